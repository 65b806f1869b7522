/*
 * Maps an XML element named property, with no namespace, that has value and name attributes and an
 * optional description child, onto a Java object and back. serializeBody writes the fields out
 * through an XMLSerializer in the order that serializer needs: namespace URIs first, then
 * attributes, then content. Reading is done by the inner Unmarshaller, a state machine whose SAX
 * callbacks share one state field and fill the enclosing object's fields. It takes value before
 * name, then the optional description child. createRawValidator builds a validation grammar once
 * and keeps it in a static field that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.Property;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>Property</CODE>.
 */
public class PropertyImpl
    implements Property, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance. It stays null until the first createRawValidator call fills it,
     * and later calls reuse it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Property.class;
    }

    /**
     * value attribute
     * 
     */
    protected java.lang.String _Value;
    /**
     * description element : min="0" max="1"
     * 
     */
    protected Description _Description;
    /**
     * name attribute
     * 
     */
    protected java.lang.String _Name;

    /**
     * This pair gives the element's name: an empty namespace URI and the local name property, the
     * same names that serializeBody writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "property";
    }

    /**
     * Obtains the value property.
     * 
     */
    public java.lang.String getValue() {
        return _Value;
    }

    /**
     * Stores the string as given, while the unmarshal path first runs the whitespace replace rule
     * in eatText1.
     */
    public void setValue(java.lang.String value) {
        this._Value = value;
    }

    /**
     * Obtains the description property.
     * 
     */
    public Description getDescription() {
        return _Description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link Description}
     *     allowed object is
     *     null
     */
    public void setDescription(Description value) {
        // Passing null means serializeBody writes no description child.
        _Description = value;
    }

    /**
     * Obtains the name property.
     * 
     */
    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        this._Name = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so unmarshalled values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PropertyImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "property");
        // The loop body runs at most once, and only when _Description is non-null. This first pass
        // lets the child declare its namespace URIs before endNamespaceDecls closes declarations.
        for (int idx2 = 1; idx2 > 0 && _Description != null; idx2--) {
            context.childAsURIs(((JAXBObject)_Description), "Description");
        }
        // Every namespace declaration, the child's included, must come before this call, which is
        // why the URI pass is placed above it.
        context.endNamespaceDecls();
        // value is written before name. A conversion failure inside text goes to
        // Util.handlePrintConversionException instead of escaping as the raw exception.
        context.startAttribute("", "value");
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The child's attribute pass has to come before endAttributes closes the attribute list.
        for (int idx_2 = 1; idx_2 > 0 && _Description != null; idx_2--) {
            context.childAsAttributes(((JAXBObject)_Description), "Description");
        }
        context.endAttributes();
        // The child's content is written only after the attributes are closed.
        for (int idx_3 = 1; idx_3 > 0 && _Description != null; idx_3--) {
            context.childAsBody(((JAXBObject)_Description), "Description");
        }
        context.endElement();
    }

    /**
     * Empty, so this object adds nothing when a parent runs its attribute or URI pass; all of its
     * output comes from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Property.class;
    }

    /**
     * Only the first call deserializes the grammar. Each call still wraps the cached Grammar in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                  ""
            );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the property start tag. 1 and 4 look for value and name. 2 and 5 wait
     * for that attribute's text. 3 and 6 wait for the attribute to end. 7 allows an optional
     * description. 8 waits for the property end tag. 9 means done, so events go back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        public Unmarshaller(UnmarshallingContext context) {
            // Gives the base handler the context and a fixed string.
            super(context, "----------");
        }

        /**
         * Lets a caller resume mid-element. The state is set after the base constructor, so this
         * value replaces whatever the base left there.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing instance, which is the object this handler fills.
            return PropertyImpl.this;
        }

        /**
         * Trace for <property value="v" name="n"><description/></property>: the property start tag
         * moves state 0 to 1. The description start tag then takes value (1 to 4) and name (4 to
         * 7) from the pushed attributes, and state 7 spawns the child, which resumes this handler
         * at 8.
         */
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A case that changes state and continues runs the same event again under the new
            // state. A break leaves the loop and passes the event to the superclass.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Strings are compared with ==, so a name matches only when it is the same
                        // String instance as the literal.
                        if (("property" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes so that states 1 and 4 can look up
                            // value and name. leaveElement pops them in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // A negative index means the pushed attributes hold no value attribute, so
                        // the switch breaks to the superclass handler.
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            // Continuing lets this same start tag be checked for name and then for
                            // the description child.
                            continue outer;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 7;
                            continue outer;
                        }
                        break;
                    case  7 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over. The 8 passed here is the state this
                            // handler resumes in once the child ends.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // description is optional. Any other element moves the state to 8, which
                        // has no case in this switch, so the event goes to the superclass.
                        state = 8;
                        continue outer;
                    case  9 :
                        // The property element has already ended, so this event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Applies the XML Schema replace rule: each tab, line feed or carriage return
                // becomes a space, with no collapsing. For example, "a\tb" becomes "a b".
                _Value = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                // Conversion failures go to the base handler's parse-error routine.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Name = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the element with no children. For <property value="v" name="n"/>, the end tag
         * arrives in state 1. It takes value, then name, moves 7 to 8, and the matching end tag
         * pops the attributes and sets 9.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue outer;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 7;
                            continue outer;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  8 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Covers attributes that arrive as separate events rather than through the pushed set. For
         * example, value goes 1 to 2, its text goes 2 to 3, and leaveAttribute goes 3 to 4.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        break;
                    case  4 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        break;
                    // State 8 has no case here, so after 7 moves to 8 the event falls through to
                    // the superclass.
                    case  7 :
                        state = 8;
                        continue outer;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue outer;
                        }
                        break;
                    // State 3 means value's text has been taken; the matching end moves on to the
                    // name lookup.
                    case  3 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 7;
                            continue outer;
                        }
                        break;
                    case  6 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                String value1 = context.eatAttribute(attIdx);
                                eatText1(value1);
                                state = 4;
                                continue outer;
                            }
                            // When value is not in the pushed set, the text is dropped without
                            // calling the superclass.
                            return;
                        case  2 :
                            // State 2 means this text is the content of the value attribute opened
                            // by enterAttribute.
                            eatText1(value);
                            state = 3;
                            return;
                        case  4 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String value2 = context.eatAttribute(attIdx);
                                eatText2(value2);
                                state = 7;
                                continue outer;
                            }
                            return;
                        case  5 :
                            eatText2(value);
                            state = 6;
                            return;
                        // State 8 has no case here, so the loop breaks and the text is ignored, as
                        // it is in states 0, 3 and 6.
                        case  7 :
                            state = 8;
                            continue outer;
                        case  9 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
