package com.sun.tools.profiler.awt.calltree;

import java.beans.IntrospectionException;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.openide.nodes.BeanNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;
import org.openide.util.actions.SystemAction;

/**
 * The node object for the jtree hierarchy.  This provides the friendly name (well, sort of)
 * for the call tree hierarchy view.  The display name is taken from the toString function
 * of the CallNode class.
 */
public class CallNodeBeanNode extends BeanNode implements CallStackNodeActionHandler {

   /**
    * Always holds the single shared action, set in the constructor.
    */
   private SystemAction actions[]=null;
   /**
    * Created by the first node constructed and then shared by all nodes. Its label is the bundle
    * text looked up at that time.
    */
   private static CallStackAction warpAction=null;

   /**
    * Constructor for the call tree node.  This overloads the constructor of the BeanNode class,
    * and sets up the icon, actions and gets the appropriate bundle for the display information.
    * @param callnode - a call node for the tree
    * @param children - the children node(s) when they are loaded.
    */
   public CallNodeBeanNode(CallNode callnode, Children children) throws IntrospectionException {

      super(callnode, children);

      setDisplayName(callnode.toString());
      setIconBase("/com/sun/tools/profiler/nonsource/method");
      initializeActions();
   }

   /**
    * Provides a propertySet list for the call tree node, with 4 properties.
    * @return a Sheet object containing the properties of the class
    */
   public Sheet createSheet() {
      Sheet sheet=new Sheet();
      Sheet.Set common_set=Sheet.createPropertiesSet();
      common_set.setName("Properties");
        common_set.setDisplayName(ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("PROPERTIES_SET_DISPLAY_NAME"));
      // Four read-only properties, each read from the wrapped CallNode.
      common_set.put(new MethodProperty(getBean(),"wallClockTime", Double.TYPE,null,true,false));
      common_set.put(new MethodProperty(getBean(),"CPUTime", Double.TYPE,null,true,false));
      common_set.put(new MethodProperty(getBean(),"invocationCount", Integer.TYPE,null,true,false));
      common_set.put(new MethodProperty(getBean(),"className", String.class,null,true,false));
      sheet.put(common_set);
      return sheet;
   }

   /**
    * Define the actions that can be performed on the node.  Currently, the only action possible is
    * the "View Source" action.  Described in the locale dependant message bundle.
    */
   private void initializeActions() {
      if (warpAction == null) {
         warpAction=new CallStackAction(ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("VIEW_SOURCE_ACTION"));
      }
      actions=new SystemAction[1];
      actions[0]=warpAction;
   }

   /**
    * Getter function for the actions available for the call tree node.
    * @return a list of system actions for the call tree node.
    */
   protected SystemAction[] createActions() {
      return actions;
   }

   /**
    * The actions of the node's popup menu: the same "View Source" action.
    * @param context true for a menu of several nodes.
    * @return the actions of the node.
    */
   public Action[] getActions(boolean context) {
      return actions;
   }

   /**
    * Perform the action.  Currently, the only action enabled is the "View Source" action.
    * @param s - the command to perform.
    */
   public void performAction(String s) {

      ((CallNode)getBean()).getMethod().warpToSource();

   }

   /**
    * An inner class, so each instance is bound to the node that created it. The command string is
    * also the action's display name.
    */
   public class CallStackAction extends NodeAction {
      String command;

      public CallStackAction(String c) {
         command=c;
      }

      /**
       * Every selected node must be a CallNodeBeanNode, or the cast throws.
       */
      protected void performAction(Node[] nodes) {
         for (int i=0;i<nodes.length;i++) {
            ((CallNodeBeanNode)nodes[i]).performAction(command);
         }

      }

      /**
       * Enabled for any selection, including an empty one.
       */
      protected boolean enable(Node[] nodes) {
         return true;
      }

      public HelpCtx getHelpCtx() {
         return new HelpCtx(NodeTree.class);

      }

      public String getName() {
         return command;
      }

      /**
       * Runs synchronously rather than on a background thread.
       */
      protected boolean asynchronous() {
         return false;
      }

   }

}
