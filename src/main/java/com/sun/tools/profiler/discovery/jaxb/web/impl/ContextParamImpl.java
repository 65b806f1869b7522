/*
 * Binds a context-param XML element to an object holding a param name, a param value, an optional
 * description and an ID string, and converts it in both directions. serializeBody walks the
 * children three times: first for namespace URIs, then attributes, then body content, always in
 * the order name, value, description. The inner Unmarshaller is a state machine driven by
 * enter/leave/text events. It consumes the ID attribute, then spawns child handlers for
 * param-name, param-value and an optional description, writing each result straight into the
 * enclosing object's fields. createRawValidator lazily builds a grammar shared by all instances
 * and wraps it in a validator declaration.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.ContextParam;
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

/**
 * Fields are plain references that the setters assign without checks, so any of them may be null
 * until the Unmarshaller or a caller fills them.
 */
public class ContextParamImpl
    implements ContextParam, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5L;
    protected com.sun.tools.profiler.discovery.jaxb.web.Description _Description;
    protected com.sun.tools.profiler.discovery.jaxb.web.ParamName _ParamName;
    protected com.sun.tools.profiler.discovery.jaxb.web.ParamValue _ParamValue;
    /**
     * ID string. When it is non-null, serializeBody writes it through context.onID. Unmarshalling
     * registers it with context.addToIdTable.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ContextParam.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Matches the element name that serializeBody opens and that the Unmarshaller waits for in
     * state 0.
     */
    public String ____jaxb_ri____getLocalName() {
        return "context-param";
    }

    public com.sun.tools.profiler.discovery.jaxb.web.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.web.Description value) {
        _Description = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.ParamName getParamName() {
        return _ParamName;
    }

    public void setParamName(com.sun.tools.profiler.discovery.jaxb.web.ParamName value) {
        _ParamName = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.ParamValue getParamValue() {
        return _ParamValue;
    }

    public void setParamValue(com.sun.tools.profiler.discovery.jaxb.web.ParamValue value) {
        _ParamValue = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.ContextParamImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element is opened before the URI pass, because all namespace declarations must be
        // made before endNamespaceDecls.
        context.startElement("", "context-param");
        // First pass: each child declares the namespace URIs it needs. The casts assume the fields
        // hold JAXBObject implementations, such as the Impl objects the Unmarshaller creates.
        context.childAsURIs(((JAXBObject) _ParamName), "ParamName");
        context.childAsURIs(((JAXBObject) _ParamValue), "ParamValue");
        // i starts at 1 and counts down, so the body runs at most once. The loop acts as an if
        // that skips the optional description when it is null, and the same pattern repeats in all
        // three passes.
        for (int i = 1; (i> 0)&&(_Description!= null); i--) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        context.endNamespaceDecls();
        // The ID attribute is written only when set. Conversion failures go to
        // Util.handlePrintConversionException instead of propagating, so endAttribute still closes
        // the attribute.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass collects the children's attributes, which must all be emitted before
        // endAttributes and any body content.
        context.childAsAttributes(((JAXBObject) _ParamName), "ParamName");
        context.childAsAttributes(((JAXBObject) _ParamValue), "ParamValue");
        for (int i = 1; (i> 0)&&(_Description!= null); i--) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.endAttributes();
        // Third pass writes the child elements in the order name, value, then description. This is
        // the same order that the Unmarshaller's states 4, 5 and 6 expect.
        context.childAsBody(((JAXBObject) _ParamName), "ParamName");
        context.childAsBody(((JAXBObject) _ParamValue), "ParamValue");
        for (int i = 1; (i> 0)&&(_Description!= null); i--) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.endElement();
    }

    /**
     * Left empty because everything, including this element's own attribute, is emitted inside
     * serializeBody after startElement.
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

    public Class getPrimaryInterface() {
        return ContextParam.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static schemaFragment, so
     * later calls and other instances reuse it. Each call still returns a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for context-param; 1 checks for the ID attribute; 2 and 3 are inside that
     * attribute; 4 expects param-name; 5 expects param-value; 6 allows a description; 7 waits for
     * the closing tag; 8 hands events back to the parent. Events not matched in a state fall
     * through to the superclass handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller start at a given state instead of 0. The state is set after the main
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object is the one whose fields this handler fills.
         */
        public Object owner() {
            return ContextParamImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case change state and continue, so the same event is dispatched
            // again in the new state within one call.
            do {
                switch (state) {
                    case  1 :
                        {
                            // Looks up the ID among the attributes pushed in state 0 and consumes
                            // it with eatAttribute. Both branches lead to state 4, so the ID is
                            // optional. Example: with no ID present, idx is negative, state
                            // becomes 4, and the param-name start event is then handled by case 4
                            // in the same call.
                            int idx = context.getAttribute("", "");
                            int action0_text;
                            if (idx >= 0) {
                                String text = context.eatAttribute(idx);
                                eatText1(text);
                                action0_text = 4;
                            } else {
                                action0_text = 4;
                            }
                            state = action0_text;
                            continue;
                        }
                    case  8 :
                        // Once past the closing tag, the event belongs to the parent, so control
                        // returns to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  4 :
                        if (("param-name" == ___local)&&("" == ___uri)) {
                            // Spawns a ParamNameImpl child handler. The 5 is the state this
                            // handler resumes in when the child finishes, and the returned object
                            // is stored at once.
                            ContextParamImpl.this._ParamName = ((ParamNameImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.ParamNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  5 :
                        if (("param-value" == ___local)&&("" == ___uri)) {
                            ContextParamImpl.this._ParamValue = ((ParamValueImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.ParamValueImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  6 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The 7 means no further description is accepted after this one.
                            ContextParamImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.DescriptionImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            // The description is optional: any other element moves to state 7 and
                            // is dispatched again. State 7 has no case here, so the element falls
                            // to the superclass.
                            state = 7;
                            continue;
                        }
                    case  0 :
                        if (("context-param" == ___local)&&("" == ___uri)) {
                            // Saves the attributes so that state 1 can find the ID. leaveElement
                            // pops them again in state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Stores the value returned by context.addToIdTable as the ID. Conversion errors are
         * reported through handleParseConversionException rather than thrown.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                ContextParamImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        {
                            // An element closing right after its start tag runs the same ID step,
                            // then reaches state 4, which has no case here and falls to the
                            // superclass.
                            int idx = context.getAttribute("", "");
                            int action0_text;
                            if (idx >= 0) {
                                String text = context.eatAttribute(idx);
                                eatText1(text);
                                action0_text = 4;
                            } else {
                                action0_text = 4;
                            }
                            state = action0_text;
                            continue;
                        }
                    // Closing without a description is accepted: state 6 advances to 7, and the
                    // closing tag is matched there.
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  7 :
                        if (("context-param" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced. State 8 then forwards any later events to
                            // the parent.
                            context.popAttributes();
                            state = 8;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // There is no loop here; cases dispatch again by calling enterAttribute recursively
            // after changing state.
            switch (state) {
                case  6 :
                    state = 7;
                    enterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // A matching attribute starts the ID path: state 2 takes its text, and state 3
                    // waits for its end. Any other attribute moves to state 4, which has no case
                    // and falls to the superclass.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    enterAttribute(___uri, ___local, ___qname);
                    return;
                case  8 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            int action0_text;
                            if (idx >= 0) {
                                String text = context.eatAttribute(idx);
                                eatText1(text);
                                action0_text = 4;
                            } else {
                                action0_text = 4;
                            }
                            state = action0_text;
                            continue;
                        }
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            // End of the ID attribute; parsing resumes at param-name.
                            state = 4;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void handleText(String ___data)
            throws SAXException
        {
            // A RuntimeException raised while handling text, such as from the ID step, is passed
            // with the text to handleUnexpectedTextException.
            try {
                do {
                    switch (state) {
                        case  6 :
                            state = 7;
                            continue;
                        case  8 :
                            revertToParentFromText(___data);
                            return;
                        case  2 :
                            // Text inside the ID attribute becomes the ID. State 3 then waits for
                            // the attribute's end.
                            eatText1(___data);
                            state = 3;
                            return;
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                int action0_text;
                                if (idx >= 0) {
                                    String text = context.eatAttribute(idx);
                                    eatText1(text);
                                    action0_text = 4;
                                } else {
                                    action0_text = 4;
                                }
                                state = action0_text;
                                continue;
                            }
                    }
                    // In every state without a case, such as 4, 5 or 7, text is dropped without
                    // error, unlike the other handlers, which defer to the superclass.
                    return;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(___data, e);
            }
        }

    }

}
