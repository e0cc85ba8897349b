/*
 * Checks the update check that MainActivity starts. With the server's version_code at 2, the app
 * downloads the served APK into files/sz_gov.apk byte for byte. After the server's version_code is
 * lowered to 1, no file appears within about 1.5 seconds. The server's shared data is changed
 * under its lock, and the finally block restores version_code to 2 for later tests.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import cn.gov.obmelor.AppTestBase;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import okio.Okio;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VersionCheckTest extends AppTestBase {

    @Test
    public void newerVersionIsDownloadedAndEqualOneIsNot() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sz_gov.apk");
        start(MainActivity.class);
        // The wait for a non-empty file only shows that the download has started.
        waitFor(() -> apk.length() > 0);
        byte[] served;
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/files/app.apk").openStream()) {
            served = Okio.buffer(Okio.source(in)).readByteArray();
        }
        // A partly written file already has a length above zero, so the test waits again for the
        // full served length before comparing bytes.
        waitFor(() -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));

        // The file is deleted first so that a second download would show up in the exists check.
        apk.delete();
        synchronized (server) {
            server.data().getAsJsonObject("version").addProperty("version_code", 1);
        }
        try {
            start(MainActivity.class);
            long end = System.currentTimeMillis() + 1500;
            // The condition is a clock deadline rather than app state, so the looper keeps idling
            // for about 1.5 s to give any download a chance to start.
            waitFor(() -> System.currentTimeMillis() > end);
            assertFalse(apk.exists());
        } finally {
            synchronized (server) {
                server.data().getAsJsonObject("version").addProperty("version_code", 2);
            }
        }
    }
}
