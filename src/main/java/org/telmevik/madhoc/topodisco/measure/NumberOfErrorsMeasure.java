package org.telmevik.madhoc.topodisco.measure;

import org.telmevik.madhoc.simulation.NaturalIntegerSensor;
import org.telmevik.madhoc.simulation.Projection;
import org.telmevik.madhoc.simulation.Unit;
import org.telmevik.madhoc.topodisco.TopologyDiscoverySimulationApplication;

/**
 * Counts the errors of the stations observed by a topology discovery monitor:
 * their ghost connections, summed over the stations.
 */
public class NumberOfErrorsMeasure extends NaturalIntegerSensor {

    public NumberOfErrorsMeasure() {
        super(new Unit("errors")
        );
    }

    public String getName() {
        return ("Number of errors"
        );
    }

    public int computeValue(Projection projection) {
        return ((TopologyDiscoverySimulationApplication) projection).getErrorCount();
    }

    private int has_inconsistent_hierarchy;
}
