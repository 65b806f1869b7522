/*
 * Binds the run-as XML element to a Java object that holds an optional description, a role name
 * and an identifier string, writes it back out as XML, and rebuilds it from SAX events.
 * serializeBody writes the element in three passes over the children: namespace URIs, then the
 * identifier and child attributes, then child bodies. The inner Unmarshaller is a numbered state
 * machine that reads the start tag, an attribute, an optional description child and a role-name
 * child. It hands each child to that child's own handler and resumes at a fixed next state.
 * createRawValidator supplies a schema grammar for validation, built on first use and cached.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.RoleName;
import com.sun.tools.profiler.discovery.jaxb.ejb.RunAs;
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

public class RunAsImpl
    implements RunAs, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Optional; when null, every serialization pass skips it.
     */
    protected Description _Description;
    protected RoleName _RoleName;
    /**
     * Set during unmarshalling through the context's ID table, and written back through onID only
     * when non-null.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);
    /**
     * Shared by all instances; filled by createRawValidator on its first call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface type as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return RunAs.class;
    }

    /**
     * The namespace and local name reported here match the name serializeBody writes and the
     * Unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "run-as";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public RoleName getRoleName() {
        return _RoleName;
    }

    public void setRoleName(RoleName value) {
        _RoleName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "run-as");
        // Runs at most once: the counter starts at 1 and the loop stops after one decrement, or
        // immediately when _Description is null, so it acts as an if.
        for (int ____jaxb__state = 1; ((____jaxb__state>0)&&(_Description!= null)); --____jaxb__state) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // The role name is emitted after the optional description in every pass, the same order in
        // which the Unmarshaller reads them.
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        // Ends the namespace pass before any attribute is written.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the identifier to the serializer's ID tracking, and the string it
                // returns is what gets written; a conversion failure goes to Util instead of being
                // thrown here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int ____jaxb__state = 1; ((____jaxb__state>0)&&(_Description!= null)); --____jaxb__state) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        // Ends the attribute pass; only child bodies follow.
        context.endAttributes();
        for (int ____jaxb__state = 1; ((____jaxb__state>0)&&(_Description!= null)); --____jaxb__state) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's attributes and URIs itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same value as getId, exposed for the runtime's identifier handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return RunAs.class;
    }

    /**
     * The grammar is deserialized only while the static field is null; each call still wraps it in
     * a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }


    /**
     * State machine that unmarshals a run-as element from SAX events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The second argument is passed unchanged to the base handler.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start this handler at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance whose fields this handler fills.
         */
        public Object owner() {
            return (RunAsImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ____jaxb__attIdx;
            // A state that does not consume the event moves to a later state and retries the same
            // event through continue; a break hands the event to the base handler.
            while (true) {
                String v;
                switch (state) {
                    case  0 :
                        // Names are compared by identity with literals, so a match needs the same
                        // string instances from the context.
                        if ((("run-as" == ___local)&&("" == ___uri))) {
                            // The attributes are pushed here so state 1 can consume them, and
                            // popped again when the element closes in state 6.
                            context.pushAttributes(__atts, false);
                            state = (1);
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 runs on whatever event follows the start tag: the attribute, if
                        // present, is taken from the pushed set and stored as the identifier, then
                        // reading moves on to the children at state 4.
                        ____jaxb__attIdx = context.getAttribute("", "");
                        if (____jaxb__attIdx >= 0) {
                            v = context.eatAttribute(____jaxb__attIdx);
                            eatText1(v);
                        }
                        state = (4);
                        continue;
                    case  4 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            // The child handler takes over this event and resumes this one at
                            // state 5 when it finishes, so at most one description is read.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No description here, so the same element is retried as a role-name.
                        state = (5);
                        continue;
                    case  5 :
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            // After role-name the handler resumes at state 6, where only the
                            // closing run-as tag is accepted.
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  7 :
                        // State 7 means run-as is complete, so the event is returned to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * addToIdTable registers the value with the context and returns the string that is kept;
         * any conversion failure is passed to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__attIdx;
            while (true) {
                String v;
                switch (state) {
                    case  1 :
                        ____jaxb__attIdx = context.getAttribute("", "");
                        if (____jaxb__attIdx >= 0) {
                            v = context.eatAttribute(____jaxb__attIdx);
                            eatText1(v);
                        }
                        state = (4);
                        continue;
                    case  4 :
                        // An end tag in state 4 means no description appeared, so it is retried at
                        // state 5.
                        state = (5);
                        continue;
                    case  6 :
                        // The closing run-as tag drops the pushed attributes and leaves the
                        // handler in state 7 until the parent's next event.
                        if ((("run-as" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = (7);
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Entering the attribute that state 1 looks for switches to state 2, so
                        // its text arrives through handleText; any other attribute skips ahead to
                        // the children.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = (2);
                            return ;
                        }
                        state = (4);
                        continue;
                    case  4 :
                        state = (5);
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__attIdx;
            while (true) {
                String v;
                switch (state) {
                    case  1 :
                        ____jaxb__attIdx = context.getAttribute("", "");
                        if (____jaxb__attIdx >= 0) {
                            v = context.eatAttribute(____jaxb__attIdx);
                            eatText1(v);
                        }
                        state = (4);
                        continue;
                    case  3 :
                        // Ends the attribute opened in state 2; reading continues with the
                        // children at state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = (4);
                            return ;
                        }
                        break;
                    case  4 :
                        state = (5);
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int ____jaxb__attIdx;
                while (true) {
                    String v;
                    switch (state) {
                        case  1 :
                            ____jaxb__attIdx = context.getAttribute("", "");
                            if (____jaxb__attIdx >= 0) {
                                v = context.eatAttribute(____jaxb__attIdx);
                                eatText1(v);
                            }
                            state = (4);
                            continue;
                        case  2 :
                            // Text inside the attribute becomes the identifier; state 3 then waits
                            // for the attribute's end.
                            eatText1(value);
                            state = (3);
                            return ;
                        case  4 :
                            state = (5);
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any other state is ignored, with no base-class call.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported together with the text that
                // caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
