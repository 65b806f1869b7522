/*
 * Maps the method-params XML element to a Java object holding a live list of MethodParam children
 * and an optional id, and converts it both ways over SAX-style events. Marshalling walks the same
 * child list three times (namespace URIs, attributes, body), with the id attribute written between
 * the attribute and body passes. Unmarshalling runs a nested state machine: state 0 waits for the
 * start tag, 1 reads the id, 4 and 5 collect children, 2 and 3 handle an id delivered as attribute
 * events, and 6 hands control back to the parent handler. The id is registered in the
 * unmarshalling context's ID table on read and passed through onID on write.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.MethodParams;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bound element class; the list and id fields are written by the nested Unmarshaller and read by
 * serializeBody.
 */
public class MethodParamsImpl implements MethodParams, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Backing list returned directly by getMethodParam, so callers and the unmarshaller add to the
     * same instance; serialization casts every entry to JAXBObject.
     */
    protected ListImpl _MethodParam = new ListImpl(new ArrayList());
    /**
     * Null means no id attribute is written by serializeBody.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;

    private static final long serialVersionUID = 5L;
    /**
     * Unused helper that names the same interface getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() { return com.sun.tools.profiler.discovery.jaxb.ejb.MethodParams.class; }

    /**
     * Namespace and local name here match what enterElement state 0 and leaveElement state 5 test
     * for.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "method-params";
    }

    /** 
     * Gets the value of the methodParam property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the methodParam property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMethodParam().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MethodParam }
     * 
     * 
     */
    public List getMethodParam() {
        return _MethodParam;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh state machine that starts in state 0 and writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MethodParamsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx1, idx_0 and idx_2 all start at 0, so each pass below visits every child once.
        int idx1 = 0;
        int len1 = _MethodParam.size();
        // The element is opened before the namespace pass so that child namespace declarations
        // attach to it.
        context.startElement("", "method-params");
        int idx_0 = idx1;
        while (idx_0 != len1) {
            // First pass: only namespace URIs of each child are declared here.
            context.childAsURIs(((JAXBObject) _MethodParam.get(idx_0++)), "MethodParam");
        }
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        int idx_2 = idx1;
        // With a null id the attribute is skipped entirely, not written empty.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID gives the context the object and its id; a conversion failure is routed to
                // Util rather than thrown, so serialization continues.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children may contribute attributes to this element, after the id.
        while (idx_2 != len1) {
            context.childAsAttributes(((JAXBObject) _MethodParam.get(idx_2++)), "MethodParam");
        }
        context.endAttributes();
        // Third pass, after attributes are closed: each child writes its own body content.
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _MethodParam.get(idx1++)), "MethodParam");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _MethodParam.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _MethodParam.size();
    }

    /**
     * Same value as getId, exposed through the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.ejb.MethodParams.class;
    }

    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        // Grammar is built once and kept in a static field; later validators reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner class so its handlers write straight into the enclosing object's fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Spawned children and the context use this to learn which object is being filled.
         */
        public Object owner() {
            return MethodParamsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // Loop plus continue lets one event pass through several states, for example 1 to
                // 4 to 5, before it is consumed.
                switch (state) {
                    case  0 :
                        // == compares references, so this matches only when the parser passes the
                        // same String instances as these literals.
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            // Pushed attributes stay available to the getAttribute lookups in
                            // state 1 until leaveElement pops them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // Reads the id from the pushed attributes; absent or present, the machine
                        // moves on to the children in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("method-param" == ___local)&&("" == ___uri)) {
                            // The child handler takes over this element and, when done, returns
                            // control with this machine in state 5.
                            _MethodParam.add(((MethodParamImpl) spawnChildFromEnterElement((MethodParamImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // No child in state 4: retry the same event in state 5.
                        state = 5;
                        continue;
                    case  5 :
                        if (("method-param" == ___local)&&("" == ___uri)) {
                            _MethodParam.add(((MethodParamImpl) spawnChildFromEnterElement((MethodParamImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Anything other than method-param in state 5 goes to the superclass
                        // handler as unexpected.
                        break;
                    case  6 :
                        // State 6 means this element has ended, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Registering in the ID table lets the context resolve references to this id;
                // parse failures go to handleParseConversionException.
                _Id = context.addToIdTable(value);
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
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // An end tag with no children seen falls through to state 5, so an empty list
                    // is accepted.
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done on the start tag.
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // An id arriving as an attribute event moves to state 2, where handleText
                        // reads its value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        // Any other attribute skips the id and is retried from state 4.
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // States 0, 2, 3 and 5 do not accept attribute events and defer to the
                    // superclass.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // Closes the id attribute opened in state 2; its value was already stored in
                    // handleText.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Value of the id attribute event begun in enterAttribute state 1.
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
