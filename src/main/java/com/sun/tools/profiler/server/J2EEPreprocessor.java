package com.sun.tools.profiler.server;

import com.sun.appserv.BytecodePreprocessor;
import com.sun.tools.profiler.awt.calltree.CallTree;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Rewrites each loaded class for profiling and registers its methods with a shared recorder.
 */
public class J2EEPreprocessor implements BytecodePreprocessor {

    static String methodFileName;
    boolean sendData = false;
    // sends the data well within the 35 s after which the IDE takes the server for lost
    static final long NOTIFY_PERIOD = 5000;
    private Timer _timer = new Timer(true);

    boolean timerValid = true;

    Properties dataProp = new Properties();

    // contains all the profiling data (currently call tree is the data collection)
    static ProfilingDataRecorder recorder;

    // debugging info
    private final boolean debug = false;

    // whether System.nanoTime is active
    private static boolean nanoTimersActive = false;

    // utility that sends the collected data
    ProfilerNotifyUtil nutil = null;

    /**
     * Creates the shared recorder that preprocess uses, so this must run first, and starts
     * sending the data to the IDE every NOTIFY_PERIOD ms; parameters are not read.
     */
    public boolean initialize(Hashtable parameters) {
        recorder = new CallTreeRecorder();
        nutil = new ProfilerNotifyUtil("localhost", "8082", recorder);
        _timer.schedule(new TimerTask() {
            public void run() {
                notifyIDE();
            }
        }, NOTIFY_PERIOD, NOTIFY_PERIOD);
        return true;
    }

    // registers unless registered, then heartbeat (and GC when asked), call tree and heap
    void notifyIDE() {
        if (!nutil.register()) {
            return;
        }
        if (nutil.heartbeat()) {
            forceGC();
        }
        sendBytecodeData();
        sendHeapData();
    }

    // gives access to the shared recorder
    static ProfilingDataRecorder getRecorder() {
        return recorder;
    }

    public byte[] preprocess(String classname, byte[] classBytes) {
        boolean quickReturn = false;
        // Names not ending in .class pass through unchanged only for the listed extensions; any
        // other name goes on to be parsed.
        if (!classname.endsWith(".class")) {
            // avoid doing any work if not a .class
            if (classname.endsWith(".properties") ||
                    classname.endsWith(".xml") ||
                    classname.endsWith(".dtd") ||
                    classname.endsWith(".property") ||
                    classname.endsWith(".glb") ||
                    classname.endsWith(".jdx") ||
                    classname.endsWith(".t") ||
                    classname.endsWith(".txt") ||
                    classname.endsWith(".res") ||
                    classname.endsWith(".pwd") ||
                    classname.endsWith(".lmx") ||
                    classname.endsWith(".tlx")) {
                quickReturn = true;
            }
        }

        if (quickReturn)
            return classBytes;
        StaticClassInfo clz = null;
        byte[] retBytes = null;

        try {
            clz = new StaticClassInfo(classBytes);

            // Interfaces are returned unchanged and their methods are not registered.
            if (clz.isInterface()) {
                retBytes = classBytes;
            } else {

                // default case is don't instrument if new method


                String s;
                // Methods are registered inactive unless the system property
                // jesprofiler.defaultInstrumentation equals true, ignoring case.
                boolean defaultInstrumentation = false;
                String userDefDefaultInstrumentation = System.getProperty("jesprofiler.defaultInstrumentation");
                if (userDefDefaultInstrumentation != null && userDefDefaultInstrumentation.equalsIgnoreCase("true"))
                    defaultInstrumentation = true;

                // Rewriting happens before registration, so a failure here registers nothing and
                // null is returned.
                retBytes = clz.rewriteClass();
                String[] names = clz.getMethodNames();
                String[] sigs = clz.getMethodSignatures();

                boolean active = true;

                for (int i = 0; i < names.length; i++) {
                    s = clz.getName().replaceAll("/", ".");

                    // Key is class, method name and descriptor, e.g. a.b.C.run()V, tied to the
                    // method's global index.
                    MethodInstrumentationTable.assignMethod(s + "." + names[i] + sigs[i],
                            clz.getGlobalIndex(i),
                            defaultInstrumentation);

                    // The recorder's tree gets the method under the same global index used in the
                    // table.
                    recorder.addMethod(clz.getGlobalIndex(i), names[i], s, sigs[i]);
                }
            }
        } catch (Exception e) {
            // classes that cannot be handled yield null
        }
        return retBytes;
    }


    //-------------------------------- forceGC --------------------------------------------------------
    private void forceGC() {
        System.gc();
    }

    //-------------------------------- sendHeapData ---------------------------------------------------------
    private void sendHeapData() {
        nutil.sendHeapData();
    }

    //--------------------------------- sendBytecodeData -----------------------------------------------------
    // sends collected calltree to client
    private void sendBytecodeData() {
        // The cast relies on initialize having created a CallTreeRecorder; another recorder type
        // would fail here.
        CallTree callTree = ((CallTreeRecorder) recorder).getAndResetTree();
        nutil.sendTree(callTree);
    }


    //================================= error reporting methods ==========================================

    private void log(String s) {
        System.out.println("J2EEPreprocessor::" + s);
    }
}
