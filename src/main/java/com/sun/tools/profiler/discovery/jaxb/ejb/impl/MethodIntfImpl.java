/*
 * Holds the text content and optional identifier of a method-intf element and converts them
 * between XML and Java. serializeBody writes the element, an identifier attribute when _Id is set,
 * and _Content as body text. The inner Unmarshaller does the reverse: a state machine driven by
 * SAX events fills _Id and _Content on the outer object. createRawValidator supplies a grammar for
 * validating instances. The two string fields are the only instance state, shared by the
 * accessors, the serializer and the unmarshaller.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.MethodIntf;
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

public class MethodIntfImpl implements MethodIntf, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Element body text; filled by eatText2 during unmarshalling and written as the element's text
     * by serializeBody.
     */
    protected String _Content;
    /**
     * Identifier stored through the context's ID table in eatText1; when null, serializeBody
     * writes no attribute at all.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.MethodIntf.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The same local name is matched by the unmarshaller's enterElement and leaveElement and
     * written by serializeBody.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "method-intf";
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
     * Each call builds a fresh handler in state 0 bound to this instance, so unmarshalling writes
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.MethodIntfImpl.Unmarshaller(context);
    }

    /**
     * Calls run in this order: element start, namespace declarations closed, attributes,
     * attributes closed, then body text and element end.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "method-intf");
        context.endNamespaceDecls();
        // The value written is whatever context.onID returns for this object and _Id, not
        // necessarily _Id itself.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // Conversion failures go to Util.handlePrintConversionException instead of
                // escaping the try block, so endAttribute still runs afterwards unless that
                // handler throws.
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
     * Left empty because serializeBody already emits this element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.MethodIntf.class;
    }

    private static Grammar schemaFragment = null;

    /**
     * The grammar is kept in the static field after it is first built, so later calls on any
     * instance reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening tag; 1 has pushed its attributes and looks for the
     * identifier; 2 and 3 are inside that attribute when it arrives as separate attribute events;
     * 4 waits for body text; 5 waits for the closing tag; 6 hands every further event back to the
     * parent handler. Events not matched in a state go to the superclass handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets unmarshalling start mid-element by overriding the state 0 that the other
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return MethodIntfImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference, so a match needs the caller to pass the
                        // same String instances as these literals.
                        if (("method-intf" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the identifier is among the pushed attributes it is consumed and
                        // stored; either way the state becomes 4 and the loop re-dispatches this
                        // same event in the new state.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        // After the closing tag, control returns to the parent handler, which
                        // receives this event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // The value goes through addToIdTable and the result, cast to String, becomes _Id;
                // a failure is routed to handleParseConversionException.
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.MethodIntfImpl.this._Id = ((java.lang.String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        // Same attribute lookup as in enterElement; the event is then
                        // re-dispatched in state 4, which this method does not handle, so it
                        // reaches the superclass.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        if (("method-intf" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the opening tag was entered, keeping
                            // the context's attribute stack balanced.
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
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2 so the next text event becomes the
                        // identifier; any other name skips to state 4 and is re-dispatched, where
                        // the default branch passes it to the superclass.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // Ends the identifier attribute after its text was consumed in state 2.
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
                break;
            }
        }

        /**
         * RuntimeExceptions thrown while handling text are passed to handleUnexpectedTextException
         * together with the offending text.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String tmp = context.eatAttribute(attIdx);
                                eatText1(tmp);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // Text inside the identifier attribute: stored as _Id, then state 3
                            // waits for the attribute to close.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            // Example: for an element whose body is Home with no attributes,
                            // enterElement moves 0 to 1, this event finds no attribute in state 1,
                            // moves to 4 and loops, Home is stored in _Content, and state becomes
                            // 5 until leaveElement pops the attributes and sets 6.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text arriving in states 0, 3 or 5 is dropped without error.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                // The body is stored unchanged, with no conversion or trimming.
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.MethodIntfImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
