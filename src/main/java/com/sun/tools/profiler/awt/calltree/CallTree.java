package com.sun.tools.profiler.awt.calltree;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;

/**
 * @see            MethodDescriptor
 * @see            CallNode
 * @see            CallTreeModel
 * @see            CallTreeJTree
 */
public class                     CallTree {

  /**
   * Indexed by method id. Slot 0 holds the synthetic "root" descriptor, and that slot is the
   * parent descriptor of every entry call.
   */
  public MethodDescriptor        methods[] = null;

         /**
          * Highest index filled so far. It can be below methods.length because addMethod grows the
          * array ahead of use.
          */
         int                     maxMethodIndex = 0;

  /**
   * Entry-point calls. Kept in step with rootNode's children, and the locked rescans in
   * logCallEntry/logCallExit rely on both lists growing together.
   */
  public  ArrayList              roots;

  public static final int        METRIC_WALLCLOCK = 1;
  public static final int        METRIC_INVOCATIONS = 3;

  public static final byte       METHOD_ENTRY = 1;
  public static final byte       METHOD_EXIT = 2;
  public static final int        NULL_METHOD = 0;

  private final boolean          debug = false;

          int                    metric;

          /**
           * Synthetic parent of all entry calls. Its own parent node is null, which is how the
           * renderer tells it apart.
           */
          CallNode               rootNode = null;

  private boolean                nanoTimersActive = true;

  /**
   * nmethods must be at least 1, since slot 0 is always written. getNumberOfMethods() returns 1
   * until addMethod registers more.
   */
  public                         CallTree(int nmethods) {

    methods = new MethodDescriptor[nmethods];
    methods[0] = new MethodDescriptor(this,0,"root","null","null");
    for (int i=1;i<nmethods;i++) {
      methods[i] = null;
    }
    roots = new ArrayList();
    rootNode = new CallNode(methods[0],null);
    metric = METRIC_WALLCLOCK;
  }

  /**
   * Copies and rebinds method descriptors only. Call nodes are not copied, so roots starts empty.
   * Slots past the old tree's highest index stay null.
   */
  public                         CallTree(CallTree oldtree) {

    MethodDescriptor[] oldmethods = oldtree.methods;
    methods = new MethodDescriptor[oldmethods.length];
    for (int i=0;i<oldtree.getNumberOfMethods();i++) {
      if (oldmethods[i] != null) {
        methods[i] = new MethodDescriptor(this,oldmethods[i]);
      } else {
        methods[i] = null;
      }
    }
    maxMethodIndex = oldtree.getNumberOfMethods() - 1;
    roots = new ArrayList();
    rootNode = new CallNode(methods[0],null);
    metric = METRIC_WALLCLOCK;
  }

  public                         CallTree(CallTree oldtree, boolean nanoTimersActive) {
    this(oldtree);
    this.nanoTimersActive = nanoTimersActive;
  }

  public boolean                 isNanoTimersActive() {
    return nanoTimersActive;
  }

  // Return the number of methods, i.e. one more than the maximum index
  // into this call tree's methods array.
  public int                     getNumberOfMethods() {
    return (maxMethodIndex + 1);
  }

  /**
   * A repeated index is ignored, so the first registration wins. Growth is at least tenfold:
   * length 50 and index 700 give max(500, 701) = 701 slots.
   */
  public synchronized void       addMethod(int index, String name, String sig,
                                           String pname) {
    if (index < methods.length && methods[index] != null) {
      return;
    }

    if (index >= methods.length) {
      // increase the size of the methods array
      MethodDescriptor newmethods[] =
        new MethodDescriptor[Math.max(methods.length*10, index+1)];
      for (int i=0;i<methods.length;i++) {
        newmethods[i] = methods[i];
      }
      // initialize remaining slots
      for (int i = methods.length;i<newmethods.length;i++) {
        newmethods[i] = null;
      }
      methods = newmethods;
    }
    methods[index] = new MethodDescriptor(this,index,name,sig,pname);
    if (index > maxMethodIndex) {
      maxMethodIndex = index;
    }
  }

  /**
   * Records entry to a method called directly from the root. The first scan takes no lock. Under
   * the rootNode lock only roots added after nroots need rechecking, so the same entry method
   * never gets two root nodes.
   */
  public CallNode                logCallEntry(int ichild, long wallTime,
                                              long cpuTime) {

    boolean isnewcall = true;

    // see if a call node object for this child method already exists as a call
    // from a root method.
    AbstractList calls = rootNode.getChildren();
    CallNode call = null;
    int nroots = calls.size();
    for (int i = 0;i<calls.size() && isnewcall;i++) {
      call = (CallNode)calls.get(i);
      if (call.isMethod(ichild)) {
        isnewcall = false;
      }
    }

    // This entry method has not been seen before.  Create a call node to
    // represent the entry call, add it to the list of entry methods
    // in this call tree, and add it to this child's list of calls.
    if (isnewcall) {
      synchronized (rootNode) {
        // check to see whether newer roots were also added.
        if (roots.size() > nroots) {
          // check latest roots that have been added since
          for (int i = nroots; i<roots.size() && isnewcall;i++) {
            call = (CallNode)roots.get(i);
            if (call.isMethod(ichild)) {
              isnewcall = false;
            }
          }
        }
        if (isnewcall) {
          // Parent descriptor is the root descriptor in slot 0.
          call = new CallNode(methods[ichild],methods[0]);
          roots.add(call);
          rootNode.addChild(call);
          call.setParentNode(rootNode);
          methods[ichild].addCall(call);
        }
      }
    }
    // The returned node is what callers pass as parentNode for calls nested inside this one.
    synchronized (call) {
      call.logCallEntry(cpuTime,wallTime);
    }
    return call;
  }

  /**
   * Child lookup is by position in the tree, so the same method reached through different paths
   * gets separate nodes.
   */
  public CallNode                logCallEntry(CallNode parentNode, int ichild,
                                              long wallTime, long cpuTime) {
    boolean isnewcall = true;

    AbstractList calls = parentNode.getChildren();
    CallNode call = null;
    int ncalls = calls.size();
    for (int i = 0;i<calls.size() && isnewcall;i++) {
      call = (CallNode)calls.get(i);
      if (call.isMethod(ichild)) {
        isnewcall = false;
      }
    }

    if (isnewcall) {
      // Locking the parent's children list makes check-then-add atomic. Only entries past ncalls
      // can be new since the unlocked scan.
      synchronized (parentNode.children) {
          isnewcall = true;
          calls = parentNode.getChildren();
          // see if other calls exist
          if (calls.size() > ncalls) {
            for (int i = ncalls; i < calls.size() && isnewcall; i++) {
              call = (CallNode)calls.get(i);
              if (call.isMethod(ichild)) {
                isnewcall = false;
              }
            }
        }

        // This child node has not been seen before.  Create a node to
        // represent a call on the child, add it to the list of calls from the
        // parent call, and add the call to the list of calls on this child
        // method.
        if (isnewcall) {
          call = new CallNode(methods[ichild],
                              methods[parentNode.getIndex()]);
          parentNode.addChild(call);
          call.setParentNode(parentNode);
          methods[ichild].addCall(call);
        }
      }
    }
    synchronized (call) {
      call.logCallEntry(cpuTime,wallTime);
    }
    return call;
  }

  public void                    logCallEntry(CallNode c, long wallTime, long cpuTime) {
    synchronized (c) {
      c.logCallEntry(cpuTime,wallTime);
    }
  }

  /**
   * Keys the call by (child method, parent method) rather than by tree position. A new node hangs
   * under the parent's first call node, or becomes a root if the parent has no calls yet. This
   * variant takes no lock.
   */
  public CallNode                logCallEntry(int iparent, int ichild, long wallTime,
                                              long cpuTime) {
    boolean isnewcall = true;

    // see if a call node object already exists for this entry/parent pair.
    AbstractList calls = methods[ichild].getCalls();
    CallNode call = null;
    for (int i = 0;i<calls.size() && isnewcall;i++) {
      call = (CallNode)calls.get(i);
      if (call.isParent(iparent)) {
        isnewcall = false;
      }
    }
    if (isnewcall) {
      call = new CallNode(methods[ichild],methods[iparent]);

      // check whether the parent method has already been seen.  If so, add
      // the call node for the child method as a child to the first call of
      // the parent method.  Else, add this child to the root nodes.
      AbstractList pcalls = methods[iparent].getCalls();
      if (pcalls.size() > 0) {
        ((CallNode)pcalls.get(0)).addChild(call);
        call.setParentNode((CallNode)pcalls.get(0));
      } else {
        roots.add(call);
        rootNode.addChild(call);
        call.setParentNode(rootNode);
      }
      methods[ichild].addCall(call);
    }
    call.logCallEntry(cpuTime, wallTime);
    return call;
  }

  /**
   * Mirrors the root-level logCallEntry. An exit with no recorded entry still creates the node.
   */
  public CallNode                logCallExit(int ichild, long wallTime, long cpuTime) {
    boolean isnewcall = true;

    AbstractList calls = rootNode.getChildren();
    CallNode call = null;
    int nroots = calls.size();
    for (int i = 0;i<calls.size() && isnewcall;i++) {
      call = (CallNode)calls.get(i);
      if (call.isMethod(ichild)) {
        isnewcall = false;
      }
    }
    if (isnewcall) {
      synchronized (rootNode) {
        // check to see whether newer roots were also added.
        if (roots.size() > nroots) {
          // check latest roots that have been added since
          for (int i = nroots; i<roots.size() && isnewcall;i++) {
            call = (CallNode)roots.get(i);
            if (call.isMethod(ichild)) {
              isnewcall = false;
            }
          }
        }
        if (isnewcall) {
          call = new CallNode(methods[ichild],methods[0]);
          roots.add(call);
          rootNode.addChild(call);
          call.setParentNode(rootNode);
          methods[ichild].addCall(call);
        }
      }
    }
    synchronized (call) {
      call.logCallExit(cpuTime,wallTime);
    }
    return call;
  }

  public CallNode                logCallExit(CallNode parentNode, int ichild,
                                             long wallTime, long cpuTime) {
    boolean isnewcall = true;

    // see if a child call exists between the parent/child objects
    AbstractList calls = parentNode.getChildren();
    CallNode call = null;
    int ncalls = calls.size();
    for (int i = 0;i<calls.size() && isnewcall;i++) {
      call = (CallNode)calls.get(i);
      if (call.isMethod(ichild)) {
        isnewcall = false;
      }
    }
    if (isnewcall) {
      // Rescans the whole child list under the lock.
      synchronized (parentNode.children) {
          calls = parentNode.getChildren();
          // see if a call from the node has been added.
          if (calls.size() > ncalls) {
            for (int i = 0;i<calls.size() && isnewcall;i++) {
              call = (CallNode)calls.get(i);
              if (call.isMethod(ichild)) {
                isnewcall = false;
              }
            }
          }
          if (isnewcall) {
            // child is not a descendant of the parent node.  Add it.
            call = new CallNode(methods[ichild],
                                methods[parentNode.getIndex()]);
            parentNode.addChild(call);
            call.setParentNode(parentNode);
            methods[ichild].addCall(call);
          }
      }
    }
    synchronized (call) {
      call.logCallExit(cpuTime,wallTime);
    }
    return call;
  }

  public void                    logCallExit(CallNode c, long wallTime, long cpuTime) {
    synchronized (c) {
      c.logCallExit(cpuTime,wallTime);
    }
  }

  /**
   * Same lookup and placement as logCallEntry(int, int, long, long), but records an exit.
   */
  public void                    logCallExit(int iparent, int ichild,
                                             long wallTime, long cpuTime) {
    boolean isnewcall = true;

    // see if a call node object already exists for this exit/parent pair.
    AbstractList calls = methods[ichild].getCalls();
    CallNode call = null;
    for (int i = 0;i<calls.size() && isnewcall;i++) {
      call = (CallNode)calls.get(i);
      if (call.isParent(iparent)) {
        isnewcall = false;
      }
    }
    if (isnewcall) {
      call = new CallNode(methods[ichild],methods[iparent]);
      AbstractList pcalls = methods[iparent].getCalls();
      if (pcalls.size() > 0) {
        ((CallNode)pcalls.get(0)).addChild(call);
        call.setParentNode((CallNode)pcalls.get(0));
      } else {
        roots.add(call);
        rootNode.addChild(call);
        call.setParentNode(rootNode);
      }
      methods[ichild].addCall(call);
    }
    call.logCallExit(cpuTime, wallTime);
  }

  /**
   * True once addMethod has filled the slot. index must be below methods.length.
   */
  public boolean                 isMethodActive(int index) {
    return (methods[index] != null);
  }

  // Get the name of the method
  public String                  getMethodName(int index) {
    // Unregistered slots report the literal string "null".
    if (methods[index] == null) {
      return "null";
    }
    return methods[index].getName();
  }

  public MethodDescriptor        getMethodDescriptor(int index) {
    return methods[index];
  }

  // Get the package name of a method
  public String                  getMethodPackageName(int index) {
    if (methods[index] == null) {
      return "null";
    }
    return methods[index].getPackageName();
  }


  // Get the total wall clock time spent in this method.
  // This is the sum of the total wall clock time spent in this method
  // at each distinct call (stack trace) to the method.
  public double                  getWallClockTime(int index) {
    CallNode call;
    AbstractList callList;
    double time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getWallClockTime();
    }

    return time;
  }

  /**
   * Long nanosecond counterpart of getWallClockTime, summed over every call node of the method.
   */
  public long                    getNanoWallClockTime(int index) {
    CallNode call;
    AbstractList callList;
    long time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getNanoWallClockTime();
    }

    return time;
  }

  // Get the total CPU time spent in this method.
  // This is the sum of the total CPU time spent in this method
  // at each distinct call (stack trace) to the method.
  public double                  getCPUTime(int index) {
    CallNode call;
    AbstractList callList;
    double time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getCPUTime();
    }

    return time;
  }

  public long                    getNanoCPUTime(int index) {
    CallNode call;
    AbstractList callList;
    long time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getNanoCPUTime();
    }

    return time;
  }

  /**
   * Sums each call node's exclusive time over every path reaching this method.
   */
  public double                  getExclusiveWallClockTime(int index) {
    CallNode call;
    AbstractList callList;
    double time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getExclusiveWallClockTime();
    }

    return time;
  }

  public long                    getExclusiveNanoWallClockTime(int index) {
    CallNode call;
    AbstractList callList;
    long time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getExclusiveNanoWallClockTime();
    }

    return time;
  }

  public double                  getExclusiveCPUTime(int index) {
    CallNode call;
    AbstractList callList;
    double time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getExclusiveCPUTime();
    }

    return time;
  }

  public long                    getExclusiveNanoCPUTime(int index) {
    CallNode call;
    AbstractList callList;
    long time = 0;

    if (methods[index] == null) {
      return time;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return time;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      time = time + call.getExclusiveNanoCPUTime();
    }

    return time;
  }

  // Get the total number of times the method was invoked.
  public int                     getInvocationCount(int index) {
    CallNode call;
    AbstractList callList;
    int count = 0;

    if (methods[index] == null) {
      return count;
    }
    callList = methods[index].getCalls();
    if (callList == null) {
      return count;
    }
    for (int i = 0;i < callList.size();i++) {
      call = (CallNode)callList.get(i);
      count = count + call.getInvocationCount();
    }

    return count;
  }

  // Get the list of parent methods that call this method.
  public int[]                   getParents(int index) {

    // One entry per call node, so a parent method reached through several paths appears more than
    // once.
    if (methods[index] == null) {
      return new int[0];
    }
    AbstractList callList = methods[index].getCalls();
    if (callList == null) {
      return new int[0];
    }
    int parents[] = new int[callList.size()];
    for (int i = 0;i < callList.size();i++) {
      CallNode call = (CallNode)callList.get(i);
      parents[i] = call.getParentIndex();
    }
    return parents;
  }

  public int                     getNumberOfEntryPoints() {
    return roots.size();
  }

  public CallNode                getRootNode() {
    return rootNode;
  }

  public void                    setMetric(int i) {
    metric = i;
  }

  public int                     getMetric() {
    return metric;
  }

  /**
   * Breadth-first over the whole tree. Every node's children are re-sorted by the current metric.
   */
  public void                    sort() {
    ArrayList nodes = new ArrayList();
    nodes.add(rootNode);

    while (nodes.isEmpty() == false) {
      CallNode node = (CallNode)nodes.remove(0);

      node.sortChildren(metric);
      AbstractList children = node.getChildren();
      for (int i=0; i<children.size(); i++) {
        nodes.add(children.get(i));
      }
    }
  }

  // -------------- Read/Write Call Trees to/from a stream ------------------//

  public void                    writeTree(DataOutput out) throws IOException {
    // dump the methods info
    out.writeInt(getNumberOfMethods());
    // Every index up to the highest is written, with dummies for empty slots, so a reader can fill
    // slots by position. Stream layout: method count, methods, root count, root nodes.
    for (int i = 0; i < getNumberOfMethods(); i++) {
      if (methods[i] != null) {
        methods[i].writeMethod(out);
      } else {
        MethodDescriptor.writeDummyMethod(out,i);
      }
    }
    out.writeInt(roots.size());
    for (int i = 0; i < roots.size(); i++) {
      CallNode node =(CallNode)roots.get(i);
      node.writeNode(out);
    }
  }

  /**
   * Adds to the existing roots rather than replacing them. The methods array is reallocated only
   * when it is too small, and slots 0..n-1 are overwritten.
   */
  public void                    readTree(DataInput in) throws IOException {
    // read the methods info
    int n = in.readInt();

    if (methods.length < n) {
      methods = new MethodDescriptor[n];
    }
    for (int i = 0; i < n; i++) {
      methods[i] = new MethodDescriptor(this);
      methods[i].readMethod(in);
    }
    // Set the max index here.
    maxMethodIndex = n - 1;

    // Roots follow the method table, matching the order writeTree uses.
    n = in.readInt();
    for (int i = 0; i < n; i++) {
      CallNode node = new CallNode();
      node.readNode(in,this);
      roots.add(node);
      rootNode.addChild(node);
      node.setParentNode(rootNode);
    }
  }

  // ---------------- Aggregate call tree utilities -------------------------//

  public void                    readAggregateTree(DataInput in) throws IOException  {
    // Reads into a fresh copy of this tree's method table, then merges that copy into this tree.
    CallTree aggTree = new CallTree(this);
    aggTree.readTree(in);
    add(aggTree);
  }

  /**
   * Indices below this tree's method count are taken to describe the same methods in both trees.
   * Only higher indices are registered here.
   */
  public void                    add(CallTree aggTree) {

    if (aggTree.getNumberOfMethods() > methods.length) {
      MethodDescriptor tmp[] = methods;
      int n = getNumberOfMethods();
      methods = new MethodDescriptor[aggTree.getNumberOfMethods()];
      for (int i=0; i<n; i++) {
        methods[i] = tmp[i];
      }
    }

    // dump any new methods to this tree
    MethodDescriptor[] aggMethods = aggTree.methods;
    // aggMethods[i] must be non-null. readTree fills every slot it reads.
    for (int i = getNumberOfMethods(); i < aggTree.getNumberOfMethods(); i++) {
        addMethod(i,aggMethods[i].getName(),aggMethods[i].getSignature(),
                  aggMethods[i].getPackageName());
    }

    // merge the current tree into the aggregate
    rootNode.mergeNode(aggTree.rootNode,this);

    // all the root's children are now roots for this tree
    AbstractList rootkids = rootNode.getChildren();
    roots = new ArrayList(rootkids.size());
    for (int i=0;i<rootkids.size();i++) {
      roots.add(rootkids.get(i));
    }
  }

  /**
   * Breadth-first walk that points each node at this tree's descriptor with the same index and
   * records the node as one of its calls. That descriptor must exist.
   */
  public void                    updateMethodDescriptors(CallNode root) {

    ArrayList nodes = new ArrayList();
    nodes.add(root);

    CallNode node;
    MethodDescriptor oldmethod, curmethod;
    AbstractList children;

    // attach new method descriptors to the nodes.
    while (nodes.size() > 0) {
      node = (CallNode)nodes.remove(0);
      oldmethod = node.getMethod();
      curmethod = methods[oldmethod.getIndex()];
      curmethod.addCall(node);
      node.setMethod(curmethod);

      // get the kids
      children = node.getChildren();
      for (int i=0; i<children.size(); i++) {
        nodes.add(children.get(i));
      }
    }
  }

  private void log(String s) {
    System.out.println("CallTree::" + s);
  }
}
