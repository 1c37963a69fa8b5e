package com.bravatro.xchat_android_core.initial;

public class FaceComponent {
}
