/*
 * Base of the typed live-data classes here; it seeds the value in the constructor.
 */
package lib.android.common.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData that holds its initial value from the start; a null one leaves it unset.
 */
public class MutableLiveValue<T> extends MutableLiveData<T> {
    public MutableLiveValue(T initialValue) {
        if (initialValue != null) {
            // setValue asserts the main thread, so a non-null seed must be built there.
            setValue(initialValue);
        }
    }
}
