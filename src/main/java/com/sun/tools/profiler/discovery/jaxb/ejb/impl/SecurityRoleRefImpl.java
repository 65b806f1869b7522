/*
 * Binds a security-role-ref XML element to a Java object and converts it both ways. The object
 * holds an optional description, a required role name, an optional role link and an optional
 * identifier. serializeBody writes the element by sending each present child through three passes
 * on one XMLSerializer: namespace URIs, then attributes, then body. The inner Unmarshaller reads
 * it back as a state machine: element, attribute and text events advance it, it fills the outer
 * object's fields directly, and it hands each child element to that child's own implementation
 * class. createRawValidator lazily builds one grammar that all instances share for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.RoleLink;
import com.sun.tools.profiler.discovery.jaxb.ejb.RoleName;
import com.sun.tools.profiler.discovery.jaxb.ejb.SecurityRoleRef;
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
 * Getters and setters store and return the given references as they are, with no checks, so null
 * is accepted everywhere.
 */
public class SecurityRoleRefImpl implements SecurityRoleRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional child: when null, serializeBody skips it in all three passes, and it stays null if
     * the input has no description element.
     */
    protected Description _Description;
    protected RoleLink _RoleLink;
    /**
     * serializeBody passes this to the serializer in all three passes with no null check, so it is
     * expected to be set before serializing.
     */
    protected RoleName _RoleName;
    /**
     * Written as an attribute only when non-null; on unmarshal it is filled by eatText1 through
     * the context's id table.
     */
    protected String _Id;
    private final static long serialVersionUID =  5L;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return (SecurityRoleRef.class);}

    /**
     * Returns the same namespace that serializeBody passes to startElement and that the
     * Unmarshaller compares the incoming uri against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns the same local name that serializeBody emits and that the Unmarshaller matches in
     * states 0 and 7.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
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

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
         _Id = value;
    }

    /**
     * Each call returns a new handler with its own state, bound to this instance, which receives
     * the parsed values.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityRoleRefImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "security-role-ref");
        // The counter starts at 1 and counts down, so the body runs once when _Description is
        // non-null and not at all when it is null, acting as an if.
        for (int in_Description_4 = 1; (in_Description_4 >0)&&(_Description!= null); in_Description_4 --) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        for (int in_RoleLink_5 = 1; (in_RoleLink_5 >0)&&(_RoleLink!= null); in_RoleLink_5 --) {
            context.childAsURIs(((JAXBObject) _RoleLink), "RoleLink");
        }
        // Must come after every childAsURIs call and before any attribute is written, so the three
        // passes must keep this order.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under _Id and returns the text to write; any
                // exception goes to Util.handlePrintConversionException instead of propagating,
                // and endAttribute still runs.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int in_Description_9 = 1; (in_Description_9 >0)&&(_Description!= null); in_Description_9 --) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        for (int in_RoleLink_10 = 1; (in_RoleLink_10 >0)&&(_RoleLink!= null); in_RoleLink_10 --) {
            context.childAsAttributes(((JAXBObject) _RoleLink), "RoleLink");
        }
        // Closes the start tag, so only child content can be written after this point.
        context.endAttributes();
        for (int in_Description_11 = 1; (in_Description_11 >0)&&(_Description!= null); in_Description_11 --) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        for (int in_RoleLink_12 = 1; (in_RoleLink_12 >0)&&(_RoleLink!= null); in_RoleLink_12 --) {
            context.childAsBody(((JAXBObject) _RoleLink), "RoleLink");
        }
        context.endElement();
    }

    /**
     * Writes nothing: this element's attribute and namespace work is done inside serializeBody.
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
     * Returns the same value as getId, supplying the identifier for IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (SecurityRoleRef.class);
    }

    // State machine: 0 start, 1 attributes pushed, 2-3 id attribute,
    // 4 description, 5 role-name, 6 role-link, 7 end tag, 8 done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of at the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing SecurityRoleRefImpl, which is the object whose fields this handler
         * fills.
         */
        public Object owner() {
            return (com.sun.tools.profiler.discovery.jaxb.ejb.impl.SecurityRoleRefImpl.this);
        }

        /**
         * A continue sends the same event through the switch again after a state change; a break
         * hands it to super.enterElement. Example: role-name arrives in state 4, fails the
         * description test, moves to 5, and is spawned as a RoleNameImpl whose handler returns
         * control in state 6.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to getAttribute and
                            // eatAttribute in state 1; they are popped again when the end tag is
                            // matched in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            // Whatever event comes first after the start tag, this same block,
                            // repeated in each handler, looks up and consumes the id attribute,
                            // then moves to state 4 and re-dispatches the event.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the event stream and returns here in
                            // state 5 once the description element closes.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Description is optional, so any other element is re-tried as the role
                        // name.
                        state = 5;
                        continue;
                    case  5 :
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Role name is required: an element other than role-name in state 5 goes
                        // to super.enterElement.
                        break;
                    case  6 :
                        if (("role-link" == ___local)&&("" == ___uri)) {
                            _RoleLink = ((RoleLinkImpl) spawnChildFromEnterElement((RoleLinkImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Role link is optional, so the element is re-tried against state 7, which
                        // has no enterElement case and falls to super.
                        state = 7;
                        continue;
                    case  8 :
                        // After the closing tag, later events belong to the parent, so control is
                        // handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * addToIdTable records the value and returns the string kept in _Id; a conversion failure
         * goes to handleParseConversionException instead of escaping.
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

        /**
         * The end tag is accepted only in state 7; states 4 and 6 skip their optional child first.
         * Example: after role-name closes in state 6, the end tag moves the state to 7, matches,
         * pops the attributes and sets state 8. State 5 has no case, so an end tag with no role
         * name goes to super.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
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
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 a matching attribute moves to state 2, where handleText takes its value; any
         * other attribute skips the optional children in turn and is re-checked.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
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
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // State 3 is reached only after the attribute value was read; its end returns
                    // the machine to child parsing at state 4.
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
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2 the text is taken as the id value. States without a case return without
         * storing the text, so it is dropped. A RuntimeException from any step is passed to
         * handleUnexpectedTextException.
         */
        public void handleText(java.lang.String __uValue)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case  2 :
                            eatText1(__uValue);
                            state = 3;
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  8 :
                            revertToParentFromText(__uValue);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(__uValue, e);
                return ;
            }
        }

    }

    /**
     * Static and shared by all instances; it stays null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call only and then reused; every call wraps it in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
