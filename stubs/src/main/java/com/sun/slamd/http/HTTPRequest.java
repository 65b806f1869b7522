/*
 * Stand-in for com.sun.slamd.http.HTTPRequest of the SLAMD load generator (not
 * served): the members the profiler's load replay calls.
 */
package com.sun.slamd.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request: a GET with its parameters in the query string, or a POST with
 * them form-encoded in the body.
 */
public class HTTPRequest {

    private final boolean isGet;
    private final URL baseURL;
    private final StringBuilder params = new StringBuilder();
    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    /**
     * @param isGet true for a GET, false for a POST.
     * @param baseURL the URL, without the parameters added later.
     */
    public HTTPRequest(boolean isGet, URL baseURL) {
        this.isGet = isGet;
        this.baseURL = baseURL;
    }

    /** @return the URL the request was built for. */
    public URL getBaseURL() {
        return baseURL;
    }

    /** Adds a parameter; a null value is sent empty. */
    public void addParameter(String name, String value) {
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(encode(name)).append('=').append(encode(value == null ? "" : value));
    }

    /** Sets a header, replacing an earlier value. */
    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    boolean isGet() {
        return isGet;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    /** The form-encoded parameters, "" when there are none. */
    String getParameterString() {
        return params.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
