/*
 * Holds the data of an mdb-container element as six optional String attributes plus a list of
 * property children, and converts it to and from XML events. serializeBody writes the element from
 * those fields in three phases (namespace URIs, attributes, bodies), walking the child list once
 * per phase. The inner Unmarshaller is a numbered state machine fed element, attribute and text
 * events. It reads the six attributes in a fixed order, writes whitespace-processed values into
 * the enclosing instance's fields, appends each property child to the shared list and hands
 * control back to its parent once the end tag is seen. createRawValidator wraps a grammar that is
 * loaded once and kept in a static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.MdbContainer;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Exposes its element name through the two ____jaxb_ri____ methods, serialization through
 * serializeBody and the two empty serialize methods, unmarshalling through createUnmarshaller, and
 * validation through createRawValidator; all of them read or write the same seven protected
 * fields.
 */
public class MdbContainerImpl implements MdbContainer, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Fixed stream version for Java serialization; changing it makes instances written with the
     * old value fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Each String field holds raw attribute text, and null means the attribute is absent:
     * serializeBody writes an attribute only when its field is non-null, and the unmarshaller
     * leaves a field untouched when the attribute is missing.
     */
    protected String _PoolResizeQuantity;
    protected String _IdleTimeoutInSeconds;
    /**
     * Child objects in document order; it starts empty, has no setter, and getProperty hands out
     * this same list, so callers edit it in place. The unmarshaller appends PropertyImpl objects,
     * and serializeBody casts every entry to JAXBObject, so an entry of another type raises
     * ClassCastException during serialization.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    protected String _SteadyPoolSize;
    protected String _MonitoringEnabled;
    protected String _LogLevel;
    protected String _MaxPoolSize;
    /**
     * Public reference to the JAXBVersion class of this package, held as a static constant.
     */
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);

    /**
     * ___dt0 to ___dt7 are used only by handleText in state 17 for the monitoring-enabled value;
     * they are tried in numeric order and the first whose isValid accepts the text decides which
     * of eatText5 to eatText12 runs. All are built from TokenDatatype.SERIALIZED when the class is
     * initialised.
     */
    private final static Datatype ___dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    /**
     * ___dt8 to ___dt16 serve handleText in state 8 for the log-level value in the same way,
     * selecting eatText13 to eatText21 in order.
     */
    private final static Datatype ___dt8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype ___dt16 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    /**
     * Returns the same class as getPrimaryInterface, as a static method that needs no instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return MdbContainer.class;
    }

    /**
     * Paired with ____jaxb_ri____getLocalName to name this element; the same namespace and local
     * name are passed to startElement in serializeBody and matched by the unmarshaller in states 0
     * and 20.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "mdb-container";
    }

    /**
     * Accessors read and write the field as is: unlike the unmarshaller, they apply no whitespace
     * replace or collapse and no datatype check, so a value set here is serialized exactly as
     * given, and setting null removes the attribute from the output.
     */
    public String getPoolResizeQuantity() {
        return _PoolResizeQuantity;
    }

    public void setPoolResizeQuantity(String value) {
        _PoolResizeQuantity = value;
    }

    public String getIdleTimeoutInSeconds() {
        return _IdleTimeoutInSeconds;
    }

    public void setIdleTimeoutInSeconds(String value) {
        _IdleTimeoutInSeconds = value;
    }

    /**
     * Returns the live child list rather than a copy; additions and removals show up in the next
     * serializeBody call.
     */
    public List getProperty() {
        return _Property;
    }

    public String getSteadyPoolSize() {
        return _SteadyPoolSize;
    }

    public void setSteadyPoolSize(String value) {
        _SteadyPoolSize = value;
    }

    public String getMonitoringEnabled() {
        return _MonitoringEnabled;
    }

    public void setMonitoringEnabled(String value) {
        _MonitoringEnabled = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getMaxPoolSize() {
        return _MaxPoolSize;
    }

    public void setMaxPoolSize(String value) {
        _MaxPoolSize = value;
    }

    /**
     * Returns a new handler bound to this instance, so the events it receives fill this object's
     * fields and property list rather than a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the element in the order the serializer is driven: start tag, namespace URIs of
     * children, this element's attributes followed by the children's attributes, then the
     * children's bodies. The child list is walked three times, each with its own index and a
     * length read at the start of that phase. Example: with only _SteadyPoolSize set to "10" and
     * an empty list, the three loops do nothing and the output is one mdb-container element
     * carrying a single steady-pool-size attribute of "10".
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx0 = 0;
        int len0 = _Property.size();
        // Opens the element under the name reported by the two ____jaxb_ri____ methods.
        context.startElement("", "mdb-container");
        {
            // First pass over the children: each gets its chance to declare namespace URIs, which
            // has to happen before endNamespaceDecls is called below.
            while (idx0 != len0) {
                context.childAsURIs(((JAXBObject) _Property.get(idx0++)), "Property");
            }
        }
        // Ends the namespace phase; the attribute writes follow it.
        context.endNamespaceDecls();
        // Counters for the second pass, set here but used only after this element's own six
        // attributes are written.
        int idx1 = 0;
        int len1 = _Property.size();
        {
            // Each attribute block skips a null field and otherwise brackets the text with
            // startAttribute and endAttribute. Attributes are written in the same order the
            // unmarshaller looks for them: idle-timeout-in-seconds, steady-pool-size, log-level,
            // max-pool-size, pool-resize-quantity, monitoring-enabled.
            Object value = _IdleTimeoutInSeconds;
            if (value != null) {
                context.startAttribute("", "idle-timeout-in-seconds");
                try {
                    context.text(((String) _IdleTimeoutInSeconds), "IdleTimeoutInSeconds");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                // endAttribute runs even when writing the text failed, because the catch passes
                // the error to Util.handlePrintConversionException and execution continues after
                // it returns.
                context.endAttribute();
            }
        }
        {
            Object value = _SteadyPoolSize;
            if (value != null) {
                context.startAttribute("", "steady-pool-size");
                try {
                    context.text(((String) _SteadyPoolSize), "SteadyPoolSize");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        {
            // The log-level value goes through a chain of instanceof String tests; since the field
            // is declared String, any non-null value matches the first test and is written by that
            // branch.
            Object value = _LogLevel;
            if (value != null) {
                context.startAttribute("", "log-level");
                if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    throw new SAXException("type mismatch error");
                }
                context.endAttribute();
            }
        }
        {
            Object value = _MaxPoolSize;
            if (value != null) {
                context.startAttribute("", "max-pool-size");
                try {
                    context.text(((String) _MaxPoolSize), "MaxPoolSize");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        {
            Object value = _PoolResizeQuantity;
            if (value != null) {
                context.startAttribute("", "pool-resize-quantity");
                try {
                    context.text(((String) _PoolResizeQuantity), "PoolResizeQuantity");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        {
            // monitoring-enabled follows the same pattern as log-level: any non-null value is
            // written by the first branch.
            Object value = _MonitoringEnabled;
            if (value != null) {
                context.startAttribute("", "monitoring-enabled");
                if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else if (value instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    throw new SAXException("type mismatch error");
                }
                context.endAttribute();
            }
        }
        {
            // Second pass: the children's attributes are written after this element's own
            // attributes and before endAttributes closes the attribute phase.
            while (idx1 != len1) {
                context.childAsAttributes(((JAXBObject) _Property.get(idx1++)), "Property");
            }
        }
        context.endAttributes();
        // Third-pass counters; the length is read again here, after the attribute phase.
        int idx2 = 0;
        int len2 = _Property.size();
        {
            // Each child's body is written inside this element in list order, so the output order
            // matches the list order.
            while (idx2 != len2) {
                context.childAsBody(((JAXBObject) _Property.get(idx2++)), "Property");
            }
        }
        // Closes the mdb-container element opened by startElement above.
        context.endElement();
    }

    /**
     * Writes nothing: this element's own attributes are written inside serializeBody, between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx0 = 0;
        int len0 = _Property.size();
    }

    /**
     * Writes nothing either; the children's namespace URIs are handled by the first pass in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx0 = 0;
        int len0 = _Property.size();
    }

    public Class getPrimaryInterface() {
        return (MdbContainer.class);
    }

    /**
     * Grammar shared by every instance; null until the first createRawValidator call stores it.
     */
    private static Grammar schemaFragment;

    /**
     * Builds the grammar on the first call and reuses it on later calls, but returns a new
     * REDocumentDeclaration around it on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven handler that fills the enclosing instance. The int state tracks progress: 0
     * waits for the mdb-container start tag; each attribute uses three states, one to look for it,
     * one for its text and one for its end: 1-3 idle-timeout-in-seconds, 4-6 steady-pool-size, 7-9
     * log-level, 10-12 max-pool-size, 13-15 pool-resize-quantity, 16-18 monitoring-enabled. States
     * 19 and 20 accept property children, and 21 means the element is finished and events go back
     * to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets a handler start at a given state instead of the one the base constructor sets; the
         * public constructor runs first, so state is overwritten after the base setup.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing MdbContainerImpl, not a separate instance.
         */
        public Object owner() {
            return MdbContainerImpl.this;
        }

        /**
         * The loop re-dispatches the same event after a state change: continue moves on without
         * consuming it, return means it was consumed, and break hands it to the base class.
         * Example for <mdb-container steady-pool-size="10"><property/>: state 0 pushes the
         * attributes and becomes 1; at the property start, 1 finds no idle-timeout and goes to 4,
         * and 4 reads "10" into _SteadyPoolSize and goes to 7. States 7, 10, 13 and 16 then find
         * nothing, and 19 spawns the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            while (true) {
                UnmarshallingEventHandler h;
                state: switch (state) {
                    case 1:
                        // Attributes pushed in state 0 are looked up by name; a negative index
                        // means absent, and either way the machine moves to state 4, so the
                        // attribute is optional.
                        int idx = context.getAttribute("", "idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText3(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // The element is already finished, so this start tag belongs to the parent
                    // handler.
                    case 21:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Zero or more property elements: each spawns a PropertyImpl child handler
                    // with 20 as the state to return to, so another property can follow. Any other
                    // element falls through to the base class.
                    case 20:
                        if (("property" == ___local) && ("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // Same as state 20 for a property element; anything else first moves to 20 and
                    // is retried there, where a non-property element reaches the base class.
                    case 19:
                        if (("property" == ___local) && ("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 20;
                        continue;
                    // Unlike the plain string attributes, monitoring-enabled is not read with
                    // eatAttribute: it is passed to consumeAttribute and the pending event is
                    // re-sent to whichever handler the context now reports as current. This class
                    // handles the attribute's own events in states 17 and 18.
                    case 16:
                        {
                            int idx_0 = context.getAttribute("", "monitoring-enabled");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                h = context.getCurrentHandler();
                                h.enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            state = 19;
                            continue;
                        }
                    case 13:
                        // pool-resize-quantity is read as plain text through eatText1, then the
                        // machine moves to state 16.
                        int idx_4 = context.getAttribute("", "pool-resize-quantity");
                        if (idx_4 >= 0) {
                            String v_4 = context.eatAttribute(idx_4);
                            eatText1(v_4);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 10:
                        // max-pool-size goes through eatText4; present or not, the next state is
                        // 13.
                        int idx_6 = context.getAttribute("", "max-pool-size");
                        if (idx_6 >= 0) {
                            String v_6 = context.eatAttribute(idx_6);
                            eatText4(v_6);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    // log-level takes the same consumeAttribute route as monitoring-enabled, so
                    // its value is checked against ___dt8 to ___dt16 in handleText state 8 rather
                    // than stored here.
                    case 7:
                        int idx_8 = context.getAttribute("", "log-level");
                        if (idx_8 >= 0) {
                            context.consumeAttribute(idx_8);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 10;
                        continue;
                    case 4:
                        // steady-pool-size goes through eatText2 before state 7.
                        int idx_10 = context.getAttribute("", "steady-pool-size");
                        if (idx_10 >= 0) {
                            String v_10 = context.eatAttribute(idx_10);
                            eatText2(v_10);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case 0:
                        // Only the mdb-container start tag is accepted first. pushAttributes
                        // stores its attributes in the context so the later states can look them
                        // up; they are not read now but drained when the next event arrives. The
                        // matching popAttributes happens in leaveElement state 20.
                        if (("mdb-container" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                // Reached through break when the current state does not accept the element; the
                // base class decides what happens to it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Whitespace replacement turns each tab, line feed and carriage return into a space
         * without trimming, so 10 followed by a tab is stored as 10 followed by a space. A failure
         * goes to handleParseConversionException and leaves the field unchanged, since the
         * assignment never happens.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _PoolResizeQuantity = ((String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement as eatText1, storing into _SteadyPoolSize; it serves both the
         * pushed-attribute path in state 4 and the attribute-text path in state 5.
         */
        private void eatText2(String value) throws SAXException {
            try {
                _SteadyPoolSize = ((String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores into _IdleTimeoutInSeconds, called from state 1 for a pushed attribute and from
         * state 2 for attribute text.
         */
        private void eatText3(String value) throws SAXException {
            try {
                _IdleTimeoutInSeconds = ((String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores into _MaxPoolSize, called from state 10 and from state 11.
         */
        private void eatText4(String value) throws SAXException {
            try {
                _MaxPoolSize = ((String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same draining of pending attributes as enterElement, so an element without children
         * still has its attributes read when its end tag arrives. Example for <mdb-container
         * max-pool-size="32"/>: the end tag in state 1 passes through 4 and 7 to 10, which stores
         * "32", then through 13 and 16 to 19, then 20, which pops the attributes and sets 21.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                UnmarshallingEventHandler h;
                state: switch (state) {
                    case 21:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 20:
                        // Only the matching end tag finishes the element; popAttributes balances
                        // pushAttributes from state 0, and state 21 sends any later event to the
                        // parent.
                        if (("mdb-container" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    // No property children were seen; state 20 then handles the end tag.
                    case 19:
                        state = 20;
                        continue;
                    case 16:
                        {
                            // As in enterElement, monitoring-enabled is handed to consumeAttribute
                            // and the end tag is re-sent to the current handler instead of being
                            // handled here.
                            int idx = context.getAttribute("", "monitoring-enabled");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                h = context.getCurrentHandler();
                                h.leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            state = 19;
                            continue;
                        }
                    case 13:
                        int idx_0 = context.getAttribute("", "pool-resize-quantity");
                        if (idx_0 >= 0) {
                            String v = context.eatAttribute(idx_0);
                            eatText1(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 10:
                        int idx_2 = context.getAttribute("", "max-pool-size");
                        if (idx_2 >= 0) {
                            String v_2 = context.eatAttribute(idx_2);
                            eatText4(v_2);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 7:
                        int idx_4 = context.getAttribute("", "log-level");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 10;
                        continue;
                    case 4:
                        int idx_6 = context.getAttribute("", "steady-pool-size");
                        if (idx_6 >= 0) {
                            String v_6 = context.eatAttribute(idx_6);
                            eatText2(v_6);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case 1:
                        int idx_8 = context.getAttribute("", "idle-timeout-in-seconds");
                        if (idx_8 >= 0) {
                            String v_8 = context.eatAttribute(idx_8);
                            eatText3(v_8);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Matches attribute start events against the attribute expected in the current look-up
         * state. A match moves to that attribute's text state (2, 5, 8, 11, 14 or 17) and returns;
         * a mismatch skips to the next look-up state and retries, so absent attributes are passed
         * over. States 0, 20 and the text and closing states are not listed, so such events go to
         * the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                state: switch (state) {
                    case 21:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 19:
                        state = 20;
                        continue;
                    case 16:
                        if (("monitoring-enabled" == ___local) && ("" == ___uri)) {
                            state = 17;
                            return;
                        }
                        state = 19;
                        continue;
                    case 13:
                        if (("pool-resize-quantity" == ___local) && ("" == ___uri)) {
                            state = 14;
                            return;
                        }
                        state = 16;
                        continue;
                    case 10:
                        if (("max-pool-size" == ___local) && ("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    case 7:
                        if (("log-level" == ___local) && ("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        state = 10;
                        continue;
                    case 4:
                        if (("steady-pool-size" == ___local) && ("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case 1:
                        if (("idle-timeout-in-seconds" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closing states 3, 6, 9, 12, 15 and 18 accept only the end of the attribute they opened
         * and advance to the next look-up state; a different name breaks out to the base class.
         * The look-up states repeat the pending-attribute draining used by the element events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                state: switch (state) {
                    case 21:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 19:
                        state = 20;
                        continue;
                    // End of monitoring-enabled; the machine moves on to the property children.
                    case 18:
                        if (("monitoring-enabled" == ___local) && ("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;
                    case 16:
                        int idx = context.getAttribute("", "monitoring-enabled");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 19;
                        continue;
                    case 15:
                        if (("pool-resize-quantity" == ___local) && ("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        break;
                    // A pool-resize-quantity still pending in the context is drained here just as
                    // in the element events, and the machine moves to 16.
                    case 13:
                        int idx_0 = context.getAttribute("", "pool-resize-quantity");
                        if (idx_0 >= 0) {
                            String v = context.eatAttribute(idx_0);
                            eatText1(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 12:
                        if (("max-pool-size" == ___local) && ("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case 10:
                        int idx_2 = context.getAttribute("", "max-pool-size");
                        if (idx_2 >= 0) {
                            String v_2 = context.eatAttribute(idx_2);
                            eatText4(v_2);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    // End of log-level, after which max-pool-size is looked for.
                    case 9:
                        if (("log-level" == ___local) && ("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case 7:
                        int idx_4 = context.getAttribute("", "log-level");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            UnmarshallingEventHandler h_4 = context.getCurrentHandler();
                            h_4.leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 10;
                        continue;
                    case 6:
                        if (("steady-pool-size" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case 4:
                        int idx_6 = context.getAttribute("", "steady-pool-size");
                        if (idx_6 >= 0) {
                            String v_6 = context.eatAttribute(idx_6);
                            eatText2(v_6);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case 3:
                        if (("idle-timeout-in-seconds" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 1:
                        int idx_8 = context.getAttribute("", "idle-timeout-in-seconds");
                        if (idx_8 >= 0) {
                            String v_8 = context.eatAttribute(idx_8);
                            eatText3(v_8);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in states 2, 5, 11 and 14 is stored through eatText3, eatText2, eatText4 and
         * eatText1, and the state advances to the matching closing state. States 8 and 17 accept
         * text only when one of their datatypes validates it; if none does, break state leaves the
         * switch, the return after it ends the call, and state and field stay unchanged. A
         * RuntimeException anywhere goes to handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                UnmarshallingEventHandler h;
                while (true) {
                    state: switch (state) {
                        case 21:
                            revertToParentFromText(value);
                            return;
                        case 19:
                            state = 20;
                            continue;
                        case 17:
                            // monitoring-enabled value: the datatypes are tried in order and the
                            // first that accepts picks the eatText method; all eight store the
                            // collapsed value in _MonitoringEnabled and move to state 18 to await
                            // the attribute's end.
                            if (___dt0.isValid(value, context)) {
                                eatText5(value);
                                state = 18;
                                return;
                            }
                            if (___dt1.isValid(value, context)) {
                                eatText6(value);
                                state = 18;
                                return;
                            }
                            if (___dt2.isValid(value, context)) {
                                eatText7(value);
                                state = 18;
                                return;
                            }
                            if (___dt3.isValid(value, context)) {
                                eatText8(value);
                                state = 18;
                                return;
                            }
                            if (___dt4.isValid(value, context)) {
                                eatText9(value);
                                state = 18;
                                return;
                            }
                            if (___dt5.isValid(value, context)) {
                                eatText10(value);
                                state = 18;
                                return;
                            }
                            if (___dt6.isValid(value, context)) {
                                eatText11(value);
                                state = 18;
                                return;
                            }
                            if (___dt7.isValid(value, context)) {
                                eatText12(value);
                                state = 18;
                                return;
                            }
                            // No datatype accepted the text; leaving the switch ends the call with
                            // state still 17.
                            break state;
                        case 16:
                            // Text arriving while monitoring-enabled is still pending triggers the
                            // same consumeAttribute hand-off as the element events, and the text
                            // is re-sent to the current handler.
                            int idx = context.getAttribute("", "monitoring-enabled");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return;
                            }
                            state = 19;
                            continue;
                        // Text of pool-resize-quantity; state 15 then waits for its end.
                        case 14:
                            eatText1(value);
                            state = 15;
                            return;
                        case 13:
                            int idx_0 = context.getAttribute("", "pool-resize-quantity");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText1(v);
                                state = 16;
                                continue;
                            }
                            state = 16;
                            continue;
                        // Text of max-pool-size, stored through eatText4; state 12 waits for the
                        // end event.
                        case 11:
                            eatText4(value);
                            state = 12;
                            return;
                        case 10:
                            int idx_2 = context.getAttribute("", "max-pool-size");
                            if (idx_2 >= 0) {
                                String v_2 = context.eatAttribute(idx_2);
                                eatText4(v_2);
                                state = 13;
                                continue;
                            }
                            state = 13;
                            continue;
                        case 8:
                            // log-level value: nine datatypes tried in order select eatText13 to
                            // eatText21, each of which stores the collapsed text in _LogLevel;
                            // state 9 then waits for the attribute's end.
                            if (___dt8.isValid(value, context)) {
                                eatText13(value);
                                state = 9;
                                return;
                            }
                            if (___dt9.isValid(value, context)) {
                                eatText14(value);
                                state = 9;
                                return;
                            }
                            if (___dt10.isValid(value, context)) {
                                eatText15(value);
                                state = 9;
                                return;
                            }
                            if (___dt11.isValid(value, context)) {
                                eatText16(value);
                                state = 9;
                                return;
                            }
                            if (___dt12.isValid(value, context)) {
                                eatText17(value);
                                state = 9;
                                return;
                            }
                            if (___dt13.isValid(value, context)) {
                                eatText18(value);
                                state = 9;
                                return;
                            }
                            if (___dt14.isValid(value, context)) {
                                eatText19(value);
                                state = 9;
                                return;
                            }
                            if (___dt15.isValid(value, context)) {
                                eatText20(value);
                                state = 9;
                                return;
                            }
                            if (___dt16.isValid(value, context)) {
                                eatText21(value);
                                state = 9;
                                return;
                            }
                            break state;
                        case 7:
                            int idx_4 = context.getAttribute("", "log-level");
                            if (idx_4 >= 0) {
                                context.consumeAttribute(idx_4);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return;
                            }
                            state = 10;
                            continue;
                        case 4:
                            int idx_6 = context.getAttribute("", "steady-pool-size");
                            if (idx_6 >= 0) {
                                String v_6 = context.eatAttribute(idx_6);
                                eatText2(v_6);
                                state = 7;
                                continue;
                            }
                            state = 7;
                            continue;
                        // Text of steady-pool-size; state 6 waits for its end.
                        case 5:
                            eatText2(value);
                            state = 6;
                            return;
                        // Text of idle-timeout-in-seconds; state 3 waits for its end.
                        case 2:
                            eatText3(value);
                            state = 3;
                            return;
                        case 1:
                            int idx_8 = context.getAttribute("", "idle-timeout-in-seconds");
                            if (idx_8 >= 0) {
                                String v_8 = context.eatAttribute(idx_8);
                                eatText3(v_8);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Any state not listed, including 0, 20 and the closing states, drops the
                        // text.
                        default:
                            break state;
                    }
                    // Reached after break state: the text is neither stored nor passed on.
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace: tabs and line breaks become spaces, runs of spaces shrink to one
         * and leading and trailing spaces are removed, so "  true " is stored as "true". eatText6
         * to eatText12 do the same into the same field, so the datatype that matched does not
         * change the stored value.
         */
        private void eatText5(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen only when ___dt0 to ___dt6 all rejected the text and ___dt7 accepted it.
         */
        private void eatText12(String value) throws SAXException {
            try {
                _MonitoringEnabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _LogLevel; eatText14 to eatText21 are identical, so whichever of
         * ___dt8 to ___dt16 matched, the stored value is the same, for example " a  b " becomes "a
         * b".
         */
        private void eatText13(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last of the log-level variants, chosen only when ___dt8 to ___dt15 all rejected the text
         * and ___dt16 accepted it.
         */
        private void eatText21(String value) throws SAXException {
            try {
                _LogLevel = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

}
