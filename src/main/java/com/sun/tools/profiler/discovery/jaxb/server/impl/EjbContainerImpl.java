/*
 * Holds one ejb-container element as twelve optional string attributes plus a list of property
 * child objects, and converts it to and from XML events. serializeBody writes the element to an
 * XMLSerializer in fixed phases: the children's namespace URIs, the non-null attributes, the
 * attributes the children add, then the children's bodies. The inner Unmarshaller is a state
 * machine driven by element, attribute and text callbacks. It checks the twelve attributes in one
 * fixed order, stores each value in the outer object's fields, then collects property children
 * until the closing tag. Serialization writes the attributes in that same order, and
 * createRawValidator supplies a cached grammar for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.EjbContainer;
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
 * Implements the typed EjbContainer interface for the getters and setters, RIElement for the
 * element name, and UnmarshallableObject, XMLSerializable and ValidatableObject for the three
 * conversion paths. Serializable lets an instance be written with Java serialization, which covers
 * the string fields and the property list.
 */
public class EjbContainerImpl implements EjbContainer, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Fixed stream version for Java serialization. Changing it makes streams written with the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Attribute values are kept as raw strings with no numeric parsing, so a pool size of "10"
     * stays the text "10". Null means the attribute is absent and makes serializeBody skip it. The
     * unmarshaller fills these fields through the eatText methods after whitespace normalization,
     * and the setters write them unchanged.
     */
    protected String _PoolResizeQuantity;
    protected String _SteadyPoolSize;
    /**
     * Live list of property child objects, created empty in the constructor. serializeBody casts
     * each entry to JAXBObject and the unmarshaller adds PropertyImpl instances, so any entry that
     * is not a JAXBObject makes serialization fail with a ClassCastException.
     */
    protected ListImpl _Property;
    protected String _MonitoringEnabled;
    protected String _CacheIdleTimeoutInSeconds;
    protected String _RemovalTimeoutInSeconds;
    protected String _MaxPoolSize;
    protected String _LogLevel;
    protected String _VictimSelectionPolicy;
    protected String _CommitOption;
    protected String _CacheResizeQuantity;
    protected String _PoolIdleTimeoutInSeconds;
    protected String _MaxCacheSize;
    public final static Class version = JAXBVersion.class;
    /**
     * Datatype checkers for the four token-valued attributes (commit-option, log-level,
     * monitoring-enabled and victim-selection-policy), each deserialized once at class load from
     * TokenDatatype.SERIALIZED. For each attribute, handleText tries its checkers in numbered
     * order and stores the value through the first one that accepts it. The numbers match the
     * order of those tests.
     */
    private final static Datatype commitOptionType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype commitOptionType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype victimSelectionPolicyType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype victimSelectionPolicyType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype victimSelectionPolicyType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar used by createRawValidator. It is built on first use and then shared by every
     * instance through this static field.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the EjbContainer interface, the same value as getPrimaryInterface. Being private and
     * static, it is reachable only from inside this class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EjbContainer.class;
    }

    /**
     * This element is identified by the empty namespace plus the local name ejb-container.
     * enterElement, leaveElement and serializeBody all compare against or write this same pair, so
     * changing one without the others breaks round trips.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-container";
    }

    /**
     * Starts with an empty property list so that getProperty and serializeBody can call methods on
     * it without a null check. All string attributes start as null, which means absent.
     */
    public EjbContainerImpl() {
        this._Property = new ListImpl(new ArrayList());
    }

    /**
     * Each getter and setter reads or writes its field directly, with no validation or trimming. A
     * setter accepts null, and null removes the attribute from serialized output.
     */
    public String getPoolResizeQuantity() {
        return _PoolResizeQuantity;
    }

    public void setPoolResizeQuantity(String value) {
        _PoolResizeQuantity = value;
    }

    public String getSteadyPoolSize() {
        return _SteadyPoolSize;
    }

    public void setSteadyPoolSize(String value) {
        _SteadyPoolSize = value;
    }

    /**
     * Returns the internal list itself, not a copy, so callers add or remove property children by
     * changing this list. There is no setter for it.
     */
    public List getProperty() {
        return _Property;
    }

    public String getMonitoringEnabled() {
        return _MonitoringEnabled;
    }

    public void setMonitoringEnabled(String value) {
        _MonitoringEnabled = value;
    }

    public String getCacheIdleTimeoutInSeconds() {
        return _CacheIdleTimeoutInSeconds;
    }

    public void setCacheIdleTimeoutInSeconds(String value) {
        _CacheIdleTimeoutInSeconds = value;
    }

    public String getRemovalTimeoutInSeconds() {
        return _RemovalTimeoutInSeconds;
    }

    public void setRemovalTimeoutInSeconds(String value) {
        _RemovalTimeoutInSeconds = value;
    }

    public String getMaxPoolSize() {
        return _MaxPoolSize;
    }

    public void setMaxPoolSize(String value) {
        _MaxPoolSize = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getVictimSelectionPolicy() {
        return _VictimSelectionPolicy;
    }

    public void setVictimSelectionPolicy(String value) {
        _VictimSelectionPolicy = value;
    }

    public String getCommitOption() {
        return _CommitOption;
    }

    public void setCommitOption(String value) {
        _CommitOption = value;
    }

    public String getCacheResizeQuantity() {
        return _CacheResizeQuantity;
    }

    public void setCacheResizeQuantity(String value) {
        _CacheResizeQuantity = value;
    }

    public String getPoolIdleTimeoutInSeconds() {
        return _PoolIdleTimeoutInSeconds;
    }

    public void setPoolIdleTimeoutInSeconds(String value) {
        _PoolIdleTimeoutInSeconds = value;
    }

    public String getMaxCacheSize() {
        return _MaxCacheSize;
    }

    public void setMaxCacheSize(String value) {
        _MaxCacheSize = value;
    }

    /**
     * The returned handler is a non-static inner class bound to this object, so everything it
     * parses is stored in this instance's fields, not in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbContainerImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in the order the XMLSerializer phases require: start tag, the
     * children's namespace URIs, this element's attributes, the attributes added by children, end
     * of attributes, the children's bodies, end tag. The three child loops walk the same range,
     * from 0 to the list size read once at the start, so the list must not change during the call.
     * Attribute conversion failures go to Util.handlePrintConversionException instead of
     * propagating directly from the try blocks.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // contentIndex drives the final body loop. idx3 and idx4 are separate copies of the start
        // index so the URI pass and the attribute pass each restart from the first child.
        int contentIndex = 0;
        int contentLimit = _Property.size();
        // Opens the element with the same namespace and local name that the RI accessor methods
        // report and that the unmarshaller matches.
        context.startElement("", "ejb-container");
        int idx3 = contentIndex;
        if (_CommitOption!= null) {
            Object value = _CommitOption;
        }
        if (_LogLevel!= null) {
            Object value = _LogLevel;
        }
        if (_MonitoringEnabled!= null) {
            Object value = _MonitoringEnabled;
        }
        if (_VictimSelectionPolicy!= null) {
            Object value = _VictimSelectionPolicy;
        }
        // First child pass: each property reports the namespace URIs it needs before
        // endNamespaceDecls closes the declaration phase.
        while (idx3!= contentLimit) {
            context.childAsURIs(((JAXBObject) _Property.get(idx3++)), "Property");
        }
        // Ends the namespace declarations. Every startAttribute call for this element must come
        // after this point and before endAttributes.
        context.endNamespaceDecls();
        int idx4 = contentIndex;
        // Attributes are written in the same order the Unmarshaller looks them up, from
        // commit-option to victim-selection-policy. Each is written only when its field is
        // non-null, as a startAttribute, text and endAttribute triple.
        if (_CommitOption!= null) {
            context.startAttribute("", "commit-option");
            Object value = _CommitOption;
            // The field is declared String, so any non-null value passes this first test and is
            // written here. The type mismatch SAXException below is reached only by a value that
            // is not a String.
            if (value instanceof String) {
                try {
                    // If text throws, the exception is passed to
                    // Util.handlePrintConversionException together with this object and the
                    // serializer. endAttribute below then still runs, unless that handler itself
                    // throws.
                    context.text(_CommitOption, "CommitOption");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(_CommitOption, "CommitOption");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            // Closes the attribute opened above. Every startAttribute here is paired with exactly
            // one endAttribute on the paths that do not throw.
            context.endAttribute();
        }
        // Plain string attributes are passed straight to text with no type test. Only the four
        // token-valued attributes have the instanceof branches.
        if (_CacheResizeQuantity!= null) {
            context.startAttribute("", "cache-resize-quantity");
            try {
                context.text(_CacheResizeQuantity, "CacheResizeQuantity");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SteadyPoolSize!= null) {
            context.startAttribute("", "steady-pool-size");
            try {
                context.text(_SteadyPoolSize, "SteadyPoolSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PoolIdleTimeoutInSeconds!= null) {
            context.startAttribute("", "pool-idle-timeout-in-seconds");
            try {
                context.text(_PoolIdleTimeoutInSeconds, "PoolIdleTimeoutInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_CacheIdleTimeoutInSeconds!= null) {
            context.startAttribute("", "cache-idle-timeout-in-seconds");
            try {
                context.text(_CacheIdleTimeoutInSeconds, "CacheIdleTimeoutInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_RemovalTimeoutInSeconds!= null) {
            context.startAttribute("", "removal-timeout-in-seconds");
            try {
                context.text(_RemovalTimeoutInSeconds, "RemovalTimeoutInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // log-level follows the same pattern as commit-option: a non-null value takes the first
        // instanceof branch and is written as text.
        if (_LogLevel!= null) {
            context.startAttribute("", "log-level");
            Object value = _LogLevel;
            if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(_LogLevel, "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof String) {
                        try {
                            context.text(_LogLevel, "LogLevel");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value instanceof String) {
                            try {
                                context.text(_LogLevel, "LogLevel");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value instanceof String) {
                                try {
                                    context.text(_LogLevel, "LogLevel");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value instanceof String) {
                                    try {
                                        context.text(_LogLevel, "LogLevel");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value instanceof String) {
                                        try {
                                            context.text(_LogLevel, "LogLevel");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (value instanceof String) {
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
            // Reached after the log-level text has been written, or after a conversion failure has
            // been handled.
            context.endAttribute();
        }
        if (_MaxPoolSize!= null) {
            context.startAttribute("", "max-pool-size");
            try {
                context.text(_MaxPoolSize, "MaxPoolSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MaxCacheSize!= null) {
            context.startAttribute("", "max-cache-size");
            try {
                context.text(_MaxCacheSize, "MaxCacheSize");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PoolResizeQuantity!= null) {
            context.startAttribute("", "pool-resize-quantity");
            try {
                context.text(_PoolResizeQuantity, "PoolResizeQuantity");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // monitoring-enabled is handled like log-level. The first String test decides the result
        // for any non-null value.
        if (_MonitoringEnabled!= null) {
            context.startAttribute("", "monitoring-enabled");
            Object value = _MonitoringEnabled;
            if (value instanceof String) {
                try {
                    context.text(_MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(_MonitoringEnabled, "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof String) {
                        try {
                            context.text(_MonitoringEnabled, "MonitoringEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value instanceof String) {
                            try {
                                context.text(_MonitoringEnabled, "MonitoringEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value instanceof String) {
                                try {
                                    context.text(_MonitoringEnabled, "MonitoringEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value instanceof String) {
                                    try {
                                        context.text(_MonitoringEnabled, "MonitoringEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value instanceof String) {
                                        try {
                                            context.text(_MonitoringEnabled, "MonitoringEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (value instanceof String) {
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
            }
            context.endAttribute();
        }
        // victim-selection-policy is the last attribute written, matching its position as the last
        // attribute the Unmarshaller looks for.
        if (_VictimSelectionPolicy!= null) {
            context.startAttribute("", "victim-selection-policy");
            Object value = _VictimSelectionPolicy;
            if (value instanceof String) {
                try {
                    context.text(_VictimSelectionPolicy, "VictimSelectionPolicy");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(_VictimSelectionPolicy, "VictimSelectionPolicy");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof String) {
                        try {
                            context.text(_VictimSelectionPolicy, "VictimSelectionPolicy");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
            context.endAttribute();
        }
        // Second child pass: properties may add attributes to this element's start tag, so it runs
        // after the element's own attributes and before endAttributes.
        while (idx4!= contentLimit) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx4++)), "Property");
        }
        // Closes the start tag. After this call, only child content and the end tag can be
        // written.
        context.endAttributes();
        // Third pass: writes each property as child content, in list order. With an empty list the
        // loop does nothing and the output is an ejb-container element with only attributes.
        while (contentIndex!= contentLimit) {
            context.childAsBody(((JAXBObject) _Property.get(contentIndex++)), "Property");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int contentIndex = 0;
        int contentLimit = _Property.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int contentIndex = 0;
        int contentLimit = _Property.size();
    }

    public Class getPrimaryInterface() {
        return EjbContainer.class;
    }

    /**
     * Builds a validator for this element from the static grammar. The grammar is deserialized on
     * the first call and reused afterwards, and each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the outer object. State 0 waits for the start tag. Attribute k,
     * counting from 0 in the order commit-option to victim-selection-policy, owns three states:
     * 3k+1 looks it up, 3k+2 is inside it waiting for text, and 3k+3 has its text and waits for
     * its end. For example, log-level is k=6 and uses 19, 20 and 21. State 37 comes before the
     * first property child, 38 after zero or more children, and 39 after the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, waiting for the ejb-container start tag. The second argument is
         * handed unchanged to AbstractUnmarshallingEventHandlerImpl.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------");
        }

        /**
         * Lets a caller start the handler in a later state. The state is assigned after
         * this(context) returns, so it replaces whatever value that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the outer EjbContainerImpl, the object into which all parsed values are written.
         */
        public Object owner() {
            return EjbContainerImpl.this;
        }

        /**
         * Handles a start tag. For example, with <ejb-container
         * steady-pool-size="10"><property/></ejb-container>, the first call in state 0 pushes the
         * attributes and moves to 1. The property start tag then walks states 1, 4 and 7. At 7 it
         * stores "10" and continues through 10 to 37 with no other attribute found. At 37 it
         * spawns the property child, which resumes in 38.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // idx is the position of an attribute in the pushed attribute set, or a negative value
            // when getAttribute does not find it.
            int idx = 0;
            // The loop lets a case move to another state with continue and rerun the switch on the
            // same event. A break inside a case, or a state with no case, leaves the loop and
            // passes the event to the base class.
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the caller passes
                        // the same String instance as the literal, such as an interned name.
                        if (("ejb-container" == ___local)&&("" == ___uri)) {
                            // Saves the start tag's attributes in the context so that later states
                            // can look them up by name and consume them. popAttributes in
                            // leaveElement removes them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Once the element has closed, any further event belongs to the parent, so
                    // control and this event are handed back to it.
                    case  39 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Attribute lookups are deferred to the first event after the start tag,
                        // here the next start tag, instead of running when the attributes are
                        // pushed.
                        idx = context.getAttribute("", "commit-option");
                        if (idx >= 0) {
                            // commit-option is not read here with eatAttribute. It is consumed
                            // through the context, the element event is passed to the context's
                            // current handler, and this call returns. The value is stored only by
                            // the handleText case for state 2, which enterAttribute enters when it
                            // matches commit-option.
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Absent attribute: move to the next attribute's lookup state and handle
                        // the same event there.
                        state = 4;
                        continue;
                    case  4 :
                        // Plain attributes are read in one step: eatAttribute returns the text,
                        // eatText1 stores it, and the state jumps past the inside and after
                        // states. Present or absent, the next lookup is always state 7.
                        idx = context.getAttribute("", "cache-resize-quantity");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        idx = context.getAttribute("", "steady-pool-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText4(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        idx = context.getAttribute("", "pool-idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText6(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        idx = context.getAttribute("", "cache-idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText7(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        idx = context.getAttribute("", "removal-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText8(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        // log-level is consumed and passed on instead of being read directly, as
                        // are commit-option, monitoring-enabled and victim-selection-policy. These
                        // four are the attributes whose text handleText checks against datatypes.
                        idx = context.getAttribute("", "log-level");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        idx = context.getAttribute("", "max-pool-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText3(v);
                            state = 25;
                            continue;
                        }
                        state = 25;
                        continue;
                    case  25 :
                        idx = context.getAttribute("", "max-cache-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText5(v);
                            state = 28;
                            continue;
                        }
                        state = 28;
                        continue;
                    case  28 :
                        idx = context.getAttribute("", "pool-resize-quantity");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 31;
                            continue;
                        }
                        state = 31;
                        continue;
                    case  31 :
                        // Same consume-and-pass-on step for monitoring-enabled. Its text is
                        // checked in the handleText case for state 32.
                        idx = context.getAttribute("", "monitoring-enabled");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 34;
                        continue;
                    case  34 :
                        // Last attribute lookup. When victim-selection-policy is absent, the chain
                        // ends at 37, ready for children.
                        idx = context.getAttribute("", "victim-selection-policy");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 37;
                        continue;
                    // First chance for a property child. A match spawns a PropertyImpl handler,
                    // adds the returned object to the list and passes 38 as the state to continue
                    // in after the child. Any other start tag moves to 38 on the same event.
                    case  37 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 38, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 38;
                        continue;
                    // Each further property child is handled the same way and returns to 38, so
                    // any number of properties is accepted. A start tag that is not a property
                    // breaks out to the base class.
                    case  38 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 38, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            // Reached by any start tag this state machine does not accept, including a wrong root
            // name in state 0.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores cache-resize-quantity after WhiteSpaceProcessor.replace. That call turns each
         * tab, newline and carriage return into a space but keeps the length and any leading or
         * trailing spaces, so "\t5\n" becomes " 5 ".
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _CacheResizeQuantity = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                // Conversion failures are reported through the base class instead of being thrown
                // straight out of the attribute or text callback.
                handleParseConversionException(e);
            }
        }

        /**
         * Stores pool-resize-quantity the same way. The numbers of the eatText methods do not
         * follow the attribute order, so match each method to the field it assigns.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _PoolResizeQuantity = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores max-pool-size with whitespace replacement. It is called from state 22 when the
         * attribute is in the pushed set, or from the text case for state 23.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _MaxPoolSize = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores steady-pool-size with whitespace replacement. It is called from lookup state 7 or
         * from the text case for state 8.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _SteadyPoolSize = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores max-cache-size with whitespace replacement. It is called from lookup state 25 or
         * from the text case for state 26.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _MaxCacheSize = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores pool-idle-timeout-in-seconds with whitespace replacement. The text is kept as
         * seconds in string form and is not parsed into a number.
         */
        private void eatText6(final String value)
            throws SAXException
        {
            try {
                _PoolIdleTimeoutInSeconds = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores cache-idle-timeout-in-seconds with whitespace replacement. It is called from
         * lookup state 13 or from the text case for state 14.
         */
        private void eatText7(final String value)
            throws SAXException
        {
            try {
                _CacheIdleTimeoutInSeconds = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores removal-timeout-in-seconds with whitespace replacement. It is called from lookup
         * state 16 or from the text case for state 17.
         */
        private void eatText8(final String value)
            throws SAXException
        {
            try {
                _RemovalTimeoutInSeconds = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The attribute chain from 1 to 36 repeats the enterElement logic,
         * because an element with no children reaches its end tag before any other event has
         * triggered the lookups. For <ejb-container max-pool-size="8"/>, one call walks 1 to 22,
         * stores "8", continues through 37 to 38, matches the end tag, pops the attributes and
         * lands in 39.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx = 0;
            do {
                switch (state) {
                    // There is no case for state 0: an end tag before the start tag falls to the
                    // base class.
                    case  1 :
                        idx = context.getAttribute("", "commit-option");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        idx = context.getAttribute("", "cache-resize-quantity");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        idx = context.getAttribute("", "steady-pool-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText4(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        idx = context.getAttribute("", "pool-idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText6(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        idx = context.getAttribute("", "cache-idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText7(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        idx = context.getAttribute("", "removal-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText8(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        idx = context.getAttribute("", "log-level");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        idx = context.getAttribute("", "max-pool-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText3(v);
                            state = 25;
                            continue;
                        }
                        state = 25;
                        continue;
                    case  25 :
                        idx = context.getAttribute("", "max-cache-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText5(v);
                            state = 28;
                            continue;
                        }
                        state = 28;
                        continue;
                    case  28 :
                        idx = context.getAttribute("", "pool-resize-quantity");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 31;
                            continue;
                        }
                        state = 31;
                        continue;
                    case  31 :
                        idx = context.getAttribute("", "monitoring-enabled");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 34;
                        continue;
                    case  34 :
                        idx = context.getAttribute("", "victim-selection-policy");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 37;
                        continue;
                    // Children are optional, so the end tag may come straight after the
                    // attributes.
                    case  37 :
                        state = 38;
                        continue;
                    // Only the ejb-container end tag is accepted here. popAttributes pairs with
                    // the pushAttributes done for the start tag.
                    case  38 :
                        if (("ejb-container" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    // In the finished state, an end tag belongs to the enclosing element and is
                    // handed back to it.
                    case  39 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            // End tags not accepted above, such as one left behind when a token attribute's text
            // failed its check, fall to the base class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute start event. Each lookup state compares the name with the attribute
         * expected there. A match moves to that attribute's inside state, for example
         * max-pool-size moves 22 to 23, and a mismatch skips to the next lookup state on the same
         * event. These checks use the event's name, not the pushed attribute set.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        // Because each mismatch only moves forward, an attribute event for a name
                        // earlier in the order than the current state is not matched and reaches
                        // the base class.
                        if (("commit-option" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("cache-resize-quantity" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("steady-pool-size" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("pool-idle-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("cache-idle-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        if (("removal-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        if (("max-pool-size" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    case  25 :
                        if (("max-cache-size" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return ;
                        }
                        state = 28;
                        continue;
                    case  28 :
                        if (("pool-resize-quantity" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return ;
                        }
                        state = 31;
                        continue;
                    case  31 :
                        if (("monitoring-enabled" == ___local)&&("" == ___uri)) {
                            state = 32;
                            return ;
                        }
                        state = 34;
                        continue;
                    case  34 :
                        if (("victim-selection-policy" == ___local)&&("" == ___uri)) {
                            state = 35;
                            return ;
                        }
                        state = 37;
                        continue;
                    // After the last lookup, an attribute event moves to 38, which has no case
                    // here, so it reaches the base class.
                    case  37 :
                        state = 38;
                        continue;
                    // Attribute events after the end tag belong to the parent.
                    case  39 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute end event. The after states 3, 6 and so on up to 36 wait for the
         * end of the attribute whose text was just stored, then move to the next lookup, for
         * example 21 to 22 after log-level. The lookup states repeat the pushed-attribute chain
         * used in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx = 0;
            do {
                switch (state) {
                    case  1 :
                        idx = context.getAttribute("", "commit-option");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    // State 3 is reached only from the handleText case for state 2, after a
                    // commit-option value passed a datatype check.
                    case  3 :
                        if (("commit-option" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    // Lookup states here consume plain attributes from the pushed set just as
                    // enterElement does, so whichever event comes first after the start tag does
                    // the work.
                    case  4 :
                        idx = context.getAttribute("", "cache-resize-quantity");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if (("cache-resize-quantity" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        idx = context.getAttribute("", "steady-pool-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText4(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        if (("steady-pool-size" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        idx = context.getAttribute("", "pool-idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText6(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  12 :
                        if (("pool-idle-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        idx = context.getAttribute("", "cache-idle-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText7(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        if (("cache-idle-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        idx = context.getAttribute("", "removal-timeout-in-seconds");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText8(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        if (("removal-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        idx = context.getAttribute("", "log-level");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22 :
                        idx = context.getAttribute("", "max-pool-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText3(v);
                            state = 25;
                            continue;
                        }
                        state = 25;
                        continue;
                    case  24 :
                        if (("max-pool-size" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  25 :
                        idx = context.getAttribute("", "max-cache-size");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText5(v);
                            state = 28;
                            continue;
                        }
                        state = 28;
                        continue;
                    case  27 :
                        if (("max-cache-size" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        break;
                    case  28 :
                        idx = context.getAttribute("", "pool-resize-quantity");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 31;
                            continue;
                        }
                        state = 31;
                        continue;
                    case  30 :
                        if (("pool-resize-quantity" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        break;
                    case  31 :
                        idx = context.getAttribute("", "monitoring-enabled");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 34;
                        continue;
                    case  33 :
                        if (("monitoring-enabled" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        break;
                    case  34 :
                        idx = context.getAttribute("", "victim-selection-policy");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 37;
                        continue;
                    case  36 :
                        if (("victim-selection-policy" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        break;
                    // As in enterAttribute, leaving the last lookup moves to 38, where an
                    // attribute end has no case and goes to the base class.
                    case  37 :
                        state = 38;
                        continue;
                    case  39 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. Inside-attribute states store the text directly for plain
         * attributes, or check it first for the four token-valued ones. Lookup states run the same
         * pushed-attribute chain as enterElement. Text in any state without a case, such as 0, 3
         * or 38, leaves the loop without being passed on, so it is dropped.
         */
        public void handleText(final String value)
            throws SAXException
        {
            // A RuntimeException anywhere in the switch, including one from a datatype check or a
            // store, is caught below and reported with the text that caused it.
            try {
                int idx = 0;
                do {
                    switch (state) {
                        case  39 :
                            revertToParentFromText(value);
                            return ;
                        // After commit-option is consumed, the text event is passed on in the same
                        // way as element events are in enterElement.
                        case  1 :
                            idx = context.getAttribute("", "commit-option");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue;
                        // Tries the two commit-option datatypes in order, and the first that
                        // accepts the text stores it and moves to 3. If neither accepts, the
                        // method returns with the state still 2 and _CommitOption unchanged. The
                        // following leaveAttribute then has no case for 2 and goes to the base
                        // class.
                        case  2 :
                            if (commitOptionType1.isValid(value, context)) {
                                eatText9(value);
                                state = 3;
                                return ;
                            }
                            if (commitOptionType2.isValid(value, context)) {
                                eatText10(value);
                                state = 3;
                                return ;
                            }
                            return ;
                        case  4 :
                            idx = context.getAttribute("", "cache-resize-quantity");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 7;
                                continue;
                            }
                            state = 7;
                            continue;
                        // Plain attribute text is stored without a datatype check. Only whitespace
                        // replacement is applied before moving to the after state.
                        case  5 :
                            eatText1(value);
                            state = 6;
                            return ;
                        case  7 :
                            idx = context.getAttribute("", "steady-pool-size");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText4(v);
                                state = 10;
                                continue;
                            }
                            state = 10;
                            continue;
                        case  8 :
                            eatText4(value);
                            state = 9;
                            return ;
                        case  10 :
                            idx = context.getAttribute("", "pool-idle-timeout-in-seconds");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText6(v);
                                state = 13;
                                continue;
                            }
                            state = 13;
                            continue;
                        case  11 :
                            eatText6(value);
                            state = 12;
                            return ;
                        case  13 :
                            idx = context.getAttribute("", "cache-idle-timeout-in-seconds");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText7(v);
                                state = 16;
                                continue;
                            }
                            state = 16;
                            continue;
                        case  14 :
                            eatText7(value);
                            state = 15;
                            return ;
                        case  16 :
                            idx = context.getAttribute("", "removal-timeout-in-seconds");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText8(v);
                                state = 19;
                                continue;
                            }
                            state = 19;
                            continue;
                        case  17 :
                            eatText8(value);
                            state = 18;
                            return ;
                        case  19 :
                            idx = context.getAttribute("", "log-level");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 22;
                            continue;
                        // Tries nine log-level datatypes in order and stops at the first match.
                        // Each matching branch collapses the text into _LogLevel in the same way,
                        // so only whether any test passes changes the result.
                        case  20 :
                            if (logLevelType1.isValid(value, context)) {
                                eatText11(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType2.isValid(value, context)) {
                                eatText12(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType3.isValid(value, context)) {
                                eatText13(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType4.isValid(value, context)) {
                                eatText14(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType5.isValid(value, context)) {
                                eatText15(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType6.isValid(value, context)) {
                                eatText16(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType7.isValid(value, context)) {
                                eatText17(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType8.isValid(value, context)) {
                                eatText18(value);
                                state = 21;
                                return ;
                            }
                            if (logLevelType9.isValid(value, context)) {
                                eatText19(value);
                                state = 21;
                                return ;
                            }
                            // No log-level datatype accepted the text, so nothing is stored and
                            // the state stays 20.
                            return ;
                        case  22 :
                            idx = context.getAttribute("", "max-pool-size");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText3(v);
                                state = 25;
                                continue;
                            }
                            state = 25;
                            continue;
                        case  23 :
                            eatText3(value);
                            state = 24;
                            return ;
                        case  25 :
                            idx = context.getAttribute("", "max-cache-size");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText5(v);
                                state = 28;
                                continue;
                            }
                            state = 28;
                            continue;
                        case  26 :
                            eatText5(value);
                            state = 27;
                            return ;
                        case  28 :
                            idx = context.getAttribute("", "pool-resize-quantity");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = 31;
                                continue;
                            }
                            state = 31;
                            continue;
                        case  29 :
                            eatText2(value);
                            state = 30;
                            return ;
                        case  31 :
                            idx = context.getAttribute("", "monitoring-enabled");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 34;
                            continue;
                        // Tries eight monitoring-enabled datatypes in order. Any match stores the
                        // collapsed text and moves to 33.
                        case  32 :
                            if (monitoringEnabledType1.isValid(value, context)) {
                                eatText20(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType2.isValid(value, context)) {
                                eatText21(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType3.isValid(value, context)) {
                                eatText22(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType4.isValid(value, context)) {
                                eatText23(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType5.isValid(value, context)) {
                                eatText24(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType6.isValid(value, context)) {
                                eatText25(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType7.isValid(value, context)) {
                                eatText26(value);
                                state = 33;
                                return ;
                            }
                            if (monitoringEnabledType8.isValid(value, context)) {
                                eatText27(value);
                                state = 33;
                                return ;
                            }
                            // Text that no datatype accepts leaves _MonitoringEnabled as it was
                            // and the state at 32.
                            return ;
                        case  34 :
                            idx = context.getAttribute("", "victim-selection-policy");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 37;
                            continue;
                        // Tries three victim-selection-policy datatypes in order, and the first
                        // match ends in state 36.
                        case  35 :
                            if (victimSelectionPolicyType1.isValid(value, context)) {
                                eatText28(value);
                                state = 36;
                                return ;
                            }
                            if (victimSelectionPolicyType2.isValid(value, context)) {
                                eatText29(value);
                                state = 36;
                                return ;
                            }
                            if (victimSelectionPolicyType3.isValid(value, context)) {
                                eatText30(value);
                                state = 36;
                                return ;
                            }
                            return ;
                        // Text after the attribute chain moves to 38. Since 38 has no case here,
                        // the switch exits and the text is ignored, so text between property
                        // children raises no error.
                        case  37 :
                            state = 38;
                            continue;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported through the base class,
                // together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores commit-option through WhiteSpaceProcessor.collapse. Besides replacing tabs and
         * line breaks, it trims the ends and shrinks each run of spaces to one, so "  A\tB  "
         * becomes "A B". serializeBody later writes the collapsed text, not the original.
         */
        private void eatText9(final String value)
            throws SAXException
        {
            try {
                _CommitOption = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when the second commit-option datatype accepts the text. It stores the value
         * exactly as eatText9 does.
         */
        private void eatText10(final String value)
            throws SAXException
        {
            try {
                _CommitOption = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * log-level values from the nine datatype branches end here or in one of the next eight
         * methods. Each of them collapses whitespace into _LogLevel.
         */
        private void eatText11(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * monitoring-enabled values are collapsed into _MonitoringEnabled in the same way,
         * whichever of the eight datatype branches matched.
         */
        private void eatText20(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText21(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText23(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText24(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText25(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText26(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText27(final String value)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * victim-selection-policy values are collapsed into _VictimSelectionPolicy. This method
         * and the next two differ only in which datatype branch calls them.
         */
        private void eatText28(final String value)
            throws SAXException
        {
            try {
                _VictimSelectionPolicy = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText29(final String value)
            throws SAXException
        {
            try {
                _VictimSelectionPolicy = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText30(final String value)
            throws SAXException
        {
            try {
                _VictimSelectionPolicy = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
