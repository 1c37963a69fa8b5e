package com.bravatro.xchat_android_library.base;

/**
 * Life-cycle events of a presenter, for RxLifecycle binding.
 */
public enum PresenterEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
