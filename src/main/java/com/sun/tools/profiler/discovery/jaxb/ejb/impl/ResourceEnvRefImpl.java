/*
 * Holds a resource-env-ref element with an optional description, a name, a type and an optional
 * id, and converts it to and from XML. Marshalling runs through serializeBody, which opens the
 * element and then visits the children three times, for namespace URIs, attributes and body, in
 * description, name, type order. Unmarshalling runs through the inner Unmarshaller, a numbered
 * state machine that the SAX callbacks advance and that writes straight into the fields of the
 * enclosing object. Child elements are handed to handlers of their own Impl classes, and control
 * goes back to the parent handler once the closing tag is consumed.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResourceEnvRef;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResourceEnvRefName;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResourceEnvRefType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each getter and setter pair reads or replaces one field without checks; serializeBody skips a
 * null description or id but passes the name and type on unchecked.
 */
public class ResourceEnvRefImpl implements ResourceEnvRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    protected Description _Description;
    protected ResourceEnvRefType _ResourceEnvRefType;
    protected ResourceEnvRefName _ResourceEnvRefName;
    /**
     * Set by setId or, during unmarshalling, by eatText1 after the value passes through the
     * context's ID table; ____jaxb____getId returns the same field.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return(ResourceEnvRef.class);
    }

    /**
     * The namespace and local name returned here are the same pair the unmarshaller matches when
     * it opens the element in state 0 and closes it in state 7.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return"";
    }

    public String ____jaxb_ri____getLocalName() {
        return"resource-env-ref";
    }

    public Description getDescription() {
        return(_Description);
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public ResourceEnvRefType getResourceEnvRefType() {
        return(_ResourceEnvRefType);
    }

    public void setResourceEnvRefType(ResourceEnvRefType value) {
        _ResourceEnvRefType = ((ResourceEnvRefType) value);
    }

    public ResourceEnvRefName getResourceEnvRefName() {
        return(_ResourceEnvRefName);
    }

    public void setResourceEnvRefName(ResourceEnvRefName value) {
        _ResourceEnvRefName = ((ResourceEnvRefName) value);
    }

    public String getId() {
        return(_Id);
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The start tag comes first, then each child is visited once per phase: all namespace
        // declarations must be gathered before endNamespaceDecls, all attributes before
        // endAttributes, and only then can body content be written.
        context.startElement("", "resource-env-ref");
        {
            // The loop body runs exactly once, as idx goes from 1 to 0, so the description is
            // visited at most once and skipped when null.
            int idx = 1;
            while ((idx > 0)) {
                if (_Description!= null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
                idx -= 1;
            }
        }
        // Name and type follow the description in every phase, the same order the unmarshaller
        // expects them in states 5 and 6.
        context.childAsURIs(((JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsURIs(((JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endNamespaceDecls();
        // The id attribute is written only when set; the text written is what context.onID returns
        // for this object and id, and a conversion failure goes to Util instead of propagating.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, ((String) _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            // Second pass, same order, for attributes; it must finish before endAttributes closes
            // the start tag.
            int idx = 1;
            while ((idx > 0)) {
                if (_Description!= null) {
                    context.childAsAttributes(((JAXBObject) _Description), "Description");
                }
                idx -= 1;
            }
        }
        context.childAsAttributes(((JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsAttributes(((JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endAttributes();
        {
            // Third pass writes the children's content, again description, name, type, before the
            // end tag.
            int idx = 1;
            while ((idx > 0)) {
                if (_Description!= null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
                idx -= 1;
            }
        }
        context.childAsBody(((JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsBody(((JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endElement();
    }

    /**
     * Left empty because serializeBody itself writes this element's start tag, namespace
     * declarations and attributes.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    /** Returns the primary interface from which this class is generated. */
    public java.lang.Class getPrimaryInterface() {
        return ResourceEnvRef.class;
    }
    //
    //
    // Schema Validation and Deserialization Support
    //
    //
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and cached in the static field, so later calls
     * from any instance reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses the inherited state field: 0 before the start tag, 1 looking up the id attribute, 2 and
     * 3 inside an attribute event, 4 expecting the optional description, 5 the name, 6 the type, 7
     * the end tag, 8 finished. Each callback loops so a state can pass the same event on to the
     * next state with continue instead of returning.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Builds a handler as the public constructor does, then replaces its starting state with
         * startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ResourceEnvRefImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Only the resource-env-ref start tag is accepted in state 0; its
                        // attributes are pushed so state 1 can look up the id attribute among
                        // them.
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  4 :
                        // The description is optional: for any other element the state moves to 5
                        // and the same event is retried there as a possible name.
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the description element, and this
                            // handler resumes in state 5 when it finishes.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    case  1 :
                        // Consumes the id attribute from the pushed attributes if present, storing
                        // it through eatText1, and moves to 4 either way; every callback repeats
                        // this block, so the id is read before whatever event first follows the
                        // start tag.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        // The name is required: any other element in state 5 breaks out to
                        // super.enterElement; state 6 treats the type the same way.
                        if (("resource-env-ref-name" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRefName = ((ResourceEnvRefNameImpl) spawnChildFromEnterElement((ResourceEnvRefNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  6 :
                        if (("resource-env-ref-type" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRefType = ((ResourceEnvRefTypeImpl) spawnChildFromEnterElement((ResourceEnvRefTypeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  8 :
                        // In state 8 the element is complete, so the event belongs to the parent
                        // and is passed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached by break when no state accepts the event; the base class handles it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * The value goes through the context's ID table and the returned string becomes _Id; any
         * exception is handed to handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  4 :
                        // Any event in state 4 means no description is coming, so the state
                        // advances to 5 and the event is retried.
                        state = 5;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        // Leaving resource-env-ref after the type pops the attributes pushed in
                        // state 0, keeping the context's attribute stack balanced, and marks the
                        // element finished.
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        // An attribute event with the same name pair that state 1 looks up moves
                        // to state 2, where handleText reads its value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        // State 3 follows the id text; closing that attribute returns to state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final String value)
                throws SAXException {
            // A RuntimeException raised while handling text is given to
            // handleUnexpectedTextException together with the text.
            try {
                while (true) {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                eatText1(vv);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  8 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            // Text arriving in state 2 is the id attribute's value itself.
                            eatText1(value);
                            state = 3;
                            return;
                    }
                    // Text in any state not listed leaves the loop and is dropped without error.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
