/*
 * Every getLogger call builds a new lambda Logger and caches nothing; the lambda sends each
 * message and throwable at debug level through Log.d.
 */
package app.log;

import android.util.Log;

import app.logging.Logger;

/**
 * Loggers that write to logcat, tagged with the owner's simple class name.
 */
public final class LoggerFactoryImpl implements LoggerFactory {
    @Override
    public Logger getLogger(Class<?> owner) {
        String tag = owner.getSimpleName();
        return (message, throwable) -> Log.d(tag, message, throwable);
    }
}
