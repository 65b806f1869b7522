package com.sun.tools.profiler.monitor.data;

import java.io.Serializable;

/**
 * A name/value pair: a request parameter or a header.
 */
public class Param implements Serializable {

    private final String name;
    private final String value;

    /**
     * Builds a name/value pair.
     * @param name the name.
     * @param value the value.
     */
    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the value.
     */
    public String getValue() {
        return value;
    }
}
