/*
 * Binds one small-icon XML element to a Java object holding a text content value and an optional
 * ID. The inner Unmarshaller is a state machine that the unmarshalling context drives with
 * SAX-style events; it fills _Id and _Content as the element, its attribute and its text arrive.
 * serializeBody writes the same shape back out, and createRawValidator supplies a grammar-based
 * validator for the element. The unmarshaller reaches the outer object's fields directly, so each
 * Unmarshaller fills exactly the SmallIconImpl that created it.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.SmallIcon;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SmallIconImpl implements SmallIcon, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Text content of the element; stays null until text is read in state 4 or setContent is
     * called.
     */
    protected String _Content;
    /**
     * ID value; it is written only when non-null, and when read it passes through the context's ID
     * table.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar cached across all instances after the first call to createRawValidator.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SmallIcon.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "small-icon";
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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SmallIconImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, then the optional attribute, then endAttributes, then content, because
     * the serializer expects attributes to be closed before any body text; serializeAttributes and
     * serializeURIs stay empty since all output happens here.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "small-icon");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its ID before the value is
                // written as attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure is passed to the shared handler and does not stop the
                // write, so endAttribute still runs and the tag stays balanced.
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

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Exposes the same ID as getId for the IdentifiableObject contract, so ID lookups find this
     * object.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return SmallIcon.class;
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first, then overrides the starting state it set, so an
         * unmarshaller can resume partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SmallIconImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // States: 0 waits for the element, 1 checks for the attribute, 2 and 3 are inside the
            // attribute, 4 waits for content, 5 waits for the end tag, 6 hands control back to the
            // parent handler.
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so that later states can look them up and
                            // consume them; leaveElement pops them again in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute was already delivered with the start tag, it is
                        // consumed here; either way the state moves to 4 and the loop
                        // re-dispatches the same event in that state.
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String value = context.eatAttribute(idx);
                            eatText1(value);
                            state = 4;
                            continue STATE;
                        } else {
                            state  = 4;
                            continue STATE;
                        }
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // States with no handling for this event fall through to the base class, which
                // deals with the unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the string it returns as _Id;
         * any failure goes to the parse-conversion handler rather than escaping.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            STATE:
            while (true) {
                switch (state) {
                    case  1 :
                        // The same attribute check as in enterElement, so an element with no
                        // content still records its ID before the end tag is matched in state 5.
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String value = context.eatAttribute(idx);
                            eatText1(value);
                            state = 4;
                            continue STATE;
                        } else {
                            state  = 4;
                            continue STATE;
                        }
                    case  5 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes made in state 0; state 6 then makes any
                            // later event go to the parent.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            STATE:
            while (true) {
                switch (state) {
                    case  1 :
                        // Only the expected attribute moves to state 2; any other attribute skips
                        // to state 4 and is re-dispatched there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue STATE;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            STATE:
            while (true) {
                switch (state) {
                    case  1 :
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String value = context.eatAttribute(idx);
                            eatText1(value);
                            state = 4;
                            continue STATE;
                        } else {
                            state  = 4;
                            continue STATE;
                        }
                    case  3 :
                        // Closing the attribute in state 3 moves on to state 4, where the
                        // element's text is expected.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text goes to _Id in state 2 and to _Content in state 4; for example, text "a.gif" in
         * state 4 sets _Content to "a.gif" and moves to state 5.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                STATE:
                while (true) {
                    switch (state) {
                        case  1 :
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String value1 = context.eatAttribute(idx);
                                eatText1(value1);
                                state = 4;
                                continue STATE;
                            } else {
                                state  = 4;
                                continue STATE;
                            }
                        case  2 :
                            eatText1(value);
                            state = 3;
                            break STATE;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            break STATE;
                        case  6 :
                            revertToParentFromText(value);
                            // The switch has no default, so text arriving in states 0, 3 or 5 is
                            // dropped without an error.
                            break STATE;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text is reported through the
                // unexpected-text handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stores the raw string with no conversion; the catch only routes any exception
                // through the same handler as eatText1.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only; later calls reuse the cached
        // fragment but still get a new REDocumentDeclaration each time.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
