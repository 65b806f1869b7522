/*
 * Maps a security-role-ref XML element to a Java object that holds an optional description, a
 * required role name, an optional role link and an id string. serializeBody writes the element out
 * through an XMLSerializer. The inner Unmarshaller rebuilds the fields from SAX events by stepping
 * through numbered states, handing each child element to its own handler and returning control to
 * the parent once the closing tag is seen. createRawValidator builds a grammar once, keeps it in a
 * static field and wraps it for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.RoleLink;
import com.sun.tools.profiler.discovery.jaxb.web.RoleName;
import com.sun.tools.profiler.discovery.jaxb.web.SecurityRoleRef;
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

public class SecurityRoleRefImpl
    implements SecurityRoleRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    protected Description _Description;
    protected RoleLink _RoleLink;
    protected RoleName _RoleName;
    protected String _Id;
    /**
     * Ties this class to the JAXBVersion class in the same package.
     */
    public final static Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;
    /**
     * Shared by all instances and filled lazily by createRawValidator, so it stays null until the
     * first validator is requested.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SecurityRoleRef.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-role-ref";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public RoleLink getRoleLink() {
        return _RoleLink;
    }

    public void setRoleLink(RoleLink value) {
        _RoleLink = value;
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
        return new SecurityRoleRefImpl.Unmarshaller(context);
    }

    /**
     * Walks the children three times in the same order (description, role name, role link): first
     * for namespace URIs, then for attributes, then for body content. endNamespaceDecls and
     * endAttributes close the first two phases, so the calls must stay in this order. The id
     * attribute sits between them because it belongs to this element's own start tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "security-role-ref");
        // Each loop of this shape runs its body at most once and breaks early when the optional
        // field is null, so an absent child is skipped.
        int inst_32 = 1;
        while (inst_32 > 0) {
            if (_Description == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _Description), "Description");
            break;
        }
        // Unlike the two optional children, the role name has no null guard.
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        int inst_33 = 1;
        while (inst_33 > 0) {
            if (_RoleLink == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _RoleLink), "RoleLink");
            break;
        }
        context.endNamespaceDecls();
        // The id is written only when set. onID gives the serializer the id for this object and
        // returns the text to emit. A conversion failure goes to
        // Util.handlePrintConversionException instead of propagating.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int inst_34 = 1;
        while (inst_34 > 0) {
            if (_Description == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Description), "Description");
            break;
        }
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        int inst_35 = 1;
        while (inst_35 > 0) {
            if (_RoleLink == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _RoleLink), "RoleLink");
            break;
        }
        context.endAttributes();
        int inst_36 = 1;
        while (inst_36 > 0) {
            if (_Description == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _Description), "Description");
            break;
        }
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        int inst_37 = 1;
        while (inst_37 > 0) {
            if (_RoleLink == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _RoleLink), "RoleLink");
            break;
        }
        context.endElement();
    }

    /**
     * Writes nothing, because serializeBody emits this element's attributes and namespaces itself.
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
     * Returns the same value as getId and serves as the IdentifiableObject hook.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return SecurityRoleRef.class;
    }

    /**
     * Deserializes the grammar only on the first call and reuses it after that. Each call still
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (SecurityRoleRefImpl.schemaFragment == null) {
            SecurityRoleRefImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(SecurityRoleRefImpl.schemaFragment);
    }

    /**
     * State machine for parsing. 0 waits for the opening tag; 1 checks for the id attribute; 2 and
     * 3 read the attribute value and wait for its end; 4 takes an optional description; 5 requires
     * a role name; 6 takes an optional role link; 7 waits for the closing tag; 8 passes events
     * back to the parent. Events that no state accepts fall through to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a handler start in the middle of the sequence by overwriting the state after the
         * base constructor has set it up.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which receives every field this handler parses.
         */
        public Object owner() {
            return SecurityRoleRefImpl.this;
        }

        /**
         * The loop re-runs the switch after a state change made with continue, so one event can
         * pass through several states. For example, role-name arriving in state 4 moves to 5 and
         * is consumed there. Element names are compared with ==, so a match depends on getting the
         * same String instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up the id.
                            // leaveElement pops them again in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is present, it is consumed at once through eatText1.
                        // Either way the handler moves on to the description slot.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            int ___valueIdx = attIdx;
                            String value = context.eatAttribute(___valueIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler parses the description. Its argument 5 is the
                            // state this handler resumes in when the child finishes.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No description here, so the event is retried against the required
                        // role-name slot.
                        state = 5;
                        continue;
                    case  5 :
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Anything other than role-name in state 5 breaks out to the base class
                        // handling.
                        break;
                    case  6 :
                        if (("role-link" == ___local)&&("" == ___uri)) {
                            _RoleLink = ((RoleLinkImpl) spawnChildFromEnterElement((RoleLinkImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // An element that is not role-link skips the optional slot. State 7 has no
                        // case here, so the event then reaches the base class.
                        state = 7;
                        continue;
                    case  8 :
                        // After the closing tag, any further element belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value in the context's id table and stores the returned string as the id.
         * Any conversion failure goes to handleParseConversionException.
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
         * A closing tag can arrive while optional slots remain unfilled. States 4 and 6 therefore
         * step past them until state 7 sees the end of security-role-ref.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            int ___valueIdx = attIdx;
                            String value = context.eatAttribute(___valueIdx);
                            eatText1(value);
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
                    case  7 :
                        // Only the closing tag of this element in state 7 completes parsing. That
                        // tag pops the attributes pushed in state 0 and moves to state 8.
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * A matching attribute in state 1 starts the path through states 2 and 3, where handleText
         * reads the value. Any other attribute makes the handler skip ahead to the child slots.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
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
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 3, the end of the attribute returns the handler to the description slot in
         * state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            int ___valueIdx = attIdx;
                            String value = context.eatAttribute(___valueIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the attribute value, which is stored as the id. Text in a state with
         * no case is silently dropped by the default branch. A RuntimeException is passed to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                int ___valueIdx = attIdx;
                                // The attribute value is read from the context under a separate
                                // name, v, so the text argument stays available for later states.
                                String v = context.eatAttribute(___valueIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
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
