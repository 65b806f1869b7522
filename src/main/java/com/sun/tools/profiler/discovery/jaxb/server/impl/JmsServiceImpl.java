/*
 * Holds one jms-service element's data: seven string attributes and a list of property children.
 * It converts that data to and from XML with the JAXB runtime classes in the runtime package.
 * Writing goes through serializeBody, which emits the start tag, the children's namespace
 * declarations, the non-null attributes in a fixed order, the children's attributes and then the
 * children's bodies. Reading goes through the inner Unmarshaller, returned by createUnmarshaller:
 * a state machine that receives element, attribute and text events and writes straight into the
 * enclosing object's fields. Text for enabled and log-level must pass one of the static Datatype
 * checks, which the static initializer builds when the class loads; createRawValidator returns a
 * validator over a grammar cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.JmsService;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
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

public class JmsServiceImpl
    implements JmsService, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize. Static members such as the datatypes and schemaFragment are not part of the
	 * serialized state.
	 */
	private static final long serialVersionUID = 5L;
    /**
     * Property children in document order. The unmarshaller appends one PropertyImpl per property
     * element, and serializeBody casts every entry to JAXBObject, so anything added through
     * getProperty must implement that interface or serialization stops with a ClassCastException.
     * The constructor creates the list, and no method here replaces it.
     */
    protected ListImpl _Property;
    /**
     * This field and the six String fields below each hold one attribute's text. Null means the
     * attribute was absent, and serializeBody then leaves it out of the start tag.
     */
    protected String _AdminUserName;
    protected String _StartArgs;
    /**
     * The unmarshaller stores this only after one of ___dt0 to ___dt8 accepts the text;
     * setLogLevel stores any string unchecked.
     */
    protected String _LogLevel;
    /**
     * The unmarshaller stores this only after one of ___dt9 to ___dt16 accepts the text;
     * setEnabled does no such check.
     */
    protected String _Enabled;
    protected String _AdminPassword;
    protected String _Port;
    protected String _InitTimeoutInSeconds;
    /**
     * Static reference to JAXBVersion's class; nothing in this file reads it.
     */
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);
    /**
     * handleText tries ___dt0 to ___dt8, in that order, against log-level text in state 11, and
     * ___dt9 to ___dt16 against enabled text in state 8. The first whose isValid accepts the text
     * picks which eatText method stores it; if none accepts, nothing is stored.
     */
    private static final Datatype ___dt0;
    private static final Datatype ___dt1;
    private static final Datatype ___dt2;
    private static final Datatype ___dt3;
    private static final Datatype ___dt4;
    private static final Datatype ___dt5;
    private static final Datatype ___dt6;
    private static final Datatype ___dt7;
    private static final Datatype ___dt8;
    private static final Datatype ___dt9;
    private static final Datatype ___dt10;
    private static final Datatype ___dt11;
    private static final Datatype ___dt12;
    private static final Datatype ___dt13;
    private static final Datatype ___dt14;
    private static final Datatype ___dt15;
    private static final Datatype ___dt16;
    /**
     * Null until the first createRawValidator call builds it. After that it is kept for the life
     * of the class and shared by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, but is reachable without an instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return JmsService.class;
    }

    /**
     * The element lives in no namespace, which matches the empty URI that serializeBody passes to
     * startElement and that every name test in the Unmarshaller requires.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The same tag name that serializeBody writes and that the Unmarshaller's state 0 and state 23
     * match for the start and end of the element.
     */
    public String ____jaxb_ri____getLocalName() {
        return "jms-service";
    }

    /**
     * Returns the field itself rather than a copy, so entries a caller adds or removes through it
     * show up in the next serializeBody call.
     */
    public List getProperty() {
        return _Property;
    }

    public String getAdminUserName() {
        return _AdminUserName;
    }

    /**
     * Like every setter here, stores the value exactly as given, with no whitespace processing or
     * validation; passing null drops the attribute from serializeBody output.
     */
    public void setAdminUserName(String value) {
        _AdminUserName = value;
    }

    public String getStartArgs() {
        return _StartArgs;
    }

    public void setStartArgs(String value) {
        _StartArgs = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getEnabled() {
        return _Enabled;
    }

    /**
     * Accepts any string, including one that none of ___dt9 to ___dt16 would accept; serializeBody
     * writes whatever is stored.
     */
    public void setEnabled(String value) {
        _Enabled = value;
    }

    public String getAdminPassword() {
        return _AdminPassword;
    }

    public void setAdminPassword(String value) {
        _AdminPassword = value;
    }

    public String getPort() {
        return _Port;
    }

    public void setPort(String value) {
        _Port = value;
    }

    public String getInitTimeoutInSeconds() {
        return _InitTimeoutInSeconds;
    }

    public void setInitTimeoutInSeconds(String value) {
        _InitTimeoutInSeconds = value;
    }

    /**
     * The returned handler is an inner-class instance bound to this object, so the events it
     * receives fill this object's fields and property list.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new JmsServiceImpl.Unmarshaller(context);
    }

    /**
     * Call order on the serializer is fixed: startElement, one childAsURIs per property,
     * endNamespaceDecls, the non-null attributes, one childAsAttributes per property,
     * endAttributes, one childAsBody per property, endElement. For example, with only port="7676"
     * set and one property p0, the calls are startElement, childAsURIs(p0), endNamespaceDecls,
     * startAttribute("port"), text("7676"), endAttribute, childAsAttributes(p0), endAttributes,
     * childAsBody(p0), endElement.
     */
    public void serializeBody(final XMLSerializer context)
        throws SAXException
    {
        // One counter serves all three passes over the property list; each pass leaves it equal to
        // total.
        int index = 0;
        // The size is read once, so all three passes visit the same number of entries; the loops
        // test index != total, which ends immediately when the list is empty.
        final int total = _Property.size();
        context.startElement("", "jms-service");
        if (_Enabled!= null) {
            Object enabledValue = _Enabled;
        }
        if (_LogLevel!= null) {
            Object logLevelValue = _LogLevel;
        }
        // The children declare their namespaces first, because no declarations may follow
        // endNamespaceDecls.
        for (; index!= total; ++index) {
            context.childAsURIs(((JAXBObject) _Property.get(index)), "Property");
        }
        context.endNamespaceDecls();
        // Reset required because the first pass left index equal to total; without it the
        // childAsAttributes loop below would run zero times.
        index = 0;
        // Attributes are written in the same order the Unmarshaller's states read them:
        // start-args, init-timeout-in-seconds, enabled, log-level, admin-user-name,
        // admin-password, port.
        if (_StartArgs!= null) {
            context.startAttribute("", "start-args");
            // A conversion failure goes to Util.handlePrintConversionException with this object
            // and the serializer; endAttribute still runs afterwards, so the attribute is closed
            // either way.
            try {
                context.text(_StartArgs, "StartArgs");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when non-null, after start-args and before enabled.
        if (_InitTimeoutInSeconds!= null) {
            context.startAttribute("", "init-timeout-in-seconds");
            try {
                context.text(_InitTimeoutInSeconds, "InitTimeoutInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // enabled comes third in the attribute order and is written whenever the field is
        // non-null.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            Object value = _Enabled;
            if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(value instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // log-level comes fourth in the attribute order and is written whenever the field is
        // non-null.
        if (_LogLevel!= null) {
            context.startAttribute("", "log-level");
            Object value = _LogLevel;
            if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value instanceof String) {
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(value instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // admin-user-name, admin-password and port follow in that order, each written only when
        // non-null.
        if (_AdminUserName!= null) {
            context.startAttribute("", "admin-user-name");
            try {
                context.text(_AdminUserName, "AdminUserName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_AdminPassword!= null) {
            context.startAttribute("", "admin-password");
            try {
                context.text(_AdminPassword, "AdminPassword");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Port!= null) {
            context.startAttribute("", "port");
            try {
                context.text(_Port, "Port");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Gives each property child a chance to add attributes to this element before the start
        // tag is closed.
        for (; index!= total; ++index) {
            context.childAsAttributes(((JAXBObject) _Property.get(index)), "Property");
        }
        // After this call no more attributes can be added; only child content follows.
        context.endAttributes();
        // Reset again for the same reason as before the attribute pass: the previous loop left
        // index equal to total.
        index = 0;
        // Each property child writes its own element content inside this element, in list order.
        for (; index!= total; ++index) {
            context.childAsBody(((JAXBObject) _Property.get(index)), "Property");
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    /**
     * Writes nothing to the serializer; this element's attributes are written by serializeBody,
     * between endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
        int index = 0;
        final int total = _Property.size();
    }

    /**
     * Writes nothing to the serializer; the children's namespace URIs are written by
     * serializeBody's childAsURIs pass.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int index = 0;
        final int total = _Property.size();
    }

    /**
     * Reports JmsService, the interface this class implements, rather than the implementation
     * class.
     */
    public Class getPrimaryInterface() {
        return JmsService.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration, but all of them share one cached Grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // Lazy initialization: only the first call, or a call that finds the field still null,
        // deserializes the grammar; later calls from any instance reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class initializes, before any Unmarshaller can call isValid in
        // handleText. All seventeen datatypes are built from the same TokenDatatype.SERIALIZED
        // value.
        ___dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt16 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    /**
     * Leaves every attribute field null, so a new object serializes as an empty jms-service
     * element until values are set.
     */
    public JmsServiceImpl() {
        super();
        // Creates the list here so getProperty never returns null and serializeBody can call
        // size() without a null check.
        _Property = new ListImpl(new ArrayList());
    }

    /**
     * Event-driven reader for one jms-service element. The state field advances through fixed
     * stages. State 0 waits for the start tag. States 1, 4, 7, 10, 13, 16 and 19 each look for one
     * attribute, in the order start-args, init-timeout-in-seconds, enabled, log-level,
     * admin-user-name, admin-password, port. States 22 and 23 accept property children, and state
     * 24 means the end tag has been seen. For an attribute delivered as separate events at state
     * n, state n+1 waits for its text and state n+2 waits for its end.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Used by createUnmarshaller; starts in the superclass's initial state.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * The given state overrides the one set by the plain constructor. For example, 1 skips the
         * start-tag check and begins by looking for pushed attributes.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills; it is always the enclosing JmsServiceImpl.
         */
        public Object owner() {
            return JmsServiceImpl.this;
        }

        /**
         * Each continue re-runs the switch with the new state, so one event can pass through
         * several attribute states until a case returns. A break falls through to the superclass's
         * enterElement, which handles any element this state does not expect.
         */
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The == tests compare references, so they match only when the event supplies
                    // name strings that are the same instances as these literals, for example
                    // interned strings.
                    case  0:
                        if (("jms-service" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed onto the context instead of
                            // being read here; the attribute states pull them out on later events.
                            // Example: <jms-service port="7676"> moves to state 1, and the next
                            // event walks states 1 to 19, finds port, stores "7676" through
                            // eatText1 and moves on to state 22.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Reached on the event after the start tag, whether that event is a child
                    // element or the end tag. A missing start-args is not an error: the state
                    // simply moves on to 4.
                    case  1:
                        attIdx = context.getAttribute("", "start-args");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "init-timeout-in-seconds");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    // enabled is not stored here. The attribute is handed to
                    // context.consumeAttribute, and the same element event is then passed to
                    // whichever handler the context reports as current. The value is therefore
                    // stored only through handleText state 8 and its datatype checks.
                    case  7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 10;
                        continue;
                    // Same handling as enabled: log-level is consumed through the context, and its
                    // text is stored only by handleText state 11.
                    case  10:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13:
                        // admin-user-name, admin-password and port are read directly from the
                        // pushed attributes and stored through their eatText methods, each moving
                        // the state on whether or not the attribute is present.
                        attIdx = context.getAttribute("", "admin-user-name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "admin-password");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19:
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;
                    // First property child. spawnChildFromEnterElement receives PropertyImpl.class
                    // and the state value 23, and its result is appended to _Property. Any other
                    // element moves the state to 23 and is tested again there.
                    case  22:
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 23;
                        continue;
                    // Further property children are appended in document order, so repeated
                    // property elements all go into the list. An element with any other name
                    // breaks out to the superclass handler.
                    case  23:
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // The end tag has already been seen, so the event is handed back to the parent
                    // handler.
                    case  24:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores init-timeout-in-seconds after WhiteSpaceProcessor.replace, which turns tabs,
         * carriage returns and line feeds into spaces without trimming; for example "a\tb" becomes
         * "a b". Conversion errors go to handleParseConversionException.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _InitTimeoutInSeconds = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores start-args with the same replace normalization, so interior spacing is kept and
         * only tab and line-break characters change.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _StartArgs = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores port with replace normalization, so surrounding spaces are kept; the value is not
         * parsed as a number.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Port = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores admin-user-name with replace normalization.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _AdminUserName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores admin-password with replace normalization; the text is kept as a string and later
         * written back by serializeBody unchanged.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _AdminPassword = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The attribute states repeat enterElement's logic, so an element with no children still
         * has its pushed attributes read when the end tag arrives. Any state with no case here, or
         * a break, goes to the superclass.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Example for <jms-service port="7676"/>: the end tag arrives in state 1, runs
                    // through states 4 to 19, stores the port at 19, passes 22 and closes the
                    // element at 23.
                    case  1:
                        attIdx = context.getAttribute("", "start-args");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "init-timeout-in-seconds");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    // As in enterElement, enabled and log-level are handed to the context, and the
                    // end-tag event is passed to the current handler instead of being processed
                    // here.
                    case  7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "admin-user-name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "admin-password");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19:
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;
                    // Moves on to 23 without any check, so an element with zero property children
                    // is accepted.
                    case  22:
                        state = 23;
                        continue;
                    // popAttributes undoes the pushAttributes from state 0. State 24 then sends
                    // later events to the parent handler; an unexpected end tag breaks out to the
                    // superclass.
                    case  23:
                        if (("jms-service" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  24:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events. A state whose attribute does not
         * match skips forward to the next attribute state, which makes every attribute optional.
         * Example: enterAttribute for port in state 1 walks 1, 4, 7, 10, 13, 16 and 19, matches
         * there, and moves to state 20 to wait for the text.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("start-args" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("init-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    // A matching enabled moves to state 8, where handleText applies the ___dt9 to
                    // ___dt16 checks.
                    case  7:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    // A matching log-level moves to state 11, where handleText applies the ___dt0
                    // to ___dt8 checks.
                    case  10:
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13:
                        if (("admin-user-name" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16:
                        if (("admin-password" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19:
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    // No attribute matched, so the state moves to 23; 23 has no case here, so the
                    // next pass sends the event to the superclass.
                    case  22:
                        state = 23;
                        continue;
                    case  24:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 3, 6, 9, 12, 15, 18 and 21 close the attribute whose text was just read and move
         * to the next attribute state. The other listed states drain pushed attributes the same
         * way enterElement does.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "start-args");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // start-args text has been read in state 2; a matching end moves on to
                    // init-timeout-in-seconds, and any other end breaks out to the superclass.
                    case  3:
                        if (("start-args" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "init-timeout-in-seconds");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6:
                        if (("init-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 10;
                        continue;
                    // Reached only after handleText state 8 accepted the enabled text. If no
                    // datatype accepted it, the state stays 8, which has no case here, so the end
                    // event goes to the superclass.
                    case  9:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 13;
                        continue;
                    // Reached only after handleText state 11 accepted the log-level text;
                    // otherwise the state stays 11 and the event goes to the superclass.
                    case  12:
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13:
                        attIdx = context.getAttribute("", "admin-user-name");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15:
                        if (("admin-user-name" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "admin-password");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  18:
                        if (("admin-password" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;
                    // Closing the port attribute moves the state to 22, where property children
                    // may follow.
                    case  21:
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22:
                        state = 23;
                        continue;
                    case  24:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is used only in attribute-value states; the drain states read pushed attributes
         * first, exactly as in enterElement. Any RuntimeException raised inside the loop is passed
         * to handleUnexpectedTextException together with the text.
         */
        @Override
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "start-args");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text of a separately delivered start-args attribute; stored directly,
                        // then state 3 waits for the attribute's end.
                        case  2:
                            eatText2(value);
                            state = 3;
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "init-timeout-in-seconds");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 7;
                                continue;
                            }
                            state = 7;
                            continue;
                        // Text of a separately delivered init-timeout-in-seconds attribute; state
                        // 6 then waits for its end.
                        case  5:
                            eatText3(value);
                            state = 6;
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 10;
                            continue;
                        // The datatypes are tried in the order ___dt9 to ___dt16, and the first
                        // one that accepts the text picks the eatText method, all of which store
                        // into _Enabled. Example: text accepted by ___dt9 runs eatText15 and moves
                        // to state 9, and ___dt10 is never consulted.
                        case  8:
                            if (___dt9 .isValid(value, context)) {
                                eatText15(value);
                                state = 9;
                                return ;
                            }
                            if (___dt10 .isValid(value, context)) {
                                eatText16(value);
                                state = 9;
                                return ;
                            }
                            if (___dt11 .isValid(value, context)) {
                                eatText17(value);
                                state = 9;
                                return ;
                            }
                            if (___dt12 .isValid(value, context)) {
                                eatText18(value);
                                state = 9;
                                return ;
                            }
                            if (___dt13 .isValid(value, context)) {
                                eatText19(value);
                                state = 9;
                                return ;
                            }
                            if (___dt14 .isValid(value, context)) {
                                eatText20(value);
                                state = 9;
                                return ;
                            }
                            if (___dt15 .isValid(value, context)) {
                                eatText21(value);
                                state = 9;
                                return ;
                            }
                            if (___dt16 .isValid(value, context)) {
                                eatText22(value);
                                state = 9;
                                return ;
                            }
                            // No datatype accepted the text, so nothing is stored and the state
                            // stays 8; the following leaveAttribute then reaches the superclass.
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "log-level");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 13;
                            continue;
                        // Same pattern for log-level: ___dt0 to ___dt8 are tried in order, and the
                        // first match stores into _LogLevel and moves to state 12.
                        case  11:
                            if (___dt0 .isValid(value, context)) {
                                eatText6(value);
                                state = 12;
                                return ;
                            }
                            if (___dt1 .isValid(value, context)) {
                                eatText7(value);
                                state = 12;
                                return ;
                            }
                            if (___dt2 .isValid(value, context)) {
                                eatText8(value);
                                state = 12;
                                return ;
                            }
                            if (___dt3 .isValid(value, context)) {
                                eatText9(value);
                                state = 12;
                                return ;
                            }
                            if (___dt4 .isValid(value, context)) {
                                eatText10(value);
                                state = 12;
                                return ;
                            }
                            if (___dt5 .isValid(value, context)) {
                                eatText11(value);
                                state = 12;
                                return ;
                            }
                            if (___dt6 .isValid(value, context)) {
                                eatText12(value);
                                state = 12;
                                return ;
                            }
                            if (___dt7 .isValid(value, context)) {
                                eatText13(value);
                                state = 12;
                                return ;
                            }
                            if (___dt8 .isValid(value, context)) {
                                eatText14(value);
                                state = 12;
                                return ;
                            }
                            // No match: _LogLevel keeps its previous value and the state stays 11.
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "admin-user-name");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 16;
                                continue;
                            }
                            state = 16;
                            continue;
                        // admin-user-name, admin-password and port text in states 14, 17 and 20 is
                        // stored without any datatype check.
                        case  14:
                            eatText5(value);
                            state = 15;
                            return ;
                        case  16:
                            attIdx = context.getAttribute("", "admin-password");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 19;
                                continue;
                            }
                            state = 19;
                            continue;
                        case  17:
                            eatText4(value);
                            state = 18;
                            return ;
                        case  19:
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 22;
                                continue;
                            }
                            state = 22;
                            continue;
                        case  20:
                            eatText1(value);
                            state = 21;
                            return ;
                        case  22:
                            state = 23;
                            continue;
                        // Text after the end tag is handed back to the parent handler.
                        case  24:
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as state 0 or between property children in
                        // state 23, is dropped without an error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; a SAXException from an eatText method or
                // from the context leaves the method unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Chosen when ___dt8 accepts log-level text. WhiteSpaceProcessor.collapse also trims and
         * reduces runs of whitespace to one space, so "  FINE \n" is stored as "FINE".
         */
        private void eatText14(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt7 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText13(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt2 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText8(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt6 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText12(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt5 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText11(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt1 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText7(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt4 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText10(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt10 accepts enabled text and ___dt9 did not; stores the collapsed text
         * in _Enabled.
         */
        private void eatText16(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt3 accepts log-level text; stores the collapsed text in _LogLevel.
         */
        private void eatText9(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt16, the last check in state 8, accepts enabled text; stores the
         * collapsed text in _Enabled.
         */
        private void eatText22(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt15 accepts enabled text; stores the collapsed text in _Enabled.
         */
        private void eatText21(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt12 accepts enabled text; stores the collapsed text in _Enabled.
         */
        private void eatText18(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt0, the first check in state 11, accepts log-level text, so it takes
         * precedence over every later log-level check.
         */
        private void eatText6(final String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt14 accepts enabled text; stores the collapsed text in _Enabled.
         */
        private void eatText20(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt13 accepts enabled text; stores the collapsed text in _Enabled.
         */
        private void eatText19(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt11 accepts enabled text; stores the collapsed text in _Enabled.
         */
        private void eatText17(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Chosen when ___dt9, the first check in state 8, accepts enabled text, so it takes
         * precedence over every later enabled check. Collapse turns " true " into "true".
         */
        private void eatText15(final String value)
            throws SAXException
        {
            try {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
