/*
 * Binds an env-entry XML element to a Java object that holds optional description and value
 * children, required name and type children, and an ID string. serializeBody writes the element
 * out in three passes over the same children: namespace URIs, then attributes, then bodies. The
 * inner Unmarshaller reads it back as a state machine over SAX events: 0 opens the element, 1
 * reads the ID attribute, 4 takes an optional description, 5 the name, 6 the type and 7 an
 * optional value. It then reaches 8, waiting for the end tag, and 9, which hands events back to
 * the parent handler. createRawValidator lazily builds one grammar that all instances share and
 * wraps it in a new validator declaration on each call.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import java.io.Serializable;

public class EnvEntryImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntry, Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject
{

    /**
     * Fixed serial version, so Java serialization checks against this constant instead of a value
     * computed from the class shape.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Child objects are set either by the Unmarshaller as each child element starts or by the
     * setters, which store the reference as given without checks.
     */
    protected com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryType _EnvEntryType;
    protected com.sun.tools.profiler.discovery.jaxb.ejb.Description _Description;
    protected com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryValue _EnvEntryValue;
    protected com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryName _EnvEntryName;
    /**
     * ID string; the Unmarshaller fills it from the value returned by the context's ID table, and
     * serializeBody writes the attribute only when it is non-null.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    /**
     * Shared by getPrimaryInterface, so the bound interface is named in one place.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntry.class);
    }

    /**
     * Returns the same namespace string that serializeBody and the Unmarshaller use for this
     * element.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "env-entry";
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryType getEnvEntryType() {
        return _EnvEntryType;
    }

    public void setEnvEntryType(com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryType value) {
        _EnvEntryType = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.ejb.Description value) {
        _Description = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryValue getEnvEntryValue() {
        return _EnvEntryValue;
    }

    public void setEnvEntryValue(com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryValue value) {
        _EnvEntryValue = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryName getEnvEntryName() {
        return _EnvEntryName;
    }

    public void setEnvEntryName(com.sun.tools.profiler.discovery.jaxb.ejb.EnvEntryName value) {
        _EnvEntryName = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled children are
     * written straight into this object's fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new EnvEntryImpl.Unmarshaller(context);
    }

    /**
     * The three passes must run in this order: the serializer closes namespace declarations and
     * then attributes before any body content is written. Each pass visits children in the same
     * order: description, name, type, value.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "env-entry");
        // The counter is reset to 1 before each optional child and decremented after it is
        // written. With at most one occurrence the test reduces to a null check: for a null
        // description the branch is skipped and the counter stays 1.
        int idx_1 = 1;
        if ((idx_1>0)&&(_Description!= null)) {
            do {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            } while (false);
            idx_1 -= 1;
        }
        // Name and type have no null guard, unlike description and value.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EnvEntryName), "EnvEntryName");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EnvEntryType), "EnvEntryType");
        idx_1 = 1;
        if ((idx_1>0)&&(_EnvEntryValue!= null)) {
            do {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EnvEntryValue), "EnvEntryValue");
            } while (false);
            idx_1 -= 1;
        }
        // Called after every child has had its chance to declare namespace URIs and before any
        // attribute is started.
        context.endNamespaceDecls();
        // The ID value passes through context.onID before being written as text; any exception is
        // sent to Util.handlePrintConversionException instead of escaping this method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        idx_1 = 1;
        if ((idx_1>0)&&(_Description!= null)) {
            do {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            } while (false);
            idx_1 -= 1;
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EnvEntryName), "EnvEntryName");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EnvEntryType), "EnvEntryType");
        idx_1 = 1;
        if ((idx_1>0)&&(_EnvEntryValue!= null)) {
            do {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EnvEntryValue), "EnvEntryValue");
            } while (false);
            idx_1 -= 1;
        }
        // Closes the attribute phase, so only child bodies follow, then the end tag.
        context.endAttributes();
        idx_1 = 1;
        if ((idx_1>0)&&(_Description!= null)) {
            do {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            } while (false);
            idx_1 -= 1;
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EnvEntryName), "EnvEntryName");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EnvEntryType), "EnvEntryType");
        idx_1 = 1;
        if ((idx_1>0)&&(_EnvEntryValue!= null)) {
            do {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _EnvEntryValue), "EnvEntryValue");
            } while (false);
            idx_1 -= 1;
        }
        context.endElement();
    }

    /**
     * Left empty: this class writes its own start tag, attributes and namespace content inside
     * serializeBody.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same field as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The grammar is deserialized only on the first call and cached in the static field; each call
     * still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (EnvEntryImpl.schemaFragment == null) {
            EnvEntryImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(EnvEntryImpl.schemaFragment);
    }

    /**
     * Shared by all instances once createRawValidator has filled it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine that consumes SAX events for an env-entry element and its children.
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a handler start at a chosen state instead of the one the base constructor sets.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing EnvEntryImpl is the object this handler fills in.
         */
        public java.lang.Object owner() {
            return EnvEntryImpl.this;
        }

        /**
         * States that advance without consuming the event use continue to re-dispatch the same
         * element. A break means the element is not accepted here and falls through to the base
         * handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The env-entry end tag has already been seen, so the event belongs to the
                    // parent handler.
                    case  9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0:
                        // Pushes this element's attributes so state 1 can look up the ID among
                        // them.
                        if ((("env-entry" == ___local)&&( ""== ___uri ))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Consumes the ID attribute if present, then moves to 4 either way and
                    // re-dispatches the same start tag. Example: for an env-entry-name element
                    // directly after the start tag, the path is 1 to 4, then 5, where the name is
                    // matched.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if ((attIdx >= 0)) {
                            java.lang.String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // The description is optional, so any other element skips to 5. The number
                    // passed to spawnChildFromEnterElement is the state this handler resumes in
                    // after the child.
                    case  4:
                        if ((("description" == ___local)&&( ""== ___uri ))) {
                            EnvEntryImpl.this._Description = ((com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    // The name is required: any other element breaks out to the base handler.
                    case  5:
                        if ((("env-entry-name" == ___local)&&( ""== ___uri ))) {
                            EnvEntryImpl.this._EnvEntryName = ((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryNameImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // The type must follow the name directly.
                    case  6:
                        if ((("env-entry-type" == ___local)&&( ""== ___uri ))) {
                            EnvEntryImpl.this._EnvEntryType = ((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryTypeImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryTypeImpl.class, 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // The value is optional, so a different element moves to 8 without a child.
                    case  7:
                        if ((("env-entry-value" == ___local)&&( ""== ___uri ))) {
                            EnvEntryImpl.this._EnvEntryValue = ((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryValueImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryValueImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the string the ID table returns, not the raw text. A conversion failure goes to
         * handleParseConversionException, leaving _Id unchanged.
         */
        private void eatText1(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                EnvEntryImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1, 4 and 7 skip pending optional parts so an early end tag still reaches 8.
         * Example: an end tag right after the type moves 7 to 8, pops the attributes and ends in
         * 9.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if ((attIdx >= 0)) {
                            java.lang.String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  8:
                        if ((("env-entry" == ___local)&&( ""== ___uri ))) {
                            // Balances the pushAttributes done in state 0.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A matching ID attribute moves to 2 to wait for its text; otherwise the handler skips
         * ahead as in the element case.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        if ((("" == ___local)&&( ""== ___uri ))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 means the ID text was read, so the closing attribute completes that step and
         * moves to 4.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3:
                        if ((("" == ___local)&&( ""== ___uri ))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if ((attIdx >= 0)) {
                            java.lang.String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2 the text is the ID attribute's value and moves the handler to 3. In any state
         * not listed, the text is dropped silently.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  9:
                            revertToParentFromText(value);
                            return ;
                        case  1:
                            int attIdx = context.getAttribute("", "");
                            if ((attIdx >= 0)) {
                                java.lang.String text = context.eatAttribute(attIdx);
                                eatText1(text);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4:
                            state = 5;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
