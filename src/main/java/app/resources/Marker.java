/*
 * Interface with no members; DefaultMarker implements it.
 */
package app.resources;

public interface Marker  {
}
