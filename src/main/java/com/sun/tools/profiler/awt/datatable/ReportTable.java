package com.sun.tools.profiler.awt.datatable;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * A titled table of report rows. A sortable table sorts its rows when a column heading is
 * clicked; sorting reorders the rows of the model itself, so a view row is always the model row
 * of the same number. Cells are drawn by the renderer registered for the class of their value.
 */
public class ReportTable extends JPanel {
    private DefaultTableModel model;
    private JTable table;
    private JScrollPane scroll;
    private boolean sortable;
    private boolean[] columnSortable;
    /** The column the rows are sorted by, or -1 while they keep their order of arrival. */
    private int sortedColumn = -1;
    private boolean descending = true;
    private Map renderers = new HashMap();

    /**
     * Creates a sortable table.
     * @param data the rows.
     * @param cols the column headings.
     * @param title the title shown above the table, or null for none.
     */
    public ReportTable(Object[][] data, String[] cols, String title) {
        this(data, cols, title, true);
    }

    /**
     * Creates a table.
     * @param data the rows.
     * @param cols the column headings.
     * @param title the title shown above the table, or null for none.
     * @param sortable whether clicking a heading sorts the rows.
     */
    public ReportTable(Object[][] data, String[] cols, String title, boolean sortable) {
        this.sortable = sortable;
        columnSortable = new boolean[cols.length];
        for (int i = 0; i < cols.length; i++) {
            columnSortable[i] = true;
        }
        model = new DefaultTableModel(data, cols) {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        table = new JTable(model) {
            public TableCellRenderer getCellRenderer(int row, int col) {
                Object value = getValueAt(row, col);
                TableCellRenderer r = (value == null) ? null : (TableCellRenderer) renderers.get(value.getClass());
                return (r != null) ? r : super.getCellRenderer(row, col);
            }
        };
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int col = table.convertColumnIndexToModel(table.getTableHeader().columnAtPoint(e.getPoint()));
                if (col >= 0) {
                    sort(col, (col == sortedColumn) ? !descending : true);
                }
            }
        });
        setLayout(new BorderLayout());
        if (title != null) {
            add(new JLabel(title), BorderLayout.NORTH);
        }
        scroll = new JScrollPane(table);
        add(scroll, BorderLayout.CENTER);
    }

    /**
     * @return the table inside this panel.
     */
    public JTable getTable() {
        return table;
    }

    /**
     * @return the column the rows are sorted by, or -1 if they are not sorted.
     */
    public int getSortedColumn() {
        return sortedColumn;
    }

    /**
     * Lets a column be sorted on or not.
     * @param col the column.
     * @param b true if the column may be sorted on.
     */
    public void setColumnSortable(int col, boolean b) {
        columnSortable[col] = b;
    }

    /**
     * Sorts the rows on the first sortable column, greatest first.
     */
    public void defaultSort() {
        for (int i = 0; i < columnSortable.length; i++) {
            if (columnSortable[i]) {
                sort(i, true);
                return;
            }
        }
    }

    private void sort(final int col, boolean desc) {
        if (!sortable || !columnSortable[col]) {
            return;
        }
        sortedColumn = col;
        descending = desc;
        Comparator c = new Comparator() {
            public int compare(Object r1, Object r2) {
                Object a = ((List) r1).get(col);
                Object b = ((List) r2).get(col);
                if (a == null || b == null) {
                    return (a == null ? 0 : 1) - (b == null ? 0 : 1);
                }
                if (a instanceof Comparable && a.getClass() == b.getClass()) {
                    return ((Comparable) a).compareTo(b);
                }
                return a.toString().compareTo(b.toString());
            }
        };
        Collections.sort(model.getDataVector(), desc ? Collections.reverseOrder(c) : c);
        model.fireTableDataChanged();
        repaint();
    }

    /**
     * Sets the header of the table; null shows no header.
     * @param header the header.
     */
    public void setTableHeader(JTableHeader header) {
        table.setTableHeader(header);
        scroll.setColumnHeaderView(header);
    }

    /**
     * Draws the cells holding values of the given class with the given renderer.
     * @param valueClass the class of the cell values.
     * @param renderer the renderer.
     */
    public void setTableCellRenderer(Class valueClass, TableCellRenderer renderer) {
        renderers.put(valueClass, renderer);
    }

    /**
     * Finds a value in a column.
     * @param o the value.
     * @param col the column.
     * @return the first row holding the value, or -1.
     */
    public int findObject(Object o, int col) {
        for (int i = 0; i < model.getRowCount(); i++) {
            if (o.equals(model.getValueAt(i, col))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Selects one row.
     * @param row the row, or -1 to clear the selection.
     */
    public void setSelectedRow(int row) {
        setSelectedRows(new int[] {row});
    }

    /**
     * Selects rows; rows below 0 are left out.
     * @param rows the rows.
     */
    public void setSelectedRows(int[] rows) {
        table.clearSelection();
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] >= 0) {
                table.addRowSelectionInterval(rows[i], rows[i]);
                table.scrollRectToVisible(table.getCellRect(rows[i], 0, true));
            }
        }
    }

    /**
     * Adds a row at the end.
     * @param row the row.
     */
    public void updateTableData(Object[] row) {
        model.addRow(row);
    }

    /**
     * Replaces all rows, keeping the sort.
     * @param rows the new rows.
     */
    public void updateTableData(Object[][] rows) {
        model.setRowCount(0);
        for (int i = 0; i < rows.length; i++) {
            model.addRow(rows[i]);
        }
        if (sortedColumn >= 0) {
            sort(sortedColumn, descending);
        }
    }

    /**
     * Removes the selected rows.
     */
    public void removeSelectedRows() {
        int[] rows = table.getSelectedRows();
        for (int i = rows.length - 1; i >= 0; i--) {
            model.removeRow(rows[i]);
        }
    }
}
