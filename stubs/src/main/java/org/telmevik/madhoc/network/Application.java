/* Stand-in for the simulator host (see README.md): the base of station applications. */
package org.telmevik.madhoc.network;

import java.util.List;
import java.util.Vector;

import org.telmevik.madhoc.simulation.Monitor;
import org.telmevik.madhoc.simulation.Simulation;

/** An application run by a station at each step of the simulation. */
public abstract class Application {
  MobileNode computer;

  private List incomingMessageQueue = new Vector();

  /** Returns the station running this application. */
  public MobileNode getComputer() {
    return computer;
  }

  /** Returns the messages received and not yet taken, oldest first. */
  public List getIncomingMessageQueue() {
    return incomingMessageQueue;
  }

  public double getSimulatedTime() {
    return Simulation.getTime();
  }

  public Monitor getSimulationApplication() {
    return computer.simulation.getMonitor();
  }

  /** Runs one step of the application at the given simulated time. */
  public abstract void doIt(double time);

  public abstract String getName();
}
