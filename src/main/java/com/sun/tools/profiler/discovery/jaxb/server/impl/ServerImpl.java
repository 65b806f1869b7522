/*
 * Maps the server XML element to and from a Java object: string fields hold its five attributes,
 * thirteen fields hold single child objects, and a list holds its property children, with getters
 * and setters over them. serializeBody writes the element back through an XMLSerializer in three
 * passes over the same children: namespace URIs, then attributes, then body content. Each child
 * gets a turn at every stage. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks. It reads the attributes in a fixed order, then expects the child elements in a fixed
 * sequence, spawning a handler for each child and resuming at the next state when that child
 * finishes. It writes straight into the enclosing instance's fields, and createRawValidator
 * supplies a validator over a grammar cached in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.AdminService;
import com.sun.tools.profiler.discovery.jaxb.server.Applications;
import com.sun.tools.profiler.discovery.jaxb.server.EjbContainer;
import com.sun.tools.profiler.discovery.jaxb.server.HttpService;
import com.sun.tools.profiler.discovery.jaxb.server.IiopService;
import com.sun.tools.profiler.discovery.jaxb.server.JavaConfig;
import com.sun.tools.profiler.discovery.jaxb.server.JmsService;
import com.sun.tools.profiler.discovery.jaxb.server.LogService;
import com.sun.tools.profiler.discovery.jaxb.server.MdbContainer;
import com.sun.tools.profiler.discovery.jaxb.server.Resources;
import com.sun.tools.profiler.discovery.jaxb.server.SecurityService;
import com.sun.tools.profiler.discovery.jaxb.server.Server;
import com.sun.tools.profiler.discovery.jaxb.server.TransactionService;
import com.sun.tools.profiler.discovery.jaxb.server.WebContainer;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerImpl implements Server, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize, per standard Java serialization rules.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Each single-child field stays null until a setter assigns it or the unmarshaller reaches
     * that child's element; serializeBody passes them to the serializer in schema order.
     */
    protected SecurityService _SecurityService;
    /**
     * Created once in the constructor and never reassigned, so getProperty always hands out this
     * same list; serializeBody casts every entry to JAXBObject.
     */
    protected ListImpl _Property;
    protected JavaConfig _JavaConfig;
    /**
     * For the string attribute fields, null means the attribute is absent: serializeBody skips
     * locale, log-root, application-root and session-store when null, but writes name
     * unconditionally.
     */
    protected String _Locale;
    protected IiopService _IiopService;
    protected AdminService _AdminService;
    protected HttpService _HttpService;
    protected String _SessionStore;
    protected String _ApplicationRoot;
    protected MdbContainer _MdbContainer;
    protected TransactionService _TransactionService;
    protected WebContainer _WebContainer;
    protected JmsService _JmsService;
    protected LogService _LogService;
    protected String _LogRoot;
    protected Applications _Applications;
    protected String _Name;
    protected Resources _Resources;
    protected EjbContainer _EjbContainer;
    public static final Class version = com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class;
    /**
     * Grammar shared by all instances; built on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    /**
     * Starting with an empty list means getProperty never returns null, and a fresh object
     * serializes with zero property children.
     */
    public ServerImpl()
    {
        _Property = new ListImpl(new ArrayList());
    }

    /**
     * Returns the same Server class object as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return Server.class;
    }

    /**
     * Namespace URI reported for this element; it is the same empty URI that every name check in
     * the Unmarshaller compares against.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * Local name reported for this element, matching the name the Unmarshaller accepts in state 0
     * and when leaving state 30.
     */
    public String ____jaxb_ri____getLocalName()
    {
        return "server";
    }

    public SecurityService getSecurityService()
    {
        return _SecurityService;
    }

    /**
     * Setters store the value without any checks; the cast to the parameter's own type has no
     * effect.
     */
    public void setSecurityService(SecurityService value)
    {
        _SecurityService = (SecurityService)value;
    }

    /**
     * Returns the live list, not a copy, so callers add or remove property entries directly;
     * anything added must implement JAXBObject or serializeBody fails on its cast.
     */
    public List getProperty()
    {
        return _Property;
    }

    public JavaConfig getJavaConfig()
    {
        return _JavaConfig;
    }

    public void setJavaConfig(JavaConfig value)
    {
        _JavaConfig = (JavaConfig)value;
    }

    public String getLocale()
    {
        return _Locale;
    }

    public void setLocale(String value)
    {
        _Locale = (String)value;
    }

    public IiopService getIiopService()
    {
        return _IiopService;
    }

    public void setIiopService(IiopService value)
    {
        _IiopService = (IiopService)value;
    }

    public AdminService getAdminService()
    {
        return _AdminService;
    }

    public void setAdminService(AdminService value)
    {
        _AdminService = (AdminService)value;
    }

    public HttpService getHttpService()
    {
        return _HttpService;
    }

    public void setHttpService(HttpService value)
    {
        _HttpService = (HttpService)value;
    }

    public String getSessionStore()
    {
        return _SessionStore;
    }

    public void setSessionStore(String value)
    {
        _SessionStore = (String)value;
    }

    public String getApplicationRoot()
    {
        return _ApplicationRoot;
    }

    public void setApplicationRoot(String value)
    {
        _ApplicationRoot = (String)value;
    }

    public MdbContainer getMdbContainer()
    {
        return _MdbContainer;
    }

    public void setMdbContainer(MdbContainer value)
    {
        _MdbContainer = (MdbContainer)value;
    }

    public TransactionService getTransactionService()
    {
        return _TransactionService;
    }

    public void setTransactionService(TransactionService value)
    {
        _TransactionService = (TransactionService)value;
    }

    public WebContainer getWebContainer()
    {
        return _WebContainer;
    }

    public void setWebContainer(WebContainer value)
    {
        _WebContainer = (WebContainer)value;
    }

    public JmsService getJmsService()
    {
        return _JmsService;
    }

    public void setJmsService(JmsService value)
    {
        _JmsService = (JmsService)value;
    }

    public LogService getLogService()
    {
        return _LogService;
    }

    public void setLogService(LogService value)
    {
        _LogService = (LogService)value;
    }

    public String getLogRoot()
    {
        return _LogRoot;
    }

    public void setLogRoot(String value)
    {
        _LogRoot = (String)value;
    }

    public Applications getApplications()
    {
        return _Applications;
    }

    public void setApplications(Applications value)
    {
        _Applications = (Applications)value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = (String)value;
    }

    public Resources getResources()
    {
        return _Resources;
    }

    public void setResources(Resources value)
    {
        _Resources = (Resources)value;
    }

    public EjbContainer getEjbContainer()
    {
        return _EjbContainer;
    }

    public void setEjbContainer(EjbContainer value)
    {
        _EjbContainer = (EjbContainer)value;
    }

    /**
     * Each call returns a new handler bound to this object, so a parse run through it fills this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // elementIdx, uriIdx and attributeIdx all start at zero, so each of the three passes walks
        // the whole property list; propCount is read once, so all three passes use the same count.
        int elementIdx = 0;
        int propCount = _Property.size();
        // The element is opened before any child is asked for namespace URIs, so the declarations
        // gathered next belong to this element.
        context.startElement("", "server");
        int uriIdx = elementIdx;
        // First pass: each child registers the namespace URIs it needs before endNamespaceDecls
        // closes the declaration phase.
        context.childAsURIs((JAXBObject)_HttpService, "HttpService");
        context.childAsURIs((JAXBObject)_IiopService, "IiopService");
        // The body runs at most once, because the counter starts at 1 and the condition also
        // requires a non-null _AdminService. The optional admin-service child is skipped when
        // unset, which matches state 18 of the unmarshaller. The other children are passed as they
        // are.
        for(int __cfIdx__ = 1; __cfIdx__ > 0 && _AdminService != null; __cfIdx__--)
            context.childAsURIs((JAXBObject)_AdminService, "AdminService");

        context.childAsURIs((JAXBObject)_WebContainer, "WebContainer");
        context.childAsURIs((JAXBObject)_EjbContainer, "EjbContainer");
        context.childAsURIs((JAXBObject)_MdbContainer, "MdbContainer");
        context.childAsURIs((JAXBObject)_JmsService, "JmsService");
        context.childAsURIs((JAXBObject)_LogService, "LogService");
        context.childAsURIs((JAXBObject)_SecurityService, "SecurityService");
        context.childAsURIs((JAXBObject)_TransactionService, "TransactionService");
        context.childAsURIs((JAXBObject)_JavaConfig, "JavaConfig");
        context.childAsURIs((JAXBObject)_Resources, "Resources");
        context.childAsURIs((JAXBObject)_Applications, "Applications");
        // Example: with two properties, get(0) then get(1) are passed, uriIdx reaches 2, which
        // equals propCount, and the loop stops.
        while(uriIdx != propCount) 
            context.childAsURIs((JAXBObject)_Property.get(uriIdx++), "Property");
        // Namespace declarations must be finished before attributes are written, so this call sits
        // between the URI pass and the first attribute.
        context.endNamespaceDecls();
        int attributeIdx = 0;
        // Attributes are written in the order locale, log-root, application-root, session-store,
        // name, the same order in which the unmarshaller probes for them in states 1 to 13.
        if(_Locale != null)
        {
            context.startAttribute("", "locale");
            try
            {
                context.text(_Locale, "Locale");
            }
            catch(Exception e)
            {
                // A conversion failure is reported through Util rather than thrown from here, and
                // endAttribute below still runs, so the attribute is always closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_LogRoot != null)
        {
            context.startAttribute("", "log-root");
            try
            {
                context.text(_LogRoot, "LogRoot");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_ApplicationRoot != null)
        {
            context.startAttribute("", "application-root");
            try
            {
                context.text(_ApplicationRoot, "ApplicationRoot");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_SessionStore != null)
        {
            context.startAttribute("", "session-store");
            try
            {
                context.text(_SessionStore, "SessionStore");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the four attributes above, name has no null check. The unmarshaller requires it
        // in state 13 before it accepts any child element.
        context.startAttribute("", "name");
        try
        {
            context.text(_Name, "Name");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Second pass: every child gets a turn in the attribute phase, in the same order as the
        // URI pass, before the attribute list is closed.
        context.childAsAttributes((JAXBObject)_HttpService, "HttpService");
        context.childAsAttributes((JAXBObject)_IiopService, "IiopService");
        for(int __cfIdx__ = 1; __cfIdx__ > 0 && _AdminService != null; __cfIdx__--)
            context.childAsAttributes((JAXBObject)_AdminService, "AdminService");

        context.childAsAttributes((JAXBObject)_WebContainer, "WebContainer");
        context.childAsAttributes((JAXBObject)_EjbContainer, "EjbContainer");
        context.childAsAttributes((JAXBObject)_MdbContainer, "MdbContainer");
        context.childAsAttributes((JAXBObject)_JmsService, "JmsService");
        context.childAsAttributes((JAXBObject)_LogService, "LogService");
        context.childAsAttributes((JAXBObject)_SecurityService, "SecurityService");
        context.childAsAttributes((JAXBObject)_TransactionService, "TransactionService");
        context.childAsAttributes((JAXBObject)_JavaConfig, "JavaConfig");
        context.childAsAttributes((JAXBObject)_Resources, "Resources");
        context.childAsAttributes((JAXBObject)_Applications, "Applications");
        while(attributeIdx != propCount) 
            context.childAsAttributes((JAXBObject)_Property.get(attributeIdx++), "Property");
        // Closes the attribute list; after this point only body content and the closing tag can
        // follow.
        context.endAttributes();
        // Third pass writes the children as body content in exactly the order the unmarshaller
        // accepts them in states 16 to 30. Reordering these calls would produce elements that the
        // state machine does not expect at those states.
        context.childAsBody((JAXBObject)_HttpService, "HttpService");
        context.childAsBody((JAXBObject)_IiopService, "IiopService");
        for(int __cfIdx__ = 1; __cfIdx__ > 0 && _AdminService != null; __cfIdx__--)
            context.childAsBody((JAXBObject)_AdminService, "AdminService");

        context.childAsBody((JAXBObject)_WebContainer, "WebContainer");
        context.childAsBody((JAXBObject)_EjbContainer, "EjbContainer");
        context.childAsBody((JAXBObject)_MdbContainer, "MdbContainer");
        context.childAsBody((JAXBObject)_JmsService, "JmsService");
        context.childAsBody((JAXBObject)_LogService, "LogService");
        context.childAsBody((JAXBObject)_SecurityService, "SecurityService");
        context.childAsBody((JAXBObject)_TransactionService, "TransactionService");
        context.childAsBody((JAXBObject)_JavaConfig, "JavaConfig");
        context.childAsBody((JAXBObject)_Resources, "Resources");
        context.childAsBody((JAXBObject)_Applications, "Applications");
        while(elementIdx != propCount) 
            context.childAsBody((JAXBObject)_Property.get(elementIdx++), "Property");
        // Closes the server element opened at the start of this method.
        context.endElement();
    }

    /**
     * Writes nothing for this element; all of its namespace and attribute output happens inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int attributeIdx = 0;
        int propCount = _Property.size();
    }

    /**
     * Like serializeAttributes, this produces no output; the URI pass for the children runs inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int elementIdx = 0;
        int propCount = _Property.size();
    }

    /**
     * Reports Server as the interface this object implements for binding purposes.
     */
    public Class getPrimaryInterface()
    {
        return Server.class;
    }

    /**
     * On the first call this builds the grammar and stores it in the static field; later calls
     * reuse it. Every call returns a new REDocumentDeclaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the server start tag. States 1 to 15 handle the five attributes in
     * groups of three (probe, inside the value, after the value): locale 1-3, log-root 4-6,
     * application-root 7-9, session-store 10-12, name 13-15. States 16 to 30 take the child
     * elements, and 31 means the element has ended and events go back to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context)
        {
            // The state counter and context are set up by the base class; the string argument is
            // passed through as given.
            super(context, "--------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            // State is assigned after the delegated constructor runs, so it overrides whatever
            // starting state the base constructor set.
            this(context);
            state = startState;
        }

        public Object owner()
        {
            // The object being filled is the enclosing ServerImpl, not a separate instance.
            return ServerImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Within this loop, continue re-dispatches the same event at the new state without
            // consuming it, return consumes the event, and a break out of the switch hands the
            // event to the base class.
            do
            {
                switch(state)
                {
                case 0: // '\0'
                    // Names are compared by reference with ==, so a match happens only when the
                    // context supplies the same interned String instances as these literals.
                    if(___local == "server" && ___uri == "")
                    {
                        // The server's attributes are pushed here so that states 1 to 13 can look
                        // them up by name; they are popped again when the closing tag is seen in
                        // state 30.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                case 1: // '\001'
                    {
                        // getAttribute returns an index of zero or more when the attribute is
                        // present, and eatAttribute consumes it. Example: for <server name="x">
                        // followed by http-service, states 1, 4, 7 and 10 find nothing and
                        // advance, state 13 finds name and sets _Name, and the loop moves to state
                        // 16, which accepts http-service.
                        int aidx = context.getAttribute("", "locale");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatLocale(v);
                            state = 4;
                            continue;
                        }
                    }
                    // An absent optional attribute is skipped, and the same element event is
                    // re-tried at the next attribute's probe state.
                    state = 4;
                    continue;

                case 4: // '\004'
                    {
                        int aidx = context.getAttribute("", "log-root");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatLogRoot(v);
                            state = 7;
                            continue;
                        }
                    }
                    state = 7;
                    continue;

                case 7: // '\007'
                    {
                        int aidx = context.getAttribute("", "application-root");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatApplicationRoot(v);
                            state = 10;
                            continue;
                        }
                    }
                    state = 10;
                    continue;

                case 10: // '\n'
                    {
                        int aidx = context.getAttribute("", "session-store");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatSessionStore(v);
                            state = 13;
                            continue;
                        }
                    }
                    state = 13;
                    continue;

                case 13: // '\r'
                    {
                        int aidx = context.getAttribute("", "name");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatName(v);
                            state = 16;
                            continue;
                        }
                    }
                    // When name is missing, the event cannot proceed, so it falls through to the
                    // base handler.
                    break;

                case 16: // '\020'
                    if(___local == "http-service" && ___uri == "")
                    {
                        // spawnChildFromEnterElement hands the element to a new child handler and
                        // returns the child object, which is stored at once. When that child
                        // finishes, this handler resumes in the state passed as the argument, here
                        // 17.
                        _HttpService = (HttpServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.HttpServiceImpl.class, 17, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 17: // '\021'
                    if(___local == "iiop-service" && ___uri == "")
                    {
                        _IiopService = (IiopServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.IiopServiceImpl.class, 18, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 18: // '\022'
                    // admin-service is optional: any other element moves to state 19 and is
                    // re-dispatched there, so a web-container can directly follow iiop-service.
                    if(___local == "admin-service" && ___uri == "")
                    {
                        _AdminService = (AdminServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.AdminServiceImpl.class, 19, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 19;
                    continue;

                case 19: // '\023'
                    if(___local == "web-container" && ___uri == "")
                    {
                        _WebContainer = (WebContainerImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.WebContainerImpl.class, 20, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 20: // '\024'
                    if(___local == "ejb-container" && ___uri == "")
                    {
                        _EjbContainer = (EjbContainerImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.EjbContainerImpl.class, 21, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 21: // '\025'
                    if(___local == "mdb-container" && ___uri == "")
                    {
                        _MdbContainer = (MdbContainerImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.MdbContainerImpl.class, 22, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 22: // '\026'
                    if(___local == "jms-service" && ___uri == "")
                    {
                        _JmsService = (JmsServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.JmsServiceImpl.class, 23, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 23: // '\027'
                    if(___local == "log-service" && ___uri == "")
                    {
                        _LogService = (LogServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.LogServiceImpl.class, 24, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 24: // '\030'
                    if(___local == "security-service" && ___uri == "")
                    {
                        _SecurityService = (SecurityServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.SecurityServiceImpl.class, 25, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 25: // '\031'
                    if(___local == "transaction-service" && ___uri == "")
                    {
                        _TransactionService = (TransactionServiceImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.TransactionServiceImpl.class, 26, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 26: // '\032'
                    if(___local == "java-config" && ___uri == "")
                    {
                        _JavaConfig = (JavaConfigImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl.class, 27, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 27: // '\033'
                    if(___local == "resources" && ___uri == "")
                    {
                        _Resources = (ResourcesImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.ResourcesImpl.class, 28, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 28: // '\034'
                    if(___local == "applications" && ___uri == "")
                    {
                        _Applications = (ApplicationsImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.ApplicationsImpl.class, 29, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 29: // '\035'
                    if(___local == "property" && ___uri == "")
                    {
                        // Each property is appended to the live list, and the next state is 30
                        // whatever the current one, so any number of properties can follow.
                        _Property.add((PropertyImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class, 30, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    // With zero properties, state 30 takes over; there the closing server tag is
                    // accepted in leaveElement.
                    state = 30;
                    continue;

                case 30: // '\036'
                    if(___local == "property" && ___uri == "")
                    {
                        _Property.add((PropertyImpl)spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class, 30, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;

                case 31: // '\037'
                    // Once the element has ended, further events belong to the enclosing handler
                    // and are returned to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                // Events not matched above go to the base class, and the loop is left.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while(true);
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a space,
         * so "a\tb" is stored as "a b". If conversion throws, handleParseConversionException is
         * called and the field keeps its earlier value, because the assignment never happened.
         */
        private void eatSessionStore(String value)
            throws SAXException
        {
            try
            {
                _SessionStore = (java.lang.String)WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * Same whitespace replacement and error path as eatSessionStore, storing into _Locale.
         */
        private void eatLocale(String value)
            throws SAXException
        {
            try
            {
                _Locale = (java.lang.String)WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * Same conversion and error path as the other eat methods; fills the required name
         * attribute.
         */
        private void eatName(String value)
            throws SAXException
        {
            try
            {
                _Name = (java.lang.String)WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * Same conversion and error path as the other eat methods, storing into _LogRoot.
         */
        private void eatLogRoot(String value)
            throws SAXException
        {
            try
            {
                _LogRoot = (java.lang.String)WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * Same conversion and error path as the other eat methods, storing into _ApplicationRoot.
         */
        private void eatApplicationRoot(String value)
            throws SAXException
        {
            try
            {
                _ApplicationRoot = (java.lang.String)WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
            return;
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // A closing tag can arrive while attributes are still unread or while optional
            // children are pending, so those states advance here before the tag is matched.
            // Example: after applications returns to state 29, this moves to 30, matches the
            // server tag, pops the attributes and enters 31.
            do
            {
                switch(state)
                {
                // These attribute probes repeat the ones in enterElement, so attributes are still
                // read when the element closes before any child start tag has been seen.
                case 1: // '\001'
                    {
                        int aidx = context.getAttribute("", "locale");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatLocale(v);
                            state = 4;
                            continue;
                        }
                    }
                    state = 4;
                    continue;

                case 4: // '\004'
                    {
                        int aidx = context.getAttribute("", "log-root");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatLogRoot(v);
                            state = 7;
                            continue;
                        }
                    }
                    state = 7;
                    continue;

                case 7: // '\007'
                    {
                        int aidx = context.getAttribute("", "application-root");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatApplicationRoot(v);
                            state = 10;
                            continue;
                        }
                    }
                    state = 10;
                    continue;

                case 10: // '\n'
                    {
                        int aidx = context.getAttribute("", "session-store");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatSessionStore(v);
                            state = 13;
                            continue;
                        }
                    }
                    state = 13;
                    continue;

                case 13: // '\r'
                    {
                        int aidx = context.getAttribute("", "name");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatName(v);
                            state = 16;
                            continue;
                        }
                    }
                    // Without a name attribute, the closing tag goes to the base handler.
                    break;

                case 18: // '\022'
                    // Closing while admin-service is still optional skips it and re-checks the
                    // event in state 19.
                    state = 19;
                    continue;

                case 29: // '\035'
                    state = 30;
                    continue;

                case 30: // '\036'
                    if(___local == "server" && ___uri == "")
                    {
                        // Balances the pushAttributes done in state 0 before this handler gives
                        // control back to its parent.
                        context.popAttributes();
                        state = 31;
                        return;
                    }
                    break;

                case 31: // '\037'
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                case 0: // '\0'
                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Handles attributes reported as separate events: each probe state checks one name in
            // order and, on a match, enters the in-value state 2, 5, 8, 11 or 14. Example: name
            // arriving at state 1 passes through 4, 7 and 10 to 13, matches, and waits in 14 for
            // its text.
            do
            {
                switch(state)
                {
                case 1: // '\001'
                    if(___local == "locale" && ___uri == "")
                    {
                        state = 2;
                        return;
                    }
                    // A different attribute means locale is absent, so the probe moves on to
                    // log-root with the same event.
                    state = 4;
                    continue;

                case 4: // '\004'
                    if(___local == "log-root" && ___uri == "")
                    {
                        state = 5;
                        return;
                    }
                    state = 7;
                    continue;

                case 7: // '\007'
                    if(___local == "application-root" && ___uri == "")
                    {
                        state = 8;
                        return;
                    }
                    state = 10;
                    continue;

                case 10: // '\n'
                    if(___local == "session-store" && ___uri == "")
                    {
                        state = 11;
                        return;
                    }
                    state = 13;
                    continue;

                case 13: // '\r'
                    if(___local == "name" && ___uri == "")
                    {
                        state = 14;
                        return;
                    }
                    // Name is the last attribute slot, so an unmatched attribute here goes to the
                    // base handler.
                    break;

                case 18: // '\022'
                    // Attribute events in states 18 and 29 skip the optional child slot and are
                    // re-tried in the next state.
                    state = 19;
                    continue;

                case 29: // '\035'
                    state = 30;
                    continue;

                case 31: // '\037'
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                case 0: // '\0'
                default:
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // States 3, 6, 9, 12 and 15 close the attribute whose text was just stored and move to
            // the next probe state; a closing event that does not match the expected name goes to
            // the base handler.
            do
            {
                switch(state)
                {
                case 1: // '\001'
                    {
                        int aidx = context.getAttribute("", "locale");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatLocale(v);
                            state = 4;
                            continue;
                        }
                    }
                    state = 4;
                    continue;

                case 3: // '\003'
                    // Ends the locale attribute after handleText stored its value in state 2.
                    if(___local == "locale" && ___uri == "")
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 4: // '\004'
                    {
                        int aidx = context.getAttribute("", "log-root");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatLogRoot(v);
                            state = 7;
                            continue;
                        }
                    }
                    state = 7;
                    continue;

                case 6: // '\006'
                    if(___local == "log-root" && ___uri == "")
                    {
                        state = 7;
                        return;
                    }
                    break;

                case 7: // '\007'
                    {
                        int aidx = context.getAttribute("", "application-root");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatApplicationRoot(v);
                            state = 10;
                            continue;
                        }
                    }
                    state = 10;
                    continue;

                case 9: // '\t'
                    if(___local == "application-root" && ___uri == "")
                    {
                        state = 10;
                        return;
                    }
                    break;

                case 10: // '\n'
                    {
                        int aidx = context.getAttribute("", "session-store");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatSessionStore(v);
                            state = 13;
                            continue;
                        }
                    }
                    state = 13;
                    continue;

                case 12: // '\f'
                    if(___local == "session-store" && ___uri == "")
                    {
                        state = 13;
                        return;
                    }
                    break;

                case 13: // '\r'
                    {
                        int aidx = context.getAttribute("", "name");
                        if(aidx >= 0)
                        {
                            java.lang.String v = context.eatAttribute(aidx);
                            eatName(v);
                            state = 16;
                            continue;
                        }
                    }
                    break;

                case 15: // '\017'
                    // Closing the name attribute leads to state 16, where the first child,
                    // http-service, is expected.
                    if(___local == "name" && ___uri == "")
                    {
                        state = 16;
                        return;
                    }
                    break;

                case 18: // '\022'
                    state = 19;
                    continue;

                case 29: // '\035'
                    state = 30;
                    continue;

                case 31: // '\037'
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                // In these states no attribute may be closing, so the event goes straight to the
                // base handler.
                case 0: // '\0'
                case 2: // '\002'
                case 5: // '\005'
                case 8: // '\b'
                case 11: // '\013'
                case 14: // '\016'
                case 16: // '\020'
                case 17: // '\021'
                case 19: // '\023'
                case 20: // '\024'
                case 21: // '\025'
                case 22: // '\026'
                case 23: // '\027'
                case 24: // '\030'
                case 25: // '\031'
                case 26: // '\032'
                case 27: // '\033'
                case 28: // '\034'
                case 30: // '\036'
                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Runtime failures raised while handling text, including those from the eat methods
            // and context calls, are caught and reported together with the text.
            try
            {
                // Here a break out of the switch re-runs the loop at the new state instead of
                // leaving, so it acts like continue; only return ends the call.
                do
                {
                    switch(state)
                    {
                    case 1: // '\001'
                        {
                            int aidx = context.getAttribute("", "locale");
                            if(aidx >= 0)
                            {
                                java.lang.String v = context.eatAttribute(aidx);
                                eatLocale(v);
                                state = 4;
                                continue;
                            }
                        }
                        state = 4;
                        // With no locale attribute, the loop runs again at state 4 with the same
                        // text.
                        break;

                    case 2: // '\002'
                        // Text received inside the locale attribute becomes its value, and state 3
                        // then waits for the attribute to close.
                        eatLocale(value);
                        state = 3;
                        return;

                    case 4: // '\004'
                        {
                            int aidx = context.getAttribute("", "log-root");
                            if(aidx >= 0)
                            {
                                java.lang.String v = context.eatAttribute(aidx);
                                eatLogRoot(v);
                                state = 7;
                                continue;
                            }
                        }
                        state = 7;
                        break;

                    case 5: // '\005'
                        eatLogRoot(value);
                        state = 6;
                        return;

                    case 7: // '\007'
                        {
                            int aidx = context.getAttribute("", "application-root");
                            if(aidx >= 0)
                            {
                                java.lang.String v = context.eatAttribute(aidx);
                                eatApplicationRoot(v);
                                state = 10;
                                continue;
                            }
                        }
                        state = 10;
                        break;

                    case 8: // '\b'
                        eatApplicationRoot(value);
                        state = 9;
                        return;

                    case 10: // '\n'
                        {
                            int aidx = context.getAttribute("", "session-store");
                            if(aidx >= 0)
                            {
                                java.lang.String v = context.eatAttribute(aidx);
                                eatSessionStore(v);
                                state = 13;
                                continue;
                            }
                        }
                        state = 13;
                        break;

                    case 11: // '\013'
                        eatSessionStore(value);
                        state = 12;
                        return;

                    case 13: // '\r'
                        {
                            int aidx = context.getAttribute("", "name");
                            if(aidx >= 0)
                            {
                                java.lang.String v = context.eatAttribute(aidx);
                                eatName(v);
                                state = 16;
                                continue;
                            }
                        }
                        // With no name attribute, the text is dropped and the state stays at 13.
                        return;

                    case 14: // '\016'
                        // Text inside the name attribute is stored, and state 15 waits for
                        // leaveAttribute.
                        eatName(value);
                        state = 15;
                        return;

                    case 18: // '\022'
                        // Text while admin-service is still optional moves the state past it and
                        // re-runs the loop in state 19.
                        state = 19;
                        break;

                    case 29: // '\035'
                        state = 30;
                        break;

                    case 31: // '\037'
                        // After the element has ended, text belongs to the parent and is handed
                        // back to it.
                        revertToParentFromText(value);
                        return;

                    default:
                        // Text in any other state, such as between child elements, is returned
                        // without being stored.
                        return;
                    }
                } while(true);
            }
            catch(RuntimeException e)
            {
                // The offending text and exception go to handleUnexpectedTextException rather than
                // propagating from this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }


}
