/*
 * Binds an init-param XML element to a Java object that holds a parameter name, a parameter value,
 * an optional description and an identifier string. serializeBody writes the element in three
 * passes over the same children: namespace URIs, then attributes, then body content. The
 * identifier is written as an attribute through the serializer's onID call. The inner Unmarshaller
 * is a state machine driven by enter/leave element, enter/leave attribute and text callbacks. It
 * fills the enclosing object's fields directly and hands each child element to a spawned child
 * handler, which resumes this handler at a fixed next state; after the closing tag it passes every
 * further event to its parent handler.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.InitParam;
import com.sun.tools.profiler.discovery.jaxb.web.ParamName;
import com.sun.tools.profiler.discovery.jaxb.web.ParamValue;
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

/**
 * The fields are protected, so the inner Unmarshaller can write them directly, bypassing the
 * setters; the getters and setters only read and assign the stored references.
 */
public class InitParamImpl
    implements InitParam, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Optional child: serializeBody writes it only when non-null, and the Unmarshaller leaves it
     * unset when no description element follows the parameter value.
     */
    protected Description _Description;
    protected ParamName _ParamName;
    protected ParamValue _ParamValue;
    /**
     * Filled during unmarshalling from the value returned by the context's addToIdTable;
     * serializeBody writes it as an attribute only when non-null.
     */
    protected String _Id;
    public static final Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Shared by all instances and built lazily on the first createRawValidator call, then reused.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return InitParam.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "init-param";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ParamName getParamName() {
        return _ParamName;
    }

    public void setParamName(ParamName value) {
        _ParamName = value;
    }

    public ParamValue getParamValue() {
        return _ParamValue;
    }

    public void setParamValue(ParamValue value) {
        _ParamValue = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each of the three loops below starts id at 1 and runs its body exactly once: 1 > 0
        // enters the body, id drops to 0, and 0 > 0 ends the loop.
        int id = 1;
        // Every child is visited once in each phase, always in the order name, value, description,
        // so the URI, attribute and body phases all see the same children.
        context.startElement("", "init-param");
        context.childAsURIs((((JAXBObject)_ParamName)), "ParamName");
        context.childAsURIs((((JAXBObject)_ParamValue)), "ParamValue");
        for (; id > 0; id --) {
            if (_Description!= null) {
                context.childAsURIs((((JAXBObject)_Description)), "Description");
            }
        }
        context.endNamespaceDecls();
        // The identifier's text is whatever onID returns for this object and _Id; any exception
        // from that call is caught and passed to Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute phase sits between endNamespaceDecls and endAttributes, so children's
        // attributes are written after this element's own identifier attribute.
        context.childAsAttributes((((JAXBObject)_ParamName)), "ParamName");
        context.childAsAttributes((((JAXBObject)_ParamValue)), "ParamValue");
        for (id = 1; id > 0; id --) {
            if (_Description!= null) {
                context.childAsAttributes((((JAXBObject)_Description)), "Description");
            }
        }
        context.endAttributes();
        // The body phase comes last, after endAttributes, and writes the child elements' content
        // before the element is closed.
        context.childAsBody((((JAXBObject)_ParamName)), "ParamName");
        context.childAsBody((((JAXBObject)_ParamValue)), "ParamValue");
        for (id = 1; id > 0; id --) {
            if (_Description!= null) {
                context.childAsBody((((JAXBObject)_Description)), "Description");
            }
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same _Id as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return InitParam.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only when the cached field is still null, but each call
        // returns a new REDocumentDeclaration wrapping the cached grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
         }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Each handler instance fills one enclosing InitParamImpl. The states run from 0 (before the
     * start tag) through 1 (identifier attribute), 2 and 3 (identifier given as attribute events),
     * 4, 5 and 6 (name, value and description children) and 7 (awaiting the end tag) to 8 (done).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume at a chosen state; the assignment must follow this(context) so it
         * replaces whatever state the base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object being filled, not this handler.
         */
        public Object owner() {
            return InitParamImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A state that only advances without consuming the event uses continue outer to retest
            // the same event. For example, state 1 with no identifier attribute moves to 4, and
            // the same element start is then matched against param-name.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals, as happens with interned names.
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes visible to getAttribute and
                            // eatAttribute in state 1; popAttributes in leaveElement state 7
                            // balances this push.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 looks for the identifier among the pushed attributes; if it is
                        // found, its value is consumed and passed through eatText1 into _Id, and
                        // parsing moves on to state 4 either way.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("param-name" == ___local)&&("" == ___uri)) {
                            // The spawned ParamNameImpl handler takes the events of the param-name
                            // element; 5 is the state this handler resumes at when that child
                            // ends, so param-value is expected next.
                            _ParamName = ((ParamNameImpl) spawnChildFromEnterElement((ParamNameImpl.class),5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  5 :
                        if (("param-value" == ___local)&&("" == ___uri)) {
                            _ParamValue = ((ParamValueImpl) spawnChildFromEnterElement((ParamValueImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        // Description is optional. Any other element start moves to state 7 and is
                        // retested there, but no enterElement case handles state 7, so the event
                        // goes to the base class.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class),7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  8 :
                        // After the end tag every event is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the raw identifier through addToIdTable and stores the returned value cast to
         * String; a failure goes to handleParseConversionException and leaves _Id unchanged.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags advance the optional steps: state 1 still consumes a pending identifier
         * attribute, and state 6 skips the missing description.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // Reaching state 6 at an end tag means no description was given; moving to 7
                    // lets this same event close the element.
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        // Only the init-param end tag in state 7 closes the element; other end
                        // tags reach the base class.
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Identifier as attribute events runs through three calls: enterAttribute moves state 1 to
         * 2, handleText stores the value and moves 2 to 3, and leaveAttribute moves 3 to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // An attribute that is not the identifier skips the identifier step and is
                        // retested from state 4, where no case matches, so it goes to the base
                        // class.
                        state = 4;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // Ends the identifier attribute entered in state 1 and resumes at the
                    // param-name step.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1 and 6 only advances the state before retesting, text in state 2 is the
         * identifier value, and text in state 8 goes to the parent.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  2 :
                            // The text received between enterAttribute and leaveAttribute becomes
                            // _Id through the same eatText1 path as an attribute found in state 1.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
