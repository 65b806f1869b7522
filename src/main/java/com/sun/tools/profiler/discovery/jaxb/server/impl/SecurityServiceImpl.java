/*
 * Holds one security-service XML element as Java fields and converts it both ways: the serializer
 * writes it out, and the inner Unmarshaller state machine fills the fields from SAX-style events.
 * Six string attributes map to single fields. The auth-realm and property child elements collect
 * into two lists. serializeBody emits namespace URIs, then attributes, then body content, walking
 * both lists once in each phase. The Unmarshaller steps through the attributes in a fixed order,
 * then requires one or more auth-realm children followed by zero or more property children, and
 * finally hands control back to its parent handler once the element closes.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The object is both the data holder and the factory for its own unmarshaller and validator, so
 * the parse, serialize and validate paths all read and write the same protected fields declared
 * below.
 */
public class SecurityServiceImpl implements com.sun.tools.profiler.discovery.jaxb.server.SecurityService, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Live list of property children; the Unmarshaller appends PropertyImpl objects here in
     * document order, and serializeBody casts every entry to JAXBObject, so anything added through
     * getProperty must implement that interface or serialization fails with a ClassCastException.
     */
    protected com.sun.xml.bind.util.ListImpl _Property = new ListImpl(new ArrayList());
    protected String _AuditEnabled;
    /**
     * Live list of auth-realm children, filled by the Unmarshaller with AuthRealmImpl objects;
     * serializeBody writes these before the property list in each of its three phases, and
     * likewise casts every entry to JAXBObject.
     */
    protected com.sun.xml.bind.util.ListImpl _AuthRealm = new ListImpl(new ArrayList());
    protected String _DefaultRealm;
    protected String _LogLevel;
    protected String _DefaultPrincipal;
    protected String _AnonymousRole;
    protected String _DefaultPrincipalPassword;
    /**
     * Public class reference tying this implementation to the JAXBVersion class in the same
     * package.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Eight interchangeable validators for audit-enabled text, all built from the same serialized
     * token datatype; handleText state 2 tries them in the order 1 to 8 and stops at the first
     * that accepts the value.
     */
    private static final Datatype auditEnabledDatatype8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype auditEnabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Nine validators for log-level text built the same way; handleText state 17 tests them in the
     * order 1 to 9, and the matching one picks which parseLogLevel method stores the value.
     */
    private static final Datatype logLevelDatatype9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype logLevelDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar shared by every instance, built lazily by createRawValidator on first use and then
     * kept for later calls.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, but as a private static helper for
     * callers that have no instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.server.SecurityService.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this gives the qualified element name that
     * serializeBody passes to startElement and that the Unmarshaller matches in states 0 and 21.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-service";
    }

    /**
     * Returns the backing list itself, not a copy, so callers add or remove property children by
     * changing this list directly; no setter exists for it.
     */
    public List getProperty() {
        return _Property;
    }

    public String getAuditEnabled() {
        return _AuditEnabled;
    }

    public void setAuditEnabled(String value) {
        _AuditEnabled = value;
    }

    /**
     * Returns the backing auth-realm list itself, so changes a caller makes here show up in the
     * next serializeBody call.
     */
    public List getAuthRealm() {
        return _AuthRealm;
    }

    public String getDefaultRealm() {
        return _DefaultRealm;
    }

    public void setDefaultRealm(String value) {
        _DefaultRealm = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getDefaultPrincipal() {
        return _DefaultPrincipal;
    }

    public void setDefaultPrincipal(String value) {
        _DefaultPrincipal = value;
    }

    public String getAnonymousRole() {
        return _AnonymousRole;
    }

    public void setAnonymousRole(String value) {
        _AnonymousRole = value;
    }

    public String getDefaultPrincipalPassword() {
        return _DefaultPrincipalPassword;
    }

    public void setDefaultPrincipalPassword(String value) {
        _DefaultPrincipalPassword = value;
    }

    /**
     * Each call builds a fresh Unmarshaller that starts in state 0 and writes into this instance,
     * so one object should be filled by only one unmarshaller at a time.
     */
    public com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.server.impl.SecurityServiceImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in three passes over the same data: namespace URIs, then
     * attributes, then child bodies. Every phase visits auth-realm before property, and the
     * context is told where each phase ends.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        // Separate index and length pairs for the two lists; the lengths are captured once here,
        // so each pass covers exactly the entries present when the method began.
        int ____jaxb____i_1 = 0;
        int ____jaxb____len_0 = _Property.size();
        int ____jaxb____i_4 = 0;
        int ____jaxb____len_3 = _AuthRealm.size();
        Object ____jaxb____o;
        // The element is opened before any child declares namespace URIs, so those declarations
        // attach to this element.
        context.startElement("", "security-service");
        ____jaxb____o = ((_AuditEnabled == null)?null:_AuditEnabled);
        ____jaxb____o = ((_LogLevel == null)?null:_LogLevel);
        // First pass: each child only contributes the namespace URIs it needs, before the context
        // closes namespace declarations.
        while (____jaxb____i_4!= ____jaxb____len_3) {
            context.childAsURIs(((JAXBObject)_AuthRealm.get(____jaxb____i_4++)), "AuthRealm");
        }
        while (____jaxb____i_1!= ____jaxb____len_0) {
            context.childAsURIs(((JAXBObject)_Property.get(____jaxb____i_1++)), "Property");
        }
        // After this call no further namespace URIs can be declared for the element, which is why
        // both URI loops must run before it.
        context.endNamespaceDecls();
        // Both indices are reset because the URI loops left them at the end of their lists;
        // without the reset the attribute and body loops would do nothing.
        ____jaxb____i_1 = 0;
        ____jaxb____i_4 = 0;
        // Attributes whose field is null are omitted entirely. For example, with only
        // _DefaultRealm set to "file", the only attribute written is default-realm="file".
        if (_AuditEnabled!= null) {
            context.startAttribute("", "audit-enabled");
            ____jaxb____o = ((_AuditEnabled == null)?null:_AuditEnabled);
            // Inside this block _AuditEnabled is non-null and declared as String, so this first
            // instanceof test succeeds and only its branch runs.
            if ((____jaxb____o instanceof String)) {
                try {
                    context.text(_AuditEnabled, "AuditEnabled");
                } catch (Exception e) {
                    // Conversion failures are handed to Util with this object and the context, not
                    // rethrown here, so one bad value does not by itself abort the rest of the
                    // method.
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((____jaxb____o instanceof String)) {
                    try {
                        context.text(_AuditEnabled, "AuditEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((____jaxb____o instanceof String)) {
                        try {
                            context.text(_AuditEnabled, "AuditEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((____jaxb____o instanceof String)) {
                            try {
                                context.text(_AuditEnabled, "AuditEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((____jaxb____o instanceof String)) {
                                try {
                                    context.text(_AuditEnabled, "AuditEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((____jaxb____o instanceof String)) {
                                    try {
                                        context.text(_AuditEnabled, "AuditEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if ((____jaxb____o instanceof String)) {
                                        try {
                                            context.text(_AuditEnabled, "AuditEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if ((____jaxb____o instanceof String)) {
                                            try {
                                                context.text(_AuditEnabled, "AuditEnabled");
                                            } catch (Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            throw new SAXException("type mismatch error");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // The next four attributes are plain strings, written without any type test, in this
        // order: default-principal-password, anonymous-role, default-realm, default-principal.
        if (_DefaultPrincipalPassword!= null) {
            context.startAttribute("", "default-principal-password");
            try {
                context.text(_DefaultPrincipalPassword, "DefaultPrincipalPassword");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_AnonymousRole!= null) {
            context.startAttribute("", "anonymous-role");
            try {
                context.text(_AnonymousRole, "AnonymousRole");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DefaultRealm!= null) {
            context.startAttribute("", "default-realm");
            try {
                context.text(_DefaultRealm, "DefaultRealm");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DefaultPrincipal!= null) {
            context.startAttribute("", "default-principal");
            try {
                context.text(_DefaultPrincipal, "DefaultPrincipal");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // log-level is written last among the attributes; as with audit-enabled, the first
        // instanceof test is true whenever the field is non-null.
        if (_LogLevel!= null) {
            context.startAttribute("", "log-level");
            ____jaxb____o = ((_LogLevel == null)?null:_LogLevel);
            if ((____jaxb____o instanceof String)) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((____jaxb____o instanceof String)) {
                    try {
                        context.text(_LogLevel, "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((____jaxb____o instanceof String)) {
                        try {
                            context.text(_LogLevel, "LogLevel");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((____jaxb____o instanceof String)) {
                            try {
                                context.text(_LogLevel, "LogLevel");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((____jaxb____o instanceof String)) {
                                try {
                                    context.text(_LogLevel, "LogLevel");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((____jaxb____o instanceof String)) {
                                    try {
                                        context.text(_LogLevel, "LogLevel");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if ((____jaxb____o instanceof String)) {
                                        try {
                                            context.text(_LogLevel, "LogLevel");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if ((____jaxb____o instanceof String)) {
                                            try {
                                                context.text(_LogLevel, "LogLevel");
                                            } catch (Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            if ((____jaxb____o instanceof String)) {
                                                try {
                                                    context.text(_LogLevel, "LogLevel");
                                                } catch (Exception e) {
                                                    Util.handlePrintConversionException(this, e, context);
                                                }
                                            } else {
                                                throw new SAXException("type mismatch error");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Second pass over the children: each may add attributes to this element before
        // endAttributes closes the start tag.
        while (____jaxb____i_4!= ____jaxb____len_3) {
            context.childAsAttributes(((JAXBObject)_AuthRealm.get(____jaxb____i_4++)), "AuthRealm");
        }
        while (____jaxb____i_1!= ____jaxb____len_0) {
            context.childAsAttributes(((JAXBObject)_Property.get(____jaxb____i_1++)), "Property");
        }
        // Must follow every startAttribute/endAttribute pair and every childAsAttributes call;
        // anything written after this belongs to the element body.
        context.endAttributes();
        // Indices are reset again so the body pass walks both lists from the start.
        ____jaxb____i_1 = 0;
        ____jaxb____i_4 = 0;
        // Third pass writes each child element in full; auth-realm comes before property, which is
        // the order the Unmarshaller requires when reading the document back.
        while (____jaxb____i_4!= ____jaxb____len_3) {
            context.childAsBody(((JAXBObject)_AuthRealm.get(____jaxb____i_4++)), "AuthRealm");
        }
        while (____jaxb____i_1!= ____jaxb____len_0) {
            context.childAsBody(((JAXBObject)_Property.get(____jaxb____i_1++)), "Property");
        }
        // Closes the element opened by startElement above.
        context.endElement();
    }

    /**
     * Only reads the two list sizes and writes nothing to the context, so a caller relying on this
     * method gets no attributes; all attributes of this element come from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int ____jaxb____i_1 = 0;
        int ____jaxb____len_0 = _Property.size();
        int ____jaxb____i_4 = 0;
        int ____jaxb____len_3 = _AuthRealm.size();
    }

    /**
     * Like serializeAttributes, this only reads the list sizes and declares no namespace URIs
     * through the context.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
        int ____jaxb____i_1 = 0;
        int ____jaxb____len_0 = _Property.size();
        int ____jaxb____i_4 = 0;
        int ____jaxb____len_3 = _AuthRealm.size();
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.server.SecurityService.class;
    }

    /**
     * Builds the cached schema grammar on the first call and wraps it in a new
     * REDocumentDeclaration on every call, so callers each get their own declaration over the
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The null check with no lock means two threads calling at once may each deserialize the
        // grammar, and the later assignment wins.
        if (schemaFragment == null) {
            schemaFragment  = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven parser for one security-service element. The int state inherited from the base
     * class records progress. States 1, 4, 7, 10, 13 and 16 each look for one attribute, in the
     * same order serializeBody writes them. States 19 to 21 accept child elements, and state 22
     * means the element has closed. Every handler method shares this one state.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, waiting for the security-service start tag; the string argument is
         * passed to the base class unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------");
        }

        /**
         * Lets a caller begin partway through the state machine, for example at 19 to skip
         * attribute handling; the chained constructor runs first, so its default state is then
         * overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Parsed values land in the enclosing SecurityServiceImpl, which is what this returns to
         * the framework.
         */
        public Object owner() {
            return SecurityServiceImpl.this;
        }

        /**
         * The labelled do/while with continue goto1 lets one event fall through several states in
         * a single call. For example, in state 1 with no audit-enabled or other attributes, the
         * loop moves through 4, 7, 10, 13 and 16 to 19 before it checks the element name.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            goto1 : do {
                switch (state) {
                    // Initial state: only the security-service start tag is accepted here; any
                    // other element falls to super.enterElement after the switch.
                    case  0:
                        // The names are compared with ==, which is reference equality in Java, so
                        // a match depends on the incoming strings being the same instances as
                        // these literals, which the language interns.
                        if (("security-service" == ___local) && ("" == ___uri)) {
                            // The element's attributes are pushed so that the states that follow
                            // can look them up and consume them by index; leaveElement pops them
                            // again in state 21.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // If audit-enabled is present, consumeAttribute lets the attribute states (1
                    // to 3) run, and the same start-tag event is then sent again through the
                    // current handler so processing resumes from wherever those states ended.
                    case  1:
                        attIdx = context.getAttribute("", "audit-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Absent attributes are optional: the state advances and the loop goes on
                        // to check the next attribute.
                        state = 4;
                        continue goto1;
                    case  4:
                        attIdx = context.getAttribute("", "default-principal-password");
                        if (attIdx >= 0) {
                            // Plain string attributes are removed from the pushed set and parsed
                            // on the spot, without the enterAttribute/text/leaveAttribute detour
                            // used for audit-enabled and log-level.
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultPrincipalPassword(____jaxb____value);
                            state = 7;
                            continue goto1;
                        }
                        state = 7;
                        continue goto1;
                    case  7:
                        attIdx = context.getAttribute("", "anonymous-role");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseAnonymousRole(____jaxb____value);
                            state = 10;
                            continue goto1;
                        }
                        state = 10;
                        continue goto1;
                    case  10:
                        attIdx = context.getAttribute("", "default-realm");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultRealm(____jaxb____value);
                            state = 13;
                            continue goto1;
                        }
                        state = 13;
                        continue goto1;
                    case  13:
                        attIdx = context.getAttribute("", "default-principal");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultPrincipal(____jaxb____value);
                            state = 16;
                            continue goto1;
                        }
                        state = 16;
                        continue goto1;
                    // log-level is handled like audit-enabled: consumed, then the event is sent
                    // again so the validated text path in handleText (states 17 and 18) runs.
                    case  16:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 19;
                        continue goto1;
                    // After the attributes, one or more auth-realm children are required; any
                    // other element here, including property, is passed to the base class.
                    case  19:
                        if (("auth-realm" == ___local) && ("" == ___uri)) {
                            // Each auth-realm starts an AuthRealmImpl child handler, which is
                            // appended to the list, and passes 20 as the next state, so further
                            // auth-realm elements or a first property can follow.
                            _AuthRealm.add(((AuthRealmImpl) spawnChildFromEnterElement((AuthRealmImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Between children: another auth-realm stays in state 20, and a property moves
                    // on to 21. Anything else moves to 21 without consuming the event and is
                    // tested again there.
                    case  20:
                        if (("auth-realm" == ___local) && ("" == ___uri)) {
                            _AuthRealm.add(((AuthRealmImpl) spawnChildFromEnterElement((AuthRealmImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local) && ("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 21, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Trace for two auth-realm elements then one property: 19 takes the first
                        // (state 20), 20 takes the second (still 20), then the property start tag
                        // is taken in 20 and sets 21.
                        state = 21;
                        continue goto1;
                    // Once in 21 only property elements are accepted, so an auth-realm appearing
                    // after a property is not matched here.
                    case  21:
                        if (("property" == ___local) && ("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 21, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // The element has already closed, so this event belongs to an enclosing
                    // element and is passed back to the parent handler.
                    case  22:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * The four parse methods for plain attributes use WhiteSpaceProcessor.replace, which turns
         * each tab, carriage return or line feed into a space but keeps length and leading or
         * trailing spaces; for example "a\tb" becomes "a b".
         */
        private void parseDefaultPrincipal(String value)
                throws SAXException
        {
            try {
                // Any exception from the conversion is reported through
                // handleParseConversionException, and the field keeps its earlier value.
                _DefaultPrincipal = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAnonymousRole(String value)
                throws SAXException
        {
            try {
                _AnonymousRole = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseDefaultRealm(String value)
                throws SAXException
        {
            try {
                _DefaultRealm = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseDefaultPrincipalPassword(String value)
                throws SAXException
        {
            try {
                _DefaultPrincipalPassword = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: an end tag that arrives while attribute states are pending first
         * drives the remaining attributes through the same steps, then closes the element from
         * state 21.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            // There is no case for state 19 here, so closing security-service before any
            // auth-realm child falls through to super.leaveElement instead of completing the
            // element.
            goto1 : do {
                switch (state) {
                    // As in enterElement, a present audit-enabled attribute is consumed and the
                    // end-tag event is sent again through the current handler once the attribute
                    // states have run.
                    case  1:
                        attIdx = context.getAttribute("", "audit-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue goto1;
                    case  4:
                        attIdx = context.getAttribute("", "default-principal-password");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultPrincipalPassword(____jaxb____value);
                            state = 7;
                            continue goto1;
                        }
                        state = 7;
                        continue goto1;
                    case  7:
                        attIdx = context.getAttribute("", "anonymous-role");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseAnonymousRole(____jaxb____value);
                            state = 10;
                            continue goto1;
                        }
                        state = 10;
                        continue goto1;
                    case  10:
                        attIdx = context.getAttribute("", "default-realm");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultRealm(____jaxb____value);
                            state = 13;
                            continue goto1;
                        }
                        state = 13;
                        continue goto1;
                    case  13:
                        attIdx = context.getAttribute("", "default-principal");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultPrincipal(____jaxb____value);
                            state = 16;
                            continue goto1;
                        }
                        state = 16;
                        continue goto1;
                    case  16:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 19;
                        continue goto1;
                    // No more children can arrive, so state 20 moves on to 21 and the end tag is
                    // checked there.
                    case  20:
                        state = 21;
                        continue goto1;
                    case  21:
                        if (("security-service" == ___local) && ("" == ___uri)) {
                            // Drops the attribute set pushed in state 0, so each push is matched
                            // by one pop.
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    // Events after this element closed go back to the parent handler.
                    case  22:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // States without a case, such as 0 or 19, hand the end tag to the base class.
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Reached for attributes that are delivered as events, mainly through consumeAttribute: a
         * matching name moves into the state that expects that attribute's text (2, 5, 8, 11, 14
         * or 17), and a non-matching one skips to the next attribute state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            goto1 : do {
                switch (state) {
                    // For example, audit-enabled in state 1 goes to 2; a different name such as
                    // log-level moves 1 to 4, 7, 10, 13 and 16 in turn until it matches and sets
                    // 17.
                    case  1:
                        if (("audit-enabled" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue goto1;
                    case  4:
                        if (("default-principal-password" == ___local) && ("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue goto1;
                    case  7:
                        if (("anonymous-role" == ___local) && ("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue goto1;
                    case  10:
                        if (("default-realm" == ___local) && ("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue goto1;
                    case  13:
                        if (("default-principal" == ___local) && ("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue goto1;
                    case  16:
                        if (("log-level" == ___local) && ("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue goto1;
                    // In state 20 an attribute event cannot belong to another auth-realm, so the
                    // machine advances to 21 before the base class handles it.
                    case  20:
                        state = 21;
                        continue goto1;
                    case  22:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // Unlike the other handlers, this one returns right after calling super rather
                // than breaking out of the loop.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Closes the attribute that handleText just stored. States 3, 6, 9, 12, 15 and 18 each
         * check the name and move on to the next attribute state (4, 7, 10, 13, 16, 19), so a full
         * audit-enabled attribute walks 1 to 2 to 3 to 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            goto1 : do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "audit-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue goto1;
                    // State 3 is reached only after handleText accepted audit-enabled text; a
                    // mismatched name breaks out to super.leaveAttribute.
                    case  3:
                        if (("audit-enabled" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "default-principal-password");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultPrincipalPassword(____jaxb____value);
                            state = 7;
                            continue goto1;
                        }
                        state = 7;
                        continue goto1;
                    case  6:
                        if (("default-principal-password" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "anonymous-role");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseAnonymousRole(____jaxb____value);
                            state = 10;
                            continue goto1;
                        }
                        state = 10;
                        continue goto1;
                    case  9:
                        if (("anonymous-role" == ___local) && ("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "default-realm");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultRealm(____jaxb____value);
                            state = 13;
                            continue goto1;
                        }
                        state = 13;
                        continue goto1;
                    case  12:
                        if (("default-realm" == ___local) && ("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13:
                        attIdx = context.getAttribute("", "default-principal");
                        if (attIdx >= 0) {
                            String ____jaxb____value = context.eatAttribute(attIdx);
                            this.parseDefaultPrincipal(____jaxb____value);
                            state = 16;
                            continue goto1;
                        }
                        state = 16;
                        continue goto1;
                    case  15:
                        if (("default-principal" == ___local) && ("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 19;
                        continue goto1;
                    // Closing log-level ends the attribute phase and puts the machine in 19, ready
                    // for the first auth-realm child.
                    case  18:
                        if (("log-level" == ___local) && ("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  20:
                        state = 21;
                        continue goto1;
                    case  22:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Routes character data by state. Attribute value states store the text; states 1 to 16
         * first drive any pending pushed attributes; states 20 and 22 advance or hand off. In any
         * other state the text is dropped, because the loop breaks without a call to super.
         */
        public void handleText(String value)
                throws SAXException
        {
            // Any RuntimeException raised while the text is processed, including one from a
            // datatype check, is passed to handleUnexpectedTextException together with the text.
            try {
                int attIdx;
                goto1 : do {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "audit-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue goto1;
                        // Tries each audit-enabled validator in turn and stores the value through
                        // the parse method paired with the first that accepts it, then expects
                        // leaveAttribute in state 3.
                        case  2:
                            if (SecurityServiceImpl.auditEnabledDatatype1 .isValid(value, context)) {
                                this.parseAuditEnabled1(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype2 .isValid(value, context)) {
                                this.parseAuditEnabled2(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype3 .isValid(value, context)) {
                                this.parseAuditEnabled3(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype4 .isValid(value, context)) {
                                this.parseAuditEnabled4(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype5 .isValid(value, context)) {
                                this.parseAuditEnabled5(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype6 .isValid(value, context)) {
                                this.parseAuditEnabled6(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype7 .isValid(value, context)) {
                                this.parseAuditEnabled7(value);
                                state = 3;
                                return ;
                            }
                            if (SecurityServiceImpl.auditEnabledDatatype8 .isValid(value, context)) {
                                this.parseAuditEnabled8(value);
                                state = 3;
                                return ;
                            }
                            // If no validator accepts the text, nothing is stored and the state
                            // stays at 2.
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "default-principal-password");
                            if (attIdx >= 0) {
                                String ____jaxb____value = context.eatAttribute(attIdx);
                                this.parseDefaultPrincipalPassword(____jaxb____value);
                                state = 7;
                                continue goto1;
                            }
                            state = 7;
                            continue goto1;
                        // Text for default-principal-password is stored with no datatype check and
                        // then waits in state 6 for its leaveAttribute.
                        case  5:
                            this.parseDefaultPrincipalPassword(value);
                            state = 6;
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "anonymous-role");
                            if (attIdx >= 0) {
                                String ____jaxb____value = context.eatAttribute(attIdx);
                                this.parseAnonymousRole(____jaxb____value);
                                state = 10;
                                continue goto1;
                            }
                            state = 10;
                            continue goto1;
                        case  8:
                            this.parseAnonymousRole(value);
                            state = 9;
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "default-realm");
                            if (attIdx >= 0) {
                                String ____jaxb____value = context.eatAttribute(attIdx);
                                this.parseDefaultRealm(____jaxb____value);
                                state = 13;
                                continue goto1;
                            }
                            state = 13;
                            continue goto1;
                        case  11:
                            this.parseDefaultRealm(value);
                            state = 12;
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "default-principal");
                            if (attIdx >= 0) {
                                String ____jaxb____value = context.eatAttribute(attIdx);
                                this.parseDefaultPrincipal(____jaxb____value);
                                state = 16;
                                continue goto1;
                            }
                            state = 16;
                            continue goto1;
                        case  14:
                            this.parseDefaultPrincipal(value);
                            state = 15;
                            return ;
                        case  16:
                            attIdx = context.getAttribute("", "log-level");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 19;
                            continue goto1;
                        // Same validator chain as state 2, over nine log-level validators; an
                        // accepted value moves to 18, where leaveAttribute finishes the attribute
                        // phase.
                        case  17:
                            if (SecurityServiceImpl.logLevelDatatype1 .isValid(value, context)) {
                                this.parseLogLevel1(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype2 .isValid(value, context)) {
                                this.parseLogLevel2(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype3 .isValid(value, context)) {
                                this.parseLogLevel3(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype4 .isValid(value, context)) {
                                this.parseLogLevel4(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype5 .isValid(value, context)) {
                                this.parseLogLevel5(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype6 .isValid(value, context)) {
                                this.parseLogLevel6(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype7 .isValid(value, context)) {
                                this.parseLogLevel7(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype8 .isValid(value, context)) {
                                this.parseLogLevel8(value);
                                state = 18;
                                return ;
                            }
                            if (SecurityServiceImpl.logLevelDatatype9 .isValid(value, context)) {
                                this.parseLogLevel9(value);
                                state = 18;
                                return ;
                            }
                            // Text rejected by all nine validators leaves _LogLevel unchanged and
                            // the state at 17.
                            return ;
                        case  20:
                            state = 21;
                            continue goto1;
                        case  22:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states not listed above, such as 0, 19 or 21, leaves the loop here
                    // with no effect.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * All nine log-level parse methods use WhiteSpaceProcessor.collapse, which trims the value
         * and turns each run of whitespace into one space; for example "  FINE \n " becomes
         * "FINE".
         */
        private void parseLogLevel1(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel2(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel3(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel4(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel5(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel6(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel7(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel8(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseLogLevel9(String value)
                throws SAXException
        {
            try {
                _LogLevel = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The audit-enabled parse methods collapse whitespace the same way, so " true " is stored
         * as "true"; a conversion error leaves the field as it was and is reported through
         * handleParseConversionException.
         */
        private void parseAuditEnabled1(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled2(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled3(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled4(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled5(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled6(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled7(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseAuditEnabled8(String value)
                throws SAXException
        {
            try {
                _AuditEnabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
