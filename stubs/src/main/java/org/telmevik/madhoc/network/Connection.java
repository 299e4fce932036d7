/* Stand-in for the simulator host (see README.md): a radio link. */
package org.telmevik.madhoc.network;

/**
 * The link between two stations. {@link MobileNode#getConnectionTo} hands out
 * one object for each pair, so connections compare by identity.
 */
public class Connection {
}
