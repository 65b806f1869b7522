package com.sun.tools.profiler.discovery.deployment;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

/**
 * Event handler of the descriptor unmarshallers: every event is passed over, so elements and
 * attributes the bound DTD does not know are skipped and the rest of the descriptor is read.
 */
public class IgnoringJAXBValidator implements ValidationEventHandler {

    /**
     * Lets the unmarshaller go on after any event.
     *
     * @param event the event reported by the unmarshaller
     * @return always true: continue
     */
    public boolean handleEvent(ValidationEvent event) {
        return true;
    }
}
