/*
 * Binds an "acl" element with two string attributes, file and id, to a Java object and converts it
 * in both directions. serializeBody writes the element with file before id. The inner Unmarshaller
 * rebuilds the two fields from SAX-style events through a numbered state machine. It reads each
 * attribute either from the attribute set pushed on the context when the element starts, or from
 * separate enterAttribute, handleText and leaveAttribute events, and in both paths file is
 * consumed before id. createRawValidator wraps a grammar that is built once and shared by every
 * instance.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Acl;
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

public class AclImpl implements com.sun.tools.profiler.discovery.jaxb.server.Acl, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixes the serialized form's identity, so streams written by this class stay readable while
     * this value is unchanged.
     */
    private final static long serialVersionUID = 5L;
    protected String _Id;
    protected String _File;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);

    /**
     * Static grammar cache, shared by every instance and filled on the first createRawValidator
     * call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
    return (Acl.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The local name reported through RIElement is the same one serializeBody writes and the
     * Unmarshaller matches on entry and exit.
     */
    public String ____jaxb_ri____getLocalName() {
        return "acl";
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
     * Each call returns a fresh state machine bound to this object, so parsing writes straight
     * into this instance's _Id and _File.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AclImpl.Unmarshaller(context);
    }

    /**
     * The calls form nested pairs: each startAttribute is closed by endAttribute, and both
     * attributes are written after endNamespaceDecls and before endAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            context.startElement("", "acl");
            context.endNamespaceDecls();
            {
                context.startAttribute("", "file");
                {
                    Object value = _File;
                    try {
                        // A conversion failure is not thrown here; it is handed to
                        // Util.handlePrintConversionException together with this object and the
                        // serializer.
                        context.text(((String) value), "File");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                }
                context.endAttribute();
            }
            {
                context.startAttribute("", "id");
                {
                    Object value = _Id;
                    try {
                        context.text(((String) value), "");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                }
                context.endAttribute();
            }
            context.endAttributes();
            context.endElement();
        }
    }

    /**
     * Writes nothing; the file and id attributes are already emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes nothing; serializeBody emits no namespace declarations before endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Acl.class);
    }

    /**
     * Only the first call deserializes the grammar. Every call still returns a new
     * REDocumentDeclaration, so the grammar is shared but each validator is not.
     */
    public DocumentDeclaration createRawValidator() {
        if (AclImpl.schemaFragment == null) {
            AclImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(AclImpl.schemaFragment);
    }

    // State machine that fills the "file" and id attributes while reading the element.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller start the machine partway through. The state assignment runs after
         * this(context), so it replaces whatever state the base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing AclImpl, whose fields the eatText methods
         * write.
         */
        public Object owner() {
            return (AclImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // States: 0 waits for acl, 1 expects file, 2 and 3 are inside and after the file text,
            // 4 expects id, 5 and 6 are inside and after the id text, 7 has both values, and 8
            // means the element is closed.
            switch (state) {
                case  8 :
                    // Once the element is closed, every later event belongs to the parent handler,
                    // so it is handed back there.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // These == tests compare references, so a name matches only when the context
                    // passes the same String instances as these literals.
                    if (("acl" == ___local)&&("" == ___uri)) {
                        // Pushing the start tag's attributes lets states 1 and 4 pull file and id
                        // out with getAttribute and eatAttribute.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "file");
                    if (attIdx >= 0) {
                        String $value$ = context.eatAttribute(attIdx);
                        eatText2($value$);
                        state = 4;
                        // After an attribute is eaten, the same event is replayed in the new
                        // state. Example: a child start tag with both attributes pushed moves from
                        // 1 to 4 (file eaten), then from 4 to 7 (id eaten). State 7 has no case
                        // here, so the base handler gets it.
                        enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  4 :
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        String $value$ = context.eatAttribute(attIdx);
                        eatText1($value$);
                        state = 7;
                        enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Any event that no case accepts goes to the base class handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the id value after the XML Schema "replace" whitespace rule, which turns each
         * tab, line feed and carriage return into a space, so "a\tb" is stored as "a b".
         * Conversion failures go to handleParseConversionException instead of propagating.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                _Id = ((String) WhiteSpaceProcessor.replace(value));
            } catch (RuntimeException e) {
                handleParseConversionException(e);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, but the result goes to _File.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                _File = ((String) WhiteSpaceProcessor.replace(value));
            } catch (RuntimeException e) {
                handleParseConversionException(e);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  8 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "file");
                    if (attIdx >= 0) {
                        String $value$ = context.eatAttribute(attIdx);
                        eatText2($value$);
                        state = 4;
                        // Example: for <acl file="a" id="b"/> with no other events, state 1 eats
                        // file, the recursion in state 4 eats id, and the recursion in state 7
                        // matches the acl end tag.
                        leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  4 :
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        String $value$ = context.eatAttribute(attIdx);
                        eatText1($value$);
                        state = 7;
                        leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  7 :
                    if (("acl" == ___local)&&("" == ___uri)) {
                        // Pops the set pushed on entry, keeping the context's pushes and pops
                        // balanced. State 8 then routes later events to the parent.
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // This is the path for attributes that arrive as separate events. file moves the state
            // from 1 to 2, its text from 2 to 3, and its end from 3 to 4; id then moves it from 4
            // to 5, 5 to 6 and 6 to 7.
            switch (state) {
                case  8 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                // State 4 accepts only id and state 1 only file, so file must come first; an id
                // seen in state 1 falls through to the base handler.
                case  4 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 5;
                        return ;
                    }
                    break;
                case  1 :
                    if (("file" == ___local)&&("" == ___uri)) {
                        state = 2;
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
            switch (state) {
                case  8 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    break;
                case  4 :
                    // In state 4 the id may still sit in the pushed set. It is eaten there, and
                    // the event is replayed in state 7.
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        String $value$ = context.eatAttribute(attIdx);
                        eatText1($value$);
                        state = 7;
                        leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    if (("file" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "file");
                    if (attIdx >= 0) {
                        String $value$ = context.eatAttribute(attIdx);
                        eatText2($value$);
                        state = 4;
                        leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  8 :
                        revertToParentFromText(value);
                        return ;
                    // Text in state 5 or 2 is the value of the attribute just entered. It is
                    // stored, and the machine then waits for the matching leaveAttribute.
                    case  5 :
                        eatText1(value);
                        state = 6;
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String $value$ = context.eatAttribute(attIdx);
                            eatText1($value$);
                            state = 7;
                            handleText(value);
                            return ;
                        }
                        break;
                    case  2 :
                        eatText2(value);
                        state = 3;
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "file");
                        if (attIdx >= 0) {
                            String $value$ = context.eatAttribute(attIdx);
                            eatText2($value$);
                            state = 4;
                            handleText(value);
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
