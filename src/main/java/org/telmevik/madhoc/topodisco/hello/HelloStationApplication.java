package org.telmevik.madhoc.topodisco.hello;

import org.telmevik.madhoc.messaging.Message;
import org.telmevik.madhoc.network.Connection;
import org.telmevik.madhoc.network.MobileNode;
import org.telmevik.madhoc.topodisco.TopologyDiscoveryStationApplication;

/**
 * Emits a hello message each "period" of time, and records the senders of the
 * hellos heard as neighbors.
 */
public class HelloStationApplication extends TopologyDiscoveryStationApplication {

  private long lastHelloMessageEmission;

  /** Time between hello packet emission, in seconds */
  private long period = 1;

  /**
   * Says hello when the period is elapsed, listens to the hellos of the
   * neighbors and forgets the outdated connections.
   */
  public void doIt(double time) {
    // Checks only that the given time is not ahead of the monitor's simulated time.
    assert (time - getSimulationApplication().getSimulatedTime()) < 0.00000001;

    if ((time - lastHelloMessageEmission) >= period) {
      sayHello();
      // The emission time is truncated. A hello at 2.7 records 2, so the next one is due from time
      // 3.0.
      lastHelloMessageEmission = (long) time;
    }

    listenToHellos();

    removeOutdatedConnections();
  }

  /** Records a connection to the sender of each hello heard */
  private void listenToHellos() {
    while (!getIncomingMessageQueue().isEmpty()) {
      Message msg = (Message) getIncomingMessageQueue().remove(0);

      MobileNode neighbor = (MobileNode) msg.getSource();
      // A hello carries no content. Hearing one only records the link from this station to its
      // sender.
      Connection connection = getComputer().getConnectionTo(neighbor);
      addDiscoveredConnection(connection);
    }
  }

  /** Emits an hello message on the network */
  private void sayHello() {
    Message msg = new Message();
    getComputer().sendMessage(msg);
  }

  public String getName() {
    return "TODISCO/HELLO";
  }
}
