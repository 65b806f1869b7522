/*
 * Binds an orb element, with seven optional string attributes and a repeated property child, to a
 * Java object, and converts it both ways. serializeBody writes the fields out through an
 * XMLSerializer in a fixed call order: namespace URIs, then attributes, then body, then the end of
 * the element. The inner Unmarshaller is a state machine driven by SAX-style events that fills the
 * same fields and appends a PropertyImpl for each property child. The serializer writes attributes
 * in the same order that the unmarshaller checks them. createRawValidator supplies a validator
 * from a grammar that is built once and cached for all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Orb;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one orb element; each attribute field stays null until set or read, and a null field is
 * left out when serializing.
 */
public class OrbImpl
    implements Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject, Orb
{

    /**
     * Fixed serialization version for java.io.Serializable; changing it makes earlier serialized
     * OrbImpl streams unreadable.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Property children in document order; created in the constructor and never reassigned, so
     * serializeBody and the unmarshaller may call size and add on it without a null check.
     */
    protected ListImpl _Property;
    /**
     * Collapsed text of the monitoring-enabled attribute, or null when absent; the unmarshaller
     * stores it only after one of datatype9 to datatype16 accepts it.
     */
    protected String _MonitoringEnabled;
    /**
     * Collapsed text of the log-level attribute, or null when absent; the unmarshaller stores it
     * only after one of datatype0 to datatype8 accepts it.
     */
    protected String _LogLevel;
    /**
     * Text of steady-thread-pool-size with whitespace replaced but not trimmed; the value is not
     * checked as a number here.
     */
    protected String _SteadyThreadPoolSize;
    protected String _MaxThreadPoolSize;
    protected String _MaxConnections;
    protected String _IdleThreadTimeoutInSeconds;
    protected String _MessageFragmentSize;
    /**
     * Public class reference to JAXBVersion; it has no other use in this class.
     */
    public final static Class version = (JAXBVersion.class);

    private static Class PRIMARY_INTERFACE_CLASS() {
        return (Orb.class);
    }

    /**
     * Starts with an empty property list and every attribute null, which is also the state the
     * unmarshaller fills in.
     */
    public OrbImpl() {
        _Property = new ListImpl(new ArrayList());
    }

    /**
     * Namespace half of the element name reported through RIElement; it must match the URI that
     * serializeBody passes to startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local element name reported through RIElement; it matches the name that serializeBody writes
     * and that the unmarshaller accepts in state 0.
     */
    public String ____jaxb_ri____getLocalName() {
        return "orb";
    }

    /**
     * Returns the list object held in the field, not a new one, so adding to or removing from the
     * result changes what serializeBody writes.
     */
    public List getProperty() {
        return _Property;
    }

    public String getMonitoringEnabled() {
        return _MonitoringEnabled;
    }

    /**
     * Stores the value as given; nothing here checks it against the datatypes that the
     * unmarshaller uses, so any string, including null, is accepted.
     */
    public void setMonitoringEnabled(String value) {
        _MonitoringEnabled = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    /**
     * Stores the value as given with no datatype check; null removes the log-level attribute from
     * later output.
     */
    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getSteadyThreadPoolSize() {
        return _SteadyThreadPoolSize;
    }

    public void setSteadyThreadPoolSize(String value) {
        _SteadyThreadPoolSize = value;
    }

    public String getMaxThreadPoolSize() {
        return _MaxThreadPoolSize;
    }

    public void setMaxThreadPoolSize(String value) {
        _MaxThreadPoolSize = value;
    }

    public String getMaxConnections() {
        return _MaxConnections;
    }

    public void setMaxConnections(String value) {
        _MaxConnections = value;
    }

    public String getIdleThreadTimeoutInSeconds() {
        return _IdleThreadTimeoutInSeconds;
    }

    public void setIdleThreadTimeoutInSeconds(String value) {
        _IdleThreadTimeoutInSeconds = value;
    }

    public String getMessageFragmentSize() {
        return _MessageFragmentSize;
    }

    public void setMessageFragmentSize(String value) {
        _MessageFragmentSize = value;
    }

    /**
     * Each call returns a fresh Unmarshaller in its start state 0, bound to this instance, so the
     * events it receives fill this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    /**
     * Writes the element by calling the serializer in the order it expects: startElement,
     * namespace declarations for each child, endNamespaceDecls, the attributes, endAttributes, the
     * child bodies, and finally endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx and len bound the walks over the property list; len is read once, so the list must
        // not change size while the element is written.
        int idx = 0;
        int len = _Property.size();
        // The element name and namespace here must match those reported by
        // ____jaxb_ri____getLocalName and ____jaxb_ri____getNamespaceURI.
        context.startElement("", "orb");
        if (_LogLevel!= null) {
            Object value_LogLevel = _LogLevel;
        }
        // This counter is reused by the namespace pass and the attribute pass, and it is reset to
        // idx before each one so that every pass starts from the first child.
        int idx_MonitoringEnabled = idx;
        if (_MonitoringEnabled!= null) {
            Object value_MonitoringEnabled = _MonitoringEnabled;
        }
        // First pass over the children: lets each property declare the namespace URIs it needs
        // before endNamespaceDecls closes the declarations; with two properties, len is 2 and
        // indexes 0 and 1 are visited.
        while (idx_MonitoringEnabled != len) {
            context.childAsURIs(((JAXBObject) _Property.get(idx_MonitoringEnabled ++)), "Property");
        }
        // Namespace declarations must end before any startAttribute call.
        context.endNamespaceDecls();
        idx_MonitoringEnabled = idx;
        // Each attribute block writes only non-null fields; the order of the blocks is the same
        // order that the unmarshaller checks the attributes in states 1, 4, 7, 10, 13, 16 and 19.
        if (_MessageFragmentSize!= null) {
            context.startAttribute("", "message-fragment-size");
            try {
                // The second argument names the field; if text throws,
                // Util.handlePrintConversionException receives this object and the exception, and
                // the next attribute is still written.
                context.text(_MessageFragmentSize, "MessageFragmentSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_IdleThreadTimeoutInSeconds!= null) {
            context.startAttribute("", "idle-thread-timeout-in-seconds");
            try {
                context.text(_IdleThreadTimeoutInSeconds, "IdleThreadTimeoutInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SteadyThreadPoolSize!= null) {
            context.startAttribute("", "steady-thread-pool-size");
            try {
                context.text(_SteadyThreadPoolSize, "SteadyThreadPoolSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MaxConnections!= null) {
            context.startAttribute("", "max-connections");
            try {
                context.text(_MaxConnections, "MaxConnections");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        idx_MonitoringEnabled = idx;
        if (_LogLevel!= null) {
            // log-level goes out as the stored string with no further change, so its text is the
            // collapsed value that the unmarshaller stored or whatever a setter stored.
            context.startAttribute("", "log-level");
            Object value_LogLevel = _LogLevel;
            if (value_LogLevel instanceof String) {
                try {
                    // The field is a String, so any non-null value passes the first instanceof
                    // test and is written here.
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value_LogLevel instanceof String) {
                    try {
                        context.text(_LogLevel, "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_LogLevel instanceof String) {
                        try {
                            context.text(_LogLevel, "LogLevel");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value_LogLevel instanceof String) {
                            try {
                                context.text(_LogLevel, "LogLevel");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value_LogLevel instanceof String) {
                                try {
                                    context.text(_LogLevel, "LogLevel");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value_LogLevel instanceof String) {
                                    try {
                                        context.text(_LogLevel, "LogLevel");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value_LogLevel instanceof String) {
                                        try {
                                            context.text(_LogLevel, "LogLevel");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (value_LogLevel instanceof String) {
                                            try {
                                                context.text(_LogLevel, "LogLevel");
                                            } catch (Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            throw new SAXException("type mismatch error");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        if (_MaxThreadPoolSize!= null) {
            // max-thread-pool-size is written after log-level and before monitoring-enabled,
            // matching states 16 and 19 in the unmarshaller.
            context.startAttribute("", "max-thread-pool-size");
            try {
                context.text(_MaxThreadPoolSize, "MaxThreadPoolSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Reset so that the attribute pass over the children below starts again at index 0.
        idx_MonitoringEnabled = idx;
        if (_MonitoringEnabled!= null) {
            // monitoring-enabled is the last attribute written for orb itself; the attributes
            // contributed by children follow it.
            context.startAttribute("", "monitoring-enabled");
            Object value_MonitoringEnabled = _MonitoringEnabled;
            if (value_MonitoringEnabled instanceof String) {
                try {
                    context.text(_MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value_MonitoringEnabled instanceof String) {
                    try {
                        context.text(_MonitoringEnabled, "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_MonitoringEnabled instanceof String) {
                        try {
                            context.text(_MonitoringEnabled, "MonitoringEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value_MonitoringEnabled instanceof String) {
                            try {
                                context.text(_MonitoringEnabled, "MonitoringEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value_MonitoringEnabled instanceof String) {
                                try {
                                    context.text(_MonitoringEnabled, "MonitoringEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value_MonitoringEnabled instanceof String) {
                                    try {
                                        context.text(_MonitoringEnabled, "MonitoringEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value_MonitoringEnabled instanceof String) {
                                        try {
                                            context.text(_MonitoringEnabled, "MonitoringEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        throw new SAXException("type mismatch error");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Second pass over the children: each property may add attributes before endAttributes
        // closes the start tag.
        while (idx_MonitoringEnabled != len) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx_MonitoringEnabled ++)), "Property");
        }
        // After this call no more attributes can be added, so the attribute passes over the
        // children must come before it.
        context.endAttributes();
        // Third pass writes each property's content using the original idx, which is still 0
        // because only the other counter was advanced.
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Property.get(idx ++)), "Property");
        }
        // Closes the element opened by startElement; each serializeBody call opens and closes
        // exactly one orb element.
        context.endElement();
    }

    /**
     * Computes the list bounds and writes nothing; the attributes of orb are written inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Computes the list bounds and writes nothing; the namespace URIs of the children are written
     * inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Reports the interface that this class implements as its primary type.
     */
    public Class getPrimaryInterface() {
        return(Orb.class);
    }

    /**
     * All seventeen datatypes below are deserialized from the same TokenDatatype.SERIALIZED data;
     * datatype0 to datatype8 check log-level text, and datatype9 to datatype16 check
     * monitoring-enabled text.
     */
    private static final Datatype datatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype datatype16 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    /**
     * The first call builds the grammar and stores it in the static field; later calls, on any
     * instance, reuse it, while each call still returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Grammar shared by all instances; it stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * Reads an orb element from a stream of enter and leave element, enter and leave attribute,
     * and text events. The state field records the position. States 1, 4, 7, 10, 13, 16 and 19
     * each check one attribute. States 2, 5, 8, 11, 14, 17 and 20 wait for that attribute's text,
     * and states 3, 6, 9, 12, 15, 18 and 21 wait for it to close. States 22 and 23 read property
     * children, and state 24 hands control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The unmarshaller starts in state 0, before the orb start tag has been seen.
            super(context, "-------------------------");
        }

        /**
         * Lets a caller resume at a chosen state; the state is set after the public constructor
         * has run, so it replaces that starting value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing OrbImpl, which is the object that all the eatText methods write
         * into.
         */
        public Object owner() {
            return(OrbImpl.this);
        }

        /**
         * Handles a start tag. The loop re-runs the switch after each continue, so one call can
         * move through several attribute-checking states before it reaches the case that accepts
         * the element. Example: for orb max-connections="10" followed by a property child, the orb
         * tag moves state 0 to 1. The property tag then runs from state 1 through 4, 7 and 10,
         * where it stores "10" into _MaxConnections, then through 13, 16 and 19 to 22, where the
         * child is read.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // == compares references, so a match needs the parser to pass the same
                        // interned String instances as these literals; an equal but separate
                        // String falls through to super.enterElement.
                        if (("orb" == ___local)&&("" == ___uri)) {
                            // Keeps the attributes of orb on the context so that the later states
                            // can look them up and eat them when the next event arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // A negative index means the attribute is absent; either way the state
                        // moves to 4, so a missing optional attribute leaves its field null.
                        attIdx = context.getAttribute("", "message-fragment-size");
                        if (attIdx >= 0) {
                            // eatAttribute returns the raw value and removes it from the pending
                            // set, so the same attribute is not stored twice when the cascade runs
                            // again for a later event.
                            String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "idle-thread-timeout-in-seconds");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText5(vv);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "steady-thread-pool-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "max-connections");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        // log-level is not eaten directly: consumeAttribute takes it and the
                        // current start tag is sent again to the context's current handler. Its
                        // text is therefore handled by the enterAttribute, handleText and
                        // leaveAttribute cases 13 to 15, where the datatype checks run.
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        attIdx = context.getAttribute("", "max-thread-pool-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        // monitoring-enabled goes the same way as log-level, so its value is
                        // checked in the attribute cases 19 to 21 against datatype9 to datatype16.
                        attIdx = context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        // The first property child starts a PropertyImpl reader; 23 is the state
                        // that this handler resumes in when that child ends, and the returned
                        // object is appended to the list straight away.
                        if (("property" == ___local)&&("" == ___uri)) {
                            OrbImpl.this._Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // A start tag that is not property moves to state 23, where it is tested
                        // again and, if it is still not property, passed to super.enterElement.
                        state = 23;
                        continue;
                    case  23 :
                        // State 23 loops on itself, so any number of property children are
                        // appended in document order.
                        if (("property" == ___local)&&("" == ___uri)) {
                            OrbImpl.this._Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  24 :
                        // Once orb has ended, any further start tag belongs to the parent, so
                        // control and the event go back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached when no case accepts the tag, for example an unexpected child in state
                // 23 or any tag in an unknown state; the event goes to the superclass handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * Stores max-connections after XML whitespace replacement, which maps each tab, newline
         * and carriage return to a space without trimming, so " 10\t" becomes " 10 ".
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MaxConnections = ((String)WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                // A conversion failure goes to the superclass handler; what that handler does
                // decides whether reading continues.
                handleParseConversionException(e);
            }
        }

        /**
         * Stores steady-thread-pool-size after whitespace replacement, with the same rules as
         * eatText1.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._SteadyThreadPoolSize = ((String)WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores message-fragment-size after whitespace replacement, with the same rules as
         * eatText1.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MessageFragmentSize = ((String)WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores max-thread-pool-size after whitespace replacement, with the same rules as
         * eatText1.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MaxThreadPoolSize = ((String)WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores idle-thread-timeout-in-seconds after whitespace replacement, with the same rules
         * as eatText1.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._IdleThreadTimeoutInSeconds = ((String)WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States 1 to 19 repeat the attribute cascade, so an orb with no
         * children still has its attributes read when its end tag arrives. Example: for an empty
         * orb tag carrying log-level, the end tag runs from state 1 to 13, and there the attribute
         * is consumed and the end event is passed on to the current handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "message-fragment-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "idle-thread-timeout-in-seconds");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText5(vv);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "steady-thread-pool-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "max-connections");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        attIdx = context.getAttribute("", "max-thread-pool-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        attIdx = context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 22;
                        continue;
                    // No property child was seen, so move to state 23, where the end of orb is
                    // accepted; this allows zero children.
                    case  22 :
                        state = 23;
                        continue;
                    case  23 :
                        // Only the end of orb itself finishes this element; the attributes pushed
                        // in state 0 are popped here, so push and pop stay paired.
                        if (("orb" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            // State 24 means the element is complete; the next event of any kind
                            // is sent back to the parent handler.
                            return;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles the start of an attribute event. In each checking state, a matching name moves
         * to the text-waiting state that follows it, for example 1 to 2 for message-fragment-size
         * or 13 to 14 for log-level. A name that does not match moves on to the next checking
         * state, so an attribute is accepted only if it comes at or after its place in the fixed
         * order.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if (("message-fragment-size" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("idle-thread-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("steady-thread-pool-size" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("max-connections" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        if (("max-thread-pool-size" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if (("monitoring-enabled" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return;
                        }
                        state = 22;
                        continue;
                    // After the attributes, the search moves on to state 23; that state has no
                    // case here, so an attribute event there reaches super.enterAttribute.
                    case  22 :
                        state = 23;
                        continue;
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles the end of an attribute event. The states 3, 6, 9, 12, 15, 18 and 21, which
         * follow each text state, accept only the end of the attribute that was opened and then
         * move to the next checking state. The checking states themselves run the same cascade as
         * the element handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "message-fragment-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // Ends message-fragment-size after its text was stored in state 2; the
                        // next attribute checked is idle-thread-timeout-in-seconds in state 4.
                        if (("message-fragment-size" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "idle-thread-timeout-in-seconds");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText5(vv);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if (("idle-thread-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "steady-thread-pool-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        if (("steady-thread-pool-size" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "max-connections");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  12 :
                        if (("max-connections" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        // Ends log-level; state 15 is reached only after one of the log-level
                        // datatypes accepted its text in handleText.
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "max-thread-pool-size");
                        if (attIdx >= 0) {
                            String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        if (("max-thread-pool-size" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;
                    case  19 :
                        attIdx = context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        // Ends monitoring-enabled; the next step is the search for property
                        // children.
                        if (("monitoring-enabled" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                        break;
                    case  22 :
                        state = 23;
                        continue;
                    case  24 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles character data. In the text-waiting states the value is the attribute's text:
         * states 2, 5, 8, 11 and 17 store it directly, while states 14 and 20 first test it
         * against a chain of datatypes. Text in any state without a case, including the states
         * between property children, is ignored. A RuntimeException from the datatype checks or a
         * conversion goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "message-fragment-size");
                            if (attIdx >= 0) {
                                String vv = context.eatAttribute(attIdx);
                                eatText3(vv);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // Stores the text of message-fragment-size and moves to state 3, where
                            // only the end of that attribute is accepted.
                            eatText3(value);
                            state = 3;
                            return;
                        case  4 :
                            attIdx = context.getAttribute("", "idle-thread-timeout-in-seconds");
                            if (attIdx >= 0) {
                                String vv = context.eatAttribute(attIdx);
                                eatText5(vv);
                                state = 7;
                                continue;
                            }
                            state = 7;
                            continue;
                        case  5 :
                            eatText5(value);
                            state = 6;
                            return;
                        case  7 :
                            attIdx = context.getAttribute("", "steady-thread-pool-size");
                            if (attIdx >= 0) {
                                String vv = context.eatAttribute(attIdx);
                                eatText2(vv);
                                state = 10;
                                continue;
                            }
                            state = 10;
                            continue;
                        case  8 :
                            eatText2(value);
                            state = 9;
                            return;
                        case  10 :
                            attIdx = context.getAttribute("", "max-connections");
                            if (attIdx >= 0) {
                                String vv = context.eatAttribute(attIdx);
                                eatText1(vv);
                                state = 13;
                                continue;
                            }
                            state = 13;
                            continue;
                        case  11 :
                            eatText1(value);
                            state = 12;
                            return;
                        case  13 :
                            attIdx = context.getAttribute("", "log-level");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // As in the element handlers, log-level is handed to
                                // consumeAttribute, and the text event is then sent to the current
                                // handler instead of being stored here.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 16;
                            continue;
                        case  14 :
                            // The datatypes are tried in order and the first one that accepts the
                            // value wins; every branch stores the collapsed text in _LogLevel and
                            // moves to state 15. Whitespace collapsing trims the text and merges
                            // runs of whitespace, so "  info  x " becomes "info x".
                            if (datatype0 .isValid(value, context)) {
                                eatText6(value);
                                state = 15;
                                return;
                            } else {
                                if (datatype1 .isValid(value, context)) {
                                    eatText7(value);
                                    state = 15;
                                    return;
                                } else {
                                    if (datatype2 .isValid(value, context)) {
                                        eatText8(value);
                                        state = 15;
                                        return;
                                    } else {
                                        if (datatype3 .isValid(value, context)) {
                                            eatText9(value);
                                            state = 15;
                                            return;
                                        } else {
                                            if (datatype4 .isValid(value, context)) {
                                                eatText10(value);
                                                state = 15;
                                                return;
                                            } else {
                                                if (datatype5 .isValid(value, context)) {
                                                    eatText11(value);
                                                    state = 15;
                                                    return;
                                                } else {
                                                    if (datatype6 .isValid(value, context)) {
                                                        eatText12(value);
                                                        state = 15;
                                                        return;
                                                    } else {
                                                        if (datatype7 .isValid(value, context)) {
                                                            eatText13(value);
                                                            state = 15;
                                                            return;
                                                        } else {
                                                            if (datatype8 .isValid(value, context)) {
                                                                eatText14(value);
                                                                state = 15;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // If no datatype accepts the value, the call returns with _LogLevel
                            // unchanged and the state still 14, so the end of the attribute then
                            // finds no matching case.
                            return;
                        case  16 :
                            attIdx = context.getAttribute("", "max-thread-pool-size");
                            if (attIdx >= 0) {
                                String vv = context.eatAttribute(attIdx);
                                eatText4(vv);
                                state = 19;
                                continue;
                            }
                            state = 19;
                            continue;
                        case  17 :
                            // Stores the text of max-thread-pool-size and moves to state 18 to
                            // wait for the end of that attribute.
                            eatText4(value);
                            state = 18;
                            return;
                        case  19 :
                            attIdx = context.getAttribute("", "monitoring-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 22;
                            continue;
                        case  20 :
                            // The same first-accepting-datatype chain as for log-level, using
                            // datatype9 to datatype16; every branch stores the collapsed text in
                            // _MonitoringEnabled and moves to state 21.
                            if (datatype9 .isValid(value, context)) {
                                eatText15(value);
                                state = 21;
                                return;
                            } else {
                                if (datatype10 .isValid(value, context)) {
                                    eatText16(value);
                                    state = 21;
                                    return;
                                } else {
                                    if (datatype11 .isValid(value, context)) {
                                        eatText17(value);
                                        state = 21;
                                        return;
                                    } else {
                                        if (datatype12 .isValid(value, context)) {
                                            eatText18(value);
                                            state = 21;
                                            return;
                                        } else {
                                            if (datatype13 .isValid(value, context)) {
                                                eatText19(value);
                                                state = 21;
                                                return;
                                            } else {
                                                if (datatype14 .isValid(value, context)) {
                                                    eatText20(value);
                                                    state = 21;
                                                    return;
                                                } else {
                                                    if (datatype15 .isValid(value, context)) {
                                                        eatText21(value);
                                                        state = 21;
                                                        return;
                                                    } else {
                                                        if (datatype16 .isValid(value, context)) {
                                                            eatText22(value);
                                                            state = 21;
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A value that no datatype accepts leaves _MonitoringEnabled unchanged
                            // and the state still 20.
                            return;
                        case  22 :
                            state = 23;
                            continue;
                        case  24 :
                            // After orb has ended, text belongs to the parent element and is
                            // passed back to it.
                            revertToParentFromText(value);
                            return;
                        default:
                            // Text in any state without a case, such as whitespace between
                            // property children in state 23, is dropped without error.
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Reports the text together with the exception to the superclass handling instead
                // of letting the exception leave the method.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * eatText6 to eatText14 each store the log-level value after whitespace collapsing; which
         * one runs depends only on which of datatype0 to datatype8 first accepted the value, and
         * all of them give the same result.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                // collapse, unlike the replace used for the numeric-looking attributes, also trims
                // and merges whitespace, so "\tfine\n" is stored as "fine".
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._LogLevel = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText15 to eatText22 each store the monitoring-enabled value after whitespace
         * collapsing; the choice among them depends only on which of datatype9 to datatype16 first
         * accepted the value.
         */
        private void eatText15(String value)
            throws SAXException
        {
            try {
                // The collapsed text is stored as a string, so " true " becomes "true", and
                // nothing here converts it to a boolean.
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText21(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(String value)
            throws SAXException
        {
            try {
                OrbImpl.this._MonitoringEnabled = ((String)WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
