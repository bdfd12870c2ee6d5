package ad.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's prize info.
 */
public class PrizeInfo {

    private String headerPicUrl;

    /** Null when the text is not a JSON object. */
    public static PrizeInfo fromJson(String json) {
        try {
            PrizeInfo info = new PrizeInfo();
            // A missing headerPicUrl gives an empty string, not null.
            info.headerPicUrl = new JSONObject(json).optString("headerPicUrl");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getHeaderPicUrl() {
        return headerPicUrl;
    }
}
