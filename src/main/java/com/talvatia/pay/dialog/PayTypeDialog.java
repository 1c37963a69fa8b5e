/*
 * Shows a list of BankModel entries in a dialog that does not close on an outside touch, and
 * reports the user's choice through OnCloseListener. The caller passes the list and listener to
 * the constructor; onCreate inflates the layout, then initView binds the list to a BankTypeAdapter
 * and wires three click targets. Picking a row reports that model, the add-bank row reports
 * onAddBank, and the close icon only dismisses. show widens the window to the parent's width after
 * displaying it.
 */
package com.talvatia.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.lib.bank.activity.ListViewForScrollView;
import com.talvatia.pay.lib.bank.adapter.BankModel;
import com.talvatia.pay.lib.bank.adapter.BankTypeAdapter;

import java.util.List;

public class PayTypeDialog extends Dialog {
    public Context mContext;
    public ImageView closeImageView;
    public ListViewForScrollView listView;
    public RelativeLayout addBankRl;
    public List<BankModel> list;
    public OnCloseListener listener;

    /**
     * Callbacks for the two outcomes that carry a result; closing with the icon calls neither.
     */
    public interface OnCloseListener {
        void onClick(BankModel model);

        void onAddBank();
    }

    /**
     * list and the listener are stored as given; row clicks check list for null and every callback
     * checks the listener for null.
     */
    public PayTypeDialog(Context context, List<BankModel> list, OnCloseListener onCloseListener) {
        super(context, R.style.Dialog);
        mContext = context;
        this.list = list;
        this.listener = onCloseListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.talvatia_dialog_paytype);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void initView() {
        closeImageView = findViewById(R.id.closeImageView);
        listView = findViewById(R.id.listView);
        addBankRl = findViewById(R.id.addBankRl);
        BankTypeAdapter bankTypeAdapter = new BankTypeAdapter(mContext);
        listView.setAdapter(bankTypeAdapter);
        bankTypeAdapter.addModels(list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter marks the row even when list is null, and in that case the dialog
                // stays open because dismiss is inside the null check.
                bankTypeAdapter.setCheck(position);
                if (list != null) {
                    // position indexes the same list handed to the adapter, so rows and models
                    // line up by index.
                    BankModel bankModel = list.get(position);
                    if (listener != null) {
                        listener.onClick(bankModel);
                    }
                    dismiss();
                }
            }
        });
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addBankRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddBank();
                }
                // The dialog closes whether or not a listener was supplied.
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sizing runs after super.show, since the window attributes are changed on the shown
        // window, and it runs even when show threw because the exception is only printed.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();//获取对话框当前的参数值
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes); // 设置生效
    }
}
