/*
 * Binds one mime-type element in the empty namespace to two strings: its text content and an
 * optional attribute value that is recorded as an ID. Unmarshalling goes through the inner
 * Unmarshaller, a state machine fed SAX-style events by an UnmarshallingContext, which fills
 * _Content and _Id on the enclosing instance. Marshalling goes the other way through
 * serializeBody, which writes the element, the attribute only when _Id is set, and the content
 * text. createRawValidator supplies a validation grammar that is deserialized once and cached in a
 * static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.MimeType;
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

public class MimeTypeImpl
    implements MimeType, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text content of the element; set by the unmarshaller in state 4 and written as the element
     * text by serializeBody.
     */
    protected String _Content;
    /**
     * Set by eatText1 from context.addToIdTable, so after parsing it holds what the ID table
     * returned rather than the raw text; when null, serializeBody writes no attribute.
     */
    protected String _Id;
    private static final long serialVersionUID = 5L;

    public static final Class version = JAXBVersion.class;

    /**
     * Together with ____jaxb_ri____getLocalName, reports the element this object stands for: local
     * name mime-type in the empty namespace.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return MimeType.class;
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "mime-type";
    }

    public String getContent()
    {
        return _Content;
    }

    public void setContent(String value)
    {
        _Content = value;
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the whole element in the order the serializer expects: start tag, end of namespace
     * declarations, attributes, end of attributes, text, end tag. Conversion failures for the ID
     * or the content go to Util.handlePrintConversionException instead of propagating directly.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "mime-type");
        context.endNamespaceDecls();
        if (_Id != null)
        {
            context.startAttribute("", "");
            try
            {
                // The ID passes through onID before it is written, so the serializer sees it tied
                // to this object.
                context.text(context.onID(this, _Id), "");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called whether or not the attribute was written, so the call sequence is the same in
        // both cases.
        context.endAttributes();
        try
        {
            context.text(_Content, "Content");
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already emits the full element, including its attribute.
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
     * Returns the same value as getId, for the IdentifiableObject interface.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return MimeType.class;
    }

    /**
     * Deserializes the grammar on the first call and keeps it in the static schemaFragment; each
     * call wraps that shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    // States: 0 before the element, 1 reading attributes, 2-3 inside the id attribute,
    // 4 expecting content text, 5 expecting the end tag, 6 finished.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-------");
        }
        
        /**
         * Lets a caller resume parsing from a given state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
        
        public Object owner()
        {
            return MimeTypeImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
        {
            int attIdx;
            switch(state)
            {
            // State 6 means this element is finished, so the event belongs to the parent handler
            // and is handed back to it.
            case 6:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case 0:
                // A matching start tag pushes its attributes onto the context so that state 1 can
                // look them up; popAttributes in state 5 of leaveElement undoes this push, so the
                // two must stay paired.
                if(("mime-type" == ___local)&&("" == ___uri))
                {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            case 1:
                // In state 1 any event first consumes the pending attribute if it is present, then
                // moves to state 4 and lets the base class handle the event. For example, a child
                // start tag with no attribute present goes from state 1 to 4, then to
                // super.enterElement.
                attIdx = context.getAttribute("", "");
                if(attIdx>=0)
                {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                    break;
                } else
                {
                    state = 4;
                }
                break;
            }
            // Events that match no case fall through to the base class, including events in state
            // 1 after the attribute step.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        /**
         * Routes the value through the context's ID table and stores the result in _Id; a failure
         * goes to handleParseConversionException rather than escaping.
         */
        private void eatText1(final String value)
        throws SAXException
        {
            try
            {
                _Id = context.addToIdTable(value);
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
        {
            int attIdx;
            switch(state)
            {
            case 6:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case 5:
                // The end tag is accepted only after content has been read; popping the attributes
                // before state 6 balances the push made at the start tag.
                if(("mime-type" == ___local)&&("" == ___uri))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            case 1:
                attIdx = context.getAttribute("", "");
                if(attIdx>=0)
                {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                    break;
                } else
                {
                    state = 4;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
        {
            switch(state)
            {
            case 6:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            case 1:
                // An attribute event with an empty name starts the path from state 2 to 3 to 4;
                // any other attribute moves straight to state 4 and is passed to the base class.
                if(("" == ___local)&&("" == ___uri))
                {
                    state = 2;
                    return;
                } else
                {
                    state = 4;
                    break;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
        {
            int attIdx;
            switch(state)
            {
            case 6:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            case 3:
                // Closing the empty-named attribute after its value was read in state 2 leaves the
                // handler waiting for content.
                if(("" == ___local)&&("" == ___uri))
                {
                    state = 4;
                    return;
                }
                break;
            case 1:
                attIdx = context.getAttribute("", "");
                if(attIdx>=0)
                {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                    break;
                } else
                {
                    state = 4;
                    break;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Any RuntimeException raised while dispatching text is passed, together with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
        throws SAXException
        {
            try
            {
                int attIdx;
                switch(state)
                {
                case 6:
                    revertToParentFromText(value);
                    break;
                case 2:
                    eatText1(value);
                    state = 3;
                    break;
                case 1:
                    attIdx = context.getAttribute("", "");
                    if(attIdx>=0)
                    {
                        final String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        // After the attribute step the method calls itself once in state 4, so the
                        // same text becomes content. For example, text x in state 1 with no
                        // attribute sets state 4, then the recursive call stores x in _Content and
                        // ends in state 5.
                        handleText(value);
                        break;
                    } else
                    {
                        state = 4;
                        handleText(value);
                        break;
                    }
                // Only text arriving in state 4 becomes content; text in states 0, 3 or 5 matches
                // no case and the method returns without storing it.
                case 4:
                    eatText2(value);
                    state = 5;
                    break;
                }
                return;
            }
            catch (RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Stores the text as given in _Content and moves no state itself; the caller sets state 5.
         */
        private void eatText2(final String value)
        throws SAXException
        {
            try
            {
                _Content = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }
        
    }

}
