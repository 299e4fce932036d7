package org.telmevik.madhoc.topodisco;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.telmevik.madhoc.network.Application;
import org.telmevik.madhoc.network.Connection;

/**
 * An abstract class with methods to control the data. Subclasses must fill
 * discoveredConnections which are sets of connections believed by the station
 * to be true.
 * 
 */
public abstract class TopologyDiscoveryStationApplication extends
    Application {
  /**
   * Contains the ConnectionKnowledge of the station, keyed by their
   * Connection.
   */
  private Map discoveredConnections = new HashMap();

  /**
   * Records the knowledge of the given connection, replacing any older
   * knowledge about it.
   */
  protected void addDiscoveredConnection(Connection connection) {
    // Keyed by connection, so rediscovering a known connection replaces its knowledge with a new
    // ConnectionKnowledge instead of adding a second one.
    discoveredConnections.put(connection, new ConnectionKnowledge(connection));
  }

  /**
   * Records the given knowledge, unless the knowledge held about its
   * connection is newer.
   */
  protected void addDiscoveredConnection(ConnectionKnowledge knowledge) {
    ConnectionKnowledge held = (ConnectionKnowledge) discoveredConnections.get(knowledge.getConnection());
    if (held == null || held.getCreationDate() < knowledge.getCreationDate()) {
      discoveredConnections.put(knowledge.getConnection(), knowledge);
    }
  }

  /**
   * Removes the connection knowledges whose validity duration has expired.
   * The removal is done through the Iterator of the map entries.
   */
  public void removeOutdatedConnections() {
    Iterator collIt = discoveredConnections.entrySet().iterator();
    while (collIt.hasNext()) {
      ConnectionKnowledge knowledge = (ConnectionKnowledge) ((Map.Entry) collIt.next())
          .getValue();
      // The comparison is strict. For example, knowledge created at 5 with duration 2 is still
      // kept at time 7 and dropped at any later time.
      if ((knowledge.getCreationDate() + knowledge.getValidityDuration()) < getSimulatedTime()) {
        // Removing through the iterator avoids a ConcurrentModificationException from the HashMap.
        collIt.remove();
      }
    }
  }

  /**
   * This method returns the knowledge the station has about connections.
   */
  public Collection getDiscoveredConnections() {
    // Live view of the map values, so later additions and removals show through it.
    return discoveredConnections.values();
  }

  public Collection getFoundConnections() {
    // Copies the key set, because retainAll on the key set view itself would remove entries from
    // the map.
    Set foundConnections = new HashSet(discoveredConnections.keySet());
    foundConnections.retainAll(getComputer().getActiveConnections());
    return foundConnections;
  }

  public Collection getNotFoundConnections() {
    Set notFound = new HashSet();
    notFound.addAll(getComputer().getActiveConnections());
    notFound.removeAll(discoveredConnections.keySet());
    return notFound;
  }

  public Collection getGhostConnections() {
    Set ghostConnections = new HashSet();
    ghostConnections.addAll(discoveredConnections.keySet());
    ghostConnections.removeAll(getComputer().getActiveConnections());

    return ghostConnections;
  }
  
  /**
   * Only ghost connections count as errors. Active connections not discovered do not.
   */
  public int getErrorCount() {
  	return getGhostConnections().size();
  }
}
