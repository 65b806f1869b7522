/*
 * Holds the contents of one web-app element as typed children: one field for each optional single
 * child, one list for each repeatable child, and an id string. The inner Unmarshaller turns
 * element, attribute and text events into these fields through an integer state that walks the
 * fixed child order. Each state either accepts the event, or moves forward past an optional or
 * finished group and re-dispatches the same event, until a state matches or the event is passed to
 * the base handler. serializeBody writes the element back in three passes over that same child
 * order: namespace URIs, then attributes, then body content. createRawValidator builds a validator
 * from a grammar that is deserialized once and cached in a static field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.web.Distributable;
import com.sun.tools.profiler.discovery.jaxb.web.Icon;
import com.sun.tools.profiler.discovery.jaxb.web.LoginConfig;
import com.sun.tools.profiler.discovery.jaxb.web.SessionConfig;
import com.sun.tools.profiler.discovery.jaxb.web.WebApp;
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

/**
 * Mutable data holder whose single-valued fields are set through setters or by its Unmarshaller.
 * Its repeatable children are reached through the live lists the getters return, so callers add to
 * or remove from those lists directly and serializeBody writes whatever they hold.
 */
public class WebAppImpl implements WebApp, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    // Interface support
    public String ____jaxb_ri____getNamespaceURI() {
        // Returns the same namespace literal that every ___uri comparison in the Unmarshaller and
        // the startElement call in serializeBody use, so name checks, reading and writing all
        // agree on one value.
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        // Matches the local name accepted in state 0 and state 27 of the Unmarshaller and the name
        // passed to startElement in serializeBody.
        return "web-app";
    }

    /**
     * Returns the same interface class as getPrimaryInterface, but as a private static method that
     * needs no instance.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.WebApp.class;
    }

    // Implementation
    // fields


    protected ListImpl _ResourceRef = new ListImpl(new ArrayList());
    /**
     * Each repeatable child list is created eagerly at construction, so its getter never returns
     * null and an absent group is an empty list. Items are appended in the order the Unmarshaller
     * meets them in the document, and serializeBody writes them back in list order.
     */
    protected ListImpl _Taglib = new ListImpl(new ArrayList());
    /**
     * Single-valued children stay null until a matching element is read or a setter is called.
     * serializeBody checks each of them for null and writes nothing for a null one.
     */
    protected DisplayName _DisplayName;
    /**
     * Filled from state 9 or 10 of the Unmarshaller, which means every filter must come after all
     * context-param elements and before any filter-mapping.
     */
    protected ListImpl _Filter = new ListImpl(new ArrayList());
    protected ListImpl _ErrorPage = new ListImpl(new ArrayList());
    protected Icon _Icon;
    /**
     * Filled from states 12 and 13. Entries must be contiguous: once a servlet-mapping has been
     * read, the state has moved past the point where servlet is accepted.
     */
    protected ListImpl _Servlet = new ListImpl(new ArrayList());
    /**
     * Set at most once during unmarshalling. State 14 accepts it and returns to state 15, and
     * state 15 does not accept it again.
     */
    protected SessionConfig _SessionConfig;
    protected ListImpl _EjbLocalRef = new ListImpl(new ArrayList());
    protected ListImpl _ResourceEnvRef = new ListImpl(new ArrayList());
    protected ListImpl _EjbRef = new ListImpl(new ArrayList());
    protected ListImpl _EnvEntry = new ListImpl(new ArrayList());
    /**
     * Accepted only in state 22, between the security-constraint and security-role groups. A later
     * login-config is not matched by any state after it.
     */
    protected LoginConfig _LoginConfig;
    protected ListImpl _Listener = new ListImpl(new ArrayList());
    protected Distributable _Distributable;
    protected Description _Description;
    protected ListImpl _ContextParam = new ListImpl(new ArrayList());
    protected ListImpl _FilterMapping = new ListImpl(new ArrayList());
    protected WelcomeFileList _WelcomeFileList;
    protected ListImpl _SecurityRole = new ListImpl(new ArrayList());
    protected ListImpl _SecurityConstraint = new ListImpl(new ArrayList());
    protected ListImpl _MimeMapping = new ListImpl(new ArrayList());
    /**
     * Holds the id attribute value. eatText1 fills it with the result of context.addToIdTable, and
     * serializeBody writes it back through context.onID only when it is non-null.
     */
    protected String _Id;
    protected ListImpl _ServletMapping = new ListImpl(new ArrayList());


    // accessors


    public List getResourceRef() {
        // Returns the field itself, not a copy. Changes through this list change what
        // serializeBody writes, and the same applies to every other List getter here.
        return this._ResourceRef;
    }

    public List getTaglib() {
        return this._Taglib;
    }

    public DisplayName getDisplayName() {
        return this._DisplayName;
    }

    /**
     * Stores the value without any check. Passing null removes the display name from later
     * serialization, because serializeBody skips null single children.
     */
    public void setDisplayName(DisplayName value) {
        this._DisplayName = value;
    }

    public List getFilter() {
        return this._Filter;
    }

    public List getErrorPage() {
        return this._ErrorPage;
    }

    public Icon getIcon() {
        return this._Icon;
    }

    /**
     * No validation is done on the value. A null clears the icon, and serializeBody then skips it
     * in all three passes.
     */
    public void setIcon(Icon value) {
        this._Icon = value;
    }

    public List getServlet() {
        return this._Servlet;
    }

    public SessionConfig getSessionConfig() {
        return this._SessionConfig;
    }

    /**
     * Replaces any session config that was read earlier. Only one is ever held, which matches the
     * single acceptance in state 14.
     */
    public void setSessionConfig(SessionConfig value) {
        this._SessionConfig = value;
    }

    public List getEjbLocalRef() {
        return this._EjbLocalRef;
    }

    public List getResourceEnvRef() {
        return this._ResourceEnvRef;
    }

    public List getEjbRef() {
        return this._EjbRef;
    }

    public List getEnvEntry() {
        return this._EnvEntry;
    }

    public LoginConfig getLoginConfig() {
        return this._LoginConfig;
    }

    /**
     * A null value means no login-config element is written.
     */
    public void setLoginConfig(LoginConfig value) {
        this._LoginConfig = value;
    }

    public List getListener() {
        return this._Listener;
    }

    public Distributable getDistributable() {
        return this._Distributable;
    }

    /**
     * Stores the value as given. Only the null-ness and the object itself reach serialization; no
     * other check is made here.
     */
    public void setDistributable(Distributable value) {
        this._Distributable = value;
    }

    public Description getDescription() {
        return this._Description;
    }

    /**
     * Overwrites the description read during unmarshalling, if any.
     */
    public void setDescription(Description value) {
        this._Description = value;
    }

    public List getContextParam() {
        return this._ContextParam;
    }

    public List getFilterMapping() {
        return this._FilterMapping;
    }

    public WelcomeFileList getWelcomeFileList() {
        return this._WelcomeFileList;
    }

    /**
     * Replaces the welcome file list object as a whole. There is no list of welcome lists; only
     * one is held.
     */
    public void setWelcomeFileList(WelcomeFileList value) {
        this._WelcomeFileList = value;
    }

    public List getSecurityRole() {
        return this._SecurityRole;
    }

    public List getSecurityConstraint() {
        return this._SecurityConstraint;
    }

    public List getMimeMapping() {
        return this._MimeMapping;
    }

    /**
     * Returns the stored id. This is the same value returned by ____jaxb____getId.
     */
    public String getId() {
        return this._Id;
    }

    /**
     * Assigns _Id directly, without the context.addToIdTable registration that eatText1 performs
     * while reading a document.
     */
    public void setId(String value) {
        this._Id = value;
    }

    public List getServletMapping() {
        return this._ServletMapping;
    }


    // unmarshaller


    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The returned handler is bound to this instance, so events fed to it fill this object's
        // fields rather than those of a new object.
        return new com.sun.tools.profiler.discovery.jaxb.web.impl.WebAppImpl.Unmarshaller(context);
    }

    /**
     * Non-static inner class, so every state writes straight into the enclosing WebAppImpl's
     * fields. The integer state field comes from AbstractUnmarshallingEventHandlerImpl. States 0
     * to 3 cover the start tag and its id attribute, states 4 to 27 cover child positions in
     * schema order, and state 28 means the web-app end tag has been consumed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // The string argument is passed to the base handler unchanged, and the starting state
            // is whatever that base constructor leaves.
            super(context, "-----------------------------");
        }

        /**
         * Lets a caller resume parsing at a chosen state. For example, passing 4 skips the start
         * tag and attribute handling and begins at the optional icon position.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled: the enclosing WebAppImpl instance, not the handler
         * itself.
         */
        public Object owner() {
            return (com.sun.tools.profiler.discovery.jaxb.web.impl.WebAppImpl.this);
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // Each pass either consumes the event and returns, or changes state and continues so
            // that the same event is tried again at the next position. A break leaves the switch
            // and hands the event to super.enterElement. Because states only increase, the loop
            // always ends.
            while (true) {
                switch (state) {
                    // Only the web-app start tag is accepted here. Its attributes are pushed so
                    // that state 1 can find the id attribute. The matching popAttributes call
                    // happens when the end tag is met in state 27 of leaveElement.
                    case  0:
                        // Names are compared with ==, so a match needs the incoming strings to be
                        // the same instances as these literals. Equal but distinct String objects
                        // would not match and would fall through to the base handler.
                        if ((("web-app" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            state  = 1;
                            return ;
                        }
                        break;
                    case  1:
                        {
                            // Looks up the id attribute among the pushed attributes. When it is
                            // present, the attribute is consumed and its value stored through
                            // eatText1. When it is absent nothing is stored. Either way parsing
                            // moves on to the children at state 4, so a web-app without an id is
                            // accepted.
                            int idx_0 = context.getAttribute("", "");
                            if ((idx_0 >= 0)) {
                                eatText1(context.eatAttribute(idx_0));
                                state  = 4;
                                continue;
                            }
                            state  = 4;
                            continue;
                        }
                    case  4:
                        // Optional icon. The child handler is spawned with return state 5, so once
                        // the icon element ends, parsing continues at the display-name position
                        // and a second icon is no longer accepted. If the tag is something else,
                        // state 5 is tried with the same event.
                        if ((("icon" == ___local)&&("" == ___uri))) {
                            _Icon = ((IconImpl) spawnChildFromEnterElement((IconImpl.class), 5, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 5;
                        continue;
                    case  5:
                        // Example without an icon: display-name arrives, state 4 does not match
                        // and moves to 5, state 5 matches, and the child is spawned with return
                        // state 6.
                        if ((("display-name" == ___local)&&("" == ___uri))) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 6;
                        continue;
                    case  6:
                        // Optional description. It returns to state 7, and if it is missing the
                        // event moves on to the distributable check.
                        if ((("description" == ___local)&&("" == ___uri))) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 7, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 7;
                        continue;
                    case  7:
                        // Optional distributable. Whether present or not, the next position is 8,
                        // where context-param groups begin.
                        if ((("distributable" == ___local)&&("" == ___uri))) {
                            _Distributable = ((DistributableImpl) spawnChildFromEnterElement((DistributableImpl.class), 8, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 8;
                        continue;
                    case  8:
                        // The first context-param moves to state 9, which accepts further
                        // context-param elements or the first filter. This entry-state and
                        // repeat-state pair is used for every list group below.
                        if ((("context-param" == ___local)&&("" == ___uri))) {
                            _ContextParam.add(((ContextParamImpl) spawnChildFromEnterElement((ContextParamImpl.class), 9, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 9;
                        continue;
                    case  9:
                        // A further context-param returns to state 9 itself, so any number of them
                        // can follow one another. For example, three context-param elements go
                        // through 8→9, 9→9, 9→9.
                        if ((("context-param" == ___local)&&("" == ___uri))) {
                            _ContextParam.add(((ContextParamImpl) spawnChildFromEnterElement((ContextParamImpl.class), 9, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // A filter here means the context-param group is finished. The return
                        // state 10 accepts more filters or the first filter-mapping.
                        if ((("filter" == ___local)&&("" == ___uri))) {
                            _Filter.add(((FilterImpl) spawnChildFromEnterElement((FilterImpl.class), 10, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 10;
                        continue;
                    case  10:
                        // A repeated filter loops on state 10. Since state 10 has no context-param
                        // case, a context-param placed after a filter skips forward through every
                        // later state and ends in super.enterElement.
                        if ((("filter" == ___local)&&("" == ___uri))) {
                            _Filter.add(((FilterImpl) spawnChildFromEnterElement((FilterImpl.class), 10, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // The first filter-mapping closes the filter group. It returns to 11,
                        // which accepts more mappings or the first listener.
                        if ((("filter-mapping" == ___local)&&("" == ___uri))) {
                            _FilterMapping.add(((FilterMappingImpl) spawnChildFromEnterElement((FilterMappingImpl.class), 11, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 11;
                        continue;
                    case  11:
                        if ((("filter-mapping" == ___local)&&("" == ___uri))) {
                            _FilterMapping.add(((FilterMappingImpl) spawnChildFromEnterElement((FilterMappingImpl.class), 11, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // The first listener moves on to state 12, where servlets may begin.
                        if ((("listener" == ___local)&&("" == ___uri))) {
                            _Listener.add(((ListenerImpl) spawnChildFromEnterElement((ListenerImpl.class), 12, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 12;
                        continue;
                    case  12:
                        if ((("listener" == ___local)&&("" == ___uri))) {
                            _Listener.add(((ListenerImpl) spawnChildFromEnterElement((ListenerImpl.class), 12, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Example with two servlets and nothing before them: the servlet tag goes
                        // through states 4→5→…→12, matches here, and returns to 13. The second
                        // servlet then matches in state 13 and returns to 13 again.
                        if ((("servlet" == ___local)&&("" == ___uri))) {
                            _Servlet.add(((ServletImpl) spawnChildFromEnterElement((ServletImpl.class), 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 13;
                        continue;
                    case  13:
                        if ((("servlet" == ___local)&&("" == ___uri))) {
                            _Servlet.add(((ServletImpl) spawnChildFromEnterElement((ServletImpl.class), 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // servlet-mapping closes the servlet group. It returns to 14, where more
                        // mappings or a session-config may follow.
                        if ((("servlet-mapping" == ___local)&&("" == ___uri))) {
                            _ServletMapping.add(((ServletMappingImpl) spawnChildFromEnterElement((ServletMappingImpl.class), 14, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 14;
                        continue;
                    case  14:
                        if ((("servlet-mapping" == ___local)&&("" == ___uri))) {
                            _ServletMapping.add(((ServletMappingImpl) spawnChildFromEnterElement((ServletMappingImpl.class), 14, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // session-config is single-valued and returns to 15. Because state 15
                        // checks only mime-mapping, a second session-config skips forward through
                        // states 15 to 27 and is then handed to super.enterElement.
                        if ((("session-config" == ___local)&&("" == ___uri))) {
                            _SessionConfig = ((SessionConfigImpl) spawnChildFromEnterElement((SessionConfigImpl.class), 15, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 15;
                        continue;
                    case  15:
                        // The first mime-mapping moves to 16. Without one, the event is tried at
                        // the welcome-file-list position.
                        if ((("mime-mapping" == ___local)&&("" == ___uri))) {
                            _MimeMapping.add(((MimeMappingImpl) spawnChildFromEnterElement((MimeMappingImpl.class), 16, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 16;
                        continue;
                    case  16:
                        if ((("mime-mapping" == ___local)&&("" == ___uri))) {
                            _MimeMapping.add(((MimeMappingImpl) spawnChildFromEnterElement((MimeMappingImpl.class), 16, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // welcome-file-list is single-valued. Its return state 17 accepts only
                        // error-page, so anything out of order after it is passed forward.
                        if ((("welcome-file-list" == ___local)&&("" == ___uri))) {
                            _WelcomeFileList = ((WelcomeFileListImpl) spawnChildFromEnterElement((WelcomeFileListImpl.class), 17, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 17;
                        continue;
                    case  17:
                        // The first error-page goes to 18, which accepts more error pages or the
                        // first taglib.
                        if ((("error-page" == ___local)&&("" == ___uri))) {
                            _ErrorPage.add(((ErrorPageImpl) spawnChildFromEnterElement((ErrorPageImpl.class), 18, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 18;
                        continue;
                    case  18:
                        if ((("error-page" == ___local)&&("" == ___uri))) {
                            _ErrorPage.add(((ErrorPageImpl) spawnChildFromEnterElement((ErrorPageImpl.class), 18, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // A taglib ends the error-page group and moves to state 19.
                        if ((("taglib" == ___local)&&("" == ___uri))) {
                            _Taglib.add(((TaglibImpl) spawnChildFromEnterElement((TaglibImpl.class), 19, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 19;
                        continue;
                    case  19:
                        if ((("taglib" == ___local)&&("" == ___uri))) {
                            _Taglib.add(((TaglibImpl) spawnChildFromEnterElement((TaglibImpl.class), 19, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // The first resource-env-ref moves to state 20, where resource-ref may
                        // follow.
                        if ((("resource-env-ref" == ___local)&&("" == ___uri))) {
                            _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 20;
                        continue;
                    case  20:
                        if ((("resource-env-ref" == ___local)&&("" == ___uri))) {
                            _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // The first resource-ref moves to 21, where security-constraint may
                        // follow.
                        if ((("resource-ref" == ___local)&&("" == ___uri))) {
                            _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class), 21, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 21;
                        continue;
                    case  21:
                        if ((("resource-ref" == ___local)&&("" == ___uri))) {
                            _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class), 21, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // The first security-constraint goes to 22, which accepts more constraints
                        // or the single login-config.
                        if ((("security-constraint" == ___local)&&("" == ___uri))) {
                            _SecurityConstraint.add(((SecurityConstraintImpl) spawnChildFromEnterElement((SecurityConstraintImpl.class), 22, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 22;
                        continue;
                    case  22:
                        if ((("security-constraint" == ___local)&&("" == ___uri))) {
                            _SecurityConstraint.add(((SecurityConstraintImpl) spawnChildFromEnterElement((SecurityConstraintImpl.class), 22, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // login-config is single-valued and returns to 23, where only
                        // security-role is checked, so no second login-config is accepted.
                        if ((("login-config" == ___local)&&("" == ___uri))) {
                            _LoginConfig = ((LoginConfigImpl) spawnChildFromEnterElement((LoginConfigImpl.class), 23, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state  = 23;
                        continue;
                    case  23:
                        // The first security-role goes to 24, which accepts more roles or the
                        // first env-entry.
                        if ((("security-role" == ___local)&&("" == ___uri))) {
                            _SecurityRole.add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 24, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 24;
                        continue;
                    case  24:
                        if ((("security-role" == ___local)&&("" == ___uri))) {
                            _SecurityRole.add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 24, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // env-entry closes the role group. It returns to 25, which accepts more
                        // entries or ejb-ref.
                        if ((("env-entry" == ___local)&&("" == ___uri))) {
                            _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class), 25, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 25;
                        continue;
                    case  25:
                        if ((("env-entry" == ___local)&&("" == ___uri))) {
                            _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class), 25, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // The first ejb-ref goes to 26, where ejb-local-ref may follow.
                        if ((("ejb-ref" == ___local)&&("" == ___uri))) {
                            _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class), 26, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 26;
                        continue;
                    case  26:
                        if ((("ejb-ref" == ___local)&&("" == ___uri))) {
                            _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class), 26, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // ejb-local-ref is the last child group. Its return state 27 accepts only
                        // further ejb-local-ref elements; the end tag is handled by leaveElement.
                        if ((("ejb-local-ref" == ___local)&&("" == ___uri))) {
                            _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class), 27, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        state  = 27;
                        continue;
                    case  27:
                        if ((("ejb-local-ref" == ___local)&&("" == ___uri))) {
                            _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class), 27, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // At the last child position, any start tag other than ejb-local-ref
                        // leaves the switch and goes to super.enterElement. Every unmatched tag
                        // from an earlier state ends up here too, after skipping forward.
                        break;
                    case  28:
                        // After the web-app end tag has been consumed, the next event belongs to
                        // the enclosing content and is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Reached from state 27 and from states 2 and 3, which have no case here. Those
                // states lie inside the id attribute, where no start tag is expected.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * Stores the id value. The value is first passed to context.addToIdTable and the result is
         * kept in _Id. Any exception during that step goes to handleParseConversionException
         * instead of being thrown to the caller.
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

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Any end tag met before state 27 walks forward through every remaining child
            // position, because each of them is optional or may be empty. For example, an empty
            // <web-app/> goes from state 1 (no id) to 4, then through 5…26 to 27, where the
            // web-app end tag matches and the state becomes 28.
            while (true) {
                switch (state) {
                    // Same id lookup as in enterElement. It covers a start tag that is closed at
                    // once, before any child or text event has reached state 1.
                    case  1:
                        {
                            int idx_0 = context.getAttribute("", "");
                            if ((idx_0 >= 0)) {
                                eatText1(context.eatAttribute(idx_0));
                                state  = 4;
                                continue;
                            }
                            state  = 4;
                            continue;
                        }
                    // States 4 to 26 only advance by one; no end tag is consumed until the state
                    // reaches 27.
                    case  4:
                        state  = 5;
                        continue;
                    case  5:
                        state  = 6;
                        continue;
                    case  6:
                        state  = 7;
                        continue;
                    case  7:
                        state  = 8;
                        continue;
                    case  8:
                        state  = 9;
                        continue;
                    case  9:
                        state  = 10;
                        continue;
                    case  10:
                        state  = 11;
                        continue;
                    case  11:
                        state  = 12;
                        continue;
                    case  12:
                        state  = 13;
                        continue;
                    case  13:
                        state  = 14;
                        continue;
                    case  14:
                        state  = 15;
                        continue;
                    case  15:
                        state  = 16;
                        continue;
                    case  16:
                        state  = 17;
                        continue;
                    case  17:
                        state  = 18;
                        continue;
                    case  18:
                        state  = 19;
                        continue;
                    case  19:
                        state  = 20;
                        continue;
                    case  20:
                        state  = 21;
                        continue;
                    case  21:
                        state  = 22;
                        continue;
                    case  22:
                        state  = 23;
                        continue;
                    case  23:
                        state  = 24;
                        continue;
                    case  24:
                        state  = 25;
                        continue;
                    case  25:
                        state  = 26;
                        continue;
                    case  26:
                        state  = 27;
                        continue;
                    case  27:
                        // Only here is the web-app end tag consumed. Popping the attributes pairs
                        // with the push in state 0 of enterElement, so the attribute stack stays
                        // balanced for the parent.
                        if ((("web-app" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            // From now on every kind of event reverts to the parent through the
                            // state-28 cases.
                            state  = 28;
                            return ;
                        }
                        break;
                    case  28:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Reached from states 0, 2 and 3, from 27 when the tag is not web-app, and from
                // every earlier state, since they all skip forward to 27.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Besides state 1, which waits for the id attribute, and state 28, every state only
            // advances the position. An attribute event therefore ends at state 27, which has no
            // case, and goes to super.enterAttribute.
            while (true) {
                switch (state) {
                    case  1:
                        // When the attribute matches the one the id is read from, the handler
                        // waits in state 2 for its value text. Any other attribute gives up on the
                        // id and starts the child positions at state 4.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state  = 2;
                            return ;
                        }
                        state  = 4;
                        continue;
                    case  4:
                        state  = 5;
                        continue;
                    case  5:
                        state  = 6;
                        continue;
                    case  6:
                        state  = 7;
                        continue;
                    case  7:
                        state  = 8;
                        continue;
                    case  8:
                        state  = 9;
                        continue;
                    case  9:
                        state  = 10;
                        continue;
                    case  10:
                        state  = 11;
                        continue;
                    case  11:
                        state  = 12;
                        continue;
                    case  12:
                        state  = 13;
                        continue;
                    case  13:
                        state  = 14;
                        continue;
                    case  14:
                        state  = 15;
                        continue;
                    case  15:
                        state  = 16;
                        continue;
                    case  16:
                        state  = 17;
                        continue;
                    case  17:
                        state  = 18;
                        continue;
                    case  18:
                        state  = 19;
                        continue;
                    case  19:
                        state  = 20;
                        continue;
                    case  20:
                        state  = 21;
                        continue;
                    case  21:
                        state  = 22;
                        continue;
                    case  22:
                        state  = 23;
                        continue;
                    case  23:
                        state  = 24;
                        continue;
                    case  24:
                        state  = 25;
                        continue;
                    case  25:
                        state  = 26;
                        continue;
                    case  26:
                        state  = 27;
                        continue;
                    case  28:
                        // Once the element has been closed, attribute events belong to the parent
                        // handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // States 4 to 26 advance as in the other handlers. State 3 closes the id attribute,
            // and any attribute end reaching state 27 goes to super.leaveAttribute.
            while (true) {
                switch (state) {
                    case  1:
                        {
                            // Same id lookup as in enterElement, used when the first event after
                            // the start tag is an attribute end.
                            int idx_0 = context.getAttribute("", "");
                            if ((idx_0 >= 0)) {
                                eatText1(context.eatAttribute(idx_0));
                                state  = 4;
                                continue;
                            }
                            state  = 4;
                            continue;
                        }
                    case  3:
                        // The id value has already been stored in state 2 of handleText. Closing
                        // the attribute here resumes at the first child position, state 4.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state  = 4;
                            return ;
                        }
                        // An attribute end that does not match the id in state 3 goes to
                        // super.leaveAttribute.
                        break;
                    case  4:
                        state  = 5;
                        continue;
                    case  5:
                        state  = 6;
                        continue;
                    case  6:
                        state  = 7;
                        continue;
                    case  7:
                        state  = 8;
                        continue;
                    case  8:
                        state  = 9;
                        continue;
                    case  9:
                        state  = 10;
                        continue;
                    case  10:
                        state  = 11;
                        continue;
                    case  11:
                        state  = 12;
                        continue;
                    case  12:
                        state  = 13;
                        continue;
                    case  13:
                        state  = 14;
                        continue;
                    case  14:
                        state  = 15;
                        continue;
                    case  15:
                        state  = 16;
                        continue;
                    case  16:
                        state  = 17;
                        continue;
                    case  17:
                        state  = 18;
                        continue;
                    case  18:
                        state  = 19;
                        continue;
                    case  19:
                        state  = 20;
                        continue;
                    case  20:
                        state  = 21;
                        continue;
                    case  21:
                        state  = 22;
                        continue;
                    case  22:
                        state  = 23;
                        continue;
                    case  23:
                        state  = 24;
                        continue;
                    case  24:
                        state  = 25;
                        continue;
                    case  25:
                        state  = 26;
                        continue;
                    case  26:
                        state  = 27;
                        continue;
                    case  28:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // Text is matched against the same state chain. The try block sends any
            // RuntimeException raised while handling text to handleUnexpectedTextException,
            // passing the text that caused it.
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            {
                                // Same id lookup as in enterElement, for text that arrives
                                // directly after the start tag.
                                int idx_0 = context.getAttribute("", "");
                                if ((idx_0 >= 0)) {
                                    eatText1(context.eatAttribute(idx_0));
                                    state  = 4;
                                    continue;
                                }
                                state  = 4;
                                continue;
                            }
                        case  2:
                            // Text in state 2 is the id attribute's value. It is stored through
                            // eatText1, and state 3 then waits for the attribute to close.
                            eatText1(value);
                            state  = 3;
                            return ;
                        case  4:
                            // Text between children moves the position forward just as the other
                            // events do. It finally reaches state 27, which falls into default.
                            state  = 5;
                            continue;
                        case  5:
                            state  = 6;
                            continue;
                        case  6:
                            state  = 7;
                            continue;
                        case  7:
                            state  = 8;
                            continue;
                        case  8:
                            state  = 9;
                            continue;
                        case  9:
                            state  = 10;
                            continue;
                        case  10:
                            state  = 11;
                            continue;
                        case  11:
                            state  = 12;
                            continue;
                        case  12:
                            state  = 13;
                            continue;
                        case  13:
                            state  = 14;
                            continue;
                        case  14:
                            state  = 15;
                            continue;
                        case  15:
                            state  = 16;
                            continue;
                        case  16:
                            state  = 17;
                            continue;
                        case  17:
                            state  = 18;
                            continue;
                        case  18:
                            state  = 19;
                            continue;
                        case  19:
                            state  = 20;
                            continue;
                        case  20:
                            state  = 21;
                            continue;
                        case  21:
                            state  = 22;
                            continue;
                        case  22:
                            state  = 23;
                            continue;
                        case  23:
                            state  = 24;
                            continue;
                        case  24:
                            state  = 25;
                            continue;
                        case  25:
                            state  = 26;
                            continue;
                        case  26:
                            state  = 27;
                            continue;
                        case  28:
                            // Text after the end tag belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                        default:
                            // States 0, 3 and 27 end here. The text is dropped without calling the
                            // base handler, so for example whitespace after the last child is
                            // ignored.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }


    // serializer


    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list's length is read once before anything is written. Three counters per list
        // start from this zero: the _URI copies for the namespace pass, the _ATTRS copies for the
        // attribute pass, and the plain index for the body pass, so each pass walks every list
        // from the start.
        int ___idx_resourceRef = 0;
        int ___len_resourceRef = _ResourceRef.size();
        int ___idx_taglib = 0;
        int ___len_taglib = _Taglib.size();
        int ___idx_filter = 0;
        int ___len_filter = _Filter.size();
        int ___idx_errorPage = 0;
        int ___len_errorPage = _ErrorPage.size();
        int ___idx_servlet = 0;
        int ___len_servlet = _Servlet.size();
        int ___idx_ejbLocalRef = 0;
        int ___len_ejbLocalRef = _EjbLocalRef.size();
        int ___idx_resourceEnvRef = 0;
        int ___len_resourceEnvRef = _ResourceEnvRef.size();
        int ___idx_ejbRef = 0;
        int ___len_ejbRef = _EjbRef.size();
        int ___idx_envEntry = 0;
        int ___len_envEntry = _EnvEntry.size();
        int ___idx_listener = 0;
        int ___len_listener = _Listener.size();
        int ___idx_contextParam = 0;
        int ___len_contextParam = _ContextParam.size();
        int ___idx_filterMapping = 0;
        int ___len_filterMapping = _FilterMapping.size();
        int ___idx_securityRole = 0;
        int ___len_securityRole = _SecurityRole.size();
        int ___idx_securityConstraint = 0;
        int ___len_securityConstraint = _SecurityConstraint.size();
        int ___idx_mimeMapping = 0;
        int ___len_mimeMapping = _MimeMapping.size();
        int ___idx_servletMapping = 0;
        int ___len_servletMapping = _ServletMapping.size();
        // Opens the web-app element before any child contributes namespace URIs. The name literals
        // match those the Unmarshaller checks in state 0.
        context.startElement("", "web-app");
        // The _URI copies are taken before the first loop, so the namespace pass advances only
        // these copies and leaves the plain indexes at zero for the body pass.
        int ___idx_ejbRef_URI = ___idx_ejbRef;
        int ___idx_securityRole_URI = ___idx_securityRole;
        int ___idx_resourceEnvRef_URI = ___idx_resourceEnvRef;
        int ___idx_envEntry_URI = ___idx_envEntry;
        int ___idx_listener_URI = ___idx_listener;
        int ___idx_servlet_URI = ___idx_servlet;
        int ___idx_filter_URI = ___idx_filter;
        int ___idx_filterMapping_URI = ___idx_filterMapping;
        int ___idx_contextParam_URI = ___idx_contextParam;
        int ___idx_servletMapping_URI = ___idx_servletMapping;
        int ___idx_errorPage_URI = ___idx_errorPage;
        int ___idx_mimeMapping_URI = ___idx_mimeMapping;
        int ___idx_resourceRef_URI = ___idx_resourceRef;
        int ___idx_ejbLocalRef_URI = ___idx_ejbLocalRef;
        int ___idx_securityConstraint_URI = ___idx_securityConstraint;
        int ___idx_taglib_URI = ___idx_taglib;
        // This loop runs exactly once: the counter starts at 1 and drops to 0. With the null
        // check, it writes the icon once if it is set and nothing otherwise. All the other
        // single-child loops follow the same pattern.
        for (int ___cnt_Icon = 1; (___cnt_Icon> 0); --___cnt_Icon) {
            if (_Icon!= null) {
                context.childAsURIs(((JAXBObject) _Icon), "Icon");
            }
        }
        for (int ___cnt_DisplayName = 1; (___cnt_DisplayName> 0); --___cnt_DisplayName) {
            if (_DisplayName!= null) {
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        for (int ___cnt_Description = 1; (___cnt_Description> 0); --___cnt_Description) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        for (int ___cnt_Distributable = 1; (___cnt_Distributable> 0); --___cnt_Distributable) {
            if (_Distributable!= null) {
                context.childAsURIs(((JAXBObject) _Distributable), "Distributable");
            }
        }
        // Walks the list from the current copy up to the length read at the start, so a list of 3
        // context-params makes calls with indexes 0, 1 and 2.
        for (; (___idx_contextParam_URI!= ___len_contextParam); ___idx_contextParam_URI += 1) {
            context.childAsURIs(((JAXBObject) _ContextParam.get(___idx_contextParam_URI)), "ContextParam");
        }
        for (; (___idx_filter_URI!= ___len_filter); ___idx_filter_URI += 1) {
            context.childAsURIs(((JAXBObject) _Filter.get(___idx_filter_URI)), "Filter");
        }
        for (; (___idx_filterMapping_URI!= ___len_filterMapping); ___idx_filterMapping_URI += 1) {
            context.childAsURIs(((JAXBObject) _FilterMapping.get(___idx_filterMapping_URI)), "FilterMapping");
        }
        for (; (___idx_listener_URI!= ___len_listener); ___idx_listener_URI += 1) {
            context.childAsURIs(((JAXBObject) _Listener.get(___idx_listener_URI)), "Listener");
        }
        for (; (___idx_servlet_URI!= ___len_servlet); ___idx_servlet_URI += 1) {
            context.childAsURIs(((JAXBObject) _Servlet.get(___idx_servlet_URI)), "Servlet");
        }
        for (; (___idx_servletMapping_URI!= ___len_servletMapping); ___idx_servletMapping_URI += 1) {
            context.childAsURIs(((JAXBObject) _ServletMapping.get(___idx_servletMapping_URI)), "ServletMapping");
        }
        // The single session-config is visited between the servlet-mapping and mime-mapping
        // groups, which is the same position it has in the Unmarshaller's state order.
        for (int ___cnt_SessionConfig = 1; (___cnt_SessionConfig> 0); --___cnt_SessionConfig) {
            if (_SessionConfig!= null) {
                context.childAsURIs(((JAXBObject) _SessionConfig), "SessionConfig");
            }
        }
        for (; (___idx_mimeMapping_URI!= ___len_mimeMapping); ___idx_mimeMapping_URI += 1) {
            context.childAsURIs(((JAXBObject) _MimeMapping.get(___idx_mimeMapping_URI)), "MimeMapping");
        }
        for (int ___cnt_WelcomeFileList = 1; (___cnt_WelcomeFileList> 0); --___cnt_WelcomeFileList) {
            if (_WelcomeFileList!= null) {
                context.childAsURIs(((JAXBObject) _WelcomeFileList), "WelcomeFileList");
            }
        }
        for (; (___idx_errorPage_URI!= ___len_errorPage); ___idx_errorPage_URI += 1) {
            context.childAsURIs(((JAXBObject) _ErrorPage.get(___idx_errorPage_URI)), "ErrorPage");
        }
        for (; (___idx_taglib_URI!= ___len_taglib); ___idx_taglib_URI += 1) {
            context.childAsURIs(((JAXBObject) _Taglib.get(___idx_taglib_URI)), "Taglib");
        }
        for (; (___idx_resourceEnvRef_URI!= ___len_resourceEnvRef); ___idx_resourceEnvRef_URI += 1) {
            context.childAsURIs(((JAXBObject) _ResourceEnvRef.get(___idx_resourceEnvRef_URI)), "ResourceEnvRef");
        }
        for (; (___idx_resourceRef_URI!= ___len_resourceRef); ___idx_resourceRef_URI += 1) {
            context.childAsURIs(((JAXBObject) _ResourceRef.get(___idx_resourceRef_URI)), "ResourceRef");
        }
        for (; (___idx_securityConstraint_URI!= ___len_securityConstraint); ___idx_securityConstraint_URI += 1) {
            context.childAsURIs(((JAXBObject) _SecurityConstraint.get(___idx_securityConstraint_URI)), "SecurityConstraint");
        }
        for (int ___cnt_LoginConfig = 1; (___cnt_LoginConfig> 0); --___cnt_LoginConfig) {
            if (_LoginConfig!= null) {
                context.childAsURIs(((JAXBObject) _LoginConfig), "LoginConfig");
            }
        }
        for (; (___idx_securityRole_URI!= ___len_securityRole); ___idx_securityRole_URI += 1) {
            context.childAsURIs(((JAXBObject) _SecurityRole.get(___idx_securityRole_URI)), "SecurityRole");
        }
        for (; (___idx_envEntry_URI!= ___len_envEntry); ___idx_envEntry_URI += 1) {
            context.childAsURIs(((JAXBObject) _EnvEntry.get(___idx_envEntry_URI)), "EnvEntry");
        }
        for (; (___idx_ejbRef_URI!= ___len_ejbRef); ___idx_ejbRef_URI += 1) {
            context.childAsURIs(((JAXBObject) _EjbRef.get(___idx_ejbRef_URI)), "");
        }
        for (; (___idx_ejbLocalRef_URI!= ___len_ejbLocalRef); ___idx_ejbLocalRef_URI += 1) {
            context.childAsURIs(((JAXBObject) _EjbLocalRef.get(___idx_ejbLocalRef_URI)), "EjbLocalRef");
        }
        // Ends namespace declarations only after every child has contributed its URIs, and before
        // the first attribute is started.
        context.endNamespaceDecls();
        // Fresh copies for the attribute pass, again starting from the untouched zero values of
        // the plain indexes.
        int ___idx_ejbRef_ATTRS = ___idx_ejbRef;
        int ___idx_securityRole_ATTRS = ___idx_securityRole;
        int ___idx_resourceEnvRef_ATTRS = ___idx_resourceEnvRef;
        int ___idx_envEntry_ATTRS = ___idx_envEntry;
        int ___idx_listener_ATTRS = ___idx_listener;
        int ___idx_servlet_ATTRS = ___idx_servlet;
        int ___idx_filter_ATTRS = ___idx_filter;
        int ___idx_filterMapping_ATTRS = ___idx_filterMapping;
        int ___idx_contextParam_ATTRS = ___idx_contextParam;
        int ___idx_servletMapping_ATTRS = ___idx_servletMapping;
        int ___idx_errorPage_ATTRS = ___idx_errorPage;
        int ___idx_mimeMapping_ATTRS = ___idx_mimeMapping;
        int ___idx_resourceRef_ATTRS = ___idx_resourceRef;
        int ___idx_ejbLocalRef_ATTRS = ___idx_ejbLocalRef;
        int ___idx_securityConstraint_ATTRS = ___idx_securityConstraint;
        int ___idx_taglib_ATTRS = ___idx_taglib;
        // The id attribute is written only when _Id is set. Its text goes through context.onID
        // with this object as owner. A conversion failure is handed to
        // Util.handlePrintConversionException, after which endAttribute is still called, so the
        // attribute is always closed once it has been started.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(((String) context.onID(this, ((String) _Id))), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children are asked for attributes in the same schema order as the namespace pass and the
        // body pass.
        for (int ___cnt_Icon = 1; (___cnt_Icon> 0); --___cnt_Icon) {
            if (_Icon!= null) {
                context.childAsAttributes(((JAXBObject) _Icon), "Icon");
            }
        }
        for (int ___cnt_DisplayName = 1; (___cnt_DisplayName> 0); --___cnt_DisplayName) {
            if (_DisplayName!= null) {
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        for (int ___cnt_Description = 1; (___cnt_Description> 0); --___cnt_Description) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        for (int ___cnt_Distributable = 1; (___cnt_Distributable> 0); --___cnt_Distributable) {
            if (_Distributable!= null) {
                context.childAsAttributes(((JAXBObject) _Distributable), "Distributable");
            }
        }
        for (; (___idx_contextParam_ATTRS!= ___len_contextParam); ___idx_contextParam_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _ContextParam.get(___idx_contextParam_ATTRS)), "ContextParam");
        }
        for (; (___idx_filter_ATTRS!= ___len_filter); ___idx_filter_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _Filter.get(___idx_filter_ATTRS)), "Filter");
        }
        for (; (___idx_filterMapping_ATTRS!= ___len_filterMapping); ___idx_filterMapping_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _FilterMapping.get(___idx_filterMapping_ATTRS)), "FilterMapping");
        }
        for (; (___idx_listener_ATTRS!= ___len_listener); ___idx_listener_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _Listener.get(___idx_listener_ATTRS)), "Listener");
        }
        for (; (___idx_servlet_ATTRS!= ___len_servlet); ___idx_servlet_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _Servlet.get(___idx_servlet_ATTRS)), "Servlet");
        }
        for (; (___idx_servletMapping_ATTRS!= ___len_servletMapping); ___idx_servletMapping_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _ServletMapping.get(___idx_servletMapping_ATTRS)), "ServletMapping");
        }
        for (int ___cnt_SessionConfig = 1; (___cnt_SessionConfig> 0); --___cnt_SessionConfig) {
            if (_SessionConfig!= null) {
                context.childAsAttributes(((JAXBObject) _SessionConfig), "SessionConfig");
            }
        }
        for (; (___idx_mimeMapping_ATTRS!= ___len_mimeMapping); ___idx_mimeMapping_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _MimeMapping.get(___idx_mimeMapping_ATTRS)), "MimeMapping");
        }
        for (int ___cnt_WelcomeFileList = 1; (___cnt_WelcomeFileList> 0); --___cnt_WelcomeFileList) {
            if (_WelcomeFileList!= null) {
                context.childAsAttributes(((JAXBObject) _WelcomeFileList), "WelcomeFileList");
            }
        }
        for (; (___idx_errorPage_ATTRS!= ___len_errorPage); ___idx_errorPage_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _ErrorPage.get(___idx_errorPage_ATTRS)), "ErrorPage");
        }
        for (; (___idx_taglib_ATTRS!= ___len_taglib); ___idx_taglib_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _Taglib.get(___idx_taglib_ATTRS)), "Taglib");
        }
        for (; (___idx_resourceEnvRef_ATTRS!= ___len_resourceEnvRef); ___idx_resourceEnvRef_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _ResourceEnvRef.get(___idx_resourceEnvRef_ATTRS)), "ResourceEnvRef");
        }
        for (; (___idx_resourceRef_ATTRS!= ___len_resourceRef); ___idx_resourceRef_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _ResourceRef.get(___idx_resourceRef_ATTRS)), "ResourceRef");
        }
        for (; (___idx_securityConstraint_ATTRS!= ___len_securityConstraint); ___idx_securityConstraint_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _SecurityConstraint.get(___idx_securityConstraint_ATTRS)), "SecurityConstraint");
        }
        for (int ___cnt_LoginConfig = 1; (___cnt_LoginConfig> 0); --___cnt_LoginConfig) {
            if (_LoginConfig!= null) {
                context.childAsAttributes(((JAXBObject) _LoginConfig), "LoginConfig");
            }
        }
        for (; (___idx_securityRole_ATTRS!= ___len_securityRole); ___idx_securityRole_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _SecurityRole.get(___idx_securityRole_ATTRS)), "SecurityRole");
        }
        for (; (___idx_envEntry_ATTRS!= ___len_envEntry); ___idx_envEntry_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _EnvEntry.get(___idx_envEntry_ATTRS)), "EnvEntry");
        }
        for (; (___idx_ejbRef_ATTRS!= ___len_ejbRef); ___idx_ejbRef_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _EjbRef.get(___idx_ejbRef_ATTRS)), "");
        }
        for (; (___idx_ejbLocalRef_ATTRS!= ___len_ejbLocalRef); ___idx_ejbLocalRef_ATTRS += 1) {
            context.childAsAttributes(((JAXBObject) _EjbLocalRef.get(___idx_ejbLocalRef_ATTRS)), "EjbLocalRef");
        }
        // Closes the attribute section. After this point only child element content is written.
        context.endAttributes();
        // The body pass writes each child element in the order icon, display-name, description,
        // distributable, context-param, filter, filter-mapping, listener, servlet,
        // servlet-mapping, session-config, mime-mapping, welcome-file-list, error-page, taglib,
        // resource-env-ref, resource-ref, security-constraint, login-config, security-role,
        // env-entry, ejb-ref, ejb-local-ref. This is the same order in which the Unmarshaller's
        // states accept them.
        for (int ___cnt_Icon = 1; (___cnt_Icon> 0); --___cnt_Icon) {
            if (_Icon!= null) {
                context.childAsBody(((JAXBObject) _Icon), "Icon");
            }
        }
        for (int ___cnt_DisplayName = 1; (___cnt_DisplayName> 0); --___cnt_DisplayName) {
            if (_DisplayName!= null) {
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        for (int ___cnt_Description = 1; (___cnt_Description> 0); --___cnt_Description) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        for (int ___cnt_Distributable = 1; (___cnt_Distributable> 0); --___cnt_Distributable) {
            if (_Distributable!= null) {
                context.childAsBody(((JAXBObject) _Distributable), "Distributable");
            }
        }
        // The body pass uses the plain indexes, which are still at zero because the two earlier
        // passes advanced only their own copies.
        for (; (___idx_contextParam!= ___len_contextParam); ___idx_contextParam += 1) {
            context.childAsBody(((JAXBObject) _ContextParam.get(___idx_contextParam)), "ContextParam");
        }
        for (; (___idx_filter!= ___len_filter); ___idx_filter += 1) {
            context.childAsBody(((JAXBObject) _Filter.get(___idx_filter)), "Filter");
        }
        for (; (___idx_filterMapping!= ___len_filterMapping); ___idx_filterMapping += 1) {
            context.childAsBody(((JAXBObject) _FilterMapping.get(___idx_filterMapping)), "FilterMapping");
        }
        for (; (___idx_listener!= ___len_listener); ___idx_listener += 1) {
            context.childAsBody(((JAXBObject) _Listener.get(___idx_listener)), "Listener");
        }
        for (; (___idx_servlet!= ___len_servlet); ___idx_servlet += 1) {
            context.childAsBody(((JAXBObject) _Servlet.get(___idx_servlet)), "Servlet");
        }
        for (; (___idx_servletMapping!= ___len_servletMapping); ___idx_servletMapping += 1) {
            context.childAsBody(((JAXBObject) _ServletMapping.get(___idx_servletMapping)), "ServletMapping");
        }
        for (int ___cnt_SessionConfig = 1; (___cnt_SessionConfig> 0); --___cnt_SessionConfig) {
            if (_SessionConfig!= null) {
                context.childAsBody(((JAXBObject) _SessionConfig), "SessionConfig");
            }
        }
        for (; (___idx_mimeMapping!= ___len_mimeMapping); ___idx_mimeMapping += 1) {
            context.childAsBody(((JAXBObject) _MimeMapping.get(___idx_mimeMapping)), "MimeMapping");
        }
        for (int ___cnt_WelcomeFileList = 1; (___cnt_WelcomeFileList> 0); --___cnt_WelcomeFileList) {
            if (_WelcomeFileList!= null) {
                context.childAsBody(((JAXBObject) _WelcomeFileList), "WelcomeFileList");
            }
        }
        for (; (___idx_errorPage!= ___len_errorPage); ___idx_errorPage += 1) {
            context.childAsBody(((JAXBObject) _ErrorPage.get(___idx_errorPage)), "ErrorPage");
        }
        for (; (___idx_taglib!= ___len_taglib); ___idx_taglib += 1) {
            context.childAsBody(((JAXBObject) _Taglib.get(___idx_taglib)), "Taglib");
        }
        for (; (___idx_resourceEnvRef!= ___len_resourceEnvRef); ___idx_resourceEnvRef += 1) {
            context.childAsBody(((JAXBObject) _ResourceEnvRef.get(___idx_resourceEnvRef)), "ResourceEnvRef");
        }
        for (; (___idx_resourceRef!= ___len_resourceRef); ___idx_resourceRef += 1) {
            context.childAsBody(((JAXBObject) _ResourceRef.get(___idx_resourceRef)), "ResourceRef");
        }
        for (; (___idx_securityConstraint!= ___len_securityConstraint); ___idx_securityConstraint += 1) {
            context.childAsBody(((JAXBObject) _SecurityConstraint.get(___idx_securityConstraint)), "SecurityConstraint");
        }
        // login-config is written after all security constraints and before any security role,
        // which is the only position where state 22 of the Unmarshaller accepts it when reading
        // back.
        for (int ___cnt_LoginConfig = 1; (___cnt_LoginConfig> 0); --___cnt_LoginConfig) {
            if (_LoginConfig!= null) {
                context.childAsBody(((JAXBObject) _LoginConfig), "LoginConfig");
            }
        }
        for (; (___idx_securityRole!= ___len_securityRole); ___idx_securityRole += 1) {
            context.childAsBody(((JAXBObject) _SecurityRole.get(___idx_securityRole)), "SecurityRole");
        }
        for (; (___idx_envEntry!= ___len_envEntry); ___idx_envEntry += 1) {
            context.childAsBody(((JAXBObject) _EnvEntry.get(___idx_envEntry)), "EnvEntry");
        }
        for (; (___idx_ejbRef!= ___len_ejbRef); ___idx_ejbRef += 1) {
            context.childAsBody(((JAXBObject) _EjbRef.get(___idx_ejbRef)), "");
        }
        for (; (___idx_ejbLocalRef!= ___len_ejbLocalRef); ___idx_ejbLocalRef += 1) {
            context.childAsBody(((JAXBObject) _EjbLocalRef.get(___idx_ejbLocalRef)), "EjbLocalRef");
        }
        // Closes the web-app element that was opened before the namespace pass.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ___idx_resourceRef = 0;
        int ___len_resourceRef = _ResourceRef.size();
        int ___idx_taglib = 0;
        int ___len_taglib = _Taglib.size();
        int ___idx_filter = 0;
        int ___len_filter = _Filter.size();
        int ___idx_errorPage = 0;
        int ___len_errorPage = _ErrorPage.size();
        int ___idx_servlet = 0;
        int ___len_servlet = _Servlet.size();
        int ___idx_ejbLocalRef = 0;
        int ___len_ejbLocalRef = _EjbLocalRef.size();
        int ___idx_resourceEnvRef = 0;
        int ___len_resourceEnvRef = _ResourceEnvRef.size();
        int ___idx_ejbRef = 0;
        int ___len_ejbRef = _EjbRef.size();
        int ___idx_envEntry = 0;
        int ___len_envEntry = _EnvEntry.size();
        int ___idx_listener = 0;
        int ___len_listener = _Listener.size();
        int ___idx_contextParam = 0;
        int ___len_contextParam = _ContextParam.size();
        int ___idx_filterMapping = 0;
        int ___len_filterMapping = _FilterMapping.size();
        int ___idx_securityRole = 0;
        int ___len_securityRole = _SecurityRole.size();
        int ___idx_securityConstraint = 0;
        int ___len_securityConstraint = _SecurityConstraint.size();
        int ___idx_mimeMapping = 0;
        int ___len_mimeMapping = _MimeMapping.size();
        int ___idx_servletMapping = 0;
        int ___len_servletMapping = _ServletMapping.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ___idx_resourceRef = 0;
        int ___len_resourceRef = _ResourceRef.size();
        int ___idx_taglib = 0;
        int ___len_taglib = _Taglib.size();
        int ___idx_filter = 0;
        int ___len_filter = _Filter.size();
        int ___idx_errorPage = 0;
        int ___len_errorPage = _ErrorPage.size();
        int ___idx_servlet = 0;
        int ___len_servlet = _Servlet.size();
        int ___idx_ejbLocalRef = 0;
        int ___len_ejbLocalRef = _EjbLocalRef.size();
        int ___idx_resourceEnvRef = 0;
        int ___len_resourceEnvRef = _ResourceEnvRef.size();
        int ___idx_ejbRef = 0;
        int ___len_ejbRef = _EjbRef.size();
        int ___idx_envEntry = 0;
        int ___len_envEntry = _EnvEntry.size();
        int ___idx_listener = 0;
        int ___len_listener = _Listener.size();
        int ___idx_contextParam = 0;
        int ___len_contextParam = _ContextParam.size();
        int ___idx_filterMapping = 0;
        int ___len_filterMapping = _FilterMapping.size();
        int ___idx_securityRole = 0;
        int ___len_securityRole = _SecurityRole.size();
        int ___idx_securityConstraint = 0;
        int ___len_securityConstraint = _SecurityConstraint.size();
        int ___idx_mimeMapping = 0;
        int ___len_mimeMapping = _MimeMapping.size();
        int ___idx_servletMapping = 0;
        int ___len_servletMapping = _ServletMapping.size();
    }

    // java.io.Serializable support
    private final static long serialVersionUID = 5L;
    /**
     * A public static reference to the JAXBVersion class in the same package; it holds no instance
     * data.
     */
    public final static Class version = JAXBVersion.class;


    // Other public methods
    public String ____jaxb____getId() {
        // Returns the same _Id value as getId.
        return _Id;
    }

    /**
     * Reports the WebApp interface, not this implementation class.
     */
    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.WebApp.class;
    }

    /**
     * Shared by every instance and filled lazily by createRawValidator. It stays null until the
     * first call.
     */
    private static Grammar schemaFragment;

    /**
     * The first call deserializes the grammar and caches it in schemaFragment. Each call, the
     * first included, returns a new REDocumentDeclaration built over that same cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
