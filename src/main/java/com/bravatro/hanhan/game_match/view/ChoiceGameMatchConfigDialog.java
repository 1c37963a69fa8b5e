/*
 * Bottom dialog where the user picks one server area and one player count for a game before
 * matching. Two three-column grids each use a TagAdapter, which keeps one selected item per list.
 * The options come from GameMatchManager.apiGetGameCondition for the game's id, and the first item
 * of each list is selected when they arrive. Commit checks that both lists have a selection, wraps
 * them in a GameMatchInfo, passes it to the listener and closes the dialog.
 */
package com.bravatro.hanhan.game_match.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_library.function.action.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏配置的弹窗
 */
public class ChoiceGameMatchConfigDialog extends BaseBottomDialog {
    public RecyclerView areaRv;
    public RecyclerView countRv;

    public GameInfo gameInfo;
    /**
     * Passed through unchanged as the first argument of the GameMatchInfo built on commit.
     */
    public boolean byUser;
    /**
     * Receives the built GameMatchInfo on commit; it may be null, in which case commit only closes
     * the dialog.
     */
    public Action1<GameMatchInfo> commitListener;
    public FragmentActivity activity;

    public ChoiceGameMatchConfigDialog(@NonNull FragmentActivity activity, GameInfo gameInfo, boolean byUser, Action1<GameMatchInfo> commitListener) {
        super(activity);
        this.activity = activity;
        this.gameInfo = gameInfo;
        this.byUser = byUser;
        this.commitListener = commitListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_game);

        areaRv = findViewById(R.id.area_rv);
        countRv = findViewById(R.id.count_rv);

        // Both lists start empty and are filled when the condition request returns. The boolean
        // marks which adapter holds areas.
        TagAdapter areaAdapter = new TagAdapter(new ArrayList<>(), gameInfo, true);
        TagAdapter countAdapter = new TagAdapter(new ArrayList<>(), gameInfo, false);
        areaRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        areaRv.setAdapter(areaAdapter);
        countRv.setAdapter(countAdapter);
        areaAdapter.setOnItemClickListener((adapter, view, position) -> areaAdapter.clickPosition(position));
        countAdapter.setOnItemClickListener((adapter, view, position) -> countAdapter.clickPosition(position));

        // When the options arrive, index 0 is selected in each list so that commit has a default
        // choice.
        GameMatchManager.getInstance().apiGetGameCondition(gameInfo.getId(), result -> {
            areaAdapter.setNewData(result.getAreas());
            countAdapter.setNewData(result.getPersonNum());
            areaAdapter.clickPosition(0);
            countAdapter.clickPosition(0);
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.ll_commit).setOnClickListener(v -> {
            // laseClickTag is the last tapped item. While it is null, a toast is shown and the
            // dialog stays open.
            GameAttr areaSelectCondition = areaAdapter.laseClickTag;
            if (areaSelectCondition == null) {
                SingleToastUtil.showToast("请选择区服");
                return;
            }
            GameAttr personNumSelectCondition = countAdapter.laseClickTag;
            if (personNumSelectCondition == null) {
                SingleToastUtil.showToast("请选择人数");
                return;
            }
            GameMatchInfo gameMatchInfo = new GameMatchInfo(byUser, gameInfo, areaSelectCondition, personNumSelectCondition, 120, 0);
            if (commitListener != null) {
                commitListener.call(gameMatchInfo);
            }
            dismiss();
        });
    }

    /**
     * Adapter for one list of GameAttr tags. It remembers the last tapped item so that only one
     * item stays selected.
     */
    public static class TagAdapter extends BaseQuickAdapter<GameAttr, BaseViewHolder> {
        public GameInfo gameInfo;
        public boolean tagArea = true;

        /**
         * Last tag tapped, or null until the first tap. The dialog reads it as the current
         * selection.
         */
        public GameAttr laseClickTag;

        public TagAdapter(@Nullable List<GameAttr> data, GameInfo gameInfo, boolean tagArea) {
            super(R.layout.item_game_tag, data);

            this.gameInfo = gameInfo;
            this.tagArea = tagArea;
        }

        @Override
        public void convert(BaseViewHolder helper, GameAttr item) {
            helper.setText(R.id.tv_tag_desc, item.getText());
            // Selected tags get the highlight color and the selected state on the item view, which
            // a state-based background can react to.
            helper.setTextColor(R.id.tv_tag_desc, mContext.getResources().getColor(item.isSelect() ? R.color.color_4488FF : R.color.color_262626));

            helper.itemView.setSelected(item.isSelect());
        }


        /**
         * Clears the old selection, flips the tapped item and remembers it. Tapping the selected
         * item again leaves it selected: with item 0 selected and tapped, it is first set to false
         * and then flipped back to true. The whole list is then rebound so every row's color
         * matches.
         */
        public void clickPosition(int position) {
            if (laseClickTag != null) {
                laseClickTag.setSelect(false);
            }
            GameAttr clickTag = getItem(position);
            clickTag.setSelect(!clickTag.isSelect());
            laseClickTag = clickTag;

            notifyDataSetChanged();
        }
    }
}
