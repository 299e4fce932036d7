/*
 * Checks topology discovery by writing small simulation files, stepping the engine and reading
 * what each station application has discovered. The helpers build a simulation, step it to a
 * chosen time and find one station's application or the shared link between two stations. The
 * engine keeps its clock in a static field that the simulation constructor sets back to zero, so
 * each test starts at time 0 even though tests share that clock. The last test opens the window on
 * a file and inspects its result table and view tab.
 */
package org.telmevik.madhoc.topodisco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Test;
import org.telmevik.madhoc.network.Connection;
import org.telmevik.madhoc.network.MobileNode;
import org.telmevik.madhoc.simulation.Simulation;

/**
 * Runs the station applications and the monitor through the engine of the
 * stand-in host, and the program's window on the hello simulation file.
 */
public class TopologyDiscoveryTest {

  /**
   * Station 0 stands still, station 1 starts 4 away at speed 2 in a radio range
   * of 10: it is in range up to time 3 and out from 3.5.
   */
  private static final String TWO_STATIONS = "range=10\nstep=0.5\nduration=8\n"
      + "station.0=0 0 0 0\nstation.1=4 0 2 0\n";

  /**
   * Writes the monitor class, the application class and the given settings to a temporary
   * properties file, because the simulation reads its setup only from a file.
   */
  private static Simulation simulation(String application, String rest) throws Exception {
    File file = File.createTempFile("topodisco", ".simulation");
    file.deleteOnExit();
    try (FileWriter writer = new FileWriter(file)) {
      writer.write("monitor=" + TopologyDiscoverySimulationApplication.class.getName()
          + "\napplication=org.telmevik.madhoc.topodisco." + application + "\n" + rest);
    }
    return new Simulation(file);
  }

  /** Runs the simulation up to the given time and returns its last row. */
  private static Object[] runTo(Simulation simulation, double time) {
    Object[] row;
    // Takes at least one step even if the time is already reached, then stops at the first step
    // whose time is at or past the target. For example, with a step of 0.5 starting from 0, a
    // target of 1.5 runs three steps.
    do {
      row = simulation.step();
    } while (Simulation.getTime() < time);
    return row;
  }

  private static TopologyDiscoveryStationApplication station(Simulation simulation, int i) {
    // The index follows station.N, because the engine adds each station's application in that
    // order. The cast holds only for applications of this package.
    return (TopologyDiscoveryStationApplication) simulation.getMonitor().getStationApplications().get(i);
  }

  private static Connection link(Simulation simulation, int i, int j) {
    List stations = simulation.getStations();
    // Either station gives the same connection object for a pair, so the tests can compare
    // connections by identity.
    return ((MobileNode) stations.get(i)).getConnectionTo((MobileNode) stations.get(j));
  }

  private static boolean knows(TopologyDiscoveryStationApplication station, Connection connection) {
    Iterator knowledgeIt = station.getDiscoveredConnections().iterator();
    while (knowledgeIt.hasNext()) {
      if (((ConnectionKnowledge) knowledgeIt.next()).getConnection() == connection) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void helloFindsLinksThenKeepsAGhostUntilItsKnowledgeIsOutdated() throws Exception {
    Simulation simulation = simulation("hello.HelloStationApplication", TWO_STATIONS);
    // The link is taken before stepping, and it stays the same object when it breaks and forms
    // again.
    List link = Collections.singletonList(link(simulation, 0, 1));
    runTo(simulation, 1.5);
    // The found connections are copied into a List so that equals compares their elements in
    // order, whatever collection type they are held in.
    assertEquals(link, List.copyOf(station(simulation, 0).getFoundConnections()));
    assertEquals(link, List.copyOf(station(simulation, 1).getFoundConnections()));
    // At time 3 the stations are 4 + 2·3 = 10 apart, still in range. At 3.5 they are 11 apart, so
    // the link is out of range.
    runTo(simulation, 3.5);
    assertEquals(link, List.copyOf(station(simulation, 0).getGhostConnections()));
    assertEquals(link, List.copyOf(station(simulation, 1).getGhostConnections()));
    runTo(simulation, 6);
    assertTrue(station(simulation, 0).getDiscoveredConnections().isEmpty());
    assertTrue(station(simulation, 1).getDiscoveredConnections().isEmpty());
  }

  @Test
  public void outdatedKnowledgeIsKeptAtTheEndOfItsValidityAndDroppedAfter() throws Exception {
    Simulation simulation = simulation("hello.HelloStationApplication", TWO_STATIONS);
    // Station 1 last hears station 0 at time 3.
    runTo(simulation, 5);
    assertTrue(knows(station(simulation, 1), link(simulation, 0, 1)));
    runTo(simulation, 5.5);
    assertFalse(knows(station(simulation, 1), link(simulation, 0, 1)));
  }

  @Test
  public void measuresAddUpWhatEachStationKnows() throws Exception {
    Simulation simulation = simulation("hello.HelloStationApplication", TWO_STATIONS);
    // time, errors, found, not found, ghosts. At time 1 only station 1, which runs
    // second, has heard a hello.
    assertArrayEquals(new Object[] {1.0, 0, 1, 1, 0}, runTo(simulation, 1));
    assertArrayEquals(new Object[] {1.5, 0, 2, 0, 0}, runTo(simulation, 1.5));
    // At time 3.5 each station keeps the broken link as a ghost, and that gives two errors.
    assertArrayEquals(new Object[] {3.5, 2, 0, 0, 2}, runTo(simulation, 3.5));
  }

  @Test
  public void localMapsSpreadALinkOneHopPerStep() throws Exception {
    // The stations are 5 apart with a range of 6, so only neighbours link and they form the chain
    // 0–1–2–3.
    Simulation simulation = simulation("localmap.LocalMapsStationApplication",
        "range=6\nstep=1\nduration=5\nstation.0=0 0 0 0\nstation.1=5 0 0 0\n"
            + "station.2=10 0 0 0\nstation.3=15 0 0 0\n");
    simulation.step();
    assertTrue(knows(station(simulation, 3), link(simulation, 2, 3)));
    assertFalse(knows(station(simulation, 3), link(simulation, 0, 1)));
    simulation.step();
    assertFalse(knows(station(simulation, 3), link(simulation, 0, 1)));
    simulation.step();
    // Link 0–1 is known by station 1 after step 1, reaches station 2 after step 2 and reaches
    // station 3 after step 3.
    assertTrue(knows(station(simulation, 3), link(simulation, 0, 1)));
  }

  @Test
  public void localMapsForgetABrokenLinkOnceItsKnowledgeIsOutdated() throws Exception {
    // Station 2 stands by station 0: they keep sending each other what they know of station 1.
    Simulation simulation = simulation("localmap.LocalMapsStationApplication",
        TWO_STATIONS + "station.2=0 0 0 0\n");
    // time, errors, found, not found, ghosts: only the link between stations 0 and 2 is known.
    assertArrayEquals(new Object[] {6.5, 0, 2, 0, 0}, runTo(simulation, 6.5));
  }

  @Test
  public void guiShowsTheMeasuresOfEveryStepAndTheDiscoveredNetworkView() throws Throwable {
    // The constructor runs the whole file and makes the window visible, so this test needs a
    // display.
    TopologyDiscoveryGUI gui = new TopologyDiscoveryGUI(new File("stubs/hello.simulation"));
    try {
      // The tabbed pane is the only component the window adds to its content pane.
      JTabbedPane tabs = (JTabbedPane) gui.getContentPane().getComponent(0);
      JTable results = (JTable) ((JScrollPane) tabs.getComponentAt(0)).getViewport().getView();
      // There is one row per step and five columns: the time followed by four measures.
      assertEquals(20, results.getRowCount());
      assertEquals(5, results.getColumnCount());
      assertEquals("TODISCO/Generic", tabs.getTitleAt(1));
      assertTrue(tabs.getComponentAt(1) instanceof DiscoveredNetworkAircraftView);
    } finally {
      // The window is disposed in finally so that it does not outlive the test, whatever the
      // assertions do.
      gui.dispose();
    }
  }
}
