/*
 * Holds one theme as three immutable public fields: a name, a style resource id and a light flag;
 * toString prints only the name.
 */
package app.bus;

/**
 * An app theme: its unique name, its style resource and whether it is a light theme.
 */
public final class AppTheme {
    public final String name;
    public final int styleRes;
    public final boolean light;

    public AppTheme(String name, int styleRes, boolean light) {
        this.name = name;
        this.styleRes = styleRes;
        this.light = light;
    }

    @Override
    public String toString() {
        return "AppTheme(name=" + name + ")";
    }
}
