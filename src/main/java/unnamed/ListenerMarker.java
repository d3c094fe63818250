/*
 * Interface extending Marker that declares no methods of its own.
 */
package unnamed;

public interface ListenerMarker extends Marker {
}
