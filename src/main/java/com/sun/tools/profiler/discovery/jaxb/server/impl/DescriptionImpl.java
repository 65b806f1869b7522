/*
 * Holds the text of an element with empty namespace and local name "description", and converts it
 * between XML and a Java string. serializeBody writes the start tag, the stored text and the end
 * tag through an XMLSerializer. The inner Unmarshaller, created by createUnmarshaller, walks SAX
 * events through a small state machine and writes the element's text into the same _Content field
 * of its enclosing instance. createRawValidator loads a grammar once, keeps it in a static field
 * shared by all instances, and wraps it in a new declaration on each call. The element name used
 * in serializeBody and in the unmarshaller's checks matches the values the two ____jaxb_ri____
 * accessors return.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.tools.profiler.discovery.jaxb.server.Description;

public class DescriptionImpl implements Description,java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable, com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject {

    private static final long serialVersionUID = 5L;

    /**
     * Empty namespace URI, matching the "" namespace written in serializeBody and tested by the
     * unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return  "";
    }
    public java.lang.String ____jaxb_ri____getLocalName() {
        return  "description";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Single piece of state: set by setContent or by the unmarshaller's eatText1, read by
     * getContent and serializeBody; null until one of those setters runs.
     */
    protected java.lang.String _Content;

    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.tools.profiler.discovery.jaxb.server.Description.class);
    }

    public com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.server.impl.DescriptionImpl.Unmarshaller(context);
    }

    /**
     * Emits the whole element; this element has no attributes and declares no namespaces, so the
     * two declaration steps end right away before the text is written.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "description");
        // The serializer expects namespace declarations and attributes to be closed, in this
        // order, before body text is written, even when there are none.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.server.Description.class);
    }

    /**
     * Lazily deserializes the grammar on the first call and caches it in the static field; this
     * check is not synchronized, so concurrent first calls may each deserialize it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
              ""
            ));
        }
        return  new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so one grammar serves every instance once it is loaded.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State machine for the description element: 0 before the start tag,
     * 1 awaiting text, 2 after the text, 3 after the end tag.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates to the public constructor first, then overrides the state that constructor
         * left, so parsing can resume at a given step.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return DescriptionImpl.this;
        }

        /**
         * A matching start tag moves state 0 to 1 and pushes its attributes; in state 3 the event
         * goes back to the parent handler; all other cases fall to the superclass.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0_super_split;
            int action0_state = 0;
            switch (state) {
                default:
                    action0_super_split = 100;
                    break;
                case (0):
                    // The == tests compare references, so they match only when the parser supplies
                    // the same String instances as these literals, such as interned strings.
                    if (((("description" == ___local)&&("" == ___uri))&&true)) {
                        action0_state = 1;
                        action0_super_split = 0;
                        break;
                    }
                    action0_super_split = 100;
                    break;
                case (3):
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Split value 0 marks an accepted transition; 100 routes the event to the superclass
            // handler.
            switch (action0_super_split) {
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                case (0):
                    // Pushed here and popped in leaveElement, so the attribute stack stays
                    // balanced for each accepted start and end tag pair.
                    context.pushAttributes(__atts, true);
                    state = action0_state;
                    break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action1_super_split;
            int action1_state = 0;
            switch (state) {
                default:
                    action1_super_split = 100;
                    break;
                case (2):
                    // The end tag is accepted only after the text has been read (state 2); an end
                    // tag right after the start tag, with no text event, leaves state 1 and goes
                    // to the superclass.
                    if (((("description" == ___local)&&("" == ___uri))&&true)) {
                        action1_state = 3;
                        action1_super_split = 0;
                        break;
                    }
                    action1_super_split = 100;
                    break;
                // In state 3 the element is finished, so any later event is handed back to the
                // parent handler.
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            switch (action1_super_split) {
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case (0):
                    context.popAttributes();
                    state = action1_state;
                    break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // This element has no attributes, so attribute events are only ever forwarded: to the
            // parent after the end tag, otherwise to the superclass.
            switch (state) {
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
            ;
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
            ;
        }

        /**
         * Only the first text event in state 1 is stored; text arriving in states 0 or 2 is
         * ignored, so a second text chunk does not replace the stored value.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action2_state;
                switch (state) {
                    case (1):
                        eatText1(value);
                        action2_state = 2;
                        state = action2_state;
                        break;
                    case (3):
                        revertToParentFromText(value);
                        break;
                    default:
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Stores the raw string with no conversion; the surrounding catch routes any
                // exception to the parse-conversion handler.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
