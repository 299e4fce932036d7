/* Stand-in for the simulator host (see README.md): its window. */
package org.telmevik.madhoc.gui;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.telmevik.madhoc.network.Application;
import org.telmevik.madhoc.simulation.Monitor;
import org.telmevik.madhoc.simulation.NaturalIntegerSensor;
import org.telmevik.madhoc.simulation.Simulation;

/**
 * A window that runs a simulation file and shows the measures of each step and
 * the views of its monitor. Its File menu opens another file.
 */
public class MadhocGUI extends JFrame {
  private JTabbedPane tabs = new JTabbedPane();

  /** Opens the window, and runs the given simulation file unless it is null. */
  public MadhocGUI(File simulationFile) throws Exception {
    super("Simulator");
    JMenuItem open = new JMenuItem("Open");
    open.addActionListener(event -> {
      JFileChooser chooser = new JFileChooser(".");
      if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
        try {
          open(chooser.getSelectedFile());
        } catch (Exception e) {
          raiseException(e);
        }
      }
    });
    JMenu menu = new JMenu("File");
    menu.add(open);
    JMenuBar menuBar = new JMenuBar();
    menuBar.add(menu);
    setJMenuBar(menuBar);
    add(tabs);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setSize(900, 500);
    if (simulationFile != null) {
      open(simulationFile);
    }
    setVisible(true);
  }

  /** Runs the simulation file, printing each step, then shows its results and views. */
  public void open(File simulationFile) throws Exception {
    Simulation simulation = new Simulation(simulationFile);
    Monitor monitor = simulation.getMonitor();
    List measures = monitor.getMeasures();
    Object[] columns = new Object[measures.size() + 1];
    columns[0] = "time";
    for (int i = 0; i < measures.size(); i++) {
      NaturalIntegerSensor measure = (NaturalIntegerSensor) measures.get(i);
      columns[i + 1] = measure.getName() + " (" + measure.getUnit() + ")";
    }
    DefaultTableModel results = new DefaultTableModel(columns, 0);
    print(columns);
    while (!simulation.isOver()) {
      Object[] row = simulation.step();
      results.addRow(row);
      print(row);
    }
    tabs.removeAll();
    tabs.addTab(monitor.getName(), new JScrollPane(new JTable(results)));
    tabs.setForegroundAt(0, monitor.getColor());
    monitor.fillViewList(monitor.getViews());
    Iterator viewIt = monitor.getViews().iterator();
    while (viewIt.hasNext()) {
      AircraftView view = (AircraftView) viewIt.next();
      tabs.addTab(view.getName(), view);
    }
    setTitle(monitor.getName() + " / "
        + ((Application) monitor.getStationApplications().get(0)).getName());
  }

  private static void print(Object[] values) {
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < values.length; i++) {
      line.append(i == 0 ? "" : "\t").append(values[i]);
    }
    System.out.println(line);
  }

  /** Shows the throwable in an error dialog. */
  public static void raiseException(Throwable throwable) {
    JOptionPane.showMessageDialog(null, throwable.toString(), "Error", JOptionPane.ERROR_MESSAGE);
  }
}
