/*
 * Holds one servlet-mapping element, with a servlet-name child, a url-pattern child and an
 * optional attribute stored as _Id, and converts it to and from XML through the JAXB runtime.
 * Reading goes through the inner Unmarshaller, a state machine driven by SAX-style enter, leave
 * and text callbacks. It fills the three fields of the enclosing instance and hands the two child
 * elements to handlers created for them. Writing goes through serializeBody, which emits the
 * element in the serializer's phases: namespace URIs, then attributes, then body. Validation uses
 * a schema grammar that is loaded once and kept in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.ServletMapping;
import com.sun.tools.profiler.discovery.jaxb.web.ServletName;
import com.sun.tools.profiler.discovery.jaxb.web.UrlPattern;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the runtime's interfaces so that the same object can be unmarshalled, serialized,
 * validated and looked up by its _Id.
 */
public class ServletMappingImpl implements ServletMapping, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    private final static long serialVersionUID = 5L;
    protected UrlPattern _UrlPattern;
    protected ServletName _ServletName;
    /**
     * Null when the attribute was absent; serializeBody then writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Null until the first createRawValidator call, which fills it; every later instance reuses
     * the same grammar.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ServletMapping.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "servlet-mapping";
    }

    public UrlPattern getUrlPattern() {
        return _UrlPattern;
    }

    public void setUrlPattern(UrlPattern value) {
        _UrlPattern = value;
    }

    public ServletName getServletName() {
        return _ServletName;
    }

    public void setServletName(ServletName value) {
        _ServletName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServletMappingImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls must follow the serializer's phase order: each child's URIs, then the end of
        // namespace declarations, then attributes, then bodies, then the end tag.
        context.startElement("", "servlet-mapping");
        context.childAsURIs(((JAXBObject) _ServletName), "ServletName");
        context.childAsURIs(((JAXBObject) _UrlPattern), "UrlPattern");
        context.endNamespaceDecls();
        // Only a non-null _Id produces an attribute, so a mapping read without one round-trips
        // without one.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The id passes through context.onID before it is written, and a conversion
                // failure is reported through Util.handlePrintConversionException rather than
                // thrown out of serialization.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children get their attribute phase only after this element's own attribute is complete,
        // so their attributes land on their own elements in the later body phase.
        context.childAsAttributes(((JAXBObject) _ServletName), "ServletName");
        context.childAsAttributes(((JAXBObject) _UrlPattern), "UrlPattern");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ServletName), "ServletName");
        context.childAsBody(((JAXBObject) _UrlPattern), "UrlPattern");
        context.endElement();
    }

    /**
     * Both hooks are empty because this element writes its start tag, attribute and children
     * entirely inside serializeBody.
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
     * Returns the same value as getId, under the name the IdentifiableObject interface uses.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return this.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call returns a new REDocumentDeclaration, but they all wrap the single cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses states 0 (before the start tag), 1 (start tag seen, attribute not yet handled), 2 and 3
     * (inside the attribute), 4 (expecting servlet-name), 5 (expecting url-pattern), 6 (expecting
     * the end tag) and 7 (done).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ServletMappingImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop exists for the continue paths: after a state change the same event is
            // dispatched again under the new state.
            while (true) {
                switch (state) {
                    case  0 :
                        // The attributes are pushed here so that state 1 can look up the attribute
                        // whatever event arrives next.
                        if (("servlet-mapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // consume the id attribute if present, then move on to the child elements
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  4 :
                        if (("servlet-name" == ___local)&&("" == ___uri)) {
                            // The 5 is the state in which parsing resumes, and 5 is the only state
                            // that accepts url-pattern, which enforces servlet-name before
                            // url-pattern. Example: a start tag, then <servlet-name> arriving in
                            // state 1, consumes the attribute, moves to 4, loops, and spawns the
                            // child here.
                            ServletMappingImpl.this._ServletName = (ServletNameImpl)spawnChildFromEnterElement((ServletNameImpl.class), 5, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  5 :
                        if (("url-pattern" == ___local)&&("" == ___uri)) {
                            ServletMappingImpl.this._UrlPattern = (UrlPatternImpl)spawnChildFromEnterElement((UrlPatternImpl.class), 6, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Once the end tag is consumed, any further event belongs to the enclosing
                    // element and is passed back to the parent handler.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Events that match no case, such as an unexpected element name, go to the base
                // class handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The raw attribute value is registered in the context's ID table, and the
                // returned value is what gets stored. A failure goes to
                // handleParseConversionException instead of propagating.
                ServletMappingImpl.this._Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Example: an empty <servlet-mapping/> reaches here in state 1, the attribute
                    // is handled, the state becomes 4, and the loop falls to super.leaveElement,
                    // since state 4 has no end-tag case.
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  6 :
                        // Pops the attributes pushed in state 0, keeping the context's attribute
                        // stack balanced.
                        if (("servlet-mapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute event moves to state 2 so that handleText stores
                        // its value. Any other attribute skips straight to the child elements.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // Closing the attribute that was opened in state 1 returns to state 4 to wait
                    // for servlet-name.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    this.eatText1(v);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // Text in state 2 is the attribute value. Moving to 3 means only
                        // leaveAttribute can continue from here.
                        case  2 :
                            this.eatText1(value);
                            state = 3;
                            return;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as whitespace between the child elements,
                        // is dropped without error.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
