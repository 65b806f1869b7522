/*
 * Holds one ejb-relationship-role XML element as an object and converts it to and from XML.
 * Getters and setters expose six child elements and an identifier. serializeBody writes them
 * through an XMLSerializer in three passes: namespace URIs, then attributes, then body content,
 * with the children in a fixed order each time. The inner Unmarshaller rebuilds the object from
 * SAX-style events, using an integer state machine that accepts the children in that same order.
 * Both directions pass the identifier through their context's ID handling, and createRawValidator
 * supplies a schema-based validator whose grammar is built once and shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.CascadeDelete;
import com.sun.tools.profiler.discovery.jaxb.ejb.CmrField;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationshipRole;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationshipRoleName;
import com.sun.tools.profiler.discovery.jaxb.ejb.Multiplicity;
import com.sun.tools.profiler.discovery.jaxb.ejb.RelationshipRoleSource;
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

public class EjbRelationshipRoleImpl implements EjbRelationshipRole, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private final static long serialVersionUID = 5L;
    /**
     * Child element values. Serialization writes _Description, _EjbRelationshipRoleName,
     * _CascadeDelete and _CmrField only when non-null, but writes _Multiplicity and
     * _RelationshipRoleSource without a null check.
     */
    protected CmrField _CmrField;
    protected Description _Description;
    protected EjbRelationshipRoleName _EjbRelationshipRoleName;
    protected RelationshipRoleSource _RelationshipRoleSource;
    protected Multiplicity _Multiplicity;
    protected CascadeDelete _CascadeDelete;
    /**
     * Identifier value, filled during unmarshalling by eatText1 through the context's ID table and
     * written back through the serializer's onID.
     */
    protected String _Id;
    /**
     * Assigned once in the static initializer at the end of the class.
     */
    public final static Class version;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EjbRelationshipRole.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-relationship-role";
    }

    public CmrField getCmrField() {
        return _CmrField;
    }

    public void setCmrField(CmrField value) {
        _CmrField = ((CmrField) value);
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public EjbRelationshipRoleName getEjbRelationshipRoleName() {
        return _EjbRelationshipRoleName;
    }

    public void setEjbRelationshipRoleName(EjbRelationshipRoleName value) {
        _EjbRelationshipRoleName = ((EjbRelationshipRoleName) value);
    }

    public RelationshipRoleSource getRelationshipRoleSource() {
        return _RelationshipRoleSource;
    }

    public void setRelationshipRoleSource(RelationshipRoleSource value) {
        _RelationshipRoleSource = ((RelationshipRoleSource) value);
    }

    public Multiplicity getMultiplicity() {
        return _Multiplicity;
    }

    public void setMultiplicity(Multiplicity value) {
        _Multiplicity = ((Multiplicity) value);
    }

    public CascadeDelete getCascadeDelete() {
        return _CascadeDelete;
    }

    public void setCascadeDelete(CascadeDelete value) {
        _CascadeDelete = ((CascadeDelete) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call builds a fresh state machine tied to this instance, so every child it parses is
     * stored into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbRelationshipRoleImpl.Unmarshaller(context);
    }

    /**
     * All output for this element is produced here. serializeAttributes and serializeURIs stay
     * empty because this class is written as a whole element, not merged into a parent's tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-relationship-role");

        // First pass: each present child may add namespace declarations, and all of them must be
        // reported before endNamespaceDecls closes that phase.
        int ____jaxb__n = 1;
        if (____jaxb__n > 0) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        int ____jaxb__n0 = 1;
        if (____jaxb__n0 > 0) {
            if (_EjbRelationshipRoleName!= null) {
                context.childAsURIs(((JAXBObject) _EjbRelationshipRoleName), "EjbRelationshipRoleName");
            }
        }
        // Multiplicity and role source are written with no null check, unlike the optional
        // children around them.
        context.childAsURIs(((JAXBObject) _Multiplicity), "Multiplicity");
        int ____jaxb__n1 = 1;
        if (____jaxb__n1 > 0) {
            if (_CascadeDelete!= null) {
                context.childAsURIs(((JAXBObject) _CascadeDelete), "CascadeDelete");
            }
        }
        context.childAsURIs(((JAXBObject) _RelationshipRoleSource), "RelationshipRoleSource");
        int ____jaxb__n2 = 1;
        if (____jaxb__n2 > 0) {
            if (_CmrField!= null) {
                context.childAsURIs(((JAXBObject) _CmrField), "CmrField");
            }
        }
        context.endNamespaceDecls();
        // The identifier attribute is emitted only when _Id is set. onID lets the serializer
        // record or transform the value first, and any conversion failure is passed to Util
        // instead of escaping this method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        // Second pass: each child may contribute attributes to this element's tag, and
        // endAttributes must follow the last of them.
        int ____jaxb__n6 = 1;
        if (____jaxb__n6 > 0) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        int ____jaxb__n5 = 1;
        if (____jaxb__n5 > 0) {
            if (_EjbRelationshipRoleName!= null) {
                context.childAsAttributes(((JAXBObject) _EjbRelationshipRoleName), "EjbRelationshipRoleName");
            }
        }
        context.childAsAttributes(((JAXBObject) _Multiplicity), "Multiplicity");
        int ____jaxb__n4 = 1;
        if (____jaxb__n4 > 0) {
            if (_CascadeDelete!= null) {
                context.childAsAttributes(((JAXBObject) _CascadeDelete), "CascadeDelete");
            }
        }
        context.childAsAttributes(((JAXBObject) _RelationshipRoleSource), "RelationshipRoleSource");
        int ____jaxb__n3 = 1;
        if (____jaxb__n3 > 0) {
            if (_CmrField!= null) {
                context.childAsAttributes(((JAXBObject) _CmrField), "CmrField");
            }
        }
        context.endAttributes();

        // Third pass writes the child bodies in the order description, role name, multiplicity,
        // cascade-delete, role source, cmr-field. The Unmarshaller's states 4 to 10 expect exactly
        // this order, so changing one side requires changing the other.
        int ____jaxb__n9 = 1;
        if (____jaxb__n9 > 0) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        int ____jaxb__n8 = 1;
        if (____jaxb__n8 > 0) {
            if (_EjbRelationshipRoleName!= null) {
                context.childAsBody(((JAXBObject) _EjbRelationshipRoleName), "EjbRelationshipRoleName");
            }
        }
        context.childAsBody(((JAXBObject) _Multiplicity), "Multiplicity");
        int ____jaxb__n7 = 1;
        if (____jaxb__n7 > 0) {
            if (_CascadeDelete!= null) {
                context.childAsBody(((JAXBObject) _CascadeDelete), "CascadeDelete");
            }
        }
        context.childAsBody(((JAXBObject) _RelationshipRoleSource), "RelationshipRoleSource");
        int ____jaxb__n10 = 1;
        if (____jaxb__n10 > 0) {
            if (_CmrField!= null) {
                context.childAsBody(((JAXBObject) _CmrField), "CmrField");
            }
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
     * Returns the same _Id as getId, so it is null until an identifier is set or unmarshalled.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return EjbRelationshipRole.class;
    }

    /**
     * Grammar cache shared by every instance; it stays null until the first createRawValidator
     * call.
     */
    private static Grammar schemaFragment = null;

    /**
     * The first call deserializes the grammar and later calls reuse it. Each call still returns a
     * new REDocumentDeclaration wrapped around the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals an ejb-relationship-role element.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the beginning, for example
         * to resume after part of the element has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the object being filled, which is the enclosing instance rather than the handler
         * itself.
         */
        public Object owner() {
            return EjbRelationshipRoleImpl.this;
        }

        /**
         * Each case either consumes the start tag and returns, or moves to the next state and
         * loops again to re-test the same tag. Optional children (states 4, 5, 7, 9) fall forward
         * this way. Required ones (states 6, 8) break out, so the tag is handed to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 1 is reached right after the start tag. It consumes the identifier
                    // attribute, if present, from the pushed attributes and then moves to the
                    // first child state whether or not the attribute was found.
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 11 means this element is complete, so the event belongs to the parent
                    // and control is handed back to it.
                    case  11 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    // spawnChildFromEnterElement creates a handler for the child, and the number
                    // passed is the state this machine resumes in once that child closes. For
                    // example, a description tag leads to state 5, where a role name may come
                    // next.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("ejb-relationship-role-name" == ___local)&&("" == ___uri)) {
                            _EjbRelationshipRoleName = ((EjbRelationshipRoleNameImpl) spawnChildFromEnterElement((EjbRelationshipRoleNameImpl.class), 6, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 6;
                        continue;
                    // Multiplicity has no fallback to a later state, so any other element arriving
                    // here is passed to super.enterElement.
                    case  6 :
                        if (("multiplicity" == ___local)&&("" == ___uri)) {
                            _Multiplicity = ((MultiplicityImpl) spawnChildFromEnterElement((MultiplicityImpl.class), 7, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        break;
                    case  7 :
                        if (("cascade-delete" == ___local)&&("" == ___uri)) {
                            _CascadeDelete = ((CascadeDeleteImpl) spawnChildFromEnterElement((CascadeDeleteImpl.class), 8, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 8;
                        continue;
                    // Relationship-role-source is also required, so any other element here breaks
                    // out to the base class.
                    case  8 :
                        if (("relationship-role-source" == ___local)&&("" == ___uri)) {
                            _RelationshipRoleSource = ((RelationshipRoleSourceImpl) spawnChildFromEnterElement((RelationshipRoleSourceImpl.class), 9, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        break;
                    // cmr-field is optional. Without it the machine reaches state 10, where only
                    // the closing tag is handled.
                    case  9 :
                        if (("cmr-field" == ___local)&&("" == ___uri)) {
                            _CmrField = ((CmrFieldImpl) spawnChildFromEnterElement((CmrFieldImpl.class), 10, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        state = 10;
                        continue;
                    // State 0 accepts only the opening tag of this element. Its attributes are
                    // pushed onto the context so state 1 can read them, and popAttributes on the
                    // closing tag undoes this.
                    case  0 :
                        if (("ejb-relationship-role" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            // Events no state accepted reach the base-class handler.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Stores the identifier returned by addToIdTable, so the context learns the identifier as
         * well as this object. A conversion failure is routed to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag skips every pending optional state until state 10 matches it. If it
         * arrives while a required child is still expected (state 6 or 8), no case matches and it
         * goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Same attribute handling as in enterElement, so the identifier is consumed
                    // even when the element closes with no children.
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    // Matching the closing tag finishes the element: state 11 makes later events
                    // revert to the parent, and the attribute frame pushed in state 0 is popped.
                    case  10 :
                        if (("ejb-relationship-role" == ___local)&&("" == ___uri)) {
                            state = 11;
                            context.popAttributes();
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events take a separate path, states 1 to 3, that reads the identifier as an
         * attribute event followed by text. Any other attribute makes the optional states fall
         * through to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    // The identifier attribute moves to state 2, so the next text event becomes
                    // its value. Any other attribute moves on to the child states.
                    case  1 : 
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute. State 3 closes the identifier attribute and opens the child
         * states at 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    // Consumes the identifier attribute if it is still pending, the same way
                    // enterElement does.
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    // The end of the identifier attribute returns after setting state 4, so the
                    // following start tag is tested against the optional description first.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is consumed only as the identifier value in state 2. In the optional states the
         * machine just advances, and in other states text is silently ignored because no case
         * matches.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  11 :
                            revertToParentFromText(value);
                            return;
                        case  7 :
                            state = 8;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  1 : 
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text arriving after enterAttribute set state 2 is the identifier value.
                        // State 3 then waits for the matching leaveAttribute.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    static {

// Initializes the final static version field by referring to JAXBVersion.class.
version = JAXBVersion.class;
    }

}
