package com.sun.tools.profiler.awt.calltree;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.awt.bar.BarGroup;
import com.sun.tools.profiler.awt.datatable.ReportTable;
import com.sun.tools.profiler.awt.datatable.SortableNanoDisplayString;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.AbstractList;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.openide.util.NbBundle;

/**
 * Factory class for constructing a call hierarchy table view and caller/callee panel view
 * for a call tree.
 */
public class CallTableFactory {

    /**
     * Must equal the length of column_names and cover the column indices 0 to 5 used by every
     * table built here.
     */
    static final int ncolumns = 6;

    /**
     * The headings are read once, when the class is loaded; a missing key fails class
     * initialisation with a MissingResourceException.
     */
    static final String[] column_names =
    {ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("PERCENT_TABLE_HEADING"),
            ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("EXCLUSIVE_WALL_TABLE_HEADING"),
            ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("INCLUSIVE_WALL_TABLE_HEADING"),
            ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("INVOCATION_COUNT_TABLE_HEADING"),
            ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("METHOD_TABLE_HEADING"),
            ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("CLASS_TABLE_HEADING")
    };

    /**
     * Get a table view of method call hierarchy.
     *
     * @param tree a <code>CallTree</code> value
     * @return an <code>ReportTable</code> value
     */
    @SuppressWarnings("unchecked") // JTable
    public static ReportTable getOverallTable(CallTree tree) {
        
        // One localized label is shared by every bar built in this method.
        String label = NbBundle.getMessage(CallTableFactory.class, "VALUE"); // NOI18N

        int nmethods = tree.getNumberOfMethods();

        // first count the number of methods that are actually called
        // (and therefore have entries in the call tree and are not inactive)
        int calledMethods = 0;
        for (int i = 0; i < nmethods; i++) {
            if (tree.isMethodActive(i) && tree.getInvocationCount(i) > 0) {
                calledMethods++;
            }
        }

        // The array is sized before it is filled, which is why the methods are counted in a
        // separate first pass.
        Object[][] table_objects = new Object[calledMethods][ncolumns]; // array with one row per method

        // The counter is reused as the index of the next free row.
        calledMethods = 0; // now keep a count of the number of methods added to the table

        long total_excl_wall = 0;
        BarGroup excl_wall_bgroup = new BarGroup(calledMethods);

        long total_wall = 0;
        BarGroup wall_bgroup = new BarGroup(calledMethods);

        long total_invocations = 0;
        BarGroup inv_bgroup = new BarGroup(calledMethods);

        for (int i = 0; i < nmethods; i++) { // iterate over each method that's called/active in the call tree

            // This filter must stay identical to the counting loop above, because table_objects
            // was sized from that count; a looser test would write past the last row and a
            // stricter one would leave null rows.
            if (!tree.isMethodActive(i) || tree.getInvocationCount(i) <= 0) {
                continue;
            }

            total_excl_wall += tree.getExclusiveNanoWallClockTime(i);
            Bar excl_wall_bar = new Bar(tree.getExclusiveNanoWallClockTime(i),label);
            excl_wall_bgroup.add(excl_wall_bar);

            total_wall += tree.getNanoWallClockTime(i);
            Bar wall_bar = new Bar(tree.getNanoWallClockTime(i),label);
            wall_bgroup.add(wall_bar);

            total_invocations += tree.getInvocationCount(i);
            Bar inv_bar = new Bar(tree.getInvocationCount(i),label);
            inv_bgroup.add(inv_bar);

            // The bar array has five slots here, with the last two left null, while the caller and
            // callee tables use three.
            Bar[] bars = {excl_wall_bar,wall_bar,inv_bar,null,null};
            BarArray barArray = new BarArray(bars);

            table_objects[calledMethods][0] = barArray; // the bar column
            table_objects[calledMethods][1] = new SortableNanoDisplayString(tree.getExclusiveNanoWallClockTime(i));  // the exclusive wall-clock time column
            table_objects[calledMethods][2] = new SortableNanoDisplayString(tree.getNanoWallClockTime(i));  // the inclusive wall-clock time column
            table_objects[calledMethods][3] = new Long(tree.getInvocationCount(i));  // the invocation count column
            MethodDescriptor child_method = (MethodDescriptor)tree.getMethodDescriptor(i);
            table_objects[calledMethods][4] = child_method;  // the method name column
            table_objects[calledMethods][5] = child_method.getPackageName();  // the class name column

            calledMethods++;
        }

        // Each group's range is set only after all its bars are added, from 0 to the column total;
        // for example inclusive times 200 and 600 give a range of 0 to 800.
        excl_wall_bgroup.setConstraints(0, total_excl_wall);
        wall_bgroup.setConstraints(0, total_wall);
        inv_bgroup.setConstraints(0, total_invocations);
        
        ReportTable table = new ReportTable(table_objects,
                column_names,
                ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("TABLE_TITLE") );

        // Column 0 holds BarArray objects rather than comparable values, so sorting on it is
        // turned off.
        table.setColumnSortable(0, false);
        MethodsTableRenderer renderer = new MethodsTableRenderer(table);
        // The renderer has to be registered before the sort so that the bar column is drawn by it.
        table.setTableCellRenderer(BarArray.class, renderer);
        table.defaultSort();

        table.getTable().setToolTipText(ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("WARP_TOOL_TIP")); 

        table.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Only a double click jumps to source; single clicks are left to normal row
                // selection.
                if (e.getClickCount() == 2) {
                    JTable t = (JTable)e.getSource();
                    int row = t.getSelectedRow();
                    TableModel model = t.getModel();
                    // Column 4 is the only column holding a MethodDescriptor, so this cast depends
                    // on the column layout built above.
                    MethodDescriptor m = (MethodDescriptor)model.getValueAt(row, 4);
                    m.warpToSource();
                }
            }
        });

        return table;
    }


    /**
     * Get a table containing the single selected method, shown between the table of its
     * callers and the table of its callees.
     *
     * @param tree a <code>CallTree</code> value
     * @param id an integer representing the id of the selected method
     * @return a <code>ReportTable</code> value whose columns are those that apply to an individual method (%,excl,incl,calls,method etc).
     */

    public static ReportTable getSingleMethodTable(CallTree tree, int id) {

        int calledMethods = 1; // single row

        Object[][] table_objects = new Object[calledMethods][ncolumns];

        // A null tree or inactive id still produces exactly one placeholder row of zeros and
        // "null" strings, so the middle table is never empty.
        if (tree == null || !tree.isMethodActive(id)) {
            table_objects[0][0] = new Bar(); // the bar column
            table_objects[0][1] = new Double(0.0);  // the exclusive wall_clock time column
            table_objects[0][2] = new Double(0.0);  // the inclusive wall-clock time column
            table_objects[0][3] = new Long(0);  // the invocation count column
            table_objects[0][4] =  "null";  // the method name column
            table_objects[0][5] =  "null";  // the class name column
        }  else {
            // With a zero invocation count, columns 0 to 3 stay null and only the method and class
            // columns are filled.
            if (tree.getInvocationCount(id) > 0) {
                table_objects[0][0] = new Bar(); // the bar column
                // Unlike the overall table, this row uses the non-nano times wrapped as plain
                // Double values.
                table_objects[0][1] = new Double((double)tree.getExclusiveWallClockTime(id));  // the exclusive wall_clock time column
                table_objects[0][2] = new Double((double)tree.getWallClockTime(id));  // the inclusive wall-clock time column
                table_objects[0][3] = new Long(tree.getInvocationCount(id));  // the invocation count column
            }
            MethodDescriptor child_method = (MethodDescriptor)tree.getMethodDescriptor(id);
            table_objects[0][4] = child_method;  // the method name column
            table_objects[0][5] = child_method.getPackageName();  // the class name column
        }

        ReportTable table = new ReportTable(table_objects,
                column_names,
                ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("METHOD_TABLE_TITLE") );

        table.setTableHeader(null); // no header - no need to see the column titles in this middle table
        table.setTableCellRenderer(Bar.class, new MethodsTableRenderer(table));

        return table;
    }


    /** 
     * Get a table viewer for the method call parents.
     *
     * @param tree a <code>CallTree</code> value
     * @param id an integer representing the id of the selected method
     * @return an <code>ReportTable</code> value
     */

    public static ReportTable getParentTable(CallTree tree, int id) {
        String label = NbBundle.getMessage(CallTableFactory.class, "VALUE"); // NOI18N
        Object[][] table_objects;

        if (tree == null || !tree.isMethodActive(id)) {
            // A zero-row array that keeps the full column width, so the table still gets its six
            // headings.
            table_objects = new Object[0][ncolumns]; // no entry points
        } else {
            // get the parents of the current method
            int[] iparents = tree.getParents(id); // get a list of TNode indices for each of the node's parents

            // A parent list holding only index 0 is treated as having no caller and yields an
            // empty table; index 0 among several parents is still listed as a row.
            if (iparents.length == 1 && iparents[0] == 0) { // no parent
                table_objects = new Object[0][ncolumns];

            } else {
                long total_excl_wall = 0;
                BarGroup excl_wall_bgroup = new BarGroup(iparents.length);

                long total_wall = 0;
                BarGroup wall_bgroup = new BarGroup(iparents.length);

                long total_invocations = 0;
                BarGroup inv_bgroup = new BarGroup(iparents.length);

                table_objects = new Object[iparents.length][ncolumns]; // array with one row per parent

                for (int i = 0; i < iparents.length; i++) {
                    int parentIndex = iparents[i];

                    // Bars and totals are in nanoseconds, as in the overall table.
                    total_excl_wall += tree.getExclusiveNanoWallClockTime(parentIndex);
                    Bar excl_wall_bar = new Bar(tree.getExclusiveNanoWallClockTime(parentIndex),label);
                    excl_wall_bgroup.add(excl_wall_bar);

                    total_wall += tree.getNanoWallClockTime(parentIndex);
                    Bar wall_bar = new Bar(tree.getNanoWallClockTime(parentIndex),label);
                    wall_bgroup.add(wall_bar);

                    total_invocations += tree.getInvocationCount(parentIndex);
                    Bar inv_bar = new Bar(tree.getInvocationCount(parentIndex),label);
                    inv_bgroup.add(inv_bar);

                    Bar[] bars = {excl_wall_bar,wall_bar,inv_bar};
                    BarArray barArray = new BarArray(bars);

                    // Row i matches iparents[i], so rows follow the order in which getParents
                    // returns the callers.
                    table_objects[i][0] = barArray; // the bar column
                    table_objects[i][1] = new Double(tree.getExclusiveWallClockTime(parentIndex));  // the exclusive wall_clock time column
                    table_objects[i][2] = new Double(tree.getWallClockTime(parentIndex));  // the inclusive wall-clock time column
                    table_objects[i][3] = new Long(tree.getInvocationCount(parentIndex));  // the invocation count column
                    MethodDescriptor child_method = (MethodDescriptor)tree.getMethodDescriptor(parentIndex);
                    table_objects[i][4] = child_method;  // the method name column
                    table_objects[i][5] = child_method.getPackageName();  // the class name column

                }
                excl_wall_bgroup.setConstraints(0, total_excl_wall);
                wall_bgroup.setConstraints(0, total_wall);
                inv_bgroup.setConstraints(0, total_invocations);
            }
        }

        ReportTable table = new ReportTable(table_objects,
                column_names,
                ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("CALLERS_TABLE_TITLE") );

        MethodsTableRenderer renderer = new MethodsTableRenderer(table);
        table.setTableCellRenderer(BarArray.class, renderer);

        return table;
    }


    /**
     * Get a table of the methods called by the selected method.
     *
     * @param tree a <code>CallTree</code> value
     * @param id an integer representing the id of the selected method
     * @return a <code>ReportTable</code> value whose columns are those that apply to an individual method (%,excl,incl,calls,method etc).
     */
    public static ReportTable getChildTable(CallTree tree, int id) {
        String label = NbBundle.getMessage(CallTableFactory.class, "VALUE"); // NOI18N
        Object[][] table_objects;

        if (tree != null && tree.isMethodActive(id)) {
            MethodDescriptor method = tree.getMethodDescriptor(id); // look-up the method associated with the TNode row (index) passed into this method
            // Only the children of the method's first call node are listed, and the method must
            // have at least one call node, otherwise get(0) throws IndexOutOfBoundsException.
            CallNode call = (CallNode)method.getCalls().get(0);

            AbstractList children = call.getChildren();

            long total_excl_wall = 0;
            BarGroup excl_wall_bgroup = new BarGroup(children.size());

            long total_wall = 0;
            BarGroup wall_bgroup = new BarGroup(children.size());

            long total_invocations = 0;
            BarGroup inv_bgroup = new BarGroup(children.size());

            table_objects = new Object[children.size()][ncolumns]; // array with one row per child

            for (int i = 0; i < children.size(); i++) {
                CallNode child = (CallNode)children.get(i);

                total_excl_wall += child.getExclusiveNanoWallClockTime();
                Bar excl_wall_bar = new Bar(child.getExclusiveNanoWallClockTime(),label);
                excl_wall_bgroup.add(excl_wall_bar);

                total_wall += child.getNanoWallClockTime();
                Bar wall_bar = new Bar(child.getNanoWallClockTime(),label);
                wall_bgroup.add(wall_bar);

                total_invocations += child.getInvocationCount();
                Bar inv_bar = new Bar(child.getInvocationCount(),label);
                inv_bgroup.add(inv_bar);

                Bar[] bars = {excl_wall_bar,wall_bar,inv_bar};
                BarArray barArray = new BarArray(bars);

                table_objects[i][0] = barArray; // the bar column
                table_objects[i][1] = new Double(child.getExclusiveWallClockTime());  // the exclusive wall_clock time column
                table_objects[i][2] = new Double(child.getWallClockTime());  // the inclusive wall-clock time column
                table_objects[i][3] = new Long(child.getInvocationCount());  // the invocation count column
                // The child node's index maps it back to its method in the tree, which supplies
                // the descriptor and package name.
                MethodDescriptor child_method = (MethodDescriptor)tree.getMethodDescriptor(child.getIndex());
                table_objects[i][4] = child_method;  // the method name column
                table_objects[i][5] = child_method.getPackageName();  // the class name column
            }
            excl_wall_bgroup.setConstraints(0, total_excl_wall);
            wall_bgroup.setConstraints(0, total_wall);
            inv_bgroup.setConstraints(0, total_invocations);
        } else {
            // A null tree or inactive id gives an empty callee table rather than an error.
            table_objects = new Object[0][ncolumns]; // no children
        }

        ReportTable table = new ReportTable(table_objects,
                column_names,
                ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("CALLEES_TABLE_TITLE") );

        MethodsTableRenderer renderer = new MethodsTableRenderer(table);
        table.setTableCellRenderer(BarArray.class, renderer);

        // The header is hidden because the callee table sits below the caller table, whose header
        // already shows the columns.
        table.setTableHeader(null); // no header - no need for column titles

        return table;
    }

    /**
     * A convenience method for getting a caller/callee panel that contains tables for all the
     * callers and callees of the current method.
     *
     * @param tree a <code>CallTree</code> value
     * @param id an integer representing the id of the selected method
     * @return a <code>JComponent</code> value composed of the parent, child and method tables.
     */
    public static JComponent getCallerCalleeComponent(CallTree tree, int id) {
        JComponent panel = new JPanel();

        // The parent, single-method and child tables are stacked top to bottom in the order they
        // are added.
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS)); // an aggregation of CallTables vertically

        // The order matters because only the parent table keeps its header; stacked on top, it
        // labels the columns for the single-method and callee tables below, which both hide
        // theirs.
        panel.add(getParentTable(tree,id));
        panel.add(getSingleMethodTable(tree,id));
        panel.add(getChildTable(tree,id));

        return panel;
    }
}
