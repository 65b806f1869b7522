/*
 * Models a servlet element as a JAXB object: an ordered list of child objects plus an optional ID
 * string. serializeBody writes the element to an XMLSerializer. It makes three passes over the
 * same content list: namespace URIs, then attributes, then body. The inner Unmarshaller rebuilds
 * the object from SAX events. It is a state machine that checks children in a fixed order, appends
 * each spawned child to _Content, and hands control back to its parent once the closing tag is
 * seen.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Servlet;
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

/**
 * Carries no typed field per child; every child element, whatever its kind, lives in _Content.
 */
public class ServletImpl implements Servlet, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
	/**
	 * Children in document order, mixing types such as IconImpl, ServletNameImpl and
	 * InitParamImpl; serialization casts each entry to JAXBObject.
	 */
	protected ListImpl _Content;
	/**
	 * Set during unmarshalling through the context's ID table, and written as an attribute only
	 * when non-null.
	 */
	protected String _Id;
	private static final long serialVersionUID = 5L;
	public static final Class version = JAXBVersion.class;

	public ServletImpl()
	{
		// Starts empty, so getContent never returns null and serializeBody handles zero children.
		_Content = new ListImpl(new ArrayList());
	}

	private static final Class PRIMARY_INTERFACE_CLASS()
	{
		return Servlet.class;
	}

	/**
	 * With the local name below, gives the element's qualified name: "servlet" in the empty
	 * namespace.
	 */
	public String ____jaxb_ri____getNamespaceURI()
	{
		return "";
	}

	public String ____jaxb_ri____getLocalName()
	{
		return "servlet";
	}

	public List getContent()
	{
		return _Content;
	}

	public String getId()
	{
		return _Id;
	}

	public void setId(String value)
	{
		_Id = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	{
		return new Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context)
	throws SAXException
	{
		int idx = 0;
		int len = _Content.size();
		context.startElement("", "servlet");
		// idx_0 and idx_1 are copies of idx, so each of the three passes restarts at the first
		// child.
		int idx_0 = idx;
		do
		{
			if(idx_0==len)
				break;
			context.childAsURIs((JAXBObject)_Content.get(idx_0++), "Content");
		} while(true);
		// Namespace declarations from all children must be closed before any attribute is started.
		context.endNamespaceDecls();
		int idx_1 = idx;
		// The ID attribute precedes the children's attributes; onID registers this object under
		// _Id before the text is written.
		if(_Id!=null)
		{
			context.startAttribute("", "");
			try
			{
				context.text(context.onID(this, _Id), "");
			}
			catch(Exception e)
			{
				// A conversion failure is passed to Util instead of aborting the whole
				// serialization.
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		do
		{
			if(idx_1==len)
				break;
			context.childAsAttributes((JAXBObject)_Content.get(idx_1++), "Content");
		} while(true);
		context.endAttributes();
		// Third pass: with idx still 0, every child is written as body content in list order.
		do
		{
			if(idx==len)
				break;
			context.childAsBody((JAXBObject)_Content.get(idx++), "Content");
		} while(true);
		context.endElement();
	}

	/**
	 * Writes nothing beyond reading the size; this element's attributes and URIs are emitted from
	 * serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context)
	throws SAXException
	{
		int idx = 0;
		int len = _Content.size();
	}

	public void serializeURIs(XMLSerializer context)
	throws SAXException
	{
		int idx = 0;
		int len = _Content.size();
	}

	public String ____jaxb____getId()
	{
		return _Id;
	}

	public Class getPrimaryInterface()
	{
		return Servlet.class;
	}

	public DocumentDeclaration createRawValidator()
	{
		// The grammar is built on first use and then shared by all instances through the static
		// field.
		if(schemaFragment==null)
			schemaFragment = SchemaDeserializer.deserialize("");
		return new REDocumentDeclaration(schemaFragment);
	}

	private static Grammar schemaFragment;

	// State machine that rebuilds a ServletImpl from SAX events.
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context)
		{
			super(context, "---------------");
		}

		/**
		 * Lets a parent resume this machine at a given state rather than state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState)
		{
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing ServletImpl, the object this handler fills.
		 */
		public Object owner()
		{
			return ServletImpl.this;
		}

		/**
		 * Each case either consumes the event or moves to the next state and loops. An optional
		 * child is skipped by advancing the state, and an event no case accepts goes to the
		 * superclass.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		throws SAXException
		{
			while(true)
			{
				switch(state)
				{
				case 0:
					// Names are compared with ==, which matches only when the context passes the
					// same interned String instances as these literals.
					if("servlet" == ___local && "" == ___uri)
					{
						context.pushAttributes(__atts, false);
						state = 1;
						return;
					}
					break;

				case 1:
					// State 1 runs first for whatever event follows the start tag, so the ID
					// attribute is read out of the pushed attributes before any child is handled.
					int idx = context.getAttribute("", "");
					if(idx<0)
					{
						state = 4;
						continue;
					}
					String v = context.eatAttribute(idx);
					eatText1(v);
					state = 4;
					continue;

				// Optional icon. The child handler resumes this machine at state 5, so at most one
				// icon is accepted.
				case 4:
					if("icon" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((IconImpl)spawnChildFromEnterElement(IconImpl.class, 5, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 5;
					continue;

				// The only state here without a fallthrough: if servlet-name is missing, the event
				// goes to the superclass.
				case 5:
					if("servlet-name" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((ServletNameImpl)spawnChildFromEnterElement(ServletNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
						return;
					}
					break;

				case 6:
					if("display-name" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((DisplayNameImpl)spawnChildFromEnterElement(DisplayNameImpl.class, 7, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 7;
					continue;

				case 7:
					if("description" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((DescriptionImpl)spawnChildFromEnterElement(DescriptionImpl.class, 8, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 8;
					continue;

				// Exactly one of servlet-class or jsp-file is required; either leads to state 9.
				case 8:
					if("servlet-class" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((ServletClassImpl)spawnChildFromEnterElement(ServletClassImpl.class, 9, ___uri, ___local, ___qname, __atts));
						return;
					}
					if("jsp-file" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((JspFileImpl)spawnChildFromEnterElement(JspFileImpl.class, 9, ___uri, ___local, ___qname, __atts));
						return;
					}
					break;

				// Trace for two init-params: the first, at 9, resumes at 10; the second, at 10,
				// resumes at 10 again. So any number repeat, and load-on-startup or a later child
				// moves on.
				case 9:
					if("init-param" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((InitParamImpl)spawnChildFromEnterElement(InitParamImpl.class, 10, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 10;
					continue;

				case 10:
					if("init-param" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((InitParamImpl)spawnChildFromEnterElement(InitParamImpl.class, 10, ___uri, ___local, ___qname, __atts));
						return;
					}
					if("load-on-startup" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((LoadOnStartupImpl)spawnChildFromEnterElement(LoadOnStartupImpl.class, 11, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 11;
					continue;

				case 11:
					if("run-as" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((RunAsImpl)spawnChildFromEnterElement(RunAsImpl.class, 12, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 12;
					continue;

				// security-role-ref works like init-param: 12 enters the repeat and 13 loops on
				// itself.
				case 12:
					if("security-role-ref" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((SecurityRoleRefImpl)spawnChildFromEnterElement(SecurityRoleRefImpl.class, 13, ___uri, ___local, ___qname, __atts));
						return;
					}
					state = 13;
					continue;

				case 13:
					if("security-role-ref" == ___local && "" == ___uri)
					{
						ServletImpl.this._Content.add((SecurityRoleRefImpl)spawnChildFromEnterElement(SecurityRoleRefImpl.class, 13, ___uri, ___local, ___qname, __atts));
						return;
					}
					break;

				// State 14 means the closing tag was consumed; later events belong to the parent.
				case 14:
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		private void eatText1(String value)
		throws SAXException
		{
			try
			{
				// Registers the value in the context's ID table and stores what it returns, so
				// references to this ID can be resolved.
				ServletImpl.this._Id = context.addToIdTable(value);
			}
			catch(Exception e)
			{
				handleParseConversionException(e);
			}
		}

		/**
		 * A closing tag skips the remaining optional states until state 13, where only the
		 * matching servlet end tag is accepted. Closing right after state 4 reaches state 5, which
		 * has no case, so it goes to the superclass.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
			while(true)
			{
				switch(state)
				{
				case 1:
					int idx = context.getAttribute("", "");
					if(idx<0)
					{
						state = 4;
						continue;
					}
					String v = context.eatAttribute(idx);
					eatText1(v);
					state = 4;
					continue;

				case 4:
					state = 5;
					continue;

				case 6:
					state = 7;
					continue;

				case 7:
					state = 8;
					continue;

				case 9:
					state = 10;
					continue;

				case 10:
					state = 11;
					continue;

				case 11:
					state = 12;
					continue;

				case 12:
					state = 13;
					continue;

				// Popping here balances the pushAttributes done on entry in state 0.
				case 13:
					if("servlet" == ___local && "" == ___uri)
					{
						context.popAttributes();
						state = 14;
						return;
					}
					break;

				case 14:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}

		/**
		 * Only state 1 accepts an attribute, the one feeding _Id; it moves to state 2 to await its
		 * text.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
			while(true)
			{
				switch(state)
				{
				case 1:
					if("" == ___local && "" == ___uri)
					{
						state = 2;
						return;
					}
					state = 4;
					continue;

				case 4:
					state = 5;
					continue;

				case 6:
					state = 7;
					continue;

				case 7:
					state = 8;
					continue;

				case 9:
					state = 10;
					continue;

				case 10:
					state = 11;
					continue;

				case 11:
					state = 12;
					continue;

				case 12:
					state = 13;
					continue;

				case 14:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
			while(true)
			{
				switch(state)
				{
				case 1:
					int idx = context.getAttribute("", "");
					if(idx<0)
					{
						state = 4;
						continue;
					}
					String v = context.eatAttribute(idx);
					eatText1(v);
					state = 4;
					continue;

				// State 3 follows the ID text; closing that attribute resumes child processing at
				// state 4.
				case 3:
					if("" == ___local && "" == ___uri)
					{
						state = 4;
						return;
					}
					break;

				case 4:
					state = 5;
					continue;

				case 6:
					state = 7;
					continue;

				case 7:
					state = 8;
					continue;

				case 9:
					state = 10;
					continue;

				case 10:
					state = 11;
					continue;

				case 11:
					state = 12;
					continue;

				case 12:
					state = 13;
					continue;

				case 14:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		/**
		 * The do-while(true) makes each continue re-run the switch with the new state.
		 */
		public void handleText(String value)
		throws SAXException
		{
			do
				try
				{
					switch(state)
					{
					case 1:
						int idx = context.getAttribute("", "");
						if(idx<0)
						{
							state = 4;
							continue;
						}
						String v = context.eatAttribute(idx);
						eatText1(v);
						state = 4;
						continue;

					// The attribute's text becomes _Id; state 3 then waits for leaveAttribute.
					case 2:
						eatText1(value);
						state = 3;
						return;

					case 4:
						state = 5;
						continue;

					case 6:
						state = 7;
						continue;

					case 7:
						state = 8;
						continue;

					case 9:
						state = 10;
						continue;

					case 10:
						state = 11;
						continue;

					case 11:
						state = 12;
						continue;

					case 12:
						state = 13;
						continue;

					case 14:
						revertToParentFromText(value);
						return;

					// Text in any other state, such as between child elements, is dropped.
					default:
						return;
					}
				}
				catch(RuntimeException e)
				{
					// A RuntimeException from a conversion is reported with the offending text,
					// and processing of that text stops.
					handleUnexpectedTextException(value, e);
					return;
				}
			while(true);
		}

	}

}
