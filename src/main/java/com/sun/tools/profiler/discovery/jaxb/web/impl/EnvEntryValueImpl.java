/*
 * Holds the text content and optional ID of an env-entry-value element, writes them back as XML,
 * and reads them from parser events. serializeBody writes the start tag, then the ID attribute
 * only when _Id is set, then the content and the end tag, in the order the serializer requires.
 * The inner Unmarshaller is a state machine that the unmarshalling context drives through element,
 * attribute and text callbacks. Each callback moves it forward and stores parsed values directly
 * into the outer instance's fields. createRawValidator builds a schema grammar once and shares it
 * across all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.EnvEntryValue;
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

import java.io.Serializable;

public class EnvEntryValueImpl implements EnvEntryValue, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Text content of the element, set by the unmarshaller from the text event that comes after
     * the attributes.
     */
    protected String _Content;
    /**
     * ID value; while null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and reused by every later call and every
     * instance, since it is static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (EnvEntryValue.class);
    }

    /**
     * Element name reported through RIElement; serializeBody and the unmarshaller's name checks
     * use the same namespace and local name.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "env-entry-value";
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
     * Each call returns a fresh state machine bound to this instance, so parsed values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Attributes may only be written between endNamespaceDecls and endAttributes, so the optional
     * ID goes there and the content text follows endAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "env-entry-value");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID is passed through context.onID before it is written, and only the value
                // that call returns is emitted.
                context.text(((String) context.onID(this, _Id)), "");
            } catch (java.lang.Exception e) {
                // Conversion failures are reported through Util instead of being thrown, so
                // serialization goes on to the content text.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both hooks are left empty because serializeBody writes this element's only attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return EnvEntryValue.class;
    }

    /**
     * The schema is deserialized only once, while schemaFragment is still null; each call still
     * wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 to 6: 0 waits for the start tag, 1 checks attributes, 2 and 3 read an attribute
     * value and its end, 4 waits for content, 5 waits for the end tag, and 6 hands control back to
     * the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ((java.lang.Object) EnvEntryValueImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // A labelled loop lets state 1 advance to 4 and re-dispatch the same event without
            // returning.
            CONTINUE:
            while (true) {
                switch (state) {
                    // State 1 uses up the attribute found through context.getAttribute, if there
                    // is one, storing it via eatText1, and always moves on to state 4; for
                    // example, a start tag with no such attribute goes 1 to 4 and leaves _Id null.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue CONTINUE;
                        } else {
                            state = 4;
                            continue CONTINUE;
                        }
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // The String == test matches only when the context passes the same String
                        // instances as these interned literals.
                        if (("env-entry-value" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here stay available to state 1's lookup until
                            // leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                break;
            }
            // Events that no state handles fall through to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the value as the ID through context.addToIdTable; a failure goes to
         * handleParseConversionException, and _Id is not set.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                EnvEntryValueImpl.this._Id = ((java.lang.String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            CONTINUE:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue CONTINUE;
                        } else {
                            state = 4;
                            continue CONTINUE;
                        }
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        // The end tag pops the attributes pushed in state 0 and moves to 6, so any
                        // later event is passed back to the parent.
                        if (("env-entry-value" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            CONTINUE:
            while (true) {
                switch (state) {
                    case  1 :
                        // An attribute event matching the expected name waits in state 2 for its
                        // value text; any other name skips ahead to content state 4 and is
                        // dispatched again.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue CONTINUE;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            CONTINUE:
            while (true) {
                switch (state) {
                    // The end of the attribute moves on to content state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue CONTINUE;
                        } else {
                            state = 4;
                            continue CONTINUE;
                        }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * RuntimeExceptions from any branch are caught and reported through
         * handleUnexpectedTextException instead of being thrown.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                CONTINUE:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue CONTINUE;
                            } else {
                                state = 4;
                                continue CONTINUE;
                            }
                        // Text in state 2 is the attribute's value, so it becomes the ID and state
                        // 3 waits for the attribute's end.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // Text in state 4 is the element content; after it, state 5 accepts only
                        // the end tag.
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the raw text to _Content unchanged, with no parsing or conversion.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                EnvEntryValueImpl.this._Content = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
