/*
 * Binds the security-role element of an EJB descriptor to an object holding an optional
 * description, a role name and an id, and converts it both ways. serializeBody writes the element
 * through an XMLSerializer in a fixed sequence of passes. The inner Unmarshaller is a state
 * machine fed SAX-style events; it fills the enclosing object's fields and hands child elements to
 * DescriptionImpl and RoleNameImpl. createRawValidator builds a validator from a static grammar
 * that is created on first use and then shared.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.RoleName;
import com.sun.tools.profiler.discovery.jaxb.ejb.SecurityRole;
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
 * Default implementation of the {@link SecurityRole} interface.
 */
public class SecurityRoleImpl implements SecurityRole, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Optional child; may stay null after unmarshalling when no description element precedes
     * role-name, and serialization then skips it.
     */
    protected Description _Description;
    protected RoleName _RoleName;
    /**
     * Set during unmarshalling from the value returned by the context's id table, not from the raw
     * attribute text.
     */
    protected String _Id;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return SecurityRole.class;
    }

    /**
     * Together with the local name below, this gives the element's qualified name: an empty
     * namespace URI plus "security-role", the same pair the unmarshaller matches in states 0 and
     * 6.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-role";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public RoleName getRoleName() {
        return _RoleName;
    }

    public void setRoleName(RoleName value) {
        _RoleName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The serializer is driven in a fixed order: start the element, declare child namespace URIs,
     * endNamespaceDecls, write this element's id attribute, then child attributes, endAttributes,
     * child bodies, and endElement. Description is skipped when null at each pass, while the role
     * name is passed on every pass.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "security-role");
        // The loop body runs exactly once, since i starts at 1 and the loop stops once it is
        // decremented to 0.
        for (int i = 1; i > 0; i--) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under its id with the serializer before the text is
                // written; any conversion failure is reported through Util rather than thrown.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; i > 0; i--) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        context.endAttributes();
        for (int i = 1; i > 0; i--) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        context.endElement();
    }

    /**
     * Write nothing here; this element's own attribute and namespace output all happens inside
     * serializeBody.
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

    public java.lang.Class getPrimaryInterface() {
        return SecurityRole.class;
    }

    /**
     * The grammar is deserialized only while the static field is null, so later calls reuse it.
     * Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public final static java.lang.Class version = com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class;

    private static Grammar schemaFragment;

    /**
     * An inner class, so every handler writes straight into the fields of the SecurityRoleImpl
     * that created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SecurityRoleImpl.this;
        }

        /**
         * Example with no id and no description: state 0 meets security-role, pushes its
         * attributes and moves to 1. The role-name start then goes 1 to 4 (no id), 4 to 5 (not
         * description) and, in 5, spawns a RoleNameImpl that returns in state 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // States that cannot use the event only change state and continue, so the same event
            // is tried again in the next state. A break hands the event to the superclass.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the context to pass the
                        // same interned String instances as these literals.
                        if (("security-role" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break outer;
                    // State 7 means the element is finished; events are handed back to the parent
                    // handler.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // The id attribute is read from the attributes pushed in state 0, if present,
                    // and then the parser moves to 4 whether or not it was found.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // Description is optional: a matching element is parsed by a child handler
                    // that resumes this one in state 5; anything else skips straight to 5.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        // Role-name is the only element accepted in state 5; the child handler
                        // resumes this one in state 6.
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break outer;
                    default:
                        break outer;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value in the context's id table and stores what that returns; conversion
         * failures go to handleParseConversionException instead of propagating.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closing the element is accepted only in state 6, after role-name. There the pushed
         * attributes are popped and state becomes 7. Earlier states still pass through 1 and 4 so
         * a missing id or description does not stop the close being checked.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if (("security-role" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break outer;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    default:
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Entering the matching attribute in state 1 moves to 2, where handleText expects its
         * value; other attributes fall through the optional states.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached only after the attribute value was read in state 2; leaving that
         * attribute moves on to the description check in state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break outer;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 2 consumes text, as the id value, before moving to 3. Runtime exceptions
         * while routing text go to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  4 :
                            state = 5;
                            continue outer;
                        default:
                            break outer;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
