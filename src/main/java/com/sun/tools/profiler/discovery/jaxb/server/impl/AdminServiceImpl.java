/*
 * Binds an admin-service XML element to a Java object that holds an optional log-level attribute
 * string and an ordered list of child objects. Serializing writes the element through an
 * XMLSerializer in fixed passes: the children's namespace URIs, then the log-level attribute and
 * the children's attributes, then the children's bodies, then the closing tag. Unmarshalling runs
 * through the inner Unmarshaller, a state machine fed element, attribute and text events by an
 * UnmarshallingContext. It stores log-level in _LogLevel and appends each server-instance or
 * property child to _Content in document order. _Content links the two directions, since the
 * unmarshaller fills it and serializeBody walks it.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.AdminService;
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

public class AdminServiceImpl
    implements AdminService, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Null means the attribute is absent; serializeBody then writes no log-level attribute. When
     * unmarshalled, it holds the whitespace-collapsed text.
     */
    protected String _LogLevel;
    /**
     * Holds the server-instance and property children in document order. serializeBody casts every
     * entry to JAXBObject, so any other type put here fails with a ClassCastException on output.
     */
    protected ListImpl _Content;
    public final static Class version = JAXBVersion.class;
    /**
     * handleText tries datatype0 through datatype8 in order on log-level text, and the first one
     * that accepts the value decides which eatText method stores it.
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
    /**
     * Static and built on first use by createRawValidator, so all instances share one grammar once
     * it exists.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AdminService.class;
    }

    /**
     * Together with the local name below, this gives the element's name; both agree with the names
     * that serializeBody writes and that the unmarshaller checks.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "admin-service";
    }

    /**
     * Starts with an empty, modifiable child list, so getContent never returns null on a new
     * object.
     */
    public AdminServiceImpl() {
        super();
        _Content = new ListImpl(new ArrayList());
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    /**
     * Returns the live list itself, so adding or removing entries through it changes what
     * serializeBody writes.
     */
    public List getContent() {
        return _Content;
    }

    /**
     * Each call gives a new handler in state 0 that writes into this object, not into a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Runs in the order the serializer needs: start tag, namespace URIs, endNamespaceDecls,
     * attributes, endAttributes, body, endElement. Each of the three loops walks the whole child
     * list from index 0 to len with its own counter, so every child takes part in every pass.
     * Example: with two property children, childAsURIs, childAsAttributes and childAsBody are each
     * called twice, in list order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
        context.startElement("", "admin-service");
        int uriIdx = idx;
        {
            String value = _LogLevel;
        }
        // check length of content
        while (uriIdx!= len) {
            // output child element
            context.childAsURIs(((JAXBObject) _Content.get(uriIdx++)), "Content");
        }
        // Closes the namespace pass; attributes can be written only after this call and before
        // endAttributes.
        context.endNamespaceDecls();
        int attIdx = idx;
        // The attribute is written only when _LogLevel is non-null. A conversion failure while
        // writing the text goes to Util.handlePrintConversionException instead of escaping as is.
        if (_LogLevel != null) {
            String value = _LogLevel;
            if (value instanceof String) {
                context.startAttribute("", "log-level");
                try {
                    context.text(_LogLevel, "LogLevel");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            } else {
                if (value instanceof String) {
                    context.startAttribute("", "log-level");
                    try {
                        context.text(_LogLevel, "LogLevel");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                } else {
                    if (value instanceof String) {
                        context.startAttribute("", "log-level");
                        try {
                            context.text(_LogLevel, "LogLevel");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                        context.endAttribute();
                    } else {
                        if (value instanceof String) {
                            context.startAttribute("", "log-level");
                            try {
                                context.text(_LogLevel, "LogLevel");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        } else {
                            if (value instanceof String) {
                                context.startAttribute("", "log-level");
                                try {
                                    context.text(_LogLevel, "LogLevel");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                                context.endAttribute();
                            } else {
                                if (value instanceof String) {
                                    context.startAttribute("", "log-level");
                                    try {
                                        context.text(_LogLevel, "LogLevel");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                    context.endAttribute();
                                } else {
                                    if (value instanceof String) {
                                        context.startAttribute("", "log-level");
                                        try {
                                            context.text(_LogLevel, "LogLevel");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                        context.endAttribute();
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
        // check length of content
        while (attIdx!= len) {
            // output child element
            context.childAsAttributes(((JAXBObject) _Content.get(attIdx++)), "Content");
        }
        // After this call, only element content may be written, so the children's bodies follow
        // here.
        context.endAttributes();
        // check length of content
        while (idx!= len) {
            // output child element
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing for this element itself; its log-level attribute and its children are written
     * by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
    }

    public Class getPrimaryInterface() {
        return AdminService.class;
    }

    /**
     * The grammar is built once and stored in the static field, and each call wraps that shared
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks the parse position in the inherited state field. State 0 waits for the start tag and
     * 1 looks for log-level. States 2 and 3 are inside the attribute, and 4 and 5 accept children
     * or the end tag. 6 means the element is finished. Names are compared with ==, which compares
     * references, so the context must pass names that are the same instances as the literals (for
     * example, interned strings). An equal but separate string would not match. In state 6, every
     * event method hands the event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine in a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AdminServiceImpl that the parsed values are written into.
         */
        public Object owner() {
            return AdminServiceImpl.this;
        }

        /**
         * Example for <admin-service log-level="FINE"><property/></admin-service>: the start tag
         * moves state 0 to 1 and pushes its attributes. The property start tag then arrives in
         * state 1 while log-level is still pending, so the attribute is consumed first and the
         * same event is passed again to the current handler. Once the attribute is done, the
         * property event reaches state 4, where a PropertyImpl child is spawned and added to
         * _Content.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallableObject child;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("admin-service" == ___local)&&("" == ___uri)) {
                            // The attributes must be pushed here so that states 1 and later can
                            // look up log-level; leaveElement pops them when the element ends.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A negative index means log-level is absent, so the machine moves on to
                        // the children states.
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Passes the same event again to whatever handler is now current, so
                            // it is handled after the attribute has been consumed.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("server-instance" == ___local)&&("" == ___uri)) {
                            // 5 is passed as the follow-on state, which is the state that accepts
                            // more children or the end tag. The child is added to _Content when
                            // its element starts.
                            child = ((ServerInstanceImpl) spawnChildFromEnterElement((ServerInstanceImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _Content.add(child);
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            child = ((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _Content.add(child);
                            return ;
                        }
                        // With no matching child, the event falls through to state 5. There, an
                        // unmatched name breaks out and goes to super.enterElement.
                        state = 5;
                        continue;
                    case  5 :
                        if (("server-instance" == ___local)&&("" == ___uri)) {
                            child = ((ServerInstanceImpl) spawnChildFromEnterElement((ServerInstanceImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _Content.add(child);
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            child = ((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _Content.add(child);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        // This is the only place the element ends normally. Attributes pushed in
                        // state 0 are popped here, and the machine enters state 6 so the next
                        // event goes back to the parent.
                        if (("admin-service" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    // States 4 and 5 both handle an end tag, so an admin-service with no children
                    // (state 4) also closes correctly.
                    case  4 :
                        state = 5;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Inside state 1, only the log-level attribute leads to state 2. Any other attribute moves
         * through states 4 and 5 and then reaches super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // Ends the log-level attribute and moves to state 4, the first children
                        // state.
                        if (("log-level" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "log-level");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 2, the attribute text is checked against each datatype in turn. If none accepts
         * it, no value is stored, the state stays at 2, and the method returns without calling
         * super. A RuntimeException thrown inside is passed to handleUnexpectedTextException
         * instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "log-level");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // The first datatype that accepts the value wins, and state 3 then
                            // waits for the end of the attribute.
                            if (datatype0 .isValid(value, context)) {
                                eatText1(value);
                                state = 3;
                                return ;
                            }
                            if (datatype1 .isValid(value, context)) {
                                eatText2(value);
                                state = 3;
                                return ;
                            }
                            if (datatype2 .isValid(value, context)) {
                                eatText3(value);
                                state = 3;
                                return ;
                            }
                            if (datatype3 .isValid(value, context)) {
                                eatText4(value);
                                state = 3;
                                return ;
                            }
                            if (datatype4 .isValid(value, context)) {
                                eatText5(value);
                                state = 3;
                                return ;
                            }
                            if (datatype5 .isValid(value, context)) {
                                eatText6(value);
                                state = 3;
                                return ;
                            }
                            if (datatype6 .isValid(value, context)) {
                                eatText7(value);
                                state = 3;
                                return ;
                            }
                            if (datatype7 .isValid(value, context)) {
                                eatText8(value);
                                state = 3;
                                return ;
                            }
                            if (datatype8 .isValid(value, context)) {
                                eatText9(value);
                                state = 3;
                                return ;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace before storing it, so " FINE  " becomes "FINE". A failure goes to
         * handleParseConversionException, and _LogLevel is left unchanged.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value exactly as eatText1 does; it is reached only when datatype1 is the
         * first to accept the text.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype2 accepts the text.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype3 accepts the text.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype4 accepts the text.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype5 accepts the text.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype6 accepts the text.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype7 accepts the text.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value the same way, after datatype8 accepts the text. It is the last fallback
         * before handleText gives up on the value.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _LogLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
