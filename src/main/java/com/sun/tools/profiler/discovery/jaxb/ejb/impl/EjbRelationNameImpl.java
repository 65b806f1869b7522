/*
 * Holds the text content and optional identifier of an ejb-relation-name element, and moves them
 * to and from XML through the JAXB runtime. serializeBody writes the start tag, an identifier
 * attribute when _Id is set, then the content text. The inner Unmarshaller is a state machine fed
 * by SAX-style callbacks. State 0 matches the start tag, 1 looks for the attribute, 2 and 3 read
 * its value, 4 reads content text, 5 matches the end tag, and 6 hands later events to the parent
 * handler. Both directions read or write the enclosing instance's _Content and _Id fields.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationName;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EjbRelationNameImpl implements EjbRelationName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    protected java.lang.String _Content;
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return EjbRelationName.class;
    }

    /**
     * The empty namespace and the local name returned below must agree with the names written in
     * serializeBody and matched in the Unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ejb-relation-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbRelationNameImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this exact order: start the element, close namespace declarations,
     * write attributes, close attributes, then text, then end the element. Text may not come
     * before endAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-relation-name");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID gives the serializer this object together with its identifier and returns
                // the text to write. Conversion failures go to Util.handlePrintConversionException
                // instead of escaping the try block.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * This method and serializeURIs are empty, so all of this element's output happens in
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId and serves the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (EjbRelationName.class);
    }

    /**
     * The grammar is deserialized only when first needed and is then cached in a static field that
     * all instances share. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * This is a non-static inner class, so the values it parses are stored directly in the fields
     * of the EjbRelationNameImpl that created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine at a chosen state rather than the one set up by the
         * public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return EjbRelationNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case 0:
                        // == compares references, so this matches only when the name passed in is
                        // the same String instance as the literal, as it is with interned names.
                        if (("ejb-relation-name" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are saved here so that state 1 can later
                            // find and consume the identifier through getAttribute and
                            // eatAttribute.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 6 means this element has been closed, so any further event belongs to
                    // the parent handler.
                    case 6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 1:
                        // Every callback handles state 1 the same way. It consumes the identifier
                        // attribute if one is present, switches to state 4, and runs the loop
                        // again so the current event is handled as content. Example: after the
                        // start tag the state is 1. A text event "x" then stores the attribute,
                        // moves to 4, and eatText2 stores "x", leaving state 5.
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue LOOP;
                        }
                        state = 4;
                        continue LOOP;
                }
                break;
            }
            // Events that no state accepts go on to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // Stores whatever context.addToIdTable returns, so the identifier is also known to
                // the unmarshalling context. Failures are passed to
                // handleParseConversionException.
                _Id = ((java.lang.String)context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case 5:
                        // The end tag pops the attributes pushed at the start tag, which keeps the
                        // context's attribute stack balanced before control passes to the parent.
                        if (("ejb-relation-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case 1:
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue LOOP;
                        }
                        state = 4;
                        continue LOOP;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case 1:
                        // A matching attribute event moves to state 2, where the next text event
                        // is its value. Any other attribute skips to state 4 and loops, and the
                        // default branch then passes it to the base handler.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue LOOP;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case 1:
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue LOOP;
                        }
                        state = 4;
                        continue LOOP;
                    case 3:
                        // The end of the identifier attribute moves the machine on to reading
                        // content text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            // Runtime failures while text is handled are reported through
            // handleUnexpectedTextException and are not thrown straight to the caller.
            try {
                LOOP:
                while (true) {
                    switch (state) {
                        case 1:
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue LOOP;
                            }
                            state = 4;
                            continue LOOP;
                        case 2:
                            // In state 2 the text is the attribute's value, not element content.
                            eatText1(value);
                            state = 3;
                            return ;
                        case 6:
                            revertToParentFromText(value);
                            return ;
                        case 4:
                            // Only one text event is taken as content. Text arriving in state 0, 3
                            // or 5 matches no case and leaves the loop with no effect.
                            eatText2(value);
                            state = 5;
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as the element content.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _Content = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
