/*
 * Maps the applications XML element to Java and back. An instance holds two optional string
 * attributes and an ordered list of child module objects. serializeBody writes the instance out
 * through an XMLSerializer by making repeated passes over the children, so that namespace,
 * attribute and body output each stay in their own phase. The inner Unmarshaller is a state
 * machine driven by SAX events: it fills the enclosing instance's fields and _Content as the
 * events arrive, spawns a child handler for each module element, and passes events back to its
 * parent once the closing tag has been handled. Validation uses a grammar that is loaded lazily
 * into a static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Applications;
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
 * The setters do not check field values against any datatype; only the Unmarshaller tests the
 * dynamic-reload-enabled text against the datatypes before storing it.
 */
public class ApplicationsImpl implements Applications, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * A null value means the attribute is absent, and serializeBody then writes no
     * dynamic-reload-enabled attribute at all.
     */
    protected String _DynamicReloadEnabled;
    /**
     * A null value here also drops the attribute from the output. When the value comes from
     * unmarshalling, only tab, carriage return and line feed characters have been replaced, so the
     * stored string is never parsed as a number.
     */
    protected String _DynamicReloadPollIntervalInSeconds;
    /**
     * Holds the child module objects in document order. serializeBody casts each entry to
     * JAXBObject, and the Unmarshaller appends lifecycle, J2EE application, EJB, web and connector
     * module objects here.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    public final static Class version = (JAXBVersion.class);
    /**
     * These eight datatypes are built from the same serialized form in the static block, and
     * handleText tries them in order, datatype0 through datatype7, on the dynamic-reload-enabled
     * text.
     */
    private static final Datatype datatype0;
    private static final Datatype datatype1;
    private static final Datatype datatype2;
    private static final Datatype datatype3;
    private static final Datatype datatype4;
    private static final Datatype datatype5;
    private static final Datatype datatype6;
    private static final Datatype datatype7;
    /**
     * The field stays null until the first createRawValidator call fills it; after that every
     * instance's validator reuses the same Grammar.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Applications.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this gives the element name that serializeBody
     * writes in startElement and that the Unmarshaller matches in state 0.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "applications";
    }

    /**
     * Returns the value exactly as stored: it is whitespace-collapsed when it came from
     * unmarshalling, and it is the raw argument when it came from the setter.
     */
    public java.lang.String getDynamicReloadEnabled() {
        return _DynamicReloadEnabled;
    }

    /**
     * The value is stored without any check; serializeBody writes whatever string is held, and
     * null removes the attribute from the output.
     */
    public void setDynamicReloadEnabled(java.lang.String value) {
        _DynamicReloadEnabled = ((java.lang.String) value);
    }

    public java.lang.String getDynamicReloadPollIntervalInSeconds() {
        return _DynamicReloadPollIntervalInSeconds;
    }

    /**
     * The value is stored without parsing or trimming; a null here makes serializeBody skip the
     * attribute.
     */
    public void setDynamicReloadPollIntervalInSeconds(java.lang.String value) {
        _DynamicReloadPollIntervalInSeconds = ((java.lang.String) value);
    }

    /**
     * Returns the backing list itself, so adding or removing entries through it changes what
     * serializeBody writes. Any entry that is not a JAXBObject makes serializeBody throw
     * ClassCastException.
     */
    public List getContent() {
        return _Content;
    }

    /**
     * Each call returns a new handler bound to this instance. The handler fills this object's
     * fields and _Content as it receives events, so this object is the handler's owner.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ApplicationsImpl.Unmarshaller(context);
    }

    // Content children are visited in three passes: namespace URIs, attributes, then body.
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The three cursors index, uriIndex and attributeIndex each run from 0 up to the size read
        // here. With two children, each child is visited once per pass, which gives six child
        // calls in total.
        int index = 0;
        int size = _Content.size();
        // The element is opened before any namespace work begins, because children report their
        // URIs through childAsURIs only up to the point where endNamespaceDecls ends that phase.
        context.startElement("", "applications");
        int uriIndex = index;
        if (_DynamicReloadEnabled!= null) {
            Object v = null;
            v = ((java.lang.String) _DynamicReloadEnabled);
        }
        while (uriIndex != size) {
            context.childAsURIs(((JAXBObject) _Content.get(uriIndex ++)), "Content");
        }
        context.endNamespaceDecls();
        int attributeIndex = index;
        // A null field skips the attribute completely, so no empty dynamic-reload-enabled
        // attribute is ever written.
        if (_DynamicReloadEnabled!= null) {
            context.startAttribute("", "dynamic-reload-enabled");
            Object v = null;
            v = ((java.lang.String) _DynamicReloadEnabled);
            // v was just assigned from the non-null field, so this first test passes and the text
            // is written here; the SAXException at the end of the chain is reached only when v is
            // not a String.
            if ((v) instanceof java.lang.String) {
                try {
                    // A conversion failure is not thrown from here. It is passed to
                    // Util.handlePrintConversionException together with this object and the
                    // serializer.
                    context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((v) instanceof java.lang.String) {
                    try {
                        context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((v) instanceof java.lang.String) {
                        try {
                            context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((v) instanceof java.lang.String) {
                            try {
                                context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((v) instanceof java.lang.String) {
                                try {
                                    context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((v) instanceof java.lang.String) {
                                    try {
                                        context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if ((v) instanceof java.lang.String) {
                                        try {
                                            context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if ((v) instanceof java.lang.String) {
                                            try {
                                                context.text(_DynamicReloadEnabled, "DynamicReloadEnabled");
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
            // Closes the attribute opened above, after whichever branch wrote its text.
            context.endAttribute();
        }
        // This attribute is written after dynamic-reload-enabled, so when both fields are set the
        // two attributes appear in that order.
        if (_DynamicReloadPollIntervalInSeconds!= null) {
            context.startAttribute("", "dynamic-reload-poll-interval-in-seconds");
            try {
                context.text(((java.lang.String) _DynamicReloadPollIntervalInSeconds), "DynamicReloadPollIntervalInSeconds");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The second pass over the children comes after this element's own attributes and before
        // endAttributes, so anything the children add in this pass follows both attributes.
        while (attributeIndex != size) {
            context.childAsAttributes(((JAXBObject) _Content.get(attributeIndex ++)), "Content");
        }
        context.endAttributes();
        // The body pass runs last and writes the children in list order between endAttributes and
        // endElement.
        while (index != size) {
            context.childAsBody(((JAXBObject) _Content.get(index ++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int index = 0;
        _Content.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int index = 0;
        _Content.size();
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.server.Applications.class;
    }

    /**
     * Only the grammar load is cached; every call wraps the shared grammar in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is loaded only while the static field is still null, so later calls skip the
        // deserialization step.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // All eight fields come from the same TokenDatatype form, and handleText consults them in
        // this numbered order when matching dynamic-reload-enabled text.
        datatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        datatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    // SAX-driven state machine: 0 = before the element, 1-3 = dynamic-reload-enabled attribute,
    // 4-6 = dynamic-reload-poll-interval-in-seconds attribute, 7-8 = child modules, 9 = done.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * createUnmarshaller uses this constructor. The string argument is handed to
         * AbstractUnmarshallingEventHandlerImpl unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Runs the public constructor first and then overwrites state, which lets a caller start
         * the machine at any state. For example, 7 begins at the child modules with both
         * attributes treated as settled.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing ApplicationsImpl, which is the object that every state writes
         * into.
         */
        public Object owner() {
            return ApplicationsImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            // Each case does one of three things: it consumes the event and returns; it sets a new
            // state and loops again with continue BREAK; or it leaves the loop with break BREAK so
            // that the base class enterElement receives the event.
            BREAK:
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, so a match requires the very same String
                        // instance as the literal, which means an interned name.
                        if (("applications" == ___local)&&("" == ___uri)) {
                            // Pushes the start tag's attributes so that states 1 and 4 can look up
                            // dynamic-reload-enabled and dynamic-reload-poll-interval-in-seconds
                            // in them; leaveElement pops them in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break BREAK;
                    // The poll interval attribute is taken directly from the pushed attributes
                    // with eatAttribute, which skips states 5 and 6. If the attribute is absent,
                    // the machine still moves on to 7.
                    case  4:
                        attIdx = context.getAttribute("", "dynamic-reload-poll-interval-in-seconds");
                        if (attIdx >= 0) {
                            Object tmp = context.eatAttribute(attIdx);
                            eatText1(((String) tmp));
                            state = 7;
                            continue BREAK;
                        }
                        state = 7;
                        continue BREAK;
                    // State 7 accepts the first child. If the element matches none of the five
                    // module names, the loop retries it as state 8, which then passes it to the
                    // base class.
                    case  7:
                        if (("lifecycle-module" == ___local)&&("" == ___uri)) {
                            // The spawned object is added to _Content at once, before its own
                            // content is read. Passing 8 as the next state means that after any
                            // child this handler sits in state 8.
                            ApplicationsImpl.this._Content.add(((LifecycleModuleImpl) spawnChildFromEnterElement((LifecycleModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("j2ee-application" == ___local)&&("" == ___uri)) {
                                ApplicationsImpl.this._Content.add(((J2EeApplicationImpl) spawnChildFromEnterElement((J2EeApplicationImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                if (("ejb-module" == ___local)&&("" == ___uri)) {
                                    ApplicationsImpl.this._Content.add(((EjbModuleImpl) spawnChildFromEnterElement((EjbModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                    return;
                                } else {
                                    if (("web-module" == ___local)&&("" == ___uri)) {
                                        ApplicationsImpl.this._Content.add(((WebModuleImpl) spawnChildFromEnterElement((WebModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                        return;
                                    } else {
                                        if (("connector-module" == ___local)&&("" == ___uri)) {
                                            ApplicationsImpl.this._Content.add(((ConnectorModuleImpl) spawnChildFromEnterElement((ConnectorModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        state = 8;
                        continue BREAK;
                    // State 8 repeats the same five names, so any number of modules in any order
                    // may follow, and each one loops back to state 8.
                    case  8:
                        if (("lifecycle-module" == ___local)&&("" == ___uri)) {
                            ApplicationsImpl.this._Content.add(((LifecycleModuleImpl) spawnChildFromEnterElement((LifecycleModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("j2ee-application" == ___local)&&("" == ___uri)) {
                                ApplicationsImpl.this._Content.add(((J2EeApplicationImpl) spawnChildFromEnterElement((J2EeApplicationImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                if (("ejb-module" == ___local)&&("" == ___uri)) {
                                    ApplicationsImpl.this._Content.add(((EjbModuleImpl) spawnChildFromEnterElement((EjbModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                    return;
                                } else {
                                    if (("web-module" == ___local)&&("" == ___uri)) {
                                        ApplicationsImpl.this._Content.add(((WebModuleImpl) spawnChildFromEnterElement((WebModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                        return;
                                    } else {
                                        if (("connector-module" == ___local)&&("" == ___uri)) {
                                            ApplicationsImpl.this._Content.add(((ConnectorModuleImpl) spawnChildFromEnterElement((ConnectorModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        break BREAK;
                    // After the closing tag, every further start tag belongs to the parent handler
                    // and is passed back through revertToParentFromEnterElement.
                    case  9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // If dynamic-reload-enabled is present, consumeAttribute takes it and the same
                    // enterElement is sent to context.getCurrentHandler() before returning.
                    // Otherwise the attribute counts as absent, and state 4 checks the poll
                    // interval next.
                    case  1:
                        attIdx = context.getAttribute("", "dynamic-reload-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 4;
                        continue BREAK;
                    // States 2, 3, 5 and 6 lie inside an attribute, so a start tag there goes to
                    // the base class.
                    case  2:
                    case  5:
                    case  3:
                    case  6:
                        break BREAK;
                    default:
                        break BREAK;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the poll interval after WhiteSpaceProcessor.replace, which turns tabs and line
         * breaks into spaces without trimming, so a value ending in a line feed keeps a trailing
         * space.
         */
        private void eatText1(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadPollIntervalInSeconds = WhiteSpaceProcessor.replace($value);
            } catch (Exception e) {
                // A failure during conversion is reported through handleParseConversionException
                // instead of propagating directly.
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            // Trace for an empty applications element: the start tag sets state 1. This call finds
            // no dynamic-reload-enabled and goes to 4, finds no poll interval and goes to 7, then
            // moves to 8, where the closing name matches.
            BREAK:
            while (true) {
                switch (state) {
                    // Even with no children, ending the element passes through state 8, so an
                    // empty module list is accepted.
                    case  7:
                        state = 8;
                        continue BREAK;
                    case  8:
                        if (("applications" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, balancing that push before
                            // the final state 9.
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break BREAK;
                    // Once finished, an end tag belongs to the parent, for example the end of an
                    // enclosing element, and is handed back.
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  4:
                        attIdx = context.getAttribute("", "dynamic-reload-poll-interval-in-seconds");
                        if (attIdx >= 0) {
                            Object tmp = context.eatAttribute(attIdx);
                            eatText1(((String) tmp));
                            state = 7;
                            continue BREAK;
                        }
                        state = 7;
                        continue BREAK;
                    case  1:
                        // Works like enterElement state 1, except that the re-sent event is this
                        // leaveElement.
                        attIdx = context.getAttribute("", "dynamic-reload-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue BREAK;
                    case  0:
                    case  2:
                    case  5:
                    case  3:
                    case  6:
                        break BREAK;
                    default:
                        break BREAK;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Attribute events move 1 to 2 on dynamic-reload-enabled and 4 to 5 on the poll
            // interval. Any other name skips forward so the next check sees it, and reaches the
            // base class after state 8.
            BREAK:
            while (true) {
                switch (state) {
                    case  7:
                        state = 8;
                        continue BREAK;
                    case  1:
                        if (("dynamic-reload-enabled" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue BREAK;
                    case  4:
                        if (("dynamic-reload-poll-interval-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue BREAK;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break BREAK;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            // Closing events mirror enterAttribute: 3 closes dynamic-reload-enabled and 6 closes
            // the poll interval. A name that does not match in either state goes to the base
            // class.
            BREAK:
            while (true) {
                switch (state) {
                    case  4:
                        attIdx = context.getAttribute("", "dynamic-reload-poll-interval-in-seconds");
                        if (attIdx >= 0) {
                            Object tmp = context.eatAttribute(attIdx);
                            eatText1(((String) tmp));
                            state = 7;
                            continue BREAK;
                        }
                        state = 7;
                        continue BREAK;
                    case  7:
                        state = 8;
                        continue BREAK;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // Closing the poll interval attribute ends the attribute phase and opens the
                    // child module phase at 7.
                    case  6:
                        if (("dynamic-reload-poll-interval-in-seconds" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break BREAK;
                    // Closing dynamic-reload-enabled leads to the poll interval check at 4.
                    case  3:
                        if (("dynamic-reload-enabled" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break BREAK;
                    case  1:
                        // The same lookup as in the other handlers; here the re-sent event is this
                        // leaveAttribute.
                        attIdx = context.getAttribute("", "dynamic-reload-enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue BREAK;
                    case  0:
                    case  2:
                    case  5:
                        break BREAK;
                    default:
                        break BREAK;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(final String value)
                throws SAXException {
            // RuntimeExceptions raised by the datatype checks or the context calls are passed,
            // together with the text, to handleUnexpectedTextException.
            try {
                int attIdx;
                BREAK:
                while (true) {
                    switch (state) {
                        case  7:
                            state = 8;
                            continue BREAK;
                        // Text after the closing tag goes to the parent; the loop then ends
                        // without any further handling here.
                        case  9:
                            revertToParentFromText(value);
                            break BREAK;
                        case  4:
                            attIdx = context.getAttribute("", "dynamic-reload-poll-interval-in-seconds");
                            if (attIdx >= 0) {
                                Object tmp = context.eatAttribute(attIdx);
                                eatText1(((String) tmp));
                                state = 7;
                                continue BREAK;
                            }
                            state = 7;
                            continue BREAK;
                        // Text inside the poll interval attribute is stored without any datatype
                        // check, and state 6 then waits for its leaveAttribute.
                        case  5:
                            eatText1(value);
                            state = 6;
                            break BREAK;
                        // If dynamic-reload-enabled is present, consumeAttribute takes it and the
                        // text is passed to context.getCurrentHandler() instead of being handled
                        // here.
                        case  1:
                            attIdx = context.getAttribute("", "dynamic-reload-enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                break BREAK;
                            }
                            state = 4;
                            continue BREAK;
                        case  2:
                            // The first datatype that accepts the value decides which eatText
                            // method runs. All eight store the collapsed value in
                            // _DynamicReloadEnabled and move to state 3. If none accepts it,
                            // nothing is stored and the state stays 2.
                            if (ApplicationsImpl.datatype0 .isValid(value, context)) {
                                eatText2(value);
                                state = 3;
                                break BREAK;
                            } else {
                                if (ApplicationsImpl.datatype1 .isValid(value, context)) {
                                    eatText3(value);
                                    state = 3;
                                    break BREAK;
                                } else {
                                    if (ApplicationsImpl.datatype2 .isValid(value, context)) {
                                        eatText4(value);
                                        state = 3;
                                        break BREAK;
                                    } else {
                                        if (ApplicationsImpl.datatype3 .isValid(value, context)) {
                                            eatText5(value);
                                            state = 3;
                                            break BREAK;
                                        } else {
                                            if (ApplicationsImpl.datatype4 .isValid(value, context)) {
                                                eatText6(value);
                                                state = 3;
                                                break BREAK;
                                            } else {
                                                if (ApplicationsImpl.datatype5 .isValid(value, context)) {
                                                    eatText7(value);
                                                    state = 3;
                                                    break BREAK;
                                                } else {
                                                    if (ApplicationsImpl.datatype6 .isValid(value, context)) {
                                                        eatText8(value);
                                                        state = 3;
                                                        break BREAK;
                                                    } else {
                                                        if (ApplicationsImpl.datatype7 .isValid(value, context)) {
                                                            eatText9(value);
                                                            state = 3;
                                                            break BREAK;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break BREAK;
                        // Text in states 0, 3 and 6, and in any state that reaches default, leaves
                        // the loop without calling the base class, so it is dropped.
                        case  0:
                        case  3:
                        case  6:
                            break BREAK;
                        default:
                            break BREAK;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the value after WhiteSpaceProcessor.collapse, which in addition to replacing
         * whitespace trims the ends and joins runs of spaces, so the text "  true " becomes
         * "true".
         */
        private void eatText2(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when datatype1 is the first datatype to accept the text; it stores the value the
         * same way eatText2 does.
         */
        private void eatText3(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached when datatype2 is the first to accept; it stores the collapsed value in the same
         * field.
         */
        private void eatText4(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached through datatype3, with the same collapse-and-store step.
         */
        private void eatText5(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached through datatype4, with the same collapse-and-store step.
         */
        private void eatText6(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached through datatype5, with the same collapse-and-store step.
         */
        private void eatText7(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached through datatype6, with the same collapse-and-store step.
         */
        private void eatText8(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reached only when datatype0 through datatype6 all reject the text and datatype7 accepts
         * it; a failure is reported through handleParseConversionException.
         */
        private void eatText9(final String $value)
                throws SAXException {
            try {
                ApplicationsImpl.this._DynamicReloadEnabled = WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

}
