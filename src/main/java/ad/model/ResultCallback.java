package ad.model;

/**
 * The answer of a backend call, delivered on the main thread.
 */
public interface ResultCallback<T> {

    /**
     * The code is the HTTP status, always 2xx here.
     */
    void onSuccess(int code, T data);

    /**
     * The HTTP status, or -1 when the base URL is unset or no response was read; then the message
     * is the reason.
     */
    void onError(int code, String message);
}
