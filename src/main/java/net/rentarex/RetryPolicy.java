package net.rentarex;

import com.android.volley.VolleyError;

/**
 * Retry policy for a request.
 */
public interface RetryPolicy {
    /**
     * Returns the current timeout.
     */
    // 返回当前超时时间
    public int getCurrentTimeout();

    /**
     * Returns the current retry count.
     */
    // 返回当前尝试次数
    public int getCurrentRetryCount();

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error of the last attempt.
     * @throws VolleyError In the event that the retry could not be performed (for example if we
     * ran out of attempts), the passed in error is thrown.
     */
    // 为下次尝试做准备 同时抛出之前的错误
    public void retry(VolleyError error) throws VolleyError;
}
