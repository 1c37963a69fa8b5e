/*
 * Realm store of music entries, each a LocalMusicInfo keyed by localId. The query methods return
 * live results from the default Realm and leave that reference open, since the results stay tied
 * to it. Each write method opens its own reference, runs one transaction and then closes it.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Realm store of the music library and the player list: an entry is in the player list when
 * isInPlayerList is set, ordered by serialNo (highest first).
 */
public class PlayerDbModel extends BaseModel implements IPlayerDbModel {
    /**
     * Created eagerly when the class loads; get always returns this same instance.
     */
    private static final PlayerDbModel INSTANCE = new PlayerDbModel();

    public static PlayerDbModel get() {
        return INSTANCE;
    }

    /**
     * Each call hands out a reference to the default Realm that needs its own close; the write
     * methods close theirs once the transaction ends.
     */
    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public RealmResults<LocalMusicInfo> queryAllLocalMusicInfos() {
        // Filters only on the deleted flag, so entries of every type are returned, whether or not
        // they are in the player list.
        return realm().where(LocalMusicInfo.class).equalTo("deleted", false).findAll();
    }

    @Override
    public RealmResults<LocalMusicInfo> queryPlayerListLocalMusicInfos() {
        // Example: serial numbers 2, 9 and 5 come back in the order 9, 5, 2.
        return realm().where(LocalMusicInfo.class).equalTo("isInPlayerList", true)
                .sort("serialNo", Sort.DESCENDING).findAll();
    }

    @Override
    public LocalMusicInfo requestLocalMusicInfoByLocalId(long localId) {
        // Returns null when no entry has that localId.
        return realm().where(LocalMusicInfo.class).equalTo("localId", localId).findFirst();
    }

    private int nextSerialNo(Realm realm) {
        // Only player-list entries count toward the maximum, and max returns null when there are
        // none, which gives 1. Example: stored serials 4 and 7 give 8.
        Number max = realm.where(LocalMusicInfo.class).equalTo("isInPlayerList", true).max("serialNo");
        return max == null ? 1 : max.intValue() + 1;
    }

    /**
     * Adds a Zego song to the player list; a song already stored under the same song id keeps its
     * local id.
     */
    @Override
    public void insertZGMusicToDb(LocalMusicInfo localMusicInfo) {
        Realm realm = realm();
        // Lookup, numbering and write share one transaction, so another write cannot slip in
        // between reading the maximum and storing the entry.
        realm.executeTransaction(r -> {
            LocalMusicInfo old = r.where(LocalMusicInfo.class).equalTo("type", ZegoMusicDataKt.getMUSIC_TYPE_ZEGO())
                    .equalTo("songId", localMusicInfo.getSongId()).findFirst();
            // Reusing the stored key makes copyToRealmOrUpdate overwrite that row instead of
            // adding a second one; a new song takes the current time in milliseconds as its key.
            localMusicInfo.setLocalId(old != null ? old.getLocalId() : System.currentTimeMillis());
            // Counted before this entry is written, so a song already in the list holding the
            // maximum of 7 gets 8, and the descending sort moves it to the top.
            localMusicInfo.setSerialNo(nextSerialNo(r));
            localMusicInfo.setInPlayerList(true);
            r.copyToRealmOrUpdate(localMusicInfo);
        });
        realm.close();
    }

    @Override
    public void deleteZGMusicFormDb(LocalMusicInfo localMusicInfo) {
        Realm realm = realm();
        // Removes every Zego-type entry with this song id, whatever its localId; entries of other
        // types that share the id stay.
        realm.executeTransaction(r -> r.where(LocalMusicInfo.class).equalTo("type", ZegoMusicDataKt.getMUSIC_TYPE_ZEGO())
                .equalTo("songId", localMusicInfo.getSongId()).findAll().deleteAllFromRealm());
        realm.close();
    }

    /**
     * Swaps the positions (serial numbers) of the two entries.
     */
    @Override
    public void reorderMusicToDb(final LocalMusicInfo fromMusic, LocalMusicInfo toMusic) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            // The first number is saved before it is overwritten. Example: serials 5 and 9 become
            // 9 and 5. On managed objects these setters must run inside a transaction, or Realm
            // throws.
            int from = fromMusic.getSerialNo();
            fromMusic.setSerialNo(toMusic.getSerialNo());
            toMusic.setSerialNo(from);
        });
        realm.close();
    }

    @Override
    public void batchDeleteMusicFormDb(List<LocalMusicInfo> localMusicInfoList) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            for (LocalMusicInfo info : localMusicInfoList) {
                // Matched by localId alone, and ids with no stored entry are skipped; if a step
                // throws, executeTransaction rolls back the whole batch.
                LocalMusicInfo stored = r.where(LocalMusicInfo.class).equalTo("localId", info.getLocalId()).findFirst();
                if (stored != null) {
                    stored.deleteFromRealm();
                }
            }
        });
        realm.close();
    }

    /**
     * Replaces the scanned local songs; entries of the other types stay.
     */
    @Override
    public void replaceAllLocalMusics(List<LocalMusicInfo> localMusicInfoList) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            // Deletion and reinsertion share one transaction, so readers never see the local songs
            // half replaced; an empty list leaves no local-type entries at all.
            r.where(LocalMusicInfo.class).equalTo("type", ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()).findAll().deleteAllFromRealm();
            for (LocalMusicInfo info : localMusicInfoList) {
                r.copyToRealmOrUpdate(info);
            }
        });
        realm.close();
    }

    @Override
    public void deleteFromPlayerList(long nid) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            // Only the flag is cleared; the entry stays in the library and keeps its serialNo.
            LocalMusicInfo info = r.where(LocalMusicInfo.class).equalTo("localId", nid).findFirst();
            if (info != null) {
                info.setInPlayerList(false);
            }
        });
        realm.close();
    }

    @Override
    public void addToPlayerList(long nid, int serialNo) {
        Realm realm = realm();
        realm.executeTransaction(r -> {
            // Takes the caller's serialNo as given, unlike insertZGMusicToDb; a localId with no
            // stored entry changes nothing.
            LocalMusicInfo info = r.where(LocalMusicInfo.class).equalTo("localId", nid).findFirst();
            if (info != null) {
                info.setInPlayerList(true);
                info.setSerialNo(serialNo);
            }
        });
        realm.close();
    }
}
