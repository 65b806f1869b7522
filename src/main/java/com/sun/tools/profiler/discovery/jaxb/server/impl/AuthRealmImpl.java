/*
 * Holds the data of one auth-realm element with no namespace: two string attributes, classname and
 * name, plus a list of property children. It converts that data to and from XML through the
 * runtime's XMLSerializer and UnmarshallingContext. serializeBody writes the element in passes:
 * the children's namespace URIs first, then the two attributes and the children's attributes, then
 * the children's bodies. Reading goes through the inner Unmarshaller, a state machine driven by
 * SAX-style callbacks that writes straight into the enclosing object's fields. It expects the
 * element start, then the classname value, then the name value, then zero or more property
 * elements, then the element end.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.AuthRealm;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AuthRealmImpl
    implements AuthRealm, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    protected String _Classname;
    /**
     * Holds the property children in document order; serializeBody casts every entry to
     * JAXBObject, so only such objects may be stored here.
     */
    protected ListImpl _Property;
    protected String _Name;
    /**
     * Points at JAXBVersion so that loading this class also ties in that class.
     */
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances and filled lazily by createRawValidator on its first call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthRealm.class;
    }

    /**
     * Together with the local name below, this gives the element's qualified name as the empty
     * namespace plus auth-realm, matching what serializeBody writes and what the unmarshaller
     * accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "auth-realm";
    }

    /**
     * The list is created here so that getProperty, serializeBody's size() calls and the
     * unmarshaller's add() calls never see null.
     */
    public AuthRealmImpl() {
        _Property = new ListImpl(new ArrayList());
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    /**
     * Returns the field itself rather than a copy, so callers add or remove property children by
     * changing this list.
     */
    public List getProperty() {
        return _Property;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance; parsed values land in this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthRealmImpl.Unmarshaller(context);
    }

    /**
     * The order of calls is fixed by the serializer protocol: start the element, declare URIs, end
     * the namespace declarations, write the attributes, end the attributes, write the body, then
     * end the element. Three separate indices walk _Property from 0, once for each pass.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
        context.startElement("", "auth-realm");
        int idx_0 = idx;
        while (idx_0 != len) {
            context.childAsURIs(((JAXBObject) _Property.get(idx_0++)), "Property");
        }
        context.endNamespaceDecls();
        int idx_1 = idx;
        // Conversion failures for either attribute go to Util.handlePrintConversionException
        // instead of propagating, and the attribute is still closed by endAttribute.
        context.startAttribute("", "classname");
        try {
            context.text(_Classname, "Classname");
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
        // Children may add attributes to this element, which is why their attribute pass sits
        // before endAttributes.
        while (idx_1 != len) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx_1++)), "Property");
        }
        context.endAttributes();
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Property.get(idx++)), "Property");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Property.size();
    }

    public Class getPrimaryInterface() {
        return AuthRealm.class;
    }

    /**
     * The grammar is deserialized once and kept in schemaFragment; each call wraps the shared
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the start tag; 1 awaits classname; 2 and 3 are inside classname when it
     * arrives as attribute events; 4 awaits name; 5 and 6 are inside name; 7 and 8 accept property
     * children; 9 means the element has closed. For example, with auth-realm classname A and name
     * B holding one property, the start tag moves 0 to 1, and the property start then eats A
     * (state 4), eats B (state 7) and spawns a child that returns to state 8. The end tag pops the
     * attributes and reaches state 9.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the enclosing AuthRealmImpl that this handler fills.
         */
        public Object owner() {
            return AuthRealmImpl.this;
        }

        /**
         * Each case either returns once the event is consumed or uses continue to re-run the
         * switch after a state change. A break hands the event to the base class handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0:
                        // Names are compared with ==, so a match needs the incoming strings to be
                        // the same instances as these literals, as with interned names.
                        if (("auth-realm" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                    break;
                    // A child element is parsed by a PropertyImpl handler and added to the list,
                    // and control returns here in state 8. Any other element makes property
                    // optional: the state moves to 8 and the event is tried again.
                    case  7:
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Note that state 8 uses break rather than continue, so a second
                        // non-property element goes to the base class.
                        state = 8;
                    continue;
                    case  8:
                        if (("property" == ___local)&&("" == ___uri)) {
                            _Property.add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                    break;
                    case  1:
                        // The attributes pushed in state 0 are searched here on the next event,
                        // whatever kind it is. eatAttribute takes the value so that the same
                        // attribute is not read twice.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 4;
                            continue;
                        }
                    break;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 7;
                            continue;
                        }
                    break;
                    // After the end tag, the next event belongs to the parent handler, so control
                    // and the event are passed back to it.
                    case  9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached when no case consumed the event, for example an unexpected element or a
                // missing classname or name attribute.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Stores the name value after WhiteSpaceProcessor.replace. Conversion failures go to
         * handleParseConversionException and do not propagate.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Name = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, but for the classname field.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Classname = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while classname and name are still pending, for an element with no
         * children. States 1 and 4 therefore consume them here before state 8 accepts the closing
         * auth-realm.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  7:
                        state = 8;
                    continue;
                    case  8:
                        // Popping here balances the pushAttributes in enterElement's state 0.
                        if (("auth-realm" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                    break;
                    case  1:
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 4;
                            continue;
                        }
                    break;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 7;
                            continue;
                        }
                    break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Handles attributes delivered as separate events, not through the pushed attribute set.
         * classname leads to state 2 and name to state 5, and the text and leaveAttribute handlers
         * finish the path.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        if (("classname" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                    break;
                    case  4:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                    break;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // After both attributes, an attribute event is retried in state 8. There it
                    // has no case, so it leaves the loop and goes to the base class.
                    case  7:
                        state = 8;
                    continue;
                }
                break;
            } while (true);
            // Reached both through the break above and when no case matches.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  7:
                        state = 8;
                    continue;
                    // Closing the name attribute completes the attribute-event path and opens the
                    // children section.
                    case  6:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                    break;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 4;
                            continue;
                        }
                    break;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 7;
                            continue;
                        }
                    break;
                    // Closing the classname attribute moves on to waiting for name.
                    case  3:
                        if (("classname" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                    break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * A RuntimeException from any step goes to handleUnexpectedTextException with the
         * offending text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  7:
                            state = 8;
                        continue;
                        // Text inside the classname attribute, as opposed to text read from the
                        // pushed attributes.
                        case  2:
                            eatText2(value);
                            state = 3;
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 7;
                                continue;
                            }
                        break;
                        case  1:
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 4;
                                continue;
                            }
                        break;
                        case  9:
                            revertToParentFromText(value);
                            return ;
                        // Text inside the name attribute; state 6 then waits for that attribute to
                        // close.
                        case  5:
                            eatText1(value);
                            state = 6;
                            return ;
                    }
                    // Text in a state with no case, such as 0 or 8, leaves the loop here and is
                    // dropped without reaching the base class.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
