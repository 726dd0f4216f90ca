package app.resources;

/**
 * Formats times with the app's resources.
 */
public interface TimedResourceProvider {
}
