package app.base.sdk.model;

/**
 * An event for the backend: the position id says which event, extra carries its detail.
 */
public class AdRequest {

    private final String posId;
    private final String extra;

    private AdRequest(String posId, String extra) {
        this.posId = posId;
        this.extra = extra;
    }

    public String getPosId() {
        return posId;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Fields left unset stay null; build() checks nothing.
     */
    public static class Builder {
        private String posId;
        private String extra;

        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * A null posId leaves posId out of TuringProfile.reportEvent's body, and a null extra is
         * sent there as "".
         */
        public AdRequest build() {
            return new AdRequest(posId, extra);
        }
    }
}
