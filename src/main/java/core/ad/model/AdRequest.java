package core.ad.model;

/**
 * The ad item a listener's outcome is about.
 */
public class AdRequest {

    private final String source;
    private final String subtitle;
    private final String placementId;
    private final String url;
    private final String imageUrl;

    private AdRequest(AdRequestBuilderInner builder) {
        source = builder.source;
        subtitle = builder.subtitle;
        placementId = builder.placementId;
        url = builder.url;
        imageUrl = builder.imageUrl;
    }

    public String getSource() {
        return source;
    }

    public static class AdRequestBuilderInner {
        private String source;
        private String subtitle;
        private String placementId;
        private String url;
        private String imageUrl;

        public void setSource(String source) {
            this.source = source;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
