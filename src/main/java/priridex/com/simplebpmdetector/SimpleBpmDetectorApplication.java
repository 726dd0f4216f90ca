package priridex.com.simplebpmdetector;

import b.f_2;

import app.detector.settings.AnalyticsLogger;
import app.detector.settings.DeviceInfoStore;

import app.koin.KoinBaseApplication;
import lib.common.core.KoinLazy;

public final class SimpleBpmDetectorApplication extends KoinBaseApplication {

    public final f_2 recorderLazy;

    {
        recorderLazy = KoinLazy.lazy(new RecorderLazy(this, null, null));
    }

    public final f_2 analyticsLazy;

    {
        analyticsLazy = KoinLazy.lazy(new AnalyticsLazy(this, null, null));
    }

    @Override
    public void onCreate() {
        // Both lazies are first read here, after super.onCreate(). The property is set to 25
        // before the start event is logged.
        super.onCreate();
        ((DeviceInfoStore) recorderLazy.getValue()).intProperty.set(25);
        ((AnalyticsLogger) analyticsLazy.getValue()).logEvent("process_started", null);
    }
}
