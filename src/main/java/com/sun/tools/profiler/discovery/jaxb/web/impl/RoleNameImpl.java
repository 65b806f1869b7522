/*
 * Holds a role-name element's text content and optional id, writes them out as XML, and reads them
 * back through a nested state machine driven by SAX-style callbacks. createUnmarshaller binds a
 * fresh Unmarshaller to the outer instance, so the values it parses land directly in that object's
 * _Content and _Id. serializeBody emits the same two fields as an element with an optional
 * attribute and a text body. The validation grammar is kept in a static field shared by all
 * instances and loaded on the first createRawValidator call.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.RoleName;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

public class RoleNameImpl implements RoleName, Serializable, RIElement, JAXBObject, UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Keeping this value fixed lets previously serialized instances still deserialize after the
     * class changes.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Element text; null until set or parsed, and stored verbatim by eatText2.
     */
    protected String _Content;
    /**
     * Optional id; when null, serializeBody writes no attribute. When parsed, it holds whatever
     * addToIdTable returned rather than the raw attribute text.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Null until the first createRawValidator call; later calls and every other instance reuse the
     * same grammar.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return RoleName.class;
    }

    /**
     * The empty namespace and the local name below must match the strings the Unmarshaller
     * compares against and serializeBody writes.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "role-name";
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
     * Each call returns a new handler with its own state, tied to this instance through the
     * inner-class reference.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RoleNameImpl.Unmarshaller(context);
    }

    /**
     * The serializer expects this order: element start, namespace declarations closed, attributes,
     * attributes closed, then text and element end. Text written before endAttributes would break
     * that sequence.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "role-name");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The id goes through onID so the serializer can record it. A conversion failure
                // is passed to the print-conversion handler instead of escaping, so endAttribute
                // still runs.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Unlike _Id, content is written without checking for null. Conversion failures go to
            // the same handler, so endElement is still reached.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Attributes and namespaces are all written inside serializeBody, so this phase and the next
     * add nothing.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return RoleName.class;
    }

    /**
     * A new declaration object is built on every call, but the grammar behind it is deserialized
     * only once.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 before element, 1 reading attributes, 2-3 inside the id attribute,
    // 4-5 element content, 6 element finished.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume mid-element by choosing the state. For example, 1 skips matching
         * the start tag and begins at the attribute step.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return RoleNameImpl.this;
        }

        /**
         * Each case either returns or sets a new state and continues, which re-runs the switch. A
         * state with no case here drops to the base class handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  0 :
                        // Comparing with == assumes the parser hands in interned name strings;
                        // equal but non-interned strings would not match.
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here stay available to the attribute steps
                            // until leaveElement pops them in state 5, so push and pop must pair.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A negative index means no such attribute. eatAttribute consumes a found
                        // attribute so it is not handled twice.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            // For example, with no id attribute the state goes from 1 to 4. The
                            // loop then finds no case for 4 and passes the child element to
                            // super.enterElement.
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The parsed id goes through the context's id table, and its return value is stored.
         * Failures go to handleParseConversionException instead of propagating.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                RoleNameImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * In state 1 a closing tag means the element had no attributes step yet, so any id is
         * consumed first. From state 4, an element that closes with no text then falls to
         * super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  5 :
                        // Only the matching role-name end tag in state 5 completes the element.
                        // After state 6, further events are returned to the parent handler.
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        } else {
                            break ;
                        }
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1, an attribute matching the id name moves to 2 to await its value. Any other
         * attribute skips to 4 and is reprocessed by the loop, so it reaches the base handler.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    // State 3 means the id value was already taken; closing that attribute leads
                    // to element content.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break ;
                        }
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * For example, text "admin" in state 1 with no id attribute moves the state to 4, loops,
         * and is stored as content, ending in state 5. In state 2, the same text would instead
         * become the id.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            try {
                while (true) {
                    switch (state) {
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any state without a case, such as 3 or 5, is dropped silently.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any step are reported with the offending text instead of
                // escaping the callback.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Content is stored as given, with no trimming or type conversion, so the catch only
         * guards the assignment.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                RoleNameImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
