// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served by any registry):
// an observable value; set() with a different object notifies the observers.
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    /** A field whose value is computed in get() from the dependencies: it changes when they do. */
    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
