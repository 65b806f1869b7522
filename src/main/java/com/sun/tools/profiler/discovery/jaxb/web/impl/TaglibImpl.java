/*
 * Binds a taglib XML element to a Java object holding a URI child, a location child and an
 * optional identifier. Reading runs through the inner Unmarshaller, a state machine driven by
 * SAX-style events that fills the enclosing object's fields as matching events arrive. Writing
 * runs through serializeBody, which emits namespace declarations, then attributes, then content,
 * asking each child for its share at every stage. createRawValidator supplies a grammar-based
 * validator from a grammar cached in a static field. Both directions read and write the same three
 * protected fields.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TaglibImpl
    implements com.sun.tools.profiler.discovery.jaxb.web.Taglib, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Gives the same class as getPrimaryInterface, but as a private static helper.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.Taglib.class;
    }

    /**
     * Together with the local name below, this is the element name the runtime reports, and it
     * matches the start tag that Unmarshaller state 0 accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "taglib";
    }
    /**
     * These fields start null until a setter or the Unmarshaller fills them; serializeBody reads
     * all three.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.TaglibLocation _TaglibLocation;
    protected String _Id;
    protected com.sun.tools.profiler.discovery.jaxb.web.TaglibUri _TaglibUri;
    private static final long serialVersionUID = 5L;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    public com.sun.tools.profiler.discovery.jaxb.web.TaglibLocation getTaglibLocation() {
        return _TaglibLocation;
    }

    public void setTaglibLocation(com.sun.tools.profiler.discovery.jaxb.web.TaglibLocation value) {
        _TaglibLocation = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.TaglibUri getTaglibUri() {
        return _TaglibUri;
    }

    public void setTaglibUri(com.sun.tools.profiler.discovery.jaxb.web.TaglibUri value) {
        _TaglibUri = value;
    }

    /**
     * Each call gives a new handler bound to this instance, so the events it receives fill this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TaglibImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Both children are visited three times, the URI child before the location child each
        // time: for namespace URIs, then attributes, then body. Each pass finishes before its
        // matching end call.
        context.startElement("", "taglib");
        context.childAsURIs(((JAXBObject) _TaglibUri), "TaglibUri");
        context.childAsURIs(((JAXBObject) _TaglibLocation), "TaglibLocation");
        context.endNamespaceDecls();
        // The identifier attribute is written only when set. Its value passes through onID first,
        // and a conversion failure goes to Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _TaglibUri), "TaglibUri");
        context.childAsAttributes(((JAXBObject) _TaglibLocation), "TaglibLocation");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _TaglibUri), "TaglibUri");
        context.childAsBody(((JAXBObject) _TaglibLocation), "TaglibLocation");
        context.endElement();
    }

    /**
     * Both methods are empty because this element adds nothing to a parent's attribute or
     * namespace pass; serializeBody writes all of it.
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
     * Gives the runtime's ID handling the same value that getId returns.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.web.Taglib.class);
    }

    /**
     * Shared by every instance and null until the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the static field is null, and each call wraps it in a
     * new document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the taglib start tag. 1 has the attributes pushed and looks for the
     * identifier. 2 and 3 cover an identifier sent as attribute events. 4 expects taglib-uri, 5
     * taglib-location, 6 the closing tag. 7 hands every later event back to the parent. Events
     * matching no case go to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, ("--------"));
        }

        /**
         * Lets a caller start partway through; for example, startState 4 skips the start tag and
         * identifier steps.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return TaglibImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    if (("taglib" == ___local)&&("" == ___uri)) {
                        // The pushed attributes are what state 1 searches, and popAttributes in
                        // state 6 undoes this push.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  4 :
                    if (("taglib-uri" == ___local)&&("" == ___uri)) {
                        // The child handler takes over and, when done, resumes this one in state
                        // 5, so the URI child must precede the location child.
                        TaglibImpl.this._TaglibUri = ((TaglibUriImpl) spawnChildFromEnterElement((TaglibUriImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  5 :
                    if (("taglib-location" == ___local)&&("" == ___uri)) {
                        // After the location child finishes, state 6 accepts only the closing tag.
                        TaglibImpl.this._TaglibLocation = ((TaglibLocationImpl) spawnChildFromEnterElement((TaglibLocationImpl.class), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  7 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // State 1 ends on whatever event comes next. If the attribute is among the
                    // pushed ones, it is consumed and recorded; either way the state becomes 4 and
                    // the same event is replayed. A taglib-uri start tag is then handled by case
                    // 4.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        state = 4;
                        enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value goes through the context's ID table, and the returned string is what
                // gets stored.
                TaglibImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  7 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    // This pop matches the push made in state 0, and afterwards state 7 forwards
                    // everything to the parent.
                    if (("taglib" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  1 :
                    // This is the same consume-then-replay step as in enterElement, so an empty
                    // element still records its identifier before state 4 sees the end tag.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        leaveElement(___uri, ___local, ___qname);
                        return ;
                    } else {
                        state = 4;
                        leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  7 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // A matching attribute start moves to state 2 so its text is captured; any
                    // other attribute jumps to state 4 and is replayed there.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    } else {
                        state = 4;
                        enterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  7 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    // Closing the identifier attribute returns to state 4, ready for the
                    // taglib-uri child.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    } else {
                        state = 4;
                        leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while handling the text is passed to
            // handleUnexpectedTextException along with that text.
            try {
                int attIdx;
                switch (state) {
                    case  7 :
                        revertToParentFromText(value);
                        return ;
                    case  2 :
                        // Text in state 2 is the identifier's value, and state 3 then waits for
                        // the attribute to end.
                        eatText1(value);
                        state = 3;
                        return ;
                    case  1 :
                        // This repeats the state 1 step so that text arriving first still finds
                        // the identifier attribute before being replayed in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            handleText(value);
                            return ;
                        } else {
                            state = 4;
                            handleText(value);
                            return ;
                        }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
