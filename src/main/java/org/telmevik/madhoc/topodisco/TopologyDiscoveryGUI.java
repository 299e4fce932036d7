package org.telmevik.madhoc.topodisco;

import java.io.File;

import org.telmevik.madhoc.gui.MadhocGUI;

/**
 * This class defines the Madhoc GUI that includes Topology Discovery data.
 * 
 */
public class TopologyDiscoveryGUI extends MadhocGUI {

	/** Construct a TopologyDiscoveryGUI 
	 * @throws Throwable */
	public TopologyDiscoveryGUI(File simulationFile) throws Throwable {
		super(simulationFile);
	}

	/**
	 * Main method. Called without argument, no simulation file is given to
	 * the gui; when called with the file name as argument, the gui
	 * opens the simulation.
	 */
	public static void main(String[] args) {
		try {
			switch (args.length) {
			case 0:
				// A null file opens the GUI with no simulation.
				new TopologyDiscoveryGUI(null);
				break;

			case 1:
				new TopologyDiscoveryGUI(new File(args[0]));
				return;

			default:
				throw new IllegalArgumentException(
						"Number of parameters must be 0, "
								+ "no interactive open of a file to simulate, "
								+ "or 1 to directly simulate");
			}
		} catch (Throwable e) {
			// Any failure, including a wrong argument count, is both printed and reported through
			// the GUI.
			e.printStackTrace();
			MadhocGUI.raiseException(e);
		}
	}
}
