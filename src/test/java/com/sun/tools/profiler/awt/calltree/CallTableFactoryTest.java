/*
 * Checks the tables CallTableFactory builds from the shared sample tree: the overall table's
 * default order and its re-sort on a heading click, and the caller, method and callee panel. Each
 * check also reads back the Bar drawn in column 0 to see which values it scales. Header clicks are
 * synthesized events, so no window has to be shown.
 */
package com.sun.tools.profiler.awt.calltree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.awt.datatable.ReportTable;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

import org.junit.Test;

public class CallTableFactoryTest {

    /**
     * Renders column 0 of the given view row through the table's own renderer, the way painting
     * would, and casts the result to Bar.
     */
    private static Bar barOf(ReportTable t, int row) {
        JTable table = t.getTable();
        return (Bar) table.getCellRenderer(row, 0).getTableCellRendererComponent(
                table, table.getValueAt(row, 0), false, false, row, 0);
    }

    private static void clickHeading(ReportTable t, int col) {
        JTableHeader h = t.getTable().getTableHeader();
        // Aims 5 px inside the heading's left edge so the event lands on that column.
        int x = h.getHeaderRect(col).x + 5;
        h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_CLICKED, 0L, 0, x, 5, 1, false));
    }

    @Test
    public void overallTableSortsModelRowsAndDrawsTheSortedColumnsBar() {
        ReportTable t = CallTableFactory.getOverallTable(CallTreeTest.sample());
        TableModel m = t.getTable().getModel();
        assertEquals(3, m.getRowCount());
        // default sort: exclusive time, greatest first
        assertEquals("Cart.save", m.getValueAt(0, 4).toString());
        // Exclusive times are save 1.2 s, load 0.6 s (two 0.3 s calls) and service 2 - 0.6 - 1.2 =
        // 0.2 s, hence save first and service last; the bar scales 1.2 s against the 2 s total.
        assertEquals("1.2", m.getValueAt(0, 1).toString());
        assertEquals("0.2", m.getValueAt(2, 1).toString());
        assertEquals("shop.web.Front", m.getValueAt(2, 5));
        Bar bar = barOf(t, 0);
        assertEquals(1200000000L, bar.getGreatestComponentValue());
        assertEquals(2000000000L, bar.getSup());

        // Column 3 holds invocation counts, load 2, service 1 and save 1, summing to the 4 the bar
        // now uses as its whole; a second click on the same heading reverses the order.
        clickHeading(t, 3);
        assertEquals("Cart.load", m.getValueAt(0, 4).toString());
        assertEquals(2L, m.getValueAt(0, 3));
        assertEquals(2L, barOf(t, 0).getGreatestComponentValue());
        assertEquals(4L, barOf(t, 0).getSup());
        clickHeading(t, 3);
        assertEquals("Cart.load", m.getValueAt(2, 4).toString());
    }

    @Test
    public void callerAndCalleeBarsKeepTimesUnderASecond() {
        CallTree tree = CallTreeTest.sample();
        JComponent panel = CallTableFactory.getCallerCalleeComponent(tree, 1);
        ReportTable callers = (ReportTable) panel.getComponent(0);
        ReportTable method = (ReportTable) panel.getComponent(1);
        ReportTable callees = (ReportTable) panel.getComponent(2);
        assertEquals(0, callers.getTable().getRowCount());
        assertSame(tree.getMethodDescriptor(1), method.getTable().getValueAt(0, 4));
        assertEquals(2, callees.getTable().getRowCount());
        assertEquals("Cart.load", callees.getTable().getValueAt(0, 4).toString());
        Bar load = barOf(callees, 0);
        // load's 0.6 s is measured against 1.8 s, the sum of service's callees (0.6 + 1.2).
        assertEquals(600000000L, load.getGreatestComponentValue());
        assertEquals(1800000000L, load.getSup());

        callers = (ReportTable) CallTableFactory.getCallerCalleeComponent(tree, 4).getComponent(0);
        assertEquals("Front.service", callers.getTable().getValueAt(0, 4).toString());
        assertEquals(200000000L, barOf(callers, 0).getGreatestComponentValue());
    }
}
