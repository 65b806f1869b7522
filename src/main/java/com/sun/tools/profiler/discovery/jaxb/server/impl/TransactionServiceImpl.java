/*
 * Reads and writes a transaction-service XML element in the empty namespace, holding its seven
 * attributes as Strings and its property children in a list. serializeBody sends this object to an
 * XMLSerializer in a fixed sequence: start tag, namespace pass, attributes, attribute pass, body
 * pass, end tag. The inner Unmarshaller goes the other way. It is a numbered-state machine that an
 * UnmarshallingContext feeds with element, attribute and text events, and it fills the enclosing
 * object's fields. Both directions use one attribute order: heuristic-decision, tx-log-dir,
 * timeout-in-seconds, log-level, automatic-recovery, keypoint-interval, monitoring-enabled, then
 * property children. Changing the order in one place means changing it in the other.
 * createRawValidator supplies a validator over a grammar that is loaded once and shared by all
 * instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.TransactionService;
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
 * Each attribute field stays null until a setter or the Unmarshaller fills it, and serializeBody
 * omits any attribute whose field is null. The property list is created empty with each instance
 * and is never replaced, only appended to or changed through getProperty.
 */
public class TransactionServiceImpl implements TransactionService, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixed serialization version for java.io.Serializable. If it changes, streams written with
     * the old value are rejected with InvalidClassException when read back.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Holds the property children. Unmarshalling appends PropertyImpl objects, and serializeBody
     * casts every element to JAXBObject in three separate passes. An element of any other type
     * therefore fails with ClassCastException when the object is written.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Holds the automatic-recovery value after whitespace collapsing when unmarshalled, or exactly
     * as given to the setter.
     */
    protected String _AutomaticRecovery;
    /**
     * Holds the monitoring-enabled value. handleText only stores it after one of the
     * monitoringEnabledType Datatypes accepts the text.
     */
    protected String _MonitoringEnabled;
    /**
     * Holds the log-level value. It is stored only when one of the nine logLevelType Datatypes
     * accepts the incoming text.
     */
    protected String _LogLevel;
    /**
     * Holds the heuristic-decision value. It is checked against two Datatypes before being stored
     * in collapsed form.
     */
    protected String _HeuristicDecision;
    /**
     * Holds the timeout-in-seconds value as text. No numeric parsing happens here, so any String
     * is kept as is.
     */
    protected String _TimeoutInSeconds;
    /**
     * Holds the tx-log-dir value. Unmarshalling applies whitespace replace rather than collapse,
     * so spaces inside the value survive.
     */
    protected String _TxLogDir;
    /**
     * Holds the keypoint-interval value as text. Unmarshalling normalizes it with whitespace
     * replace, like timeout-in-seconds and tx-log-dir.
     */
    protected String _KeypointInterval;

    /**
     * Returns the same class literal that getPrimaryInterface returns; the two must agree.
     */
    static private final Class PRIMARY_INTERFACE_CLASS() {
        return TransactionService.class;
    }

    /**
     * Public constant holding the JAXBVersion class object, reachable as
     * TransactionServiceImpl.version.
     */
    public final static Class version = JAXBVersion.class;

    /**
     * The empty namespace returned here matches the "" URI that enterElement tests and that
     * serializeBody passes to startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This local name must stay equal to the literal that enterElement and leaveElement compare by
     * reference, or parsing stops recognizing the element.
     */
    public String ____jaxb_ri____getLocalName() {
        return "transaction-service";
    }

    /**
     * Returns the field itself rather than a copy, so callers add or remove property children
     * directly; there is no setter for the list.
     */
    public List getProperty() {
        return _Property;
    }

    public String getAutomaticRecovery() {
        return _AutomaticRecovery;
    }

    /**
     * Setters store the value verbatim, with no whitespace processing or Datatype check. A value
     * set here is written out by serializeBody exactly as given.
     */
    public void setAutomaticRecovery(String value) {
        _AutomaticRecovery = value;
    }

    public String getMonitoringEnabled() {
        return _MonitoringEnabled;
    }

    /**
     * Passing null removes the monitoring-enabled attribute from the next serialization.
     */
    public void setMonitoringEnabled(String value) {
        _MonitoringEnabled = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getHeuristicDecision() {
        return _HeuristicDecision;
    }

    public void setHeuristicDecision(String value) {
        _HeuristicDecision = value;
    }

    public String getTimeoutInSeconds() {
        return _TimeoutInSeconds;
    }

    public void setTimeoutInSeconds(String value) {
        _TimeoutInSeconds = value;
    }

    public String getTxLogDir() {
        return _TxLogDir;
    }

    /**
     * Unlike unmarshalled values, a directory set here keeps any tabs or line breaks it contains.
     */
    public void setTxLogDir(String value) {
        _TxLogDir = value;
    }

    public String getKeypointInterval() {
        return _KeypointInterval;
    }

    public void setKeypointInterval(String value) {
        _KeypointInterval = value;
    }

    /**
     * Each call builds a new handler in state 0 bound to this instance, so every value it parses
     * lands in this object's fields. A second parse with the same object adds more property
     * children to the existing list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TransactionServiceImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // One start index of 0 is copied into three cursors (idx_1, idx_2, idx), so each of the
        // three passes walks the whole property list from its first element.
        int idx = 0;
        // The list size is read once. Changing the list while serialization runs makes the != len
        // loop tests unreliable.
        int len = _Property.size();
        // Opens the element in the empty namespace. All namespace, attribute and body calls below
        // belong to it until endElement.
        context.startElement("", "transaction-service");
        int idx_1 = idx;
        Object o;
        if (_HeuristicDecision!= null) {
            o = _HeuristicDecision;
        }
        if (_LogLevel!= null) {
            o = _LogLevel;
        }
        if (_AutomaticRecovery!= null) {
            o = _AutomaticRecovery;
        }
        if (_MonitoringEnabled!= null) {
            o = _MonitoringEnabled;
        }
        // First pass: each property child may declare namespace URIs it needs. This must finish
        // before endNamespaceDecls closes that phase.
        while (idx_1!= len) {
            context.childAsURIs(((JAXBObject) _Property.get(idx_1++)),"Property");
        }
        // Ends the namespace-declaration phase; the attribute phase starts after this call.
        context.endNamespaceDecls();
        int idx_2 = idx;
        // Attributes are written in the same order in which the Unmarshaller looks them up, and
        // each one is skipped when its field is null.
        if (_HeuristicDecision!= null) {
            context.startAttribute("", "heuristic-decision");
            o = _HeuristicDecision;
            // The text of the field is written inside the attribute. A conversion failure is
            // handed to Util.handlePrintConversionException instead of escaping from this method.
            if (o instanceof String) {
                try {
                    context.text(((String) _HeuristicDecision), "HeuristicDecision");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _HeuristicDecision), "HeuristicDecision");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            context.endAttribute();
        }
        // tx-log-dir is written with a single cast and no instanceof test, and is bracketed by
        // startAttribute and endAttribute like the others.
        if (_TxLogDir!= null) {
            context.startAttribute("", "tx-log-dir");
            try {
                context.text(((String) _TxLogDir), "TxLogDir");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // timeout-in-seconds is written the same way as tx-log-dir, as plain text without a type
        // test.
        if (_TimeoutInSeconds!= null) {
            context.startAttribute("", "timeout-in-seconds");
            try {
                context.text(((String) _TimeoutInSeconds), "TimeoutInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // log-level is written with the same startAttribute, text and endAttribute bracket. The
        // instanceof test selects the branch that writes the String text.
        if (_LogLevel!= null) {
            context.startAttribute("", "log-level");
            o = _LogLevel;
            if (o instanceof String) {
                try {
                    context.text(((String) _LogLevel), "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _LogLevel), "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _LogLevel), "LogLevel");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _LogLevel), "LogLevel");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _LogLevel), "LogLevel");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _LogLevel), "LogLevel");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _LogLevel), "LogLevel");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _LogLevel), "LogLevel");
                                            } catch (Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            if (o instanceof String) {
                                                try {
                                                    context.text(((String) _LogLevel), "LogLevel");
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
            }
            context.endAttribute();
        }
        // automatic-recovery follows log-level and comes before keypoint-interval, matching the
        // Unmarshaller's states 13 and 16.
        if (_AutomaticRecovery!= null) {
            context.startAttribute("", "automatic-recovery");
            o = _AutomaticRecovery;
            if (o instanceof String) {
                try {
                    context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _AutomaticRecovery), "AutomaticRecovery");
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
        // keypoint-interval is written as plain text, the same way as the other two attributes
        // stored with whitespace replace.
        if (_KeypointInterval!= null) {
            context.startAttribute("", "keypoint-interval");
            try {
                context.text(((String) _KeypointInterval), "KeypointInterval");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // monitoring-enabled is the last attribute written, matching state 19, the final attribute
        // group of the Unmarshaller.
        if (_MonitoringEnabled!= null) {
            context.startAttribute("", "monitoring-enabled");
            o = _MonitoringEnabled;
            if (o instanceof String) {
                try {
                    context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _MonitoringEnabled), "MonitoringEnabled");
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
        // Second pass: property children may add attributes to this element's start tag, so this
        // pass must run before endAttributes closes it.
        while (idx_2!= len) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx_2++)),"Property");
        }
        context.endAttributes();
        // Third pass: the element content of each property child, using the original idx cursor,
        // which is still 0 at this point.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Property.get(idx++)),"Property");
        }
        context.endElement();
    }

    /**
     * Writes nothing. The attributes of this element are written inside serializeBody, between
     * startElement and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Writes nothing. Namespace URIs of the children are written by serializeBody's first pass
     * instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Reports TransactionService as the type this object stands for, the same class that
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return TransactionService.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static schemaFragment, so
        // later calls on any instance reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "");
        }
        // Every call still returns a new REDocumentDeclaration wrapping the shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that walks the attributes of a transaction-service element
     * in schema order, then its property children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the superclass's initial state 0, which waits for the transaction-service
         * start tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Lets a caller resume parsing at a chosen state. The chained constructor runs first, and
         * then its state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose fields every eat method writes.
         */
        public Object owner() {
            return TransactionServiceImpl.this;
        }

        /**
         * In each case the event is either handled and the method returns, or state advances and
         * the loop continues. This lets one event walk past several absent optional attributes. A
         * break sends the event to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, so this match relies on the context passing
                        // the same interned String instances as these literals.
                        if (("transaction-service" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here stay available to the getAttribute
                            // lookups in states 1 to 19 until popAttributes in leaveElement state
                            // 23.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // For heuristic-decision, the attribute is consumed and this same
                        // start-tag event is forwarded to the current handler, and this call
                        // returns. The value itself reaches this handler through enterAttribute
                        // (state 2), handleText (state 3) and leaveAttribute (state 4).
                        attIdx = context.getAttribute("", "heuristic-decision");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            // Absent attribute: the walk moves to the tx-log-dir group without
                            // storing anything, so _HeuristicDecision keeps its previous value.
                            state = 4;
                            continue;
                        }
                    case  4:
                        // Plain token attributes are read at once with eatAttribute and stored
                        // through the eat method, with no forwarding. The walk continues to state
                        // 7 whether or not the attribute was present.
                        attIdx = context.getAttribute("", "tx-log-dir");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatTxLogDir(v);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        // timeout-in-seconds is handled like tx-log-dir. For example, with only
                        // this attribute present, states 1 and 4 both fall through, state 7 stores
                        // the value, and the walk continues at 10.
                        attIdx = context.getAttribute("", "timeout-in-seconds");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatTimeoutInSeconds(v);
                            state = 10;
                            continue;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        // log-level is consumed and the event forwarded, like heuristic-decision,
                        // because its text must pass the logLevelType checks in handleText.
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13:
                        // automatic-recovery takes the forwarding route as well. Its text is
                        // checked in handleText state 14.
                        attIdx = context.getAttribute("", "automatic-recovery");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 16;
                            continue;
                        }
                    case  16:
                        // keypoint-interval is stored directly, like the other whitespace-replace
                        // attributes.
                        attIdx = context.getAttribute("", "keypoint-interval");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatKeypointInterval(v);
                            state = 19;
                            continue;
                        } else {
                            state = 19;
                            continue;
                        }
                    case  19:
                        // monitoring-enabled is the last attribute group. When it is absent, the
                        // walk reaches the property-children states.
                        attIdx = context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 22;
                            continue;
                        }
                    case  22:
                        // Each property start tag spawns a PropertyImpl child handler, which takes
                        // over until the child ends, and control then returns here in state 23.
                        // The returned object is appended to _Property right away, before its
                        // content is parsed.
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element seen in state 22 moves on to 23, where a non-property
                        // element falls through to the superclass handler.
                        state = 23;
                        continue;
                    case  23:
                        // State 23 accepts any number of further property children. State 22
                        // differs only in being the state the attribute walk lands in.
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  24:
                        // After the end tag has been accepted, any further start tag belongs to
                        // the parent, so the event is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Whitespace replace turns each tab, CR or LF into a space, but keeps runs of spaces and
         * leading or trailing spaces. For example, "30\t" is stored as "30 ". A conversion failure
         * is passed to handleParseConversionException.
         */
        private void eatTimeoutInSeconds(String v)
            throws SAXException
        {
            try {
                _TimeoutInSeconds = WhiteSpaceProcessor.replace(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * With the same replace rule, a directory path keeps embedded spaces exactly, and each
         * line-break character inside it becomes one space.
         */
        private void eatTxLogDir(String v)
            throws SAXException
        {
            try {
                _TxLogDir = WhiteSpaceProcessor.replace(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from both the attribute walk (via eatAttribute) and handleText state 17, so both
         * routes store the same normalized form.
         */
        private void eatKeypointInterval(String v)
            throws SAXException
        {
            try {
                _KeypointInterval = WhiteSpaceProcessor.replace(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while attributes are still pending, for example on an element with
         * no property children. In that case the handler walks the remaining attribute states
         * first, so every attribute is consumed before the end tag is accepted in state 23.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case  1:
                        // As in enterElement, a present heuristic-decision is consumed and the
                        // end-tag event is forwarded to the current handler before this call
                        // returns.
                        attIdx = context.getAttribute("", "heuristic-decision");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4:
                        // A tx-log-dir still pending when the end tag arrives is stored here
                        // before the walk goes on.
                        attIdx = context.getAttribute("", "tx-log-dir");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatTxLogDir(v);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        attIdx = context.getAttribute("", "timeout-in-seconds");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatTimeoutInSeconds(v);
                            state = 10;
                            continue;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        // A pending log-level is consumed and the end tag is forwarded, so its
                        // value still goes through the Datatype checks in handleText.
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13:
                        attIdx = context.getAttribute("", "automatic-recovery");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 16;
                            continue;
                        }
                    case  16:
                        attIdx = context.getAttribute("", "keypoint-interval");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatKeypointInterval(v);
                            state = 19;
                            continue;
                        } else {
                            state = 19;
                            continue;
                        }
                    case  19:
                        attIdx = context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 22;
                            continue;
                        }
                    // With no property children, state 22 simply advances to 23, where the end tag
                    // is checked.
                    case  22:
                        state = 23;
                        continue;
                    case  23:
                        // Only the matching transaction-service end tag completes the element.
                        // popAttributes balances the pushAttributes from state 0.
                        if (("transaction-service" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        // An end tag for any other element in state 23 falls through to the
                        // superclass handler.
                        break;
                    case  24:
                        // A further end event after completion belongs to the parent element and
                        // is handed back to it.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * This handler matches the incoming attribute name instead of looking it up. A match moves
         * to that group's value state (2, 5, 8, 11, 14, 17 or 20) and returns, and a mismatch
         * skips to the next group. An attribute whose group was already passed walks on to state
         * 23, which has no case here, and reaches the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        // For example, in state 1 a tx-log-dir event fails this test, moves to 4,
                        // matches there, and leaves the state at 5 for handleText.
                        if (("heuristic-decision" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4:
                        if (("tx-log-dir" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        if (("timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        // A log-level event moves to 11, the state where handleText runs the nine
                        // logLevelType checks.
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13:
                        if (("automatic-recovery" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        } else {
                            state = 16;
                            continue;
                        }
                    case  16:
                        if (("keypoint-interval" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        } else {
                            state = 19;
                            continue;
                        }
                    case  19:
                        if (("monitoring-enabled" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        } else {
                            state = 22;
                            continue;
                        }
                    // State 22 has no attribute to match, so the event goes through 23 to the
                    // default case.
                    case  22:
                        state = 23;
                        continue;
                    // Attribute events after the element is complete are handed back to the parent
                    // handler.
                    case  24:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The states between groups (3, 6, 9, 12, 15, 18, 21) mean a value has been taken and the
         * end of that same attribute is awaited. Its arrival advances the state to the next
         * group's lookup state.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case  1:
                        // In a lookup state, a pending attribute is consumed and the event
                        // forwarded, as in enterElement and leaveElement.
                        attIdx = context.getAttribute("", "heuristic-decision");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3:
                        // Only the end of the attribute just read is accepted. Any other name
                        // breaks to the superclass handler.
                        if (("heuristic-decision" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "tx-log-dir");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatTxLogDir(v);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  6:
                        // Closing tx-log-dir in state 6 moves to 7, so the next lookup is for
                        // timeout-in-seconds.
                        if (("tx-log-dir" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "timeout-in-seconds");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatTimeoutInSeconds(v);
                            state = 10;
                            continue;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  9:
                        if (("timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  12:
                        // Closing log-level in state 12 moves to 13, the automatic-recovery
                        // lookup.
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13:
                        attIdx = context.getAttribute("", "automatic-recovery");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 16;
                            continue;
                        }
                    case  15:
                        if (("automatic-recovery" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "keypoint-interval");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatKeypointInterval(v);
                            state = 19;
                            continue;
                        } else {
                            state = 19;
                            continue;
                        }
                    case  18:
                        if (("keypoint-interval" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 22;
                            continue;
                        }
                    case  21:
                        // Closing monitoring-enabled ends the attribute groups; state 22 then
                        // leads to the property-children state.
                        if (("monitoring-enabled" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22:
                        state = 23;
                        continue;
                    case  24:
                        // After completion, attribute-end events are passed back to the parent
                        // handler.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is routed by state. In a value state it is stored directly, or for enumerated
         * attributes checked against each Datatype in turn. In a lookup state the pending
         * attributes are walked first. In any state without a case, the default returns and the
         * text is dropped without an error.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                UnmarshallingEventHandler h;
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "heuristic-decision");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 4;
                                continue;
                            }
                        case  2:
                            // The first Datatype whose isValid accepts the text decides which eat
                            // method runs, and both store the collapsed text. If neither accepts
                            // it, the method returns with state still 2, and the later
                            // leaveAttribute, which has no case for 2, goes to the superclass.
                            if (heuristicDecisionType0 .isValid(value, context)) {
                                eatHeuristicDecision0(value);
                                state = 3;
                                return ;
                            }
                            if (heuristicDecisionType1 .isValid(value, context)) {
                                eatHeuristicDecision1(value);
                                state = 3;
                                return ;
                            }
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "tx-log-dir");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatTxLogDir(v);
                                state = 7;
                                continue;
                            } else {
                                state = 7;
                                continue;
                            }
                        case  5:
                            // tx-log-dir text is stored with no Datatype check, and state moves to
                            // 6 to await the end of the attribute.
                            eatTxLogDir(value);
                            state = 6;
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "timeout-in-seconds");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatTimeoutInSeconds(v);
                                state = 10;
                                continue;
                            } else {
                                state = 10;
                                continue;
                            }
                        case  8:
                            // timeout-in-seconds text is stored unchecked, and state 9 then waits
                            // for the end of that attribute.
                            eatTimeoutInSeconds(value);
                            state = 9;
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "log-level");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 13;
                                continue;
                            }
                        case  11:
                            // The nine Datatype tests are tried in order, and every one stores
                            // into _LogLevel the same way, so the order only decides which eat
                            // method is called. Text that none accepts leaves the state at 11.
                            if (logLevelType0 .isValid(value, context)) {
                                eatLogLevel0(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType1 .isValid(value, context)) {
                                eatLogLevel1(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType2 .isValid(value, context)) {
                                eatLogLevel2(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType3 .isValid(value, context)) {
                                eatLogLevel3(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType4 .isValid(value, context)) {
                                eatLogLevel4(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType5 .isValid(value, context)) {
                                eatLogLevel5(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType6 .isValid(value, context)) {
                                eatLogLevel6(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType7 .isValid(value, context)) {
                                eatLogLevel7(value);
                                state = 12;
                                return ;
                            }
                            if (logLevelType8 .isValid(value, context)) {
                                eatLogLevel8(value);
                                state = 12;
                                return ;
                            }
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "automatic-recovery");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 16;
                                continue;
                            }
                        case  14:
                            // Eight Datatype tests guard automatic-recovery. Unaccepted text
                            // leaves the state at 14 and _AutomaticRecovery unchanged.
                            if (automaticRecoveryType0 .isValid(value, context)) {
                                eatAutomaticRecovery0(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType1 .isValid(value, context)) {
                                eatAutomaticRecovery1(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType2 .isValid(value, context)) {
                                eatAutomaticRecovery2(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType3 .isValid(value, context)) {
                                eatAutomaticRecovery3(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType4 .isValid(value, context)) {
                                eatAutomaticRecovery4(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType5 .isValid(value, context)) {
                                eatAutomaticRecovery5(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType6 .isValid(value, context)) {
                                eatAutomaticRecovery6(value);
                                state = 15;
                                return ;
                            }
                            if (automaticRecoveryType7 .isValid(value, context)) {
                                eatAutomaticRecovery7(value);
                                state = 15;
                                return ;
                            }
                            return ;
                        case  16:
                            attIdx = context.getAttribute("", "keypoint-interval");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatKeypointInterval(v);
                                state = 19;
                                continue;
                            } else {
                                state = 19;
                                continue;
                            }
                        case  17:
                            // keypoint-interval text is stored unchecked, and state 18 then waits
                            // for the end of that attribute.
                            eatKeypointInterval(value);
                            state = 18;
                            return ;
                        case  19:
                            attIdx = context.getAttribute("", "monitoring-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 22;
                                continue;
                            }
                        case  20:
                            // Eight Datatype tests guard monitoring-enabled. Unaccepted text
                            // leaves the state at 20.
                            if (monitoringEnabledType0 .isValid(value, context)) {
                                eatMonitoringEnabled0(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType1 .isValid(value, context)) {
                                eatMonitoringEnabled1(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType2 .isValid(value, context)) {
                                eatMonitoringEnabled2(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType3 .isValid(value, context)) {
                                eatMonitoringEnabled3(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType4 .isValid(value, context)) {
                                eatMonitoringEnabled4(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType5 .isValid(value, context)) {
                                eatMonitoringEnabled5(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType6 .isValid(value, context)) {
                                eatMonitoringEnabled6(value);
                                state = 21;
                                return ;
                            }
                            if (monitoringEnabledType7 .isValid(value, context)) {
                                eatMonitoringEnabled7(value);
                                state = 21;
                                return ;
                            }
                            return ;
                        // Text in state 22 moves to 23, which has no case here, so the text ends
                        // in the default branch.
                        case  22:
                            state = 23;
                            continue;
                        case  24:
                            // Text after the element is complete belongs to the parent, so it is
                            // handed back.
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in any state not listed, including 0 and 23 (for example text
                            // between property children), is ignored.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from a Datatype check or a conversion is reported through
                // handleUnexpectedTextException instead of propagating. A SAXException from the
                // eat methods still passes through.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Whitespace collapse turns tabs and line breaks into spaces, shrinks each run of spaces
         * to one, and trims both ends. For example, "  a \t b " is stored as "a b".
         */
        private void eatAutomaticRecovery0(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when automaticRecoveryType1 is the first Datatype to accept the text, and stores
         * the same collapsed value that eatAutomaticRecovery0 would.
         */
        private void eatAutomaticRecovery1(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached only after automaticRecoveryType0 and automaticRecoveryType1 have both rejected
         * the text.
         */
        private void eatAutomaticRecovery2(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached after the first three automatic-recovery Datatypes reject the text. The stored
         * form is still the collapsed text.
         */
        private void eatAutomaticRecovery3(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A conversion failure here is passed to handleParseConversionException, and
         * _AutomaticRecovery keeps its previous value.
         */
        private void eatAutomaticRecovery4(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when automaticRecoveryType5 is the first of the automatic-recovery Datatypes to
         * accept the text.
         */
        private void eatAutomaticRecovery5(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when automaticRecoveryType6 is the first to accept the text; the result is the
         * same collapsed string.
         */
        private void eatAutomaticRecovery6(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last automatic-recovery option. If automaticRecoveryType7 rejects the text too, none of
         * these methods runs.
         */
        private void eatAutomaticRecovery7(String v)
            throws SAXException
        {
            try {
                _AutomaticRecovery = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores collapsed log-level text when logLevelType0 accepts it. A conversion failure goes
         * to handleParseConversionException.
         */
        private void eatLogLevel0(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs only when logLevelType0 rejected the text and logLevelType1 accepted it.
         */
        private void eatLogLevel1(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs for text that the first two log-level Datatypes rejected and logLevelType2
         * accepted.
         */
        private void eatLogLevel2(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when logLevelType3 is the first log-level Datatype to accept the text.
         */
        private void eatLogLevel3(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when logLevelType4 is the first log-level Datatype to accept the text. For example,
         * " x " would be stored as "x".
         */
        private void eatLogLevel4(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when logLevelType5 is the first to accept the text. A failure leaves _LogLevel
         * unchanged.
         */
        private void eatLogLevel5(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when logLevelType6 is the first to accept the text, after six rejections.
         */
        private void eatLogLevel6(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when logLevelType7 is the first to accept the text, with the same collapse rule.
         */
        private void eatLogLevel7(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last log-level option, tried only after the other eight Datatypes rejected the text.
         */
        private void eatLogLevel8(String v)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores collapsed heuristic-decision text when heuristicDecisionType0 accepts it.
         */
        private void eatHeuristicDecision0(String v)
            throws SAXException
        {
            try {
                _HeuristicDecision = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs only when heuristicDecisionType0 rejected the text and heuristicDecisionType1
         * accepted it. The stored form is identical.
         */
        private void eatHeuristicDecision1(String v)
            throws SAXException
        {
            try {
                _HeuristicDecision = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores collapsed monitoring-enabled text when monitoringEnabledType0 accepts it.
         */
        private void eatMonitoringEnabled0(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when monitoringEnabledType1 is the first monitoring-enabled Datatype to accept the
         * text.
         */
        private void eatMonitoringEnabled1(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when monitoringEnabledType2 is the first to accept the text, after two rejections.
         */
        private void eatMonitoringEnabled2(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when monitoringEnabledType3 is the first to accept the text. A failure goes to
         * handleParseConversionException.
         */
        private void eatMonitoringEnabled3(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when monitoringEnabledType4 is the first to accept the text.
         */
        private void eatMonitoringEnabled4(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when monitoringEnabledType5 is the first to accept the text; the value is collapsed
         * as in the other variants.
         */
        private void eatMonitoringEnabled5(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when monitoringEnabledType6 is the first to accept the text.
         */
        private void eatMonitoringEnabled6(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last monitoring-enabled option. Text that monitoringEnabledType7 also rejects leaves
         * _MonitoringEnabled unchanged.
         */
        private void eatMonitoringEnabled7(String v)
            throws SAXException
        {
            try {
                _MonitoringEnabled = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Each Datatype is deserialized from the same TokenDatatype.SERIALIZED value when the class
     * initializes, and is shared by all instances. handleText tries one attribute's Datatypes in
     * numeric order.
     */
    private final static Datatype automaticRecoveryType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype automaticRecoveryType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * The log-level Datatypes are tried from logLevelType0 to logLevelType8 in handleText state
     * 11.
     */
    private final static Datatype logLevelType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype logLevelType8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * The two heuristic-decision Datatypes are used in handleText state 2.
     */
    private final static Datatype heuristicDecisionType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype heuristicDecisionType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * The monitoring-enabled Datatypes are tried in order in handleText state 20.
     */
    private final static Datatype monitoringEnabledType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype monitoringEnabledType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar shared by createRawValidator across all instances; it stays null until that method's
     * first call.
     */
    private static Grammar schemaFragment;

}
