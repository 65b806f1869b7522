/*
 * Binds an iiop-listener XML element to a Java object: fields hold the enabled, address, port and
 * id attributes, an optional ssl child and a list of property children. The inner Unmarshaller is
 * a state machine driven by SAX-style events (enterElement, enterAttribute, handleText,
 * leaveAttribute, leaveElement). It writes into the enclosing object's fields and hands ssl and
 * property elements to child handlers it spawns. serializeBody goes the other way, making three
 * passes over the children (namespace URIs, attributes, bodies) around this element's own
 * attributes. Both directions use one order: enabled, address, port, id, then at most one ssl,
 * then the properties.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.IiopListener;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the binding-runtime interfaces so one instance can be filled by its Unmarshaller,
 * written by serializeBody and checked by the validator from createRawValidator.
 */
public class IiopListenerImpl implements IiopListener, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Starts as an empty list; getProperty returns this same object, so both callers and the
     * Unmarshaller append to it directly rather than to a copy.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Null when the element had no ssl child; serializeBody then skips every ssl pass.
     */
    protected Ssl _Ssl;
    /**
     * Optional attribute: serializeBody writes it only when non-null, and the Unmarshaller stores
     * it whitespace-collapsed.
     */
    protected String _Enabled;
    /**
     * Always written by serializeBody; the Unmarshaller treats it as required and stores it
     * whitespace-replaced.
     */
    protected String _Address;
    /**
     * Optional like enabled: skipped on output when null.
     */
    protected String _Port;
    /**
     * Always written by serializeBody; required by the Unmarshaller like address.
     */
    protected String _Id;
    private static final long serialVersionUID = 5L;
    public static final Class version = JAXBVersion.class;

    /**
     * Together with the local name below, identifies the element this object is bound to; the
     * Unmarshaller matches the same pair in states 0 and 15.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "iiop-listener";
    }

    /**
     * Returns the live backing list, not a copy, so edits through it change what serializeBody
     * writes.
     */
    public List getProperty() {
        return _Property;
    }

    public Ssl getSsl() {
        return _Ssl;
    }

    public void setSsl(Ssl value) {
        _Ssl = ((Ssl) value);
    }

    public String getEnabled() {
        return _Enabled;
    }

    public void setEnabled(String value) {
        _Enabled = ((String) value);
    }

    public String getAddress() {
        return _Address;
    }

    /**
     * Stores the value as given, with no whitespace processing; only values read by the
     * Unmarshaller pass through WhiteSpaceProcessor.
     */
    public void setAddress(String value) {
        _Address = ((String) value);
    }

    public String getPort() {
        return _Port;
    }

    public void setPort(String value) {
        _Port = ((String) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call returns a fresh handler in state 0 that fills this instance rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Output order is start tag, namespace pass over children, this element's attributes,
     * attribute pass over children, then child bodies, then end tag; ssl always precedes the
     * properties so the Unmarshaller reads the result back in its own order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx3 drives the final body pass; idx_0 and idx_1 copy its starting value of 0 so the URI
        // and attribute passes can each walk the whole property list independently.
        int idx3 = 0;
        int len4 = _Property.size();
        context.startElement("", "iiop-listener");
        int idx_0 = idx3;
        java.lang.Object o_1 = _Enabled;
        if (_Enabled!= null) {
        }
        // len_0 is 1 when ssl is set and 0 otherwise, so this loop body runs at most once.
        int len_0 = ((_Ssl == null)? 0 : 1);
        for (int i_0 = 0; (i_0 != len_0)&&(_Ssl!= null); ++i_0) {
            context.childAsURIs(((JAXBObject) _Ssl), "Ssl");
        }
        // Properties follow ssl in list order; with three entries, idx_0 goes 0, 1, 2 and stops at
        // len4 = 3.
        while (idx_0 != len4) {
            context.childAsURIs(((JAXBObject) _Property.get(idx_0++)), "Property");
        }
        // Closes the namespace-declaration phase only after every child has contributed its URIs
        // and before any attribute is started.
        context.endNamespaceDecls();
        int idx_1 = idx3;
        // Written only when non-null; a non-String value ends in a SAXException with "type
        // mismatch error", and print failures go to Util.handlePrintConversionException instead of
        // propagating from here.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            java.lang.Object o_0 = _Enabled;
            if ((o_0 instanceof String)) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if ((o_0 instanceof String)) {
                    try {
                        context.text(((String) _Enabled), "Enabled");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((o_0 instanceof String)) {
                        try {
                            context.text(((String) _Enabled), "Enabled");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((o_0 instanceof String)) {
                            try {
                                context.text(((String) _Enabled), "Enabled");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((o_0 instanceof String)) {
                                try {
                                    context.text(((String) _Enabled), "Enabled");
                                } catch (java.lang.Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((o_0 instanceof String)) {
                                    try {
                                        context.text(((String) _Enabled), "Enabled");
                                    } catch (java.lang.Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if ((o_0 instanceof String)) {
                                        try {
                                            context.text(((String) _Enabled), "Enabled");
                                        } catch (java.lang.Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if ((o_0 instanceof String)) {
                                            try {
                                                context.text(((String) _Enabled), "Enabled");
                                            } catch (java.lang.Exception e) {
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
        // Address and id are written unconditionally, matching the Unmarshaller, which treats both
        // as required; port and enabled are guarded by null checks.
        context.startAttribute("", "address");
        try {
            context.text(((String) _Address), "Address");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Port!= null) {
            context.startAttribute("", "port");
            try {
                context.text(((String) _Port), "Port");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "id");
        try {
            context.text(((String) _Id), "");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Second pass over the same children in the same order, via childAsAttributes, before
        // endAttributes ends the attribute phase.
        int len_3 = ((_Ssl == null)? 0 : 1);
        for (int i_1 = 0; (i_1 != len_3)&&(_Ssl!= null); ++i_1) {
            context.childAsAttributes(((JAXBObject) _Ssl), "Ssl");
        }
        while (idx_1 != len4) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx_1++)), "Property");
        }
        context.endAttributes();
        // Body pass: ssl first, then properties, the order that states 13, 14 and 15 of the
        // Unmarshaller accept them.
        int len_4 = ((_Ssl == null)? 0 : 1);
        for (int i_2 = 0; (i_2 != len_4)&&(_Ssl!= null); ++i_2) {
            context.childAsBody(((JAXBObject) _Ssl), "Ssl");
        }
        while (idx3 != len4) {
            context.childAsBody(((JAXBObject) _Property.get(idx3++)), "Property");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _Property.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _Property.size();
    }

    /**
     * Reports the public interface this class implements.
     */
    public Class getPrimaryInterface() {
        return (IiopListener.class);
    }

    /**
     * Deserializes the grammar once into the static schemaFragment and reuses it; each call still
     * wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (IiopListener.class);
    }

    // SAX-driven state machine that fills this element from its attributes and children
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Used to resume the machine at a given state instead of at the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The object being filled is the enclosing IiopListenerImpl, so every eatText method and
         * child spawn writes into its fields.
         */
        public Object owner() {
            return (IiopListenerImpl.this);
        }

        /**
         * Each case either consumes the event and returns, advances state and continues to retry
         * the same event, or breaks to super.enterElement; continue is what lets one event walk
         * through several optional attributes or children.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // Trace for <iiop-listener address="a" id="x"><property/>: state 0 sees the start
                // tag, pushes attributes, goes to 1; on the property start, 1 finds no enabled and
                // goes to 4, 4 stores address and goes to 7, 7 finds no port and goes to 10, 10
                // stores id and goes to 13, 13 sees no ssl and goes to 14, and 14 spawns a
                // property child that returns to state 15.
                switch (state) {
                    case  15 :
                        // State 15 repeats for each further property child; anything else falls to
                        // the base handler.
                        if ("property"!= ___local) {
                            break;
                        } else {
                            if ("" == ___uri) {
                                // 15 is the state to return to once the spawned child handler
                                // finishes, so more properties can follow.
                                _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break;
                        }
                    // Required id: when missing, the event falls to super.enterElement instead of
                    // advancing.
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 13;
                            continue;
                        } else {
                            break;
                        }
                    // Required address, handled like id; the value goes through eatText3 into
                    // _Address.
                    case  4 :
                        attIdx = context.getAttribute("", "address");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        } else {
                            break;
                        }
                    // The enabled attribute is consumed as separate attribute events (states 2 and
                    // 3 below), then the same start event is resent to the current handler to
                    // continue from the new state.
                    case  1 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  0 :
                        // Names are compared with == so a match needs the same String instance,
                        // which relies on the incoming local name and URI being interned.
                        if (("iiop-listener" == ___local)&&("" == ___uri)) {
                            // Keeps the start tag's attributes available to the getAttribute calls
                            // made while later events arrive; leaveElement state 15 pops them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        } else {
                            break;
                        }
                    // First property check after the optional ssl; a non-matching element moves to
                    // 15, where it falls to the base handler.
                    case  14 :
                        if ("property"!= ___local) {
                            state = 15;
                            continue;
                        } else {
                            if ("" == ___uri) {
                                _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            state = 15;
                            continue;
                        }
                    // Optional port: present or not, the machine moves on to state 10.
                    case  7 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    // Element fully read; every event from here goes back to the parent handler.
                    case  16 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Optional ssl child; after it returns to state 14 a second ssl no longer
                    // matches, so at most one is accepted.
                    case  13 :
                        if ("ssl"!= ___local) {
                            state = 14;
                            continue;
                        } else {
                            if ("" == ___uri) {
                                _Ssl = ((SslImpl) spawnChildFromEnterElement((SslImpl.class), 14, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            state = 14;
                            continue;
                        }
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores port after whitespace replace, which turns each tab, CR and LF into a space:
         * "80\n" becomes "80 ".
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Port = ((String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1 but into _Id.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Id = ((String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1 but into _Address.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Address = ((String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reuses the attribute-draining states, so an element with no children is still fully read
         * on its end tag: for <iiop-listener address="a" id="x"/>, state 1 runs through 4, 7, 10,
         * 13 and 14 to 15, where the matching end tag pops attributes and sets 16.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "address");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        } else {
                            break;
                        }
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 13;
                            continue;
                        } else {
                            break;
                        }
                    // With no child elements, both optional child states are skipped straight to
                    // 15.
                    case  14 :
                        state = 15;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Only the end of iiop-listener itself completes the element; any other end
                    // tag falls to the base handler.
                    case  15 :
                        if (("iiop-listener" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Entry points for attribute events: states 1, 4, 7 and 10 each expect one name and move
         * to the value states 2, 5, 8 and 11; optional enabled and port skip ahead on another
         * name, required address and id fall to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  14 :
                        state = 15;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  10 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        } else {
                            break;
                        }
                    case  4 :
                        if (("address" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            break;
                        }
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  1 :
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * After a value state, states 3, 6, 9 and 12 expect the end of the same attribute and move
         * to 4, 7, 10 and 13; other states drain remaining attributes as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 13;
                            continue;
                        } else {
                            break;
                        }
                    case  4 :
                        attIdx = context.getAttribute("", "address");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        } else {
                            break;
                        }
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            break;
                        }
                    case  12 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            break;
                        }
                    case  3 :
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break;
                        }
                    // As in enterElement: consume enabled, then resend this leaveAttribute to the
                    // current handler.
                    case  1 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if (("address" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Value states 2, 5, 8 and 11 store the text and move to 3, 6, 9 and 12; text arriving
         * where no rule applies is dropped by the default case, and a RuntimeException becomes
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                        case  14 :
                            state = 15;
                            continue;
                        case  13 :
                            state = 14;
                            continue;
                        case  11 :
                            eatText2(value);
                            state = 12;
                            return ;
                        // Missing id here only drops the text, unlike enterElement, which reports
                        // to the base handler.
                        case  10 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 13;
                                continue;
                            } else {
                                return ;
                            }
                        case  7 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 10;
                                continue;
                            }
                            state = 10;
                            continue;
                        case  8 :
                            eatText1(value);
                            state = 9;
                            return ;
                        case  5 :
                            eatText3(value);
                            state = 6;
                            return ;
                        // Missing address likewise just drops the text.
                        case  4 :
                            attIdx = context.getAttribute("", "address");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 7;
                                continue;
                            } else {
                                return ;
                            }
                        // The first of the ___dt datatypes whose isValid accepts the value decides
                        // which eatText method runs; if none accepts, the state stays 2 and
                        // _Enabled is left unchanged.
                        case  2 :
                            if (___dt0 .isValid(value, context)) {
                                eatText4(value);
                                state = 3;
                                return ;
                            }
                            if (___dt1 .isValid(value, context)) {
                                eatText5(value);
                                state = 3;
                                return ;
                            }
                            if (___dt2 .isValid(value, context)) {
                                eatText6(value);
                                state = 3;
                                return ;
                            }
                            if (___dt3 .isValid(value, context)) {
                                eatText7(value);
                                state = 3;
                                return ;
                            }
                            if (___dt4 .isValid(value, context)) {
                                eatText8(value);
                                state = 3;
                                return ;
                            }
                            if (___dt5 .isValid(value, context)) {
                                eatText9(value);
                                state = 3;
                                return ;
                            }
                            if (___dt6 .isValid(value, context)) {
                                eatText10(value);
                                state = 3;
                                return ;
                            }
                            if (___dt7 .isValid(value, context)) {
                                eatText11(value);
                                state = 3;
                                return ;
                            }
                            return ;
                        // Same consume-and-resend step as in enterElement, using text as the
                        // resent event.
                        case  1 :
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores enabled after whitespace collapse, which also trims and merges runs of spaces: "
         * on  " becomes "on".
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText4; runs when ___dt1 is the first datatype to accept the value.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Checked in order by handleText state 2; each is deserialized from TokenDatatype.SERIALIZED
     * when the class loads.
     */
    private static final Datatype ___dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Filled lazily by createRawValidator and then shared by every instance.
     */
    private static Grammar schemaFragment;

}
