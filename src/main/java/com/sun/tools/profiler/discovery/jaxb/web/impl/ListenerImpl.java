/*
 * Maps a "listener" XML element to a Java object holding an identifier string and one
 * ListenerClass child, and converts it in both directions. Writing goes through serializeBody,
 * which emits the element, its identifier attribute and the child in the serializer's phase order.
 * Reading goes through createUnmarshaller: its inner state machine consumes SAX events, records
 * the identifier in the context's ID table and hands the child element to a spawned
 * ListenerClassImpl handler. The setters and the unmarshaller write the same two fields, and
 * createRawValidator builds validators from one grammar shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Listener;
import com.sun.tools.profiler.discovery.jaxb.web.ListenerClass;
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

public class ListenerImpl implements Listener, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    protected String _Id;
    protected ListenerClass _ListenerClass;
    /**
     * A fixed value keeps existing serialized streams readable; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5L;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Listener.class;
    }


    /**
     * This namespace and the local name below must match what serializeBody writes and what
     * enterElement accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "listener";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public ListenerClass getListenerClass() {
        return _ListenerClass;
    }

    public void setListenerClass(ListenerClass value) {
        _ListenerClass = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListenerImpl.Unmarshaller(context);
    }

    /**
     * Calls follow the serializer's phases: namespace declarations, then attributes, then body.
     * The child contributes to each phase through its own childAs* call, placed between the
     * matching phase markers.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "listener");
        context.childAsURIs(((JAXBObject) _ListenerClass), "ListenerClass");
        context.endNamespaceDecls();
        // The identifier attribute is written only when set. context.onID registers this object
        // under the id and returns the text to write. A conversion failure goes to
        // Util.handlePrintConversionException instead of leaving this method.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Child attributes must come before endAttributes closes the start tag, and the child body
        // only after it.
        context.childAsAttributes(((JAXBObject) _ListenerClass), "ListenerClass");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ListenerClass), "ListenerClass");
        context.endElement();
    }

    /**
     * Empty because this element's attributes and namespace URIs are already emitted inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Listener.class;
    }
    /**
     * Cached on the first createRawValidator call and shared by every instance. Each call still
     * wraps it in a new REDocumentDeclaration.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the start tag, 1 right after it, 2 and 3 inside the identifier attribute, 4
     * waiting for the child, 5 after the child returns, and 6 done, handing events back to the
     * parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The state is set after the public constructor runs, so the handler can resume partway
         * through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ListenerImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            // For a matching start tag, the attributes are pushed so that state 1 can look the
            // identifier up; state 5 pops them again.
            if ((state == 0)) {
                if (((___local == "listener")&&(___uri == ""))) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
            }
            // There is no return here, so one call can consume the attribute, reach state 4 and
            // accept the first child in the same event.
            if ((state == 1)) {
                attIdx = context.getAttribute("", "");
                if ((attIdx >= 0)) {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                } else {
                    state = 4;
                }
            }
            if ((state == 4)) {
                if (((___local == "listener-class")&&(___uri == ""))) {
                    // The child handler takes over the listener-class subtree, and this handler
                    // resumes in state 5 when the child finishes.
                    _ListenerClass = ((ListenerClassImpl) spawnChildFromEnterElement((ListenerClassImpl.class), 5, ___uri, ___local, ___qname, __atts));
                    return;
                }
            }
            // Any later start tag belongs to the parent, so the event is forwarded with it.
            if ((state == 6)) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * _Id is assigned the value returned by addToIdTable. If that call throws, _Id keeps its
         * previous value and handleParseConversionException receives the error.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            // This is the same check as in enterElement, so the identifier is consumed by
            // whichever event first follows the start tag.
            if ((state == 1)) {
                attIdx = context.getAttribute("", "");
                if ((attIdx >= 0)) {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                } else {
                    state = 4;
                }
            }
            if ((state == 5)) {
                if (((___local == "listener")&&(___uri == ""))) {
                    // Popping here balances the push made in state 0 and keeps the context's
                    // attribute stack aligned for the parent.
                    context.popAttributes();
                    state = 6;
                    return;
                }
            }
            if ((state == 6)) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // This path handles attribute events: a matching attribute moves to 2, its text moves
            // to 3, and its end moves to 4.
            if ((state == 1)) {
                if ((("" == ___local)&&("" == ___uri))) {
                    state = 2;
                    return;
                } else {
                    // Any other attribute ends the wait for the identifier. Control still falls
                    // through to super.enterAttribute for that attribute.
                    state = 4;
                }
            }
            if ((state == 6)) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            // The end of the identifier attribute, after its text was eaten in state 2.
            if ((state == 3)) {
                if ((("" == ___local)&&("" == ___uri))) {
                    state = 4;
                    return;
                }
            }
            if ((state == 1)) {
                attIdx = context.getAttribute("", "");
                if ((attIdx >= 0)) {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                } else {
                    state = 4;
                }
            }
            if ((state == 6)) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
                throws SAXException {
            int attIdx;
            // Only a RuntimeException is redirected to handleUnexpectedTextException. Text
            // arriving in states other than 1, 2 or 6 is not passed on by this method.
            try {
                if ((state == 1)) {
                    attIdx = context.getAttribute("", "");
                    if ((attIdx >= 0)) {
                        final String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                    } else {
                        state = 4;
                    }
                }
                // Text in state 2 is the identifier attribute's value, delivered through attribute
                // events instead of eatAttribute.
                if ((state == 2)) {
                    eatText1(value);
                    state = 3;
                    return;
                }
                if ((state == 6)) {
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
