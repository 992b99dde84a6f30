package net.rentarex;

import http.Request;
import http.RequestError;

/**
 * An interface for performing requests.
 */
public interface Network {
    /**
     * Performs the specified request.
     * @param request Request to process
     * @return A {@link NetworkResponse} with data and headers
     * @throws RequestError on errors
     */
    public NetworkResponse performRequest(Request<?> request) throws RequestError;
}
