/*
 * Stand-in for com.sun.slamd.http.HTTPResponse of the SLAMD load generator (not
 * served): the members the profiler's load replay calls.
 */
package com.sun.slamd.http;

/**
 * The response to an HTTP request.
 */
public class HTTPResponse {

    private final int statusCode;
    private final byte[] responseData;

    HTTPResponse(int statusCode, byte[] responseData) {
        this.statusCode = statusCode;
        this.responseData = responseData;
    }

    /** @return the HTTP status code. */
    public int getStatusCode() {
        return statusCode;
    }

    /** @return the body of the response. */
    public byte[] getResponseData() {
        return responseData;
    }
}
