/*
 * Holds the data of one http-service element: three optional attributes (QoS recompute interval,
 * QoS enabled flag, QoS metrics interval) kept as strings, and a list of child objects in document
 * order. serializeBody writes the element through an XMLSerializer in a fixed order: children's
 * namespace declarations, then this element's attributes followed by the children's, then the
 * children's bodies. The inner Unmarshaller reads the element back from SAX events with an integer
 * state machine: the three attributes are checked in the order recompute, enabled, metrics, and
 * then the child elements are accepted in the order the schema allows. The Unmarshaller writes
 * parsed values straight into the enclosing instance's fields. createRawValidator builds a
 * validator from a grammar that is deserialized once and shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.HttpService;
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
 * Java content class for http-service element declaration.
 */
public class HttpServiceImpl implements HttpService, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Each of the three attribute fields stays null until it is set or parsed, and serializeBody
     * writes no attribute for a null field.
     */
    protected String _QosMetricsIntervalInSeconds;
    protected String _QosRecomputeTimeIntervalInMillis;
    protected String _QosEnabled;
    /**
     * Live list of child objects in document order. The unmarshaller appends HttpListenerImpl,
     * MimeImpl, AclImpl, VirtualServerClassImpl, HttpQosImpl and PropertyImpl instances here, and
     * serializeBody casts every entry to JAXBObject, so anything added through getContent must be
     * one too.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);
    /**
     * The eight datatypes are checked in turn by the Unmarshaller when it receives the text of the
     * qos-enabled attribute, and each one has its own eatText method that stores the value.
     */
    private static final Datatype ___dt0;
    private static final Datatype ___dt1;
    private static final Datatype ___dt2;
    private static final Datatype ___dt3;
    private static final Datatype ___dt4;
    private static final Datatype ___dt5;
    private static final Datatype ___dt6;
    private static final Datatype ___dt7;
    /**
     * Grammar shared by every instance. It stays null until the first createRawValidator call and
     * is then reused by later calls.
     */
    private static Grammar schemaFragment;

    static {
        // All eight datatypes are built from the same serialized form when the class is
        // initialized, so they exist before any Unmarshaller can check a value against them.
        ___dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    /**
     * Returns the same class as getPrimaryInterface, but as a private static method that needs no
     * instance.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return HttpService.class;
    }

    /**
     * Gets the Namespace URI for this element
     * 
     * 
     * @return
     *     always the same value: ""
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Gets the local part name of this element.
     * 
     * @return
     *     always the same value: "http-service"
     */
    public String ____jaxb_ri____getLocalName() {
        return "http-service";
    }

    /**
     * Gets the value of the QosMetricsIntervalInSeconds property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getQosMetricsIntervalInSeconds() {
        return _QosMetricsIntervalInSeconds;
    }

    /**
     * Sets the value of the QosMetricsIntervalInSeconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setQosMetricsIntervalInSeconds(String value) {
        this._QosMetricsIntervalInSeconds = value;
    }

    /**
     * Gets the value of the QosRecomputeTimeIntervalInMillis property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getQosRecomputeTimeIntervalInMillis() {
        return _QosRecomputeTimeIntervalInMillis;
    }

    /**
     * Sets the value of the QosRecomputeTimeIntervalInMillis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setQosRecomputeTimeIntervalInMillis(String value) {
        this._QosRecomputeTimeIntervalInMillis = value;
    }

    /**
     * Gets the value of the QosEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getQosEnabled() {
        return _QosEnabled;
    }

    /**
     * Sets the value of the QosEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setQosEnabled(String value) {
        this._QosEnabled = value;
    }

    /**
     * Gets the value of the Content property.
     * 
     * Objects of the following type(s) are added to the list while unmarshalling
     * {@link HttpListenerImpl }
     * {@link MimeImpl }
     * {@link AclImpl }
     * {@link VirtualServerClassImpl }
     * {@link HttpQosImpl }
     * {@link PropertyImpl }
     * 
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for this property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     *
     */
    public List getContent() {
        return _Content;
    }

    /**
     * Creates a new instance of {@link UnmarshallingEventHandler}.
     * @param context a parent unmarshaller to which the event is delegated after finishing this object.
     * 
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this object, so values it parses go into this
        // instance's fields and content list. The given context is the parent that receives events
        // once this element is finished.
        return new Unmarshaller(context);
    }

    /**
     * Serialize <CODE>this</CODE> object as an element info item in a Infoset.
     * 
     * 
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The same content list is walked three times, once for namespace declarations, once for
        // attributes and once for bodies. Each pass keeps its own index starting at this value and
        // stops at the size read once here.
        int idx_Content = 0;
        int len_Content = this._Content.size();
        // The element is started before any namespace declarations or attributes. The serializer
        // needs the calls in this order: declarations, endNamespaceDecls, attributes,
        // endAttributes, body, endElement.
        context.startElement("", "http-service");
        int idx_ContentURIs = idx_Content;
        if (this._QosEnabled != null) {
            Object o = this._QosEnabled;
        }
        while (idx_ContentURIs != len_Content) {
            // Lets each child declare the namespace URIs it needs before the declarations for this
            // start tag are closed below.
            context.childAsURIs(((JAXBObject) this._Content.get(idx_ContentURIs ++)), "Content");
        }
        // Closes the namespace declarations for this start tag. No childAsURIs call may come after
        // this point.
        context.endNamespaceDecls();
        int idx_ContentAttributes = idx_Content;
        // The attributes are written in the order recompute interval, enabled, metrics interval,
        // the same order in which the Unmarshaller states 1, 4 and 7 look for them. A conversion
        // failure in context.text is passed to Util.handlePrintConversionException and is not
        // rethrown here.
        if (this._QosRecomputeTimeIntervalInMillis != null) {
            context.startAttribute("", "qos-recompute-time-interval-in-millis");
            try {
                context.text(this._QosRecomputeTimeIntervalInMillis, "QosRecomputeTimeIntervalInMillis");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._QosEnabled != null) {
            // The qos-enabled value is written between startAttribute and endAttribute like the
            // other attributes. Each branch that writes it sends print conversion errors to
            // Util.handlePrintConversionException.
            context.startAttribute("", "qos-enabled");
            final Object o = this._QosEnabled;
            if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (o instanceof String) {
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(o instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(this._QosEnabled, "QosEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written last among this element's own attributes. When the field is null, nothing is
        // written for it.
        if (this._QosMetricsIntervalInSeconds != null) {
            context.startAttribute("", "qos-metrics-interval-in-seconds");
            try {
                context.text(this._QosMetricsIntervalInSeconds, "QosMetricsIntervalInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children can add attributes to this start tag only after this element's own attributes
        // are written and before endAttributes closes the tag.
        while (idx_ContentAttributes != len_Content) {
            context.childAsAttributes(((JAXBObject) this._Content.get(idx_ContentAttributes ++)), "Content");
        }
        context.endAttributes();
        // Each child writes its body in list order. For example, a list holding [listener,
        // property] produces the listener's content and then the property's content inside this
        // element.
        while (idx_Content != len_Content) {
            context.childAsBody(((JAXBObject) this._Content.get(idx_Content ++)), "Content");
        }
        // Closes the element started by startElement, after every child body has been written.
        context.endElement();
    }

    /**
     * Serialize the attributes portion of this element.
     * 
     * 
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        // Writes no attributes itself. serializeBody writes this element's attributes and its
        // children's attributes directly.
        int idx_Content = 0;
        this._Content.size();
    }

    /**
     * Serialize the namespace declarations portion of this element.
     * 
     * 
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        // Writes no namespace declarations itself. serializeBody calls childAsURIs on each child
        // before endNamespaceDecls.
        int idx_Content = 0;
        this._Content.size();
    }

    /**
     * Returns the primary JAXB interface implemented by this implementation class.
     * 
     * 
     */
    public Class getPrimaryInterface() {
        return HttpService.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration, but they all wrap the one static grammar, so
     * the grammar is deserialized only on the first call.
     */
    public DocumentDeclaration createRawValidator() {
        // the grammar is deserialized lazily on first use
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Implements a state in a SAX2 event handler.
     * <p>
     * This object handles events that come from the parent SAX2 event handler.
     * @see AbstractUnmarshallingEventHandlerImpl#state
     * 
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The string passed to the superclass is kept exactly as written. The state begins at the
         * superclass default unless the protected constructor overrides it.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the default. For example,
         * startState 10 skips the attribute checks and waits for child elements.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing HttpServiceImpl is the object this handler fills in, and the one it
         * reports as its owner.
         */
        public Object owner() {
            return HttpServiceImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Each case either handles the event and returns, or changes state and uses continue
            // to look at the same event again, or breaks so the superclass handles it. For
            // example, with <http-service qos-enabled="..."><mime/></http-service>, the start of
            // mime is seen first in state 1, moves to 4, and takes the qos-enabled branch.
            while (true) {
                int attIdx;
                switch (state) {
                    case  0 :
                        // The names are compared with ==, so a match needs the incoming local name
                        // and URI to be the same String instances as these literals. That holds
                        // for interned names.
                        if (("http-service" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed so that states 1, 4 and 7 can
                            // look them up by name through context.getAttribute. They are popped
                            // again when the element ends in state 13.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Each attribute is optional. If it is present, it is taken from the pushed
                    // attributes and stored. If it is absent, the state moves on to the next
                    // attribute check either way.
                    case  1 :
                        attIdx = context.getAttribute("", "qos-recompute-time-interval-in-millis");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "qos-enabled");
                        if (attIdx >= 0) {
                            // Unlike the other two attributes, which are read with eatAttribute,
                            // qos-enabled is handed to consumeAttribute. The original event is
                            // then sent to the context's current handler instead of continuing
                            // this loop.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 7;
                        continue;
                    // The last attribute check. State 10 follows whether or not
                    // qos-metrics-interval-in-seconds was present.
                    case  7 :
                        attIdx = context.getAttribute("", "qos-metrics-interval-in-seconds");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    // Accepts the first listener, mime, acl or virtual-server-class child. Any
                    // other element moves on to state 11 and is checked there again.
                    case  10 :
                        if (("http-listener" == ___local)&&("" == ___uri)) {
                            // The new child object goes into _Content right away, in document
                            // order. Passing 11 means more children of these four kinds can
                            // follow, since state 11 accepts them as well.
                            _Content.add(((HttpListenerImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.HttpListenerImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("mime" == ___local)&&("" == ___uri)) {
                            _Content.add(((MimeImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.MimeImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("acl" == ___local)&&("" == ___uri)) {
                            _Content.add(((AclImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.AclImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("virtual-server-class" == ___local)&&("" == ___uri)) {
                            _Content.add(((VirtualServerClassImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.VirtualServerClassImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 11;
                        continue;
                    // Repeats the four child kinds and also allows http-qos. Passing 12 after
                    // http-qos means no listener, mime, acl or virtual-server-class element is
                    // accepted after it.
                    case  11 :
                        if (("http-listener" == ___local)&&("" == ___uri)) {
                            _Content.add(((HttpListenerImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.HttpListenerImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("mime" == ___local)&&("" == ___uri)) {
                            _Content.add(((MimeImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.MimeImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("acl" == ___local)&&("" == ___uri)) {
                            _Content.add(((AclImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.AclImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("virtual-server-class" == ___local)&&("" == ___uri)) {
                            _Content.add(((VirtualServerClassImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.VirtualServerClassImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // After http-qos only property elements can follow, which are handled in
                        // states 12 and 13.
                        if (("http-qos" == ___local)&&("" == ___uri)) {
                            _Content.add(((HttpQosImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.HttpQosImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 12;
                        continue;
                    // Property children come last. The first one moves to state 13, where more
                    // properties may follow.
                    case  12 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Content.add(((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 13;
                        continue;
                    // Only property elements are accepted at this point. Any other start tag falls
                    // to the superclass handler.
                    case  13 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Content.add(((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Falls out of the switch to the superclass, which receives any start tag
                        // that no state above accepts.
                        break;
                    // Reached after this element's end tag has been handled. The event belongs to
                    // the parent, so control is given back to it.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the qos-metrics-interval-in-seconds value. Conversion errors are reported through
         * handleParseConversionException and are not thrown directly.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // replace turns each tab, newline and carriage return into a space but keeps the
                // length. For example, "\t30\n" becomes " 30 ", with no trimming.
                _QosMetricsIntervalInSeconds = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the qos-recompute-time-interval-in-millis value with the same whitespace
         * replacement as eatText1.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _QosRecomputeTimeIntervalInMillis = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag walks through any attribute checks still pending and through the optional
            // child states 10 to 12, and the element closes only in state 13. So an http-service
            // with no attributes and no children ends correctly: 1, 4, 7, 10, 11, 12, 13, then 14.
            while (true) {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "qos-recompute-time-interval-in-millis");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // As in enterElement, a qos-enabled attribute that has not been read yet is
                    // consumed first, and the end event is then sent to the context's current
                    // handler.
                    case  4 :
                        attIdx = context.getAttribute("", "qos-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "qos-metrics-interval-in-seconds");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    // Child elements are optional, so an end tag seen in states 10 to 12 skips
                    // straight through to state 13.
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        // Only this element's own end tag finishes it. Any other end tag in state
                        // 13 falls to the superclass.
                        if (("http-service" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0, so the parent's
                            // attributes are in effect again.
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    // State 14 means this element is complete, so the event is sent on to the
                    // parent handler.
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events move the parser into the states that wait for a value: 2 for the
            // recompute interval, 5 for qos-enabled and 8 for the metrics interval. An attribute
            // that does not match the current state skips ahead to the next check.
            while (true) {
                switch (state) {
                    case  1 :
                        if (("qos-recompute-time-interval-in-millis" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("qos-enabled" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("qos-metrics-interval-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    // An attribute event seen among the child states moves on to 13, and from
                    // there it reaches the superclass through the default case.
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Covers states 0, 2, 3, 5, 6, 8, 9 and 13, where no attribute start is
                    // expected.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 3, 6 and 9 are entered after handleText stores an attribute value. The matching
         * leave event returns to the next attribute check: 4, 7 or 10.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "qos-recompute-time-interval-in-millis");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // Completes the recompute-interval attribute. If a different attribute name
                    // ends here, the event falls to the superclass.
                    case  3 :
                        if (("qos-recompute-time-interval-in-millis" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "qos-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if (("qos-enabled" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "qos-metrics-interval-in-seconds");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    // Completes the metrics-interval attribute. After it, only child elements or
                    // the end tag are expected.
                    case  9 :
                        if (("qos-metrics-interval-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException thrown while text is being handled is caught and passed to
            // handleUnexpectedTextException.
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "qos-recompute-time-interval-in-millis");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text arriving while the recompute-interval attribute is open becomes its
                        // value. State 3 then waits for the attribute to end.
                        case  2 :
                            eatText2(value);
                            state = 3;
                            return ;
                        // A pending qos-enabled attribute is consumed first, and the text is then
                        // sent to the context's current handler, in the same way as the other
                        // events in state 4.
                        case  4 :
                            attIdx = context.getAttribute("", "qos-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 7;
                            continue;
                        // Reached after enterAttribute matched qos-enabled in state 4. The state
                        // moves to 6 only when one of the checks below succeeds.
                        case  5 :
                            // the qos-enabled value is accepted by the first datatype that validates it
                            if (___dt0.isValid(value, context)) {
                                eatText3(value);
                                state = 6;
                                return ;
                            }
                            if (___dt1.isValid(value, context)) {
                                eatText4(value);
                                state = 6;
                                return ;
                            }
                            if (___dt2.isValid(value, context)) {
                                eatText5(value);
                                state = 6;
                                return ;
                            }
                            if (___dt3.isValid(value, context)) {
                                eatText6(value);
                                state = 6;
                                return ;
                            }
                            if (___dt4.isValid(value, context)) {
                                eatText7(value);
                                state = 6;
                                return ;
                            }
                            if (___dt5.isValid(value, context)) {
                                eatText8(value);
                                state = 6;
                                return ;
                            }
                            if (___dt6.isValid(value, context)) {
                                eatText9(value);
                                state = 6;
                                return ;
                            }
                            if (___dt7.isValid(value, context)) {
                                eatText10(value);
                                state = 6;
                                return ;
                            }
                            // If no datatype accepts the value, this returns with the state left
                            // at 5 and _QosEnabled unchanged.
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "qos-metrics-interval-in-seconds");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 10;
                                continue;
                            }
                            state = 10;
                            continue;
                        // Text arriving while the metrics-interval attribute is open becomes its
                        // value. State 9 then waits for the attribute to end.
                        case  8 :
                            eatText1(value);
                            state = 9;
                            return ;
                        case  10 :
                            state = 11;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 :
                            state = 13;
                            continue;
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                        // Text in the states not listed, such as 0, 3, 6, 9 or 13, is dropped
                        // without being stored.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        /**
         * Stores the qos-enabled value after the first datatype check accepts it. eatText4 to
         * eatText10 store it the same way for the later checks.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                // collapse trims the value and turns each run of whitespace into one space, unlike
                // the replace used for the other two attributes. For example, " true \n" becomes
                // "true".
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                _QosEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
