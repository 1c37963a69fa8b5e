package com.bravatro.xchat_android_core.code;

public interface CodeType {
    /**
     * Values are sent to the server as type. VOICE also switches kind to 2 in CodeModel.
     */
    int REGISTER = 1;//注册
    int LOGIN = 2;//登入
    int RESET_PSW = 3;//重置密码
    int BIND_PHONE = 4;//绑定手机号
    int BIND_ALI = 5;//绑定支付宝
    int RESET_PAY_PSW = 6;//重置支付密码
    int UNBIND_PHONE = 7;//解绑定
    int LOG_OUT = 9;//注销账户

    int ADD_ACCOUNT = 22;//添加账号

    int VOICE = 21;//语音

    int UPDATE_PHONE = 24;//修改手机
}
