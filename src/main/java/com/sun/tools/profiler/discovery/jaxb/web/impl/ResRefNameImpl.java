/*
 * Maps one XML element, with optional id text and element text, to and from a Java object.
 * Unmarshalling goes through the inner Unmarshaller, a state machine fed by parser events, which
 * stores the attribute in _Id and the text in _Content. serializeBody writes the same two fields
 * back out in element, attribute and text order. createRawValidator builds a validator grammar
 * once and shares it through a static field across all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.ResRefName;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

public class ResRefNameImpl implements ResRefName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Element text: filled by eatText2 during unmarshalling and written as the element body by
     * serializeBody.
     */
    protected String _Content;
    /**
     * Attribute value: set by eatText1 through the context's id table and written by serializeBody
     * only when non-null.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ResRefName.class;
    }

    /**
     * The local name and namespace returned here must stay in step with the literals in
     * serializeBody and the Unmarshaller's checks, or round trips stop matching.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "res-ref-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call gives a new handler whose writes go to this instance's fields, not to a copy.
     */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new ResRefNameImpl.Unmarshaller(context);
    }

    /**
     * Calls must follow start element, namespace declarations end, attributes, attributes end,
     * text, end element; the context expects that order.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "res-ref-name");
        context.endNamespaceDecls();
        // The attribute is skipped when unset, so an object with only content serializes as a bare
        // element with text.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The written value is whatever onID returns for this object and id, not _Id
                // directly; conversion failures go to the shared print-conversion handler instead
                // of escaping.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing is emitted here because serializeBody already writes this element's attribute
     * itself.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    /**
     * Returns the same field as getId, for the id-tracking interface.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.ResRefName.class;
    }

    /**
     * The first call builds the grammar and later calls reuse it; each call still wraps it in a
     * new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    /**
     * Static, so one grammar serves every instance once built.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine: element start, optional id attribute, text content, element end.
    public class Unmarshaller extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the start.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Lets the runtime see which object this handler fills.
         */
        public java.lang.Object owner() {
            return ResRefNameImpl.this;
        }

        /**
         * Example: for the element with attribute a1 and text foo, state goes 0 to 1 here; the
         * next event resolves the attribute (id a1, state 4), the text sets content foo (state 5),
         * and leaveElement pops to state 6.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
                throws org.xml.sax.SAXException {
            int ___attIdx;
            java.lang.String v;
            out:
            while (true) {
                switch (state) {
                    case 0:
                        if (("res-ref-name" == ___local) && ("" == ___uri)) {
                            // Attributes are pushed so state 1 can look them up; leaveElement pops
                            // them in state 5.
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // State 1 settles the attribute before handling the event: if present it
                        // is consumed and stored, then state 4 and the loop re-dispatches the same
                        // event.
                        ___attIdx = context.getAttribute("", "");
                        if (___attIdx >= 0) {
                            v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 4;
                            continue out;
                        }
                        state = 4;
                        continue out;
                    case 6:
                        // State 6 means the element is finished, so any further event goes back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                }
                // Events with no match in the current state go to the superclass.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return;
            }
        }

        private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                // The value goes through the context's id table before being stored; conversion
                // errors go to handleParseConversionException.
                ResRefNameImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Only state 5 closes the element, so text must have been handled first; a close in state
         * 4 falls through to the superclass.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int ___attIdx;
            java.lang.String v;
            out:
            while (true) {
                switch (state) {
                    case 5:
                        if (("res-ref-name" == ___local) && ("" == ___uri)) {
                            // Matches the push in enterElement so the parent's attributes are
                            // current again.
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 1:
                        ___attIdx = context.getAttribute("", "");
                        if (___attIdx >= 0) {
                            v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 4;
                            continue out;
                        }
                        state = 4;
                        continue out;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            out:
            while (true) {
                switch (state) {
                    case 1:
                        // An attribute event for the id moves to state 2, where its text is read;
                        // any other attribute skips to state 4 and re-dispatches.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue out;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int ___attIdx;
            java.lang.String v;
            out:
            while (true) {
                switch (state) {
                    // Closing the id attribute after its text moves on to element content.
                    case 3:
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 1:
                        ___attIdx = context.getAttribute("", "");
                        if (___attIdx >= 0) {
                            v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 4;
                            continue out;
                        }
                        state = 4;
                        continue out;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in any state without a case, such as 0 or 5, is dropped by the final return.
         */
        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int ___attIdx;
                java.lang.String v;
                out:
                while (true) {
                    switch (state) {
                        case 2:
                            // Attribute text read through enterAttribute is stored as the id;
                            // leaveAttribute then moves from 3 to 4.
                            eatText1(value);
                            state = 3;
                            return;
                        case 4:
                            // The first text in state 4 becomes the content; state 5 makes later
                            // text fall through and be ignored.
                            eatText2(value);
                            state = 5;
                            return;
                        case 1:
                            ___attIdx = context.getAttribute("", "");
                            if (___attIdx >= 0) {
                                v = context.eatAttribute(___attIdx);
                                eatText1(v);
                                state = 4;
                                continue out;
                            }
                            state = 4;
                            continue out;
                        case 6:
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime errors while handling text are reported with the offending value instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                // Stored unchanged, so no conversion can fail here; the catch only keeps the same
                // shape as eatText1.
                ResRefNameImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
