package com.sun.tools.profiler.monitor.client.mbeantool.viewer.util;

import com.sun.tools.profiler.awt.bar.Bar;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a table cell holding a Bar: the bar itself, its limits as tooltip.
 */
public class MethodsTableRenderer implements TableCellRenderer {

    /**
     * The Bar of the cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        Bar bar = (Bar) value;
        bar.setToolTipText(bar.getFormattedLimits());
        return bar;
    }
}
