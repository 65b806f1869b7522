/*
 * Stand-in for org.openide.explorer.ExplorerPanel of the NetBeans Open APIs, which the served
 * NetBeans no longer has: a top component that is an explorer manager provider, so that the
 * explorer views placed in it find their manager, and whose activated nodes follow the manager's
 * selected nodes, so that the node actions of its views act on the selection.
 */
package org.openide.explorer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.windows.TopComponent;

public class ExplorerPanel extends TopComponent implements ExplorerManager.Provider {

    private final ExplorerManager manager;

    /** Creates the panel with its own explorer manager. */
    public ExplorerPanel() {
        manager = new ExplorerManager();
        manager.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (ExplorerManager.PROP_SELECTED_NODES.equals(evt.getPropertyName())) {
                    setActivatedNodes(manager.getSelectedNodes());
                }
            }
        });
    }

    /** The panel's explorer manager, always the same one. */
    public ExplorerManager getExplorerManager() {
        return manager;
    }

    /** The panel is not kept between sessions. */
    public int getPersistenceType() {
        return PERSISTENCE_NEVER;
    }
}
