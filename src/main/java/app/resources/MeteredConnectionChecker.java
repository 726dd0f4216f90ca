package app.resources;

/**
 * Tells whether the active network is metered.
 */
public interface MeteredConnectionChecker {
}
