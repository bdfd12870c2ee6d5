package app.report.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report of a served ad for the reporting backend: its type names the event.
 */
public class ReportEvent {

    /**
     * The builder's own JSONObject, not a copy, so setters called after build() change events
     * already built.
     */
    private final JSONObject fields;

    private ReportEvent(JSONObject fields) {
        this.fields = fields;
    }

    public String getType() {
        // A missing type gives null, not "".
        return fields.optString("type", null);
    }

    /** The fields set, as JSON; unset ones are left out. */
    public String toJson() {
        return fields.toString();
    }

    public static class Builder {
        private final JSONObject fields = new JSONObject();

        /**
         * A null value removes the name, so setType(null) clears an earlier type. A non-finite
         * number throws, so setEcpm(Double.NaN) fails with IllegalArgumentException.
         */
        private Builder put(String name, Object value) {
            try {
                fields.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Builder setType(String type) {
            return put("type", type);
        }

        public Builder setSource(String source) {
            return put("source", source);
        }

        public Builder setAdSlotId(String adSlotId) {
            return put("adSlotId", adSlotId);
        }

        public Builder setSubtitle(String subtitle) {
            return put("subtitle", subtitle);
        }

        public Builder setPlacementId(String placementId) {
            return put("placementId", placementId);
        }

        public Builder setUrl(String url) {
            return put("url", url);
        }

        public Builder setImageUrl(String imageUrl) {
            return put("imageUrl", imageUrl);
        }

        public Builder setChannelId(String channelId) {
            return put("channelId", channelId);
        }

        /**
         * Example: setEcpm(12.5) puts "ecpm":12.5 into the JSON.
         */
        public Builder setEcpm(double ecpm) {
            return put("ecpm", ecpm);
        }

        public ReportEvent build() {
            return new ReportEvent(fields);
        }
    }
}
