/*
 * Checks one's own home page under Robolectric against a class-wide ApiServer. openOwnHomePage
 * logs in a named account, adds album photos one at a time through UserModel, taps the Me tab's
 * user card, checks the started intent names PersonalHomePageActivity with the current uid, and
 * builds it once the nick shows. The tests then read the photo wall: with fewer than six photos an
 * add tile comes first, a photo tap starts the preview with the photo list and position, and the
 * add tile starts the album. Screens built here go into this instance's list and are destroyed in
 * close, along with those RechargeTest tracks.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bravatro.hanhan.ui.user.ShowPhotoActivity;
import com.bravatro.hanhan.ui.user.UserModifyPhotosActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/** One's own home page, opened from the Me tab: profile, photo wall, photo preview, the album and its full-screen photo. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest {

    private static ApiServer server;
    /**
     * Controllers this class builds itself; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
        for (ActivityController<?> controller : opened) {
            // Paused, then stopped, then destroyed, following the lifecycle order.
            controller.pause().stop().destroy();
        }
        // Also closes the main screen and anything opened through RechargeTest.openStarted.
        RechargeTest.closeOpened();
    }

    @Test
    public void meTabOpensOwnHomePageWithNickAndId() {
        // Each test logs in with a different phone, so the exact tile counts below do not depend
        // on photos another test added.
        PersonalHomePageActivity home = openOwnHomePage("13800138021", "Mellow");
        String shown = TestHost.text(home);
        UserInfo me = UserModel.get().getCacheLoginUserInfo();
        assertTrue(shown, shown.contains("Mellow"));
        // The ID is read from the cached login user, so the check follows whatever number the
        // login produced.
        assertTrue(shown, shown.contains(String.valueOf(me.getErbanNo())));
    }

    @Test
    public void tappingAPhotoPreviewsItAndTheAddTileOpensTheAlbum() {
        String first = "https://img.example/ab12?x-oss-process=image";
        String second = "https://img.example/cd34?x-oss-process=image";
        PersonalHomePageActivity home = openOwnHomePage("13800138022", "Pim", first, second);
        ViewGroup wall = home.findViewById(R.id.box_photos);
        // With the add tile at index 0, photo i sits at child i + 1.
        assertEquals("the add tile, then the photos", 3, wall.getChildCount());

        // Child 2 is the second photo, so the preview must point at the second URL.
        TestHost.tap(wall.getChildAt(2));
        Intent preview = TestHost.waitForStart(home);
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<UserPhoto> photos = (List<UserPhoto>) preview.getSerializableExtra(PreviewPhotoActivity.PHOTOS_EXTRA_KEY);
        // The position extra indexes the photo list; a missing extra gives -1, and get then
        // throws.
        assertEquals(second, photos.get(preview.getIntExtra(PreviewPhotoActivity.POSITION_EXTRA_KEY, -1)).getPhotoUrl());
        ActivityController<PreviewPhotoActivity> previewScreen = Robolectric.buildActivity(PreviewPhotoActivity.class,
                preview).setup();
        opened.add(previewScreen);
        // "2/2" is the one-based position over the count: the second of two photos.
        assertTrue(TestHost.text(previewScreen.get()).contains("2/2"));

        // Child 0 is the add tile.
        TestHost.tap(wall.getChildAt(0));
        Intent album = TestHost.waitForStart(home);
        assertEquals(UserModifyPhotosActivity.class.getName(), album.getComponent().getClassName());
        ActivityController<UserModifyPhotosActivity> albumScreen = Robolectric.buildActivity(
                UserModifyPhotosActivity.class, album).setup();
        opened.add(albumScreen);
        GridView grid = albumScreen.get().findViewById(R.id.gridView);
        // The adapter is set later, so the wait covers both its arrival and its count of three.
        TestHost.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);

        // an album photo opens full screen at its place
        UserEditTest.drawn(albumScreen.get());
        // The expected "2/2" below means this cell holds the second of the two photos.
        TestHost.tap(grid.getChildAt(1).findViewById(R.id.iv_user_photo));
        ShowPhotoActivity photo = RechargeTest.openStarted(albumScreen.get(), ShowPhotoActivity.class);
        assertTrue(TestHost.text(photo), TestHost.text(photo).contains("2/2"));
    }

    @Test
    public void aFullAlbumOffersNoAddTile() {
        // Six photos, each with a distinct URL built from its index.
        String[] six = new String[6];
        for (int i = 0; i < six.length; i++) {
            six[i] = "https://img.example/p" + i + "?x-oss-process=image";
        }
        PersonalHomePageActivity home = openOwnHomePage("13800138023", "Full", six);
        ViewGroup wall = home.findViewById(R.id.box_photos);
        // Six photos fill the wall with no add tile, so child 0 is a photo and its tap starts the
        // preview.
        assertEquals(6, wall.getChildCount());
        TestHost.tap(wall.getChildAt(0));
        Intent preview = TestHost.waitForStart(home);
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
    }

    /**
     * Logs in, names the new account through the app's own profile call, adds the photos to the album as the album
     * screen does once the file is stored (the store itself is not reachable here), and opens the home page from the
     * user card of the Me tab.
     */
    private PersonalHomePageActivity openOwnHomePage(String phone, String nick, String... photoUrls) {
        MainActivity main = RechargeTest.namedMain(server, phone, nick);
        for (String url : photoUrls) {
            // Each add is awaited before the next starts, so the photos are stored in the order
            // given, which the wall positions above rely on.
            boolean[] added = new boolean[1];
            UserModel.get().requestAddPhoto(url).subscribe(r -> added[0] = true);
            TestHost.waitUntil(() -> added[0]);
        }

        TestHost.tap(UserPagesTest.meTab(main).findViewById(R.id.cl_user_info));
        Intent open = TestHost.waitForStart(main);
        assertEquals(PersonalHomePageActivity.class.getName(), open.getComponent().getClassName());
        // Defaults to 0 when the extra is missing, so a missing uid fails the comparison.
        assertEquals(AuthModel.get().getCurrentUid(), open.getLongExtra("userId", 0));
        ActivityController<PersonalHomePageActivity> homeScreen = Robolectric.buildActivity(
                PersonalHomePageActivity.class, open).setup();
        opened.add(homeScreen);
        PersonalHomePageActivity home = homeScreen.get();
        // The nick appears only after the page's profile fetch lands.
        TestHost.waitUntil(() -> TestHost.text(home).contains(nick));
        return TestHost.show(home);
    }
}
