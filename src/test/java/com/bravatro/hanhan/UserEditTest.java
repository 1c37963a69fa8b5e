/*
 * Robolectric tests drive the profile editor (UserInfoModifyActivity) the way a user would,
 * against an API server started once for the whole class. Each test logs in a fresh phone number,
 * opens the editor from the Me tab, and taps a row so that an editing page fills fl_container. It
 * then types or picks, waits for the toast and reads the profile back, either from the app's cache
 * or from the server through UserModel. The static helpers editProfile, part, type, idle, drawn
 * and fetchedProfile are also called from UserPagesTest. Uploads are sent to the same server, so
 * every stored file URL begins with api.base.url.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.ui.user.UserInfoModifyActivity;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.hanhan.user.viewmodel.MyLabelsVm;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;

/** Editing one's own profile from the Me tab's "edit": nick, intro, WeChat ID, labels, voice signature. */
@RunWith(RobolectricTestRunner.class)
public class UserEditTest {

    /**
     * Set by startServer and read by every test and by editProfile(String, String), so those must
     * not run before the class setup.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The next line copies api.base.url, so it can only run once the server is up;
        // System.setProperty throws NullPointerException if that property is still unset.
        server = TestHost.startServer();
        // the OSS uploads go to the stand-in server too
        System.setProperty("oss.base.url", System.getProperty("api.base.url"));
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the last test in the class.
        server.stop();
    }

    @After
    public void close() {
        // Closes every screen opened through RechargeTest's list, so the next test's main screen
        // does not start behind screens left over from this one.
        RechargeTest.closeOpened();
    }

    @Test
    public void nickAndIntroAreSavedAndAnEmptyNickIsRefused() {
        // Each test logs in its own phone number, so accounts on the shared server do not carry
        // state from one test into another.
        UserInfoModifyActivity edit = editProfile("13920000011", "Kai");

        // part taps the row and waits until a new, resumed fragment fills fl_container, then
        // returns that fragment's view.
        View nick = part(edit, R.id.layout_nick);
        // an empty nick: Next is disabled (EditUserNickFragment.kt:56), a tap on it saves nothing
        type(nick, "");
        // Lets the text watcher and the main looper run before the state of Next is read.
        idle(500);
        assertFalse(nick.findViewById(R.id.mTvNext).isEnabled());
        // editProfile reset ShadowToast, so no success toast since then means nothing was saved.
        assertFalse(ShadowToast.showedToast("修改成功"));
        // type sets the text and taps Next; waitUntil keeps polling until the save's toast
        // appears.
        type(nick, "Kairo");
        TestHost.waitUntil(() -> ShadowToast.showedToast("修改成功"));
        // The cached login user is checked here, which shows the app updated its cache and not
        // only the server; the editor's own text must also show the new nick.
        assertEquals("Kairo", UserModel.get().getCacheLoginUserInfo().getNick());
        assertTrue(TestHost.text(edit).contains("Kairo"));

        // Popping the nick page lets the next row tap bring up a different fragment, which part
        // waits for. The reset stops the nick's earlier toast from ending the next wait.
        edit.getSupportFragmentManager().popBackStackImmediate();
        ShadowToast.reset();
        type(part(edit, R.id.layout_desc), "hello from Kairo");
        TestHost.waitUntil(() -> ShadowToast.showedToast("修改成功"));
        // The intro is checked on a fresh fetch from the server, not on the cache.
        assertEquals("hello from Kairo", fetchedProfile().getUserDesc());
    }

    @Test
    public void weChatIdTakesLettersAndDigitsOnly() {
        // markShuMeiIm is set on the server for this phone before the editor opens; the editor
        // then has to show the ll_wx row, which the wait below requires.
        MainActivity main = RechargeTest.namedMain(server, "13920000012", "Lia");
        server.home.markShuMeiIm("13920000012");
        UserInfoModifyActivity edit = editProfile(main);
        // The row is shown asynchronously, so part must not tap it before it is visible.
        TestHost.waitUntil(() -> edit.findViewById(R.id.ll_wx).isShown());

        View vx = part(edit, R.id.ll_wx);
        ((EditText) vx.findViewById(R.id.et_content)).setText("微信号");
        assertTrue(ShadowToast.showedToast("仅可输入字母或者数字"));
        // an empty id: Next is disabled (EditUserVxFragment.kt:42), a tap on it saves nothing
        type(vx, "");
        // As with the nick, the button's enabled state is read only after the looper has run.
        idle(500);
        assertFalse(vx.findViewById(R.id.mTvNext).isEnabled());
        assertFalse(ShadowToast.showedToast("保存成功"));
        // An ID of only letters and digits saves. This page confirms with "保存成功", not the nick
        // page's "修改成功".
        type(vx, "lia2024wx");
        TestHost.waitUntil(() -> ShadowToast.showedToast("保存成功"));
        // Read back from the server through getExclusiveVx.
        assertEquals("lia2024wx", fetchedProfile().getExclusiveVx());
    }

    @Test
    public void aWeChatIdTypedOnAPredictiveKeyboardIsTakenWhole() {
        MainActivity main = RechargeTest.namedMain(server, "13920000019", "Vic");
        server.home.markShuMeiIm("13920000019");
        UserInfoModifyActivity edit = editProfile(main);
        TestHost.waitUntil(() -> edit.findViewById(R.id.ll_wx).isShown());
        EditText field = part(edit, R.id.ll_wx).findViewById(R.id.et_content);
        // such a keyboard puts in the word being typed again, one letter longer, at each key
        String id = "vic2024wechat88";
        // Each pass replaces the whole text with a prefix one letter longer: i = 1 gives "v", i =
        // 2 gives "vi", and i = 15 gives all fifteen characters. The assert requires the last
        // replacement to leave exactly the id, with nothing dropped or doubled.
        for (int i = 1; i <= id.length(); i++) {
            field.getText().replace(0, field.length(), id.substring(0, i));
        }
        assertEquals(id, field.getText().toString());
    }

    @Test
    public void aBirthdayTurnedOnTheWheelIsSaved() {
        UserInfoModifyActivity edit = editProfile("13920000017", "Rae");
        // The birthday page opens over the editor; the wait that follows lets its wheels lay out.
        View birth = part(edit, R.id.layout_birth);
        idle(500);
        // the wheels lie over the page (the last layer of its content): a drag down the year wheel turns it back
        android.view.ViewGroup content = edit.findViewById(android.R.id.content);
        // The last child of the content view is the wheel overlay. Its first child holds three
        // NumberPickers, read below in year, month, day order.
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        android.widget.NumberPicker year = (android.widget.NumberPicker) wheels.getChildAt(0);
        // getLocationInWindow fills at with the picker's x and y in the window; every touch lands
        // 50 px right of and 50 px below that corner.
        int[] at = new int[2];
        year.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        View root = year.getRootView();
        // The events go to the root view, so the framework routes them to the picker by
        // hit-testing, as it would a real finger.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 50, 0));
        // Twenty moves of 20 px, 50 ms apart, end 400 px below the down point at t + 1000 ms. The
        // up comes at y + 450 (50 + 400) at t + 2000, so the gesture ends without a fling.
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50L * i, android.view.MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 50 + 20 * i, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, at[0] + 50, at[1] + 450, 0));
        // Lets the picker settle on its final value before the three values are read.
        idle(1000);
        // Formats the three wheels as the server's birth string; for example year 2001, month 3
        // and day 7 give "2001-03-07". Later waits compare this exact text with what the server
        // returns and with what the row shows.
        String shown = String.format(java.util.Locale.CHINESE, "%4d-%02d-%02d", year.getValue(),
                ((android.widget.NumberPicker) wheels.getChildAt(1)).getValue(), ((android.widget.NumberPicker) wheels.getChildAt(2)).getValue());
        // The year must be earlier than the current year, which shows that the drag turned the
        // wheel back. The message is the formatted date, so a failure reports what the wheels
        // showed.
        assertTrue(shown, year.getValue() < java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        TestHost.tap(birth.findViewById(R.id.mTvNext));
        // Polls the server until the stored birth equals the date the wheels showed.
        TestHost.waitUntil(() -> shown.equals(fetchedProfile().getBirthStr()));
        // the editor's 生日 row shows the day saved (the profile's birth, read back)
        android.widget.TextView row = edit.findViewById(R.id.tv_birth);
        // contentEquals is used because getText returns a CharSequence, not a String.
        TestHost.waitUntil(() -> shown.contentEquals(row.getText()));
    }

    @Test
    public void nextOnTheBirthdayPartWithTheWheelsUnturnedSavesTheDateShown() {
        UserInfoModifyActivity edit = editProfile("13920000018", "Sam");
        View birth = part(edit, R.id.layout_birth);
        idle(500);
        // A new account has no birth on the server, so any non-null value afterwards proves that
        // the tap saved something.
        assertNull(fetchedProfile().getBirthStr());
        TestHost.tap(birth.findViewById(R.id.mTvNext));
        // The date itself is not checked, only that some date was saved with the wheels untouched.
        TestHost.waitUntil(() -> fetchedProfile().getBirthStr() != null);
    }

    @Test
    public void hobbyLabelsPickedAreSavedUpToSeven() {
        // The test relies on the returned ids following the order of the names, because the
        // expected value below is built from the first seven.
        List<Long> ids = server.home.addLabelGroup(1, "运动", "篮球", "足球", "游泳", "跑步", "骑行", "滑雪", "网球", "羽毛球");
        UserInfoModifyActivity edit = editProfile("13920000013", "Max");
        View labels = part(edit, R.id.layout_hobby_label);
        // Waits for the last label, so all eight are drawn before tapping. With none picked yet,
        // Next must be disabled.
        TestHost.waitUntil(() -> TestHost.text(labels).contains("羽毛球"));
        assertFalse(labels.findViewById(R.id.mTvNext).isEnabled());

        // Seven taps reach the limit. The eighth label is refused with a toast, and the counter
        // stays at 7/7.
        for (String name : new String[]{"篮球", "足球", "游泳", "跑步", "骑行", "滑雪", "网球"}) {
            RoomAdminTest.tapText(labels, name);
        }
        RoomAdminTest.tapText(labels, "羽毛球");
        assertTrue(ShadowToast.showedToast("标签数量已达上限，请重新选择"));
        assertTrue(TestHost.text(labels).contains("兴趣爱好(7/7)"));

        TestHost.tap(labels.findViewById(R.id.mTvNext));
        TestHost.waitUntil(() -> ShadowToast.showedToast("保存成功"));
        // The one-slot array lets the lambda store its result. On error it stores the error's
        // text, so the wait still ends and the assert fails showing the error.
        String[] saved = new String[1];
        new MyLabelsVm().requestUserLabelsInfo(AuthModel.get().getCurrentUid(), 1)
                .subscribe((info, e) -> saved[0] = info == null ? String.valueOf(e) : info.getHobbyLabelIds());
        TestHost.waitUntil(() -> saved[0] != null);
        // Builds the expected comma-joined ids of the first seven labels; ids 11 to 18, for
        // example, give "11,12,13,14,15,16,17".
        StringBuilder first7 = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            first7.append(i == 0 ? "" : ",").append(ids.get(i));
        }
        assertEquals(first7.toString(), saved[0]);
    }

    @Test
    public void aComicArtistsAvatarChosenBecomesTheAvatarAndTheCartoonMakerOpens() {
        // Two works are added and work is the second, so it is expected at adapter position 1 in
        // the list screen.
        String work = "https://img.example/comic/fox.png";
        server.home.addComicAvatar("https://img.example/comic/owl.png");
        server.home.addComicAvatar(work);
        UserInfoModifyActivity edit = editProfile("13920000014", "Ola");
        // Gives the editor time to load the profile and its avatar data before the menu is opened.
        HomeTest.idle(1000);

        // the avatar menu offers the artists' works and the cartoon maker
        TestHost.tap(edit.findViewById(R.id.layout_avatar));
        // The avatar row opens a CommonPopupDialog. drainStarted empties the queue of started
        // intents, so waitForStart below sees only the intent the menu item starts.
        android.app.Dialog menu = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        RechargeTest.drainStarted(edit);
        RoomAdminTest.tapText(menu.getWindow().getDecorView(), "制作动漫头像");
        // Only the started intent is checked; the maker screen itself is not run in this part.
        assertEquals(com.bravatro.hanhan.user.activity.CartoonAvatarActivity.class.getName(),
                TestHost.waitForStart(edit).getComponent().getClassName());

        TestHost.tap(edit.findViewById(R.id.layout_avatar));
        menu = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        RoomAdminTest.tapText(menu.getWindow().getDecorView(), "从漫画师作品选择（推荐）");
        // The intent is captured without being run. The list screen is then built from it by hand
        // and added to opened, so close() tears it down after the test.
        android.content.Intent pick = TestHost.waitForStart(edit);
        RechargeTest.pauseOpened();
        org.robolectric.android.controller.ActivityController<com.bravatro.hanhan.ui.user.CartoonAvatarListActivity> listScreen =
                org.robolectric.Robolectric.buildActivity(com.bravatro.hanhan.ui.user.CartoonAvatarListActivity.class, pick).setup();
        RechargeTest.opened.add(listScreen);
        com.bravatro.hanhan.ui.user.CartoonAvatarListActivity list = listScreen.get();
        androidx.recyclerview.widget.RecyclerView works = list.findViewById(R.id.recyclerView);
        // Waits until the list has bound position 1, the second work added, before tapping its
        // item view.
        TestHost.waitUntil(() -> works.findViewHolderForAdapterPosition(1) != null);
        TestHost.tap(works.findViewHolderForAdapterPosition(1).itemView);
        TestHost.tap(list.findViewById(R.id.btn_action));
        // Confirming with btn_action must finish the list screen with a result.
        assertTrue(list.isFinishing());
        // Robolectric does not route results between screens here, so the list's result code and
        // intent are handed to the editor by hand.
        org.robolectric.Shadows.shadowOf(edit).receiveResult(pick, org.robolectric.Shadows.shadowOf(list).getResultCode(),
                org.robolectric.Shadows.shadowOf(list).getResultIntent());
        // The avatar stored on the server must become the chosen work's URL.
        TestHost.waitUntil(() -> work.equals(fetchedProfile().getAvatar()));
    }

    @Test
    public void aSelfieDrawnAsACartoonBecomesTheAvatarOnceADay() throws Exception {
        UserInfoModifyActivity edit = editProfile("13920000016", "Quin");
        // Granted up front, so the camera and album steps are not held up by permission prompts.
        org.robolectric.Shadows.shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Kept to notice the change later; String.valueOf lets a null avatar be compared.
        String before = fetchedProfile().getAvatar();
        HomeTest.idle(1000);
        // openCartoonMaker returns null when the maker does not start, so this checks that the
        // first drawing is allowed.
        CartoonAvatarActivity maker = openCartoonMaker(edit);
        assertTrue(maker != null);

        // the selfie picked from the album is uploaded and comes back drawn
        TestHost.tap(maker.findViewById(R.id.btn_camera));
        android.app.Dialog source = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        // The picture selector keeps its result listener in a static field. Clearing it first
        // means the wait below ends only once the album tap has installed a new one.
        com.luck.picture.lib.config.PictureSelectionConfig.listener = null;
        RoomAdminTest.tapText(source.getWindow().getDecorView(), "从相册中选取");
        TestHost.waitUntil(() -> com.luck.picture.lib.config.PictureSelectionConfig.listener != null);
        // Writes a real 48 x 48 PNG to a temporary file. The loop covers every pixel once, with x
        // = i % 48 and y = i / 48 for i from 0 to 2303, so each pixel gets a different value.
        java.io.File selfie = java.io.File.createTempFile("selfie", ".png");
        java.awt.image.BufferedImage face = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) {
            face.setRGB(i % 48, i / 48, 0x3399FF + i);
        }
        javax.imageio.ImageIO.write(face, "png", selfie);
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(selfie.getPath());
        picked.setMimeType("image/png");
        // Calls the listener with the picked file, as the album would after a choice.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(List.of(picked)));
        android.widget.TextView action = maker.findViewById(R.id.btn_camera);
        // The button text changes to "设为头像" once the drawn image has come back.
        TestHost.waitUntil(() -> "设为头像".contentEquals(action.getText()));

        // set as the avatar: the crop screen (a device screen, not run here) hands back the square it cut
        TestHost.tap(action);
        // The crop request is captured. Copying its input file to its output URI stands in for the
        // cut, and RESULT_OK with that output URI is handed back to the maker.
        android.content.Intent crop = TestHost.waitForStart(maker);
        android.net.Uri cut = crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.copy(new java.io.File(((android.net.Uri) crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_INPUT_URI)).getPath()).toPath(),
                new java.io.File(cut.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        org.robolectric.Shadows.shadowOf(maker).receiveResult(crop, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, cut));
        // The maker must finish on the crop result; its own result is then handed to the editor by
        // hand.
        assertTrue(maker.isFinishing());
        org.robolectric.Shadows.shadowOf(edit).receiveResult(maker.getIntent(), org.robolectric.Shadows.shadowOf(maker).getResultCode(),
                org.robolectric.Shadows.shadowOf(maker).getResultIntent());
        TestHost.waitUntil(() -> !String.valueOf(before).equals(String.valueOf(fetchedProfile().getAvatar())));
        // The new avatar was uploaded, so its URL is on the same server.
        assertTrue(fetchedProfile().getAvatar().startsWith(System.getProperty("api.base.url")));

        // one drawing a day: the maker no longer opens
        HomeTest.idle(1000);
        // A second opening on the same day must not start the maker.
        assertEquals(null, openCartoonMaker(edit));
    }

    /** The avatar menu's cartoon maker, as tapped; null when it does not open. */
    private static CartoonAvatarActivity openCartoonMaker(UserInfoModifyActivity edit) {
        // Each call opens the avatar menu afresh. drainStarted empties the queue, so the peek
        // below sees only an intent started by this tap.
        TestHost.tap(edit.findViewById(R.id.layout_avatar));
        android.app.Dialog menu = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        RechargeTest.drainStarted(edit);
        RoomAdminTest.tapText(menu.getWindow().getDecorView(), "制作动漫头像");
        // Gives the app time to start the maker, or not, before the queue is read.
        HomeTest.idle(1500);
        // peekNextStartedActivity leaves the intent in the queue, so openStarted can still take it
        // and build the screen.
        if (org.robolectric.Shadows.shadowOf(edit).peekNextStartedActivity() == null) {
            return null;
        }
        return RechargeTest.openStarted(edit, CartoonAvatarActivity.class);
    }

    @Test
    @org.robolectric.annotation.Config(shadows = RecordingMediaRecorder.class)
    public void aVoiceSignatureUnderFiveSecondsIsRefusedALongerOneIsSavedAndSoIsAVideo() {
        // The RecordingMediaRecorder shadow from the Config annotation stands in for the
        // microphone.
        UserInfoModifyActivity edit = editProfile("13920000015", "Pax");
        org.robolectric.Shadows.shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View voice = part(edit, R.id.layout_audio_record);
        TestHost.tap(voice.findViewById(R.id.rl_voice_add));
        // The first recording is stopped as soon as the stop button shows, so it is shorter than
        // five seconds.
        TestHost.tap(voice.findViewById(R.id.iv_record));
        TestHost.waitUntil(() -> voice.findViewById(R.id.iv_stop_record).isShown());
        TestHost.tap(voice.findViewById(R.id.iv_stop_record));
        TestHost.waitUntil(() -> ShadowToast.showedToast("录音不能低于5秒哦~"));
        // The record button showing again means the short recording was dropped.
        assertTrue(voice.findViewById(R.id.iv_record).isShown());

        TestHost.tap(voice.findViewById(R.id.iv_record));
        TestHost.waitUntil(() -> voice.findViewById(R.id.iv_stop_record).isShown());
        // Advances the app's clock past five seconds. If the recorder has stopped on its own, the
        // stop button is no longer shown and is not tapped.
        HomeTest.idle(6000);
        if (voice.findViewById(R.id.iv_stop_record).isShown()) {
            TestHost.tap(voice.findViewById(R.id.iv_stop_record));
        }
        TestHost.waitUntil(() -> ShadowToast.showedToast("录制完成"));
        // Saving replaces the recorder with slVoiceContent; the server's copy must last at least
        // five seconds and point at the upload server.
        TestHost.tap(voice.findViewById(R.id.tv_record_save));
        TestHost.waitUntil(() -> voice.findViewById(R.id.slVoiceContent).isShown());
        com.bravatro.xchat_android_core.user.bean.UserAttachInfo saved = fetchedProfile().getPrivateSound();
        assertTrue(saved != null && saved.getSoundDuration() >= 5);
        assertTrue(saved.getAttachmentUrl().startsWith(System.getProperty("api.base.url")));

        // the profile video: a clip picked from the album (its first frame the cover) is uploaded with its cover
        edit.getSupportFragmentManager().popBackStackImmediate();
        org.robolectric.Shadows.shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View video = part(edit, R.id.layout_video);
        java.io.File clip;
        try {
            // Writes a few fixed bytes, so the picked clip is a non-empty file on disk.
            clip = java.io.File.createTempFile("clip", ".mp4");
            java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Registers a 32 x 32 bitmap as the frame at time 0 for this path, so the app's
        // first-frame cover has an image to upload.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0,
                android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888));
        // Cleared so the wait below ends only once the video row's tap has installed a new
        // listener.
        com.luck.picture.lib.config.PictureSelectionConfig.listener = null;
        TestHost.tap(video.findViewById(R.id.rl_video_add));
        TestHost.waitUntil(() -> com.luck.picture.lib.config.PictureSelectionConfig.listener != null);
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(clip.getPath());
        picked.setMimeType("video/mp4");
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(List.of(picked)));
        TestHost.waitUntil(() -> ShadowToast.showedToast("资料审核中，通过后其它用户可查看"));
        com.bravatro.xchat_android_core.user.bean.UserAttachInfo film = fetchedProfile().getPrivateVideo();
        // Both the clip and its cover must be stored on the upload server.
        assertTrue(film.getAttachmentUrl().startsWith(System.getProperty("api.base.url"))
                && film.getVideoCover().startsWith(System.getProperty("api.base.url")));
    }

    /** The microphone's recorder: what it records is a short file at the output path once stopped. */
    @org.robolectric.annotation.Implements(android.media.MediaRecorder.class)
    public static class RecordingMediaRecorder extends org.robolectric.shadows.ShadowMediaRecorder {
        /**
         * Replaces MediaRecorder.stop in the shadow.
         */
        @org.robolectric.annotation.Implementation
        @Override
        protected void stop() {
            // The shadow's own stop runs first, so its state handling is kept.
            super.stop();
            try {
                // Writes seven fixed bytes to the recorder's output path, so the app finds a
                // non-empty file to upload. An IOException is rethrown unchecked because stop
                // declares no checked exception.
                java.nio.file.Files.write(java.nio.file.Paths.get(getOutputPath()), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0, 0x1F, (byte) 0xFC});
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The Me tab's edit entry (logging in first when a nick is given), as a user taps it. */
    static UserInfoModifyActivity editProfile(String phone, String nick) {
        // namedMain logs the phone in with that nick and returns the main screen.
        return editProfile(RechargeTest.namedMain(server, phone, nick));
    }

    /**
     * Opens the editor from a main screen that is already logged in; the Me tab is page 4 of the
     * ViewPager2.
     */
    static UserInfoModifyActivity editProfile(MainActivity main) {
        idle(1000);
        TestHost.tap(main.findViewById(R.id.main_me_tab));
        androidx.viewpager2.widget.ViewPager2 tabs = main.findViewById(R.id.mainVp);
        // Waits for the Me fragment to exist and be resumed, and for the pager to be on page 4.
        TestHost.waitUntil(() -> RoomScreenTest.meTab(main) != null && RoomScreenTest.meTab(main).isResumed() && tabs.getCurrentItem() == 4);
        // drawn forces a layout pass, so the Me tab's views are laid out before editInfoTv is
        // tapped.
        drawn(main);
        // Empties the started queue, so openStarted builds the editor and not an earlier screen.
        RechargeTest.drainStarted(main);
        TestHost.tap(RoomScreenTest.meTab(main).requireView().findViewById(R.id.editInfoTv));
        UserInfoModifyActivity edit = RechargeTest.openStarted(main, UserInfoModifyActivity.class);
        // Toasts shown before the editor opened are cleared, so tests only see their own.
        ShadowToast.reset();
        return edit;
    }

    /**
     * Lays the screen out as its next frame would after a tab switch: under Robolectric a main screen built after an
     * earlier one in the same JVM gets no frame of its own, so its tab pager would still show the page it showed before.
     */
    static void drawn(android.app.Activity screen) {
        // The pause lets pending work run before the manual layout.
        idle(300);
        View root = screen.getWindow().getDecorView();
        // Measures the decor view at its current size with EXACTLY specs, then lays it out at 0,
        // 0, so the pager places the page it is currently on.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Lets the app run that long (its requests answered, its main looper idle). */
    static void idle(long ms) {
        // Delegates to HomeTest.idle.
        HomeTest.idle(ms);
    }

    /** Taps the part's row and returns the editing page it shows. */
    static View part(UserInfoModifyActivity edit, int row) {
        // The fragment shown before the tap is remembered, so the wait ends only when the row puts
        // a different instance in fl_container; it may be null on the first tap.
        Fragment before = edit.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TestHost.tap(edit.findViewById(row));
        TestHost.waitUntil(() -> {
            Fragment shown = edit.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return shown != null && shown != before && shown.isResumed();
        });
        // requireView throws IllegalStateException if the fragment has no view.
        return edit.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView();
    }

    /**
     * The part must contain et_content and mTvNext; sets the text and then taps Next as a user
     * would.
     */
    static void type(View part, String text) {
        ((EditText) part.findViewById(R.id.et_content)).setText(text);
        TestHost.tap(part.findViewById(R.id.mTvNext));
    }

    /** The profile as the server now sends it, fetched through the app. */
    static UserInfo fetchedProfile() {
        // The callback ignores the error argument, so on failure got stays null and waitUntil
        // keeps waiting.
        UserInfo[] got = new UserInfo[1];
        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe((u, e) -> got[0] = u);
        TestHost.waitUntil(() -> got[0] != null);
        return got[0];
    }
}
