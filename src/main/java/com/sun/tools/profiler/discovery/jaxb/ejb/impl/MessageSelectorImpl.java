/*
 * Maps a "message-selector" element with no namespace to a Java object that holds the element's
 * text content and an optional ID. When serialized, the element writes its start tag, then the ID
 * attribute if one is set, then the text, then the end tag. When read back, the inner Unmarshaller
 * handles the SAX-style events as a state machine. State 0 waits for the start tag, state 1 looks
 * for the ID attribute, states 2 and 3 read that attribute, state 4 takes the text, state 5 waits
 * for the end tag, and state 6 hands control back to the parent handler. Validation builds a
 * grammar once, keeps it in a static field shared by all instances, and reuses it.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements several runtime interfaces so that one object can be unmarshalled, serialized, looked
 * up by ID and validated.
 */
public class MessageSelectorImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.MessageSelector, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    private static final long serialVersionUID = (5L);
    /**
     * Holds the element text. It is filled by setContent or by eatText2 during unmarshalling, and
     * serializeBody writes it out as the element body.
     */
    protected String _Content;
    /**
     * Holds the ID value. After unmarshalling it holds the string returned by addToIdTable. If it
     * is null, serializeBody writes no attribute.
     */
    protected String _Id;


    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.MessageSelector.class;
    }


    /**
     * The empty namespace and the local name below are the same pair the Unmarshaller checks in
     * states 0 and 5.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "message-selector";
    }


    public String getContent() {
        return _Content;
    }

    public void setContent(String _Content) {
        this._Content = _Content;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String _Id) {
        this._Id = _Id;
    }


    /**
     * Each call returns a new handler tied to this instance, so the values it parses go into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.MessageSelectorImpl.Unmarshaller(context);
    }

    /**
     * The calls run in a fixed order: start tag, end of namespace declarations, the optional
     * attribute, end of attributes, text, end tag. The ID text first passes through onID, which
     * links this object to that ID. Conversion failures go to Util.handlePrintConversionException
     * and are not thrown from here.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "message-selector");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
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
     * Left empty because serializeBody writes its own attributes.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    /**
     * Left empty, so this element adds no namespace declarations.
     */
    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    /**
     * Returns the same field as getId, for the marshaller's ID handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.ejb.MessageSelector.class);
    }

    /**
     * Filled on the first call to createRawValidator and then shared by all instances.
     */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the cached field is null. Each call still wraps it in
     * a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The field state records how far parsing has reached. Each event method switches on it, and a
     * case that ends with continue runs the same event again under the new state.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state instead of state 0, so parsing can resume partway
         * through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.sun.tools.profiler.discovery.jaxb.ejb.impl.MessageSelectorImpl.this);
        }


        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (0):
                        // In state 0, only the matching start tag is accepted. Its attributes are
                        // pushed so that state 1 can look up the ID attribute in them.
                        if (("message-selector" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    case (1): {
                        // Looks up the attribute among the pushed attributes. If it is found, it
                        // is consumed and stored as the ID. The machine then moves to state 4
                        // whether the attribute was found or not.
                        int __atts_i = context.getAttribute("", "");
                        if (__atts_i >= 0) {
                            String tmp = context.eatAttribute(__atts_i);
                            eatText1(
                                    tmp);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    }
                    case (6):
                        // Once the element is finished, every further event goes back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Any state with no case for this event falls through to the superclass handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
                throws SAXException {

            try {
                // Registers the value in the context's ID table and stores the string that comes
                // back.
                _Id = (context.addToIdTable(value));

            } catch (Exception e) {
                // Conversion errors are reported through the handler and not thrown straight out.
                handleParseConversionException(e);
            }
        }


        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    // The same attribute check runs here so that an element with no text still
                    // picks up its ID before its end tag is handled.
                    case (1): {
                        int __atts_i = context.getAttribute("", "");
                        if (__atts_i >= 0) {
                            String tmp = context.eatAttribute(__atts_i);
                            eatText1(
                                    tmp);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    }
                    case (5):
                        // State 5 is reached only after the text. The matching end tag pops the
                        // attributes pushed in state 0.
                        if (("message-selector" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case (6):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }


        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (1):
                        // A matching attribute event moves to state 2 so that its text becomes the
                        // ID. Any other event skips to state 4 and is handled again there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case (6):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (1): {
                        int __atts_i = context.getAttribute("", "");
                        if (__atts_i >= 0) {
                            String tmp = context.eatAttribute(__atts_i);
                            eatText1(
                                    tmp);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    }
                    case (3):
                        // The end of the ID attribute brings the machine to state 4, which waits
                        // for the text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case (6):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Example with no attribute: for a message-selector element with body "a = 1",
         * enterElement moves from state 0 to 1. handleText in state 1 finds no attribute, moves to
         * state 4 and runs again. State 4 stores "a = 1" and moves to 5, and leaveElement then
         * moves to 6.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case (1): {
                            int __atts_i = context.getAttribute("", "");
                            if (__atts_i >= 0) {
                                String tmp = context.eatAttribute(__atts_i);
                                eatText1(
                                        tmp);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                        case (2):
                            eatText1(value);
                            state = 3;
                            return;
                        case (4):
                            eatText2(value);
                            state = 5;
                            return;
                        case (6):
                            revertToParentFromText(value);
                            return;
                    }
                    // Text that arrives in states 0, 3 or 5 is dropped without error.
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling text are passed on together with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }

        }

        private void eatText2(String value)
                throws SAXException {

            try {
                // The text is stored exactly as received, with no conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
