/*
 * Callback that HMEmptyLayout's click handler calls to ask for a retry.
 */
package cn.melsavio.libraries.widget;

public interface RetryListener {

    void onRetry();
}
