// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.ui.fragment): the chat screen (empty: no service here).
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
}
