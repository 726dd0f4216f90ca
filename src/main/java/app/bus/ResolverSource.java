package app.bus;

/**
 * Access to the context's content resolver.
 */
public interface ResolverSource {
}
