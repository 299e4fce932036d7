/* Stand-in for the simulator host (see README.md): what a station knows. */
package org.telmevik.madhoc.intelligence;

import org.telmevik.madhoc.simulation.Simulation;

/**
 * Something a station knows, dated with the simulated time of its creation and
 * valid for a duration after it.
 */
public abstract class Knowledge {
  private double creationDate = Simulation.getTime();

  private double validityDuration;

  public double getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(double date) {
    creationDate = date;
  }

  public double getValidityDuration() {
    return validityDuration;
  }

  public void setValidityDuration(double duration) {
    validityDuration = duration;
  }

  /** Returns the bytes of the fields of a knowledge: two doubles. */
  public int getSizeInBytes() {
    return 16;
  }

  public abstract Object clone();
}
