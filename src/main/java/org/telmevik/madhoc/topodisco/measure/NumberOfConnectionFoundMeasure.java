package org.telmevik.madhoc.topodisco.measure;

import org.telmevik.madhoc.simulation.NaturalIntegerSensor;
import org.telmevik.madhoc.simulation.Projection;
import org.telmevik.madhoc.simulation.Unit;
import org.telmevik.madhoc.topodisco.TopologyDiscoverySimulationApplication;

/**
 * Counts the active connections that the stations observed by a topology
 * discovery monitor know, summed over the stations.
 */
public class NumberOfConnectionFoundMeasure extends NaturalIntegerSensor {

    public NumberOfConnectionFoundMeasure() {
        super(new Unit("connections")
        );
    }

    public String getName() {
        return ("Number of connections found"
        );
    }

    public int computeValue(Projection projection) {
        return ((TopologyDiscoverySimulationApplication) projection).getFoundConnections().size();
    }

    private int has_inconsistent_hierarchy;
}
