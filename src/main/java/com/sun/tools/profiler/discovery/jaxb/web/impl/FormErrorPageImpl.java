/*
 * Holds the form-error-page element's text content and optional ID, and moves it between XML and
 * objects under the bind runtime. serializeBody writes the element, its ID attribute when set, and
 * its text to an XMLSerializer. The inner Unmarshaller is a state machine driven by SAX-style
 * events: it reads the element start, the ID attribute, the text, and the element end into the
 * outer instance's fields, then hands later events back to its parent. createRawValidator builds a
 * validator from a schema grammar that is loaded once and shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

public class FormErrorPageImpl implements com.sun.tools.profiler.discovery.jaxb.web.FormErrorPage, java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Element text; set from the single text event read in state 4 of the Unmarshaller.
     */
    protected String _Content;
    /**
     * Optional ID value; null means serializeBody writes no ID attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    public String ____jaxb_ri____getNamespaceURI() {

        return "";
    }

    public String ____jaxb_ri____getLocalName() {

        return "form-error-page";
    }

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {

        return com.sun.tools.profiler.discovery.jaxb.web.FormErrorPage.class;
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

    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context0) {

        return new com.sun.tools.profiler.discovery.jaxb.web.impl.FormErrorPageImpl.Unmarshaller(context0);
    }

    /**
     * Writes start tag, optional ID attribute, text and end tag in that order; the attributes must
     * be ended before any body text is written.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {

        context.startElement("", "form-error-page");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The value passes through onID so the serializer can record this object under its
                // ID before the value is written.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // A failed conversion goes to the runtime's print-conversion handler instead of
                // aborting serialization here.
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Attributes are written inside serializeBody, so this and serializeURIs have nothing to emit.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public String ____jaxb____getId() {

        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {

        return com.sun.tools.profiler.discovery.jaxb.web.FormErrorPage.class;
    }

    /**
     * Each call returns a new declaration, but the grammar behind it is deserialized only on the
     * first call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {

        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static cache of the deserialized grammar, shared by every instance and filled by
     * createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Non-static inner class, so every field it assigns belongs to the FormErrorPageImpl that
     * created it.
     */
    public class Unmarshaller extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {

            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {

            this(context);
            state = startState;
        }

        public java.lang.Object owner() {

            return (FormErrorPageImpl.this);
        }

        /**
         * Each handler switches on state; a case that changes state and uses continue
         * re-dispatches the same event under the new state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        if ((("form-error-page" == ___local)&&("" == ___uri))) {
                            // Attributes are pushed here and popped in state 5 of leaveElement, so
                            // the ID attribute can be looked up and eaten while the element is
                            // open.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 means the start tag was read but the ID attribute not yet
                        // consumed; if present it is eaten and stored before moving on.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        // State 6 means the element is complete, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Events with no matching case go to the base class's default handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is registered in the context's ID table and the returned value is
                // stored as the ID.
                _Id = ((String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // Same ID pickup as in enterElement, so an element whose first event is its
                    // end still gets its ID read.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                        }
                        state = 4;
                        continue outer;
                    case  5 :
                        // Only the matching end tag finishes the element; for example the sequence
                        // start, text, end moves states 0 to 1, 4, 5 and then 6.
                        if ((("form-error-page" == ___local)&&("" == ___uri))) {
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

        /**
         * Handles the ID attribute being delivered as separate enter, text and leave events
         * instead of through the pushed attribute set.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  1 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            // State 2 expects the attribute's value as the next text event.
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips the ID step and is retried under state 4.
                        state = 4;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // State 3 follows the ID value; leaving that attribute returns to state 4,
                    // ready for the element text.
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                        }
                        state = 4;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * State 2 takes the text as the ID value, state 4 as the element content; after either the
         * state moves on so a second text is not taken the same way.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
outer :
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText1(tmp);
                            }
                            state = 4;
                            continue outer;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            break outer;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            break outer;
                        case  6 :
                            revertToParentFromText(value);
                            break outer;
                    }
                    // In states 0, 3 and 5 the text matches no case and is dropped without error.
                    break;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is stored as it arrives; a conversion failure goes to the
                // parse-conversion handler.
                _Content = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
