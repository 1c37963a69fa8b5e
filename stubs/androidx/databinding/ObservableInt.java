// Stand-in for the unserved androidx data-binding runtime: an observable int.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, which is also Parcelable, this stub is only Serializable.
 */
public class ObservableInt extends BaseObservableField implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
