/*
 * Maps an ejb-ref XML element to a Java object and back. Six child objects and an id string sit in
 * protected fields behind plain getters and setters. serializeBody writes the children in three
 * passes in one fixed order, and the inner Unmarshaller rebuilds them from SAX events with an
 * integer state machine that expects that same order. The id goes through the context's id table
 * in both directions. createRawValidator builds one grammar the first time it runs, shares it
 * across instances, and wraps it in a new validator declaration on each call.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.tools.profiler.discovery.jaxb.web.EjbRef;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EjbRefImpl implements com.sun.tools.profiler.discovery.jaxb.web.EjbRef, Serializable, com.sun.xml.bind.RIElement, JAXBObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * The Unmarshaller fills these child fields as their elements arrive, and serializeBody writes
     * them out. Only _Description and _EjbLink are null-checked before output; the other four are
     * passed to the serializer unconditionally.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.Home _Home;
    protected com.sun.tools.profiler.discovery.jaxb.web.Remote _Remote;
    protected com.sun.tools.profiler.discovery.jaxb.web.EjbLink _EjbLink;
    protected com.sun.tools.profiler.discovery.jaxb.web.Description _Description;
    protected com.sun.tools.profiler.discovery.jaxb.web.EjbRefType _EjbRefType;
    protected com.sun.tools.profiler.discovery.jaxb.web.EjbRefName _EjbRefName;
    /**
     * Value of the id attribute. It is stored after context.addToIdTable has processed it, and it
     * is written only when it is not null.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return EjbRef.class;
    }

    /**
     * This method and the next give the namespace URI and the local name ejb-ref for this class.
     * These match the name serializeBody starts with and the name state 0 of the Unmarshaller
     * accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-ref";
    }

    public com.sun.tools.profiler.discovery.jaxb.web.Home getHome() {
        return _Home;
    }

    public void setHome(com.sun.tools.profiler.discovery.jaxb.web.Home value) {
        _Home = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.Remote getRemote() {
        return _Remote;
    }

    public void setRemote(com.sun.tools.profiler.discovery.jaxb.web.Remote value) {
        _Remote = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.EjbLink getEjbLink() {
        return _EjbLink;
    }

    public void setEjbLink(com.sun.tools.profiler.discovery.jaxb.web.EjbLink value) {
        _EjbLink = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.web.Description value) {
        _Description = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.EjbRefType getEjbRefType() {
        return _EjbRefType;
    }

    public void setEjbRefType(com.sun.tools.profiler.discovery.jaxb.web.EjbRefType value) {
        _EjbRefType = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.EjbRefName getEjbRefName() {
        return _EjbRefName;
    }

    public void setEjbRefName(com.sun.tools.profiler.discovery.jaxb.web.EjbRefName value) {
        _EjbRefName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler whose field writes go to this object, so one EjbRefImpl can
     * be filled by several unmarshal runs in turn.
     */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new EjbRefImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the children: namespace URIs, then attributes, then
     * bodies. The children appear in the same order in every pass so the serializer sees one
     * consistent sequence.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "ejb-ref");
        // This loop runs at most once, and only when _Description is set. For example, with
        // _Description null the condition fails at i = 1 and the child is skipped; otherwise it
        // runs once and i drops to 0.
        for (int ___jaxb___i = 1; (___jaxb___i> 0) && (_Description != null); --___jaxb___i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description) , "Description");
        }
        // These four children have no guard, unlike the optional description and ejb-link.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbRefName) , "EjbRefName");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbRefType) , "EjbRefType");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Home) , "Home");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Remote) , "Remote");
        for (int ___jaxb___i = 1; (___jaxb___i> 0) && (_EjbLink != null); --___jaxb___i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbLink) , "");
        }
        // Namespace declarations close before the element's attributes start, and this element's
        // own id attribute comes before any attribute from a child.
        context.endNamespaceDecls();
        {
            // attributes
            if (_Id != null) {
                context.startAttribute("", "");
                try {
                    // onID hands the id to the serializer before it is printed. If the conversion
                    // fails, the exception goes to Util.handlePrintConversionException instead of
                    // escaping here.
                    context.text(context.onID(this, _Id), "");
                } catch (java.lang.Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        // Second pass, for the children's attributes, in the same order and with the same optional
        // guards as the first pass.
        for (int ___jaxb___i = 1; (___jaxb___i> 0) && (_Description != null); --___jaxb___i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description) , "Description");
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbRefName) , "EjbRefName");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbRefType) , "EjbRefType");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Home) , "Home");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Remote) , "Remote");
        for (int ___jaxb___i = 1; (___jaxb___i> 0) && (_EjbLink != null); --___jaxb___i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbLink) , "");
        }
        // Attributes close here, so every child must have had its attribute pass before any body
        // content is written.
        context.endAttributes();
        // Third pass, which writes each child's element content in schema order.
        for (int ___jaxb___i = 1; (___jaxb___i> 0) && (_Description != null); --___jaxb___i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description) , "Description");
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbRefName) , "EjbRefName");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbRefType) , "EjbRefType");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Home) , "Home");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Remote) , "Remote");
        for (int ___jaxb___i = 1; (___jaxb___i> 0) && (_EjbLink != null); --___jaxb___i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbLink) , "");
        }
        context.endElement();
    }

    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return EjbRef.class;
    }

    private static Grammar schemaFragment;

    /**
     * schemaFragment is static and stays null only until the first call. After that, every
     * instance reuses the same grammar, and each call still returns a new REDocumentDeclaration
     * around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing object. States run 0 (before the ejb-ref start tag),
     * 1 (start seen, id attribute pending), 2 and 3 (inside the id attribute), 4 to 9 (one per
     * child in schema order), 10 (children done) and 11 (element closed, events go back to the
     * parent).
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed string through to the base handler.
            super(context,"------------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of the one the base constructor
         * sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing EjbRefImpl that this handler writes into.
         */
        public Object owner() {
            return EjbRefImpl.this;
        }

        /**
         * Inside the loop, continue re-dispatches the same event in the new state, which is how
         * optional parts are skipped. For example, an ejb-ref-name start tag in state 4 moves to 5
         * and is consumed there. A break hands the event to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        // Saves the start tag's attributes on the context so state 1 can look up
                        // the id. leaveElement pops them again in state 10.
                        if ((("ejb-ref" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case 1:
                        {
                            // Looks for the id attribute among the pushed attributes. Either way
                            // the state becomes 4 and the current event is replayed, so a missing
                            // id is allowed.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case 4:
                        if ((("description" == ___local)&&("" == ___uri))) {
                            // A child handler parses the description element. The 5 passed along
                            // is the state that expects ejb-ref-name, the next sibling.
                            EjbRefImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Description is optional, so any other tag falls through to the
                        // ejb-ref-name check with the state set to 5.
                        state = 5;
                        continue;
                    case 5:
                        if ((("ejb-ref-name" == ___local)&&("" == ___uri))) {
                            EjbRefImpl.this._EjbRefName = ((EjbRefNameImpl) spawnChildFromEnterElement((EjbRefNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // ejb-ref-name is required. Any other tag in state 5 goes to the base
                        // class's enterElement.
                        break;
                    case 6:
                        if ((("ejb-ref-type" == ___local)&&("" == ___uri))) {
                            EjbRefImpl.this._EjbRefType = ((EjbRefTypeImpl) spawnChildFromEnterElement((EjbRefTypeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 7:
                        if ((("home" == ___local)&&("" == ___uri))) {
                            EjbRefImpl.this._Home = ((HomeImpl) spawnChildFromEnterElement((HomeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 8:
                        if ((("remote" == ___local)&&("" == ___uri))) {
                            EjbRefImpl.this._Remote = ((RemoteImpl) spawnChildFromEnterElement((RemoteImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 9:
                        if ((("ejb-link" == ___local)&&("" == ___uri))) {
                            EjbRefImpl.this._EjbLink = ((EjbLinkImpl) spawnChildFromEnterElement((EjbLinkImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // ejb-link is optional. Without it, the event is tried again in state 10,
                        // which accepts no start tag and so passes it to the base class.
                        state = 10;
                        continue;
                    case 11:
                        // The element has closed, so a later start tag belongs to the parent and
                        // is passed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break ;
            }
        }

        /**
         * Records the id through the context's id table. A conversion exception is routed to
         * handleParseConversionException, so the caller only ever sees what that handler throws.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                EjbRefImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag first settles any pending optional steps: state 1 reads the id, and states 4
         * and 9 skip their optional child. It then checks for the ejb-ref close in state 10.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case 4:
                        state = 5;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        // Pops the attributes pushed in state 0, which keeps the context's
                        // attribute stack balanced, and moves to 11 so that later events go to the
                        // parent.
                        if ((("ejb-ref" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case 11:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break ;
            }
        }

        /**
         * Handles attribute events delivered one at a time instead of through the pushed attribute
         * list.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        // The id attribute moves to state 2 to wait for its text. Any other
                        // attribute skips the id step and is replayed in state 4.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        state = 5;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 11:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 3 the id text has already been read, and the matching attribute end advances to
         * the first child state. States 1, 4 and 9 replay the event after their skips.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case 3:
                        // Only the id attribute's end is accepted in state 3; any other goes to
                        // the base class.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 11:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break ;
            }
        }

        /**
         * Any RuntimeException thrown while processing text is passed, with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                } else {
                                    state = 4;
                                    continue;
                                }
                            }
                        // Text inside the id attribute becomes the id, and state 3 then waits for
                        // the attribute to end.
                        case 2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case 4:
                            state = 5;
                            continue;
                        case 9:
                            state = 10;
                            continue;
                        case 11:
                            revertToParentFromText(value);
                            return ;
                        // Unlike the other events, unmatched text does not reach the base class.
                        // It leaves the loop and is dropped, so whitespace between the child
                        // elements causes no error.
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
