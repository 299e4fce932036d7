package org.telmevik.madhoc.topodisco.measure;

import org.telmevik.madhoc.simulation.NaturalIntegerSensor;
import org.telmevik.madhoc.simulation.Projection;
import org.telmevik.madhoc.simulation.Unit;
import org.telmevik.madhoc.topodisco.TopologyDiscoverySimulationApplication;

/**
 * Counts the connections that the stations observed by a topology discovery
 * monitor know but that are no longer active, summed over the stations.
 */
public class NumberOfGhostConnectionMeasure extends NaturalIntegerSensor {

    public NumberOfGhostConnectionMeasure() {
        super(new Unit("connections")
        );
    }

    public String getName() {
        return ("Number of ghost connections"
        );
    }

    public int computeValue(Projection projection) {
        return ((TopologyDiscoverySimulationApplication) projection).getGhostConnections().size();
    }

    private int has_inconsistent_hierarchy;
}
