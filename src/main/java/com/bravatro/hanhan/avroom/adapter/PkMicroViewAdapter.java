/*
 * Lays out PK-mode mic seats in a five-column grid: adapter position 0 is the full-width boss
 * seat, and each later position shows mic position minus one from AvRoomDataManager's queue.
 * Normal seats apply V5 noble styling and play a win or lose SVGA. The animation is chosen from
 * teamPkWhoWin and whether the seat belongs to the left or right team. The boss seat's layout,
 * video or plain, is fixed when its holder is created, and its wave ring is enlarged to 1.25 times
 * the avatar.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PK麦位adapter
 */
public class PkMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Position 0 is the only position given this type; every other position uses type 0.
     */
    private final static int VIEW_TYPE_BOSS = 1;

    public Context mContext;

    public PkMicroViewAdapter(Context context) {
        mContext = context;
        ScreenUtils.getScreenWidth();
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Row one is position 0 spanning all five columns. Positions 2 and 6 take two columns
        // each, so positions 1–4 fill row two (1+2+1+1=5) and positions 5–8 fill row three. That
        // gives nine cells in three rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 5;
                } else if (position == 2 || position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BOSS) {
            View inflate;
            // The layout is chosen only when the holder is created, so a change in the video state
            // later does not re-inflate an existing boss holder.
            if (AvRoomDataManager.get().isStartLiveVideo()) {
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_module_micro, parent, false);
            } else {
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro, parent, false);
            }
            return new PkBossMicroViewHolder(inflate);
        }

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pk_micro, parent, false);
        return new PkMicroViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter position 0 maps to mic position -1, the boss seat. When the queue has no entry,
        // the holder is not rebound and keeps its earlier content.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        if (roomQueueInfo == null) return;
        ((BaseMicroViewAdapter.NormalMicroViewHolder) holder).bind(roomQueueInfo, position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_BOSS;
        }
        return 0;
    }

    public class PkMicroViewHolder extends BaseMicroViewAdapter.GiftValueViewHolder {

        public LinearLayout llNick;
        public RvSVGAImageView svgaImageView;
        public ImageView ivVip;

        public PkMicroViewHolder(View itemView) {
            super(itemView);

            ivVip = itemView.findViewById(R.id.iv_vip);
            llNick = itemView.findViewById(R.id.ll_nick);
            svgaImageView = itemView.findViewById(R.id.iv_team_pk);
        }

        @Override
        public void clear() {
            super.clear();

            // Stopping the animation and dropping the drawable keeps a recycled seat from showing
            // the previous occupant's result.
            svgaImageView.clearAnimation();
            svgaImageView.setImageDrawable(null);
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);

            if (llNick != null) {
                // V5 members get the gold nickname color and the V5 position badge, with the
                // gradient nickname hidden in favor of the plain one.
                boolean isV5 = roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                if (isV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));

                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    // The non-V5 branch resets every property the V5 branch sets, because a holder
                    // can be reused for a seat that was V5 before.
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));

                    tvPosition.setBackground(null);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }

            // Only occupied seats show the animation view, and empty seats hide it.
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                svgaImageView.setVisibility(View.VISIBLE);

                // 0 plays the lose animation on every occupied seat; 1 makes the left team win and
                // 2 the right. Any other value, or a seat outside both team sets, starts no new
                // animation.
                if (AvRoomDataManager.get().teamPkWhoWin == 0) {
                    showSvga("pk_mic_lose.svga");
                } else if (AvRoomDataManager.get().teamPkWhoWin == 1) {
                    // 左边赢
                    if (isLeft(position)) {
                        showSvga("pk_mic_win.svga");
                    } else if (isRight(position)) {
                        showSvga("pk_mic_lose.svga");
                    }
                } else if (AvRoomDataManager.get().teamPkWhoWin == 2) {
                    // 右边赢
                    if (isLeft(position)) {
                        showSvga("pk_mic_lose.svga");
                    } else if (isRight(position)) {
                        showSvga("pk_mic_win.svga");
                    }
                }

            } else {
                svgaImageView.setVisibility(View.GONE);
            }
        }

        public final void showSvga(String filePath) {
            // The asset is decoded asynchronously, and the drawable is set and started only when
            // the decode emits a result.
            SvgaParserUtil.decodeFromAssets(filePath)
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaImageView.startAnimation();
                        }
                    });
        }

        /**
         * Mic positions 0, 1, 4 and 5 are the first two cells of grid rows two and three, so the
         * left team is the left half of each row.
         */
        public final boolean isLeft(int position) {
            return position == 0 || position == 1 || position == 4 || position == 5;
        }

        /**
         * Mic positions 2, 3, 6 and 7 are the last two cells of grid rows two and three, so the
         * right team is the right half of each row.
         */
        public final boolean isRight(int position) {
            return position == 2 || position == 3 || position == 6 || position == 7;
        }
    }

    public class PkBossMicroViewHolder extends BaseMicroViewAdapter.BossMicroViewHolder {
        public View llNick;

        public PkBossMicroViewHolder(View itemView) {
            super(itemView);

            llNick = itemView.findViewById(R.id.ll_nick);

            // The wave ring is sized from the avatar's layout params at construction, scaled 1.25x
            // and rounded: an 80 px avatar gives (int)(100 + 0.5) = 100, and 81 px gives
            // (int)(101.25 + 0.5) = 101.
            ViewKt.updateLayoutParams(ivWave, new Function1<ViewGroup.LayoutParams, Unit>() {
                @Override
                public Unit invoke(ViewGroup.LayoutParams layoutParams) {
                    layoutParams.width = (int) (ivAvatar.getLayoutParams().width * 1.25f + 0.5f);
                    layoutParams.height = (int) (ivAvatar.getLayoutParams().height * 1.25f + 0.5f);
                    return Unit.INSTANCE;
                }
            });

            // The boss seat hides its position label, so the tvPosition styling in bind has no
            // visible effect unless the label is shown again.
            ViewUtils.setGone(tvPosition);
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);

            if (llNick != null) {
                boolean isV5 = roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                if (isV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));

                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));

                    // This differs from a normal seat's reset: the boss seat uses a circle
                    // background and a lighter white text.
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }
        }
    }
}
