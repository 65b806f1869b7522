/*
 * Holds the text content and an optional ID value of a servlet-class element, and converts it to
 * and from XML through the JAXB runtime. Unmarshalling is driven by the nested Unmarshaller, a
 * state machine that the runtime feeds with SAX-like events and that writes _Id and _Content
 * directly on the enclosing instance. Marshalling goes through serializeBody, which writes the
 * element, then the ID attribute when _Id is set, then the content. createRawValidator builds a
 * validator from a schema fragment cached in a static field that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.ServletClass;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServletClassImpl
    implements com.sun.tools.profiler.discovery.jaxb.web.ServletClass, java.io.Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Text body of the element, set by eatText2 during unmarshalling and written by serializeBody;
     * may stay null if no text event arrives.
     */
    protected String _Content;
    /**
     * Null means no ID attribute was read or set, and serializeBody then writes no attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Filled lazily on the first createRawValidator call and then reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ServletClass.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "servlet-class";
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

    /**
     * Each call returns a fresh handler bound to this object, so one instance can be unmarshalled
     * again with a new context.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The order of calls follows the serializer's protocol: start element, close namespace
     * declarations, write attributes, close attributes, then write body text and end the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "servlet-class");
        context.endNamespaceDecls();
        // The attribute is skipped entirely when no ID is held, rather than written with an empty
        // value.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes the ID through the serializer before it is written, so the
                // serializer can track IDs it has emitted.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        // Conversion failures are handed to Util instead of stopping serialization here.
        try {
            context.text(_Content , "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Attributes are written inside serializeBody itself, so this and serializeURIs have nothing
     * to do.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (ServletClass.class);
    }

    /**
     * The grammar is deserialized only while the static field is null; later calls wrap the cached
     * grammar in a new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing partway through the element by starting at a state other
         * than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ServletClassImpl.this;
        }

        /**
         * States: 0 waits for the element start, 1 checks the pushed attributes, 2 and 3 are
         * inside the ID attribute, 4 waits for content text, 5 waits for the element end, and 6
         * means done.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // Once the element is complete, any further event is returned to the parent
                // handler.
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    // Names are compared with ==, so a match needs the very same String instances
                    // as these literals, such as interned names.
                    if (("servlet-class" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed so that state 1 can look the ID up by index and
                        // consume it.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        // After consuming the ID or finding none, the same event is replayed in
                        // state 4, where an element start is not expected and so reaches
                        // super.enterElement.
                        enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 4;
                    enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * addToIdTable records the value with the context before it is stored in _Id, so
         * references can be resolved later.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                // Same ID check as in enterElement; an element end that arrives with no text
                // between tags goes on to state 4 and is rejected there by super.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    leaveElement(___uri, ___local, ___qname);
                    return;
                // The pushed attributes are popped only at this element's own end, which balances
                // the push in state 0.
                case  5 :
                    if (("servlet-class" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // A matching attribute start moves to state 2, where its text becomes the ID.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    // Any other attribute skips the ID and is replayed in state 4, where it falls
                    // through to super.
                    state = 4;
                    enterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    leaveAttribute(___uri, ___local, ___qname);
                    return;
                // Closing the ID attribute leads straight to expecting the content text.
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text that arrives in states 0, 3 or 5 matches no case and is dropped without any error.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                    case  6 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            handleText(value);
                            return;
                        }
                        state = 4;
                        handleText(value);
                        return;
                    // Text inside the ID attribute is the ID value; state 3 then waits for the
                    // attribute end.
                    case  2 :
                        eatText1(value);
                        state = 3;
                        return;
                    // Only one text event is taken as content; after it, state 5 accepts only the
                    // element end.
                    case  4 :
                        eatText2(value);
                        state = 5;
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Plain assignment cannot normally throw, but the catch routes any failure the same way
         * eatText1 does.
         */
        private void eatText2(String value) throws SAXException {
            try {
                _Content = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
