/*
 * Shows a dropdown popup listing selectable red packet greeting texts. The constructor stores the
 * data list and listener, then calls init. init inflates the layout, configures a transparent,
 * focusable, outside-touchable window and binds the list to a RecyclerView. Tapping a row hands
 * its string to the listener and closes the popup. Callers can widen it after construction with
 * setWidthToMath, since init starts it at wrap-content.
 */
package com.mellador.bibi.redpachet.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;

import java.util.List;

public class SeleRedPackTextDialog extends PopupWindow {

    public RvadapterRedpacketText rvadapterRedpacketText;
    public SeleRadPackListener seleRadPackListener;
    /**
     * Raw list handed straight to the adapter; rows are cast back to String on click.
     */
    public List dataList;

    public SeleRedPackTextDialog(Context context, List dataList,SeleRadPackListener seleRadPackListener){
        super(context);
        this.seleRadPackListener = seleRadPackListener;
        this.dataList = dataList;
        init(context);
    }
    /**
     * Overrides the wrap-content width set in init; the send dialog passes its anchor's pixel
     * width so the popup lines up under it.
     */
    public void setWidthToMath(int width){
        setWidth(width);
    }

    public final void init(Context context) {
        //获取自定义布局文件的视图
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_seleredpacktext,null,false);
        //设置PopupWindow显示的View
        setContentView(popupView);
        //设置PopupWindow窗口大小尺寸
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        ColorDrawable colorDrawable = new ColorDrawable(0xFFFFFFFF);
        // Alpha 0 makes the white drawable fully transparent while still giving the window a
        // background.
        colorDrawable.setAlpha(0);
        setBackgroundDrawable(colorDrawable);
        //设置可以获得焦点
        setFocusable(true);
        //设置点击屏幕其它地方弹出框消失
        setOutsideTouchable(true);
        //设置窗口可触摸
        setTouchable(true);
        /*拦截窗口外部的触摸事件*/
        this.setTouchInterceptor((v,event)->{
            // Only ACTION_OUTSIDE events are consumed here; every other action returns false and
            // reaches the popup normally.
            int action = event.getAction();
            return action == MotionEvent.ACTION_OUTSIDE;
        });
        RecyclerView rv_text_list = popupView.findViewById(R.id.rv_text_list);
        rv_text_list.setLayoutManager(new LinearLayoutManager(context));
        rvadapterRedpacketText = new RvadapterRedpacketText(R.layout.item_rv_redpackettext);
        rv_text_list.setAdapter(rvadapterRedpacketText);

        rvadapterRedpacketText.setNewData(dataList);
        rvadapterRedpacketText.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            String str = (String) list.get(position);
            // Without a listener the click does nothing and the popup stays open.
            if(seleRadPackListener != null){
                seleRadPackListener.listener(str);
                dismiss();
            }
        });
    }

    public static class RvadapterRedpacketText extends BaseQuickAdapter<String, BaseViewHolder>{

        public RvadapterRedpacketText(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String str) {
            // Both branches set margins because rows are recycled, so a holder reused at a new
            // position must not keep its old margins. The first row has no top margin and later
            // rows have 9dp. Adjacent texts therefore sit 18dp apart (9dp bottom plus 9dp top),
            // with 12dp on each side.
            int layoutPosition = baseViewHolder.getLayoutPosition();
            if(layoutPosition == 0){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseViewHolder.<TextView>getView(R.id.tv_text).getLayoutParams();
                layoutParams.setMargins(DisplayUtils.dp2px(12),DisplayUtils.dp2px(0),DisplayUtils.dp2px(12),DisplayUtils.dp2px(9));

            }else{
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseViewHolder.<TextView>getView(R.id.tv_text).getLayoutParams();
                layoutParams.setMargins(DisplayUtils.dp2px(12),DisplayUtils.dp2px(9),DisplayUtils.dp2px(12),DisplayUtils.dp2px(9));
            }
            baseViewHolder.setText(R.id.tv_text,str);

        }
    }

    public static interface SeleRadPackListener{
        void listener(String text);
    }
}
