package com.sun.tools.profiler.monitor.client;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.openide.nodes.Node;

/**
 * Shows a transaction node in the table of transactions by its display name.
 */
public class ServletTableRenderer extends DefaultTableCellRenderer {

    /**
     * Renders the node in the cell by its display name.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof Node) {
            value = ((Node) value).getDisplayName();
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
