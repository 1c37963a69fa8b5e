// Stand-in for the unserved androidx data-binding runtime: the CompoundButton binding adapters the generated classes call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Sets a CompoundButton's checked state only when it differs, and chains any user listener with
 * the two-way change notice.
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            });
        }
    }

    public static void setListeners(CompoundButton view, final OnCheckedChanged listener,
            final InverseBindingListener attrChange) {
        setListeners(view, listener == null ? null : (CompoundButton.OnCheckedChangeListener) listener::onCheckedChanged, attrChange);
    }

    public interface OnCheckedChanged {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
