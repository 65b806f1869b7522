/*
 * Maps one filter element of a web descriptor to a Java object, reading it from SAX events and
 * writing it back through an XMLSerializer. The outer class holds each child as a field and
 * exposes it through getters and setters, with the init-param children kept in a list. The inner
 * Unmarshaller is a numbered state machine that walks the children in a fixed order, hands each
 * one to a child handler and stores the result in the outer instance's fields. serializeBody
 * writes the same children in that order in three passes, so values set by unmarshalling or by a
 * caller come back out in schema order.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.web.Filter;
import com.sun.tools.profiler.discovery.jaxb.web.FilterClass;
import com.sun.tools.profiler.discovery.jaxb.web.FilterName;
import com.sun.tools.profiler.discovery.jaxb.web.Icon;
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
 * Children are held as interface-typed fields but are always filled with the matching Impl classes
 * by the unmarshaller, and serializeBody casts them to JAXBObject.
 */
public class FilterImpl implements Filter, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;
    protected FilterClass _FilterClass;
    protected DisplayName _DisplayName;
    protected Description _Description;
    /**
     * Created in the constructor and never reassigned, so it is never null; an element with no
     * init-param children leaves it empty.
     */
    protected ListImpl _InitParam;
    protected FilterName _FilterName;
    protected Icon _Icon;
    /**
     * Filled from the element's attribute through the context's ID table, and written back through
     * onID during serialization.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by all instances and built on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Filter.class;
    }

    /**
     * Together with the local name below, gives the element's qualified name; the empty namespace
     * matches the "" URI checks in the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "filter";
    }

    /**
     * Only the init-param list is set up here; every other child starts null until set or
     * unmarshalled.
     */
    public FilterImpl() {
        _InitParam = new ListImpl(new ArrayList());
    }

    public FilterClass getFilterClass() {
        return _FilterClass;
    }

    public void setFilterClass(FilterClass value) {
        _FilterClass = value;
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Returns the field itself, so callers add or remove init-params directly on it; there is no
     * setter for the list.
     */
    public List getInitParam() {
        return _InitParam;
    }

    public FilterName getFilterName() {
        return _FilterName;
    }

    public void setFilterName(FilterName value) {
        _FilterName = value;
    }

    public Icon getIcon() {
        return _Icon;
    }

    public void setIcon(Icon value) {
        _Icon = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so parsed children land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FilterImpl.Unmarshaller(context);
    }

    /**
     * Walks the children three times, for namespace URIs, attributes and body content, because the
     * serializer must see every namespace declaration before any attribute and every attribute
     * before body content. Each pass keeps the order icon, filter-name, display-name, description,
     * filter-class, then the init-params.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        // The size is read once, so all three passes cover the same number of init-params.
        len = _InitParam.size();
        context.startElement("", "filter");
        if (_Icon!= null) {
            context.childAsURIs(((JAXBObject) _Icon), "Icon");
        }
        // Filter-name and filter-class are written without a null check, unlike the optional icon,
        // display-name and description.
        context.childAsURIs(((JAXBObject) _FilterName), "FilterName");
        if (_DisplayName!= null) {
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
        }
        if (_Description!= null) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        context.childAsURIs(((JAXBObject) _FilterClass), "FilterClass");
        for (idx = 0; (idx != len); idx = (idx + 1)) {
            context.childAsURIs(((JAXBObject) _InitParam.get(idx)), "InitParam");
        }
        // Ends the URI pass; the element's own ID attribute is written next, ahead of the
        // children's attribute pass.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object with its ID before the text is written; a conversion
                // failure goes to Util.handlePrintConversionException rather than ending
                // serialization here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Icon!= null) {
            context.childAsAttributes(((JAXBObject) _Icon), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _FilterName), "FilterName");
        if (_DisplayName!= null) {
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
        }
        if (_Description!= null) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _FilterClass), "FilterClass");
        for (idx = 0; (idx != len); idx = (idx + 1)) {
            context.childAsAttributes(((JAXBObject) _InitParam.get(idx)), "InitParam");
        }
        // Closes the start tag; everything after this is element content.
        context.endAttributes();
        if (_Icon != null) {
            context.childAsBody(((JAXBObject) _Icon), "Icon");
        }
        context.childAsBody(((JAXBObject) _FilterName), "FilterName");
        if (_DisplayName!= null) {
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
        }
        if (_Description!= null) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.childAsBody(((JAXBObject) _FilterClass), "FilterClass");
        for (idx = 0; (idx != len); idx = (idx + 1)) {
            context.childAsBody(((JAXBObject) _InitParam.get(idx)), "InitParam");
        }
        context.endElement();
    }

    /**
     * Nothing is written here; the filter's attribute is written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        len = _InitParam.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        len = _InitParam.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Filter.class;
    }

    /**
     * The deserialized grammar is cached in the static field, and each call wraps it in a fresh
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that reads a filter element and its children
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Starts in state 0, waiting for the filter start tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller resume parsing partway, at the given state, instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the outer FilterImpl that this handler fills.
         */
        public Object owner() {
            return FilterImpl.this;
        }

        /**
         * States run in child order: 0 start tag, 1 attribute check, 4 icon, 5 filter-name, 6
         * display-name, 7 description, 8 filter-class, 9 and 10 init-params, 11 done. Optional
         * states move on with continue and re-test the same event, while required states 5 and 8
         * break to the base handler. For example, a filter holding filter-name, filter-class and
         * two init-params goes 0, 1, 4, 5, then 6, 7, 8, then 9, then 10 twice.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // The loop lets a state change and then re-examine the same event; each path ends in
            // return.
            while (true) {
                switch (state) {
                    default:
                        break;
                    // The filter element is finished, so the event belongs to the parent handler.
                    case 11:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Further init-params are spawned with resume state 10, so any number can
                    // follow the first.
                    case 10:
                        if (("init-param" == ___local) && ("" == ___uri)) {
                            _InitParam.add(((InitParamImpl) spawnChildFromEnterElement(InitParamImpl.class, 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // Zero init-params are allowed: with no match, state 10 handles the event
                    // instead.
                    case 9:
                        if (("init-param" == ___local) && ("" == ___uri)) {
                            _InitParam.add(((InitParamImpl) spawnChildFromEnterElement(InitParamImpl.class, 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 10;
                        continue;
                    // Required child: anything other than filter-class here goes to the base
                    // handler.
                    case 8:
                        if (("filter-class" == ___local) && ("" == ___uri)) {
                            _FilterClass = ((FilterClassImpl) spawnChildFromEnterElement(FilterClassImpl.class, 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 7:
                        if (("description" == ___local) && ("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue;
                    case 6:
                        if (("display-name" == ___local) && ("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement(DisplayNameImpl.class, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 7;
                        continue;
                    case 5:
                        if (("filter-name" == ___local) && ("" == ___uri)) {
                            _FilterName = ((FilterNameImpl) spawnChildFromEnterElement(FilterNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 4:
                        if (("icon" == ___local) && ("" == ___uri)) {
                            _Icon = ((IconImpl) spawnChildFromEnterElement(IconImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    // Reached after the start tag; the attribute is looked up among the pushed
                    // attributes, moved into the ID table if present, and parsing moves to the
                    // children either way.
                    case 1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // Attributes are pushed so that state 1 can look up the attribute; the
                    // matching pop happens at the end tag in state 10.
                    case 0:
                        if (("filter" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                // Reached only when no state accepted the element; the base handler deals with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * The value goes through the context's ID table and the returned string is stored;
         * conversion errors go to handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can skip the optional states the same way, but only state 10 accepts the
         * filter end tag, so filter-name and filter-class must both have been read.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case 11:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Popping here balances the push made for the start tag in state 0.
                    case 10:
                        if (("filter" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return;
                        }
                        break;
                    // Any end tag in state 9 means no init-param followed, so it is handled again
                    // in state 10.
                    case 9:
                        state = 10;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    // The attribute can also be consumed here when the first event after the start
                    // tag is an end tag, as with an empty element.
                    case 1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Needed when attributes arrive as separate events: in state 1 a matching attribute moves
         * to state 2 to wait for its text, and any other attribute skips ahead to state 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case 11:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 1:
                        if (("" == ___local)&& ("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            {
                                state = 4;
                                continue;
                            }
                        }
                }
            }
        }

        /**
         * Completes the separate-event path: state 3 accepts the matching attribute's end and
         * moves on to the children at state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 11:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 9:
                        state = 10;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 4:
                        state = 5;
                        continue;

                    case 3:
                        if (("" == ___local)
                                && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 1:
                        {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    final String value = context.eatAttribute(idx);
                                    eatText1(value);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                        }
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in states other than 1, 2 and skippable optional states is dropped, and a
         * RuntimeException raised during handling is passed to handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 11:
                            revertToParentFromText(value);
                            return;

                        case 9:
                            state = 10;
                            continue;

                        case 7:
                            state = 8;
                            continue;
                        case 6:
                            state = 7;
                            continue;
                        case 4:
                            state = 5;
                            continue;

                        // The attribute's value arrived as text: it is stored through eatText1,
                        // and state 3 waits for the attribute to close.
                        case 2:
                            eatText1(value);
                            state = 3;
                            return;
                        case 1:
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    final String value_0 = context.eatAttribute(idx);
                                    eatText1(value_0);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // Text that no state expects is ignored rather than passed to the base
                        // handler.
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
