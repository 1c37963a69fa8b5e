package com.bravatro.hanhan.avroom.widget;

/**
 * <p> 可拖动的view实现这个接口，
 * 拖动开始的时候设置为true，
 * 拖动结束的时候设置为false。
 **/
public interface IMoveView {
    boolean isDrag();
    void setDrag(boolean d);
}
