// Stand-in for the unserved androidx data-binding runtime: an observable boolean.
package androidx.databinding;

import java.io.Serializable;

/**
 * Only Serializable here; the library class is also Parcelable.
 */
public class ObservableBoolean extends BaseObservableField implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
