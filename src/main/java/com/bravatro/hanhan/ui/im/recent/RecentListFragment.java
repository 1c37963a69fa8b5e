/*
 * Hosts the recent-conversation list as a child fragment and supplies its callback, which handles
 * item, avatar and header clicks, unread counts and the preview text for custom messages. A
 * boolean "isInRoom" argument is read in onCreate and chooses between the room and standalone
 * variants of each chat screen. It also suppresses unread-count events and some click reports when
 * true. onFindViews creates the child fragment, and onSetViews then attaches the callback to it.
 * The fragment listens on EventBus while its view exists and asks the child list to reload when
 * the current user's info changes or a login event arrives. On every resume it rebuilds the global
 * P2P session input actions.
 */
package com.bravatro.hanhan.ui.im.recent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.home.fragment.MsgFragment;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.team.view.NimTeamRoomMessageActivity;
import com.bravatro.hanhan.ui.im.UnreadCountChangeEvent;
import com.bravatro.hanhan.ui.im.actions.ImageActionWrapper;
import com.bravatro.hanhan.ui.im.actions.ShareRoomAction;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.VisitorListActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankMakeUpMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankRuleMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenSongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UnBindCpMsgAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.user.UserRelationshipUnBindMsg;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.mellador.siyu.circle.activity.RecordActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentListFragment extends BaseFragment {
    /**
     * Child list created in onFindViews; onSetViews and both EventBus handlers dereference it, so
     * they depend on onFindViews having run first.
     */
    private RecentContactsFragment recentContactsFragment;

    /**
     * Defaults to false when no arguments were set or the key is absent, so a fragment built
     * without newInstance behaves as the standalone variant.
     */
    private boolean isInRoom;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is tied to the view, not the fragment, and pairs with the unregister in
        // onDestroyView. A view recreated from the back stack therefore registers again only after
        // the earlier registration was removed, since registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here rather than in onFindViews so the flag is set before the child
        // fragment is created with it.
        if (getArguments() != null) {
            isInRoom = getArguments().getBoolean("isInRoom", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The "isInRoom" key written here must match the key read in onCreate; a mismatch would
     * silently fall back to false.
     */
    public static RecentListFragment newInstance(boolean isInRoom) {
        Bundle args = new Bundle();
        args.putBoolean("isInRoom", isInRoom);
        RecentListFragment fragment = new RecentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_recent_list;
    }

    @Override
    public void onFindViews() {
        // The flag is passed on so the child list can apply its own room-specific behaviour.
        recentContactsFragment = RecentContactsFragment.newInstance(isInRoom);
        // replace rather than add keeps a single child in the container even if onFindViews runs
        // again. commitAllowingStateLoss avoids the exception a normal commit throws after state
        // is saved, at the cost that this transaction may be missing if the state is later
        // restored.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.recent_container, recentContactsFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // The callback is installed after the child is committed, so any callback the child fires
        // before this line runs goes nowhere.
        recentContactsFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
                // Only a MsgFragment parent is told the load finished; under any other parent the
                // notification is dropped.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof MsgFragment) {
                    MsgFragment msgFragment = (MsgFragment) parentFragment;
                    msgFragment.onRecentContactsLoaded();
                }
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Inside a room the unread count is not broadcast, so listeners of
                // UnreadCountChangeEvent only see counts from the standalone list.
                if (!isInRoom) {
                    EventBus.getDefault().post(new UnreadCountChangeEvent(unreadCount));
                }
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only Team and P2P sessions are handled; a contact of any other session type does
                // nothing on click.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    if (isInRoom) {
                        NimTeamRoomMessageActivity.start(getActivity(), recent.getContactId());
                    } else {
                        NimTeamMessageActivity.start(getActivity(), recent.getContactId());
                    }
                    //消息tab 非私聊会话
                    UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    // The contact id is a string, so the numeric official uid is converted to text
                    // before comparing; Objects.equals also tolerates a null id.
                    if (Objects.equals(recent.getContactId(), String.valueOf(RecentContactUtils.OFFICIAL_UID))) {
                        //消息tab 官方通知
                        UploadPointUtils.uploadClick("message_b", "message", "official_notice");
                    }
                    if (isInRoom) {
                        NimRoomP2PMessageActivity.start(mContext, recent.getContactId());
                    } else {
                        NimP2PMessageActivity.start(mContext, recent.getContactId());
                    }

                    // Runs after the chat screen is started and picks the "page" value of the
                    // report: system contacts count as non-private chats, every other P2P contact
                    // as a private chat.
                    if(RecentContactUtils.isSysContacts(recent.getContactId())){
                        //消息tab 非私聊会话
                        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
                    }else{
                        //消息tab 私聊页面
                        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "private_chat"));
                    }
                }
            }

            @Override
            public void onItemAvatarClick(String account) {
                // Only a positive parsed id opens the profile; an account such as "0" or "-5" is
                // ignored.
                long uid = JavaUtil.str2long(account);
                if (uid > 0) {
                    UIHelper.showUserInfoAct(mContext, uid);
                }
            }

            @Override
            public void onHeaderItemClick(int position) {
                // Header positions 0, 1 and 2 each have a fixed destination; any other position
                // does nothing.
                switch (position) {
                    case 0:
                        if (!isInRoom) {
                            // uploadClickEvent is skipped inside a room, while the
                            // UploadPointUtils reports below run in both modes.
                            uploadClickEvent("message", "praise");
                        }
                        //消息tab 官方通知点击
                        UploadPointUtils.uploadClick("message_b", "message", "official_notice");
                        //消息tab 非私聊会话
                        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
                        // The header entry always opens the chat with the fixed PUSH_OFFICIAL
                        // account rather than a contact taken from the list.
                        if (isInRoom) {
                            NimRoomP2PMessageActivity.start(mContext, String.valueOf(RecentContactUtils.PUSH_OFFICIAL));
                        } else {
                            NimP2PMessageActivity.start(mContext, String.valueOf(RecentContactUtils.PUSH_OFFICIAL));
                        }
                        break;
                    case 1:
                        if (!isInRoom) {
                            uploadClickEvent("message", "comments");
                        }
                        //消息tab 评论点赞点击
                        UploadPointUtils.uploadClick("message_b", "message", "comment_and_like");
                        // The stored type is mapped to the screen argument: 2 becomes 1, and any
                        // other value, for example 0 or 1, becomes 0.
                        int readCommentAvatarType = DemoCache.readCommentAvatarType();
                        RecordActivity.start(mContext, readCommentAvatarType == 2 ? 1 : 0);
                        break;
                    case 2:
                        if (!isInRoom) {
                            uploadClickEvent("message", "visitors");
                        }
                        // The event with data 2 is posted before the visitor list opens, so
                        // subscribers can clear that count first.
                        new CommentUnReadCountEvent().setData(2).post();
                        startActivity(new Intent(mContext, VisitorListActivity.class));
                        break;
                }
            }

            // Picks preview text by dispatching on getFirst(), then on getSecond() within some
            // groups. Plain casts to a concrete attachment class rely on the type pair always
            // arriving as that class. Where a group matches but its second value is not listed,
            // for example first 21 with second 213, no branch returns and the method ends with
            // null. Null is also returned for attachments that are neither custom nor audio,
            // leaving the preview to the caller. Branches that return a field directly pass it on
            // as is, even when it is null.
            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                if (attachment instanceof CustomAttachment) {
                    CustomAttachment customAttachment = (CustomAttachment) attachment;
                    // Both values must match here, so first 80 with any other second value falls
                    // through every later test and yields null.
                    if (customAttachment.getFirst() == 80 && customAttachment.getSecond() == 803) {
                        return "[游戏邀请]";
                    } else if (customAttachment.getFirst() == 6) {
                        return "您关注的TA上线啦，快去围观吧~~~";
                    } else if (customAttachment.getFirst() == 3) {
                        return "[礼物]";
                    } else if (customAttachment.getFirst() == 10) {
                        NoticeAttachment noticeAttachment = (NoticeAttachment) attachment;
                        return noticeAttachment.getTitle();
                    } else if (customAttachment.getFirst() == 11) {
                        RedPacketAttachment redPacketAttachment = (RedPacketAttachment) attachment;
                        return "您收到一个" + redPacketAttachment.getRedPacketInfo().getPacketName() + "红包哦!";
                    } else if (customAttachment.getFirst() == 13) {
                        return "恭喜您，获得抽奖机会";
                    } else if (customAttachment.getFirst() == 19) {
                        MonsterAwardAttachment monsterAwardAttachment = (MonsterAwardAttachment) attachment;
                        // Falls back in order: title, then msg, then a fixed unknown-message
                        // label, so an attachment with both fields empty still gets a preview.
                        if (!TextUtils.isEmpty(monsterAwardAttachment.title)) {
                            return monsterAwardAttachment.title;
                        } else if (!TextUtils.isEmpty(monsterAwardAttachment.msg)) {
                            return monsterAwardAttachment.msg;
                        } else {
                            return "[未知消息]";
                        }
                    } else if (customAttachment.getFirst() == 15) {
                        CarAttachment carAttachment = (CarAttachment) attachment;
                        return carAttachment.msg;
                    } else if (customAttachment.getFirst() == 24) {
                        return "升级消息";
                    } else if (customAttachment.getFirst() == 22) {
                        //分享消息类型
                        if (customAttachment.getSecond() == 221) {
                            return "[传送门]";
                        } else if (customAttachment.getSecond() == 222) {
                            return "[分享家族]";
                        } else if (customAttachment.getSecond() == 223) {
                            return "[分享群组]";
                        } else if (customAttachment.getSecond() == 224) {
                            return "[分享声音]";
                        } else if (customAttachment.getSecond() == 225) {
                            return "[分享圈子]";
                        } else if (customAttachment.getSecond() == 226) {
                            return "[分享链接]";
                        }
                        return "[您收到一条分享消息]";
                    } else if (customAttachment.getFirst() == 21) {
                        //红包消息类型
                        if (customAttachment.getSecond() == 211) {
                            return "[您收到了一个群红包]";
                        } else if (customAttachment.getSecond() == 212) {
                            // The preview depends on who is viewing. If the current uid equals the
                            // sender uid, the receiver's nick is shown. If it equals the receiving
                            // uid, the sender's nick is shown. A third party sees both names. The
                            // sender uid is converted to a string so both comparisons are string
                            // to string.
                            LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) attachment;
                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                            LuckyMoneyInfo luckyMoneyInfo = luckyMoneyTipsAttachment.getLuckyMoneyInfo();
                            String senderUid = String.valueOf(luckyMoneyInfo.getSenderUid());
                            String receiveUid = luckyMoneyInfo.getReceiveUid();
                            if (Objects.equals(currentUid, senderUid)) {
                                return "[" + luckyMoneyInfo.getReceiveNick() + "领取了你的红包]";
                            } else if (Objects.equals(currentUid, receiveUid)) {
                                return "[你领取了" + luckyMoneyInfo.getNick() + "的红包]";
                            }
                            return "[" + luckyMoneyInfo.getReceiveNick() + "领取了" + luckyMoneyInfo.getNick() + "的红包]";
                        }
                    } else if (customAttachment.getFirst() == 23) {
                        return "[您收到一条系统消息]";
                    } else if (customAttachment.getFirst() == 38) {
                        // Second values 381 to 383 map to three different attachment classes, each
                        // read through its own title field.
                        if (customAttachment.getSecond() == 381) {
                            return ((SysMsgMengShengCommunityAttachment) attachment).title;
                        } else if (customAttachment.getSecond() == 382) {
                            return ((SysMsgMengShengTopicAttachment) attachment).title;
                        } else if (customAttachment.getSecond() == 383) {
                            return ((SysMsgMengShengH5Attachment) attachment).title;
                        }
                    } else if (customAttachment.getFirst() == 28) {
                        // 公聊
                        if (customAttachment.getSecond() == 284) {
                            // Only second value 284 shows the mention's own content; other values
                            // in this group get the generic public-hall label.
                            AitMeAttachment aitMeAttachment = (AitMeAttachment) customAttachment;
                            return aitMeAttachment.getAitMeInfo().getContent();
                        }
                        return "[您收到一条公聊大厅相关消息]";
                    } else if (customAttachment.getFirst() == 50) {
                        return "[您收到一个全服红包]";
                    } else if (customAttachment.getFirst() == 39) {
                        //动态
                        if (customAttachment.getSecond() == 393) {
                            // For 393, 395 and 396 the bean's message is shown when non-empty;
                            // otherwise a fixed label for that kind is used.
                            MomentAuditPassAttachment passAttachment = (MomentAuditPassAttachment) customAttachment;
                            String msg = passAttachment.getMomentPassBean().getMsg();
                            return TextUtils.isEmpty(msg) ? "[您关注的TA发布了一条新动态]" : msg;
                        } else if (customAttachment.getSecond() == 395) {
                            MomentGiftSendAttachment passAttachment = (MomentGiftSendAttachment) customAttachment;
                            String msg = passAttachment.getMomentMsgBean().getMsg();
                            return TextUtils.isEmpty(msg) ? "[TA打赏了你的动态]" : msg;
                        } else if (customAttachment.getSecond() == 396) {
                            MomentCommentAttachment passAttachment = (MomentCommentAttachment) customAttachment;
                            String msg = passAttachment.getMomentMsgBean().getMsg();
                            return TextUtils.isEmpty(msg) ? "[TA评论了你的动态]" : msg;
                        }
                    } else if (customAttachment.getFirst() == 55) {
                        // Here the default covers everything except 553, so unlisted second values
                        // still get a label instead of null.
                        if (customAttachment.getSecond() == 553) {
                            return "[勋章消息]";
                        }
                        return "[礼包消息]";
                    } else if (customAttachment.getFirst() == 57) {
                        return ((GuildAttachment) attachment).content;
                    } else if (customAttachment.getFirst() == 60) {
                        if (customAttachment.getSecond() == 601) {
                            return "[召集令]";
                        }
                    } else if (customAttachment.getFirst() == 85) {
                        if (customAttachment.getSecond() == 851) {
                            return "[幸运树邀请]";
                        } else if (customAttachment.getSecond() == 852) {
                            return "[幸运树消息]";
                        }
                    } else if (customAttachment.getFirst() == 17) {
                        //特别关注
                        if (customAttachment.getSecond() == 173) {
                            SpecialFocusPushMsgAttachment specialFocusAttachment = (SpecialFocusPushMsgAttachment) customAttachment;
                            return specialFocusAttachment.getPushMsgBean().getMsg();
                        }
                    } else if (customAttachment.getFirst() == 72) {
                        //vip
                        if (customAttachment.getSecond() == 727) {
                            return "[VIP提示消息]";
                        }
                    } else if (customAttachment.getFirst() == 77) {
                        //违规通知
                        if (customAttachment.getSecond() == 771) {
                            return "[消息内容违规通知]";
                        }
                    } else if (customAttachment.getFirst() == 94) {
                        //玩伴
                        if (customAttachment.getSecond() == 949) {
                            return "[玩伴邀请通知]";
                        } else if (customAttachment.getSecond() == 9477) {
                            return "[萌新推送]";
                        }
                    } else if (customAttachment.getFirst() == 97) {
                        //淘乐币
                        if (customAttachment.getSecond() == 971) {
                            return "[赠送淘乐币通知]";
                        }
                    } else if (customAttachment.getFirst() == 51) {
                        if (customAttachment.getSecond() == 534) {
                            // Both rank messages supply their own preview text through
                            // getPreviewMsg instead of a fixed label.
                            return ((HomePkRankMakeUpMsgAttachment)customAttachment).getPreviewMsg();
                        } else if (customAttachment.getSecond() == 535) {
                            return ((HomePkRankRuleMsgAttachment)customAttachment).getPreviewMsg();
                        }
                    } else if (customAttachment.getFirst() == 95) {
                        // 解绑CP提示消息
                        if (customAttachment.getSecond() == 954) {
                            // Unlike the plain casts above, this branch checks the class and the
                            // bean for null first, so a mismatch yields null rather than a cast
                            // failure.
                            if (customAttachment instanceof UnBindCpMsgAttachment) {
                                UnBindCpMsgAttachment unBindCpMsgAttachment = (UnBindCpMsgAttachment) customAttachment;
                                UserRelationshipUnBindMsg bean = unBindCpMsgAttachment.getMUserRelationshipUnBindMsg();
                                if (bean != null) {
                                    return bean.getMsg();
                                }
                            }
                        }
                    } else if (customAttachment.getFirst() == 108) {
                        // 回答问题
                        if (customAttachment.getSecond() == 1081) {
                            // Guarded by instanceof as well, so only a FriendWallResAttachment
                            // returns its comment text.
                            if (customAttachment instanceof FriendWallResAttachment) {
                                FriendWallResAttachment responseAttachment = (FriendWallResAttachment) customAttachment;
                                return responseAttachment.getMComment();
                            }
                        }
                    } else if (customAttachment.getFirst() == 107) {
                        // This group is matched on first alone, so any second value is accepted as
                        // long as the class is OpenSongAttachment.
                        if (customAttachment instanceof OpenSongAttachment) {
                            OpenSongAttachment openSongAttachment = (OpenSongAttachment) customAttachment;
                            return openSongAttachment.getTitle();
                        }
                    }
                } else if (attachment instanceof AudioAttachment) {
                    return "[语音]";
                }
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recentContact) {
                // Returning null for every tip message leaves their previews entirely to the
                // caller.
                return null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The actions are rebuilt on every resume because room state can change while this screen
        // is in the background.
        setImAction();
    }

    /**
     * Builds a new customization each time and installs it as the shared P2P customization in
     * NimUIKit, so it applies to any P2P session opened after this call, not just those started
     * from this list.
     */
    private void setImAction() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageActionWrapper());
        // The share action is offered only while the user is in a room that is not an order room;
        // otherwise the list holds only the image action.
        if (AvRoomDataManager.get().inRoom() && !AvRoomDataManager.get().isOrderRoom()) {
            actions.add(new ShareRoomAction());
        }

        // List order sets the order of the buttons, so the image action always comes first.
        customization.actions = actions;//按照顺序添加
        customization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(customization);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // Passes true to make the child list reload, for example so names and avatars reflect the
        // updated profile.
        recentContactsFragment.requestMessages(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Reloads after login so the list shows the conversations of the account that just signed
        // in.
        recentContactsFragment.requestMessages(true);
    }
}
