/*
 * Base DiffUtil callback over two lists. The new list comes from the constructor, and the old list
 * must be set through setOldList before the diff runs. Position-based callbacks look items up in
 * both lists and pass them to the typed methods that subclasses implement. A null list passed in
 * either place is stored as an empty list.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DiffUtil callback comparing an old and a new item list.
 */
public abstract class BaseQuickDiffCallback<T> extends DiffUtil.Callback {

    private List<T> newList;
    private List<T> oldList;

    public BaseQuickDiffCallback(@Nullable List<T> newList) {
        this.newList = newList == null ? new ArrayList<>() : newList;
    }

    public List<T> getNewList() {
        return newList;
    }

    public List<T> getOldList() {
        return oldList;
    }

    public void setOldList(@Nullable List<T> oldList) {
        this.oldList = oldList == null ? new ArrayList<>() : oldList;
    }

    @Override
    public int getOldListSize() {
        // oldList is null until setOldList is called, and is counted as size 0 until then.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Returns false when either list is empty, so no pair is matched against an absent list.
        if (!ListUtils.isListEmpty(oldList) && !ListUtils.isListEmpty(newList)) {
            return areItemsTheSame(oldList.get(oldPosition), newList.get(newPosition));
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        if (!ListUtils.isListEmpty(oldList) && !ListUtils.isListEmpty(newList)) {
            return areContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
        }
        return false;
    }

    @Override
    @Nullable
    public Object getChangePayload(int oldPosition, int newPosition) {
        // There is no emptiness guard here because DiffUtil asks for a payload only for pairs it
        // already found to be the same item with changed contents.
        return getChangePayload(oldList.get(oldPosition), newList.get(newPosition));
    }

    public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * Returning null gives DiffUtil no partial payload, so the changed item is rebound in full.
     */
    @Nullable
    public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }
}
