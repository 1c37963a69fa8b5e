/*
 * Wraps one row of the home list for a multi-item adapter. Its itemType picks the kind of row, and
 * only the fields that kind uses are filled: rank, expose, hot, recommend, headlines, or the title
 * and content of a header. Items are built with a type, either through the constructor or through
 * createHeaderHomeItem for headers.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页item类
 */
public class HomeItem  implements Serializable, MultiItemEntity {
    /**
     * Row type codes run from 1 to 10, each used once. Their declaration order differs from their
     * numeric order, so compare them by value, not position.
     */
    public static final int TOP_MSG = 1;
    public static final int RECT = 2;
    public static final int TOP_LIST = 3;
    public static final int NORMAL = 4;
    public static final int BLIND_DATE = 5;
    public static final int XINXIU_NORMAL = 10;
    public static final int BLIND_DATE_SINGLE = 9;
    public static final int RECOMMEND_LANE_CP = 8 ;
    public static final int RECOMMEND_RECT = 7;
    public static final int HEADER_TYPE = 6;
    //items
    private FunRoomRank rank;
    private FunRoomInfo expose;
    private List<FunRoomInfo> hot;
    private List<FunRoomInfo> recommend;
    private List<FunHeadlinesInfo> headlines;
    //type
    private int itemType;
    //type HEADER_TYPE 属性
    private String typeTitle;  //竖排分类使用
    private String typeContent;  //竖排分类使用

    /**
     * Builds a HEADER_TYPE (6) item with only typeTitle and typeContent set; every list and the
     * rank stay null.
     */
    public static HomeItem createHeaderHomeItem(String title,String content){
        HomeItem item = new HomeItem(HomeItem.HEADER_TYPE);
        item.setTypeTitle(title);
        item.setTypeContent(content);
        return item;
    }

    /**
     * There is no no-arg constructor, so every item gets a type at creation; setItemType can
     * change it later.
     */
    public HomeItem(int itemType) {
        this.itemType = itemType;
    }

    public FunRoomRank getRank() {
        return rank;
    }

    public void setRank(FunRoomRank rank) {
        this.rank = rank;
    }

    public FunRoomInfo getExpose() {
        return expose;
    }

    public void setExpose(FunRoomInfo expose) {
        this.expose = expose;
    }

    public List<FunRoomInfo> getHot() {
        return hot;
    }

    public void setHot(List<FunRoomInfo> hot) {
        this.hot = hot;
    }

    public List<FunHeadlinesInfo> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<FunHeadlinesInfo> headlines) {
        this.headlines = headlines;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The MultiItemEntity hook that the adapter reads to pick a row layout; it returns the stored
     * type unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public List<FunRoomInfo> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<FunRoomInfo> recommend) {
        this.recommend = recommend;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }
}
