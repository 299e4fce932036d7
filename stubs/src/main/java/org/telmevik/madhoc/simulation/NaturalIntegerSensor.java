/* Stand-in for the simulator host (see README.md): a measure. */
package org.telmevik.madhoc.simulation;

/** A named measure giving a natural integer, in a unit, from what it observes. */
public abstract class NaturalIntegerSensor {
  private Unit unit;

  public NaturalIntegerSensor(Unit aUnit) {
    unit = aUnit;
  }

  public Unit getUnit() {
    return unit;
  }

  public abstract String getName();

  /** Computes the value of the measure from the given projection. */
  public abstract int computeValue(Projection projection);
}
