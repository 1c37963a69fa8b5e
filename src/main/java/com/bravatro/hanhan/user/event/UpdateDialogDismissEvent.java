package com.bravatro.hanhan.user.event;

/**
 * 升级弹窗 dismiss
 */
public class UpdateDialogDismissEvent {
}
