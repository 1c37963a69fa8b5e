/*
 * Keeps a search history for each name in the "search_history" shared preferences and shows it as
 * labels. Each searchName key holds a JSON array of keywords, and the labels live in a LabelsView
 * inflated from search_label_page. refreshHistory or setSearchName picks the key, and insertData,
 * the clear button and isHas then read or write under that key. The name must therefore be set
 * first, or entries land under the empty key. Tapping a label passes its data, as a string, to the
 * OnTabClickListener.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bravatro.hanhan.R;
import com.donkingliang.labels.LabelsView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of a user (searchName, e.g. the uid) as tappable labels, newest first; the
 * clear button forgets it.
 */
public class SearchLabelLayout extends LinearLayout {

    public interface OnTabClickListener {
        void onClick(String keyword);
    }

    private static final String PREFS = "search_history";
    private static final int MAX_HISTORY = 10;

    private final LabelsView mLabelsView;
    /**
     * Empty rather than null, so it is always a usable preference key.
     */
    private String mSearchName = "";
    private OnTabClickListener mListener;

    public SearchLabelLayout(Context context) {
        this(context, null);
    }

    public SearchLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.search_label_page, this, true);
        mLabelsView = findViewById(R.id.labels_history);
        mLabelsView.setOnLabelClickListener((label, data, position) -> {
            if (mListener != null && data != null) {
                mListener.onClick(data.toString());
            }
        });
        // Clearing stores an empty array under the current key, empties the labels and hides the
        // whole layout.
        findViewById(R.id.img_clear).setOnClickListener(v -> {
            save(new ArrayList<>());
            refreshHistory(mSearchName);
            setVisibility(GONE);
        });
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    public void setSearchName(String searchName) {
        mSearchName = searchName == null ? "" : searchName;
    }

    /**
     * True when the stored history for the current name has at least one entry; it reads the
     * preferences on every call.
     */
    public boolean isHas() {
        return !load().isEmpty();
    }

    public void refreshHistory(String searchName) {
        setSearchName(searchName);
        mLabelsView.setLabels(load());
    }

    /** Puts keyword first in the history (once), keeping the newest MAX_HISTORY. */
    public void insertData(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        List<String> history = load();
        // Removing the keyword first keeps each keyword once: inserting b into [a, b, c] gives [b,
        // a, c].
        history.remove(keyword);
        history.add(0, keyword);
        // Drops entries from the tail, which are the oldest, until at most MAX_HISTORY remain.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        save(history);
        mLabelsView.setLabels(history);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<String> load() {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", so a new name loads an empty list; a value that fails
            // to parse leaves only the entries read before the failure.
            JSONArray array = new JSONArray(prefs().getString(mSearchName, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    private void save(List<String> history) {
        prefs().edit().putString(mSearchName, new JSONArray(history).toString()).apply();
    }
}
