package org.telmevik.madhoc.topodisco.localmap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.telmevik.madhoc.intelligence.Knowledge;
import org.telmevik.madhoc.messaging.Message;
import org.telmevik.madhoc.topodisco.ConnectionKnowledge;
import org.telmevik.madhoc.topodisco.TopologyDiscoveryStationApplication;

/**
 * An application which builds local maps at each station by exchanging the
 * connection knowledge of the station with its neighbors.
 * 
 */
public class LocalMapsStationApplication extends TopologyDiscoveryStationApplication {

  /**
   * Tells about the network local topology, i.e. the connections known by this
   * station, and then process the informations got from neighbors to update the
   * list of connections known.
   */
  public void doIt(double time) {
    // Sending before reading means knowledge received in this step is forwarded only at the next
    // one, so it spreads one hop per step.
    sendTopologyInformation();
    acceptIncomingTopologyInformation();
    removeOutdatedConnections();
  }

  /**
   * Read new topology information in the incoming stack of messages, add them
   * to the station discovered connections.
   */
  private void acceptIncomingTopologyInformation() {
    while (!getIncomingMessageQueue().isEmpty()) {
      Message msg = (Message) getIncomingMessageQueue().remove(0);
      // A message heard proves the link to its sender.
      addDiscoveredConnection(getComputer().getConnectionTo(msg.getSource()));

      // Every queued message is taken to hold a Collection of ConnectionKnowledge. Any other
      // content fails the casts.
      Iterator it = ((Collection) msg.getContent()).iterator();
      while (it.hasNext()) {
        // Kept unless newer knowledge is held. The date its link was last heard travels with the
        // sender's copy.
        addDiscoveredConnection((ConnectionKnowledge) it.next());
      }
    }
  }

  /**
   * Sends a copy of all the known connection knowledges to the neighbors.
   */
  private void sendTopologyInformation() {
    Collection knowledges = new Vector();
    Iterator knowledgeIt = getDiscoveredConnections().iterator();
    while (knowledgeIt.hasNext()) {
      Knowledge knowledge = (Knowledge) knowledgeIt.next();
      // Clones are sent, so receivers never hold this station's own knowledge objects.
      knowledges.add(knowledge.clone());
    }

    Message msg = new Message();
    msg.setContent(knowledges);
    getComputer().sendMessage(msg);
  }

  public String getName() {
    return "TODISCO/LocalMaps";
  }

}
