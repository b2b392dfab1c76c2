// Stand-in for afinal's HTTP callback (afinal shipped only as a jar, not served by any registry).
// FinalHttp calls these on the main thread; each does nothing unless overridden.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    /**
     * Progress: current bytes of count (count is -1 when the size is unknown).
     */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /**
     * errorNo is the HTTP status for an HTTP error, 0 when the request failed before a reply.
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
