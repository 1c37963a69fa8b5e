/*
 * Storage contract for LocalMusicInfo records kept in Realm. It queries all records or the play
 * list, looks up by localId, inserts, deletes, reorders or replaces records, and adds or removes
 * an nid in the play list with a serial number.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import io.realm.RealmResults;

import java.util.List;

/**
 * The RealmResults returned by the two query methods are live Realm collections, tied to the Realm
 * instance and thread they came from.
 */
public interface IPlayerDbModel extends IModel {

    /**
     * 查询所有本地音乐
     */
    RealmResults<LocalMusicInfo> queryAllLocalMusicInfos();

    /**
     * 查询播放清单所有本地音乐
     */
    RealmResults<LocalMusicInfo> queryPlayerListLocalMusicInfos();

    /**
     * 根据本地localId 查询本地音乐
     */
    LocalMusicInfo requestLocalMusicInfoByLocalId(long localId);

    /**
     * 新增一首音乐
     */
    void insertZGMusicToDb(LocalMusicInfo localMusicInfo);

    /**
     * 删除一首音乐
     */
    void deleteZGMusicFormDb(LocalMusicInfo localMusicInfo);

    /**
     * 移动指定音乐fromMusic至toMusic的位置
     */
    void reorderMusicToDb(final LocalMusicInfo fromMusic, LocalMusicInfo toMusic);

    /**
     * 删除多首音乐
     */
    void batchDeleteMusicFormDb(List<LocalMusicInfo> localMusicInfoList);

    /**
     * 全量更新本地音乐list
     */
    void replaceAllLocalMusics(List<LocalMusicInfo> localMusicInfoList);


    /**
     * 将指定nid从播放清单删除
     */
    void deleteFromPlayerList(long nid);

    /**
     * 将指定nid添加到播放清单
     */
    void addToPlayerList(long nid, int serialNo);


}
