/*
 * Binds the res-sharing-scope element, which holds text content and an optional identifier
 * attribute, to a Java object for JAXB binding. The outer class holds the two values and writes
 * them back out as XML through an XMLSerializer. The inner Unmarshaller is a state machine that
 * SAX-style events drive to fill the same fields. The events must arrive in order: element start,
 * the optional attribute, the text, then element end. After that, any later event is handed back
 * to the parent handler.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.ResSharingScope;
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

/**
 * One instance is both the bound data and, through the inner Unmarshaller, the target that parsing
 * writes into, so the handler sets the fields of the outer object directly.
 */
public class ResSharingScopeImpl
    implements ResSharingScope, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * getPrimaryInterface returns this value, so callers get the public interface type rather than
     * this implementation class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.ResSharingScope.class;
    }
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "res-sharing-scope";
    }

    /**
     * The element's text body. It is set by setContent or by eatText2 while unmarshalling, and it
     * is written as the element text in serializeBody.
     */
    protected java.lang.String _Content;
    /**
     * The optional identifier. It stays null unless the attribute is present, and serializeBody
     * writes the attribute only when it is non-null.
     */
    protected java.lang.String _Id;
    private static final long serialVersionUID = 5L;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResSharingScopeImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in the order the serializer needs: the start tag, the end of
     * namespace declarations, any attributes, endAttributes, the text, then the end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "res-sharing-scope");
        context.endNamespaceDecls();
        // The attribute is written only when an identifier is set. Its value goes through
        // context.onID, so the serializer sees the object together with its identifier.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        // endAttributes must come after every startAttribute/endAttribute pair and before any
        // text, or the text would be written inside the start tag.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId. This accessor is the one the serializer and validator side
     * reach through IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Shared by all instances. It is filled once, lazily, by createRawValidator.
     */
    private static Grammar schemaFragment;

    /**
     * The first call deserializes the grammar and caches it in the static field. Every call then
     * wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the element start, 1 checks for the attribute, 2 and 3 are inside the
     * attribute, 4 waits for the element text, 5 waits for the element end, and 6 means the
     * element is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume partway through, for example at state 4, instead of at the default
         * starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ResSharingScopeImpl.this;
        }

        /**
         * In state 1 the attribute is consumed from the pushed attribute list, and the loop then
         * re-dispatches the same event in state 4. Any state that falls through, for example an
         * unexpected element in state 4, reaches the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        // This compares references with ==. It matches only when the event's
                        // strings are the same instances as these literals, not merely equal text.
                        if (("res-sharing-scope" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed here so that state 1 can look them up.
                            // leaveElement pops them again in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    // Once the element has closed, any further event belongs to the enclosing
                    // element, so control returns to the parent handler.
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The value goes through addToIdTable, so the identifier is registered with the
         * unmarshalling context. If that fails, the exception is passed to
         * handleParseConversionException and _Id keeps its old value.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                ResSharingScopeImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The element can close only from state 5, after its text has been read. In state 1 the
         * attribute step is resolved first, and then the loop retries the close in state 4.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  5:
                        if (("res-sharing-scope" == ___local)&&("" == ___uri)) {
                            // This pop balances the pushAttributes call made when the element
                            // opened.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This path handles an attribute reported as its own event rather than found in the pushed
         * list. A match moves on to state 2 to wait for its value text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    } else {
                        // Any other attribute means the identifier is absent. The state moves on
                        // to 4 and the superclass handles the attribute.
                        state = 4;
                        break;
                    }
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closing the attribute in state 3 means its value has already been stored, so parsing
         * goes on to the element text.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the attribute value, and text in state 4 is the element body. Text in
         * states 0, 3 or 5 matches no case, so it leaves the loop and is dropped.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                try {
                    switch (state) {
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 4;
                                continue outer;
                            } else {
                                state = 4;
                                continue outer;
                            }
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            }
        }

        /**
         * A plain string assignment stores the text exactly as received, with no conversion, so an
         * empty body becomes an empty string rather than null.
         */
        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                ResSharingScopeImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
