package app.bus;

/**
 * An app theme: its unique name, its style resource and whether it is a light theme.
 */
public final class ServiceConfig {
    public final String name;
    public final int styleRes;
    public final boolean light;

    public ServiceConfig(String name, int styleRes, boolean light) {
        this.name = name;
        this.styleRes = styleRes;
        this.light = light;
    }

    @Override
    public String toString() {
        return "ServiceConfig(name=" + name + ")";
    }
}
