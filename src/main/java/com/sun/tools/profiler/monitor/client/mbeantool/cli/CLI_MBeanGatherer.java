/*
 * Runs one long-lived asadmin process in multimode and reads MBean names and monitoring attributes
 * from its text replies. The constructor calls setupConnector, which reads the current server
 * instance's properties, builds the asadmin path, starts the process, exports the credentials and
 * runs two probes to decide connectionEstablished. Every command goes through executeASADMIN,
 * which writes one line and has readProcOutput collect the reply up to the "asadmin>" prompt into
 * strTok; getLine then returns that reply line by line. gatherChildren and getAttributes share the
 * process, its streams, command and strTok, and are synchronized on this instance so their
 * commands and reads cannot interleave; cleanup sends exit and waits for the process.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.cli;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.MyObjectName;
import com.sun.tools.profiler.utils.AppServerConnectionDialog;
import com.sun.tools.profiler.utils.ServerInstance;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;

import org.openide.util.NbBundle;

/**
 * Implementation of MBeanGatherer which retrieves MBeans by
 * invoking AppSrv's CLI.
 *
 */
public class CLI_MBeanGatherer implements MBeanGatherer {

    
    private final boolean debug = false;
    
    /**
     * One size serves both process stream buffers and bufferOutput.
     */
    private static final int BUFFER_SIZE = 1024 * 64;
    /**
     * The asadmin process's standard output, read only by readProcOutput.
     */
    private BufferedInputStream procOutput;
    /**
     * The process's standard input; executeASADMIN flushes it after each command, because bytes
     * left in this buffer would not reach asadmin and the following read would block waiting for a
     * reply.
     */
    private BufferedOutputStream procInput;

    private FileOutputStream fos;
    
    private JTree tree;
    
    private Process proc;
    private Runtime rt;
    
    private String asadminExe;
    private String asadminUser;
    private String asadminPassword;
    /**
     * Each method overwrites this field with its command just before sending it.
     */
    private String command;
    private String instance;
    /**
     * The platform line separator, set in setupConnector before the first read. It ends every
     * command sent, and it is the delimiter set for strTok.
     */
    private String newLine;
    private String outputString;
    
    /**
     * Tokens of the latest reply. StringTokenizer treats each character of newLine as a delimiter,
     * so "\r\n" splits lines and blank lines produce no token.
     */
    private StringTokenizer strTok;
    
    /**
     * Scratch array of BUFFER_SIZE bytes that readProcOutput reuses for each read; setupConnector
     * allocates it.
     */
    byte [] bufferOutput;
    
    private long endTime;
    private long startTime;
    
    /**
     * Stays -1 when setupConnector returns before setting it (no server properties, or the dialog
     * was cancelled), which stops CLI_TreeBuilder from adding watches.
     */
    private long updateDelay = -1;
    
    private final long MINUTE = 60 * 1000;
    /**
     * Two minutes, 120000 ms.
     */
    private final long DEFAULT_DELAY = MINUTE * 2;
    
    /**
     * Set to true only when both probes in setupConnector pass. Its value also decides whether
     * that method's finally block tears the process down.
     */
    private boolean connectionEstablished = false;

    public CLI_MBeanGatherer() {
        setupConnector();
    }
    
    /**
     * Returns null when the tokens run out or when the token is exactly "asadmin>". Because each
     * reply ends with the prompt, loops over getLine stop at the end of one reply.
     */
    private String getLine() {
        if(strTok.countTokens() > 0) {
            String s = strTok.nextToken();
            if(s.compareTo("asadmin>") == 0)
                return null;
            else
                return s;
        } else {
            return null;
        }
    }
    
    /**
     * Blocks until the accumulated text ends with the "asadmin>" prompt or the output ends. The
     * tokenizer is then replaced, dropping any tokens left from the previous reply.
     */
    private void readProcOutput() {
        int bytesRead = 0;
        boolean done = false;
        outputString = "";
        try {
           while(!done) {
              // A read may return less than a full reply, so chunks are appended until the prompt
              // appears.
              bytesRead = procOutput.read(bufferOutput, 0, BUFFER_SIZE);
              System.out.println("byte read = " + bytesRead);
              // -1 means the process closed its output; the loop ends with whatever text has been
              // gathered.
              if(bytesRead == -1) {
                  break;
              }
              outputString += new String(bufferOutput, 0, bytesRead);
              System.out.println("outputString::" + outputString); 
              // The test runs on the whole accumulated text, so a prompt split across two reads
              // still ends the loop.
              if(outputString.endsWith("asadmin>"))
                  done = true;
           }
           outputString += newLine;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The tokenizer is rebuilt even after an IOException, from whatever text was read.
        strTok = new StringTokenizer(outputString, newLine);
    }
    
    public String getInstanceValue() {
        return instance;
    }
    
    /**
     * Starts its own asadmin process and returns the names of running instances other than
     * admin-server, or null on any exception. It reuses the proc, procOutput and procInput fields,
     * so afterwards they refer to this process and its closed streams.
     */
    private synchronized Vector findInstances() {
        try {
            rt = Runtime.getRuntime();

            command = asadminExe + " multimode";
            proc = rt.exec(new String[] {asadminExe, "multimode"});

            procOutput = new BufferedInputStream(proc.getInputStream(), BUFFER_SIZE);
            procInput  = new BufferedOutputStream(proc.getOutputStream(), BUFFER_SIZE);
            
            String line;
            
            //initial start up
            readProcOutput();
            
            // skip initial greeting
            for(line = getLine(); line != null; line = getLine()) {}

            // set environment
            command = "export AS_ADMIN_USER=" + asadminUser + " AS_ADMIN_PASSWORD=" + asadminPassword;
            executeASADMIN(command);
            
            // skip the response
            for(line = getLine(); line != null; line = getLine()) {}
            
            // get instance names
            command = "list-instances";
            executeASADMIN(command);
            
            Vector instances = new Vector();
            
            while((line = getLine()) != null) {
                if(line.startsWith("admin-server")) continue;
                if(line.indexOf("<running>") != -1) {
                    //if running
                    int beginHostNamePos = line.indexOf('[');
                    // The name is the text before '[', for example "inst1" from "inst1[...]
                    // <running>". A running line without '[' makes substring throw, and then the
                    // method returns null.
                    String instanceName = line.substring(0, beginHostNamePos);
                    instances.addElement(instanceName);
                }
            }
            
            return instances;
        } catch(Exception e) {
            e.printStackTrace();
            return null;    
        } finally {
            try {
                if(procOutput != null)
                    procOutput.close();
                if(procInput != null)
                    procInput.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * For "exit" the method does not read, because no prompt follows. If the write throws, strTok
     * still holds the previous reply's remaining tokens.
     */
    private void executeASADMIN(String command) {
        String inputLine = command + newLine;
        byte [] inputLineBytes = inputLine.getBytes();
        try {
            procInput.write(inputLineBytes, 0, inputLineBytes.length);
            procInput.flush();

            if(command.equals("exit")) {
                return;
            }
            
            readProcOutput();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }    

    /**
     * Does nothing; the process is ended only by cleanup.
     */
    public void close() {

    }
    
    public boolean connectionEstablished() {
        return connectionEstablished;
    }

    public MBeanWrapper createMBean(CLI_ObjectName name) {
        CLIMBeanWrapper mbean = new CLIMBeanWrapper(name);
        mbean.setDefiner(this);
        return mbean;
    }

    public MBeanWrapper createMBean(String name) {
        CLIMBeanWrapper mbean = new CLIMBeanWrapper(name);
        mbean.setDefiner(this);
        return mbean;
    }

    /**
     * No pattern matching is done: the pattern becomes the name of a single wrapper.
     */
    public MBeanWrapper[] createMBeans(String pattern) {
        CLIMBeanWrapper[] mbean = new CLIMBeanWrapper[1];
        mbean[0] = new CLIMBeanWrapper(pattern);
        mbean[0].setDefiner(this);
        return mbean;
    }    

    public MBeanWrapper createShallowMBean(String name) {
        CLIMBeanWrapper mbean = new CLIMBeanWrapper(name);
        mbean.setDefiner(this);
        return mbean;
    }
    
    /**
     * Attributes come from one "get --monitor" round trip through getAttributes.
     */
    public void fullyDefineMBean(MBeanWrapper mbean) {
        mbean.setAttributes(getAttributes(mbean));
    }
    
    /**
     * Each reply line becomes a child whose lineage is the parent's dotted name. For example,
     * parent "server" and line "applications" give the dotted name "server.applications". The
     * method returns an empty vector when the CLI reports no entities, and null on an exception.
     */
    public synchronized Vector gatherChildren(MBeanWrapper mbean) {
        Vector children = null;
        String currentMBeanName = ((CLIMBeanWrapper)mbean).getDottedName();
        String line = null;
        command = "list --monitor " + currentMBeanName;
        executeASADMIN(command);
        try {
            children = new Vector();
            while((line = getLine()) != null) {
                
                // the CLI reports an element without children with one of these messages
                if(line.startsWith ("No monitorable entities for element") || line.startsWith ("Could not list the monitorable entities")) {
                    return children;
                }

                CLIMBeanWrapper newMBean = (CLIMBeanWrapper)createMBean(new CLI_ObjectName(currentMBeanName, line));
                children.add(newMBean);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return children;
    }

    /**
     * Keys are the names exactly as the CLI prints them, trimmed. A later duplicate replaces an
     * earlier one.
     */
    public synchronized Properties getAttributes(MBeanWrapper mbean) {
        String currentMBeanName = ((CLIMBeanWrapper)mbean).getDottedName();
        command = "get --monitor " + currentMBeanName + ".*";
        executeASADMIN(command);
        Properties attribs = new Properties();
        while(true) { 
            String line = getLine();

            if(line == null)
                break;
            int equalsPos = line.indexOf('=');
            if(equalsPos == -1) { 
                // not an attribute line
            } else if(equalsPos == (line.length()-2)) {
                attribs.put(line.substring(0, equalsPos).trim(), "");
            } else {
                // For "a.b.count = 5" the split gives "a.b.count " and " 5", stored as "a.b.count"
                // -> "5". With "a = b = c" only "b" is kept as the value.
                String [] pair = line.split("=", -1);
                if(pair != null) {
                    String attrName = pair[0].trim();
                    String attrValue = pair[1].trim();
                    attribs.put(attrName, attrValue);
                }
            }
        }
        return attribs;
    }
    
  
    public String getConnectionName() {
        return NbBundle.getMessage(CLI_MBeanGatherer.class, "NAME_UNKNOWN");
    }
    
    public long getUpdateDelay() {
        return updateDelay;
    }    
    
    /**
     * Returns false when no current server instance is available, when the dialog is cancelled,
     * when launching the process throws, or when either credential probe fails.
     */
    public synchronized boolean setupConnector() {
        String line = null;
        Properties props = null;
        try {
            props = ProfilerStartup.getTransactionView().getCurrentServerInstance().getProperties();
        } catch(NullPointerException npe) {
            return false;
        }
        asadminUser = props.getProperty("user");
        // A user of "unknown", in any case, is not configured: the connection dialog asks for it,
        // and cancelling it ends setup before asadmin is started.
        if(asadminUser.equalsIgnoreCase("unknown")) {
            ServerInstance server = ProfilerStartup.getTransactionView().getCurrentServerInstance();
            Vector servers = new Vector();
            servers.add(server);
            if(new AppServerConnectionDialog(server, servers).wasCancelled()) {
                return false;
            }
            props = server.getProperties();
            asadminUser = props.getProperty("user");
        }
        asadminPassword = props.getProperty("password");
        asadminExe = props.getProperty("server-install");
        // Example: a server-install of "/opt/as" gives "/opt/as/bin/asadmin" off Windows, and
        // "...\bin\asadmin.bat" on Windows.
        asadminExe += File.separatorChar + "bin" + File.separatorChar;

        String exec;
        String os = System.getProperty("os.name").toLowerCase();
        if(os.startsWith("win")) {
                // windows
                exec = "asadmin.bat";
        } else {
                exec = "asadmin";
        }
        asadminExe += exec;

        // getInstanceValue returns this name, and CLI_TreeBuilder uses it as the root of the tree.
        instance = ProfilerStartup.getTransactionView().getCurrentServerInstance().getInstanceName();
        updateDelay = DEFAULT_DELAY;
    
        newLine = System.getProperty("line.separator");
        bufferOutput = new byte[BUFFER_SIZE];

        try {
            rt = Runtime.getRuntime();

            command = asadminExe + " multimode";
            // The array form keeps an install path that contains spaces as one argument.
            proc = rt.exec(new String[] {asadminExe, "multimode"});

            procOutput = new BufferedInputStream(proc.getInputStream(), BUFFER_SIZE);
            procInput  = new BufferedOutputStream(proc.getOutputStream(), BUFFER_SIZE);
            
            System.out.println("asadmin command::" + command); 
            
            //initial start up
            readProcOutput();
            
            // skip initial greeting
            for(line = getLine(); line != null; line = getLine()) {}

            // set environment
            command = "export AS_ADMIN_USER=" + asadminUser + " AS_ADMIN_PASSWORD=" + asadminPassword;
            executeASADMIN(command);

            //check password
            line = getLine();
            while(line != null) {
                if(line.indexOf("-1") > -1) {
                    String msg = NbBundle.getMessage(CLI_MBeanGatherer.class, "EJB_CONTAINER_BAD_PWD");
                    JOptionPane.showMessageDialog(null, msg);
                    return false;
                }
                line = getLine();
            }
            
            // listing a nonexistent element; a mention of "password" in the reply means a bad password
            command = "list demo_bogus_server";
            // Lists an element that does not exist. A reply line mentioning "password" means the
            // login failed.
            executeASADMIN(command);
            
            line = getLine();
            while(line != null) {
                if(line.indexOf("password") > -1) {
                    return false;
                }
                line = getLine();
            }
            connectionEstablished = true;
            return true;
        } catch(Exception e) {
            e.printStackTrace();
            connectionEstablished = false;
            return false;    
        } finally {
            try {
                // The early returns above also reach this block with connectionEstablished still
                // false, so a failed setup closes both streams and destroys the process. A
                // successful setup leaves them open for later commands.
                if(!connectionEstablished && procOutput != null)
                    procOutput.close();
                if(!connectionEstablished && procInput != null)
                    procInput.close();
                if(!connectionEstablished && proc != null)
                    proc.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Closes the session with "exit", which executeASADMIN sends without reading a reply. IO
     * errors and interruption while waiting are ignored.
     */
    public void cleanup() {
        try {
            command = "exit";
            executeASADMIN(command);
            
            procInput.close();
            procOutput.close();
            
            proc.waitFor();
        } catch (IOException ioe) {
        } catch(InterruptedException ie) {
        }
    }
    
    public String getType() {
        return "CLI";
    }
    
    /**
     * The CLI gatherer returns null statistics for every name.
     */
    public Hashtable getStatistics(MyObjectName mbean) {
        return null;
    }

}
