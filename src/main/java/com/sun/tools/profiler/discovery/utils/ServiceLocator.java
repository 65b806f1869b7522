/*
 * Finds the application server's configuration files and passes their contents to the XML parser
 * classes. Server settings live in one static Properties object. getInstance lazily builds a
 * locator from bundled defaults, or from the server instance of an open profiler view when there
 * is one. The constructor that takes an instance name instead works out that instance's server.xml
 * path from the global properties, and asks the user to pick the directory when the file is
 * missing. enablePreprocessor and disablePreprocessor build such a locator, parse its server.xml,
 * change it through the parser and then show a notice. Each constructor reassigns the static
 * properties, which changes what every existing locator reads.
 */
package com.sun.tools.profiler.discovery.utils;

import com.sun.tools.profiler.discovery.DomainPsuedoJAXBParser;
import com.sun.tools.profiler.discovery.ServerJAXBParser;
import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.TransactionView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.modules.InstalledFileLocator;
import org.openide.util.NbBundle;
import org.w3c.dom.Document;

public class ServiceLocator
{
    
    
    /**
     * Returned by getInstance; clearInstance resets it so the next call rebuilds it.
     */
    private static ServiceLocator myServiceLocator;
    /**
     * Static and reassigned by every constructor; the server-xml and server-install keys are read
     * from it.
     */
    private static Properties     props;
    private        MBeanServerConnection mbeanServer;
    /**
     * Set from server-xml by the no-argument getDomainParser.
     */
    private        String  ddFile     = null;
    private        String  serverInstall = null;
    
    /**
     * The instance's server.xml path. It stays null when the user cancels the chooser or the
     * chosen directory has no config entry.
     */
    public         String  serverxml    = null;
    
    private static final boolean debug = false;
    
    /**
     * Chooses the Solaris defaults resource when os.name equals sunos ignoring case, and the
     * generic one otherwise.
     */
    private ServiceLocator()
    throws ServiceLocatorException
    {
        
        // Load constant properties
        props = new Properties();
        try{
            if(System.getProperty("os.name").equalsIgnoreCase("sunos")){
                loadAndClose(props,
                        this.getClass().getResourceAsStream(
                        "/com/sun/tools/profiler/nonsource/solaris-admin-server-default.properties" ));
            } else{
                loadAndClose(props,
                        this.getClass().getResourceAsStream(
                        "/com/sun/tools/profiler/nonsource/admin-server-default.properties" ));
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        
        // The current server instance of an open profiler window replaces the defaults.
        TransactionView view = ProfilerStartup.getTransactionView();
        if (view != null && view.getCurrentServerInstance() != null) {
            props = view.getCurrentServerInstance().getProperties();
        }
        
    }
    /**
     * Places the instance's server.xml beside the directory that holds config in the current
     * server-xml path. That property must be set and contain config, or the substring calls throw.
     */
    public ServiceLocator(String instance) throws ServiceLocatorException{
        
        props = new Properties();
        
        // Runs before the global properties are read; its return value is not used.
        ProfilerStartup.getTransactionView();
        props = TransactionView.getGlobalProperties();
        
        String xml = props.getProperty("server-xml");
        
        // Example: /s/domains/d1/config/domain.xml is cut before the separator ahead of config to
        // /s/domains/d1, then after its last separator to /s/domains/. The line below then makes
        // /s/domains/<instance>/config/server.xml.
        xml = xml.substring(0,xml.lastIndexOf("config")-1);
        xml = xml.substring(0,xml.lastIndexOf(File.separatorChar)+1);
        
        
        xml = xml+instance+File.separator+"config"+File.separator+"server.xml";
        
        boolean exists = true;
        
        try{
            File tfile = new File(xml);
            if(!tfile.exists()){
                exists = false;
            }
        }catch(Exception e){
            exists = false;
        }
        
        if(!exists){
            
            JOptionPane.showMessageDialog(null,NbBundle.getMessage(ServiceLocator.class, "xml_does_not_exist_Please_locate_msg",xml,instance));
            boolean found = false;
            
            JFileChooser chooser = new JFileChooser(props.getProperty("server-install"));
            chooser.setDialogTitle(NbBundle.getMessage(ServiceLocator.class, "Please_locate_instance_directory",instance));
            chooser.setDialogType(JFileChooser.OPEN_DIALOG);
            chooser.setApproveButtonText(NbBundle.getMessage(ServiceLocator.class, "Set"));
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            
            File f = null;
            String path = null;
            int returnVal;
            // Loops until the user picks a directory named exactly like the instance; cancelling
            // leaves the constructor with serverxml still null.
            while(true){
                returnVal = chooser.showOpenDialog(null);
                if(returnVal == JFileChooser.APPROVE_OPTION){
                    f = chooser.getSelectedFile();
                }else{
                    return;
                }
                if(f.getName().equals(instance)){
                    break;
                }else{
                    JOptionPane.showMessageDialog(null,NbBundle.getMessage(ServiceLocator.class, "need_but_found",instance,f.getName()));
                }
            }
            //  This checks that we have chosen a directory with a config directory inside,
            //  but it doesn't explicitly check that server.xml itself exists.
            try{
                String[] subdirs = f.list();
                path = f.getCanonicalPath();
                for(int i=0;i<subdirs.length;i=i+1){
                    if(subdirs[i].equals("config")){
                        xml = path+File.separator+"config"+File.separator+"server.xml";
                        serverxml = xml;
                        // The chosen path is also written under server-xml in the properties
                        // object that props now holds.
                        props.setProperty("server-xml",serverxml);
                        found = true;
                    }
                }
            }catch(IOException ioe){
                
            }
            
            if(!found){
                JOptionPane.showMessageDialog(null,path+"\n"+NbBundle.getMessage(ServiceLocator.class, "does_not_contain_a_config_directory."));
            }
        }else{  //  server xml location exists ...
            serverxml = xml;
            props.setProperty("server-xml",serverxml);
        }
    }
    
    
    
    /**
     * Creates the locator on first use and returns that same one until clearInstance is called.
     */
    public static ServiceLocator getInstance()
    throws ServiceLocatorException
    {
        
        if(myServiceLocator==null)
            myServiceLocator = new ServiceLocator();
        
        return myServiceLocator;
    }
    
    public static void clearInstance(){
        myServiceLocator = null;
    }
    
    /**
     * Passes the parser the canonical paths of profiler.jar and schema2beans.jar, joined by the
     * platform path separator. When server.xml could not be read, the parser is null and nothing
     * happens, and no dialog is shown.
     */
    public static void enablePreprocessor(String instance)
    throws ServiceLocatorException
    {
        //getting serverxml
        ServiceLocator serviceLocator = new ServiceLocator(instance);
        
        String serverXML = serviceLocator.serverxml;
        
        ServerJAXBParser parser = serviceLocator.getServerParser(serverXML);
        
        if (parser != null) {
            InstalledFileLocator ifl = InstalledFileLocator.getDefault();
            File profJar = ifl.locate("modules/ext/profiler.jar", null, true);
            File s2bJar = ifl.locate("modules/ext/schema2beans.jar", null, true);
            String cprefix = null;
            try{
                // If either jar is not found, the NullPointerException is caught and cprefix is
                // passed on as null.
                cprefix = profJar.getCanonicalPath()+File.pathSeparator+s2bJar.getCanonicalPath();
            }catch(IOException ioe){
                ioe.printStackTrace();
            }catch(NullPointerException npe){
                npe.printStackTrace();
            }
            try {
                parser.enablePreprocessor(serverXML, cprefix);
            }catch (Exception e) {
                // The new exception keeps only the cause's message, not the cause itself.
                throw new ServiceLocatorException(e);
            }
            // This message is shown only after the parser call succeeds.
            NotifyDescriptor d = new NotifyDescriptor.Message(NbBundle.getMessage(ServiceLocator.class, "MSG_ServiceLocator"), NotifyDescriptor.WARNING_MESSAGE);
            DialogDisplayer.getDefault().notify(d);
        }
    }
    
    /**
     * Works like enablePreprocessor but removes the setting; it also does nothing when server.xml
     * cannot be read.
     */
    public static void disablePreprocessor(String instanceName)
    throws ServiceLocatorException
    {
        //getting serverxml
        ServiceLocator serviceLocator = new ServiceLocator(instanceName);
        
        String serverXML = serviceLocator.serverxml;
        
        ServerJAXBParser parser = serviceLocator.getServerParser(serverXML);
        
        if (parser != null) {
            try {
                parser.disablePreprocessor(serverXML);
            } catch (Exception e) {
                throw new ServiceLocatorException(e);
            }
            NotifyDescriptor d = new NotifyDescriptor.Message(NbBundle.getMessage(ServiceLocator.class, "MSG_ServiceLocator_disable"), NotifyDescriptor.WARNING_MESSAGE);
            DialogDisplayer.getDefault().notify(d);
        }
    }
    
    
    
    /**
     * Lines are joined with newlines. A read failure leaves dd empty or
     * partial, and it is still handed to the parser.
     */
    public
    ServerJAXBParser
    getServerParser()
    throws ServiceLocatorException
    {
        
        String dd = "";
        
        try {
            // Taken from the static properties, so it reflects whichever constructor ran last.
            String ddFile = props.getProperty("server-xml");
            
            FileInputStream fstream = new FileInputStream(ddFile);
            DataInputStream in      = new DataInputStream(fstream);
            BufferedReader  reader  = new BufferedReader(new InputStreamReader(in));
            String line;
            
            try {
                for (line = reader.readLine();line !=null;line = reader.readLine())
                {
                    dd +=line+"\n";
                }
            } finally {
                // Closing the DataInputStream also closes the FileInputStream it wraps.
                in.close();
            }
            
            
            
        } catch ( Exception e ) {
        }
        
        ServerJAXBParser parser = new ServerJAXBParser(dd, "server");
        
        return parser;
    }
    
    /**
     * Same as above, but reads the given path instead of the "server-xml" property, and returns
     * null when it cannot be read, as after a cancelled chooser.
     */
    public
    ServerJAXBParser
    getServerParser(String ddFile)
    throws ServiceLocatorException
    {
        
        String dd = "";
        
        try {
            
            FileInputStream fstream = new FileInputStream(ddFile);
            DataInputStream in      = new DataInputStream(fstream);
            BufferedReader  reader  = new BufferedReader(new InputStreamReader(in));
            String line;
            
            try {
                for (line = reader.readLine();line !=null;line = reader.readLine())
                {
                    dd +=line+"\n";
                }
            } finally {
                in.close();
            }
            
            
        } catch ( Exception e ) {
            // Any failure returns null, including a null path such as an unset serverxml, because
            // FileInputStream rejects a null name.
            return null;
        }
        
        ServerJAXBParser parser = new ServerJAXBParser(dd, "server");
        
        return parser;
    }
    
    /**
     * Parses a domain.xml file into a DOM and wraps it together with the domain root and the file
     * path. The path must contain config, a separator and domain.xml, or the substring outside the
     * try throws. If reading or parsing fails, the parser gets a null document.
     */
    public
    static  DomainPsuedoJAXBParser
    getDomainParser(String xmlLocation)
    {
        
        String dd = "";
        Document doc = null;
        
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            File domainXml = new File(xmlLocation);
            // One buffer sized from the file length is filled by a single read call.
            byte[] domaintext = new byte[(int)domainXml.length()];
            try{
                FileInputStream dstream = new FileInputStream(domainXml);
                try{
                    dstream.read(domaintext);
                }finally{
                    dstream.close();
                }
            }catch(Exception e){
            }
            // Find where <domain tag is and skip preceding chars.
            byte[] domaintag = { '<','d','o','m','a','i','n'};
            boolean isamatch;
            int tagindex = -1;
            boolean stilllooking = true;
            // Finds the first offset where the seven bytes of <domain start; for a declaration
            // line followed by <domain, that is the second <. If no match is found, an exception
            // ends the try and doc stays null.
            for(int i=0;i<domaintext.length && stilllooking;i=i+1){
                isamatch = true;
                for(int j=0;j<domaintag.length && isamatch;j=j+1){
                    if(domaintext[i+j]!=domaintag[j]){
                        isamatch = false;
                    }
                }
                if(isamatch){
                    stilllooking = false;
                    tagindex=i;
                }
                
            }
            // Parsing starts at the tag, so the parser never sees the bytes before it.
            doc = db.parse(new ByteArrayInputStream(domaintext,tagindex,domaintext.length-tagindex));
        } catch ( Exception e ) {
        }
        // The root argument is the path up to config: /s/domains/d1/config/domain.xml gives
        // /s/domains/d1/.
        DomainPsuedoJAXBParser parser
                = new DomainPsuedoJAXBParser(doc, "domain",
                xmlLocation.substring(0, xmlLocation.indexOf("config"+File.separator+"domain.xml")),
                xmlLocation);
        
        return parser;
    }
    
    /**
     * Same parsing as the static form, but the path comes from server-xml. A missing file throws
     * before any parsing, with a message naming the directory above config.
     */
    public
    DomainPsuedoJAXBParser
    getDomainParser()
    throws ServiceLocatorException
    {
        
        String dd = "";
        Document doc = null;
        
        
        ddFile = props.getProperty("server-xml");
        // For /s/domains/d1/config/domain.xml this is d1, whose name goes into the error message.
        File domainDir = new File(ddFile).getParentFile().getParentFile();
        if (!new File(ddFile).exists()) {
            throw new ServiceLocatorException(new FileNotFoundException(NbBundle.getMessage(ServiceLocator.class,
                    "xml_does_not_exist_Please_locate_msg", ddFile, domainDir.getName())));
        }
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            File domainXml = new File(ddFile);
            byte[] domaintext = new byte[(int)domainXml.length()];
            try{
                FileInputStream dstream = new FileInputStream(domainXml);
                try{
                    dstream.read(domaintext);
                }finally{
                    dstream.close();
                }
            }catch(Exception e){
            }
            // Find where <domain tag is and skip preceding chars.
            byte[] domaintag = { '<','d','o','m','a','i','n'};
            boolean isamatch;
            int tagindex = -1;
            boolean stilllooking = true;
            for(int i=0;i<domaintext.length && stilllooking;i=i+1){
                isamatch = true;
                for(int j=0;j<domaintag.length && isamatch;j=j+1){
                    if(domaintext[i+j]!=domaintag[j]){
                        isamatch = false;
                    }
                }
                if(isamatch){
                    stilllooking = false;
                    tagindex=i;
                }
                
            }
            doc = db.parse(new ByteArrayInputStream(domaintext,tagindex,domaintext.length-tagindex));
        } catch ( Exception e ) {
        }
        DomainPsuedoJAXBParser parser = new DomainPsuedoJAXBParser(doc, "domain",
                ddFile.substring(0, ddFile.indexOf("config"+File.separator+"domain.xml")),
                ddFile);
        
        return parser;
    }
    
    /**
     * The stream is closed whether or not load succeeds.
     */
    private static void loadAndClose(Properties p, InputStream in) throws IOException {
        try {
            p.load(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
    
    /**
     * Read from the current static properties; null when server-install is not set.
     */
    public String getSunONEDir(){
        return props.getProperty("server-install");
    }
    
    public String getNetbeansDir(){
        return System.getProperty("netbeans.home");
    }
    
    /**
     * Returns the same localized text as the notice shown after the preprocessor is enabled.
     */
    public String getName(){
        
        return NbBundle.getMessage(ServiceLocator.class, "MSG_ServiceLocator");
        
    }
}
