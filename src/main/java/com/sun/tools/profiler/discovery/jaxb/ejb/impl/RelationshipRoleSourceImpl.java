/*
 * Maps a relationship-role-source element with an optional description, a required ejb-name and an
 * optional ID onto an object, and turns it back into XML. serializeBody makes three passes over
 * the children: namespace URIs, then attributes, then body content. Parsing is done by the inner
 * Unmarshaller, a state machine kept in the inherited state field. It moves from the start tag (0)
 * through the attribute (1 to 3), the optional description (4), the ejb-name (5) and the end tag
 * (6) to done (7). Child elements are parsed by handlers it spawns, and each of those resumes it
 * at a given state.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbName;
import com.sun.tools.profiler.discovery.jaxb.ejb.RelationshipRoleSource;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RelationshipRoleSourceImpl implements RelationshipRoleSource, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Optional child; null means the description is left out on output.
     */
    protected Description _Description;
    protected EjbName _EjbName;
    /**
     * ID value as registered in the context's ID table when parsed, or as set by setId.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Built on the first call to createRawValidator and then reused by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same class that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return RelationshipRoleSource.class;
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * Element name with an empty namespace, matched again in the Unmarshaller's states 0 and 6.
     */
    public String ____jaxb_ri____getLocalName()
    {
        return "relationship-role-source";
    }

    public Description getDescription()
    {
        return _Description;
    }

    public void setDescription(Description value)
    {
        _Description = value;
    }

    public EjbName getEjbName()
    {
        return _EjbName;
    }

    public void setEjbName(EjbName value)
    {
        _EjbName = value;
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "relationship-role-source");
        // The loop body runs at most once: i starts at 1 and goes to 0 after one pass, so this
        // acts as an if on a non-null _Description.
        for(int i = 1; i > 0 && _Description != null; i--)
            context.childAsURIs((JAXBObject)_Description, "Description");

        // The ejb-name is written without a null check, unlike the description.
        context.childAsURIs((JAXBObject)_EjbName, "");
        // Closes the URI pass; attribute output may only start after this.
        context.endNamespaceDecls();
        if(_Id != null)
        {
            context.startAttribute("", "");
            try
            {
                // onID hands _Id to the serializer's ID handling before it is written as text; a
                // conversion failure is reported through Util instead of ending the serialization.
                context.text(context.onID(this, _Id), "");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children contribute their attributes, in the same child order as the URI
        // pass.
        for(int j = 1; j > 0 && _Description != null; j--)
            context.childAsAttributes((JAXBObject)_Description, "Description");

        context.childAsAttributes((JAXBObject)_EjbName, "");
        context.endAttributes();
        // Third pass: child element content, again description first and then ejb-name.
        for(int k = 1; k > 0 && _Description != null; k--)
            context.childAsBody((JAXBObject)_Description, "Description");

        context.childAsBody((JAXBObject)_EjbName, "");
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes this element's own attributes and URIs.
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
     * Lets the serializer find this object by the same value getId returns.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return RelationshipRoleSource.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        // Lazily deserializes the grammar once; each call still returns a new declaration over the
        // shared grammar.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner, non-static class, so each handler writes straight into the fields of the object
     * that created it.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return RelationshipRoleSourceImpl.this;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "--------");
        }

        /**
         * Lets a caller start the handler in a later state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            super.state = startState;
        }

        /**
         * Each case either consumes the event and returns, or changes state and continues so the
         * same start tag is checked again; break passes it to the base class.
         */
        public void enterElement(String uri, String local, String qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(super.state)
                {
                case 0:
                    // Names are compared by reference, so the caller must pass the same String
                    // instances as these literals.
                    if("relationship-role-source" == local && "" == uri)
                    {
                        // Saves the start tag's attributes so state 1 can look up and consume one
                        // of them.
                        context.pushAttributes(attrs, false);
                        super.state = 1;
                        return;
                    }
                    break;

                case 1:
                    // State 1 consumes the attribute if there is one and then moves to 4 either
                    // way. For example, for a start tag followed by ejb-name, state 1 goes to 4,
                    // description does not match, so 5 spawns the EjbName handler.
                    attIdx = context.getAttribute("", "");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText1(value);
                        super.state = 4;
                    } else
                    {
                        super.state = 4;
                    }
                    continue;

                case 4:
                    if("description" == local && "" == uri)
                    {
                        // The spawned handler parses the description and resumes this one at state
                        // 5.
                        _Description = (DescriptionImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl.class, 5, uri, local, qname, attrs);
                        return;
                    }
                    super.state = 5;
                    continue;

                case 5:
                    if("ejb-name" == local && "" == uri)
                    {
                        _EjbName = (EjbNameImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbNameImpl.class, 6, uri, local, qname, attrs);
                        return;
                    }
                    // A start tag other than ejb-name in state 5 goes to the base class, because
                    // ejb-name is required.
                    break;

                case 7:
                    // After the end tag, later events belong to the enclosing element.
                    revertToParentFromEnterElement(uri, local, qname, attrs);
                    return;
                }
                super.enterElement(uri, local, qname, attrs);
                return;
            }
        }

        /**
         * Stores what addToIdTable returns, not the raw text; parse failures go to
         * handleParseConversionException.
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

        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(super.state)
                {
                // An end tag can arrive while state 1 is still pending, so the attribute is
                // consumed here as well.
                case 1:
                    attIdx = context.getAttribute("", "");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText1(value);
                        super.state = 4;
                    } else
                    {
                        super.state = 4;
                    }
                    continue;

                // No description: go on to the ejb-name state. State 5 has no case here, so an end
                // tag there goes to the base class.
                case 4:
                    super.state = 5;
                    continue;

                case 6:
                    if("relationship-role-source" == local && "" == uri)
                    {
                        // Removes the attributes pushed in state 0 so the enclosing element's set
                        // is current again.
                        context.popAttributes();
                        super.state = 7;
                        return;
                    }
                    break;

                case 7:
                    revertToParentFromLeaveElement(uri, local, qname);
                    return;
                }
                super.leaveElement(uri, local, qname);
                return;
            }
        }

        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            while(true)
            {
                switch(super.state)
                {
                // The attribute named in this case moves to state 2, where its text is taken; any
                // other attribute moves on to the later states.
                case 1:
                    if("" == local && "" == uri)
                    {
                        super.state = 2;
                        return;
                    }
                    super.state = 4;
                    continue;

                case 4:
                    super.state = 5;
                    continue;

                case 7:
                    revertToParentFromEnterAttribute(uri, local, qname);
                    return;
                }
                super.enterAttribute(uri, local, qname);
                return;
            }
        }

        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(super.state)
                {
                case 1:
                    attIdx = context.getAttribute("", "");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText1(value);
                        super.state = 4;
                    } else
                    {
                        super.state = 4;
                    }
                    continue;

                case 4:
                    super.state = 5;
                    continue;

                // Closing that attribute ends the ID part; parsing continues with the children in
                // state 4.
                case 3:
                    if("" == local && "" == uri)
                    {
                        super.state = 4;
                        return;
                    }
                    break;

                case 7:
                    revertToParentFromLeaveAttribute(uri, local, qname);
                    return;
                }
                super.leaveAttribute(uri, local, qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int attIdx;
                while(true)
                {
                    switch(super.state)
                    {
                    // Text in state 1 first consumes any pending attribute, as in the other
                    // handlers.
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            super.state = 4;
                        } else
                        {
                            super.state = 4;
                        }
                        continue;

                    case 2:
                        // Attribute text from enterAttribute's path becomes the ID; state 3 then
                        // waits for the attribute to end.
                        eatText1(value);
                        super.state = 3;
                        return;

                    case 4:
                        super.state = 5;
                        continue;

                    case 7:
                        revertToParentFromText(value);
                        return;
                    }
                    // Text in states without a case, such as 5 or 6, is dropped without error.
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // Runtime errors raised while handling text are reported with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
