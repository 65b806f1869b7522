/*
 * Maps a jdbc-resource XML element to a Java object and back. The element has pool-name, jndi-name
 * and an optional enabled attribute, an optional Description child and a list of Property
 * children. serializeBody writes the element to an XMLSerializer in three passes over the children
 * (namespace URIs, then attributes, then bodies), with this element's own attributes written
 * between the first two. The nested Unmarshaller is a state machine fed by enterElement,
 * enterAttribute, handleText, leaveAttribute and leaveElement events, and it stores what it reads
 * straight into the outer instance's fields. createRawValidator lazily builds one static Grammar
 * that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.JdbcResource;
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
 * Holds the parsed attribute values and children of one jdbc-resource element; the runtime
 * interfaces it implements let the marshaller, unmarshaller and validator work with it directly.
 */
public class JdbcResourceImpl implements JdbcResource, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Property children in document order. It starts as an empty list and is never reassigned, so
     * it is never null; unmarshalling appends to it and serializeBody walks it by index from 0 to
     * size.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Value of the jndi-name attribute after whitespace replacement; serializeBody writes it
     * whether or not it is null.
     */
    protected String _JndiName;
    /**
     * Optional child; null means serializeBody writes no description child.
     */
    protected Description _Description;
    /**
     * Value of the pool-name attribute after whitespace replacement; like _JndiName, it is written
     * unconditionally.
     */
    protected String _PoolName;
    /**
     * Collapsed value of the optional enabled attribute; null means the attribute is left out on
     * output.
     */
    protected String _Enabled;
    public final static Class version = JAXBVersion.class;
    /**
     * Eight datatypes that handleText tests in order in state 8; the static block builds each of
     * them from the same serialized form.
     */
    private static final Datatype tstringString;
    private static final Datatype tstringString0;
    private static final Datatype tstringString1;
    private static final Datatype tstringString2;
    private static final Datatype tstringString3;
    private static final Datatype tstringString4;
    private static final Datatype tstringString5;
    private static final Datatype tstringString6;
    /**
     * Grammar shared by every instance; it stays null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    static {
        {
            // Each datatype is deserialized once, when the class is initialised.
            tstringString = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
            tstringString6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        }
    }

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return JdbcResource.class;
    }

    /**
     * Together with the local name below, this gives the element name that the runtime uses for
     * this object.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "jdbc-resource";
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds or removes are serialized
     * on the next serializeBody.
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

    public String getPoolName() {
        return _PoolName;
    }

    public void setPoolName(String value) {
        _PoolName = value;
    }

    public String getEnabled() {
        return _Enabled;
    }

    public void setEnabled(String value) {
        _Enabled = value;
    }

    /**
     * Each call returns a new handler in state 0 that writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the whole element. Every pass visits Description first and then every Property in list
     * order, which matches the order the Unmarshaller accepts them in (state 10 before states 11
     * and 12).
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx is the cursor for the body pass. idx_0 and idx_3 copy its starting value 0, so each
        // of the three passes visits all len properties; for example, with 2 properties each loop
        // calls get(0) and get(1).
        int idx = 0;
        int len = _Property.size();
        // The element must be started before children declare namespaces and before any attribute
        // is written.
        context.startElement("", "jdbc-resource");
        int idx_0 = idx;
        Object o = _Enabled;
        if (o instanceof String) {
        }
        {
            // idx_1 starts at 1 and is decremented to 0, so this loop body runs exactly once and
            // visits the Description only if it is set.
            int idx_1 = 1;
            while ((idx_1 >= 1)) {
                if ((_Description) != null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
                idx_1 -= 1;
            }
        }
        // Each list entry is cast to JAXBObject, so an entry of another type throws
        // ClassCastException here.
        while (idx_0 != len) {
            context.childAsURIs(((JAXBObject) _Property .get(idx_0++)), "Property");
        }
        // Closes the namespace-declaration phase; attributes may be written only after this point.
        context.endNamespaceDecls();
        int idx_3 = idx;
        // pool-name and jndi-name are always written, even when the field is null; what a null
        // produces is decided by context.text.
        context.startAttribute("", "pool-name");
        try {
            context.text(((String) _PoolName), "PoolName");
        } catch (Exception e) {
            // Conversion failures are passed to Util instead of propagating from the try block, so
            // one bad value is reported through the serializer's error handling.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "jndi-name");
        try {
            context.text(((String) _JndiName), "JndiName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The enabled attribute is optional and is written only when a value was set or
        // unmarshalled.
        if (_Enabled != null) {
            context.startAttribute("", "enabled");
            Object o_4 = _Enabled;
            // _Enabled is declared as String, so any non-null value passes this test and is
            // written as the attribute's text.
            if (o_4 instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o_4 instanceof String) {
                    try {
                        context.text(((String) _Enabled), "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o_4 instanceof String) {
                        try {
                            context.text(((String) _Enabled), "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o_4 instanceof String) {
                            try {
                                context.text(((String) _Enabled), "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o_4 instanceof String) {
                                try {
                                    context.text(((String) _Enabled), "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o_4 instanceof String) {
                                    try {
                                        context.text(((String) _Enabled), "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o_4 instanceof String) {
                                        try {
                                            context.text(((String) _Enabled), "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o_4 instanceof String) {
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
            // Closes the enabled attribute opened above; this call runs only when the attribute
            // was started.
            context.endAttribute();
        }
        {
            // Second pass over the same children, in the same order as the URI pass, so that they
            // can contribute attributes before the start tag is closed.
            int idx_5 = 1;
            while ((idx_5 >= 1)) {
                if ((_Description) != null) {
                    context.childAsAttributes(((JAXBObject) _Description), "Description");
                }
                idx_5 -= 1;
            }
        }
        // idx_3 walks the properties from 0 again, independent of the cursor used by the URI pass.
        while (idx_3 != len) {
            context.childAsAttributes(((JAXBObject) _Property .get(idx_3++)), "Property");
        }
        // Ends the attribute phase; after this, only child content may follow.
        context.endAttributes();
        {
            // Body pass: the Description content is written before any Property, which is the
            // order the Unmarshaller expects when reading it back.
            int idx_6 = 1;
            while ((idx_6 >= 1)) {
                if ((_Description) != null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
                idx_6 -= 1;
            }
        }
        // Uses idx itself, which has stayed 0 until now, so this pass also covers every property.
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Property .get(idx++)), "Property");
        }
        context.endElement();
    }

    /**
     * Writes nothing; serializeBody emits this element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Writes nothing; the children's namespace URIs are handled inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    public Class getPrimaryInterface() {
        return JdbcResource.class;
    }

    /**
     * The first call deserializes the grammar and caches it in the static field; later calls reuse
     * it, and each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one jdbc-resource element. States: 0 waits for the start tag; 1–3
     * handle pool-name; 4–6 handle jndi-name; 7–9 handle the optional enabled attribute; 10 allows
     * an optional description; 11 and 12 read any number of properties and then the end tag; 13
     * passes events back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Allows the handler to resume partway through the element by setting the start state
         * directly after normal construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer JdbcResourceImpl, which is the object this handler fills in.
         */
        public Object owner() {
            return (JdbcResourceImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or changes state and uses continue to
         * run the same event through the new state. A break sends the event to the superclass,
         * which handles events that are not expected in the current state. Names are compared with
         * ==, so they match only when they are the same String instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  0 :
                        // The start tag's attributes are pushed so that states 1, 4 and 7 can look
                        // them up and eat them; leaveElement pops them again in state 12.
                        if ((("jdbc-resource" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state  = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // When pool-name is present, it is eaten from the pushed attributes and
                        // the same event is retried in state 4. When it is missing, the event
                        // falls to the superclass handler.
                        attIdx = context.getAttribute("", "pool-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatPoolName($value);
                            state  = 4;
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatJndiName($value);
                            state  = 7;
                            continue;
                        }
                        break;
                    case  7 :
                        // The enabled value is not eaten directly. It is consumed as an attribute,
                        // which is reached through enterAttribute, handleText and leaveAttribute
                        // (states 8, 9 and 10), so the value can be checked against the datatypes.
                        // The original event is then sent again to the handler that is now
                        // current.
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            // Without an enabled attribute, _Enabled keeps its current value and
                            // reading moves on to the children.
                            state  = 10;
                            continue;
                        }
                    case  10 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            // A child handler reads the description element. When it finishes,
                            // this handler resumes in state 11. Any other element skips the
                            // description and is retried as a property.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state  = 11;
                            continue;
                        }
                    case  11 :
                        if ((("property" == ___local)&&("" == ___uri))) {
                            // The first property moves the state to 12. State 12 spawns further
                            // properties that return to 12 again, so any number of properties is
                            // accepted, and zero is accepted as well.
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state  = 12;
                            continue;
                        }
                    case  12 :
                        if ((("property" == ___local)&&("" == ___uri))) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  13 :
                        // This element is complete, so the event belongs to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatPoolName(String $value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.replace follows the XML Schema replace rule: each tab,
                // carriage return and line feed becomes a space, so "pool\t1" is stored as "pool
                // 1".
                _PoolName = WhiteSpaceProcessor.replace($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatJndiName(String $value)
            throws SAXException
        {
            try {
                // Applies the same replace rule as pool-name to the JNDI name.
                _JndiName = WhiteSpaceProcessor.replace($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An element with no children reaches its end tag while still in an attribute state.
         * States 1, 4 and 7 therefore repeat the attribute handling from enterElement before the
         * end tag is matched.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "pool-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatPoolName($value);
                            state  = 4;
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatJndiName($value);
                            state  = 7;
                            continue;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state  = 10;
                            continue;
                        }
                    // States 10 and 11 both hold optional content, so an end tag moves past them
                    // to state 12, where it can be matched.
                    case  10 :
                        state  = 11;
                        continue;
                    case  11 :
                        state  = 12;
                        continue;
                    case  12 :
                        // Matching end tag: the attributes pushed in state 0 are popped and the
                        // handler becomes finished (state 13).
                        if ((("jdbc-resource" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state  = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events. A matching name moves from 1 to 2,
         * from 4 to 5 or from 7 to 8, which are the states where handleText expects that
         * attribute's value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if ((("pool-name" == ___local)&&("" == ___uri))) {
                            state  = 2;
                            return ;
                        }
                        break;
                    case  4 :
                        if ((("jndi-name" == ___local)&&("" == ___uri))) {
                            state  = 5;
                            return ;
                        }
                        break;
                    case  7 :
                        if ((("enabled" == ___local)&&("" == ___uri))) {
                            state  = 8;
                            return ;
                        } else {
                            // In state 7, any attribute other than enabled means enabled is
                            // absent, so the state moves on to the child states and the event is
                            // retried there.
                            state  = 10;
                            continue;
                        }
                    case  10 :
                        state  = 11;
                        continue;
                    case  11 :
                        state  = 12;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the attribute opened in enterAttribute. The post-text states 3, 6 and 9 move to
         * 4, 7 and 10, so the next attribute or child is checked.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "pool-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatPoolName($value);
                            state  = 4;
                            continue;
                        }
                        break;
                    case  3 :
                        if ((("pool-name" == ___local)&&("" == ___uri))) {
                            state  = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "jndi-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatJndiName($value);
                            state  = 7;
                            continue;
                        }
                        break;
                    case  6 :
                        if ((("jndi-name" == ___local)&&("" == ___uri))) {
                            state  = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state  = 10;
                            continue;
                        }
                    case  9 :
                        if ((("enabled" == ___local)&&("" == ___uri))) {
                            state  = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        state  = 11;
                        continue;
                    case  11 :
                        state  = 12;
                        continue;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 2 and 5 becomes the pool-name or jndi-name value, and text in state 8
         * becomes the enabled value. Text in any state the switch does not list, such as
         * whitespace between children in state 12, is ignored. A RuntimeException from any step is
         * passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "pool-name");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatPoolName($value);
                                state  = 4;
                                continue;
                            }
                            // Without a pool-name attribute the text is ignored and the state
                            // stays 1.
                            return ;
                        case  2 :
                            eatPoolName(value);
                            state  = 3;
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "jndi-name");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatJndiName($value);
                                state  = 7;
                                continue;
                            }
                            return ;
                        case  5 :
                            eatJndiName(value);
                            state  = 6;
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state  = 10;
                                continue;
                            }
                        case  8 :
                            // The datatypes are tried in order, and the first one that accepts the
                            // value stores it and moves to state 9. If none accepts it, the method
                            // returns and the state stays 8, so _Enabled is unchanged.
                            if (tstringString.isValid(value, context)) {
                                eatEnabled1(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString0 .isValid(value, context)) {
                                eatEnabled2(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString1 .isValid(value, context)) {
                                eatEnabled3(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString2 .isValid(value, context)) {
                                eatEnabled4(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString3 .isValid(value, context)) {
                                eatEnabled5(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString4 .isValid(value, context)) {
                                eatEnabled6(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString5 .isValid(value, context)) {
                                eatEnabled7(value);
                                state  = 9;
                                return ;
                            }
                            if (tstringString6 .isValid(value, context)) {
                                eatEnabled8(value);
                                state  = 9;
                                return ;
                            }
                            return ;
                        case  10 :
                            state  = 11;
                            continue;
                        case  11 :
                            state  = 12;
                            continue;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse first applies the replace rule, then trims the ends and
         * reduces each run of spaces to one. For example, "  true\n" is stored as "true".
         */
        private void eatEnabled1(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as eatEnabled1; used when tstringString0 is the first datatype to accept
         * the value.
         */
        private void eatEnabled2(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion; used when tstringString1 is the first to accept the value.
         */
        private void eatEnabled3(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion; used when tstringString2 is the first to accept the value.
         */
        private void eatEnabled4(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion; used when tstringString3 is the first to accept the value.
         */
        private void eatEnabled5(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion; used when tstringString4 is the first to accept the value.
         */
        private void eatEnabled6(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion; used when tstringString5 is the first to accept the value.
         */
        private void eatEnabled7(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion; used when only tstringString6 accepts the value. A failure in collapse
         * goes to handleParseConversionException, as in the other seven.
         */
        private void eatEnabled8(String $value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
