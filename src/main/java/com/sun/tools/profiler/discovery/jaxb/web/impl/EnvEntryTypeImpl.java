/*
 * Holds an env-entry-type element's text content and optional ID, and turns them into XML events
 * and back. serializeBody writes the start tag, the ID attribute when one is set, the content and
 * the end tag to an XMLSerializer. The nested Unmarshaller is a state machine that fills the same
 * two fields of its owning instance from SAX-style callbacks, in the order start tag, optional ID,
 * body text, end tag. It then hands later events back to its parent handler. createRawValidator
 * builds validators from a schema fragment cached in a static field that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EnvEntryTypeImpl implements com.sun.tools.profiler.discovery.jaxb.web.EnvEntryType, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Element body text: serializeBody writes it and eatText2 fills it during parsing.
     */
    protected String _Content;
    /**
     * Optional ID. When it is null, serializeBody writes no attribute. During parsing it is filled
     * through the context's ID table.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.EnvEntryType.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "env-entry-type";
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
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EnvEntryTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "env-entry-type");
        context.endNamespaceDecls();
        // The attribute is written only when an ID is set. The text printed is whatever onID
        // returns for this object and ID, not the raw field.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // endAttributes closes the attribute list, so it must come after the optional attribute
        // and before any body text.
        context.endAttributes();
        try {
            // A conversion failure goes to the shared print handler instead of escaping, as it
            // does for the ID.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing is written here, because serializeBody writes the ID attribute itself.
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
     * Returns the same field as getId, for the identifiable-object contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.EnvEntryType.class;
    }

    /**
     * The fragment is deserialized only on the first call and reused afterwards. Each call still
     * wraps it in a new document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state moves 0 to 1 on the start tag, 1 to 4 after the ID check, 4 to 5 on body text and
     * 5 to 6 on the end tag. States 2 and 3 cover an ID that arrives as attribute events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets parsing resume at a chosen state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The instance whose fields this handler fills.
         */
        public Object owner() {
            return EnvEntryTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case change state and re-dispatch the same event with continue.
            // Every path leaves through a return.
            while (true) {
                switch (state) {
                    case  0 :
                        // == compares references, so a match needs the caller to pass the same
                        // String objects as these literals, as interned names are.
                        if (("env-entry-type" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up the ID among
                            // them. They are popped again at the end tag in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // Any event in state 1 first consumes the ID attribute if it is present, then
                    // moves to state 4 and handles the event there. For example, a child element
                    // reaching state 4 falls through to the base class.
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  6 :
                        // State 6 means this element is finished, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Events that match no case are passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String text)
            throws SAXException
        {
            try {
                // The value returned by addToIdTable becomes the stored ID. A conversion exception
                // is reported through handleParseConversionException instead of being thrown from
                // here.
                EnvEntryTypeImpl.this._Id = context.addToIdTable(text);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  5 :
                        // At the end tag, the attributes pushed in state 0 are popped, matching
                        // that push one for one.
                        if (("env-entry-type" == ___local)&&("" == ___uri)) {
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
                return ;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // A matching attribute moves to state 2, whose text becomes the ID. Any other
                    // attribute skips ID handling and is re-dispatched in state 4.
                    case  1 :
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

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // Leaving the ID attribute moves on to the body content in state 4.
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
                return ;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // This is text inside the ID attribute, and it is stored as the ID.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        // Body text becomes the content. For example, start tag (0 to 1), then
                        // text x (1 to 4 after the ID check, then 4 to 5 with _Content set to x),
                        // then end tag (5 to 6).
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as 0 or 5, is dropped silently.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure during text handling is reported here instead of propagating
                // to the caller.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The content is stored as given, with no conversion.
                EnvEntryTypeImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
