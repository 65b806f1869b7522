/*
 * Holds the text content and optional ID of a web-resource-name element, and converts it to and
 * from XML. serializeBody writes the element start, the ID attribute when one is set, then the
 * content. The inner Unmarshaller is a state machine driven by SAX-style callbacks; it fills
 * _Content and _Id directly on the enclosing instance. Its states advance through element start,
 * the ID attribute check, the ID value, content text and element end, and ending in a state that
 * hands every later event back to the parent handler. createRawValidator builds a validator from a
 * schema fragment that is cached statically and shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.WebResourceName;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

public class WebResourceNameImpl
    implements WebResourceName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Element text, set either by setContent or by eatText2 during unmarshalling, and written as
     * the element body by serializeBody.
     */
    protected String _Content;
    /**
     * Optional ID; serializeBody writes it as an attribute only when it is non-null, and
     * unmarshalling fills it through the context's ID table.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled lazily by the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (WebResourceName.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "web-resource-name";
    }

    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new WebResourceNameImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        java.lang.String p;
        // The serializer expects this order: element start, namespace declarations, attributes,
        // endAttributes, text, endElement.
        context.startElement("", "web-resource-name");
        context.endNamespaceDecls();
        // A null ID writes no attribute at all, so output for an element without an ID carries
        // only its content.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                p = _Id;
                // The value goes through onID along with this object, and the string that onID
                // returns is what gets written.
                context.text(context.onID(this, p), "");
            } catch (java.lang.Exception e) {
                // A conversion failure goes to the shared handler instead of escaping, so the
                // element is still closed below.
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Closes the attribute list; it must come after every attribute and before the text
        // content.
        context.endAttributes();
        try {
            java.lang.String content = _Content;
            context.text(content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Attributes are written inside serializeBody, so there is nothing for this method to add.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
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

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return WebResourceName.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized once and kept in the static field; every later call reuses
        // it and only wraps it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the element start, 1 has pushed its attributes, 2 and 3 are inside the ID
     * attribute, 4 awaits content text, 5 awaits the element end, and 6 is done and defers to the
     * parent. Any event that is not handled in its case falls through to the base class handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state instead of state 0, so a caller can resume partway
         * through the element.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Results are stored on the enclosing instance, so that instance is the object this
         * unmarshaller reports as built.
         */
        public java.lang.Object owner() {
            return (WebResourceNameImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String member;
            switch (state) {
                // Once the element has ended, every event belongs to the parent, so control is
                // handed back to it.
                case 6:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 0:
                    // Only the matching element start is accepted; its attributes are pushed so
                    // that later states can look up and consume the ID attribute.
                    if (("web-resource-name" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case 1:
                    // In state 1, any event first consumes the ID attribute if it is present, then
                    // moves to state 4 and passes the event on to the base handler under the new
                    // state.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        member = context.eatAttribute(attIdx);
                        eatText1(member);
                        state = 4;
                        break;
                    }
                    state = 4;
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The ID table returns the string that is stored in _Id; a failure is reported as
                // a parse conversion error, and _Id is left unchanged.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String member0;
            switch (state) {
                case 6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                // The attribute frame is popped only on the matching end tag, which balances the
                // push made in state 0.
                case 5:
                    if (("web-resource-name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        member0 = context.eatAttribute(attIdx);
                        eatText1(member0);
                        state = 4;
                        break;
                    }
                    state = 4;
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return;
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 1:
                    // When the ID arrives as explicit attribute events, the path is 1 to 2, then
                    // text to 3, then leaving the attribute to 4.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String member0;
            switch (state) {
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 3:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        member0 = context.eatAttribute(attIdx);
                        eatText1(member0);
                        state = 4;
                        break;
                    }
                    state = 4;
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String member;
            try {
                // The loop lets a state change re-dispatch the same text. For example, text
                // arriving in state 1 with no ID attribute sets state 4, loops, is stored by
                // eatText2, and the state ends at 5.
                while (true) {
                    switch (state) {
                        case 6:
                            revertToParentFromText(value);
                            return;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return;
                        case 2:
                            eatText1(value);
                            state = 3;
                            return;
                        case 1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                member = context.eatAttribute(attIdx);
                                eatText1(member);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text in states 0, 3 or 5 is dropped without error.
                        default:
                            return;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while text is being handled are reported as unexpected text,
                // along with the value that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is stored exactly as received, with no conversion, so at most one text
                // event reaches here per element, since state moves to 5 right after.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
