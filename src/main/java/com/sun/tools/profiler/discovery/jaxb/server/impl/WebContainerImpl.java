/*
 * Binds one web-container XML element, with optional log-level and monitoring-enabled attributes
 * and any number of nested property elements, to a Java object, and writes it back out as XML. The
 * inner Unmarshaller is a numbered-state machine driven by SAX element, attribute and text events:
 * it reads the two attributes in a fixed order, stores their whitespace-collapsed text in the
 * outer object's fields, and adds one PropertyImpl child per property element to the shared
 * _Property list. serializeBody walks the same fields and list in the order an XMLSerializer
 * needs: namespace URIs, then attributes, then body content. createRawValidator supplies a
 * grammar-backed validator for the element.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.WebContainer;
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

public class WebContainerImpl implements WebContainer, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    private static final long serialVersionUID = 5L;
    /**
     * Child property objects, in document order; the unmarshaller appends a PropertyImpl for each
     * property element and serializeBody emits them by index.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Whitespace-collapsed text of the monitoring-enabled attribute, or null when the attribute
     * was absent or never set; a null value means serializeBody writes no attribute.
     */
    protected String _MonitoringEnabled;
    /**
     * Whitespace-collapsed text of the log-level attribute; null means the attribute is left out
     * on output, as with _MonitoringEnabled.
     */
    protected String _LogLevel;
    public static final Class version = JAXBVersion.class;
    /**
     * Each of these validators is rebuilt from the same serialized token datatype; handleText
     * tests them in numeric order and the first that accepts the text picks which eatText method
     * stores it (datatype0 to datatype8 for log-level, datatype9 to datatype16 for
     * monitoring-enabled).
     */
    private static final Datatype datatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype16 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Grammar for this element, filled on the first createRawValidator call and shared by every
     * instance afterwards.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return WebContainer.class;
    }

    /**
     * The namespace and local name returned here are the same literals the unmarshaller matches
     * and serializeBody writes, so they must be changed together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "web-container";
    }

    /**
     * Returns the live list itself, not a copy, so callers add or remove property children
     * directly and those changes show up in the next serializeBody call.
     */
    public List getProperty() {
        return this._Property;
    }

    public String getMonitoringEnabled() {
        return this._MonitoringEnabled;
    }

    public void setMonitoringEnabled(String value) {
        this._MonitoringEnabled = value;
    }

    public String getLogLevel() {
        return this._LogLevel;
    }

    public void setLogLevel(String value) {
        this._LogLevel = value;
    }

    /**
     * Each call builds a fresh state machine bound to this instance; it writes into this object's
     * fields and list rather than creating a new WebContainerImpl.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WebContainerImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in three passes over the property children, because the serializer must
     * receive all namespace declarations before any attribute and all attributes before any
     * content. Each pass has its own index starting at bodyIndex (0) and stops at the same length,
     * so every child is visited once per pass.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int bodyIndex = 0;
        // The size is read once at the start; all three loops stop at this count, so the list must
        // not change size while serializing.
        int length = this._Property.size();
        context.startElement("", "web-container");
        int elementIndex = bodyIndex;
        String value;
        if (this._LogLevel != null) {
            value = this._LogLevel;
        }

        if (this._MonitoringEnabled != null) {
            value = this._MonitoringEnabled;
        }

        // First pass: let each child declare the namespace URIs it needs. For example, with two
        // properties this calls childAsURIs for index 0 and index 1, leaving elementIndex at 2.
        while (elementIndex != length) {
            context.childAsURIs((JAXBObject) this._Property.get(elementIndex++), "Property");
        }

        // Closes the namespace-declaration phase; after this only attributes may be added until
        // endAttributes.
        context.endNamespaceDecls();
        int attributeIndex = bodyIndex;
        // The log-level attribute is written only when set, and always before monitoring-enabled,
        // giving a stable attribute order on output.
        if (this._LogLevel != null) {
            context.startAttribute("", "log-level");
            Object value1 = this._LogLevel;
            // The field is declared String and was checked non-null above, so this first test
            // succeeds and its text is written with the property name LogLevel.
            if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    // A failure while converting the value to text is passed to
                    // Util.handlePrintConversionException along with this object and the
                    // serializer instead of being thrown from here.
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(value1 instanceof String)) {
                    throw new SAXException("type mismatch error");
                }

                try {
                    context.text(this._LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }

            context.endAttribute();
        }

        // Same pattern as log-level: the attribute is opened, its text written under the property
        // name MonitoringEnabled, then closed, and is skipped entirely when the field is null.
        if (this._MonitoringEnabled != null) {
            context.startAttribute("", "monitoring-enabled");
            Object value1 = this._MonitoringEnabled;
            if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (value1 instanceof String) {
                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(value1 instanceof String)) {
                    throw new SAXException("type mismatch error");
                }

                try {
                    context.text(this._MonitoringEnabled, "MonitoringEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }

            context.endAttribute();
        }

        // Second pass: each child may contribute attributes to its own element; it must run after
        // this element's own attributes and before endAttributes.
        while (attributeIndex != length) {
            context.childAsAttributes((JAXBObject) this._Property.get(attributeIndex++), "Property");
        }

        // Ends the attribute phase, after which only element content may follow.
        context.endAttributes();

        // Third pass: writes each child's element content, in list order, inside this
        // web-container element before it is closed.
        while (bodyIndex != length) {
            context.childAsBody((JAXBObject) this._Property.get(bodyIndex++), "Property");
        }

        context.endElement();
    }

    /**
     * The element's own attributes and namespace URIs are written inside serializeBody, between
     * startElement and endAttributes, so these two methods emit nothing themselves.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._Property.size();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._Property.size();
    }

    public Class getPrimaryInterface() {
        return WebContainer.class;
    }

    /**
     * Builds a new document declaration per call over the cached grammar fragment; the grammar
     * itself is deserialized only when schemaFragment is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }

        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills the enclosing object from SAX events.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
        /**
         * The string argument is passed through to the superclass unchanged; the handler starts in
         * state 0, where it waits for the opening web-container tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the machine part way through, for example already inside the
         * element, by overwriting the state the other constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Identifies the WebContainerImpl this handler fills, which is also the object its eatText
         * methods and property spawning write into.
         */
        public Object owner() {
            return WebContainerImpl.this;
        }

        /**
         * States used here: 0 waits for the opening tag; 1 checks for log-level; 4 checks for
         * monitoring-enabled; 7 and 8 accept property children; 9 means the element has closed and
         * control goes back to the parent. States 2, 3, 5 and 6 sit inside an attribute, so a
         * start tag there is handed to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            loop:
            while (true) {
                switch (this.state) {
                    case 0:
                        // Names are compared by identity, not equals, so a match needs the exact
                        // String instances the literals refer to, as with interned strings.
                        if ("web-container" != ___local || "" != ___uri) {
                            break loop;
                        }

                        // Makes the element's attributes visible through context.getAttribute,
                        // which states 1 and 4 query; they stay pushed until popAttributes in
                        // leaveElement state 8.
                        this.context.pushAttributes(__atts, false);
                        this.state = 1;
                        return;
                    case 1:
                        // If a log-level attribute is still pending, it is consumed first, so
                        // attributes are processed before any child element even though the event
                        // being handled is a child's start tag.
                        attIdx = this.context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            // After consuming the attribute, the same start tag is passed on to
                            // whatever handler the context now reports as current, so it is
                            // processed again after the attribute's own events.
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }

                        // No log-level attribute: skip straight to the monitoring-enabled check
                        // and retry this event.
                        this.state = 4;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    default:
                        break loop;
                    case 4:
                        // Same step as state 1 for monitoring-enabled; the attribute is optional,
                        // and if absent the machine moves on to the child-element states.
                        attIdx = this.context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }

                        // Both attributes are dealt with; move to the property states and retry
                        // this start tag there.
                        this.state = 7;
                        break;
                    case 7:
                        if ("property" == ___local && "" == ___uri) {
                            // A property start tag creates a PropertyImpl child that takes over
                            // the event stream; the child is added to the list right away, before
                            // its content is read, passing 8, the state that accepts further
                            // property elements or the closing tag.
                            WebContainerImpl.this._Property.add((PropertyImpl) this.spawnChildFromEnterElement(PropertyImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }

                        // State 7 differs from 8 only by falling through; the retry in state 8
                        // either accepts a property or gives up.
                        this.state = 8;
                        break;
                    case 8:
                        // Any start tag other than property here is not part of this element's
                        // content and goes to the superclass.
                        if ("property" == ___local && "" == ___uri) {
                            WebContainerImpl.this._Property.add((PropertyImpl) this.spawnChildFromEnterElement(PropertyImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break loop;
                    case 9:
                        // The element has already closed, so this start tag belongs to a sibling
                        // or the parent and is handed back up.
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }

            // Reached only through break loop, meaning no state accepted this start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closes the element. For an empty web-container with no attributes and no children the
         * trace is: state 1 finds no log-level and moves to 4, 4 finds no monitoring-enabled and
         * moves to 7, 7 moves to 8, and 8 sees the matching end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            loop:
            while (true) {
                switch (this.state) {
                    case 1:
                        // Pending attributes are still consumed before the end tag is acted on,
                        // and the end tag is then passed on to the current handler, as in
                        // enterElement.
                        int attIdx = this.context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }

                        this.state = 4;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    default:
                        break loop;
                    case 4:
                        attIdx = this.context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }

                        this.state = 7;
                        break;
                    case 7:
                        // From state 7 an end tag means there are no property children; fall into
                        // state 8 to look for the closing tag.
                        this.state = 8;
                        break;
                    case 8:
                        // Only the end of web-container itself is accepted; any other end tag
                        // reaching this handler in state 8 goes to the superclass.
                        if ("web-container" == ___local && "" == ___uri) {
                            // Balances the pushAttributes from state 0 before the machine enters
                            // its final state.
                            this.context.popAttributes();
                            this.state = 9;
                            return;
                        }
                        break loop;
                    case 9:
                        // After the element closes, further end tags belong to the parent, so
                        // control is handed back.
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
            }

            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Moves into the text-reading states when the expected attribute starts: log-level in
         * state 1 leads to state 2, monitoring-enabled in state 4 leads to state 5.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            loop:
            while (true) {
                switch (this.state) {
                    case 1:
                        // A different attribute in state 1 means log-level is absent; skip to the
                        // monitoring-enabled check and retry.
                        if ("log-level" == ___local && "" == ___uri) {
                            this.state = 2;
                            return;
                        }

                        this.state = 4;
                        break;
                    case 4:
                        // Likewise, a different attribute in state 4 means monitoring-enabled is
                        // absent, so the machine moves on to the property states.
                        if ("monitoring-enabled" == ___local && "" == ___uri) {
                            this.state = 5;
                            return;
                        }

                        this.state = 7;
                        break;
                    // Attributes seen at state 7 or later are not this element's; after moving to
                    // 8 the retry reaches the default case and the superclass.
                    case 7:
                        this.state = 8;
                        break;
                    default:
                        break loop;
                    case 9:
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }

            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Ends attribute reading: state 3 (log-level text stored) leads to 4, and state 6
         * (monitoring-enabled text stored) leads to 7. States 2 and 5 mean no accepted text
         * arrived, so the event goes to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            loop:
            while (true) {
                switch (this.state) {
                    case 1:
                        int attIdx = this.context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }

                        this.state = 4;
                        break;
                    case 2:
                    case 5:
                    default:
                        break loop;
                    case 3:
                        // The end must name the same attribute that was opened; a mismatched name
                        // is passed to the superclass instead of advancing.
                        if ("log-level" == ___local && "" == ___uri) {
                            this.state = 4;
                            return;
                        }
                        break loop;
                    case 4:
                        attIdx = this.context.getAttribute("", "monitoring-enabled");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }

                        this.state = 7;
                        break;
                    case 6:
                        // Matching end of monitoring-enabled completes the attribute phase, so the
                        // next event may be a property child or the closing tag.
                        if ("monitoring-enabled" == ___local && "" == ___uri) {
                            this.state = 7;
                            return;
                        }
                        break loop;
                    case 7:
                        this.state = 8;
                        break;
                    case 9:
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }

            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Stores attribute text. State 2 holds log-level text and leads to 3; state 5 holds
         * monitoring-enabled text and leads to 6. States 1 and 4 first consume any pending
         * attribute, and any RuntimeException from a datatype check or store is routed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (this.state) {
                        case 1:
                            int attIdx = this.context.getAttribute("", "log-level");
                            if (attIdx >= 0) {
                                this.context.consumeAttribute(attIdx);
                                this.context.getCurrentHandler().text(value);
                                return;
                            }

                            this.state = 4;
                            break;
                        case 2:
                            // Each datatype is tested against the raw text with the context
                            // supplying what the check needs; on the first success the value is
                            // stored and the state advances so the attribute can be closed.
                            if (WebContainerImpl.datatype0.isValid(value, this.context)) {
                                this.eatText1(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype1.isValid(value, this.context)) {
                                this.eatText2(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype2.isValid(value, this.context)) {
                                this.eatText3(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype3.isValid(value, this.context)) {
                                this.eatText4(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype4.isValid(value, this.context)) {
                                this.eatText5(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype5.isValid(value, this.context)) {
                                this.eatText6(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype6.isValid(value, this.context)) {
                                this.eatText7(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype7.isValid(value, this.context)) {
                                this.eatText8(value);
                                this.state = 3;
                                return;
                            }

                            if (WebContainerImpl.datatype8.isValid(value, this.context)) {
                                this.eatText9(value);
                                this.state = 3;
                                return;
                            }

                            // If no datatype accepts the text, the handler returns with the state
                            // left at 2, so the value is not stored and the next leaveAttribute
                            // falls to the superclass.
                            return;
                        case 4:
                            attIdx = this.context.getAttribute("", "monitoring-enabled");
                            if (attIdx >= 0) {
                                this.context.consumeAttribute(attIdx);
                                this.context.getCurrentHandler().text(value);
                                return;
                            }

                            this.state = 7;
                            break;
                        case 5:
                            // Same check sequence for monitoring-enabled, using the second group
                            // of datatypes; every branch stores into _MonitoringEnabled.
                            if (WebContainerImpl.datatype9.isValid(value, this.context)) {
                                this.eatText10(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype10.isValid(value, this.context)) {
                                this.eatText11(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype11.isValid(value, this.context)) {
                                this.eatText12(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype12.isValid(value, this.context)) {
                                this.eatText13(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype13.isValid(value, this.context)) {
                                this.eatText14(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype14.isValid(value, this.context)) {
                                this.eatText15(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype15.isValid(value, this.context)) {
                                this.eatText16(value);
                                this.state = 6;
                                return;
                            }

                            if (WebContainerImpl.datatype16.isValid(value, this.context)) {
                                this.eatText17(value);
                                this.state = 6;
                                return;
                            }

                            // As in state 2, text that no datatype accepts leaves the state at 5
                            // and nothing is stored.
                            return;
                        case 7:
                            // Text at state 7 moves to 8 and is retried there; state 8 falls to
                            // the default case, which drops the text without error.
                            this.state = 8;
                            break;
                        case 9:
                            this.revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through the shared handler
                // path instead of escaping the SAX callback.
                this.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Applies XML whitespace collapsing before storing: for example "  FINE\n  level " becomes
         * "FINE level", with leading and trailing whitespace removed and inner runs turned into
         * one space. Conversion errors go to handleParseConversionException.
         */
        private void eatText1(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText2(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText3(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText4(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText5(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText6(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText7(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText8(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText9(String value) throws SAXException {
            try {
                WebContainerImpl.this._LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same collapse-and-store step as eatText1, but into _MonitoringEnabled; for example "
         * true " is stored as "true".
         */
        private void eatText10(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText11(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText12(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText13(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText14(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText15(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText16(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        private void eatText17(String value) throws SAXException {
            try {
                WebContainerImpl.this._MonitoringEnabled = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
    }
}
