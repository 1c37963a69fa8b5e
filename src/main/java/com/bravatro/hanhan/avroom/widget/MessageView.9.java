package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * Room message list view; the face and nine-patch caches and the click listener are used by the
 * inner adapter.
 */
public class MessageView extends RelativeLayout {

	public int itemBackgroundResource = R.drawable.shape_room_message_bg;
	public LruCache<Integer, SVGADrawable> mFaceLruCache;
	public androidx.collection.LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

	public OnClick onClick;

    /**
     * Binds room messages and handles item clicks (user card) and long clicks (@-mention) for
     * them.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements View.OnClickListener, View.OnLongClickListener {

        public Context mContext;
        public String account;

        public class MessageViewHolder extends RecyclerView.ViewHolder {

			public ViewGroup msgContainer;
			public TextView tvContent;
			public SVGAImageView ivNamePlate;
			public SVGAImageView ivFace;

            public MessageViewHolder(View view) {
                super(view);
				msgContainer = (ViewGroup) view;
				tvContent = view.findViewById(R.id.tv_content);
				ivNamePlate = view.findViewById(R.id.iv_name_plate);
				ivFace = view.findViewById(R.id.iv_face);

				// Lets code holding only the content TextView reach the name plate view through
				// this tag.
				tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }

		/**
		 * Interaction message row; the avatar and nick open the sender's user card, the button
		 * opens the gift panel.
		 */
		public class InteractionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

			public final ImageView ivBg;
			public final TextView tvNick;
			public final ImageView ivAvatar;
			public final ImageView ivPic;
			public final TextView tvContent;
			public final ImageView ivGift1;
			public final ImageView ivGift2;
			public final ImageView ivGift3;
			public final ImageView ivGift4;
			public final ImageView btnInteraction;
			public final TextView tvGiftNum1;
			public final TextView tvGiftNum2;
			public final TextView tvGiftNum3;
			public final TextView tvGiftNum4;

			public InteractionViewHolder(@NonNull View itemView) {
				super(itemView);

				ivBg = itemView.findViewById(R.id.iv_bg);
				tvNick = itemView.findViewById(R.id.tv_nick);
				ivAvatar = itemView.findViewById(R.id.iv_avatar);
				ivPic = itemView.findViewById(R.id.iv_pic);
				tvContent = itemView.findViewById(R.id.tv_content);
				ivGift1 = itemView.findViewById(R.id.iv_gift_1);
				ivGift2 = itemView.findViewById(R.id.iv_gift_2);
				ivGift3 = itemView.findViewById(R.id.iv_gift_3);
				ivGift4 = itemView.findViewById(R.id.iv_gift_4);
				tvGiftNum1 = itemView.findViewById(R.id.iv_gift_num_1);
				tvGiftNum2 = itemView.findViewById(R.id.iv_gift_num_2);
				tvGiftNum3 = itemView.findViewById(R.id.iv_gift_num_3);
				tvGiftNum4 = itemView.findViewById(R.id.iv_gift_num_4);
				btnInteraction = itemView.findViewById(R.id.btn_interaction);

				btnInteraction.setImageResource(R.drawable.ic_interaction_message_button);

				btnInteraction.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						UploadPointUtils.uploadClick("g_room", "room_news", "want_to_interact");
						EventBus.getDefault().post(ShowGiftPanelEvent.build(-1, 0L));
					}
				});

				ivAvatar.setOnClickListener(this);
				tvNick.setOnClickListener(this);
			}

			/**
			 * Rebinds every field, since the holder can be reused for another interaction message.
			 */
			public void onBind(InteractionMessageAttachment attachment) {
				// The avatar and the nick both carry the sender uid under the same tag key, so the
				// single onClick of this holder can read it from either view.
				ivAvatar.setTag(R.id.iv_avatar, attachment.getSenderUid());
				tvNick.setTag(R.id.iv_avatar, attachment.getSenderUid());

				ImageLoadUtils.loadImage(ivBg, attachment.getBackground());
				ImageLoadUtils.loadImage(ivPic, attachment.getPicUrl());
				ImageLoadUtils.loadAvatar(ivAvatar, attachment.getSenderAvatar());
				tvNick.setText(attachment.getSenderNick());

				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append("发起了互动");

				int start = builder.length();
				// The bracketed interaction name gets a colour span; the bold span below covers
				// the same start..end range, from the end of the fixed prefix to the end of the
				// bracket text.
				builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#29f2e1")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				int end = builder.length();
				builder.setSpan(new StyleSpan(1), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				// The count suffix only appears for more than one, e.g. num 3 gives "*3 ".
				if (attachment.getNum() > 1) {
					builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(Color.parseColor("#FFE281FF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}

				List<String> nickList = attachment.getNickList();
				if (nickList != null) {
					// Joins with spaces, no prefix, suffix or limit, e.g. ["a","b"] gives "@a @b";
					// a null list adds nothing and an empty one adds "".
					String text = CollectionsKt.joinToString(nickList, " ", "", "", -1, "", (t) -> {
						return "@" + t;
					});
					builder.append(text);
				}

				tvContent.setText(builder);

				// Recycled holders keep the last binding's gift slots, so all four are hidden
				// first and only slots with a picture are shown again.
				tvGiftNum1.setVisibility(View.GONE);
				tvGiftNum2.setVisibility(View.GONE);
				tvGiftNum3.setVisibility(View.GONE);
				tvGiftNum4.setVisibility(View.GONE);

				ivGift1.setVisibility(View.GONE);
				ivGift2.setVisibility(View.GONE);
				ivGift3.setVisibility(View.GONE);
				ivGift4.setVisibility(View.GONE);

				if (TextUtils.isEmpty(attachment.getBaseServiceGiftPic())) {
					// An empty picture clears the slot's image so a recycled holder does not keep
					// an earlier gift.
					ImageLoadUtils.clear(ivGift1);
				} else {
					tvGiftNum1.setVisibility(View.VISIBLE);
					ivGift1.setVisibility(View.VISIBLE);
					ImageLoadUtils.loadGift(attachment.getBaseServiceGiftPic(), ivGift1);
					tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, attachment.getBaseServiceGiftNum()));
				}

				if (TextUtils.isEmpty(attachment.getCompereMicGiftPic())) {
					ImageLoadUtils.clear(ivGift2);
				} else {
					tvGiftNum2.setVisibility(View.VISIBLE);
					ivGift2.setVisibility(View.VISIBLE);
					ImageLoadUtils.loadGift(attachment.getCompereMicGiftPic(), ivGift2);
					tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, attachment.getCompereMicGiftNum()));
				}

				if (TextUtils.isEmpty(attachment.getPlaceGiftPic())) {
					ImageLoadUtils.clear(ivGift3);
				} else {
					ivGift3.setVisibility(View.VISIBLE);
					tvGiftNum3.setVisibility(View.VISIBLE);
					ImageLoadUtils.loadGift(attachment.getPlaceGiftPic(), ivGift3);
					tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getPlaceGiftNum()));
				}

				if (TextUtils.isEmpty(attachment.getAllMicGiftPic())) {
					ImageLoadUtils.clear(ivGift4);
				} else {
					ivGift4.setVisibility(View.VISIBLE);
					tvGiftNum4.setVisibility(View.VISIBLE);
					ImageLoadUtils.loadGift(attachment.getAllMicGiftPic(), ivGift4);
					tvGiftNum4.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getAllMicGiftNum()));
				}


				// 自己互动的不显示
				btnInteraction.setVisibility(AuthModel.get().getCurrentUid() == attachment.getSenderUid() ? GONE : VISIBLE);
			}

			@Override
			public void onClick(View v) {
				// Views without a uid tag do nothing.
				Object uid = v.getTag(R.id.iv_avatar);
				if (uid == null) {
					return;
				}
				RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
			}
		}

		/**
		 * Shows an emoticon message: optional VIP bubble, user info and content text, then the
		 * face image or animation.
		 */
		public final void setMsgFace(MessageViewHolder holder, ChatRoomMessage message, EmoticonAttachment attachment) {
			EmoticonReceiveInfo data = attachment.receiveInfo;

			TextView textView = holder.tvContent;
			ViewGroup msgContainer = holder.msgContainer;

			String namePlate = getVipBubblePath(message);
			if (!TextUtils.isEmpty(namePlate)) {
				Glide.with(msgContainer).asBitmap().load(namePlate).error(itemBackgroundResource).into(
						new BubbleNinePatchTarget(msgContainer,mNinePatchDrawableCache));
			}

			textView.setTextColor(Color.WHITE);
			SpannableBuilder builder = new SpannableBuilder(textView);
			appendUserInfo(builder, message);
			builder.append(message.getContent(), new ForegroundColorSpan(Color.WHITE));
			textView.setText(builder.build());
			// Size is in sp, the TextView default unit.
			textView.setTextSize(12);

			SVGAImageView ivFace = holder.ivFace;
			ivFace.setVisibility(View.VISIBLE);
			ivFace.setScaleType(ImageView.ScaleType.FIT_CENTER);

			if (data.type == 2) {
				// 不抖动，直接显示结果
				showResultPic(ivFace, data.resultPic);
			} else {
				// GIF faces are loaded as images; other faces are decoded and played as SVGA.
				if (data.isGif) {
					ImageLoadUtils.loadGif(mContext, data.giftPic, ivFace, null);
				} else {
					faceAnimation(holder.getLayoutPosition(), ivFace, data.giftPic, data.resultPic);
				}
			}
		}

		/**
		 * 表情动画
		 *
		 * @param position  位置
		 * @param ivFace    动画视图
		 * @param giftPic   表情s
		 * @param resultPic 动画的最后一张图(获取不到动画时，直接显示图片)
		 */
		public final void faceAnimation(int position, SVGAImageView ivFace, String giftPic, String resultPic) {
			if (ivFace == null) {
				return;
			}
			ivFace.setTag(R.id.iv_face, giftPic);
			// Cleared first so a recycled view does not show the previous face while the new one
			// loads or decodes.
			ivFace.setImageDrawable(null);
			if (!TextUtils.isEmpty(giftPic)) {
				// 做一下缓存
				SVGADrawable cacheDrawable = mFaceLruCache.get(position);
				if (cacheDrawable != null) {
					ivFace.setImageDrawable(cacheDrawable);
					ivFace.setLoops(-1);
					ivFace.startAnimation();
				} else {
					// The decode is asynchronous; the result is cached under the position so a
					// later bind at that position skips the decode.
					SvgaParserUtil.decodeFromURL(giftPic).subscribe(t -> {
						SVGADrawable drawable = new SVGADrawable(t);
						mFaceLruCache.put(position, drawable);
						ivFace.setImageDrawable(drawable);
						ivFace.setLoops(-1);
						ivFace.startAnimation();
					});
				}
			} else if (!TextUtils.isEmpty(resultPic)) {
				showResultPic(ivFace, resultPic);
			}
		}

		public final void showResultPic(SVGAImageView ivFace, String resultPic) {
			// An empty result picture leaves the view unchanged.
			if (!TextUtils.isEmpty(resultPic)) {
				ImageLoadUtils.loadImage(ivFace, resultPic);
				// Stops any running SVGA animation so it does not play over the static result
				// image.
				ivFace.stopAnimation();
			}
		}

		/**
		 * Shows a text message with the sender's bubble or the default background, then user info
		 * and content.
		 */
		public final void setMsgText(MessageViewHolder holder, ChatRoomMessage message, TextView textView, boolean isTime) {
			String namePlate = getVipBubblePath(message);
			// With no holder, the TextView's parent is used; the bubble is only applied when that
			// container has the msg_container id.
			ViewGroup msgContainer = holder != null ? holder.msgContainer : (ViewGroup) textView.getParent();
			if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
				if (!TextUtils.isEmpty(namePlate)) {
					if (UserUtils.isHuawei()) {
						namePlate = ImageLoadUtils.urlTransform(namePlate, 108, 81);
					}
					Glide.with(msgContainer).asBitmap().load(namePlate).error(itemBackgroundResource)
						 .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
				} else {
					// Clears any Glide request held for the container before the default
					// background is set.
					Glide.with(msgContainer).clear(msgContainer);
					msgContainer.setBackgroundResource(itemBackgroundResource);
				}
			}

			SpannableBuilder builder = new SpannableBuilder(textView);
			appendUserInfo(builder, message, true, isTime);
			builder.append(message.getContent(), new ForegroundColorSpan(Color.WHITE));
			textView.setText(builder.build());
		}

        @Override
        public void onClick(View v) {
            // Item views must carry their ChatRoomMessage as the plain view tag.
            ChatRoomMessage message = (ChatRoomMessage) v.getTag();

            // Tip messages never open a user card; only the room introduction text opens the title
            // dialog.
            if (message.getMsgType() == MsgTypeEnum.tip) {
                if (XChatConstants.getRoomIntroduction().equals(message.getContent())) {
                    RxBus.get().post(new RoomTitleDialogShow());
                }
                return;
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                // account is a field, so a branch below that assigns nothing leaves the value from
                // the previous click in place for the check at the end.
                account = message.getFromAccount();
            } else if (message.getMsgType() == MsgTypeEnum.notification) {
                account = message.getFromAccount();
            } else if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                if (customAttachment.getFirst() == 3) {
                    if (customAttachment instanceof GiftAttachment) {
                        account = "" + ((GiftAttachment) customAttachment).getGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof AllGiftAttachment) {
                        account = "" + ((AllGiftAttachment) customAttachment).getAllGiftInfo().getSendUid();
                    } else if (customAttachment.getSecond() == 36) {
                        account = String.valueOf(((GiftComboAttachment) customAttachment).getGiftComboInfo().getSenderUid());
                    }
                } else if (customAttachment.getFirst() == 12) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                        // Only the first receiver in the list is used.
                        account = "" + ((MultiLuckyGiftAttachment) customAttachment).getMultiLuckyGiftReceiveInfos().get(0).getUid();
                    }
                } else if (customAttachment.getFirst() == 26) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof RoomBoxPrizeAttachment) {
                        // An empty account stops the click at the final check.
                        account = "";
                    }
                } else if (customAttachment.getFirst() == 2) {
                    // With a listener, this tip is consumed and removed; without one it falls
                    // through to the RoomTipAttachment cast below.
                    if (customAttachment.getSecond() == 25 && null != onClick) {
                        onClick.onAttentionRoom();
                        removeItem(message.getUuid());
                        return;
                    }
                    account = "" + ((RoomTipAttachment) customAttachment).getUid();
                } else if (customAttachment.getFirst() == 51 && customAttachment.getSecond() == 511) {
                    PkAttachment pkAttachment = (PkAttachment) customAttachment;
                    if (null != onClick) {
                        onClick.onPkResult(pkAttachment.roomPkInfo);
                    }
                    return;
                } else if (customAttachment.getFirst() == 8
                        && customAttachment.getSecond() == 82) {
                    account = ((RoomQueueMsgAttachment) customAttachment).uid;
                } else if (customAttachment.getFirst() == 1300
                        && customAttachment.getSecond() == 1301) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) customAttachment;
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() != null
                            && fmHeadlinesAttachment.getFmHeadlinesBean().getUid() > 0) {
                        account = String.valueOf(fmHeadlinesAttachment.getFmHeadlinesBean().getUid());
                    } else {
                        account = "";
                    }
                } else {
                    account = message.getFromAccount();
                }
            }

            // No user card for an empty account, one that parses to 0, or a system contact.
            if (TextUtils.isEmpty(account) || JavaUtil.str2long(account) == 0 || RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
                return;
            }
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public boolean onLongClick(View v) {
            ChatRoomMessage message = (ChatRoomMessage) v.getTag();
            ChatRoomMessageExtension messageExtension = message.getChatRoomMessageExtension();
            Map<String, Object> map = message.getRemoteExtension();
            // The nickname comes from the "roomNickName" remote extension and falls back to the
            // sender nick; it can still be null.
            String roomNickName = map == null ? null : (String) map.get("roomNickName");
            roomNickName = roomNickName == null && messageExtension != null ? messageExtension.getSenderNick() : roomNickName;
            // Only text messages and the 2/27 tip start an @-mention.
            if (message.getMsgType() == MsgTypeEnum.text) {
                account = message.getFromAccount();
                roomAit(account, roomNickName);
            } else if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                if (customAttachment.getFirst() == 2
                        && customAttachment.getSecond() == 27) {
                    account = String.valueOf(((RoomTipAttachment) customAttachment).getUid());
                    roomAit(account, roomNickName);
                }
            }
            // Always returns true, so a long press is consumed even when no mention is made.
            return true;
        }
    }
}
