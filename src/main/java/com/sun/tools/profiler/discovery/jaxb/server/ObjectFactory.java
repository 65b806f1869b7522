package com.sun.tools.profiler.discovery.jaxb.server;

import com.sun.tools.profiler.discovery.jaxb.server.impl.AclImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.AdminServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ApplicationsImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.AuthDbImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.AuthRealmImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ConnectorModuleImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.DescriptionImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.EjbContainerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.EjbModuleImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ExternalJndiResourceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.HttpListenerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.HttpQosImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.HttpServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.IiopListenerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.IiopServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.J2EeApplicationImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcConnectionPoolImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcResourceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.JmsResourceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.JmsServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.JvmOptionsImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.LifecycleModuleImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.LogServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.MailResourceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.MdbContainerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.MimeImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.OrbImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.PersistenceManagerFactoryResourceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ProfilerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ResourcesImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.SecurityServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ServerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.ServerInstanceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.SslClientConfigImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.SslImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.TransactionServiceImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.VirtualServerClassImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.VirtualServerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.WebContainerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.WebModuleImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.GrammarInfo;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * <p>This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sun.tools.profiler.discovery.jaxb.server package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
public class ObjectFactory extends com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.DefaultJAXBContextImpl {

    /**
     * Keys are content interface classes, and values are implementation class names held as
     * strings, not Class objects. A HashMap keeps one value per key, so registering the same
     * interface twice silently keeps only the last name.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap();
    /**
     * Keys are element names and values are the content interface bound to each element. A
     * repeated name replaces the earlier entry without any error.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * The two maps are passed in while still empty, because the static block below runs after this
     * initializer. The block must keep filling these same map objects rather than assigning new
     * ones. Both map declarations have to stay above this line: Java runs static initializers in
     * textual order, so a map declared further down would still be null here.
     */
    public static final GrammarInfo grammarInfo = new com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * The value is the Class object itself, so no JAXBVersion instance is created and its static
     * initializer is not run by this line. Evaluating the literal does load JAXBVersion, so if
     * that class is absent, initializing this factory fails with NoClassDefFoundError.
     */
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class);

    static {
        // Each interface registered here also has a root tag entry below and a create method in
        // this class, 43 of each. A new bound type needs all three, plus its import. The order of
        // these calls carries no meaning, since a HashMap does not keep insertion order.
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.VirtualServer.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.VirtualServerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.HttpQos.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.HttpQosImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.SslClientConfig.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.SslClientConfigImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.HttpService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.HttpServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.JmsService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.JmsServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Applications.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ApplicationsImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.IiopListener.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.IiopListenerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.LifecycleModule.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.LifecycleModuleImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.PersistenceManagerFactoryResource.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.PersistenceManagerFactoryResourceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.VirtualServerClass.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.VirtualServerClassImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Property.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.MailResource.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.MailResourceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.EjbContainer.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.EjbContainerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.AuthRealm.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.AuthRealmImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.IiopService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.IiopServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.LogService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.LogServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Profiler.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ProfilerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Resources.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ResourcesImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.TransactionService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.TransactionServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Orb.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.OrbImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.WebContainer.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.WebContainerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Ssl.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.SslImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Description.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.DescriptionImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Acl.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.AclImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.ExternalJndiResource.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ExternalJndiResourceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.JmsResource.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.JmsResourceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.J2EeApplication.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.J2EeApplicationImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.AuthDb.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.AuthDbImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.ServerInstance.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ServerInstanceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.JavaConfig.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.AdminService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.AdminServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.WebModule.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.WebModuleImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.HttpListener.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.HttpListenerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.JdbcConnectionPool.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcConnectionPoolImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.JdbcResource.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcResourceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.JvmOptions.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.JvmOptionsImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.CustomResource.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.EjbModule.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.EjbModuleImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.MdbContainer.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.MdbContainerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Mime.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.MimeImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.Server.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ServerImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.SecurityService.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.SecurityServiceImpl");
        defaultImplementations.put((com.sun.tools.profiler.discovery.jaxb.server.ConnectorModule.class), "com.sun.tools.profiler.discovery.jaxb.server.impl.ConnectorModuleImpl");
        // Every tag uses the empty namespace URI, so only unqualified elements match. QName
        // equality compares the namespace URI and local part and ignores the prefix, so a "server"
        // element placed in any namespace will not be found here. Local names are the hyphenated
        // lower-case form of the interface names, for example "jdbc-connection-pool" for
        // JdbcConnectionPool and "j2ee-application" for J2EeApplication.
        rootTagMap.put(new QName("", "virtual-server"), com.sun.tools.profiler.discovery.jaxb.server.VirtualServer.class);
        rootTagMap.put(new QName("", "jms-resource"), com.sun.tools.profiler.discovery.jaxb.server.JmsResource.class);
        rootTagMap.put(new QName("", "iiop-listener"), com.sun.tools.profiler.discovery.jaxb.server.IiopListener.class);
        rootTagMap.put(new QName("", "http-listener"), com.sun.tools.profiler.discovery.jaxb.server.HttpListener.class);
        rootTagMap.put(new QName("", "resources"), com.sun.tools.profiler.discovery.jaxb.server.Resources.class);
        rootTagMap.put(new QName("", "jms-service"), com.sun.tools.profiler.discovery.jaxb.server.JmsService.class);
        rootTagMap.put(new QName("", "iiop-service"), com.sun.tools.profiler.discovery.jaxb.server.IiopService.class);
        rootTagMap.put(new QName("", "web-module"), com.sun.tools.profiler.discovery.jaxb.server.WebModule.class);
        rootTagMap.put(new QName("", "mdb-container"), com.sun.tools.profiler.discovery.jaxb.server.MdbContainer.class);
        rootTagMap.put(new QName("", "ejb-container"), com.sun.tools.profiler.discovery.jaxb.server.EjbContainer.class);
        rootTagMap.put(new QName("", "custom-resource"), com.sun.tools.profiler.discovery.jaxb.server.CustomResource.class);
        rootTagMap.put(new QName("", "server-instance"), com.sun.tools.profiler.discovery.jaxb.server.ServerInstance.class);
        rootTagMap.put(new QName("", "acl"), com.sun.tools.profiler.discovery.jaxb.server.Acl.class);
        rootTagMap.put(new QName("", "ssl-client-config"), com.sun.tools.profiler.discovery.jaxb.server.SslClientConfig.class);
        rootTagMap.put(new QName("", "auth-realm"), com.sun.tools.profiler.discovery.jaxb.server.AuthRealm.class);
        rootTagMap.put(new QName("", "external-jndi-resource"), com.sun.tools.profiler.discovery.jaxb.server.ExternalJndiResource.class);
        rootTagMap.put(new QName("", "ejb-module"), com.sun.tools.profiler.discovery.jaxb.server.EjbModule.class);
        rootTagMap.put(new QName("", "virtual-server-class"), com.sun.tools.profiler.discovery.jaxb.server.VirtualServerClass.class);
        rootTagMap.put(new QName("", "orb"), com.sun.tools.profiler.discovery.jaxb.server.Orb.class);
        rootTagMap.put(new QName("", "log-service"), com.sun.tools.profiler.discovery.jaxb.server.LogService.class);
        rootTagMap.put(new QName("", "http-service"), com.sun.tools.profiler.discovery.jaxb.server.HttpService.class);
        rootTagMap.put(new QName("", "applications"), com.sun.tools.profiler.discovery.jaxb.server.Applications.class);
        rootTagMap.put(new QName("", "jdbc-connection-pool"), com.sun.tools.profiler.discovery.jaxb.server.JdbcConnectionPool.class);
        rootTagMap.put(new QName("", "security-service"), com.sun.tools.profiler.discovery.jaxb.server.SecurityService.class);
        rootTagMap.put(new QName("", "server"), com.sun.tools.profiler.discovery.jaxb.server.Server.class);
        rootTagMap.put(new QName("", "profiler"), com.sun.tools.profiler.discovery.jaxb.server.Profiler.class);
        rootTagMap.put(new QName("", "admin-service"), com.sun.tools.profiler.discovery.jaxb.server.AdminService.class);
        rootTagMap.put(new QName("", "transaction-service"), com.sun.tools.profiler.discovery.jaxb.server.TransactionService.class);
        rootTagMap.put(new QName("", "java-config"), com.sun.tools.profiler.discovery.jaxb.server.JavaConfig.class);
        rootTagMap.put(new QName("", "mail-resource"), com.sun.tools.profiler.discovery.jaxb.server.MailResource.class);
        rootTagMap.put(new QName("", "property"), com.sun.tools.profiler.discovery.jaxb.server.Property.class);
        rootTagMap.put(new QName("", "lifecycle-module"), com.sun.tools.profiler.discovery.jaxb.server.LifecycleModule.class);
        rootTagMap.put(new QName("", "jvm-options"), com.sun.tools.profiler.discovery.jaxb.server.JvmOptions.class);
        rootTagMap.put(new QName("", "j2ee-application"), com.sun.tools.profiler.discovery.jaxb.server.J2EeApplication.class);
        rootTagMap.put(new QName("", "mime"), com.sun.tools.profiler.discovery.jaxb.server.Mime.class);
        rootTagMap.put(new QName("", "http-qos"), com.sun.tools.profiler.discovery.jaxb.server.HttpQos.class);
        rootTagMap.put(new QName("", "ssl"), com.sun.tools.profiler.discovery.jaxb.server.Ssl.class);
        rootTagMap.put(new QName("", "description"), com.sun.tools.profiler.discovery.jaxb.server.Description.class);
        rootTagMap.put(new QName("", "persistence-manager-factory-resource"), com.sun.tools.profiler.discovery.jaxb.server.PersistenceManagerFactoryResource.class);
        rootTagMap.put(new QName("", "web-container"), com.sun.tools.profiler.discovery.jaxb.server.WebContainer.class);
        rootTagMap.put(new QName("", "connector-module"), com.sun.tools.profiler.discovery.jaxb.server.ConnectorModule.class);
        rootTagMap.put(new QName("", "jdbc-resource"), com.sun.tools.profiler.discovery.jaxb.server.JdbcResource.class);
        rootTagMap.put(new QName("", "auth-db"), com.sun.tools.profiler.discovery.jaxb.server.AuthDb.class);
    }

    public ObjectFactory() {
        // Static initialization of this class, including the static block, completes before any
        // constructor runs. Both maps are therefore fully populated by the time the base class
        // receives grammarInfo. Every instance shares the same grammarInfo and the same two maps.
        super(grammarInfo);
    }

    /**
     * Create a new instance of a schema derived class
     * 
     * @throws JAXBException if an error occurs
     */
    @Override
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        // This only delegates, so which interfaces are accepted and when JAXBException is thrown
        // are decided by the base class. The override adds no behavior of its own.
        return super.newInstance(javaContentInterface);
    }

    /**
     * Gets an instance of the named property
     * 
     */
    @Override
    public Object getProperty(String name) throws PropertyException {
        // This only delegates, so the recognised property names and the cases that raise
        // PropertyException come from the base class.
        return super.getProperty(name);
    }

    /**
     * Sets an instance of the named property
     * 
     */
    @Override
    public void setProperty(String name, Object value) throws PropertyException {
        // This only delegates, so validation of the name and value and any PropertyException come
        // from the base class.
        super.setProperty(name, value);
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>VirtualServer</CODE> must have a 
     * corresponding implementation class named <CODE>VirtualServerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.VirtualServer
     * @throws JAXBException if an error occurs
     */
    public VirtualServer createVirtualServer()
        throws JAXBException
    {
        // The object is built with new rather than looked up through defaultImplementations, so
        // changing the name registered for VirtualServer does not change what this method returns;
        // keep the two in step. Each call returns a fresh, non-null object, and nothing is cached
        // or shared between calls.
        VirtualServerImpl impl;
        impl = new VirtualServerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>HttpQos</CODE> must have a 
     * corresponding implementation class named <CODE>HttpQosImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.HttpQos
     * @throws JAXBException if an error occurs
     */
    public HttpQos createHttpQos()
        throws JAXBException
    {
        // Pairs with the "http-qos" root tag and the HttpQosImpl name in defaultImplementations,
        // so a rename has to be made in all three places.
        HttpQosImpl impl;
        impl = new HttpQosImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>SslClientConfig</CODE> must have a 
     * corresponding implementation class named <CODE>SslClientConfigImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.SslClientConfig
     * @throws JAXBException if an error occurs
     */
    public SslClientConfig createSslClientConfig()
        throws JAXBException
    {
        // Pairs with the "ssl-client-config" tag and the SslClientConfigImpl entry, which must
        // name the same class built here.
        SslClientConfigImpl impl;
        impl = new SslClientConfigImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>HttpService</CODE> must have a 
     * corresponding implementation class named <CODE>HttpServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.HttpService
     * @throws JAXBException if an error occurs
     */
    public HttpService createHttpService()
        throws JAXBException
    {
        // Pairs with the "http-service" tag and the HttpServiceImpl entry, and returns a new
        // object on every call.
        HttpServiceImpl impl;
        impl = new HttpServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>JmsService</CODE> must have a 
     * corresponding implementation class named <CODE>JmsServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.JmsService
     * @throws JAXBException if an error occurs
     */
    public JmsService createJmsService()
        throws JAXBException
    {
        // Pairs with the "jms-service" tag and the JmsServiceImpl entry, which must stay in step
        // with this constructor call.
        JmsServiceImpl impl;
        impl = new JmsServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Applications</CODE> must have a 
     * corresponding implementation class named <CODE>ApplicationsImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Applications
     * @throws JAXBException if an error occurs
     */
    public Applications createApplications()
        throws JAXBException
    {
        // Pairs with the "applications" tag and the ApplicationsImpl entry, and returns a new
        // object on every call.
        ApplicationsImpl impl;
        impl = new ApplicationsImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>IiopListener</CODE> must have a 
     * corresponding implementation class named <CODE>IiopListenerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.IiopListener
     * @throws JAXBException if an error occurs
     */
    public IiopListener createIiopListener()
        throws JAXBException
    {
        // Pairs with the "iiop-listener" tag and the IiopListenerImpl entry, which must name the
        // class built here.
        IiopListenerImpl impl;
        impl = new IiopListenerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>LifecycleModule</CODE> must have a 
     * corresponding implementation class named <CODE>LifecycleModuleImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.LifecycleModule
     * @throws JAXBException if an error occurs
     */
    public LifecycleModule createLifecycleModule()
        throws JAXBException
    {
        // Pairs with the "lifecycle-module" tag and the LifecycleModuleImpl entry, and returns a
        // new object on every call.
        LifecycleModuleImpl impl;
        impl = new LifecycleModuleImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>PersistenceManagerFactoryResource</CODE> must have a 
     * corresponding implementation class named <CODE>PersistenceManagerFactoryResourceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.PersistenceManagerFactoryResource
     * @throws JAXBException if an error occurs
     */
    public PersistenceManagerFactoryResource createPersistenceManagerFactoryResource()
        throws JAXBException
    {
        // Pairs with the "persistence-manager-factory-resource" tag and the
        // PersistenceManagerFactoryResourceImpl entry, which must stay in step with this call.
        PersistenceManagerFactoryResourceImpl impl;
        impl = new PersistenceManagerFactoryResourceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>VirtualServerClass</CODE> must have a 
     * corresponding implementation class named <CODE>VirtualServerClassImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.VirtualServerClass
     * @throws JAXBException if an error occurs
     */
    public VirtualServerClass createVirtualServerClass()
        throws JAXBException
    {
        // Pairs with the "virtual-server-class" tag, which is distinct from "virtual-server", and
        // with the VirtualServerClassImpl entry.
        VirtualServerClassImpl impl;
        impl = new VirtualServerClassImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Property</CODE> must have a 
     * corresponding implementation class named <CODE>PropertyImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Property
     * @throws JAXBException if an error occurs
     */
    public Property createProperty()
        throws JAXBException
    {
        // Pairs with the "property" tag and the PropertyImpl entry, and returns a new object on
        // every call.
        PropertyImpl impl;
        impl = new PropertyImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>MailResource</CODE> must have a 
     * corresponding implementation class named <CODE>MailResourceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.MailResource
     * @throws JAXBException if an error occurs
     */
    public MailResource createMailResource()
        throws JAXBException
    {
        // Pairs with the "mail-resource" tag and the MailResourceImpl entry, which must name the
        // class built here.
        MailResourceImpl impl;
        impl = new MailResourceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>EjbContainer</CODE> must have a 
     * corresponding implementation class named <CODE>EjbContainerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.EjbContainer
     * @throws JAXBException if an error occurs
     */
    public EjbContainer createEjbContainer()
        throws JAXBException
    {
        // Pairs with the "ejb-container" tag and the EjbContainerImpl entry, and returns a new
        // object on every call.
        EjbContainerImpl impl;
        impl = new EjbContainerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>AuthRealm</CODE> must have a 
     * corresponding implementation class named <CODE>AuthRealmImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.AuthRealm
     * @throws JAXBException if an error occurs
     */
    public AuthRealm createAuthRealm()
        throws JAXBException
    {
        // Pairs with the "auth-realm" tag and the AuthRealmImpl entry, which must stay in step
        // with this call.
        AuthRealmImpl impl;
        impl = new AuthRealmImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>IiopService</CODE> must have a 
     * corresponding implementation class named <CODE>IiopServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.IiopService
     * @throws JAXBException if an error occurs
     */
    public IiopService createIiopService()
        throws JAXBException
    {
        // Pairs with the "iiop-service" tag and the IiopServiceImpl entry, and returns a new
        // object on every call.
        IiopServiceImpl impl;
        impl = new IiopServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>LogService</CODE> must have a 
     * corresponding implementation class named <CODE>LogServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.LogService
     * @throws JAXBException if an error occurs
     */
    public LogService createLogService()
        throws JAXBException
    {
        // Pairs with the "log-service" tag and the LogServiceImpl entry, which must name the class
        // built here.
        LogServiceImpl impl;
        impl = new LogServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Profiler</CODE> must have a 
     * corresponding implementation class named <CODE>ProfilerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Profiler
     * @throws JAXBException if an error occurs
     */
    public Profiler createProfiler()
        throws JAXBException
    {
        // Pairs with the "profiler" tag and the ProfilerImpl entry, and returns a new object on
        // every call.
        ProfilerImpl impl;
        impl = new ProfilerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Resources</CODE> must have a 
     * corresponding implementation class named <CODE>ResourcesImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Resources
     * @throws JAXBException if an error occurs
     */
    public Resources createResources()
        throws JAXBException
    {
        // Pairs with the "resources" tag and the ResourcesImpl entry, which must stay in step with
        // this call.
        ResourcesImpl impl;
        impl = new ResourcesImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>TransactionService</CODE> must have a 
     * corresponding implementation class named <CODE>TransactionServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.TransactionService
     * @throws JAXBException if an error occurs
     */
    public TransactionService createTransactionService()
        throws JAXBException
    {
        // Pairs with the "transaction-service" tag and the TransactionServiceImpl entry, and
        // returns a new object on every call.
        TransactionServiceImpl impl;
        impl = new TransactionServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Orb</CODE> must have a 
     * corresponding implementation class named <CODE>OrbImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Orb
     * @throws JAXBException if an error occurs
     */
    public Orb createOrb()
        throws JAXBException
    {
        // Pairs with the "orb" tag and the OrbImpl entry, which must name the class built here.
        OrbImpl impl;
        impl = new OrbImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>WebContainer</CODE> must have a 
     * corresponding implementation class named <CODE>WebContainerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.WebContainer
     * @throws JAXBException if an error occurs
     */
    public WebContainer createWebContainer()
        throws JAXBException
    {
        // Pairs with the "web-container" tag and the WebContainerImpl entry, and returns a new
        // object on every call.
        WebContainerImpl impl;
        impl = new WebContainerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Ssl</CODE> must have a 
     * corresponding implementation class named <CODE>SslImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Ssl
     * @throws JAXBException if an error occurs
     */
    public Ssl createSsl()
        throws JAXBException
    {
        // Pairs with the "ssl" tag and the SslImpl entry, which is separate from the
        // "ssl-client-config" mapping.
        SslImpl impl;
        impl = new SslImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Description</CODE> must have a 
     * corresponding implementation class named <CODE>DescriptionImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Description
     * @throws JAXBException if an error occurs
     */
    public Description createDescription()
        throws JAXBException
    {
        // Pairs with the "description" tag and the DescriptionImpl entry, and returns a new object
        // on every call.
        DescriptionImpl impl;
        impl = new DescriptionImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Acl</CODE> must have a 
     * corresponding implementation class named <CODE>AclImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Acl
     * @throws JAXBException if an error occurs
     */
    public Acl createAcl()
        throws JAXBException
    {
        // Pairs with the "acl" tag and the AclImpl entry, which must stay in step with this call.
        AclImpl impl;
        impl = new AclImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>ExternalJndiResource</CODE> must have a 
     * corresponding implementation class named <CODE>ExternalJndiResourceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.ExternalJndiResource
     * @throws JAXBException if an error occurs
     */
    public ExternalJndiResource createExternalJndiResource()
        throws JAXBException
    {
        // Pairs with the "external-jndi-resource" tag and the ExternalJndiResourceImpl entry, and
        // returns a new object on every call.
        ExternalJndiResourceImpl impl;
        impl = new ExternalJndiResourceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>JmsResource</CODE> must have a 
     * corresponding implementation class named <CODE>JmsResourceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.JmsResource
     * @throws JAXBException if an error occurs
     */
    public JmsResource createJmsResource()
        throws JAXBException
    {
        // Pairs with the "jms-resource" tag and the JmsResourceImpl entry, which must name the
        // class built here.
        JmsResourceImpl impl;
        impl = new JmsResourceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>J2EeApplication</CODE> must have a 
     * corresponding implementation class named <CODE>J2EeApplicationImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.J2EeApplication
     * @throws JAXBException if an error occurs
     */
    public J2EeApplication createJ2EeApplication()
        throws JAXBException
    {
        // Pairs with the "j2ee-application" tag and the J2EeApplicationImpl entry, and returns a
        // new object on every call.
        J2EeApplicationImpl impl;
        impl = new J2EeApplicationImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>AuthDb</CODE> must have a 
     * corresponding implementation class named <CODE>AuthDbImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.AuthDb
     * @throws JAXBException if an error occurs
     */
    public AuthDb createAuthDb()
        throws JAXBException
    {
        // Pairs with the "auth-db" tag and the AuthDbImpl entry, which must stay in step with this
        // call.
        AuthDbImpl impl;
        impl = new AuthDbImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>ServerInstance</CODE> must have a 
     * corresponding implementation class named <CODE>ServerInstanceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.ServerInstance
     * @throws JAXBException if an error occurs
     */
    public ServerInstance createServerInstance()
        throws JAXBException
    {
        // Pairs with the "server-instance" tag, which is distinct from "server", and with the
        // ServerInstanceImpl entry.
        ServerInstanceImpl impl;
        impl = new ServerInstanceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>JavaConfig</CODE> must have a 
     * corresponding implementation class named <CODE>JavaConfigImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.JavaConfig
     * @throws JAXBException if an error occurs
     */
    public JavaConfig createJavaConfig()
        throws JAXBException
    {
        // Pairs with the "java-config" tag and the JavaConfigImpl entry, and returns a new object
        // on every call.
        JavaConfigImpl impl;
        impl = new JavaConfigImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>AdminService</CODE> must have a 
     * corresponding implementation class named <CODE>AdminServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.AdminService
     * @throws JAXBException if an error occurs
     */
    public AdminService createAdminService()
        throws JAXBException
    {
        // Pairs with the "admin-service" tag and the AdminServiceImpl entry, which must name the
        // class built here.
        AdminServiceImpl impl;
        impl = new AdminServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>WebModule</CODE> must have a 
     * corresponding implementation class named <CODE>WebModuleImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.WebModule
     * @throws JAXBException if an error occurs
     */
    public WebModule createWebModule()
        throws JAXBException
    {
        // Pairs with the "web-module" tag and the WebModuleImpl entry, and returns a new object on
        // every call.
        WebModuleImpl impl;
        impl = new WebModuleImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>HttpListener</CODE> must have a 
     * corresponding implementation class named <CODE>HttpListenerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.HttpListener
     * @throws JAXBException if an error occurs
     */
    public HttpListener createHttpListener()
        throws JAXBException
    {
        // Pairs with the "http-listener" tag and the HttpListenerImpl entry, which must stay in
        // step with this call.
        HttpListenerImpl impl;
        impl = new HttpListenerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>JdbcConnectionPool</CODE> must have a 
     * corresponding implementation class named <CODE>JdbcConnectionPoolImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.JdbcConnectionPool
     * @throws JAXBException if an error occurs
     */
    public JdbcConnectionPool createJdbcConnectionPool()
        throws JAXBException
    {
        // Pairs with the "jdbc-connection-pool" tag and the JdbcConnectionPoolImpl entry, and
        // returns a new object on every call.
        JdbcConnectionPoolImpl impl;
        impl = new JdbcConnectionPoolImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>JdbcResource</CODE> must have a 
     * corresponding implementation class named <CODE>JdbcResourceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.JdbcResource
     * @throws JAXBException if an error occurs
     */
    public JdbcResource createJdbcResource()
        throws JAXBException
    {
        // Pairs with the "jdbc-resource" tag and the JdbcResourceImpl entry, which must name the
        // class built here.
        JdbcResourceImpl impl;
        impl = new JdbcResourceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>JvmOptions</CODE> must have a 
     * corresponding implementation class named <CODE>JvmOptionsImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.JvmOptions
     * @throws JAXBException if an error occurs
     */
    public JvmOptions createJvmOptions()
        throws JAXBException
    {
        // Pairs with the "jvm-options" tag and the JvmOptionsImpl entry, and returns a new object
        // on every call.
        JvmOptionsImpl impl;
        impl = new JvmOptionsImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>CustomResource</CODE> must have a 
     * corresponding implementation class named <CODE>CustomResourceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.CustomResource
     * @throws JAXBException if an error occurs
     */
    public CustomResource createCustomResource()
        throws JAXBException
    {
        // Pairs with the "custom-resource" tag and the CustomResourceImpl entry, which must stay
        // in step with this call.
        CustomResourceImpl impl;
        impl = new CustomResourceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>EjbModule</CODE> must have a 
     * corresponding implementation class named <CODE>EjbModuleImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.EjbModule
     * @throws JAXBException if an error occurs
     */
    public EjbModule createEjbModule()
        throws JAXBException
    {
        // Pairs with the "ejb-module" tag and the EjbModuleImpl entry, and returns a new object on
        // every call.
        EjbModuleImpl impl;
        impl = new EjbModuleImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>MdbContainer</CODE> must have a 
     * corresponding implementation class named <CODE>MdbContainerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.MdbContainer
     * @throws JAXBException if an error occurs
     */
    public MdbContainer createMdbContainer()
        throws JAXBException
    {
        // Pairs with the "mdb-container" tag and the MdbContainerImpl entry, which must name the
        // class built here.
        MdbContainerImpl impl;
        impl = new MdbContainerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Mime</CODE> must have a 
     * corresponding implementation class named <CODE>MimeImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Mime
     * @throws JAXBException if an error occurs
     */
    public Mime createMime()
        throws JAXBException
    {
        // Pairs with the "mime" tag and the MimeImpl entry, and returns a new object on every
        // call.
        MimeImpl impl;
        impl = new MimeImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>Server</CODE> must have a 
     * corresponding implementation class named <CODE>ServerImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.Server
     * @throws JAXBException if an error occurs
     */
    public Server createServer()
        throws JAXBException
    {
        // Pairs with the "server" tag and the ServerImpl entry, which must stay in step with this
        // call.
        ServerImpl impl;
        impl = new ServerImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>SecurityService</CODE> must have a 
     * corresponding implementation class named <CODE>SecurityServiceImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.SecurityService
     * @throws JAXBException if an error occurs
     */
    public SecurityService createSecurityService()
        throws JAXBException
    {
        // Pairs with the "security-service" tag and the SecurityServiceImpl entry, and returns a
        // new object on every call.
        SecurityServiceImpl impl;
        impl = new SecurityServiceImpl();
        return impl;
    }

    /**
     * Create a new instance of the java representation for XML content.
     * The content interface <CODE>ConnectorModule</CODE> must have a 
     * corresponding implementation class named <CODE>ConnectorModuleImpl</CODE>. 
     * 
     * @return new instance of the 
     *     com.sun.tools.profiler.discovery.jaxb.server.ConnectorModule
     * @throws JAXBException if an error occurs
     */
    public ConnectorModule createConnectorModule()
        throws JAXBException
    {
        // Pairs with the "connector-module" tag and the ConnectorModuleImpl entry, which must name
        // the class built here.
        ConnectorModuleImpl impl;
        impl = new ConnectorModuleImpl();
        return impl;
    }

}
