package com.mellador.siyu.circle.event;

/**
 * 圈圈关注、取消关注
 * Friends Circle
 */
public class CirclePhotoAttentionEvent {
}
