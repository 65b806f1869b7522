/*
 * Maps a jms-resource XML element, with no namespace, to and from a Java object: its jndi-name,
 * enabled and res-type attributes, an optional description child and any number of property
 * children. On output, serializeBody writes the element in the three passes the XMLSerializer
 * expects: namespace URIs, then attributes, then body, with each child visited in every pass. On
 * input, the inner Unmarshaller is a state machine whose integer state is shared by the element,
 * attribute and text callbacks, and it fills the outer instance's fields as events arrive. States
 * 0 to 9 read the attributes in the fixed order jndi-name, enabled, res-type. States 10 to 12 read
 * the children and state 13 returns control to the parent handler. createRawValidator supplies a
 * grammar-based validator built from a grammar that is cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.JmsResource;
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
 * Each instance is both the data holder and the node the binding runtime serializes, unmarshals
 * and validates, so the getters, the setters and the Unmarshaller all share the same five fields.
 */
public class JmsResourceImpl implements JmsResource, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Starts as an empty list and is never reassigned, so it is never null. The Unmarshaller
     * appends one PropertyImpl for each property child it reads, and serializeBody casts every
     * entry to JAXBObject.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Set from the res-type attribute after whitespace replacement. serializeBody writes it
     * whether or not it was set.
     */
    protected String _ResType;
    /**
     * Set from the jndi-name attribute after whitespace replacement. Like res-type, it is written
     * on every serialization.
     */
    protected String _JndiName;
    /**
     * Null when the description child is absent. Each serialization pass checks for null and skips
     * the child.
     */
    protected Description _Description;
    /**
     * Null when the enabled attribute is absent. In that case serializeBody leaves the attribute
     * out entirely.
     */
    protected String _Enabled;
    public static final Class version = JAXBVersion.class;
    /**
     * Eight datatypes, all deserialized in the static block from the same TokenDatatype source.
     * handleText tries them in order against the value of the enabled attribute.
     */
    private static final Datatype datatype0;
    private static final Datatype datatype1;
    private static final Datatype datatype2;
    private static final Datatype datatype3;
    private static final Datatype datatype4;
    private static final Datatype datatype5;
    private static final Datatype datatype6;
    private static final Datatype datatype7;
    /**
     * Built lazily by the first createRawValidator call and shared by every later call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return JmsResource.class;
    }

    /**
     * The empty namespace and the name jms-resource returned here match the element that
     * serializeBody writes and the one the Unmarshaller accepts in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "jms-resource";
    }

    /**
     * Returns the live backing list rather than a copy. Anything a caller adds becomes a property
     * child on the next serialization, and entries must implement JAXBObject or the casts in
     * serializeBody fail.
     */
    public List getProperty() {
        return _Property;
    }

    public String getResType() {
        return _ResType;
    }

    public void setResType(String value) {
        _ResType = value;
    }

    public String getJndiName() {
        return _JndiName;
    }

    public void setJndiName(String value) {
        _JndiName = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public String getEnabled() {
        return _Enabled;
    }

    public void setEnabled(String value) {
        _Enabled = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the whole element: start tag, namespace declarations gathered from the children,
     * attributes, child bodies and end tag. Each pass walks the description first and then
     * properties 0 to length-1. For example, with two properties each pass visits the description,
     * then property 0, then property 1.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int index = 0;
        int length = 0;
        length = _Property.size();
        context.startElement("", "jms-resource");
        // Each pass has its own cursor (uriIndex, attributeIndex, index), all starting at 0. That
        // lets every pass walk the full property list independently.
        int uriIndex = index;
        Object value;
        if (_Enabled != null) {
            value = _Enabled;
        }
        // This loop runs exactly once. It wraps the optional description so the null check stays
        // together with the pass.
        for (int uriOnce = 1; uriOnce > 0; uriOnce--) {
            if (_Description != null) {
                context.childAsURIs((JAXBObject) _Description, "Description");
            }
        }
        while (uriIndex != length) {
            context.childAsURIs((JAXBObject) _Property.get(uriIndex++), "Property");
        }
        // Closes the namespace-declaration phase. It must come after every childAsURIs call and
        // before the first startAttribute.
        context.endNamespaceDecls();
        // The cursor for the attribute pass, reset to 0 so that pass starts again at the first
        // property.
        int attributeIndex = index;
        // jndi-name is written with no null check, unlike enabled.
        context.startAttribute("", "jndi-name");
        try {
            context.text(_JndiName, "JndiName");
        } catch (Exception e) {
            // Print conversion failures are passed to Util.handlePrintConversionException, which
            // receives this object and the serializer. They do not escape through the surrounding
            // try.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The enabled attribute is written only when a value is present. Otherwise the element
        // carries no enabled attribute at all.
        if (_Enabled != null) {
            context.startAttribute("", "enabled");
            value = _Enabled;
            // value was just set to the non-null String _Enabled, so this first test succeeds and
            // the text is written here.
            if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(_Enabled, "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof String) {
                        try {
                            context.text(_Enabled, "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value instanceof String) {
                            try {
                                context.text(_Enabled, "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value instanceof String) {
                                try {
                                    context.text(_Enabled, "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value instanceof String) {
                                    try {
                                        context.text(_Enabled, "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value instanceof String) {
                                        try {
                                            context.text(_Enabled, "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (value instanceof String) {
                                            try {
                                                context.text(_Enabled, "Enabled");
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
        // res-type is always written last of the three attributes. This keeps the same order the
        // Unmarshaller expects: jndi-name, enabled, res-type.
        context.startAttribute("", "res-type");
        try {
            context.text(_ResType, "ResType");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Lets the description and each property add their own attributes. This pass must finish
        // before endAttributes closes the attribute phase.
        for (int attributeOnce = 1; attributeOnce > 0; attributeOnce--) {
            if (_Description != null) {
                context.childAsAttributes((JAXBObject) _Description, "Description");
            }
        }
        while (attributeIndex != length) {
            context.childAsAttributes((JAXBObject) _Property.get(attributeIndex++), "Property");
        }
        context.endAttributes();
        // The body pass nests the description and then every property inside this element, in list
        // order.
        for (int bodyOnce = 1; bodyOnce > 0; bodyOnce--) {
            if (_Description != null) {
                context.childAsBody((JAXBObject) _Description, "Description");
            }
        }
        while (index != length) {
            context.childAsBody((JAXBObject) _Property.get(index++), "Property");
        }
        // Closes the jms-resource element opened at the start of this method.
        context.endElement();
    }

    /**
     * Computes the property count but writes nothing. The attributes of this element are produced
     * inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int index = 0;
        int length = 0;
        length = _Property.size();
    }

    /**
     * Also writes nothing. Namespace URIs for this element and its children are gathered inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int index = 0;
        int length = 0;
        length = _Property.size();
    }

    public Class getPrimaryInterface() {
        return JmsResource.class;
    }

    /**
     * On the first call the grammar is deserialized and stored in schemaFragment. Every call,
     * including the first, wraps that shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class loads, so handleText can call isValid on all eight datatypes
        // without any null checks.
        datatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    /**
     * An inner class bound to one outer instance. Every value it parses is written straight into
     * that instance's fields through JmsResourceImpl.this.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Allows unmarshalling to begin part-way through the state machine instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is the enclosing JmsResourceImpl.
         */
        public Object owner() {
            return JmsResourceImpl.this;
        }

        /**
         * Loops so that a state can move forward and re-examine the same start tag. Cases that
         * neither return nor advance fall out to super.enterElement.
         */
        @Override
        public void enterElement(String uri, String localName, String qname, Attributes attrs) throws SAXException {
            int attIdx = -1;
            while (true) {
                switch (state) {
                    case 0:
                        // State 0 accepts only a jms-resource start tag with an empty namespace.
                        // Its attributes are pushed so that later states can look them up by name.
                        if (("jms-resource" == localName) && ("" == uri)) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // jndi-name is required. If it is present, its value is removed from the
                        // pushed attributes and stored. If it is missing, the event falls through
                        // to the superclass.
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            this.eatText2(v);
                            state = 4;
                            continue;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            // After consuming the attribute, the same start-tag event is sent
                            // again to whichever handler the context now reports as current. The
                            // attribute-event methods below move state from 4 through 5 and 6 to
                            // 7.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(uri, localName, qname, attrs);
                            return;
                        }
                        // enabled is optional, so when it is absent the machine moves on to
                        // res-type with the same event.
                        state = 7;
                        continue;
                    case 7:
                        // res-type is required and is handled like jndi-name, except that it leads
                        // to the child states starting at 10.
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            this.eatText1(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case 10:
                        if (("description" == localName) && ("" == uri)) {
                            // Spawns a child handler for the optional description. The child
                            // returns control here in state 11, so at most one description is
                            // read.
                            JmsResourceImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 11, uri, localName, qname, attrs));
                            return;
                        }
                        // There is no description element, so the same tag is tested as a
                        // property.
                        state = 11;
                        continue;
                    case 11:
                        if (("property" == localName) && ("" == uri)) {
                            // The first property leads to state 12. The child handler returns to
                            // state 12, where further property elements are accepted.
                            JmsResourceImpl.this._Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 12, uri, localName, qname, attrs)));
                            return;
                        }
                        state = 12;
                        continue;
                    case 12:
                        if (("property" == localName) && ("" == uri)) {
                            // A loop back to state 12, which allows any number of property
                            // siblings. For example, three property tags add three list entries.
                            JmsResourceImpl.this._Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 12, uri, localName, qname, attrs)));
                            return;
                        }
                        break;
                    case 13:
                        // State 13 is reached after the closing jms-resource tag. Any later start
                        // tag is handed back to the parent handler.
                        revertToParentFromEnterElement(uri, localName, qname, attrs);
                        return;
                }
                super.enterElement(uri, localName, qname, attrs);
                return;
            }
        }

        /**
         * Stores res-type using WhiteSpaceProcessor.replace, which turns each tab, carriage return
         * and line feed into a space without trimming. For example, "a\tb" becomes "a b".
         * Conversion errors go to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._ResType = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores jndi-name using the same replace rule as res-type.
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._JndiName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute lookups as enterElement, so an end tag arriving in states 1, 4
         * or 7 still picks up any pending attributes first.
         */
        @Override
        public void leaveElement(String uri, String localName, String qname) throws SAXException {
            int attIdx = -1;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            this.eatText2(v);
                            state = 4;
                            continue;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(uri, localName, qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case 7:
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            this.eatText1(v);
                            state = 10;
                            continue;
                        }
                        break;
                    // The description and property children are optional, so an end tag passes
                    // straight through states 10 and 11 to 12.
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        // Only the matching jms-resource end tag finishes the element. It pops the
                        // attributes pushed in state 0 and enters state 13.
                        if (("jms-resource" == localName) && ("" == uri)) {
                            context.popAttributes();
                            state = 13;
                            return;
                        }
                        break;
                    case 13:
                        revertToParentFromLeaveElement(uri, localName, qname);
                        return;
                }
                super.leaveElement(uri, localName, qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events. Each one moves from its waiting state
         * (1, 4 or 7) to a state expecting its text (2, 5 or 8).
         */
        @Override
        public void enterAttribute(String uri, String localName, String qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if (("jndi-name" == localName) && ("" == uri)) {
                            state = 2;
                            return;
                        }
                        break;
                    case 4:
                        // A name other than enabled skips the optional attribute and retries the
                        // same event as res-type in state 7.
                        if (("enabled" == localName) && ("" == uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case 7:
                        if (("res-type" == localName) && ("" == uri)) {
                            state = 8;
                            return;
                        }
                        break;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 13:
                        revertToParentFromEnterAttribute(uri, localName, qname);
                        return;
                }
                super.enterAttribute(uri, localName, qname);
                return;
            }
        }

        /**
         * Closes an attribute after its text has been read. States 3, 6 and 9 return to the next
         * attribute's waiting state: 4, 7 and then 10.
         */
        @Override
        public void leaveAttribute(String uri, String localName, String qname) throws SAXException {
            int attIdx = -1;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            this.eatText2(v);
                            state = 4;
                            continue;
                        }
                        break;
                    case 3:
                        // This ends jndi-name, so the machine next waits for the optional enabled
                        // attribute.
                        if (("jndi-name" == localName) && ("" == uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(uri, localName, qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case 6:
                        if (("enabled" == localName) && ("" == uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case 7:
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            this.eatText1(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case 9:
                        if (("res-type" == localName) && ("" == uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 13:
                        revertToParentFromLeaveAttribute(uri, localName, qname);
                        return;
                }
                super.leaveAttribute(uri, localName, qname);
                return;
            }
        }

        /**
         * Text is routed by state. States 2 and 8 store jndi-name or res-type, and state 5 checks
         * enabled against the datatypes. Text in any state not listed is dropped without an error.
         */
        @Override
        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "jndi-name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                state = 4;
                                continue;
                            }
                            // With no jndi-name attribute pending, the text is ignored and the
                            // state stays at 1.
                            return;
                        case 2:
                            // Text belonging to the jndi-name attribute event. State 3 then waits
                            // for the matching leaveAttribute.
                            this.eatText2(value);
                            state = 3;
                            return;
                        case 4:
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 7;
                            continue;
                        case 5:
                            // The eight datatypes are tried in order, and the first one that
                            // accepts the value decides which eatText method runs. Every branch
                            // stores the same collapsed string and moves to state 6.
                            if (JmsResourceImpl.datatype0.isValid(value, context)) {
                                this.eatText3(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype1.isValid(value, context)) {
                                this.eatText4(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype2.isValid(value, context)) {
                                this.eatText5(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype3.isValid(value, context)) {
                                this.eatText6(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype4.isValid(value, context)) {
                                this.eatText7(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype5.isValid(value, context)) {
                                this.eatText8(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype6.isValid(value, context)) {
                                this.eatText9(value);
                                state = 6;
                                return;
                            }
                            if (JmsResourceImpl.datatype7.isValid(value, context)) {
                                this.eatText10(value);
                                state = 6;
                                return;
                            }
                            // If no datatype accepts the value, the text is ignored and the state
                            // stays at 5.
                            return;
                        case 7:
                            attIdx = context.getAttribute("", "res-type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                state = 10;
                                continue;
                            }
                            return;
                        case 8:
                            // Text belonging to the res-type attribute event. State 9 then waits
                            // for the matching leaveAttribute.
                            this.eatText1(value);
                            state = 9;
                            return;
                        case 10:
                            state = 11;
                            continue;
                        case 11:
                            state = 12;
                            continue;
                        case 13:
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                // A runtime exception raised while routing text is reported through
                // handleUnexpectedTextException along with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores enabled using WhiteSpaceProcessor.collapse, which trims the value and reduces
         * each internal run of whitespace to one space. For example, "  yes  " becomes "yes".
         * eatText4 through eatText10 apply the same rule.
         */
        private void eatText3(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
                throws SAXException {
            try {
                JmsResourceImpl.this._Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
