/*
 * Handles a tap on a system notification. The first matching case, in a fixed order, picks the
 * single target: teenager mode, a room uid, a web page, a circle, a topic or a router pair.
 * Afterwards the point extra is always reported through pushCallBack, as 0 when it is absent, and
 * the activity finishes.
 */
package com.bravatro.hanhan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class PushMiddleActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        //点击系统通知栏
        if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
            intent.putExtra("switchIndex", 0);
            MainActivity.start(this, intent);
        } else if (intent.hasExtra("room_uid")) {
            long uid = intent.getLongExtra("room_uid", 0);
            // A room_uid of 0, or an extra that is not a long, opens nothing, yet the callback and
            // finish below still run.
            if (uid != 0) {
                EnterRoomUtil.get().enterRoom(this, uid, 0, 28, -1);
            }
        } else if (intent.hasExtra("h5_url")) {
            String url = intent.getStringExtra("h5_url");
            if (!TextUtils.isEmpty(url)) {
                Intent intentH5 = new Intent(this, CommonWebViewActivity.class);
                intentH5.putExtra("url", url);
                intentH5.putExtra("position", -1);
                startActivity(intentH5);
            }
        } else if (intent.hasExtra("circle_detail")) {
            String circle = intent.getStringExtra("circle_detail");
            if (!TextUtils.isEmpty(circle)) {
                CircleDetailActivity.start(this, circle, AuthModel.get().getCurrentUid());
            }
        } else if (intent.hasExtra("topic")) {
            String topic = intent.getStringExtra("topic");
            if (!TextUtils.isEmpty(topic)) {
                // Only the topic text is set on the search bean handed to the topic page.
                TopicSearchBean topicSearchBean = new TopicSearchBean();
                topicSearchBean.setText(topic);
                TopicDetailActivity.start(this, topicSearchBean);
            }
        } else if (intent.hasExtra("router_type")) {
            // router_value may be absent, giving a null value; router_type falls back to -1 if it
            // is not stored as an int.
            RouterHandler.handle(this, intent.getIntExtra("router_type",
                    -1), intent.getStringExtra("router_value"), false);
        }
        // Runs on every path, including when no extra matched.
        long point = intent.getLongExtra("point", 0);
        AuthModel.get().pushCallBack(point).subscribe();
        finish();
    }
}
