/*
 * Drives the comment input bar of a circle page: an AitEditText, a send button, a control row and
 * an emoji FaceView, all found inside the given view. Typing is watched to swap the control row
 * for the send button, render emoticons, cap the length and forward events to an optional
 * @-mention watcher. Showing the keyboard goes through a runnable posted 200 ms later and hides
 * the emoji panel; showing the emoji panel hides the keyboard and cancels that runnable. Button
 * presses, along with the stored reply target, are handed to the container's CircleProxy.
 */
package com.mellador.siyu.circle.panel;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.view.FaceView;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.im.event.FaceEvent;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.mellador.siyu.circle.widget.AitEditText;

public class CircleInputPanel implements AitTextChangeListener, FaceView.OnEmoticonClickListener {

    public TextView mTvCircleSend; //发送按钮
    public AitEditText mEtSendMessage; //输入框
    public LinearLayout mCtrlLayout; //@好友，粉丝，礼物
    public FaceView mFaceView; //表情
    public View view;
    public UserInfo userInfo;
    //控制键盘弹出
    public boolean isKeyboardShowed = true;

    public CircleContainer container;
    public Handler uiHandler;
    /**
     * Optional @-mention watcher; the edit text's own watcher forwards all three callbacks to it.
     */
    public TextWatcher aitTextWatcher;
    /**
     * Reply target, set by setSendMessageInfo or addComment and passed unchanged to onSendMessage.
     */
    public String circleId; //动态id
    public String rootCommentId; //根评论id
    public int position; //评论位置
    public int commentType; //评论类型

    public CircleInputPanel(CircleContainer container, View view) {
        this.container = container;
        this.view = view;
        // A Handler built without arguments binds to the constructing thread's Looper, so the
        // panel must be built on a thread that has one, such as the UI thread.
        uiHandler = new Handler();
        init();
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        aitTextWatcher = watcher;
    }

    public final void init() {
        // The views must be found before initEditText attaches listeners; restoreText(false) then
        // sets the initial button state without clearing the text.
        initViews();
        initEditText();
        restoreText(false);

    }

    public final void initViews() {
        mEtSendMessage = view.findViewById(R.id.et_send_message);
        mCtrlLayout = view.findViewById(R.id.ll_ctrl);
        mTvCircleSend = view.findViewById(R.id.tv_circle_send);
        mFaceView = view.findViewById(R.id.faceView);
        mFaceView.getCircleCommentEmoticonInfo();
    }

    public final void initEditText() {
        mEtSendMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        // Returns false, so the touch still reaches the edit text for cursor placement, while a
        // press also schedules the keyboard.
        mEtSendMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switchToTextLayout(true);
            }
            return false;
        });
        mEtSendMessage.setOnFocusChangeListener((v, hasFocus) -> checkSendButtonEnable(mEtSendMessage));
        mEtSendMessage.addTextChangedListener(new TextWatcher() {
            public int start;
            public int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saved so afterTextChanged can limit emoticon replacement to the range just
                // changed.
                this.start = start;
                this.count = count;
                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            public void afterTextChanged(final Editable s) {
                checkSendButtonEnable(mEtSendMessage);
                MoonUtil.replaceEmoticons(container.activity, s, this.start, this.count);
                int editEnd = mEtSendMessage.getSelectionEnd();
                // The watcher is detached during trimming because s.delete would otherwise call it
                // again from inside itself.
                mEtSendMessage.removeTextChangedListener(this);
                // Deletes the character before the cursor, one at a time, while the counted length
                // exceeds the UIKit maximum. For example, a paste that leaves the text two over
                // the limit with the cursor at 50 removes the characters at 49 and 48, if each
                // counts as one. The loop stops at the start of the text even if the text is still
                // over the limit.
                while (StringUtils.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // min keeps the cursor from landing past the end of the shortened text.
                mEtSendMessage.setSelection(Math.min(s.length(), editEnd));
                mEtSendMessage.addTextChangedListener(this);

                // Forwarded last, after trimming, so the mention watcher sees the final text.
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(s);
                }

            }
        });
    }

    public final void restoreText(boolean clear) {
        if (clear) {
            mEtSendMessage.setText("");
        }

        checkSendButtonEnable(mEtSendMessage);
    }


    // 根据输入内容切换“发送”按钮与操作栏的显示。
    public final void checkSendButtonEnable(EditText editText) {
        String textMessage = editText.getText().toString();
        // Text made only of blanks counts as empty, so the control row shows and send is hidden;
        // any other character does the reverse.
        if (!TextUtils.isEmpty(StringUtils.removeBlanks(textMessage))) {
            mCtrlLayout.setVisibility(View.GONE);
            mTvCircleSend.setVisibility(View.VISIBLE);
        } else {
            mCtrlLayout.setVisibility(View.VISIBLE);
            mTvCircleSend.setVisibility(View.GONE);
        }
    }

    public void resetEditText() {
        mEtSendMessage.setText("");
        // Restores the default prompt, replacing any reply hint set by addComment.
        mEtSendMessage.setHint("快来发表你的看法吧~");
        switchToTextLayout(false);
    }


    public void hideInput() {
        switchToTextLayout(false);
    }

    public void showInput() {
        switchToTextLayout(true);
    }

    public final void switchToTextLayout(boolean needShowInput) {
        if (needShowInput) {
            // Showing is delayed 200 ms through showTextRunnable; hiding happens at once.
            uiHandler.postDelayed(showTextRunnable, 200L);
            return;
        }
        hideInputMethod();
    }

    public Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            hideEmojiLayout();
            showInputMethod(mEtSendMessage);
        }
    };

    public final void showInputMethod(EditText editTextMessage) {
        editTextMessage.requestFocus();
        if (!isKeyboardShowed) {
            editTextMessage.setSelection(editTextMessage.getText().length());
            isKeyboardShowed = true;
        }
        KeyBoardUtils.showKeyBoard(container.activity, editTextMessage);
    }

    public final void hideInputMethod() {
        isKeyboardShowed = false;
        // Removing the pending runnable stops a show scheduled in the last 200 ms from reopening
        // the keyboard after this hide.
        uiHandler.removeCallbacks(showTextRunnable);
        KeyBoardUtils.hideKeyBoard(container.activity, mEtSendMessage);
        mEtSendMessage.clearFocus();
    }

    public void onFaceButtonPressed() {
        // A null FaceView takes the hide branch, which then does nothing.
        if (mFaceView != null && mFaceView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    public void onAitFriendsButtonPressed() {
        container.proxy.onAitFriend();
    }

    public void onFansButtonPressed() {
        container.proxy.onCircleThumb();
    }

    public void onGiftButtonPressed() {
        container.proxy.onCircleGift();
    }

    public void onSendButtonPressed() {
        container.proxy.onSendMessage(circleId, rootCommentId, userInfo, position, commentType);
    }

    /**
     * Stores the reply target without touching the input; onSendButtonPressed reads it later.
     */
    public void setSendMessageInfo(String circleId, String parentId, UserInfo userInfo, int position, int commentType) {
        this.circleId = circleId;
        this.rootCommentId = parentId;
        this.userInfo = userInfo;
        this.position = position;
        this.commentType = commentType;
    }

    public void addComment(String circleId, String rootId, UserInfo user, int position, int commentType) {
        this.circleId = circleId;
        this.rootCommentId = rootId;
        this.userInfo = user;
        this.position = position;
        this.commentType = commentType;
        // Builds a hint of the form 回复@nick, which names the user being replied to; user must be
        // non-null. Both branches below schedule showTextRunnable after 200 ms.
        String s = "回复" + "@" + user.getNick();
        if (mEtSendMessage.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, 200L);
        }

        mEtSendMessage.setHint(s);
    }


    @Override
    public void onTextAdd(String text, int start, int length) {
        if (mEtSendMessage.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, 200L);
        }
        // Inserts the mention text at start, coloured #4594FF through a span.
        mEtSendMessage.getEditableText().insert(start, SpannableStringUtils.Companion.getBuilder(text).setForegroundColor(Color.parseColor("#4594FF")).create());
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (mEtSendMessage.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, 200L);
        }
        // Example: start 3 and length 5 give end 7; in a 6-character text, end is clamped to 6 so
        // replace stays in range.
        int end = start + length - 1;
        int strLength = mEtSendMessage.length();
        if (end > strLength) {
            end = mEtSendMessage.length();
        }
        mEtSendMessage.getEditableText().replace(start, end, "");
    }

    public final void showEmojiLayout() {
        // Hides the keyboard before the emoji panel opens; the emoticon listener is set again each
        // time the panel opens.
        hideInput();
        if (mFaceView != null) {
            mFaceView.setVisibility(View.VISIBLE);
            mFaceView.setOnEmoticonClickListener(this);
        }
    }

    public void hideEmojiLayout() {
        if (mFaceView != null) {
            mFaceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEmojiClick(String emojiAlias) {
        Editable editable = mEtSendMessage.getText();
        // The "/DEL" alias acts as backspace through a key event instead of being inserted as
        // text.
        if (emojiAlias.equals("/DEL")) {
            mEtSendMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mEtSendMessage.getSelectionStart();
            int end = mEtSendMessage.getSelectionEnd();
            // A negative selection, as returned when there is no cursor, is clamped to 0, so the
            // emoji then goes at the start of the text.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            editable.replace(start, end, emojiAlias);
        }
    }

    @Override
    public void onFaceClick(Emoticon face) {
        UploadPointUtils.uploadClick("circle_b_expression", "gif", "emotion");
        // The face is not inserted here; it is posted as a FaceEvent on RxBus for subscribers to
        // handle.
        RxBus.get().post(new FaceEvent(face));
    }

    @Override
    public void onIndicatorClick(int index) {
        // Only tabs other than index 0 are reported.
        if (index != 0) {
            UploadPointUtils.uploadClick("circle_b", "expression", "gif");
        }
    }


}
