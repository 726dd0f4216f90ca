/*
 * Single-method contract that reports a package name as a String.
 */
package app.info;

public interface PackageNameSource {
    String getPackageName();
}
