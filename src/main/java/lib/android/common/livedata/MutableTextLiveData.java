/*
 * Text LiveData seeded through MutableLiveValue, with an optional flag mask.
 */
package lib.android.common.livedata;

/**
 * A MutableLiveData of text that holds its initial value from the start.
 */
public class MutableTextLiveData extends MutableLiveValue<String> {
    public MutableTextLiveData(String initialValue) {
        super(initialValue);
    }

    // bit 1 of defaults leaves the value unset
    public MutableTextLiveData(String initialValue, int defaults) {
        // Defaults of 1 or 3 start unset; 0 or 2 use initialValue.
        super((defaults & 1) != 0 ? null : initialValue);
    }
}
