/*
 * Binds an unqualified, empty `mime` element that carries two string attributes, `file` and `id`,
 * and converts it to and from XML. `serializeBody` writes both attributes, `file` first, inside an
 * element with no content. The inner `Unmarshaller` is a state machine: state 0 waits for the
 * start tag, 1–3 read `file`, 4–6 read `id`, 7 waits for the end tag, and 8 hands control back to
 * the parent. An attribute can arrive either as enter/text/leave attribute events or be pulled by
 * name from the attributes pushed with the start tag. The next event of almost any kind triggers
 * that pull. `createRawValidator` builds a validator from a grammar loaded once and shared across
 * instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Mime;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MimeImpl implements Mime, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Value of the `id` attribute after whitespace replacement; null until set or unmarshalled.
     */
    protected String _Id;
    /**
     * Value of the `file` attribute after whitespace replacement; null until set or unmarshalled.
     */
    protected String _File;
    public final static Class version = (JAXBVersion.class);

    private static Class PRIMARY_INTERFACE_CLASS() {
        return Mime.class;
    }

    /**
     * The empty URI and local name `mime` match what `serializeBody` writes and the tag the
     * unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "mime";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public String getFile() {
        return _File;
    }

    public void setFile(String value) {
        _File = value;
    }

    /**
     * Each call returns a new handler in state 0 that writes into this instance's `_File` and
     * `_Id`.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MimeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Both attributes are written between `endNamespaceDecls` and `endAttributes`, `file`
        // before `id`. The element has no body, so `endElement` follows immediately.
        context.startElement("", "mime");
        context.endNamespaceDecls();
        context.startAttribute("", "file");
        // A failed conversion of either value is reported through `Util` instead of thrown, and
        // that attribute is still closed.
        try {
            context.text(_File, "File");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            context.text(_Id, "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.endAttributes();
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

    public Class getPrimaryInterface() {
        return Mime.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field. Later calls
     * reuse it and wrap it in a new `REDocumentDeclaration` each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    // State machine that fills the enclosing object from SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Starts the machine at a caller-chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MimeImpl.this;
        }

        /**
         * State 0 accepts only the `mime` start tag, compared by reference with `==`, and pushes
         * its attributes for later lookup. In states 1 and 4, any nested start tag first pulls the
         * pending attribute from that pushed set.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 1;
            int action1 = 4;
            int action2 = 7;
            // A `continue` re-runs the switch under the new state with the same event. One event
            // can therefore read `file` (1→4), then `id` (4→7), and only then be handled. A
            // `return` ends processing.
            do {
                switch(state) {
                    case  0: {
                        if (("mime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = action0;
                            return ;
                        }
                        break;
                    }
                    case  1: {
                        // A negative index means `file` is not among the pushed attributes.
                        // Control then falls to the superclass, and the machine never moves past
                        // state 1 on that path.
                        int idx = context.getAttribute("", "file");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = action1;
                            continue;
                        }
                        break;
                    }
                    case  4: {
                        int idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = action2;
                            continue;
                        }
                        break;
                    }
                    // State 8 means the element has closed, so the event belongs to the parent and
                    // is handed back.
                    case  8:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Applies whitespace replacement: each tab, carriage return or line feed becomes a space,
         * without collapsing. For example, `"a\tb\n"` becomes `"a b "`.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _File = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Id = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For `<mime file="x" id="y"/>` with no other events, the end tag arrives in state 1.
         * `file` is pulled (state 4), then `id` (state 7), and the tag is matched, the attributes
         * are popped, and the state becomes 8. If either attribute is missing, the event goes to
         * the superclass from state 1 or 4.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 4;
            int action1 = 7;
            int action2 = 8;
            do {
                switch(state) {
                    case  1: {
                        int idx = context.getAttribute("", "file");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = action0;
                            continue;
                        }
                        break;
                    }
                    case  4: {
                        int idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = action1;
                            continue;
                        }
                        break;
                    }
                    // Only state 7 accepts the end tag, so both attributes must already have been
                    // read.
                    case  7: {
                        if (("mime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = action2;
                            return ;
                        }
                        break;
                    }
                    case  8:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Handles the explicit attribute path. `file` is accepted only in state 1 (→2) and `id`
         * only in state 4 (→5), so explicit attributes must come in `file`, `id` order. Any other
         * attribute goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 2;
            int action1 = 5;
            do {
                switch(state) {
                    case  1: {
                        if (("file" == ___local)&&("" == ___uri)) {
                            state = action0;
                            return ;
                        }
                        break;
                    }
                    case  4: {
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = action1;
                            return ;
                        }
                        break;
                    }
                    case  8:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * The end of an explicit attribute moves state 3 to 4 after `file`, and state 6 to 7 after
         * `id`. In states 1 and 4 the event first triggers the same pull-by-name from pushed
         * attributes as the other callbacks.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = 4;
            int action3 = 7;
            do {
                switch(state) {
                    case  1: {
                        int idx = context.getAttribute("", "file");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = action1;
                            continue;
                        }
                        break;
                    }
                    case  3: {
                        if (("file" == ___local)&&("" == ___uri)) {
                            state = action1;
                            return ;
                        }
                        break;
                    }
                    case  4: {
                        int idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = action3;
                            continue;
                        }
                        break;
                    }
                    case  6: {
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = action3;
                            return ;
                        }
                        break;
                    }
                    case  8:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Text in state 2 or 5 is the value of the attribute currently open. It is stored and the
         * machine moves to 3 or 6 for the matching `leaveAttribute`. In states 1 and 4 the text
         * first triggers the pull of the pending attribute.
         */
        public void handleText(String value)
            throws SAXException
        {
            int action0 = 3;
            int action1 = 4;
            int action2 = 6;
            int action3 = 7;
            try {
                do {
                    switch(state) {
                        case  1: {
                            int idx = context.getAttribute("", "file");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = action1;
                                continue;
                            }
                            // With no `file` in the pushed attributes, the text is dropped and the
                            // state stays 1. The same holds for `id` in state 4 below.
                            return ;
                        }
                        case  2: {
                            eatText1(value);
                            state = action0;
                            return ;
                        }
                        case  4: {
                            int idx = context.getAttribute("", "id");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = action3;
                                continue;
                            }
                            return ;
                        }
                        case  5: {
                            eatText2(value);
                            state = action2;
                            return ;
                        }
                        case  8:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states 0, 3, 6 or 7 reaches here and is discarded.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures during text handling go to the base class's unexpected-text
                // handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
