// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.ui.fragment): the chat screen of a session, a plain panel
// that says it stands in for the SDK's chat (no staff can answer here).
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {

    public static ServiceMessageFragment of(String title, String sessionId) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("session", sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(48, 48, 48, 48);
        panel.setText(requireArguments().getString("title") + "\n会话 " + requireArguments().getString("session")
                + "\n\n七鱼客服 SDK 的替身面板：这里连不上客服服务，没有客服回复");
        return panel;
    }
}
