package org.telmevik.madhoc.topodisco.measure;

/**
 * Both the constructor and getName always throw an Error, so this measure can never produce a name
 * or a count.
 */
public class NumberOfNotFoundConnectionMeasure {

    public NumberOfNotFoundConnectionMeasure() {
        // Since Error bypasses catch (Exception), construction ends the calling thread unless
        // Throwable is caught.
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
