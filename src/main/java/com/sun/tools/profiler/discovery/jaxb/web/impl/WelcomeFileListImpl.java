/*
 * Binds the welcome-file-list XML element to a Java object holding a list of WelcomeFileImpl
 * children and an optional id string. serializeBody writes the object out through an
 * XMLSerializer, and the nested Unmarshaller rebuilds it from SAX-style callbacks. Those callbacks
 * share one integer state. Each one switches on that state, and after changing it, uses continue
 * to re-dispatch the same event. createRawValidator builds a grammar on first use and keeps it in
 * a static field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.WelcomeFileList;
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

public class WelcomeFileListImpl implements WelcomeFileList , Serializable , RIElement , JAXBObject , UnmarshallableObject , XMLSerializable , IdentifiableObject , ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Created in the constructor and handed out as-is by getWelcomeFile, so edits made by callers
     * change what serializeBody writes. serializeBody casts every element to JAXBObject, so
     * anything else added here fails there with a ClassCastException.
     */
    protected ListImpl _WelcomeFile;
    /**
     * Stays null unless setId or the unmarshaller assigns it; serializeBody writes the attribute
     * only when it is non-null.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return WelcomeFileList.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "welcome-file-list";
    }

    public WelcomeFileListImpl() {
        super();
        _WelcomeFile = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List getWelcomeFile() {
        return _WelcomeFile;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WelcomeFileListImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The children are visited in three passes that follow the element's own phases: namespace
        // URIs before endNamespaceDecls, attributes before endAttributes, and bodies before
        // endElement.
        int idx = 0;
        int len4 = _WelcomeFile.size();
        context.startElement("", "welcome-file-list");
        for (int i = idx; (i!= len4); i ++) {
            context.childAsURIs(((JAXBObject) _WelcomeFile.get(i)), "WelcomeFile");
        }
        context.endNamespaceDecls();
        {
            idx = 0;
            if (_Id!= null) {
                context.startAttribute("", "");
                try {
                    // onID receives this object with the id, and its result is written as the
                    // attribute text. Any conversion failure goes to
                    // Util.handlePrintConversionException instead of escaping the loop.
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            // Reuses the size read at the start, so all three passes cover the same index range;
            // elements added during the call are not visited.
            int len14 = len4;
            for (int i = idx; (i!= len14); i ++) {
                context.childAsAttributes(((JAXBObject) _WelcomeFile.get(i)), "WelcomeFile");
            }
        }
        context.endAttributes();
        {
            int len15 = len4;
            for (int i = idx; (i!= len15); i ++) {
                context.childAsBody(((JAXBObject) _WelcomeFile.get(i)), "WelcomeFile");
            }
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len6 = _WelcomeFile.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len10 = _WelcomeFile.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return WelcomeFileList.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Built on the first call only; later calls wrap the same cached Grammar in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler at a given state instead of the one the base constructor
         * sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object whose _Id and _WelcomeFile the handler fills.
            return WelcomeFileListImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String value;
            // Cases that change state and continue run the switch again for the same event. A
            // plain break leaves the loop and passes the event to the superclass.
            loop:
            while (true) {
                switch (state) {
                    case  0:
                        // == compares references, so this matches only when the incoming names are
                        // the very same String instances as these literals.
                        if (("welcome-file-list" == ___local)&&("" == ___uri)) {
                            // Saves the element's attributes so that state 1 can look them up with
                            // getAttribute; leaveElement pops them in state 5.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // State 1 consumes the id attribute if present, then moves to 4 and
                        // re-dispatches. As a result, the start of the first child is handled by
                        // case 4 in this same call.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue loop;
                        }
                        state = 4;
                        continue loop;
                    case  4:
                        if (("welcome-file" == ___local)&&("" == ___uri)) {
                            // The child's own unmarshaller takes over the event. Because state is
                            // not set here, the 5 passed along is how later siblings reach case 5.
                            _WelcomeFile.add(((WelcomeFileImpl) spawnChildFromEnterElement((WelcomeFileImpl.class),5,___uri,___local,___qname,__atts)));
                            return ;
                        }
                        break;
                    case  5:
                        if (("welcome-file" == ___local)&&("" == ___uri)) {
                            // Case 5 accepts further welcome-file children, so any number of them
                            // after the first is added in document order.
                            _WelcomeFile.add(((WelcomeFileImpl) spawnChildFromEnterElement((WelcomeFileImpl.class),5,___uri,___local,___qname,__atts)));
                            return ;
                        }
                        break;
                    case  6:
                        // Once the element has closed, state 6 hands every following event back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Stores whatever addToIdTable returns; a failure goes to
                // handleParseConversionException instead of aborting the parse.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            loop:
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue loop;
                        }
                        state = 4;
                        continue loop;
                    case  5:
                        // Only state 5 accepts the closing tag. An end tag seen in state 4, before
                        // any welcome-file child, falls through to the superclass instead.
                        if (("welcome-file-list" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop:
            while (true) {
                switch (state) {
                    case  1:
                        // A matching attribute moves to state 2 so that handleText can take its
                        // value. Any other attribute skips to state 4 and is re-dispatched there.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue loop;
                    case  6:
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
            String value;
            loop:
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 4;
                            continue loop;
                        }
                        state = 4;
                        continue loop;
                    // State 3 is reached after the attribute's text has been consumed; closing the
                    // attribute resumes at state 4.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws SAXException {
            int attIdx;
            try {
                loop:
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue loop;
                            }
                            state = 4;
                            continue loop;
                        case  2:
                            // In state 2, the text is the attribute value; eatText1 stores it as
                            // the id.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  3:
                            return ;
                        // Text between or around the children is ignored in states 3 to 5.
                        case  4:
                            return ;
                        case  5:
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions thrown while handling text are reported with the text through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
