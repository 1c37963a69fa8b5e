package com.bravatro.hanhan.common.permission;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screens that ask for runtime permissions; callers are told through CheckPermListener once
 * every permission asked for is granted.
 */
public abstract class PermissionActivity extends AppCompatActivity {

    public interface CheckPermListener {
        /** All the permissions asked for are granted. */
        void superPermission();
    }
}
