/*
 * Holds the text body and an optional identifier of an "ejb-link" element, writes it out as XML
 * and rebuilds it from SAX events. serializeBody emits the start tag, then the identifier
 * attribute when one is set, then the text, then the end tag. The nested Unmarshaller is a state
 * machine driven by enter/leave/text callbacks that fills the enclosing instance's _Content and
 * _Id fields. createRawValidator builds a schema grammar on first use and keeps it in a static
 * field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbLink;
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

public class EjbLinkImpl
    implements EjbLink, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{


    /**
     * Element text, stored as received by eatText2 while unmarshalling and written back as the
     * element body by serializeBody.
     */
    protected String _Content;
    /**
     * Optional identifier; when null, serializeBody writes no attribute. While unmarshalling it
     * receives whatever context.addToIdTable returns.
     */
    protected String _Id;
    private final static long serialVersionUID = 5;
    public final static Class version = (JAXBVersion.class);

    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.EjbLink.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-link";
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
        return new EjbLinkImpl.Unmarshaller(context);
    }

    /**
     * Calls run in the order the serializer expects: start tag, end of namespace declarations,
     * attributes, end of attributes, text, end tag. A conversion failure is passed to
     * Util.handlePrintConversionException instead of ending the element early.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-link");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The written attribute text comes from context.onID, which is given this object
                // together with the stored identifier.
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
     * Left empty because serializeBody already writes the attribute itself.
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
     * Returns the same field as getId, under the identifiable-object contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.ejb.EjbLink.class);
    }

    /**
     * The first call deserializes the grammar and caches it. Later calls reuse that grammar but
     * still return a new REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (EjbLinkImpl.schemaFragment == null) {
            EjbLinkImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(EjbLinkImpl.schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 has the tag's attributes pushed; 2 is inside the
     * identifier attribute; 3 has read its value; 4 waits for body text; 5 has read it and waits
     * for the end tag; 6 is finished, and every event goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return EjbLinkImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
            case  0 :
                if (("ejb-link" == ___local)&&("" == ___uri)) {
                    // The attributes are pushed here so that state 1 can look up and consume the
                    // identifier. They are popped again in state 5.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            // In state 1 any event first consumes a pushed identifier attribute if present, moves
            // to state 4, and then re-dispatches the same event. The recursion ends because the
            // state has changed. State 4 has no case here, so a nested element ends up in
            // super.enterElement.
            case  1 :
                attIdx = context.getAttribute("", "");
                if (attIdx >= 0) {
                    eatText1(context.eatAttribute(attIdx));
                    state = 4;
                } else {
                    state = 4;
                }
                enterElement(___uri, ___local, ___qname, __atts);
                return ;
            // State 6 means this element has closed, so the event belongs to the enclosing content
            // and is handed back.
            case  6 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value through context.addToIdTable and stores the result. A failure is
         * reported through handleParseConversionException, and _Id keeps its previous value.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                EjbLinkImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
            case  1 :
                attIdx = context.getAttribute("", "");
                if (attIdx >= 0) {
                    eatText1(context.eatAttribute(attIdx));
                    state = 4;
                } else {
                    state = 4;
                }
                leaveElement(___uri, ___local, ___qname);
                return ;
            // Only a matching end tag, arriving after the text, leaves the element. It pops the
            // attributes pushed in state 0 and moves to state 6.
            case  5 :
                if (("ejb-link" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
                break;
            case  6 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  1 :
                // A matching attribute moves to state 2 to await its value. Any other attribute
                // skips ahead to state 4 and is re-dispatched from there.
                if (("" == ___local)&&("" == ___uri)) {
                    state = 2;
                    return ;
                }
                state = 4;
                enterAttribute(___uri, ___local, ___qname);
                return ;
            case  6 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
            case  1 :
                attIdx = context.getAttribute("", "");
                if (attIdx >= 0) {
                    eatText1(context.eatAttribute(attIdx));
                    state = 4;
                } else {
                    state = 4;
                }
                leaveAttribute(___uri, ___local, ___qname);
                return ;
            // Closes the attribute opened in state 2 and moves on to wait for the body text.
            case  3 :
                if (("" == ___local)&&("" == ___uri)) {
                    state = 4;
                    return ;
                }
                break;
            case  6 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A RuntimeException thrown while handling text is passed to handleUnexpectedTextException
         * rather than propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                // Trace for "<ejb-link>Foo</ejb-link>": enterElement moves 0→1. handleText("Foo")
                // in state 1 finds no identifier, sets state 4 and calls itself. eatText2 then
                // stores "Foo" and sets state 5. leaveElement pops the attributes and sets state
                // 6.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 4;
                    } else {
                        state = 4;
                    }
                    handleText(value);
                    break;
                // The value arrives through attribute events, so it becomes the identifier rather
                // than the content.
                case  2 :
                    eatText1(value);
                    state = 3;
                    break;
                case  4 :
                    eatText2(value);
                    state = 5;
                    break;
                case  6 :
                    revertToParentFromText(value);
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unconverted, so the catch only guards against failures of the assignment
         * itself.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                EjbLinkImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
