package app.ads.consent;

/**
 * Why an ad was not served: type 1 is the SDK's own ad config, type 2 the ad network's answer.
 */
public class AdError2 {

    private final int type;
    private final String code;
    private final String message;

    public AdError2(int type, String code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Example: type 2, code "40020", message "no fill" gives "2 40020 no fill"; null parts
        // print as "null".
        return type + " " + code + " " + message;
    }
}
