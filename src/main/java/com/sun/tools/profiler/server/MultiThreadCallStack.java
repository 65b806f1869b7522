/*
 * Keeps one call stack per thread, keyed by the ThreadInfo for the calling thread, and tracks the
 * earliest and latest CPU time seen on each. push, pop, peek and isEmpty act on the caller's own
 * stack, which is created lazily on the first push or time registration. The push overload that
 * takes a ThreadInfo fills another thread's stack, so running calls can be copied into a fresh
 * instance. getRunningCalls walks every stack from bottom to top and returns call/thread pairs;
 * the time getters report 0 for threads without a stack.
 */
package com.sun.tools.profiler.server;

import com.sun.tools.profiler.awt.calltree.CallNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class MultiThreadCallStack {
    static final boolean debug = false;

    static final int DEFAULT_INITIAL_THREADS = 500;
    static final int INITIAL_STACK_DEPTH = 20;

    /**
     * Maps ThreadInfo to SimpleStack; Hashtable throws NullPointerException on a null key.
     */
    Hashtable threadHash;

    public MultiThreadCallStack() {
        this(DEFAULT_INITIAL_THREADS);
    }

    public MultiThreadCallStack(int nthread) {
        // nthread is only the initial capacity; the table grows as more threads appear.
        threadHash = new Hashtable(nthread);
    }

    private SimpleStack getThreadStack() {
        // This is null when the current thread has never pushed or registered a time.
        return (SimpleStack) threadHash.get(ThreadInfo.getThreadInfo());
    }

    public boolean isEmpty() {
        SimpleStack ss = getThreadStack();
        if (ss == null)
            return true;
        return ss.isEmpty();
    }

    public Object peek() {
        SimpleStack ss = getThreadStack();
        if (ss == null)
            return null;
        return ss.peek();
    }

    public Object pop(long cpu_time) {
        SimpleStack ss = getThreadStack();
        if (ss == null) {
            // register the time even though there is no stack for this thread yet
            registerTime(cpu_time);
            // The recorder skips logging an exit when it gets null here.
            return null;
        }
        // The time is recorded even if the stack is empty, in which case pop returns null.
        ss.timeCheck(cpu_time);
        return ss.pop();
    }

    public void registerTime(long cpu_time) {
        SimpleStack ss = getThreadStack();
        if (ss == null) {
            ss = new SimpleStack(INITIAL_STACK_DEPTH);
            threadHash.put(ThreadInfo.getThreadInfo(), ss);
        }
        ss.timeCheck(cpu_time);
    }

    public void push(Object obj, long cpu_time) {
        SimpleStack ss = getThreadStack();
        if (ss == null) {
            ss = new SimpleStack(INITIAL_STACK_DEPTH);
            threadHash.put(ThreadInfo.getThreadInfo(), ss);
        }
        ss.timeCheck(cpu_time);
        ss.push(obj);
    }

    /**
     * Targets a given thread's stack instead of the caller's, so running calls can be rebuilt for
     * each owning thread.
     */
    public void push(ThreadInfo t, Object obj, long cpu_time) {
        SimpleStack ss = (SimpleStack) threadHash.get(t);
        if (ss == null) {
            ss = new SimpleStack(INITIAL_STACK_DEPTH);
            threadHash.put(t, ss);
        }
        ss.timeCheck(cpu_time);
        ss.push(obj);
    }

    /**
     * Returns the number of threads to handle
     */
    public int numberOfThreads() {
        return threadHash.size();
    }

    /**
     * Returns an ArrayList objects of type CallThreadMapping of all CallNode's and there
     * matching ThreadInfo 
     */
    public ArrayList getRunningCalls() {
        // get current call stack(s)
        ArrayList objects = new ArrayList(numberOfThreads());

        Enumeration threads = threadHash.keys();
        while (threads.hasMoreElements()) {
            ThreadInfo thread = (ThreadInfo) threads.nextElement();
            SimpleStack s = (SimpleStack) threadHash.get(thread);
            // Only slots 0 to pos are live, and slots above pos may still hold popped objects.
            // Each stack is listed bottom-up, so a call's parent comes before it; the order
            // between threads follows the table's enumeration.
            if (!s.isEmpty()) {
                // SimpleStack.pos is top of stack and indicates the upper boundary for Object
                // in getObjects
                Object calls[] = s.getObjects();
                for (int i = 0; i <= s.pos; i++)
                    objects.add(new CallThreadMapping((CallNode) calls[i], thread));
            }
        }
        return objects;
    }


    // Maintain a stack of active calls as they are encountered
    // and the earliest and latest time stamps for the owning thread

    class SimpleStack {
        Object objects[];
        int pos;

        // earliest CPU time for actions on stack
        long earliest_time = 0;

        // latest CPU time for actions on stack
        long latest_time = 0;


        public SimpleStack(int size) {
            objects = new Object[size];
            // pos is the index of the top element, and -1 means the stack is empty.
            pos = -1;
        }

        public void timeCheck(long time) {

            // A value of 0 means unset, so a real time of 0 is replaced by the next one; for
            // example, times 50, 30 and 80 give earliest 30 and latest 80.
            if ((earliest_time == 0) || (time < earliest_time))
                earliest_time = time;

            if (time > latest_time) latest_time = time;
        }

        public boolean isEmpty() {
            return pos == -1;
        }

        public Object peek() {
            if (pos < 0) return null;
            return objects[pos];
        }

        public Object pop() {
            if (pos < 0) return null;
            // Post-decrement returns the top and moves pos down; the slot keeps its reference.
            return objects[pos--];
        }

        public void push(Object obj) {
            pos++;
            // Capacity doubles when full: the 21st push onto a 20-slot array grows it to 40.
            if (objects.length <= pos) {
                Object newarray[] = new Object[objects.length * 2];
                for (int i = 0; i < objects.length; i++) newarray[i] = objects[i];
                objects = newarray;
            }
            objects[pos] = obj;
        }

        protected Object[] getObjects() {
            // Returns the backing array itself, including stale entries above pos.
            return objects;
        }

        // currently unused methods

        void printStack(String msg) {
            String str = new String();

            for (int i = 0; i <= pos; i++) {
                str += " " + ((CallNode) objects[i]).getIndex();
            }
        }
    }

    class CallThreadMapping {
        CallNode call;
        ThreadInfo thread;

        public CallThreadMapping(CallNode call, ThreadInfo thread) {
            this.call = call;
            this.thread = thread;
        }

        public CallNode getCall() {
            return call;
        }

        public ThreadInfo getThread() {
            return thread;
        }
    }


    public long getEarliestCPUTime(ThreadInfo t) {
        SimpleStack ss = (SimpleStack) threadHash.get(t);
        // 0 is returned both for an unknown thread and for a stack that has not seen a time yet.
        if (ss == null) return 0;
        return ss.earliest_time;
    }

    public long getLatestCPUTime(ThreadInfo t) {
        SimpleStack ss = (SimpleStack) threadHash.get(t);
        if (ss == null) return 0;
        return ss.latest_time;

    }

    public long getEarliestCPUTime() {
        SimpleStack ss = getThreadStack();
        if (ss == null) return 0;
        return ss.earliest_time;
    }

    public long getLatestCPUTime() {
        SimpleStack ss = getThreadStack();
        if (ss == null) return 0;
        return ss.latest_time;
    }
}
