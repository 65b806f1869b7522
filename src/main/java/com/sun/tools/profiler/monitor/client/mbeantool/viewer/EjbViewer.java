/*
 * Shows one EJB as a titled panel of its pool and cache figures, placed above a methods view. The
 * constructor sorts the bean node's children by their type property into the methods, pool and
 * cache nodes. setupGUI then builds a BeanPoolViewer, BeanCacheViewer or BeanMethodsViewer for
 * each node that was found. Both gatherStats and redraw are empty, so this viewer itself refreshes
 * nothing after construction.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.datatable.ReportTable;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

public class EjbViewer extends Viewer {
    
    private MBeanWrapper ejb = null;
    private MBeanNode ejbNode = null;
    private MBeanNode methodsNode = null;
    private MBeanNode poolNode = null;
    private MBeanNode cacheNode = null;
    
    private ReportTable methodsTable = null;
    
    private String columnNames[] = {
        NbBundle.getMessage(EjbViewer.class, "METHOD"),
        NbBundle.getMessage(EjbViewer.class, "PROC_TIME_SEC"),
        NbBundle.getMessage(EjbViewer.class, "CALL_COUNT"),
        NbBundle.getMessage(EjbViewer.class, "ERROR_COUNT"),
    };
    
    private BeanPoolViewer poolView = null;
    private BeanMethodsViewer methodsView = null;
    private BeanCacheViewer cacheView = null;
    
    private final int numberOfBarGroups = 3;
    
    private Object[][] data = null;
    
    public EjbViewer(MBeanNode ejbNode) {
        super(ejbNode);
        this.ejbNode = ejbNode;
        Enumeration nodes = ejbNode.getChildren().nodes();
        while(nodes.hasMoreElements()){
            MBeanNode node = (MBeanNode)nodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper)node.getBean();
            String type = mbean.getProperty("type");
            // A child with no "type" is skipped; the remaining children are still looked at.
            if(type==null) continue;
            // If two children share a type, the later one in enumeration order overwrites the
            // earlier, so only the last is shown; a type other than these three is ignored.
            if(type.equals("bean-methods")){
                methodsNode = node;
                continue;
            }
            if(type.equals("bean-pool")){
                poolNode = node;
                continue;
            }
            if(type.equals("bean-cache")){
                cacheNode = node;
                continue;
            }
        }
        setupGUI();
    }
    
    public String getDisplayName() {
        if (displayName == null) {
            return NbBundle.getMessage(EjbViewer.class, "EJB");
        }
        return displayName;
    }

    /**
     * Empty: the child views are built once in setupGUI, and this viewer gathers no figures of its
     * own.
     */
    private void gatherStats(){}
    
    public void redraw() {
    }
    
    private void setupGUI(){
        TitledBorder title1 = BorderFactory.createTitledBorder(
                NbBundle.getMessage(EjbViewer.class, "EJB_Statistics"));
        JPanel topPanel = new JPanel(new BorderLayout());
        topPanel.setBackground(Color.white);
        topPanel.setBorder(title1);
        // Each view is built only when its node was found.
        if(poolNode!=null){
            poolView = new BeanPoolViewer(poolNode);
            topPanel.add(poolView, BorderLayout.NORTH);
        }
        if(cacheNode!=null){
            cacheView = new BeanCacheViewer(cacheNode);
            topPanel.add(cacheView, BorderLayout.SOUTH);
        }
        // The layout is set after topPanel is filled but before anything is added to this panel,
        // so the NORTH and CENTER constraints below take effect.
        setLayout(new BorderLayout());
        add(topPanel, BorderLayout.NORTH);
        // Without a methods child the CENTER area stays empty and only the statistics panel shows.
        if(methodsNode!=null){
            methodsView = new BeanMethodsViewer(methodsNode);
            add(methodsView, BorderLayout.CENTER);
        }
    }
}
