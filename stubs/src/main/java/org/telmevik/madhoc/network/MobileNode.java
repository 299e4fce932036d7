/* Stand-in for the simulator host (see README.md): a station. */
package org.telmevik.madhoc.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.telmevik.madhoc.messaging.Message;
import org.telmevik.madhoc.simulation.Simulation;

/**
 * A station moving at a constant velocity, which runs a station application
 * and reaches the stations within the radio range of its simulation.
 */
public class MobileNode {
  Simulation simulation;

  private Application application;

  private double x, y, vx, vy;

  /** The connections to other stations, keyed by them. */
  private Map connections = new HashMap();

  /**
   * Creates a station running the given application.
   * 
   * @param motion
   *            x, y, then the velocity along x and along y
   */
  public MobileNode(Simulation aSimulation, Application anApplication, double[] motion) {
    simulation = aSimulation;
    application = anApplication;
    application.computer = this;
    x = motion[0];
    y = motion[1];
    vx = motion[2];
    vy = motion[3];
  }

  /** Moves the station for the given duration. */
  public void move(double duration) {
    x += vx * duration;
    y += vy * duration;
  }

  /** Returns the other stations now within radio range. */
  private List getNeighbors() {
    List neighbors = new Vector();
    Iterator stationIt = simulation.getStations().iterator();
    while (stationIt.hasNext()) {
      MobileNode station = (MobileNode) stationIt.next();
      if (station != this && Math.hypot(station.x - x, station.y - y) <= simulation.getRadioRange()) {
        neighbors.add(station);
      }
    }
    return neighbors;
  }

  /** Returns the connections to the stations now within radio range. */
  public Collection getActiveConnections() {
    Collection active = new Vector();
    Iterator neighborIt = getNeighbors().iterator();
    while (neighborIt.hasNext()) {
      active.add(getConnectionTo((MobileNode) neighborIt.next()));
    }
    return active;
  }

  /** Returns the connection between this station and the given one, the same each time. */
  public Connection getConnectionTo(MobileNode station) {
    Connection connection = (Connection) connections.get(station);
    if (connection == null) {
      connection = new Connection();
      connections.put(station, connection);
      station.connections.put(this, connection);
    }
    return connection;
  }

  /** Puts the message, sent by this station, in the queue of every station now within range. */
  public void sendMessage(Message message) {
    message.setSource(this);
    Iterator neighborIt = getNeighbors().iterator();
    while (neighborIt.hasNext()) {
      ((MobileNode) neighborIt.next()).application.getIncomingMessageQueue().add(message);
    }
  }
}
