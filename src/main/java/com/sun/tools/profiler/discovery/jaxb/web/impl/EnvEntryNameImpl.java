/*
 * Holds one env-entry-name element, made of its text content and an optional identifier, and turns
 * it into XML and back. serializeBody writes the element to an XMLSerializer: first the identifier
 * attribute when one is set, then the text. The nested Unmarshaller is a state machine driven by
 * SAX-style callbacks. It fills _Id and _Content on the enclosing instance. A matching start tag
 * moves it from state 0 to 1, the attribute passes through states 2 and 3, state 4 waits for text
 * and state 5 follows it, and after the end tag state 6 hands later events back to the parent
 * handler.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.EnvEntryName;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EnvEntryNameImpl
    implements EnvEntryName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * A fixed value stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Element text. It is set from the text event while unmarshalling and written after the
     * attributes when serializing.
     */
    protected String _Content;
    /**
     * When non-null, serializeBody writes this as an attribute. During unmarshalling it holds the
     * value returned by the context's ID table.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances. It is filled on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EnvEntryName.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This local name is also the one the Unmarshaller compares against in states 0 and 5.
     */
    public String ____jaxb_ri____getLocalName() {
        return "env-entry-name";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.EnvEntryNameImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws SAXException
    {
        // The serializer is driven in this order: start element, end namespace declarations,
        // attributes, end attributes, text, end element.
        context.startElement("", "env-entry-name");
        context.endNamespaceDecls();
        // A null identifier leaves the element with no attribute at all.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The identifier goes through the serializer's onID handling, and the result is
                // written as the attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure is passed to Util instead of escaping, so endAttribute
                // still runs.
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's only attribute itself.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return EnvEntryName.class;
    }

    /**
     * Only the first call builds the grammar. Each call wraps the cached grammar in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner, non-static class, so its eatText methods write straight into the enclosing
     * instance's fields.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets the caller resume parsing at a chosen state instead of the base class's starting
         * state.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return com.sun.tools.profiler.discovery.jaxb.web.impl.EnvEntryNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  1 :
                    // In state 1 the attribute was never seen as its own event. It is pulled from
                    // the attributes pushed at the start tag, and the state moves to 4 with or
                    // without a value.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                    } else {
                        state = 4;
                    }
                    // fall through
                case  4:
                case  5:
                default:
                    // A child element is not expected in states 4 and 5, so the event goes to the
                    // base handler.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0:
                    // The == comparison tests identity, so a name string that is equal but a
                    // different object would not match here.
                    if (("env-entry-name" == ___local)&&("" == ___uri)) {
                        // The pushed attributes are kept so that state 1 can look up the
                        // identifier later.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case  6:
                    // This element is finished, so the event belongs to the enclosing handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The identifier is registered in the context's ID table, and the returned value
                // is stored. A failure goes to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            String v;
            int attIdx;
            switch (state) {
                case  1 :
                    // Covers an empty element such as a start tag followed at once by its end tag.
                    // Any identifier is still consumed before the state reaches 4 and the event
                    // goes to the base handler.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                    } else {
                        state = 4;
                    }
                    // fall through
                case  4:
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                case  5:
                    // The element closes only in state 5, after text has been read. popAttributes
                    // balances the push made at the start tag.
                    if (("env-entry-name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                return;
                // In state 1 the matching attribute moves to state 2, where its value is read. Any
                // other attribute sets state 4 and then reaches the base handler.
                case  1:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            String v;
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                    } else {
                        state = 4;
                    }
                    // fall through
                case  4:
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case  3:
                    // State 3 means the attribute value has been read, and its matching end
                    // returns to state 4, ready for content.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * For a start tag, then text "x", then the end tag, the states run 0 to 1, then 1 to 4 to
         * 5 with _Content set to "x", then 5 to 6. Text in states 0, 3 and 5 matches no case and
         * is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                        } else {
                            state = 4;
                        }
                        // fall through
                    case  4:
                        eatText2(value);
                        state = 5;
                        return;
                    case  6:
                        revertToParentFromText(value);
                        return;
                    case  2 :
                        // In state 2 the text is the attribute value, so it becomes the identifier
                        // rather than the content.
                        eatText1(value);
                        state = 3;
                        return;
                }
            } catch (RuntimeException e) {
                // The offending text is passed along with the exception so the error report can
                // show it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The text is stored as it arrives, with no type conversion.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

}
