package com.sun.tools.profiler.monitor.data;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The request of a transaction: its attributes (such as "uri"), its
 * parameters and its headers.
 */
public class RequestData implements Serializable {

    private final Hashtable attributes = new Hashtable();

    private Param[] params = new Param[0];

    private Headers headers = new Headers();

    /**
     * Gets an attribute of the request.
     * @param name the attribute name, e.g. "uri".
     * @return the value, or null if it was not set.
     */
    public String getAttributeValue(String name) {
        return (String) attributes.get(name);
    }

    /**
     * Sets an attribute of the request.
     * @param name the attribute name.
     * @param value the value.
     */
    public void setAttributeValue(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * Gets the request parameters.
     * @return the parameters, one per value.
     */
    public Param[] getParam() {
        return params;
    }

    /**
     * Sets the request parameters.
     * @param params the parameters, one per value.
     */
    public void setParam(Param[] params) {
        this.params = params;
    }

    /**
     * Gets the request headers.
     * @return the headers.
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * Sets the request headers.
     * @param headers the headers.
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
}
