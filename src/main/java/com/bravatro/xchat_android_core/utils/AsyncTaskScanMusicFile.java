/*
 * The scan runs in doInBackground, which must receive a Context as its first argument; progress
 * and the final result are then delivered through onProgressUpdate and onPostExecute, which
 * AsyncTask runs on the main thread. Stored entries are read before the scan, so that each scanned
 * entry can be matched against them by localId before the full list is passed to
 * replaceAllLocalMusics.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.bravatro.xchat_android_core.player.PlayerDbModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans the device's audio (MediaStore) plus the given extra entries into the local music store.
 * Entries already stored keep their player-list state. The callback reports each file and, at the
 * end, whether songs not stored before were found.
 */
public class AsyncTaskScanMusicFile extends AsyncTask<Context, Object, Boolean> {

    public interface ScanMediaCallback {
        void onProgress(int total, String fileName, int type);

        void onComplete(boolean foundNew);
    }

    private final int type;
    private final ScanMediaCallback callback;
    private final List<LocalMusicInfo> extra;

    public AsyncTaskScanMusicFile(Context context, int type, ScanMediaCallback callback, List<LocalMusicInfo> extra) {
        this.type = type;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    protected Boolean doInBackground(Context... contexts) {
        // Only stored entries of the local type go into this map, keyed by localId; when two share
        // an id, the later one overwrites the earlier.
        Map<Long, LocalMusicInfo> old = new HashMap<>();
        for (LocalMusicInfo info : PlayerDbModel.get().queryAllLocalMusicInfos()) {
            if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                old.put(info.getLocalId(), info);
            }
        }
        List<LocalMusicInfo> found = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE};
        // The indices used below follow the order of the columns array, so reordering it breaks
        // the getLong and getString calls. A null cursor is allowed by try-with-resources and
        // simply yields no entries.
        try (Cursor cursor = contexts[0].getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)) {
            // Every progress update reports the same total, for example 40 for a cursor with 40
            // audio rows.
            int total = cursor == null ? 0 : cursor.getCount();
            while (cursor != null && cursor.moveToNext()) {
                LocalMusicInfo info = new LocalMusicInfo();
                info.setLocalId(cursor.getLong(0));
                info.setLocalUri(cursor.getString(1));
                info.setSongName(cursor.getString(2));
                info.setArtistNamesJson(cursor.getString(3));
                info.setAlbumName(cursor.getString(4));
                info.setDuration(cursor.getLong(5));
                info.setFileSize(cursor.getLong(6));
                found.add(info);
                publishProgress(total, info.getLocalUri());
            }
        } catch (SecurityException e) {
            // No read permission: only the extra entries are stored.
        }
        if (extra != null) {
            // Extra entries are not reported through onProgress, and the loop below sets their
            // type in place, which changes the caller's objects.
            found.addAll(extra);
        }
        boolean foundNew = false;
        for (LocalMusicInfo info : found) {
            info.setType(ZegoMusicDataKt.getMUSIC_TYPE_LOCAL());
            // Example: with stored ids 1 and 2 and scanned ids 2 and 3, entry 2 keeps its
            // player-list flag and serialNo, and entry 3 sets foundNew to true.
            LocalMusicInfo before = old.get(info.getLocalId());
            if (before == null) {
                foundNew = true;
            } else {
                info.setInPlayerList(before.isInPlayerList());
                info.setSerialNo(before.getSerialNo());
            }
        }
        PlayerDbModel.get().replaceAllLocalMusics(found);
        return foundNew;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        if (callback != null) {
            // The casts match publishProgress(total, uri): first an autoboxed Integer, then a
            // String.
            callback.onProgress((Integer) values[0], (String) values[1], type);
        }
    }

    @Override
    protected void onPostExecute(Boolean foundNew) {
        if (callback != null) {
            // A null result is reported as false.
            callback.onComplete(foundNew != null && foundNew);
        }
    }
}
