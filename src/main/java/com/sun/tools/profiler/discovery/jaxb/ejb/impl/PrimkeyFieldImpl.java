/*
 * Binds one primkey-field XML element to a Java object that holds the element's text content and
 * an optional ID attribute, converting in both directions. serializeBody writes the element, the
 * attribute when _Id is set, and the content text through an XMLSerializer. The nested
 * Unmarshaller is a state machine driven by SAX-style callbacks that fills _Id and _Content on the
 * enclosing instance. It moves through states 0 to 6 in order: enter the element, take the
 * attribute, read the text, leave the element, then hand every later event back to the parent
 * handler. createRawValidator supplies a validator over a grammar shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.PrimkeyField;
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

/**
 * class: com.sun.tools.profiler.discovery.jaxb.ejb.impl.PrimkeyFieldImpl
 *
 * The implementation of {@link PrimkeyField} interface
 *
 * @see com.sun.tools.profiler.discovery.jaxb.ejb.PrimkeyField
 * @see com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
 *
 */

public class PrimkeyFieldImpl  implements PrimkeyField,Serializable,RIElement,JAXBObject,
    UnmarshallableObject,XMLSerializable,IdentifiableObject,ValidatableObject
{
    private static final long serialVersionUID = 5;

    /**
     * Element text, set during unmarshalling by eatText2 and written by serializeBody without
     * conversion.
     */
    protected java.lang.String _Content;
    /**
     * ID attribute value, set by eatText1 from what context.addToIdTable returns; while it is
     * null, serializeBody leaves the attribute out.
     */
    protected java.lang.String _Id;

    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    /**
     * Loaded on the first createRawValidator call and then shared by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (PrimkeyField.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        // Must match the local name that the Unmarshaller checks in states 0 and 5 and that
        // serializeBody writes.
        return "primkey-field";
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
     * Each call builds a fresh handler tied to this instance, so parsed values land in these
     * fields rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.PrimkeyFieldImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The attribute block has to sit between endNamespaceDecls and endAttributes, after which
        // the content and the end tag follow.
        context.startElement("", "primkey-field");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID gives the serializer this object together with _Id before the value is
                // printed; if the Util handler returns after an exception, endAttribute still
                // closes the attribute.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // _Content goes out as raw text, and a null value is passed on unchanged; exceptions
            // go to the same Util handler as the ID.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing, since the only attribute is emitted inside serializeBody between its start
     * tag and endAttributes.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes nothing; serializeBody declares no namespaces either.
     */
    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same value as getId, for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (PrimkeyField.class);
    }

    /**
     * The grammar is deserialized on the first call only and cached; each call then wraps that
     * shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Transitions: the primkey-field start tag moves 0 to 1; in 1 the attribute is either taken
     * from the pushed attributes or announced by enterAttribute (1 to 2, its text 2 to 3,
     * leaveAttribute 3 to 4); text moves 4 to 5; the matching end tag moves 5 to 6. Events that
     * match no transition go to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume mid-element by overwriting the state after the normal constructor
         * has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object, whose fields receive every parsed value.
         */
        public java.lang.Object owner() {
            return com.sun.tools.profiler.discovery.jaxb.ejb.impl.PrimkeyFieldImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int origAttributeValueIndex = -1;
            java.lang.String _value = null;
            // In state 1 the attribute is consumed and the state becomes 4, and continue
            // re-dispatches the same event; enterElement has no case for 4, so the loop breaks and
            // the base class gets the event.
            attLoop:
            while (true) {
                switch (state) {
                    case  0 :
                        // A primkey-field start tag in state 0 saves its attributes so that state
                        // 1 can consume them later.
                        if ((("primkey-field" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        origAttributeValueIndex = -1;
                        _value = null;
                        // A negative index means the attribute is absent, so only the state
                        // changes and _Id stays null.
                        origAttributeValueIndex = context.getAttribute("", "");
                        if ((origAttributeValueIndex>= 0)) {
                            _value = context.eatAttribute(origAttributeValueIndex);
                            eatText1(_value);
                            state = 4;
                            continue attLoop;
                        }
                        state = 4;
                        continue attLoop;
                    case  6 :
                        // State 6 means this element is complete, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Exceptions from registering the value become parse conversion errors instead of
                // escaping as they are.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int origAttributeValueIndex = -1;
            java.lang.String _value = null;
            attLoop:
            while (true) {
                switch (state) {
                    case  5 :
                        // Only the matching end tag closes the element, and popping here balances
                        // the pushAttributes call made in state 0.
                        if (((("primkey-field" == ___local)&&("" == ___uri))&&true)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  1 :
                        origAttributeValueIndex = -1;
                        _value = null;
                        // An end tag reached while still in state 1 takes the same attribute path,
                        // then re-dispatches in state 4, which has no case here and reaches
                        // super.leaveElement.
                        origAttributeValueIndex = context.getAttribute("", "");
                        if ((origAttributeValueIndex>= 0)) {
                            _value = context.eatAttribute(origAttributeValueIndex);
                            eatText1(_value);
                            state = 4;
                            continue attLoop;
                        }
                        state = 4;
                        continue attLoop;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // Once an attribute is announced, state 2 waits for its value to arrive as
                    // text.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 2;
                        return ;
                    }
                    // state 4 has no attribute transitions, so fall back to the default handling
                    state = 4;
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int origAttributeValueIndex = -1;
            java.lang.String _value = null;
            attLoop:
            while (true) {
                switch (state) {
                    case  3 :
                        // Closing the attribute ends attribute handling, and state 4 then expects
                        // the element text.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        origAttributeValueIndex = -1;
                        _value = null;
                        origAttributeValueIndex = context.getAttribute("", "");
                        if ((origAttributeValueIndex>= 0)) {
                            _value = context.eatAttribute(origAttributeValueIndex);
                            eatText1(_value);
                            state = 4;
                            continue attLoop;
                        }
                        state = 4;
                        continue attLoop;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int origAttributeValueIndex = -1;
                String _value = null;
                attLoop:
                while (true) {
                    switch (state) {
                        // Text in state 1 means no attribute event came, so any pending attribute
                        // is taken first and the same text is then handled as content in state 4.
                        case  1 :
                            origAttributeValueIndex = -1;
                            _value = null;
                            origAttributeValueIndex = context.getAttribute("", "");
                            if ((origAttributeValueIndex>= 0)) {
                                _value = context.eatAttribute(origAttributeValueIndex);
                                eatText1(_value);
                                state = 4;
                                continue attLoop;
                            }
                            state = 4;
                            continue attLoop;
                        case  2 :
                            // This text is the attribute value, which is routed through the ID
                            // table like an attribute taken directly in state 1.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            // A second text event in state 5 has no case, so it leaves the loop
                            // and is dropped without reaching the base class.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // RuntimeExceptions from the state machine or from conversion are reported as
                // unexpected text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is stored unchanged, with no conversion step that could throw.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
