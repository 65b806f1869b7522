/*
 * Holds the data of one custom-resource XML element (its jndi-name, enabled, res-type and
 * factory-class attributes, an optional description and a list of property children) and converts
 * it to and from SAX-style events. Writing goes through serializeBody, which makes separate passes
 * over the same children for namespace URIs, attributes and bodies, around this element's own
 * attributes. Reading goes through the inner Unmarshaller, a numbered-state machine driven by
 * enterElement, enterAttribute, handleText, leaveAttribute and leaveElement. It writes parsed
 * values straight into the enclosing instance's fields, so the object returned by owner() is the
 * one being filled. createRawValidator supplies a schema-based declaration built from a grammar
 * cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.CustomResource;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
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
 * Mutable bean whose setters store values unchecked, so any field may be null. serializeBody
 * writes the jndi-name, res-type and factory-class attributes whatever their value and routes
 * conversion failures to Util.handlePrintConversionException. Of the four attributes, only enabled
 * is left out when null.
 */
public class CustomResourceImpl implements CustomResource, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 5L;
    protected String _FactoryClass;
    /**
     * Starts as an empty list, so getProperty returns a non-null list before anything is added;
     * the unmarshaller appends to this same list in states 14 and 15.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    protected String _ResType;
    protected String _JndiName;
    protected Description _Description;
    protected String _Enabled;
    public final static Class version = JAXBVersion.class;
    
    /**
     * The eight datatypes are tried in order against the enabled attribute's text in handleText
     * state 5. Each is deserialized from the same TokenDatatype.SERIALIZED value, and the first
     * one whose isValid accepts the text decides which eatEnabled method runs.
     */
    private static final Datatype enabledType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    private static final Datatype enabledType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar shared by every instance, loaded lazily by createRawValidator on its first call and
     * kept for the life of the class.
     */
    private static Grammar schemaFragment;
    
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return CustomResource.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The local name returned here matches the tag written by serializeBody and the tag the
     * Unmarshaller waits for in state 0 and closes in state 15.
     */
    public String ____jaxb_ri____getLocalName() {
        return "custom-resource";
    }

    public String getFactoryClass() {
        return _FactoryClass;
    }

    public void setFactoryClass(String value) {
        _FactoryClass = ((String) value);
    }

    /**
     * Returns the live list, not a copy, so elements added through it are written by
     * serializeBody. serializeBody casts each element to JAXBObject, so adding anything else leads
     * to a ClassCastException when serializing.
     */
    public List getProperty() {
        return _Property;
    }

    public String getResType() {
        return _ResType;
    }

    public void setResType(String value) {
        _ResType = ((String) value);
    }

    public String getJndiName() {
        return _JndiName;
    }

    public void setJndiName(String value) {
        _JndiName = ((String) value);
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public String getEnabled() {
        return _Enabled;
    }

    /**
     * Stores the value as given; the token datatype checks and whitespace collapsing happen only
     * when unmarshalling, not here.
     */
    public void setEnabled(String value) {
        _Enabled = ((String) value);
    }

    /**
     * The new handler is bound to this instance, so everything it parses is stored in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in the order the serializer is driven: start tag, then the
     * children's namespace URIs, endNamespaceDecls, this element's attributes followed by
     * attributes the children contribute, endAttributes, the children's bodies and finally the end
     * tag. Each of the three child passes visits the description first, then the properties.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // Three separate cursors (uriIdx, attrIdx, bodyIdx) each start at 0 and walk the property
        // list on their own. len is read once, so with two properties each pass visits indices 0
        // and 1.
        int bodyIdx = 0;
        int len = _Property.size();
        context.startElement("", "custom-resource");
        int uriIdx = bodyIdx;
        if (_Enabled!= null) {
            Object o = ((Object) _Enabled);
        }
        // Runs at most once: uriStep starts at 1 and the body executes only while _Description is
        // non-null, so a missing description is skipped. The same pattern is used in the attribute
        // and body passes.
        for (int uriStep = 1; (uriStep>0&&(_Description!= null)); uriStep --) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        while ((uriIdx!= len)) {
            context.childAsURIs(((JAXBObject) _Property.get(uriIdx++)), "Property");
        }
        // Closes the namespace-declaration phase; the children's URIs are handled before this call
        // and every attribute after it.
        context.endNamespaceDecls();
        int attrIdx = bodyIdx;
        // The attribute order written here (jndi-name, enabled, res-type, factory-class) is the
        // order the Unmarshaller's enterAttribute states accept. jndi-name is opened even when
        // _JndiName is null. An exception from context.text goes to
        // Util.handlePrintConversionException instead of escaping directly.
        context.startAttribute("", "jndi-name");
        try {
            context.text(((String) _JndiName), "JndiName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // enabled is optional: a null value emits no attribute at all. Because the field is a
        // String, any non-null value passes the first instanceof test and is written there.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            Object o = ((Object) _Enabled);
            if (o instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _Enabled), "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _Enabled), "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _Enabled), "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _Enabled), "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _Enabled), "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _Enabled), "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _Enabled), "Enabled");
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
        // res-type follows the same pattern as jndi-name: always opened, with conversion errors
        // routed to Util.handlePrintConversionException.
        context.startAttribute("", "res-type");
        try {
            context.text(((String) _ResType), "ResType");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // factory-class is the last of this element's own attributes; attributes from the children
        // come after it.
        context.startAttribute("", "factory-class");
        try {
            context.text(((String) _FactoryClass), "FactoryClass");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Children may add attributes to this element's start tag; this pass runs after the
        // element's own attributes and before endAttributes closes the tag.
        for (int attrStep = 1; (attrStep>0&&(_Description!= null)); attrStep --) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        while ((attrIdx!= len)) {
            context.childAsAttributes(((JAXBObject) _Property.get(attrIdx++)), "Property");
        }
        context.endAttributes();
        // Child elements are written last, description before properties. This matches the order
        // the Unmarshaller accepts them in states 13, 14 and 15.
        for (int bodyStep = 1; (bodyStep>0&&(_Description!= null)); bodyStep --) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        while ((bodyIdx!= len)) {
            context.childAsBody(((JAXBObject) _Property.get(bodyIdx++)), "Property");
        }
        // Closes the custom-resource element opened at the start of this method.
        context.endElement();
    }

    /**
     * Writes nothing and only reads the list size; this element's attributes are emitted inside
     * serializeBody, between its startAttribute and endAttributes calls.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Writes nothing; namespace URIs for the children are emitted by serializeBody before
     * endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Property.size();
    }

    public Class getPrimaryInterface() {
        return CustomResource.class;
    }

    /**
     * Returns a new REDocumentDeclaration on each call. All of them share the grammar in
     * schemaFragment, which is deserialized only while that field is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that rebuilds a CustomResourceImpl from events. State 0 waits for the start
     * tag. States 1–3 handle jndi-name, 4–6 the optional enabled, 7–9 res-type and 10–12
     * factory-class; in each triple, the first state reads the attribute, the second awaits its
     * text and the third awaits its end. State 13 handles an optional description, 14 and 15
     * handle property children, and 16 hands control back to the parent handler.
     */
    public class Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a caller begin in the middle of the machine: the one-argument constructor runs
         * first, then startState overwrites state. For example, startState 13 skips straight to
         * the child elements.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object that the eat methods fill and that spawned
         * children are attached to.
         */
        public Object owner() {
            return CustomResourceImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves state forward and loops with
         * continue to retry the same event in the next state; break hands the event to the
         * superclass. Attributes pushed in state 0 are read in states 1, 7 and 10, so the first
         * child's start tag can drain all required attributes in one call before the child is
         * matched.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The match uses == rather than equals, so it succeeds only when the
                        // context passes the same String instances as these literals, such as
                        // interned strings.
                        if ("custom-resource" == ___local && "" == ___uri) {
                            // Makes this element's attributes available to later
                            // getAttribute/eatAttribute calls; leaveElement balances it with
                            // popAttributes in state 15.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // A negative index means the attribute is not in the pushed set. jndi-name
                        // is required, so when it is absent the loop breaks and the superclass
                        // receives the event.
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatJndiName(v);
                            state = 4;
                            // The same event is re-examined in state 4, so one event can pass
                            // through several attribute states before it is consumed.
                            continue;
                        }
                        break;
                    case  4 :
                        // enabled is optional and is not taken with eatAttribute. It is consumed
                        // through the context, and this same event is then passed to the context's
                        // current handler, which decides what follows. When enabled is absent,
                        // state moves to 7 and the event is retried.
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatResType(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "factory-class");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatFactoryClass(v);
                            state = 13;
                            continue;
                        }
                        break;
                    case  13 :
                        // At most one description is accepted. It must come before any property:
                        // the child is created with return state 14, where only property elements
                        // match. Without a description, the same event is retried in state 14.
                        if ("description" == ___local && "" == ___uri) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.DescriptionImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 14;
                        continue;
                    case  14 :
                        if ("property" == ___local && "" == ___uri) {
                            // The first property returns to state 15, which accepts further
                            // property elements and returns to itself. Any number of properties
                            // can therefore follow, each appended to _Property in document order.
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if ("property" == ___local && "" == ___uri) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  16 :
                        // The element is finished, so this event belongs to the parent and control
                        // is handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached for events no state matches, for example a missing required attribute or
                // an unexpected child element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, newline or carriage return into a space
         * without trimming, so "a\tb" becomes "a b". A conversion failure is passed to
         * handleParseConversionException.
         */
        private void eatResType(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._ResType = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization as eatResType, storing into _JndiName; called both from the
         * pushed attribute set and from handleText state 2.
         */
        private void eatJndiName(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._JndiName = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization as eatResType, storing into _FactoryClass; called from states
         * 10 and 11.
         */
        private void eatFactoryClass(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._FactoryClass = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The end tag also drains pending attributes in states 1, 7 and 10 and steps past 13 and
         * 14, because description and properties are optional. For a start tag carrying only the
         * three required attributes and followed directly by its end tag, state goes 1, 4, 7, 10,
         * 13, 14, 15, matches the tag and ends in 16.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatJndiName(v);
                            state = 4;
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Passes the end-tag event on after consuming enabled, as enterElement
                            // does in state 4.
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatResType(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "factory-class");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatFactoryClass(v);
                            state = 13;
                            continue;
                        }
                        break;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        if ("custom-resource" == ___local && "" == ___uri) {
                            // Balances the pushAttributes from state 0 before state 16 lets the
                            // parent take over.
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        break;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes delivered as separate events rather than through the pushed set. They
         * are accepted only in the order jndi-name, enabled, res-type, factory-class, each moving
         * to the state that awaits its text (2, 5, 8, 11). A missing enabled is skipped by moving
         * to 7 and retrying.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        if ("jndi-name" == ___local && "" == ___uri) {
                            state = 2;
                            return;
                        }
                        break;
                    case  4 :
                        if ("enabled" == ___local && "" == ___uri) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if ("res-type" == ___local && "" == ___uri) {
                            state = 8;
                            return;
                        }
                        break;
                    case  10 :
                        if ("factory-class" == ___local && "" == ___uri) {
                            state = 11;
                            return;
                        }
                        break;
                    // No attribute of this element is expected after factory-class. States 13 and
                    // 14 step on to 15, which has no case here, so the event ends up in
                    // super.enterAttribute.
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 3, 6, 9 and 12 close the attribute whose text was just read and advance to the
         * next attribute's reading state. States 1, 4, 7 and 10 first drain matching pushed
         * attributes, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatJndiName(v);
                            state = 4;
                            continue;
                        }
                        break;
                    case  3 :
                        if ("jndi-name" == ___local && "" == ___uri) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if ("enabled" == ___local && "" == ___uri) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatResType(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  9 :
                        if ("res-type" == ___local && "" == ___uri) {
                            state = 10;
                            return;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "factory-class");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatFactoryClass(v);
                            state = 13;
                            continue;
                        }
                        break;
                    case  12 :
                        if ("factory-class" == ___local && "" == ___uri) {
                            state = 13;
                            return;
                        }
                        break;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text is treated as an attribute value in states 2, 5, 8 and 11. In states 1, 7 and 10,
         * and in any state without a case (such as 15), the method returns without passing the
         * text anywhere. A RuntimeException inside the loop is reported through
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "jndi-name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatJndiName(v);
                                state = 4;
                                continue;
                            }
                            return;
                        case  2 :
                            eatJndiName(value);
                            state = 3;
                            return;
                        case  4 :
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // Forwards the text to the current handler after consuming
                                // enabled, mirroring the element and attribute handlers.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 7;
                            continue;
                        case  5 :
                            // The first datatype that accepts the text stores it and moves to
                            // state 6. If none accepts it, nothing is stored and state stays 5.
                            if (enabledType0 .isValid(value, context)) {
                                eatEnabled1(value);
                                state = 6;
                                return;
                            }
                            if (enabledType1 .isValid(value, context)) {
                                eatEnabled2(value);
                                state = 6;
                                return;
                            }
                            if (enabledType2 .isValid(value, context)) {
                                eatEnabled3(value);
                                state = 6;
                                return;
                            }
                            if (enabledType3 .isValid(value, context)) {
                                eatEnabled4(value);
                                state = 6;
                                return;
                            }
                            if (enabledType4 .isValid(value, context)) {
                                eatEnabled5(value);
                                state = 6;
                                return;
                            }
                            if (enabledType5 .isValid(value, context)) {
                                eatEnabled6(value);
                                state = 6;
                                return;
                            }
                            if (enabledType6 .isValid(value, context)) {
                                eatEnabled7(value);
                                state = 6;
                                return;
                            }
                            if (enabledType7 .isValid(value, context)) {
                                eatEnabled8(value);
                                state = 6;
                                return;
                            }
                            return;
                        case  7 :
                            attIdx = context.getAttribute("", "res-type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatResType(v);
                                state = 10;
                                continue;
                            }
                            return;
                        case  8 :
                            // Attribute text events store the value and move to the closing state
                            // (9 here), which leaveAttribute then matches.
                            eatResType(value);
                            state = 9;
                            return;
                        case  10 :
                            attIdx = context.getAttribute("", "factory-class");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatFactoryClass(v);
                                state = 13;
                                continue;
                            }
                            return;
                        case  11 :
                            eatFactoryClass(value);
                            state = 12;
                            return;
                        case  13 :
                            state = 14;
                            continue;
                        case  14 :
                            state = 15;
                            continue;
                        case  16 :
                            // Text after the end tag belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text after WhiteSpaceProcessor.collapse, which also trims the ends and merges
         * whitespace runs, so "  true \n" becomes "true". eatEnabled2 to eatEnabled8 store the
         * same way and differ only in which datatype check selected them.
         */
        private void eatEnabled1(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled2(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled3(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled4(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled5(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled6(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled7(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs only when enabledType0 through enabledType6 all reject the text and enabledType7
         * accepts it.
         */
        private void eatEnabled8(String value)
                throws SAXException {
            try {
                CustomResourceImpl.this._Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
