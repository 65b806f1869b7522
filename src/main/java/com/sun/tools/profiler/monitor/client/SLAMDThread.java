package com.sun.tools.profiler.monitor.client;

import com.sun.slamd.http.HTTPClient;
import com.sun.slamd.http.HTTPException;
import com.sun.slamd.http.HTTPRequest;
import com.sun.slamd.http.HTTPResponse;
import com.sun.tools.profiler.monitor.client.nodes.TransactionNode;
import com.sun.tools.profiler.monitor.data.DataRecord;
import com.sun.tools.profiler.monitor.data.Headers;
import com.sun.tools.profiler.monitor.data.MonitorData;
import com.sun.tools.profiler.monitor.data.Param;
import com.sun.tools.profiler.monitor.data.RequestData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.openide.awt.HtmlBrowser;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * The purpose of this class is to do heavy lifting tasks in a
 * separate thread.<br>
 * <p>This is mainly used so the UI is not locked up while this
 * thread is doing its work.
 */
public class SLAMDThread extends Thread
{
    private boolean debug = false;

    private Vector listeners = new Vector(5);

    private String flag = null;
    private int delay = 500; //default is .5s
    private int threads = 1; //default is 1
    private String tmpUrlFileStr = null;
    private String pathToSlamd = null;
    private HTTPClient client = null;
    /**
     * Static, so it is shared by every instance: setShouldStillRun on any one instance stops every
     * running load loop, and the three-argument constructor turns it back on for all of them.
     */
    private static volatile boolean shouldStillRun = true;

    /*
     * Constructor 
     */
    public SLAMDThread ( String flag )
    {
        this.flag = flag;
    }

    /*
     * Constructor 
     */
    public SLAMDThread ( String flag, int delay, int threads )
    {
        this.flag = flag;
        this.delay = delay;
        this.threads = threads;
        // Only this constructor resets the shared run flag; a thread built with the one-argument
        // constructor keeps whatever value the last stop left.
        shouldStillRun = true;
    }

    /**
     * Some method invocations in this method can take quite a long time to complete
     * and in our case we don't want to lock up the calling thread in 
     * order to do these operations.
     *
     * <p>
     *
     * The two flags this operation looks for are either 'load' or 'advanced'
     * <p>
     * 1.) The 'advanced' case:<br>
     *     <p>
     *     &nbsp;&nbsp;We first look for the slamd directory below the NetBeans
     *     installation; if it is not there, the user is asked for it.
     *     <p>
     *     &nbsp;&nbsp;Unless the setup was done before, the setup dialog is shown.
     *     Then the swing client script found in the slamd_client directory is run.
     *     <p>
     *     &nbsp;&nbsp;We then check the server and start it if it is unavailable.
     *     <p>
     *     &nbsp;&nbsp;Finally we direct the browser to the 
     *     URL http://localhost:8081/slamd
     * <p>
     * 2.) The 'load' case:<br>
     *     <p>
     *     &nbsp;&nbsp;Requests are built from the agenda and sent repeatedly,
     *     waiting <code>delay</code> ms before each round, until
     *     <code>setShouldStillRun(false)</code> is called.
     */
    public void run()
    {
        // flag must not be null; any value other than "load" or "advanced" makes run() return
        // without doing anything.
        if ( flag.equals ( "load" ) )
        {
            try
            {
                client = new HTTPClient();
                client.setFollowRedirects ( true );

                // On an empty agenda this is null after a message is shown, and nothing is sent.
                HTTPRequest[] requests = createHTTPRequestArray();
                if ( requests == null )
                    return;
                while ( shouldStillRun )
                {
                    try
                    {
                        // The wait comes before each round, so even the first round starts delay
                        // ms late; an interrupt is only printed and never stops the loop.
                        sleep ( delay );
                    }
                    catch ( InterruptedException ie )
                    {
                        ie.printStackTrace();
                    }
                    // The run flag is checked before every request, so a stop takes effect within
                    // a round instead of only at its end.
                    for ( int i = 0; i < requests.length && shouldStillRun; i++ )
                    {
                        // Entries stay null after the first record that failed while the array was
                        // being built.
                        if ( requests[i] != null )
                        {
                            String path = requests[i].getBaseURL().getPath();
                            // Paths that contain any of these service names, in any letter case,
                            // are never sent.
                            if ( path.toLowerCase().indexOf ( "sessionservice" ) == - 1 && path.toLowerCase().indexOf ( "policyservice" ) == - 1 && path.toLowerCase().indexOf ( "namingservice" ) == - 1 )
                            {
                                try
                                {
                                    HTTPResponse response = client.sendRequest ( requests[i] );
                                    // If the response is a login form, the form's credentials are
                                    // posted; this returns null once a stop has been requested.
                                    response = checkResponseForSecurityCheck ( requests[i], response );
                                }
                                catch ( Exception sendEx )
                                {
                                    sendEx.printStackTrace();
                                }
                            }
                        }
                    }
                    // Headers and cookies are dropped after every round, so each round starts
                    // without the session state of the one before.
                    client.clearCommonHeaders();
                    client.clearCookies();
                }
            }
            catch ( Exception httpe )
            {
                httpe.printStackTrace();
            }
        }
        else if ( flag.equals ( "advanced" ) )
        {
            try
            {
                //navigate down to the client directory

                //Use this check to find out whether or not
                //the user is using the default NetBeans
                //installation.

                pathToSlamd = System.getProperty ( "netbeans.home" ) + File.separator + ".." + File.separator + "jesprofiler1" + File.separator + "modules" + File.separator + "ext" + File.separator + "slamd" + File.separator;
                File slamdDir = new File ( pathToSlamd );
                if ( ! slamdDir.exists() )
                {
                    //Use this method to find the location of the SLAMD directory within the
                    //file system.

                    //If the user has closed down this dialog, the path stays null.
                    String selectedDir = findFile ( NbBundle.getMessage ( SLAMDThread.class, "Locate_Slamd_Directory" ), true );
                    // A trailing separator is added so that "slamd_client" can be appended
                    // directly below.
                    pathToSlamd = ( selectedDir == null ) ? null : selectedDir + File.separator;
                }

                //execute the client
                if ( pathToSlamd == null )
                {
                    JOptionPane.showMessageDialog ( null, NbBundle.getMessage ( SLAMDThread.class, "The_client_was_NOT_found" ) );
                }
                else
                {
                    //Check to see if this is the first time the client has been
                    //initiated from this NetBeans install, and present
                    //the setup parameter dialog.
                    boolean show = maybeShowSetupDialog();
                    // A cancelled or failed setup ends run() here, before the client is started,
                    // the server is checked or the browser is opened.
                    if ( show == false )
                        return;
                    String pathToClient = pathToSlamd + "slamd_client" + File.separator;

                    boolean isWin = System.getProperty ( "os.name" ).startsWith ( "Win" );
                    String swingClientPath = null;
                    String scriptName = null;
                    if ( isWin )
                    {
                        scriptName = "swing_client.bat";
                    }
                    else
                    {
                        scriptName = "swing_client.sh";
                    }
                    swingClientPath = pathToClient + scriptName;
                    File swingClient = new File ( swingClientPath );

                    if ( ! swingClient.exists() )
                    {
                        JOptionPane.showMessageDialog ( null, NbBundle.getMessage ( SLAMDThread.class, "The_client_was_NOT_found" ) + swingClientPath );
                    }
                    else
                    {
                        // Hand the recorded requests and the settings of this session to the
                        // client through the batch file; with no records nothing is started.
                        writeCurrentRequestsToTempFile();
                        if ( tmpUrlFileStr == null )
                            return;
                        rewriteConfFile();
                        File batchFile = createBatchFile ( swingClient, pathToClient );
                        Runtime.getRuntime().exec ( batchFile.getAbsolutePath() );
                        fireSlamdEvent ( new SlamdEvent ( this ) );
                    }
                }

                //Make sure the server is running
                checkTheServer ( pathToSlamd );

                //Open up the browser, and pass it the path 
                //to the current running server.
                URL url = new URL ( "http://localhost:8081/slamd" );
                // This is reached even when no client was found or started.
                HtmlBrowser.URLDisplayer.getDefault().showURL ( url );
            }
            catch ( IOException ioe )
            {
                ioe.printStackTrace();
            }
        }
    }

    /*
     * Writes a batch file of the same name into the netbeans.user directory that
     * runs the client script from its directory, handing it the SLAMD server of
     * the setup and the job configuration written by rewriteConfFile.
     */
    private File createBatchFile ( File orig, String path ) throws IOException
    {
        String home = System.getProperty ( "netbeans.user" );

        Properties setup = new Properties();
        File setupFile = new File ( home, SlamdSetupDialog.SETUP_FILE );
        if ( setupFile.exists() )
        {
            InputStream in = new FileInputStream ( setupFile );
            setup.load ( in );
            in.close();
        }
        String server = setup.getProperty ( SlamdSetupDialog.SERVER_KEY, "localhost:8081" );

        File batchFile = new File ( home, orig.getName() );
        PrintWriter pw = new PrintWriter ( new FileWriter ( batchFile ) );
        if ( orig.getName().endsWith ( ".sh" ) )
            pw.println ( "#!/bin/sh" );
        pw.println ( "cd \"" + path + "\"" );
        pw.println ( "\"" + orig.getAbsolutePath() + "\" " + server + " \"" + setupTempFile ( "HTTPJobClass.conf" ).getAbsolutePath() + "\"" );
        pw.close();
        batchFile.setExecutable ( true );
        return batchFile;
    }

    /**
     * Shows the setup dialog unless a .slamdSetup file exists in the
     * user's NetBeans directory.
     *
     * Returns false if the dialog was cancelled or could not be shown.
     */
    private boolean maybeShowSetupDialog()
    {
        // Starts as true so that an existing marker file counts as setup already done.
        boolean result = true;
        File tmpFile = null;

        StringBuffer buf = new StringBuffer ( System.getProperty ( "netbeans.user" ) );
        buf.append ( System.getProperty ( "file.separator" ) );
        buf.append ( ".slamdSetup" );

        try
        {
            tmpFile = new File ( buf.toString() );

            // Only the existence of the marker is checked, never its content, and this method
            // never creates it.
            if ( tmpFile.exists() )
                return result;

            //Create and show the SlamdSetupDialog
            SlamdSetupDialog sd = new SlamdSetupDialog ( pathToSlamd );
            sd.showDialog();
            result = ! sd.isCancelled();
        }
        catch ( Throwable throwable )
        {
            throwable.printStackTrace();
            // Any failure to build or show the dialog is treated like a cancel.
            result = false;
        }
        return result;
    }

    /*
     * Intercepts the response object and evaluates it
     *
     *
     */
    private HTTPResponse checkResponseForSecurityCheck ( HTTPRequest sent, HTTPResponse original )
    {
        // Returned unchanged unless the page contains the security-check text.
        HTTPResponse response = original;

        int index = 0;
        String s = new String ( original.getResponseData() );
        if ( s.indexOf ( NbBundle.getMessage ( SLAMDThread.class, "Security_Check" ) ) == - 1 )
        {
            return original;
        }

        //we have detected form based auth
        String j_username = null;
        String j_password = null;
        // Each search restarts six characters past the current match so the same input tag is not
        // found again.
        for ( int input = s.indexOf ( NbBundle.getMessage ( SLAMDThread.class, "input" ) ); input != - 1; input = s.indexOf ( NbBundle.getMessage ( SLAMDThread.class, "input" ), input + 6 ) )
        {
            if ( shouldStillRun == false )
                return null;
            String line = s.substring ( input, s.indexOf ( ">", input ) );
            String value = null;
            String tmpLine = null;
            String name = null;
            // The fixed 6 must equal the length of the looked-up text plus the two characters ="
            // so that the substring starts at the value itself.
            int namePos = line.indexOf ( NbBundle.getMessage ( SLAMDThread.class, "name" ) + "=\"" ) + 6;
            tmpLine = line.substring ( namePos );
            namePos = tmpLine.indexOf ( "\"" );
            name = tmpLine.substring ( 0, namePos );

            // Likewise 7 must equal the length of the looked-up text plus =".
            int valuePos = line.indexOf ( NbBundle.getMessage ( SLAMDThread.class, "value" ) + "=\"" ) + 7;
            tmpLine = line.substring ( valuePos );
            valuePos = tmpLine.indexOf ( "\"" );
            value = tmpLine.substring ( 0, valuePos );

            // Only these two field names are kept; if the form lacks one, that parameter is added
            // with a null value.
            if ( name.equals ( "j_username" ) )
                j_username = value;
            if ( name.equals ( "j_password" ) )
                j_password = value;
        }

        try
        {
            // The login is posted to the application of the request that returned the form.
            URL page = sent.getBaseURL();
            int contextEnd = page.getPath().indexOf ( '/', 1 );
            String context = ( contextEnd == - 1 ) ? "" : page.getPath().substring ( 0, contextEnd );
            HTTPRequest request = new HTTPRequest ( false, new URL ( page, context + "/j_security_check" ) );
            request.addParameter ( "j_username", j_username );
            request.addParameter ( "j_password", j_password );
            request.setHeader ( "Referer", page.toString() );
            request.setHeader ( "Content-Type", "application/x-www-form-urlencoded" );

            // Checked again just before the network call so that a stop does not wait for another
            // round trip.
            if ( shouldStillRun == false )
                return null;
            response = client.sendRequest ( request );
        }
        catch ( HTTPException httpe )
        {
            httpe.printStackTrace();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        // If sending fails, the original response is returned.
        return response;
    }

    /**
     * Affects every instance, since the flag is static.
     */
    public void setShouldStillRun ( boolean shouldRun )
    {
        shouldStillRun = shouldRun;
    }

    /**
     * Lets the user choose a file or a directory
     * @param message the dialog title
     * @param dirOnly The dialog will return either a directory or a file
     *
     */
    private String findFile ( String message, boolean dirOnly )
    {
        String file = null;

        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle ( message );
        if ( dirOnly )
            fc.setFileSelectionMode ( JFileChooser.DIRECTORIES_ONLY );
        fc.setDialogType ( JFileChooser.CUSTOM_DIALOG );
        fc.setApproveButtonText ( NbBundle.getMessage ( SLAMDThread.class, "Set" ) );
        // Returns null when the dialog is closed or cancelled.
        int returnVal = fc.showOpenDialog ( null );
        if ( returnVal == JFileChooser.APPROVE_OPTION )
        {
            file = fc.getSelectedFile().getAbsolutePath();
        }
        return file;
    }

    /**
     * Builds one request per agenda node, in agenda order; recorded cookie headers are left out.
     */
    private HTTPRequest[] createHTTPRequestArray()
    {
        Controller controller = ProfilerStartup.getController();
        Node[] nodes = controller.getAgenda();

        if ( nodes == null || nodes.length == 0 )
        {
            JOptionPane.showMessageDialog ( null, NbBundle.getMessage ( SLAMDThread.class, "There_are_no_current_records_to_define_load" ) );
            return null;
        }

        RequestData rd = null;
        MonitorData md = null;
        HTTPRequest[] requests = new HTTPRequest[nodes.length];
        try
        {
            for ( int i = 0; i < nodes.length; i++ )
            {
                // Each node must be an AbstractNode and a TransactionNode; otherwise the cast
                // throws and the remaining entries stay null.
                DataRecord dr = controller.getDataRecord ( (org.openide.nodes.AbstractNode) nodes[i] );

                rd = dr.getRequestData();
                md = controller.getMonitorData ( ( (TransactionNode) nodes[i] ), false, false );

                String serverAndPort = md.getServerAndPort();
                String uri = rd.getAttributeValue ( "uri" );

                StringBuffer buff = new StringBuffer ( 200 );
                buff.append ( "http://" ).append ( serverAndPort ).append ( uri );
                String method = md.getAttributeValue ( "method" );
                // Any method other than the GET text is sent as a non-GET request.
                boolean isGet = method.equals ( NbBundle.getMessage ( SLAMDThread.class, "GET" ) );
                requests[i] = new HTTPRequest ( isGet, new URL ( buff.toString() ) );

                Param[] params = rd.getParam();
                for ( int j = 0; j < params.length; j++ )
                {
                    requests[i].addParameter ( params[j].getName(), params[j].getValue() );
                }

                Headers h = rd.getHeaders();
                params = h.getParam();
                for ( int j = 0; j < params.length; j++ )
                {
                    String name = params[j].getName();
                    // Cookie headers are matched without regard to case and skipped; the client
                    // keeps its own cookies and clears them after every round.
                    if ( ! name.equalsIgnoreCase ( NbBundle.getMessage ( SLAMDThread.class, "cookie" ) ) )
                        requests[i].setHeader ( name, params[j].getValue() );
                }
            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return requests;
    }

    /**
     * Only builds the path in java.io.tmpdir without creating the file; the same name always gives
     * the same path, so an earlier file is overwritten.
     */
    private File setupTempFile ( String filename )
    {
        File tmpFile = null;

        StringBuffer buf = new StringBuffer ( System.getProperty ( "java.io.tmpdir" ) );
        buf.append ( System.getProperty ( "file.separator" ) );
        buf.append ( filename );

        try
        {
            tmpFile = new File ( buf.toString() );
        }
        catch ( Throwable throwable )
        {
            throwable.printStackTrace();
        }

        return tmpFile;
    }

    private void removeFile ( File tmpFile )
    {
        try
        {
            // The boolean result of delete is ignored, so a file that could not be removed goes
            // unreported.
            tmpFile.delete();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are called on this thread, in the order they were added.
     */
    private void fireSlamdEvent ( SlamdEvent e )
    {
        Enumeration l = listeners.elements();
        while ( l.hasMoreElements() )
        {
            SlamdListener listener = (SlamdListener) l.nextElement();
            listener.slamdJobScheduled ( e );
        }
    }

    public void addSlamdListener ( SlamdListener listener )
    {
        // Duplicates are allowed: a listener added twice is notified twice, and one remove drops
        // only its first entry.
        listeners.addElement ( listener );
    }

    public void removeSlamdListener ( SlamdListener listener )
    {
        listeners.removeElement ( listener );
    }

    /**
     * Creates a string for execution by the system,
     * copying s character by character.
     */
    private String createExecString ( String s )
    {
        StringBuffer sb = new StringBuffer ( s.length() * 2 );
        for ( int i = 0; i < s.length(); i++ )
        {
            char c = s.charAt ( i );
            if ( c == '\\' )
            {
                // The literal is a single backslash, so the result has the same characters as s.
                sb.append ( "\\" );
            }
            else
            {
                sb.append ( c );
            }
        }
        return sb.toString();
    }

    /**
     * Converts the String s to a URL string by replacing
     * backslashes with forward slashes
     */
    private String convertToURLString ( String s )
    {
        // For example, "C:\work\a.jsp" becomes "C:/work/a.jsp".
        StringBuffer sb = new StringBuffer ( s.length() * 2 );
        for ( int i = 0; i < s.length(); i++ )
        {
            char c = s.charAt ( i );
            if ( c == '\\' )
            {
                sb.append ( "/" );
            }
            else
            {
                sb.append ( c );
            }
        }
        return sb.toString();
    }

    /**
     * Builds a classpath entry for the file in the given directory,
     * prefixed with the path separator.
     * @param filename The name of the file
     *
     */
    private String addToClassPath ( File dir, String filename )
    {
        StringBuffer buf = new StringBuffer ( 100 );
        // For example, on Unix a dir of /opt/lib and "x.jar" give ":/opt/lib/x.jar", ready to
        // append to an existing classpath.
        buf.append ( File.pathSeparator ).append ( dir.getAbsolutePath() ).append ( File.separator ).append ( filename );
        return buf.toString();
    }

    /**
     * Loads HTTPJobClass.properties, sets the values of this session
     * and writes the result to HTTPJobClass.conf in the temp directory.
     */
    private void rewriteConfFile()
    {
        Properties props = new Properties();
        try
        {
            // If the resource is missing, the stream is null, load throws, and no file is written.
            InputStream in = getClass().getResourceAsStream ( "/com/sun/tools/profiler/monitor/client/HTTPJobClass.properties" );
            try
            {
                props.load ( in );
            }
            finally
            {
                if ( in != null )
                    in.close();
            }

            //Set the <important> properties just from this session
            props.setProperty ( "param_url_file", tmpUrlFileStr );
            props.setProperty ( "param_delay", "" + delay );
            props.setProperty ( "num_threads", "" + threads );

            //Write out the contents of the props file.
            //However, store it in a tmp directory
            File file = setupTempFile ( "HTTPJobClass.conf" );
            PrintWriter pw = new PrintWriter ( new FileWriter ( file ) );
            // Keys come out in hashtable order, not the order of the resource, and values are
            // written without the escaping that Properties.store would add.
            Enumeration keys = props.keys();
            String key = null;
            while ( keys.hasMoreElements() )
            {
                key = (String) keys.nextElement();
                pw.println ( key + "=" + props.getProperty ( key ) );
            }
            pw.flush();
            pw.close();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Writes the URLs of the current transactions to URLList.txt
     * in the temp directory and remembers its path.
     */
    private void writeCurrentRequestsToTempFile()
    {
        PrintWriter out = null;
        Controller controller = ProfilerStartup.getController();
        // Uses the current transactions, not the agenda that the load run uses.
        Node[] nodes = controller.getCurrTrans();

        if ( nodes == null || nodes.length == 0 )
        {
            JOptionPane.showMessageDialog ( null, NbBundle.getMessage ( SLAMDThread.class, "There_are_no_current_records_to_define_load" ) );
            return;
        }

        File file = null;
        try
        {
            file = setupTempFile ( "URLList.txt" );
            out = new PrintWriter ( new FileWriter ( file ) );
        }
        catch ( IOException ioe )
        {
            return;
        }
        // Set only after the writer is open; on an empty list or an open failure the earlier path
        // is kept.
        tmpUrlFileStr = file.getAbsolutePath();

        RequestData rd = null;
        MonitorData md = null;
        try
        {
            for ( int i = 0; i < nodes.length; i++ )
            {
                DataRecord dr = controller.getDataRecord ( (org.openide.nodes.AbstractNode) nodes[i] );

                rd = dr.getRequestData();
                md = controller.getMonitorData ( ( (TransactionNode) nodes[i] ), false, false );

                String serverAndPort = md.getServerAndPort();
                String uri = rd.getAttributeValue ( "uri" );

                StringBuffer buff = new StringBuffer ( 200 );
                buff.append ( "http://" ).append ( serverAndPort ).append ( uri );
                out.println ( buff.toString() );
            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        // The file is closed even if a record failed part way, keeping the lines written before
        // it.
        out.flush();
        out.close();
    }

    private void checkTheServer ( String pathToSlamd )
    {
        OutputStream output = null;
        InputStream input = null;
        try
        {
            URL serverURL = new URL ( "http://localhost:8081/slamd" );
            URLConnection serverConn = serverURL.openConnection();
            // Enabling output makes the HTTP request a POST with an empty body.
            serverConn.setDoOutput ( true );
            output = serverConn.getOutputStream();
            // Reading the response is what sends the request.
            input = serverConn.getInputStream();
            BufferedReader in = new BufferedReader ( new InputStreamReader ( input ) );
            PrintWriter out = new PrintWriter ( output );
            boolean stillLooking = true;
            String line = null;

            while ( stillLooking && ( line = in.readLine() ) != null )
            {
                log ( line.toLowerCase() );
                // The page is scanned line by line for the unavailable text; the first match
                // requests the start page and stops the scan.
                if ( line.toLowerCase().indexOf ( NbBundle.getMessage ( SLAMDThread.class, "slamd_server_unavailable" ) ) != - 1 )
                {
                    serverURL = new URL ( "http://localhost:8081/slamd?sec=status&subsec=start_slamd&confirmed=yes" );
                    serverConn = serverURL.openConnection();
                    // The start response replaces input so that the finally block closes it.
                    input.close();
                    input = serverConn.getInputStream();
                    stillLooking = false;
                }
            }
        }
        catch ( MalformedURLException murle )
        {
            murle.printStackTrace();
        }
        catch ( IOException ioe )
        {
            //if we can't connect to the server
            ioe.printStackTrace();
        }
        finally
        {
            try
            {
                if ( input != null )
                    input.close();
                if ( output != null )
                    output.close();
            }
            catch ( IOException ioex )
            {
                ioex.printStackTrace();
            }
        }
    }

    private void log ( String message )
    {
        System.out.println ( "SLAMDThread::" + message );
    }
}
