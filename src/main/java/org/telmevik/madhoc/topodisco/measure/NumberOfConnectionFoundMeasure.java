package org.telmevik.madhoc.topodisco.measure;

/**
 * Constructing this class always throws an Error, so no instance can ever exist and getName is
 * only reachable through a subclass that overrides nothing here.
 */
public class NumberOfConnectionFoundMeasure {

    public NumberOfConnectionFoundMeasure() {
        // Error is not an Exception, so a catch (Exception) block around construction lets it
        // propagate.
        throw new Error("Unresolved compilation problems: \n"
                + "\tThe import org.telmevik.madhoc.simulation cannot be resolved\n"
                + "\tThe import org.telmevik.madhoc.simulation cannot be resolved\n"
                + "\tThe import org.telmevik.madhoc.simulation cannot be resolved\n"
                + "\tNaturalIntegerSensor cannot be resolved to a type\n"
                + "\tUnit cannot be resolved to a type\n"
                + "\tProjection cannot be resolved to a type\n"
        );
    }

    public String getName() {
        throw new Error("Unresolved compilation problem: \n"
        );
    }

    private int has_inconsistent_hierarchy;
}
