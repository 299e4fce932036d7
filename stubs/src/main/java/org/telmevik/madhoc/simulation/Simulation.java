/* Stand-in for the simulator host (see README.md): its engine. */
package org.telmevik.madhoc.simulation;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.telmevik.madhoc.network.Application;
import org.telmevik.madhoc.network.MobileNode;

/**
 * A simulation read from a properties file naming the monitor class, the
 * station application class, the radio range, the time step, the duration, and
 * each station as "station.N=x y vx vy".
 */
public class Simulation {
  /** The simulated time of the simulation running. */
  private static double time;

  private Monitor monitor;

  private List stations = new Vector();

  private double radioRange;

  private double timeStep;

  private double duration;

  private int steps;

  /** Reads the file, and creates the monitor and the station of each "station.N". */
  public Simulation(File file) throws Exception {
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    }
    monitor = (Monitor) create(properties.getProperty("monitor"));
    radioRange = Double.parseDouble(properties.getProperty("range"));
    timeStep = Double.parseDouble(properties.getProperty("step"));
    duration = Double.parseDouble(properties.getProperty("duration"));
    for (int i = 0; properties.containsKey("station." + i); i++) {
      String[] values = properties.getProperty("station." + i).trim().split("\\s+");
      double[] motion = new double[4];
      for (int j = 0; j < motion.length; j++) {
        motion[j] = Double.parseDouble(values[j]);
      }
      Application application = (Application) create(properties.getProperty("application"));
      stations.add(new MobileNode(this, application, motion));
      monitor.getStationApplications().add(application);
    }
    time = 0;
  }

  private static Object create(String className) throws Exception {
    return Class.forName(className.trim()).getDeclaredConstructor().newInstance();
  }

  public static double getTime() {
    return time;
  }

  public Monitor getMonitor() {
    return monitor;
  }

  public List getStations() {
    return stations;
  }

  public double getRadioRange() {
    return radioRange;
  }

  public boolean isOver() {
    return steps >= Math.round(duration / timeStep);
  }

  /**
   * Advances the time by a step, moves the stations, runs the monitor then
   * each station application, and returns the time followed by the value of
   * each measure.
   */
  public Object[] step() {
    time = ++steps * timeStep;
    Iterator stationIt = stations.iterator();
    while (stationIt.hasNext()) {
      ((MobileNode) stationIt.next()).move(timeStep);
    }
    monitor.resetIterationScopedValues();
    Iterator applicationIt = monitor.getStationApplications().iterator();
    while (applicationIt.hasNext()) {
      ((Application) applicationIt.next()).doIt(time);
    }
    List measures = monitor.getMeasures();
    Object[] row = new Object[measures.size() + 1];
    row[0] = Double.valueOf(time);
    for (int i = 0; i < measures.size(); i++) {
      row[i + 1] = Integer.valueOf(((NaturalIntegerSensor) measures.get(i)).computeValue(monitor));
    }
    return row;
  }
}
