/*
 * Binds one resource-ref element to an object holding a description, reference name, type, auth,
 * sharing scope and an id, and converts it between that object and XML. serializeBody writes the
 * element in three passes (namespace URIs, attributes, body), visiting the children in one fixed
 * order each time. The inner Unmarshaller is a state machine fed by element, attribute and text
 * events: each state expects one child in sequence and spawns a child handler that returns control
 * at the next state. createRawValidator builds a grammar once, keeps it in a static field shared
 * by all instances, and wraps it for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.ResAuth;
import com.sun.tools.profiler.discovery.jaxb.web.ResRefName;
import com.sun.tools.profiler.discovery.jaxb.web.ResSharingScope;
import com.sun.tools.profiler.discovery.jaxb.web.ResType;
import com.sun.tools.profiler.discovery.jaxb.web.ResourceRef;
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

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Children are held in separate fields rather than a list, so at most one of each kind is kept;
 * unmarshalling a second occurrence would overwrite the field.
 */
public class ResourceRefImpl
    implements ResourceRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * All child fields start null; description and sharing scope may stay null and are then left
     * out on output.
     */
    protected ResType _ResType;
    protected Description _Description;
    protected ResAuth _ResAuth;
    protected ResSharingScope _ResSharingScope;
    protected ResRefName _ResRefName;
    protected java.lang.String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Built lazily by the first createRawValidator call and reused afterwards by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ResourceRef.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resource-ref";
    }

    public ResType getResType() {
        return _ResType;
    }

    public void setResType(ResType value) {
        _ResType = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ResAuth getResAuth() {
        return _ResAuth;
    }

    public void setResAuth(ResAuth value) {
        _ResAuth = value;
    }

    public ResSharingScope getResSharingScope() {
        return _ResSharingScope;
    }

    public void setResSharingScope(ResSharingScope value) {
        _ResSharingScope = value;
    }

    public ResRefName getResRefName() {
        return _ResRefName;
    }

    public void setResRefName(ResRefName value) {
        _ResRefName = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler that fills this instance, starting at state 0 where it
     * waits for the opening resource-ref tag.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResourceRefImpl.Unmarshaller(context);
    }

    /**
     * The serializer is driven in three phases over the same children in the same order: first
     * each child declares namespace URIs, then attributes are written, then element content. The
     * order of the end calls between phases must be kept, because the serializer closes namespace
     * declarations before attributes and attributes before body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "resource-ref");
        {
            // With idx fixed at 1 the do-while runs exactly once when the optional description is
            // set, and not at all when it is null.
            int idx = 1;
            if (idx > 0) {
                if (_Description!= null) {
                    int idx_0 = idx;
                    do {
                        context.childAsURIs(((JAXBObject) _Description), "Description");
                        idx_0 -= 1;
                    } while (idx_0 > 0);
                }
            }
        }
        // Required children are passed straight to the serializer in schema order: reference name,
        // type, auth.
        context.childAsURIs(((JAXBObject) _ResRefName), "ResRefName");
        context.childAsURIs(((JAXBObject) _ResType), "ResType");
        context.childAsURIs(((JAXBObject) _ResAuth), "ResAuth");
        {
            int idx = 1;
            if (idx > 0) {
                if (_ResSharingScope!= null) {
                    int idx_0 = idx;
                    do {
                        context.childAsURIs(((JAXBObject) _ResSharingScope), "ResSharingScope");
                        idx_0 -= 1;
                    } while (idx_0 > 0);
                }
            }
        }
        // Closes the namespace phase; after this only attributes may be added until endAttributes.
        context.endNamespaceDecls();
        // The id is written only when set; onID lets the serializer record this object under that
        // id and returns the text to print.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failure turning the id into text is reported through Util instead of
                // propagating, so serialization can carry on.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            // Children get the same one-pass, null-guarded treatment in the attribute phase as in
            // the URI phase, in identical order.
            int idx = 1;
            if (idx > 0) {
                if (_Description!= null) {
                    int idx_0 = idx;
                    do {
                        context.childAsAttributes(((JAXBObject) _Description), "Description");
                        idx_0 -= 1;
                    } while (idx_0 > 0);
                }
            }
        }
        context.childAsAttributes(((JAXBObject) _ResRefName), "ResRefName");
        context.childAsAttributes(((JAXBObject) _ResType), "ResType");
        context.childAsAttributes(((JAXBObject) _ResAuth), "ResAuth");
        {
            int idx = 1;
            if (idx > 0) {
                if (_ResSharingScope!= null) {
                    int idx_0 = idx;
                    do {
                        context.childAsAttributes(((JAXBObject) _ResSharingScope), "ResSharingScope");
                        idx_0 -= 1;
                    } while (idx_0 > 0);
                }
            }
        }
        // Ends the attribute phase; from here only child bodies are written.
        context.endAttributes();
        {
            // Body phase: children write their own elements in schema order, description first and
            // sharing scope last, matching the order the Unmarshaller expects.
            int idx = 1;
            if (idx > 0) {
                if (_Description!= null) {
                    int idx_0 = idx;
                    do {
                        context.childAsBody(((JAXBObject) _Description), "Description");
                        idx_0 -= 1;
                    } while (idx_0 > 0);
                }
            }
        }
        context.childAsBody(((JAXBObject) _ResRefName), "ResRefName");
        context.childAsBody(((JAXBObject) _ResType), "ResType");
        context.childAsBody(((JAXBObject) _ResAuth), "ResAuth");
        {
            int idx = 1;
            if (idx > 0) {
                if (_ResSharingScope!= null) {
                    int idx_0 = idx;
                    do {
                        context.childAsBody(((JAXBObject) _ResSharingScope), "ResSharingScope");
                        idx_0 -= 1;
                    } while (idx_0 > 0);
                }
            }
        }
        // Closes the resource-ref element opened at the start of serializeBody.
        context.endElement();
    }

    /**
     * Empty because this element writes its own namespaces and attributes inside serializeBody; it
     * gives nothing to a parent's attribute or URI phase.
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
     * Exposes the same id value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ResourceRef.class;
    }

    /**
     * Each call returns a new declaration object, but all of them share the single cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state field moves through 0 to 10: 0 waits for the start tag, 1 to 3 handle the id
     * attribute, 4 the optional description, 5 reference name, 6 type, 7 auth, 8 the optional
     * sharing scope, 9 the end tag, and 10 means done. Optional states 4 and 8 fall through to the
     * next state on any event that does not match.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner() {
            return ResourceRefImpl.this;
        }

        /**
         * Element names are compared with ==, so a match needs the caller to pass the same string
         * instances as these literals, for example interned strings. An event no case claims falls
         * to the base class handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // continue REDOUT re-runs the switch with the new state on the same event; this is how
            // optional parts are skipped without using the event up.
            REDOUT:
            while (true) {
                switch (state) {
                    case  8:
                        // If the next element is not a sharing scope, the optional part is skipped
                        // and state 9 gets to handle the same element.
                        if (("res-sharing-scope" == ___local)&&("" == ___uri)) {
                            _ResSharingScope = ((ResSharingScopeImpl) spawnChildFromEnterElement((ResSharingScopeImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue REDOUT;
                    case  0:
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so the id can be read from the context in
                            // state 1; they stay pushed until the matching end tag in state 9 pops
                            // them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break ;
                    case  7:
                        if (("res-auth" == ___local)&&("" == ___uri)) {
                            // The child handler takes over and, when it finishes, resumes this
                            // machine at state 8.
                            _ResAuth = ((ResAuthImpl) spawnChildFromEnterElement((ResAuthImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Description is optional: if a different element arrives, state 5 is
                            // tried with the same element.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue REDOUT;
                    case  10:
                        // Once the element is complete, any further event is handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1:
                        {
                            // Checks the pushed attributes for the id; when found it is consumed
                            // and stored. Either way state 4 is tried next on the same event, so a
                            // missing id is allowed.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state = 4;
                                continue REDOUT;
                            }
                        }
                        state = 4;
                        continue REDOUT;
                    case  5:
                        if (("res-ref-name" == ___local)&&("" == ___uri)) {
                            // Each required child moves the machine forward one state: 5 to 6, 6
                            // to 7, 7 to 8.
                            _ResRefName = ((ResRefNameImpl) spawnChildFromEnterElement((ResRefNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  6:
                        if (("res-type" == ___local)&&("" == ___uri)) {
                            _ResType = ((ResTypeImpl) spawnChildFromEnterElement((ResTypeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                }
                // Reached when the current state does not accept this element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the id in _Id using the value returned by addToIdTable, which also registers it
         * in the context's id table.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                // Conversion failures are reported through the base handler instead of thrown
                // directly.
                handleParseConversionException(e);
            }
        }

        /**
         * Apart from the closing tag in state 9, a leave event only advances states that are
         * optional or waiting on the id, so an early end tag skips the description, sharing scope
         * or id.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            REDOUT:
            while (true) {
                switch (state) {
                    case  9:
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the start tag was read, keeping the
                            // context's stack balanced.
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break ;
                    case  4:
                        state = 5;
                        continue REDOUT;
                    case  8:
                        state = 9;
                        continue REDOUT;
                    case  10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state = 4;
                                continue REDOUT;
                            }
                        }
                        state = 4;
                        continue REDOUT;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 1 moves to 2 when the attribute is the one the id is read from; any other
         * attribute moves the machine on to state 4 and is matched there.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            REDOUT:
            while (true) {
                switch (state) {
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue REDOUT;
                    case  8:
                        state = 9;
                        continue REDOUT;
                    case  4:
                        state = 5;
                        continue REDOUT;
                    case  10:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3, entered after the id text was read, returns to state 4 when that same attribute
         * ends.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            REDOUT:
            while (true) {
                switch (state) {
                    case  8:
                        state = 9;
                        continue REDOUT;
                    case  4:
                        state = 5;
                        continue REDOUT;
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break ;
                    case  1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state = 4;
                                continue REDOUT;
                            }
                        }
                        state = 4;
                        continue REDOUT;
                    case  10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text arriving in state 2 is the id attribute's value; in the optional states it only
         * advances the machine before the switch runs again.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                REDOUT:
                while (true) {
                    switch (state) {
                        case  4:
                            state = 5;
                            continue REDOUT;
                        case  1:
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    final String attValue = context.eatAttribute(idx);
                                    eatText1(attValue);
                                    state = 4;
                                    continue REDOUT;
                                }
                            }
                            state = 4;
                            continue REDOUT;
                        case  2:
                            // After eating the text, state 3 waits for the attribute's end event.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  10:
                            revertToParentFromText(value);
                            return ;
                        case  8:
                            state = 9;
                            continue REDOUT;
                    }
                    // Text in any other state, including between required children, is ignored.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
