/*
 * Holds a security-identity element and converts it to and from XML: an optional id plus a content
 * list holding an optional description followed by one use-caller-identity or run-as object. The
 * inner Unmarshaller is a state machine fed by SAX-style events. It matches the start tag and
 * reads the id attribute. It lets child handlers build each nested element and appends their
 * objects to the list, then hands control back to its parent after the end tag. serializeBody
 * walks the same list three times: once for namespace URIs, once for attributes and once for
 * bodies, writing the id between the first two passes. Validation deserializes a grammar once and
 * caches it in a static field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.tools.profiler.discovery.jaxb.ejb.SecurityIdentity;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

/**
 * Implements the public SecurityIdentity interface and the runtime's unmarshalling, serialization,
 * identity and validation contracts, so one object both carries the data and drives its own XML
 * conversion.
 */
public class SecurityIdentityImpl implements SecurityIdentity, Serializable, com.sun.xml.bind.RIElement, JAXBObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject {

    private final static long serialVersionUID = 5L;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return SecurityIdentity.class;}
    /**
     * Must agree with the namespace and local name that enterElement and serializeBody use for the
     * same element.
     */
    public String ____jaxb_ri____getNamespaceURI() {return "";}
    public String ____jaxb_ri____getLocalName() {return "security-identity";}
    /**
     * Children are kept in document order: the optional description first, then the
     * use-caller-identity or run-as object; serializeBody walks the list in that order.
     */
    protected com.sun.xml.bind.util.ListImpl _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());

    /**
     * Returns the field itself, so callers that add or remove items change what serializeBody
     * writes.
     */
    public java.util.List getContent() {
        return _Content;
    }

    /**
     * Stays null when no id attribute was read; serializeBody then writes no id attribute.
     */
    protected java.lang.String _Id;

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        this._Id = value;
    }

    /**
     * Non-static so each handler writes straight into its enclosing instance's _Content and _Id.
     * States: 0 before the start tag, 1 after it with attributes pushed, 2 and 3 inside the id
     * attribute, 4 before the optional description, 5 before the required choice, 6 after the
     * choice, 7 after the end tag.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume mid-element by overriding the state after the normal constructor
         * has set up the context.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object this handler fills.
         */
        public java.lang.Object owner() {
            return com.sun.tools.profiler.discovery.jaxb.ejb.impl.SecurityIdentityImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and loops
         * with continue so the same event is retried there; an event no state accepts goes to the
         * base class handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference, so this matches only when the caller
                        // passes interned strings.
                        if (("security-identity" == ___local)&&("" == ___uri)) {
                            // Saves the attributes on the context so state 1 can look up the id;
                            // leaveElement pops them in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the id attribute is present, its value goes to eatText1; either way
                        // parsing moves on to state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The description is optional: a child handler takes over and resumes
                            // this one in state 5 when it finishes, while any other element skips
                            // straight to state 5.
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        // One of these two children is accepted here, and both resume at state 6;
                        // any other element falls through to the base handler.
                        if (("use-caller-identity" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.ejb.impl.UseCallerIdentityImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.UseCallerIdentityImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("run-as" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.ejb.impl.RunAsImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.RunAsImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the end tag every further event belongs to the parent, so the event is
                    // handed back with control.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * An end tag seen in state 1 or 4 first settles the pending id and the skipped
         * description; state 5 has no case, so an end tag arriving there goes to the base handler.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6:
                        if (("security-identity" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * In state 1 only the id attribute is expected, and it moves to state 2 to wait for its
         * text; any other attribute there skips past the id and the description.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Closing the id attribute after its text completes the attribute path 1, 2,
                    // 3, 4.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 2 is the id attribute's value. In states 1 and 4 the loop advances to
         * state 5, which has no case, so the method returns without using the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  4:
                            state = 5;
                            continue;
                        case  1:
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            eatText1(value);
                            state = 3;
                            break;
                        case  7:
                            revertToParentFromText(value);
                            break;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while handling text is reported through the base class
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        // registers the id value with the unmarshalling context
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value returned by addToIdTable, not the raw text, becomes _Id; any exception
                // it throws is routed to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Creates a new handler bound to this instance and the given context.
     */
    public com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.SecurityIdentityImpl.Unmarshaller(context);
    }

    /**
     * Each pass restarts at index 0 and writes the first item plus at most one more, matching the
     * description-then-choice layout. With two items the index goes 0, then 1, and the loop stops
     * at size 2; with one item it stops after index 0.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx5 = 0;
        final int idx5_end = _Content.size();
        context.startElement("", "security-identity");
        int idx_3 = idx5;
        context.childAsURIs(((JAXBObject) _Content.get(idx_3++)), "Content");
        // at most one further member follows the first one
        for (int remaining = 1; (remaining > 0)&&(idx_3 != idx5_end); remaining--) {
            context.childAsURIs(((JAXBObject) _Content.get(idx_3++)), "Content");
        }
        context.endNamespaceDecls();
        int idx_2 = idx5;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID runs the id through the serializer's ID handling with this object as owner,
                // and its result is the text written; conversion errors go to
                // Util.handlePrintConversionException.
                context.text( context.onID(this,_Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children are asked for their attributes after the id, inside the same open start tag.
        context.childAsAttributes(((JAXBObject) _Content.get(idx_2++)), "Content");
        for (int remaining = 1; (remaining > 0)&&(idx_2 != idx5_end); remaining--) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_2++)), "Content");
        }
        context.endAttributes();
        int idx_1 = idx5;
        // The body pass writes the children's element content in list order before the end tag
        // closes security-identity.
        context.childAsBody(((JAXBObject) _Content.get(idx_1++)), "Content");
        for (int remaining = 1; (remaining > 0)&&(idx_1 != idx5_end); remaining--) {
            context.childAsBody(((JAXBObject) _Content.get(idx_1++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx5 = 0;
        _Content.size();
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx5 = 0;
        _Content.size();
    }

    /**
     * Returns the same value as getId, for the marshaller's identity contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (SecurityIdentity.class);
    }

    /**
     * The grammar is deserialized only while schemaFragment is null and is then reused by every
     * instance, though each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

}
