/*
 * Binds one XML element, named "url-pattern" in the empty namespace, to an object holding its text
 * content and an optional id. serializeBody writes the element through an XMLSerializer, and
 * createRawValidator builds a validator from a grammar cached on first use. The inner Unmarshaller
 * is a state machine driven by SAX-style callbacks that fills the enclosing object's _Content and
 * _Id fields. States run 0 (waiting for the start tag), 1 (checking for the id attribute), 2 and 3
 * (inside that attribute), 4 (expecting content), 5 (content read) and 6 (done, so events go back
 * to the parent handler).
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.UrlPattern;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// implementation of com.sun.tools.profiler.discovery.jaxb.web.UrlPattern
public class UrlPatternImpl implements com.sun.tools.profiler.discovery.jaxb.web.UrlPattern, Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, ValidatableObject
{

    
    /**
     * Gives the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return UrlPattern.class;
    }
    
    
    private static final long serialVersionUID = 5L;
    // ---- fields ----
    protected java.lang.String _Content;
    /**
     * Stays null when the element had no id attribute, and serializeBody then writes no attribute
     * at all.
     */
    protected java.lang.String _Id;
    
    
    /**
     * The namespace and local name pair identifies the element to the runtime and matches what
     * serializeBody writes and what enterElement expects.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "url-pattern";
    }
    
    // ---- field access methods ----
    public String getContent() {
        return _Content;
    }
    
    public void setContent(String __value) {
        _Content = ((String) __value);
    }
    
    public String getId() {
        return _Id;
    }
    
    public void setId(String __value) {
        _Id = ((String) __value);
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new UrlPatternImpl.Unmarshaller(context);
    }
    
    /**
     * Calls must follow the serializer's order: start the element, close the namespace
     * declarations, write attributes, close them, then write the body text and end the element.
     * Conversion failures go to Util.handlePrintConversionException rather than being thrown
     * directly.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "url-pattern");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID links this object to its id value, and the string it returns is what gets
                // written as the attribute text.
                context.text(((String) context.onID(this, _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    
    /**
     * Writes nothing, because serializeBody emits the element's attribute itself.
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
     * Returns the same value as getId, for the runtime's identifiable-object handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }
    
    public final static Class version = JAXBVersion.class;
    
    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.UrlPattern.class;
    }
    
    private static Grammar schemaFragment;
    
    /**
     * The grammar is deserialized on the first call and then shared by every later call and every
     * instance, yet each call still returns a new declaration that wraps it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }
        
        /**
         * Sets state after the main constructor runs, so a handler can resume at a given state
         * rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * Names the enclosing instance as the object this handler fills.
         */
        public Object owner() {
            return UrlPatternImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A case that sets a new state and continues dispatches the same event again in that
            // state. A case that breaks passes the event to the base handler.
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // The identity comparison with literals works only if the names passed in
                        // are interned strings.
                        if (("url-pattern" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed here so that state 1 can later look up and
                            // consume the id attribute from them.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // consume the optional id attribute, then go on to the content
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            // Continuing in state 4 finds no matching case in enterElement, so a
                            // child element is passed to the base handler.
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }
        
        /**
         * addToIdTable records the value as an id for the context, and its result is stored in
         * _Id. Failures are reported through handleParseConversionException instead of being
         * rethrown.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                UrlPatternImpl.this._Id = ((String) context .addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Once the element is closed, any further event belongs to the parent handler.
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // consume the optional id attribute, then go on to the content
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        // The closing tag pops the attributes pushed in state 0, which keeps the
                        // context's attribute stack balanced.
                        if (("url-pattern" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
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
                    // A matching attribute moves to state 2 so that its value arrives through
                    // handleText. Any other attribute skips to state 4, and the re-dispatch then
                    // reaches the default case.
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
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
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        // Leaving the id attribute after its value was read returns the machine to
                        // state 4 to wait for the content.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        // consume the optional id attribute, then go on to the content
                        int attIdx0 = context.getAttribute("", "");
                        if (attIdx0 >= 0) {
                            String v0 = context.eatAttribute(attIdx0);
                            eatText1(v0);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }
        
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            // This is the value of the id attribute when it arrives as an
                            // attribute event rather than through the pushed attribute list.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  1 :
                            // consume the optional id attribute, then go on to the content
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text in states 0, 3 and 5 is ignored.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions thrown while dispatching are reported together with the
                // offending text.
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Stores the text exactly as received, with no trimming or type conversion.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                UrlPatternImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
