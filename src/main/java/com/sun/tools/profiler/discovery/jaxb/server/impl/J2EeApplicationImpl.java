/*
 * Binds the j2ee-application element in the empty namespace to a Java object and converts it in
 * both directions. The object holds an optional Description child and the virtual-servers,
 * enabled, location and name attributes. serializeBody writes the element through an XMLSerializer
 * in phases: namespace declarations, then attributes, then content, and the Description child
 * takes part in each phase. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks that share one integer state and fill the enclosing object's fields, reading
 * attributes in the fixed order virtual-servers, enabled, location, name before the optional
 * description child. createRawValidator supplies a validator built from a grammar cached in a
 * static field.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.J2EeApplication;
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
 * The getters and setters do no checking, so any value, null included, is stored as given. The
 * inner Unmarshaller writes the protected fields directly, without going through the setters.
 */
public class J2EeApplicationImpl implements J2EeApplication, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * A fixed serialVersionUID keeps serialized streams readable as long as the field layout stays
     * compatible, instead of relying on a computed identifier.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Null when the document had no description child; serializeBody then skips all three
     * Description passes.
     */
    protected Description _Description;
    /**
     * Holds the enabled attribute text after whitespace collapsing; when null, serializeBody omits
     * the attribute entirely.
     */
    protected String _Enabled;
    /**
     * Read from the name attribute with whitespace replaced; serializeBody writes this attribute
     * whether or not it has been set.
     */
    protected String _Name;
    /**
     * Optional attribute value with whitespace replaced; null means the attribute is left out on
     * output.
     */
    protected String _VirtualServers;
    /**
     * Location is written on output unconditionally, like name, so both should be set before
     * serializing.
     */
    protected String _Location;
    public final static Class version = (JAXBVersion.class);
    /**
     * Eight Datatype objects, all deserialized from TokenDatatype.SERIALIZED; handleText tries
     * them in order datatype0 to datatype7 when it accepts the enabled value.
     */
    private static final Datatype datatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype datatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Stays null until the first createRawValidator call, then is shared by every instance of this
     * class.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return J2EeApplication.class ;
    }


    /**
     * The empty namespace and the local name returned here must match the literals used in
     * serializeBody and in the Unmarshaller's start and end tag checks.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "j2ee-application" ;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public String getEnabled() {
        return _Enabled;
    }

    public void setEnabled(String value) {
        _Enabled = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getVirtualServers() {
        return _VirtualServers;
    }

    public void setVirtualServers(String value) {
        _VirtualServers = value;
    }

    public String getLocation() {
        return _Location;
    }

    public void setLocation(String value) {
        _Location = value;
    }

    /**
     * The handler is an inner-class instance bound to this object, so unmarshalled values land in
     * this object's fields rather than in a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new J2EeApplicationImpl.Unmarshaller(context);
    }

    /**
     * The serializer is driven in a strict order: start tag, namespace declarations,
     * endNamespaceDecls, attributes, endAttributes, content, endElement. Moving a call across one
     * of these boundaries would put output in the wrong part of the tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "j2ee-application");
        Object value = null;
        if (_Enabled!= null) {
            value = (Object) _Enabled;
        }
        // The loop body runs exactly once (the counter starts at 1 and stops at 0), letting the
        // Description child declare its namespaces before endNamespaceDecls closes that phase.
        for (int ____jaxb__i = (1); (____jaxb__i > 0); --____jaxb__i) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        context.endNamespaceDecls();
        // virtual-servers is optional and appears only when the field is non-null; conversion
        // failures go to Util.handlePrintConversionException instead of propagating from here.
        if (_VirtualServers!= null) {
            context.startAttribute("", "virtual-servers");
            try {
                context.text(_VirtualServers, "VirtualServers");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        value = null;
        value = null;
        // enabled is written only when non-null. Because _Enabled is declared as String, the first
        // instanceof branch is the one that prints it.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            value = (Object) _Enabled;
            if (value instanceof String) {
                try {
                    context.text(((_Enabled)), "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value instanceof String) {
                    try {
                        context.text(((_Enabled)), "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value instanceof String) {
                        try {
                            context.text(((_Enabled)), "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (value instanceof String) {
                            try {
                                context.text(((_Enabled)), "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (value instanceof String) {
                                try {
                                    context.text(((_Enabled)), "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (value instanceof String) {
                                    try {
                                        context.text(((_Enabled)), "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (value instanceof String) {
                                        try {
                                            context.text(((_Enabled)), "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (value instanceof String) {
                                            try {
                                                context.text(((_Enabled)), "Enabled");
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
        // location and then name are written with no null check, in this order, after
        // virtual-servers and enabled.
        context.startAttribute("", "location");
        try {
            context.text(_Location, "Location");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Second single pass over the child: Description may add attributes to this element's
        // start tag before endAttributes closes it.
        for (int ____jaxb__i = (1); (____jaxb__i > 0); --____jaxb__i) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.endAttributes();
        // Third pass writes the description element as content of this element, and then
        // endElement closes the tag.
        for (int ____jaxb__i = (1); (____jaxb__i > 0); --____jaxb__i) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody already emits this element's namespace declarations and
     * attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports J2EeApplication as the interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return J2EeApplication.class ;
    }

    /**
     * The grammar is deserialized only on the first call and cached in schemaFragment; every call
     * still returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the start tag; 1 expecting virtual-servers; 4 enabled; 7 location; 10 name;
     * 13 optional description; 14 waiting for the end tag; 15 finished. States 2–3, 5–6, 8–9 and
     * 11–12 mark being inside the virtual-servers, enabled, location and name attribute events
     * respectively.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * this(context) runs first and the state is assigned afterwards, so the handler resumes at
         * startState instead of the state set during base construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing J2EeApplicationImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return (J2EeApplicationImpl.this);
        }

        /**
         * The start tag pushes its attributes, and later states pull them out by name. The
         * continue outer loop lets one event pass through several states. For example, with
         * location="L" name="N", the description start tag walks 1→4 (no virtual-servers), 4→7 (no
         * enabled), 7→10 (location stored), 10→13 (name stored), then spawns the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Object v;
            outer : while (true) {
                attIdx = 0;
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals (such as interned names) from the caller.
                        if (("j2ee-application" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other event in state 0, or a missing required attribute in states 7
                        // and 10, falls out of the switch to the superclass enterElement.
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "virtual-servers");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(((String) v));
                            state = 4;
                            continue outer;
                        }
                        // virtual-servers is optional, so its absence moves on to state 4 without
                        // any error.
                        state = 4;
                        continue outer;
                    case  10 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(((String) v));
                            state = 13;
                            continue outer;
                        }
                        break;
                    case  15 :
                        // After the end tag has been seen, any further event is handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  7 :
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(((String) v));
                            state = 10;
                            continue outer;
                        }
                        break;
                    case  13 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The DescriptionImpl handler takes over for the child element. State
                            // 14 is passed as the state to resume in once the child finishes, and
                            // the child object is stored in _Description.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(((Class) DescriptionImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // description is optional; any other element skips to state 14, where only
                        // the closing tag is accepted.
                        state = 14;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            // enabled is not read here as the others are. The attribute is
                            // consumed through the context, and the same event is re-sent to the
                            // context's current handler so it is processed again after the
                            // consumption.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 7;
                        continue outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, newline or carriage return into a space
         * without trimming, so "a\tb" becomes "a b". Conversion errors go to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _VirtualServers = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace step as eatText1, storing into _Location.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Location = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace step, storing into _Name; reached from the pushed-attribute states and from
         * the attribute text in state 11.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Name = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute states from enterElement so that an empty element still has its
         * attributes read. For example, <j2ee-application location="L" name="N"/> walks
         * 1→4→7→10→13→14 on its end tag, then matches the tag and finishes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Object v;
            outer : while (true) {
                attIdx = 0;
                switch (state) {
                    case  13 :
                        state = 14;
                        continue outer;
                    case  10 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(((String) v));
                            state = 13;
                            continue outer;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        if (("j2ee-application" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes made at the start tag; state 15 then
                            // sends later events to the parent.
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(((String) v));
                            state = 10;
                            continue outer;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  1 :
                        attIdx = context.getAttribute("", "virtual-servers");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(((String) v));
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events rather than pushed. A matching name
         * enters that attribute's inner state; the optional virtual-servers and enabled attributes
         * skip ahead when they do not match, while a mismatch at location or name falls to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  10 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break;
                    case  7 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  1 :
                        if (("virtual-servers" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The closing states 3, 6, 9 and 12 accept only the end of their own attribute and advance
         * to the next attribute state (4, 7, 10 and 13). The pushed-attribute states are repeated
         * here so pending attributes can still be read.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Object v;
            outer : while (true) {
                attIdx = 0;
                switch (state) {
                    case  13 :
                        state = 14;
                        continue outer;
                    case  6 :
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(((String) v));
                            state = 13;
                            continue outer;
                        }
                        break;
                    case  12 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(((String) v));
                            state = 10;
                            continue outer;
                        }
                        break;
                    case  3 :
                        if (("virtual-servers" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "virtual-servers");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(((String) v));
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 2, 8 and 11 is an attribute value for virtual-servers, location and name,
         * and text in state 5 is the enabled value. The remaining states either pull pushed
         * attributes forward or ignore the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx = 0;
            Object v = null;

            // A RuntimeException raised while handling the text is passed to
            // handleUnexpectedTextException along with the value.
            try {
                outer : while (true) {
                    switch (state) {
                        case  11 :
                            eatText3(value);
                            state = 12;
                            return ;
                        // In states 3 and 0 the first break leaves the switch and the break after
                        // it leaves the loop, so the text is ignored and the state is unchanged.
                        case  3 :
                        case  0 :
                            break;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        case  10 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(((String) v));
                                state = 13;
                                continue outer;
                            }
                            // With no pending name attribute, the text is dropped here and the
                            // state stays at 10.
                            return ;
                        case  8 :
                            eatText2(value);
                            state = 9;
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 7;
                            continue outer;
                        case  1 :
                            attIdx = context.getAttribute("", "virtual-servers");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(((String) v));
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  7 :
                            attIdx = context.getAttribute("", "location");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(((String) v));
                                state = 10;
                                continue outer;
                            }
                            return ;
                        case  13 :
                            state = 14;
                            continue outer;
                        // A second text chunk after an attribute's value has been taken is ignored
                        // until leaveAttribute arrives.
                        case  6 :
                        case  9 :
                        case  12 :
                            return ;
                        case  5 :
                            // The datatypes are tried in order and the first one that accepts the
                            // value stores it and moves to state 6. If none accepts it, the method
                            // returns with the state still at 5, so the following leaveAttribute
                            // is not matched by the state 6 case.
                            if (datatype0 .isValid(value, context)) {
                                eatText4(value);
                                state = 6;
                                return ;
                            }
                            if (datatype1 .isValid(value, context)) {
                                eatText5(value);
                                state = 6;
                                return ;
                            }
                            if (datatype2 .isValid(value, context)) {
                                eatText6(value);
                                state = 6;
                                return ;
                            }
                            if (datatype3 .isValid(value, context)) {
                                eatText7(value);
                                state = 6;
                                return ;
                            }
                            if (datatype4 .isValid(value, context)) {
                                eatText8(value);
                                state = 6;
                                return ;
                            }
                            if (datatype5 .isValid(value, context)) {
                                eatText9(value);
                                state = 6;
                                return ;
                            }
                            if (datatype6 .isValid(value, context)) {
                                eatText10(value);
                                state = 6;
                                return ;
                            }
                            if (datatype7 .isValid(value, context)) {
                                eatText11(value);
                                state = 6;
                                return ;
                            }
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException re) {
                handleUnexpectedTextException(value, re);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse replaces whitespace with spaces, merges runs and trims both
         * ends, so "  true \n" becomes "true" and "a   b" becomes "a b".
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Applies the same collapse step to _Enabled as eatText4; reached when datatype1 is the
         * first to accept the value.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Last of the eight collapse steps, reached only when datatypes 0 to 6 all reject the
         * value and datatype7 accepts it.
         */
        private void eatText11(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
