// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): tracks "@name " mentions while a message is typed. It watches
// the input (TextWatcher), keeps each mention's segments in step with edits, removes a mention as a whole when any of
// it is deleted, and posts AitContactAddEvent / AitContactDeleteEvent on EventBus.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AitManager implements TextWatcher {
    private final Context context;
    private final String tid;
    private final boolean robot;
    private final AitContactsModel model = new AitContactsModel();
    private AitTextChangeListener listener;
    private int curPos;
    private boolean ignoreTextChange;

    public AitManager(Context context, String tid, boolean robot) {
        this.context = context;
        this.tid = tid;
        this.robot = robot;
    }

    private boolean enableAitAll = true;

    /** Whether "@all" may be mentioned (kept; mentions come only through insertAitMember here). */
    public void setEnableAitAll(boolean enable) {
        enableAitAll = enable;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public AitContactsModel getAitContactsModel() {
        return model;
    }

    public void reset() {
        model.getAitBlocks().clear();
        curPos = 0;
    }

    /** Results of a contact picker; this stand-in opens none, mentions come through insertAitMember. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Mentions a contact where the last edit ended; its callers insert where no "@" was typed (or delete the one typed first). */
    public void insertAitMember(String account, String name) {
        insertAitMember(account, name, curPos);
    }

    /** Puts "@name " in at start: the "@" comes with the name. */
    public void insertAitMember(String account, String name, int start) {
        String content = "@" + name + " ";
        ignoreTextChange = true;
        if (listener != null) listener.onTextAdd(content, start, content.length());
        ignoreTextChange = false;
        shiftAll(start, content.length());
        AitBlock block = model.getAitBlocks().get(account);
        if (block == null) {
            block = new AitBlock("@" + name, AitContactsModel.TYPE_MEMBER);
            model.getAitBlocks().put(account, block);
        }
        block.addSegment(start);
        curPos = start + content.length();
        EventBus.getDefault().post(new AitContactAddEvent(account));
    }

    /** Mentions a robot at start, as insertAitMember does for a member. */
    public void insertAitRobot(String account, String name, int start) {
        String content = "@" + name + " ";
        ignoreTextChange = true;
        if (listener != null) listener.onTextAdd(content, start, content.length());
        ignoreTextChange = false;
        shiftAll(start, content.length());
        AitBlock block = model.getAitBlocks().get(account);
        if (block == null) {
            block = new AitBlock("@" + name, AitContactsModel.TYPE_ROBOT);
            model.getAitBlocks().put(account, block);
        }
        block.addSegment(start);
        curPos = start + content.length();
    }

    public List<String> getAitTeamMember() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, AitBlock> e : model.getAitBlocks().entrySet()) {
            if (e.getValue().aitType == AitContactsModel.TYPE_MEMBER && !e.getValue().segments.isEmpty()) list.add(e.getKey());
        }
        return list;
    }

    public boolean containAitAll() {
        AitBlock all = model.getAitBlocks().get(AitContactsModel.ACCOUNT_ALL);
        return all != null && !all.segments.isEmpty();
    }

    public String getAitRobot() {
        for (Map.Entry<String, AitBlock> e : model.getAitBlocks().entrySet()) {
            if (e.getValue().aitType == AitContactsModel.TYPE_ROBOT && !e.getValue().segments.isEmpty()) return e.getKey();
        }
        return null;
    }

    public String removeRobotAitString(String text, String robotAccount) {
        AitBlock block = model.getAitBlocks().get(robotAccount);
        return block == null ? text : text.replace(block.text + " ", "").replace(block.text, "");
    }

    /**
     * Deletes the mention segment that holds position (the text from the segment's start through its trailing space).
     * Returns whether one was found.
     */
    public boolean deleteSegmentByContain(int position, int count, boolean notifyText) {
        for (Iterator<Map.Entry<String, AitBlock>> it = model.getAitBlocks().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, AitBlock> e = it.next();
            AitBlock.AitSegment s = e.getValue().segmentContaining(position);
            if (s == null) continue;
            int length = s.end - s.start + 2;
            e.getValue().segments.remove(s);
            if (notifyText && listener != null) {
                ignoreTextChange = true;
                listener.onTextDelete(s.start, length);
                ignoreTextChange = false;
            }
            shiftAll(s.start, -length);
            if (e.getValue().segments.isEmpty()) {
                it.remove();
                EventBus.getDefault().post(new AitContactDeleteEvent(e.getKey()));
            }
            return true;
        }
        return false;
    }

    private void shiftAll(int position, int delta) {
        for (AitBlock b : model.getAitBlocks().values()) b.shift(position, delta);
    }

    private String pendingAccount;
    private AitBlock.AitSegment pendingSegment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        pendingSegment = null;
        if (ignoreTextChange || count <= 0) return;
        // Text is being removed: a mention touched by the removal is removed as a whole.
        for (Map.Entry<String, AitBlock> e : model.getAitBlocks().entrySet()) {
            AitBlock.AitSegment seg = e.getValue().segmentContaining(start + count);
            if (seg != null) {
                pendingAccount = e.getKey();
                pendingSegment = seg;
                return;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignoreTextChange) return;
        curPos = start + count;
        shiftAll(start + before, count - before);
        if (pendingSegment != null) {
            AitBlock block = model.getAitBlocks().get(pendingAccount);
            int remaining = pendingSegment.end + 2 - pendingSegment.start - before;
            int at = pendingSegment.start;
            if (block != null) {
                block.segments.remove(pendingSegment);
                if (block.segments.isEmpty()) {
                    model.getAitBlocks().remove(pendingAccount);
                    EventBus.getDefault().post(new AitContactDeleteEvent(pendingAccount));
                }
            }
            pendingSegment = null;
            if (remaining > 0 && listener != null) {
                ignoreTextChange = true;
                listener.onTextDelete(at, remaining);
                ignoreTextChange = false;
                shiftAll(at, -remaining);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
