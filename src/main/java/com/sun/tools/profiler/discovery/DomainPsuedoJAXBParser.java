/*
 * Edits a server configuration XML file in two ways: through a JAXB tree built by the superclass's
 * getJAXBHierarchy, and through plain string searches on the raw text at location. The DOM-based
 * name methods walk the domain and applications elements of doc and fill locationTable, which
 * getAppLocation reads later, so a name method must run before a location lookup. Inserting
 * profiler settings reads the whole file into one string, adds the bytecode-preprocessors
 * attribute, the classpath-prefix jar paths and HIGH monitoring levels, and then writes it back in
 * one step. removePreprocessorTag undoes those text edits, and alterPreprocessor makes similar
 * changes through the JAXB tree and a marshaller.
 */
package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.JAXBParser;
import com.sun.tools.profiler.discovery.jaxb.server.Applications;
import com.sun.tools.profiler.discovery.jaxb.server.J2EeApplication;
import com.sun.tools.profiler.discovery.jaxb.server.Server;
import com.sun.tools.profiler.discovery.jaxb.server.WebModule;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.openide.modules.InstalledFileLocator;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomainPsuedoJAXBParser extends JAXBParser{
    /**
     * Maps application or web module names to locations rebuilt under asroot. Only getJ2EEAppName
     * and getWebModuleName fill it, and a repeated name keeps the last location stored.
     */
    Hashtable locationTable;
    /**
     * Set by getJ2EEAppLocations. getWebModuleLocations and alterPreprocessor build their own
     * local tree and do not read or change this field.
     */
    Server server = null;
    Document doc;
    String asroot;
    /**
     * Path of the file that the string-based read, insert and remove methods work on. When it is
     * null, hasProfilerInstrumentation returns false and both insert methods return without doing
     * anything.
     */
    String location;
       
    private final String BYTECODE_PREPROCESSOR = "bytecode-preprocessors";
    
    private final String PROFILER_PREPROCESSOR="com.sun.tools.profiler.server.J2EEPreprocessor";
    /**
     * hasPrefixClassPath needs both jar names to appear somewhere in the text.
     */
    private final String[] CLASSPATH_PREFIX = {"profiler.jar","schema2beans.jar"};
    private final boolean debug = false;
    
    public DomainPsuedoJAXBParser(Document aDoc,String resourceName, String asroot, 
			          String location) {
	super(resourceName);
        this.doc=aDoc;
        locationTable = new Hashtable(8096);
        this.asroot = asroot;
        this.location = location;
    }

    /**
     * True only when the file can be read and its text contains the profiler class name and both
     * jar names anywhere in the file, not necessarily inside the attributes they belong to.
     */
    public boolean hasProfilerInstrumentation() {
	String dd = readDeploymentDescriptor();
        return dd!=null&&hasPreprocessor(dd)&&hasPrefixClassPath(dd);
    }


    private boolean hasPreprocessor(String dd) {
	return dd.indexOf(PROFILER_PREPROCESSOR)!=-1;
    }

    private boolean hasPrefixClassPath(String dd) {
	for(int i=0;i<CLASSPATH_PREFIX.length;i++) {
	    if(dd.indexOf(CLASSPATH_PREFIX[i])==-1) {
		return false;
	    }
        }
	
	return true;
    }


    public Collection getJ2EEAppLocations() throws JAXBException
    {	    
	    // Builds the JAXB tree through the superclass and keeps it in the server field.
	    server = (Server)getJAXBHierarchy("com.sun.tools.profiler.discovery.jaxb.server");
	    
	    Applications application = server.getApplications();
	    List allApps = application.getContent();
            String location = null;
	    String name = null;
	    Vector locationList = new Vector();

            if(allApps == null) 
               return locationList;
			
	    Iterator appsIter = allApps.iterator();
			
	    while(appsIter.hasNext()){
		Object elem =appsIter.next();
		// Only J2EeApplication entries from the mixed applications content are collected, and the
		// returned list holds their location strings in document order.
		if(elem instanceof J2EeApplication) {
		    location = ((J2EeApplication) elem).getLocation();
		    name = ((J2EeApplication) elem).getName();
		    locationList.add(location);
		}
	    }

	    return locationList;
    }
                  
    public Collection getJ2EEAppName() throws JAXBException
    {
	
	Vector nameList = new Vector();
        Node targetNode = null;
        NodeList nodes = doc.getChildNodes();
        // There is no break, so if several top-level nodes are named domain, the last one is used.
        for(int i=0;i<nodes.getLength();i++) {
            Node domNode = nodes.item(i);
            if(domNode.getNodeName().equals("domain")) {
                targetNode = domNode;
            }
        }        

        
        nodes = targetNode.getChildNodes();
        Node appNode = null;
        for(int i=0;i<nodes.getLength();i++) {
            Node domNode = nodes.item(i);
            if(domNode.getNodeName().equals("applications")) {
                appNode=domNode;
            }                        
        }

        nodes = appNode.getChildNodes();
        for(int i=0;i<nodes.getLength();i++) {
            Node domNode = nodes.item(i);
            if(domNode.getNodeName().equals("j2ee-application")) {
                NamedNodeMap attributes = domNode.getAttributes();
		String appName = ((Attr)attributes.getNamedItem("name")).getValue();
                // These two application names are left out of both the returned list and
                // locationTable.
                if(appName.equals("MEjbApp")||
		   appName.equals("__ejb_container_timer_app"))
                    continue;
	        String location = ((Attr)attributes.getNamedItem("location")).getValue();
                // The stored path keeps the attribute from its last occurrence of "applications"
                // and puts asroot in front with no separator, so asroot must end with one. For
                // example, asroot "/as/d1/" and location "/old/root/applications/j2ee-apps/shop"
                // give "/as/d1/applications/j2ee-apps/shop".
                String adjustedLoc = asroot+ location.substring(location.lastIndexOf("applications"));
		nameList.add(appName);
                locationTable.put(appName,adjustedLoc);
                System.out.println("Assigning location "+adjustedLoc+" for app "+appName);
            }
        }
	    
	return nameList;
    }
                  
    public Collection getWebModuleLocations() throws JAXBException
    {	    
	    Server server = (Server)getJAXBHierarchy("com.sun.tools.profiler.discovery.jaxb.server");
	    
	    Applications application = server.getApplications();
	    List allApps = application.getContent();
            String location = null;
	    String name = null;
	    Vector locationList = new Vector();

            if(allApps == null) {
               return locationList;
            }
			
	    Iterator appsIter = allApps.iterator();
			
	    while(appsIter.hasNext()){
                Object elem =appsIter.next();
                // Only WebModule entries are kept. J2EE applications are collected by
                // getJ2EEAppLocations instead.
                if(elem instanceof WebModule) {
		    location = ((WebModule) elem).getLocation();
		    name = ((WebModule) elem).getName();
                    locationList.add(location);
                }
	    }

	    return locationList;
    }
                  
    public Collection getWebModuleName() throws JAXBException
    {
	
	Vector nameList = new Vector();
        Node targetNode = null;
        NodeList nodes = doc.getChildNodes();
        for(int i=0;i<nodes.getLength();i++) {
            Node domNode = nodes.item(i);
            if(domNode.getNodeName().equals("domain")) {
                targetNode = domNode;
                break;
            }
        }        

        // A missing domain or applications element gives the empty list.
        if(targetNode == null) {
            return nameList;
        }

        
        nodes = targetNode.getChildNodes();
        Node appNode = null;
        for(int i=0;i<nodes.getLength();i++) {
            Node domNode = nodes.item(i);
            if(domNode.getNodeName().equals("applications")) {
                appNode=domNode;
                break;
            }                        
        }
        
        if(appNode == null) {
            return nameList;
        }

        nodes = appNode.getChildNodes();
        for(int i=0;i<nodes.getLength();i++) {
            Node domNode = nodes.item(i);
            if(domNode.getNodeName().equals("web-module")) {
                NamedNodeMap attributes = domNode.getAttributes();
		String appName = ((Attr)attributes.getNamedItem("name")).getValue();
                // The three admin web modules are skipped, so they never get a locationTable
                // entry.
                if(appName.equals("adminapp")||appName.equals("admingui")|| 
			appName.equals("com_sun_web_ui"))
                    continue;
	        String location = ((Attr)attributes.getNamedItem("location")).getValue();
                // The path is rebuilt under asroot in the same way as in getJ2EEAppName.
                String adjustedLoc = asroot+ location.substring(location.lastIndexOf("applications"));
		nameList.add(appName);
                locationTable.put(appName,adjustedLoc);
            }
        }
	    
	return nameList;
    }

    public String getAppLocation(String app) {
        // Returns null until getJ2EEAppName or getWebModuleName has stored the name.
        return (String)locationTable.get(app);
    }

    public DeployedWAR extractWebDeploymentDescriptorContent() throws JAXBException{
	return null;
    }

    public void disablePreprocessor(String dd) throws Exception {
	// A null cprefix makes alterPreprocessor strip the profiler entries without adding any, and
	// set EJB container monitoring to "false".
	alterPreprocessor(dd,null,"");    	
    }

    public void enablePreprocessor(String dd,String cprefix) throws Exception {
	// The profiler class is appended to the cleaned preprocessor list, cprefix is appended to the
	// cleaned classpath prefix, and monitoring is set to "true".
	alterPreprocessor(dd,cprefix,PROFILER_PREPROCESSOR);	
    }

    /**
     * Rewrites dd from the JAXB tree. Every line before the first line that starts with "<server"
     * is copied back unchanged as a header. If no line starts that way, readLine returns null and
     * the loop throws. All exceptions reach the caller.
     */
    public void alterPreprocessor(String dd,String cprefix, String preproc)  throws Exception{
	try {            
	    BufferedReader in = new BufferedReader(new FileReader(dd));
	    Vector header = new Vector(10);
	    String line;
	    try {
		while(!(line=in.readLine()).startsWith("<server")) {
		    header.addElement(line);
		} 
	    } finally {
		in.close();
	    }

	    // The context is built only to create the marshaller. The tree being edited comes from
	    // getJAXBHierarchy.
	    JAXBContext context = 
		     JAXBContext.newInstance("com.sun.tools.profiler.discovery.jaxb.server",
		     this.getClass().getClassLoader());
		     Marshaller m = context.createMarshaller();
		     
	    // The tree comes from the superclass's source. The header lines read above are only reused
	    // as text in the output.
	    Server server = (Server)getJAXBHierarchy("com.sun.tools.profiler.discovery.jaxb.server");		     
	    String prep = server.getJavaConfig().getBytecodePreprocessors();
	    
	    // Profiler and schema2beans entries are stripped first. The cleaned value ends with a
	    // comma, so preproc appends directly. An empty preproc leaves only the other entries.
	    String value = ServerJAXBParser.getCleanedClassPath(prep, ",")+preproc;
	    server.getJavaConfig().setBytecodePreprocessors(value);
	    
	    value = server.getJavaConfig().getClasspathPrefix();
	    String prefix= "";
	    // There are four cases. With no existing prefix, the result is cprefix, or "" when cprefix
	    // is null. With an existing prefix, the profiler entries are cleaned out of it first, and
	    // then cprefix is added at the end if it is given.
	    if(value==null&&cprefix!=null) {
	        prefix=cprefix;
	    } else if(value==null&&cprefix==null) {
		prefix="";
	    } else if(cprefix!=null) {	    
		prefix= ServerJAXBParser.getCleanedClassPath(value, File.pathSeparator);		
		prefix=prefix+cprefix;
	    } else {
		prefix=ServerJAXBParser.getCleanedClassPath(value, File.pathSeparator);
	    }
	    server.getJavaConfig().setClasspathPrefix(prefix);
                        
	    // Monitoring follows cprefix: null sets it to "false", and any prefix sets it to "true".
	    if(cprefix==null) {
		server.getEjbContainer().setMonitoringEnabled("false");
	    } else {
		server.getEjbContainer().setMonitoringEnabled("true");
	    }

	    // output the results
	    FileOutputStream bout = new FileOutputStream(dd);
	    // The header lines and the marshalled tree are both written as UTF-8.
	    PrintWriter out = new PrintWriter(new OutputStreamWriter(bout, "UTF-8"));

	    // write the file    
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    
	    
	    Enumeration headerElements = header.elements();
	    while(headerElements.hasMoreElements()) {
		out.println((String)headerElements.nextElement());
	    };

	    // The marshaller writes no XML declaration of its own, so nothing is added between the
	    // copied header lines and the server element.
	    m.setProperty("com.sun.xml.bind.xmlDeclaration", Boolean.FALSE);
	    m.marshal(server, out);
	    out.close();
	    bout.close();
	} catch(IOException e) {
	    throw e;
	} 


    }	
    

    /**
     * Undoes the profiler edits by string surgery on the file at location, then sets monitoring
     * levels to OFF. Read errors are swallowed; a write failure is thrown as a RuntimeException.
     */
    public void removePreprocessorTag() {
	String dd = "";
	try {
	    FileInputStream fstream = new FileInputStream(location);
	    DataInputStream in = new DataInputStream(fstream);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    try {
		String line = reader.readLine();
		while(line!=null) {
		    dd = dd + line+"\n";
		    line = reader.readLine();
		}
	    } finally {
		in.close();
	    }
	} catch (Exception e) {}
	
	// The attribute is taken to end at the first space after its name, so a space inside its value
	// would cut it short.
	int ppIndex = dd.indexOf(BYTECODE_PREPROCESSOR);
	if(ppIndex!=-1) {
	    int spaceIndex = dd.indexOf(" ",ppIndex);
            
	    int separatorIndex = dd.indexOf(",",ppIndex);
	    // With no ',' before the next space, the whole attribute is cut, together with the
	    // character in front of it. Otherwise only the profiler class name and the ',' after it
	    // (or, when it is the last class, before it) are removed.
	    boolean mutliplePreprocessors = separatorIndex!=-1&&separatorIndex<spaceIndex;
	    if(!mutliplePreprocessors) {
		// Using ppIndex-1 also removes the character before the attribute name, which is normally
		// the space that separates it from the previous attribute.
		dd = dd.substring(0,ppIndex-1)+dd.substring(spaceIndex);
	    } else { 
		int numPathChars = "com.sun.tools.profiler.server.J2EEPreprocessor".length();
		int pathIndex = dd.indexOf("com.sun.tools.profiler.server.J2EEPreprocessor");
		int endPath = pathIndex+numPathChars;
		if(dd.charAt(endPath)==',') {
		    dd = dd.substring(0,pathIndex)+dd.substring(endPath+1);
		} else {
		    dd = dd.substring(0,pathIndex-1)+dd.substring(endPath);
		}
	    }   
	}

	// start and end are the quotes around the first classpath-prefix value in the text.
	int ii = dd.indexOf("classpath-prefix");
	if(ii!=-1) {	    
	    int start = dd.indexOf("\"",ii);
	    int end = dd.indexOf("\"",start+1);
	    String tmp = dd.substring(start+1,end);
	    // remove any occurances of profiler.jar etc when deactivating jfluid
	    String[] paths = tmp.split(File.pathSeparator);
	    Vector kept = new Vector(paths.length);
	    for(int i=0;i<paths.length;i++) {
		// Empty pieces are dropped too, so a trailing separator does not create an empty entry.
		if(paths[i].indexOf("profiler.jar")==-1&&paths[i].indexOf("schema2beans.jar")==-1&&paths[i].length()!=0) {
		    kept.addElement(paths[i]);
	        }
	    }
	    
	    // The remaining entries are joined with a separator after each one. For example, on Unix
	    // "a.jar:profiler.jar:b.jar" becomes "a.jar:b.jar:". With no entries left, the whole
	    // attribute, its closing quote and the character before its name are removed.
	    if(kept.size()>0) {
               Enumeration elements = kept.elements();
               tmp = "";
	       while(elements.hasMoreElements()) {
		   tmp=tmp+elements.nextElement()+File.pathSeparator;
	       }
	       dd = dd.substring(0,start+1)+tmp+dd.substring(end);
	    } else {
		dd = dd.substring(0,ii-1)+dd.substring(end+1);
	    }   
       
	}
	
	// Only the first module-monitoring-levels start tag is changed, with each HIGH in it turned to
	// OFF.
	dd = setMonitoringLevels(dd, "OFF");

	try {
	    FileOutputStream fstream = new FileOutputStream(location);
	    DataOutputStream out = new DataOutputStream(fstream);
	    // The text is written with writeBytes, in the same way as in writeDeploymentDescriptor.
	    out.writeBytes(dd);
	    out.close();
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	
    }


    /**
     * Reads the whole file with the platform default charset and ends each line with "\n",
     * whatever line endings the file had. Any failure, including a missing file, returns null.
     */
    private String readDeploymentDescriptor() {
	if(location==null) return null;
	String dd = "";
	try {
	    FileInputStream fstream = new FileInputStream(location);
	    DataInputStream in = new DataInputStream(fstream);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    try {
		String line = reader.readLine();
		while(line!=null) {
		    dd = dd + line+"\n";
		    line = reader.readLine();
		}
	    } finally {
		in.close();
	    }
	    return dd;

	} catch (Exception e) {
            return null;
        }
        
    }
    
    /**
     * Makes sure the profiler class is listed in bytecode-preprocessors. If the attribute is
     * missing, it is created with the class as its only value. If the attribute exists but lacks
     * the class, the class and a comma are added at the front of its value. Otherwise the text is
     * unchanged.
     */
    private String getDDWithPreprocessorTag(String input) {
	if(input==null) return null;
	String dd = input;
	int javaConfigIndex = dd.indexOf("java-config");
            
	if(dd.indexOf(BYTECODE_PREPROCESSOR)==-1) {
	    // 12 is the length of "java-config" plus the one character after it, so the new attribute
	    // goes right after that tag name.
	    int ii = javaConfigIndex+12;	    
	    dd = dd.substring(0,ii)+BYTECODE_PREPROCESSOR+"=\""+PROFILER_PREPROCESSOR+"\" "+dd.substring(ii);
	} else  if(dd.indexOf(PROFILER_PREPROCESSOR)==-1){
	    // The +2 skips the '=' and the opening quote. For example, bytecode-preprocessors="a.B"
	    // becomes bytecode-preprocessors="<profiler class>,a.B".
	    int ii = dd.indexOf(BYTECODE_PREPROCESSOR)+BYTECODE_PREPROCESSOR.length()+2;
	    dd = dd.substring(0,ii)+PROFILER_PREPROCESSOR+","+dd.substring(ii);              
	} 
	
	return dd;

    }

    /**
     * Puts the installed profiler.jar and schema2beans.jar paths, each followed by the path
     * separator, into classpath-prefix. If the attribute is missing, a complete one is inserted
     * just before java-home in the java-config tag. If the attribute exists without profiler.jar,
     * the paths go at the front of its value. Otherwise the text is unchanged.
     */
    private String getDDWithPrefixTag(String input) {
	if(input==null) return null;
	String dd = input;
	String cprefix = null;
	    int ii = dd.indexOf("classpath-prefix");

	    InstalledFileLocator ifl = InstalledFileLocator.getDefault();

	    // If a jar cannot be located, building the path throws NullPointerException. The exception
	    // is printed and cprefix stays null, so the text is left unchanged.
	    File profJar = ifl.locate("modules/ext/profiler.jar", null, true);
	    File s2bJar = ifl.locate("modules/ext/schema2beans.jar", null, true);

	    if(ii==-1) {
		ii = dd.indexOf("java-home",dd.indexOf("java-config"));
		try {		    
		    cprefix = "classpath-prefix=\""+ profJar.getCanonicalPath() + File.pathSeparator +
			s2bJar.getCanonicalFile() + File.pathSeparator + "\" ";
		    
		} catch(IOException ioe) {
		} catch(NullPointerException npe) {
		    npe.printStackTrace();
		}	
	    } else if (dd.indexOf("profiler.jar")==-1){
		ii = ii + "classpath-prefix=\"".length();
		try {
		    cprefix = "" + profJar.getCanonicalPath() + File.pathSeparator +
			s2bJar.getCanonicalFile() + File.pathSeparator;
		} catch(IOException ioe) {
		    // Returning null here makes insertAllProfilerTags skip the write, because every later
		    // step passes null through.
		    return null;
		} catch(NullPointerException npe) {
		    npe.printStackTrace();
		}
	    }
	    
	    if(cprefix!=null) {
		dd = dd.substring(0,ii)+cprefix+dd.substring(ii);
	    }
        
	    return dd;
	
    }

    /**
     * Only the first module-monitoring-levels start tag is changed. "HIGH" turns each OFF into
     * HIGH, and any other level string turns each HIGH into OFF.
     */
    private String setMonitoringLevels(String dd, String level) {
        if(dd==null) return null;
	int monitoringIndexStart = dd.indexOf("<module-monitoring-levels");
	// The end index stops before the '>', so the closing bracket is kept when the tag is rebuilt.
	int monitoringIndexEnd = dd.indexOf(">",monitoringIndexStart);		
	String tmp = dd.substring(monitoringIndexStart,monitoringIndexEnd);
        if(level.equals("HIGH")) {
	    tmp = tmp.replace("OFF",level);
        } else {
	    tmp = tmp.replace("HIGH","OFF");
        }
	dd = dd.substring(0,monitoringIndexStart)+tmp+dd.substring(monitoringIndexEnd);
	return dd;
    }
	
    /**
     * A null text means nothing is written. writeBytes keeps only the low eight bits of each char.
     * A write failure is thrown as a RuntimeException.
     */
    private void writeDeploymentDescriptor(String dd) {
	if(dd==null) return;
	try {
	    FileOutputStream fstream = new FileOutputStream(location);
	    DataOutputStream out = new DataOutputStream(fstream);

	    out.writeBytes(dd);
	    out.flush();
	    out.close();
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }



    /**
     * Applies the preprocessor attribute, the classpath prefix and HIGH monitoring, then writes
     * once. If any step returns null, the file is left as it was.
     */
    public void insertAllProfilerTags() {
	if(location==null) return;
        String dd = readDeploymentDescriptor();
	dd = getDDWithPreprocessorTag(dd);
	dd = getDDWithPrefixTag(dd);
        dd = setMonitoringLevels(dd, "HIGH");
        writeDeploymentDescriptor(dd);
    }
   
    /**
     * Adds only the preprocessor. The classpath prefix and monitoring levels stay as they are.
     */
    public void insertPreprocessorTag() {
	if(location==null) return;
	String dd = readDeploymentDescriptor();
	dd = getDDWithPreprocessorTag(dd);
        writeDeploymentDescriptor(dd);
    }

    private void log(String message) {
        System.out.println("DomainPsuedoJAXBParser::"+message);
    }


}
