/*
 * One-method sink for debug lines, optionally with a throwable attached.
 */
package app.logging;

/**
 * Writes debug lines of one class, with an optional throwable.
 */
public interface Logger {
    void d(String message, Throwable throwable);
}
