/*
 * Builds classpath-style lists of absolute paths, and collections of dotted class names, from
 * directories laid out as applications, web modules and jar archives. A static initializer reads a
 * per-user list of jar file names once, when the class loads. getWebAppClasses and removeExcluded
 * use that list to skip those jars. The add methods append to an ArrayList the caller passes in
 * and never clear it, so repeated calls pile up entries. Class names come from .class files under
 * a directory, made relative to its root, or from .class entries inside a jar.
 */
package com.sun.tools.profiler.discovery.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class PathUtils{
    
    //list of jar names the profiler ui doesn't like, read from .profiler_cfg
    private static Vector jarsToExclude = new Vector(20);
    
    private static final boolean debug = false;
    /**
     * Reads .profiler_cfg from the directory named by the netbeans.user system property and keeps
     * every line trimmed, except lines starting with #. If the file is missing, or reading fails,
     * a stack trace is printed and the list stays empty or partial.
     */
    static
    {
        String userdir = System.getProperty("netbeans.user");
        String profConfPath = userdir+File.separator+".profiler_cfg";
        try{
            
            File profConf = new File(profConfPath);
            BufferedReader in = new BufferedReader(new FileReader(profConf));
            try{
                String line;
                while ((line = in.readLine()) != null) {
                    // Only a # in the first column marks a comment; an indented # line is trimmed
                    // and kept as a name.
                    if(line.startsWith("#")){
                        continue;
                    }
                    jarsToExclude.addElement(line.trim());
                }
            }finally{
                in.close();
            }
        }catch(FileNotFoundException fnfe){
            fnfe.printStackTrace();
        }catch(IOException ioe){
            ioe.printStackTrace();
        }
    }
    
    
    /**
     * Adds every .jar directly inside locationFile. Then, for each child, it adds the child when
     * the child is a directory whose name ends in _jar, and adds the classes and lib jars of any
     * child that is a web module. Nothing is added when the location does not exist.
     */
    public static void addAppDirContentsToPath( ArrayList entries, File locationFile )
    {
        if( !locationFile.exists() )
        {
            return;
        }
        
        addDirArchivesToPath( entries, locationFile.getAbsolutePath() );
        // Add exploded jar directories and web modules inside to the classpath
        
        File[] locationContents = locationFile.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if( locationContents == null )
        {
            return;
        }
        
        for( int i = 0; i < locationContents.length; i++ )
        {
            File fileOrDir = locationContents[i];
            
            String fileOrDirPath = fileOrDir.getAbsolutePath();
            
            if( fileOrDir.isDirectory() && fileOrDirPath.endsWith( "_jar" ) )
            {
                entries.add( fileOrDirPath );
            }
            
            // Runs for every child, plain files included; the callee adds nothing unless the child
            // is a directory holding WEB-INF.
            addWebModuleClassesToPath( entries, fileOrDirPath );
        }
    }
    
    
    /**
     * Appends each direct child of dir whose name ends in .jar, case-sensitively and without
     * descending into subdirectories; a directory so named is added too.
     */
    public static void addDirArchivesToPath( ArrayList path, String dir )
    {
        File location = new File( dir );
        if( !location.exists() )
        {
            return;
        }
        
        File[] locationContents = location.listFiles();
        if( locationContents == null )
        {
            return;
        }
        
        for( int i = 0; i < locationContents.length; i++ )
        {
            File fileOrDir = locationContents[i];
            
            String fileOrDirPath = fileOrDir.getAbsolutePath();
            
            if( fileOrDirPath.endsWith( ".jar" ) )
            {
                path.add( fileOrDirPath );
            }
        }
        
    }
    
    
    /**
     * Only immediate subdirectories are added, not their descendants.
     */
    public static void addAllSubdirsToPath( ArrayList path, File dir )
    {
        if( !dir.exists() )
        {
            return;
        }
        
        File[] locationContents = dir.listFiles();
        if( locationContents == null )
        {
            return;
        }
        
        for( int i = 0; i < locationContents.length; i++ )
        {
            File fileOrDir = locationContents[i];
            
            if( fileOrDir.isDirectory() )
            {
                String fileOrDirPath = fileOrDir.getAbsolutePath();
                path.add( fileOrDirPath );
            }
        }
    }
    
    
    /**
     * Returns the dotted names of the .class files under WEB-INF/classes, plus the classes of each
     * jar in WEB-INF/lib that is not on the exclusion list. A class found in both places appears
     * twice. The result is null for a null location or one that cannot be listed.
     */
    public static Collection getWebAppClasses(String location)
    {
        if(location == null)
            return null;
        Collection fileEntries = null;
        Collection allEntries = new LinkedList();
        File tempfile = new File(location);
        
        File[] locationContents = tempfile.listFiles();
        if(locationContents == null)
            return null;
        //check if it is a web app location to begin with
        String abspath = null;
        String webpath = location;
        // The first listed subdirectory ending in _war becomes the web root; without one, location
        // itself is used.
        for ( int i = 0; i < locationContents.length; i++ )
        {
                File fileOrDir = locationContents[i];
                abspath = fileOrDir.getAbsolutePath();
                if( fileOrDir.isDirectory() && abspath.endsWith("_war") ){
                        webpath = abspath;
                        break;
                }
        }
        
        
        //first visit classes directory to add them
        String classFileLocation = webpath+File.separator+"WEB-INF"+
                File.separator + "classes"+File.separator;
        File file = new File(classFileLocation);
        String [] extension = new String[1];
        extension[0] = ".class";
        
        if(file.isDirectory()){
            FileExtFilter filter = new FileExtFilter(extension);
            fileEntries = filter.list(file);
        }
        
        if(fileEntries!=null){
            Iterator iterator = fileEntries.iterator();
            String fileName;
            while(iterator.hasNext()){
                fileName = (String)((File)iterator.next()).getAbsolutePath();
                try{
                    // The offset comes from the "classes" that ends the WEB-INF/classes directory path.
                    int index = file.getAbsolutePath().length() - "classes".length();
                    // "classes" has 7 characters, so index first points at its c, and adding 8
                    // skips the word and the separator after it. For /w/WEB-INF/classes (18 chars)
                    // index goes 11 then 19, so /w/WEB-INF/classes/a/B.class gives a/B.class.
                    index = index + 8; //next char after <path>/classes/
                    String relPath = fileName.substring(index);
                    StringTokenizer tokenizer = new StringTokenizer(relPath, File.separator);
                    
                    String className = "";
                    // Joins the segments with dots: a/B.class becomes a.B.class, and the check
                    // below cuts it to a.B.
                    while (tokenizer.hasMoreElements()) {
                        String res = (String) tokenizer.nextElement();
                        className = className.equals("") ? (className = res) :
                            (className = className + "." + res);
                    }
                    if(className.endsWith(".class"))
                        className = className.substring(0,className.lastIndexOf("."));
                    
                    allEntries.add(className);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        
        //now visit lib directory and add jar files in it
        String libLocation = webpath+File.separator+"WEB-INF"+
                File.separator + "lib"+File.separator;
        File libs = new File(libLocation);
        extension[0] = ".jar";
        
        if(libs.isDirectory())
        {
            FileExtFilter filter = new FileExtFilter(extension);
            fileEntries = filter.list(libs);
        }
        else
        {
            // Cleared so that, when WEB-INF/lib is absent, the class files from the first pass are
            // not read as jars.
            fileEntries = null;
        }
        
        if(fileEntries!=null){
            Iterator iterator = fileEntries.iterator();
            String fileName;
            while(iterator.hasNext()){
                fileName = (String)((File)iterator.next()).getAbsolutePath();
                try{
                    // Exclusion entries are compared against the bare file name, not the path.
                    String query = fileName.substring(fileName.lastIndexOf(File.separatorChar)+1);
                    if(jarsToExclude.contains(query))
                        continue;
                    getAllClassesinJar(fileName,allEntries);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        
        return allEntries;
    }
    
    /**
     * Remove jars that profiler classes can't handle from the list
     */
    public static Collection removeExcluded(Collection jars){
        
        // A null input gives the immutable empty set. Otherwise the given collection is changed in
        // place and returned, so it must allow removal and hold only File elements, matched by
        // bare name.
        if(jars == null)
            return Collections.EMPTY_SET;
        
        Iterator i = jars.iterator();
        while(i.hasNext()){
            File jar = (File)i.next();
            if(jarsToExclude.contains(jar.getName())){
                i.remove();
            }
        }
        return jars;
    }
    
    /**
     * A path counts as a web module only if it has a WEB-INF subdirectory, matched ignoring case.
     * For one, it appends WEB-INF/classes when that exists and every jar directly in WEB-INF/lib.
     */
    public static void addWebModuleClassesToPath( ArrayList entries, String fileOrDirPath )
    {
        File webDir = new File( fileOrDirPath );
        
        if( !webDir.exists() )
        {
            return;
        }
        
        File[] dirContents = webDir.listFiles();
        
        if( dirContents == null )
        {
            return;
        }
        
        boolean isWebDir = false;
        
        for(int i = 0; i < dirContents.length; i++){
            File file = dirContents[i];
            if(file.isDirectory() && file.getName().equalsIgnoreCase("WEB-INF")){
                isWebDir = true;
            }
        }
        
        if(!isWebDir){
            return;
        }
        
        String classesDirName = fileOrDirPath + File.separator + "WEB-INF" + File.separator + "classes";
        File classes = new File( classesDirName );
        
        if( classes.exists() )
        {
            entries.add( classesDirName );
        }
        
        addDirArchivesToPath( entries, fileOrDirPath + File.separator + "WEB-INF" + File.separator + "lib" );
    }
    
    /**
     * A HashSet collapses duplicate names; an archive that cannot be opened yields an empty set.
     */
    public static Collection getAllClassesInJar(File jar)
    {
        HashSet res = new HashSet();
        getAllClassesInJar(jar,res);
        return res;
    }
    
    private static void getAllClassesinJar( String jarName, Collection res )
    {
        getAllClassesInJar(new File(jarName), res);
    }
    
    /**
     * Adds to res without clearing it. If the archive cannot be opened, a warning goes to standard
     * error and res is unchanged; once it is open, the finally block closes it.
     */
    private static void getAllClassesInJar(File jarFile, Collection res)
    {
        ZipFile zip = null;
        
        try
        {
            zip = new ZipFile( jarFile );
        }
        catch( ZipException e2 )
        {
            System.err.println("e2::Warning: could not open archive " + jarFile);
            e2.printStackTrace();
            return;
        }
        catch( IOException e1 )
        {
            System.err.println("e1::Warning: could not open archive " + jarFile);
            e1.printStackTrace();
            return;
        }
        
        
        // Loop through the zipped contents
        try
        {
            Enumeration entries = zip.entries();
            
            while( entries.hasMoreElements() )
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                
                String className = entry.getName();
                
                if( className.endsWith( ".class" ) )
                {
                    // Drops the six-character .class suffix and turns the entry's / separators
                    // into dots, so com/x/A$B.class becomes com.x.A$B.
                    String name = className.substring( 0, className.length() - 6 ).intern().replace( '/', '.' ); //$NON-NLS-1$
                    //add to the collection
                    res.add( name );
                }
            }
        }
        finally
        {
            try
            {
                zip.close();
            }
            catch( IOException e3 )
            {
                e3.printStackTrace();
            }
        }
    }
    
    /**
     * Returns the dotted names of the .class files under classesDir, leaving out those in
     * excludeds, which must not be null and must hold dotted names. A null or non-directory
     * argument gives the immutable empty list.
     */
    public static Collection selectClassesFrom(File classesDir, java.util.Collection excludeds)
    {
        if(classesDir == null || !classesDir.isDirectory())
            return Collections.EMPTY_LIST;
        
        FileExtFilter filter = new FileExtFilter(new String[]{".class"});
        Collection fileEntries = filter.list(classesDir);
        Collection result = new ArrayList(fileEntries.size());
        int rootLen = classesDir.getAbsolutePath().length();
        Iterator i = fileEntries.iterator();
        
        while(i.hasNext()){
            File file = (File) i.next();
            // rootLen + 1 skips the separator after the root: for root /c (2 chars), /c/p/Q.class
            // gives p/Q.class, then p.Q.
            String relPath = file.getAbsolutePath().substring(rootLen+1);
            if (relPath.endsWith(".class")) { //NOI18N
                String name = relPath.substring(0, relPath.length()-6).intern().
                        replace(File.separatorChar, '.');
                if (!excludeds.contains(name)) {
                    result.add(name);
                }
            }
        }
        return result;
    }
    
    private static void log(String s){
        System.out.println("PathUtils::"+s);
    }
    
}
