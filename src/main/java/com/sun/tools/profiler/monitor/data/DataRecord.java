package com.sun.tools.profiler.monitor.data;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The record of one HTTP transaction: its attributes (such as "method" and
 * "execTime") and the request that was received.
 */
public class DataRecord implements Serializable {

    private final Hashtable attributes = new Hashtable();

    private RequestData requestData = null;

    /**
     * Gets an attribute of the transaction.
     * @param name the attribute name, e.g. "execTime" (milliseconds).
     * @return the value, or null if it was not set.
     */
    public String getAttributeValue(String name) {
        return (String) attributes.get(name);
    }

    /**
     * Sets an attribute of the transaction.
     * @param name the attribute name.
     * @param value the value.
     */
    public void setAttributeValue(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * Gets the request of the transaction.
     * @return the request data.
     */
    public RequestData getRequestData() {
        return requestData;
    }

    /**
     * Sets the request of the transaction.
     * @param requestData the request data.
     */
    public void setRequestData(RequestData requestData) {
        this.requestData = requestData;
    }
}
