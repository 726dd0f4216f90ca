/*
 * Source of the current time in epoch milliseconds, as implemented by SystemTimeProvider.
 */
package app.resources;

public interface TimeProvider {
   long currentTimeMillis();
}
