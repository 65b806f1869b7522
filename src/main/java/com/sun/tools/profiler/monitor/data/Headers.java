package com.sun.tools.profiler.monitor.data;

import java.io.Serializable;

/**
 * The headers of a request, one name/value pair per header value.
 */
public class Headers implements Serializable {

    private Param[] params = new Param[0];

    /**
     * Gets the headers.
     * @return the headers as name/value pairs.
     */
    public Param[] getParam() {
        return params;
    }

    /**
     * Sets the headers.
     * @param params the headers as name/value pairs.
     */
    public void setParam(Param[] params) {
        this.params = params;
    }
}
