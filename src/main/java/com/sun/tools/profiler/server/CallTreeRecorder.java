package com.sun.tools.profiler.server;

import com.sun.tools.profiler.awt.calltree.CallNode;
import com.sun.tools.profiler.awt.calltree.CallTree;

import java.util.ArrayList;

/**
 * Builds a call tree from entry and exit events, keeping one call stack per thread so each entry
 * is placed under that thread's current call.
 */
public class CallTreeRecorder implements ProfilingDataRecorder {
    /*********************************************************************************************
     * data members
     *********************************************************************************************/
    // initial size of the method table
    static final int INITIAL_METHOD_TABLE_SIZE = 10000;

    // initial call stack depth
    static final int CALLSTACK_DEPTH = 20;

    // number of threads currently inside recordEvent; getAndResetTree
    // waits until it drops to zero
    private SynchronizedCounter numberOfWriters;

    private CallTree tree;
    private MultiThreadCallStack stack;
    /**
     * Hold the previous tree and stack once getAndResetTree has swapped in fresh ones.
     */
    private CallTree old_tree;
    private MultiThreadCallStack old_stack;

    // start time for the wall time clock
    private long beginning_wall_time = 0;
    private int sent_method_index = 0;

    // indicate what kind of nanosecond timer to use
    private boolean nanoTimersActive = true;

    //*********************************************************************************************
    //* methods
    //*********************************************************************************************

    //-------------------------- constructor --------------------------------------------------------

    public CallTreeRecorder() {
        tree = new CallTree(INITIAL_METHOD_TABLE_SIZE);
        tree.addMethod(0, "null", "null", "null"); // reserve offset 0 for "null method"


        stack = new MultiThreadCallStack();
        numberOfWriters = new SynchronizedCounter();
    }

    //--------------------------- addMethod -------------------------------------------------------

    public synchronized void addMethod(int index, String name, String classname, String signature) {
        tree.addMethod(index, name, signature, classname);
    }

    //--------------------------- incrementWriterCount -----------------------------------------------

    private synchronized void incrementWriterCount() {
        numberOfWriters.increment();
    }

    //--------------------------- recordEvent --------------------------------------------------------

    /**
     * every entry or exit on the call stack is recorded as an event in the current tree
     */

    public void recordEvent(byte eventType,
                            char methodId,
                            long wallTimeStamp,
                            long cpuTimeStamp) {

        // Must come before touching tree or stack: the synchronized increment blocks while
        // getAndResetTree swaps them, and that method spins until this count drops to zero.
        incrementWriterCount();

        // event type 1 is a method entry, anything else an exit
        if (eventType == 1) {

            // With no open call on this thread's stack the entry becomes a root; otherwise it is
            // logged as a child of the call on top.
            CallNode call;
            if (stack.isEmpty()) {
                call = tree.logCallEntry(methodId, wallTimeStamp, cpuTimeStamp);
            } else {
                call = tree.logCallEntry((CallNode) stack.peek(), methodId, wallTimeStamp, cpuTimeStamp);
            }
            // The CPU time goes to the thread's stack so its earliest and latest times are kept,
            // which are used when open calls are carried over.
            stack.push(call, cpuTimeStamp);
        } else {
            // An exit with no matching entry pops null and is ignored, though its CPU time is
            // still recorded for the thread.
            CallNode call = (CallNode) stack.pop(cpuTimeStamp);
            if (call != null) {
                tree.logCallExit(call, wallTimeStamp, cpuTimeStamp);
            }
        }

        // this event is done, decrement the writer count
        numberOfWriters.decrement();
    }

    //--------------------------- getTree -----------------------------------------------------------

    /**
     * fetch the tree, no need to synchronize. This method should only be called if
     * active data collection is stopped. Otherwise, the internals of the tree are volatile.
     * Note: This does not destroy the tree! subsequent actions will modify it.
     * If this method is being used to reset the tree, use getAndResetTree() for better
     * synchronization guarantees.
     */

    public CallTree getTree() {
        // so we can examine the current root!
        return tree;
    }

    //--------------------------- initialize beginning times -------------------------

    void initializeBeginningTimes() {
        // This one wall time is both the exit time of carried-over calls in the old tree and the
        // entry time of their copies in the new tree.
        beginning_wall_time =
                ProfilerRuntime.getWallClockTime();
    }

    //--------------------------- getAndResetTree -----------------------------------------------------------

    /**
     * Returns the current tree and starts collecting a fresh tree
     * that shares and expands on the method map of the old tree.
     * It is synchronized with the writer count increment, so new events
     * wait until the tree has been swapped.
     */
    public synchronized CallTree getAndResetTree() {
        // spin loop to install synchronization barrier
        while (numberOfWriters.getValue() > 0)
            ;

        // now capture the time closest to all open timings
        initializeBeginningTimes();

        // make sure no more new calls are created
        old_tree = tree;
        old_stack = stack;

        // set up new tree
        tree = new CallTree(tree, nanoTimersActive);

        // logging is done against writable call-stack pointers. These 
        // pointers must be transfered to the new tree 

        stack = new MultiThreadCallStack(stack.numberOfThreads());
        // Open calls of every thread, each thread's listed bottom to top, so a parent comes just
        // before its child within a thread.
        ArrayList callArray = old_stack.getRunningCalls();

        // stepping along the call stack, lastOldCall holds the parent
        // of the old element and lastNewCall the corresponding new
        // call node for the parent
        CallNode lastOldCall = null;
        CallNode lastNewCall = null;
        for (int i = 0; i < callArray.size(); i++) {
            MultiThreadCallStack.CallThreadMapping map = (MultiThreadCallStack.CallThreadMapping) callArray.get(i);
            CallNode c = map.getCall();
            ThreadInfo t = map.getThread();
            // The latest CPU time seen on that thread serves as both the exit time and the new
            // entry time.
            long cputime = old_stack.getLatestCPUTime(t);

            // log the fact that the old call is done
            old_tree.logCallExit(c, beginning_wall_time, cputime);

            // create an exact duplicate on the new tree
            CallNode ncall;
            // Parent index, or 0 (the reserved null method) for a root; used when the parent's
            // copy is not the one just made.
            CallNode parent = c.getParentNode();
            int ip = 0;
            if (parent != null) ip = parent.getIndex();

            // check whether the parent equals the old parent we already handled
            // if yes, make it the new parent, otherwise use the old parent
            if (lastOldCall != null && c.getParentNode() == lastOldCall)
                ncall = tree.logCallEntry(lastNewCall, c.getIndex(), beginning_wall_time, cputime);
            else
                ncall = tree.logCallEntry(ip, c.getIndex(), beginning_wall_time, cputime);
            // Pushed onto the same thread's stack in the new stack, so that thread's later exits
            // pop the copy.
            stack.push(t, ncall, cputime);

            // When the next call's parent is this call, as with consecutive entries of one thread,
            // its copy is attached to this copy directly.
            lastOldCall = c;
            lastNewCall = ncall;
        }

        // Carried-over calls were closed in the old tree, so its open timings end at
        // beginning_wall_time.
        return old_tree;
    }

    /**
     * Affects only trees made by later getAndResetTree calls; the tree built in the constructor is
     * not affected.
     */
    public void setNanoTimersFlag(boolean nanoTimersActive) {
        this.nanoTimersActive = nanoTimersActive;
    }
}
