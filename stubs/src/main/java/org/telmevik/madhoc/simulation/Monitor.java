/* Stand-in for the simulator host (see README.md): the base of monitors. */
package org.telmevik.madhoc.simulation;

import java.awt.Color;
import java.util.List;
import java.util.Vector;

/** Observes the station applications of a simulation through its measures. */
public abstract class Monitor implements Projection {
  private List measures = new Vector();

  private List views = new Vector();

  private List stationApplications = new Vector();

  public void addMeasure(NaturalIntegerSensor measure) {
    measures.add(measure);
  }

  public List getMeasures() {
    return measures;
  }

  public List getViews() {
    return views;
  }

  /** Returns the station application of every station. */
  public List getStationApplications() {
    return stationApplications;
  }

  public double getSimulatedTime() {
    return Simulation.getTime();
  }

  public abstract String getName();

  public abstract Color getColor();

  /** Adds the views of this monitor to the given list. */
  public abstract void fillViewList(List viewList);

  /** Called at each step, before the station applications run. */
  public abstract void resetIterationScopedValues();
}
