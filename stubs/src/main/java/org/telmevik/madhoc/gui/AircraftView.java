/* Stand-in for the simulator host (see README.md): the base of the views it shows. */
package org.telmevik.madhoc.gui;

import javax.swing.JPanel;

/** A view of a monitor, shown in a tab titled with its name. */
public class AircraftView extends JPanel {
}
