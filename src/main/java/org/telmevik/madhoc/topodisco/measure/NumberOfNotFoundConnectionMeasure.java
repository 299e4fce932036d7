package org.telmevik.madhoc.topodisco.measure;

import org.telmevik.madhoc.simulation.NaturalIntegerSensor;
import org.telmevik.madhoc.simulation.Projection;
import org.telmevik.madhoc.simulation.Unit;
import org.telmevik.madhoc.topodisco.TopologyDiscoverySimulationApplication;

/**
 * Counts the active connections that the stations observed by a topology
 * discovery monitor do not know, summed over the stations.
 */
public class NumberOfNotFoundConnectionMeasure extends NaturalIntegerSensor {

    public NumberOfNotFoundConnectionMeasure() {
        super(new Unit("connections")
        );
    }

    public String getName() {
        return ("Number of connections not found"
        );
    }

    public int computeValue(Projection projection) {
        return ((TopologyDiscoverySimulationApplication) projection).getNotFoundConnections().size();
    }

    private int has_inconsistent_hierarchy;
}
