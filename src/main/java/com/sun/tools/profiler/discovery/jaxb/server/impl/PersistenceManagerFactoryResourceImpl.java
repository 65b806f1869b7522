/*
 * Holds the fields of a persistence-manager-factory-resource XML element and converts it to and
 * from XML. The fields are three JNDI or class-name strings, an enabled flag, an optional
 * description and a list of property children. serializeBody writes the element in three passes
 * over the children: namespace URIs, then attributes, then bodies, matching the order the
 * XMLSerializer expects. The inner Unmarshaller is a state machine fed by SAX-style
 * enter/leave/text callbacks. It reads the attributes in a fixed order (jdbc-resource-jndi-name,
 * jndi-name, enabled, factory-class), then an optional description and any number of properties,
 * writing straight into the enclosing object's fields. createRawValidator wraps a grammar that is
 * loaded once and shared through a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.PersistenceManagerFactoryResource;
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

public class PersistenceManagerFactoryResourceImpl implements PersistenceManagerFactoryResource, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Value of the optional factory-class attribute; on unmarshal it is stored after the XML
     * 'replace' whitespace rule.
     */
    protected String _FactoryClass;
    /**
     * Live list of property children; getProperty hands out this list itself, so callers edit it
     * in place, and the unmarshaller appends to it in document order.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Value of the jndi-name attribute; serializeBody writes it with no null check, and the
     * unmarshaller stops matching (falls to the base handler) when it is absent.
     */
    protected String _JndiName;
    protected Description _Description;
    /**
     * Value of the enabled attribute, kept as the whitespace-collapsed text accepted by one of the
     * enabledType datatypes.
     */
    protected String _Enabled;
    protected String _JdbcResourceJndiName;
    public final static Class version = JAXBVersion.class;
    /**
     * enabledType0 to enabledType7 are each loaded from TokenDatatype.SERIALIZED in the static
     * block; handleText state 8 asks them in order and the first that accepts the text decides
     * which eatText method runs.
     */
    private final static Datatype enabledType0;
    private final static Datatype enabledType1;
    private final static Datatype enabledType2;
    private final static Datatype enabledType3;
    private final static Datatype enabledType4;
    private final static Datatype enabledType5;
    private final static Datatype enabledType6;
    private final static Datatype enabledType7;
    /**
     * Grammar shared by every instance; it is null until the first createRawValidator call fills
     * it, and later calls reuse it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, for static use.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return PersistenceManagerFactoryResource.class;
    }

    /**
     * Empty namespace URI: the element and all its attributes live in no namespace, matching the
     * "" URIs compared in the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name used both by serializeBody and by the unmarshaller's state 0 to recognise the
     * root of this type.
     */
    public String ____jaxb_ri____getLocalName() {
        return "persistence-manager-factory-resource";
    }

    public String getFactoryClass() {
        return _FactoryClass;
    }

    public void setFactoryClass(String value) {
        _FactoryClass = value;
    }

    /**
     * No setter exists for properties; add to or clear the returned list instead.
     */
    public List getProperty() {
        return _Property;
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

    public String getJdbcResourceJndiName() {
        return _JdbcResourceJndiName;
    }

    public void setJdbcResourceJndiName(String value) {
        _JdbcResourceJndiName = value;
    }

    /**
     * The handler is an inner instance, so everything it parses lands in the fields of this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PersistenceManagerFactoryResourceImpl.Unmarshaller(context);
    }

    /**
     * Walks the children three times, with one index per pass (uriIdx, attIdx, bodyIdx), each
     * starting at 0 and stopping at propCount. Example: with two properties each pass visits index
     * 0 then 1 and ends when the index reaches 2. propCount is read once up front, so the property
     * list must not change while serializing.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int bodyIdx = 0;
        int propCount = this._Property.size();
        context.startElement("", "persistence-manager-factory-resource");
        int uriIdx = bodyIdx;
        if (this._Enabled!= null) {
            Object o = this._Enabled;
        }
        // Runs at most once: i starts at 1, and the body executes only if a description is set.
        for (int i = 1; (i> 0)&&(this._Description!= null); i--) {
            context.childAsURIs(((JAXBObject) this._Description), "Description");
        }
        // Lets every property declare the namespace URIs it will need before any attribute of this
        // element is written.
        while (uriIdx!= propCount) {
            context.childAsURIs(((JAXBObject) this._Property.get(uriIdx++)), "Property");
        }
        // Closes the namespace-declaration phase; all childAsURIs calls must come before this and
        // all attributes after it.
        context.endNamespaceDecls();
        int attIdx = bodyIdx;
        // Optional attribute: it is left out entirely when the field is null.
        if (this._JdbcResourceJndiName!= null) {
            context.startAttribute("", "jdbc-resource-jndi-name");
            try {
                context.text(this._JdbcResourceJndiName, "JdbcResourceJndiName");
            } catch (Exception e) {
                // Conversion failures are passed to Util.handlePrintConversionException instead of
                // escaping this method directly.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written unconditionally, unlike the other three attributes.
        context.startAttribute("", "jndi-name");
        try {
            context.text(this._JndiName, "JndiName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Written only when set; because _Enabled is declared as String, any non-null value passes
        // the first instanceof test and its text is emitted there.
        if (this._Enabled!= null) {
            context.startAttribute("", "enabled");
            Object o = this._Enabled;
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
            if (o instanceof String) {
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(o instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(this._Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }}}}}}}
            context.endAttribute();
        }
        if (this._FactoryClass!= null) {
            context.startAttribute("", "factory-class");
            try {
                context.text(this._FactoryClass, "FactoryClass");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children may add attributes to this element, so they get their turn after this element's
        // own attributes and before endAttributes.
        for (int i = 1; (i> 0)&&(this._Description!= null); i--) {
            context.childAsAttributes(((JAXBObject) this._Description), "Description");
        }
        while (attIdx!= propCount) {
            context.childAsAttributes(((JAXBObject) this._Property.get(attIdx++)), "Property");
        }
        // After this call no more attributes can be added; only child content follows.
        context.endAttributes();
        for (int i = 1; (i> 0)&&(this._Description!= null); i--) {
            // Description body comes before any property body, the same order the unmarshaller
            // requires.
            context.childAsBody(((JAXBObject) this._Description), "Description");
        }
        while (bodyIdx!= propCount) {
            // Properties are written in list order, which is also the order they were appended
            // while unmarshalling.
            context.childAsBody(((JAXBObject) this._Property.get(bodyIdx++)), "Property");
        }
        context.endElement();
    }

    /**
     * Writes nothing; the attributes of this element are emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int bodyIdx = 0;
        int propCount = this._Property.size();
    }

    /**
     * Writes nothing; namespace URIs for the children are declared inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int bodyIdx = 0;
        int propCount = this._Property.size();
    }

    public Class getPrimaryInterface() {
        return PersistenceManagerFactoryResource.class;
    }

    /**
     * Deserializes the grammar on the first call and caches it in the static field; each call
     * still returns a new REDocumentDeclaration around that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once at class load, so every datatype exists before any handler reaches state 8.
        enabledType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    // State machine that consumes SAX events for a persistence-manager-factory-resource element
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Binds the handler to the parsing context; the string argument is passed unchanged to the
         * base class.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the default start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object is where all parsed values are stored.
         */
        public Object owner() {
            return PersistenceManagerFactoryResourceImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to the next state and
         * continues so the same event is examined again, or breaks to the base handler for an
         * unexpected event. Attributes pushed in state 0 are read lazily: a child start tag first
         * drains the pending attribute states. Example: for a root with jndi-name="x" followed by
         * a property start tag, state 1 finds no jdbc name and goes to 4. State 4 eats "x" and
         * goes to 7, 7 and 10 find nothing and go on to 13, 13 sees no description, and 14 spawns
         * a PropertyImpl that returns to state 15.
         */
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        // Names are compared with ==, so the incoming strings must be the very
                        // same instances as these literals (for example, interned ones).
                        if (("persistence-manager-factory-resource" == ___local) && ("" == ___uri)) {
                            // Makes the root's attributes available to getAttribute/eatAttribute
                            // in later states; leaveElement's popAttributes in state 15 balances
                            // this push.
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // Optional attribute: states 1 and 10 move on whether or not it is
                        // present.
                        attIdx = context.getAttribute("", "jdbc-resource-jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case 4:
                        // Required attribute: if it is missing the loop breaks out and the base
                        // handler deals with the event.
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        }
                        break;
                    case 7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            // Unlike the plain string attributes, enabled is consumed and the same
                            // event is re-dispatched to the context's current handler, so its
                            // value goes through the enterAttribute/handleText/leaveAttribute
                            // states 8 and 9.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return;
                        }
                        state = 10;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "factory-class");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        // Optional description; the child handler is told to return to state 14
                        // when it finishes.
                        if (("description" == ___local) && ("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 14, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 14;
                        continue;
                    case 14:
                        // A description seen after this point no longer matches, so it must come
                        // before any property.
                        if (("property" == ___local) && ("" == ___uri)) {
                            _Property.add((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 15, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 15;
                        continue;
                    case 15:
                        // State 15 returns to itself, so any number of further properties is
                        // accepted.
                        if (("property" == ___local) && ("" == ___uri)) {
                            _Property.add((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 15, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        break;
                    case 16:
                        // State 16 means this element is finished; the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return;
            }
        }

        /**
         * Stores factory-class after the XML 'replace' rule, which turns each tab, newline and
         * carriage return into a space without trimming; conversion failures go to
         * handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _FactoryClass = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as eatText1, stored as the jdbc-resource-jndi-name value.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                _JdbcResourceJndiName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as eatText1, stored as the jndi-name value.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                _JndiName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag also drains the pending attribute states, because an element with no children
         * reaches its end still in state 1. Example: for an empty root with jndi-name="x", the end
         * tag moves 1 to 4, eats "x", then goes 7, 10, 13, 14 and reaches 15. There the root name
         * matches, attributes are popped, and the state becomes 16.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "jdbc-resource-jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case 4:
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        }
                        break;
                    case 7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 10;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "factory-class");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 13:
                        // No child content arrived, so the optional description and property slots
                        // are skipped.
                        state = 14;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        if (("persistence-manager-factory-resource" == ___local) && ("" == ___uri)) {
                            // Balances the pushAttributes done in enterElement state 0 before
                            // control leaves this element.
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        break;
                    case 16:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes delivered as separate events. A matching name moves to the value
         * state (2, 5, 8 or 11) and waits for handleText. An optional attribute that does not
         * match is skipped, while a non-matching name in state 4 goes to the base handler because
         * jndi-name is required.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if (("jdbc-resource-jndi-name" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case 4:
                        if (("jndi-name" == ___local) && ("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        break;
                    case 7:
                        if (("enabled" == ___local) && ("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        state = 10;
                        continue;
                    case 10:
                        if (("factory-class" == ___local) && ("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 16:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 3, 6, 9 and 12 are reached after an attribute's text; the matching end event
         * moves on to the next attribute's state. States 1, 4, 7 and 10 still drain attributes
         * from the pushed set, as in enterElement.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "jdbc-resource-jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case 3:
                        if (("jdbc-resource-jndi-name" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        }
                        break;
                    case 6:
                        if (("jndi-name" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case 7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 10;
                        continue;
                    case 9:
                        if (("enabled" == ___local) && ("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        attIdx = context.getAttribute("", "factory-class");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 12:
                        if (("factory-class" == ___local) && ("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 16:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Routes text by state. States 2, 5 and 11 store the value as jdbc-resource-jndi-name,
         * jndi-name or factory-class, and state 8 validates the enabled value. The attribute
         * states drain pushed attributes first, and any other state ignores the text. A
         * RuntimeException from any step is passed to handleUnexpectedTextException together with
         * the text.
         */
        @Override
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "jdbc-resource-jndi-name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case 2:
                            eatText2(value);
                            state = 3;
                            return;
                        case 4:
                            attIdx = context.getAttribute("", "jndi-name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 7;
                                continue;
                            }
                            // Without a jndi-name, text in state 4 is dropped and the state stays
                            // at 4.
                            return;
                        case 5:
                            eatText3(value);
                            state = 6;
                            return;
                        case 7:
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 10;
                            continue;
                        case 8:
                            // The value goes to the first datatype whose isValid accepts it in the
                            // current context; state 9 then waits for the attribute's end event.
                            if (enabledType0.isValid(value, context)) {
                                eatText4(value);
                                state = 9;
                                return;
                            }
                            if (enabledType1.isValid(value, context)) {
                                eatText5(value);
                                state = 9;
                                return;
                            }
                            if (enabledType2.isValid(value, context)) {
                                eatText6(value);
                                state = 9;
                                return;
                            }
                            if (enabledType3.isValid(value, context)) {
                                eatText7(value);
                                state = 9;
                                return;
                            }
                            if (enabledType4.isValid(value, context)) {
                                eatText8(value);
                                state = 9;
                                return;
                            }
                            if (enabledType5.isValid(value, context)) {
                                eatText9(value);
                                state = 9;
                                return;
                            }
                            if (enabledType6.isValid(value, context)) {
                                eatText10(value);
                                state = 9;
                                return;
                            }
                            if (enabledType7.isValid(value, context)) {
                                eatText11(value);
                                state = 9;
                                return;
                            }
                            // No datatype accepted the text: nothing is stored and the state stays
                            // 8.
                            return;
                        case 10:
                            attIdx = context.getAttribute("", "factory-class");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 13;
                                continue;
                            }
                            state = 13;
                            continue;
                        case 11:
                            eatText1(value);
                            state = 12;
                            return;
                        case 13:
                            state = 14;
                            continue;
                        case 14:
                            state = 15;
                            continue;
                        case 16:
                            revertToParentFromText(value);
                            return;
                        default:
                            // Text in any other state, such as whitespace between property
                            // children in state 15, is ignored.
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores enabled after the XML 'collapse' rule, which trims the ends and shrinks each
         * inner whitespace run to one space. For example, "  on \n now " becomes "on now".
         */
        private void eatText4(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when enabledType1 is the first datatype to accept the text; stores it the same
         * way as eatText4.
         */
        private void eatText5(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when enabledType2 is the first datatype to accept the text; stores it the same
         * way as eatText4.
         */
        private void eatText6(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when enabledType3 is the first datatype to accept the text; stores it the same
         * way as eatText4.
         */
        private void eatText7(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when enabledType4 is the first datatype to accept the text; stores it the same
         * way as eatText4.
         */
        private void eatText8(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when enabledType5 is the first datatype to accept the text; stores it the same
         * way as eatText4.
         */
        private void eatText9(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when enabledType6 is the first datatype to accept the text; stores it the same
         * way as eatText4.
         */
        private void eatText10(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when only enabledType7 accepts the text; stores it the same way as eatText4.
         */
        private void eatText11(final String value)
                throws SAXException {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
