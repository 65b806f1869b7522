/*
 * Binds a "mail-resource" element with no namespace to an object that holds ten string attributes,
 * an optional description child and a list of property children. Reading runs through the inner
 * Unmarshaller, a state machine whose integer state advances as the UnmarshallingContext delivers
 * start tags, attribute entries and exits, text and end tags; each handler stores the values it
 * recognises straight into the outer object's fields. Writing runs through serializeBody, which
 * emits the element in the passes the XMLSerializer expects: child namespace URIs, then
 * attributes, then child bodies. The state numbers are shared by all five event handlers, so a
 * transition changed in one handler must be matched in the others.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.MailResource;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the reading, writing and validation interfaces of the binding runtime as well as Java
 * serialization, so one instance is both the data holder and the target the unmarshaller fills;
 * its fields are protected and are written directly by the inner Unmarshaller rather than through
 * the setters.
 */
public class MailResourceImpl implements MailResource, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Fixed serialization identifier; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Live list of property children, returned as is by getProperty; the unmarshaller appends one
     * PropertyImpl per property element in document order, and serializeBody casts every element
     * to JAXBObject, so any element a caller adds must implement that interface or writing fails
     * with ClassCastException.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Each string field holds one attribute of the element, and null means the attribute was not
     * read or set; serializeBody tests for null only on the optional attributes and writes from,
     * host, user and jndi-name without a check.
     */
    protected String _From;
    protected String _Host;
    protected String _JndiName;
    /**
     * Optional single description child; when null, all three child passes in serializeBody skip
     * it and the unmarshaller simply moves on from state 31 to 32.
     */
    protected Description _Description;
    /**
     * Filled by the unmarshaller only after one of the enabled datatypes accepts the text, and
     * then with whitespace collapsed rather than merely replaced.
     */
    protected String _Enabled;
    protected String _TransportProtocol;
    protected String _StoreProtocol;
    protected String _User;
    protected String _StoreProtocolClass;
    /**
     * Filled like _Enabled, but through the debug datatypes checked in handleText state 2.
     */
    protected String _Debug;
    protected String _TransportProtocolClass;
    /**
     * Public handle on the companion JAXBVersion class object.
     */
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);
    /**
     * Eight debug datatypes, each built from the same TokenDatatype.SERIALIZED form; handleText
     * state 2 tries them in order from debugType0 to debugType7 and stores the value at the first
     * one that accepts it.
     */
    private final static Datatype debugType0 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType1 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType2 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType3 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType4 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType5 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType6 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype debugType7 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Eight enabled datatypes, built from the same serialized form as the debug ones and tried in
     * order by handleText state 23 in the same first-match fashion.
     */
    private final static Datatype enabledType0 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType1 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType2 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType3 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType4 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType5 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType6 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype enabledType7 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /** Lazily deserialized schema used by the raw validator. */
    private static Grammar schemaFragment;

    /**
     * Static form of getPrimaryInterface, returning the same interface class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return MailResource.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, names the element this object stands for: an
     * empty namespace URI, matching the "" URI that enterElement, leaveElement and serializeBody
     * compare and write.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local element name; it must stay equal to the literal tested in enterElement state 0 and
     * leaveElement state 33 and written by serializeBody, or the object would write a tag it
     * cannot read back.
     */
    public String ____jaxb_ri____getLocalName() {
        return "mail-resource";
    }

    /**
     * Returns the backing list itself, not a copy, so adding or removing through the result
     * changes what serializeBody writes and what a later unmarshal appends to.
     */
    public java.util.List getProperty() {
        return _Property;
    }

    public java.lang.String getFrom() {
        return _From;
    }

    /**
     * Stores the value as given; unlike eatText3, which turns tabs, carriage returns and line
     * feeds into spaces before storing, no whitespace processing is applied here.
     */
    public void setFrom(java.lang.String value) {
        _From = value;
    }

    public java.lang.String getHost() {
        return _Host;
    }

    /**
     * Stores the host verbatim; the unmarshaller's eatText2 applies whitespace replacement first,
     * so a value read from XML never contains a tab or line break.
     */
    public void setHost(java.lang.String value) {
        _Host = value;
    }

    public java.lang.String getJndiName() {
        return _JndiName;
    }

    /**
     * Stores the JNDI name verbatim; serializeBody writes this attribute even when the field is
     * null.
     */
    public void setJndiName(java.lang.String value) {
        _JndiName = value;
    }

    public Description getDescription() {
        return _Description;
    }

    /**
     * The cast does not change the value; null is accepted and makes every child pass of
     * serializeBody skip the description.
     */
    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public java.lang.String getEnabled() {
        return _Enabled;
    }

    /**
     * Keeps the value exactly; a value read from XML has been collapsed, so " on " set here keeps
     * the spaces that unmarshalling would have removed.
     */
    public void setEnabled(java.lang.String value) {
        _Enabled = value;
    }

    public java.lang.String getTransportProtocol() {
        return _TransportProtocol;
    }

    /**
     * Stores the transport protocol verbatim; a null value leaves the transport-protocol attribute
     * out of the output.
     */
    public void setTransportProtocol(java.lang.String value) {
        _TransportProtocol = value;
    }

    public java.lang.String getStoreProtocol() {
        return _StoreProtocol;
    }

    /**
     * Stores the store protocol verbatim; null leaves store-protocol out of the output.
     */
    public void setStoreProtocol(java.lang.String value) {
        _StoreProtocol = value;
    }

    public java.lang.String getUser() {
        return _User;
    }

    /**
     * Stores the user verbatim; serializeBody writes the user attribute whether or not it is null.
     */
    public void setUser(java.lang.String value) {
        _User = value;
    }

    public java.lang.String getStoreProtocolClass() {
        return _StoreProtocolClass;
    }

    /**
     * Stores the class name verbatim; null omits store-protocol-class from the output.
     */
    public void setStoreProtocolClass(java.lang.String value) {
        _StoreProtocolClass = value;
    }

    public java.lang.String getDebug() {
        return _Debug;
    }

    /**
     * The cast is on a value already declared as String and changes nothing; null omits the debug
     * attribute.
     */
    public void setDebug(java.lang.String value) {
        _Debug = ((java.lang.String) value);
    }

    public java.lang.String getTransportProtocolClass() {
        return _TransportProtocolClass;
    }

    /**
     * Stores the class name verbatim; null omits transport-protocol-class from the output.
     */
    public void setTransportProtocolClass(java.lang.String value) {
        _TransportProtocolClass = value;
    }

    /**
     * Each call returns a new handler bound to this instance; because the handler writes into
     * these fields and appends to _Property, unmarshalling two documents into one instance
     * overwrites the attribute fields and accumulates the properties of both.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the whole element in a fixed order the serializer relies on: start tag, a pass letting
     * children declare namespace URIs, endNamespaceDecls, this element's attributes, a pass for
     * the children's attributes, endAttributes, a pass for the children's bodies, and finally
     * endElement. Each of the three child passes walks the property list from index 0 to the same
     * len, so the list must not change while this method runs.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        // Start index shared by the three passes; idx_3 and idx_4 are copies taken from it so the
        // URI pass and the attribute pass each start again at zero, and idx itself is used by the
        // body pass.
        int idx = 0;
        // Size taken once before any pass; with two properties each pass visits indexes 0 and 1
        // and stops when its counter reaches 2.
        int len = _Property.size();
        context.startElement("", "mail-resource");
        int idx_3 = idx;
        if (_Debug != null) {
            Object value_2 = _Debug;
        }
        if (_Enabled != null) {
            Object value_1 = _Enabled;
        }
        // The loop body runs at most once: i starts at 1, the body runs if a description exists,
        // then i drops to 0 and the loop ends, so a non-null description is visited exactly once
        // per pass.
        for (int i = 1; (i>0)&&(_Description!= null); i -- ) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // URI pass over the properties, each cast to JAXBObject so the serializer can ask it for
        // its namespace needs before the start tag is closed.
        while (idx_3!= len) {
            context.childAsURIs(((JAXBObject) _Property.get(idx_3++)), "Property");
        }
        // Must come after every child has reported its URIs and before the first startAttribute;
        // moving any child URI call below this line would report it too late.
        context.endNamespaceDecls();
        int idx_4 = idx;
        // Debug is optional and written only when set; since the field is declared String, the
        // first instanceof test holds and the text is written once, with any conversion failure
        // passed to Util.handlePrintConversionException instead of propagating.
        if (_Debug != null) {
            context.startAttribute("", "debug");
            Object value_2 = _Debug;
            if (value_2 instanceof String) {
                try {
                    context.text(_Debug, "Debug");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value_2 instanceof String) {
                    try {
                        context.text(_Debug, "Debug");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_2 instanceof String) {
                        try {
                            context.text(_Debug, "Debug");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value_2 instanceof String) {
                            try {
                                context.text(_Debug, "Debug");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value_2 instanceof String) {
                                try {
                                    context.text(_Debug, "Debug");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value_2 instanceof String) {
                                    try {
                                        context.text(_Debug, "Debug");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value_2 instanceof String) {
                                        try {
                                            context.text(_Debug, "Debug");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (!(value_2 instanceof String)) {
                                            throw new SAXException("type mismatch error");
                                        }
                                        try {
                                            context.text(_Debug, "Debug");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Closes the debug attribute; every startAttribute in this method is paired with
            // endAttribute in the same branch, which keeps the serializer's attribute nesting
            // balanced.
            context.endAttribute();
        }
        // Optional attribute, written only when set; the same null test guards store-protocol,
        // store-protocol-class, transport-protocol and enabled below.
        if (_TransportProtocolClass != null) {
            context.startAttribute("", "transport-protocol-class");
            try {
                context.text(_TransportProtocolClass, "TransportProtocolClass");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written without a null test, matching the unmarshaller, which treats jndi-name as
        // required and hands control to the base handler when it is missing in state 7.
        context.startAttribute("", "jndi-name");
        try {
            context.text(_JndiName, "JndiName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // User is likewise written without a null test and is required by state 10 of the
        // unmarshaller.
        context.startAttribute("", "user");
        try {
            context.text(_User, "User");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The order in which attributes are written here mirrors the order in which the
        // unmarshaller's states look for them, so output from this method passes through states 1
        // to 30 without skipping back.
        if (_StoreProtocol != null) {
            context.startAttribute("", "store-protocol");
            try {
                context.text(_StoreProtocol, "StoreProtocol");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_StoreProtocolClass != null) {
            context.startAttribute("", "store-protocol-class");
            try {
                context.text(_StoreProtocolClass, "StoreProtocolClass");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TransportProtocol != null) {
            context.startAttribute("", "transport-protocol");
            try {
                context.text(_TransportProtocol, "TransportProtocol");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Enabled is optional; like debug, its value is a String, so the first branch writes it
        // and print conversion errors go to Util.handlePrintConversionException.
        if (_Enabled != null) {
            context.startAttribute("", "enabled");
            Object value_1 = _Enabled;
            if (value_1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value_1 instanceof String) {
                    try {
                        context.text(_Enabled, "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_1 instanceof String) {
                        try {
                            context.text(_Enabled, "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value_1 instanceof String) {
                            try {
                                context.text(_Enabled, "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value_1 instanceof String) {
                                try {
                                    context.text(_Enabled, "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value_1 instanceof String) {
                                    try {
                                        context.text(_Enabled, "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value_1 instanceof String) {
                                        try {
                                            context.text(_Enabled, "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (!(value_1 instanceof String)) {
                                            throw new SAXException("type mismatch error");
                                        }
                                        try {
                                            context.text(_Enabled, "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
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
        // Host and from are written unconditionally; the unmarshaller requires both, in states 25
        // and 28.
        context.startAttribute("", "host");
        try {
            context.text(_Host, "Host");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "from");
        try {
            context.text(_From, "From");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Attribute pass for the description, run before endAttributes so any attributes it
        // contributes land on this start tag.
        for (int i = 1; (i>0)&&(_Description!= null); i -- ) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        // Attribute pass over the properties with its own counter idx_4, again from 0 to len.
        while (idx_4!= len) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx_4++)), "Property");
        }
        // Closes this element's attribute list; after this line only child content may be written,
        // which is why the body passes follow it.
        context.endAttributes();
        // Body pass: the description, when present, is written before all properties, matching
        // unmarshaller state 31, which accepts a description only ahead of the first property.
        for (int i = 1; (i>0)&&(_Description!= null); i -- ) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        // Last pass over the properties, using idx itself; order in the list becomes order in the
        // output.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Property.get(idx++)), "Property");
        }
        context.endElement();
    }

    /**
     * Writes nothing for this element; its attributes are emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Writes no namespace URIs for this element; all URI work is done inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Lets the runtime map this implementation back to the MailResource interface it stands for.
     */
    public Class getPrimaryInterface() {
        return MailResource.class;
    }

    /**
     * Deserializes the grammar on the first call and caches it in the static schemaFragment shared
     * by every instance; each call still returns a new REDocumentDeclaration over that cached
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one mail-resource element. States run in triples per attribute, in
     * this order: debug 1, transport-protocol-class 4, jndi-name 7, user 10, store-protocol 13,
     * store-protocol-class 16, transport-protocol 19, enabled 22, host 25, from 28. For an
     * attribute whose triple starts at s, s+1 means inside the attribute waiting for text and s+2
     * means text read waiting for the attribute end. State 0 waits for the start tag, 31 is the
     * optional description, 32 and 33 are properties, and 34 means the element is finished.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------------");
        }

        /**
         * Starts the handler at a chosen state instead of the beginning; for example, 31 skips the
         * whole attribute phase and expects a description or property next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance that this handler fills.
         */
        public Object owner() {
            return MailResourceImpl.this;
        }

        /**
         * Inside the loop, continue re-dispatches the same start tag in the new state, return
         * consumes it, and break leaves the switch so the base handler receives it as unexpected.
         * Optional attributes that are absent use continue to fall through to the next check, so
         * one start tag can pass through many states in a single call.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared by reference with ==, so a match needs the very same
                        // String instances as these literals, which are interned constants.
                        if (("mail-resource" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to getAttribute and
                            // eatAttribute for the following states; leaveElement pops them in
                            // state 33, keeping push and pop paired for each element.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;

                    case  1:
                        // Debug is not taken with eatAttribute like the plain string attributes:
                        // it is passed to consumeAttribute and the start tag is then re-sent to
                        // the context's current handler, so its value is handled by the attribute
                        // states 2 and 3 where the debug datatypes are checked.
                        attIdx = context.getAttribute("", "debug");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Debug absent: move to transport-protocol-class without consuming the
                        // event.
                        state = 4;
                        continue;

                    case  4:
                        // Optional attribute: eatAttribute returns its value for eatText8 to
                        // store, and whether it is present or not the next state is 7.
                        attIdx = context.getAttribute("", "transport-protocol-class");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;

                    case  7:
                        // Required attribute: when jndi-name is missing, break hands the start tag
                        // to the base handler rather than advancing.
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 10;
                            continue;
                        }
                        break;

                    case  10:
                        attIdx = context.getAttribute("", "user");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        break;

                    // Store-protocol, store-protocol-class and transport-protocol are optional and
                    // advance to the next triple whether or not they are present.
                    case  13:
                        attIdx = context.getAttribute("", "store-protocol");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;

                    case  16:
                        attIdx = context.getAttribute("", "store-protocol-class");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;

                    case  19:
                        attIdx = context.getAttribute("", "transport-protocol");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;

                    case  22:
                        // Enabled is handled like debug, through consumeAttribute and a replay of
                        // the start tag, so its value is checked against the enabled datatypes in
                        // handleText state 23.
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 25;
                        continue;

                    case  25:
                        // Host and from are required; a missing one stops the walk here and passes
                        // the event to the base handler.
                        attIdx = context.getAttribute("", "host");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 28;
                            continue;
                        }
                        break;

                    case  28:
                        attIdx = context.getAttribute("", "from");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 31;
                            continue;
                        }
                        break;

                    case  31:
                        // Optional description: a DescriptionImpl child handler is spawned for the
                        // element, with 32, the state after the description step, passed along;
                        // any other element skips on to the property states.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 32, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 32;
                        continue;

                    case  32:
                        // First property element: a PropertyImpl child is spawned with 33 passed,
                        // and its result is appended to _Property at once.
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 33, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 33;
                        continue;

                    case  33:
                        // State 33 repeats itself for each further property, so any number of
                        // properties is accepted; with two properties, the first is read from
                        // state 32 and the second from state 33.
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 33, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;

                    // The element is complete, so the event belongs to an enclosing element and is
                    // handed back to the parent handler.
                    case  34:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only through break, when no state accepted the start tag; the base
                // handler deals with the unexpected event, and the following break ends the loop.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores user after whitespace replacement, which turns each tab, carriage return and line
         * feed into a space, so "a\tb" becomes "a b"; a failure goes to
         * handleParseConversionException.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                MailResourceImpl.this._User = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule as eatText1, storing host.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Host = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule, storing from.
         */
        private void eatText3(final String value) throws SAXException {
            try {
                MailResourceImpl.this._From = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule, storing transport-protocol.
         */
        private void eatText4(final String value) throws SAXException {
            try {
                MailResourceImpl.this._TransportProtocol = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule, storing store-protocol.
         */
        private void eatText5(final String value) throws SAXException {
            try {
                MailResourceImpl.this._StoreProtocol = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule, storing jndi-name.
         */
        private void eatText6(final String value) throws SAXException {
            try {
                MailResourceImpl.this._JndiName = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule, storing store-protocol-class.
         */
        private void eatText7(final String value) throws SAXException {
            try {
                MailResourceImpl.this._StoreProtocolClass = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement rule, storing transport-protocol-class.
         */
        private void eatText8(final String value) throws SAXException {
            try {
                MailResourceImpl.this._TransportProtocolClass = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag reached during the attribute phase runs the same walk as enterElement, so
         * attributes still waiting in the pushed set are read before the element closes. States 31
         * and 32 fall through because a description and properties are both optional; only state
         * 33 accepts the closing mail-resource tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    // Debug still pending: consumeAttribute handles it and the end tag is replayed
                    // on the current handler, mirroring enterElement state 1.
                    case  1:
                        attIdx = context.getAttribute("", "debug");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue;

                    case  4:
                        attIdx = context.getAttribute("", "transport-protocol-class");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;

                    case  7:
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 10;
                            continue;
                        }
                        break;

                    case  10:
                        attIdx = context.getAttribute("", "user");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        break;

                    case  13:
                        attIdx = context.getAttribute("", "store-protocol");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;

                    case  16:
                        attIdx = context.getAttribute("", "store-protocol-class");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;

                    case  19:
                        attIdx = context.getAttribute("", "transport-protocol");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;

                    case  22:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 25;
                        continue;

                    case  25:
                        attIdx = context.getAttribute("", "host");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 28;
                            continue;
                        }
                        break;

                    case  28:
                        attIdx = context.getAttribute("", "from");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 31;
                            continue;
                        }
                        break;

                    // No description and no property seen: advance through 32 to 33, where the end
                    // tag can be matched, so an element with attributes only closes cleanly.
                    case  31:
                        state = 32;
                        continue;

                    case  32:
                        state = 33;
                        continue;

                    case  33:
                        // Closing tag of this element: pop the attributes pushed in state 0 and
                        // move to 34, after which any event is passed up to the parent.
                        if (("mail-resource" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 34;
                            return;
                        }
                        break;

                    case  34:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Matches attribute names in the fixed order of the states; an optional attribute that
         * does not match is skipped by moving to the next triple. For example, an enabled
         * attribute arriving in state 13 moves through 16, 19 and 22, matches there and sets state
         * 23, while one arriving in state 1 stops at the required jndi-name in state 7 and goes to
         * the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        // Entering debug moves to state 2, where handleText expects its value.
                        if (("debug" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;

                    case  4:
                        if (("transport-protocol-class" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;

                    case  7:
                        // Required attribute: any other name breaks to the base handler instead of
                        // skipping jndi-name.
                        if (("jndi-name" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        break;

                    case  10:
                        if (("user" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        break;

                    case  13:
                        if (("store-protocol" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return;
                        }
                        state = 16;
                        continue;

                    case  16:
                        if (("store-protocol-class" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return;
                        }
                        state = 19;
                        continue;

                    case  19:
                        if (("transport-protocol" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return;
                        }
                        state = 22;
                        continue;

                    case  22:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return;
                        }
                        state = 25;
                        continue;

                    case  25:
                        if (("host" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return;
                        }
                        break;

                    case  28:
                        if (("from" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return;
                        }
                        break;

                    // Attributes are finished here: 31 and 32 move on to 33, which has no
                    // attribute case and hands the event to the base handler.
                    case  31:
                        state = 32;
                        continue;

                    case  32:
                        state = 33;
                        continue;

                    // An attribute arriving after the element has finished belongs to the parent,
                    // so control is returned to it.
                    case  34:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes the attribute opened in enterAttribute: states 3, 6, 9 and so on up to 30 check
         * that the closing name matches the one just read and move to the start of the next
         * triple. The pending-attribute walk from enterElement is repeated here for states 1 to
         * 28.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "debug");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue;

                    case  4:
                        attIdx = context.getAttribute("", "transport-protocol-class");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;

                    case  7:
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 10;
                            continue;
                        }
                        break;

                    case  10:
                        attIdx = context.getAttribute("", "user");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        break;

                    case  13:
                        attIdx = context.getAttribute("", "store-protocol");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;

                    case  16:
                        attIdx = context.getAttribute("", "store-protocol-class");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;

                    case  19:
                        attIdx = context.getAttribute("", "transport-protocol");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;

                    case  22:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 25;
                        continue;

                    case  25:
                        attIdx = context.getAttribute("", "host");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 28;
                            continue;
                        }
                        break;

                    case  28:
                        attIdx = context.getAttribute("", "from");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 31;
                            continue;
                        }
                        break;

                    case  31:
                        state = 32;
                        continue;

                    case  32:
                        state = 33;
                        continue;

                    // jndi-name's value has been stored by handleText state 8; its end moves on to
                    // user.
                    case  9:
                        if (("jndi-name" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;

                    case  12:
                        if (("user" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;

                    case  15:
                        if (("store-protocol" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        break;

                    case  18:
                        if (("store-protocol-class" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;

                    case  21:
                        if (("transport-protocol" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                        break;

                    case  24:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return;
                        }
                        break;

                    case  27:
                        if (("host" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return;
                        }
                        break;

                    case  30:
                        if (("from" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return;
                        }
                        break;

                    case  6:
                        if (("transport-protocol-class" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;

                    // Debug closes only after a datatype accepted its text and moved the state to
                    // 3; if no datatype accepted it, the state is still 2, which has no case here,
                    // and the end falls to the base handler.
                    case  3:
                        if (("debug" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;

                    case  34:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Routes character data by state: in the in-attribute states (2, 5, 8 up to 29) the text
         * is the attribute's value and is stored; in the pending-attribute states the walk seen in
         * enterElement is repeated; any RuntimeException thrown while this happens is passed to
         * handleUnexpectedTextException rather than escaping.
         */
        public void handleText(final String value) throws SAXException {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        // State 0 falls into default, so text before the start tag and text in any
                        // state without its own case, such as 3 or 33, is ignored.
                        case  0:
                            
                        default:
                            return;

                        // Debug still pending: consumeAttribute handles it and the text is
                        // replayed on the current handler.
                        case  1:
                            attIdx = context.getAttribute("", "debug");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 4;
                            continue;

                        // Text at the description or property step moves on to 33 and is then
                        // ignored there by default.
                        case  31:
                            state = 32;
                            continue;

                        case  32:
                            state = 33;
                            continue;

                        case  4:
                            attIdx = context.getAttribute("", "transport-protocol-class");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 7;
                                continue;
                            }
                            state = 7;
                            continue;

                        // Value of host: stored, then state 27 waits for the attribute end.
                        case  26:
                            eatText2(value);
                            state = 27;
                            return;

                        case  29:
                            eatText3(value);
                            state = 30;
                            return;

                        // The element is finished, so the text belongs to the parent and is handed
                        // back.
                        case  34:
                            revertToParentFromText(value);
                            return;

                        // Debug value: the eight datatypes are tried in order and the first that
                        // accepts it stores the collapsed value and moves to state 3.
                        case  2:
                            if (debugType0 .isValid(value, context)) {
                                eatText9(value);
                                state = 3;
                                return;
                            }
                            if (debugType1 .isValid(value, context)) {
                                eatText10(value);
                                state = 3;
                                return;
                            }
                            if (debugType2 .isValid(value, context)) {
                                eatText11(value);
                                state = 3;
                                return;
                            }
                            if (debugType3 .isValid(value, context)) {
                                eatText12(value);
                                state = 3;
                                return;
                            }
                            if (debugType4 .isValid(value, context)) {
                                eatText13(value);
                                state = 3;
                                return;
                            }
                            if (debugType5 .isValid(value, context)) {
                                eatText14(value);
                                state = 3;
                                return;
                            }
                            if (debugType6 .isValid(value, context)) {
                                eatText15(value);
                                state = 3;
                                return;
                            }
                            if (debugType7 .isValid(value, context)) {
                                eatText16(value);
                                state = 3;
                                return;
                            }
                            // No datatype accepted the value: nothing is stored and the state
                            // stays 2, so the following leaveAttribute falls through to the base
                            // handler.
                            return;

                        case  7:
                            attIdx = context.getAttribute("", "jndi-name");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 10;
                                continue;
                            }
                            // In state 7 with no jndi-name attribute, the text is dropped and the
                            // state is left unchanged.
                            return;

                        // Value of jndi-name arriving through attribute events: stored, then state
                        // 9 waits for the attribute end.
                        case  8:
                            eatText6(value);
                            state = 9;
                            return;

                        case  5:
                            eatText8(value);
                            state = 6;
                            return;

                        case  25:
                            attIdx = context.getAttribute("", "host");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 28;
                                continue;
                            }
                            return;

                        case  28:
                            attIdx = context.getAttribute("", "from");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 31;
                                continue;
                            }
                            return;

                        // Enabled still pending: it is consumed and the text is replayed,
                        // mirroring state 1 for debug.
                        case  22:
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 25;
                            continue;

                        case  19:
                            attIdx = context.getAttribute("", "transport-protocol");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 22;
                                continue;
                            }
                            state = 22;
                            continue;

                        case  20:
                            eatText4(value);
                            state = 21;
                            return;

                        case  16:
                            attIdx = context.getAttribute("", "store-protocol-class");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 19;
                                continue;
                            }
                            state = 19;
                            continue;

                        case  17:
                            eatText7(value);
                            state = 18;
                            return;

                        case  13:
                            attIdx = context.getAttribute("", "store-protocol");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 16;
                                continue;
                            }
                            state = 16;
                            continue;

                        case  14:
                            eatText5(value);
                            state = 15;
                            return;

                        case  10:
                            attIdx = context.getAttribute("", "user");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 13;
                                continue;
                            }
                            return;

                        case  11:
                            eatText1(value);
                            state = 12;
                            return;

                        // Enabled value: tried against the eight enabled datatypes in order; on
                        // the first match it is stored collapsed and the state becomes 24,
                        // otherwise the state stays 23 and nothing is stored.
                        case  23:
                            if (enabledType0 .isValid(value, context)) {
                                eatText17(value);
                                state = 24;
                                return;
                            }
                            if (enabledType1 .isValid(value, context)) {
                                eatText18(value);
                                state = 24;
                                return;
                            }
                            if (enabledType2 .isValid(value, context)) {
                                eatText19(value);
                                state = 24;
                                return;
                            }
                            if (enabledType3 .isValid(value, context)) {
                                eatText20(value);
                                state = 24;
                                return;
                            }
                            if (enabledType4 .isValid(value, context)) {
                                eatText21(value);
                                state = 24;
                                return;
                            }
                            if (enabledType5 .isValid(value, context)) {
                                eatText22(value);
                                state = 24;
                                return;
                            }
                            if (enabledType6 .isValid(value, context)) {
                                eatText23(value);
                                state = 24;
                                return;
                            }
                            if (enabledType7 .isValid(value, context)) {
                                eatText24(value);
                                state = 24;
                                return;
                            }
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Unexpected runtime failures while reading text are reported through the base
                // handler together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores debug after whitespace collapsing, which trims the ends and folds every run of
         * spaces, tabs and line breaks into one space, so "  yes \n" becomes "yes"; eatText9
         * through eatText16 differ only in which datatype matched before the call.
         */
        private void eatText9(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse and store as eatText9, called when debugType1 is the first to accept.
         */
        private void eatText10(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Debug = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores enabled with the same collapsing rule as the debug readers; eatText17 through
         * eatText24 correspond one to one to enabledType0 through enabledType7.
         */
        private void eatText17(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse and store as eatText17, called when enabledType1 is the first to accept.
         */
        private void eatText18(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText21(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText23(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last of the enabled readers, reached only when enabledType7 is the first datatype to
         * accept the value.
         */
        private void eatText24(final String value) throws SAXException {
            try {
                MailResourceImpl.this._Enabled = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
