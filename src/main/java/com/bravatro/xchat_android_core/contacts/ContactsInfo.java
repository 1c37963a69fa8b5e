package com.bravatro.xchat_android_core.contacts;

public class ContactsInfo {
}
