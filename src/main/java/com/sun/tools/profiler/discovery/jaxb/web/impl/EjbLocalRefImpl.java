/*
 * Holds the contents of an ejb-local-ref element and converts them between XML and objects: an
 * optional description, the ejb-ref-name, ejb-ref-type, local-home and local children, an optional
 * ejb-link, and an optional identifier string. serializeBody writes the element by walking the
 * children in one fixed order through three passes: namespace URIs, then attributes, then body
 * content. The nested Unmarshaller rebuilds the same fields from parser events through a numbered
 * state machine whose states follow that same child order. Both directions read and write the
 * shared protected fields. createRawValidator builds a schema grammar on first use and keeps it in
 * a static field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.EjbLink;
import com.sun.tools.profiler.discovery.jaxb.web.EjbLocalRef;
import com.sun.tools.profiler.discovery.jaxb.web.EjbRefName;
import com.sun.tools.profiler.discovery.jaxb.web.EjbRefType;
import com.sun.tools.profiler.discovery.jaxb.web.Local;
import com.sun.tools.profiler.discovery.jaxb.web.LocalHome;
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

public class EjbLocalRefImpl
    implements EjbLocalRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5;
    /**
     * Child fields: a null value means the element is absent. Serialization checks only
     * description and ejb-link for null, so the other four are treated as required.
     */
    protected EjbLink _EjbLink;
    protected Local _Local;
    protected Description _Description;
    protected LocalHome _LocalHome;
    protected EjbRefType _EjbRefType;
    protected EjbRefName _EjbRefName;
    /**
     * Identifier text: unmarshalling registers it through addToIdTable, and serializeBody passes
     * it through onID before writing it.
     */
    protected String _Id;
    /**
     * Ties this class to JAXBVersion by holding that class object.
     */
    public static final Class version = JAXBVersion.class;
    /**
     * Starts null and is filled by the first createRawValidator call, then reused by all later
     * calls on any instance.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same interface that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return EjbLocalRef.class;
    }

    public EjbLocalRefImpl()
    {
    }

    /**
     * The empty namespace and the local name together identify the element. They match the start
     * tag written by serializeBody and the tag tested in unmarshaller states 0 and 10.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "ejb-local-ref";
    }

    public EjbLink getEjbLink()
    {
        return _EjbLink;
    }

    public void setEjbLink(EjbLink value)
    {
        _EjbLink = value;
    }

    public Local getLocal()
    {
        return _Local;
    }

    public void setLocal(Local value)
    {
        _Local = value;
    }

    public Description getDescription()
    {
        return _Description;
    }

    public void setDescription(Description value)
    {
        _Description = value;
    }

    public LocalHome getLocalHome()
    {
        return _LocalHome;
    }

    public void setLocalHome(LocalHome value)
    {
        _LocalHome = value;
    }

    public EjbRefType getEjbRefType()
    {
        return _EjbRefType;
    }

    public void setEjbRefType(EjbRefType value)
    {
        _EjbRefType = value;
    }

    public EjbRefName getEjbRefName()
    {
        return _EjbRefName;
    }

    public void setEjbRefName(EjbRefName value)
    {
        _EjbRefName = value;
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
     * The handler is an inner instance bound to this object, so every parsed value lands in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Each child gets three calls, in the serializer's order: childAsURIs before
     * endNamespaceDecls, childAsAttributes before endAttributes, then childAsBody. All three
     * passes must keep the same child order, which also matches the order unmarshaller states 4
     * through 9 expect.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-local-ref");
        // A loop that starts at 1 and counts down runs its body at most once, so this emits the
        // optional child only when it is not null.
        for(int i = 1; i > 0 && _Description != null; i--)
            context.childAsURIs((JAXBObject)_Description, "Description");

        // Required children are passed without a null check, so what happens when one is null is
        // left to the serializer.
        context.childAsURIs((JAXBObject)_EjbRefName, "EjbRefName");
        context.childAsURIs((JAXBObject)_EjbRefType, "EjbRefType");
        context.childAsURIs((JAXBObject)_LocalHome, "LocalHome");
        context.childAsURIs((JAXBObject)_Local, "Local");
        for(int i = 1; i > 0 && _EjbLink != null; i--)
            context.childAsURIs((JAXBObject)_EjbLink, "");

        context.endNamespaceDecls();
        // The attribute is written only when an identifier is set. A conversion failure inside
        // onID or text goes to Util.handlePrintConversionException, and endAttribute still runs
        // afterwards, so the attribute is always closed.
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
        for(int i = 1; i > 0 && _Description != null; i--)
            context.childAsAttributes((JAXBObject)_Description, "Description");

        context.childAsAttributes((JAXBObject)_EjbRefName, "EjbRefName");
        context.childAsAttributes((JAXBObject)_EjbRefType, "EjbRefType");
        context.childAsAttributes((JAXBObject)_LocalHome, "LocalHome");
        context.childAsAttributes((JAXBObject)_Local, "Local");
        for(int i = 1; i > 0 && _EjbLink != null; i--)
            context.childAsAttributes((JAXBObject)_EjbLink, "");

        context.endAttributes();
        for(int i = 1; i > 0 && _Description != null; i--)
            context.childAsBody((JAXBObject)_Description, "Description");

        context.childAsBody((JAXBObject)_EjbRefName, "EjbRefName");
        context.childAsBody((JAXBObject)_EjbRefType, "EjbRefType");
        context.childAsBody((JAXBObject)_LocalHome, "LocalHome");
        context.childAsBody((JAXBObject)_Local, "Local");
        for(int i = 1; i > 0 && _EjbLink != null; i--)
            context.childAsBody((JAXBObject)_EjbLink, "");

        context.endElement();
    }

    /**
     * Left empty because this element writes its own attributes and namespace declarations inside
     * serializeBody.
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
     * Returns the same value as getId.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return EjbLocalRef.class;
    }

    /**
     * The grammar is deserialized only on the first call. Each call wraps the cached grammar in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    // Unmarshalling Handler
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return EjbLocalRefImpl.this;
        }

        /**
         * State 0 expects the ejb-local-ref start tag. State 1 consumes the identifier attribute
         * if present. State 4 takes an optional description. States 5 to 8 require ejb-ref-name,
         * ejb-ref-type, local-home and local in that order. State 9 takes an optional ejb-link.
         * State 11 hands events back to the parent. Any unmatched case falls through to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets skip-over states chain within one event. Example: in state 1 with no
            // identifier and an ejb-ref-name tag, the state goes 1 to 4, then 4 to 5 because the
            // tag is not description, then 5 matches and the child is spawned.
            while(true)
            {
                switch(state)
                {
                case 0:
                    if("ejb-local-ref" == ___local && "" == ___uri)
                    {
                        // The attributes stay pushed until state 10 pops them, so state 1 can look
                        // them up with getAttribute.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                case 1:
                    // A non-negative index means the attribute exists. eatAttribute consumes it so
                    // it is not reported again.
                    int idx_0 = context.getAttribute("", "");
                    if(idx_0 >= 0)
                    {
                        String v = context.eatAttribute(idx_0);
                        eatText1(v);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 4:
                    if("description" == ___local && "" == ___uri)
                    {
                        // The child handler takes over the events, and this handler resumes in the
                        // given state (5 here) once that child ends.
                        _Description = (DescriptionImpl)spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 5;
                    continue;

                case 5:
                    if("ejb-ref-name" == ___local && "" == ___uri)
                    {
                        _EjbRefName = (EjbRefNameImpl)spawnChildFromEnterElement(EjbRefNameImpl.class, 6, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // A required child is missing or out of order, so super.enterElement deals
                    // with the unexpected tag.
                    break;

                case 6:
                    if("ejb-ref-type" == ___local && "" == ___uri)
                    {
                        _EjbRefType = (EjbRefTypeImpl)spawnChildFromEnterElement(EjbRefTypeImpl.class, 7, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 7:
                    if("local-home" == ___local && "" == ___uri)
                    {
                        _LocalHome = (LocalHomeImpl)spawnChildFromEnterElement(LocalHomeImpl.class, 8, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 8:
                    if("local" == ___local && "" == ___uri)
                    {
                        _Local = (LocalImpl)spawnChildFromEnterElement(LocalImpl.class, 9, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 9:
                    if("ejb-link" == ___local && "" == ___uri)
                    {
                        _EjbLink = (EjbLinkImpl)spawnChildFromEnterElement(EjbLinkImpl.class, 10, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 10;
                    continue;

                // The element has already closed, so this event belongs to the enclosing element.
                case 11:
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
         * Stores whatever addToIdTable returns for the value. Any exception during the lookup is
         * routed to handleParseConversionException instead of propagating from here.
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

        /**
         * An end tag can arrive while optional steps are still pending, so states 1, 4 and 9 skip
         * past them. Example: the element closes right after local, so state 9 moves to 10, the
         * tag matches, and the handler moves to 11.
         */
        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 1:
                    int idx_1 = context.getAttribute("", "");
                    if(idx_1 >= 0)
                    {
                        String v = context.eatAttribute(idx_1);
                        eatText1(v);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 4:
                    state = 5;
                    continue;

                case 9:
                    state = 10;
                    continue;

                case 10:
                    if("ejb-local-ref" == __local && "" == __uri)
                    {
                        // Balances the pushAttributes made in state 0.
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;

                case 11:
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(__uri, __local, __qname);
                return;
            }
        }

        /**
         * In state 1, a matching attribute moves the handler to state 2 to wait for its text.
         * handleText then goes from 2 to 3, and leaveAttribute goes from 3 to 4. Any other
         * attribute skips ahead through the optional states.
         */
        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            // A do loop with a constant-true condition behaves like the while loops above, and
            // continue re-runs the switch.
            do
                switch(state)
                {
                case 1:
                    if("" == __local && "" == __uri)
                    {
                        state = 2;
                        return;
                    }
                    state = 4;
                    continue;

                case 4:
                    state = 5;
                    continue;

                case 9:
                    state = 10;
                    continue;

                case 11:
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return;

                default:
                    super.enterAttribute(__uri, __local, __qname);
                    return;
                }
            while(true);
        }

        /**
         * State 3 closes the identifier attribute read through states 2 and 3. States 1, 4 and 9
         * advance as in leaveElement, and anything else goes to super.leaveAttribute.
         */
        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 1:
                    int idx_2 = context.getAttribute("", "");
                    if(idx_2 >= 0)
                    {
                        String v = context.eatAttribute(idx_2);
                        eatText1(v);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 3:
                    if("" == __local && "" == __uri)
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 4:
                    state = 5;
                    continue;

                case 9:
                    state = 10;
                    continue;

                case 11:
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(__uri, __local, __qname);
                return;
            }
        }

        /**
         * Only state 2 uses the text, as the identifier value. A RuntimeException raised while
         * handling it goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do
                    switch(state)
                    {
                    case 1:
                        int idx_3 = context.getAttribute("", "");
                        if(idx_3 >= 0)
                        {
                            String v = context.eatAttribute(idx_3);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;

                    case 2:
                        eatText1(value);
                        state = 3;
                        return;

                    case 4:
                        state = 5;
                        continue;

                    case 9:
                        state = 10;
                        continue;

                    case 11:
                        revertToParentFromText(value);
                        return;

                    // Text in states with no case here, such as whitespace between child elements,
                    // is dropped without an error.
                    default:
                        return;
                    }
                while(true);
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
            return;
        }

        /**
         * The second argument is passed to the superclass unchanged.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "------------");
        }

        /**
         * Lets a handler resume partway through the machine: this(context) runs first, then state
         * is overwritten with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
    }

}
