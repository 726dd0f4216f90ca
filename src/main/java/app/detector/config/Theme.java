package app.detector.config;

import app.bus.ServiceConfig;
import priridex.com.simplebpmdetector.R;

/**
 * Each theme pairs a ServiceConfig (name, style resource, boolean) with a label resource. The name
 * string is passed separately, so renaming a constant leaves it unchanged; the boolean is false
 * only for DARCULA, SPACE and GARGANTUA.
 */
public enum Theme {
    DARCULA(new ServiceConfig("Darcula", R.style.DarculaAppTheme, false), R.string.app_theme_darcula),
    LIGHT(new ServiceConfig("Light", R.style.LightAppTheme, true), R.string.app_theme_light),
    LIGHT2(new ServiceConfig("Light2", R.style.Light2AppTheme, true), R.string.app_theme_light2),
    SPACE(new ServiceConfig("Space", R.style.SpaceAppTheme, false), R.string.app_theme_space),
    GARGANTUA(new ServiceConfig("Gargantua", R.style.GargantuaAppTheme, false), R.string.app_theme_gargantua),
    MOCKITO(new ServiceConfig("Mockito", R.style.MockitoAppTheme, true), R.string.app_theme_mockito),
    MARIE(new ServiceConfig("Marie", R.style.MarieAppTheme, true), R.string.app_theme_marie),
    BLACKWHITE(new ServiceConfig("BlackWhite", R.style.BlackWhiteAppTheme, true), R.string.app_theme_black_white),
    WATERMELON(new ServiceConfig("Watermelon", R.style.WatermelonAppTheme, true), R.string.app_theme_watermelon),
    SALMON(new ServiceConfig("Salmon", R.style.SalmonAppTheme, true), R.string.app_theme_salmon);

    public final ServiceConfig styleConfig;
    public final int labelResId;

    /**
     * Custom constructor.
     * @param config ServiceConfig object
     * @param text Theme text resource id
     */
    Theme(ServiceConfig config, int text) {
        this.styleConfig = config;
        this.labelResId = text;
    }
}
