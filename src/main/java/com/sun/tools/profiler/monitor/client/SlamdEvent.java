package com.sun.tools.profiler.monitor.client;

import java.util.EventObject;

/**
 * A SLAMD job was scheduled; the source is the SLAMDThread that scheduled it.
 */
public class SlamdEvent extends EventObject {

    public SlamdEvent(Object source) {
        super(source);
    }
}
