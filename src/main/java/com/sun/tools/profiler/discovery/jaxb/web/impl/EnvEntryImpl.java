/*
 * Maps one env-entry element to and from XML through JAXB runtime callbacks, holding an optional
 * description, a name, an optional value, a type and an optional id. serializeBody writes the
 * children in that fixed order in three passes (namespace URIs, attributes, body) through the
 * XMLSerializer. The inner Unmarshaller reads SAX events with an integer state machine that
 * expects the same order and stores each child in the shared fields. createRawValidator builds a
 * validator from a grammar that every instance shares and that is loaded once.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.EnvEntry;
import com.sun.tools.profiler.discovery.jaxb.web.EnvEntryName;
import com.sun.tools.profiler.discovery.jaxb.web.EnvEntryType;
import com.sun.tools.profiler.discovery.jaxb.web.EnvEntryValue;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.SAXException;

public class EnvEntryImpl implements EnvEntry, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5;
    /**
     * Child fields are filled by the Unmarshaller when it spawns each child handler and are read
     * back by serializeBody; a null description or value means the element was absent.
     */
    protected EnvEntryType _EnvEntryType;
    protected Description _Description;
    protected EnvEntryValue _EnvEntryValue;
    protected EnvEntryName _EnvEntryName;
    /**
     * Filled by eatText1 from the id attribute, after registration in the context's id table;
     * serializeBody writes the attribute only when this is non-null.
     */
    protected java.lang.String _Id;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return EnvEntry.class;
    }

    /**
     * The empty namespace plus this local name are the values that enterElement and leaveElement
     * compare against, and that serializeBody passes to startElement.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "env-entry";
    }

    public EnvEntryType getEnvEntryType() {
        return _EnvEntryType;
    }

    public void setEnvEntryType(EnvEntryType value) {
        _EnvEntryType = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public EnvEntryValue getEnvEntryValue() {
        return _EnvEntryValue;
    }

    public void setEnvEntryValue(EnvEntryValue value) {
        _EnvEntryValue = value;
    }

    public EnvEntryName getEnvEntryName() {
        return _EnvEntryName;
    }

    public void setEnvEntryName(EnvEntryName value) {
        _EnvEntryName = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed children are written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.EnvEntryImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs all namespace URIs, then all attributes, then the body, so each child
     * is visited three times in the same order: description, name, value, type. The order matches
     * the sequence the Unmarshaller accepts, so output can be read back in.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "env-entry");
        // This loop body runs exactly once; the break only leaves the guarded block early, so the
        // optional description is visited only when it is set.
        for (int i = 1; i > 0; i--) {
            if (_Description != null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
                break;
            }
        }
        // Name and type have no null guard, unlike description and value, and are passed on
        // unconditionally in every pass.
        context.childAsURIs(((JAXBObject) _EnvEntryName), "EnvEntryName");
        for (int i = 1; i > 0; i--) {
            if (_EnvEntryValue != null) {
                context.childAsURIs(((JAXBObject) _EnvEntryValue), "EnvEntryValue");
                break;
            }
        }
        context.childAsURIs(((JAXBObject) _EnvEntryType), "EnvEntryType");
        // Namespace declarations must be closed before any attribute is started, so this sits
        // between the URI pass and the attribute pass.
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID turns the stored id into the text that is written. Any conversion failure
                // goes to Util.handlePrintConversionException instead of ending serialization with
                // that exception.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute pass lets each child add attributes, and it must finish before
        // endAttributes opens the element body.
        for (int i = 1; i > 0; i--) {
            if (_Description != null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
                break;
            }
        }
        context.childAsAttributes(((JAXBObject) _EnvEntryName), "EnvEntryName");
        for (int i = 1; i > 0; i--) {
            if (_EnvEntryValue != null) {
                context.childAsAttributes(((JAXBObject) _EnvEntryValue), "EnvEntryValue");
                break;
            }
        }
        context.childAsAttributes(((JAXBObject) _EnvEntryType), "EnvEntryType");
        // After this point only child content may be written; the body pass below emits the child
        // elements in the same optional/required pattern.
        context.endAttributes();
        for (int i = 1; i > 0; i--) {
            if (_Description != null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
                break;
            }
        }
        context.childAsBody(((JAXBObject) _EnvEntryName), "EnvEntryName");
        for (int i = 1; i > 0; i--) {
            if (_EnvEntryValue != null) {
                context.childAsBody(((JAXBObject) _EnvEntryValue), "EnvEntryValue");
                break;
            }
        }
        context.childAsBody(((JAXBObject) _EnvEntryType), "EnvEntryType");
        context.endElement();
    }

    /**
     * An env-entry adds nothing when it is treated as a child's attributes or URIs, because all of
     * its output is produced inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return EnvEntry.class;
    }
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and cached in the static field. Later calls
     * from any instance reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    /**
     * The state field drives parsing. State 0 waits for the env-entry start tag. State 1 looks for
     * the id attribute, and states 2 and 3 read it when it arrives as an attribute event. States 4
     * to 7 expect description (optional), name, value (optional) and type in turn. State 8 waits
     * for the end tag, and state 9 hands every further event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller begin partway through the state machine, for example when the start tag
         * has already been consumed elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returned to the runtime so that it knows which object is being populated by this
         * handler.
         */
        public Object owner() {
            return EnvEntryImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and loops
         * with continue so the same event is tried again. A break leaves the loop, and the event
         * falls through to the superclass handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        // Attributes are pushed here so that state 1 can look up the id attribute.
                        // They are popped again in leaveElement state 8.
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  5:
                        // The name is required: in state 5 any other element is not skipped and
                        // goes to the superclass handler. The spawned child resumes this handler
                        // at state 6 when it finishes.
                        if (("env-entry-name" == ___local)&&("" == ___uri)) {
                            _EnvEntryName = ((EnvEntryNameImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.EnvEntryNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9:
                        // Once the end tag has been seen, the next element belongs to the
                        // enclosing content, so control returns to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4:
                        // The description is optional. If the element is not a description, the
                        // state moves to 5 and the same element is retried as the name. For
                        // example, an env-entry-name arriving in state 4 goes 4 to 5, then spawns
                        // the name child.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  7:
                        if (("env-entry-type" == ___local)&&("" == ___uri)) {
                            _EnvEntryType = ((EnvEntryTypeImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.EnvEntryTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  1:
                        // If the id is among the pushed attributes, it is consumed here directly.
                        // Either way parsing continues at state 4 with the current event. The same
                        // step appears in every event method, so the first event after the start
                        // tag, whatever its kind, triggers it.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6:
                        // The value is optional. If it is absent, the same element is retried in
                        // state 7, where the type is required.
                        if (("env-entry-value" == ___local)&&("" == ___uri)) {
                            _EnvEntryValue = ((EnvEntryValueImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.EnvEntryValueImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The id is registered with the context's id table before it is stored. A failure is
         * passed to handleParseConversionException instead of propagating directly.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Only state 8 accepts the env-entry end tag. States 4 and 6 step past their optional
         * children so that a missing child is skipped before the end tag is checked.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  8:
                        // Popping here balances the push in enterElement state 0. State 9 then
                        // routes any further event to the parent.
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 1 an attribute event with the expected name moves to state 2, where its text
         * becomes the id. Any other attribute skips the id and continues from state 4.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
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
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 closes the id attribute read in states 2 and 3 and resumes at state 4. The
         * remaining cases mirror leaveElement's skipping of optional children.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        state = 5;
                        continue;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 2 consumes text, as the id value. Other states either skip forward or hand
         * the text to the parent. A RuntimeException raised along the way goes to
         * handleUnexpectedTextException together with the offending text.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  6:
                            state = 7;
                            continue;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  9:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
