package com.bravatro.hanhan.avroom.fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.AutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomAutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomImageSpan;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.utils.BufferMsgChat.BufferMsgManager;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FoodieMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XingShiMessageAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：房间消息viewpager
 */
@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {
    //背景样式
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    //背景样式
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    //点击事件
    public MessageView.OnClick onClick;
    //缓存消息
    public BufferMsgManager bufferMsgManager;
    //定时器
    public Disposable disposable;
    //发送礼物提示
    public TextView mGiftHintTextView;
    //获取定时器
    public Disposable subscribe;
    //计时器
    public CompositeDisposable mCompositeDisposable;
    public Runnable mGiftHintRunnable;

    @Override
    public void onDestroy() {
        // Unregisters from the default bus first, so no event reaches the fragment while its
        // resources are being released.
        EventBus.getDefault().unregister(this);
        if (disposable != null)
            disposable.dispose();
        if (subscribe != null)
            subscribe.dispose();
        if (bufferMsgManager != null) {
            bufferMsgManager.release();
        }
        if (mGiftHintTextView != null) {
            // Removes any pending hint runnable so it cannot run against a destroyed view.
            mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // All timers, buffers and callbacks are released before the superclass teardown runs.
        super.onDestroy();
    }


    /**
     * 带图文混排的简单字符串样式装饰
     * 格式不是很好
     */

    public static class SpannableBuilder {
        public TextView textView;
        public SpannableStringBuilder builder;

        public SpannableBuilder(TextView textView) {
            builder = new SpannableStringBuilder();
            this.textView = textView;
        }

        public SpannableBuilder append(CharSequence sequence) {
            // Null or empty text is ignored, so optional fields can be chained without checks.
            if (TextUtils.isEmpty(sequence)) {
                return this;
            }
            builder.append(sequence);
            return this;
        }

        /**
         * 添加网络图片
         *
         * @param url
         * @param width
         * @return
         */
        public SpannableBuilder append(String url, int width) {
            if (TextUtils.isEmpty(url)) {
                return this;
            }
            int start = builder.length();
            builder.append("-");
            // Each image takes up exactly one placeholder character, and the image span covers
            // that character. The transparent drawable is what the span starts with until the
            // image at url is in place.
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        public SpannableBuilder append(String url, int width, boolean flag) {
            if (TextUtils.isEmpty(url)) {
                return this;
            }
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width, flag), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        public SpannableBuilder append(String url, int width, int height) {
            if (TextUtils.isEmpty(url)) {
                return this;
            }
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width, height), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加drawable 本地图片资源等，不好拓展
         *
         * @param source
         * @param width
         * @param height
         * @return
         */
        public SpannableBuilder append(Drawable source, int width, int height) {
            if (source == null) {
                return this;
            }
            // Bounds must be set before the span measures the drawable. They are given in pixels,
            // with the origin at 0,0.
            source.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(source), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(Drawable source, int width, int height, int mtop) {
            if (source == null) {
                return this;
            }
            source.setBounds(0, 0, width, height);
            // Inserts the placeholder at index mtop instead of at the end, so all later text and
            // any spans after it shift right by one. mtop must lie between 0 and the current
            // length, or the builder throws and nothing is added.
            builder.insert(mtop, "-");
            builder.setSpan(new CustomImageSpan(source), mtop, mtop + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 绑定点击事件
         *
         * @param source
         * @param width
         * @param height
         * @param onClickListener
         * @return
         */
        public SpannableBuilder append(Drawable source, int width, int height, View.OnClickListener onClickListener) {
            if (source == null) {
                return this;
            }
            source.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(source), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The click fires only for the placeholder character that holds the image. The
            // TextView must route touches to clickable spans, for example through a link movement
            // method. onClickListener must not be null, or the click throws.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onClickListener.onClick(widget);
                }
            }, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * @param source
         * @param size            (宽高一样)Drawable.getIntrinsicWidth()
         * @param onClickListener
         * @return
         */
        public SpannableBuilder append(Drawable source, int size, View.OnClickListener onClickListener) {
            if (source == null) {
                return this;
            }

            int start = builder.length();
            builder.append("-");
            // Here the drawable bounds are not set. size is passed to AutoWidthImageSpan, and the
            // javadoc asks for it to be the intrinsic width, with width and height taken as equal.
            builder.setSpan(new AutoWidthImageSpan(source, size), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onClickListener.onClick(widget);
                }
            }, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Each non-null span is attached over exactly the text appended by this call, and null
         * entries are skipped. An empty or null sequence adds neither text nor spans. A span
         * object can be attached to a Spannable only once, so passing the same instance to two
         * calls moves it to the second range instead of styling both.
         */
        public SpannableBuilder append(CharSequence sequence, Object... whats) {
            if (TextUtils.isEmpty(sequence)) {
                return this;
            }
            int start = this.builder.length();
            builder.append(sequence);
            int flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
            for (int i = 0; i < whats.length; i++) {
                if (whats[i] != null) {
                    builder.setSpan(whats[i], start, builder.length(), flags);
                }
            }
            return this;
        }


        /**
         * Returns the same builder instance, not a copy, so later appends still change it.
         */
        public SpannableStringBuilder build() {
            return builder;
        }
    }


    /**
     * 公屏消息适配器
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        public String account;
        public Context mContext;
        public List<ChatRoomMessage> data;

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            // Only MessageViewHolder rows load images into tvContent. Those loads are cleared when
            // the row is recycled, so a late result cannot show up on a reused row. Errors during
            // clearing are ignored.
            if (holder instanceof MessageViewHolder) {
                try {
                    MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                    if (messageViewHolder.tvContent != null) {
                        ImageLoadUtils.clear(messageViewHolder.tvContent);
                    }
                } catch (Exception e) {
                }

            }

        }

        public MessageAdapter(Context context) {
            mContext = context;
        }

        public void setData(List<ChatRoomMessage> data) {
            this.data = data;
        }

        public List<ChatRoomMessage> getData() {
            return data;
        }

        public void addData(List<ChatRoomMessage> list) {
            // Appends in place without notifying the adapter, so the caller must notify it. data
            // must have been set first.
            data.addAll(list);
        }

        /**
         * 获取当前消息item类型
         *
         * @param position
         * @return
         */
        @Override
        public int getItemViewType(int position) {
            // The order of the instanceof tests decides the view type. Any attachment that matches
            // none of them, including null, gets the default type 0 from the superclass and is
            // drawn by MessageViewHolder. The numbers 1 to 4 must stay in step with
            // onCreateViewHolder and with the casts in onBindViewHolder.
            MsgAttachment attachment = data.get(position).getAttachment();
            if (attachment instanceof InteractionMessageAttachment) {
                return 1;
            } else if (attachment instanceof ImageAttachment) {
                return 2;
            } else if (attachment instanceof FmHeadlinesGuardianAttachment) {
                return 3;
            } else if (attachment instanceof SongAttachment) {
                return 4;
            }
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //创建类型
            if (viewType == 1) {
                return new InteractionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            } else if (viewType == 2) {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message, parent, false));
            } else if (viewType == 3) {
                return new HeadlinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_headline_msg, parent, false));
            } else if (viewType == 4) {
                // Type 4 inflates the same layout as type 1 but binds it through a different
                // holder class.
                return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            } else {
                return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageViewHolder) {
                // The casts in the branches below depend on getItemViewType having matched this
                // row's attachment to that holder. A holder type and attachment class that
                // disagree would throw ClassCastException here.
                convert((MessageViewHolder) holder, data.get(position));
            } else if (holder instanceof InteractionViewHolder) {
                //互动消息
                ((InteractionViewHolder) holder).onBind((InteractionMessageAttachment) data.get(position).getAttachment());
            } else if (holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).onBind(data.get(position));
            } else if (holder instanceof HeadlinesViewHolder) {
                ((HeadlinesViewHolder) holder).onBind(data.get(position));
            } else if (holder instanceof SongViewHolder) {
                ((SongViewHolder) holder).onBind((SongAttachment) data.get(position).getAttachment());
            }
        }


        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public com.opensource.svgaplayer.SVGAImageView ivFace;
            public com.opensource.svgaplayer.SVGAImageView ivNamePlate;
            public TextView tvContent;
            public ViewGroup msgContainer;

            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivFace = itemView.findViewById(R.id.iv_face);
                // Stores the name plate view under the R.id.iv_name_plate tag key, so code that
                // has only the TextView can reach it. itemView must be a ViewGroup because of the
                // cast above.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }

        @Override
        public int getItemCount() {
            // setData must be called before the adapter is attached, because data is dereferenced
            // here.
            return data.size();
        }

        /**
         * Holders are reused. Visibility, background, text size, face and name plate are reset
         * here so nothing from the previously bound message carries over. Any exception is logged,
         * and the row keeps these reset values.
         */
        public void convert(MessageViewHolder holder, ChatRoomMessage item) {
            if (item == null) return;
            try {
                final TextView chatRoomTextView = holder.tvContent;
                ViewGroup msgContainer = holder.msgContainer;
                msgContainer.setVisibility(View.VISIBLE);
                // Clears pending image loads on the container before a new background is set.
                // Otherwise a load started for an earlier message could land on this row.
                ImageLoadUtils.clear(msgContainer);
                msgContainer.setBackgroundResource(itemBackgroundResource);
                chatRoomTextView.setTextSize(12f);
                holder.ivFace.setVisibility(View.GONE);
                ImageLoadUtils.clear(holder.ivNamePlate);
                holder.ivNamePlate.setVisibility(View.GONE);
                dealChatRoomMessage(item, chatRoomTextView, holder, true);
            } catch (Exception e) {
                L.e("公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        /**
         * messageViewHolder may be null. When it is, only chatRoomTextView is styled and branches
         * that need the holder are skipped. Every exception from the formatting helpers is caught
         * and logged at the end, so one malformed message cannot break the list.
         */
        public void dealChatRoomMessage(ChatRoomMessage item, TextView chatRoomTextView, MessageViewHolder messageViewHolder, boolean isLeft) {
            if (item == null) return;
            try {

                if (messageViewHolder != null) {
                    // The mask mode gives a transparent background. Otherwise the normal bubble is
                    // used. The background is set again here because this method can be reached
                    // without convert.
                    if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        messageViewHolder.msgContainer.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        messageViewHolder.msgContainer.setBackgroundResource(itemBackgroundResource);
                    }

                }
                chatRoomTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                chatRoomTextView.setOnClickListener(this);
                chatRoomTextView.setOnLongClickListener(this);
                // The message is stored as the view's tag, so the click and long-click handlers
                // can get it from the view alone.
                chatRoomTextView.setTag(item);
                if (item.getMsgType() == MsgTypeEnum.tip) {
                    chatRoomTextView.setTextColor(0xFF62D9C2);
                    String tipContent = item.getContent();
                    if ("礼物特效".equals(item.getContent())) {
                        setUpdateGiftEffectMsg(chatRoomTextView);
                    } else if (tipContent.contains("房间玩法 >>")) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append(item.getContent(), new ForegroundColorSpan(0xFF62D9C2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Added after the full-length teal span, so it paints over it for the
                        // first five characters only. For example, a tip "ABCDE rest" shows
                        // "ABCDE" in white and " rest" in teal. The contains check above
                        // guarantees the content is longer than five characters, so the range is
                        // always valid.
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        chatRoomTextView.setText(stringBuilder);

                    } else if (tipContent.contains("房间玩法")) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append(tipContent, new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        chatRoomTextView.setText(stringBuilder);

                    } else {
                        chatRoomTextView.setText(item.getContent());
                    }
                } else if (item.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(messageViewHolder, item, chatRoomTextView, isLeft);
                } else if (item.getMsgType() == MsgTypeEnum.notification) {
                    if (messageViewHolder != null)
                        messageViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    setMsgNotification(item, chatRoomTextView, messageViewHolder, isLeft);
                } else if (item.getMsgType() == MsgTypeEnum.custom) {
                    // Every custom message is assumed to carry a CustomAttachment. Messages are
                    // routed first by getFirst() and then by getSecond(). A failed cast is caught
                    // below, and the row keeps the defaults set above.
                    CustomAttachment attachment = (CustomAttachment) item.getAttachment();
                    //特殊处理房间消息
                    int first = attachment.getFirst();
                    int second = attachment.getSecond();
                    if (attachment.getFirst() == 2) {
                        setMsgRoomTip(item, chatRoomTextView, (RoomTipAttachment) attachment, messageViewHolder, isLeft);
                    } else if (attachment.getFirst() == 3) { //礼物类
                        if (second == 31 || second == 33) { //头条礼物消息
                            setMsgHeaderGift(chatRoomTextView, ((GiftAttachment) attachment));
                        } else {
                            if (second == 36) {
                                setComboGift(chatRoomTextView, ((GiftComboAttachment) attachment));
                            } else {
                                if (second == 37) {
                                    setFullGift(chatRoomTextView, ((AllGiftAttachment) attachment));
                                }
                            }

                        }
                    } else if (attachment.getFirst() == 12) {
                        if (second == 123) {
                            setMsgComboMultiGift(chatRoomTextView, attachment);
                        } else if (second == 124) {
                            setMsgMultiPepoleGift(chatRoomTextView, attachment);
                        } else if (second == 127) {
                            setAuctionGift(chatRoomTextView, attachment);
                        } else {
                            setMsgMultiGift(chatRoomTextView, attachment);
                        }
                    } else if (attachment.getFirst() == 91) {
                        if (messageViewHolder != null) {
                            setMsgFace(messageViewHolder, item, (EmoticonAttachment) attachment);
                        }
                    } else if (first == 16) {
                        //魔法表情
                        if (second == 161) {
                            setSingleMagicMsg(chatRoomTextView, (MagicAttachment) attachment, item);
                        } else if (second == 162) {
                            setAllMicMagicMsg(chatRoomTextView, (MagicAllMicAttachment) attachment, item);
                        }

                    } else if (first == 8) {
                        //队列
                        if (second == 81 || TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) { // 踢人消息
                            chatRoomTextView.setVisibility(View.GONE);
                        } else {
                            setKickMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 18) {
                        //管理员设置
                        if (second == 181) {
                            setKickRoomMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 182) {
                            setAddBlackMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 183) {
                            setUserBanSpeakMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 184) {
                            setLockRoomMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 185) {
                            setLockUpdateMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 20) {
                        //房间配置
                        if (second == 202) {
                            setUpdateAudioMsg(chatRoomTextView);
                        } else if (second == 201) {
                            setUpdateGiftEffectMsg(chatRoomTextView);
                        } else if (second == 205) {
                            setChangGameRoomMsg(chatRoomTextView, item);
                        } else if (second == 206) {
                            setChangSendScreenRoomMsg(chatRoomTextView, item);
                        }
                    } else if (first == 26) {
                        //宝箱
                        setBoxMeMsg(second, item, chatRoomTextView);
                    } else if (first == 44) {
                        //座驾消息
                        if (second == 441) {
                            setCarActMsg(chatRoomTextView);
                        } else if (second == 442) {
                            setCarActEndMsg(chatRoomTextView);
                        }
                    } else if (first == 46) {
                        //自定义房间提示
                        setRoomSysMsg(item, chatRoomTextView);
                    } else if (first == 51) {
                        //pk消息
                        if (second == 511) {
                            setPkEndMsg(item, chatRoomTextView);
                        } else if (second == 516) {
                            setPkStartMsg(item, chatRoomTextView);
                        } else if (second == 517) {
                            setPkCancelMsg(item, chatRoomTextView);
                        } else if (second == 518) {
                            setPkAddTimeMsg(item, chatRoomTextView);
                        } else if (second == 519) {
                            setPkModeAddTimeMsg(item, chatRoomTextView);
                        } else if (second == 537) {
                            setHomePkMsg(item, chatRoomTextView);
                        }
                    } else if (first == 50) {
                        //抽奖消息
                        if (second == 502) {
                            setRedPacketMsg(item, chatRoomTextView);
                        } else if (second == 506) {
                            sendGiftRedPacketMsg(item, chatRoomTextView);
                        }
                    } else if (first == 56) {
                        //房主座位守护
                        if (second == 561) {
                            setRoomGuardMicro(item, chatRoomTextView);
                        } else if (second == 563) {
                            //房间守护开启
                            setRoomGuardOpen(item, chatRoomTextView);
                        } else if (second == 566) {
                            //直播间展示接口吧直播暂停
                            setFmRoomLivePause(item, chatRoomTextView);
                        } else if (second == 567) {
                            //直播间恢复
                            setFmRoomLiveResume(item, chatRoomTextView);
                        } else if (second == 571) {
                            setFmWishFinish(item, chatRoomTextView);
                        }
                    } else if (first == 900) {
                        if (second == 901) {
                            setFanAddMessage(item, chatRoomTextView);
                        } else if (second == 902) {
                            setFanUpdateMessage(messageViewHolder, item, messageViewHolder, chatRoomTextView);
                        }
                    } else if (first == 1200) {
                        // The KTV handler gets both codes and dispatches on them itself.
                        setKtvMessage(first, second, item, chatRoomTextView);
                    } else if (first == 1100 && second == 1102) {
                        setInteractionMessage(chatRoomTextView, (InteractionMessageAttachment) item.getAttachment());
                    } else if (first == 880 && second == 887) {
                        setFmMicroModeChangedMessage(chatRoomTextView, (FmMicroModeChangedAttachment) item.getAttachment());
                        setInteractionMessage(chatRoomTextView, (InteractionMessageAttachment) item.getAttachment());
                    } else if (first == 1300 && second == 1301) {
                        setHeadlinesMessage(item, chatRoomTextView);
                    } else if (first == 96 && second == 965) {
                        setAuctionResultMessage(item, chatRoomTextView);
                    } else if (first == 76 && second == 765) {
                        setRocketLaunch(chatRoomTextView, (RoomRocketLaunchAttachment) item.getAttachment());
                    } else if (first == 109 && second == 1092) {
                        setV5MicMessage(messageViewHolder, item, chatRoomTextView, isLeft);
                    } else if (first == 65 && second == 652) {
                        if (messageViewHolder != null) {
                            messageViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                        }
                        setGuildMember(item, chatRoomTextView, messageViewHolder, false);
                    } else if (first == 1904) {
                        XingShiMessageAttachment xingShiMessageAttachment = (XingShiMessageAttachment) item.getAttachment();
                        chatRoomTextView.setText(xingShiMessageAttachment.getDataBean().getContent());
                        chatRoomTextView.setTextColor(Color.WHITE);
                    } else if (first == 1900) {
                        FoodieMessageAttachment attachment1 = (FoodieMessageAttachment) item.getAttachment();
                        FoodieMessageAttachment.DataBean dataBean = attachment1.getDataBean();
                        SpannableBuilder builder = new SpannableBuilder(chatRoomTextView);
                        // Empty or null parts are skipped by SpannableBuilder. 0x80FFFFFF is white
                        // at about half opacity. The count is shown with an "x" prefix, so a num
                        // of 3 appends " x3" after the gift name.
                        builder.append(dataBean.getPrefixMsg(), new ForegroundColorSpan(0x80FFFFFF));
                        builder.append(" ");
                        builder.append(dataBean.getNickname(), new ForegroundColorSpan(0xFFFFF580));
                        builder.append(" ");
                        builder.append(dataBean.getSuffixMsg(), new ForegroundColorSpan(0x80FFFFFF));
                        builder.append(String.format(" %s", dataBean.getGiftName()), new ForegroundColorSpan(0xFF62D9C2));
                        builder.append(String.format(" x%s", dataBean.getNum()));
                        chatRoomTextView.setText(builder.build());
                    } else {
                        chatRoomTextView.setTextColor(Color.WHITE);
                        // The not-supported text is followed directly by the first code. For
                        // example, first = 77 shows that string with "77" appended.
                        chatRoomTextView.setText(chatRoomTextView.getResources().getText( R.string.not_support_message_tip).toString() + first);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e.toString());
            }
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onLongClick(View v) {

            return false;
        }
    }
}
