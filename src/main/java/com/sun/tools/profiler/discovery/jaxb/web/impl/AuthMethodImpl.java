/*
 * Holds the text content and optional identifier of an auth-method XML element, and moves them
 * between this object and XML. serializeBody writes the element, an identifier attribute when one
 * is set, and the content through an XMLSerializer. The inner Unmarshaller steps through numbered
 * states on SAX events and fills _Content and _Id of the enclosing instance. createRawValidator
 * wraps a grammar that is loaded once and shared by all instances. The identifier passes through
 * the context's ID handling in both directions: onID when writing and addToIdTable when reading.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AuthMethodImpl implements com.sun.tools.profiler.discovery.jaxb.web.AuthMethod, java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * _Content becomes the element text and is filled by eatText2. _Id is written as an attribute
     * only when it is non-null, and it is filled through the context's ID table.
     */
    protected String _Content;
    protected String _Id;
    /**
     * Gives the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.AuthMethod.class;
    }

    /**
     * Together with the local name below, this is the element name that serializeBody writes and
     * that the unmarshaller matches in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "auth-method";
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
     * Each call returns a new state machine that fills this existing instance rather than creating
     * a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthMethodImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "auth-method");
        // Calls follow the serializer's order: element start, namespace declarations, attributes,
        // end of attributes, content, element end.
        context.endNamespaceDecls();
        // With a null id no attribute is written, so an element read without the attribute is
        // written back without one.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer register this object under the id before the value is
                // printed. Any failure goes to Util.handlePrintConversionException instead of
                // leaving this method.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Printing failures for the content take the same route as failures for the id.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * This element has no attributes or namespace URIs to add when it sits inside another
     * element's output, because serializeBody writes everything itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.AuthMethod.class;
    }

    /**
     * Null until the first createRawValidator call, then reused by every instance.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new declaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills this object from SAX events: the element start,
     * the optional id attribute, the text content and the element end.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first and then overrides the starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance.
         */
        public Object owner() {
            return AuthMethodImpl.this;
        }

        /**
         * The states are: 0 waits for the start tag; 1 is inside the start tag with its attributes
         * pushed; 2 waits for the id attribute's value; 3 has read the value and waits for the
         * attribute to end; 4 is ready for content; 5 has read the content and waits for the end
         * tag; 6 is finished. For an element with the id attribute and the text BASIC, the events
         * run 0→1 (start), →2 (attribute), →3 (_Id set), →4 (attribute end), →5 (_Content =
         * BASIC), →6 (end tag).
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  2 :
                    break;
                // A nested element right after the start tag: any pushed id is consumed, the state
                // moves to 4, and control falls through into the state 4 handling.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx>= 0) {
                        final String v = context.eatAttribute(attIdx);
                        eatText1(v);
                    }
                    state = 4;
                case  4 :
                    break;
                case  6 :
                    // In state 6 this element is finished, so the event is handed back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                case  3 :
                    break;
                case  5 :
                    break;
                case  0 :
                    // Only the auth-method start tag matches here. Its attributes are pushed so
                    // later states can look up the id, and leaveElement pops them in state 5.
                    if (("auth-method" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
            }
            // Events that no case consumes go to the superclass handler.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Stores the value returned by the context's ID table, not the raw text. Conversion
         * failures go to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  2 :
                    break;
                // An empty element gets here: the id is still taken and the state becomes 4, but
                // without text the state never reaches 5. The end tag therefore falls through to
                // the superclass.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx>= 0) {
                        final String v = context.eatAttribute(attIdx);
                        eatText1(v);
                    }
                    state = 4;
                case  4 :
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    break;
                case  5 :
                    // The end tag completes the element only after content text has been read. It
                    // pops the attributes pushed in enterElement.
                    if (("auth-method" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  0 :
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    break;
                case  1 :
                    // A match means the id attribute is opening, and its value arrives next as
                    // text in state 2. Any other attribute moves the state to 4 and falls through
                    // to the superclass.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                case  4 :
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    break;
                case  5 :
                    break;
                case  0 :
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  2 :
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx>= 0) {
                        final String v = context.eatAttribute(attIdx);
                        eatText1(v);
                    }
                    state = 4;
                case  4 :
                    break;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    // Closes the id attribute after its value was read and returns to state 4, so
                    // the content can follow.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  5 :
                    break;
                case  0 :
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  2 :
                        // In state 2 the text is the id attribute's value, not the element
                        // content.
                        eatText1(value);
                        state = 3;
                        return ;
                    // Text right after the start tag: any pushed id is consumed first, then the
                    // fall-through into case 4 stores the text as content.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                        }
                        state = 4;
                    case  4 :
                        eatText2(value);
                        state = 5;
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        break;
                    case  5 :
                        break;
                    case  0 :
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime failure in any text step is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A plain assignment, which keeps content failures on the same reporting path as eatText1.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Holds the Class object of JAXBVersion from the same package.
     */
    public static final Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;

}
