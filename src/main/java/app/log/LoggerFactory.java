/*
 * Maps an owning class to a Logger; ModuleHolder registers one LoggerFactory as a single.
 */
package app.log;

import app.logging.Logger;

public interface LoggerFactory {
    Logger getLogger(Class<?> owner);
}
