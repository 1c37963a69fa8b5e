/*
 * Holds typed references to the chatroom_fragment_dialog_xing_shi layout's root and thirty-eight
 * of its child views, so calling code reads them as fields instead of repeating id lookups. The
 * two inflate overloads build the view tree from that layout and hand its root to bind. bind looks
 * up every child id in a fixed order and creates an instance only when all of them are present.
 * The first lookup that returns null ends the chain with a NullPointerException that names that
 * id. The instance holds nothing beyond the final references set by the constructor, and getRoot
 * returns the ConstraintLayout at the top.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * Its references are fixed at construction, so an instance stays tied to the one view tree passed
 * to bind. Inflating the layout again produces a separate tree and needs a separate instance.
 */
public final class ChatroomFragmentDialogXingShiBinding implements ViewBinding {
    /**
     * Flow is a ConstraintLayout helper that positions the views it references rather than drawing
     * content of its own. The same holds for betNumGroup, betTop, bgBet and bgBtnGroup.
     */
    @NonNull
    public final Flow betBottom;
    /**
     * Space draws nothing and only takes up room, so changing its size or visibility shifts the
     * views constrained to it. betTopSpace and lineTop are the same type.
     */
    @NonNull
    public final Space betBottomSpace;
    @NonNull
    public final ImageView betCoin;
    @NonNull
    public final TextView betCoinNum;
    @NonNull
    public final ImageView betDown;
    /**
     * This is the only EditText in the binding. Any number read from it comes from parsing its
     * text in calling code, which has to cope with empty or non-numeric input.
     */
    @NonNull
    public final EditText betNum;
    @NonNull
    public final Flow betNumGroup;
    @NonNull
    public final Flow betTop;
    @NonNull
    public final Space betTopSpace;
    @NonNull
    public final ImageView betUp;
    @NonNull
    public final Flow bgBet;
    @NonNull
    public final Flow bgBtnGroup;
    @NonNull
    public final ImageView bgCountdown;
    @NonNull
    public final ImageView bgCountdownKuohao;
    /**
     * Typed as a plain View because bind applies no cast to this lookup, so a view of any class
     * with this id satisfies it.
     */
    @NonNull
    public final View bgMaskBet;
    @NonNull
    public final ImageView bgRecord;
    @NonNull
    public final ImageView bgView;
    @NonNull
    public final ImageView btnBetCancel;
    @NonNull
    public final ImageView btnBetSubmit;
    @NonNull
    public final ImageView btnHistory;
    @NonNull
    public final ImageView btnRule;
    @NonNull
    public final ImageView btnShop;
    @NonNull
    public final ImageView btnTopper;
    /**
     * A FrameLayout container, so calling code can add or remove children in it at run time. The
     * history dialog binding also has an empty_view field of the same type, resolved from its own
     * tree.
     */
    @NonNull
    public final FrameLayout emptyView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivBgm;
    @NonNull
    public final ImageView ivBtnFold;
    @NonNull
    public final ImageView ivBtnUnfold;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ImageView labelBet;
    @NonNull
    public final ImageView labelBetCoin;
    @NonNull
    public final Space lineTop;
    @NonNull
    public final LinearLayout recordLayout;
    /**
     * bind only finds this RecyclerView. No adapter is attached here, so it shows no items until
     * calling code sets one.
     */
    @NonNull
    public final RecyclerView rvBanner;
    /**
     * The same object that was passed to bind, cast to ConstraintLayout. Unlike every other field,
     * it is not found by id: it is the top of the tree that the lookups search under.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A nested ConstraintLayout found by id under rootView, so it sits below the root rather than
     * being the root itself.
     */
    @NonNull
    public final ConstraintLayout starLayout;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvSketch;

    public ChatroomFragmentDialogXingShiBinding(@NonNull ConstraintLayout rootView, @NonNull Flow betBottom, @NonNull Space betBottomSpace, @NonNull ImageView betCoin, @NonNull TextView betCoinNum, @NonNull ImageView betDown, @NonNull EditText betNum, @NonNull Flow betNumGroup, @NonNull Flow betTop, @NonNull Space betTopSpace, @NonNull ImageView betUp, @NonNull Flow bgBet, @NonNull Flow bgBtnGroup, @NonNull ImageView bgCountdown, @NonNull ImageView bgCountdownKuohao, @NonNull View bgMaskBet, @NonNull ImageView bgRecord, @NonNull ImageView bgView, @NonNull ImageView btnBetCancel, @NonNull ImageView btnBetSubmit, @NonNull ImageView btnHistory, @NonNull ImageView btnRule, @NonNull ImageView btnShop, @NonNull ImageView btnTopper, @NonNull FrameLayout emptyView, @NonNull ImageView ivBanner, @NonNull ImageView ivBgm, @NonNull ImageView ivBtnFold, @NonNull ImageView ivBtnUnfold, @NonNull ImageView ivClose, @NonNull ImageView ivLabel, @NonNull ImageView labelBet, @NonNull ImageView labelBetCoin, @NonNull Space lineTop, @NonNull LinearLayout recordLayout, @NonNull RecyclerView rvBanner, @NonNull ConstraintLayout starLayout, @NonNull TextView tvCountdown, @NonNull TextView tvSketch) {
        // Every field is assigned exactly once, here, and all are final, so an instance's
        // references cannot be changed after construction.
        this.rootView = rootView;
        this.betBottom = betBottom;
        this.betBottomSpace = betBottomSpace;
        this.betCoin = betCoin;
        this.betCoinNum = betCoinNum;
        this.betDown = betDown;
        this.betNum = betNum;
        this.betNumGroup = betNumGroup;
        this.betTop = betTop;
        this.betTopSpace = betTopSpace;
        this.betUp = betUp;
        this.bgBet = bgBet;
        this.bgBtnGroup = bgBtnGroup;
        this.bgCountdown = bgCountdown;
        this.bgCountdownKuohao = bgCountdownKuohao;
        this.bgMaskBet = bgMaskBet;
        this.bgRecord = bgRecord;
        this.bgView = bgView;
        this.btnBetCancel = btnBetCancel;
        this.btnBetSubmit = btnBetSubmit;
        this.btnHistory = btnHistory;
        this.btnRule = btnRule;
        this.btnShop = btnShop;
        this.btnTopper = btnTopper;
        this.emptyView = emptyView;
        this.ivBanner = ivBanner;
        this.ivBgm = ivBgm;
        this.ivBtnFold = ivBtnFold;
        this.ivBtnUnfold = ivBtnUnfold;
        this.ivClose = ivClose;
        this.ivLabel = ivLabel;
        this.labelBet = labelBet;
        this.labelBetCoin = labelBetCoin;
        this.lineTop = lineTop;
        this.recordLayout = recordLayout;
        this.rvBanner = rvBanner;
        this.starLayout = starLayout;
        this.tvCountdown = tvCountdown;
        this.tvSketch = tvSketch;
    }

    /**
     * Implements ViewBinding by returning the root field. It is typed as ConstraintLayout so
     * callers need no cast, and it is the view to hand to whatever container shows this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the layout_ attributes on the layout's root element are not
     * turned into LayoutParams. The container the caller later adds the view to supplies its own
     * defaults.
     */
    @NonNull
    public static ChatroomFragmentDialogXingShiBinding inflate(@NonNull LayoutInflater inflater) {
        // Because attachToParent is false, the null parent is never dereferenced on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards. Passing parent lets
     * LayoutInflater build LayoutParams from the root's layout_ attributes. The false flag makes
     * inflate return the layout's own root rather than parent, and bind needs that root: with true
     * it would get parent and search the wrong view. When attachToParent is true, parent must not
     * be null, because addView is called on it directly.
     */
    @NonNull
    public static ChatroomFragmentDialogXingShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi, parent, false);
        // Attaching after inflation keeps the LayoutParams built during inflate, so the view joins
        // parent with the sizes the layout declares.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a required view is absent, the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * Looks up each id under rootView in turn and checks the result for null before moving on. The
     * binding is built only at the innermost level, once every lookup has succeeded, so one absent
     * view ends the whole chain and no partial binding is ever returned. A view found under the
     * right id but of an incompatible class makes its cast throw ClassCastException instead.
     */
    @NonNull
    public static ChatroomFragmentDialogXingShiBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so when the chain falls through, the
        // exception names the exact view that was absent. It is set before each lookup; moving an
        // assignment after its lookup would report the previous id.
        int i = R.id.bet_bottom;
        // findChildViewById searches the descendants of rootView. Ids are checked in sorted order
        // of their names, which decides the reported id when several are absent. For example, with
        // both bg_view and tv_sketch gone, the message names bg_view, because its check comes
        // first and stops the chain.
        Flow betBottom = (Flow) ViewBindings.findChildViewById(rootView, R.id.bet_bottom);
        // None of these if statements has an else branch. After a null, control falls straight out
        // of the nesting to the throw at the end, with i unchanged.
        if (betBottom != null) {
            i = R.id.bet_bottom_space;
            Space betBottomSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.bet_bottom_space);
            if (betBottomSpace != null) {
                i = R.id.bet_coin;
                ImageView betCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bet_coin);
                if (betCoin != null) {
                    i = R.id.bet_coin_num;
                    // Cast to TextView, so an EditText or Button with this id would also pass,
                    // since both extend TextView.
                    TextView betCoinNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.bet_coin_num);
                    if (betCoinNum != null) {
                        i = R.id.bet_down;
                        ImageView betDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bet_down);
                        if (betDown != null) {
                            i = R.id.bet_num;
                            // Cast to EditText. A plain TextView with this id would make this cast
                            // throw, even though EditText extends TextView.
                            EditText betNum = (EditText) ViewBindings.findChildViewById(rootView, R.id.bet_num);
                            if (betNum != null) {
                                i = R.id.bet_num_group;
                                Flow betNumGroup = (Flow) ViewBindings.findChildViewById(rootView, R.id.bet_num_group);
                                if (betNumGroup != null) {
                                    i = R.id.bet_top;
                                    Flow betTop = (Flow) ViewBindings.findChildViewById(rootView, R.id.bet_top);
                                    if (betTop != null) {
                                        i = R.id.bet_top_space;
                                        Space betTopSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.bet_top_space);
                                        if (betTopSpace != null) {
                                            i = R.id.bet_up;
                                            ImageView betUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bet_up);
                                            if (betUp != null) {
                                                i = R.id.bg_bet;
                                                Flow bgBet = (Flow) ViewBindings.findChildViewById(rootView, R.id.bg_bet);
                                                if (bgBet != null) {
                                                    i = R.id.bg_btn_group;
                                                    Flow bgBtnGroup = (Flow) ViewBindings.findChildViewById(rootView, R.id.bg_btn_group);
                                                    if (bgBtnGroup != null) {
                                                        i = R.id.bg_countdown;
                                                        ImageView bgCountdown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_countdown);
                                                        if (bgCountdown != null) {
                                                            i = R.id.bg_countdown_kuohao;
                                                            ImageView bgCountdownKuohao = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_countdown_kuohao);
                                                            if (bgCountdownKuohao != null) {
                                                                i = R.id.bg_mask_bet;
                                                                // No cast is applied here, so only a missing view,
                                                                // never a wrong type, can stop the chain at this
                                                                // step.
                                                                View bgMaskBet = ViewBindings.findChildViewById(rootView, R.id.bg_mask_bet);
                                                                if (bgMaskBet != null) {
                                                                    i = R.id.bg_record;
                                                                    ImageView bgRecord = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_record);
                                                                    if (bgRecord != null) {
                                                                        i = R.id.bg_view;
                                                                        ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_view);
                                                                        if (bgView != null) {
                                                                            i = R.id.btn_bet_cancel;
                                                                            ImageView btnBetCancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_bet_cancel);
                                                                            if (btnBetCancel != null) {
                                                                                i = R.id.btn_bet_submit;
                                                                                ImageView btnBetSubmit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_bet_submit);
                                                                                if (btnBetSubmit != null) {
                                                                                    i = R.id.btn_history;
                                                                                    ImageView btnHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_history);
                                                                                    if (btnHistory != null) {
                                                                                        i = R.id.btn_rule;
                                                                                        ImageView btnRule = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_rule);
                                                                                        if (btnRule != null) {
                                                                                            i = R.id.btn_shop;
                                                                                            ImageView btnShop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_shop);
                                                                                            if (btnShop != null) {
                                                                                                i = R.id.btn_topper;
                                                                                                ImageView btnTopper = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_topper);
                                                                                                if (btnTopper != null) {
                                                                                                    i = R.id.empty_view;
                                                                                                    // ids are resolved within the tree being bound, so
                                                                                                    // this empty_view comes from this layout even though
                                                                                                    // the history dialog binding looks up the same id.
                                                                                                    FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.empty_view);
                                                                                                    if (emptyView != null) {
                                                                                                        i = R.id.iv_banner;
                                                                                                        ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_banner);
                                                                                                        if (ivBanner != null) {
                                                                                                            i = R.id.iv_bgm;
                                                                                                            ImageView ivBgm = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bgm);
                                                                                                            if (ivBgm != null) {
                                                                                                                i = R.id.iv_btn_fold;
                                                                                                                ImageView ivBtnFold = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_btn_fold);
                                                                                                                if (ivBtnFold != null) {
                                                                                                                    i = R.id.iv_btn_unfold;
                                                                                                                    ImageView ivBtnUnfold = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_btn_unfold);
                                                                                                                    if (ivBtnUnfold != null) {
                                                                                                                        i = R.id.iv_close;
                                                                                                                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                                                                                                                        if (ivClose != null) {
                                                                                                                            i = R.id.iv_label;
                                                                                                                            ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_label);
                                                                                                                            if (ivLabel != null) {
                                                                                                                                i = R.id.label_bet;
                                                                                                                                ImageView labelBet = (ImageView) ViewBindings.findChildViewById(rootView, R.id.label_bet);
                                                                                                                                if (labelBet != null) {
                                                                                                                                    i = R.id.label_bet_coin;
                                                                                                                                    ImageView labelBetCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.label_bet_coin);
                                                                                                                                    if (labelBetCoin != null) {
                                                                                                                                        i = R.id.line_top;
                                                                                                                                        Space lineTop = (Space) ViewBindings.findChildViewById(rootView, R.id.line_top);
                                                                                                                                        if (lineTop != null) {
                                                                                                                                            i = R.id.record_layout;
                                                                                                                                            // Cast to LinearLayout, so a subclass of
                                                                                                                                            // LinearLayout with this id would also be accepted.
                                                                                                                                            LinearLayout recordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.record_layout);
                                                                                                                                            if (recordLayout != null) {
                                                                                                                                                i = R.id.rv_banner;
                                                                                                                                                RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_banner);
                                                                                                                                                if (rvBanner != null) {
                                                                                                                                                    i = R.id.star_layout;
                                                                                                                                                    // A nested ConstraintLayout is found the same way as
                                                                                                                                                    // a leaf view. Lookups reach views inside it too,
                                                                                                                                                    // because the search covers all descendants of
                                                                                                                                                    // rootView.
                                                                                                                                                    ConstraintLayout starLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.star_layout);
                                                                                                                                                    if (starLayout != null) {
                                                                                                                                                        i = R.id.tv_countdown;
                                                                                                                                                        TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_countdown);
                                                                                                                                                        if (tvCountdown != null) {
                                                                                                                                                            i = R.id.tv_sketch;
                                                                                                                                                            TextView tvSketch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sketch);
                                                                                                                                                            if (tvSketch != null) {
                                                                                                                                                                // Reached only when all thirty-eight lookups have
                                                                                                                                                                // succeeded. rootView is cast to ConstraintLayout
                                                                                                                                                                // here, after every child check, so a root of
                                                                                                                                                                // another class passes every lookup and then fails
                                                                                                                                                                // with ClassCastException at this point.
                                                                                                                                                                return new ChatroomFragmentDialogXingShiBinding((ConstraintLayout) rootView, betBottom, betBottomSpace, betCoin, betCoinNum, betDown, betNum, betNumGroup, betTop, betTopSpace, betUp, bgBet, bgBtnGroup, bgCountdown, bgCountdownKuohao, bgMaskBet, bgRecord, bgView, btnBetCancel, btnBetSubmit, btnHistory, btnRule, btnShop, btnTopper, emptyView, ivBanner, ivBgm, ivBtnFold, ivBtnUnfold, ivClose, ivLabel, labelBet, labelBetCoin, lineTop, recordLayout, rvBanner, starLayout, tvCountdown, tvSketch);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs after the first null. getResourceName turns i
        // into a name of the form package:type/entry, ending in id/bet_coin when bet_coin is the
        // first absent view. NullPointerException is used to report a required view that could not
        // be found, not a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
