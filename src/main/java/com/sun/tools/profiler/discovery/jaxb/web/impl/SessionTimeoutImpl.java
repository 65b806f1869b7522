/*
 * Maps the session-timeout element to an object with two strings, its text content and an optional
 * ID attribute, and converts between that object and XML events. serializeBody writes the element
 * with the ID attribute first and the content after it. The inner Unmarshaller rebuilds both
 * fields from SAX-style callbacks through a numbered state machine kept in the inherited state
 * field. Both directions share the _Content and _Id fields: the ID passes through the context's ID
 * table when read and through onID when written. createRawValidator supplies a validator built
 * from a schema fragment cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.xml.bind.JAXBObject;

/** Implementation of session-timeout element.
  */
public class SessionTimeoutImpl  implements com.sun.tools.profiler.discovery.jaxb.web.SessionTimeout, java.io.Serializable, com.sun.xml.bind.RIElement, JAXBObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject {
    
    private static final long serialVersionUID = 5L;

	/**
	 * Text content of the element, written as its character data and set from the text that
	 * arrives in state 4 of the Unmarshaller; null until set.
	 */
	protected String _Content;
	/**
	 * Optional ID value; when null, serializeBody writes no attribute. After unmarshalling it
	 * holds whatever context.addToIdTable returned for the attribute text.
	 */
	protected String _Id;
    public static final java.lang.Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;
    
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return com.sun.tools.profiler.discovery.jaxb.web.SessionTimeout.class;}
    
    /**
     * The namespace URI and local name reported here are the same literals that serializeBody
     * writes and the Unmarshaller matches, so changing one means changing all of them.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "session-timeout";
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
     * Each call returns a new Unmarshaller that is bound to this instance, so parsed values land
     * in this object's fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new SessionTimeoutImpl.Unmarshaller(context);
    }
    
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The ID attribute must be emitted between endNamespaceDecls and endAttributes, and the
        // content only after endAttributes.
        context.startElement("", "session-timeout");
        context.endNamespaceDecls();
        // An absent ID produces no attribute at all rather than an empty one.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer see this object's ID before its text is written. A
                // conversion failure goes to Util.handlePrintConversionException, and if that
                // handler returns, endAttribute still runs.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Unlike the ID, the content has no null check, so a null _Content reaches
            // context.text as is.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    
    /**
     * Writes nothing, because serializeBody emits the element's own attributes itself.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    /**
     * Returns the same ID value that serializeBody writes, for IdentifiableObject callers.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }
    
    public java.lang.Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.SessionTimeout.class;
    }
    
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    /**
     * The schema fragment is deserialized on the first call and then kept in the static field for
     * all instances; each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * States: 0 expects the start tag, 1 looks for the ID attribute, 2 and 3 are inside that
     * attribute before and after its text, 4 expects the content text, 5 expects the end tag, and
     * 6 means the element is finished, so events go back to the parent handler. Events that a
     * state does not accept fall through to the superclass method.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }
        
        /**
         * Sets state after this(context), so the given start state overrides the one the
         * superclass constructor left.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * The object being filled is the enclosing SessionTimeoutImpl instance, because the
         * Unmarshaller is an inner class.
         */
        public java.lang.Object owner() {
            return SessionTimeoutImpl.this;
        }
        
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  0 :
                        // Only a matching start tag is accepted. Its attributes are pushed onto
                        // the context so that state 1 can look them up, and popAttributes in
                        // leaveElement undoes the push.
                        if (("session-timeout" == ___local)&&(("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 works the same way in every event method: if the ID attribute is
                        // among the pushed attributes, it is consumed and stored now, otherwise it
                        // is skipped. Either way the machine moves to state 4 and loops to
                        // re-dispatch the same event. Example: text that arrives right after a tag
                        // with no ID goes from state 1 to state 4 and is stored as content.
                        ___attIdx = context.getAttribute("", "");
                        if (___attIdx >= 0) {
                            v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        // Once the element is closed, a new start tag belongs to the parent, so
                        // control passes back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  2 :
                    case  3 :
                    case  4 :
                    case  5 :
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The ID text goes through the context's ID table and the returned value is
                // stored; conversion errors are reported through handleParseConversionException
                // instead of being thrown.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  1 :
                        ___attIdx = context.getAttribute("", "");
                        if (___attIdx >= 0) {
                            v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  5 :
                        // A matching end tag in state 5 releases the attributes pushed on entry
                        // and marks the element as done.
                        if (("session-timeout" == ___local)&&(("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                    case  3 :
                    case  4 :
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // An attribute event for the ID moves to state 2 to wait for its text; any
                        // other attribute means there is no ID, so state 4 takes the event
                        // instead.
                        if (("" == ___local)&&(("" == ___uri))) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        break;
                    case  3 :
                    case  4 :
                        break;
                    case  5 :
                        break;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  1 :
                        ___attIdx = context.getAttribute("", "");
                        if (___attIdx >= 0) {
                            v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // The end of the ID attribute returns the machine to the content state.
                        if (("" == ___local)&&(("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                    case  4 :
                    case  5 :
                    default:
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String v;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            ___attIdx = context.getAttribute("", "");
                            if (___attIdx >= 0) {
                                v = context.eatAttribute(___attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        // In state 2 the text is the ID attribute's value, and state 3 then waits
                        // for leaveAttribute.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            // The first text in state 4 becomes the content, and state 5 ignores
                            // any later text.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text after the ID value or after the content is dropped without an
                        // error.
                        case  3 :
                            return ;
                        case  5 :
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The content is stored as raw text with no conversion.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
