/*
 * Maps one XML element named session-type to an object holding its text content and an optional
 * id, in both directions. serializeBody writes the element, with the id attribute when one is set,
 * and then the text. The nested Unmarshaller rebuilds the fields from SAX events through a
 * numbered state machine. A start tag moves it from 0 to 1. The attribute is consumed next,
 * through 2 and 3 or directly, reaching 4. The text moves it to 5, and the end tag to 6, after
 * which events go back to the parent handler. createRawValidator builds a validator from a grammar
 * cached in a static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.SessionType;
import com.sun.xml.bind.validator.SchemaDeserializer;

public class SessionTypeImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.SessionType, java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject {

    /**
     * Fixed, so that serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 5;
    /**
     * Element text, null until it is set or unmarshalled.
     */
    protected java.lang.String _Content;
    /**
     * Optional id. When null, serializeBody writes no attribute. When unmarshalled, it holds
     * whatever the context's id table returns for the value read.
     */
    protected java.lang.String _Id;
    /** get the runtime versioning information */
    public static final java.lang.Class version = JAXBVersion.class;
    /**
     * Static, so one grammar is shared by every instance. It stays null until the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return SessionType.class;
    }

    // Attribute Getter/Setter/Other Methods
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "session-type";
    }

    public java.lang.String getContent() {
        return this._Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return this._Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the values it reads are stored in
     * this object's fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new SessionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // The order matters: the start tag, then the namespace declarations are closed, then
        // attributes, then endAttributes, and only then the text.
        context.startElement("", "session-type");
        context.endNamespaceDecls();
        // The attribute is emitted only when an id is set.
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                // The id passes through the serializer's onID before it is written as text.
                context.text(context.onID(this, this._Id), "");
            } catch (java.lang.Exception e) {
                // Conversion failures go to the shared Util handler instead of propagating from
                // here.
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Written with no null check, unlike the id.
            context.text(this._Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the attribute is written inside serializeBody.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    /**
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return this._Id;
    }

    /**
     * State machine for the session-type element: an optional id attribute
     * followed by the text content.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume at a given state. The state is assigned after the delegating
         * constructor runs.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return SessionTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // State 1 means attributes were pushed but not yet consumed. Any non-attribute
                    // event takes the id from the pushed set if it is present, moves to 4 and
                    // re-dispatches the same event.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                        }
                        state = 4;
                        continue outer;
                    case  0 :
                        // Only the session-type start tag is accepted here. Its attributes are
                        // pushed so that state 1 can consume them.
                        if (("session-type" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 means the element is finished, so the event is handed back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any state with no matching case falls through to the base class handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                        }
                        state = 4;
                        continue outer;
                    case  5 :
                        // The matching end tag pops the attributes pushed at the start, which
                        // balances pushAttributes.
                        if (("session-type" == ___local)&&("" == ___uri)) {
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

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  1 :
                    // The attribute path runs from 1 to 2 on enter, to 3 after its text, and to 4
                    // on leave.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    } else {
                        state = 4;
                        // Breaking out of the switch reaches the base class call below.
                        break ;
                    }
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // State 3 follows the attribute value. Leaving that attribute leads to the
                    // content state.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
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
                            eatText1(context.eatAttribute(attIdx));
                        }
                        state = 4;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        // Text in state 2 is the attribute value, so it becomes the id.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                            }
                            state = 4;
                            continue outer;
                        // Example: for a session-type element containing Stateless and no
                        // attribute, the start tag gives state 1. The text event in state 1 finds
                        // no attribute and moves to 4. The loop then stores Stateless here and
                        // sets state 5, and the end tag gives state 6.
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                    }
                    // Text in any other state leaves the loop without calling the base class.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while handling text is passed to handleUnexpectedTextException
                // with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                // The value is registered in the context's id table, and the result of that call
                // is what gets stored.
                SessionTypeImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                // Stored as is, with no type conversion.
                SessionTypeImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Returns the same class as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return SessionType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and cached. Each call then wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
