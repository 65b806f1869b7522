/*
 * Holds one query element: an optional description, a required query-method, an optional
 * result-type-mapping, a required ejb-ql child and an optional id string, and converts it to and
 * from XML. Writing goes through serializeBody, which walks the children three times, for
 * namespace URIs, for attributes and for body content. Reading goes through the inner
 * Unmarshaller, a numbered-state machine that parser events drive from the opening query tag to
 * its close. That machine hands each child element to a spawned child handler, and the handler's
 * result is stored straight into this object's fields. createRawValidator builds validators from a
 * grammar cached in a static field that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbQl;
import com.sun.tools.profiler.discovery.jaxb.ejb.Query;
import com.sun.tools.profiler.discovery.jaxb.ejb.QueryMethod;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResultTypeMapping;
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

public class QueryImpl implements Query, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject{

    /**
     * Fixed serialization stamp, so serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 5L;
    protected EjbQl _EjbQl;
    protected Description _Description;
    protected ResultTypeMapping _ResultTypeMapping;
    protected QueryMethod _QueryMethod;
    protected String _Id;
    /**
     * Referencing JAXBVersion's class here means this class cannot load without it.
     */
    public final static Class version = (JAXBVersion.class);

    /**
     * Returns the same interface that getPrimaryInterface reports.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Query.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The local name reported here is the same one that enterElement matches in state 0 to begin
     * unmarshalling.
     */
    public String ____jaxb_ri____getLocalName() {
        return "query";
    }

    public EjbQl getEjbQl() {
        return _EjbQl;
    }

    public void setEjbQl(EjbQl value) {
        _EjbQl = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ResultTypeMapping getResultTypeMapping() {
        return _ResultTypeMapping;
    }

    public void setResultTypeMapping(ResultTypeMapping value) {
        _ResultTypeMapping = value;
    }

    public QueryMethod getQueryMethod() {
        return _QueryMethod;
    }

    public void setQueryMethod(QueryMethod value) {
        _QueryMethod = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The children are emitted in schema order: description, query-method, result-type-mapping,
     * ejb-ql. That order is walked three times because namespace declarations must all be closed
     * before any attribute is written, and every attribute must be written before body content
     * begins. Optional children are skipped when null, and the id attribute follows the URI pass.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "query");
        // The loop body runs exactly once, so the description is visited at most once per pass.
        for (int __i = 1; __i > 0; --__i) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // Query-method has no null check because the element is required; the same holds for
        // ejb-ql below.
        context.childAsURIs(((JAXBObject) _QueryMethod), "QueryMethod");
        for (int __i = 1; __i > 0; --__i) {
            if (_ResultTypeMapping!= null) {
                context.childAsURIs(((JAXBObject) _ResultTypeMapping), "ResultTypeMapping");
            }
        }
        context.childAsURIs(((JAXBObject) _EjbQl), "");
        // Closes the namespace phase; the attribute phase, including the id attribute, must come
        // after this call.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the id to the serializer for identifier tracking before its text is
                // written. A conversion failure is passed to Util rather than thrown from here.
                context.text(context.onID(this, ((String) _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int __i = 1; __i > 0; --__i) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _QueryMethod), "QueryMethod");
        for (int __i = 1; __i > 0; --__i) {
            if (_ResultTypeMapping!= null) {
                context.childAsAttributes(((JAXBObject) _ResultTypeMapping), "ResultTypeMapping");
            }
        }
        context.childAsAttributes(((JAXBObject) _EjbQl), "");
        // Ends the attribute phase, after which only child body content may be written.
        context.endAttributes();
        for (int __i = 1; __i > 0; --__i) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((JAXBObject) _QueryMethod), "QueryMethod");
        for (int __i = 1; __i > 0; --__i) {
            if (_ResultTypeMapping!= null) {
                context.childAsBody(((JAXBObject) _ResultTypeMapping), "ResultTypeMapping");
            }
        }
        context.childAsBody(((JAXBObject) _EjbQl), "");
        context.endElement();
    }

    /**
     * Nothing is written here because serializeBody emits the element's own tags, attributes and
     * namespaces itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Lets the runtime find the binding interface for this implementation class.
     */
    public Class getPrimaryInterface() {
        return Query.class;
    }

    /****************************/
    /**** validation methods ****/
    /****************************/

    private static Grammar schemaFragment;
    /**
     * The grammar is deserialized on the first call and kept in the static field. Later calls and
     * other instances reuse it, and each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }


    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the machine at a given state instead of the constructor's default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Child handlers and the context use this to reach the QueryImpl being filled.
         */
        public Object owner() {
            return QueryImpl.this;
        }

        /**
         * State map: 0 waits for the query tag; 1 reads the id attribute; 4 allows description; 5
         * requires query-method; 6 allows result-type-mapping; 7 requires ejb-ql; 8 waits for the
         * closing tag; 9 hands every event back to the parent. Optional states fall through with
         * continue vLoop. For example, a query-method tag seen in state 4 moves the machine to 5
         * and is matched there. Names are compared with ==, so they match only as the same String
         * instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            vLoop:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up the id.
                            // leaveElement pops them when it reaches state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the description subtree. When that
                            // subtree ends, control returns here in state 5, the number passed in.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue vLoop;
                    case  5 :
                        if (("query-method" == ___local)&&("" == ___uri)) {
                            _QueryMethod = ((QueryMethodImpl) spawnChildFromEnterElement((QueryMethodImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  7 :
                        if (("ejb-ql" == ___local)&&("" == ___uri)) {
                            _EjbQl = ((EjbQlImpl) spawnChildFromEnterElement((EjbQlImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  1 :
                        // The id is taken from the pushed attribute set, whichever event arrives
                        // first. Whether or not it is found, the machine moves on to 4 and re-runs
                        // the current event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue vLoop;
                        }
                        state = 4;
                        continue vLoop;
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  6 :
                        if (("result-type-mapping" == ___local)&&("" == ___uri)) {
                            _ResultTypeMapping = ((ResultTypeMappingImpl) spawnChildFromEnterElement((ResultTypeMappingImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 7;
                        continue vLoop;
                }
                // Any event that no state accepts is handed to the base class, which handles
                // unexpected input.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * addToIdTable registers the value with the unmarshalling context before it is stored as
         * the id. A conversion failure is reported through handleParseConversionException, and the
         * id is then left unchanged.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 4 and 6 skip their optional children when an end tag arrives first. State 1 still
         * picks up the id before moving on.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            vLoop:
            while (true) {
                switch (state) {
                    case  8 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done on entry, then parks in 9 so the
                            // parent receives any later events.
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  4 :
                        state = 5;
                        continue vLoop;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue vLoop;
                        }
                        state = 4;
                        continue vLoop;
                    case  6 :
                        state = 7;
                        continue vLoop;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute events handle an id that arrives as a separate attribute. State 1 moves to 2
         * when the name matches, and any other attribute skips ahead to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            vLoop:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue vLoop;
                    case  6 :
                        state = 7;
                        continue vLoop;
                    case  4 :
                        state = 5;
                        continue vLoop;
                    case  9 :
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
            int attIdx;
            vLoop:
            while (true) {
                switch (state) {
                    case  6 :
                        state = 7;
                        continue vLoop;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  4 :
                        state = 5;
                        continue vLoop;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue vLoop;
                        }
                        state = 4;
                        continue vLoop;
                    // State 3 is reached after the id text has been consumed. Closing that same
                    // attribute returns the machine to the child sequence at 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 2 the text is the id attribute's value. Text in states not listed is ignored,
         * because the method returns without calling the base class.
         */
        public void handleText(final String $value)
            throws SAXException
        {
            try {
                int attIdx;
                vLoop:
                while (true) {
                    switch (state) {
                        case  2 :
                            eatText1($value);
                            state = 3;
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 4;
                                continue vLoop;
                            }
                            state = 4;
                            continue vLoop;
                        case  4 :
                            state = 5;
                            continue vLoop;
                        case  9 :
                            revertToParentFromText($value);
                            return;
                        case  6 :
                            state = 7;
                            continue vLoop;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
