/*
 * Binds one XML element, use-caller-identity, to an object holding one optional id string, in both
 * directions. Writing goes through serializeBody, which emits the element and, when the id is set,
 * an id attribute. Reading goes through the inner Unmarshaller, a state machine driven by
 * SAX-style callbacks that stores the attribute value into the enclosing object's id field. Both
 * directions register the id with the runtime context, onID when writing and addToIdTable when
 * reading. createRawValidator builds a validator from a grammar that is cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.UseCallerIdentity;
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
 * Only the id field holds per-instance state. The interfaces let the binding runtime name,
 * serialize, unmarshal and validate the object.
 */
public class UseCallerIdentityImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.UseCallerIdentity, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    /**
     * The element's name is an empty namespace plus the local name use-caller-identity. The
     * unmarshaller's matching tests use the same two strings.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "use-caller-identity";
    }
    private static final long serialVersionUID = 5L;
    /**
     * A null id means the attribute is absent, and serializeBody then writes an empty element. The
     * field is set by setId or by the unmarshaller through the context's id table.
     */
    protected String _Id;

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    /**
     * The handler is an inner-class instance, so whatever it parses is written into this object's
     * id field.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.UseCallerIdentityImpl.Unmarshaller(context);
    }

    /**
     * Calls must follow the serializer's order: start the element, close namespace declarations,
     * write any attributes, close attributes, then end the element.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "use-caller-identity");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands this object and its id to the serializer, which returns the text to
                // print. A failure there, or in writing the text, goes to Util's handler instead
                // of propagating directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Writes nothing, like serializeURIs below; everything this element outputs is written inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.UseCallerIdentity.class;
    }
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and reused while the static field stays
     * non-null. Each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 before element, 1 attributes pending, 2/3 inside the id attribute,
    // 4 element content, 5 element finished.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Calls the public constructor first, then overrides the state it set, so the handler can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which receives the parsed id.
         */
        public java.lang.Object owner() {
            return (com.sun.tools.profiler.discovery.jaxb.ejb.impl.UseCallerIdentityImpl.this);
        }

        /**
         * A continue re-dispatches the same event after a state change. For example, a child
         * element arriving in state 1 first settles the id attribute and moves to state 4. The
         * next pass reaches the default branch, so the base class handles the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        if (("use-caller-identity" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed so that states 1 to 4 can look
                            // up the id attribute. leaveElement pops them when the matching end
                            // tag arrives in state 4.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            // The value is taken through eatAttribute and stored by eatText1. In
                            // either branch the state becomes 4, so the attribute is looked for
                            // only once.
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5:
                        // Once the element is finished, any further event is handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final String value)
                throws SAXException {
            try {
                // addToIdTable records the value in the context's id table, and its return value
                // becomes the field. A conversion failure is reported through
                // handleParseConversionException instead of being thrown.
                _Id= context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For an empty element the end tag can arrive while still in state 1. Trace: the first
         * pass handles the attribute and sets state 4. The second pass matches the end tag, pops
         * the attributes and sets state 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("use-caller-identity" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        // Only an attribute with this name, checked by reference, starts the
                        // text-reading states. Any other attribute sets state 4 and is
                        // re-dispatched, which lands in the base class.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  5:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // The matching attribute end closes the 2 to 3 sequence and returns to element
                    // content. Any other case falls through to the base class.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2 the text is the attribute's value and is stored as the id. In states 3 and 4
         * text is silently ignored by the default branch.
         */
        public void handleText(final String value)
                throws SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  5:
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while processing the text is reported together with
                // the offending value.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
