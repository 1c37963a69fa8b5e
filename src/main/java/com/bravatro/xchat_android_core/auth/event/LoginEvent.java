/*
 * Building this login event calls UserModel.get(); the event keeps no fields.
 */
package com.bravatro.xchat_android_core.auth.event;

import com.bravatro.xchat_android_core.user.UserModel;

public class LoginEvent {

    public LoginEvent() {
        UserModel.get();
    }


}
