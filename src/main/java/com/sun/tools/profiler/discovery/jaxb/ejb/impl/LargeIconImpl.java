/*
 * Maps a large-icon XML element with an optional ID attribute and a text body onto two string
 * fields, in both directions. serializeBody writes the element from the fields through an
 * XMLSerializer. The inner Unmarshaller class fills the same fields from SAX-style callbacks. It
 * does this with an integer state shared across its event methods, so the events have to arrive in
 * document order. createRawValidator supplies a validator built from a schema fragment that is
 * deserialized once and cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

public class LargeIconImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Text body of the element; it is written as element text and set by eatText2 during
     * unmarshalling.
     */
    protected String _Content;
    /**
     * Value of the ID attribute; null means the attribute is left out when serializing. The
     * unmarshaller stores whatever context.addToIdTable returns for the parsed value.
     */
    protected String _Id;
    /**
     * Class reference to JAXBVersion, exposed as a public constant.
     */
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);
    /**
     * Lazily filled by createRawValidator and shared by all instances.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "large-icon";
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

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled values land in this
     * object's fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new LargeIconImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Namespace declarations have to be closed before any attribute is started, and attributes
        // have to be closed before body text.
        context.startElement("", "large-icon");
        context.endNamespaceDecls();
        // A null ID means no attribute is emitted at all, so the element round-trips without it.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // context.onID lets the serializer register this object under its ID before the
                // value is written.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // Conversion failures go to Util.handlePrintConversionException instead of being
                // thrown, and then the attribute is still closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // A conversion failure here is routed the same way and still reaches endElement, so
            // the element stays balanced.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody writes this element's attributes itself.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        ;
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        ;
    }

    /**
     * Returns the same field as getId, for the identifiable-object contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon.class;
    }

    /**
     * The first call deserializes the schema fragment and caches it, and every call wraps the
     * cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills the outer instance. 0 waits for the start tag and 1 checks for the
     * ID attribute. 2 and 3 handle ID text given as an attribute event. 4 waits for body text, 5
     * waits for the end tag, and 6 hands events back to the parent handler.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing in a given state instead of at state 0.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer object is the result of unmarshalling.
         */
        public java.lang.Object owner() {
            return LargeIconImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            LOOP:
            while (true) {
                // When a case does continue LOOP, the same event is re-run in the new state. When
                // a case breaks, the event goes to the base class.
                switch (state) {
                    case  0 :
                        // The strings are compared with ==, which only matches interned strings as
                        // supplied by the unmarshalling context.
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break ;
                    // Consumes the ID from the pushed attributes if it is present and then moves
                    // to state 4 either way. The element event is then re-run there and falls
                    // through to the base class, because state 4 expects text.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue LOOP;
                        }
                        state = 4;
                        continue LOOP;
                    // Once the element is finished, any further event belongs to the enclosing
                    // handler.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The ID is stored as returned by addToIdTable, so the context records it for ID
                // resolution.
                LargeIconImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            LOOP:
            while (true) {
                switch (state) {
                    // Same attribute check as in enterElement. It lets an end tag that arrives
                    // straight after the start tag still record the ID before the event is re-run
                    // in state 4.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue LOOP;
                        }
                        state = 4;
                        continue LOOP;
                    case  5 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0 on the start tag.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break ;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                }
                break;
            }
            // Reached when an end tag does not match in state 5 or arrives in state 4 before any
            // body text. The base class handles it.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  1 :
                        // Matching attribute: its value comes next as text in state 2. Any other
                        // attribute skips the ID and is re-run in state 4, which falls to the
                        // default branch.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue LOOP;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Leaving the ID attribute in state 3 moves to body-text parsing in state 4.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            LOOP:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue LOOP;
                        }
                        state = 4;
                        continue LOOP;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break ;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * For example, for an element with an ID and body text, the states run 0 on the start tag,
         * then 1 here. The ID is eaten, the state becomes 4, the text is re-run, and the state
         * ends at 5.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            try {
                LOOP:
                while (true) {
                    switch (state) {
                        // Text in state 2 is the ID attribute's value.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        // Text in state 4 becomes the element body, and the end tag is then
                        // expected in state 5.
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue LOOP;
                            }
                            state = 4;
                            continue LOOP;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The body is a plain string, so it is stored unchanged. The catch uses the same error
         * path as eatText1.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                LargeIconImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
