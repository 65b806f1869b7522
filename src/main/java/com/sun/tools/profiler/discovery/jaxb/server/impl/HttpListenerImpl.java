/*
 * Holds the settings of one http-listener XML element and converts between that element and this
 * object in both directions. The settings are kept as plain strings, plus an optional Ssl child.
 * serializeBody writes the element through an XMLSerializer, and the inner Unmarshaller is a state
 * machine that an UnmarshallingContext drives with SAX-style events to fill the outer object's
 * protected fields. Both directions walk the attributes in the same fixed order:
 * default-virtual-server, family, enabled, security-enabled, server-name, address,
 * acceptor-threads, port, id, blocking-enabled, and then the ssl child. Between events, the
 * Unmarshaller's only memory of its progress is its integer state.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.HttpListener;
import com.sun.tools.profiler.discovery.jaxb.server.Ssl;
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
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;

import java.io.Serializable;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each field stays null until a setter or the Unmarshaller fills it. serializeBody treats null in
 * the optional fields (family, enabled, security-enabled, acceptor-threads, blocking-enabled, ssl)
 * as a reason to leave that part out. The required attributes are written whether or not they are
 * set.
 */
public class HttpListenerImpl implements HttpListener, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixed serial version for Serializable. If it changes, streams written under the old value
     * fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Attribute values are stored as the strings read from XML after whitespace processing, even
     * for flags and numbers such as port or acceptor-threads. Nothing in this class parses them
     * into booleans or integers.
     */
    protected String _BlockingEnabled;
    protected String _ServerName;
    protected String _Family;
    /**
     * The only child element. serializeBody writes it in three passes, and enterElement fills it
     * by spawning an SslImpl handler when an ssl start tag arrives.
     */
    protected Ssl _Ssl;
    protected String _Enabled;
    protected String _Address;
    protected String _Port;
    protected String _AcceptorThreads;
    protected String _SecurityEnabled;
    protected String _DefaultVirtualServer;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by every instance. createRawValidator builds it on first use, and nothing
     * here ever resets it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Static helper that returns the same HttpListener class as getPrimaryInterface, usable
     * without an instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (HttpListener.class);
    }

    

    /**
     * Together with the local-name method below, this gives the element's qualified name: the
     * empty namespace plus http-listener. serializeBody passes the same pair to startElement, and
     * the Unmarshaller matches it in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Must stay in step with the literal compared in the Unmarshaller's state 0 and state 32, or
     * reading and writing would disagree on the tag name.
     */
    public String ____jaxb_ri____getLocalName() {
        return "http-listener";
    }

    /**
     * Returns the collapsed value stored by eatText16 through eatText23, or whatever a setter
     * stored. Null means the attribute is left out when serializing.
     */
    public String getBlockingEnabled() {
        return _BlockingEnabled;
    }

    /**
     * Setters store the reference as given, with no validation or whitespace processing. Only
     * values that arrive through the Unmarshaller are normalized.
     */
    public void setBlockingEnabled(String value) {
        _BlockingEnabled = value;
    }

    public String getServerName() {
        return _ServerName;
    }

    public void setServerName(String value) {
        _ServerName = value;
    }

    /**
     * Optional attribute. Null here makes serializeBody skip family entirely.
     */
    public String getFamily() {
        return _Family;
    }

    public void setFamily(String value) {
        _Family = value;
    }

    /**
     * Returns the SslImpl built during unmarshalling or the value a setter stored. Null when no
     * ssl child was present.
     */
    public Ssl getSsl() {
        return _Ssl;
    }

    /**
     * Any Ssl implementation is accepted here, but serializeBody casts the value to JAXBObject in
     * all three of its ssl passes. A value that is not a JAXBObject therefore fails with a
     * ClassCastException when it is written.
     */
    public void setSsl(Ssl value) {
        _Ssl = value;
    }

    /**
     * Returns the collapsed text of the enabled attribute, set only if one of the datatype checks
     * in handleText state 8 accepted it.
     */
    public String getEnabled() {
        return _Enabled;
    }

    public void setEnabled(String value) {
        _Enabled = value;
    }

    /**
     * Required on input: the Unmarshaller breaks to the base class when address is missing at
     * state 16.
     */
    public String getAddress() {
        return _Address;
    }

    public void setAddress(String value) {
        _Address = value;
    }

    /**
     * The port stays a string, so a value such as 8080 comes back as the text "8080" and callers
     * must parse it themselves.
     */
    public String getPort() {
        return _Port;
    }

    public void setPort(String value) {
        _Port = value;
    }

    /**
     * Optional: when absent on input, state 19 moves on to 22 and this field stays null.
     */
    public String getAcceptorThreads() {
        return _AcceptorThreads;
    }

    public void setAcceptorThreads(String value) {
        _AcceptorThreads = value;
    }

    /**
     * Returns the collapsed text accepted by one of the dataType0 to dataType7 checks, or null if
     * the attribute was absent or rejected.
     */
    public String getSecurityEnabled() {
        return _SecurityEnabled;
    }

    public void setSecurityEnabled(String value) {
        _SecurityEnabled = value;
    }

    /**
     * Required on input (state 1 has no skip branch) and written without a null check by
     * serializeBody.
     */
    public String getDefaultVirtualServer() {
        return _DefaultVirtualServer;
    }

    public void setDefaultVirtualServer(String value) {
        _DefaultVirtualServer = value;
    }

    /**
     * Required on input at state 25. On output it is written with an empty field name, unlike the
     * other attributes.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call creates a fresh Unmarshaller bound to this instance. Values it parses land in this
     * object's fields, which owner() exposes to the context.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new HttpListenerImpl.Unmarshaller(context);
    }

    /**
     * All 24 datatypes are deserialized from the same TokenDatatype.SERIALIZED form. handleText
     * uses them in three groups of eight: dataType0 to dataType7 guard security-enabled, dataType8
     * to dataType15 guard blocking-enabled, and dataType16 to dataType23 guard enabled. A value
     * rejected by every check in its group leaves the field unset.
     */
    private final static Datatype dataType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType16 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType17 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType18 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType19 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType20 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType21 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType22 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private final static Datatype dataType23 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    /**
     * Writes the whole element. The serializer's calls fall into phases in a fixed order: start
     * element, namespace URIs, endNamespaceDecls, attributes, endAttributes, body, endElement.
     * Each of the three ssl passes below sits in its matching phase, so moving one across a phase
     * boundary breaks that order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens http-listener in the empty namespace. Every attribute and child call below belongs
        // inside this element, before the endElement at the end.
        context.startElement("", "http-listener");
        if ((_Enabled!= null)&&(_Enabled instanceof String)) {
            ;
        }
        if ((_SecurityEnabled!= null)&&(_SecurityEnabled instanceof String)) {
            ;
        }
        if ((_BlockingEnabled!= null)&&(_BlockingEnabled instanceof String)) {
            ;
        }
        // The loop body runs once. When _Ssl is set, it lets the child declare its namespace URIs
        // while that phase is still open.
        for (int i = 1; i > 0; i --) {
            if (_Ssl!= null) {
                context.childAsURIs(((JAXBObject) _Ssl), "Ssl");
            }
        }
        // Ends the namespace phase. From here on, the serializer takes attributes.
        context.endNamespaceDecls();
        // default-virtual-server is written unconditionally, even when the field is null, because
        // the Unmarshaller treats it as required. A conversion failure inside context.text goes to
        // Util.handlePrintConversionException instead of ending the element.
        context.startAttribute("", "default-virtual-server");
        try {
            context.text(_DefaultVirtualServer, "DefaultVirtualServer");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // family is optional, so a null field leaves the attribute out. This matches state 4 of
        // the Unmarshaller, which moves on to state 7 whether or not family is present.
        if (_Family!= null) {
            context.startAttribute("", "family");
            try {
                context.text(_Family, "Family");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // enabled is written only when non-null, and its text goes out exactly as stored. The
        // whitespace collapsing of eatText24 to eatText31 applies only on input, so a value set
        // through setEnabled with surrounding spaces keeps them here.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            Object o = _Enabled;
            if (o instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _Enabled), "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _Enabled), "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _Enabled), "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _Enabled), "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _Enabled), "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _Enabled), "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _Enabled), "Enabled");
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
        // security-enabled follows the same pattern as enabled: omitted when null, written as
        // stored otherwise, and print failures routed to Util.handlePrintConversionException.
        if (_SecurityEnabled!= null) {
            context.startAttribute("", "security-enabled");
            Object o = _SecurityEnabled;
            if (o instanceof String) {
                try {
                    context.text(((String) _SecurityEnabled), "SecurityEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _SecurityEnabled), "SecurityEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _SecurityEnabled), "SecurityEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _SecurityEnabled), "SecurityEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _SecurityEnabled), "SecurityEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _SecurityEnabled), "SecurityEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _SecurityEnabled), "SecurityEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _SecurityEnabled), "SecurityEnabled");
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
        // server-name, address, port and id are required by the Unmarshaller (states 13, 16, 22
        // and 25 have no skip branch), so they are written here without null checks. They appear
        // in the same order in which the Unmarshaller looks for them.
        context.startAttribute("", "server-name");
        try {
            context.text(_ServerName, "ServerName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "address");
        try {
            context.text(_Address, "Address");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // acceptor-threads is optional and is omitted when null, matching state 19, which moves on
        // to 22 either way.
        if (_AcceptorThreads!= null) {
            context.startAttribute("", "acceptor-threads");
            try {
                context.text(_AcceptorThreads, "AcceptorThreads");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "port");
        try {
            context.text(_Port, "Port");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Unlike the other attributes, id passes an empty string as the field name to
        // context.text.
        context.startAttribute("", "id");
        try {
            context.text(_Id, "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // blocking-enabled is the last optional attribute and is omitted when null. State 28 of
        // the Unmarshaller likewise moves on to 31 when it is absent.
        if (_BlockingEnabled!= null) {
            context.startAttribute("", "blocking-enabled");
            Object o = _BlockingEnabled;
            if (o instanceof String) {
                try {
                    context.text(((String) _BlockingEnabled), "BlockingEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _BlockingEnabled), "BlockingEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(((String) _BlockingEnabled), "BlockingEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(((String) _BlockingEnabled), "BlockingEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(((String) _BlockingEnabled), "BlockingEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(((String) _BlockingEnabled), "BlockingEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(((String) _BlockingEnabled), "BlockingEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(((String) _BlockingEnabled), "BlockingEnabled");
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
        // Second ssl pass: the child may add attributes to this element's start tag while the
        // attribute list is still open.
        for (int i = 1; i > 0; i --) {
            if (_Ssl!= null) {
                context.childAsAttributes(((JAXBObject) _Ssl), "Ssl");
            }
        }
        // Closes the attribute list. After this, only body content such as the ssl element may be
        // written.
        context.endAttributes();
        // Third ssl pass writes the child's own element content, which has to come after
        // endAttributes and before endElement.
        for (int i = 1; i > 0; i --) {
            if (_Ssl!= null) {
                context.childAsBody(((JAXBObject) _Ssl), "Ssl");
            }
        }
        // Closes http-listener, balancing the startElement at the top of the method.
        context.endElement();
    }

    /**
     * Left empty: this class writes its own attributes inside serializeBody, so a caller asking
     * this object for attributes gets nothing from here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Also empty: namespace URIs for this element and its ssl child are emitted inside
     * serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports HttpListener as the interface this implementation stands for, the same class
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return (HttpListener.class);
    }

    /**
     * Builds a validator declaration over the class-wide grammar. Each call returns a new
     * REDocumentDeclaration, but all of them wrap the same cached grammar object.
     */
    public DocumentDeclaration createRawValidator() {
        // The null check means the grammar is deserialized once and then reused. Later calls go
        // straight to wrapping it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State numbers follow a pattern. Each attribute has a base state b (1, 4, 7, 10, 13, 16, 19,
     * 22, 25 or 28). At b+1 the attribute has been entered and its text is awaited, at b+2 the
     * text has been taken and the attribute's end is awaited, and b+3 is the next attribute's
     * base. State 31 awaits the optional ssl child, 32 awaits the end tag, and 33 means the
     * element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Binds the handler to the shared UnmarshallingContext. The fields it fills belong to the
         * enclosing HttpListenerImpl, not to this handler.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------");
        }

        /**
         * Lets a caller resume partway through the machine. For example, a start state of 31 skips
         * all attribute handling and looks for ssl first.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object under construction, that is, the enclosing instance whose fields the eatText
         * methods assign.
         */
        public Object owner() {
            return (HttpListenerImpl.this);
        }

        /**
         * Called for each start tag while this handler is current. The attributes saved in state 0
         * are read lazily. The first start tag after the opening one (normally ssl) walks states 1
         * to 31, consuming each attribute from the saved set, before the tag itself is matched in
         * state 31.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            // The loop with continue lets one event pass through many states in a single call.
            // Every case that handles the event returns. A case that cannot accept it breaks out
            // to super.enterElement.
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, which matches only when the parser supplies
                        // interned strings, as string literals are.
                        if (("http-listener" == ___local)&&("" == ___uri)) {
                            // The attributes are saved on the context instead of being read now,
                            // so later events can look them up by name with getAttribute.
                            // leaveElement pops them again in state 32.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // default-virtual-server is required. There is no else branch, so if it is
                    // missing the loop breaks to super.enterElement with state still 1.
                    case  1:
                        attIdx = context.getAttribute("", "default-virtual-server");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText5(value);
                            state = 4;
                            continue;
                        }
                        break;
                    // family is optional: whether or not it is found, the walk continues at state
                    // 7.
                    case  4:
                        attIdx = context.getAttribute("", "family");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText6(value);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    // enabled is not read directly. consumeAttribute hands it to the context, and
                    // this start tag is then re-sent to whichever handler is current. The value
                    // itself reaches this handler through states 8 and 9 of enterAttribute,
                    // handleText and leaveAttribute, where handleText checks it against dataType16
                    // to dataType23.
                    case  7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        attIdx = context.getAttribute("", "security-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    // server-name is required: if it is absent, the event goes to the base class
                    // and state stays 13.
                    case  13:
                        attIdx = context.getAttribute("", "server-name");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText3(value);
                            state = 16;
                            continue;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "address");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText1(value);
                            state = 19;
                            continue;
                        }
                        break;
                    // acceptor-threads is optional: state 22 follows either way.
                    case  19:
                        attIdx = context.getAttribute("", "acceptor-threads");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText7(value);
                            state = 22;
                            continue;
                        } else {
                            state = 22;
                            continue;
                        }
                    case  22:
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText4(value);
                            state = 25;
                            continue;
                        }
                        break;
                    case  25:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText2(value);
                            state = 28;
                            continue;
                        }
                        break;
                    // blocking-enabled is handled like enabled. It goes to the context through
                    // consumeAttribute, and its text is validated later in handleText state 29.
                    case  28:
                        attIdx = context.getAttribute("", "blocking-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 31;
                            continue;
                        }
                    // All attributes have been handled by this point. The only start tag this
                    // element accepts is ssl.
                    case  31:
                        // Spawns an SslImpl handler for the child and stores the returned object
                        // in _Ssl immediately. The 32 passed along is the state that follows the
                        // child, the same state the else branch moves to when ssl is absent.
                        if (("ssl" == ___local)&&("" == ___uri)) {
                            _Ssl = ((SslImpl) spawnChildFromEnterElement((SslImpl.class), 32, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            // Any other start tag means there is no ssl child. State 32 has no
                            // case in this method, so the tag falls through to super.enterElement.
                            state = 32;
                            continue;
                        }
                    // The element is complete, so any further start tag belongs to the parent
                    // handler and is handed back.
                    case  33:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through break, when the event did not fit the current state. The
                // base class decides what happens next.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a space
         * without trimming. A value made of a tab, the letter x and a line feed therefore becomes
         * space, x, space. Conversion failures go to handleParseConversionException instead of
         * propagating from here.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Address = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization, stored in _Id. It is reached from state 25 (saved attribute)
         * or state 26 (attribute text event).
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Id = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization, stored in _ServerName, from state 13 or 14.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _ServerName = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization, stored in _Port as text, from state 22 or 23. No numeric
         * check happens here.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Port = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization, stored in _DefaultVirtualServer, from state 1 or 2.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _DefaultVirtualServer = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization, stored in _Family, from state 4 or 5.
         */
        private void eatText6(final String value)
            throws SAXException
        {
            try {
                _Family = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace normalization, stored in _AcceptorThreads, from state 19 or 20.
         */
        private void eatText7(final String value)
            throws SAXException
        {
            try {
                _AcceptorThreads = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Performs the same attribute walk as enterElement; for an element without children, the
         * end tag is what triggers it. Trace for an empty http-listener with
         * default-virtual-server v, server-name s, address a, port 8080 and id i: state 1 eats v
         * and goes to 4, and the missing family, enabled and security-enabled lead to 13.
         * server-name and address reach 19, the missing acceptor-threads leads to 22, and port and
         * id reach 28. The missing blocking-enabled leads to 31 and then 32, which matches the tag
         * and sets 33.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "default-virtual-server");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText5(value);
                            state = 4;
                            continue;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "family");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText6(value);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            // Re-sends this end tag to the current handler once the attribute has
                            // been handed over, so the walk resumes from whatever state the
                            // attribute events left behind.
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        attIdx = context.getAttribute("", "security-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13:
                        attIdx = context.getAttribute("", "server-name");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText3(value);
                            state = 16;
                            continue;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "address");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText1(value);
                            state = 19;
                            continue;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "acceptor-threads");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText7(value);
                            state = 22;
                            continue;
                        } else {
                            state = 22;
                            continue;
                        }
                    case  22:
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText4(value);
                            state = 25;
                            continue;
                        }
                        break;
                    case  25:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText2(value);
                            state = 28;
                            continue;
                        }
                        break;
                    case  28:
                        attIdx = context.getAttribute("", "blocking-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 31;
                            continue;
                        }
                    // No ssl child can start at an end tag, so state 31 moves straight on to 32.
                    case  31:
                        state = 32;
                        continue;
                    case  32:
                        // Only the matching http-listener end tag completes the element.
                        // popAttributes undoes the pushAttributes of state 0, and state 33 sends
                        // the next event back to the parent.
                        if (("http-listener" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    // Events after completion belong to the parent handler.
                    case  33:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Reached by break, for example at state 1 when default-virtual-server is missing
                // or at 32 when the end tag has a different name.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events. A matching name at base state b moves
         * to b+1 and waits for the text. A non-matching name at an optional attribute's base skips
         * ahead, while at a required one (1, 13, 16, 22, 25) it breaks to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("default-virtual-server" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    // If the attribute is not family, state 7 checks the same name as enabled, and
                    // so on down the optional chain until a match or a required state stops the
                    // loop.
                    case  4:
                        if (("family" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10:
                        if (("security-enabled" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13:
                        if (("server-name" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        break;
                    case  16:
                        if (("address" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        break;
                    case  19:
                        if (("acceptor-threads" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        } else {
                            state = 22;
                            continue;
                        }
                    case  22:
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        break;
                    case  25:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return ;
                        }
                        break;
                    case  28:
                        if (("blocking-enabled" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return ;
                        } else {
                            state = 31;
                            continue;
                        }
                    // States 31 and 32 take no attributes. State 31 moves to 32, which has no case
                    // here, so the event falls to the base class.
                    case  31:
                        state = 32;
                        continue;
                    // After completion, attribute events go back to the parent handler.
                    case  33:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 3, 6, 9 and so on up to 30 are where an attribute's text has already been taken.
         * The matching attribute end moves on to the next base state. The base-state cases repeat
         * the lazy walk over the saved attributes, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "default-virtual-server");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText5(value);
                            state = 4;
                            continue;
                        }
                        break;
                    // State 3 is reached only after handleText took the default-virtual-server
                    // text in state 2. Its end leads to 4, the family check.
                    case  3:
                        if (("default-virtual-server" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "family");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText6(value);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  6:
                        if (("family" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    // handleText sets state 9 only when the enabled value passed one of its
                    // datatype checks. A rejected value leaves the state at 8, which has no case
                    // here, so the end event goes to super.leaveAttribute.
                    case  9:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "security-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  12:
                        if (("security-enabled" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13:
                        attIdx = context.getAttribute("", "server-name");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText3(value);
                            state = 16;
                            continue;
                        }
                        break;
                    case  15:
                        if (("server-name" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16:
                        attIdx = context.getAttribute("", "address");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText1(value);
                            state = 19;
                            continue;
                        }
                        break;
                    case  18:
                        if (("address" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "acceptor-threads");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText7(value);
                            state = 22;
                            continue;
                        } else {
                            state = 22;
                            continue;
                        }
                    case  21:
                        if (("acceptor-threads" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22:
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText4(value);
                            state = 25;
                            continue;
                        }
                        break;
                    case  24:
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  25:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            this.eatText2(value);
                            state = 28;
                            continue;
                        }
                        break;
                    case  27:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        break;
                    case  28:
                        attIdx = context.getAttribute("", "blocking-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 31;
                            continue;
                        }
                    case  30:
                        if (("blocking-enabled" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        break;
                    // Same shortcut as in the other event methods: state 31 moves to 32, and since
                    // 32 has no case here, the event reaches the base class.
                    case  31:
                        state = 32;
                        continue;
                    case  33:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Receives either an attribute value (states 2, 5, 8 and so on up to 29) or character data
         * between tags. In a base state whose required attribute is missing, the text is dropped
         * and the state kept, instead of going to the base class as in the other event methods.
         * Any RuntimeException raised while handling is passed, together with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                UnmarshallingEventHandler h;
                while (true) {
                    switch (state) {
                        // Text before the opening tag is ignored.
                        case  0:
                            return ;
                        // Uses the saved attribute if it exists. Otherwise the text is dropped and
                        // state 1 stays in place.
                        case  1:
                            attIdx = context.getAttribute("", "default-virtual-server");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText5(v);
                                state = 4;
                                continue;
                            } else {
                                return ;
                            }
                        // Attribute text for default-virtual-server: the value is stored, then
                        // state 3 waits for the attribute's end.
                        case  2:
                            this.eatText5(value);
                            state = 3;
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "family");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText6(v);
                                state = 7;
                                continue;
                            } else {
                                state = 7;
                                continue;
                            }
                        case  5:
                            this.eatText6(value);
                            state = 6;
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                // The text is forwarded to the current handler after the enabled
                                // attribute has been handed to the context.
                                h.text(value);
                                return ;
                            } else {
                                state = 10;
                                continue;
                            }
                        // The eight checks run in order. The first that accepts the value stores
                        // it in _Enabled through a collapsing eatText method and moves to state 9.
                        // If none accepts, the method returns with state still 8 and _Enabled
                        // unchanged.
                        case  8:
                            if (dataType16 .isValid(value, context)) {
                                this.eatText24(value);
                                state = 9;
                                return ;
                            }
                            if (dataType17 .isValid(value, context)) {
                                this.eatText25(value);
                                state = 9;
                                return ;
                            }
                            if (dataType18 .isValid(value, context)) {
                                this.eatText26(value);
                                state = 9;
                                return ;
                            }
                            if (dataType19 .isValid(value, context)) {
                                this.eatText27(value);
                                state = 9;
                                return ;
                            }
                            if (dataType20 .isValid(value, context)) {
                                this.eatText28(value);
                                state = 9;
                                return ;
                            }
                            if (dataType21 .isValid(value, context)) {
                                this.eatText29(value);
                                state = 9;
                                return ;
                            }
                            if (dataType22 .isValid(value, context)) {
                                this.eatText30(value);
                                state = 9;
                                return ;
                            }
                            if (dataType23 .isValid(value, context)) {
                                this.eatText31(value);
                                state = 9;
                                return ;
                            }
                            // No datatype accepted the text, so nothing is stored and no error is
                            // raised here.
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "security-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 13;
                                continue;
                            }
                        // Same scheme for security-enabled: dataType0 to dataType7 are tried in
                        // order, the first match stores into _SecurityEnabled, and the state moves
                        // to 12. No match leaves state 11.
                        case  11:
                            if (dataType0 .isValid(value, context)) {
                                this.eatText8(value);
                                state = 12;
                                return ;
                            }
                            if (dataType1 .isValid(value, context)) {
                                this.eatText9(value);
                                state = 12;
                                return ;
                            }
                            if (dataType2 .isValid(value, context)) {
                                this.eatText10(value);
                                state = 12;
                                return ;
                            }
                            if (dataType3 .isValid(value, context)) {
                                this.eatText11(value);
                                state = 12;
                                return ;
                            }
                            if (dataType4 .isValid(value, context)) {
                                this.eatText12(value);
                                state = 12;
                                return ;
                            }
                            if (dataType5 .isValid(value, context)) {
                                this.eatText13(value);
                                state = 12;
                                return ;
                            }
                            if (dataType6 .isValid(value, context)) {
                                this.eatText14(value);
                                state = 12;
                                return ;
                            }
                            if (dataType7 .isValid(value, context)) {
                                this.eatText15(value);
                                state = 12;
                                return ;
                            }
                            // A rejected security-enabled value leaves state 11 in place, and the
                            // next attribute end then finds no case for it.
                            return ;
                        case  13:
                            attIdx = context.getAttribute("", "server-name");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText3(v);
                                state = 16;
                                continue;
                            } else {
                                return ;
                            }
                        case  14:
                            this.eatText3(value);
                            state = 15;
                            return ;
                        case  16:
                            attIdx = context.getAttribute("", "address");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                state = 19;
                                continue;
                            } else {
                                return ;
                            }
                        case  17:
                            this.eatText1(value);
                            state = 18;
                            return ;
                        case  19:
                            attIdx = context.getAttribute("", "acceptor-threads");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText7(v);
                                state = 22;
                                continue;
                            } else {
                                state = 22;
                                continue;
                            }
                        case  20:
                            this.eatText7(value);
                            state = 21;
                            return ;
                        case  22:
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText4(v);
                                state = 25;
                                continue;
                            } else {
                                return ;
                            }
                        case  23:
                            this.eatText4(value);
                            state = 24;
                            return ;
                        case  25:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                state = 28;
                                continue;
                            } else {
                                return ;
                            }
                        case  26:
                            this.eatText2(value);
                            state = 27;
                            return ;
                        case  28:
                            attIdx = context.getAttribute("", "blocking-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                state = 31;
                                continue;
                            }
                        // Same scheme for blocking-enabled: dataType8 to dataType15 are tried in
                        // order, the first match stores into _BlockingEnabled, and the state moves
                        // to 30.
                        case  29:
                            if (dataType8 .isValid(value, context)) {
                                this.eatText16(value);
                                state = 30;
                                return ;
                            }
                            if (dataType9 .isValid(value, context)) {
                                this.eatText17(value);
                                state = 30;
                                return ;
                            }
                            if (dataType10 .isValid(value, context)) {
                                this.eatText18(value);
                                state = 30;
                                return ;
                            }
                            if (dataType11 .isValid(value, context)) {
                                this.eatText19(value);
                                state = 30;
                                return ;
                            }
                            if (dataType12 .isValid(value, context)) {
                                this.eatText20(value);
                                state = 30;
                                return ;
                            }
                            if (dataType13 .isValid(value, context)) {
                                this.eatText21(value);
                                state = 30;
                                return ;
                            }
                            if (dataType14 .isValid(value, context)) {
                                this.eatText22(value);
                                state = 30;
                                return ;
                            }
                            if (dataType15 .isValid(value, context)) {
                                this.eatText23(value);
                                state = 30;
                                return ;
                            }
                            return ;
                        // Character data after the attributes first moves to state 32. State 32
                        // has no case, so the text reaches default and is dropped.
                        case  31:
                            state = 32;
                            continue;
                        // Text after the end tag belongs to the parent handler.
                        case  33:
                            revertToParentFromText(value);
                            return ;
                        // States with no text role, such as 3, 6, 32 and the other between-step
                        // states, silently drop the text.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures in any branch above, including conversions inside the eatText
                // methods, end up here along with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse, unlike the replace used for the plain string attributes,
         * also trims both ends and squeezes inner runs of whitespace to one space. For example,
         * space space true space becomes true. The result is stored in _SecurityEnabled.
         */
        private void eatText8(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Identical to eatText8. The eight security-enabled variants differ only in which datatype
         * check in state 11 selected them.
         */
        private void eatText9(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(final String value)
            throws SAXException
        {
            try {
                _SecurityEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses the value into _BlockingEnabled. eatText16 to eatText23 are selected by
         * dataType8 to dataType15 in state 29.
         */
        private void eatText16(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Identical to eatText16, selected when dataType9 is the first check to accept the value.
         */
        private void eatText17(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText21(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText23(final String value)
            throws SAXException
        {
            try {
                _BlockingEnabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses the value into _Enabled. eatText24 to eatText31 are selected by dataType16 to
         * dataType23 in state 8.
         */
        private void eatText24(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Identical to eatText24, selected when dataType17 is the first check to accept the value.
         */
        private void eatText25(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText26(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText27(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText28(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText29(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText30(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The last enabled variant, selected only when dataType23 is the first check to accept the
         * value.
         */
        private void eatText31(final String value)
            throws SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
