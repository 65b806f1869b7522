/*
 * Binds one filter-mapping XML element to a Java object: a list of child element objects plus an
 * optional identifier string. The nested Unmarshaller is a state machine fed SAX-style events. It
 * stores the identifier and appends a filter-name child, then either a url-pattern or a
 * servlet-name child, to the content list. serializeBody walks the same list back out in three
 * passes (namespace URIs, attributes, body) that must run in that order. createRawValidator builds
 * a validator from a grammar cached statically for all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.FilterMapping;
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

public class FilterMappingImpl implements FilterMapping, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Fixed serialization identifier, so instances stay readable across builds as long as the
     * field layout is compatible.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Child element objects in document order; getContent hands out this same list, so caller
     * edits are what serializeBody later writes.
     */
    protected ListImpl _Content;
    /**
     * Identifier value, set by setId or by the unmarshaller through the context's ID table, and
     * written out only when non-null.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (FilterMapping.class);
    }

    /**
     * Together with the local name, this gives the element name that serializeBody writes and the
     * unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "filter-mapping";
    }

    public FilterMappingImpl() {
        super();
        // Content starts empty; it only fills through getContent callers or the unmarshaller.
        _Content = new ListImpl(new ArrayList());
    }

    public List getContent() {
        return this._Content;
    }


    public String getId() {
        return this._Id;
    }


    public void setId(String value) {
        this._Id = value;
    }


    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }


    /**
     * Emits the element in the phases the serializer expects: start tag, child namespace URIs,
     * endNamespaceDecls, own and child attributes, endAttributes, child bodies, end tag. Every
     * pass reads content indexes 0 and 1, so the list must hold at least two JAXBObject items. For
     * example, [filter-name, url-pattern] is visited twice in each pass.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    int bodyIndex = 0;
    int size = _Content.size();
        context.startElement("", "filter-mapping");
        int uriIndex = bodyIndex;
        context.childAsURIs(((JAXBObject) _Content.get(uriIndex++)), "Content");
        context.childAsURIs(((JAXBObject) _Content.get(uriIndex++)), "Content");
        context.endNamespaceDecls();
        int attributeIndex = bodyIndex;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the identifier to the serializer's ID handling before it is written
                // as text; any conversion failure goes to Util instead of aborting serialization.
                context.text(((String) context.onID(this, _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _Content.get(attributeIndex++)), "Content");
        context.childAsAttributes(((JAXBObject) _Content.get(attributeIndex++)), "Content");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Content.get(bodyIndex++)), "Content");
        context.childAsBody(((JAXBObject) _Content.get(bodyIndex++)), "Content");
        context.endElement();
    }

    /**
     * Writes nothing; the attributes of this element are emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    int size = _Content.size();
    int index = 0;
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    int size = _Content.size();
    int index = 0;
    }

    /**
     * Exposes the identifier for identity handling through IdentifiableObject.
     */
    public String ____jaxb____getId() {
        return _Id;
    }


    /**
     * Tracks parsing with the inherited state field: 0 awaits the start tag, 1 has attributes
     * pushed, 2 and 3 read the identifier attribute as an event, 4 awaits filter-name, 5 awaits
     * url-pattern or servlet-name, 6 awaits the end tag, 7 is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler resume at a given state; the state is assigned after the base constructor
         * so it overrides the initial value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return FilterMappingImpl.this;
        }

        /**
         * Names are compared with ==, so they match only when the caller passes the same String
         * instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (( "filter-mapping" == ___local)&&( "" == ___uri)) {
                            // The attributes stay pushed until the matching end tag in state 6
                            // pops them, so state 1 can still read them on the next event.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // The first event after the start tag takes the identifier from the pushed
                        // attributes, then re-dispatches the same event in state 4. For
                        // <filter-mapping ...><filter-name>, the second enterElement consumes the
                        // attribute and then spawns the filter-name child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (( "filter-name" == ___local)&&( "" == ___uri)) {
                            // The spawned child handler takes the element; when it finishes,
                            // control returns here in state 5.
                            _Content.add(((FilterNameImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.FilterNameImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  5 :
                        if (( "url-pattern" == ___local)&&( "" == ___uri)) {
                            // url-pattern and servlet-name are alternatives: both return to state
                            // 6, so only one of them is accepted.
                            _Content.add(((UrlPatternImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.UrlPatternImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (( "servlet-name" == ___local)&&( "" == ___uri)) {
                            _Content.add(((ServletNameImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.ServletNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        // After the end tag, any further event belongs to the enclosing element.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Unmatched events in any state go to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the raw value in the context's ID table and keeps the returned string as _Id;
         * conversion errors go through handleParseConversionException.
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

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Handles an empty element. For <filter-mapping/>, leaveElement arrives in
                    // state 1, the attribute is consumed, and state 4 is not matched here, so the
                    // event goes to the base handler.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        if (( "filter-mapping" == ___local)&&( "" == ___uri)) {
                            // Balances the pushAttributes from state 0 before the handler reports
                            // itself finished.
                            context.popAttributes();
                            state = 7;
                            return ;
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
                        // A matching attribute event moves to state 2 so the next text is taken as
                        // the identifier; any other attribute skips to state 4 and is retried
                        // there.
                        if (( "" == ___local)&&( "" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        // Closing the identifier attribute returns to waiting for the filter-name
                        // child.
                        if (( "" == ___local)&&( "" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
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

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  2 :
                            // Text in state 2 is the identifier attribute's value; state 3 then
                            // waits for leaveAttribute.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text arriving in any other state is ignored.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while text is handled are reported through
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // The grammar is reused, but each call returns a fresh declaration object.
        return new REDocumentDeclaration(schemaFragment);
    }

}
