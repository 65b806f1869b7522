/*
 * Binds an acknowledge-mode XML element to a Java object that holds the element's text content and
 * an optional ID attribute, and converts in both directions. serializeBody writes the element out
 * through an XMLSerializer. The inner Unmarshaller is a state machine driven by enter/leave/text
 * callbacks, and it fills the same _Content and _Id fields of its enclosing instance.
 * createRawValidator returns a validator built over a schema grammar that is deserialized once and
 * then shared. Unmarshalling expects its callbacks in document order: start tag, optional
 * attribute, text, end tag.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.AcknowledgeMode;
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

public class AcknowledgeModeImpl implements AcknowledgeMode, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Fixed value, so the Serializable form does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 5;
    /**
     * Text body of the element; it is null until set or unmarshalled, and it is handed to the
     * serializer as is.
     */
    protected String _Content;
    /**
     * ID value; when it is non-null, serializeBody writes it as an attribute via onID, and during
     * unmarshalling it is set from the result of addToIdTable.
     */
    protected String _Id;
    /**
     * Indicates the JAXB version used at build time.
     */
    public final static java.lang.Class version = JAXBVersion.class;
    /**
     * Static, so the grammar that createRawValidator deserializes on its first call is reused by
     * every instance afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Static counterpart of getPrimaryInterface, returning the same interface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AcknowledgeMode.class;
    }

    /**
     * Returns the namespace URI that this element (or the corresponding interface) belongs to.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns the localName used to carry this element.
     */
    public String ____jaxb_ri____getLocalName() {
        return "acknowledge-mode";
    }

    /**
     * Obtains the content property.
     */
    public String getContent() {
        return _Content;

    }

    /**
     * Sets the value for the content property.
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Obtains the id property.
     */
    public String getId() {
        return _Id;

    }

    /**
     * Sets the value for the id property.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Creates a <code>UnmarshallingEventHandler</code> for the root element
     * for unmarshalling this element.
     * <p>
     * It is a convenience method.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner-class instance, so the values it parses land in this object's
        // fields.
        return new AcknowledgeModeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "acknowledge-mode");
        context.endNamespaceDecls();
        // The attribute is emitted only when _Id is non-null, between endNamespaceDecls and
        // endAttributes, so the element is written without it when no ID is set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The string that onID returns for this object and its ID is written as the
                // attribute text; a conversion failure is passed to
                // Util.handlePrintConversionException rather than thrown here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // The content is written as the element text even when it is null; conversion errors
            // go to the same handler.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Gets the ID associated to this object.
     * This method mainly be invoked from from
     * {@link XMLSerializer}.
     * To set an ID to an object, use {@link XMLSerializer#onID}method.
     */
    public String ____jaxb____getId() {
        // Returns the same field as getId.
        return _Id;
    }

    /**
     * Returns the primary interface implemented by this class.
     */
    public Class getPrimaryInterface() {
        return AcknowledgeMode.class;
    }

    /**
     * Creates a new instance of {@link DocumentDeclaration} that
     * can be used to validate instances of this class.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is built only when the field is still null; each call still wraps it in a
        // new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used by the handler: 0 awaits the start tag; 1 follows the start tag with the
     * attributes pushed; 2 is inside the attribute and awaits its value; 3 has the value read and
     * awaits the attribute's end; 4 awaits the text content; 5 has the content and awaits the end
     * tag; 6 is finished and passes every further event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after this(context) runs, so it overrides whatever initial state the public
            // constructor set up.
            state = startState;
        }

        public Object owner() {
            return AcknowledgeModeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
L:
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared by reference with ==, not with equals.
                        if (("acknowledge-mode" == ___local)&&("" == ___uri)) {
                            // Pushed so that state 1 can look up the attribute, and popped again
                            // when the end tag is matched in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // A negative index means the attribute is absent; either way the state
                        // becomes 4, and continue L re-dispatches this same start-element event,
                        // which has no case for state 4 and therefore goes to super.enterElement.
                        attIdx = context.getAttribute("", "");
                        while ( true ) {
                            if (attIdx >= 0) {
                                {
                                    java.lang.String id$value = context.eatAttribute(attIdx);
                                    eatText1(id$value);
                                }
                                state = 4;
                                continue L;
                            }
                            state = 4;
                            continue L;
                        }
                    case  6:
                        // The element is complete, so the event belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any state with no matching case, such as an unexpected element in state 0, ends
                // up in the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The raw value goes through addToIdTable, and its result becomes _Id; a failure there is
         * reported through handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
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
L:
            while (true) {
                switch (state) {
                    case  1:
                        // Consumes the attribute here too, so an element that ends right after its
                        // start tag still leaves state 1; the re-dispatch in state 4 finds no case
                        // and falls through to super.leaveElement.
                        attIdx = context.getAttribute("", "");
                        while ( true ) {
                            if (attIdx >= 0) {
                                {
                                    java.lang.String id$value = context.eatAttribute(attIdx);
                                    eatText1(id$value);
                                }
                                state = 4;
                                continue L;
                            }
                            state = 4;
                            continue L;
                        }
                    case  5:
                        // A matching end tag pops the attributes to balance the push made in state
                        // 0 and marks the element finished.
                        if (("acknowledge-mode" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
L:
            while (true) {
                switch (state) {
                    case  1:
                        // The expected attribute moves to state 2, so the next text is taken as
                        // the ID. For any other attribute, break leaves only the switch, so the
                        // loop runs again in state 4, reaches default, and exits to
                        // super.enterAttribute.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            break ;
                        }
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break L;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
L:
            while (true) {
                switch (state) {
                    case  1:
                        // Unlike the other callbacks, this uses break L, so after the attribute is
                        // consumed the event goes directly to super.leaveAttribute instead of
                        // being re-dispatched.
                        attIdx = context.getAttribute("", "");
                        while ( true ) {
                            if (attIdx >= 0) {
                                {
                                    java.lang.String id$value = context.eatAttribute(attIdx);
                                    eatText1(id$value);
                                }
                                state = 4;
                                break L;
                            }
                            state = 4;
                            break L;
                        }
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        // Closes the attribute whose value state 2 consumed, then waits for text
                        // in state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break L;
                        }
                }
                // States without a case here reach super.leaveAttribute.
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
L:
                while ( true ) {
                    switch (state) {
                        case  1:
                            // After the attribute check, continue L re-dispatches in state 4, so
                            // this same text becomes the content.
                            int attIdx = context.getAttribute("", "");
                            while ( true ) {
                                if (attIdx >= 0) {
                                    {
                                        java.lang.String id$value = context.eatAttribute(attIdx);
                                        eatText1(id$value);
                                    }
                                    state = 4;
                                    continue L;
                                }
                                state = 4;
                                continue L;
                            }
                        case  2:
                            // Text that arrives inside the attribute becomes the ID.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4:
                            // Element text becomes the content, after which the handler waits for
                            // the end tag in state 5.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    // In states 0, 3 and 5 the text is dropped without any error.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling text are reported together with the
                // offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                // The content is stored without any conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
