/*
 * Maps a virtual-server XML element to and from a Java object. The fields hold its attribute
 * values and its http-qos, auth-db and property children, and serializeBody writes them back out
 * as SAX-style events. Reading goes through the inner Unmarshaller, a state machine whose integer
 * state moves through the attributes in a fixed order (default-web-module, acls, mime,
 * accept-language, state, default-object, hosts, log-file, config-file, id, http-listeners) and
 * then the child elements, and it stores each value into the enclosing object's fields. Each
 * callback (enterElement, leaveElement, enterAttribute, leaveAttribute, handleText) repeats the
 * same attribute-eating cases, so whichever event comes first takes any attributes still pending.
 * The static initializer builds the datatypes that check accept-language and state text, and
 * createRawValidator builds the shared schema grammar on first use.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.HttpQos;
import com.sun.tools.profiler.discovery.jaxb.server.VirtualServer;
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

public class VirtualServerImpl implements VirtualServer, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Version tag for Java serialization of this class; instances of an older class with a
     * different value will not deserialize into this one.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Live list of property children. The constructor creates it empty, the unmarshaller appends
     * to it in states 36 and 37, and getProperty returns it as it is.
     */
    protected ListImpl _Property;
    protected String _AcceptLanguage;
    /**
     * Optional http-qos child. It stays null when the element had none, and then every single-shot
     * HttpQos loop in serializeBody runs zero times.
     */
    protected HttpQos _HttpQos;
    /**
     * Value of the state attribute. The unmarshaller stores it only after one of the three
     * stateDatatype checks in handleText accepts the text; setState stores any value without a
     * check.
     */
    protected String _State;
    protected String _DefaultObject;
    /**
     * Live list of auth-db children. The constructor creates it empty and the unmarshaller appends
     * to it in states 35 and 36, so every auth-db entry comes before the first property entry.
     */
    protected ListImpl _AuthDb;
    protected String _ConfigFile;
    /**
     * Value of the hosts attribute. It is one of the three attributes the unmarshaller requires
     * (with mime and id), and serializeBody writes it without a null check.
     */
    protected String _Hosts;
    protected String _HttpListeners;
    protected String _Mime;
    protected String _Acls;
    protected String _Id;
    protected String _DefaultWebModule;
    protected String _LogFile;
    /**
     * Holds JAXBVersion.class, set once in the static initializer.
     */
    public static final Class version;
    /**
     * Eight datatypes that handleText state 11 tries in numeric order. The first one that accepts
     * the accept-language text decides which of eatText10 to eatText17 stores it. The static
     * initializer deserializes each from the same TokenDatatype.SERIALIZED source into its own
     * instance.
     */
    private static final Datatype acceptLanguageDatatype0;
    private static final Datatype acceptLanguageDatatype1;
    private static final Datatype acceptLanguageDatatype2;
    private static final Datatype acceptLanguageDatatype3;
    private static final Datatype acceptLanguageDatatype4;
    private static final Datatype acceptLanguageDatatype5;
    private static final Datatype acceptLanguageDatatype6;
    private static final Datatype acceptLanguageDatatype7;
    /**
     * Three datatypes that handleText state 14 tries in order for the state attribute text. A
     * match hands the text to eatText18, 19 or 20.
     */
    private static final Datatype stateDatatype0;
    private static final Datatype stateDatatype1;
    private static final Datatype stateDatatype2;
    /**
     * Grammar cache shared by all instances. It stays null until the first createRawValidator call
     * fills it, and later calls reuse it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return VirtualServer.class;
    }

    /**
     * This namespace URI and the local name from the next method identify the element. They are
     * the same values the Unmarshaller compares in states 0 and 37 and that serializeBody passes
     * to startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "virtual-server";
    }

    /**
     * Returns the backing list itself, not a copy, so callers add or remove property entries
     * through it. No setter exists for this list, and serializeBody reads whatever it holds at
     * that moment.
     */
    public List getProperty() {
        return _Property;
    }

    public String getAcceptLanguage() {
        return _AcceptLanguage;
    }

    /**
     * Stores the value as given. Unlike the unmarshaller path, no datatype check and no whitespace
     * collapse take place here.
     */
    public void setAcceptLanguage(String value) {
        _AcceptLanguage = ((String) value);
    }

    public HttpQos getHttpQos() {
        return _HttpQos;
    }

    public void setHttpQos(HttpQos value) {
        _HttpQos = ((HttpQos) value);
    }

    public String getState() {
        return _State;
    }

    /**
     * Stores the value as given. The stateDatatype checks and the collapse that handleText applies
     * are skipped here.
     */
    public void setState(String value) {
        _State = ((String) value);
    }

    public String getDefaultObject() {
        return _DefaultObject;
    }

    public void setDefaultObject(String value) {
        _DefaultObject = ((String) value);
    }

    /**
     * Returns the live auth-db list. Entries added here are serialized after http-qos and before
     * every property entry.
     */
    public List getAuthDb() {
        return _AuthDb;
    }

    public String getConfigFile() {
        return _ConfigFile;
    }

    public void setConfigFile(String value) {
        _ConfigFile = ((String) value);
    }

    public String getHosts() {
        return _Hosts;
    }

    public void setHosts(String value) {
        _Hosts = ((String) value);
    }

    public String getHttpListeners() {
        return _HttpListeners;
    }

    public void setHttpListeners(String value) {
        _HttpListeners = ((String) value);
    }

    public String getMime() {
        return _Mime;
    }

    public void setMime(String value) {
        _Mime = ((String) value);
    }

    public String getAcls() {
        return _Acls;
    }

    public void setAcls(String value) {
        _Acls = ((String) value);
    }

    /**
     * The id attribute is required when unmarshalling (state 28 has no fallback) and is always
     * written by serializeBody, even when this field is null.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    public String getDefaultWebModule() {
        return _DefaultWebModule;
    }

    public void setDefaultWebModule(String value) {
        _DefaultWebModule = ((String) value);
    }

    public String getLogFile() {
        return _LogFile;
    }

    public void setLogFile(String value) {
        _LogFile = ((String) value);
    }

    /**
     * Each call returns a new inner Unmarshaller tied to this instance. Everything it parses is
     * written into this object's fields through the outer reference, which owner() also exposes.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new VirtualServerImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same data: namespace URIs, then attributes, then
     * child bodies. Each pass has its own copies of the list indexes, so every pass walks Property
     * and AuthDb from 0 up to their sizes. Example: with 2 auth-db and 1 property entries, each
     * pass visits HttpQos if set, then 2 AuthDb items, then 1 Property item. The lists must be
     * non-null, and the constructor provides that for new instances.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The loops below test idx != len, so each list is sized once here and each pass visits
        // exactly len entries.
        int idx_Property = 0;
        int len_Property = _Property.size();
        int idx_AuthDb = 0;
        int len_AuthDb = _AuthDb.size();
        context.startElement("", "virtual-server");
        // Index copies for the URI pass. The original idx_Property and idx_AuthDb stay at 0 for
        // the body pass at the end.
        int idx_21 = idx_Property;
        int idx_22 = idx_AuthDb;
        Object tmp;
        if (_AcceptLanguage != null) {
            tmp = _AcceptLanguage;
        }
        if (_State != null) {
            tmp = _State;
        }
        // Single-shot loop. idx_23 starts at 1, so the body runs once when _HttpQos is set, then
        // idx_23 drops to 0 and the loop stops; when _HttpQos is null it runs zero times. The same
        // pattern is used for the attribute and body passes.
        int idx_23 = 1;
        for (; (idx_23 > 0) && (_HttpQos != null); idx_23--) {
            context.childAsURIs(((JAXBObject) _HttpQos), "");
        }
        for (; idx_22 != len_AuthDb; idx_22 += 1) {
            context.childAsURIs(((JAXBObject) _AuthDb.get(idx_22)), "AuthDb");
        }
        for (; idx_21 != len_Property; idx_21 += 1) {
            context.childAsURIs(((JAXBObject) _Property.get(idx_21)), "Property");
        }
        // Ends the namespace-declaration pass before any attribute is started.
        context.endNamespaceDecls();
        // Fresh index copies for the attribute pass, again starting at 0, so the body pass still
        // finds its own indexes untouched.
        int idx_24 = idx_AuthDb;
        int idx_27 = idx_Property;
        // Optional attributes are written only when non-null. Their order here
        // (default-web-module, acls, mime, accept-language, state, default-object, hosts,
        // log-file, config-file, id, http-listeners) matches the order of the unmarshaller's check
        // states 1 to 31.
        if (_DefaultWebModule != null) {
            context.startAttribute("", "default-web-module");
            // Any exception from writing the text goes to Util.handlePrintConversionException
            // along with this object and the serializer. Every attribute write below uses the same
            // wrapping.
            try {
                context.text(((String) _DefaultWebModule), "DefaultWebModule");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Acls != null) {
            context.startAttribute("", "acls");
            try {
                context.text(((String) _Acls), "Acls");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // mime, hosts and id are written with no null check. These are the three attributes whose
        // unmarshaller states (7, 19, 28) have no fallback when the attribute is absent.
        context.startAttribute("", "mime");
        try {
            context.text(((String) _Mime), "Mime");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // accept-language goes through an instanceof dispatch on tmp. Because the field is a
        // String, the first branch is the one taken for any non-null value.
        if (_AcceptLanguage != null) {
            context.startAttribute("", "accept-language");
            tmp = _AcceptLanguage;
            if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(tmp instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(((String) _AcceptLanguage), "AcceptLanguage");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // state follows the same pattern as accept-language: it is written only when set, and the
        // first String branch handles it.
        if (_State != null) {
            context.startAttribute("", "state");
            tmp = _State;
            if ((tmp instanceof String)) {
                try {
                    context.text(((String) _State), "State");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if ((tmp instanceof String)) {
                try {
                    context.text(((String) _State), "State");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(tmp instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(((String) _State), "State");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_DefaultObject != null) {
            context.startAttribute("", "default-object");
            try {
                context.text(((String) _DefaultObject), "DefaultObject");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "hosts");
        try {
            context.text(((String) _Hosts), "Hosts");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_LogFile != null) {
            context.startAttribute("", "log-file");
            try {
                context.text(((String) _LogFile), "LogFile");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ConfigFile != null) {
            context.startAttribute("", "config-file");
            try {
                context.text(((String) _ConfigFile), "ConfigFile");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "id");
        try {
            context.text(((String) _Id), "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_HttpListeners != null) {
            context.startAttribute("", "http-listeners");
            try {
                context.text(((String) _HttpListeners), "HttpListeners");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Lets the children add attributes to this element after its own attributes. They must
        // come before endAttributes closes the attribute list below.
        int idx_25 = 1;
        for (; (idx_25 > 0) && (_HttpQos != null); idx_25--) {
            context.childAsAttributes(((JAXBObject) _HttpQos), "");
        }
        for (; idx_24 != len_AuthDb; idx_24 += 1) {
            context.childAsAttributes(((JAXBObject) _AuthDb.get(idx_24)), "AuthDb");
        }
        for (; idx_27 != len_Property; idx_27 += 1) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx_27)), "Property");
        }
        context.endAttributes();
        // Body pass. Children are written in the order http-qos, all auth-db entries, then all
        // property entries. This is the order that unmarshaller states 34 to 37 accept, so output
        // written here can be read back by the Unmarshaller.
        int idx_26 = 1;
        for (; (idx_26 > 0) && (_HttpQos != null); idx_26--) {
            context.childAsBody(((JAXBObject) _HttpQos), "");
        }
        for (; idx_AuthDb != len_AuthDb; idx_AuthDb += 1) {
            context.childAsBody(((JAXBObject) _AuthDb.get(idx_AuthDb)), "AuthDb");
        }
        for (; idx_Property != len_Property; idx_Property += 1) {
            context.childAsBody(((JAXBObject) _Property.get(idx_Property)), "Property");
        }
        context.endElement();
    }

    /**
     * Only reads the list sizes and writes nothing to the serializer. All of this element's
     * attribute output happens inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_27 = 0;
        int len_27 = _Property.size();
        int idx_28 = 0;
        int len_28 = _AuthDb.size();

    }

    /**
     * Only reads the list sizes and writes nothing to the serializer. Namespace URIs for this
     * element are written by the first pass of serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx_29 = 0;
        int len_29 = _Property.size();
        int idx_30 = 0;
        int len_30 = _AuthDb.size();

    }

    public Class getPrimaryInterface() {
        return VirtualServer.class;
    }

    /**
     * The first call builds the grammar through SchemaDeserializer and caches it in the static
     * schemaFragment. Every call wraps the cached grammar in a new REDocumentDeclaration, so each
     * validator is a new object while the grammar is shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }

        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills the enclosing object. Attribute states come in triples: n checks
     * for the attribute, n+1 expects its text, n+2 expects its end, and n+3 is the next
     * attribute's check. For example, default-web-module uses 1, 2, 3, acls uses 4, 5, 6, and
     * http-listeners uses 31, 32, 33. States 34 to 37 handle child elements, and 38 means the
     * closing tag has been seen.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------------------------------");
        }

        /**
         * Lets a caller start the machine at startState instead of the state the base constructor
         * leaves. The state is set after this(context) so the base setup cannot overwrite it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance that this handler fills.
         */
        public Object owner() {
            return VirtualServerImpl.this;
        }

        /**
         * Walks forward from the current state until something takes the event. Attribute check
         * states eat pending attributes and continue. Optional attributes move on when absent,
         * while the required ones (mime, hosts, id) break out to the base handler. After the
         * attributes, the element name chooses among http-qos, auth-db and property.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        // Names are compared with ==, which matches only when the context passes
                        // the same interned String instances as these literals. Equal but distinct
                        // strings would fall through to super.enterElement.
                        if ((("virtual-server" == ___local) && ("" == ___uri))) {
                            // Pushes the element's attributes on the context so later states can
                            // look them up by name and eat them one at a time. leaveElement pops
                            // them again in state 37.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // getAttribute returns a negative index when the attribute is absent. Both
                        // branches go to state 4 because default-web-module is optional.
                        int idx_1 = context.getAttribute("", "default-web-module");
                        if (idx_1 >= 0) {
                            // eatAttribute hands back the raw attribute value, and eatText5
                            // normalizes it and stores it in _DefaultWebModule.
                            String tmp = context.eatAttribute(idx_1);
                            eatText5(tmp);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        int idx_2 = context.getAttribute("", "acls");
                        if (idx_2 >= 0) {
                            String tmp = context.eatAttribute(idx_2);
                            eatText7(tmp);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case 7:
                        // mime has no else branch. Without it the loop breaks and the event goes
                        // to super.enterElement instead of moving to state 10.
                        int idx_3 = context.getAttribute("", "mime");
                        if (idx_3 >= 0) {
                            String tmp = context.eatAttribute(idx_3);
                            eatText4(tmp);
                            state = 10;
                            continue;
                        }
                        break;
                    case 10:
                        // accept-language is not read as a string here. The attribute is consumed
                        // through the context, and the same event is passed to the context's
                        // current handler. The value is stored only in handleText state 11, after
                        // a datatype check.
                        int idx_4 = context.getAttribute("", "accept-language");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            state = 13;
                            continue;
                        }
                    case 13:
                        // state is handled like accept-language: it is consumed and the event
                        // re-dispatched, and the value is checked against the stateDatatypes in
                        // handleText state 14.
                        int idx_5 = context.getAttribute("", "state");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            state = 16;
                            continue;
                        }
                    case 16:
                        int idx_6 = context.getAttribute("", "default-object");
                        if (idx_6 >= 0) {
                            String tmp = context.eatAttribute(idx_6);
                            eatText9(tmp);
                            state = 19;
                            continue;
                        } else {
                            state = 19;
                            continue;
                        }
                    case 19:
                        // hosts is required. Without it the loop breaks and the base handler
                        // receives the event.
                        int idx_7 = context.getAttribute("", "hosts");
                        if (idx_7 >= 0) {
                            String tmp = context.eatAttribute(idx_7);
                            eatText6(tmp);
                            state = 22;
                            continue;
                        }
                        break;
                    case 22:
                        int idx_8 = context.getAttribute("", "log-file");
                        if (idx_8 >= 0) {
                            String tmp = context.eatAttribute(idx_8);
                            eatText1(tmp);
                            state = 25;
                            continue;
                        } else {
                            state = 25;
                            continue;
                        }
                    case 25:
                        int idx_9 = context.getAttribute("", "config-file");
                        if (idx_9 >= 0) {
                            String tmp = context.eatAttribute(idx_9);
                            eatText3(tmp);
                            state = 28;
                            continue;
                        } else {
                            state = 28;
                            continue;
                        }
                    case 28:
                        // id is required, like mime and hosts. A missing id breaks out to the base
                        // handler.
                        int idx_10 = context.getAttribute("", "id");
                        if (idx_10 >= 0) {
                            String tmp = context.eatAttribute(idx_10);
                            eatText8(tmp);
                            state = 31;
                            continue;
                        }
                        break;
                    case 31:
                        int idx_11 = context.getAttribute("", "http-listeners");
                        if (idx_11 >= 0) {
                            String tmp = context.eatAttribute(idx_11);
                            eatText2(tmp);
                            state = 34;
                            continue;
                        } else {
                            state = 34;
                            continue;
                        }
                    case 34:
                        // http-qos is optional. spawnChildFromEnterElement creates an HttpQosImpl
                        // for this element and is given 35 as the state to continue in. State 35
                        // no longer matches http-qos, so a second one is not taken by these cases.
                        if ((("http-qos" == ___local) && ("" == ___uri))) {
                            _HttpQos = ((HttpQosImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.HttpQosImpl.class), 35, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            state = 35;
                            continue;
                        }
                    case 35:
                        // The first auth-db moves on with state 36, and state 36 accepts further
                        // auth-db entries while staying at 36, so any number can follow. Property
                        // is accepted from 36 and from 37, and 37 loops on itself, so all auth-db
                        // entries must come before the first property.
                        if ((("auth-db" == ___local) && ("" == ___uri))) {
                            _AuthDb.add(((AuthDbImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.AuthDbImpl.class), 36, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            state = 36;
                            continue;
                        }
                    case 36:
                        if ((("auth-db" == ___local) && ("" == ___uri))) {
                            _AuthDb.add(((AuthDbImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.AuthDbImpl.class), 36, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if ((("property" == ___local) && ("" == ___uri))) {
                                _Property.add(((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class), 37, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                state = 37;
                                continue;
                            }
                        }
                    case 37:
                        // Only property elements are accepted once in 37. Any other element,
                        // including a late auth-db, breaks to the base handler.
                        if ((("property" == ___local) && ("" == ___uri))) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class), 37, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case 38:
                        // In state 38 this element is finished, so the event belongs to the parent
                        // and is handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached only through a break, when no case took the event. The base handler
                // receives it unchanged.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores log-file after a whitespace replace, which turns each tab, newline and carriage
         * return into a space without trimming; for example "a\tb" becomes "a b". It is called
         * from state 22 when the attribute is eaten directly and from handleText state 23.
         * Failures go to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _LogFile = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores http-listeners with the same replace normalization. It is called from check state
         * 31 and from handleText state 32.
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                _HttpListeners = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores config-file with replace normalization. It is called from check state 25 and from
         * handleText state 26.
         */
        private void eatText3(String value)
                throws SAXException {
            try {
                _ConfigFile = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores mime with replace normalization. It is called from check state 7 and from
         * handleText state 8.
         */
        private void eatText4(String value)
                throws SAXException {
            try {
                _Mime = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores default-web-module with replace normalization. It is called from check state 1
         * and from handleText state 2.
         */
        private void eatText5(String value)
                throws SAXException {
            try {
                _DefaultWebModule = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores hosts with replace normalization. It is called from check state 19 and from
         * handleText state 20.
         */
        private void eatText6(String value)
                throws SAXException {
            try {
                _Hosts = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores acls with replace normalization. It is called from check state 4 and from
         * handleText state 5.
         */
        private void eatText7(String value)
                throws SAXException {
            try {
                _Acls = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores id with replace normalization. It is called from check state 28 and from
         * handleText state 29.
         */
        private void eatText8(String value)
                throws SAXException {
            try {
                _Id = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores default-object with replace normalization. It is called from check state 16 and
         * from handleText state 17.
         */
        private void eatText9(String value)
                throws SAXException {
            try {
                _DefaultObject = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the end tag. If it arrives while attributes are still pending, for example an
         * element with no children that ends in state 1, the same check cases eat them first.
         * States 34 to 36 just move on because every child is optional. Only state 37 accepts the
         * virtual-server end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        int idx_1 = context.getAttribute("", "default-web-module");
                        if (idx_1 >= 0) {
                            String tmp = context.eatAttribute(idx_1);
                            eatText5(tmp);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        int idx_2 = context.getAttribute("", "acls");
                        if (idx_2 >= 0) {
                            String tmp = context.eatAttribute(idx_2);
                            eatText7(tmp);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case 7:
                        int idx_3 = context.getAttribute("", "mime");
                        if (idx_3 >= 0) {
                            String tmp = context.eatAttribute(idx_3);
                            eatText4(tmp);
                            state = 10;
                            continue;
                        }
                        break;
                    case 10:
                        int idx_4 = context.getAttribute("", "accept-language");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            // Re-dispatches the end-tag event to the context's current handler
                            // after consuming accept-language, as in enterElement.
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 13;
                            continue;
                        }
                    case 13:
                        int idx_5 = context.getAttribute("", "state");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 16;
                            continue;
                        }
                    case 16:
                        int idx_6 = context.getAttribute("", "default-object");
                        if (idx_6 >= 0) {
                            String tmp = context.eatAttribute(idx_6);
                            eatText9(tmp);
                            state = 19;
                            continue;
                        } else {
                            state = 19;
                            continue;
                        }
                    case 19:
                        int idx_7 = context.getAttribute("", "hosts");
                        if (idx_7 >= 0) {
                            String tmp = context.eatAttribute(idx_7);
                            eatText6(tmp);
                            state = 22;
                            continue;
                        }
                        break;
                    case 22:
                        int idx_8 = context.getAttribute("", "log-file");
                        if (idx_8 >= 0) {
                            String tmp = context.eatAttribute(idx_8);
                            eatText1(tmp);
                            state = 25;
                            continue;
                        } else {
                            state = 25;
                            continue;
                        }
                    case 25:
                        int idx_9 = context.getAttribute("", "config-file");
                        if (idx_9 >= 0) {
                            String tmp = context.eatAttribute(idx_9);
                            eatText3(tmp);
                            state = 28;
                            continue;
                        } else {
                            state = 28;
                            continue;
                        }
                    case 28:
                        int idx_10 = context.getAttribute("", "id");
                        if (idx_10 >= 0) {
                            String tmp = context.eatAttribute(idx_10);
                            eatText8(tmp);
                            state = 31;
                            continue;
                        }
                        break;
                    case 31:
                        int idx_11 = context.getAttribute("", "http-listeners");
                        if (idx_11 >= 0) {
                            String tmp = context.eatAttribute(idx_11);
                            eatText2(tmp);
                            state = 34;
                            continue;
                        } else {
                            state = 34;
                            continue;
                        }
                    // No children remain to be read, so the optional child states are skipped in
                    // sequence until 37 can check the end tag.
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 37:
                        if ((("virtual-server" == ___local) && ("" == ___uri))) {
                            // Balances the pushAttributes from state 0. State 38 then marks this
                            // element as done for the next event.
                            context.popAttributes();
                            state = 38;
                            return;
                        }
                        break;
                    case 38:
                        // A leave event in state 38 belongs to the parent element and is handed
                        // back to it.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Matches an attribute event against the expected attribute. A match moves to the text
         * state (n+1) and returns. A mismatch on an optional attribute skips to the next check
         * state. Example: an acls event in state 1 moves to 4 and then to 5. A log-file event in
         * state 1 moves on to 7, where mime is required, so it goes to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if ((("default-web-module" == ___local) && ("" == ___uri))) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        if ((("acls" == ___local) && ("" == ___uri))) {
                            state = 5;
                            return;
                        } else {
                            state = 7;
                            continue;
                        }
                    case 7:
                        if ((("mime" == ___local) && ("" == ___uri))) {
                            state = 8;
                            return;
                        }
                        break;
                    case 10:
                        if ((("accept-language" == ___local) && ("" == ___uri))) {
                            state = 11;
                            return;
                        } else {
                            state = 13;
                            continue;
                        }
                    case 13:
                        if ((("state" == ___local) && ("" == ___uri))) {
                            state = 14;
                            return;
                        } else {
                            state = 16;
                            continue;
                        }
                    case 16:
                        if ((("default-object" == ___local) && ("" == ___uri))) {
                            state = 17;
                            return;
                        } else {
                            state = 19;
                            continue;
                        }
                    case 19:
                        if ((("hosts" == ___local) && ("" == ___uri))) {
                            state = 20;
                            return;
                        }
                        break;
                    case 22:
                        if ((("log-file" == ___local) && ("" == ___uri))) {
                            state = 23;
                            return;
                        } else {
                            state = 25;
                            continue;
                        }
                    case 25:
                        if ((("config-file" == ___local) && ("" == ___uri))) {
                            state = 26;
                            return;
                        } else {
                            state = 28;
                            continue;
                        }
                    case 28:
                        if ((("id" == ___local) && ("" == ___uri))) {
                            state = 29;
                            return;
                        }
                        break;
                    case 31:
                        if ((("http-listeners" == ___local) && ("" == ___uri))) {
                            state = 32;
                            return;
                        } else {
                            state = 34;
                            continue;
                        }
                    // No attribute is expected after http-listeners, so the child states are
                    // walked to 37, and there the attribute event reaches the base handler.
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 38:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closing states (3, 6, 9 and so on up to 33) confirm the name of the attribute that is
         * ending and move to the next check state. The check states themselves still eat any
         * pending attributes, as in the other callbacks.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        int idx_1 = context.getAttribute("", "default-web-module");
                        if (idx_1 >= 0) {
                            String tmp = context.eatAttribute(idx_1);
                            eatText5(tmp);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 3:
                        // Closes default-web-module after its text was stored in state 2. State 4
                        // then looks for acls.
                        if ((("default-web-module" == ___local) && ("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        int idx_2 = context.getAttribute("", "acls");
                        if (idx_2 >= 0) {
                            String tmp = context.eatAttribute(idx_2);
                            eatText7(tmp);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case 6:
                        if ((("acls" == ___local) && ("" == ___uri))) {
                            state = 7;
                            return;
                        }
                        break;
                    case 7:
                        int idx_3 = context.getAttribute("", "mime");
                        if (idx_3 >= 0) {
                            String tmp = context.eatAttribute(idx_3);
                            eatText4(tmp);
                            state = 10;
                            continue;
                        }
                        break;
                    case 9:
                        if ((("mime" == ___local) && ("" == ___uri))) {
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        int idx_4 = context.getAttribute("", "accept-language");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            // Re-dispatches the leave event to the current handler after consuming
                            // accept-language, as in the element callbacks.
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 13;
                            continue;
                        }
                    case 12:
                        // Closes accept-language once handleText state 11 has stored it and moved
                        // to 12.
                        if ((("accept-language" == ___local) && ("" == ___uri))) {
                            state = 13;
                            return;
                        }
                        break;
                    case 13:
                        int idx_5 = context.getAttribute("", "state");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 16;
                            continue;
                        }
                    case 15:
                        // Closes the state attribute after handleText state 14 has checked and
                        // stored it.
                        if ((("state" == ___local) && ("" == ___uri))) {
                            state = 16;
                            return;
                        }
                        break;
                    case 16:
                        int idx_6 = context.getAttribute("", "default-object");
                        if (idx_6 >= 0) {
                            String tmp = context.eatAttribute(idx_6);
                            eatText9(tmp);
                            state = 19;
                            continue;
                        } else {
                            state = 19;
                            continue;
                        }
                    case 18:
                        if ((("default-object" == ___local) && ("" == ___uri))) {
                            state = 19;
                            return;
                        }
                        break;
                    case 19:
                        int idx_7 = context.getAttribute("", "hosts");
                        if (idx_7 >= 0) {
                            String tmp = context.eatAttribute(idx_7);
                            eatText6(tmp);
                            state = 22;
                            continue;
                        }
                        break;
                    case 21:
                        if ((("hosts" == ___local) && ("" == ___uri))) {
                            state = 22;
                            return;
                        }
                        break;
                    case 22:
                        int idx_8 = context.getAttribute("", "log-file");
                        if (idx_8 >= 0) {
                            String tmp = context.eatAttribute(idx_8);
                            eatText1(tmp);
                            state = 25;
                            continue;
                        } else {
                            state = 25;
                            continue;
                        }
                    case 24:
                        if ((("log-file" == ___local) && ("" == ___uri))) {
                            state = 25;
                            return;
                        }
                        break;
                    case 25:
                        int idx_9 = context.getAttribute("", "config-file");
                        if (idx_9 >= 0) {
                            String tmp = context.eatAttribute(idx_9);
                            eatText3(tmp);
                            state = 28;
                            continue;
                        } else {
                            state = 28;
                            continue;
                        }
                    case 27:
                        if ((("config-file" == ___local) && ("" == ___uri))) {
                            state = 28;
                            return;
                        }
                        break;
                    case 28:
                        int idx_10 = context.getAttribute("", "id");
                        if (idx_10 >= 0) {
                            String tmp = context.eatAttribute(idx_10);
                            eatText8(tmp);
                            state = 31;
                            continue;
                        }
                        break;
                    case 30:
                        if ((("id" == ___local) && ("" == ___uri))) {
                            state = 31;
                            return;
                        }
                        break;
                    case 31:
                        int idx_11 = context.getAttribute("", "http-listeners");
                        if (idx_11 >= 0) {
                            String tmp = context.eatAttribute(idx_11);
                            eatText2(tmp);
                            state = 34;
                            continue;
                        } else {
                            state = 34;
                            continue;
                        }
                    case 33:
                        if ((("http-listeners" == ___local) && ("" == ___uri))) {
                            state = 34;
                            return;
                        }
                        break;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 38:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text states (2, 5, 8, 17, 20, 23, 26, 29, 32) store the value with the matching eatText
         * method and move to the closing state n+1. Unlike the other callbacks, an event that no
         * case takes ends at a plain return rather than in the base handler. RuntimeExceptions
         * from any step go to handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            int idx_1 = context.getAttribute("", "default-web-module");
                            if (idx_1 >= 0) {
                                String tmp = context.eatAttribute(idx_1);
                                eatText5(tmp);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        case 2:
                            eatText5(value);
                            state = 3;
                            return;
                        case 4:
                            int idx_2 = context.getAttribute("", "acls");
                            if (idx_2 >= 0) {
                                String tmp = context.eatAttribute(idx_2);
                                eatText7(tmp);
                                state = 7;
                                continue;
                            } else {
                                state = 7;
                                continue;
                            }
                        case 5:
                            eatText7(value);
                            state = 6;
                            return;
                        case 7:
                            int idx_3 = context.getAttribute("", "mime");
                            if (idx_3 >= 0) {
                                String tmp = context.eatAttribute(idx_3);
                                eatText4(tmp);
                                state = 10;
                                continue;
                            }
                            break;
                        case 8:
                            eatText4(value);
                            state = 9;
                            return;
                        case 10:
                            int idx_4 = context.getAttribute("", "accept-language");
                            if (idx_4 >= 0) {
                                context.consumeAttribute(idx_4);
                                // Passes the text to the current handler after consuming
                                // accept-language, the same re-dispatch used by the other
                                // callbacks.
                                context.getCurrentHandler().text(value);
                                return;
                            } else {
                                state = 13;
                                continue;
                            }
                        case 11:
                            // Tries acceptLanguageDatatype0 to 7 in order. The first that accepts
                            // the value decides which of eatText10 to eatText17 stores it, and
                            // state moves to 12. If none accepts, nothing is stored and state
                            // stays at 11.
                            if (acceptLanguageDatatype0.isValid(value, context)) {
                                eatText10(value);
                                state = 12;
                                return;
                            } else {
                                if (acceptLanguageDatatype1.isValid(value, context)) {
                                    eatText11(value);
                                    state = 12;
                                    return;
                                } else {
                                    if (acceptLanguageDatatype2.isValid(value, context)) {
                                        eatText12(value);
                                        state = 12;
                                        return;
                                    } else {
                                        if (acceptLanguageDatatype3.isValid(value, context)) {
                                            eatText13(value);
                                            state = 12;
                                            return;
                                        } else {
                                            if (acceptLanguageDatatype4.isValid(value, context)) {
                                                eatText14(value);
                                                state = 12;
                                                return;
                                            } else {
                                                if (acceptLanguageDatatype5.isValid(value, context)) {
                                                    eatText15(value);
                                                    state = 12;
                                                    return;
                                                } else {
                                                    if (acceptLanguageDatatype6.isValid(value, context)) {
                                                        eatText16(value);
                                                        state = 12;
                                                        return;
                                                    } else {
                                                        if (acceptLanguageDatatype7.isValid(value, context)) {
                                                            eatText17(value);
                                                            state = 12;
                                                            return;
                                                        } else {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        case 13:
                            int idx_5 = context.getAttribute("", "state");
                            if (idx_5 >= 0) {
                                context.consumeAttribute(idx_5);
                                context.getCurrentHandler().text(value);
                                return;
                            } else {
                                state = 16;
                                continue;
                            }
                        case 14:
                            // Tries the three stateDatatypes in order. The first match stores the
                            // text through eatText18, 19 or 20 and moves to 15. If none matches,
                            // state stays at 14.
                            if (stateDatatype0.isValid(value, context)) {
                                eatText18(value);
                                state = 15;
                                return;
                            } else {
                                if (stateDatatype1.isValid(value, context)) {
                                    eatText19(value);
                                    state = 15;
                                    return;
                                } else {
                                    if (stateDatatype2.isValid(value, context)) {
                                        eatText20(value);
                                        state = 15;
                                        return;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        case 16:
                            int idx_6 = context.getAttribute("", "default-object");
                            if (idx_6 >= 0) {
                                String tmp = context.eatAttribute(idx_6);
                                eatText9(tmp);
                                state = 19;
                                continue;
                            } else {
                                state = 19;
                                continue;
                            }
                        case 17:
                            eatText9(value);
                            state = 18;
                            return;
                        case 19:
                            int idx_7 = context.getAttribute("", "hosts");
                            if (idx_7 >= 0) {
                                String tmp = context.eatAttribute(idx_7);
                                eatText6(tmp);
                                state = 22;
                                continue;
                            }
                            break;
                        case 20:
                            eatText6(value);
                            state = 21;
                            return;
                        case 22:
                            int idx_8 = context.getAttribute("", "log-file");
                            if (idx_8 >= 0) {
                                String tmp = context.eatAttribute(idx_8);
                                eatText1(tmp);
                                state = 25;
                                continue;
                            } else {
                                state = 25;
                                continue;
                            }
                        case 23:
                            eatText1(value);
                            state = 24;
                            return;
                        case 25:
                            int idx_9 = context.getAttribute("", "config-file");
                            if (idx_9 >= 0) {
                                String tmp = context.eatAttribute(idx_9);
                                eatText3(tmp);
                                state = 28;
                                continue;
                            } else {
                                state = 28;
                                continue;
                            }
                        case 26:
                            eatText3(value);
                            state = 27;
                            return;
                        case 28:
                            int idx_10 = context.getAttribute("", "id");
                            if (idx_10 >= 0) {
                                String tmp = context.eatAttribute(idx_10);
                                eatText8(tmp);
                                state = 31;
                                continue;
                            }
                            break;
                        case 29:
                            eatText8(value);
                            state = 30;
                            return;
                        case 31:
                            int idx_11 = context.getAttribute("", "http-listeners");
                            if (idx_11 >= 0) {
                                String tmp = context.eatAttribute(idx_11);
                                eatText2(tmp);
                                state = 34;
                                continue;
                            } else {
                                state = 34;
                                continue;
                            }
                        case 32:
                            eatText2(value);
                            state = 33;
                            return;
                        case 34:
                            // Text after the last attribute needs no attribute handling here, so
                            // the child states are walked forward to 37.
                            state = 35;
                            continue;
                        case 35:
                            state = 36;
                            continue;
                        case 36:
                            state = 37;
                            continue;
                        case 38:
                            // In state 38 the text belongs to the parent element and is handed
                            // back.
                            revertToParentFromText(value);
                            return;
                        default:
                            break;
                    }
                    // Any case that breaks ends here, so text that nothing took is dropped without
                    // a call to the base handler.
                    return;
                }

            } catch (RuntimeException e) {
                // Wraps RuntimeExceptions from the state steps, such as a failing datatype check,
                // and routes them to handleUnexpectedTextException along with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores accept-language with whitespace collapse, which also trims and folds runs of
         * whitespace into one space; for example "  en   fr " becomes "en fr". eatText11 to
         * eatText17 set the same field in the same way, one for each datatype match.
         */
        private void eatText10(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value)
                throws SAXException {
            try {
                _AcceptLanguage = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the state value with whitespace collapse. eatText19 and eatText20 do the same for
         * a match on stateDatatype1 or stateDatatype2.
         */
        private void eatText18(String value)
                throws SAXException {
            try {
                _State = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(String value)
                throws SAXException {
            try {
                _State = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(String value)
                throws SAXException {
            try {
                _State = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

    static {
        // Runs once at class load. Each datatype is deserialized from the same source into a
        // separate instance, and handleText checks them in numeric order.
        version = JAXBVersion.class;
        acceptLanguageDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        acceptLanguageDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        stateDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        stateDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        stateDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);

    }

    /**
     * Both lists start empty, never null. serializeBody depends on this when it calls size(), and
     * getProperty and getAuthDb hand out these same lists.
     */
    public VirtualServerImpl() {
        super();
        _Property = new ListImpl(new ArrayList());
        _AuthDb = new ListImpl(new ArrayList());

    }
}
