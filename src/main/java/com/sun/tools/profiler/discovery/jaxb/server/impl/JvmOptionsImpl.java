/*
 * Binds an unqualified `jvm-options` element whose only content is a text string, and converts it
 * to and from XML. The text is held in `_Content`. `serializeBody` writes the element with that
 * text and no attributes. The inner `Unmarshaller` is a state machine driven by SAX-style
 * callbacks: the start tag moves it from state 0 to 1, the text moves it to 2 and is stored, and
 * the end tag moves it to 3. From state 3 on, every event is handed back to the parent handler.
 * `createRawValidator` supplies a validator built from a grammar that is loaded once and shared.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.JvmOptions;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class JvmOptionsImpl implements JvmOptions, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Holds the element's text. It stays null until `setContent` or the unmarshaller assigns it,
     * and `serializeBody` writes it as the element's sole content.
     */
    protected String _Content;
    public final static Class version = (JAXBVersion.class);

    private static Class PRIMARY_INTERFACE_CLASS() {
        return JvmOptions.class;
    }

    /**
     * The empty namespace URI and the local name here match the element that `serializeBody`
     * writes and the one the unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "jvm-options";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler bound to this instance and starting in state 0, so
     * unmarshalled text is written into this object's `_Content`.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new JvmOptionsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The namespace declarations and then the attribute list are closed, in that order, before
        // any text can be written; this element has neither.
        context.startElement("", "jvm-options");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure is passed to `Util` instead of propagating from here, so
            // `endElement` is still reached when the handler returns normally.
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

    public Class getPrimaryInterface() {
        return JvmOptions.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field. Every later
     * call wraps that same `Grammar` in a new `REDocumentDeclaration`.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    // State machine that fills the enclosing object from SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at an arbitrary state number instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return JvmOptionsImpl.this;
        }

        /**
         * Only state 0 accepts a start tag, and only `jvm-options` with an empty URI. The names
         * are compared with `==`, so they match only when the incoming strings are the same
         * instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 1;
            int currentState = state;
            // The loop body always ends in `return` or `break` on its first pass; no case
            // re-dispatches.
            do {
                switch(currentState) {
                    case  0: {
                        if (("jvm-options" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = action0;
                            return ;
                        }
                        break;
                    }
                    // State 3 means the element has closed, so the event belongs to the enclosing
                    // content and goes back to the parent handler.
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * The end tag is accepted only in state 2, that is, after a text event. For an empty
         * `<jvm-options/>` no text arrives, the state stays 1, and the end tag falls through to
         * the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 3;
            int currentState = state;
            do {
                switch(currentState) {
                    case  2: {
                        if (("jvm-options" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = action0;
                            return ;
                        }
                        break;
                    }
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int currentState = state;
            do {
                switch(currentState) {
                    case  0:
                        break;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int currentState = state;
            do {
                switch(currentState) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Text is consumed only in state 1, right after the start tag. That event sets `_Content`
         * and advances to state 2, so a second text event is not stored.
         */
        public void handleText(String value)
            throws SAXException
        {
            int action0 = 2;
            int currentState = state;
            try {
                do {
                    switch(currentState) {
                        case  1: {
                            eatText1(value);
                            state = action0;
                            return ;
                        }
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in states 0 or 2 leaves the loop here and is discarded without
                    // being stored.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling the text are routed to the base class's
                // unexpected-text handler rather than thrown to the SAX source.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text exactly as received, with no whitespace normalisation.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
