package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.xchat_android_core.im.custom.bean.FmLiveBackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MessageView extends RelativeLayout {
    public Context context;
    public OnClick onClick;

    /**
     * A span that opens a user's profile card when tapped.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {
        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * The uid is kept as its decimal string, the same form as the account constructor.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // 点击后打开用户资料卡
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        /**
         * ClickableSpan's default draw state is not applied. There is no underline and no link
         * color, so a ForegroundColorSpan on the same range decides the color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
            , View.OnLongClickListener {

        public final void setPkAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            // addTime is in milliseconds and the division truncates. For example, 180000 shows 3
            // minutes and 90000 shows 1.
            builder.append(teamPkAddTimeAttachment.nick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("对本轮团战延长" + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
            tvContent.setText(builder.build());
        }

        public final void setPkStartMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(pkAttachment.roomPkInfo.getOperUser().getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("开启团战pk");
            tvContent.setText(builder.build());
        }

        public final void setPkCancelMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(pkAttachment.roomPkInfo.getOperUser().getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("结束了本轮团战");
            tvContent.setText(builder.build());
        }

        public final void setPkModeAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(teamPkAddTimeAttachment.nick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append(" 对本次pk延长了" + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
            tvContent.setText(builder.build());
        }

        // 切换直播间游戏
        public final void setChangGameRoomMsg(TextView content, ChatRoomMessage message) {
            RoomInfoAttachment gameChangeAttachment = (RoomInfoAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(content);
            builder.append(RegexUtil.getPrintableString(gameChangeAttachment.getMsg())
                    , new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            content.setText(builder.build());
        }

        // 切换直播间公屏消息
        public final void setChangSendScreenRoomMsg(TextView content, ChatRoomMessage message) {
            // Text is set only while current room info exists. isCloseSendScreen true announces
            // that screen muting is on.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder builder = new SpannableBuilder(content);
                builder
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen() ?
                                        "管理员已开启公屏禁言" : "管理员已关闭公屏禁言"
                                , new Object[]{new ForegroundColorSpan(0xFFffffff)});
                content.setText(builder.build());
            }

        }

        public final void setRoomGuardOpen(ChatRoomMessage message, TextView tvContent) {
            RoomGuardOpenAttachment roomGuardOpenAttachment = (RoomGuardOpenAttachment) message.getAttachment();

            String nickName = roomGuardOpenAttachment.getNick();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("恭喜", new Object[]{new ForegroundColorSpan(0xFFffffff)});
            builder.append(nickName, new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            // Operator type 1 reads "开通" (open). Any other value reads "续费" (renew).
            builder.append(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！", roomGuardOpenAttachment.getOperatorType() == 1 ? "开通" : "续费", roomGuardOpenAttachment.getGuardName())
                    , new Object[]{new ForegroundColorSpan(0xFFffffff)});

            tvContent.setText(builder.build());
            tvContent.setMovementMethod(new LinkMovementMethod());
        }

        public final void setFmRoomLivePause(ChatRoomMessage message, TextView tvContent) {
            LivePauseForAudienceAttachment attachment = (LivePauseForAudienceAttachment) message.getAttachment();

            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        public final void setFmRoomLiveResume(ChatRoomMessage message, TextView tvContent) {
            FmLiveBackAttachment attachment = (FmLiveBackAttachment) message.getAttachment();

            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        public final void setFmWishFinish(ChatRoomMessage message, TextView tvContent) {
            // A missing attachment, or one of another type, returns without setting any text.
            if (message.getAttachment() == null) {
                return;
            }
            if (!(message.getAttachment() instanceof FmRoomAuthorWishAttachment)) {
                return;
            }
            FmRoomAuthorWishAttachment wishAttachment = (FmRoomAuthorWishAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("感谢 ");

            // The nick is added only when it is non-empty. The total is added whenever the bean
            // exists. Without a bean the line reads "感谢 助力主播达成礼物心愿".
            if (wishAttachment.getAuthorWishBean() != null && !TextUtils.isEmpty(wishAttachment.getAuthorWishBean().getNick())) {
                builder.append(wishAttachment.getAuthorWishBean().getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            }
            if (wishAttachment.getAuthorWishBean() != null) {
                builder.append(" 等" + wishAttachment.getAuthorWishBean().getTotal() + "人");
            }

            builder.append("助力主播达成礼物心愿");
            tvContent.setText(builder.builder);
        }

        public final void setRoomGuardMicro(ChatRoomMessage message, TextView tvContent) {
            RoomGuardMicroAttachment attachment = (RoomGuardMicroAttachment) message.getAttachment();

            String nick = attachment.getNick();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            appendUserInfo(builder, message, false, true);
            // Tapping the nick forwards to the adapter's click handler with this text view, so it
            // acts like tapping the row.
            builder.append(nick, new Object[]{new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MessageAdapter.this.onClick(tvContent);
                }
            }});
            // Guard type 0 reads "黄金" (gold). Any other value reads "白银" (silver).
            builder.append(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ", attachment.isUpMicro() ? "上" : "下", attachment.getGuardType() == 0 ? "黄金" : "白银"), new Object[]{new ForegroundColorSpan(0xFFffffff)});
            // The row listener is removed so a tap on the nick is handled once, by the span
            // through the movement method.
            tvContent.setOnClickListener(null);
            tvContent.setText(builder.build());
            tvContent.setMovementMethod(new LinkMovementMethod());
        }

        public final void setRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            OpenRedPacketAttachment openRedPacketAttachment = (OpenRedPacketAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(openRedPacketAttachment.nick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append(" 打开红包领取了 ", new Object[]{new ForegroundColorSpan(0xFFffffff)}).append(openRedPacketAttachment.goldNum + "银豆", new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            tvContent.setText(builder.build());
        }

        public final void sendGiftRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            try {
                GiftRedPacketAttachment attachment = (GiftRedPacketAttachment) message.getAttachment();
                GiftRedPacketInfo info = attachment.getMInfo();
                // Returns with no text when info is missing, or when the gift package is missing
                // outside a license room.
                if (info == null || (attachment.getMInfo().getGiftPackageVo() == null && !AvRoomDataManager.get().isLicenseRoom())) {
                    return;
                }
                SpannableBuilder builder = new SpannableBuilder(tvContent);
                builder.append(info.getSendNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append(" 在本直播间发送了价值 ", new Object[]{new ForegroundColorSpan(0xFF62D9C2)}).append(attachment.getMInfo().getGiftPackageVo().getPlatformValue() + "淘乐币", new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("的礼物红包，老板大气！", new Object[]{new ForegroundColorSpan(0xFF62D9C2)});
                tvContent.setText(builder.build());
            } catch (Exception e) {
            }
        }

        /**
         * Writes the end-of-PK line for one message. Vote types 3 and 4 list the promoted teams.
         * Any other type names a single winner, reports a tie, or reports an invalid round.
         * Exceptions from missing attachment fields go to the caller.
         */
        public final void setPkEndMsg(ChatRoomMessage message, TextView tvContent) throws Exception {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            List<String> promoters = pkAttachment.roomPkInfo.getPromoters();
            String winNick = "";
            // The row listener is cleared and a LinkMovementMethod is set so that taps reach the
            // ClickableSpans in the text. Without the movement method the spans never receive
            // clicks.
            tvContent.setOnClickListener(null);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            if (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4) {
                // With no promoters, the team scores are summed. A total of zero means nobody
                // voted, and that gets its own message instead of the "no one advanced" text.
                if (ListUtils.isListEmpty(promoters) && (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4)) {
                    long cp = 0;
                    for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                        cp = cp + pkTeam.getScore();
                    }
                    if (cp == 0) {
                        SpannableBuilder builder = new SpannableBuilder(tvContent);
                        builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? "由于无人参与投票，本轮人气投票PK结果无效" : "由于无人参与投票，本轮礼物投票PK结果无效");
                        tvContent.setText(builder.build());
                        return;
                    }
                }
                // A gift vote (type 3) with scores but no promoters reports that no one advanced.
                // A popularity vote (type 4) in the same state falls through to the else branch,
                // where no text is set.
                if (ListUtils.isListEmpty(promoters) && pkAttachment.roomPkInfo.getVoteType() == 3) {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    builder.append("本轮礼物投票PK无人晋级");
                    tvContent.setText(builder.build());
                } else {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    if (ListUtils.isListNonEmpty(promoters)) {
                        builder.append("恭喜");
                        // 最多显示四位晋级者
                        int index = 0;
                        for (String s : promoters) {
                            // At most four names are shown: the fourth name (index 3) or the last
                            // promoter ends the list and gets no separator. For example, with six
                            // promoters, names 0 to 3 are joined with "、" and the "等" wording
                            // follows. indexOf returns the first equal id, so the last-item test
                            // compares the position of that first match.
                            boolean isEnd = index == 3 || promoters.indexOf(s) == promoters.size() - 1;
                            for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                                if (Objects.equals(pkTeam.getTeamId(), s)) {
                                    // A team is shown by its first member. An empty member list
                                    // throws here.
                                    String nick = pkTeam.getTeamMembers().get(0).getNick();
                                    long uid = pkTeam.getTeamMembers().get(0).getUid();
                                    // Each name opens that user's profile card through
                                    // OpenUserInfoClickSpan.
                                    builder.append(nick + (isEnd ? "" : "、"), new Object[]{new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid)});
                                }
                            }
                            if (isEnd) {
                                break;
                            }
                            index++;
                        }

                        // More than four promoters means some were left out, so the "等用户" (and
                        // others) wording is used. With exactly four, every name is listed.
                        if (promoters.size() > 4) {
                            builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 等用户在刚刚结束的人气投票PK中成功晋级 " : " 等用户在刚刚结束的礼物投票PK中成功晋级 ");
                            builder.append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // onClick may be unset, so the tap does nothing in that case.
                                    if (onClick != null) {
                                        onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            }});
                        } else {
                            builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 在刚刚结束的人气投票PK中成功晋级 " : " 在刚刚结束的礼物投票PK中成功晋级 ");
                            builder.append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (onClick != null) {
                                        onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            }});
                        }
                        tvContent.setText(builder.build());
                    }
                }

            } else {
                // The winner is matched by team id. If several teams match, the last one's first
                // member is used.
                for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                    if (pkTeam.getTeamId().equals(pkAttachment.roomPkInfo.getWinner())) {
                        winNick = pkTeam.getTeamMembers().get(0).getNick();
                    }
                }

                // A zero from PkModel.getMax is treated as "nobody voted", whether or not a winner
                // id is present.
                int max = PkModel.getMax(pkAttachment.roomPkInfo);

                // A nonzero max with no matched winner is shown as a tie between the first two
                // teams. This needs at least two teams, each with a member.
                if (TextUtils.isEmpty(winNick) && max != 0) {
                    List<RoomPkInfo.PkTeamsBean> list = pkAttachment.roomPkInfo.getPkTeams();
                    String ModeName1 = RegexUtil.getPrintableString(list.get(0).getTeamMembers().get(0).getNick());
                    // Only the first team's nick passes through getPrintableString.
                    String ModeName2 = list.get(1).getTeamMembers().get(0).getNick();
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    builder.append(ModeName1, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("与").
                            append(ModeName2, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中势均力敌，战成平手", new Object[]{new ForegroundColorSpan(0xFFffffff)}).append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580)});
                    tvContent.setText(builder.build());
                } else if (!TextUtils.isEmpty(winNick) && max != 0) {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    // With exactly two teams the word is "胜利" (win). With more teams it is "了第一名"
                    // (first place).
                    builder.append("恭喜", new Object[]{new ForegroundColorSpan(0xFFffffff)}).append(winNick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中取得" + (pkAttachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new Object[]{new ForegroundColorSpan(0xFFffffff)}).append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580)});
                    tvContent.setText(builder.build());
                } else {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    builder.append("由于无人参与投票，本轮" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK结果无效", new Object[]{new ForegroundColorSpan(0xFFffffff)});
                    tvContent.setText(builder.build());
                }
            }
        }
    }
}
