/* Stand-in for the simulator host (see README.md): what a sensor observes. */
package org.telmevik.madhoc.simulation;

/** Something a sensor computes its values from. */
public interface Projection {
}
