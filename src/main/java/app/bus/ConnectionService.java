package app.bus;

/**
 * Gives network requests only when the connection allows them.
 */
public interface ConnectionService {
}
