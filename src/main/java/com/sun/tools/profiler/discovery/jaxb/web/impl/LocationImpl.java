/*
 * Represents a location element that holds string content and an optional id attribute, and
 * converts it to and from XML. Reading goes through the inner Unmarshaller. It is a state machine
 * driven by SAX-style callbacks that writes _Id, registered in the context's ID table, and
 * _Content on the owning instance. Once the element closes it hands control back to its parent
 * handler. Writing goes through serializeBody, which emits the start tag, the id attribute when
 * set, and the text in that order. createRawValidator builds a validator from a grammar that is
 * deserialized once and cached in a static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Location;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Java content class for the location element, holding text content and an ID attribute.
 */
public class LocationImpl
    implements Location, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Element text; filled by eatText2 during unmarshalling and written as the body by
     * serializeBody.
     */
    protected String _Content;
    /**
     * Optional identifier; when null, serializeBody omits the attribute, and during unmarshalling
     * it is set only through eatText1.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Cached grammar, built on the first createRawValidator call and reused by every later call
     * from any instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Location.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, gives the element's qualified name, matching the
     * tag that serializeBody writes and the Unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "location";
    }

    /**
     * Gets the value of the content property.
     *
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property.
     *
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LocationImpl.Unmarshaller(context);
    }

    /**
     * Emits the whole element, so serializeAttributes and serializeURIs have nothing left to write
     * for this class.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "location");
        context.endNamespaceDecls();
        // A null id produces no attribute at all rather than an empty one.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its ID before the text is
                // emitted; any conversion failure goes to Util.handlePrintConversionException
                // instead of escaping directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Must follow every attribute and come before the content text; the serializer expects
        // that sequence.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.Location.class;
    }

    /**
     * Each call returns a new declaration, but the grammar behind it is deserialized only while
     * schemaFragment is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used below: 0 waits for the start tag, 1 has pushed attributes and looks for the id,
     * 2 and 3 are inside an id attribute event, 4 expects content text, 5 expects the end tag, and
     * 6 means finished. Events that match no case are passed to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin part-way through the state table instead of at the constructor's
         * starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance is the object whose _Id and _Content the eatText methods fill.
         */
        public Object owner() {
            return (LocationImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            unmarshallingLoop: do {
                switch (state) {
                    case  0 :
                        // Attributes are pushed so that state 1 can take the id by index; they are
                        // popped again when state 5 sees the end tag.
                        if (("location" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // The element is already closed, so this event belongs to the parent handler.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // The id may sit in the pushed attribute set rather than arrive as separate
                    // attribute events. It is consumed here if present, then the loop
                    // re-dispatches the same event in state 4. Every callback repeats this step so
                    // that no event skips it.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue unmarshallingLoop;
                        }
                        state = 4;
                        continue unmarshallingLoop;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * addToIdTable registers the value in the context so it can be found by ID. The returned
         * string becomes _Id, and any failure is reported through handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            unmarshallingLoop: do {
                switch (state) {
                    case  5 :
                        // Only the matching end tag moves from 5 to 6. A leaveElement arriving in
                        // state 4, when no text came, is not handled here and reaches the base
                        // class.
                        if (("location" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue unmarshallingLoop;
                        }
                        state = 4;
                        continue unmarshallingLoop;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            unmarshallingLoop: do {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A separate attribute event for the id moves to state 2, where handleText
                        // treats the next text as the attribute value. Any other attribute skips
                        // the id and re-dispatches in state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue unmarshallingLoop;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            unmarshallingLoop: do {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // Closing the id attribute after its value (state 3) leads to the content
                        // state.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue unmarshallingLoop;
                        }
                        state = 4;
                        continue unmarshallingLoop;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Example trace: enterElement(location) moves 0 to 1. handleText("x") in state 1 finds no
         * pending attribute, sets 4, and loops. Then eatText2 stores "x" and sets 5. leaveElement
         * pops the attributes and sets 6.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                unmarshallingLoop: do {
                    unmarshallingLoop_1: do {
                        switch (state) {
                            // Text in states 0, 3 and 5 leaves the loops without any action or
                            // error.
                            default:
                                break unmarshallingLoop;
                            case  6 :
                                revertToParentFromText(value);
                                return ;
                            case  2 :
                                eatText1(value);
                                state = 3;
                                return ;
                            case  1 :
                                attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                    continue unmarshallingLoop_1;
                                }
                                state = 4;
                                continue unmarshallingLoop_1;
                            case  4 :
                                // In state 4, text is the element content rather than an attribute
                                // value.
                                eatText2(value);
                                state = 5;
                                return ;
                        }
                    } while (true);
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are routed to handleUnexpectedTextException
                // together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stores the text as-is, with no conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
