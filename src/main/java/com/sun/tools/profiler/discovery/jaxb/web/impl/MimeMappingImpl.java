/*
 * Holds a mime-mapping element's extension, MIME type and id, and converts it to and from XML.
 * serializeBody writes the element through an XMLSerializer in phases. The inner Unmarshaller is a
 * state machine that reacts to SAX-style callbacks and fills the fields of its enclosing instance
 * as the start tag, the id attribute and the extension and mime-type children arrive, in that
 * order. Each child element is handled by a spawned child handler that later resumes this one at
 * the next state. After the closing tag, every further event is passed to the parent handler.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Extension;
import com.sun.tools.profiler.discovery.jaxb.web.MimeMapping;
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

public class MimeMappingImpl
    implements MimeMapping, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5;
    protected Extension _Extension;
    protected MimeType _MimeType;
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Built by the first createRawValidator call and then shared by every later call and every
     * instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return com.sun.tools.profiler.discovery.jaxb.web.MimeMapping.class;
    }

    /**
     * The unmarshaller matches this same empty namespace and mime-mapping local name.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "mime-mapping";
    }

    public Extension getExtension()
    {
        return _Extension;
    }

    public void setExtension(Extension value)
    {
        _Extension = value;
    }

    public MimeType getMimeType()
    {
        return _MimeType;
    }

    public void setMimeType(MimeType value)
    {
        _MimeType = value;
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
     * The handler is an inner-class instance bound to this object, so the values it unmarshals are
     * written into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.MimeMappingImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "mime-mapping");
        // Each child is visited once per serializer phase: namespace URIs before
        // endNamespaceDecls, attributes before endAttributes, then bodies before endElement.
        context.childAsURIs((JAXBObject) _Extension, "Extension");
        context.childAsURIs((JAXBObject) _MimeType, "MimeType");
        context.endNamespaceDecls();
        // The id attribute is written only when an id is set. The text emitted is what onID
        // returns for this object and id, and a conversion failure is passed to Util rather than
        // thrown.
        if(_Id != null)
        {
            context.startAttribute("", "");
            try
            {
                context.text(context.onID(this, _Id), "");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes((JAXBObject) _Extension, "Extension");
        context.childAsAttributes((JAXBObject) _MimeType, "MimeType");
        context.endAttributes();
        context.childAsBody((JAXBObject) _Extension, "Extension");
        context.childAsBody((JAXBObject) _MimeType, "MimeType");
        context.endElement();
    }

    /**
     * Both are empty, so a parent that serializes this object gets no attributes or URIs from it;
     * all of its output comes from serializeBody.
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
     * Returns the same field as getId.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return com.sun.tools.profiler.discovery.jaxb.web.MimeMapping.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        // Deserialized only while the static cache is null; every later validator wraps the same
        // grammar.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }


    /**
     * State flow: 0 is the start tag, 1 handles the pushed attributes, 2 and 3 read the id text, 4
     * expects extension, 5 expects mime-type, 6 expects the closing tag, and 7 means finished.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return MimeMappingImpl.this;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "--------");
        }

        /**
         * Runs the public constructor first so the base is set up, then overwrites state so the
         * handler resumes mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 5:
                    // Names are compared with ==, so they match only when the context passes the
                    // same String instances as these literals.
                    if("mime-type" == ___local && "" == ___uri)
                    {
                        // The child handler resumes this one in state 6, where only the closing
                        // mime-mapping tag is accepted.
                        _MimeType = (MimeTypeImpl)spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.MimeTypeImpl.class), 6, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Any event arriving in state 1 first consumes the pushed id attribute, if one
                // exists, then moves to 4 and loops to re-handle the same event. For example,
                // <extension> arriving with no id gives 1, then 4, and spawns the extension child.
                case 1:
                    int attIdx;
                    if((attIdx = context.getAttribute("", "")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 0:
                    if("mime-mapping" == ___local && "" == ___uri)
                    {
                        // Attributes are pushed here so that state 1 can look up the id, and state
                        // 6 pops them at the closing tag.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                case 4:
                    if("extension" == ___local && "" == ___uri)
                    {
                        // Return state 5 makes mime-type the only element accepted next, which
                        // fixes the child order.
                        _Extension = (ExtensionImpl)spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.ExtensionImpl.class), 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // The element is complete, so the event belongs to the enclosing handler.
                case 7:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                // Events that no case accepts fall to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the id after the context adds it to its id table. A conversion failure goes to
         * handleParseConversionException, so _Id is left unset.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Id = context.addToIdTable(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 6:
                    if("mime-mapping" == ___local && "" == ___uri)
                    {
                        // Pops the attributes pushed in state 0, keeping the context's attribute
                        // stack balanced.
                        context.popAttributes();
                        state = 7;
                        return;
                    }
                    break;

                case 1:
                    int attIdx;
                    if((attIdx = context.getAttribute("", "")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 7:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // An attribute other than the id moves to 4 and loops. Because enterAttribute has
                // no case 4, that attribute goes to the base handler.
                case 1:
                    if("" == ___local && "" == ___uri)
                    {
                        state = 2;
                        return;
                    }
                    state = 4;
                    continue;

                case 7:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // Ends the explicit-attribute path that runs from enterAttribute (state 2) through
                // handleText (state 3), after which the extension child is expected.
                case 3:
                    if("" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 1:
                    int attIdx;
                    if((attIdx = context.getAttribute("", "")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 7:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    // Attribute text delivered as a separate event is stored here, and state 3
                    // then waits for the attribute to close.
                    case 2:
                        eatText1(value);
                        state = 3;
                        return;

                    case 1:
                        int attIdx;
                        if((attIdx = context.getAttribute("", "")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;

                    case 7:
                        revertToParentFromText(value);
                        return;

                    // Text in any other state, such as whitespace between children, is ignored.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                // Runtime failures while handling text are reported through the base handler
                // together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
