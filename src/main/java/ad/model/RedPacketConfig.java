package ad.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's red-packet config, kept as its JSON values.
 */
public class RedPacketConfig {

    /**
     * The whole parsed object, kept as is.
     */
    private final JSONObject values;

    private RedPacketConfig(JSONObject values) {
        this.values = values;
    }

    /** Null when the text is not a JSON object. */
    public static RedPacketConfig parseConfig(String json) {
        try {
            // Any JSON object gives a config, even "{}"; other text gives null.
            return new RedPacketConfig(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
