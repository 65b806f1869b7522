/*
 * Holds the data of an ejb-module element in no namespace: an optional description child, an
 * optional enabled attribute, and location and name attributes. serializeBody writes these back
 * out through an XMLSerializer, phase by phase. The inner Unmarshaller fills the same fields from
 * parsing events as a state machine. It reads enabled (states 1 to 3), then location (4 to 6),
 * then name (7 to 9), then the optional description (10), then waits for the end tag (11), and
 * finally hands events back to its parent (12). createRawValidator wraps a lazily loaded grammar
 * shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.EjbModule;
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
 * Data object for one ejb-module element. The inner Unmarshaller writes straight into its
 * protected fields, so both classes share this state.
 */
public class EjbModuleImpl implements EjbModule, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Null when the element has no description child; serializeBody then skips all three child
     * phases.
     */
    protected Description _Description;
    /**
     * Null when the enabled attribute is absent, and then serializeBody leaves the attribute out.
     * When set from parsing, it holds the whitespace-collapsed text.
     */
    protected String _Enabled;
    /**
     * Set from the name attribute with whitespace replaced. serializeBody writes it whether or not
     * it is null.
     */
    protected String _Name;
    /**
     * Set from the location attribute with whitespace replaced. serializeBody always writes it,
     * like _Name.
     */
    protected String _Location;
    public final static java.lang.Class version = (JAXBVersion.class);
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (EjbModule.class);
    }

    /**
     * Empty namespace URI. It matches the "" URI checks the Unmarshaller makes before accepting an
     * element or attribute.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local element name. It is the same literal that enterElement state 0 and leaveElement state
     * 11 compare against.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ejb-module";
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
     * Each call returns a new handler tied to this instance, so parsing fills this object's fields
     * rather than a new object's.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the element in the order the serializer's calls require: start tag, namespace URIs,
     * end of namespace declarations, attributes, end of attributes, body, end tag. The description
     * child is offered to each of the URI, attribute and body phases in turn. Each offer is
     * guarded by attCount, which is reset to 1 before the check and cleared after use, so the
     * child is emitted at most once per phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-module");
        if (_Enabled!= null) {
            Object o = _Enabled;
        }
        int attCount = 1;
        // The description's namespace URIs must be gathered here, before endNamespaceDecls closes
        // the declaration phase.
        if ((attCount >0)&&(_Description!= null)) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
            attCount = 0;
        }
        context.endNamespaceDecls();
        // The enabled attribute is written only when set. Any exception from converting its text
        // goes to Util.handlePrintConversionException rather than leaving this method directly.
        if (_Enabled!= null) {
            context.startAttribute("", "enabled");
            Object o = _Enabled;
            // _Enabled is declared String and is non-null here, so this first test matches and its
            // text is written.
            if (o instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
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
            }}}}}}}}
            context.endAttribute();
        }
        // location and name are written on every call, in this order, after enabled.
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
        attCount = 1;
        if ((attCount >0)&&(_Description!= null)) {
            // The description is passed through the attribute phase too, before endAttributes
            // closes the start tag.
            context.childAsAttributes(((JAXBObject) _Description), "Description");
            attCount = 0;
        }
        context.endAttributes();
        attCount = 1;
        if ((attCount >0)&&(_Description!= null)) {
            // The description's own element content is written as the body of ejb-module.
            context.childAsBody(((JAXBObject) _Description), "Description");
            attCount = 0;
        }
        context.endElement();
    }

    /**
     * Left empty because every attribute of this element is written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Left empty because this element declares no namespace URIs of its own; only the description
     * child contributes them, from inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (EjbModule.class);
    }

    /**
     * The first call deserializes the static schemaFragment, and later calls reuse it. Each call
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner, not static, so its eat methods and the description spawn write the enclosing object's
     * fields. Every event method loops over the same states. Attribute-reading states that still
     * hold a pending attribute take it and jump ahead with continue outer, so one event may move
     * through several states before it is handled.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the base class a fixed state descriptor string; the state field it keeps
            // starts the machine.
            super(context, "-------------");
        }

        /**
         * Lets a handler resume at a chosen state instead of the default. The state is assigned
         * after this(context) so the base constructor cannot overwrite it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object that this handler fills.
         */
        public Object owner() {
            return (EjbModuleImpl.this);
        }

        /**
         * Example trace for a start tag with location="a" name="b" and a description child. In
         * state 0 the tag matches, its attributes are pushed, and the state becomes 1. The next
         * enterElement for description finds no enabled attribute, so the state goes to 4.
         * Location is eaten (state 7), then name (state 10). The description is then matched and a
         * child handler is spawned.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("ejb-module" == ___local)&&("" == ___uri)) {
                            // Pushing the attributes lets states 1, 4 and 7 look them up by name
                            // in the context until leaveElement pops them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child DescriptionImpl handler takes over the events. Passing 11
                            // makes this handler resume in state 11 once the description element
                            // ends.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The description is optional. Any other element moves on to state 11 and
                        // is matched again there.
                        state = 11;
                        continue outer;
                    case  7 :
                        // location and name are read straight from the pushed attributes through
                        // eatAttribute, without attribute events. If either is missing, the event
                        // drops to the base class handling.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatName($value);
                            state = 10;
                            continue outer;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatLocation($value);
                            state = 7;
                            continue outer;
                        }
                        break;
                    case  12 :
                        // After the closing tag has been seen, further events belong to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  11 :
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            // Consuming enabled moves this handler through the attribute states 2
                            // and 3 to 4. The same element event is then re-sent to whichever
                            // handler the context now reports as current.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 4;
                        continue outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, newline and carriage return into a space
         * without joining runs, so "a\tb" becomes "a b". Conversion failures go to
         * handleParseConversionException.
         */
        private void eatLocation(final String $value)
            throws SAXException
        {
            try {
                _Location = ((String) WhiteSpaceProcessor.replace($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace rule as eatLocation, storing the result in _Name.
         */
        private void eatName(final String $value)
            throws SAXException
        {
            try {
                _Name = ((String) WhiteSpaceProcessor.replace($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drives the machine on an end tag. For an empty <ejb-module location="a" name="b"/>,
         * state 1 has no enabled attribute and goes to 4. Location is eaten (7), name is eaten
         * (10), 10 moves to 11, and in 11 the ejb-module end tag matches.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  10 :
                        state = 11;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatName($value);
                            state = 10;
                            continue outer;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatLocation($value);
                            state = 7;
                            continue outer;
                        }
                        break;
                    case  11 :
                        if (("ejb-module" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0 of enterElement. State 12 then
                            // sends any later event to the parent.
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Receives attribute events, such as those produced by consuming enabled in state 1. A
         * matching attribute name opens its value state: enabled goes to 2, location to 5, name to
         * 8.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  7 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // No attribute is handled after name, so state 10 skips the optional
                        // description slot and goes to 11.
                        state = 11;
                        continue outer;
                    case  1 :
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // With enabled absent the attribute is matched again against location in
                        // state 4.
                        state = 4;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes an attribute value state: enabled goes from 3 to 4, location from 6 to 7, and
         * name from 9 to 10. The other states drain pending attributes the same way enterElement
         * does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatName($value);
                            state = 10;
                            continue outer;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatLocation($value);
                            state = 7;
                            continue outer;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("enabled" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text is accepted as an attribute value only in states 2, 5 and 8. Text in state 11, or
         * in states 4 and 7 with no pending attribute, is ignored instead of going to the base
         * class. A RuntimeException raised anywhere here is passed to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  10 :
                            state = 11;
                            continue outer;
                        case  7 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatName($value);
                                state = 10;
                                continue outer;
                            }
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "location");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatLocation($value);
                                state = 7;
                                continue outer;
                            }
                            return ;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  11 :
                            return ;
                        case  8 :
                            eatName(value);
                            state = 9;
                            return ;
                        case  5 :
                            eatLocation(value);
                            state = 6;
                            return ;
                        case  2 :
                            // The enabled value is checked against the eight datatypes in order,
                            // and the first that accepts it stores the value and moves to state 3.
                            // If none accepts it, the method returns with the state left at 2 and
                            // _Enabled unchanged.
                            if (enabledDatatype0 .isValid(value, context)) {
                                eatEnabled1(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype1 .isValid(value, context)) {
                                eatEnabled2(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype2 .isValid(value, context)) {
                                eatEnabled3(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype3 .isValid(value, context)) {
                                eatEnabled4(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype4 .isValid(value, context)) {
                                eatEnabled5(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype5 .isValid(value, context)) {
                                eatEnabled6(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype6 .isValid(value, context)) {
                                eatEnabled7(value);
                                state = 3;
                                return ;
                            }
                            if (enabledDatatype7 .isValid(value, context)) {
                                eatEnabled8(value);
                                state = 3;
                                return ;
                            }
                            return ;
                        // Mirrors enterElement state 1: after consuming enabled, the text is
                        // re-sent to the context's current handler.
                        case  1 :
                            attIdx = context.getAttribute("", "enabled");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue outer;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse replaces whitespace characters, joins runs into a single
         * space and trims the ends, so "  on \n" becomes "on". This holds for each of eatEnabled1
         * to eatEnabled8, which differ only in which datatype check selected them.
         */
        private void eatEnabled1(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled2(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled3(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled4(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled5(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled6(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled7(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatEnabled8(final String $value)
            throws SAXException
        {
            try {
                _Enabled = ((String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Built once at class load from TokenDatatype.SERIALIZED. handleText state 2 tests them in the
     * order 0 to 7.
     */
    private final static Datatype enabledDatatype0 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype1 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype2 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype3 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype4 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype5 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype6 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    private final static Datatype enabledDatatype7 = ((Datatype) DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED));
    /**
     * Null until the first createRawValidator call, then shared by every instance.
     */
    private static Grammar schemaFragment;

}
