package com.sun.tools.profiler.awt.calltree;

/**
 * Names the help topic of the call tree nodes.
 */
public class NodeTree {
}
