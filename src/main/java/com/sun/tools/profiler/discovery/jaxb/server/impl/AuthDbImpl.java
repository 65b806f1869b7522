/*
 * Maps one auth-db XML element with no namespace to a Java object holding four string attributes
 * (basedn, certmaps, database and id) and back. serializeBody writes the element and its
 * attributes through an XMLSerializer. The inner Unmarshaller rebuilds the fields from SAX-style
 * callbacks using an integer state machine. Every callback walks the same attribute order: basedn
 * and certmaps are optional, while database and id must be present. Parsed values are
 * whitespace-normalised into the enclosing object's fields, and the handler returns control to its
 * parent once the element closes.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.AuthDb;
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

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves both binding directions and validation, so the getters, setters, serializer and
 * unmarshaller all read and write the same four fields directly.
 */
public class AuthDbImpl implements AuthDb, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private final static long serialVersionUID = 5L;
    /**
     * Each field stays null until a setter or the unmarshaller assigns it; serializeBody uses null
     * to decide whether to emit basedn and certmaps.
     */
    protected String _Certmaps;
    protected String _Basedn;
    protected String _Database;
    protected String _Id;
    /**
     * Exposes the JAXBVersion class as a public constant; nothing else in this class reads it.
     */
    public final static Class version = com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class;
    /**
     * Built lazily by createRawValidator and then shared, as a static, by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same AuthDb interface that getPrimaryInterface returns, as a private static
     * method.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthDb.class;
    }

    /**
     * The element's qualified name is an empty namespace plus the local name "auth-db", the same
     * pair that serializeBody writes and the unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "auth-db";
    }

    public String getCertmaps() {
        return _Certmaps;
    }

    public void setCertmaps(String value) {
        _Certmaps = ((String) value);
    }

    public String getBasedn() {
        return _Basedn;
    }

    public void setBasedn(String value) {
        _Basedn = ((String) value);
    }

    public String getDatabase() {
        return _Database;
    }

    public void setDatabase(String value) {
        _Database = ((String) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call builds a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthDbImpl.Unmarshaller(context);
    }

    /**
     * Attributes are written in the order basedn, certmaps, database, id, and the element is given
     * no child content. endNamespaceDecls must come before the attributes and endAttributes after
     * them, so the serializer can close the start tag.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "auth-db");
        context.endNamespaceDecls();
        // basedn and certmaps are optional, so each is written only when non-null; database and id
        // below are written unconditionally.
        if (_Basedn!= null) {
            context.startAttribute("", "basedn");
            // Any conversion failure is passed to Util.handlePrintConversionException instead of
            // ending serialization here.
            try {
                context.text(((String) _Basedn), "Basedn");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Certmaps!= null) {
            context.startAttribute("", "certmaps");
            try {
                context.text(((String) _Certmaps), "Certmaps");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "database");
        try {
            context.text(((String) _Database), "Database");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            // Unlike the other attributes, id is passed an empty field name rather than its own
            // name.
            context.text(((String) _Id), "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.endAttributes();
        context.endElement();
    }

    /**
     * Both hooks are left empty, because serializeBody already writes the whole element, its
     * attributes included.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return AuthDb.class;
    }

    /**
     * The grammar is deserialized only on the first call and then reused. Each call still wraps it
     * in a new REDocumentDeclaration, so validators are not shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Moves through the states 0 to 14. State 0 waits for the auth-db start tag. States 1, 4, 7
     * and 10 check basedn, certmaps, database and id in turn. Each attribute also has an "inside"
     * state and an "after text" state (2/3, 5/6, 8/9, 11/12). State 13 waits for the end tag, and
     * state 14 hands events back to the parent. For example, <auth-db database="d" id="x"/> goes
     * 0→1 on enterElement, then 1→4→7→10→13→14 on leaveElement.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Runs the normal constructor first and then overrides the starting state, so a caller can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AuthDbImpl, the object the eatText methods write into.
         */
        public Object owner() {
            return AuthDbImpl.this;
        }

        /**
         * The loop repeats through continue until one case returns. A case that breaks hands the
         * event to the base class as unexpected.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        // The == tests compare String references, so they match only when the
                        // incoming name and namespace are the same instances as these literals.
                        if (("auth-db" == ___local)&&("" == ___uri)) {
                            // Pushing the start tag's attributes lets later states read them
                            // through getAttribute and eatAttribute, without separate attribute
                            // events.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // When basedn is absent the state still advances to 4, which makes it
                    // optional. The same pattern makes certmaps optional in state 4.
                    case  1:
                        attIdx = context.getAttribute("", "basedn");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "certmaps");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                        }
                        continue;
                    // There is no else branch here. A missing database attribute falls to the
                    // break and reaches the base handler instead of moving on, and id in state 10
                    // works the same way.
                    case  7:
                        attIdx = context.getAttribute("", "database");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 13;
                            continue;
                        }
                        break;
                    // Once the element has closed, any further start tag belongs to the parent, so
                    // control reverts to it.
                    case  14:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Each eatText method normalises whitespace with WhiteSpaceProcessor.replace, which turns
         * tab, CR and LF into spaces, then stores the result in one field: 1 is database, 2
         * basedn, 3 certmaps and 4 id. Conversion errors go to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Database = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _Basedn = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                _Certmaps = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                _Id = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1 to 10 repeat the attribute checks from enterElement. This lets an end tag that
         * arrives straight after the start tag still consume the pushed attributes before the end
         * of the element is matched.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "basedn");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "certmaps");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                        }
                        continue;
                    case  7:
                        attIdx = context.getAttribute("", "database");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 13;
                            continue;
                        }
                        break;
                    // The end tag counts only after all four attribute checks are done.
                    // popAttributes here balances the pushAttributes call from state 0.
                    case  13:
                        if (("auth-db" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes reported as separate events. A matching name moves to its "inside"
         * state (2, 5, 8 or 11), where handleText takes the value. A non-matching name in state 1
         * or 4 skips that optional attribute and re-checks the same event against the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        if (("basedn" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        if (("certmaps" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                        }
                        continue;
                    case  7:
                        if (("database" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        // An attribute other than database at this point is not allowed to pass,
                        // so it reaches the base handler.
                        break;
                    case  10:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The odd states 3, 6, 9 and 12 confirm that the attribute just closed is the one whose
         * text was read, then move to the next check. The other cases repeat the pushed-attribute
         * scan, so that values still in the pushed set are used up.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "basedn");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  3:
                        if (("basedn" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "certmaps");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 7;
                            continue;
                        } else {
                            state = 7;
                        }
                        continue;
                    case  6:
                        if (("certmaps" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "database");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 10;
                            continue;
                        }
                        break;
                    case  9:
                        if (("database" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 13;
                            continue;
                        }
                        break;
                    case  12:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in an "inside" state (2, 5, 8 or 11) becomes that attribute's value and moves to
         * the matching "after" state. In the check states, text first drains any pushed
         * attributes. Any RuntimeException is passed to handleUnexpectedTextException with the
         * offending text.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "basedn");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                            }
                            continue;
                        case  2:
                            eatText2(value);
                            state = 3;
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "certmaps");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 7;
                                continue;
                            } else {
                                state = 7;
                            }
                            continue;
                        case  5:
                            eatText3(value);
                            state = 6;
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "database");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 10;
                                continue;
                            }
                            // If database is not in the pushed set, the text is dropped here
                            // rather than reported. State 10 does the same for id.
                            return ;
                        case  8:
                            eatText1(value);
                            state = 9;
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 13;
                                continue;
                            }
                            return ;
                        case  11:
                            eatText4(value);
                            state = 12;
                            return ;
                        case  14:
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, including 0 and 13, is silently ignored.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
