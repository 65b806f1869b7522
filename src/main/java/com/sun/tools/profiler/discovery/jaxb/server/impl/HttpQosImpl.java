/*
 * Maps one http-qos element with no namespace URI to four string properties, each backed by an XML
 * attribute, and converts it both ways. serializeBody writes the non-null properties as attributes
 * in a fixed order: enforce-bandwidth-limit, connection-limit, bandwidth-limit,
 * enforce-connection-limit. The inner Unmarshaller walks the same order as a numbered state
 * machine, driven by element, attribute and text events. Both directions share the four fields:
 * the Unmarshaller writes them through the enclosing instance, and the getters, setters and
 * serializer read them. The Unmarshaller's event methods depend on its state number and on the
 * attribute set pushed on entry and popped on exit. createRawValidator lazily builds one grammar
 * that every instance shares.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.HttpQos;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the HttpQos accessors, implements the runtime's element-name, serialization,
 * unmarshalling and validation hooks, and all of them work from the same four fields.
 */
public class HttpQosImpl
    implements HttpQos, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Each of the four fields holds an attribute value as a string, and null stands for an absent
     * attribute, so serializeBody writes nothing for a null field. Values read by the Unmarshaller
     * are whitespace-normalized, while values given to a setter are kept as they are.
     */
    protected String _ConnectionLimit;
    protected String _BandwidthLimit;
    protected String _EnforceBandwidthLimit;
    protected String _EnforceConnectionLimit;
    public static final Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);
    /**
     * All sixteen datatypes are read from the same TokenDatatype.SERIALIZED form. handleText tests
     * dt0 to dt7 in order for enforce-bandwidth-limit text and dt8 to dt15 for
     * enforce-connection-limit text, and the first one that accepts the value picks the eatText
     * method that stores it.
     */
    private static final transient Datatype dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final transient Datatype dt15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar shared by every instance; it is built on the first createRawValidator call and
     * reused afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the HttpQos interface, the same class that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.server.HttpQos.class;
    }

    /**
     * The empty URI returned here matches the URI passed to startElement in serializeBody and the
     * one the Unmarshaller compares against, so all three must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Must stay equal to the "http-qos" literals in serializeBody and in states 0 and 13 of the
     * Unmarshaller, or written documents would no longer be matched when read back.
     */
    public String ____jaxb_ri____getLocalName() {
        return "http-qos";
    }

    public String getConnectionLimit() {
        return _ConnectionLimit;
    }

    /**
     * Setters store the value unchanged, with no whitespace handling or datatype check; only the
     * Unmarshaller path applies WhiteSpaceProcessor. Passing null removes the attribute from later
     * serializeBody output.
     */
    public void setConnectionLimit(String value) {
        _ConnectionLimit = value;
    }

    public String getBandwidthLimit() {
        return _BandwidthLimit;
    }

    public void setBandwidthLimit(String value) {
        _BandwidthLimit = value;
    }

    public String getEnforceBandwidthLimit() {
        return _EnforceBandwidthLimit;
    }

    /**
     * A value set here bypasses the dt checks that handleText applies, so serializeBody can write
     * enforce text that the Unmarshaller's datatype tests would reject and leave unstored.
     */
    public void setEnforceBandwidthLimit(String value) {
        _EnforceBandwidthLimit = value;
    }

    public String getEnforceConnectionLimit() {
        return _EnforceConnectionLimit;
    }

    public void setEnforceConnectionLimit(String value) {
        _EnforceConnectionLimit = value;
    }

    /**
     * Each call returns a fresh Unmarshaller whose eatText methods write into this instance, so
     * unmarshalling fills the object the handler was created from.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new HttpQosImpl.Unmarshaller(context);
    }

    /**
     * Writes the element start and closes namespace declarations. It then emits each non-null
     * field as an attribute, in the order enforce-bandwidth-limit, connection-limit,
     * bandwidth-limit, enforce-connection-limit, and closes the attribute list and the element,
     * which has no content. For example, if only _ConnectionLimit is "100" and _BandwidthLimit is
     * "5", the element carries connection-limit="100" then bandwidth-limit="5". A conversion error
     * in one value goes to Util.handlePrintConversionException and does not stop the others.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "http-qos");
        if (_EnforceBandwidthLimit!= null) {
            Object idx = _EnforceBandwidthLimit;
        }
        if (_EnforceConnectionLimit!= null) {
            Object idx = _EnforceConnectionLimit;
        }
        context.endNamespaceDecls();
        if (_EnforceBandwidthLimit!= null) {
            context.startAttribute("", "enforce-bandwidth-limit");
            Object idx = _EnforceBandwidthLimit;
            // The field is declared String, so a non-null value is written by this first branch.
            // The catch only reports the error, so the matching endAttribute still runs after a
            // failed text call.
            if (idx instanceof String) {
                try {
                    context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (idx instanceof String) {
                    try {
                        context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (idx instanceof String) {
                        try {
                            context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (idx instanceof String) {
                            try {
                                context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (idx instanceof String) {
                                try {
                                    context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (idx instanceof String) {
                                    try {
                                        context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (idx instanceof String) {
                                        try {
                                            context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (idx instanceof String) {
                                            try {
                                                context.text(((String)_EnforceBandwidthLimit), "EnforceBandwidthLimit");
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
            // Runs even after a reported conversion error, keeping each startAttribute paired with
            // an endAttribute.
            context.endAttribute();
        }
        if (_ConnectionLimit!= null) {
            // Unlike the enforce attributes, connection-limit and bandwidth-limit are written with
            // no type test; the stored string goes to text exactly as held.
            context.startAttribute("", "connection-limit");
            try {
                context.text(_ConnectionLimit, "ConnectionLimit");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_BandwidthLimit!= null) {
            context.startAttribute("", "bandwidth-limit");
            try {
                context.text(_BandwidthLimit, "BandwidthLimit");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_EnforceConnectionLimit!= null) {
            context.startAttribute("", "enforce-connection-limit");
            Object idx = _EnforceConnectionLimit;
            // As with enforce-bandwidth-limit, a non-null String value is written by this first
            // branch, and conversion errors are reported rather than thrown.
            if (idx instanceof String) {
                try {
                    context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (idx instanceof String) {
                    try {
                        context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (idx instanceof String) {
                        try {
                            context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (idx instanceof String) {
                            try {
                                context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (idx instanceof String) {
                                try {
                                    context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (idx instanceof String) {
                                    try {
                                        context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (idx instanceof String) {
                                        try {
                                            context.text(((String)_EnforceConnectionLimit), "EnforceConnectionLimit");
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
        // Closes the attribute list; endElement follows directly because http-qos carries no child
        // elements or text.
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because serializeBody writes every attribute itself, between startElement and
     * endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Nothing to emit: the element and all its attributes use the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Lets the runtime map this implementation back to the HttpQos interface.
     */
    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.server.HttpQos.class;
    }

    /**
     * The grammar is deserialized only while schemaFragment is null, so the first call pays the
     * cost and later calls reuse it. Each call still returns a new REDocumentDeclaration around
     * that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that reads the element's attributes in schema order.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Used by createUnmarshaller; the string is handed to the base class as is and is not read
         * anywhere in this class.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Starts the machine at a given state. The assignment follows this(context), so it
         * overrides whatever the base constructor set; for example, startState 13 yields a handler
         * that only waits for the end of http-qos.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the enclosing HttpQosImpl as the object this handler fills.
         */
        public Object owner() {
            return HttpQosImpl.this;
        }

        /**
         * State 0 accepts only the start of http-qos. States 1, 4, 7 and 10 sweep the pushed
         * attributes in schema order, and 14 means the element is finished, so the event goes back
         * to the parent handler. Any event a state does not accept, including one in state 13,
         * falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Index into the attributes pushed in state 0; a negative value means the attribute is
            // absent.
            int idx;
            // continue loop re-runs the switch with the new state for the same event, so one event
            // can pass several absent optional attributes before it is accepted or handed up.
            loop:
            do {
                switch (state) {
                    case  0:
                        // The == tests compare references, so they match only when the caller
                        // passes the same String instances as these literals; an equal but
                        // distinct String would not match.
                        if (("http-qos" == ___local)&&("" == ___uri)) {
                            // Pushed so the later states can look attributes up by name; state 13
                            // of leaveElement pops them, so the push and the pop must stay paired.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        idx = context.getAttribute("", "enforce-bandwidth-limit");
                        if (idx >= 0) {
                            // The enforce attribute is consumed here, not eaten and stored, and
                            // the same event goes to the context's current handler.
                            // _EnforceBandwidthLimit is assigned only from handleText state 2,
                            // after a dt check.
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // The attribute is optional: when it is absent, the machine moves on to
                        // connection-limit and the field keeps its previous value.
                        state = 4;
                        continue loop;
                    // State 14: the element has ended, so this and every later event belongs to
                    // the parent handler.
                    case  14:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4:
                        idx = context.getAttribute("", "connection-limit");
                        if (idx >= 0) {
                            // eatAttribute hands over the value directly, so connection-limit
                            // needs no attribute events of its own; with or without it the machine
                            // goes on to state 7.
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 7;
                            continue loop;
                        }
                        state = 7;
                        continue loop;
                    case  7:
                        // bandwidth-limit follows the same pattern, storing through eatText2
                        // before moving to state 10.
                        idx = context.getAttribute("", "bandwidth-limit");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 10;
                            continue loop;
                        }
                        state = 10;
                        continue loop;
                    case  10:
                        // Last attribute. Once it is consumed or found absent the machine reaches
                        // 13, which this method has no case for, so an element start arriving
                        // there goes to super.enterElement.
                        idx = context.getAttribute("", "enforce-connection-limit");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 13;
                        continue loop;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, newline and carriage return into a space
         * without trimming, so " 10\t" is stored as " 10 ". A failure goes to
         * handleParseConversionException instead of leaving this method as an exception.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ConnectionLimit = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1 but for _BandwidthLimit: only replace normalization, so the length is
         * kept, and "5\n" becomes "5 ".
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _BandwidthLimit = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats enterElement's attribute sweep, so an element with attributes but no children is
         * read in full here. With only bandwidth-limit="5": enterElement moves 0 to 1. On
         * leaveElement, 1 finds no enforce-bandwidth-limit and goes to 4, and 4 finds no
         * connection-limit and goes to 7. 7 eats "5" into _BandwidthLimit and goes to 10, 10 goes
         * to 13, and 13 matches http-qos, pops the attributes and ends in 14.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            loop:
            do {
                switch (state) {
                    case  1:
                        // A pending enforce-bandwidth-limit is consumed and the closing event is
                        // handed to the current handler, as in enterElement, instead of being
                        // matched here.
                        idx = context.getAttribute("", "enforce-bandwidth-limit");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue loop;
                    case  14:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        idx = context.getAttribute("", "connection-limit");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 7;
                            continue loop;
                        }
                        state = 7;
                        continue loop;
                    case  7:
                        idx = context.getAttribute("", "bandwidth-limit");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 10;
                            continue loop;
                        }
                        state = 10;
                        continue loop;
                    case  13:
                        if (("http-qos" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes of state 0. State 14 then routes every
                            // later event to the parent handler.
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  10:
                        idx = context.getAttribute("", "enforce-connection-limit");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 13;
                        continue loop;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Drives the per-attribute states when attributes arrive as events. States 1, 4, 7 and 10
         * each test one name and enter its inside state 2, 5, 8 or 11, and otherwise skip ahead.
         * Unlike the other event methods, this loop does not look at the pushed attributes. In
         * state 13 or any other unlisted state the event goes straight to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        if (("enforce-bandwidth-limit" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        // A plain continue re-runs the switch with the advanced state, so an
                        // enforce-connection-limit attribute entering in state 1 passes 4 and 7
                        // and is accepted in 10.
                        continue;
                    case  14:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        if (("connection-limit" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("bandwidth-limit" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10:
                        if (("enforce-connection-limit" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        /**
         * States 3, 6, 9 and 12 are the after-value states: each closes its attribute and moves to
         * the next before-state, 4, 7, 10 or 13. States 1, 4, 7 and 10 repeat the pushed-attribute
         * sweep first. An unmatched name in an after-value state goes to super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            loop:
            do {
                switch (state) {
                    case  1:
                        idx = context.getAttribute("", "enforce-bandwidth-limit");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue loop;
                    case  3:
                        if (("enforce-bandwidth-limit" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        idx = context.getAttribute("", "connection-limit");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 7;
                            continue loop;
                        }
                        state = 7;
                        continue loop;
                    // Reached after handleText state 5 has stored connection-limit text through
                    // eatText1.
                    case  6:
                        if (("connection-limit" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        idx = context.getAttribute("", "bandwidth-limit");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 10;
                            continue loop;
                        }
                        state = 10;
                        continue loop;
                    case  9:
                        if (("bandwidth-limit" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        // As in the other event methods, a pending enforce-connection-limit is
                        // consumed and the event passed to the current handler rather than handled
                        // here.
                        idx = context.getAttribute("", "enforce-connection-limit");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 13;
                        continue loop;
                    case  12:
                        if (("enforce-connection-limit" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Only states 2, 5, 8 and 11 take text as a value. States 1, 4, 7 and 10 first sweep the
         * pushed attributes, 14 passes the text to the parent, and any other state ignores it. A
         * RuntimeException from any branch goes to handleUnexpectedTextException together with the
         * text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                loop:
                do {
                    int idx;
                    switch (state) {
                        case  1:
                            idx = context.getAttribute("", "enforce-bandwidth-limit");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue loop;
                        case  2:
                            // Tries dt0 through dt7 in order. The first that accepts the value
                            // stores it, collapsed, into _EnforceBandwidthLimit and moves to state
                            // 3. If none accepts it, the method returns with the state still 2 and
                            // the field untouched, so the text is dropped.
                            if (dt0 .isValid(value, context)) {
                                eatText3(value);
                                state = 3;
                                return ;
                            }
                            if (dt1 .isValid(value, context)) {
                                eatText4(value);
                                state = 3;
                                return ;
                            }
                            if (dt2 .isValid(value, context)) {
                                eatText5(value);
                                state = 3;
                                return ;
                            }
                            if (dt3 .isValid(value, context)) {
                                eatText6(value);
                                state = 3;
                                return ;
                            }
                            if (dt4 .isValid(value, context)) {
                                eatText7(value);
                                state = 3;
                                return ;
                            }
                            if (dt5 .isValid(value, context)) {
                                eatText8(value);
                                state = 3;
                                return ;
                            }
                            if (dt6 .isValid(value, context)) {
                                eatText9(value);
                                state = 3;
                                return ;
                            }
                            if (dt7 .isValid(value, context)) {
                                eatText10(value);
                                state = 3;
                                return ;
                            }
                            return ;
                        case  14:
                            revertToParentFromText(value);
                            return ;
                        case  4:
                            // Text that arrives before connection-limit has been read first pulls
                            // any pending connection-limit and bandwidth-limit values from the
                            // pushed attributes, then continues the sweep.
                            idx = context.getAttribute("", "connection-limit");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 7;
                                continue loop;
                            }
                            state = 7;
                            continue loop;
                        case  5:
                            // connection-limit text arriving as an event is stored by eatText1
                            // without any datatype check; state 6 then waits for the attribute's
                            // end.
                            eatText1(value);
                            state = 6;
                            return ;
                        case  7:
                            idx = context.getAttribute("", "bandwidth-limit");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = 10;
                                continue loop;
                            }
                            state = 10;
                            continue loop;
                        case  8:
                            // bandwidth-limit text is likewise stored by eatText2, and state 9
                            // waits for leaveAttribute.
                            eatText2(value);
                            state = 9;
                            return ;
                        case  10:
                            idx = context.getAttribute("", "enforce-connection-limit");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 13;
                            continue loop;
                        case  11:
                            // Same scheme as state 2, for enforce-connection-limit: dt8 to dt15
                            // are tried in order, and the first match stores through eatText11 to
                            // eatText18 and moves to 12. No match leaves the state at 11 and the
                            // field unchanged.
                            if (dt8 .isValid(value, context)) {
                                eatText11(value);
                                state = 12;
                                return ;
                            }
                            if (dt9 .isValid(value, context)) {
                                eatText12(value);
                                state = 12;
                                return ;
                            }
                            if (dt10 .isValid(value, context)) {
                                eatText13(value);
                                state = 12;
                                return ;
                            }
                            if (dt11 .isValid(value, context)) {
                                eatText14(value);
                                state = 12;
                                return ;
                            }
                            if (dt12 .isValid(value, context)) {
                                eatText15(value);
                                state = 12;
                                return ;
                            }
                            if (dt13 .isValid(value, context)) {
                                eatText16(value);
                                state = 12;
                                return ;
                            }
                            if (dt14 .isValid(value, context)) {
                                eatText17(value);
                                state = 12;
                                return ;
                            }
                            if (dt15 .isValid(value, context)) {
                                eatText18(value);
                                state = 12;
                                return ;
                            }
                            return ;
                        // Text in states 0, 3, 6, 9, 12 or 13 is discarded without error.
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse turns each whitespace run into one space and trims both
         * ends, so " a  b \n" is stored as "a b". Conversion failures go to
         * handleParseConversionException.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText3; handleText calls it when dt1 is the first datatype to accept the
         * value.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText3; reached when dt0 and dt1 reject the value and dt2 accepts it.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last of the eight stores for enforce-bandwidth-limit; reached only when dt0 to dt6 all
         * reject the value and dt7 accepts it.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _EnforceBandwidthLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses and stores into _EnforceConnectionLimit, so "\tx  y " becomes "x y";
         * handleText state 11 calls it when dt8 accepts the value.
         */
        private void eatText11(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText11; reached when dt8 rejects the value and dt9 accepts it.
         */
        private void eatText12(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last of the eight stores for enforce-connection-limit; reached only when dt8 to dt14 all
         * reject the value and dt15 accepts it.
         */
        private void eatText18(String value)
            throws SAXException
        {
            try {
                _EnforceConnectionLimit = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
