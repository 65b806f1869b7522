/*
 * Holds the login-config element of a web deployment descriptor as a bound object with three
 * optional child objects and an identifier string. It writes the element out through an
 * XMLSerializer, and the nested Unmarshaller rebuilds it from SAX events. Serialization makes
 * three passes over the children (namespace URIs, attributes, body), each in the order
 * auth-method, realm-name, form-login-config. Unmarshalling moves from state 0 on the start tag,
 * through the identifier attribute in states 1 to 3 and the child states 4 to 6 in order, to state
 * 7 awaiting the end tag and state 8 once finished. The identifier goes through the context's ID
 * table on the way in and through onID on the way out.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.AuthMethod;
import com.sun.tools.profiler.discovery.jaxb.web.FormLoginConfig;
import com.sun.tools.profiler.discovery.jaxb.web.LoginConfig;
import com.sun.tools.profiler.discovery.jaxb.web.RealmName;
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

public class LoginConfigImpl implements LoginConfig, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    
    private static final long serialVersionUID = 5L;
    /**
     * Each child is typed by its interface, but serializeBody casts it to JAXBObject, so a value
     * set here that does not also implement JAXBObject causes a ClassCastException during
     * marshalling.
     */
    protected AuthMethod _AuthMethod;
    protected FormLoginConfig _FormLoginConfig;
    protected RealmName _RealmName;
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return LoginConfig.class;
    }
    
    /**
     * Together with the local name below, this is the element name the Unmarshaller compares
     * against in states 0 and 7.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "login-config";
    }
    
    public AuthMethod getAuthMethod() {
        return _AuthMethod;
    }
    
    /**
     * No check is made here; a null child is simply left out by all three serialization passes.
     */
    public void setAuthMethod(AuthMethod value) {
        _AuthMethod = value;
    }
    
    public FormLoginConfig getFormLoginConfig() {
        return _FormLoginConfig;
    }
    
    public void setFormLoginConfig(FormLoginConfig value) {
        _FormLoginConfig = value;
    }
    
    public RealmName getRealmName() {
        return _RealmName;
    }
    
    public void setRealmName(RealmName value) {
        _RealmName = value;
    }
    
    public String getId() {
        return _Id;
    }
    
    public void setId(String value) {
        _Id = value;
    }
    
    /**
     * Each call returns a new handler whose owner is this instance, so children parsed by it are
     * stored straight into these fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LoginConfigImpl.Unmarshaller(context);
    }
    
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The serializer needs namespace URIs, then attributes, then body content, so the children
        // are visited once per phase, with endNamespaceDecls and endAttributes marking the phase
        // boundaries.
        context.startElement("", "login-config");
        // The counter starts at 1 and counts down, so the body runs at most once and this acts as
        // an if; break on null just skips that child.
        for (int i = 1; i > 0; i--) {
            if (_AuthMethod!= null) {
                context.childAsURIs(((JAXBObject) _AuthMethod), "AuthMethod");
            } else {
                break;
            }
        }
        for (int i = 1; i > 0; i--) {
            if (_RealmName!= null) {
                context.childAsURIs(((JAXBObject) _RealmName), "RealmName");
            } else {
                break;
            }
        }
        for (int i = 1; i > 0; i--) {
            if (_FormLoginConfig!= null) {
                context.childAsURIs(((JAXBObject) _FormLoginConfig), "FormLoginConfig");
            } else {
                break;
            }
        }
        context.endNamespaceDecls();
        // The identifier is written only when set, and it goes through onID so the serializer sees
        // the ID before emitting it. A conversion failure is routed to
        // Util.handlePrintConversionException, and endAttribute still runs afterwards, so the
        // attribute is always closed.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; i > 0; i--) {
            if (_AuthMethod!= null) {
                context.childAsAttributes(((JAXBObject) _AuthMethod), "AuthMethod");
            } else {
                break;
            }
        }
        for (int i = 1; i > 0; i--) {
            if (_RealmName!= null) {
                context.childAsAttributes(((JAXBObject) _RealmName), "RealmName");
            } else {
                break;
            }
        }
        for (int i = 1; i > 0; i--) {
            if (_FormLoginConfig!= null) {
                context.childAsAttributes(((JAXBObject) _FormLoginConfig), "FormLoginConfig");
            } else {
                break;
            }
        }
        // After this call no more attributes may be added, so the body pass for the children has
        // to come last.
        context.endAttributes();
        for (int i = 1; i > 0; i--) {
            if (_AuthMethod!= null) {
                context.childAsBody(((JAXBObject) _AuthMethod), "AuthMethod");
            } else {
                break;
            }
        }
        for (int i = 1; i > 0; i--) {
            if (_RealmName!= null) {
                context.childAsBody(((JAXBObject) _RealmName), "RealmName");
            } else {
                break;
            }
        }
        for (int i = 1; i > 0; i--) {
            if (_FormLoginConfig!= null) {
                context.childAsBody(((JAXBObject) _FormLoginConfig), "FormLoginConfig");
            } else {
                break;
            }
        }
        context.endElement();
    }
    
    /**
     * Nothing is contributed to a parent's attribute or URI pass, because serializeBody opens this
     * element's own tag and writes everything inside it.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }
    
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }
    
    /**
     * Returns the same identifier as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }
    
    public Class getPrimaryInterface() {
        return LoginConfig.class;
    }
    /**
     * Built on the first createRawValidator call and then shared by every instance.
     */
    private static Grammar schemaFragment;
    
    /**
     * Each call wraps the cached grammar in a fresh REDocumentDeclaration, so validators share the
     * grammar but not their state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    // State machine for the login-config element: optional id attribute,
    // then auth-method, realm-name and form-login-config children.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }
        
        /**
         * Lets a handler resume mid-element at a given state instead of the starting one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        public Object owner() {
            return LoginConfigImpl.this;
        }
        
        /**
         * When a case only advances the state, continue outer dispatches the same event again in
         * the new state. For example, a realm-name start tag in state 4 moves the handler to 5,
         * and it is consumed there. The names are compared with ==, so they match only when the
         * incoming strings are the same instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        if (("login-config" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up the
                            // identifier, and leaveElement pops them again in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4:
                        if (("auth-method" == ___local)&&("" == ___uri)) {
                            // The child's own handler takes over from here and returns control in
                            // state 5, so a second auth-method is not accepted afterwards.
                            _AuthMethod = ((AuthMethodImpl) spawnChildFromEnterElement((AuthMethodImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5:
                        if (("realm-name" == ___local)&&("" == ___uri)) {
                            _RealmName = ((RealmNameImpl) spawnChildFromEnterElement((RealmNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6:
                        if (("form-login-config" == ___local)&&("" == ___uri)) {
                            _FormLoginConfig = ((FormLoginConfigImpl) spawnChildFromEnterElement((FormLoginConfigImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  1:
                        // Reads the identifier directly from the pushed attribute set. Whether or
                        // not it is found, the state becomes 4 and the current event is dispatched
                        // again.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            eatText1(___value);
                        } else {
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  8:
                        // The element is already complete, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any event not matched by a case above is handed to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }
        
        /**
         * Registers the value in the context's ID table and keeps the string it returns. If
         * conversion fails, handleParseConversionException is called and _Id keeps its old value.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * An end tag in states 4 to 6 means the remaining optional children are absent. For
         * example, </login-config> right after auth-method moves through 5, 6 and 7, then matches
         * and ends in state 8.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        state = 6;
                        continue outer;
                    case  6:
                        state = 7;
                        continue outer;
                    case  7:
                        if (("login-config" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes made in state 0, so the parent's
                            // attribute set is current again.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            eatText1(___value);
                        } else {
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  8:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }
        
        /**
         * In state 1 a matching attribute moves to state 2, where its text is expected. Any other
         * attribute skips the identifier, moves to state 4 and is dispatched again.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            outer:
            while (true) {
                switch (state) {
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        state = 6;
                        continue outer;
                    case  6:
                        state = 7;
                        continue outer;
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  8:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                // Returns instead of breaking, which here has the same effect of ending the loop.
                return ;
            }
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3:
                        // Closing the identifier attribute completes the attribute phase, so child
                        // elements are expected next.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            eatText1(___value);
                        } else {
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        state = 6;
                        continue outer;
                    case  6:
                        state = 7;
                        continue outer;
                    case  8:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }
        
        /**
         * Any RuntimeException raised while handling the text, including one from eatText1 or a
         * state transition, is passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String ___value = context.eatAttribute(attIdx);
                                eatText1(___value);
                            } else {
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  2:
                            // In state 2 the text is the identifier attribute's value, and state 3
                            // then waits for that attribute to close.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4:
                            state = 5;
                            continue outer;
                        case  5:
                            state = 6;
                            continue outer;
                        case  6:
                            state = 7;
                            continue outer;
                        case  8:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in state 0, 3 or 7 matches no case and is dropped without any
                    // action.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
    
}
