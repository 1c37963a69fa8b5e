package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.audio.activity.AddMusicListActivity;
import com.bravatro.hanhan.audio.activity.LocalMusicListActivity;
import com.bravatro.hanhan.audio.activity.ZegoMusicListActivity;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.player.PlayerModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.ApiServer;

/**
 * The room's music: the owner on a mic seat opens the player's list (AddMusicListActivity), the music library
 * (ZegoMusicListActivity) and the device's songs (LocalMusicListActivity), and adds a song to the player's list.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() {
        RechargeTest.closeOpened();
    }

    @Test
    public void ownerOnASeatOpensThePlayListTheLibraryAndTheDevicesSongs() {
        AddMusicListActivity playList = playListOfDeviceSongs("13710000001", "Mia", SongsOnDevice.class, "Rain Song", "Gone Tune");

        // the song tapped is mixed into the room, in its own time, up to its end (three seconds)
        RecyclerView list = RoomPlayTest.lists(playList.getWindow().getDecorView()).get(0);
        RoomPlayTest.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestHost.text(list.getChildAt(i)).contains("Rain Song")) TestHost.tap(list.getChildAt(i));
        }
        TestHost.waitUntil(() -> PlayerModel.get().getState() == 1 && AudioEngineManager.get().isMusicPlaying
                && AudioEngineManager.get().getAudioMixingCurrentPosition() > 0);
        assertEquals(3000, AudioEngineManager.get().getAudioMixingDuration());
        // then the next on the list follows: its file is gone, which the player refuses
        TestHost.waitUntil(() -> ShadowToast.showedToast("文件不存在,请换一首歌重试"));
        assertEquals("Rain Song", PlayerModel.get().getCurrent().getSongName());
    }

    @Test
    public void touchingTheSecondSongOfThePlayListPlaysIt() {
        AddMusicListActivity playList = playListOfDeviceSongs("13710000002", "Noa", TwoSongsOnDevice.class, "Sun Song", "Sea Song");
        RecyclerView list = RoomPlayTest.lists(playList.getWindow().getDecorView()).get(0);
        RoomPlayTest.layOut(list);
        // the last added comes first: Sea Song plays, then a touch on the second row switches to Sun Song
        TestHost.tap(list.getChildAt(0));
        TestHost.waitUntil(() -> "Sea Song".equals(playing()) && AudioEngineManager.get().getAudioMixingCurrentPosition() >= 1000);
        assertTrue(TestHost.text(list.getChildAt(1)).contains("Sun Song"));
        TestHost.tap(list.getChildAt(1));
        // it plays on, in its own time, past its first seconds
        TestHost.waitUntil(() -> "Sun Song".equals(playing()) && AudioEngineManager.get().getAudioMixingCurrentPosition() >= 2000);
        assertEquals("Sun Song", playing());
        assertTrue(TestHost.text(playList).contains("正在播放\n  Sun Song"));
    }

    private static String playing() {
        return PlayerModel.get().getCurrent() == null ? null : PlayerModel.get().getCurrent().getSongName();
    }

    /**
     * The owner moves onto the owner's seat, opens the player's list from the music player, the library from it and the
     * device's songs (held by provider) from the library, and adds the first two found to the list.
     */
    private static AddMusicListActivity playListOfDeviceSongs(String phone, String nick, Class<? extends ContentProvider> provider,
                                                              String first, String second) {
        MainActivity main = RechargeTest.namedMain(server, phone, nick);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        BaseRoomFragment fragment = (BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        long uid = AuthModel.get().getCurrentUid();
        // the owner taps the owner's seat and moves onto it from the seat menu
        TestHost.tap(fragment.getMicroView().findViewById(R.id.up_image));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移到此座位");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(uid));
        assertEquals(View.VISIBLE, fragment.mBaseFraBinding.musicPlayerIcon.getVisibility());

        // the music flag opens the player box; its list button opens the play list
        TestHost.tap(fragment.mBaseFraBinding.musicPlayerIcon.findViewById(R.id.music_flag_layout));
        MusicPlayerView player = fragment.mBaseFraBinding.musicPlayerView;
        assertEquals(View.VISIBLE, player.findViewById(R.id.music_box_layout).getVisibility());
        TestHost.tap(player.findViewById(R.id.music_list_more));
        AddMusicListActivity playList = RechargeTest.openStarted(room, AddMusicListActivity.class);
        // an empty list shows its picture (the songs added before stay on the device's list)
        assertEquals(PlayerModel.get().getPlayerListMusicInfos().isEmpty() ? View.VISIBLE : View.GONE,
                playList.findViewById(R.id.empty_bg).getVisibility());

        // the play list's add button opens the music library, whose local button opens the device's songs
        TestHost.tap(playList.findViewById(R.id.add_music_btn));
        ZegoMusicListActivity library = RechargeTest.openStarted(playList, ZegoMusicListActivity.class);
        TestHost.tap(library.findViewById(R.id.add_local_music_btn));
        Robolectric.setupContentProvider(provider, MediaStore.AUTHORITY);
        LocalMusicListActivity songs = RechargeTest.openStarted(library, LocalMusicListActivity.class);

        // the device scan (on the first visit, or at 扫描 later) waits for the storage permission; the user grants it
        if (shadowOf(songs).getLastRequestedPermission() == null) {
            TestHost.tap(songs.findViewById(R.id.refresh_btn));
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(songs).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(songs.getApplication()).grantPermissions(asked.requestedPermissions);
        songs.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        TestHost.waitUntil(() -> TestHost.text(songs).contains(first));
        TestHost.show(songs);
        assertTrue(TestHost.text(songs).contains("Ana"));

        // adding them puts them on the room player's list
        RecyclerView found = songs.findViewById(R.id.recyclerView);
        TestHost.tap(found.getChildAt(0).findViewById(R.id.add_btn));
        TestHost.waitUntil(() -> TestHost.text(playList).contains(first));
        assertEquals(View.GONE, playList.findViewById(R.id.empty_bg).getVisibility());
        RoomPlayTest.layOut(found);
        TestHost.tap(found.getChildAt(1).findViewById(R.id.add_btn));
        TestHost.waitUntil(() -> TestHost.text(playList).contains(second));
        return playList;
    }

    /** The device's media store holding two songs of three seconds. */
    public static class TwoSongsOnDevice extends SongsOnDevice {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            song(cursor, columns, 43L, rainFile(), "Sun Song", 3000L);
            song(cursor, columns, 44L, rainFile(), "Sea Song", 3000L);
            return cursor;
        }
    }

    /** The device's media store holding two songs, the second one's file gone. */
    public static class SongsOnDevice extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            song(cursor, columns, 41L, rainFile(), "Rain Song", 3000L);
            song(cursor, columns, 42L, "/sdcard/Music/gone.mp3", "Gone Tune", 185000L);
            return cursor;
        }

        static void song(MatrixCursor cursor, String[] columns, long id, String file, String title, long millis) {
            Map<String, Object> song = new HashMap<>();
            song.put(MediaStore.Audio.Media._ID, id);
            song.put(MediaStore.Audio.Media.DATA, file);
            song.put(MediaStore.Audio.Media.TITLE, title);
            song.put(MediaStore.Audio.Media.ARTIST, "Ana");
            song.put(MediaStore.Audio.Media.ALBUM, "Weather");
            song.put(MediaStore.Audio.Media.DURATION, millis);
            song.put(MediaStore.Audio.Media.SIZE, 24044L);
            song.put(MediaStore.Audio.Media.IS_MUSIC, 1);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                row.add(song.get(column));
            }
        }

        /** A three-second WAV file on the device (8000 bytes a second of silence). */
        static String rainFile() {
            try {
                java.io.File file = java.io.File.createTempFile("rain", ".wav");
                java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(24044).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                wav.put("RIFF".getBytes()).putInt(24036).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                        .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                        .put("data".getBytes()).putInt(24000);
                java.nio.file.Files.write(file.toPath(), wav.array());
                return file.getPath();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
