/*
 * Runs the text input row of the public chat hall. It builds the row under the bottom layout and
 * keeps the draft in PublicChatHallDataManager so the draft survives a rebuild. It applies emoji,
 * length and @-mention edits to the text box, and keeps the send button in step with the hall's
 * send countdown through a self-reposting main-thread runnable. Sends start at the button or the
 * keyboard's send key, pass through onSendClick to the container proxy, and end in
 * onTextMessageSendButtonPressed, which clears the box only when the proxy accepts the message.
 */
package com.bravatro.hanhan.public_chat_hall.module;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Input row of the public chat hall (layout_public_chat_hall_text, put into
 * R.id.messageActivityBottomLayout): a text box, the @ button (opens the friend picker, whose
 * choice comes back as PublicChatHallSelectFriendEvent) and the send button. Send asks the
 * container's proxy first (sendMsg checks the phone binding), which then calls
 * onTextMessageSendButtonPressed. While the hall's send countdown runs (the manager's
 * millisFinished is in the future) the send button shows the seconds left and is disabled.
 * There is no audio recording in the hall.
 */
public class PublicChatHallInputPanel implements AitTextChangeListener {

    /** Longest @-name accepted in the text box. */
    private static final int MAX_AIT_NAME_LENGTH = 16;

    /**
     * Not final because reload swaps in the container of a rebuilt session; actions receive the
     * current container through setActions.
     */
    private Container container;
    private final View rootView;
    private final List<BaseAction> actions = new ArrayList<>();
    private final boolean isTextAudioSwitchShow;
    private ChatRoomSessionCustomization customization;
    /**
     * Main-looper handler that drives the countdown ticks, so button updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View textLayout;
    private EditText messageEditText;
    private TextView sendMessageButton;
    private View aitButton;
    private View emojiButton;
    /**
     * Set around edits made by code (mention insert or delete, clearing after a send) so the text
     * watcher skips emoji replacement, length trimming and draft saving for them.
     */
    private boolean isTextChangeFromAit;

    /**
     * A single runnable instance lets updateSendMessageButton remove its own pending tick before
     * posting the next, so at most one tick is queued.
     */
    private final Runnable countDown = this::updateSendMessageButton;

    /**
     * Actions are registered before init, so they already have their index and container before
     * any view exists.
     */
    public PublicChatHallInputPanel(Container container, View rootView, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        this.rootView = rootView;
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        setActions(actions);
        init();
    }

    public PublicChatHallInputPanel(Container container, View rootView, List<BaseAction> actions) {
        this(container, rootView, actions, true);
    }

    /**
     * Index i is later decoded from activity request codes in onActivityResult, so an action's
     * position in this list must not change between starting an activity and receiving its result.
     */
    private void setActions(List<BaseAction> list) {
        actions.clear();
        if (list != null) actions.addAll(list);
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }
    }

    private void init() {
        ViewGroup bottom = rootView.findViewById(R.id.messageActivityBottomLayout);
        Context context = rootView.getContext();
        // Inflated with the bottom layout as parent but not attached, so the row gets that
        // layout's params. It is added by hand only when the bottom layout exists; otherwise the
        // row stays detached but its views are still looked up and used.
        textLayout = LayoutInflater.from(context).inflate(R.layout.layout_public_chat_hall_text, bottom, false);
        if (bottom != null) bottom.addView(textLayout);
        messageEditText = textLayout.findViewById(R.id.editTextMessage);
        sendMessageButton = textLayout.findViewById(R.id.buttonSendMessage);
        aitButton = textLayout.findViewById(R.id.ait_button);
        emojiButton = textLayout.findViewById(R.id.emoji_button);
        // The shared layout carries audio, text-switch and more-function buttons that the hall
        // does not offer; hide ignores ids the layout lacks.
        hide(R.id.audioRecord);
        hide(R.id.buttonAudioMessage);
        hide(R.id.buttonTextMessage);
        hide(R.id.buttonMoreFuntionInText);
        if (emojiButton != null) emojiButton.setVisibility(View.GONE);

        // Restores the unsent draft kept by the manager and puts the cursor at its end.
        if (!TextUtils.isEmpty(PublicChatHallDataManager.get().getLastText())) {
            messageEditText.setText(PublicChatHallDataManager.get().getLastText());
            messageEditText.setSelection(messageEditText.length());
        }
        messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The keyboard's send key takes the same path as the send button, including the countdown
        // and empty-text checks.
        messageEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onSendClick();
                return true;
            }
            return false;
        });
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && container.proxy != null) container.proxy.onInputPanelExpand();
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // afterTextChanged receives no range, so the range of the last change is kept here
                // for the emoji scan.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTextChangeFromAit) return;
                // Only the changed range is scanned for emoji codes; for example, typing 3
                // characters at index 10 scans 3 characters from index 10.
                MoonUtil.replaceEmoticons(container.activity, s, start, count);
                int max = NimUIKitImpl.getOptions().maxInputTextLength;
                // A non-positive limit means no limit. Otherwise the tail is cut: with a limit of
                // 100 and a paste that brings the length to 130, indices 100 to 130 are deleted.
                if (max > 0 && s.length() > max) {
                    s.delete(max, s.length());
                }
                // Saved on every user edit so the draft outlives the panel.
                PublicChatHallDataManager.get().setLastText(s.toString());
                updateSendMessageButton();
            }
        });
        if (sendMessageButton != null) sendMessageButton.setOnClickListener(v -> onSendClick());
        if (aitButton != null) {
            // The picked friends come back later as an event, not as an activity result.
            aitButton.setOnClickListener(v -> PublicChatHallAitFriendsActivity.start(container.activity));
        }
        updateSendMessageButton();
    }

    private void hide(int id) {
        View v = textLayout.findViewById(id);
        if (v != null) v.setVisibility(View.GONE);
    }

    private void onSendClick() {
        // Mirrors the button state: nothing is sent while the countdown runs or when the text is
        // only whitespace. The proxy's sendMsg then decides whether to go on to
        // onTextMessageSendButtonPressed.
        if (isCountingDown()) return;
        if (TextUtils.isEmpty(messageEditText.getText().toString().trim())) return;
        if (container.proxy != null) container.proxy.sendMsg();
    }

    /**
     * Re-binds after the session is rebuilt: new container, new actions if the customization
     * brings any, and a fresh button state.
     */
    public void reload(Container container, ChatRoomSessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        if (customization != null && customization.actions != null) {
            setActions(customization.actions);
        } else {
            // A copy is passed because setActions clears the field list before adding; passing the
            // field itself would empty it. Re-running setActions also gives the kept actions the
            // new container.
            setActions(new ArrayList<>(actions));
        }
        updateSendMessageButton();
    }

    /** Sends the typed text as a chat room text message through the container's proxy. */
    public void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // The untrimmed text is sent; trimming is used only to reject whitespace-only input.
        if (TextUtils.isEmpty(text.trim())) return;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
        // The box is cleared only when the proxy reports the message as accepted, so a rejected
        // send keeps the text for another try.
        if (container.proxy.sendMessage(message, false)) {
            restoreText(true);
        }
    }

    private void restoreText(boolean clearText) {
        if (clearText) {
            // The flag stops the watcher from saving the empty text, so the draft is cleared
            // explicitly below.
            isTextChangeFromAit = true;
            messageEditText.setText("");
            isTextChangeFromAit = false;
            PublicChatHallDataManager.get().setLastText("");
        }
        updateSendMessageButton();
    }

    /** Names too long for the text box are refused (the caller skips them). */
    public boolean isTextLimited(String name) {
        // A null name counts as limited, so callers skip it.
        if (name == null) return true;
        if (name.length() > MAX_AIT_NAME_LENGTH) {
            Toast.makeText(rootView.getContext(), "昵称过长，无法@", Toast.LENGTH_SHORT).show();
            return true;
        }
        int max = NimUIKitImpl.getOptions().maxInputTextLength;
        // Refuses the name when it plus two extra characters would pass the limit. For example,
        // with a limit of 100, 90 characters typed and a 9-character name: 90 + 9 + 2 = 101 > 100,
        // so it is refused.
        return max > 0 && messageEditText.length() + name.length() + 2 > max;
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Mention edits are ignored while the box is hidden.
        if (messageEditText.getVisibility() != View.VISIBLE) return;
        isTextChangeFromAit = true;
        // Clamps the insert point into the current text: start 20 on a 12-character text inserts
        // at 12, and a negative start inserts at 0.
        int at = Math.max(0, Math.min(start, messageEditText.length()));
        messageEditText.getEditableText().insert(at, content);
        isTextChangeFromAit = false;
        messageEditText.requestFocus();
        // Cursor goes after the inserted name, clamped in case the text is shorter than expected.
        messageEditText.setSelection(Math.min(at + content.length(), messageEditText.length()));
        showInputMethod();
        updateSendMessageButton();
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (messageEditText.getVisibility() != View.VISIBLE) return;
        // The end is clipped to the text length, and empty or negative ranges are dropped. For
        // example, start 5 and length 4 on a 7-character text deletes indices 5 to 7, while start
        // 7 deletes nothing.
        int end = Math.min(start + length, messageEditText.length());
        if (start < 0 || start >= end) return;
        isTextChangeFromAit = true;
        messageEditText.getEditableText().delete(start, end);
        isTextChangeFromAit = false;
        updateSendMessageButton();
    }

    /** Refreshes what depends on the login user (the send button state). */
    public void updateInputPanel() {
        updateSendMessageButton();
    }

    private boolean isCountingDown() {
        // The manager's finish time is a wall-clock millisecond value compared against now.
        return PublicChatHallDataManager.get().getMillisFinished() > System.currentTimeMillis();
    }

    /** Shows the seconds left of the send countdown, or the enabled send button. */
    public void updateSendMessageButton() {
        // Any queued tick is removed first, so repeated calls never stack several countdown loops.
        handler.removeCallbacks(countDown);
        if (sendMessageButton == null) return;
        long left = PublicChatHallDataManager.get().getMillisFinished() - System.currentTimeMillis();
        if (left > 0) {
            sendMessageButton.setEnabled(false);
            // Seconds are rounded up so the label never shows 0s while sending is blocked: 2500 ms
            // left shows 3s, and 400 ms shows 1s.
            sendMessageButton.setText((left + 999) / 1000 + "s");
            // The next tick comes after one second, or exactly when the countdown ends if less is
            // left (e.g. 400 ms). That last tick takes the else branch and re-enables the button.
            handler.postDelayed(countDown, Math.min(1000, left));
        } else {
            // Outside the countdown, the button is enabled only for text that is not all
            // whitespace.
            sendMessageButton.setEnabled(!TextUtils.isEmpty(messageEditText.getText().toString().trim()));
            sendMessageButton.setText("发送");
        }
    }

    /** Hides the keyboard; true when a panel was closed (there is none here). */
    public boolean collapse(boolean immediately) {
        // Only the keyboard can be open (no emoji or action panel), and hiding it does not
        // consume a back press.
        hideInputMethod();
        return false;
    }

    public void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(messageEditText, 0);
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    /** No audio recording in the hall. */
    public boolean isRecording() {
        return false;
    }

    public void onPause() {
        hideInputMethod();
    }

    public void onDestroy() {
        // Drops any queued countdown tick so the runnable no longer touches the views after the
        // panel is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes carry the action above the low 8 bits (index plus one) and the action's
        // own code in the low byte. For example, 515 (0x203) goes to action index 1 with code 3,
        // while codes 1 to 255 give index -1 and are dropped.
        if (requestCode <= 0) return;
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= actions.size()) return;
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }
}
