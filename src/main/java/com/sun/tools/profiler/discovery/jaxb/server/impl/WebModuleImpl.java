/*
 * Maps an XML web-module element with no namespace onto a Java object: five string fields hold
 * attribute values and a sixth holds an optional description child. The inner Unmarshaller takes
 * SAX-style enter, leave, text and attribute events and moves an integer state through
 * context-root, virtual-servers, enabled, location and name, then the optional description. It
 * writes each value straight into the enclosing object's fields. serializeBody sends the same
 * fields back out through an XMLSerializer in three passes: namespace URIs, then attributes, then
 * body. createRawValidator builds a grammar fragment on first use, caches it in a static field and
 * wraps it for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.WebModule;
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
 * Implements the web-module interface for the binding runtime, including unmarshalling,
 * serialization and validation, and is Serializable so instances can be written with Java object
 * streams.
 */
public class WebModuleImpl
    implements WebModule, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Pins the Java serialization identity; changing this number makes streams written under the
     * old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 5;
    /**
     * Holds the required context-root attribute after WhiteSpaceProcessor.replace, which turns
     * each tab, newline and carriage return into a space.
     */
    protected String _ContextRoot;
    /**
     * Holds the optional description child; when it is null, none of the three description passes
     * in serializeBody runs.
     */
    protected Description _Description;
    /**
     * Holds the optional enabled attribute after whitespace collapsing; serializeBody writes the
     * attribute only when this is non-null.
     */
    protected String _Enabled;
    protected String _Name;
    /**
     * Holds the optional virtual-servers attribute; it stays null when the attribute is absent on
     * input and is then left out on output.
     */
    protected String _VirtualServers;
    protected String _Location;
    /**
     * Holds the JAXBVersion class object, assigned first in the static initializer.
     */
    public static final Class version;
    /**
     * dataType0 to dataType7 are each deserialized from the same TokenDatatype.SERIALIZED value,
     * and handleText state 8 tests them in this order against the enabled value.
     */
    private static final Datatype dataType0;
    private static final Datatype dataType1;
    private static final Datatype dataType2;
    private static final Datatype dataType3;
    private static final Datatype dataType4;
    private static final Datatype dataType5;
    private static final Datatype dataType6;
    private static final Datatype dataType7;
    /**
     * Shared by all instances and not final: createRawValidator fills it on its first call and
     * reuses it after that.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, for use inside this class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return WebModule.class;
    }

    /**
     * The empty string means no namespace; the unmarshaller matches element and attribute URIs
     * against this same empty literal.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * Must match the web-module literal the unmarshaller tests in enterElement state 0 and
     * leaveElement state 17.
     */
    public String ____jaxb_ri____getLocalName()
    {
        return "web-module";
    }

    public String getContextRoot()
    {
        return _ContextRoot;
    }

    public void setContextRoot(String value)
    {
        _ContextRoot = value;
    }

    public Description getDescription()
    {
        return _Description;
    }

    /**
     * Stores the reference with no check; passing null removes the description element from later
     * serialization.
     */
    public void setDescription(Description value)
    {
        _Description = value;
    }

    public String getEnabled()
    {
        return _Enabled;
    }

    /**
     * Accepts any string; the value is not checked against the enabled datatypes here, only when
     * it is read back in through handleText.
     */
    public void setEnabled(String value)
    {
        _Enabled = value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    public String getVirtualServers()
    {
        return _VirtualServers;
    }

    public void setVirtualServers(String value)
    {
        _VirtualServers = value;
    }

    public String getLocation()
    {
        return _Location;
    }

    public void setLocation(String value)
    {
        _Location = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the values it parses go into this
     * object's fields rather than into a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * The call order follows the serializer's phases: start tag, child URIs, endNamespaceDecls,
     * attributes, child attributes, endAttributes, child body, endElement. Moving a call into
     * another phase puts its output in the wrong part of the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "web-module");
        if (_Enabled != null) {
            Object o;
            o = _Enabled;
        }
        // Runs the body at most once: repeat starts at 1 and only a non-null description lets it
        // run, so with a description set it runs once and repeat drops to 0, and with none it
        // never runs.
        for (int repeat = 1; repeat > 0 && _Description != null; repeat--)
            context.childAsURIs((JAXBObject)_Description, "Description");

        // Closes the namespace phase; the description's URIs must be reported before this and
        // every attribute must come after it.
        context.endNamespaceDecls();
        // context-root is written with no null check, so a null value goes to context.text, and
        // any exception from that call goes to Util.handlePrintConversionException.
        context.startAttribute("", "context-root");
        try {
            context.text(_ContextRoot, "ContextRoot");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // virtual-servers is optional, so the whole attribute, name included, is left out when the
        // field is null.
        if (_VirtualServers != null)
        {
            context.startAttribute("", "virtual-servers");
            try {
                context.text(_VirtualServers, "VirtualServers");
            }
            catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // enabled is written only when set; a conversion failure is passed to
        // Util.handlePrintConversionException instead of ending serialization at once.
        if (_Enabled != null)
        {
            context.startAttribute("", "enabled");
            Object o1;
            o1 = _Enabled;
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (o1 instanceof String) {
                try {
                    context.text(_Enabled, "Enabled");
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                throw new SAXException("type mismatch error");
            }
            context.endAttribute();
        }
        // location and then name are written with no null check, after enabled, in the same order
        // the unmarshaller reads them.
        context.startAttribute("", "location");
        try {
            context.text(_Location, "Location");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Gives the description child a chance to add attributes to this element's start tag
        // before endAttributes closes it.
        for (int repeat1 = 1; repeat1 > 0 && _Description != null; repeat1--)
            context.childAsAttributes((JAXBObject)_Description, "Description");

        context.endAttributes();
        // The description's own content is written only after the attribute list is closed, inside
        // this element's body.
        for (int repeat2 = 1; repeat2 > 0 && _Description != null; repeat2--)
            context.childAsBody((JAXBObject)_Description, "Description");

        context.endElement();
    }

    /**
     * Left empty: serializeBody writes this element's start tag and attributes itself, so this
     * phase adds nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Left empty for the same reason: the namespace phase is handled inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return WebModule.class;
    }

    /**
     * The first call deserializes the fragment and stores it in the static field, and later calls
     * reuse it. Each call still returns a new REDocumentDeclaration wrapper.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Runs once when the class loads; it sets version and then deserializes the eight datatypes
     * that handleText uses to check enabled.
     */
    static 
    {
        version = JAXBVersion.class;
        dataType0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        dataType7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    // State machine: attributes are consumed in order, then the optional description child.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The enclosing WebModuleImpl is the object that all eatText methods write into.
         */
        public Object owner()
        {
            return WebModuleImpl.this;
        }

        /**
         * The while loop lets a state change go on with continue and look at the same event again
         * in the new state. break passes the event to super.enterElement as an unexpected event.
         * Trace: the web-module start tag moves state 0 to 1. A later description start tag then
         * runs 1 to 4 to 7 to 10 to 13 to 16, eating the attributes on the way, and spawns the
         * child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case 0:
                    // The strings are compared by reference, so only names that are the identical
                    // interned literals match; an equal string that is a different object goes to
                    // the superclass.
                    if ("web-module" == ___local && "" == ___uri) {
                        // Pushes the start tag's attributes so the later states can find them by
                        // name and remove them by index.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                case 1:
                    // context-root is required: if it is missing, break sends the event to the
                    // superclass instead of going on.
                    attIdx = context.getAttribute("", "context-root");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText2(tmp);
                        state = 4;
                        continue;
                    }
                    break;

                case 4:
                    // virtual-servers is optional: both branches move to state 7, so an absent
                    // attribute just skips ahead.
                    attIdx = context.getAttribute("", "virtual-servers");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText1(tmp);
                        state = 7;
                    } else {
                        state = 7;
                    }
                    continue;

                case 7:
                    // enabled is consumed rather than eaten, and the same event is sent again to
                    // the current handler. The value then goes through enterAttribute state 8, the
                    // datatype checks in handleText, and leaveAttribute state 9.
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 10;
                    continue;

                case 10:
                    attIdx = context.getAttribute("", "location");
                    // location is required like context-root; if it is missing, control falls to
                    // super.enterElement.
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText3(tmp);
                        state = 13;
                        continue;
                    }
                    break;

                case 13:
                    attIdx = context.getAttribute("", "name");
                    // name is required; once it is eaten, state 16 is the point where all
                    // attributes are done and a description may follow.
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText4(tmp);
                        state = 16;
                        continue;
                    }
                    break;

                case 16:
                    if ("description" == ___local && "" == ___uri) {
                        // Starts a DescriptionImpl handler for the child element and stores its
                        // object in _Description; 17 is the state this handler resumes in once the
                        // child ends.
                        _Description = (DescriptionImpl)spawnChildFromEnterElement((DescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // With no description, the state moves to 17, which has no case here, so
                    // another element start tag goes to super.enterElement.
                    state = 17;
                    continue;

                case 18:
                    // State 18 means the web-module end tag has been seen, so the event belongs to
                    // the parent handler and is handed back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores virtual-servers with whitespace replaced; a conversion exception goes to
         * handleParseConversionException instead of escaping as is.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _VirtualServers = WhiteSpaceProcessor.replace(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores context-root; it is called both when the attribute is eaten from the pushed list
         * and when its text arrives in state 2.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                _ContextRoot = WhiteSpaceProcessor.replace(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores location; it is reached from the eaten attribute in state 10 or from the
         * attribute text in state 11.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _Location = WhiteSpaceProcessor.replace(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores name; it is reached from the eaten attribute in state 13 or from the attribute
         * text in state 14.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try
            {
                _Name = WhiteSpaceProcessor.replace(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute chain from enterElement so an element with no children still has
         * its attributes read when its end tag arrives. Trace: for a web-module tag with
         * context-root, location and name and an empty body, state goes 1, 4, 7, 10, 13, 16, 17,
         * and the matching end tag then pops the attributes and sets 18.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case 1:
                    attIdx = context.getAttribute("", "context-root");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText2(tmp);
                        state = 4;
                        continue;
                    }
                    break;

                case 4:
                    attIdx = context.getAttribute("", "virtual-servers");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText1(tmp);
                        state = 7;
                    } else {
                        state = 7;
                    }
                    continue;

                case 7:
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 10;
                    continue;

                case 10:
                    attIdx = context.getAttribute("", "location");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText3(tmp);
                        state = 13;
                        continue;
                    }
                    break;

                case 13:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText4(tmp);
                        state = 16;
                        continue;
                    }
                    break;

                case 16:
                    // No description start tag came before this end tag, so the optional child is
                    // skipped.
                    state = 17;
                    continue;

                case 17:
                    // Pops the attributes pushed in enterElement state 0; the pushes and pops must
                    // stay paired, or later handlers look at the wrong attribute list.
                    if ("web-module" == ___local && "" == ___uri) {
                        context.popAttributes();
                        state = 18;
                        return;
                    }
                    break;

                case 18:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events. States 2, 5, 8, 11 and 14 mean the
         * handler is inside the matching attribute and waiting for its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 18:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                case 4:
                    // The two optional attributes move on to the next state when the name does not
                    // match, while the required ones in states 1, 10 and 13 break to the
                    // superclass.
                    if ("virtual-servers" == ___local && "" == ___uri) {
                        state = 5;
                        return;
                    }
                    state = 7;
                    continue;

                case 7:
                    if ("enabled" == ___local && "" == ___uri) {
                        state = 8;
                        return;
                    }
                    state = 10;
                    continue;

                case 1:
                    if ("context-root" == ___local && "" == ___uri) {
                        state = 2;
                        return;
                    }
                    break;

                case 10:
                    if ("location" == ___local && "" == ___uri) {
                        state = 11;
                        return;
                    }
                    break;

                case 13:
                    if ("name" == ___local && "" == ___uri) {
                        state = 14;
                        return;
                    }
                    break;

                case 16:
                    state = 17;
                    continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 3, 6, 9, 12 and 15 mean an attribute's text has been read. The matching close
         * event moves on to the next attribute's lookup state, and any other name breaks to the
         * superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case 1:
                    attIdx = context.getAttribute("", "context-root");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText2(tmp);
                        state = 4;
                        continue;
                    }
                    break;

                case 3:
                    if ("context-root" == ___local && "" == ___uri) {
                        state = 4;
                        return;
                    }
                    break;

                case 4:
                    attIdx = context.getAttribute("", "virtual-servers");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText1(tmp);
                        state = 7;
                    } else {
                        state = 7;
                    }
                    continue;

                case 6:
                    if ("virtual-servers" == ___local && "" == ___uri) {
                        state = 7;
                        return;
                    }
                    break;

                case 7:
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        // Sends the close event for enabled on to the current handler after
                        // consuming it, just as enterElement and leaveElement do in state 7.
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 10;
                    continue;

                case 9:
                    if ("enabled" == ___local && "" == ___uri) {
                        state = 10;
                        return;
                    }
                    break;

                case 10:
                    attIdx = context.getAttribute("", "location");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText3(tmp);
                        state = 13;
                        continue;
                    }
                    break;

                case 12:
                    if ("location" == ___local && "" == ___uri) {
                        state = 13;
                        return;
                    }
                    break;

                case 13:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        String tmp = context.eatAttribute(attIdx);
                        eatText4(tmp);
                        state = 16;
                        continue;
                    }
                    break;

                case 15:
                    if ("name" == ___local && "" == ___uri) {
                        state = 16;
                        return;
                    }
                    break;

                case 16:
                    state = 17;
                    continue;

                case 18:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2, 5, 11 and 14 store the text in the field of the attribute currently open and
         * move to its closing state. The other attribute states run the same lookup chain as the
         * element events.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try
            {
                while (true) {
                    switch (state) {
                    case 18:
                        revertToParentFromText(value);
                        return;

                    case 5:
                        eatText1(value);
                        state = 6;
                        return;

                    case 2:
                        eatText2(value);
                        state = 3;
                        return;

                    case 8:
                        // The datatypes are tried in order and the first one that accepts the
                        // value stores it and sets state 9. If none accepts it, nothing is stored
                        // and the state stays at 8.
                        if (dataType0.isValid(value, context)) {
                            eatText5(value);
                            state = 9;
                            return;
                        }
                        if (dataType1.isValid(value, context)) {
                            eatText6(value);
                            state = 9;
                            return;
                        }
                        if (dataType2.isValid(value, context)) {
                            eatText7(value);
                            state = 9;
                            return;
                        }
                        if (dataType3.isValid(value, context)) {
                            eatText8(value);
                            state = 9;
                            return;
                        }
                        if (dataType4.isValid(value, context)) {
                            eatText9(value);
                            state = 9;
                            return;
                        }
                        if (dataType5.isValid(value, context)) {
                            eatText10(value);
                            state = 9;
                            return;
                        }
                        if (dataType6.isValid(value, context)) {
                            eatText11(value);
                            state = 9;
                            return;
                        }
                        if (dataType7.isValid(value, context)) {
                            eatText12(value);
                            state = 9;
                        }
                        return;

                    case 7:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 10;
                        continue;

                    case 1:
                        attIdx = context.getAttribute("", "context-root");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText2(tmp);
                            state = 4;
                            continue;
                        }
                        // Unlike enterElement, text in state 1 with no context-root just returns
                        // instead of passing to the superclass.
                        return;

                    case 11:
                        eatText3(value);
                        state = 12;
                        return;

                    case 4:
                        attIdx = context.getAttribute("", "virtual-servers");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText1(tmp);
                            state = 7;
                        } else {
                            state = 7;
                        }
                        continue;

                    case 14:
                        eatText4(value);
                        state = 15;
                        return;

                    case 10:
                        attIdx = context.getAttribute("", "location");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText3(tmp);
                            state = 13;
                            continue;
                        }
                        return;

                    case 13:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            eatText4(tmp);
                            state = 16;
                            continue;
                        }
                        return;

                    case 16:
                        state = 17;
                        continue;

                    // Text in any state not listed here, such as 0, 9 or 17, is ignored without
                    // error.
                    default:
                        return;
                    }
                }
            }
            catch (RuntimeException e) {
                // Only runtime exceptions are caught and passed to handleUnexpectedTextException;
                // a SAXException from the eat methods or the child handler goes on to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * eatText5 to eatText12 each store enabled with whitespace collapsed, so "  true " becomes
         * "true"; each one is the store step for one datatype branch in state 8.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            // Binds the handler to the parsing context; all values it reads are written into the
            // enclosing WebModuleImpl.
            super(context, "-------------------");
        }

        /**
         * Lets a caller start at a chosen state instead of the one the superclass sets; for
         * example, startState 16 begins at the optional description check and skips every
         * attribute state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
    }

}
