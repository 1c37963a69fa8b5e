/*
 * Carries one image string given at construction, read through the public field or
 * getFastEmoticonImg.
 */
package com.mellador.siyu.circle.event;

/**
 * 评论控制快捷表情展示隐藏
 * Friends Circle
 */
public class CommentFastShowEvent {
    public String fastEmoticonImg;

    public CommentFastShowEvent(String fastEmoticonImg) {
        this.fastEmoticonImg = fastEmoticonImg;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }
}
