/*
 * Binds the attributes of an unqualified ssl XML element to eight String fields. It reads them
 * through a SAX-driven state machine in the inner Unmarshaller and writes them back through an
 * XMLSerializer in serializeBody. The Unmarshaller's integer state walks the attributes in a fixed
 * order: ssl3-enabled, ssl2-ciphers, ssl2-enabled, cert-nickname, ssl3-tls-ciphers,
 * tls-rollback-enabled, tls-enabled, client-auth-enabled. It stores each value straight into the
 * enclosing object. serializeBody emits the same attributes in the same order, skipping null
 * fields except cert-nickname. Five attributes are checked against token datatypes built in the
 * static initializer, and the other three are stored after whitespace replacement only.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance holds one ssl element, and a null field means its attribute is absent and is left
 * out on output. The fields are written both by the public setters and by the inner Unmarshaller
 * through SslImpl.this, so a handler from createUnmarshaller fills exactly the instance that
 * created it. Java serialization covers only the instance String fields; the static datatypes and
 * cached grammar belong to the class and are rebuilt when it loads, not carried in the stream.
 */
public class SslImpl
    implements Ssl, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old number fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Value of cert-nickname, the only attribute the Unmarshaller refuses to skip and the only one
     * serializeBody writes without a null check. When read from XML it is stored after whitespace
     * replacement, so a tab inside the value becomes a single space.
     */
    protected String _CertNickname;
    /**
     * Value of client-auth-enabled. From XML it is stored only if one of the clientAuthEnabled
     * datatypes accepts it, and then collapsed, so a value with surrounding spaces arrives
     * trimmed.
     */
    protected String _ClientAuthEnabled;
    /**
     * Value of tls-rollback-enabled; filled from XML only after a tlsRollbackEnabled datatype
     * accepts it, then stored collapsed like the other checked attributes.
     */
    protected String _TlsRollbackEnabled;
    /**
     * Value of ssl3-tls-ciphers. It has no datatype check and uses whitespace replacement rather
     * than collapse, so leading and trailing spaces survive unmarshalling while tabs and line
     * breaks turn into spaces.
     */
    protected String _Ssl3TlsCiphers;
    /**
     * Value of ssl2-ciphers; handled like ssl3-tls-ciphers, with replacement only and no datatype
     * check.
     */
    protected String _Ssl2Ciphers;
    /**
     * Value of ssl3-enabled; stored collapsed after a ssl3Enabled datatype check, and omitted from
     * output while null.
     */
    protected String _Ssl3Enabled;
    /**
     * Value of ssl2-enabled; stored collapsed after a ssl2Enabled datatype check, and omitted from
     * output while null.
     */
    protected String _Ssl2Enabled;
    /**
     * Value of tls-enabled; stored collapsed after a tlsEnabled datatype check, and omitted from
     * output while null.
     */
    protected String _TlsEnabled;
    public static final Class version = JAXBVersion.class;
    /**
     * Eight candidate datatypes for tls-enabled, which handleText tries in index order while in
     * state 20. Index n pairs with eatText4 plus n, and the static block assigns every one of them
     * from TokenDatatype.SERIALIZED.
     */
    private static final Datatype tlsEnabledDatatype0;
    private static final Datatype tlsEnabledDatatype1;
    private static final Datatype tlsEnabledDatatype2;
    private static final Datatype tlsEnabledDatatype3;
    private static final Datatype tlsEnabledDatatype4;
    private static final Datatype tlsEnabledDatatype5;
    private static final Datatype tlsEnabledDatatype6;
    private static final Datatype tlsEnabledDatatype7;
    /**
     * Candidates for ssl3-enabled, tried in order in handleText state 2 and paired with eatText12
     * through eatText19.
     */
    private static final Datatype ssl3EnabledDatatype0;
    private static final Datatype ssl3EnabledDatatype1;
    private static final Datatype ssl3EnabledDatatype2;
    private static final Datatype ssl3EnabledDatatype3;
    private static final Datatype ssl3EnabledDatatype4;
    private static final Datatype ssl3EnabledDatatype5;
    private static final Datatype ssl3EnabledDatatype6;
    private static final Datatype ssl3EnabledDatatype7;
    /**
     * Candidates for tls-rollback-enabled, tried in order in handleText state 17 and paired with
     * eatText20 through eatText27.
     */
    private static final Datatype tlsRollbackEnabledDatatype0;
    private static final Datatype tlsRollbackEnabledDatatype1;
    private static final Datatype tlsRollbackEnabledDatatype2;
    private static final Datatype tlsRollbackEnabledDatatype3;
    private static final Datatype tlsRollbackEnabledDatatype4;
    private static final Datatype tlsRollbackEnabledDatatype5;
    private static final Datatype tlsRollbackEnabledDatatype6;
    private static final Datatype tlsRollbackEnabledDatatype7;
    /**
     * Candidates for ssl2-enabled, tried in order in handleText state 8 and paired with eatText28
     * through eatText35.
     */
    private static final Datatype ssl2EnabledDatatype0;
    private static final Datatype ssl2EnabledDatatype1;
    private static final Datatype ssl2EnabledDatatype2;
    private static final Datatype ssl2EnabledDatatype3;
    private static final Datatype ssl2EnabledDatatype4;
    private static final Datatype ssl2EnabledDatatype5;
    private static final Datatype ssl2EnabledDatatype6;
    private static final Datatype ssl2EnabledDatatype7;
    /**
     * Candidates for client-auth-enabled, tried in order in handleText state 23 and paired with
     * eatText36 through eatText43.
     */
    private static final Datatype clientAuthEnabledDatatype0;
    private static final Datatype clientAuthEnabledDatatype1;
    private static final Datatype clientAuthEnabledDatatype2;
    private static final Datatype clientAuthEnabledDatatype3;
    private static final Datatype clientAuthEnabledDatatype4;
    private static final Datatype clientAuthEnabledDatatype5;
    private static final Datatype clientAuthEnabledDatatype6;
    private static final Datatype clientAuthEnabledDatatype7;
    /**
     * Grammar used by createRawValidator. It is assigned on the first call and reused by every
     * later one, which is why it is not final like the datatype fields.
     */
    private static Grammar schemaFragment;

    /**
     * Not called from this class; returns the primary interface for lookup by reflection.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Ssl.class;
    }

    /**
     * Reports the empty namespace. This matches the namespace argument to startElement in
     * serializeBody and the uri checks in the Unmarshaller, so all three must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name paired with the namespace above. The same literal is compared by reference in
     * enterElement state 0 and leaveElement state 25.
     */
    public String ____jaxb_ri____getLocalName() {
        return "ssl";
    }

    /**
     * Returns null until cert-nickname has been set or unmarshalled, and serializeBody still
     * writes the attribute in that case.
     */
    public String getCertNickname() {
        return _CertNickname;
    }

    /**
     * Stores the value as given, with no whitespace processing, so serializeBody writes it
     * exactly. Input parsed by the Unmarshaller is normalized by eatText3 instead.
     */
    public void setCertNickname(String value) {
        _CertNickname = value;
    }

    /**
     * Returns the collapsed form when the value came from XML, or the raw string when it came from
     * the setter.
     */
    public String getClientAuthEnabled() {
        return _ClientAuthEnabled;
    }

    /**
     * A value set here skips the clientAuthEnabled datatype check that unmarshalling applies, and
     * setting null removes the attribute from output.
     */
    public void setClientAuthEnabled(String value) {
        _ClientAuthEnabled = value;
    }

    /**
     * Null means tls-rollback-enabled was absent from the input or never set.
     */
    public String getTlsRollbackEnabled() {
        return _TlsRollbackEnabled;
    }

    /**
     * No validation or whitespace handling; null drops tls-rollback-enabled from serialized
     * output.
     */
    public void setTlsRollbackEnabled(String value) {
        _TlsRollbackEnabled = value;
    }

    public String getSsl3TlsCiphers() {
        return _Ssl3TlsCiphers;
    }

    /**
     * Stored raw; only the unmarshalling path applies whitespace replacement to ssl3-tls-ciphers.
     */
    public void setSsl3TlsCiphers(String value) {
        _Ssl3TlsCiphers = value;
    }

    public String getSsl2Ciphers() {
        return _Ssl2Ciphers;
    }

    /**
     * Stored raw; null drops ssl2-ciphers from output because serializeBody guards it with a null
     * check.
     */
    public void setSsl2Ciphers(String value) {
        _Ssl2Ciphers = value;
    }

    public String getSsl3Enabled() {
        return _Ssl3Enabled;
    }

    /**
     * Bypasses the ssl3Enabled datatype check; null drops ssl3-enabled from output.
     */
    public void setSsl3Enabled(String value) {
        _Ssl3Enabled = value;
    }

    public String getSsl2Enabled() {
        return _Ssl2Enabled;
    }

    /**
     * Bypasses the ssl2Enabled datatype check; null drops ssl2-enabled from output.
     */
    public void setSsl2Enabled(String value) {
        _Ssl2Enabled = value;
    }

    public String getTlsEnabled() {
        return _TlsEnabled;
    }

    /**
     * Bypasses the tlsEnabled datatype check; null drops tls-enabled from output.
     */
    public void setTlsEnabled(String value) {
        _TlsEnabled = value;
    }

    /**
     * Returns a fresh handler bound to this instance, so every value it parses lands in this
     * object's fields. Each call has its own state, so a handler tracks a single pass over one ssl
     * element.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SslImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole ssl element: the start tag, then the attributes in the order the
     * Unmarshaller consumes them, then the end tag, with no child content. The calls run in a
     * fixed sequence: startElement, endNamespaceDecls, then a startAttribute, text and
     * endAttribute triple for each attribute, then endAttributes and endElement. For example, with
     * only cert-nickname set to s1 and tls-enabled set to true, the output carries those two
     * attributes and nothing else.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ssl");
        if (_Ssl3Enabled!= null) {
            Object o = _Ssl3Enabled;
        }
        if (_Ssl2Enabled!= null) {
            Object o = _Ssl2Enabled;
        }
        if (_TlsRollbackEnabled!= null) {
            Object o = _TlsRollbackEnabled;
        }
        if (_TlsEnabled!= null) {
            Object o = _TlsEnabled;
        }
        if (_ClientAuthEnabled!= null) {
            Object o = _ClientAuthEnabled;
        }
        // Closes the namespace-declaration phase before any attribute starts. Nothing is declared
        // because every name written here is unqualified.
        context.endNamespaceDecls();
        // Because _Ssl3Enabled is declared String, any non-null value passes the first instanceof
        // test and is written as the attribute text by the first context.text call.
        if (_Ssl3Enabled!= null) {
            context.startAttribute("", "ssl3-enabled");
            Object o = _Ssl3Enabled;
            if (o instanceof String) {
                try {
                    context.text(_Ssl3Enabled, "Ssl3Enabled");
                } catch (Exception e) {
                    // A conversion failure is handed to Util.handlePrintConversionException along
                    // with this object and the serializer, rather than thrown directly from here.
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(_Ssl3Enabled, "Ssl3Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(_Ssl3Enabled, "Ssl3Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(_Ssl3Enabled, "Ssl3Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(_Ssl3Enabled, "Ssl3Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(_Ssl3Enabled, "Ssl3Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(_Ssl3Enabled, "Ssl3Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(_Ssl3Enabled, "Ssl3Enabled");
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
            // startAttribute and endAttribute both sit inside the same null check, so the
            // serializer always sees them as a balanced pair.
            context.endAttribute();
        }
        // Free-form text attribute, written with a single text call and no type test.
        if (_Ssl2Ciphers!= null) {
            context.startAttribute("", "ssl2-ciphers");
            try {
                context.text(_Ssl2Ciphers, "Ssl2Ciphers");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same pattern as ssl3-enabled: a non-null String field always takes the first branch and
        // is written as text.
        if (_Ssl2Enabled!= null) {
            context.startAttribute("", "ssl2-enabled");
            Object o = _Ssl2Enabled;
            if (o instanceof String) {
                try {
                    context.text(_Ssl2Enabled, "Ssl2Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(_Ssl2Enabled, "Ssl2Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(_Ssl2Enabled, "Ssl2Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(_Ssl2Enabled, "Ssl2Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(_Ssl2Enabled, "Ssl2Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(_Ssl2Enabled, "Ssl2Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(_Ssl2Enabled, "Ssl2Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(_Ssl2Enabled, "Ssl2Enabled");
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
            // Closes ssl2-enabled before cert-nickname opens, keeping the attribute order in step
            // with the Unmarshaller's states 7 and 10.
            context.endAttribute();
        }
        // cert-nickname has no null check and is written on every call, in line with the
        // Unmarshaller treating it as required in state 10. A null _CertNickname is passed
        // straight to context.text.
        context.startAttribute("", "cert-nickname");
        try {
            context.text(_CertNickname, "CertNickname");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional free-text attribute, written between cert-nickname and tls-rollback-enabled to
        // match unmarshalling states 13 to 15.
        if (_Ssl3TlsCiphers!= null) {
            context.startAttribute("", "ssl3-tls-ciphers");
            try {
                context.text(_Ssl3TlsCiphers, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when set; a non-null String takes the first branch.
        if (_TlsRollbackEnabled!= null) {
            context.startAttribute("", "tls-rollback-enabled");
            Object o = _TlsRollbackEnabled;
            if (o instanceof String) {
                try {
                    context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(_TlsRollbackEnabled, "TlsRollbackEnabled");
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
            context.endAttribute();
        }
        // Written only when set; a non-null String takes the first branch.
        if (_TlsEnabled!= null) {
            context.startAttribute("", "tls-enabled");
            Object o = _TlsEnabled;
            if (o instanceof String) {
                try {
                    context.text(_TlsEnabled, "TlsEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(_TlsEnabled, "TlsEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(_TlsEnabled, "TlsEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(_TlsEnabled, "TlsEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(_TlsEnabled, "TlsEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(_TlsEnabled, "TlsEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(_TlsEnabled, "TlsEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(_TlsEnabled, "TlsEnabled");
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
        // Last attribute in the sequence, matching the Unmarshaller's final attribute group,
        // states 22 to 24.
        if (_ClientAuthEnabled!= null) {
            context.startAttribute("", "client-auth-enabled");
            Object o = _ClientAuthEnabled;
            if (o instanceof String) {
                try {
                    context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (o instanceof String) {
                    try {
                        context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (o instanceof String) {
                        try {
                            context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (o instanceof String) {
                            try {
                                context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof String) {
                                try {
                                    context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (o instanceof String) {
                                    try {
                                        context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (o instanceof String) {
                                        try {
                                            context.text(_ClientAuthEnabled, "ClientAuthEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (o instanceof String) {
                                            try {
                                                context.text(_ClientAuthEnabled, "ClientAuthEnabled");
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
        // Ends the attribute list. The element then closes at once, so an ssl element is written
        // with attributes only.
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because serializeBody writes the element's own start tag and attributes itself. A
     * caller that relies on this method for attributes gets none.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Declares no namespace URIs, matching the unqualified names used throughout.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same interface as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return Ssl.class;
    }

    /**
     * Builds a validator over the schema grammar. The grammar is deserialized on the first call
     * and cached in the static schemaFragment, and each call still returns a new
     * REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class loads. All forty datatype fields are deserialized from the same
        // TokenDatatype.SERIALIZED form, so the eight candidates for one attribute accept the same
        // values. An exception here surfaces as ExceptionInInitializerError, and the class cannot
        // be used afterwards.
        tlsEnabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsEnabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        // ssl3-enabled candidates, consulted in handleText state 2.
        ssl3EnabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl3EnabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        // tls-rollback-enabled candidates, consulted in handleText state 17.
        tlsRollbackEnabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        tlsRollbackEnabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        // ssl2-enabled candidates, consulted in handleText state 8.
        ssl2EnabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ssl2EnabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        // client-auth-enabled candidates, consulted in handleText state 23.
        clientAuthEnabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        clientAuthEnabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }


    /**
     * Consumes SAX-style events for one ssl element and fills the enclosing SslImpl. The inherited
     * int state encodes progress: 0 waits for the ssl start tag, and 1 to 24 cover the eight
     * attributes in groups of three. In each group the first state checks whether the attribute is
     * present, the second is inside the attribute waiting for its text, and the third has the
     * value stored and waits for its end. State 25 waits for the ssl end tag, and 26 hands events
     * back to the parent. Attributes are saved at the start tag and only pulled out, in order, on
     * the next event.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------------------");
        }

        /**
         * Lets a caller resume part way through the machine. For example, startState 25 skips all
         * attribute handling and waits only for the ssl end tag. The state is assigned after the
         * base constructor runs, so it replaces whatever value that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object whose fields the eatText methods write, which is the same instance
         * createUnmarshaller was called on.
         */
        public Object owner() {
            return SslImpl.this;
        }

        /**
         * Runs the state machine for a start-tag event. A case that moves to another state uses
         * continue to rerun the switch on the same event, so one event can step past several
         * absent attributes. A case that finishes returns, and break falls through to
         * super.enterElement. Names are compared with ==, so the caller must pass interned
         * strings; an equal but separately built string never matches.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // Only the unqualified ssl element is accepted here. Its attributes are
                        // saved with pushAttributes and left unread until the next event arrives.
                        if (("ssl" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If ssl3-enabled is present, consumeAttribute takes it from the saved set
                        // and the current event is re-sent to the context's current handler.
                        // States 2 and 3 for this attribute are reached only through
                        // enterAttribute, handleText and leaveAttribute.
                        attIdx = context.getAttribute("", "ssl3-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Optional attribute absent: move straight to the ssl2-ciphers check on
                        // the same event.
                        state = 4;
                        continue;
                    case  3 :
                        // States 3, 6, 9 and the rest of that series mean an attribute value was
                        // read but its end has not arrived, so a start tag here goes to the base
                        // class.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        // Text attributes are read in one step: eatAttribute returns the raw
                        // value, eatText1 stores it, and the machine moves on to 7 without any
                        // attribute events.
                        attIdx = context.getAttribute("", "ssl2-ciphers");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  7 :
                        // Same consume-and-redispatch path as ssl3-enabled, driving states 8 and 9
                        // through the attribute events.
                        attIdx = context.getAttribute("", "ssl2-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  10 :
                        // cert-nickname is required. Unlike the other check states, a missing
                        // value breaks to super.enterElement instead of advancing, and the state
                        // stays at 10.
                        attIdx = context.getAttribute("", "cert-nickname");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 13;
                            continue;
                        }
                        break;
                    case  12 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  13 :
                        // Example: with ssl3-tls-ciphers and tls-rollback-enabled absent and
                        // tls-enabled present, one call walks 13, 16, 19 and stops at 19 after
                        // consuming tls-enabled.
                        attIdx = context.getAttribute("", "ssl3-tls-ciphers");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  16 :
                        attIdx = context.getAttribute("", "tls-rollback-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  19 :
                        // Present tls-enabled is consumed and the event re-sent; its value is
                        // checked later in handleText state 20.
                        attIdx = context.getAttribute("", "tls-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  22 :
                        // Final attribute check; if it is absent the machine reaches 25 and the
                        // loop falls into the state-25 case on the same event.
                        attIdx = context.getAttribute("", "client-auth-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  24 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  25 :
                        // Every attribute is handled and ssl takes no child elements, so any start
                        // tag here goes to the base class.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  26 :
                        // After the ssl end tag further events belong to the parent, and
                        // revertToParentFromEnterElement passes this one on.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached through break, meaning no case accepted the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Stores ssl2-ciphers after XML whitespace replacement: tab, line feed and carriage return
         * each become one space, while leading, trailing and repeated spaces stay. So a tab
         * between two cipher names becomes a space. If replacement throws, the assignment does not
         * happen, the field keeps its previous value, and the exception goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Ciphers = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores ssl3-tls-ciphers with the same replacement rule as eatText1, and the same failure
         * path.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3TlsCiphers = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores cert-nickname after whitespace replacement. Reached from the check in state 10,
         * after which the machine moves straight to 13, or from text in state 11.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                SslImpl.this._CertNickname = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the end tag. States 1 to 24 scan attributes exactly as enterElement does, so an
         * ssl element with no child content still has its attributes read when the end tag
         * arrives. Example: with only cert-nickname set to s1 and tls-enabled set to true, the
         * scan walks 1, 4, 7 and 10, stores s1 and moves to 13. It then walks 16 and 19, consumes
         * tls-enabled and re-sends this event. The remaining work continues from 19 through the
         * attribute events.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        // Present ssl3-enabled is consumed and the end-tag event re-sent, just as
                        // in enterElement.
                        attIdx = context.getAttribute("", "ssl3-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "ssl2-ciphers");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        attIdx = context.getAttribute("", "ssl2-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        attIdx = context.getAttribute("", "cert-nickname");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 13;
                            continue;
                        }
                        // Missing cert-nickname: the end tag goes to super.leaveElement and the
                        // state stays 10.
                        break;
                    case  12 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        attIdx = context.getAttribute("", "ssl3-tls-ciphers");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        attIdx = context.getAttribute("", "tls-rollback-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  19 :
                        attIdx = context.getAttribute("", "tls-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  22 :
                        attIdx = context.getAttribute("", "client-auth-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  24 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  25 :
                        // Only the matching ssl end tag finishes the element. popAttributes pairs
                        // with the pushAttributes call in state 0, and state 26 routes later
                        // events to the parent.
                        if (("ssl" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 26;
                            return ;
                        }
                        break;
                    case  26 :
                        // Hands events after the ssl end tag back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Reached through break, for example in state 0 or after a non-matching end tag in
                // state 25.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Maps an attribute start event to the matching inside-attribute state (2, 5, 8, 11, 14,
         * 17, 20 or 23). When the name differs from the attribute a check state expects, optional
         * attributes fall to the next check with continue. A mismatch at state 10 breaks to super
         * because cert-nickname cannot be skipped.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        // Example: an ssl3-enabled event in state 1 moves to 2, where handleText
                        // validates the value. Any other name skips to the ssl2-ciphers check.
                        if (("ssl3-enabled" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        if (("ssl2-ciphers" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        if (("ssl2-enabled" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // The required cert-nickname either moves to 11 or breaks to the base
                        // class, leaving the state at 10.
                        if (("cert-nickname" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break;
                    case  12 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        if (("ssl3-tls-ciphers" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        if (("tls-rollback-enabled" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  19 :
                        if (("tls-enabled" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  22 :
                        // Final attribute; any other name advances to 25, where the event goes to
                        // the base class.
                        if (("client-auth-enabled" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    case  24 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    // At 25 no attributes remain, so any attribute event here is unexpected.
                    case  25 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  26 :
                        // After the element has ended, attribute events belong to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * The after-value states 3, 6, 9 and so on up to 24 advance to the next group's check
         * state, but only when the ending attribute's name matches. Any other name breaks to
         * super.leaveAttribute. States 0, 2, 5, 8 and the other inside-attribute states, plus 25,
         * have no case here and also go to super.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        // Check states still scan and consume the next saved attribute,
                        // redispatching this leave event to the current handler.
                        attIdx = context.getAttribute("", "ssl3-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // ssl3-enabled is closed, so the machine advances to the ssl2-ciphers
                        // check; the remaining attributes are scanned on the next event.
                        if (("ssl3-enabled" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "ssl2-ciphers");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        // Reached after text in state 5; ending ssl2-ciphers opens the
                        // ssl2-enabled check.
                        if (("ssl2-ciphers" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "ssl2-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        // Ending ssl2-enabled moves to the required cert-nickname check.
                        if (("ssl2-enabled" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "cert-nickname");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 13;
                            continue;
                        }
                        // Missing cert-nickname breaks to super.leaveAttribute and the state stays
                        // 10.
                        break;
                    case  12 :
                        // After cert-nickname text was stored in state 11, its end moves the
                        // machine to the ssl3-tls-ciphers check.
                        if (("cert-nickname" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "ssl3-tls-ciphers");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        if (("ssl3-tls-ciphers" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "tls-rollback-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        // Ending tls-rollback-enabled opens the tls-enabled check.
                        if (("tls-rollback-enabled" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        attIdx = context.getAttribute("", "tls-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        if (("tls-enabled" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22 :
                        attIdx = context.getAttribute("", "client-auth-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 25;
                        continue;
                    case  24 :
                        // Closing the last attribute leaves the machine at 25, waiting for the ssl
                        // end tag.
                        if (("client-auth-enabled" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  26 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Text arrives either as an attribute value, in the inside-attribute states, or as an
         * event that triggers the pending attribute scan in the check states. The whole machine
         * runs inside a try, so a RuntimeException from a datatype check or a store goes to
         * handleUnexpectedTextException with the text that caused it.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  1 :
                            // A present ssl3-enabled is consumed and this text re-sent to the
                            // current handler, mirroring the start-tag path.
                            attIdx = context.getAttribute("", "ssl3-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // Candidates are tried in order 0 to 7, and the first one that accepts
                            // the value stores it through its paired eatText method; all eight
                            // store into _Ssl3Enabled the same way. If none accepts, break leaves
                            // the switch, the text is dropped and the state stays at 2. The later
                            // leaveAttribute then finds no case for 2 and goes to
                            // super.leaveAttribute.
                            if (ssl3EnabledDatatype0 .isValid(value, context)) {
                                eatText12(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype1 .isValid(value, context)) {
                                eatText13(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype2 .isValid(value, context)) {
                                eatText14(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype3 .isValid(value, context)) {
                                eatText15(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype4 .isValid(value, context)) {
                                eatText16(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype5 .isValid(value, context)) {
                                eatText17(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype6 .isValid(value, context)) {
                                eatText18(value);
                                state = 3;
                                return ;
                            }
                            if (ssl3EnabledDatatype7 .isValid(value, context)) {
                                eatText19(value);
                                state = 3;
                                return ;
                            }
                            break;
                        case  4 :
                            attIdx = context.getAttribute("", "ssl2-ciphers");
                            if (attIdx >= 0) {
                                // Scan path for the text attribute: the value is read from the
                                // saved set and stored without any attribute events.
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 7;
                                continue;
                            }
                            state = 7;
                            continue;
                        case  5 :
                            // ssl2-ciphers text has no datatype check; it is stored with
                            // replacement only, then the machine waits at 6 for leaveAttribute.
                            eatText1(value);
                            state = 6;
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "ssl2-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 10;
                            continue;
                        case  8 :
                            // Same ordered trial as state 2, storing into _Ssl2Enabled and waiting
                            // at 9; a rejected value leaves the state at 8.
                            if (ssl2EnabledDatatype0 .isValid(value, context)) {
                                eatText28(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype1 .isValid(value, context)) {
                                eatText29(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype2 .isValid(value, context)) {
                                eatText30(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype3 .isValid(value, context)) {
                                eatText31(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype4 .isValid(value, context)) {
                                eatText32(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype5 .isValid(value, context)) {
                                eatText33(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype6 .isValid(value, context)) {
                                eatText34(value);
                                state = 9;
                                return ;
                            }
                            if (ssl2EnabledDatatype7 .isValid(value, context)) {
                                eatText35(value);
                                state = 9;
                                return ;
                            }
                            break;
                        case  10 :
                            attIdx = context.getAttribute("", "cert-nickname");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 13;
                                continue;
                            }
                            // Missing cert-nickname: the return after the switch drops this text
                            // and the state stays at 10.
                            break;
                        case  11 :
                            // cert-nickname text is stored, then the machine waits at 12 for its
                            // leaveAttribute.
                            eatText3(value);
                            state = 12;
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "ssl3-tls-ciphers");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 16;
                                continue;
                            }
                            state = 16;
                            continue;
                        case  14 :
                            // ssl3-tls-ciphers text is stored with replacement only, then the
                            // machine waits at 15.
                            eatText2(value);
                            state = 15;
                            return ;
                        case  16 :
                            attIdx = context.getAttribute("", "tls-rollback-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 19;
                            continue;
                        case  17 :
                            // Ordered trial for tls-rollback-enabled; the first accepting datatype
                            // stores the value and moves to 18, otherwise the state stays at 17.
                            if (tlsRollbackEnabledDatatype0 .isValid(value, context)) {
                                eatText20(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype1 .isValid(value, context)) {
                                eatText21(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype2 .isValid(value, context)) {
                                eatText22(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype3 .isValid(value, context)) {
                                eatText23(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype4 .isValid(value, context)) {
                                eatText24(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype5 .isValid(value, context)) {
                                eatText25(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype6 .isValid(value, context)) {
                                eatText26(value);
                                state = 18;
                                return ;
                            }
                            if (tlsRollbackEnabledDatatype7 .isValid(value, context)) {
                                eatText27(value);
                                state = 18;
                                return ;
                            }
                            break;
                        case  19 :
                            attIdx = context.getAttribute("", "tls-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 22;
                            continue;
                        case  20 :
                            // Ordered trial for tls-enabled; the first accepting datatype stores
                            // the value and moves to 21, otherwise the state stays at 20.
                            if (tlsEnabledDatatype0 .isValid(value, context)) {
                                eatText4(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype1 .isValid(value, context)) {
                                eatText5(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype2 .isValid(value, context)) {
                                eatText6(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype3 .isValid(value, context)) {
                                eatText7(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype4 .isValid(value, context)) {
                                eatText8(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype5 .isValid(value, context)) {
                                eatText9(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype6 .isValid(value, context)) {
                                eatText10(value);
                                state = 21;
                                return ;
                            }
                            if (tlsEnabledDatatype7 .isValid(value, context)) {
                                eatText11(value);
                                state = 21;
                                return ;
                            }
                            break;
                        case  22 :
                            attIdx = context.getAttribute("", "client-auth-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 25;
                            continue;
                        case  23 :
                            // Ordered trial for client-auth-enabled; the first accepting datatype
                            // stores the value and moves to 24, otherwise the state stays at 23.
                            if (clientAuthEnabledDatatype0 .isValid(value, context)) {
                                eatText36(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype1 .isValid(value, context)) {
                                eatText37(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype2 .isValid(value, context)) {
                                eatText38(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype3 .isValid(value, context)) {
                                eatText39(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype4 .isValid(value, context)) {
                                eatText40(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype5 .isValid(value, context)) {
                                eatText41(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype6 .isValid(value, context)) {
                                eatText42(value);
                                state = 24;
                                return ;
                            }
                            if (clientAuthEnabledDatatype7 .isValid(value, context)) {
                                eatText43(value);
                                state = 24;
                                return ;
                            }
                            break;
                        case  26 :
                            // Text after the ssl end tag goes back to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any other state is ignored.
                    return ;
                } while (true);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; a SAXException from the nested handlers or
                // the eatText methods still propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * One of eight identical stores for tls-enabled, chosen by which tlsEnabled datatype
         * accepted the value. collapse replaces whitespace characters, merges runs into one space
         * and trims both ends, so a value with a leading space and a trailing line feed is stored
         * trimmed.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                // On a conversion error the assignment never happens, so _TlsEnabled keeps its
                // earlier value, and the exception goes to handleParseConversionException.
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * First of eight identical stores for ssl3-enabled, reached when ssl3EnabledDatatype0
         * accepts the value. The value is collapsed, so inner runs of spaces shrink to one.
         */
        private void eatText12(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl3Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * First of eight identical stores for tls-rollback-enabled, reached when
         * tlsRollbackEnabledDatatype0 accepts the value. The value is collapsed before storing.
         */
        private void eatText20(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText21(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText23(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText24(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText25(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText26(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText27(String value)
            throws SAXException
        {
            try {
                SslImpl.this._TlsRollbackEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * First of eight identical stores for ssl2-enabled, reached when ssl2EnabledDatatype0
         * accepts the value. The value is collapsed before storing.
         */
        private void eatText28(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText29(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText30(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText31(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText32(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText33(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText34(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText35(String value)
            throws SAXException
        {
            try {
                SslImpl.this._Ssl2Enabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * First of eight identical stores for client-auth-enabled, reached when
         * clientAuthEnabledDatatype0 accepts the value. The value is collapsed before storing.
         */
        private void eatText36(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText37(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText38(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText39(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText40(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText41(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText42(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Store for the last client-auth-enabled candidate, reached only when candidates 0 to 6
         * all reject the value and clientAuthEnabledDatatype7 accepts it.
         */
        private void eatText43(String value)
            throws SAXException
        {
            try {
                SslImpl.this._ClientAuthEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                // As in every store here, a failure leaves the field unchanged and is routed to
                // handleParseConversionException rather than thrown directly.
                handleParseConversionException(e);
            }
        }

    }

}
