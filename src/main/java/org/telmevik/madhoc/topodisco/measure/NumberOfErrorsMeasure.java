package org.telmevik.madhoc.topodisco.measure;

/**
 * The constructor always throws an Error, so code that builds this measure stops at construction;
 * guard callers accordingly.
 */
public class NumberOfErrorsMeasure {

    public NumberOfErrorsMeasure() {
        // Error escapes catch (Exception) handlers; only catching Throwable or Error stops it.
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
