/*
 * Boolean LiveData seeded through MutableLiveValue; a null seed leaves it unset.
 */
package lib.android.common.livedata;

/**
 * A MutableLiveData of a boolean that holds its initial value from the start.
 */
public class MutableBooleanLiveData extends MutableLiveValue<Boolean> {
    public MutableBooleanLiveData(Boolean initialValue) {
        super(initialValue);
    }
}
