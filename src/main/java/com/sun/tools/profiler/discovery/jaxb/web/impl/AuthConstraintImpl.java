/*
 * Holds the content of an auth-constraint element (an optional description, an ordered list of
 * role names and an optional id) and converts it to and from XML. Writing runs three passes over
 * the same children through an XMLSerializer: namespace URIs, then attributes, then bodies, always
 * description before role names. Reading is driven by the inner Unmarshaller, whose state field
 * moves from 0 (expect the start tag) through 1 (attributes pushed), 4 (optional description), and
 * 5 and 6 (role names) to 7, where events go back to the parent handler. The id is read from an
 * attribute and stored through the context's id table, and createRawValidator lazily builds one
 * schema grammar shared for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.AuthConstraint;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the JAXB runtime interfaces so the marshaller, unmarshaller and validator can all
 * drive the same object.
 */
public class AuthConstraintImpl implements AuthConstraint, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Fixed so Java serialization keeps a stable stream identifier for this class.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Null means no description child: every serialization pass skips it, and unmarshalling sets
     * it only from a description element seen in state 4.
     */
    protected Description _Description;
    /**
     * Serialization walks this list by index in insertion order, and unmarshalling appends one
     * RoleNameImpl per role-name child.
     */
    protected ListImpl _RoleName = new ListImpl(new ArrayList());
    /**
     * Null means no id attribute is written; unmarshalling sets it through eatText1.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthConstraint.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Together with the namespace method this gives the element name, the same pair the
     * unmarshaller matches in states 0 and 6.
     */
    public String ____jaxb_ri____getLocalName() {
        return "auth-constraint";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    /**
     * Returns the backing field itself, so callers edit the role names in place and serializeBody
     * sees those edits.
     */
    public List getRoleName() {
        return _RoleName;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call makes a new handler bound to this instance, which writes parsed values straight
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthConstraintImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx and len are fixed before any output, so all three passes cover the same role names,
        // from 0 up to the size read here.
        int idx = 0;
        int len = _RoleName.size();
        context.startElement("", "auth-constraint");
        // A separate cursor per pass lets each pass restart at index 0 while idx is kept for the
        // final body pass.
        int idx2 = idx;
        // The one-pass loop runs its body once when a description is set and never otherwise: i
        // starts at 1, the body runs, i drops to 0 and the test fails.
        for (int i = 1; (i>0)&&(_Description!= null); i--) {
            AuthConstraintImpl bean = this;
            context.childAsURIs(((JAXBObject) bean._Description), "Description");
        }
        // With three role names idx2 takes 0, 1, 2 and then equals len, ending the namespace pass.
        while (idx2 != len) {
            context.childAsURIs(((JAXBObject) _RoleName.get(idx2++)), "RoleName");
        }
        // Namespace declarations must be closed after every child has declared its URIs and before
        // any attribute is written.
        context.endNamespaceDecls();
        int idx_1 = idx;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The attribute text is whatever context.onID returns for this object and id; a
                // failure goes to Util.handlePrintConversionException instead of ending
                // serialization.
                context.text(context.onID(this,_Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute pass repeats the same children in the same order, after this element's own
        // id attribute.
        for (int i = 1; (i >0)&&(_Description!= null); i--) {
            AuthConstraintImpl bean = this;
            context.childAsAttributes(((JAXBObject) bean._Description), "Description");
        }
        while (idx_1 != len) {
            context.childAsAttributes(((JAXBObject) _RoleName.get(idx_1++)), "RoleName");
        }
        // Ends the attribute phase so the body pass below can write child elements.
        context.endAttributes();
        for (int i = 1; (i >0)&&(_Description!= null); i--) {
            AuthConstraintImpl bean = this;
            context.childAsBody(((JAXBObject) bean._Description), "Description");
        }
        // The body pass uses the original idx cursor, which still holds 0 at this point.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _RoleName.get(idx++)), "RoleName");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _RoleName.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _RoleName.size();
    }

    /**
     * Gives the same value as getId, for the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return AuthConstraint.class;
    }

    /**
     * The grammar is built only on the first call; every call returns a new declaration over that
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts at state 0, where only the auth-constraint start tag is accepted.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object that receives every value this handler parses.
         */
        public Object owner() {
            return AuthConstraintImpl.this;
        }

        /**
         * The loop re-dispatches after each state change made with continue; break hands the event
         * to the superclass. Trace: the start tag moves 0 to 1; a description then moves 1 to 4
         * and spawns a child that resumes at 5; each role-name spawns a child that resumes at 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  0 :
                        // The == test compares object identity, so a match needs the parser to
                        // pass the same String instances as these literals.
                        if ((("auth-constraint" == ___local)&&("" == ___uri))) {
                            // Keeps the start tag's attributes available to getAttribute and
                            // eatAttribute until popAttributes runs at the end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // State 1 reads the id from the attribute looked up here when present,
                        // then always moves on to 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            // The child resumes this handler at 5, so state 4 is not reached again
                            // and at most one description is stored.
                            AuthConstraintImpl.this._Description = ((((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts))));
                            return;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            AuthConstraintImpl.this._RoleName.add(((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // With no role-name here the element still reaches state 6, where its end
                        // tag is accepted.
                        state = 6;
                        continue;
                    case  6 :
                        // State 6 resumes at itself, so any number of further role names are
                        // appended in document order.
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            AuthConstraintImpl.this._RoleName.add(((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  7 :
                        // State 7 means this element is finished, so the event is passed back to
                        // the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // A conversion failure is passed to handleParseConversionException and _Id keeps
                // its earlier value.
                AuthConstraintImpl.this._Id = ((context.addToIdTable(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1, 4 and 5 advance without consuming the end tag, so <auth-constraint/> runs 1,
         * 4, 5, 6, pops its attributes and stops at 7.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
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
                    case  6 :
                        if ((("auth-constraint" == ___local)&&("" == ___uri))) {
                            // Balances the pushAttributes call made in state 0.
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case  1:
                    // A matching attribute moves to 2, where handleText reads its value; any other
                    // attribute skips ahead to 6, where the default case hands it to the
                    // superclass.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    continue;
                case  4:
                    state = 5;
                    continue;
                case  5:
                    state = 6;
                    continue;
                case  7:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        value = context.eatAttribute(attIdx);
                        eatText1(value);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;
                case  3:
                    // State 3 follows the id value read in state 2, so closing that attribute
                    // resumes at 4.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return;
                    }
                    break;
                case  4:
                    state = 5;
                    continue;
                case  5:
                    state = 6;
                    continue;
                case  7:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String value_1;
            try {
                while (true) {
                    switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            value_1 = context.eatAttribute(attIdx);
                            eatText1(value_1);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 2 means this text is the id attribute's value: it is stored, and
                    // leaveAttribute then expects state 3.
                    case  2:
                        eatText1(value);
                        state = 3;
                        return;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  7:
                        revertToParentFromText(value);
                        return;
                    default:
                        // Text in any other state, such as whitespace between children, is dropped
                        // without error.
                        return;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported with the offending
                // value instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
