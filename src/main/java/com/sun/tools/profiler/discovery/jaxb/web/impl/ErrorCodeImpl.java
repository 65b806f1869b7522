/*
 * Binds an error-code element with no namespace to a Java object holding a text content value and
 * an optional identifier value. serializeBody writes the element back out, adding the identifier
 * as an attribute only when it is set and passing it through the serializer's ID handling, then
 * writing the content as text. The inner Unmarshaller is a state machine driven by SAX-style
 * events: it accepts the start tag, reads the attribute either from the pushed attribute set or
 * from explicit attribute events, stores the text content, and after the end tag passes every
 * later event to its parent. createRawValidator builds a schema validator from a grammar cached in
 * a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.ErrorCode;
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
 * error-code element
 */
public class ErrorCodeImpl implements ErrorCode, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    private final static long serialVersionUID = 5;
    public static final Class version = JAXBVersion.class;
    /**
     * Text content of the element; null until set or unmarshalled, and written as the element's
     * text by serializeBody.
     */
    protected String _Content;
    /**
     * When null, serializeBody writes no attribute; after unmarshalling it holds the string
     * returned by the context's ID table rather than the raw input.
     */
    protected String _Id;
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ErrorCode.class;
    }

    /**
     * Together with the local name below, this names the element as error-code in no namespace,
     * the same pair the unmarshaller matches on its start and end tags.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "error-code";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(final String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(final String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler whose results are written into this instance, since owner
     * returns the enclosing object.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(final XMLSerializer context) throws SAXException {
        context.startElement("", "error-code");
        context.endNamespaceDecls();
        // The attribute is skipped entirely when no identifier is set; otherwise the string
        // written is the result of onID, not _Id itself.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // Conversion failures are passed to Util instead of propagating directly from this
                // method.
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
     * Empty because the element's single attribute is written inside serializeBody and no
     * namespace URIs are declared.
     */
    public void serializeAttributes(final XMLSerializer context) throws SAXException {

    }

    public void serializeURIs(final XMLSerializer context) throws SAXException {

    }

    /**
     * Returns the same value as getId, for the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ErrorCode.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and reused afterwards; each call
        // still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) schemaFragment = SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public ErrorCodeImpl() {
        super();
    }

    /**
     * States: 0 waits for the start tag; 1 looks for the attribute in the pushed set; 2 and 3
     * handle the attribute when it arrives as explicit events; 4 expects the text content; 5 waits
     * for the end tag; 6 means finished and forwards everything to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin the machine at startState, overriding whatever state the other
         * constructor leaves.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return ErrorCodeImpl.this;
        }

        @Override
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts) throws SAXException {

            int attIdx;
            // In these loops continue reprocesses the same event in the new state, return consumes
            // it, and break sends an event unexpected in the current state to the superclass.
            while (true) {
                switch (state) {
                    case 0:
                        if (("error-code" == ___local) && ("" == ___uri)) {
                            // The start tag's attributes are pushed so state 1 can look the
                            // attribute up and consume it; state 5 pops them at the matching end
                            // tag.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // Example: if the pushed set holds the attribute, its value is consumed
                        // and stored through eatText1, the state becomes 4, and the same start
                        // event is reprocessed; state 4 does not accept an element start, so it
                        // reaches super.enterElement.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case 6:
                        // After the end tag, events belong to the enclosing element, so control is
                        // handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value) throws SAXException {
            try {
                // The value is registered in the context's ID table and the returned string is
                // what gets stored.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(final String ___uri, final String ___local, final String ___qname) throws SAXException {

            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        // When the element ends right after its start tag with no text, state 1
                        // still resolves the attribute before moving to 4, and the end event is
                        // then reprocessed there.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case 5:
                        // Only the matching end tag completes the element; popAttributes balances
                        // the push made in state 0.
                        if (("error-code" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException {

            while (true) {
                switch (state) {
                    case 1:
                        // An attribute event matching the empty name moves to 2 so its text
                        // becomes the identifier; any other attribute jumps to the content state
                        // and is reprocessed there.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException {

            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case 3:
                        // Closing the matched attribute moves on to the content state.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void handleText(final String value) throws SAXException {
            // Runtime failures while handling text are reported as unexpected text instead of
            // escaping this method.
            try {

                int attIdx;
                while (true) {
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case 2:
                            // Text of an explicit attribute event is taken as the identifier;
                            // state 3 then waits for that attribute to close.
                            eatText1(value);
                            state = 3;
                            return;
                        case 4:
                            // A single text event fills the content, then state 5 waits for the
                            // end tag.
                            eatText2(value);
                            state = 5;
                            return;
                        case 6:
                            revertToParentFromText(value);
                            return;
                    }
                    // Text arriving in any state not listed, such as 0, 3 or 5, is dropped without
                    // error, unlike the other events, which fall through to the superclass.
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value) throws SAXException {
            try {
                // Content is stored as received, with no conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
