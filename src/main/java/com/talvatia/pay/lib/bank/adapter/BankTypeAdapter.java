/*
 * Keeps the card list and the checked position. addModels appends cards and setCheck moves the
 * check, and each then redraws the list. getView reuses a CheckedTextView row when given one, or
 * builds one with padding and the platform's single-choice mark, then shows the bank name with the
 * last four card digits.
 */
package com.talvatia.pay.lib.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the pay-type dialog: bank name and the card's last four digits, the chosen one checked.
 */
public class BankTypeAdapter extends BaseAdapter {

    public final Context mContext;
    public final List<BankModel> models = new ArrayList<>();
    /**
     * -1 means no row is checked, since no position equals it.
     */
    public int checked = -1;

    public BankTypeAdapter(Context context) {
        mContext = context;
    }

    public void addModels(List<BankModel> list) {
        if (list != null) {
            models.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setCheck(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public BankModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(mContext);
        if (convertView == null) {
            // 16 dp of padding turned into pixels; e.g. a density of 2 gives 32 px.
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            android.content.res.TypedArray a = mContext.obtainStyledAttributes(
                    new int[]{android.R.attr.listChoiceIndicatorSingle});
            view.setCheckMarkDrawable(a.getDrawable(0));
            a.recycle();
        }
        BankModel model = getItem(position);
        String cardNo = model.cardNo == null ? "" : model.cardNo;
        // Numbers of four or fewer characters are shown whole; e.g. "6222001234" shows as "1234",
        // and a null or empty number leaves only the bank name.
        String tail = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        view.setText(tail.isEmpty() ? model.bankName : model.bankName + " (" + tail + ")");
        view.setChecked(position == checked);
        return view;
    }
}
