package com.sun.tools.profiler.awt.calltree;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.awt.datatable.ReportTable;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws the Bar cells of a table, and the BarArray cells of a method table: the bar of the
 * column the table is sorted by (column n shows bar n-1), or the first bar while the table is
 * not sorted.
 */
public class MethodsTableRenderer implements TableCellRenderer {
    private ReportTable table;
    private static final JLabel empty = new JLabel();

    /**
     * @param table the table whose sorted column picks the bar.
     */
    public MethodsTableRenderer(ReportTable table) {
        this.table = table;
    }

    public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        if (value instanceof Bar) {
            return getBarComponent((Bar) value);
        }
        Bar[] bars = ((BarArray) value).getBars();
        int i = Math.max(table.getSortedColumn() - 1, 0);
        return getBarComponent(i < bars.length ? bars[i] : null);
    }

    /**
     * The cell drawing shared by every table with Bar cells: the bar itself, with its labelled
     * values as tooltip, or an empty cell for null.
     * @param bar the bar, or null.
     * @return the component that draws the cell.
     */
    public static Component getBarComponent(Bar bar) {
        if (bar == null) {
            return empty;
        }
        bar.setToolTipText(bar.getFormattedLimits());
        return bar;
    }
}
