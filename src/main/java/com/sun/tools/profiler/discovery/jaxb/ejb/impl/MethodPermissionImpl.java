/*
 * Holds one method-permission element, with its children kept in a single list and an optional ID,
 * and converts it to and from XML. serializeBody walks the list of children three times, in three
 * passes: namespace URIs, then attributes, then element bodies. The inner Unmarshaller is a state
 * machine driven by SAX events that appends each child it creates to that same list and records
 * the ID. It must receive the start tag first. Each spawned child handler returns control in the
 * state that was passed when it was created. createRawValidator builds a grammar on first use,
 * caches it in a static field and shares it across instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.MethodPermission;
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
 * JAXB implementation of the method-permission element.
 * <p/>
 * <p/>
 * <pre>
 * <b>Tag name</b> method-permission
 * <b>Child tags</b> description?,(role-name+|unchecked),method+
 * </pre>
 *
 * @see    Unmarshaller
 */
public class MethodPermissionImpl implements
    MethodPermission,
    Serializable,
    RIElement,
    JAXBObject,
    UnmarshallableObject,
    XMLSerializable,
    IdentifiableObject,
    ValidatableObject {
    /**
     * Fixed, so Java serialization accepts instances written by builds with the same field layout.
     */
    private static final long serialVersionUID = 5L;

    /**
     * Shared by the serializer and the unmarshaller. List order is output order, and serializeBody
     * casts every entry to JAXBObject.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    /**
     * Stays null when the element carried no ID, and serializeBody then writes no ID attribute.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances and left null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return MethodPermission.class;
    }

    /**
     * The empty namespace matches the "" URI that every element check in the Unmarshaller compares
     * against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "method-permission";
    }

    /**
     * Gets the value of the Content property.
     * <p/>
     * <p/>
     * This list holds the description, role-name, unchecked and method
     * child elements in document order.
     */
    public List getContent() {
        // Returns the backing list itself rather than a copy, so a caller's changes alter what
        // serializeBody writes.
        return _Content;
    }

    /**
     * Optional ID.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
        // idx0, idx2 and idx each start at 0 and walk the whole list once. With three children,
        // every child is visited three times: for URIs, for attributes and for its body.
        int idx = 0;
        int len = _Content.size();
        context.startElement("", "method-permission");
        int idx0 = idx;
        while (idx0 != len) {
            context.childAsURIs((JAXBObject) _Content.get(idx0++), "Content");
        }
        // Namespace declarations must close after every child has had the chance to declare its
        // URIs and before any attribute starts.
        context.endNamespaceDecls();
        int idx2 = idx;
        // onID registers this object under its ID. A conversion failure goes to Util's handler
        // instead of propagating out of the start tag.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx2 != len) {
            context.childAsAttributes((JAXBObject) _Content.get(idx2++), "Content");
        }
        // Closes the start tag, so the body pass below can only emit content.
        context.endAttributes();
        while (idx != len) {
            context.childAsBody((JAXBObject) _Content.get(idx++), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _Content.size();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _Content.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return MethodPermission.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized only once; each later call reuses the cached grammar but still wraps it in
        // a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Implements a SAX2 event handler that can parse
     * a MethodPermission object.
     * <p/>
     * To obtain an instance of this handler,
     * use {@link MethodPermissionImpl#createUnmarshaller}.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected Unmarshaller(UnmarshallingContext context,
        int startState) {
            this(context);
            // Lets a caller resume parsing in a given state rather than at the start tag.
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object that the spawned children and the ID are
            // written into.
            return MethodPermissionImpl.this;
        }

        // States: 0 start tag, 1 attributes, 4 description, 5 role-name/unchecked,
        // 6 role-name/method, 7 method, 8 finished.
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            // The loop lets a state that consumes nothing, such as 1 or 4, advance and re-dispatch
            // the same event. A break hands any event the current state does not accept to the
            // base class.
            while (true) {
                switch (state) {
                    case 0:
                        // Identity comparison with the literals works only if the parser supplies
                        // interned name strings.
                        if (("method-permission" == ___local) && ("" == ___uri)) {
                            // Makes the start tag's attributes available to the lookups in state
                            // 1; leaveElement pops them at the end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // If the attribute is present it is consumed as the ID. Either way the
                        // state becomes 4 and the same event, the first child, is processed again.
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        // description is optional. When present, a child handler parses it and
                        // resumes here in state 5; otherwise the state moves to 5 without
                        // consuming the event.
                        if (("description" == ___local) && ("" == ___uri)) {
                            MethodPermissionImpl.this._Content.add((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    case 5:
                        // State 5 needs role-name or unchecked. For the sequence description,
                        // role-name, role-name, method, method, the states run 4, 5, 6, 6, 7, 7.
                        if (("role-name" == ___local) && ("" == ___uri)) {
                            MethodPermissionImpl.this._Content.add((RoleNameImpl) spawnChildFromEnterElement(RoleNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("unchecked" == ___local) && ("" == ___uri)) {
                            MethodPermissionImpl.this._Content.add((UncheckedImpl) spawnChildFromEnterElement(UncheckedImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 6:
                        // Further role-name elements keep the state at 6, and the first method
                        // moves it to 7.
                        if (("role-name" == ___local) && ("" == ___uri)) {
                            MethodPermissionImpl.this._Content.add((RoleNameImpl) spawnChildFromEnterElement(RoleNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("method" == ___local) && ("" == ___uri)) {
                            MethodPermissionImpl.this._Content.add((MethodImpl) spawnChildFromEnterElement(MethodImpl.class, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 7:
                        // Every additional method keeps the state at 7.
                        if (("method" == ___local) && ("" == ___uri)) {
                            MethodPermissionImpl.this._Content.add((MethodImpl) spawnChildFromEnterElement(MethodImpl.class, 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 8:
                        // State 8 means this element is complete, so the event belongs to the
                        // parent handler.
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
         * Stores the given value as this object's ID.
         *
         * @param value the ID text
         */
        private void eatText1(String value)
            throws SAXException {
            try {
                // The context's ID table receives the value and returns what is stored. Conversion
                // errors are reported through handleParseConversionException rather than thrown.
                MethodPermissionImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    // States 1 and 4 advance exactly as in enterElement, so an ID is still
                    // consumed before the end tag is checked.
                    case 1:
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        state = 5;
                        continue;
                    case 7:
                        // The end tag is accepted only in state 7, after at least one method.
                        // popAttributes balances the push made in state 0.
                        if (("method-permission" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return;
                        }
                        break;
                    case 8:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        // A matching attribute moves to state 2, where handleText stores its text
                        // as the ID. leaveAttribute then returns from state 3 to 4. Any other
                        // attribute skips straight to 4.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        state = 5;
                        continue;
                    case 8:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 3:
                        // Closing the ID attribute ends the attribute phase, and the next child
                        // element is then checked in state 4.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 8:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text is consumed only in state 2. In states other than 1, 2, 4 and 8 it is dropped by
         * the default branch.
         */
        public void handleText(String value)
            throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        case 2:
                            // Parses the attribute text as the ID, and state 3 then waits for the
                            // attribute to close.
                            eatText1(value);
                            state = 3;
                            return;
                        case 4:
                            state = 5;
                            continue;
                        case 8:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is passed to the base class
                // together with the offending value instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
