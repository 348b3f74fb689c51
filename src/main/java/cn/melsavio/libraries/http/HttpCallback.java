/*
 * Has paired hooks for each outcome, where the first of a pair forwards to the second, so a
 * subclass overrides either one; every hook does nothing by default.
 */
package cn.melsavio.libraries.http;

/**
 * Raw text result of an {@link HttpRequest}, delivered on the main thread. Subclasses override
 * either name of each pair: HttpRequest calls onSuccess and onError.
 */
public abstract class HttpCallback {

    /**
     * Overriding onSuccess without calling super leaves onResponse uncalled.
     */
    public void onSuccess(String result) {
        onResponse(result);
    }

    public void onResponse(String result) {
    }

    /**
     * @param errCode the HTTP status, or -1 when no answer came
     */
    public void onError(int errCode, String errMsg) {
        onFailure(errCode, errMsg);
    }

    public void onFailure(int errCode, String errMsg) {
    }

    /** Bytes of the body read so far, of count (-1 if unknown). */
    public void onProgress(long current, long count) {
    }
}
