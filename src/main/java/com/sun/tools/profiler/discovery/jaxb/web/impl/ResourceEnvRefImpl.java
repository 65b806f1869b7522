/*
 * Binds one resource-env-ref XML element to a Java object with an optional description, a name
 * child, a type child and an ID-typed attribute value, and converts it in both directions. Writing
 * goes through serializeBody, which makes three ordered passes over the same children (namespace
 * URIs, then attributes, then element content) against one XMLSerializer. Reading goes through the
 * inner Unmarshaller, a numbered state machine that createUnmarshaller returns and the runtime
 * feeds SAX-style events. The machine writes each parsed child straight into the enclosing
 * object's fields. createRawValidator lazily builds a grammar shared by every instance for
 * validation.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

/**
 * Java content class for resource-env-ref element declaration.
 * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef
 */
public class ResourceEnvRefImpl implements com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef, java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject {

    private static final long serialVersionUID = 5L;

    /**
     * Optional child; both serializeBody and the Unmarshaller treat null as absent, so a null
     * description is simply skipped on output and left null when the element does not appear on
     * input.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.Description _Description;
    /**
     * Set by the Unmarshaller only after the name child has been read, because the state machine
     * accepts the type child only in state 6.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefType _ResourceEnvRefType;
    /**
     * Set by the Unmarshaller from state 5, which accepts nothing else, so an unmarshalled object
     * has this child before its type child.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefName _ResourceEnvRefName;
    /** Java property representative of the ID-typed attribute. */
    protected String _Id;
    /** Java Class object representative of version of JAXB Specification that generated these Java content classes. */
    public final static java.lang.Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;
    /**
     * Shared by all instances and filled on the first createRawValidator call, then reused by
     * later calls.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * @return
     *     returns default {@link Class} object used by the JAXB RI to locate the primary interface implemented by
     *     the implementation class.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // getPrimaryInterface delegates here, so the runtime maps this implementation back to the
        // ResourceEnvRef interface rather than to this class.
        return com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef.class;
    }

    /** @see com.sun.xml.bind.RIElement */
    public String ____jaxb_ri____getNamespaceURI() {
        // Empty namespace, matching the empty URI the Unmarshaller compares against when it
        // recognises the start and end tags.
        return "";
    }

    /** @see com.sun.xml.bind.RIElement */
    public String ____jaxb_ri____getLocalName() {
        return "resource-env-ref";
    }


    /**
     * Java property representative of Description child element.
     *
     * @return {@link #_Description} is returned. May return null.
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#getDescription()
     * @see #setDescription(com.sun.tools.profiler.discovery.jaxb.web.Description)
     */
    public com.sun.tools.profiler.discovery.jaxb.web.Description getDescription() {
        return _Description;
    }

    /**
     * Java property representative of Description child element.
     *
     * @param value the new value, may be null.
     * @see #getDescription()
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#setDescription(com.sun.tools.profiler.discovery.jaxb.web.Description)
     */
    public void setDescription(com.sun.tools.profiler.discovery.jaxb.web.Description value) {
        _Description = value;
    }

    /**
     * Java property representative of ResourceEnvRefType child element.
     *
     * @return {@link #_ResourceEnvRefType} is returned. May return null.
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#getResourceEnvRefType()
     * @see #setResourceEnvRefType(com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefType)
     */
    public com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefType getResourceEnvRefType() {
        return _ResourceEnvRefType;
    }

    /**
     * Java property representative of ResourceEnvRefType child element.
     *
     * @param value the new value, may be null.
     * @see #getResourceEnvRefType()
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#setResourceEnvRefType(com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefType)
     */
    public void setResourceEnvRefType(com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefType value) {
        _ResourceEnvRefType = value;
    }

    /**
     * Java property representative of ResourceEnvRefName child element.
     *
     * @return {@link #_ResourceEnvRefName} is returned. May return null.
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#getResourceEnvRefName()
     * @see #setResourceEnvRefName(com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefName)
     */
    public com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefName getResourceEnvRefName() {
        return _ResourceEnvRefName;
    }

    /**
     * Java property representative of ResourceEnvRefName child element.
     *
     * @param value the new value, may be null.
     * @see #getResourceEnvRefName()
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#setResourceEnvRefName(com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefName)
     */
    public void setResourceEnvRefName(com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRefName value) {
        _ResourceEnvRefName = value;
    }

    /**
     * Java property representative of the ID-typed attribute.
     *
     * @return {@link #_Id} is returned. May return null.
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#getId()
     * @see #setId(String)
     */
    public String getId() {
        return _Id;
    }

    /**
     * Java property representative of the ID-typed attribute.
     *
     * @param value allowed legal object is:
     *      <ul><li>{@link String }</li></ul>,
     *      allowed legal object is:
     *      <ul><li>null</li></ul>.
     * @see #getId()
     * @see com.sun.tools.profiler.discovery.jaxb.web.ResourceEnvRef#setId(String)
     */
    public void setId(String value) {
        _Id = value;
    }

    /** @see com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        // Each call builds a fresh handler in state 0 bound to this object, so parsed children
        // land in this instance's fields.
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.ResourceEnvRefImpl.Unmarshaller(context);
    }

    /** @see com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer is driven in a fixed order: start element, child namespace URIs,
        // endNamespaceDecls, own and child attributes, endAttributes, child bodies, endElement;
        // each end call closes a phase, so moving a call across one would emit output in the wrong
        // phase.
        final String namespaceURI = "";
        context.startElement(namespaceURI, "resource-env-ref");
        // idx_1 is fixed at 1, so the guard always passes and whether the description is written
        // depends only on its null check; the same holds for idx_3 and idx_6 below.
        int idx_1 = 1;
        if (idx_1 > 0) {
            if (_Description!= null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
        }
        // Name is written before type in each of the three passes, the same order in which the
        // Unmarshaller's states 5 and 6 expect them.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endNamespaceDecls();
        // The ID attribute is emitted only when _Id is set; onID hands the serializer this object
        // and its ID, and the text it returns becomes the attribute value.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // A failure while turning the ID into text is passed to the runtime's
                // print-conversion handler instead of ending serialization here.
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int idx_3 = 1;
        if (idx_3 > 0) {
            if (_Description!= null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        // After endAttributes no further attributes can be added, so any attribute output for this
        // element or its children must come before this line.
        context.endAttributes();
        int idx_6 = 1;
        if (idx_6 > 0) {
            if (_Description!= null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
        }
        // Bodies are written in the same order as the URI and attribute passes: description if
        // present, then name, then type.
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endElement();
    }

    /** @see com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /** @see com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable */
    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /** @see com.sun.xml.bind.marshaller.IdentifiableObject */
    public String ____jaxb____getId() {
        // Exposes the same _Id that serializeBody passes to onID, for the runtime's identifier
        // handling.
        return _Id;
    }

    /**
     * @return the PRIMARY_INTERFACE_CLASS
     */
    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy initialisation: the first call deserializes the grammar into the static field and
        // later calls skip this step.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // A new declaration wrapper is returned on each call, while the grammar beneath it is the
        // shared one.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 read its value
     * inside an attribute event, 4 allows an optional description, 5 requires the name, 6 requires
     * the type, 7 waits for the end tag, and 8 hands every later event back to the parent handler.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets the runtime resume this handler at a chosen state; the chained constructor sets
         * state 0 first, and it is then overwritten.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Because this is an inner class, owner is the enclosing instance whose fields the handler
         * fills.
         */
        public Object owner() {
            return ResourceEnvRefImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Cases that only move to another state continue the loop so the same event is tried
            // again in the new state; cases that consume it return, and unmatched events break out
            // to the base class handler.
            outer: while (true) {
                switch (state) {
                    // Once the end tag has been seen, any further start tag belongs to the parent,
                    // so control is handed back with the event.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // The name child is mandatory here; the spawned child handler receives the
                    // event and 6 is the state to resume in once it finishes.
                    case  5 :
                        if (("resource-env-ref-name" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRefName = ((com.sun.tools.profiler.discovery.jaxb.web.impl.ResourceEnvRefNameImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.ResourceEnvRefNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break outer;
                    // Example: with input description then name, state 4 spawns the description
                    // child and resumes at 5, which then spawns the name child; with only name,
                    // state 4 moves to 5 and the same event is tried again.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((com.sun.tools.profiler.discovery.jaxb.web.impl.DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No description was given, so the event is retried in state 5 without
                        // consuming it.
                        state = 5;
                        continue outer;
                    case  6 :
                        if (("resource-env-ref-type" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRefType = ((com.sun.tools.profiler.discovery.jaxb.web.impl.ResourceEnvRefTypeImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.ResourceEnvRefTypeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break outer;
                    // Names are compared with ==, which matches only when the parser supplies the
                    // same String instance as the literal, so the event source must deliver
                    // interned names.
                    case  0 :
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so that state 1 can find and consume the ID
                            // through the context; the matching popAttributes runs when the end
                            // tag is seen in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break outer;
                    // Checks the pushed attributes for the ID-typed value; found or not, the
                    // handler moves on to state 4, so a missing ID leaves _Id null.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                }
                break;
            }
            // Reached only by unmatched events; what the base class does with them is decided
            // there.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is registered in the context's ID table, and whatever that call
                // returns is stored as _Id.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                // A conversion failure goes to the base handler's parse-conversion hook rather
                // than escaping from eatText1 directly.
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // An end tag seen in state 4 means no description, so state 5 is tried with
                    // the same event.
                    case  4 :
                        state = 5;
                        continue outer;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Only the element's own end tag completes it; popAttributes undoes the
                    // pushAttributes from state 0, keeping the context's attribute stack balanced.
                    case  7 :
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break outer;
                    // Same ID lookup as in enterElement, so an element that ends right after its
                    // start tag still gets its ID read before state 4.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    // After completion, attribute events go back to the parent handler.
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue outer;
                    // An attribute event with the expected name enters state 2, where handleText
                    // reads its value; any other attribute falls through to state 4.
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Closing the ID attribute event leads to state 4, where child elements are
                    // expected.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break outer;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Any RuntimeException thrown while the text is processed is passed, with the text, to
            // handleUnexpectedTextException instead of propagating.
            try {
                outer: while (true) {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue outer;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        // Text in state 2 is the ID attribute's value; it is registered through
                        // eatText1, and state 3 then waits for the attribute event to close.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // The offending text is passed along with the exception, so the handler can report
                // which value failed.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
