package priridex.com.simplebpmdetector;

import kotlin.Lazy;

import app.detector.settings.AnalyticsLogger;
import app.detector.settings.DeviceInfoStore;

import app.koin.KoinBaseApplication;
import kotlin.LazyKt;

public final class SimpleBpmDetectorApplication extends KoinBaseApplication {

    public final Lazy deviceInfoStoreLazy;

    {
        deviceInfoStoreLazy = LazyKt.lazy(new DeviceInfoStoreLazy(this, null, null));
    }

    public final Lazy analyticsLazy;

    {
        analyticsLazy = LazyKt.lazy(new AnalyticsLazy(this, null, null));
    }

    @Override
    public void onCreate() {
        // Both lazies are first read here, after super.onCreate(). The version code is set to 25
        // before the start event is logged.
        super.onCreate();
        ((DeviceInfoStore) deviceInfoStoreLazy.getValue()).versionCode.setValue(25);
        ((AnalyticsLogger) analyticsLazy.getValue()).logEvent("process_started", null);
    }
}
