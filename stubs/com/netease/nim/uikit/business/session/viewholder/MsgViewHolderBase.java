// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): base of message item holders. It inflates the subclass's content
// layout into the item's message_item_content container, shows the left or right avatar and bubble, and forwards clicks.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    protected int position;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /**
     * Returning 0 here leaves the bubble without a drawable in this stub, unlike UIKit, whose
     * default is its configured left or right message bubble background.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = view.getContext();
        message = data;
        this.position = position;
        contentContainer = view.findViewById(itemId("message_item_content"));
        if (contentContainer != null && contentContainer.getChildCount() == 0) {
            int layout = getContentResId();
            if (layout != 0) LayoutInflater.from(context).inflate(layout, contentContainer, true);
        }
        inflateContentView();
        layoutItem();
        bindContentView();
    }

    private int itemId(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void show(String name, boolean visible) {
        View v = view.findViewById(itemId(name));
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This stub only shows or hides the avatar views and sets the bubble, unlike UIKit, which also
     * loads the avatar image, sender name, time and receipt state into the item.
     */
    private void layoutItem() {
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        show("message_item_portrait_left", !middle && received && isShowHeadImage());
        show("message_item_portrait_right", !middle && !received && isShowHeadImage());
        if (contentContainer == null) return;
        int bg = middle || !isShowBubble() ? 0 : received ? leftBackground() : rightBackground();
        contentContainer.setBackgroundResource(bg);
        contentContainer.setOnClickListener(v -> onItemClick());
    }
}
