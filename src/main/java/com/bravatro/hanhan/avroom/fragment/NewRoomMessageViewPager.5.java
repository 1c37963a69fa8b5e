package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd;
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg;
import com.bravatro.xchat_android_core.bean.HomePkMsgStart;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.im.custom.bean.FmLiveBackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuildMemberAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.Locale;

/**
 * Room chat message page. Its adapter turns chat room messages into styled, partly clickable text
 * for each message type.
 */
@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {

    public Context context;
    /**
     * Width and height in pixels of gift icons in PK gift messages.
     */
    public int giftLength;
    public MessageView.OnClick onClick;

    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }
        
        /**
         * The uid is stored as its decimal string, the same form as the String constructor takes.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // This span only posts a ShowUserInfoDialog event on RxBus. Whoever subscribes to that
            // event does the actual opening.
            RxBus.get().post(new ShowUserInfoDialog(account,-2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super.updateDrawState is not called, so the paint never takes the link colour. The
            // ForegroundColorSpan on the same text keeps its colour, and the text has no
            // underline.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Most set* methods cast the attachment without checking its type, so callers must dispatch by
     * attachment type first or a ClassCastException is thrown. Only setFmWishFinish and
     * setGuildMember check the type and return quietly.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        public final void setHomePkMsg(ChatRoomMessage message, TextView tv) {
            HomePkMsgAttachment msgAttachment = (HomePkMsgAttachment) message.getAttachment();
            // Type 1 is PK start, 2 is PK end, and 3 or 4 are gift events. Any other type, or a
            // missing payload, leaves tv's previous text in place.
            switch (msgAttachment.getType()) {
                case 1://开始
                    HomePkMsgStart mHomePkMsgStart = msgAttachment.getMHomePkMsgStart();
                    if (mHomePkMsgStart != null) {
                        SpannableBuilder sb = new SpannableBuilder(tv);
                        sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(" 排位PK开始，")
                                .append(mHomePkMsgStart.getNick(), new ForegroundColorSpan(Color.parseColor("#29f2e1")), new OpenUserInfoClickSpan(mHomePkMsgStart.getUid()))
                                .append(mHomePkMsgStart.getIcon(), Utils.dip2px(requireContext(), 24), Utils.dip2px(context, 20))
                                .append(mHomePkMsgStart.getLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")))
                                .append(" VS ", new ForegroundColorSpan(Color.parseColor("#B3FFFFFF")))
                                .append(mHomePkMsgStart.getTargetNick(), new ForegroundColorSpan(Color.parseColor("#58D0FF")), new OpenUserInfoClickSpan(mHomePkMsgStart.getTargetUid()))
                                .append(mHomePkMsgStart.getTargetIcon(), Utils.dip2px(context, 24), Utils.dip2px(requireContext(), 20))
                                .append(mHomePkMsgStart.getTargetLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                        tv.setText(sb.build());
                    }

                    break;
                case 2://结束
                    HomePkMsgEnd mHomePkMsgEnd = msgAttachment.getMHomePkMsgEnd();
                    if (mHomePkMsgEnd != null) {
                        // Used only when resultType is not 0, 1 or 2. In that case role and msgTxt
                        // stay empty and just the "消息：" prefix is shown.
                        int roleColor = -2130706433;
                        String role = "";
                        String msgTxt = "";
                        // resultType 0 is a draw, 1 means our side won and 2 means the other side
                        // won.
                        if (mHomePkMsgEnd.getResultType() == 0) {
                            roleColor = Color.parseColor("#58D0FF");
                            role = "平局";
                            msgTxt = " 本轮排位PK结束，PK结果： ";
                        } else if (mHomePkMsgEnd.getResultType() == 1) {
                            roleColor = Color.parseColor("#29f2e1");
                            role = "我方";
                            msgTxt = " 本轮排位PK结束，获胜方： ";
                        } else if (mHomePkMsgEnd.getResultType() == 2) {
                            roleColor = Color.parseColor("#58D0FF");
                            role = "对方";
                            msgTxt = " 本轮排位PK结束，获胜方： ";
                        }

                        SpannableBuilder sb = new SpannableBuilder(tv);
                        sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(msgTxt)
                                .append(role, new ForegroundColorSpan(roleColor));
                        tv.setText(sb.build());
                    }
                    break;
                case 3://首杀
                case 4://暴击
                    HomePkMsgGiftMsg mHomePkMsgGiftMsg = msgAttachment.getMHomePkMsgGiftMsg();
                    if (mHomePkMsgGiftMsg != null) {
                        int roleColor = Color.parseColor("#58D0FF");
                        String role = " 对方 ";
                        // roleType 1 is our side; any other value is shown as the other side.
                        if (mHomePkMsgGiftMsg.getRoleType() == 1) {
                            roleColor = Color.parseColor("#29f2e1");
                            role = " 我方 ";
                        }
                        if (mHomePkMsgGiftMsg.getType() == 3) {
                            SpannableBuilder sb = new SpannableBuilder(tv);
                            sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(role, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成首杀", new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                            tv.setText(sb.build());
                        } else {
                            SpannableBuilder sb = new SpannableBuilder(tv);
                            sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(role, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成暴击", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()));
                            tv.setText(sb.build());

                        }
                    }

                    break;
                default:
                    break;
            }
        }

        /*设置房间PK延长时间消息*/
        public final void setPkModeAddTimeMsg(ChatRoomMessage message, TextView tv) {
            TeamPkAddTimeAttachment attachment = (TeamPkAddTimeAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            // addTime is divided down to whole minutes with integer division, e.g. 180000 gives 3
            // and 90000 gives 1. Anything under 60000 shows 0.
            sb.append(attachment.nick, new ForegroundColorSpan(-2688))

                    .append(" 对本次pk延长了" + (attachment.addTime / 60 / 1000) + "分钟");

            tv.setText(sb.build());


        }

        public final void setPkAddTimeMsg(ChatRoomMessage message, TextView tv) {
            TeamPkAddTimeAttachment attachment = (TeamPkAddTimeAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.nick, new ForegroundColorSpan(-2688))

                    .append("对本轮团战延长" + (attachment.addTime / 60 / 1000) + "分钟");

            tv.setText(sb.build());


        }

        public final void setPkStartMsg(ChatRoomMessage message, TextView tv) {
            PkAttachment attachment = (PkAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(-2688))

                    .append("开启团战pk");

            tv.setText(sb.build());


        }

        public final void setPkCancelMsg(ChatRoomMessage message, TextView tv) {
            PkAttachment attachment = (PkAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(-2688))

                    .append("结束了本轮团战");

            tv.setText(sb.build());


        }

        public final void setChangGameRoomMsg(TextView tv, ChatRoomMessage item) {

            RoomInfoAttachment roomInfoAttachment = (RoomInfoAttachment) item.getAttachment();

            String closeMsg = roomInfoAttachment.getMsg();


            SpannableBuilder sb = new SpannableBuilder(tv);

            // Only the printable part of the room message is shown.
            sb.append(RegexUtil.getPrintableString(closeMsg), new ForegroundColorSpan(-2688));

            tv.setText(sb.build());
        }

        /**
         * 发言状态变化显示
         */
        public final void setChangSendScreenRoomMsg(TextView tv, ChatRoomMessage item) {

            // The text comes from the current room state, not from the message; item is never
            // read. A message bound again after a later toggle shows the latest state. With no
            // current room info, tv keeps whatever text it had before.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {

                SpannableBuilder sb = new SpannableBuilder(tv);

                sb.append(AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen() ? "管理员已开启公屏禁言" : "管理员已关闭公屏禁言", new ForegroundColorSpan(-1));

                tv.setText(sb.build());

            }
        }

        public final void setRoomGuardOpen(ChatRoomMessage message, TextView tv) {
            RoomGuardOpenAttachment attachment = (RoomGuardOpenAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            // operatorType 1 reads as 开通; every other value reads as 续费.
            sb.append("恭喜", new ForegroundColorSpan(-1)).append(attachment.getNick(), new ForegroundColorSpan(-2688))
                    .append(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！", attachment.getOperatorType() == 1 ? "开通" : "续费", attachment.getGuardName()), new ForegroundColorSpan(-1));

            tv.setText(sb.build());
            // Lets any clickable spans in this text receive taps.
            tv.setMovementMethod(new LinkMovementMethod());


        }

        public final void setFmRoomLivePause(ChatRoomMessage message, TextView tv) {
            LivePauseForAudienceAttachment attachment = (LivePauseForAudienceAttachment) message.getAttachment();
            // The text colour is set on the TextView itself, so it stays on a recycled view until
            // something else sets it.
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_16d8b0));
            tv.setText(attachment.getMsg());
        }

        public final void setFmRoomLiveResume(ChatRoomMessage message, TextView tv) {
            FmLiveBackAttachment attachment = (FmLiveBackAttachment) message.getAttachment();
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_16d8b0));
            tv.setText(attachment.getMsg());
        }

        public final void setFmWishFinish(ChatRoomMessage message, TextView tv) {
            // If the attachment is missing or of another type, nothing is set and a recycled tv
            // keeps its old text.
            if (message.getAttachment() != null) {
                if (message.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment = (FmRoomAuthorWishAttachment) message.getAttachment();

                    SpannableBuilder sb = new SpannableBuilder(tv);

                    sb.append("感谢 ");
                    if (attachment.getAuthorWishBean() != null && !TextUtils.isEmpty(attachment.getAuthorWishBean().getNick())) {
                        sb.append(attachment.getAuthorWishBean().getNick(), new ForegroundColorSpan(-2688));
                    }

                    if (attachment.getAuthorWishBean() != null) {
                        // Appended only when the wish bean exists, e.g. total 5 gives " 等5人".
                        sb.append(" 等" + (attachment.getAuthorWishBean().getTotal() + "人"));
                    }
                    sb.append("助力主播达成礼物心愿");
                    tv.setText(sb.builder);
                }

            }
        }

        /**
         * @param holder when not null, a welcome button is appended
         */
        public final void setGuildMember(ChatRoomMessage message, TextView tvContent, MessageViewHolder holder, boolean isNewType) {

            MsgAttachment attachment = message.getAttachment();

            // Non-guild attachments and a missing car-in record both return before any text is
            // set.
            if (!(attachment instanceof RoomGuildMemberAttachment)) {
                return;
            }

            RoomGuildMemberAttachment roomGuildAttachment = (RoomGuildMemberAttachment) attachment;

            RoomNewCarIn carIn = roomGuildAttachment.getRoomNewCarIn();

            if (carIn == null) {

                return;
            }

            SpannableBuilder sb = new SpannableBuilder(tvContent);

            sb.append("欢迎 ")

                    .append((carIn.getNick() == null) ? "新人" : carIn.getNick(), new ForegroundColorSpan(-2688), new OriginalDrawStatusClickSpan() { // 重写

                        @Override
                        public void onClick(@NonNull View widget) {
                            NewRoomMessageViewPager.MessageAdapter.this.onClick(tvContent);
                        }
                    }).append(" 进入来电语音 ", new ForegroundColorSpan(-2130706433));

            // A welcome button image, 34 by 16 after getPx, is added only for adapter rows that
            // have a holder.
            if (holder != null) {
                sb.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16));
            }

            tvContent.setText(sb.build());
        }

        public final void setRoomGuardMicro(ChatRoomMessage message, TextView tvContent) {
            RoomGuardMicroAttachment attachment = (RoomGuardMicroAttachment) message.getAttachment();

            String nickName = attachment.getNick();


            SpannableBuilder sb = new SpannableBuilder(tvContent);


            appendUserInfo(sb, message, false, true);

            sb

                    .append(nickName, new ForegroundColorSpan(-2688), new OriginalDrawStatusClickSpan() { // 重写

                        @Override
                        public void onClick(@NonNull View widget) {
                            NewRoomMessageViewPager.MessageAdapter.this.onClick(tvContent);
                        }
                    }).append(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ", attachment.isUpMicro() ? "上" : "下", (attachment.getGuardType() == 0) ? "黄金" : "白银"), new ForegroundColorSpan(-1));

            // Drops a listener left on this recycled view by an earlier bind, so only the nick's
            // span reacts to taps.
            tvContent.setOnClickListener(null);

            tvContent.setText(sb.build());
            // Without LinkMovementMethod, the ClickableSpan on the nick never receives touches.
            tvContent.setMovementMethod(new LinkMovementMethod());

        }

        public final void setRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            OpenRedPacketAttachment attachment = (OpenRedPacketAttachment) message.getAttachment();
            tvContent.setText(new SpannableBuilder(tvContent).append(attachment.nick, new ForegroundColorSpan(-2688))
                    .append(" 打开红包领取了 ", new ForegroundColorSpan(-1))
                    .append(attachment.goldNum + "银豆", new ForegroundColorSpan(-2688)).build());
        }

        public final void setFanAddMessage(ChatRoomMessage message, TextView message1) {
            RoomFanProcessAttachment attachment = ((RoomFanProcessAttachment) message.getAttachment());
            SpannableBuilder sb = new SpannableBuilder(message1);
            sb.append("欢迎 ", new ForegroundColorSpan(-1));
            RoomFanClubInfo fansTeamVo = attachment.fansTeamVo;
            if (fansTeamVo != null) {
                // With no fansTeamVo the nickname is skipped and the line reads "欢迎  加入粉丝团".
                sb.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(-41827));
            }
            sb.append(" 加入粉丝团", new ForegroundColorSpan(-1));
            message1.setText(sb.build());
        }

        public final void setFanUpdateMessage(MessageViewHolder holder, ChatRoomMessage message, MessageViewHolder messageViewHolder, TextView message1) {

            RoomFanProcessAttachment attachment = ((RoomFanProcessAttachment) message.getAttachment());
            SpannableBuilder sb = new SpannableBuilder(message1);
            sb.append("恭喜 ", new ForegroundColorSpan(-1));
            RoomFanClubInfo fansTeamVo = attachment.fansTeamVo;
            if (fansTeamVo != null) {
                sb.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(-41827));
            }
            sb.append(" 粉丝团等级升级至 ", new ForegroundColorSpan(-1));
            RoomFanClubInfo fansTeamVo1 = attachment.fansTeamVo;
            if (fansTeamVo1 != null) {
                // The level shown here also decides the background: 20 or more switches to the
                // high-level fan background.
                int level = attachment.fansTeamVo.getLevel();
                sb.append("LV" + level, new ForegroundColorSpan(-41827));
                ViewGroup mViewGroup;
                // When no holder is given, the TextView's parent is used as the container.
                if (holder == null) {
                    mViewGroup = (ViewGroup) message1.getParent();
                } else {
                    mViewGroup = holder.msgContainer;
                }
                // The background is changed only when the container really is msg_container. For
                // levels below 20 nothing here resets it, so a recycled container keeps the
                // background from its last bind.
                if (mViewGroup != null && mViewGroup.getId() == R.id.msg_container) {
                    if (level >= 20) {
                        // Clears any pending Glide load into this container so it cannot later
                        // overwrite the fan-level background set next.
                        Glide.with(mViewGroup).clear(mViewGroup);
                        mViewGroup.setBackgroundResource(R.drawable.shape_room_fan_level_bg);
                    }
                }
            }
            message1.setText(sb.build());
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public TextView tvContent;
            public ViewGroup msgContainer;
            public SVGAImageView ivNamePlate;
            public SVGAImageView ivFace;

            public MessageViewHolder(View itemView) {
                super(itemView);
                // The item view itself is the message container, so the item layout's root must be
                // a ViewGroup.
                msgContainer = (ViewGroup) itemView;
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                ivNamePlate = (SVGAImageView) itemView.findViewById(R.id.iv_name_plate);
                ivFace = (SVGAImageView) itemView.findViewById(R.id.iv_face);
                // Stores the name plate view on the TextView under the iv_name_plate key, so code
                // holding only the TextView can reach it.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }
    }


}
