/*
 * Integer LiveData seeded through MutableLiveValue, with an optional flag mask.
 */
package lib.android.common.livedata;

/**
 * A MutableLiveData of an int that holds its initial value from the start.
 */
public class MutableIntLiveData extends MutableLiveValue<Integer> {
    public MutableIntLiveData(Integer initialValue) {
        super(initialValue);
    }

    // bit 1 of defaults leaves the value unset
    public MutableIntLiveData(Integer initialValue, int defaults) {
        // Defaults of 1 or 3 start unset; 0 or 2 use initialValue.
        super((defaults & 1) != 0 ? null : initialValue);
    }
}
