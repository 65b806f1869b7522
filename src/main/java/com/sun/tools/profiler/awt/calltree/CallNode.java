package com.sun.tools.profiler.awt.calltree;

import java.awt.Color;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A node in the call graph.  The code in this class maintains the call tree for a
 * given profile.  This corresponds with the "tree" visualization.
 *
 * Maintains the data for a single method in the profile for a single thread.
 */
public class CallNode {

    private final boolean debug = false;
    static final int INITIAL_CHILD_SIZE = 10;

    static final double NANOS_PER_SECOND = 1000000000.0;
    MethodDescriptor method; // class and method of this call
    MethodDescriptor parent;
    CallNode parentNode;
    /**
     * Times are in nanoseconds. Between logCallEntry and logCallExit they hold a partial, possibly
     * negative, value.
     */
    long cpu_time;
    long wall_time;
    int invocation_count;
    protected ArrayList children;
    Color barColor = null;

    /**
     * The constructor for the call node for this method call.
     * @see	CallNode
     */
    public CallNode() {
        method = null;
        parent = null;
        cpu_time = 0;
        wall_time = 0;
        invocation_count = 0;
        children = new ArrayList(INITIAL_CHILD_SIZE);
    }

    /**
     * The constructor for the call node for this method call.
     * @see	CallNode
     * @param m the method that this node is associated with.
     * @param p the parent method
     */
    public CallNode(MethodDescriptor m, MethodDescriptor p) {
        method = m;
        parent = p;
        cpu_time = 0;
        wall_time = 0;
        invocation_count = 0;
        children = new ArrayList(INITIAL_CHILD_SIZE);
    }

    /**
     * Assign the method information to the call node (used when reading in call trace data)
     * @param m - the method
     */
    public void setMethod(MethodDescriptor m) {
        method = m;
    }

    /**
     * Retrieve the method descriptor for the call node (class and method)
     * @return the method descriptor for the call node.
     */
    public MethodDescriptor getMethod() {
        return method;
    }

    /**
     * Test to see if the call node is associated with the given method.
     * Note -- simply test to see if the index in the node is the same as the index passed in
     * @param id - the method id to check
     * @return if the method id is the same as the one in the node, return true, else false
     */
    public boolean isMethod(int id) {
        // Compares method indexes only, so method must be set.
        return (id == method.getIndex());
    }

    //Set the parent node in the call tree
    public void setParentNode(CallNode p) {
        parentNode = p;
    }
    
    public CallNode getParentNode() {
        return parentNode;
    }
    
    /**
     * Test to see if the node is a parent method
     * @param id -- the id to test
     * @return if the id is the same as the parent, return true, else false
     */
    public boolean isParent(int id) {
        return (id == parent.getIndex());
    }

    /**
     * Retrieve the index of the parent method
     * @return the index of the parent method.
     */
    public int getParentIndex() {
        return parent.getIndex();
    }

    /**
     * Add a node to the list of children of this instance
     * @param child a new child node.
     */
    public void addChild(CallNode child) {
        children.add(child);
    }

    /**
     * Get the list of children
     * @return an AbstractList of the children of this node.
     */
    public AbstractList getChildren() {
        return children;
    }

    /**
     * Retrieve the index of the method for this node.
     * @return the index of the method for this node.
     */
    public int getIndex() {
        return method.getIndex();
    }

    /**
     * Log an entry event (WALL & CPU time) -- subtracts the entry times; the exit times are added back
     * @param CPUTime - time in cpu for this call
     * @param wallTime - time in wall clock for this call
     */
    public void logCallEntry(long CPUTime, long wallTime) {
        // Entry subtracts and exit adds, so a matched pair adds exit minus entry. For example,
        // entry 100 and exit 250 add 150. The count rises at entry even if no exit follows.
        invocation_count++;
        cpu_time -= CPUTime;
        wall_time -= wallTime;
    }

    /**
     * Log an event (wall or CPU time)
     * Time on exit of method (ie when subtracted from entry, have time spent executing in this method)
     * @param CPUTime - time on exit in cpu for this call
     * @param wallTime - time on exit in wall clock for this call
     */
    public void logCallExit(long CPUTime, long wallTime) {
        cpu_time += CPUTime;
        wall_time += wallTime;
    }

    /**
     * Get the total wall clock time, including children, in seconds
     * @return the wall clock time as a floating point number
     */
    public double getWallClockTime() {
        // Converts nanoseconds to seconds: 1,500,000,000 gives 1.5.
        return (wall_time / NANOS_PER_SECOND);
    }

    /**
     * Set the total wall clock time
     * @param wt - set the wall clock time for this node
     */
    public void setWallClockTime(double wt) {
        // The cast truncates toward zero, so fractions of a nanosecond are dropped.
        wall_time = (long) (wt * NANOS_PER_SECOND);
    }

    public long getNanoWallClockTime() {
        return wall_time;
    }
    
    /**
     * Get the total CPU time, including children, in seconds
     * @return the CPU time as a floating point number
     */
    public double getCPUTime() {
        return (cpu_time / NANOS_PER_SECOND);
    }

    /**
     * Set the total CPU time in seconds
     * @param ct - set the CPU time for the node
     */
    public void setCPUTime(double ct) {
        cpu_time = (long) (ct * NANOS_PER_SECOND);
    }

    
    public long getNanoCPUTime() {
        return cpu_time;
    }
    
    /**
     * Get the total number of invocations in the node
     * @return the number of calls
     */
    public int getInvocationCount() {
        return invocation_count;
    }

    /**
     * Set the number of invocations
     * @param ic - the number of invocations in the node
     */
    public void setInvocationCount(int ic) {
        invocation_count = ic;
    }

    /**
     * Get the exclusive wall clock time for a node.  This is the time spent in the
     * method but not in children.
     * @return the exclusive wall clock time as a floating point.
     */
    public double getExclusiveWallClockTime() {

        double time = (wall_time / NANOS_PER_SECOND);
        // Each child total already includes its own descendants, so only direct children are
        // subtracted.
        for (int i = 0; i < children.size(); i++) {
            CallNode node = (CallNode) children.get(i);
            time -= node.getWallClockTime(); // child totals include their own children
        }
        return time;
    }

    public long getExclusiveNanoWallClockTime() {
        long time = wall_time;
        for (int i = 0; i < children.size(); i++) {
            CallNode node = (CallNode) children.get(i);
            time -= node.getNanoWallClockTime();
        }
        return time;        
    }
    
    /**
     * Get the exclusive CPU time (time in node when not in children)
     * @return the exclusive CPU time as a floating point.
     */
    public double getExclusiveCPUTime() {
        double time = (cpu_time / NANOS_PER_SECOND);
        for (int i = 0; i < children.size(); i++) {
            CallNode node = (CallNode) children.get(i);
            time -= node.getCPUTime();
        }
        return time;
    }

    public long getExclusiveNanoCPUTime() {
        long time = cpu_time;
        for (int i = 0; i < children.size(); i++) {
            CallNode node = (CallNode) children.get(i);
            time -= node.getNanoCPUTime();
        }
        return time;        
    }
    
    /**
     * Get the percentage of the parent accounted for by this node, by wall clock time or
     * by invocation count depending on the tree's metric.  For wall clock time the
     * percentage is measured against the parent's time spent in its children.
     * @return the percentage of the parent accounted for by this node as a string
     */
    public String getPercent() {
        double percent;

        // Needs a parent node. getParentNode() is null on the root.
        if (method.tree.getMetric() == 1) { // wall clock metric
            double time = getWallClockTime();

            String metric = getWallClockTime() + ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("ABBREVIATED_SECOND_UNITS");
        
            if (time == 0.) {
                percent = 0.0;
            } else {
                //parent total minus the parent's exclusive time, so siblings sum to 100%
                if ( getParentNode().getWallClockTime() == getParentNode().getExclusiveWallClockTime() ) return "err";
                // The share is taken of the parent's time spent in children, so siblings add up to
                // 100%. For example, a parent total of 10s with 4s exclusive and a 3s child gives
                // 3/6 = 50%. The "err" check above keeps the denominator non-zero.
                percent = time / (getParentNode().getWallClockTime() - getParentNode().getExclusiveWallClockTime());
            }
        } else {   //invocation count metric
            String metric = getInvocationCount() + ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("CALLS_UNITS");

            AbstractList siblings = getParentNode().getChildren();
            int total_invoks = 0;
            for (int i = 0; i < siblings.size(); i++) {
                CallNode mnode = (CallNode) siblings.get(i);
                total_invoks += mnode.getInvocationCount();
            }
            if (getInvocationCount() == 0) {
                percent = 0.0;
            } else {
                // The share of all siblings' invocations. For example, 2 of 8 calls gives 25.0.
                percent = ((double)getInvocationCount()) / (double)total_invoks;
            }
        }
        // Any share above 100% is shown as "err" rather than as a number.
        if (percent > 1.0) {
            return ("err");
        }
        DecimalFormat percentFormat = new DecimalFormat();
        // US symbols keep '.' as the decimal separator. Multiplier 100 and exactly one fraction
        // digit turn 0.256 into "25.6".
        percentFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        percentFormat.setMinimumIntegerDigits(1);
        percentFormat.setMaximumFractionDigits(1);
        percentFormat.setMinimumFractionDigits(1);
        percentFormat.setGroupingUsed(false);
        percentFormat.setMultiplier(100);

        return percentFormat.format(percent);

    }

    /**
     * If the node is the root node (ie parent), return localized string value "Methods"
     * @return a string rep of the node (methodname)
     */
    public String toString() {
        // Only the root has no parent node, and it is shown with a fixed localized label.
        if ( parentNode == null ) {
            return ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("Methods");
        } else {
            return method.displayName();
        }
    
    }
    
    /**
     * Sort the children in the node by wall clock time or invocation count depending on the metric
     * @param metric - 1 for wall clock sort, 3 for invocation counts
     */
    public void sortChildren(int metric) {
        // Bubble sort, descending. Swaps happen only on strictly less, so equal nodes keep their
        // order. A metric other than 1 or 3 leaves the order unchanged.
        for (int i = 0; i < children.size() - 1; ++i) {
            for (int j = 0; j < children.size() - 1; ++j) {
                CallNode node1 = (CallNode) children.get(j);
                CallNode node2 = (CallNode) children.get(j + 1);
                if (metric == 1 &&
                        node1.getWallClockTime() < node2.getWallClockTime()) {
                    children.set(j, node2);
                    children.set(j + 1, node1);
                } else if (metric == 3 &&
                        node1.getInvocationCount() < node2.getInvocationCount()) {
                    children.set(j, node2);
                    children.set(j + 1, node1);
                }
            }
        }
    }

    /**
     * Write out a node worth of data.  First write the number of the method, then the number
     * of the parent method, then cpu time, wall clock time, then the number of calls.
     * After that, recursively write out the children.
     * @param out - the DataOutput stream to source the call tree data.
     * @throws IOException
     */
    public void writeNode(DataOutput out) throws IOException {
        // Record layout: method index, parent index, cpu and wall nanoseconds, call count, child
        // count, then each child depth-first. readNode must read the same order.
        out.writeInt(method.getIndex());
        out.writeInt(parent.getIndex());
        out.writeLong(cpu_time);
        out.writeLong(wall_time);
        out.writeInt(invocation_count);
        // Now tack on the stuff for the children.
        out.writeInt(children.size());
        for (int i = 0; i < children.size(); i++) {
            CallNode node = (CallNode) children.get(i);
            node.writeNode(out);
        }
    }

    /**
     * This function reads in a node worth of data.  If the node has children, it
     * then recursively calls to read in the children as well.  It returns when a
     * child has no children, or after all siblings have been read (so the load is
     * recursively up the tree).
     * @param in - the data stream for the call tree information
     * @throws IOException
     */
    public void readNode(DataInput in, CallTree tree) throws IOException {
        // Indexes are resolved through the tree, so its method descriptors must be loaded before
        // nodes are read.
        int index = in.readInt();
        method = tree.getMethodDescriptor(index);
        index = in.readInt();
        parent = tree.getMethodDescriptor(index);
        cpu_time = in.readLong();
        wall_time = in.readLong();
        invocation_count = in.readInt();
        int nchild = in.readInt(); //get number of children for parent
        // The node is registered with its method before its children are read.
        method.addCall(this); //add call to this method
        for (int i = 0; i < nchild; ++i) {
            CallNode node = new CallNode();
            node.readNode(in, tree);
            addChild(node);
            // The parent link is set only after the child and its whole subtree are read.
            node.setParentNode(this); //set parent node
        }
    }

    /**
     * Merge one call node into the tree.  Initially just sum up the values, then
     * if a child exists in both recursively merge.
     * @param mnode - a new node to merge into the tree.
     */
    public void mergeNode(CallNode mnode, CallTree tree) {
        // Totals are summed. Children are matched by method index, and the first match is merged
        // recursively.
        cpu_time += mnode.cpu_time;
        wall_time += mnode.wall_time;
        invocation_count += mnode.invocation_count;
        AbstractList mchildren = mnode.getChildren();
        for (int i = 0; i < mchildren.size(); ++i) {
            boolean merged = false;
            CallNode mchild = (CallNode) mchildren.get(i);
            for (int j = 0; j < children.size() && !merged; ++j) {
                CallNode child = (CallNode) children.get(j);
                if (child.method.getIndex() == mchild.method.getIndex()) {
                    child.mergeNode(mchild, tree);
                    merged = true;
                }
            }
            if (merged == false) {
                // An unmatched child is added as the same object, with its whole subtree, and the
                // tree is told about its methods.
                children.add(mchild);
                mchild.setParentNode(this);
                tree.updateMethodDescriptors(mchild);
            }
        }
    }

    /**
     * Sets the display color.
     * @param c The display color of the node (text).
     */
    public void setColor(Color c) {
        barColor = c;
    }

    /**
     * Retrieves the display color.
     * @return The display color of the region of the gauge represented by the node.
     */
    public Color getColor() {
        return barColor;
    }

    /**
     * Prints a log message for the class
     * @param s - message to print
     */
    private void log(String s) {
        System.out.println("CallNode::" + s);
    }

    /**
     * Retrieve the class name for the call node
     * @return the class name, which is the package name for Java
     */
    public String getClassName() {
        return method.getPackageName();
    }

    /**
     * Ignores its argument. getClassName always reads from the method descriptor.
     */
    public void setClassName(String s) {
        //do nothing
        return;

    }

}
