// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): what SimpleClickListener needs from an adapter.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public interface IRecyclerView {
    int getHeaderLayoutCount();
}
