/*
 * Maps the connector-module XML element, in the empty namespace, to a Java object that has
 * enabled, location and name attributes and an optional description child, and converts it both
 * ways. Reading is done by the inner Unmarshaller, a state machine driven by SAX-style events.
 * Each event moves the shared state field forward through a fixed order: enabled, then location,
 * then name, then the optional description child, then the end tag. Parsed values go straight into
 * the outer object's fields. serializeBody reads the same fields and writes them to an
 * XMLSerializer in that serializer's phase order. createRawValidator wraps a schema grammar that
 * is loaded once and then shared.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.ConnectorModule;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The parser writes the four protected fields through the Unmarshaller, and serializeBody and the
 * getters read them. The setters check nothing, so any field may be null.
 */
public class ConnectorModuleImpl
    implements ConnectorModule, Serializable, RIElement, JAXBObject, com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable, com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject
{

    /**
     * A fixed value keeps Java serialization of instances compatible only while the field layout
     * stays unchanged.
     */
    private final static long serialVersionUID = 5L;
    protected Description _Description;
    /**
     * Null means the enabled attribute was absent; serializeBody then leaves the attribute out
     * entirely.
     */
    protected String _Enabled;
    protected String _Name;
    /**
     * Location and name are written by serializeBody even when null, unlike enabled.
     */
    protected String _Location;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);
    /**
     * The eight datatypes are set once in the static initializer at the bottom. handleText tries
     * them in numeric order, and the first one that accepts the text picks which eatEnabled method
     * stores it.
     */
    private static final Datatype enabledDatatype0;
    private static final Datatype enabledDatatype1;
    private static final Datatype enabledDatatype2;
    private static final Datatype enabledDatatype3;
    private static final Datatype enabledDatatype4;
    private static final Datatype enabledDatatype5;
    private static final Datatype enabledDatatype6;
    private static final Datatype enabledDatatype7;
    /**
     * Stays null until the first createRawValidator call fills it. Every instance then shares it.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ConnectorModule.class;
    }

    /**
     * Together with the local name below, this gives the element's identity: empty namespace URI
     * plus connector-module. It is the same pair the Unmarshaller matches and serializeBody passes
     * to startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "connector-module";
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

    public String getLocation() {
        return _Location;
    }

    public void setLocation(String value) {
        _Location = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields. The one-argument constructor is used, so the start state is whatever the
     * base class sets.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectorModuleImpl.Unmarshaller(context);
    }

    /**
     * The serializer is fed in phases: start tag, the child's namespace URIs, endNamespaceDecls,
     * own attributes then the child's attributes, endAttributes, child body, endElement. The
     * description child is therefore visited three times, once per phase, so its declarations and
     * attributes are gathered before any body content is written.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "connector-module");
        Object eachDescription = null;
        // The loop body runs exactly once, because i goes from 1 to 0. With a single optional
        // child it reduces to a null check.
        for (int i = 1; (i>0); i --) {
            if (_Description!= null) {
                eachDescription = _Description;
                context.childAsURIs(((JAXBObject) eachDescription), "Description");
            }
        }
        context.endNamespaceDecls();
        // Enabled is optional. When it is null, no attribute start or end is emitted.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            Object enabledObj = _Enabled;
            if (enabledObj instanceof String) {
                // An exception from context.text is passed to Util.handlePrintConversionException
                // along with this object and the serializer, so it does not escape from here
                // directly.
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else if (enabledObj instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else if (enabledObj instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else if (enabledObj instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else if (enabledObj instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else if (enabledObj instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else if (enabledObj instanceof String) {
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (!(enabledObj instanceof String)) {
                    throw new SAXException("type mismatch error");
                }
                try {
                    context.text(((String) _Enabled), "Enabled");
                } catch (Exception e) {
                    com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Location and name have no null check. Both attributes are always opened, and what
        // context.text does with a null value decides the output.
        context.startAttribute("", "location");
        try {
            context.text(((String) _Location), "Location");
        } catch (Exception e) {
            com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The loop variable is reset before each phase's loop, so each phase starts with no
        // reference left over from the previous one.
        eachDescription = null;
        for (int i = 1; (i>0); i --) {
            if (_Description!= null) {
                eachDescription = _Description;
                // The child's attributes must go out after this element's own attributes and
                // before endAttributes closes the attribute phase.
                context.childAsAttributes(((JAXBObject) eachDescription), "Description");
            }
        }
        context.endAttributes();
        eachDescription = null;
        for (int i = 1; (i>0); i --) {
            if (_Description!= null) {
                eachDescription = _Description;
                // Body phase: the description element is written inside this element, after all
                // attributes are complete.
                context.childAsBody(((JAXBObject) eachDescription), "Description");
            }
        }
        context.endElement();
    }

    /**
     * Left empty: all of this element's namespace, attribute and body output is produced inside
     * serializeBody, between its own startElement and endElement.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ConnectorModule.class;
    }

    /**
     * The grammar is deserialized only on the first call and then reused. Each call still returns
     * a new REDocumentDeclaration, so separate validations get separate declaration objects over
     * the one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = ((com.sun.msv.grammar.Grammar) SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag. 1, 4 and 7 look for the enabled, location and name
     * attributes in turn. 2, 5 and 8 wait for an attribute's text; 3, 6 and 9 wait for its end. 10
     * looks for an optional description. 11 waits for the end tag. 12 means finished. Example,
     * connector-module with location="x" and name="y" and no children: enterElement moves 0 to 1.
     * leaveElement then goes 1 to 4 (no enabled), 4 to 7 (stores x), 7 to 10 (stores y), 10 to 11,
     * and on the matching end tag to 12.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller start the machine at any of the state numbers described on the class
         * instead of the default start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance is the object that receives every value this handler parses.
         */
        public Object owner() {
            return ConnectorModuleImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // A continue re-dispatches the same event under the new state. A break leaves the
                // switch and then the loop, so the event falls through to super.enterElement.
                switch (state) {
                    case  0:
                        // Strings are compared by reference. The match only succeeds when the
                        // incoming names are the same interned instances as these literals, and
                        // the code depends on the parser supplying them that way.
                        if (("connector-module" == ___local)&&("" == ___uri)) {
                            // Pushing the tag's attributes makes them searchable by getAttribute
                            // and eatAttribute in later states. popAttributes in state 11 of
                            // leaveElement undoes this push.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        // When enabled is present, consumeAttribute takes it from the pushed set.
                        // The current event is then re-delivered through
                        // context.getCurrentHandler() instead of being handled here, so processing
                        // resumes in whatever state the attribute left behind.
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Enabled is optional. When it is missing, the machine skips to the
                        // location check and retries the same event.
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "location");
                        if (attIdx>= 0) {
                            // Location is read directly as a string through eatAttribute, with no
                            // attribute events. If it is missing, the break sends the event to the
                            // base class.
                            String v = context.eatAttribute(attIdx);
                            eatLocation(v);
                            state = 7;
                            continue;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  10:
                        // spawnChildFromEnterElement starts a DescriptionImpl handler for the
                        // child. It records 11 as the state to resume in once the child ends, and
                        // the returned child object becomes _Description.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Without a description the machine moves to 11. State 11 has no case in
                        // this method, so any other start tag here goes to super.enterElement.
                        state = 11;
                        continue;
                    case  12:
                        // This element is already closed, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, newline and carriage return into a space
         * without trimming or merging, so "a\tb" becomes "a b". Conversion failures go to
         * handleParseConversionException instead of propagating.
         */
        private void eatLocation(String value)
            throws SAXException
        {
            try {
                _Location = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same whitespace replacement as eatLocation, applied to the name attribute.
         */
        private void eatName(String value)
            throws SAXException
        {
            try {
                _Name = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement's attribute scan for the case where the element closes with no
         * child element, for example an empty connector-module tag, which never reaches state 10
         * through a start tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "location");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatLocation(v);
                            state = 7;
                            continue;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  10:
                        // Reaching the end tag in state 10 means no description was given, so
                        // _Description keeps its previous value and the machine moves on.
                        state = 11;
                        continue;
                    case  11:
                        if (("connector-module" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0. State 12 then hands
                            // later events to the parent.
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events move the machine into the matching text state: enabled to 2, location
         * to 5, name to 8.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        // Any other attribute while enabled is expected means enabled is absent.
                        // The event is retried under the location check.
                        state = 4;
                        continue;
                    case  4:
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        break;
                    case  7:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        }
                        break;
                    case  10:
                        state = 11;
                        continue;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3, 6 and 9 close the attribute whose text was just stored and advance to the next
         * attribute check. An end for a different attribute falls to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 4;
                        continue;
                    case  3:
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "location");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatLocation(v);
                            state = 7;
                            continue;
                        }
                        break;
                    case  6:
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  9:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  10:
                        state = 11;
                        continue;
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 take the text of the attribute opened in enterAttribute. States 1, 4
         * and 7 scan the pushed attributes as the other event methods do.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 4;
                            continue;
                        // If none of the eight datatypes accepts the text, the method returns
                        // without storing anything, and state stays at 2.
                        case  2:
                            if (enabledDatatype0 .isValid(value, context)) {
                                eatEnabled0(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype1 .isValid(value, context)) {
                                eatEnabled1(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype2 .isValid(value, context)) {
                                eatEnabled2(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype3 .isValid(value, context)) {
                                eatEnabled3(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype4 .isValid(value, context)) {
                                eatEnabled4(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype5 .isValid(value, context)) {
                                eatEnabled5(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype6 .isValid(value, context)) {
                                eatEnabled6(value);
                                state = 3;
                                return;
                            }
                            if (enabledDatatype7 .isValid(value, context)) {
                                eatEnabled7(value);
                                state = 3;
                                return;
                            }
                            return;
                        case  4:
                            attIdx = context.getAttribute("", "location");
                            if (attIdx>= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatLocation(v);
                                state = 7;
                                continue;
                            }
                            // In states 4 and 7 a missing required attribute makes the text get
                            // dropped here. It is not passed to the base class.
                            return;
                        case  5:
                            eatLocation(value);
                            state = 6;
                            return;
                        case  7:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx>= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatName(v);
                                state = 10;
                                continue;
                            }
                            return;
                        case  8:
                            eatName(value);
                            state = 9;
                            return;
                        case  10:
                            state = 11;
                            continue;
                        case  12:
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse trims the value and shrinks each run of whitespace to one
         * space, so "  true \n" is stored as "true".
         */
        private void eatEnabled0(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled1(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled2(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled3(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled4(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled5(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled6(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled7(String value)
            throws SAXException
        {
            try {
                _Enabled = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    static {
        // The static initializer runs when the class loads, before any Unmarshaller can call
        // handleText. All eight datatypes are built from the same TokenDatatype.SERIALIZED value.
        enabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        enabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

}
