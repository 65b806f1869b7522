/*
 * Represents one web-resource-collection XML element: a required resource name, an optional
 * description, lists of URL patterns and HTTP methods, and an optional ID string. Writing works in
 * three passes over the same children in a fixed order (name, description, URL patterns, HTTP
 * methods): namespace URIs first, then attributes, then element bodies. Reading is done by the
 * inner Unmarshaller, a state machine that receives SAX-style events and stores what it parses
 * directly into the enclosing instance's fields. The schema grammar used for validation is built
 * on first request and then shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.WebResourceCollection;
import com.sun.tools.profiler.discovery.jaxb.web.WebResourceName;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Carries both the reading side (UnmarshallableObject) and the writing side (XMLSerializable), so
 * one instance can be filled from XML, edited through the getters and setters, and written back
 * out.
 */
public class WebResourceCollectionImpl implements WebResourceCollection, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private final static long serialVersionUID = 5L;
    /**
     * Holds HttpMethodImpl children in document order; the Unmarshaller appends to it while
     * reading, and serializeBody writes it after the URL patterns.
     */
    protected ListImpl _HttpMethod;
    protected Description _Description;
    /**
     * Holds UrlPatternImpl children in document order; it is filled before any HTTP method because
     * the Unmarshaller only accepts URL patterns in states 6 and 7.
     */
    protected ListImpl _UrlPattern;
    /**
     * Stays null unless an ID attribute was read or setId was called; serializeBody writes the ID
     * attribute only when this is non-null.
     */
    protected String _Id;
    /**
     * Every serialization pass writes this child unconditionally, casting it to JAXBObject.
     */
    protected WebResourceName _WebResourceName;
    public static final Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return WebResourceCollection.class;
    }

    /**
     * Together with the local name below, this gives the element identity that the Unmarshaller
     * tests when the element starts and ends.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "web-resource-collection";
    }

    /**
     * Both lists start empty rather than null, so the list getters never return null and the
     * Unmarshaller can add to them without checks; the name, description and ID stay null until
     * they are set.
     */
    public WebResourceCollectionImpl() {
        _HttpMethod = new ListImpl(new ArrayList());
        _UrlPattern = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live list rather than a copy, so callers add or remove HTTP methods through it;
     * there is no setter.
     */
    public List getHttpMethod() {
        return _HttpMethod;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Also returns the live list; changes made through it show up in the next serialization.
     */
    public List getUrlPattern() {
        return _UrlPattern;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public WebResourceName getWebResourceName() {
        return _WebResourceName;
    }

    public void setWebResourceName(WebResourceName value) {
        _WebResourceName = value;
    }

    /**
     * The returned handler is bound to this instance, so parsing fills this object's fields rather
     * than creating a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WebResourceCollectionImpl.Unmarshaller(context);
    }

    /**
     * The passes must run in this order: URIs, then endNamespaceDecls, then attributes, then
     * endAttributes, then bodies. Each pass needs its own cursor because the previous pass has
     * already used up its cursors. For example, with a description, two URL patterns and one HTTP
     * method, each pass makes 1 + 1 + 2 + 1 = 5 child calls.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int httpMethodIndex = 0;
        int httpMethodCount = _HttpMethod.size();
        int urlPatternIndex = 0;
        int urlPatternCount = _UrlPattern.size();
        // The element is opened before any child declares namespaces, so those declarations attach
        // to this element.
        context.startElement("", "web-resource-collection");
        int urlPatternCursor = urlPatternIndex;
        int httpMethodCursor = httpMethodIndex;
        context.childAsURIs(((JAXBObject) _WebResourceName), "WebResourceName");
        // This loop runs at most once: the counter starts at 1 and drops to 0 after one pass. It
        // works as an if statement for the optional description.
        for (int descriptionLoop1 = 1; (descriptionLoop1 > 0) && (_Description != null); descriptionLoop1 -= 1) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        while (urlPatternCursor != urlPatternCount) {
            context.childAsURIs(((JAXBObject) _UrlPattern.get(urlPatternCursor++)), "UrlPattern");
        }
        while (httpMethodCursor != httpMethodCount) {
            context.childAsURIs(((JAXBObject) _HttpMethod.get(httpMethodCursor++)), "HttpMethod");
        }
        // Ends the URI pass; attributes can only be written after this point.
        context.endNamespaceDecls();
        int urlPatternCursor2 = urlPatternIndex;
        int httpMethodCursor2 = httpMethodIndex;
        // The ID is passed through onID, which lets the serializer record this object under that
        // ID before the text is written. A conversion failure goes to
        // Util.handlePrintConversionException instead of stopping serialization.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children get a chance to add attributes to this element before it is closed for
        // attributes.
        context.childAsAttributes(((JAXBObject) _WebResourceName), "WebResourceName");
        for (int descriptionLoop2 = 1; (descriptionLoop2 > 0) && (_Description != null); descriptionLoop2 -= 1) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        while (urlPatternCursor2 != urlPatternCount) {
            context.childAsAttributes(((JAXBObject) _UrlPattern.get(urlPatternCursor2++)), "UrlPattern");
        }
        while (httpMethodCursor2 != httpMethodCount) {
            context.childAsAttributes(((JAXBObject) _HttpMethod.get(httpMethodCursor2++)), "HttpMethod");
        }
        // Closes the attribute list; child elements written after this become body content.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _WebResourceName), "WebResourceName");
        for (int descriptionLoop3 = 1; (descriptionLoop3 > 0) && (_Description != null); descriptionLoop3 -= 1) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        // The body pass reuses the original index variables, because no later pass needs them.
        while (urlPatternIndex != urlPatternCount) {
            context.childAsBody(((JAXBObject) _UrlPattern.get(urlPatternIndex++)), "UrlPattern");
        }
        while (httpMethodIndex != httpMethodCount) {
            context.childAsBody(((JAXBObject) _HttpMethod.get(httpMethodIndex++)), "HttpMethod");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int httpMethodIndex = 0;
        int httpMethodCount = _HttpMethod.size();
        int urlPatternIndex = 0;
        int urlPatternCount = _UrlPattern.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int httpMethodIndex = 0;
        int httpMethodCount = _HttpMethod.size();
        int urlPatternIndex = 0;
        int urlPatternCount = _UrlPattern.size();
    }

    /**
     * Returns the same value as getId, for the IdentifiableObject contract used when the
     * serializer resolves IDs.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (WebResourceCollection.class);
    }

    /**
     * Static, so one grammar is shared by every instance once it has been built.
     */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the static field is null. Later calls reuse it, but
     * each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used: 0 waits for the start tag; 1 looks for the ID attribute; 2 and 3 handle the ID
     * read as attribute text; 4 through 8 accept children in schema order; 9 means this element
     * has ended and events belong to the parent. Each handler uses continue to re-dispatch the
     * same event after moving to the next state, and break to pass the event to the base class.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object being filled.
         */
        public Object owner() {
            return WebResourceCollectionImpl.this;
        }

        /**
         * For example, the children name, URL pattern, URL pattern, HTTP method go 4 to 5; then 5
         * to 6 because there is no description; 6 to 7 on the first pattern; 7 stays at 7 on the
         * second; 7 to 8 on the method.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        // The attributes are pushed so that state 1 can look up the ID among them;
                        // leaveElement pops them again in state 8.
                        if (("web-resource-collection" == ___local && "" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // Whether or not the ID attribute is present, the state moves to 4 and the
                    // same start-tag event is handled again there, because it is really the first
                    // child.
                    case 1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // The resource name is required: any other element here goes to the base class
                    // instead of skipping ahead.
                    case 4:
                        if (("web-resource-name" == ___local && "" == ___uri)) {
                            // The 5 passed along is the state this handler resumes in after the
                            // child element has been read.
                            _WebResourceName = ((WebResourceNameImpl) spawnChildFromEnterElement((WebResourceNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // The description is optional: if the element is something else, the state
                    // moves to 6 and the same event is tried against the URL-pattern rule.
                    case 5:
                        if (("description" == ___local && "" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue;
                    // The first URL pattern moves the state to 7. If the element is not a URL
                    // pattern, the state moves to 7 anyway, so zero patterns are accepted.
                    case 6:
                        if (("url-pattern" == ___local && "" == ___uri)) {
                            _UrlPattern.add(((UrlPatternImpl) spawnChildFromEnterElement((UrlPatternImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 7;
                        continue;
                    // State 7 loops back to itself on each further URL pattern, and switches to
                    // state 8 on the first HTTP method. Once an HTTP method has been read, no more
                    // URL patterns are accepted.
                    case 7:
                        if (("url-pattern" == ___local && "" == ___uri)) {
                            _UrlPattern.add(((UrlPatternImpl) spawnChildFromEnterElement((UrlPatternImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("http-method" == ___local && "" == ___uri)) {
                            _HttpMethod.add(((HttpMethodImpl) spawnChildFromEnterElement((HttpMethodImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 8;
                        continue;
                    // Only further HTTP methods are accepted here; any other start tag goes to the
                    // base class.
                    case 8:
                        if (("http-method" == ___local && "" == ___uri)) {
                            _HttpMethod.add(((HttpMethodImpl) spawnChildFromEnterElement((HttpMethodImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // This element is complete, so the start tag belongs to a sibling and is
                    // handed back to the parent handler.
                    case 9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * addToIdTable registers the value with the parsing context and returns the ID to store. A
         * failure goes to handleParseConversionException instead of propagating.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 5 through 7 fall through to 8, so the end tag is accepted after any combination
         * of the optional children. State 4 has no case, so an end tag before the resource name
         * goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        // Only a matching end tag in state 8 finishes the element. It pops the
                        // attributes pushed in state 0 and moves to 9.
                        if (("web-resource-collection" == ___local && "" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 1, the matching attribute moves to state 2 so that its value arrives through
         * handleText. Any other attribute skips to 4 and is handled again from there.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if (("" == ___local && "" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * State 3 is reached only after the ID text was consumed in state 2; closing that
         * attribute returns to state 4, where the children are expected.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case 3:
                        if (("" == ___local && "" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * State 2 is the only state that consumes text, storing it as the ID. Text in states
         * without a case, such as whitespace between children, is dropped by the default branch.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case 2:
                            eatText1(value);
                            state = 3;
                            return;
                        case 5:
                            state = 6;
                            continue;
                        case 6:
                            state = 7;
                            continue;
                        case 7:
                            state = 8;
                            continue;
                        case 9:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
