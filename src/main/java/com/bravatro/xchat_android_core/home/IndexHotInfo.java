/*
 * A list item for the home feed that a multi-type adapter tells apart by cellType; both converters
 * here wrap room entries and mark them TYPE_ROOM.
 */
package com.bravatro.xchat_android_core.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页信息
 */
public class IndexHotInfo implements MultiItemEntity {
    /**
     * Values returned by getItemType, which the adapter uses to choose a layout; only TYPE_ROOM is
     * assigned in this class.
     */
    public static final int TYPE_PERSON_ROOM = 1;
    public static final int TYPE_ROOM = 2;
    public static final int TYPE_USER = 3;
    public static final int TYPE_CIRCLE = 4;
    public static final int TYPE_START_HOUSE = 5;

    /**
     * Defaults to 0, which matches none of the TYPE constants, when an instance is made without a
     * converter.
     */
    public int cellType;

    /*****************
     * 个人房间详情
     ****************/
    public UserInfo user;

    /*****************
     * 好友动态详情
     ****************/
    public MeCircleBean moment;

    /*****************
     * 房间
     ****************/
    public FunRoomInfo room;

    /**
     * Returns a new empty list when ListUtils.isListEmpty reports the input empty, so the result
     * is never null. Otherwise it returns one item per room, in input order.
     */
    public static List<IndexHotInfo> newIndexHots2IndexHotInfoList(List<FunRoomInfo> indexHots) {
        List<IndexHotInfo> indexHotInfos = new ArrayList<>();
        if (ListUtils.isListEmpty(indexHots)) {
            return indexHotInfos;
        }
        for (FunRoomInfo indexHot : indexHots) {
            indexHotInfos.add(newIndexHot2IndexHotInfo(indexHot));
        }
        return indexHotInfos;
    }

    /**
     * A null room is stored as it is.
     */
    public static IndexHotInfo newIndexHot2IndexHotInfo(FunRoomInfo indexHot) {
        IndexHotInfo indexHotInfo = new IndexHotInfo();
        indexHotInfo.cellType = TYPE_ROOM;
        indexHotInfo.room = indexHot;
        return indexHotInfo;
    }

    @Override
    public int getItemType() {
        return cellType;
    }
}
