package org.telmevik.madhoc.topodisco;

import java.awt.Color;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.telmevik.madhoc.simulation.Monitor;
import org.telmevik.madhoc.topodisco.measure.NumberOfConnectionFoundMeasure;
import org.telmevik.madhoc.topodisco.measure.NumberOfErrorsMeasure;
import org.telmevik.madhoc.topodisco.measure.NumberOfGhostConnectionMeasure;
import org.telmevik.madhoc.topodisco.measure.NumberOfNotFoundConnectionMeasure;

/**
 * A Monitor which discovers the topology of the network it belongs. The
 * "system under observation" is the connectivity graph of the whole network.
 * 
 */
public class TopologyDiscoverySimulationApplication extends Monitor {

  /**
   * Default constructor. Initializes the measures for the simulation.
   */
  public TopologyDiscoverySimulationApplication() {
    addMeasure(new NumberOfErrorsMeasure());
    addMeasure(new NumberOfConnectionFoundMeasure());
    addMeasure(new NumberOfNotFoundConnectionMeasure());
    addMeasure(new NumberOfGhostConnectionMeasure());
  }

  /**
   * Adds the view of the discovered network.
   */
  public void fillViewList(List viewsList) {
    // The given list is ignored. The view goes into the list returned by getViews, once more on
    // each call.
    getViews().add(new DiscoveredNetworkAircraftView(this));
  }

  public String getName() {
    return "TODISCO/Generic";
  }

  /**
   * Returns the knowledge about connections held by all the stations.
   * 
   * @return values
   */
  public Collection getDiscoveredConnections() {
    // Every station application is cast to TopologyDiscoveryStationApplication. Any other kind
    // throws ClassCastException here and in the methods below.
    Iterator stationsIt = getStationApplications().iterator();
    // Concatenates the per-station results without removing duplicates, so a connection known by
    // two stations appears twice.
    Collection conn = new Vector();
    while (stationsIt.hasNext()) {
      conn.addAll(((TopologyDiscoveryStationApplication) stationsIt.next()).getDiscoveredConnections());
    }
    return conn;
  }

  public Collection getFoundConnections() {
    Iterator stationsIt = getStationApplications().iterator();
    Collection coll = new Vector();
    while (stationsIt.hasNext()) {
      coll.addAll(((TopologyDiscoveryStationApplication) stationsIt.next()).getFoundConnections());
    }
    return coll;
  }

  public Collection getNotFoundConnections() {
    Iterator stationsIt = getStationApplications().iterator();
    Collection error = new Vector();
    while (stationsIt.hasNext()) {
      error.addAll(((TopologyDiscoveryStationApplication) stationsIt.next()).getNotFoundConnections());
    }
    return error;
  }

  public Collection getGhostConnections() {
    Iterator stationsIt = getStationApplications().iterator();
    Collection error = new Vector();
    while (stationsIt.hasNext()) {
      error.addAll(((TopologyDiscoveryStationApplication) stationsIt.next()).getGhostConnections());
    }
    return error;
  }

  /**
   * Since a station's error count is its number of ghost connections, this is the total of ghosts
   * over all stations.
   */
  public int getErrorCount() {
    Iterator stationsIt = getStationApplications().iterator();
    int error = 0;
    while (stationsIt.hasNext()) {
      error += ((TopologyDiscoveryStationApplication) stationsIt.next()).getErrorCount();
    }
    return error;
  }


  public Color getColor() {
    return Color.green;
  }

  /**
   * Nothing is kept from one iteration to the next.
   */
  public void resetIterationScopedValues() {
  }
}
