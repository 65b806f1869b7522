/*
 * Draws a call tree as a bar graph: each call node becomes a MethodBar whose horizontal span is
 * its wall-clock time and whose row is its call depth, with children centred under their parent's
 * span. initializePanel builds the whole view (bars, axes, a list of the selected bar's call
 * stack, a split pane, a toolbar and a popup), and every navigation step calls removeAll() and
 * then initializePanel again with a new list of top-level nodes. The Vector history and
 * historyIndex record those node lists for back and forward. The zoom field is shared state: the
 * zoom controls and the marquee change it, adjustHorizontalScroll sizes horScroll to match, and
 * the nested layout manager reads both zoom and horScroll to place or hide each bar on every
 * relayout.
 */
package com.sun.tools.profiler.awt.calltree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import org.openide.util.NbBundle;

public class BarCallGraphPanel extends JPanel {
  /**
   * Only the initial size given to barPanel; the layout manager works from the panel's real size.
   */
  int width = 400;
  int height = 400;
  static final int BAR_SPACER = 3;
  JPopupMenu popup;
  /**
   * Horizontal magnification: 1 fits the whole timeline into the panel width, and above 1
   * horScroll picks the visible slice. The layout manager, the zoom renderer and the zoom-out
   * controls all read it, and every rebuild resets it to 1.
   */
  float zoom = 1;

  JPanel barPanel;

  JButton zoomInButton;
  JButton zoomOutButton;
  JButton backButton;
  JButton forwardButton;
  JScrollBar horScroll;
  JList list;
  JMenuItem zoomOutItem;
  JMenuItem zoomInItem;
  JSplitPane split_pane;

  /**
   * Static, so this selection is shared by every panel instance; the next single click restores
   * the raised border of whichever bar is held here.
   */
  static MethodBar lastBarSelected = null;
  MethodBar selectedBar = null;
  static Color lastSelectedColor = null;
  static final Color selectedColor = Color.cyan;
  CallTree tree;
  JScrollPane listScroll;
  /**
   * Each entry is a node list once passed to initializePanel; historyIndex points at the entry
   * being shown, and back and forward move it.
   */
  Vector history = null;
  int historyIndex = 0;
  JComboBox zoomCombo;
  int maxZoomIndex = 0;

  /**
   * Pointer position at the last press, used as the fixed corner of the marquee.
   */
  int pressx = 0;
  int pressy = 0;
  /**
   * True once a marquee rectangle has been XOR-drawn and must be erased before the next one is
   * drawn.
   */
  boolean drug = false;
  /**
   * Last accepted drag position, the moving corner of the marquee.
   */
  int dragx = 1;
  int dragy = 1;
  /**
   * Written by the layout manager on every layout: the height of the bar area above the time axis
   * and the width of the depth axis. The marquee code uses them to clip drags and to turn x into
   * graph coordinates.
   */
  int barGraphHeight;
  int barGraphX;
  /**
   * Set by the marquee toolbar button and cleared on the next release, so it covers one
   * press-drag-release.
   */
  boolean interZoom = false;

  private static ImageIcon zoomInIcon;
  private static ImageIcon zoomOutIcon;
  private static ImageIcon zoomInterIcon;
  private static ImageIcon backIcon;
  private static ImageIcon forwardIcon;
  private static ImageIcon resetIcon;

  static{
        // A failure is only printed to standard output; any icon not yet assigned when the
        // exception is thrown stays null.
        try{
            zoomInIcon=new ImageIcon(BarCallGraphPanel.class.
              getResource("/com/sun/tools/profiler/nonsource/ZoomIn16.gif"));
            zoomOutIcon=new ImageIcon(BarCallGraphPanel.class.
              getResource("/com/sun/tools/profiler/nonsource/ZoomOut16.gif"));
            zoomInterIcon=new ImageIcon(BarCallGraphPanel.class.
              getResource("/com/sun/tools/profiler/nonsource/zoommarque.gif"));
            backIcon=new ImageIcon(BarCallGraphPanel.class.
              getResource("/com/sun/tools/profiler/nonsource/Back16.gif"));
            forwardIcon=new ImageIcon(BarCallGraphPanel.class.
              getResource("/com/sun/tools/profiler/nonsource/Forward16.gif"));
            resetIcon=new ImageIcon(BarCallGraphPanel.class.
              getResource("/com/sun/tools/profiler/nonsource/fittopage.gif"));
        }catch(Exception ex){
            System.out.println(ResourceBundle.getBundle
            ("com/sun/tools/profiler/awt/calltree/Bundle").
              getString("ICON_ERROR_MESSAGE"));
        }
    }

    /**
     * history is created only after initializePanel returns, so while the first view is built the
     * toolbar code sees history == null and disables both back and forward. The root's children
     * list becomes entry 0.
     */
    public BarCallGraphPanel (CallTree t) {
        tree = t;
        initializePanel(tree.getRootNode().getChildren());
        history = new Vector();
        history.add(tree.getRootNode().getChildren());
    }

    /**
     * Starts the view at a single node instead of the root's children; the one-element list is
     * both the first view and history entry 0.
     */
    public BarCallGraphPanel(CallTree t, CallNode node){
        tree=t;
        ArrayList l=new ArrayList();
        l.add(node);
        initializePanel(l);
        history=new Vector();
        history.add(l);
    }

    /**
     * Builds the whole UI for a list of top-level call nodes. It runs again after removeAll() each
     * time the view changes (double click, back, forward, reset), and each run creates new bars,
     * scrollbar, list, split pane, toolbar buttons and popup, replacing the fields that point at
     * them. Callers that rebuild set zoom back to 1 first.
     */
    public void initializePanel (AbstractList nodes) {
        barPanel = new JPanel();
        barPanel.setSize(width, height);
        barPanel.setBorder(new EtchedBorder());

        MethodBar.resetColor();

        MethodBar defaultBar = null;

        // The popup is created before the empty-input check. With null or no nodes the method
        // returns leaving only an empty barPanel and the popup: no scrollbar, list or toolbar is
        // built, and barPanel is not added to this panel.
        setPopup();

        //handle no nodes.
        if (nodes==null || nodes.size()==0)
            return;

        //start constructing the view
        barPanel.setLayout(new BarCallGraphLayoutManager());
	// On resize, adjustHorizontalScroll gets the same old and new zoom, so it only rescales the
	// scrollbar to the new width and does not recentre the view.
	barPanel.addComponentListener(new ComponentListener() {
	  public void componentHidden(ComponentEvent e) {}
	  public void componentMoved(ComponentEvent e) {}
	  public void componentResized(ComponentEvent e) {
	    Dimension d=barPanel.getSize();
	    int value=horScroll.getValue();
	    int half=horScroll.getVisibleAmount()/2;
	    adjustHorizontalScroll(d, zoom, zoom, value+half);
	  }
	  public void componentShown(ComponentEvent e) {}
	});
        /**
         *Listener shared by all bars (all instances of MethodBar): a single
         *click selects the bar and lists its call stack, a double click
         *shows the bar's call node as the new root.
        */
        MouseListener barListener = new MouseListener () {
          // A single click moves the selection border to this bar, fills the stack list and
          // resizes the split so the whole list shows.
          public void mouseClicked (MouseEvent e) {
            if (e.getClickCount()==1) {
              if (lastBarSelected != null) {
                lastBarSelected.setBorder(new BevelBorder(BevelBorder.
                                                          RAISED));
              }
              MethodBar bar = (MethodBar) e.getComponent();
	      lastBarSelected = bar;
              lastSelectedColor = bar.getBackground();
              bar.setBorder(
                    new BevelBorder(BevelBorder.LOWERED,
                                    selectedColor,
                                    selectedColor));
              selectedBar = bar;
              // The stack has depth+1 frames. The array is filled from its last slot backwards
              // while walking up parent nodes, so index 0 is the outermost call. For example, a
              // bar at depth 2 gives [grandparent, parent, bar], and index 2 is selected.
              int stacksize = bar.getDepth()+1;
              Object listobjs[] = new Object[stacksize];
              CallNode  call = bar.getCallNode();

              for (int i=stacksize-1;i>=0;i--){
                listobjs[i] = (call.getMethod().fullName());
                call = call.getParentNode();
              }
              list.setListData(listobjs);
              list.setSelectedIndex(stacksize - 1);
              list.ensureIndexIsVisible(stacksize - 1);
              list.revalidate();
	      int scrollsize=0;//leave room for the list's horizontal scrollbar
	      if(listScroll.getHorizontalScrollBar().isShowing())
		scrollsize=listScroll.getHorizontalScrollBar().getSize().height;
              // The divider is set to the list's full preferred height plus its horizontal
              // scrollbar when one is showing, so no frame is cut off.
              split_pane.setDividerLocation(list.getPreferredSize().height +
                                             4 + scrollsize);
              split_pane.revalidate();
              revalidate();
            }else
             if (e.getClickCount()==2) {
               // Swing delivers a click with count 1 before the one with count 2, so by now the
               // bar is already selected and listed. This branch then rebuilds the view with the
               // bar's call node as the only root.
               MethodBar bar = (MethodBar) e.getSource();
               ArrayList l = new ArrayList();
               l.add(bar.getCallNode());
               removeAll();
               zoom=1;
               initializePanel(l);
              //handle the history
              if(historyIndex < history.size()){
                // Drops every history entry after the current one before appending. For example,
                // history [A,B,C] with historyIndex 1 after one Back becomes [A,B,D] with index 2
                // after double clicking D. initializePanel ran before this update, so the new
                // buttons' enabled states are corrected here.
                while(history.size() > historyIndex+1)
                  history.removeElementAt(historyIndex+1);
		forwardButton.setEnabled(false);
              }
              history.add(l);
              historyIndex++;
              backButton.setEnabled(true);
              revalidate();
            }
          }
          public void mouseEntered (MouseEvent e) {}
          public void mouseExited (MouseEvent e) {}
	  public void mouseReleased(MouseEvent e){}
	  public void mousePressed(MouseEvent e){}
        };

        ArrayList children = new ArrayList();
        long start_time = 0;

        //create all top bars(bars at depth 0)
        for (int i=0;i<nodes.size();i++) {
          // Top-level nodes are laid end to end on the time axis, and each bar covers an inclusive
          // nanosecond range. For example, times 5 and 3 give ranges 0..4 and 5..7.
          CallNode node = (CallNode)nodes.get(i);
          node.getMethod();
          long max_time = node.getNanoWallClockTime();
          MethodBar topbar = new MethodBar(node, 0, start_time, start_time + max_time - 1);
          // The first top bar starts selected with the lowered cyan border, and its method becomes
          // the only entry of the stack list.
          if (i==0) {
	    //make this the selected bar at the first bar created
	    lastBarSelected = topbar;
	    lastSelectedColor = topbar.getBackground();
	    topbar.setBorder(new BevelBorder(BevelBorder.LOWERED, selectedColor, selectedColor));
	    selectedBar = topbar;
	    defaultBar = topbar;
	  }
          start_time += max_time;
          topbar.addMouseListener(barListener);
          barPanel.add(topbar);
          children.add(topbar);
        }

        //create all other children bars based on parent bars.
        while (children.size() != 0) {
	  // Breadth-first: each pass creates the bars for one level deeper from the previous pass's
	  // bars, and the loop stops once a level has no children. Bars therefore reach barPanel level
	  // by level.
	  ArrayList new_bars = new ArrayList();
	  for (int i=0;i<children.size() ;i++) {
            MethodBar pbar = (MethodBar)children.get(i);
            CallNode call = pbar.getCallNode();
            AbstractList newcalls =  call.getChildren();
            long childtime = 0;
          //calculate the time taken by all the children
            for (int j=0;j<newcalls.size(); j++) {
              childtime += ((CallNode)newcalls.get(j)).getNanoWallClockTime();
            }
            // The children's total time is centred inside the parent's duration. For example, a
            // parent starting at 1000 with duration 100 and children totalling 60 gives childstart
            // 1020, and the children then follow one another like the top bars. If the children
            // total more than the duration, the offset is negative and they start before the
            // parent.
            long childstart = pbar.getStartTime() + (pbar.getDuration() - childtime)/2; //include start offset
            for (int j=0;j<newcalls.size();j++) {
              CallNode childcall = (CallNode)newcalls.get(j);
              long iend = childstart + childcall.getNanoWallClockTime();
              MethodBar newbar = new MethodBar(childcall, pbar.getDepth()+1, childstart, iend - 1);
              newbar.addMouseListener(barListener);
              childstart = iend;
              barPanel.add(newbar);
              new_bars.add(newbar);
            }
          }
	  children = new_bars;
        }

        //scrollbars

        horScroll = new JScrollBar(JScrollBar.HORIZONTAL);
        // Hidden while zoom is 1; adjustHorizontalScroll shows it once zoom exceeds 1. Every
        // change triggers a relayout, because bar positions are computed from its value rather
        // than by scrolling barPanel.
        horScroll.setVisible(false);
        horScroll.addAdjustmentListener(new AdjustmentListener(){
	  public void adjustmentValueChanged(AdjustmentEvent e){
	    barPanel.revalidate();
	  }
	});

        //list of methods
        list = new JList();
        // defaultBar is non-null here, because the empty-input case returned earlier.
        Vector v2 = new Vector(1);
        v2.add(defaultBar.getCallNode().getMethod().fullName());
        list.setListData(v2);
        list.setSelectedIndex(0);
        list.revalidate();
        list.setBackground(barPanel.getBackground());
        list.setBorder(new EtchedBorder());

	//axes
	barPanel.add(new HorizontalAxis());
	// The axes are added after all bars. The layout manager tells them apart from bars by type and
	// needs exactly these two next to the MethodBars.
	barPanel.add(new VerticalAxis(2));

        // Only vertical scrolling is left to the scroll pane; horizontal panning goes through
        // horScroll and the layout manager.
        JScrollPane barScroll=new JScrollPane(barPanel, JScrollPane.
                                                  VERTICAL_SCROLLBAR_AS_NEEDED,
                                                  JScrollPane.
                                                  HORIZONTAL_SCROLLBAR_NEVER);

        JPanel tmpPanel = new JPanel();
        tmpPanel.setLayout(new BorderLayout());
        tmpPanel.add(barScroll, BorderLayout.CENTER);
        tmpPanel.add(horScroll, BorderLayout.SOUTH);

        listScroll = new JScrollPane(list);

        split_pane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, listScroll,
                                                              tmpPanel);
        // At first the divider leaves room only for the one-line list.
        split_pane.setDividerLocation(listScroll.getMinimumSize().height + 4);

        setLayout(new BorderLayout());
        add(split_pane, BorderLayout.CENTER);

        //toolbar buttons
        JToolBar toolbar = new JToolBar();

        // During the first build history is still null, so back and forward start disabled. On
        // later builds their enabled state comes from historyIndex at the time of the call.
        backButton = new JButton(backIcon);
        backButton.setToolTipText(NbBundle.getMessage(
                                  BarCallGraphPanel.class, "BACK_TOOLTIP"));
        //back button disabled for 1st pane.
        if(history == null || historyIndex == 0)
          backButton.setEnabled(false);
        backButton.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
	    // Back and forward move historyIndex before rebuilding and leave history unchanged, so the
	    // new buttons come out enabled or disabled correctly for the new position.
	    AbstractList l=(AbstractList)history.get(historyIndex-1);
	    historyIndex--;
	    removeAll();
	    zoom=1;
	    initializePanel(l);
	    revalidate();
          }
        });
        toolbar.add(backButton);

        forwardButton=new JButton(forwardIcon);
        forwardButton.setToolTipText(NbBundle.getMessage(BarCallGraphPanel.class
	                             , "Forward"));
        if(history==null || historyIndex==(history.size()-1))
          forwardButton.setEnabled(false);
        forwardButton.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
	    AbstractList l=(AbstractList)history.get(historyIndex+1);
	    historyIndex++;
	    removeAll();
	    zoom=1;
	    initializePanel(l);
	    revalidate();
          }
        });
        toolbar.add(forwardButton);

        zoomInButton = new JButton(zoomInIcon);
        zoomInButton.setToolTipText(NbBundle.getMessage(BarCallGraphPanel.
                                    class, "ZOOM_IN_TOOLTIP"));
        zoomInButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            zoomIn();
          }
        });
        toolbar.add(zoomInButton);

        zoomOutButton = new JButton(zoomOutIcon);
        zoomOutButton.setToolTipText(NbBundle.getMessage(
                                     BarCallGraphPanel.class,
                                     "ZOOM_OUT_TOOLTIP"));
        zoomOutButton.setEnabled(false);
        zoomOutButton.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
	    zoomOut();
          }
        });
        toolbar.add(zoomOutButton);

	JButton button=new JButton(zoomInterIcon);
        button.setToolTipText(NbBundle.getMessage(BarCallGraphPanel.class,
	                      "ZOOM_MARQUE_TOOLTIP"));
	button.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
	    // The next press, drag and release on barPanel now selects a time range to zoom into.
	    interZoom = true;//activate interactive zoom
	    barPanel.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
          }
        });
        toolbar.add(button);

	button=new JButton(resetIcon);
        button.setToolTipText(NbBundle.getMessage(BarCallGraphPanel.class,
	                      "RESET_TOOLTIP"));
	button.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
            // Reset counts as a new navigation step: after the forward entries are dropped, the
            // root's children are pushed as a new history entry rather than jumping back to entry
            // 0.
            AbstractList l=tree.getRootNode().getChildren();
            removeAll();
            zoom=1;
            initializePanel(l);
            //handle back button 'history'
            if(historyIndex < history.size()){
              while(history.size() > historyIndex+1)
                history.removeElementAt(historyIndex+1);
              forwardButton.setEnabled(false);
            }
            history.add(l);
            historyIndex++;
            backButton.setEnabled(true);
            revalidate();
          }
        });
        toolbar.add(button);

        //a combobox for zoom factors.
        String [] zoomFactors={"100%",
                               "200%",
                               "400%",
                               "800%",
                               "1600%",
                               "3200%",
                               "6400%",
                               "12800%"};

        maxZoomIndex=zoomFactors.length;

        zoomCombo=new JComboBox(zoomFactors);
        zoomCombo.setSelectedIndex(0);
        zoomCombo.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
	    JComboBox cb=(JComboBox)e.getSource();
	    int index=cb.getSelectedIndex();
	    // Index i selects the factor 2 to the power i; for example, index 3 gives 8, listed as
	    // 800%.
	    int zoomfactor=1;
	    for(int i=0; i<index; i++)
	      zoomfactor*=2;
	    setZoom(zoomfactor);
          }
        });
        // The closed combo shows the actual zoom, which can differ from the listed factors after
        // marquee or button zooming.
        zoomCombo.setRenderer(new ZoomCellRenderer());
        toolbar.add(zoomCombo);
        toolbar.add(Box.createHorizontalGlue());

        add(toolbar,BorderLayout.NORTH);

	/**
	 * MouseMotionListener for interactive zoom
	 */
	barPanel.addMouseMotionListener(new MouseMotionAdapter(){
          // A drag only counts while the marquee is armed and the pointer is inside the bar area:
          // right of the depth axis and above the time axis.
          public void mouseDragged(MouseEvent e){
	    if(!interZoom)
	      return;
	    if(e.getY()>(barGraphHeight-2))
	      return;
	    if(e.getY()<1)
	      return;
	    if(e.getX()<barGraphX)
	      return;
	    if(e.getX()>(barPanel.getWidth()-2))
	      return;
	    requestFocus();
	    Graphics g=barPanel.getGraphics();
	    // In XOR mode, drawing the same rectangle twice erases it. So the previous rectangle is
	    // redrawn first to remove it, and then the new one is drawn; drug says whether a previous
	    // one exists. The rectangle always spans the full bar height, because only its horizontal
	    // range is used.
	    g.setXORMode(Color.black);
	    g.setColor(Color.white);
	    if(!drug)
	      drug=true;
	    else{//draw previous rectangle(needed to delete) at present
	      int startx, starty, height, width;
	      if(dragx<pressx){
		startx=dragx;
		width=pressx-dragx;
	      }else{
		startx=pressx;
		width=dragx-pressx;
	      }
	      if(dragy<pressy){
		starty=dragy;
		height=pressy-dragy;
	      }else{
		starty=pressy;
		height=dragy-pressy;
	      }
	      g.drawRect(startx, 1, width, barGraphHeight);
	    }
	    //update current coordinates
	    dragx=e.getX();
	    dragy=e.getY();
	    //draw current rectangle
	    int startx, starty, height, width;
	    if(dragx<pressx){
	      startx=dragx;
	      width=pressx-dragx;
	    }else{
	      startx=pressx;
	      width=dragx-pressx;
	    }
	    if(dragy<pressy){
	      starty=dragy;
	      height=pressy-dragy;
	    }else{
	      starty=pressy;
	      height=dragy-pressy;
	    }
	    g.drawRect(startx, 1, width, barGraphHeight);
	    g.dispose();
	  }
	});

	/**
	 * MouseListener for interactive zoom
	 */
	barPanel.addMouseListener(new MouseListener(){
	  public void mouseClicked(MouseEvent e){}
	  public void mouseEntered(MouseEvent e){}
	  public void mouseExited(MouseEvent e) {}
	  public void mouseReleased(MouseEvent e){
	    // Popup triggers are checked on both press and release, because platforms differ in which
	    // of the two events is the trigger.
	    if(e.isPopupTrigger())
	      popup.show(e.getComponent(), e.getX(), e.getY());
	    if(!interZoom)
	      return;
	    // Erases the last rectangle and zooms to its width, with startx made relative to the
	    // graph's left edge. A release with no accepted drag leaves drug false and skips the zoom;
	    // either way the marquee is disarmed.
	    Graphics g=barPanel.getGraphics();
	    //draw current selection to delete it
	    int startx, starty, height, width=0;
	    g.setXORMode(Color.black);
	    g.setColor(Color.white);
	    if(drug){
	      if(dragx<pressx){
		startx=dragx;
		width=pressx-dragx;
	      }else{
		startx=pressx;
		width=dragx-pressx;
	      }
	      if(dragy<pressy){
		starty=dragy;
		height=pressy-dragy;
	      }else{
		starty=pressy;
		height=dragy-pressy;
	      }
	      g.drawRect(startx, 1, width, barGraphHeight);
	      setZoom(width,startx-barGraphX);//perform actual zoom
	    }
	    drug=false;
	    g.dispose();
	    //deactivate interactive zoom(marquee)
	    interZoom=false;
	    barPanel.setCursor(Cursor.getDefaultCursor());
	  }
	  public void mousePressed(MouseEvent e){
	    if(e.isPopupTrigger())
	      popup.show(e.getComponent(), e.getX(), e.getY());
            requestFocus();
	    // The press point is stored even when the marquee is not armed; only the drag and release
	    // handlers read it.
	    pressx=e.getX();
	    pressy=e.getY();
	  }
	});

    }

  /**
   * Informs the panel what popup to show in case of popup trigger
   */
  private void setPopup() {
    // Rebuilt on every initializePanel call along with the rest of the UI. zoomOutItem starts
    // disabled because zoom is 1 after a rebuild.
    popup = new JPopupMenu();
    //zoomin
    zoomInItem = new JMenuItem(NbBundle.getMessage(
                               BarCallGraphPanel.class,
                               "ZOOM_IN_MENU_ITEM"));
    zoomInItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        zoomIn();
      }
    });
    popup.add(zoomInItem);

    //zoomout
    zoomOutItem = new JMenuItem(NbBundle.getMessage(
                                BarCallGraphPanel.class,
                                "ZOOM_OUT_MENU_ITEM"));
    zoomOutItem.setEnabled(false);
    zoomOutItem.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
	zoomOut();
      }
    });
    popup.add(zoomOutItem);

    //reset
    JMenuItem menuItem = new JMenuItem(NbBundle.getMessage(
                                      BarCallGraphPanel.class,
                                      "RESET_DISPLAY_MENU_ITEM"));
    menuItem.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        AbstractList l=tree.getRootNode().getChildren();
        removeAll();
        zoom=1;
        initializePanel(l);
        //handle back button 'history'
        if(historyIndex < history.size()){
          while(history.size() > historyIndex+1)
            history.removeElementAt(historyIndex+1);
          forwardButton.setEnabled(false);
        }
        history.add(l);
        historyIndex++;
        backButton.setEnabled(true);
        revalidate();
      }
    });
    popup.add(menuItem);

    //view source
    menuItem = new JMenuItem(NbBundle.getMessage(
                             BarCallGraphPanel.class,
                             "VIEW_SOURCE_MENU_ITEM"));
    menuItem.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
	// Acts on the bar chosen by the last single click, or the first top bar after a rebuild.
	selectedBar.getCallNode().getMethod().warpToSource();
      }
    });
    popup.add(menuItem);
  }

  /**
   * Scales zoom so that the selected pixel width fills the graph area. For example, with barPanel
   * 600 wide, barGraphX 50 and a 110-pixel selection at zoom 1, zoom becomes (550/110)*1 = 5. The
   * centre of the selection in old content coordinates (scroll value + xstart + width/2) becomes
   * the new view centre. A selection of zero width changes nothing.
   */
  private void setZoom(int width, int xstart){//marquee
    if(width<=0)
      return;
    float oldzoom=zoom;
    zoom=((float)(barPanel.getWidth()-barGraphX)/width)*oldzoom;
    Dimension d=barPanel.getSize();

    int value=horScroll.getValue()+xstart+width/2;

    adjustHorizontalScroll(d, oldzoom, zoom, value);
    barPanel.revalidate();
    zoomCombo.repaint();
  }

  /**
   * Sets an absolute zoom and keeps the middle of the current view fixed: the centre passed on is
   * the scroll value plus half the visible amount.
   */
  private void setZoom(float zfactor){//incremental
    float oldzoom=zoom;
    zoom=zfactor;
    Dimension d=barPanel.getSize();

    int value=horScroll.getValue();
    //center the transformation
    int half=horScroll.getVisibleAmount()/2;

    adjustHorizontalScroll(d, oldzoom, zoom, value+half);
    barPanel.revalidate();
    zoomCombo.repaint();
  }

    /**
     * Doubles zoom, with no upper limit.
     */
    private void zoomIn(){
        setZoom(zoom*2);
    }

    /**
     * Halves zoom but never goes below 1, the fit-to-width level.
     */
    private void zoomOut(){
        float z = zoom/2;
        if(z<1)
            z = 1;
        setZoom(z);
    }

  /**
   * Above scale 1 the scroll range is width*scale. If the scale is unchanged (a resize), only the
   * value is rescaled by the new width over the old visible amount; otherwise the view is centred
   * on centerpoint, converted from oldscale to scale and clamped to the range. For example, width
   * 500, oldscale 1, scale 2 and centerpoint 250 give size 1000 and start 250, so pixels 250..749
   * show. At 1 or below, the scrollbar is reset and hidden. The zoom-out controls follow the zoom
   * field, so callers set it first.
   */
  private void adjustHorizontalScroll(Dimension d, float oldscale, float
                                                                  scale, int
                                                                  centerpoint) {
    //start handling horizontal scroll.
    if(scale>1){
      if(oldscale==scale){//no change in zoom factor, no need to center, just adjust
	if(horScroll.getVisibleAmount()!=d.width){
	  int value=horScroll.getValue();
	  double resize=(double)d.width/horScroll.getVisibleAmount();
	  horScroll.setValues((int)(value*resize), d.width, 0, (int)(d.width*scale));
	}
      }else{//a change in zoom factor, center on the 'centerpoint'
	int value=horScroll.getValue();
	int half=horScroll.getVisibleAmount()/2;
	int size=(int)(d.width*scale);
	int start=(int)(centerpoint*scale/oldscale-d.width/2);

	if(start<0)
	  start=0;
	if(start>(size-d.width))
	  start=(size-d.width);
	horScroll.setValues(start, d.width, 0, size);
	horScroll.setVisible(true);
      }
     }else{
      horScroll.setValues(0, d.width, 0, d.width);
      horScroll.setVisible(false);
    }

    if (zoom<=1) {
      zoomOutItem.setEnabled(false);
      zoomOutButton.setEnabled(false);
    } else {
      zoomOutItem.setEnabled(true);
      zoomOutButton.setEnabled(true);
    }
  }

  /**
   * Index -1 is the combo's closed display, which shows the current zoom as a percentage (zoom 2.5
   * shows 250%); the dropdown entries keep their own text.
   */
  class ZoomCellRenderer extends DefaultListCellRenderer{
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus){
      JLabel item=(JLabel)super.getListCellRendererComponent(list, value, index,
                                                               isSelected,
                                                               cellHasFocus);
      if(index==-1)
        item.setText((int)(zoom*100)+"%");
      return item;
    }
  }

  /**
   * Places each bar from its time range and depth, scaled by zoom and panned by horScroll.
   * barPanel must hold only MethodBars plus one HorizontalAxis and one VerticalAxis, or the casts
   * and the vaxis calls fail.
   */
  class BarCallGraphLayoutManager implements LayoutManager {
    static final int DEFAULT_MIN_SPACE=30;
    static final int DEFAULT_PREF_SPACE=200;
    static final int DEPTH_SPACER=1;
    static final int BAR_SIZE=15;

    int min_space;
    int pref_space;

    Dimension preferredDimensions;

    BarCallGraphLayoutManager() {
      min_space=DEFAULT_MIN_SPACE;
      pref_space=DEFAULT_PREF_SPACE;
      preferredDimensions=new Dimension(pref_space, pref_space);
    }

    void setMinimumSpace(int n){
      min_space=n;
    }

    void setPreferredSpace(int n){
      pref_space=n;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Returns 200x200 until the first layout, and afterwards the size computed at the end of
     * layoutContainer.
     */
    public Dimension preferredLayoutSize(Container parent) {
      return preferredDimensions;
    }

    public Dimension minimumLayoutSize(Container parent) {
      return new Dimension((2*min_space), (2*min_space));
    }

    /**
     * After placing the bars, sets the preferred size to 1 pixel wide, so the scroll pane never
     * widens the panel, and tall enough for every depth row, two spacers and the time axis. For
     * example, max depth 3 gives 4*16+2 plus the axis height.
     */
    public void layoutContainer(Container parent) {
      Dimension d=parent.getSize();
      int height=d.height;
      // The virtual width at the current zoom, less one spacer on each side; for example, 600
      // pixels at zoom 2 gives 1194.
      int width=(int)(d.width*zoom) - BAR_SPACER - BAR_SPACER;

      HorizontalAxis haxis = null;
      VerticalAxis vaxis = null;

      //these are coordinates for the actual component placement.
      int ncomponents=parent.getComponentCount();
      int max_depth=0;
      long max_time=0;
      int axis_width=0;
      int axis_height=0;


      //scan the component set to determin the layout parameter as well as the axes.
      for (int i=0;i<ncomponents;++i) {
	// This first pass finds the axes, the deepest bar and the latest end time, which becomes the
	// right edge of the timeline.
	Component comp=parent.getComponent(i);
	if (comp instanceof HorizontalAxis) {
	  haxis=(HorizontalAxis)comp;
	  axis_height=comp.getHeight();
	}
	else if (comp instanceof VerticalAxis) {
	  vaxis=(VerticalAxis)comp;
	  axis_width=comp.getWidth();
	}
	else {
          MethodBar bc = (MethodBar)comp;
	  if (bc.getDepth() > max_depth)
	    max_depth = bc.getDepth();
	  if (bc.getEndTime() > max_time)
	    max_time = bc.getEndTime();
	}
      }
      // Gives the depth axis its row count and row pitch; offset 15/2+1 = 8 places each tick at
      // the middle of its row.
      vaxis.setMaxTime(max_time);
      vaxis.setDepth(max_depth);
      vaxis.setResolution(BAR_SIZE + DEPTH_SPACER);
      vaxis.setOffset(BAR_SIZE/2 + DEPTH_SPACER);
      width -= axis_width;
      height -= axis_height;
      barGraphHeight=height;//this has to do with interactive zoom
      barGraphX=axis_width;

      // For example, 1,000,000 ns over 500 pixels gives 2000 ns per pixel, so a bar starting at
      // 200,000 ns begins at pixel 3+100 = 103.
      double
      nanosPerPixel=(double)max_time/width;//nanos to pixels

      int iview1, iview2;
      // At zoom 1 or below the window is the whole panel width; above it, the window is the slice
      // horScroll currently shows.
      if(zoom <=1){
	iview1=0;
	iview2=d.width-1;
      }else{
	iview1=horScroll.getValue();
	iview2=iview1+horScroll.getVisibleAmount()-1;
      }

      int depth=0;

      for (int i=0;i<ncomponents;++i) {
	Component comp=parent.getComponent(i);
	if (comp instanceof HorizontalAxis) {
	  int y=0;
	  y=d.height - axis_height;
	  comp.setLocation(axis_width, y);
	  comp.setBounds(axis_width, y, d.width - axis_width, axis_height);
	}
	else if (comp instanceof VerticalAxis) {
	  int y=0;
	  y=height;
	  comp.setLocation(0, 0);
	  comp.setBounds(0, 0, axis_width, y);
	}
	else {
	  MethodBar bc = (MethodBar)comp;
	  if(bc.callDepth>depth)
	    ++depth;

	  int spoint=BAR_SPACER+(int)(bc.getStartTime()/nanosPerPixel);
	  int epoint=BAR_SPACER+(int)(bc.getEndTime()/nanosPerPixel);
	  boolean isvis;
	  // A bar is visible if it overlaps the window. Its end is clipped to the window's right edge,
	  // both ends are shifted by the window start, and a start left of the window is clamped to 0.
	  // Hidden bars keep their old bounds.
	  if((spoint<=iview2 && epoint>= iview1)){
	    isvis=true;
	    //adjust for view limits
	    if(epoint > iview2) epoint = iview2;
	    epoint -= iview1;
	    spoint -= iview1;
	    if(spoint<0)
	      spoint=0;
	  }else
	    isvis=false;

	  bc.setVisible(isvis);

	  if(isvis){
	    // Depth 0 sits on the bottom row just above the time axis, and each deeper call goes one
	    // 16-pixel row higher: with height 300, depth 0 is at y 284 and depth 1 at y 268.
	    Point p=new Point(axis_width+spoint, height-(bc.callDepth+1)*(BAR_SIZE+DEPTH_SPACER));
	    int w=epoint-spoint;
	    bc.setLocation(p);
	    bc.setPreferredSize(new Dimension(w, BAR_SIZE));
	    bc.setBounds(p.x, p.y, w, BAR_SIZE);
	  }
        }
      }

      //adjust the preferred components for the parent.
      preferredDimensions=new Dimension(1,
  				   (max_depth+1)*(BAR_SIZE+DEPTH_SPACER)+
                                   DEPTH_SPACER * 2+
				   axis_height);
    }

  }

    /**
     * The label that displays the time axis.
     */
    class HorizontalAxis extends JComponent {
        /**
         * The height fits two label lines plus tick and text spacing. The layout manager sets the
         * width, stretching the axis along the bottom of the graph.
         */
        private String label = NbBundle.getMessage(
                               BarCallGraphPanel.class,
                               "CALLSTACK_TIME_AXIS_LABEL");

        static final int TICK_SIZE = 4;
        static final int TICK_SPACER = 1;
        static final int TEXT_SPACER = 3;

        long maxTime;
        Dimension labelSize = new JLabel(label).getPreferredSize();

        public HorizontalAxis(){
	  labelSize.setSize(labelSize.width, labelSize.height*2+TICK_SIZE+TEXT_SPACER);
	  setPreferredSize(labelSize);
	  setMinimumSize(labelSize);
	  setSize(labelSize);
        }

	/**
	 * Draws the axis line along the top edge and the label roughly centred, using the label width
	 * measured at construction.
	 */
	protected void paintComponent(Graphics g){
	  if(isOpaque()){
	  g.setColor(getBackground());
	  g.fillRect(0, 0, getWidth(), getHeight());
	  }
	  FontMetrics metrics=g.getFontMetrics();
	  int lw=metrics.stringWidth(label);
	  int lh=metrics.getHeight();
	  g.setColor(Color.BLACK);
	  g.drawLine(0, 0, getWidth()-1, 0);
	  int x=(getWidth()-labelSize.width)/2;
	  int y=metrics.getHeight();
	  g.drawString(label, x, TICK_SIZE+y);
	}
    }

    /**
     * The label that holds the call depth axis.
     */
    class VerticalAxis extends JComponent {
        /**
         * The label's preferred size is swapped into width and height, because the label is drawn
         * rotated to read from bottom to top.
         */
        private String label;

        static final int TICK_SIZE = 4;
        static final int TICK_SPACER = 1;
        static final int TEXT_SPACER = 3;


        long maxTime;
        int callDepth;
        int resolution = 10; //this resolution of the axis display...
        int offset = 0;
        Dimension labelSize;

        public VerticalAxis (int depth) {
	  label = NbBundle.getMessage(BarCallGraphPanel.class, "CALLSTACK_DEPTH_AXIS_LABEL");
	  labelSize = new JLabel(label).getPreferredSize();
	  labelSize.setSize(labelSize.height*2+TICK_SIZE+TEXT_SPACER, labelSize.width);
	  setPreferredSize(labelSize);
	  setMinimumSize(labelSize);
	  setSize(labelSize);
        }

        public void setMaxTime(long mt) {
	  maxTime=mt;
        }

        public void setDepth(int d) {
	  callDepth=d;
        }

        public void setResolution (int r) {
          resolution = r;
        }

        public void setOffset(int o) {
          offset = o;
        }

	/**
	 * Rotating by 270 degrees maps a drawn point (u, v) to screen (v, -u), so text advances upward
	 * and negative u lands inside the component. Ticks are drawn after rotating back, at y =
	 * height - (offset + resolution*i) for each depth 0..callDepth. Each number is drawn with its
	 * middle at its tick's y, and the axis label is centred along the full height at x = font
	 * height.
	 */
	protected void paintComponent(Graphics g){
	  //x,y aligned space
	  if(isOpaque()){
	  g.setColor(getBackground());
	  g.fillRect(0, 0, getWidth(), getHeight());
	  }
	  g.setColor(Color.BLACK);
	  g.drawLine(getWidth()-1, 0, getWidth()-1, getHeight());

	  FontMetrics metrics=g.getFontMetrics();
	  Graphics2D g2=(Graphics2D)g;

	  int lw;
	  int lh=metrics.getHeight();

	  //space, rotated by 270 degrees
	  double rads=Math.toRadians(270);
	  g2.rotate(rads);
	  g2.setColor(Color.BLACK);
	  for(int i=0; i<=callDepth; i++){
	    //draw ticks
	      g2.rotate(-rads);//rotate back
	      g2.drawLine(getWidth()-TICK_SIZE, getHeight()-(offset+resolution*i), getWidth(), getHeight()-(offset+resolution*i));
	      g2.rotate(rads);//rotate forward again
	      //draw labels
	      String ns=""+i;
	      lw=metrics.stringWidth(ns);
	      g2.drawString(ns, -(getHeight()-(offset+resolution*i-lw/2)), getWidth()-TICK_SIZE-1);
	  }

	  lw=metrics.stringWidth(label);

	  //space, rotated by 270 degrees
	  g2.setColor(Color.BLACK);
	  g2.drawString(label, -lw-(getHeight()-lw)/2, lh);
	}
    }
}
