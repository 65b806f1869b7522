/*
 * Polls a remote application server for JVM heap figures and pushes them to registered listeners.
 * Once started, the thread takes the deployment manager from the transaction view's current
 * instance. While the server runs, it reads the heap statistic over that manager's JMX connection
 * every delay milliseconds. Heap data can also be fed in from a stream through updateHeapStats. A
 * garbage collection request goes to the transaction view and is not run in this JVM. The polling
 * thread and the getters share free and max, and cleanup ends the loop.
 */
package com.sun.tools.profiler.awt.heap;

import com.sun.tools.profiler.monitor.client.TransactionView;

import java.io.DataInput;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.netbeans.modules.j2ee.sun.api.SunDeploymentManagerInterface;

/**Heap Monitoring for remote appserver instance.**/
public class RemoteHeapMonitorEngine extends Thread implements HeapMonitorEngine{
    private int delay;
    /**
     * Zero until the first sample or stream update arrives.
     */
    private long free = 0;
    private long max  = 0;
    private boolean running = true;
    private Vector listeners = null;
    private String host = null;
    private int    port;
    private TransactionView tv = null;
    private SunDeploymentManagerInterface sunManager = null;
    private final String JVM_OBJECT_NAME = "com.sun.appserv:type=jvm,server=server,category=monitor";

    
    
    public RemoteHeapMonitorEngine(int delay, TransactionView transactionView) {
        this.delay = delay;
        this.host  = host;
        this.port = port;
        this.tv = transactionView;
        listeners = new Vector(5);
    }
    
    /**
     * Caches the manager on success, so later calls skip the lookup; returns false when no
     * instance is selected or its manager is of another kind.
     */
    private boolean initSunManager() {
        if (sunManager != null) return true;
        InstanceProperties ip = tv.getCurrentInstanceProperties();
        if (isSun(ip)) {
            sunManager =  (SunDeploymentManagerInterface) ip.getDeploymentManager();
            if (sunManager != null) {
                return true;
            }
        }
        return false;
    }
    
    /* return iff the deployment manager of the given instance
     * represents a Sun server.
     */
    public boolean isSun(InstanceProperties instanceProp) {
        if (instanceProp == null) return false;
        return (instanceProp.getDeploymentManager() instanceof SunDeploymentManagerInterface);
    }
    
    public void run() {
        
        boolean start = initSunManager();
        // Without a matching manager the thread ends at once and listeners never hear from it.
        if (!start) return;
        
        ObjectName on = null;
        try {
            on = new ObjectName(this.JVM_OBJECT_NAME);
        } catch (Exception e) {
            // A bad object name clears running, so the loop below is skipped and on is never used
            // while null.
            running = false;
        }
        
       
        while(running) {
            try {
                // When the server is down nothing is read this round, but the loop still sleeps
                // and checks again.
                if (sunManager.isRunning() ) {
                    MBeanServerConnection conn = sunManager.getManagement().getMBeanServerConnection();                    
		    Object[] stats = (Object[]) (Object[]) conn.invoke(
	                                                on,
							"getStatistics",
							new Object[] {},
							new String[] {});
                    
                    // The statistic objects are read reflectively by method name.
                    boolean found = false;
                    // Stops at the first statistic named jvmheapsize, compared ignoring case; if
                    // none matches, the fields and listeners are left untouched.
                    for (int i=0; i<stats.length && !found; i++) {
                        Object stat = stats[i];
                        Method getName = stat.getClass().getMethod("getName");  // No Args
			String name = getName.invoke(stat).toString();
                        if (name.equalsIgnoreCase("jvmheapsize")) {
                            found = true;
                             Method getMaxHeap = stat.getClass().getMethod("getUpperBound");
                             Method getUsedHeap = stat.getClass().getMethod("getCurrent");
                             max = ((Long)getMaxHeap.invoke(stat)).longValue();
                             long current = ((Long)getUsedHeap.invoke(stat)).longValue();
                             // The upper bound is the heap maximum and current is the heap in use,
                             // so free is what remains; 512 MB max and 200 MB current give 312 MB
                             // free.
                             free = max - current;
                             fireMemoryDataUpdate();
                        } 
                    }
                }
                // An interrupt from cleanup lands in this sleep or the one below; running is
                // already false by then, so the loop ends.
                sleep(delay);
            } catch(InterruptedException ie) {
            } catch (Exception e) {
                // Any failure in the JMX call or the reflective reads still waits a full delay
                // before retrying, so a dead connection does not make the loop spin.
                try {
                    sleep(delay);
                } catch (InterruptedException ie) {
                }
            }
            
        }
    }
    

    /**
     * The stream must carry free first and max second, each as an eight-byte long. Listeners are
     * notified even when the read fails, and then get whatever values the fields hold at that
     * point.
     */
    public void updateHeapStats(DataInput dis) {
        try {
            free = dis.readLong();
            max = dis.readLong();
        } catch(IOException ioe) {
        }
        fireMemoryDataUpdate();
    }
    
    public long getFreeMem() {
        return free;
    }
    
    public long getMaxMem() {
        return max;
    }
    
    
    public void setDelay(int newDelay) {
        this.delay = newDelay;
    }
    
    
    /**
     * Nothing is collected in this JVM; the marker string is only handed to the transaction view.
     */
    public void forceGC() {
        // Force server-side call to System.gc().
        tv.addServerRequestObject("__GC__");
    }
    
    
    private void fireMemoryDataUpdate() {
        Enumeration e = listeners.elements();
        while(e.hasMoreElements()) {
            HeapMonitorListener listener = (HeapMonitorListener)e.nextElement();
            listener.heapDataChanged(max, free);
        }
    }
    
    public void addHeapMonitorListener(HeapMonitorListener listener) {
        listeners.addElement(listener);
    }
    
    public void removeHeapMonitorListener(HeapMonitorListener listener) {
        listeners.removeElement(listener);
    }
    
    /**
     * Running is cleared before the interrupt, so a woken sleep leads straight out of the loop.
     */
    public void cleanup() {
        this.running = false;
        interrupt();
    }
    
    
}
