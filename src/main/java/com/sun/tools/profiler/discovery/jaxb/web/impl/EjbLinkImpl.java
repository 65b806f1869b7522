/*
 * Represents an ejb-link XML element that holds a text body and an optional id, and converts it
 * between objects and XML. serializeBody writes the element, its id attribute and its body through
 * an XMLSerializer. The inner Unmarshaller is a state machine, driven by SAX-style events, that
 * fills _Content and _Id on its enclosing instance. Going out, the id passes through the
 * serializer's onID; coming in, it passes through the unmarshalling context's ID table.
 * createRawValidator builds a validator from a schema grammar cached in a static field that every
 * instance shares.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.EjbLink;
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

public class EjbLinkImpl implements EjbLink, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Text body of the element; null until it is set or unmarshalled, and serializeBody writes it
     * as the element's text.
     */
    protected String _Content;
    /**
     * Optional id; serializeBody writes the id attribute only when this is non-null, and the
     * unmarshaller fills it through the context's ID table.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances, deserialized on the first createRawValidator call and
     * reused afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EjbLink.class;
    }

    /**
     * The namespace and local name reported here match the names the unmarshaller compares against
     * when it recognises the element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-link";
    }

    /**
     * Gets the value of the content property.
     * 
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property.
     * 
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbLinkImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in this order: start tag, end of namespace declarations, optional id
     * attribute, end of attributes, body text, end tag. Conversion errors in the id or body go to
     * Util.handlePrintConversionException, and the next step then runs unless that handler throws.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-link");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The id text written is whatever onID returns for this object and _Id, not _Id
                // directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody already emits this element's attributes and namespace
     * declarations.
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
        return EjbLink.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration, but the grammar is deserialized only while
     * schemaFragment is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine over states 0 to 6: 0 waits for the start tag, 1 is inside it with attributes
     * pushed, 2 and 3 are inside the id attribute, 4 expects the body text, 5 expects the end tag,
     * and 6 hands later events back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Sets the state after normal construction so that parsing can begin partway through the
         * element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EjbLinkImpl.this;
        }

        /**
         * Trace for an element with an id attribute and a body: the start tag moves 0 to 1 here;
         * the next event in state 1 eats the pushed id attribute, stores it with eatText1 and
         * jumps to 4; the body text then moves 4 to 5, and the end tag moves 5 to 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            READ:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so only identical String instances match,
                        // not merely equal ones.
                        if (("ejb-link" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so that state 1 can look up and consume the id
                            // from the context; leaveElement pops them once the end tag is seen.
                            context.pushAttributes(__atts, true);
                            state  = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A negative index means the id attribute is absent, so the id stays unset
                        // and parsing moves straight to body state 4; continue READ re-runs the
                        // switch so the current event is then handled in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String id4 = context.eatAttribute(attIdx);
                            eatText1(id4);
                            state  = 4;
                            continue READ;
                        }
                        state  = 4;
                        continue READ;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Events that no case handled, including an unexpected element in state 0, go to
                // the superclass.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break READ;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned value as _Id; any
         * exception from that goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                EjbLinkImpl.this._Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 1 repeats the attribute lookup so that an element ending without any text still
         * consumes its id first.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            READ:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String id5 = context.eatAttribute(attIdx);
                            eatText1(id5);
                            state  = 4;
                            continue READ;
                        }
                        state  = 4;
                        continue READ;
                    case  5 :
                        if (("ejb-link" == ___local)&&("" == ___uri)) {
                            // Popping here balances the push made in enterElement state 0.
                            context.popAttributes();
                            state  = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break READ;
            }
        }

        /**
         * In state 1 an attribute event is the id only if its names match; any other attribute
         * moves to state 4 and loops, and with no case for 4 it falls to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state  = 2;
                            return ;
                        }
                        state  = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            READ:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String id6 = context.eatAttribute(attIdx);
                            eatText1(id6);
                            state  = 4;
                            continue READ;
                        }
                        state  = 4;
                        continue READ;
                    // State 3 follows the id text taken in state 2; it closes the id attribute and
                    // returns to body state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state  = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break READ;
            }
        }

        /**
         * Text in state 2 is the id value and text in state 4 is the body; a RuntimeException from
         * any step goes to handleUnexpectedTextException along with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                READ:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String id7 = context.eatAttribute(attIdx);
                                eatText1(id7);
                                state  = 4;
                                continue READ;
                            }
                            state  = 4;
                            continue READ;
                        case  2 :
                            eatText1(value);
                            state  = 3;
                            return ;
                        case  4 :
                            eatText2(value);
                            state  = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in states 0, 3 or 5 matches no case and is dropped without
                    // error.
                    break READ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the body text unchanged as _Content.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                EjbLinkImpl.this._Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
