/*
 * Stand-in for com.sun.slamd.http.HTTPClient of the SLAMD load generator (not
 * served): the members the profiler's load replay calls, over HttpURLConnection.
 */
package com.sun.slamd.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends HTTP requests as a browser would: it keeps the cookies the servers set,
 * sends the page it got last as the Referer (the headers common to its requests),
 * and can follow redirects.
 */
public class HTTPClient {

    private static final int MAX_REDIRECTS = 10;

    private final CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private final Map<String, String> commonHeaders = new HashMap<String, String>();
    private boolean followRedirects = false;

    /** Whether redirects are followed (with a GET). */
    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    /** Forgets the headers common to the requests (the Referer). */
    public void clearCommonHeaders() {
        commonHeaders.clear();
    }

    /** Forgets all cookies. */
    public void clearCookies() {
        cookies.getCookieStore().removeAll();
    }

    /**
     * Sends a request and reads its response, following redirects if asked to.
     * @param request the request.
     * @return the response (of the last redirect followed).
     * @throws HTTPException if it can not be sent or read.
     */
    public HTTPResponse sendRequest(HTTPRequest request) throws HTTPException {
        try {
            URL url = request.getBaseURL();
            String params = request.getParameterString();
            boolean isGet = request.isGet();
            if (isGet && params.length() > 0) {
                url = new URL(url + (url.getQuery() == null ? "?" : "&") + params);
            }
            for (int hops = 0; ; hops++) {
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setInstanceFollowRedirects(false);
                c.setRequestMethod(isGet ? "GET" : "POST");
                for (Map.Entry<String, String> h : commonHeaders.entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
                for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
                URI uri = url.toURI();
                for (Map.Entry<String, List<String>> h
                        : cookies.get(uri, c.getRequestProperties()).entrySet()) {
                    for (String value : h.getValue()) {
                        c.addRequestProperty(h.getKey(), value);
                    }
                }
                if (!isGet) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = c.getOutputStream();
                    out.write(params.getBytes("UTF-8"));
                    out.close();
                }

                int status = c.getResponseCode();
                cookies.put(uri, c.getHeaderFields());
                byte[] data = read(status >= 400 ? c.getErrorStream() : c.getInputStream());
                commonHeaders.put("Referer", url.toString());

                String location = c.getHeaderField("Location");
                if (!followRedirects || status < 300 || status > 399 || location == null
                        || hops == MAX_REDIRECTS) {
                    return new HTTPResponse(status, data);
                }
                url = new URL(url, location);
                isGet = true;
            }
        } catch (Exception e) {
            throw new HTTPException("Could not send " + request.getBaseURL(), e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            for (int n = in.read(buf); n != -1; n = in.read(buf)) {
                bytes.write(buf, 0, n);
            }
            in.close();
        }
        return bytes.toByteArray();
    }
}
