/*
 * Holds the text content and optional ID of an ejb-ref-name XML element, and converts it to and
 * from SAX events. serializeBody writes the whole element through an XMLSerializer. The inner
 * Unmarshaller is a state machine: an UnmarshallingContext feeds it SAX callbacks, and it fills
 * _Content and _Id on the enclosing instance. Its states run from 0 (waiting for the start tag),
 * through 1 to 3 (ID attribute) and 4 to 5 (text), to 6, after which events go back to the parent
 * handler. createRawValidator supplies a cached schema grammar for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.tools.profiler.discovery.jaxb.ejb.EjbRefName;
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

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance holds one element: its text in _Content and its optional ID in _Id. Both fields
 * are written either by the setters or by an Unmarshaller created from this instance.
 */
public class EjbRefNameImpl implements EjbRefName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private final static long serialVersionUID = 5L;
    /**
     * Element text; null until set or unmarshalled, and then serialized through context.text as
     * null.
     */
    protected String _Content;
    /**
     * Optional ID; when null, serializeBody emits no ID attribute at all.
     */
    protected String _Id;
    public final static java.lang.Class version = JAXBVersion.class;
    /**
     * Grammar built on the first createRawValidator call and shared by every instance afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EjbRefName.class;
    }

    /** デフォルトコンストラクタ */
    public EjbRefNameImpl() {
    }

    /**
     * @return EjbRefName.EName
     */
    public String ____jaxb_ri____getNamespaceURI() {
        // Together with ____jaxb_ri____getLocalName this gives the element name that serializeBody
        // writes and the Unmarshaller matches.
        return "";
    }

    /**
     * @return EjbRefName.EName
     */
    public String ____jaxb_ri____getLocalName() {
        return "ejb-ref-name";
    }

    /**
     * @return EjbRefName.Content
     */
    public String getContent() {
        return _Content;
    }

    /**
     * @param value EjbRefName.Content
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * value of attribute EjbRefName.Id
     */
    public String getId() {
        return _Id;
    }

    /**
     * value of attribute EjbRefName.Id
     */
    public void setId(String value) {
        _Id = ((String)(String) value);
    }

    /**
     * Each call returns a fresh handler in state 0 that writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbRefNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the complete element, so serializeAttributes and serializeURIs have nothing left
        // to add. The serializer needs namespace declarations ended before attributes, and
        // attributes ended before any text.
        context.startElement("", "ejb-ref-name");
        context.endNamespaceDecls();
        String idValue = _Id;
        if (idValue!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its ID before the value is
                // printed; a failure is reported through Util rather than aborting the element.
                context.text(((String) context.onID(this, ((String) idValue))), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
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
     * Same value as getId, exposed through IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return EjbRefName.class;
    }

    /**
     * The first call deserializes the grammar and stores it in the static field; later calls only
     * wrap the cached grammar in a new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static inner class, so each handler writes into the EjbRefNameImpl that created it (see
     * owner).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EjbRefNameImpl.this;
        }

        /**
         * Trace for an element with text ejb/Foo and no ID. Here state 0 accepts the start tag,
         * pushes its attributes and moves to 1. Then handleText in state 1 finds no ID attribute,
         * moves to 4, stores ejb/Foo in _Content and moves to 5. Finally leaveElement pops the
         * attributes and reaches 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // State 1 runs before any other work in every callback: it consumes the ID
                    // attribute from the pushed attributes if present, then falls through to state
                    // 4 and re-dispatches the same event.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            {
                                eatText1(((String) $value$));
                            }
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  0 :
                        // Names are compared by reference, so the incoming strings must be the
                        // same instances as these literals.
                        if (("ejb-ref-name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        // Any other start tag, or any state not listed, is passed to the
                        // superclass handler.
                        break;
                    case  6 :
                        // The element is finished, so the event belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        private void eatText1(final String $value$)
            throws SAXException
        {
            try {
                // addToIdTable registers the value with the context for ID lookups, and the
                // returned string becomes _Id; conversion errors go to
                // handleParseConversionException.
                _Id = ((String)(String) context.addToIdTable(((String) $value$)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            {
                                eatText1(((String) $value$));
                            }
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        if (("ejb-ref-name" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, restoring the context's
                            // attribute stack for the parent.
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The loop only repeats when state 1 falls through to 4; state 6 is handled after the
            // loop.
            while (state!= 6) {
                switch (state) {
                    case  1 :
                        // An ID attribute delivered as separate events moves to state 2, where its
                        // value arrives through handleText.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default :
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (state!= 6) {
                switch (state) {
                    // Closes an ID attribute whose value was read in state 2, and moves on to the
                    // element text.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            {
                                eatText1(((String) $value$));
                            }
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                do {
                    switch (state) {
                        // Text in state 2 is the ID attribute value; text in state 4 is the
                        // element content.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value$ = context.eatAttribute(attIdx);
                                {
                                    eatText1((((String) $value$)));
                                }
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while consuming text are reported through
                // handleUnexpectedTextException instead of escaping the SAX callback.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String $value$)
            throws SAXException
        {
            try {
                // The content is stored as given, without trimming or conversion.
                _Content = ((String) $value$);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
