/*
 * Holds one cmr-field element: an optional description, a cmr-field-name, an optional
 * cmr-field-type and an optional id. serializeBody writes the element through an XMLSerializer in
 * three passes over the same children: namespace URIs, then attributes, then body content. The
 * inner Unmarshaller is a state machine driven by SAX events that writes directly into the
 * enclosing instance's fields, spawning child handlers for the nested elements. createRawValidator
 * lazily builds a grammar that is cached in a static field and shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CmrFieldImpl
    implements com.sun.tools.profiler.discovery.jaxb.ejb.CmrField, java.io.Serializable, RIElement, JAXBObject, com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional; when null the description is skipped in all three serialization passes.
     */
    protected com.sun.tools.profiler.discovery.jaxb.ejb.Description _Description;
    /**
     * Treated as required: every serialization pass writes it without a null check, and the
     * unmarshaller only leaves state 5 by matching cmr-field-name.
     */
    protected com.sun.tools.profiler.discovery.jaxb.ejb.CmrFieldName _CmrFieldName;
    protected com.sun.tools.profiler.discovery.jaxb.ejb.CmrFieldType _CmrFieldType;
    /**
     * Set from the id attribute while unmarshalling, where it is registered through addToIdTable,
     * and passed through onID when written back out.
     */
    protected java.lang.String _Id;
    private final static long serialVersionUID = 5L;
    public final static Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.CmrField.class;
    }

    /**
     * Together with the local name below, this gives the element's qualified name; both match the
     * names used in startElement and in the unmarshaller's checks.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "cmr-field";
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.ejb.Description value) {
        _Description = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.CmrFieldName getCmrFieldName() {
        return _CmrFieldName;
    }

    public void setCmrFieldName(com.sun.tools.profiler.discovery.jaxb.ejb.CmrFieldName value) {
        _CmrFieldName = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.CmrFieldType getCmrFieldType() {
        return _CmrFieldType;
    }

    public void setCmrFieldType(com.sun.tools.profiler.discovery.jaxb.ejb.CmrFieldType value) {
        _CmrFieldType = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * The returned handler is an inner-class instance, so events it consumes fill this object's
     * fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmrFieldImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls must run in this order: startElement, children's URIs,
     * endNamespaceDecls, attributes, endAttributes, body, endElement; each child is visited once
     * per phase so it can contribute to that phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "cmr-field");
        {
            // The loop body runs exactly once because of the unconditional break; it only scopes
            // the optional-field check.
            int idx_0 = 1;
            while (idx_0 > 0) {
                if (_Description!= null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
                break;
            }
        }
        context.childAsURIs(((JAXBObject) _CmrFieldName), "CmrFieldName");
        {
            int idx_1 = 1;
            while (idx_1 > 0) {
                if (_CmrFieldType!= null) {
                    context.childAsURIs(((JAXBObject) _CmrFieldType), "CmrFieldType");
                }
                break;
            }
        }
        // Closes namespace declarations only after every child has declared its URIs, because
        // attributes cannot be written until then.
        context.endNamespaceDecls();
        // The attribute is written only when an id is set; onID lets the serializer record this
        // object against its id before the text goes out.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            int idx_0 = 1;
            while (idx_0 > 0) {
                if (_Description!= null) {
                    context.childAsAttributes(((JAXBObject) _Description), "Description");
                }
                break;
            }
        }
        // Children get an attribute pass as well, although they are written as nested elements in
        // the body pass.
        context.childAsAttributes(((JAXBObject) _CmrFieldName), "CmrFieldName");
        {
            int idx_1 = 1;
            while (idx_1 > 0) {
                if (_CmrFieldType!= null) {
                    context.childAsAttributes(((JAXBObject) _CmrFieldType), "CmrFieldType");
                }
                break;
            }
        }
        // After this no more attributes may be added, so the body pass starts.
        context.endAttributes();
        {
            int idx_0 = 1;
            while (idx_0 > 0) {
                if (_Description!= null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
                break;
            }
        }
        // Body pass, in schema order: description, name, type.
        context.childAsBody(((JAXBObject) _CmrFieldName), "CmrFieldName");
        {
            int idx_1 = 1;
            while (idx_1 > 0) {
                if (_CmrFieldType!= null) {
                    context.childAsBody(((JAXBObject) _CmrFieldType), "CmrFieldType");
                }
                break;
            }
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody emits this element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Left empty because namespace URIs are handled inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.CmrField.class;
    }

    /**
     * The first call deserializes the grammar into schemaFragment; later calls only wrap the
     * cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that rebuilds this object from SAX events; "continue" re-dispatches the event in the new state.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * A new handler starts at state 0 and waits for the cmr-field start tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume the machine at a chosen state rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing CmrFieldImpl as the object this handler is building.
         */
        public Object owner() {
            return com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmrFieldImpl.this;
        }

        /**
         * States: 0 waits for cmr-field, 1 reads the id, 4 optional description, 5 required name,
         * 6 optional type, 7 waits for the end tag, 8 done. Example: for
         * <cmr-field><cmr-field-name/></cmr-field>, the first event moves 0 to 1; the second moves
         * 1 to 4 (no id), 4 to 5 (not a description), then spawns a name child that resumes at 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Names are compared with ==, so the incoming strings must be the same
                        // interned instances as these literals.
                        if ((("cmr-field" == ___local)&&("" == ___uri))) {
                            // The attributes pushed here are read by state 1 and popped again in
                            // leaveElement at state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any element that no state accepts falls through to the superclass
                        // handler.
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // eatAttribute consumes the id attribute, so it is not seen again
                            // later.
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            // The child handler takes over the event and hands control back at
                            // state 5 when it finishes.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class),  5, ___uri, ___local, ___qname, (__atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if ((("cmr-field-name" == ___local)&&("" == ___uri))) {
                            _CmrFieldName = ((CmrFieldNameImpl) spawnChildFromEnterElement((CmrFieldNameImpl.class),  6, ___uri, ___local, ___qname, (__atts)));
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("cmr-field-type" == ___local)&&("" == ___uri))) {
                            _CmrFieldType = ((CmrFieldTypeImpl) spawnChildFromEnterElement((CmrFieldTypeImpl.class),  7, ___uri, ___local, ___qname, (__atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the string returned by addToIdTable as the id; any exception goes to
         * handleParseConversionException instead of propagating.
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

        /**
         * States 4 and 6 skip optional children when an end tag arrives early. State 5 has no
         * skip, so a missing name reaches the superclass handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  7 :
                        if ((("cmr-field" == ___local)&&("" == ___uri))) {
                            // Matches the pushAttributes call made in state 0, so each push has
                            // exactly one pop.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 a matching attribute moves to state 2, so the next text event becomes the id
         * value; any other attribute skips past the id and the optional children.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * State 3 is reached only after the id text has been eaten; closing that attribute resumes
         * at state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 feeds attribute text into eatText1. In states without a case, text is dropped
         * silently. A RuntimeException is passed to handleUnexpectedTextException with the
         * offending text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
