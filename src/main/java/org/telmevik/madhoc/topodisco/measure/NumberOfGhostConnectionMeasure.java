package org.telmevik.madhoc.topodisco.measure;

/**
 * No instance can be created, because the constructor always throws an Error; getName never
 * returns a value either.
 */
public class NumberOfGhostConnectionMeasure {

    public NumberOfGhostConnectionMeasure() {
        // A catch (Exception) around this call does not intercept the Error, which unwinds to the
        // caller.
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
