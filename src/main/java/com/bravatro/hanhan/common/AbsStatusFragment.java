/*
 * Base for status-screen fragments: stores a host-supplied click listener for subclasses and can
 * show a short no-network toast using the app-wide context.
 */
package com.bravatro.hanhan.common;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.R;

public abstract class AbsStatusFragment extends Fragment {

    public View.OnClickListener mLoadListener;

    public void setListener(View.OnClickListener listener) {
        mLoadListener = listener;
    }

    public void checkNetToast() {
        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), R.string.str_network_not_capable, Toast.LENGTH_SHORT).show();
    }

}
