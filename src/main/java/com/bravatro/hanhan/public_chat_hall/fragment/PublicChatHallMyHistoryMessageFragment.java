/*
 * Shows the public chat hall's message history, either messages mentioning the user (type 0) or
 * messages the user sent (type 1), through a presenter that loads it page by page. Each
 * pull-to-refresh raises page and asks the presenter for that page. The presenter answers through
 * onGetMessageListSuccess or onRequestFail. Each server message is turned into a ChatRoomMessage
 * and recorded in the adapter's map by uuid. Page 1 replaces the list and older pages are added to
 * the front. Every resume resets page to 0 and starts a refresh, so the first page always reloads.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallMsgAdapter;
import com.bravatro.hanhan.public_chat_hall.presenter.PublicChatHallMyMessagePresenter;
import com.bravatro.hanhan.public_chat_hall.view.IPublicChatHallMyMessageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 聊天室消息记录
 */
@CreatePresenter(PublicChatHallMyMessagePresenter.class)
public class PublicChatHallMyHistoryMessageFragment extends BaseMvpFragment<IPublicChatHallMyMessageView, PublicChatHallMyMessagePresenter>
        implements IPublicChatHallMyMessageView {

    /**
     * Bundle key holding the list type; newInstance writes it and onInitArguments reads it.
     */
    private static final String KEY_TYPE = "key_my_message_type";

    public RecyclerView messageListView;
    public SmartRefreshLayout swipeRefreshLayout;
    public PublicChatHallMsgAdapter adapter;
    public LinkedList<ChatRoomMessage> items;
    //0: @我的消息, 1: 我发送的消息
    public int type = 0;
    /**
     * The last page requested. It is raised before each request and lowered again on failure.
     */
    public volatile int page = 0;

    /**
     * List of messages that mention the user.
     */
    public static PublicChatHallMyHistoryMessageFragment getAitMeInstance() {
        return newInstance(0);
    }

    /**
     * List of messages the user sent.
     */
    public static PublicChatHallMyHistoryMessageFragment getSentMessageInstance() {
        return newInstance(1);
    }

    public static PublicChatHallMyHistoryMessageFragment newInstance(int type) {
        PublicChatHallMyHistoryMessageFragment fragment = new PublicChatHallMyHistoryMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getRootLayoutId() {

        return R.layout.fragment_public_chat_hall_message_view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two views are taken from the view the base class inflates; if that view is null,
        // both fields stay null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            messageListView = view.findViewById(R.id.recycler_view);
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        }
        return view;
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        // Without arguments the type stays 0.
        if (arguments != null) {
            type = arguments.getInt(KEY_TYPE);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // The container describes a chat-room session keyed by the chat hall id; the adapter uses
        // it to render messages.
        Container container = new Container(getActivity(), String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()), SessionTypeEnum.ChatRoom, null);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));

        items = new LinkedList<>();
        adapter = new PublicChatHallMsgAdapter(messageListView, items, container);

        // The hint text depends on type, so type must already be set from the arguments by now;
        // otherwise the type-0 hint is shown.
        View noDataView = KtvHelper.createKtvEmptyView(mContext, 4);
        noDataView.setBackgroundColor(Color.TRANSPARENT);
        TextView tv_hint = noDataView.findViewById(R.id.tv_hint);
        tv_hint.setText(type == 0 ? "还没有人@你哦!" : "暂无聊天记录哦!\n快去和好友聊天吧!");
        adapter.setEmptyView(noDataView);
        messageListView.setAdapter(adapter);

        // Load-more stays off because older pages are fetched by pulling to refresh.
        adapter.setEnableLoadMore(false);
        // When online, page goes up before the request, so a refresh started right after onResume
        // asks for page 1. When offline, the refresh just stops and page is not changed.
        swipeRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            if (NetworkUtils.getNetworkConnectionStatus(getContext())) {
                page++;
                getMvpPresenter().loadMessageList(type, page);
            } else {
                swipeRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets page and starts a refresh, which runs the listener above and loads
        // the first page.
        page = 0;
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onRequestFail(String msg) {
        // Rolls the page back so the next pull asks for the same page again. The guard keeps page
        // from dropping below 0.
        if (page > 0) {
            page--;
        }
        swipeRefreshLayout.finishRefresh(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetMessageListSuccess(List<PublicChatHallMessage> publicChatHallMessageList, int mPage2) {
        // An empty page only stops the refresh. page keeps its raised value, so the next pull asks
        // for the page after it.
        if (!ListUtils.isListEmpty(publicChatHallMessageList)) {
            swipeRefreshLayout.finishRefresh();
            // The received order is reversed before conversion, and the same reversed list is
            // passed to updateShowTimeMsg.
            Collections.reverse(publicChatHallMessageList);
            List<ChatRoomMessage> results = new ArrayList<>();
            for (PublicChatHallMessage publicChatHallMessage : publicChatHallMessageList) {
                ChatRoomMessage message = getChatRoomMessage(publicChatHallMessage);
                results.add(message);
                // Keeps the source message, keyed by the new message's uuid, so the adapter can
                // look up the server data for each row.
                adapter.getPublicChatHallMessageList().put(message.getUuid(), publicChatHallMessage);
            }

            adapter.updateShowTimeMsg(publicChatHallMessageList, true, true);
            // Page 1 replaces the list and scrolls to the bottom. Any other page is added to the
            // front and scrolls to the top, where the older messages now are.
            if (mPage2 == 1) {
                adapter.setNewData(results);
                hideStatus();
                messageListView.scrollToPosition(adapter.getBottomDataPosition());
            } else {
                adapter.addFrontData(results);
                messageListView.scrollToPosition(0);
            }
        } else {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @NonNull
    public final ChatRoomMessage getChatRoomMessage(PublicChatHallMessage publicChatHallMessage) {
        ChatRoomMessage message;
        switch (publicChatHallMessage.getMsgType()) {
            case "CUSTOM":
                CustomAttachment customAttachment = JSON.parseObject(publicChatHallMessage.getAttach(), CustomAttachment.class);

                if (customAttachment.getFirst() == 28) {
                    switch (customAttachment.getSecond()) {
                        case 281:
                            // Rebuilds the typed attachment from the generic one's data field, so
                            // the message carries the specific attachment class.
                            GiftAttachment giftAttachment = new GiftAttachment(28, 281);
                            giftAttachment.fromJson(customAttachment.getData());
                            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(publicChatHallMessage.getRoomId()), giftAttachment);
                            break;
                        case 282:
                            AitFriendsAttachment aitFriendsAttachment = new AitFriendsAttachment();
                            aitFriendsAttachment.fromJson(customAttachment.getData());
                            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(publicChatHallMessage.getRoomId()), aitFriendsAttachment);
                            break;
                        default:
                            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(publicChatHallMessage.getRoomId()), customAttachment);
                            break;
                    }
                } else {
                    message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(publicChatHallMessage.getRoomId()), customAttachment);
                }
                break;
            case "TEXT":
            default:
                message = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(publicChatHallMessage.getRoomId()), publicChatHallMessage.getAttach());
                break;
        }
        // Every rebuilt message is marked as sent successfully, and its extension is parsed from
        // fromExt.
        message.setFromAccount(String.valueOf(publicChatHallMessage.getFromAccount()));
        message.setRemoteExtension(JSON.parseObject(publicChatHallMessage.getFromExt()));
        message.setStatus(MsgStatusEnum.success);
        // The message is outgoing when its sender equals the logged-in uid, and incoming
        // otherwise.
        message.setDirect(Objects.equals(publicChatHallMessage.getFromAccount(), AuthModel.get().getCurrentUid()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        return message;
    }
}
