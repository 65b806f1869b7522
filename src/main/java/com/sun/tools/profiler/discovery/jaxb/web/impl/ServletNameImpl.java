/*
 * Holds the text content and an optional identifier of a servlet-name element in the empty
 * namespace, and converts it to and from XML for the JAXB runtime. Marshalling goes through
 * serializeBody, which writes the start tag, the identifier attribute only when one is set, then
 * the text and the end tag, to an XMLSerializer. Unmarshalling goes through the inner
 * Unmarshaller, a numbered-state handler that takes SAX-style events from an UnmarshallingContext
 * and fills _Id and _Content of the enclosing instance as it advances. createRawValidator supplies
 * a validator whose grammar is shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.ServletName;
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
 * Fields are unsynchronized and are set either through the setters or by an Unmarshaller bound to
 * this instance.
 */
public class ServletNameImpl implements ServletName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Element text, set from the text event in state 4 and written as the element body.
     */
    protected String _Content;
    /**
     * Identifier registered in the context's ID table while unmarshalling; when null,
     * serializeBody writes no attribute.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Static, so the grammar built on the first createRawValidator call is reused by every
     * instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.ServletName.class;
    }

    /**
     * The empty namespace here matches the "" uri that the Unmarshaller compares against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "servlet-name";
    }

    public ServletNameImpl() {
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The handler is bound to this instance, so values it parses are written into these fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServletNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "servlet-name");
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The identifier passes through context.onID with this object before it is written
                // as attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure goes to Util instead of propagating directly, so the
                // attribute is still closed afterwards unless that handler throws.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // endAttributes must follow every attribute and come before any text.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody writes the element's own attributes and namespace declarations
     * itself.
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
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.ServletName.class;
    }

    /**
     * The grammar is deserialized on the first call only, but each call wraps it in a new
     * REDocumentDeclaration, so validators are not shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals a servlet-name element: its optional id
     * attribute first, then its text content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the state machine at a given state instead of the one the public
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ServletNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx1;
            String ___value;
            // continue state re-dispatches after a state change, so one event can cross several
            // states: in state 1 a start tag settles the attribute, moves to 4, finds no case for
            // 4 and falls to the base class.
            state: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals, such as interned names.
                        if (("servlet-name" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so state 1 can look them up and consume them;
                            // they are popped at the matching end tag.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    // State 6 means the element is complete; every later event goes back to the
                    // parent handler.
                    case  6 :
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  1 :
                        // An index below zero means the attribute is absent; both branches end in
                        // state 4, which makes the attribute optional.
                        attIdx1 = context.getAttribute("", "");
                        if (attIdx1 >= 0) {
                            ___value = context.eatAttribute(attIdx1);
                            eatText1(___value);
                            state = 4;
                            continue state;
                        }
                        state = 4;
                        continue state;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is registered in the context's ID table and the returned string is
                // stored.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx1;
            String ___value;
            state: while (true) {
                switch (state) {
                    case  5 :
                        // Only the matching end tag in state 5, after the content text, completes
                        // the element.
                        if (("servlet-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // Same attribute check as in enterElement, so an end tag right after the
                        // start tag still consumes the attribute, then falls to the base class
                        // because state 4 has no case here.
                        attIdx1 = context.getAttribute("", "");
                        if (attIdx1 >= 0) {
                            ___value = context.eatAttribute(attIdx1);
                            eatText1(___value);
                            state = 4;
                            continue state;
                        }
                        state = 4;
                        continue state;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            state: while (true) {
                switch (state) {
                    case  6 :
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // A matching attribute moves to state 2, where the next text becomes the
                        // identifier; any other attribute skips to state 4 and then to the base
                        // class.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue state;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx1;
            String ___value;
            state: while (true) {
                switch (state) {
                    case  3 :
                        // Closing the attribute read in states 2 and 3 moves on to expecting the
                        // content text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx1 = context.getAttribute("", "");
                        if (attIdx1 >= 0) {
                            ___value = context.eatAttribute(attIdx1);
                            eatText1(___value);
                            state = 4;
                            continue state;
                        }
                        state = 4;
                        continue state;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx1;
            String ___value;
            try {
                // Example: for a servlet-name with no attribute and body x, enterElement moves 0
                // to 1, this text in state 1 finds no attribute and continues to 4, eatText2
                // stores x and moves to 5, and leaveElement moves 5 to 6.
                state: while (true) {
                    switch (state) {
                        case  1 :
                            attIdx1 = context.getAttribute("", "");
                            if (attIdx1 >= 0) {
                                ___value = context.eatAttribute(attIdx1);
                                eatText1(___value);
                                state = 4;
                                continue state;
                            }
                            state = 4;
                            continue state;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                        case  6 :
                            this.revertToParentFromText(value);
                            return;
                        // State 2 is reached only through enterAttribute, so this text is the
                        // attribute value.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any state, including the handoff to the parent, are
                // reported together with the text that caused them.
                this.handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stores the raw text without conversion; errors are routed the same way as in
                // eatText1.
                _Content = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
