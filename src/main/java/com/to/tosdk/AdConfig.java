package com.to.tosdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad event for the reporting backend: the ad title names the event, the other fields carry
 * what the caller mapped into them.
 */
public class AdConfig {

    private final JSONObject fields;

    private AdConfig(JSONObject fields) {
        this.fields = fields;
    }

    public String getAdTitle() {
        return fields.optString("adTitle", null);
    }

    /** The fields set, as JSON; unset ones are left out. */
    public String toJson() {
        return fields.toString();
    }

    public static class Builder {
        private final JSONObject fields = new JSONObject();

        private Builder put(String name, String value) {
            try {
                fields.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Builder setAdTitle(String adTitle) {
            return put("adTitle", adTitle);
        }

        public Builder setAdSlotId(String adSlotId) {
            return put("adSlotId", adSlotId);
        }

        public Builder setImageUrl(String imageUrl) {
            return put("imageUrl", imageUrl);
        }

        public Builder setAppKey(String appKey) {
            return put("appKey", appKey);
        }

        public Builder setAdSource(String adSource) {
            return put("adSource", adSource);
        }

        public Builder setDownloadUrl(String downloadUrl) {
            return put("downloadUrl", downloadUrl);
        }

        public Builder setPackageName(String packageName) {
            return put("packageName", packageName);
        }

        public Builder setDeepLinkUrl(String deepLinkUrl) {
            return put("deepLinkUrl", deepLinkUrl);
        }

        public Builder setLandingUrl(String landingUrl) {
            return put("landingUrl", landingUrl);
        }

        public AdConfig build() {
            return new AdConfig(fields);
        }
    }
}
