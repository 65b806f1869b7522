/*
 * Binds an "unchecked" XML element that carries one optional ID attribute, so it can be written
 * out as XML, read back from SAX events and checked against a schema grammar. serializeBody writes
 * the element with its ID, and createRawValidator supplies the grammar for validation. The inner
 * Unmarshaller is a numbered state machine: state 0 waits for the start tag, 1 looks for the
 * attribute, 2 and 3 read its text, 4 waits for the end tag, and 5 hands every later event back to
 * the parent handler. The _Id field is shared between serializing and unmarshalling.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Unchecked;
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

public class UncheckedImpl implements Unchecked, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;

    /**
     * Holds the identifier. Null means no attribute is written; the unmarshaller fills it through
     * the context's ID table.
     */
    protected String _Id;

    public final static Class version = JAXBVersion.class;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Unchecked.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "unchecked";
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new UncheckedImpl.Unmarshaller(context);
    }

    /**
     * Emits the start tag, ends namespace declarations, adds the attribute only when an ID exists,
     * then closes attributes and the element. The serializer needs this order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "unchecked");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes this object together with its ID to the serializer before the text
                // is written, so the ID is tied to the object.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failure to convert the ID is passed to the shared handler instead of stopping
                // serialization at once.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because the only attribute is written inside serializeBody.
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
        return (Unchecked.class);
    }

    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and kept in the static field, so all instances
     * share it. Each call still builds a new declaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads an "unchecked" element and its ID attribute.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return UncheckedImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // State 5 means the element is finished, so a sibling start tag belongs to the
                // parent handler.
                case  5 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  1 :
                    // A negative index means the attribute is absent. In both cases the state
                    // moves to 4, and the break sends this child element to the base handler,
                    // which does not expect one here.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        break;
                    }
                    state = 4;
                    break;
                case  0 :
                    // The names are compared by reference, so they match only when the parser
                    // passes the same string instances as these literals.
                    if (("unchecked"== ___local)&&("" == ___uri)) {
                        // Attributes are pushed here so that states 1 to 3 can look them up, and
                        // popped again at the end tag.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
            }
            // Any event that no case consumes, such as a wrong element in state 0, goes to the
            // base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // The ID table is asked to record the value, and the value it returns is stored. A
                // conversion error goes to the parse-error handler.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // The loop lets state 1 rerun as state 4 with continue. For example, with no child
            // content, the end tag arrives in state 1: the attribute is eaten, the state becomes
            // 4, and the same event then closes the element.
            while (true) {
                switch (state) {
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("unchecked"== ___local)&&("" == ___uri)) {
                            // Matches the push made in enterElement. After this the handler is in
                            // state 5.
                            context.popAttributes();
                            state = 5;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // A matching attribute event moves to state 2, where handleText reads its
                    // value. Any other attribute skips straight to state 4.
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
            int attIdx;
            switch (state) {
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        break;
                    }
                    state = 4;
                    break;
                case  3 :
                    // Only the matching attribute end returns to state 4. Anything else falls to
                    // the base class.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                    case  5 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            break;
                        }
                        state = 4;
                        break;
                    // The attribute's text arrives here as a single value. State 3 then waits for
                    // leaveAttribute.
                    case  2 :
                        eatText1(value);
                        state = 3;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
