/*
 * Carries a sort type and sort value pair. Both setters return this for chaining, and a field left
 * unset stays 0.
 */
package com.mellador.siyu.circle.event;

/**
 * 评论排序
 * Friends Circle
 */
public class CommentSortEvent {
    public int sortType;
    public int sort;

    public int getSortType() {
        return sortType;
    }

    public CommentSortEvent setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public int getSort() {
        return sort;
    }

    public CommentSortEvent setSort(int sort) {
        this.sort = sort;
        return this;
    }
}
