/*
 * Holds a "remote" element made of a text content and an optional ID, and converts it to and from
 * XML. serializeBody writes the start tag, then the ID attribute, then the content text, then the
 * end tag. The inner Unmarshaller rebuilds the same fields from SAX-style callbacks using an
 * integer state machine that runs from the start tag through the attribute and the text to the end
 * tag. The unmarshaller writes straight into the enclosing instance's fields. createRawValidator
 * lazily builds one grammar that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Remote;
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

public class RemoteImpl implements Remote, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
	private static final long serialVersionUID = 5L;
	/**
	 * Text body of the element; eatText2 sets it during unmarshalling and serializeBody writes it
	 * as the element content.
	 */
	protected String _Content;
	/**
	 * Optional identifier; when null, serializeBody writes no attribute, and when unmarshalled it
	 * holds the value returned by the context's ID table.
	 */
	protected String _Id;
	public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
	
	/**
	 * Validation grammar shared by all instances; it stays null until the first createRawValidator
	 * call fills it.
	 */
	private static Grammar schemaFragment;
	
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return Remote.class;
	}
	
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}
	
	public String ____jaxb_ri____getLocalName() {
		return "remote";
	}
	
	// Accessor method for Content:
	public String getContent() {
		return _Content;
	}
	
	// Accessor method for Content:
	public void setContent(String value_) {
		_Content = value_;
	}
	
	// Accessor method for Id:
	public String getId() {
		return _Id;
	}
	
	// Accessor method for Id:
	public void setId(String value_) {
		_Id = value_;
	}
	
	/**
	 * The order of calls matters: namespace declarations are closed first, then the ID attribute
	 * is written (only when _Id is non-null) before endAttributes, and only then the content text.
	 * Conversion failures are caught and passed to Util.handlePrintConversionException instead of
	 * propagating directly.
	 */
	public void serializeBody(XMLSerializer context)
			throws org.xml.sax.SAXException {
		context.startElement("", "remote");
		context.endNamespaceDecls();
		if (_Id != null) {
			context.startAttribute("", "");
			try {
				// The ID goes through context.onID together with this object, and the returned
				// string is what gets written as the attribute text.
				context.text(context.onID(this, _Id), "");
			} catch (Exception e_1) {
				Util.handlePrintConversionException(this, e_1, context);
			}
			context.endAttribute();
		}
		context.endAttributes();
		// content property writer
		try {
			context.text(_Content, "Content");
		} catch (Exception e_0) {
			Util.handlePrintConversionException(this, e_0, context);
		}
		context.endElement();
	}
	
	/**
	 * Left empty because serializeBody already writes the attribute itself.
	 */
	public void serializeAttributes(XMLSerializer context)
			throws org.xml.sax.SAXException {
	}
	
	public void serializeURIs(XMLSerializer context)
			throws org.xml.sax.SAXException {
	}
	
	public java.lang.String ____jaxb____getId() {
		return _Id;
	}
	
	public java.lang.Class getPrimaryInterface() {
		return Remote.class;
	}
	
	/**
	 * Deserializes the grammar only on the first call and reuses schemaFragment after that, but
	 * wraps it in a new REDocumentDeclaration on every call.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null)
			schemaFragment = SchemaDeserializer.deserialize("");
		return new REDocumentDeclaration(schemaFragment);
	}
	
	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new Unmarshaller(context);
	}
	
	/**
	 * States: 0 waits for the start tag; 1 has the tag's attributes pushed and looks for the ID; 2
	 * and 3 are inside the ID attribute; 4 waits for the content text; 5 waits for the end tag; 6
	 * means the element is finished, so every event is handed back to the parent handler.
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
		
		public Unmarshaller(UnmarshallingContext context_) {
			super(context_, "-------");
		}
		
		/**
		 * Same as the public constructor, except that it then replaces the starting state with
		 * startState.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		public Object owner() {
			return RemoteImpl.this;
		}
		
		@Override
		public void enterElement(String ___uri, String ___local, String ___qname,
				Attributes __atts)
				throws org.xml.sax.SAXException {
			String value;
			int attIdx;
			switch (state) {
				case 0:
					if (("remote" == ___local) && ("" == ___uri)) {
						// The attributes are pushed so that state 1 can take the ID through
						// getAttribute and eatAttribute, and they are popped again when the
						// matching end tag arrives in state 5.
						context.pushAttributes(__atts, true);
						state = 1;
						return;
					}
					break;
				case 1:
					// Whether or not the ID is present, the state becomes 4 and the event then
					// falls through to the superclass handler.
					attIdx = context.getAttribute("", "");
					if (attIdx >= 0) {
						value = context.eatAttribute(attIdx);
						eatText1(value);
						state = 4;
						break;
					} else {
						state = 4;
						break;
					}
				case 6:
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}
		
		private void eatText1(String value)
				throws org.xml.sax.SAXException {
			try {
				// ID
				_Id = context.addToIdTable(value);
				
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}
		
		@Override
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws org.xml.sax.SAXException {
			String value;
			int attIdx;
			switch (state) {
				case 1:
					attIdx = context.getAttribute("", "");
					if (attIdx >= 0) {
						value = context.eatAttribute(attIdx);
						eatText1(value);
						state = 4;
						break;
					} else {
						state = 4;
						break;
					}
				case 5:
					if (("remote" == ___local) && ("" == ___uri)) {
						// Balances the pushAttributes done in state 0, then state 6 hands later
						// events to the parent.
						context.popAttributes();
						state = 6;
						return;
					}
					break;
				case 6:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}
		
		@Override
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws org.xml.sax.SAXException {
			switch (state) {
				case 1:
					// A matching attribute moves to state 2, where its text is taken as the ID,
					// then to 3, where leaveAttribute moves on to 4; any other attribute skips the
					// ID and goes straight to 4.
					if (("" == ___local) && ("" == ___uri)) {
						state = 2;
						return;
					} else {
						state = 4;
						break;
					}
				case 6:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}
		
		@Override
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws org.xml.sax.SAXException {
			String value;
			int attIdx;
			switch (state) {
				case 3:
					if (("" == ___local) && ("" == ___uri)) {
						state = 4;
						return;
					}
					break;
				case 1:
					attIdx = context.getAttribute("", "");
					if (attIdx >= 0) {
						value = context.eatAttribute(attIdx);
						eatText1(value);
						state = 4;
						break;
					} else {
						state = 4;
						break;
					}
				case 6:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}
		
		@Override
		public void handleText(String value)
				throws org.xml.sax.SAXException {
			try {
				String value_1;
				int attIdx;
				// The loop lets state 1 first take the ID from the pushed attributes and then
				// rerun the switch in state 4, so the same text becomes the content. States 0, 3
				// and 5 have no case, so text arriving there is dropped by the return after the
				// switch.
				while (true) {
					switch (state) {
						case 2:
							eatText1(value);
							state = 3;
							return;
						case 4:
							eatText2(value);
							state = 5;
							return;
						case 1:
							attIdx = context.getAttribute("", "");
							if (attIdx >= 0) {
								value_1 = context.eatAttribute(attIdx);
								eatText1(value_1);
								state = 4;
								continue;
							} else {
								state = 4;
								continue;
							}
						case 6:
							revertToParentFromText(value);
							return;
					}
					return;
				}
			} catch (RuntimeException e) {
				// Runtime exceptions raised while handling the text are reported together with
				// that text.
				handleUnexpectedTextException(value, e);
			}
		}
		
		private void eatText2(String value)
				throws org.xml.sax.SAXException {
			try {
				// content text
				_Content = value;
				
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}
		
	}
	
}
