package org.telmevik.madhoc.topodisco;

import org.telmevik.madhoc.gui.AircraftView;
import org.telmevik.madhoc.simulation.Monitor;

/**
 * View on the network discovered by a topology discovery monitor.
 */
public class DiscoveredNetworkAircraftView extends AircraftView {
  
  private Monitor simulationApplication;

  public DiscoveredNetworkAircraftView(
      Monitor detector) {
    // Rejects a null monitor when assertions are enabled, because getName dereferences it on every
    // call.
    assert detector != null;
    simulationApplication = detector;
  }

  public String getName() {
    return simulationApplication.getName();
  }
}
