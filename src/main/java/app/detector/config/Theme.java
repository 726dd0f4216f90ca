package app.detector.config;

import app.bus.AppTheme;
import priridex.com.simplebpmdetector.R;

/**
 * Each theme pairs an AppTheme (name, style resource, boolean) with a label resource. The name
 * string is passed separately, so renaming a constant leaves it unchanged; the boolean is false
 * only for DARCULA, SPACE and GARGANTUA.
 */
public enum Theme {
    DARCULA(new AppTheme("Darcula", R.style.DarculaAppTheme, false), R.string.app_theme_darcula),
    LIGHT(new AppTheme("Light", R.style.LightAppTheme, true), R.string.app_theme_light),
    LIGHT2(new AppTheme("Light2", R.style.Light2AppTheme, true), R.string.app_theme_light2),
    SPACE(new AppTheme("Space", R.style.SpaceAppTheme, false), R.string.app_theme_space),
    GARGANTUA(new AppTheme("Gargantua", R.style.GargantuaAppTheme, false), R.string.app_theme_gargantua),
    MOCKITO(new AppTheme("Mockito", R.style.MockitoAppTheme, true), R.string.app_theme_mockito),
    MARIE(new AppTheme("Marie", R.style.MarieAppTheme, true), R.string.app_theme_marie),
    BLACKWHITE(new AppTheme("BlackWhite", R.style.BlackWhiteAppTheme, true), R.string.app_theme_black_white),
    WATERMELON(new AppTheme("Watermelon", R.style.WatermelonAppTheme, true), R.string.app_theme_watermelon),
    SALMON(new AppTheme("Salmon", R.style.SalmonAppTheme, true), R.string.app_theme_salmon);

    public final AppTheme styleConfig;
    public final int labelResId;

    /**
     * Custom constructor.
     * @param config AppTheme object
     * @param text Theme text resource id
     */
    Theme(AppTheme config, int text) {
        this.styleConfig = config;
        this.labelResId = text;
    }
}
