/*
 * Stand-in for com.sun.slamd.http.HTTPException of the SLAMD load generator (not
 * served): a request could not be sent or its response not read.
 */
package com.sun.slamd.http;

/**
 * A request could not be sent or its response not read.
 */
public class HTTPException extends Exception {

    /**
     * @param message what went wrong.
     * @param cause the underlying failure.
     */
    public HTTPException(String message, Throwable cause) {
        super(message, cause);
    }
}
