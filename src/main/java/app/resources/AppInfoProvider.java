/*
 * Adds the app version string to a package name source.
 */
package app.resources;

import app.info.PackageNameSource;

public interface AppInfoProvider extends PackageNameSource {
    String getAppVersion();
}
