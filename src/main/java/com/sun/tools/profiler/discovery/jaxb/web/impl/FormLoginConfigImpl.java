/*
 * Binds a form-login-config XML element, holding an optional ID string plus form-login-page and
 * form-error-page children, to a Java object and back. Reading runs through the inner
 * Unmarshaller, a state machine driven by enter, leave and text events that writes straight into
 * the enclosing object's fields and hands each child element to a spawned child handler. Writing
 * runs through serializeBody, which emits the element itself and walks the two children in three
 * passes. createRawValidator supplies a validation grammar built once and shared by every
 * instance.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.FormErrorPage;
import com.sun.tools.profiler.discovery.jaxb.web.FormLoginConfig;
import com.sun.tools.profiler.discovery.jaxb.web.FormLoginPage;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FormLoginConfigImpl implements FormLoginConfig, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Filled by the Unmarshaller and read by serializeBody; any of them may be null, and
     * serializeBody writes _Id only when it is non-null.
     */
    protected FormErrorPage _FormErrorPage;
    protected String _Id;
    protected FormLoginPage _FormLoginPage;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared across instances; stays null until the first createRawValidator call builds it.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return FormLoginConfig.class;
    }

    /**
     * Empty namespace and the local name below match what serializeBody writes and what the
     * Unmarshaller accepts in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "form-login-config";
    }

    public FormErrorPage getFormErrorPage() {
        return _FormErrorPage;
    }

    public void setFormErrorPage(FormErrorPage value) {
        _FormErrorPage = ((FormErrorPage) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public FormLoginPage getFormLoginPage() {
        return _FormLoginPage;
    }

    public void setFormLoginPage(FormLoginPage value) {
        _FormLoginPage = ((FormLoginPage) value);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.FormLoginConfigImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, start tag included, so the two empty serialize methods below add
     * nothing when this object is nested in another.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "form-login-config");
        // First pass: the children report the namespace URIs they need before endNamespaceDecls
        // closes the declaration phase.
        context.childAsURIs(((JAXBObject) _FormLoginPage), "FormLoginPage");
        context.childAsURIs(((JAXBObject) _FormErrorPage), "FormErrorPage");
        context.endNamespaceDecls();
        // The attribute is skipped when no ID is set; onID routes the value through the
        // serializer's ID handling, and a conversion failure goes to
        // Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch				(Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass collects the children's attributes, which have to come before endAttributes
        // starts element content.
        context.childAsAttributes(((JAXBObject) _FormLoginPage), "FormLoginPage");
        context.childAsAttributes(((JAXBObject) _FormErrorPage), "FormErrorPage");
        context.endAttributes();
        // Body pass, login page before error page, the same order the Unmarshaller requires.
        context.childAsBody(((JAXBObject) _FormLoginPage), "FormLoginPage");
        context.childAsBody(((JAXBObject) _FormErrorPage), "FormErrorPage");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Returns the same _Id as getId, exposed through IdentifiableObject.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.FormLoginConfig.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in schemaFragment; each call still
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    (
                            "")
            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the start tag, 1 handles its attribute, 2 and 3 are inside that attribute,
     * 4 expects form-login-page, 5 expects form-error-page, 6 expects the end tag, 7 means done
     * and hands events back to the parent. Example: an opening tag with the attribute, then
     * form-login-page, goes 0 to 1, then within one enterElement call 1 eats the attribute into
     * _Id, moves to 4 and spawns the page handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler begin partway through the state machine instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, so parsed values land directly in its
         * fields.
         */
        public Object owner() {
            return com.sun.tools.profiler.discovery.jaxb.web.impl.FormLoginConfigImpl.this;
        }

        /**
         * The loop lets a state change re-dispatch the same event with continue, so a state that
         * only does setup does not consume the event.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // The attributes pushed in state 0 are checked on the next event: if the
                    // attribute is present its value becomes _Id; either way the machine moves to
                    // 4 and re-runs the event.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // The == checks compare references, so they match only when the context
                        // supplies interned name strings.
                        if (("form-login-page" == ___local)&&("" == ___uri)) {
                            // The child handler takes over until its element ends; this handler
                            // then resumes in state 5. Any other element here falls through to the
                            // base class.
                            _FormLoginPage = ((FormLoginPageImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.FormLoginPageImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  5 :
                        if (("form-error-page" == ___local)&&("" == ___uri)) {
                            _FormErrorPage = ((FormErrorPageImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.FormErrorPageImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  0 :
                        if (("form-login-config" == ___local)&&("" == ___uri)) {
                            // The pushed attributes stay available to state 1 and are popped again
                            // in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                // Events that no state matched are passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Records the value in the context's ID table and stores the returned object as _Id; a
         * conversion failure is passed to handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch						(Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        // Only the form-login-config end tag is accepted after the error page;
                        // popping here balances the push made in state 0.
                        if (("form-login-config" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    // An element with no children ends while still in state 1, so the attribute is
                    // consumed here too before moving on.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // A matching attribute moves to state 2 to wait for its text; any other
                        // attribute skips to state 4 and is re-dispatched there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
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
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // The attribute's end returns to state 4, ready for the form-login-page
                    // element.
                    case  3 :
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
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  7 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text inside the attribute is its value: stored through eatText1, then
                        // state 3 waits for the attribute to end.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                    }
                    // Text arriving in any other state is dropped without error.
                    return;
                }
            } catch 			(RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
