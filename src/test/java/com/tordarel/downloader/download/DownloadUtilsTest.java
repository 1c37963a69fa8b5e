package com.tordarel.downloader.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tordarel.downloader.download.downloader.Downloader;
import com.tordarel.downloader.download.downloader.IDownloadCallback;
import com.tordarel.utils.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadUtilsTest {

    /**
     * Request path (for example "/res/game.zip") to response body; each test fills it before
     * starting a download, and the handler reads it on every request.
     */
    private final Map<String, byte[]> served = new HashMap<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Set before any DownloadUtils call so that the paths it builds belong to this Robolectric
        // application, whose files directory the first test checks against.
        BasicConfig.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            // A length of -1 tells HttpServer that no body follows, so a 404 is sent empty; a 200
            // declares the exact body length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            // Closing the response stream ends the exchange, and it is closed in the 404 case too.
            try (OutputStream os = exchange.getResponseBody()) {
                if (body != null) os.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Idles the main looper (where the downloader reports) until the latch opens, at most 20 s. */
    private static void await(CountDownLatch latch) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        // Alternates between running queued main-looper tasks and a 20 ms wait on the latch, so
        // results posted from a download thread are handled while the test thread waits; it stops
        // when the latch opens or 20 s pass.
        while (latch.getCount() > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(20, TimeUnit.MILLISECONDS);
        }
        // One last idle runs anything posted just as the latch opened; if the deadline passed
        // first, the assertion fails with its message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("callback did not arrive", 0, latch.getCount());
    }

    @Test
    public void zipIsDownloadedAndUnpackedIntoTheAppFilesDir() throws Exception {
        byte[] page = "<html>game</html>".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Builds an in-memory archive with one entry, index.html holding the page bytes; closing
        // the stream before toByteArray writes the end of the archive so the bytes form a complete
        // zip.
        try (ZipOutputStream zos = new ZipOutputStream(zip)) {
            zos.putNextEntry(new ZipEntry("index.html"));
            zos.write(page);
            zos.closeEntry();
        }
        served.put("/res/game.zip", zip.toByteArray());

        // One-element arrays let the anonymous callback store results that the test reads after
        // await returns.
        String[] completed = new String[1];
        boolean[] failed = new boolean[1];
        CountDownLatch done = new CountDownLatch(1);
        // As the mask and blind-box screens call it: fetched because it is not there yet.
        DownloadUtils.INSTANCE.downloadIfNotExist("web", url("/res/game.zip"), true, new DownloadUtils.IDownload() {
            @Override public void onStart() { }
            @Override public void onProgressChange(long totalSize, long curSize) { }
            @Override public void onComplete(String path) { completed[0] = path; done.countDown(); }
            @Override public void onError() { failed[0] = true; done.countDown(); }
        });
        await(done);

        assertFalse(failed[0]);
        File filesDir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // getExternalFilesDir can return null when external storage is unavailable, so the check
        // falls back to the internal files directory.
        if (filesDir == null) filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        assertTrue(completed[0], completed[0].startsWith(filesDir.getAbsolutePath()));
        // The path given to onComplete must equal the unzip path computed from the same type and
        // URL.
        assertEquals(DownloadUtils.getDownloadUnzipPath("web", url("/res/game.zip")), completed[0]);
        assertArrayEquals(page, Files.readAllBytes(new File(completed[0], "index.html").toPath()));
        assertFalse("archive is removed after unzip",
                new File(DownloadUtils.INSTANCE.getDownloadFilePath("web", null, url("/res/game.zip"))).exists());
    }

    @Test
    public void archiveThatIsNotAZipIsReportedAsUnzipError() throws Exception {
        // The body is served with status 200, so the download itself succeeds and only unpacking
        // can fail.
        served.put("/res/broken.zip", "not a zip".getBytes(StandardCharsets.UTF_8));
        // Root and unzip path are computed the way DownloadUtils does, so that the test can check
        // afterwards that nothing was left in either place.
        String root = DownloadUtils.INSTANCE.getDownloadRootPath("web");
        String unzipPath = DownloadUtils.getDownloadUnzipPath("web", url("/res/broken.zip"));

        int[] code = new int[1];
        String[] message = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        // The Downloader as DownloadUtils.download builds it for an archive.
        new Downloader.Builder(url("/res/broken.zip"), root, "broken.zip")
                .setUnizipFlag(true)
                .setUnzipDelFlag(true)
                .setUnizipPath(unzipPath)
                .setSupportContinueTransfer(true)
                .setCallBack(new IDownloadCallback() {
                    @Override public void onProgressChange(Downloader d, long size, long curSize) { }
                    @Override public void onComplete(Downloader d) { message[0] = "complete"; done.countDown(); }
                    @Override public void onError(Downloader d, int errorCode, String msg) {
                        code[0] = errorCode;
                        message[0] = msg;
                        done.countDown();
                    }
                    @Override public void onStart(Downloader d) { }
                })
                .build()
                .start();
        // Either callback opens the latch; onComplete would set the message to "complete", which
        // the startsWith check below would reject.
        await(done);

        // An unzip failure is expected as error code 2 with a message that begins with
        // "UnzipError".
        assertEquals(2, code[0]);
        assertTrue(message[0], message[0].startsWith("UnzipError"));
        // Neither the downloaded file nor an unzip folder may remain after the failure.
        assertFalse(new File(root, "broken.zip").exists());
        assertFalse(new File(unzipPath).exists());
    }
}
