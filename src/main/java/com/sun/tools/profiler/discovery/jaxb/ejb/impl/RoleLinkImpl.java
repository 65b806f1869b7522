/*
 * Maps a "role-link" XML element, with an optional identifier attribute and text content, to a
 * Java object and back. The outer class holds the two string values, writes them through an
 * XMLSerializer in serializeBody, and builds a validator from a grammar cached in a static field.
 * Its inner Unmarshaller is a state machine driven by parse callbacks. The element start pushes
 * the attributes, the identifier is taken from those attributes or from attribute events, and the
 * text becomes the content. The element end pops the attributes and hands later events to the
 * parent handler. Every callback reads and updates the shared state field, so events must arrive
 * in document order.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.tools.profiler.discovery.jaxb.ejb.RoleLink;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer;

/**
 * Holds the parsed element's values and serves as both the unmarshalling target, through the inner
 * Unmarshaller, and the serialization source.
 */
public class RoleLinkImpl implements
    RoleLink,
    java.io.Serializable,
    com.sun.xml.bind.RIElement,
    com.sun.xml.bind.JAXBObject,
    com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject,
    com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable,
    com.sun.xml.bind.marshaller.IdentifiableObject,
    com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Element text, written by eatText2 during unmarshalling and emitted by serializeBody; it may
     * stay null if no text event reaches state 4.
     */
    protected java.lang.String _Content;
    /**
     * Identifier value, stored as returned by context.addToIdTable when unmarshalled;
     * serializeBody writes the attribute only when this is non-null.
     */
    protected java.lang.String _Id;

    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return RoleLink.class;
    }

    /**
     * The element name reported here matches the one written in serializeBody and checked in the
     * Unmarshaller, so the three must change together.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "role-link";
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
     * Each call returns a new handler bound to this instance, so the values it parses are written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RoleLinkImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, the optional identifier attribute and the text in that fixed order,
     * because attributes must be closed by endAttributes before any content text is sent. A
     * conversion failure in either value goes to Util.handlePrintConversionException instead of
     * ending the method, so the element is still closed by endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {

        context.startElement("", "role-link");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The identifier passes through context.onID with this object before being
                // written, so the serializer sees every ID it emits.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the attributes itself.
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
        return (com.sun.tools.profiler.discovery.jaxb.ejb.RoleLink.class);
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call, so later calls
     * reuse the same grammar.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Builds the grammar only when the static field is still null, then wraps it in a new document
     * declaration on every call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                ""
            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 to 6: 0 waits for the start tag, 1 looks for the identifier among the pushed
     * attributes, 2 and 3 handle it as an attribute event, 4 waits for text, 5 waits for the end
     * tag, and 6 passes events back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return RoleLinkImpl.this;
        }

        /**
         * Loops so that a state that only changes state, as 1 does, can re-dispatch the same
         * event; any event not handled by the switch falls to the superclass.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String attValue;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // In state 1 the identifier is consumed if present and the state moves to 4
                    // either way, so a missing identifier is accepted.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            {
                                attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 4;
                                continue;
                            }
                        } else {
                            state = 4;
                            continue;
                        }
                    case  0 :
                        // Names are compared with ==, so this matches only when the incoming
                        // strings are the same instances as these literals.
                        if (("role-link" == ___local)&&("" == ___uri)) {
                            // The pushed attributes are what state 1 later searches with
                            // getAttribute, and they are popped again in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Records the value in the context's ID table and stores what it returns; a conversion
         * failure is reported through handleParseConversionException instead of being thrown.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 1 is also handled here, so an element with no text still passes through the
         * identifier check before state 5 can match the end tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String attValue;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            {
                                attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 4;
                                continue;
                            }
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Only the matching end tag moves the handler to state 6; any other end event
                    // in state 5 goes to the superclass.
                    case  5 :
                        if (("role-link" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // A matching attribute event leads to state 2, where its text is read; any
                    // other attribute moves to state 4 and is dispatched again from there.
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String attValue;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            {
                                attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 4;
                                continue;
                            }
                        } else {
                            state = 4;
                            continue;
                        }
                    // Closes the identifier attribute read in state 2 and moves on to wait for the
                    // element text.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Runtime exceptions from any state go to handleUnexpectedTextException with the text that
         * caused them.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                java.lang.String attValue;
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // For example, for an element with text "admin", the identifier step
                        // leaves state 4, this stores "admin" in _Content and moves to state 5 to
                        // wait for the end tag.
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                {
                                    attValue = context.eatAttribute(attIdx);
                                    eatText1(attValue);
                                    state = 4;
                                    continue;
                                }
                            } else {
                                state = 4;
                                continue;
                            }
                        // Text arriving in state 2 is the identifier attribute's value, so it goes
                        // to eatText1 rather than to the content.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text as given, with no conversion; a second text event would not reach here,
         * because the state has already moved to 5.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
