/*
 * Binds the resource-ref XML element to a Java object: it holds the element's five child objects
 * and an id string, writes them out through an XMLSerializer, and reads them in through the nested
 * Unmarshaller. serializeBody makes three passes over the same children in the same fixed order:
 * namespace URIs, then attributes, then body content. The Unmarshaller is a state machine driven
 * by SAX-style callbacks. It writes straight into the outer object's fields and hands each child
 * element to a spawned child handler, which resumes this one at the next state when the child
 * ends. createRawValidator builds a grammar once and shares it across all instances through a
 * static field.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResAuth;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResRefName;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResSharingScope;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResType;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResourceRef;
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

public class ResourceRefImpl implements ResourceRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Child objects are set either through the setters or by the Unmarshaller. _Description and
     * _ResSharingScope may stay null and are then left out of the output. _ResRefName, _ResType
     * and _ResAuth are passed to the serializer without any null check.
     */
    protected ResType _ResType;
    protected Description _Description;
    protected ResAuth _ResAuth;
    protected ResSharingScope _ResSharingScope;
    protected ResRefName _ResRefName;
    /**
     * When unmarshalled, this holds whatever addToIdTable returned for the attribute text. When
     * serialized, it goes through onID before its text is written.
     */
    protected String _Id;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ResourceRef.class;
    }

    /**
     * The Unmarshaller tests incoming elements against these same literals using ==. It therefore
     * only matches when the runtime passes interned strings.
     */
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

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler whose owner() is this instance, so parsed values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "resource-ref");
        {
            // This loop runs at most once, because idx starts at 1 and the body requires a
            // non-null field. It works as an if for the optional description, and the same pattern
            // guards _ResSharingScope.
            for (int idx = 1; (idx > 0) && (_Description != null); idx--) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // Required children follow in the order res-ref-name, res-type, res-auth. All three passes
        // and the Unmarshaller's states 5 to 7 rely on this same order.
        context.childAsURIs(((JAXBObject) _ResRefName), "ResRefName");
        context.childAsURIs(((JAXBObject) _ResType), "ResType");
        context.childAsURIs(((JAXBObject) _ResAuth), "ResAuth");
        {
            for (int idx = 1; (idx > 0) && (_ResSharingScope != null); idx--) {
                context.childAsURIs(((JAXBObject) _ResSharingScope), "ResSharingScope");
            }
        }
        // Namespace declarations are closed only after every child has had its URI pass, so the
        // attribute phase can start.
        context.endNamespaceDecls();
        // The id attribute is written only when set. A failure from onID or text is handed to
        // Util.handlePrintConversionException instead of propagating directly from here.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            // The second pass repeats the same child order for the attribute phase, which
            // endAttributes closes before any body content.
            for (int idx = 1; (idx > 0) && (_Description != null); idx--) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _ResRefName), "ResRefName");
        context.childAsAttributes(((JAXBObject) _ResType), "ResType");
        context.childAsAttributes(((JAXBObject) _ResAuth), "ResAuth");
        {
            for (int idx = 1; (idx > 0) && (_ResSharingScope != null); idx--) {
                context.childAsAttributes(((JAXBObject) _ResSharingScope), "ResSharingScope");
            }
        }
        context.endAttributes();
        {
            // The final pass writes each child's body in schema order, and endElement then closes
            // resource-ref.
            for (int idx = 1; (idx > 0) && (_Description != null); idx--) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((JAXBObject) _ResRefName), "ResRefName");
        context.childAsBody(((JAXBObject) _ResType), "ResType");
        context.childAsBody(((JAXBObject) _ResAuth), "ResAuth");
        {
            for (int idx = 1; (idx > 0) && (_ResSharingScope != null); idx--) {
                context.childAsBody(((JAXBObject) _ResSharingScope), "ResSharingScope");
            }
        }
        context.endElement();
    }

    /**
     * This method adds nothing, because serializeBody starts the element and writes its namespace
     * declarations and attributes itself. serializeURIs below is empty for the same reason.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Returns the same value as getId, under the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ResourceRef.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field. Every call
     * then wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;
    public final static Class version = JAXBVersion.class;

    /**
     * States: 0 means before the start tag, 1 means the attribute has not yet been read, 2 and 3
     * mean inside that attribute, 4 is the optional description, 5 to 7 are the required children,
     * 8 is the optional sharing scope, 9 waits for the end tag, and 10 means finished. In each
     * handler, continue re-dispatches the same event under the new state, return consumes the
     * event, and break passes it to the base class.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * This constructor runs the normal one and then overwrites state, so a handler can begin
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return ResourceRefImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            UnmarshallingContext context = super.context;
            do {
                switch (state) {
                    case 0:
                        // The attributes are pushed so that state 1 can look up the attribute.
                        // popAttributes in leaveElement state 9 balances this push.
                        if (("resource-ref" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // Any event that arrives in state 1 first consumes the attribute, if present,
                    // through eatText1. It then moves to 4 and re-dispatches the event.
                    // leaveElement, leaveAttribute and handleText repeat this step so that no
                    // event skips it.
                    case 1: {
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    }
                    case 4: {
                        if (("description" == ___local) && ("" == ___uri)) {
                            // The child handler takes over here, and 5 is the state this handler
                            // resumes in after the description ends. For example, a res-ref-name
                            // tag arriving in state 4 sets state 5, loops, and spawns
                            // ResRefNameImpl with resume state 6.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    }
                    case 5:
                        if (("res-ref-name" == ___local) && ("" == ___uri)) {
                            _ResRefName = ((ResRefNameImpl) spawnChildFromEnterElement(ResRefNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Any other element in states 5 to 7 means a required child is out of
                        // order or absent, so the event goes to the base class.
                        break;
                    case 6:
                        if (("res-type" == ___local) && ("" == ___uri)) {
                            _ResType = ((ResTypeImpl) spawnChildFromEnterElement(ResTypeImpl.class, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 7:
                        if (("res-auth" == ___local) && ("" == ___uri)) {
                            _ResAuth = ((ResAuthImpl) spawnChildFromEnterElement(ResAuthImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 8: {
                        if (("res-sharing-scope" == ___local) && ("" == ___uri)) {
                            _ResSharingScope = ((ResSharingScopeImpl) spawnChildFromEnterElement(ResSharingScopeImpl.class, 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // When the sharing scope is absent, the handler moves to 9 and
                        // re-dispatches. State 9 has no case in this method, so a start tag there
                        // reaches the base class.
                        state = 9;
                        continue;
                    }
                    // Once the end tag has been consumed, any further event is passed back to the
                    // parent handler unchanged. The other callbacks do the same in state 10.
                    case 10:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Registers the value in the context's ID table and stores the result in _Id. Any
         * exception is routed to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = (context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            UnmarshallingContext context = super.context;
            do {
                switch (state) {
                    case 1: {
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    }
                    // An end tag while the description is still optional means it was absent, so
                    // the handler skips to 5 and re-checks.
                    case 4: {
                        state = 5;
                        continue;
                    }
                    // Ending the element before res-ref-name, res-type or res-auth has been read
                    // is not handled here; the event goes to the base class.
                    case 5:
                    case 6:
                    case 7:
                        break;
                    case 8:
                        state = 9;
                        continue;
                    case 9:
                        // Only the matching resource-ref end tag completes the element. It
                        // restores the attribute stack and moves to 10.
                        if (("resource-ref" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case 1: {
                        // A matching attribute moves the handler to 2, so that handleText reads
                        // its value. handleText then sets 3, and leaveAttribute moves from 3 to 4.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        // Any other attribute means the handler has moved past this one, so it
                        // advances to 4 and re-dispatches.
                        state = 4;
                        continue;
                    }
                    case 4: {
                        state = 5;
                        continue;
                    }
                    case 8: {
                        state = 9;
                        continue;
                    }
                    case 10: {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    default: {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            UnmarshallingContext context = super.context;
            do {
                switch (state) {
                    case 1: {
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    }
                    // State 3 is reached only after handleText has consumed the attribute's text.
                    // The matching attribute end then resumes child parsing at 4.
                    case 3: {
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    }
                    case 4: {
                        state = 5;
                        continue;
                    }
                    case 8:
                        state = 9;
                        continue;
                    case 10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void handleText(String value)
                throws SAXException {
            UnmarshallingContext context = super.context;
            try {
                do {
                    switch (state) {
                        // Text inside the attribute becomes the id through eatText1, and state 3
                        // then waits for the attribute's end.
                        case 2: {
                            eatText1(value);
                            state = 3;
                            return;
                        }
                        case 4: {
                            state = 5;
                            continue;
                        }
                        case 8:
                            state = 9;
                            continue;
                        case 10:
                            revertToParentFromText(value);
                            return;
                        case 1: {
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                } else {
                                    state = 4;
                                    continue;
                                }
                            }
                        }
                        // Text arriving in any other state returns without effect.
                        default:
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }
    }
}
