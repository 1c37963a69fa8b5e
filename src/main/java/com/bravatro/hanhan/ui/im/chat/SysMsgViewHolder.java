/*
 * Renders a structured system message in a chat list and lets the user agree to or reject it. On
 * each bind it loads the message's info, preferring the state kept in the message's local
 * extension, and writes it back through IMNetEaseManager. It then builds the title, time and a
 * styled content body from a JSON layout held in that info. The attachment's second type decides
 * whether the agree and reject buttons show, and a stored state of 2, 3 or 4 replaces them with a
 * result label. Button clicks send the choice through ErbanSysMsgViewModel; the reply updates the
 * stored state and, if the holder still shows the same message, the label.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.ErbanSysMsgViewModel;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgComponent;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgLayout;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import java.util.List;
import java.util.Objects;

public class SysMsgViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    private View container;
    /**
     * Info of the message bound last; set in bindContentView and read later by onClick and the
     * single-argument updateMessageToLocal.
     */
    private ErbanSysMsgInfo erbanSysMsgInfo;

    private TextView title;
    private TextView timestamp;
    private TextView content;

    private RelativeLayout operationLayout;

    private RelativeLayout resultLayout;
    private TextView approvalState;

    /**
     * Created once per holder in inflateContentView and reused for every message the holder is
     * bound to.
     */
    private ErbanSysMsgViewModel viewModel;

    public SysMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_sys_msg_view_holder;
    }

    @Override
    public void inflateContentView() {
        container = findViewById(R.id.ll_container);
        approvalState = (TextView) findViewById(R.id.tv_result);
        resultLayout = (RelativeLayout) findViewById(R.id.rl_result_layout);
        operationLayout = (RelativeLayout) findViewById(R.id.rl_operators);

        title = (TextView) findViewById(R.id.tv_title);
        timestamp = (TextView) findViewById(R.id.tv_timestamp);
        content = (TextView) findViewById(R.id.tv_content);

        viewModel = new ErbanSysMsgViewModel();

        // The holder handles all three clicks itself, and onClick tells them apart by view id.
        container.setOnClickListener(this);
        findViewById(R.id.btn_reject).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
    }

    @Override
    public void bindContentView() {

        // Looks for a stored copy of this message by uuid, so that state saved after an earlier
        // agree or reject wins over the state in the incoming message.
        IMMessage imMessage = IMNetEaseManager.get().queryMessageByUuid(message.getUuid());

        SysMsgAttachment attachment = null;
        // No stored copy yet: the message is saved first, and its info is then attached as the
        // local extension, so the next bind takes the else branch.
        if (null == imMessage) {

            attachment = (SysMsgAttachment) message.getAttachment();
            IMNetEaseManager.get().saveMessageToLocal(message);
            erbanSysMsgInfo = attachment.getErbanSysMsgInfo();
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            IMNetEaseManager.get().updateErbanSysMsgInfoMessage(message.getUuid(), erbanSysMsgInfo);

        } else {

            attachment = (SysMsgAttachment) imMessage.getAttachment();

            if (imMessage.getLocalExtension() == null) {
                erbanSysMsgInfo = attachment.getErbanSysMsgInfo();

            } else {
                // Prefer the locally stored state over the original attachment
                erbanSysMsgInfo = ErbanSysMsgInfo.convertMapToObject(imMessage.getLocalExtension());
            }

            imMessage.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            IMNetEaseManager.get().updateErbanSysMsgInfoMessage(imMessage.getUuid(), erbanSysMsgInfo);

        }

        // Second type 231 hides both the buttons and the result; 232 shows the buttons. Any other
        // value leaves both layouts as they are.
        switch (attachment.getSecond()) {
            case 231: {
                operationLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                break;
            }
            case 232: {
                operationLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
            }
        }

        // The layout is a JSON string inside the info and is parsed again on every bind.
        final ErbanSysMsgLayout erbanSysMsgLayout = JSON.parseObject(erbanSysMsgInfo.getLayout(), ErbanSysMsgLayout.class);

        setupView(title, erbanSysMsgLayout.getTitle());
        setupView(timestamp, erbanSysMsgLayout.getTime());

        List<ErbanSysMsgComponent> componentList = erbanSysMsgLayout.getContents();
        // With no content list the content text is not set here, so it keeps whatever it held
        // before.
        if (componentList != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (ErbanSysMsgComponent erbanSysMsgComponent : componentList) {
                // Start marks where this component's text begins, so each span below covers only
                // this component's text.
                int start = spannableStringBuilder.length();
                String componentContent = erbanSysMsgComponent.getContent();
                // A component whose content is exactly "/r/n" becomes a real line break and gets
                // no color, size or bold span.
                if (Objects.equals(componentContent, "/r/n")) {
                    spannableStringBuilder.append("\r\n");
                    continue;
                } else {
                    spannableStringBuilder.append(componentContent);
                }

                // Color is applied only when given; Color.parseColor throws on a string it can't
                // parse.
                if (null != erbanSysMsgComponent.getFontColor()) {
                    int textColor = Color.parseColor(erbanSysMsgComponent.getFontColor());
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(textColor), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // A size of, say, 16 becomes 16 sp turned into pixels with the content view's
                // display metrics; a size of 0 or below keeps the TextView's own size.
                if (erbanSysMsgComponent.getFontSize() > 0) {
                    spannableStringBuilder.setSpan(new MetricAffectingSpan() {
                        @Override
                        public void updateDrawState(TextPaint tp) {
                            tp.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, erbanSysMsgComponent.getFontSize(), content.getContext().getResources().getDisplayMetrics()));
                        }

                        @Override
                        public void updateMeasureState(@NonNull TextPaint p) {
                            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, erbanSysMsgComponent.getFontSize(), content.getContext().getResources().getDisplayMetrics()));
                        }
                    }, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // A bold span is added to every component, so fake bold is set to true or false
                // explicitly for each one.
                spannableStringBuilder.setSpan(new MetricAffectingSpan() {
                    @Override
                    public void updateDrawState(TextPaint tp) {
                        tp.setFakeBoldText(erbanSysMsgComponent.isFontBold());
                    }

                    @Override
                    public void updateMeasureState(@NonNull TextPaint p) {

                    }
                }, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            content.setText(spannableStringBuilder);
        }

        // State 2 shows the agreed result, 3 the rejected one and 4 the expired one; other states
        // leave the layouts as the second type set them.
        switch (erbanSysMsgInfo.getState()) {
            case 2: {
                displayAgreedResult();
                break;
            }
            case 3: {
                displayRejectedResult();
                break;
            }
            case 4: {
                displayOutDateResult();
                break;
            }
        }
    }

    /**
     * A null component leaves the TextView as it was, including any text from an earlier bind.
     */
    public void setupView(TextView userTextView, ErbanSysMsgComponent component) {
        if (component != null) {
            setupComponent(userTextView, component.getContent(), component.getFontColor(), component.getFontSize(),
                    component.getRouterType(), component.getRouterValue());
        }
    }

    /**
     * fontColor must be a string Color.parseColor accepts, and setTextSize(float) reads fontSize
     * in sp.
     */
    public void setupComponent(TextView textView, String content, String fontColor, float fontSize, int routerType, int routerValue) {
        textView.setText(content);
        textView.setTextColor(Color.parseColor(fontColor));
        textView.setTextSize(fontSize);
        if (routerType > 0) {
            textView.setOnClickListener(view -> {
                // The router value is passed on as a string, so 12 becomes "12".
                RouterHandler.handle(context, routerType, String.valueOf(routerValue), true);
            });
        } else {
            // setOnClickListener marks a view clickable even when given null, so clickable is
            // reset as well; clearing matters because views are reused across messages.
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Captured because the holder may be rebound to another message before the reply arrives;
        // the callback compares the uuid against the message field at that time.
        final IMMessage clickedMessage = message;
        final ErbanSysMsgInfo clickedInfo = erbanSysMsgInfo;
        switch (view.getId()) {
            case R.id.btn_reject:
                // The reject button sends 0 and the agree button sends 1 with the info's URL and
                // params.
                viewModel.requestUrl(erbanSysMsgInfo.getUrl(),
                        0, erbanSysMsgInfo.getParams())
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else if (!Objects.equals(message.getUuid(), clickedMessage.getUuid())) {
                                // The holder now shows another message, so only the clicked
                                // message's stored info is updated and no views change.
                                updateMessageToLocal(clickedMessage, clickedInfo, result);
                            } else {
                                // Only statuses 4 and 3 change the views here, but any status is
                                // still saved below.
                                if (result.getStatus() == 4) {
                                    displayOutDateResult();
                                } else if (result.getStatus() == 3) {
                                    displayRejectedResult();
                                }

                                updateMessageToLocal(result);
                            }
                        });
                break;
            case R.id.btn_agree:
                viewModel.requestUrl(erbanSysMsgInfo.getUrl(),
                        1, erbanSysMsgInfo.getParams())
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else if (!Objects.equals(message.getUuid(), clickedMessage.getUuid())) {
                                updateMessageToLocal(clickedMessage, clickedInfo, result);
                            } else {

                                // Same as reject, with status 2 showing the agreed result.
                                if (result.getStatus() == 4) {
                                    displayOutDateResult();
                                } else if (result.getStatus() == 2) {
                                    displayAgreedResult();
                                }

                                updateMessageToLocal(result);

                            }
                        });
                break;
            case R.id.ll_container:
                // Tapping the body follows the info's router, with the value passed as a string.
                RouterHandler.handle(context, erbanSysMsgInfo.getRouterType(),
                        String.valueOf(erbanSysMsgInfo.getRouterValue()), true);
                break;
        }
    }

    /**
     * Applies to the currently bound message and its info; called only when that is still the
     * clicked message.
     */
    private void updateMessageToLocal(ApproveMsgInfo result) {
        erbanSysMsgInfo.setState(result.getStatus());
        IMNetEaseManager.get().updateErbanSysMsgInfoMessage(message.getUuid(), erbanSysMsgInfo);
    }

    /**
     * Updates the captured info and message rather than the holder's fields, which now belong to
     * another message.
     */
    private void updateMessageToLocal(IMMessage msg, ErbanSysMsgInfo info, ApproveMsgInfo result) {
        info.setState(result.getStatus());
        IMNetEaseManager.get().updateErbanSysMsgInfoMessage(msg.getUuid(), info);
    }

    private void displayAgreedResult() {
        // Each display method shows the result and hides the buttons, so the user can't answer
        // twice.
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        approvalState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_state_agreed,
                0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_agreed);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.green_color_light));
    }

    private void displayRejectedResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        approvalState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_state_rejected,
                0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_rejected);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.color_FF6565));
    }

    /**
     * Unlike the other two results, this one shows no drawable.
     */
    private void displayOutDateResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        // Passing zeros clears an icon left on a reused holder by an earlier agreed or rejected
        // result.
        approvalState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_out_date);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.color_FF6565));
    }
}
