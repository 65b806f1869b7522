/*
 * Binds the param-name XML element, which has no namespace, to a Java object holding a text
 * content and an optional identifier. Serialization writes the element, then the identifier as an
 * attribute only when it is non-null, then the content text. Unmarshalling goes through the inner
 * Unmarshaller, a state machine driven by enter/leave/text callbacks that fills the outer
 * instance's fields as the attribute and text arrive. createRawValidator builds a validator from a
 * schema fragment cached in a static field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

public class ParamNameImpl implements com.sun.tools.profiler.discovery.jaxb.web.ParamName, java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Element text; filled by eatText2 while unmarshalling and written by serializeBody.
     */
    protected java.lang.String _Content;
    /**
     * Optional identifier; null means serializeBody writes no attribute. Unmarshalling sets it
     * from the value returned by context.addToIdTable.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    /**
     * Null until the first createRawValidator call, then reused by all later calls from any
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.tools.profiler.discovery.jaxb.web.ParamName.class);
    }

    /**
     * The empty namespace and this local name match the ones that serializeBody writes and the
     * Unmarshaller accepts.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "param-name";
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled values land in
     * this object's fields.
     */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.ParamNameImpl.Unmarshaller(context);
    }

    /**
     * The serializer expects this exact sequence: start element, end namespace declarations,
     * attributes, end attributes, content, end element. An attribute written after endAttributes
     * would be out of order.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "param-name");
        context.endNamespaceDecls();
        if ((_Id!= null)) {
            context.startAttribute("", "");
            try {
                // The identifier passes through context.onID before being written. A conversion
                // failure is handed to Util.handlePrintConversionException rather than propagating
                // from here.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing, since serializeBody emits the attribute itself.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same field as getId, so it is null when no identifier is set.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.web.ParamName.class);
    }

    /**
     * Only the first call deserializes the fragment; every call wraps the cached grammar in a new
     * REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the element start, 1 has attributes pushed and looks for the identifier, 2
     * is inside that attribute awaiting its value, 3 has the value and awaits the attribute's end,
     * 4 awaits the content text, 5 awaits the element end, 6 is finished and returns events to the
     * parent handler.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume partway through the element. For example, a startState of 4 skips
         * attribute handling and expects the content text first.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance whose fields this handler fills.
         */
        public Object owner() {
            return ParamNameImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int idx;
            crx_return:
            while (true) {
                switch (state) {
                    case  0 :
                        // The reference comparison with literals matches only when the incoming
                        // strings are the same interned instances as the literals.
                        if (("param-name" == ___local)&&("" == ___uri)) {
                            // Pushing makes the element's attributes available to getAttribute and
                            // eatAttribute in state 1. leaveElement pops them again in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the identifier is among the pushed attributes, eating it consumes it
                        // and eatText1 stores it. Either way the state moves to 4 and the switch
                        // runs again. Because enterElement has no case 4, a child element at this
                        // point reaches super.enterElement.
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            {
                                eatText1(v);
                            }
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        // The element is complete, so this event belongs to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any state this method does not handle is passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // addToIdTable registers the value and returns the string kept as _Id. Conversion
                // failures go to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            crx_return:
            while (true) {
                switch (state) {
                    case  1 :
                        // Trace for an empty element: the enter event moves state 0 to 1. Here no
                        // attribute is found, so the state becomes 4. There is no case 4 in this
                        // method, so the closing tag reaches super.leaveElement without any
                        // content having been stored.
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            {
                                eatText1(v);
                            }
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        // The closing tag is accepted only after the content text has been
                        // consumed in state 5. Popping here balances the push done in state 0.
                        if (("param-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            crx_return:
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2 so that the next text event is
                        // read as its value. Any other attribute moves to state 4 and is then
                        // handled by super.enterAttribute.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            crx_return:
            while (true) {
                switch (state) {
                    case  1 :
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            java.lang.String v = context.eatAttribute(idx);
                            {
                                eatText1(v);
                            }
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // Reached after handleText stored the attribute value in state 2. Leaving
                        // the attribute then moves on to expecting the content.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int idx;
            try {
                crx_return:
                while (true) {
                    switch (state) {
                        // State 1 first resolves the attribute as in the other callbacks. It then
                        // reruns the switch, so the same text is taken as content in state 4.
                        case  1 :
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                {
                                    eatText1(v);
                                }
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // In state 2 the text is the attribute value, so it becomes the
                            // identifier.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            // In state 4 the text is the element body, stored unchanged as the
                            // content.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in any state not listed above is dropped without calling the
                    // base class.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling the text are passed to
                // handleUnexpectedTextException with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The raw text is stored as is, with no conversion or trimming.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
