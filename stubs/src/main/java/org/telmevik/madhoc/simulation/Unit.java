/* Stand-in for the simulator host (see README.md): the unit of a measure. */
package org.telmevik.madhoc.simulation;

/** The unit of the values of a sensor. */
public class Unit {
  private String name;

  public Unit(String aName) {
    name = aName;
  }

  public String toString() {
    return name;
  }
}
