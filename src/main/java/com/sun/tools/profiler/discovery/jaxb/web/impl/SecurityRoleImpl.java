/*
 * Holds one security-role element, with an optional description, a role name and an ID string, and
 * converts it to and from XML through the JAXB runtime. The inner Unmarshaller is a state machine
 * driven by SAX-style events. It opens the element, reads the ID attribute, hands description and
 * role-name to child handlers, and gives control back to its parent once the element closes.
 * serializeBody writes the same content in three passes over the children: namespace URIs, then
 * attributes, then bodies, with the ID attribute written between the first two passes.
 * createRawValidator builds validators from a grammar cached in a static field that all instances
 * share.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.SecurityRole;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

/**
 *          The security-role element contains the definition of a
 *          security role. The definition consists of an optional
 *           description of the security role, and the security
 *           role name.
 *          
 */
public class SecurityRoleImpl
    implements SecurityRole, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * May stay null, because description is optional. Serialization skips it when null, and
     * unmarshalling leaves it unset when no description element appears.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.Description _Description;
    protected com.sun.tools.profiler.discovery.jaxb.web.RoleName _RoleName;
    /**
     * Set during unmarshalling from whatever context.addToIdTable returns, not directly from the
     * raw attribute text.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Null until the first createRawValidator call fills it. After that, every instance reuses it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SecurityRole.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        // Must agree with the name that serializeBody starts and that the Unmarshaller matches in
        // state 0.
        return "security-role";
    }

    public com.sun.tools.profiler.discovery.jaxb.web.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.web.Description value) {
        _Description = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.RoleName getRoleName() {
        return _RoleName;
    }

    public void setRoleName(com.sun.tools.profiler.discovery.jaxb.web.RoleName value) {
        _RoleName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the values it parses are written
     * into this object's fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new SecurityRoleImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "security-role");
        // The loop body runs exactly once: idx_1 goes from 0 to 1, and 1 < 1 ends the loop.
        int idx1 = 1;
        int idx_1 = 0;
        do {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject)(_Description)), "Description");
            }
            idx_1 += 1;
        } while (idx_1 < idx1);
        // Role-name comes after description, which is the same order the Unmarshaller expects
        // (state 4, then state 5).
        context.childAsURIs(((JAXBObject)(_RoleName)), "RoleName");
        // Namespace declarations close here, so every child's URIs must already have been reported
        // by the pass above.
        context.endNamespaceDecls();
        String common1 = _Id;
        // The ID attribute is written only when set. Its text goes through context.onID, and any
        // exception from that conversion is passed to Util.handlePrintConversionException instead
        // of propagating.
        if (common1 != (null)) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, common1), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int idx_2 = 1;
        int idx_3 = 0;
        do {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject)(_Description)), "Description");
            }
            idx_3 += 1;
        } while (idx_3 < idx_2);
        context.childAsAttributes(((JAXBObject)(_RoleName)), "RoleName");
        // Closes the start tag's attributes. Only the children's bodies may be written after this
        // point.
        context.endAttributes();
        int idx_4 = 1;
        int idx_5 = 0;
        do {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject)(_Description)), "Description");
            }
            idx_5 += 1;
        } while (idx_5 < idx_4);
        context.childAsBody(((JAXBObject)(_RoleName)), "RoleName");
        context.endElement();
    }

    /**
     * Left empty because serializeBody itself emits this element's attributes and its children's
     * URIs.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (SecurityRole.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call. Later calls reuse it but still wrap
        // it in a new REDocumentDeclaration each time.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used below: 0 expects the opening element. 1 reads the ID attribute. 2 and 3 are
     * inside that attribute. 4 allows a description. 5 requires role-name. 6 waits for the closing
     * tag. 7 hands events back to the parent.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start the state machine at a given state instead of from the beginning.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SecurityRoleImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // A case that sets a new state and uses continue re-runs the switch for the same
            // event. A break hands the event to the superclass, and a return consumes it.
            while (true) {
                switch (state) {
                    case  0 :
                        // The == comparison checks references, so a match needs the caller to pass
                        // the identical String instances that these literals denote.
                        if (("security-role" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        // Description is optional. Any other element moves the machine to state 5,
                        // and the same event is checked again there. For example, with no
                        // description, the role-name start tag goes 4 → 5 and spawns RoleNameImpl.
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The 5 passed here is the state whose case looks for role-name, which
                            // is the next element expected.
                            _Description = ((com.sun.tools.profiler.discovery.jaxb.web.impl.DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            _RoleName = ((com.sun.tools.profiler.discovery.jaxb.web.impl.RoleNameImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any element other than role-name in state 5 falls through to
                        // super.enterElement.
                        break;
                    case  1 :
                        // Reached just after the start tag's attributes are pushed. If the
                        // attribute is present, it is consumed from the context and stored through
                        // eatText1. Either way, the machine moves on to state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        // The element is already closed, so every further event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * When addToIdTable throws, the assignment never happens, so _Id keeps its previous value
         * and the error goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1 and 4 advance just as they do in enterElement. This means a security-role with
         * no children reaches state 5 and then falls to super.leaveElement, because role-name is
         * required.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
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
                        if (("security-role" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call from state 0, so the context's
                            // attribute stack is left as it was found.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the ID arriving as an explicit attribute event. A match moves from 1 to 2, where
         * its text is expected. Anything else skips ahead through states 4 and 5.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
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
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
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
                    case  3 :
                        // Closing the ID attribute finishes the path 1 → 2 → 3 → 4. The
                        // description or role-name can follow.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2, the text is the ID value. Text in states that have no case here returns
         * without error, and RuntimeExceptions are reported through handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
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
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in states such as 5 or 6 is dropped silently here instead of
                    // being passed to the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
