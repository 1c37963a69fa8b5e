// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): a session's pop-up menu.
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {
    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
