package org.telmevik.madhoc.topodisco.localmap;

/**
 * View specialized for the local maps topology discovery.
 */
public class NetworkDiscoveryAircraftView {
}
