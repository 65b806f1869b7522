/*
 * Exercises ReportTable without a window: appending rows to an unsortable table, searching and
 * removing selected rows, and replacing all rows of a sorted table when one row is entirely null.
 */
package com.sun.tools.profiler.awt.datatable;

import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.Test;

public class ReportTableTest {

    @Test
    public void unsortableTableKeepsArrivalOrderAndRemovesSelection() {
        ReportTable t = new ReportTable(new Object[0][2], new String[] {"time", "name"}, null, false);
        t.updateTableData(new Object[] {Long.valueOf(5), "a"});
        t.updateTableData(new Object[] {Long.valueOf(9), "b"});
        t.updateTableData(new Object[] {Long.valueOf(7), "c"});
        // With sorting turned off by the last constructor argument, defaultSort leaves rows in
        // arrival order, so b stays at index 1.
        t.defaultSort();
        assertEquals(1, t.findObject("b", 1));
        assertEquals(-1, t.findObject("x", 1));

        t.setSelectedRows(new int[] {0, 2});
        t.removeSelectedRows();
        assertEquals(1, t.getTable().getRowCount());
        assertEquals("b", t.getTable().getValueAt(0, 1));
        t.setSelectedRow(-1);
        assertEquals(-1, t.getTable().getSelectedRow());
    }

    @Test
    public void replacedRowsWithEmptyCellsStaySorted() {
        ReportTable t = new ReportTable(new Object[0][2], new String[] {"time", "name"}, "title");
        t.defaultSort();
        // defaultSort is set before any data arrives, yet the replaced rows must come out by time,
        // greatest first, with the all-null row last.
        t.updateTableData(new Object[][] {
            {new SortableNanoDisplayString(9000000000L), "a"},
            {null, null},
            {new SortableNanoDisplayString(10000000000L), "b"}});
        JTable table = t.getTable();
        assertEquals("b", table.getValueAt(0, 1));
        assertEquals("10.0", table.getValueAt(0, 0).toString());
        assertEquals("9.0", table.getValueAt(1, 0).toString());
        assertEquals(null, table.getValueAt(2, 0));
    }
}
