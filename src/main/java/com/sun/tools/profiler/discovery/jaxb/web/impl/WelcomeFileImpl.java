/*
 * Binds one welcome-file XML element to an object holding its text content and an optional id, in
 * both directions. Reading runs through the inner Unmarshaller, a state machine driven by element,
 * attribute and text events. It fills the enclosing object's _Id and _Content and passes control
 * back to the parent handler once the element closes. Writing runs through serializeBody, which
 * emits the element, the id attribute when set, and the content text.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.WelcomeFile;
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
 * Besides the get/set pairs, reports its element name, namespace and primary interface to the
 * binding runtime.
 */
public class WelcomeFileImpl implements WelcomeFile, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    protected String _Content;
    /**
     * Optional: when null, serializeBody writes no id attribute; unmarshalling stores the value
     * returned by the context's id table.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return WelcomeFile.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "welcome-file";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * The handler is bound to this instance, so parsed values land in this object's fields rather
     * than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Calls run in the serializer's order: namespace declarations close, then attributes, then the
     * body text, then the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "welcome-file");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The value written is what onID returns, not _Id itself. A conversion failure
                // goes to Util instead of propagating, so endAttribute still runs unless that
                // handler throws.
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
     * Writes nothing; the id attribute is emitted by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.web.WelcomeFile.class);
    }

    /**
     * The grammar is deserialized only while schemaFragment is null, then reused by every
     * instance; each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner class so it can write the enclosing object's fields. States: 0 awaits the element
     * start, 1 has attributes pushed, 2 and 3 are inside the id attribute, 4 awaits content, 5
     * awaits the element end, 6 forwards everything to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.sun.tools.profiler.discovery.jaxb.web.impl.WelcomeFileImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Each case consumes the event and returns, or changes state and re-dispatches the
            // same event with continue WALK; a break hands it to the superclass.
            WALK:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very String instances
                        // of these literals.
                        if (("welcome-file" == ___local)&&("" == ___uri)) {
                            // Pushed so state 1 can consume the id attribute; the matching
                            // popAttributes is at state 5 in leaveElement.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        int idx;
                        // If the id attribute is present it is consumed now; either way the event
                        // is re-handled in state 4. An element start has no state-4 case, so it
                        // reaches super.enterElement.
                        if ((idx = context.getAttribute("", ""))>= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue WALK;
                        }
                        state = 4;
                        continue WALK;
                    case  6 :
                        // After the element closes, events belong to the enclosing element, so
                        // control reverts to the parent with this event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            WALK:
            while (true) {
                switch (state) {
                    // An element end before any text jumps to state 4, which has no case here, so
                    // the superclass handles it and _Content is never set.
                    case  1 :
                        int idx;
                        if ((idx = context.getAttribute("", ""))>= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue WALK;
                        }
                        state = 4;
                        continue WALK;
                    case  5 :
                        // Pops the attributes pushed at state 0 and enters the terminal state 6.
                        if (("welcome-file" == ___local)&&("" == ___uri)) {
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
            WALK:
            while (true) {
                switch (state) {
                    // A matching attribute enters state 2 so its value text reaches eatText1; any
                    // other name jumps to 4 and ends in the superclass.
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue WALK;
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
            WALK:
            while (true) {
                switch (state) {
                    case  1 :
                        int idx;
                        if ((idx = context.getAttribute("", ""))>= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue WALK;
                        }
                        state = 4;
                        continue WALK;
                    // Closing the id attribute returns to state 4, where content text is expected.
                    case  3 :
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
         * In state 2 text is the id value, in 4 the content; in states 0, 3 and 5 it is dropped
         * without calling the superclass.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                WALK:
                while (true) {
                    switch (state) {
                        case  1 :
                            int idx;
                            if ((idx = context.getAttribute("", ""))>= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue WALK;
                            }
                            state = 4;
                            continue WALK;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores whatever the id table returns for the value, not necessarily the raw text;
         * failures go to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

    /**
     * Shared by all instances; null until createRawValidator first runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
}
