/*
 * Binds one jdbc-connection-pool XML element to a Java object and back: fourteen pool settings
 * held as strings, an optional Description child and a list of Property children. serializeBody
 * writes the element through the serializer's phases: child namespace URIs, then this element's
 * attributes in a fixed order, then child attributes, then child bodies. The inner Unmarshaller
 * reads parse events with an integer state machine that visits the attributes in that same order.
 * Its eatText helpers write each value straight into the enclosing instance's fields; it then
 * takes the description and property children and hands control back to its parent handler.
 * createRawValidator builds validators around one grammar that is loaded once and shared by all
 * instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.JdbcConnectionPool;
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

/**
 * Each setting is kept as text; no number or boolean parsing happens here. A steady-pool-size read
 * as "8\t" is stored as the String "8 " after whitespace replacement, not as a number. An instance
 * is filled either through the setters or by an Unmarshaller from createUnmarshaller, and it is
 * read back through the getters or serializeBody.
 */
public class JdbcConnectionPoolImpl implements JdbcConnectionPool, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Fixed serialization version. Changing it makes instances written by Java serialization under
     * the old value fail to read back with InvalidClassException.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Optional attribute value, where null means the attribute is absent and serializeBody writes
     * nothing for it. The same null-means-absent rule holds for the String fields below, except
     * _DatasourceClassname and _Name, which serializeBody writes without a null check.
     */
    protected String _PoolResizeQuantity;
    /**
     * Starts empty and is never reassigned, so getProperty never returns null. The unmarshaller
     * appends PropertyImpl children in states 44 and 45. serializeBody casts every entry to
     * JAXBObject, so anything added through getProperty must be a JAXBObject or serialization
     * fails with ClassCastException.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Set during unmarshalling with whitespace replacement only, so tabs and line breaks become
     * spaces but leading and trailing spaces stay.
     */
    protected String _SteadyPoolSize;
    /**
     * After unmarshalling, holds text that one of dataType3 through dataType10 accepted in
     * handleText state 5, whitespace-collapsed. The setter puts no such limit on it.
     */
    protected String _IsIsolationLevelGuaranteed;
    /**
     * After unmarshalling, holds text accepted by one of dataType23 through dataType30 in state 2.
     */
    protected String _IsConnectionValidationRequired;
    /**
     * After unmarshalling, holds text accepted by one of dataType0 through dataType2 in state 8.
     */
    protected String _ConnectionValidationMethod;
    protected String _MaxWaitTimeInMillis;
    protected String _MaxPoolSize;
    protected String _TransactionIsolationLevel;
    /**
     * Required on input: when datasource-classname is missing, state 22 never advances, so the
     * name attribute and the children are never reached.
     */
    protected String _DatasourceClassname;
    protected String _IdleTimeoutInSeconds;
    protected String _ResType;
    /**
     * Optional single child, where null means there is no description element. The unmarshaller
     * sets it in state 43, and each of serializeBody's three child passes includes it only when
     * non-null.
     */
    protected Description _Description;
    protected String _ValidationTableName;
    /**
     * After unmarshalling, holds text accepted by one of dataType11 through dataType18 in state
     * 29.
     */
    protected String _FailAllConnections;
    /**
     * Required on input, like _DatasourceClassname: without a name attribute, state 40 never
     * advances to the children in state 43.
     */
    protected String _Name;
    /**
     * Public reference to JAXBVersion. Nothing in this class reads it.
     */
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * All thirty-one datatypes are built from the same TokenDatatype.SERIALIZED value when the
     * class initializes. handleText tries them in groups, first match wins: 0 to 2 for
     * connection-validation-method, 3 to 10 for is-isolation-level-guaranteed, 11 to 18 for
     * fail-all-connections, 19 to 22 for transaction-isolation-level, and 23 to 30 for
     * is-connection-validation-required.
     */
    private static final Datatype dataType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType16 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType17 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType18 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType19 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType20 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType21 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType22 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType23 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType24 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType25 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType26 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType27 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType28 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType29 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype dataType30 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar shared by every instance. It is null until the first createRawValidator call fills
     * it, and every later call reuses it.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same interface class as getPrimaryInterface, but statically, with no instance
     * needed.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (JdbcConnectionPool.class);
    }

    /**
     * No namespace. The unmarshaller compares each incoming element and attribute URI with this
     * same empty value before accepting it.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The local name that unmarshaller state 0 accepts as the start tag, state 45 accepts as the
     * end tag, and serializeBody writes.
     */
    public String ____jaxb_ri____getLocalName() {
        return "jdbc-connection-pool";
    }

    /**
     * Returns the stored text unchanged. After unmarshalling, tabs, carriage returns and line
     * feeds have been turned into spaces, but the text has not been trimmed.
     */
    public String getPoolResizeQuantity() {
        return _PoolResizeQuantity;
    }

    /**
     * Stores the value as given, with no whitespace processing or validation; null drops the
     * attribute from serializeBody output.
     */
    public void setPoolResizeQuantity(String value) {
        _PoolResizeQuantity = value;
    }

    /**
     * Returns the live field, not a copy, so additions and removals through it show up in the next
     * serializeBody call.
     */
    public List getProperty() {
        return _Property;
    }

    public String getSteadyPoolSize() {
        return _SteadyPoolSize;
    }

    /**
     * Like the other plain setters, it does no whitespace handling; only values arriving through
     * the unmarshaller pass through eatText5.
     */
    public void setSteadyPoolSize(String value) {
        _SteadyPoolSize = value;
    }

    public String getIsIsolationLevelGuaranteed() {
        return _IsIsolationLevelGuaranteed;
    }

    /**
     * The unmarshaller only stores text that one of dataType3 through dataType10 accepts, but this
     * setter stores any value, and serializeBody writes it back unchanged.
     */
    public void setIsIsolationLevelGuaranteed(String value) {
        _IsIsolationLevelGuaranteed = value;
    }

    public String getIsConnectionValidationRequired() {
        return _IsConnectionValidationRequired;
    }

    public void setIsConnectionValidationRequired(String value) {
        _IsConnectionValidationRequired = value;
    }

    public String getConnectionValidationMethod() {
        return _ConnectionValidationMethod;
    }

    /**
     * Accepts any string, while unmarshalled input for this attribute must pass dataType0,
     * dataType1 or dataType2 first.
     */
    public void setConnectionValidationMethod(String value) {
        _ConnectionValidationMethod = value;
    }

    public String getMaxWaitTimeInMillis() {
        return _MaxWaitTimeInMillis;
    }

    public void setMaxWaitTimeInMillis(String value) {
        _MaxWaitTimeInMillis = value;
    }

    public String getMaxPoolSize() {
        return _MaxPoolSize;
    }

    public void setMaxPoolSize(String value) {
        _MaxPoolSize = value;
    }

    public String getTransactionIsolationLevel() {
        return _TransactionIsolationLevel;
    }

    /**
     * Accepts any string, while unmarshalled input must pass one of dataType19 through dataType22
     * in state 38.
     */
    public void setTransactionIsolationLevel(String value) {
        _TransactionIsolationLevel = value;
    }

    public String getDatasourceClassname() {
        return _DatasourceClassname;
    }

    /**
     * serializeBody writes datasource-classname even when this is null, so setting null does not
     * remove the attribute the way it does for the optional ones.
     */
    public void setDatasourceClassname(String value) {
        _DatasourceClassname = value;
    }

    public String getIdleTimeoutInSeconds() {
        return _IdleTimeoutInSeconds;
    }

    public void setIdleTimeoutInSeconds(String value) {
        _IdleTimeoutInSeconds = value;
    }

    public String getResType() {
        return _ResType;
    }

    public void setResType(String value) {
        _ResType = value;
    }

    public Description getDescription() {
        return _Description;
    }

    /**
     * The cast has no effect because value is already a Description. Passing null clears the
     * child, and all three child passes in serializeBody then skip it.
     */
    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public String getValidationTableName() {
        return _ValidationTableName;
    }

    public void setValidationTableName(String value) {
        _ValidationTableName = value;
    }

    public String getFailAllConnections() {
        return _FailAllConnections;
    }

    /**
     * Accepts any string, while unmarshalled input must pass one of dataType11 through dataType18
     * in state 29.
     */
    public void setFailAllConnections(String value) {
        _FailAllConnections = value;
    }

    public String getName() {
        return _Name;
    }

    /**
     * Like setDatasourceClassname: name is written unconditionally by serializeBody, and the
     * unmarshaller requires it in state 40.
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call returns a new handler bound to this instance. The parse position lives in the
     * handler's state field, but every parsed value goes into this object's fields, so two
     * handlers driven on one instance would overwrite each other's values.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new JdbcConnectionPoolImpl.Unmarshaller(context);
    }

    /**
     * Makes the serializer calls in a fixed order: startElement, childAsURIs and
     * endNamespaceDecls, each attribute between startAttribute and endAttribute, childAsAttributes
     * and endAttributes, then childAsBody and endElement. Each child pass visits Description first
     * and then the properties in list order. Example: with a description and two properties, each
     * of the three passes makes three calls, nine in all.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // idx, elementIdx and attributeIdx all start from this zero and each runs up to len, which
        // is read once. With an empty property list, all three property loops are skipped.
        int idx = 0;
        int len = _Property.size();
        context.startElement("", "jdbc-connection-pool");
        // Index for the first child pass only; the attribute pass and the body pass get their own
        // copies, so each pass starts again from the first property.
        int elementIdx = idx;
        if (_IsConnectionValidationRequired!= null) {
            Object obj = _IsConnectionValidationRequired;
        }
        if (_IsIsolationLevelGuaranteed!= null) {
            Object obj = _IsIsolationLevelGuaranteed;
        }
        if (_ConnectionValidationMethod!= null) {
            Object obj = _ConnectionValidationMethod;
        }
        if (_FailAllConnections!= null) {
            Object obj = _FailAllConnections;
        }
        if (_TransactionIsolationLevel!= null) {
            Object obj = _TransactionIsolationLevel;
        }
        // Runs at most once: i starts at 1, and the loop ends when i reaches 0 or when there is no
        // description. A null _Description gives zero calls.
        for (int i = (1); (i> 0)&&(_Description!= null); i--) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // Hands each property to childAsURIs before namespace declarations are closed. The index
        // stops exactly at len, so no entry is visited twice.
        while (elementIdx!= len) {
            context.childAsURIs(((JAXBObject) _Property.get(elementIdx++)), "Property");
        }
        // Ends the namespace-declaration phase before any attribute of this element is started.
        context.endNamespaceDecls();
        int attributeIdx = idx;
        // Attributes go out in the same order as the unmarshaller's base states 1, 4, 7 and so on
        // up to 40 look for them. The field is a String and non-null here, so the first instanceof
        // test succeeds and the text is written in the first branch.
        if (_IsConnectionValidationRequired!= null) {
            context.startAttribute("", "is-connection-validation-required");
            Object obj = _IsConnectionValidationRequired;
            if (obj instanceof String) {
                try {
                    // A failure while writing the text goes to Util.handlePrintConversionException
                    // with this object and the context, instead of leaving this block.
                    context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof String) {
                    try {
                        context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (obj instanceof String) {
                        try {
                            context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (obj instanceof String) {
                            try {
                                context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (obj instanceof String) {
                                try {
                                    context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (obj instanceof String) {
                                    try {
                                        context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (obj instanceof String) {
                                        try {
                                            context.text(((String) _IsConnectionValidationRequired), "IsConnectionValidationRequired");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        // Reached only when the value is not a String; it ends
                                        // serialization with a SAXException.
                                        throw new SAXException("type mismatch error");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Closes the attribute opened above. Each startAttribute in this method is matched by
            // one endAttribute before the next attribute starts.
            context.endAttribute();
        }
        // Skipped when null; otherwise written as text in the first instanceof branch, the same as
        // is-connection-validation-required.
        if (_IsIsolationLevelGuaranteed!= null) {
            context.startAttribute("", "is-isolation-level-guaranteed");
            Object obj = _IsIsolationLevelGuaranteed;
            if (obj instanceof String) {
                try {
                    context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof String) {
                    try {
                        context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (obj instanceof String) {
                        try {
                            context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (obj instanceof String) {
                            try {
                                context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (obj instanceof String) {
                                try {
                                    context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (obj instanceof String) {
                                    try {
                                        context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (obj instanceof String) {
                                        try {
                                            context.text(((String) _IsIsolationLevelGuaranteed), "IsIsolationLevelGuaranteed");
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
        // Optional. When unmarshalled, its text had to pass dataType0 to dataType2, but here it is
        // written as whatever the field holds.
        if (_ConnectionValidationMethod!= null) {
            context.startAttribute("", "connection-validation-method");
            Object obj = _ConnectionValidationMethod;
            if (obj instanceof String) {
                try {
                    context.text(((String) _ConnectionValidationMethod), "ConnectionValidationMethod");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof String) {
                    try {
                        context.text(((String) _ConnectionValidationMethod), "ConnectionValidationMethod");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (obj instanceof String) {
                        try {
                            context.text(((String) _ConnectionValidationMethod), "ConnectionValidationMethod");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
            context.endAttribute();
        }
        // Plain attributes like this one are written directly, with no type test, and skipped
        // entirely when null.
        if (_SteadyPoolSize!= null) {
            context.startAttribute("", "steady-pool-size");
            {
                try {
                    context.text(_SteadyPoolSize, "SteadyPoolSize");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written after steady-pool-size, matching base state 13, which follows state 10 in the
        // unmarshaller.
        if (_PoolResizeQuantity!= null) {
            context.startAttribute("", "pool-resize-quantity");
            {
                try {
                    context.text(_PoolResizeQuantity, "PoolResizeQuantity");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ValidationTableName!= null) {
            context.startAttribute("", "validation-table-name");
            {
                try {
                    context.text(_ValidationTableName, "ValidationTableName");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written just before datasource-classname, matching the unmarshaller's move from state 19
        // to 22.
        if (_IdleTimeoutInSeconds!= null) {
            context.startAttribute("", "idle-timeout-in-seconds");
            {
                try {
                    context.text(_IdleTimeoutInSeconds, "IdleTimeoutInSeconds");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // No null guard: datasource-classname is always started and ended, and the field is passed
        // to text even when null. Any exception from that goes to handlePrintConversionException.
        context.startAttribute("", "datasource-classname");
        {
            try {
                context.text(_DatasourceClassname, "DatasourceClassname");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        context.endAttribute();
        // Optional; it follows datasource-classname as base state 25 follows state 22 on input.
        if (_MaxWaitTimeInMillis!= null) {
            context.startAttribute("", "max-wait-time-in-millis");
            {
                try {
                    context.text(_MaxWaitTimeInMillis, "MaxWaitTimeInMillis");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same pattern as the other fixed-value attributes: nothing when null, otherwise written
        // in the first branch.
        if (_FailAllConnections!= null) {
            context.startAttribute("", "fail-all-connections");
            Object obj = _FailAllConnections;
            if (obj instanceof String) {
                try {
                    context.text(((String) _FailAllConnections), "FailAllConnections");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof String) {
                    try {
                        context.text(((String) _FailAllConnections), "FailAllConnections");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (obj instanceof String) {
                        try {
                            context.text(((String) _FailAllConnections), "FailAllConnections");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (obj instanceof String) {
                            try {
                                context.text(((String) _FailAllConnections), "FailAllConnections");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (obj instanceof String) {
                                try {
                                    context.text(((String) _FailAllConnections), "FailAllConnections");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (obj instanceof String) {
                                    try {
                                        context.text(((String) _FailAllConnections), "FailAllConnections");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (obj instanceof String) {
                                        try {
                                            context.text(((String) _FailAllConnections), "FailAllConnections");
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
        // Plain optional attribute, read back on input in base state 31 by eatText7.
        if (_ResType!= null) {
            context.startAttribute("", "res-type");
            {
                try {
                    context.text(_ResType, "ResType");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Plain optional attribute, read back on input in base state 34 by eatText9.
        if (_MaxPoolSize!= null) {
            context.startAttribute("", "max-pool-size");
            {
                try {
                    context.text(_MaxPoolSize, "MaxPoolSize");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Optional. On input its text had to pass one of dataType19 to dataType22.
        if (_TransactionIsolationLevel!= null) {
            context.startAttribute("", "transaction-isolation-level");
            Object obj = _TransactionIsolationLevel;
            if (obj instanceof String) {
                try {
                    context.text(((String) _TransactionIsolationLevel), "TransactionIsolationLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof String) {
                    try {
                        context.text(((String) _TransactionIsolationLevel), "TransactionIsolationLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (obj instanceof String) {
                        try {
                            context.text(((String) _TransactionIsolationLevel), "TransactionIsolationLevel");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
            context.endAttribute();
        }
        // Written last and without a null check, matching state 40, which is the last attribute
        // the unmarshaller requires before the children.
        context.startAttribute("", "name");
        {
            try {
                context.text(_Name, "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        context.endAttribute();
        // Second pass over the same children, made while this element's attribute phase is still
        // open; Description comes first, then the properties in order.
        for (int i = (1); (i> 0)&&(_Description!= null); i--) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        while (attributeIdx!= len) {
            context.childAsAttributes(((JAXBObject) _Property.get(attributeIdx++)), "Property");
        }
        // Closes the attribute phase; only child bodies follow.
        context.endAttributes();
        // Writes the description body before any property body, which is the order unmarshaller
        // states 43 and 44 expect on input.
        for (int i = (1); (i> 0)&&(_Description!= null); i--) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        // Third and last walk over the properties, using idx, which no earlier pass advanced.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Property.get(idx++)), "Property");
        }
        // Closes the element opened by startElement at the start of this method.
        context.endElement();
    }

    /**
     * Computes idx and len only and writes nothing. Every attribute of this element is written
     * inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Like serializeAttributes, it emits nothing; namespace work for the children happens in
     * serializeBody's first pass.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Property.size();
    }

    /**
     * Same class that PRIMARY_INTERFACE_CLASS returns.
     */
    public java.lang.Class getPrimaryInterface() {
        return (JdbcConnectionPool.class);
    }

    /**
     * The grammar is deserialized on the first call and kept in the static schemaFragment. Every
     * call then wraps that same grammar in a new REDocumentDeclaration, so validators share the
     * grammar but not the declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Walks one jdbc-connection-pool element with an integer state. Base states 1, 4, 7 and so on
     * up to 40 each look for one attribute. For base state b, enterAttribute moves to b+1,
     * handleText stores the value and moves to b+2, and leaveAttribute moves to b+3, the next base
     * state; for example, steady-pool-size goes 10, 11, 12, 13. States 43 to 45 read the children,
     * and 46 means the element's end tag has been seen.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Leaves the starting state to the base class; the string argument is passed to it
         * unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------------------------");
        }

        /**
         * Starts the machine part way through, for instance at 43 to read only the children. The
         * state is assigned after the public constructor has run, so it replaces the base class's
         * starting value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance, which receives every value this handler parses and every child
         * object it spawns.
         */
        public Object owner() {
            return (JdbcConnectionPoolImpl.this);
        }

        /**
         * Each case either handles the start tag and returns, changes state and uses continue
         * outer to retry the same tag, or breaks to super.enterElement. Example: for
         * <jdbc-connection-pool datasource-classname="d" name="n"><property/>, state 0 takes the
         * outer tag. The property tag then runs from 1 through 40, eating d in 22 and n in 40,
         * skips the absent description in 43, and is spawned in 44.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            // Keeps this element's attributes so the later base states can find
                            // them with getAttribute. They stay until popAttributes in
                            // leaveElement state 45.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // Fixed-value attributes are not read here. consumeAttribute is called and
                        // the same start tag is sent to context.getCurrentHandler(); the field
                        // itself is only ever set by handleText in state 2.
                        attIdx = context.getAttribute("", "is-connection-validation-required");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Optional: when the attribute is absent, the machine moves to the next
                        // base state and retries the same tag there.
                        state = 4;
                        continue outer;
                    case  4 :
                        // Same handling as state 1; the field is set only by handleText in state
                        // 5.
                        attIdx = context.getAttribute("", "is-isolation-level-guaranteed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        // Same handling as state 1; the field is set only by handleText in state
                        // 8.
                        attIdx = context.getAttribute("", "connection-validation-method");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        // Plain attributes are read in place: eatAttribute returns the value, and
                        // eatText5 stores it. Present or absent, the next state is 13.
                        attIdx = context.getAttribute("", "steady-pool-size");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText5(tmp);
                            state = 13;
                            continue outer;
                        }
                        state = 13;
                        continue outer;
                    case  13 :
                        attIdx = context.getAttribute("", "pool-resize-quantity");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 16;
                            continue outer;
                        }
                        state = 16;
                        continue outer;
                    case  16 :
                        attIdx = context.getAttribute("", "validation-table-name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText2(tmp);
                            state = 19;
                            continue outer;
                        }
                        state = 19;
                        continue outer;
                    case  19 :
                        attIdx = context.getAttribute("", "idle-timeout-in-seconds");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText8(tmp);
                            state = 22;
                            continue outer;
                        }
                        state = 22;
                        continue outer;
                    case  22 :
                        // Required attribute: when absent, the case breaks, the tag goes to
                        // super.enterElement, and the state stays at 22.
                        attIdx = context.getAttribute("", "datasource-classname");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText4(tmp);
                            state = 25;
                            continue outer;
                        }
                        break;
                    case  25 :
                        attIdx = context.getAttribute("", "max-wait-time-in-millis");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText6(tmp);
                            state = 28;
                            continue outer;
                        }
                        state = 28;
                        continue outer;
                    case  28 :
                        // Fixed-value attribute, handled like state 1; its field is set only in
                        // handleText state 29.
                        attIdx = context.getAttribute("", "fail-all-connections");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 31;
                        continue outer;
                    case  31 :
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText7(tmp);
                            state = 34;
                            continue outer;
                        }
                        state = 34;
                        continue outer;
                    case  34 :
                        attIdx = context.getAttribute("", "max-pool-size");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText9(tmp);
                            state = 37;
                            continue outer;
                        }
                        state = 37;
                        continue outer;
                    case  37 :
                        // Fixed-value attribute; its field is set only in handleText state 38.
                        attIdx = context.getAttribute("", "transaction-isolation-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 40;
                        continue outer;
                    case  40 :
                        // Required like datasource-classname: an absent name breaks to
                        // super.enterElement and leaves the state at 40.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText3(tmp);
                            state = 43;
                            continue outer;
                        }
                        break;
                    case  43 :
                        // spawnChildFromEnterElement builds a DescriptionImpl from this start tag,
                        // and the result becomes _Description. The 44 passed with it is the state
                        // this machine resumes in once the child is done.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 44, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 44;
                        continue outer;
                    case  44 :
                        // First property. Like the description, the child resumes this machine
                        // afterwards, here in state 45.
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 45, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 45;
                        continue outer;
                    case  45 :
                        // State 45 spawns with 45 again, so any number of further property
                        // elements are appended in document order. Any other start tag breaks to
                        // super.enterElement.
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 45, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  46 :
                        // After this element's end tag, a further start tag belongs to the parent
                        // handler and is handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached only after a break, when no state accepted the start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Uses WhiteSpaceProcessor.replace, which turns each tab, line feed and carriage return
         * into a space without trimming: "5\t" is stored as "5 ". A failure goes to
         * handleParseConversionException. The eatText1 to eatText9 numbering does not follow
         * attribute order; this one is pool-resize-quantity, base state 13.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _PoolResizeQuantity = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * validation-table-name, read in base state 16 or value state 17, with the same replace
         * rule.
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                _ValidationTableName = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * name, read in base state 40 or value state 41. After it, the machine moves on to the
         * children.
         */
        private void eatText3(String value)
                throws SAXException {
            try {
                _Name = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * datasource-classname, read in base state 22 or value state 23.
         */
        private void eatText4(String value)
                throws SAXException {
            try {
                _DatasourceClassname = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * steady-pool-size, read in base state 10 or value state 11; this is the first plain
         * attribute in the walk.
         */
        private void eatText5(String value)
                throws SAXException {
            try {
                _SteadyPoolSize = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * max-wait-time-in-millis, read in base state 25 or value state 26.
         */
        private void eatText6(String value)
                throws SAXException {
            try {
                _MaxWaitTimeInMillis = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * res-type, read in base state 31 or value state 32.
         */
        private void eatText7(String value)
                throws SAXException {
            try {
                _ResType = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * idle-timeout-in-seconds, read in base state 19 or value state 20.
         */
        private void eatText8(String value)
                throws SAXException {
            try {
                _IdleTimeoutInSeconds = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * max-pool-size, read in base state 34 or value state 35.
         */
        private void eatText9(String value)
                throws SAXException {
            try {
                _MaxPoolSize = (WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute walk of enterElement, because attributes may still be pending when
         * the element ends with no children. Example: for <jdbc-connection-pool
         * datasource-classname="d" name="n"/>, the end tag arrives in state 1. It eats d in 22 and
         * n in 40, passes 43 and 44, and reaches 45, where the matching end tag pops the
         * attributes and moves to 46.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "is-connection-validation-required");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "is-isolation-level-guaranteed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "connection-validation-method");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        attIdx = context.getAttribute("", "steady-pool-size");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText5(tmp);
                            state = 13;
                            continue outer;
                        }
                        state = 13;
                        continue outer;
                    case  13 :
                        attIdx = context.getAttribute("", "pool-resize-quantity");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 16;
                            continue outer;
                        }
                        state = 16;
                        continue outer;
                    case  16 :
                        attIdx = context.getAttribute("", "validation-table-name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText2(tmp);
                            state = 19;
                            continue outer;
                        }
                        state = 19;
                        continue outer;
                    case  19 :
                        attIdx = context.getAttribute("", "idle-timeout-in-seconds");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText8(tmp);
                            state = 22;
                            continue outer;
                        }
                        state = 22;
                        continue outer;
                    case  22 :
                        attIdx = context.getAttribute("", "datasource-classname");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText4(tmp);
                            state = 25;
                            continue outer;
                        }
                        break;
                    case  25 :
                        attIdx = context.getAttribute("", "max-wait-time-in-millis");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText6(tmp);
                            state = 28;
                            continue outer;
                        }
                        state = 28;
                        continue outer;
                    case  28 :
                        attIdx = context.getAttribute("", "fail-all-connections");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 31;
                        continue outer;
                    case  31 :
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText7(tmp);
                            state = 34;
                            continue outer;
                        }
                        state = 34;
                        continue outer;
                    case  34 :
                        attIdx = context.getAttribute("", "max-pool-size");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText9(tmp);
                            state = 37;
                            continue outer;
                        }
                        state = 37;
                        continue outer;
                    case  37 :
                        attIdx = context.getAttribute("", "transaction-isolation-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 40;
                        continue outer;
                    case  40 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText3(tmp);
                            state = 43;
                            continue outer;
                        }
                        break;
                    // No child can start at an end tag, so 43 and 44 just advance to 45.
                    case  43 :
                        state = 44;
                        continue outer;
                    case  44 :
                        state = 45;
                        continue outer;
                    case  45 :
                        // The end tag must be this element's own. popAttributes undoes the
                        // pushAttributes of state 0, and state 46 marks the element as done; any
                        // other end tag breaks to super.leaveElement.
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 46;
                            return;
                        }
                        break;
                    case  46 :
                        // Once finished, further end tags belong to the parent, such as the one
                        // enclosing this element.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events. A base state whose name matches moves
         * to its value state b+1 and returns. A non-matching optional attribute moves on and
         * retries, while 22 and 40 break to super.enterAttribute. Example: max-pool-size in state
         * 25 steps 25, 28, 31, 34 and stops in 35.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("is-connection-validation-required" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("is-isolation-level-guaranteed" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("connection-validation-method" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("steady-pool-size" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("pool-resize-quantity" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        if (("validation-table-name" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if (("idle-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        if (("datasource-classname" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return;
                        }
                        // An attribute other than datasource-classname cannot get past state 22,
                        // because this attribute is required.
                        break;
                    case  25 :
                        if (("max-wait-time-in-millis" == ___local)&&("" == ___uri)) {
                            state = 26;
                            return;
                        }
                        state = 28;
                        continue;
                    case  28 :
                        if (("fail-all-connections" == ___local)&&("" == ___uri)) {
                            state = 29;
                            return;
                        }
                        state = 31;
                        continue;
                    case  31 :
                        if (("res-type" == ___local)&&("" == ___uri)) {
                            state = 32;
                            return;
                        }
                        state = 34;
                        continue;
                    case  34 :
                        if (("max-pool-size" == ___local)&&("" == ___uri)) {
                            state = 35;
                            return;
                        }
                        state = 37;
                        continue;
                    case  37 :
                        if (("transaction-isolation-level" == ___local)&&("" == ___uri)) {
                            state = 38;
                            return;
                        }
                        state = 40;
                        continue;
                    case  40 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 41;
                            return;
                        }
                        break;
                    // 43 and 44 advance to 45, which has no case, so an attribute arriving after
                    // the children reaches super.enterAttribute.
                    case  43 :
                        state = 44;
                        continue;
                    case  44 :
                        state = 45;
                        continue;
                    case  46 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * The states just below each base state (3, 6, and so on up to 42) accept the end of the
         * attribute whose value was just stored, move to the next base state and return. Base
         * states repeat the pending-attribute lookups of enterElement. Value states such as 2 have
         * no case, so an attribute end arriving there reaches super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "is-connection-validation-required");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue;
                    // Ends is-connection-validation-required after state 2 stored its value; the
                    // walk continues at base state 4.
                    case  3 :
                        if (("is-connection-validation-required" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "is-isolation-level-guaranteed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if (("is-isolation-level-guaranteed" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "connection-validation-method");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        if (("connection-validation-method" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "steady-pool-size");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText5(tmp);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;
                    case  12 :
                        if (("steady-pool-size" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "pool-resize-quantity");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 16;
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        if (("pool-resize-quantity" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "validation-table-name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText2(tmp);
                            state = 19;
                            continue;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        if (("validation-table-name" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;
                    case  19 :
                        attIdx = context.getAttribute("", "idle-timeout-in-seconds");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText8(tmp);
                            state = 22;
                            continue;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        if (("idle-timeout-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                        break;
                    case  22 :
                        attIdx = context.getAttribute("", "datasource-classname");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText4(tmp);
                            state = 25;
                            continue;
                        }
                        // Required datasource-classname missing: the event breaks to
                        // super.leaveAttribute and the state stays 22.
                        break;
                    case  24 :
                        if (("datasource-classname" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return;
                        }
                        break;
                    case  25 :
                        attIdx = context.getAttribute("", "max-wait-time-in-millis");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText6(tmp);
                            state = 28;
                            continue;
                        }
                        state = 28;
                        continue;
                    case  27 :
                        if (("max-wait-time-in-millis" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return;
                        }
                        break;
                    case  28 :
                        attIdx = context.getAttribute("", "fail-all-connections");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 31;
                        continue;
                    case  30 :
                        if (("fail-all-connections" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return;
                        }
                        break;
                    case  31 :
                        attIdx = context.getAttribute("", "res-type");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText7(tmp);
                            state = 34;
                            continue;
                        }
                        state = 34;
                        continue;
                    case  33 :
                        if (("res-type" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return;
                        }
                        break;
                    case  34 :
                        attIdx = context.getAttribute("", "max-pool-size");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText9(tmp);
                            state = 37;
                            continue;
                        }
                        state = 37;
                        continue;
                    case  36 :
                        if (("max-pool-size" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return;
                        }
                        break;
                    case  37 :
                        attIdx = context.getAttribute("", "transaction-isolation-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 40;
                        continue;
                    case  39 :
                        if (("transaction-isolation-level" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return;
                        }
                        break;
                    case  40 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText3(tmp);
                            state = 43;
                            continue;
                        }
                        break;
                    // After the name value, the next events are the children, so the state moves
                    // to 43.
                    case  42 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return;
                        }
                        break;
                    case  43 :
                        state = 44;
                        continue;
                    case  44 :
                        state = 45;
                        continue;
                    case  46 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Value states store text. Plain ones (11, 14, 17, 20, 23, 26, 32, 35, 41) take any text;
         * states 2, 5, 8, 29 and 38 accept it only if one of their datatypes finds it valid, tried
         * in order. Base states repeat enterElement's lookups, but the fixed-value ones pass the
         * text itself to the current handler.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "is-connection-validation-required");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 4;
                            continue outer;
                        case  2 :
                            // Example: dataType23 is tried first, and eatText33 stores on a match.
                            // If dataType23 through dataType30 all reject the text, the method
                            // returns with the state still 2 and nothing stored. The following
                            // leaveAttribute has no case for 2 and goes to super.leaveAttribute.
                            if (dataType23 .isValid(value, context)) {
                                eatText33(value);
                                state = 3;
                                return;
                            }
                            if (dataType24 .isValid(value, context)) {
                                eatText34(value);
                                state = 3;
                                return;
                            }
                            if (dataType25 .isValid(value, context)) {
                                eatText35(value);
                                state = 3;
                                return;
                            }
                            if (dataType26 .isValid(value, context)) {
                                eatText36(value);
                                state = 3;
                                return;
                            }
                            if (dataType27 .isValid(value, context)) {
                                eatText37(value);
                                state = 3;
                                return;
                            }
                            if (dataType28 .isValid(value, context)) {
                                eatText38(value);
                                state = 3;
                                return;
                            }
                            if (dataType29 .isValid(value, context)) {
                                eatText39(value);
                                state = 3;
                                return;
                            }
                            if (dataType30 .isValid(value, context)) {
                                eatText40(value);
                                state = 3;
                                return;
                            }
                            return;
                        case  4 :
                            attIdx = context.getAttribute("", "is-isolation-level-guaranteed");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 7;
                            continue outer;
                        case  5 :
                            // Same scheme for is-isolation-level-guaranteed: first valid of
                            // dataType3 to dataType10; no match leaves the state at 5.
                            if (dataType3 .isValid(value, context)) {
                                eatText13(value);
                                state = 6;
                                return;
                            }
                            if (dataType4 .isValid(value, context)) {
                                eatText14(value);
                                state = 6;
                                return;
                            }
                            if (dataType5 .isValid(value, context)) {
                                eatText15(value);
                                state = 6;
                                return;
                            }
                            if (dataType6 .isValid(value, context)) {
                                eatText16(value);
                                state = 6;
                                return;
                            }
                            if (dataType7 .isValid(value, context)) {
                                eatText17(value);
                                state = 6;
                                return;
                            }
                            if (dataType8 .isValid(value, context)) {
                                eatText18(value);
                                state = 6;
                                return;
                            }
                            if (dataType9 .isValid(value, context)) {
                                eatText19(value);
                                state = 6;
                                return;
                            }
                            if (dataType10 .isValid(value, context)) {
                                eatText20(value);
                                state = 6;
                                return;
                            }
                            return;
                        case  7 :
                            attIdx = context.getAttribute("", "connection-validation-method");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 10;
                            continue outer;
                        case  8 :
                            // connection-validation-method has three candidates, dataType0 to
                            // dataType2. No match leaves the state at 8 and the field untouched.
                            if (dataType0 .isValid(value, context)) {
                                eatText10(value);
                                state = 9;
                                return;
                            }
                            if (dataType1 .isValid(value, context)) {
                                eatText11(value);
                                state = 9;
                                return;
                            }
                            if (dataType2 .isValid(value, context)) {
                                eatText12(value);
                                state = 9;
                                return;
                            }
                            return;
                        case  10 :
                            attIdx = context.getAttribute("", "steady-pool-size");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText5(tmp);
                                state = 13;
                                continue outer;
                            }
                            state = 13;
                            continue outer;
                        case  11 :
                            // Any text is accepted for steady-pool-size. eatText5 applies
                            // replacement, and state 12 then waits for the attribute end.
                            eatText5(value);
                            state = 12;
                            return;
                        case  13 :
                            attIdx = context.getAttribute("", "pool-resize-quantity");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText1(tmp);
                                state = 16;
                                continue outer;
                            }
                            state = 16;
                            continue outer;
                        case  14 :
                            eatText1(value);
                            state = 15;
                            return;
                        case  16 :
                            attIdx = context.getAttribute("", "validation-table-name");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText2(tmp);
                                state = 19;
                                continue outer;
                            }
                            state = 19;
                            continue outer;
                        case  17 :
                            eatText2(value);
                            state = 18;
                            return;
                        case  19 :
                            attIdx = context.getAttribute("", "idle-timeout-in-seconds");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText8(tmp);
                                state = 22;
                                continue outer;
                            }
                            state = 22;
                            continue outer;
                        case  20 :
                            eatText8(value);
                            state = 21;
                            return;
                        case  22 :
                            attIdx = context.getAttribute("", "datasource-classname");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText4(tmp);
                                state = 25;
                                continue outer;
                            }
                            // Returns rather than breaking, so text arriving while
                            // datasource-classname is missing is ignored and the state stays 22.
                            return;
                        case  23 :
                            eatText4(value);
                            state = 24;
                            return;
                        case  25 :
                            attIdx = context.getAttribute("", "max-wait-time-in-millis");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText6(tmp);
                                state = 28;
                                continue outer;
                            }
                            state = 28;
                            continue outer;
                        case  26 :
                            eatText6(value);
                            state = 27;
                            return;
                        case  28 :
                            attIdx = context.getAttribute("", "fail-all-connections");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 31;
                            continue outer;
                        case  29 :
                            // fail-all-connections: the first of dataType11 to dataType18 that
                            // accepts the text picks the eatText21 to eatText28 call. No match
                            // leaves the state at 29.
                            if (dataType11 .isValid(value, context)) {
                                eatText21(value);
                                state = 30;
                                return;
                            }
                            if (dataType12 .isValid(value, context)) {
                                eatText22(value);
                                state = 30;
                                return;
                            }
                            if (dataType13 .isValid(value, context)) {
                                eatText23(value);
                                state = 30;
                                return;
                            }
                            if (dataType14 .isValid(value, context)) {
                                eatText24(value);
                                state = 30;
                                return;
                            }
                            if (dataType15 .isValid(value, context)) {
                                eatText25(value);
                                state = 30;
                                return;
                            }
                            if (dataType16 .isValid(value, context)) {
                                eatText26(value);
                                state = 30;
                                return;
                            }
                            if (dataType17 .isValid(value, context)) {
                                eatText27(value);
                                state = 30;
                                return;
                            }
                            if (dataType18 .isValid(value, context)) {
                                eatText28(value);
                                state = 30;
                                return;
                            }
                            return;
                        case  31 :
                            attIdx = context.getAttribute("", "res-type");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText7(tmp);
                                state = 34;
                                continue outer;
                            }
                            state = 34;
                            continue outer;
                        case  32 :
                            eatText7(value);
                            state = 33;
                            return;
                        case  34 :
                            attIdx = context.getAttribute("", "max-pool-size");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText9(tmp);
                                state = 37;
                                continue outer;
                            }
                            state = 37;
                            continue outer;
                        case  35 :
                            eatText9(value);
                            state = 36;
                            return;
                        case  37 :
                            attIdx = context.getAttribute("", "transaction-isolation-level");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 40;
                            continue outer;
                        case  38 :
                            // transaction-isolation-level: dataType19 to dataType22 map in order
                            // to eatText29 to eatText32.
                            if (dataType19 .isValid(value, context)) {
                                eatText29(value);
                                state = 39;
                                return;
                            }
                            if (dataType20 .isValid(value, context)) {
                                eatText30(value);
                                state = 39;
                                return;
                            }
                            if (dataType21 .isValid(value, context)) {
                                eatText31(value);
                                state = 39;
                                return;
                            }
                            if (dataType22 .isValid(value, context)) {
                                eatText32(value);
                                state = 39;
                                return;
                            }
                            return;
                        case  40 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                eatText3(tmp);
                                state = 43;
                                continue outer;
                            }
                            // Same as state 22: with no name attribute, the text is ignored and
                            // the state remains 40.
                            return;
                        case  41 :
                            eatText3(value);
                            state = 42;
                            return;
                        // Text cannot start a child, so 43 and 44 fall through to 45, which has no
                        // case.
                        case  43 :
                            state = 44;
                            continue outer;
                        case  44 :
                            state = 45;
                            continue outer;
                        case  46 :
                            // After the end tag, text belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                    }
                    // States with no case, such as 0, 3 or 45, leave the loop here. Nothing after
                    // the loop passes the text on, so it is ignored; whitespace between property
                    // elements ends here in state 45.
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any step above, such as a datatype check or a context
                // lookup, goes to handleUnexpectedTextException along with the text that caused
                // it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Uses WhiteSpaceProcessor.collapse, which trims and shrinks each run of whitespace to one
         * space: " a \n b " becomes "a b". eatText10, 11 and 12 store identically; which one runs
         * depends only on whether dataType0, 1 or 2 matched first.
         */
        private void eatText10(String value)
                throws SAXException {
            try {
                _ConnectionValidationMethod = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs when dataType0 rejected the text and dataType1 accepted it.
         */
        private void eatText11(String value)
                throws SAXException {
            try {
                _ConnectionValidationMethod = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last candidate for connection-validation-method, tried only after dataType0 and
         * dataType1 both failed.
         */
        private void eatText12(String value)
                throws SAXException {
            try {
                _ConnectionValidationMethod = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText13 to eatText20 all store a collapsed value in _IsIsolationLevelGuaranteed. Each
         * is reached from state 5 through the dataType with the same position in dataType3 to
         * dataType10, after which the state is 6.
         */
        private void eatText13(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(String value)
                throws SAXException {
            try {
                _IsIsolationLevelGuaranteed = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText21 to eatText28 store a collapsed value in _FailAllConnections, each chosen by
         * the matching one of dataType11 to dataType18 in state 29; the state then becomes 30.
         */
        private void eatText21(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText22(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText23(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText24(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText25(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText26(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText27(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last fail-all-connections candidate, reached only after dataType11 through dataType17
         * all rejected the text.
         */
        private void eatText28(String value)
                throws SAXException {
            try {
                _FailAllConnections = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText29 to eatText32 store a collapsed value in _TransactionIsolationLevel for
         * dataType19 to dataType22 respectively, moving state 38 to 39.
         */
        private void eatText29(String value)
                throws SAXException {
            try {
                _TransactionIsolationLevel = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText30(String value)
                throws SAXException {
            try {
                _TransactionIsolationLevel = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText31(String value)
                throws SAXException {
            try {
                _TransactionIsolationLevel = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText32(String value)
                throws SAXException {
            try {
                _TransactionIsolationLevel = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * eatText33 to eatText40 store a collapsed value in _IsConnectionValidationRequired for
         * dataType23 to dataType30 respectively, moving state 2 to 3.
         */
        private void eatText33(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText34(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText35(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText36(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText37(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText38(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText39(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last candidate of the group; if dataType30 also rejects the text, handleText stores
         * nothing and leaves the state at 2.
         */
        private void eatText40(String value)
                throws SAXException {
            try {
                _IsConnectionValidationRequired = (WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

}
