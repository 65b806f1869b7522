package com.sun.tools.profiler.monitor.client.mbeantool.viewer.util;

import com.sun.tools.profiler.awt.bar.Bar;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws the Bar cells of a viewer's table, as the call-tree tables draw theirs.
 */
public class MethodsTableRenderer implements TableCellRenderer {

    /**
     * The Bar of the cell, with its values as tooltip.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        return com.sun.tools.profiler.awt.calltree.MethodsTableRenderer.getBarComponent((Bar) value);
    }
}
