/*
 * Drives MainActivity under Robolectric through the same method channel the Dart side uses: each
 * check calls messenger.callFromDart and reads the returned PendingResult, then inspects started
 * intents, permission requests and written files through Robolectric shadows. It covers how the
 * initial route is chosen, downloading and installing an update from a local HTTPS MockWebServer,
 * sharing and gallery saving, permission requests that are answered later, picture-in-picture, and
 * the share content provider. Each test starts its own activity. Some tests rewrite
 * Build.VERSION.SDK_INT, and the update test changes the default SSL factory and the proxy
 * properties, which it restores in finally.
 */
package com.zenvolin.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import unnamed.PendingResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller of the activity started most recently; start replaces it, and the
     * picture-in-picture test uses it for lifecycle steps.
     */
    private ActivityController<MainActivity> controller;

    /**
     * setup runs the activity through create, start, post-create and resume, so it is resumed and
     * visible before any call is made.
     */
    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException.
     * Only replies answered before callFromDart returns pass the assertion, which is why calls
     * that wait for a permission use callFromDart directly. An error comes back as its code, so a
     * String result can be either a value or an error code.
     */
    private static Object call(MainActivity activity, String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        PendingResult reply = activity.messenger.callFromDart(activity.getPackageName(), method, args);
        assertTrue(reply.answered);
        return reply.notImplemented ? "notImplemented" : reply.errorCode != null ? reply.errorCode : reply.value;
    }

    /**
     * A bare PackageInfo with only a package name is enough for the shadow package manager to
     * report that package as installed.
     */
    private static void install(MainActivity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void initialRouteIsDeepLinkThenRouteExtraThenMetaData() throws Exception {
        String link = "https://sampleapp.example/promo?id=7";
        // A VIEW intent's data wins over everything else and comes back as the full link, query
        // included.
        assertEquals(link, start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).getInitialRoute());
        // With no data, the route extra is used.
        assertEquals("/extra", start(new Intent().putExtra("route", "/extra")).getInitialRoute());
        MainActivity activity = start(new Intent());
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
        // The change only takes effect once addOrUpdateActivity registers it, so only activities
        // started after that see it.
        info.metaData.putBoolean("flutter_deeplinking_enabled", false);
        info.metaData.putString("io.flutter.InitialRoute", "/meta");
        shadowOf(activity.getPackageManager()).addOrUpdateActivity(info);
        // With deep linking turned off, the meta-data route wins even over a VIEW link.
        assertEquals("/meta", start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).getInitialRoute());
        // activity was started before the meta-data change; an unknown method is answered as not
        // implemented rather than with an error code.
        assertEquals("notImplemented", call(activity, "noSuchMethod"));
    }

    @Test
    public void updateIsDownloadedFromHttpsAndInstalled() throws Exception {
        MainActivity activity = start(new Intent());
        // A plain http link is refused with false.
        assertEquals(false, call(activity, "handleDeepLink", "url", "http://sampleapp.example/u.apk"));
        // A host that only begins with the app's domain name is refused as well.
        assertEquals(false, call(activity, "handleDeepLink", "url", "https://sampleapp.example.org/u.apk"));
        // A certificate for any subdomain of the app's domain; the server presents it, and the
        // client is made to trust it below.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("*.sampleapp.example").build();
        MockWebServer server = new MockWebServer();
        // The second argument makes the server act as a tunnel proxy, so the first queued response
        // answers the CONNECT request and then upgrades the socket to TLS.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        server.enqueue(new MockResponse().setBody("APK-BYTES"));
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The proxy setting points the app's host at the local server.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        // Saved so that finally can restore it; the replacement trusts only the test certificate.
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
            .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        try {
            // Mixed case in the host is still accepted.
            assertEquals(true, call(activity, "handleDeepLink", "url", "https://dl.SampleApp.example/u.apk"));
            Map progress = awaitDownload(activity);
            assertEquals("done", progress.get("status"));
            // 9 is the length of APK-BYTES, and both counts come back as Long.
            assertEquals(9L, progress.get("downloadedBytes"));
            assertEquals(9L, progress.get("totalBytes"));
            assertEquals("APK-BYTES", new String(Files.readAllBytes(activity.getUpdateApkFile().toPath())));

            // Install answers permission until the app is allowed to request package installs.
            assertEquals("permission", call(activity, "installUpdate"));
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            assertEquals("ok", call(activity, "installUpdate"));
            Intent install = shadowOf(activity).getNextStartedActivity();
            // The install intent carries a content URI from the app's share provider, not a file
            // path.
            assertEquals("content://com.zenvolin.app.ngshare/sampleapp-update.apk", install.getDataString());
            // checkActivities(true) makes startActivity throw when nothing resolves the intent,
            // and installUpdate then answers failed.
            shadowOf(activity.getApplication()).checkActivities(true);
            assertEquals("failed", call(activity, "installUpdate"));
            assertEquals("1.0", ((Map) call(activity, "getVersionInfo")).get("version"));
            // A failed install leaves the downloaded file in place.
            assertTrue(activity.getUpdateApkFile().exists());

            // A body cut short of its announced length fails too (another host: a new tunnel).
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
            // 20000 bytes are sent against an announced Content-Length of 40000, and then the
            // connection drops.
            server.enqueue(new MockResponse().setBody(new okio.Buffer().write(new byte[20000]))
                .setHeader("Content-Length", 40000).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END));
            assertEquals(true, call(activity, "handleDeepLink", "url", "https://cdn.sampleapp.example/u.apk"));
            progress = awaitDownload(activity);
            assertEquals("failed", progress.get("status"));
            // downloadedBytes counts what arrived before the drop, and the partial file is
            // deleted.
            assertEquals(20000L, progress.get("downloadedBytes"));
            assertFalse(activity.getUpdateApkFile().exists());
            // With the server gone the connection itself fails, and again no file is kept.
            server.shutdown();
            assertEquals(true, call(activity, "handleDeepLink", "url", "https://sampleapp.example/u.apk"));
            assertEquals("failed", awaitDownload(activity).get("status"));
            assertFalse(activity.getUpdateApkFile().exists());
            // With status forced to idle and an empty file created in place, getVersionInfo still
            // answers and installUpdate answers missing.
            activity.status = "idle";
            activity.getUpdateApkFile().createNewFile();
            // The version code comes back as a Long.
            assertEquals(1L, ((Map) call(activity, "getVersionInfo")).get("code"));
            assertEquals("missing", call(activity, "installUpdate"));
        } finally {
            server.shutdown();
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    /**
     * Polls the status field every 20 ms while it reads running, for at most 20 seconds, and then
     * asks the channel for the progress map; a download still running at the deadline makes the
     * caller's status check fail.
     */
    private static Map awaitDownload(MainActivity activity) throws InterruptedException {
        for (long end = System.nanoTime() + Duration.ofSeconds(20).toNanos(); "running".equals(activity.status) && System.nanoTime() < end; ) {
            Thread.sleep(20);
        }
        return (Map) call(activity, "getUpdateProgress");
    }

    @Test
    public void sharesImageServedByProviderToInstalledApps() throws Exception {
        MainActivity activity = start(new Intent());
        byte[] png = {1, 2, 3};
        // Sharing to an app that is not installed answers false.
        assertEquals(false, call(activity, "shareToInstagramOrFacebook", "png", png, "app", "instagram"));
        install(activity, "com.instagram.android");
        assertEquals(true, call(activity, "isPackageInstalled", "packageName", "com.instagram.android"));
        // The story intent's data is a content URI that the resolver opens to the same bytes, and
        // its extras name this app and the link.
        assertEquals(true, call(activity, "shareToInstagramOrFacebook", "png", png, "app", "instagram", "link", "https://l"));
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.share.ADD_TO_STORY", story.getAction());
        assertEquals("com.zenvolin.app", story.getStringExtra("source_application"));
        assertEquals("https://l", story.getStringExtra("content_url"));
        try (InputStream in = activity.getContentResolver().openInputStream(story.getData())) {
            assertArrayEquals(png, in.readAllBytes());
        }
        install(activity, "com.facebook.katana");
        // The facebook target needs an appId; without one the call answers false even though the
        // app is installed.
        assertEquals(false, call(activity, "shareToInstagramOrFacebook", "png", png, "app", "facebook"));
        assertEquals(true, call(activity, "shareToInstagramOrFacebook", "png", png, "app", "facebook", "appId", "42"));
        assertEquals("42", shadowOf(activity).getNextStartedActivity().getStringExtra("com.facebook.platform.extra.APPLICATION_ID"));

        // With no candidate app installed, shareToOtherApp answers false; once one package is
        // installed, the send intent targets exactly that package.
        assertEquals(false, call(activity, "shareToOtherApp", "text", "hi"));
        install(activity, "com.whatsapp.w4b");
        assertEquals(true, call(activity, "shareToOtherApp", "text", "hi"));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", send.getPackage());
        assertEquals("text/plain", send.getType());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savesToGalleryWithMediaStoreOrAfterPermission() throws Exception {
        MainActivity activity = start(new Intent());
        // On the default SDK the image goes through MediaStore, and the update after the insert
        // sets is_pending to 0.
        assertEquals(true, call(activity, "shareImage", "png", new byte[] {5}, "name", "a.png"));
        assertEquals(0, shadowOf(activity.getContentResolver()).getUpdateStatements().get(0).getContentValues().get("is_pending"));
        // Without png bytes the call answers false.
        assertEquals(false, call(activity, "shareImage", "name", "none.png"));

        // At SDK 28 the app writes the file itself and first asks for storage permission, so the
        // reply stays unanswered until a permission result arrives.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        PendingResult reply = activity.messenger.callFromDart(activity.getPackageName(), "shareImage", Map.of("png", new byte[] {6}, "name", "b.png"));
        assertFalse(reply.answered);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Answers the pending request as granted (0) under code 4721; after that the reply holds
        // true and the bytes are in the SampleApp folder under Pictures.
        activity.onRequestPermissionsResult(4721, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {0});
        assertEquals(true, reply.value);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleApp/b.png");
        assertArrayEquals(new byte[] {6}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void shareePermissionsAreRequestedAndAnswered() {
        MainActivity activity = start(new Intent());
        // Asking for no permission at all answers true at once.
        assertEquals(true, call(activity, "requestShareePermissions", "mic", false));
        // Camera and microphone are asked for together under code 4722.
        PendingResult first = activity.messenger.callFromDart(activity.getPackageName(), "requestShareePermissions", Map.of("camera", true, "mic", true));
        assertEquals(4722, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // One grant and one denial (-1) answer false, so a single denial is enough.
        activity.onRequestPermissionsResult(4722, new String[] {"a", "b"}, new int[] {0, -1});
        assertEquals(false, first.value);
        // A second caller replaces a waiting one, which is answered false.
        activity = start(new Intent());
        first = activity.messenger.callFromDart(activity.getPackageName(), "requestShareePermissions", Map.of("camera", true));
        activity.messenger.callFromDart(activity.getPackageName(), "requestShareePermissions", Map.of("camera", true));
        assertEquals(false, first.value);
        activity = start(new Intent());
        // A fresh activity given a single camera grant answers true.
        first = activity.messenger.callFromDart(activity.getPackageName(), "requestShareePermissions", Map.of("camera", true));
        activity.onRequestPermissionsResult(4722, new String[] {"android.permission.CAMERA"}, new int[] {0});
        assertEquals(true, first.value);
        // Once the permission is already held, the call is answered without asking.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals(true, call(activity, "requestShareePermissions", "camera", true));
    }

    @Test
    public void pictureInPictureParamsAutoEnterAndFollowUp() {
        MainActivity activity = start(new Intent());
        // Without the picture-in-picture system feature, the params are refused with false.
        assertEquals(false, call(activity, "setPipParams", "aspectWidth", 4, "aspectHeight", 3, "pipAutoEnter", true));
        shadowOf(activity.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        assertEquals(true, call(activity, "setPipParams", "aspectWidth", 4, "aspectHeight", 3, "pipAutoEnter", true));
        // With SDK_INT at 30 and pipAutoEnter set, leaving the activity puts it into
        // picture-in-picture.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        controller.userLeaving();
        assertTrue(activity.isInPictureInPictureMode());

        // Entering the mode sends method pip with the argument true to the Dart side, where
        // receivedByDart records it.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals("pip", activity.messenger.receivedByDart.get(0).method);
        assertEquals(true, activity.messenger.receivedByDart.get(0).arguments);
        // Leaving picture-in-picture while the activity is still started does not finish it, even
        // after 300 ms of main-looper time.
        activity.onPictureInPictureModeChanged(false, new Configuration());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(activity.isFinishing());
        // Once the activity is paused and stopped, the same change finishes it after the main
        // looper idles for 300 ms.
        controller.pause().stop();
        activity.onPictureInPictureModeChanged(false, new Configuration());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void providerServesOnlyShareFilesReadOnly() throws Exception {
        MainActivity activity = start(new Intent());
        // The provider serves files under the cache's ng_share directory; secret.png sits beside
        // that directory, not inside it.
        File dir = new File(activity.getCacheDir(), "ng_share");
        dir.mkdirs();
        Files.write(new File(dir, "u.apk").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(activity.getCacheDir(), "secret.png").toPath(), new byte[] {9});
        Uri apk = Uri.parse("content://com.zenvolin.app.ngshare/u.apk");
        // Column 0 holds the file name and column 1 its size, here 3 bytes.
        try (Cursor cursor = activity.getContentResolver().query(apk, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("u.apk", cursor.getString(0));
            assertEquals(3L, cursor.getLong(1));
        }
        assertEquals("application/vnd.android.package-archive", activity.getContentResolver().getType(apk));
        // A name that is not an apk is typed image/png, even when no such file exists.
        assertEquals("image/png", activity.getContentResolver().getType(Uri.parse("content://com.zenvolin.app.ngshare/x")));
        // The encoded ../ points outside ng_share, so the provider neither queries nor opens that
        // file.
        Uri outside = Uri.parse("content://com.zenvolin.app.ngshare/..%2Fsecret.png");
        assertNull(activity.getContentResolver().query(outside, null, null, null, null));
        assertThrows(FileNotFoundException.class, () -> activity.getContentResolver().openInputStream(outside));
        // Writes, inserts and deletes are all refused, and the file is still there afterwards.
        assertThrows(SecurityException.class, () -> activity.getContentResolver().openOutputStream(apk));
        assertNull(activity.getContentResolver().insert(apk, null));
        assertEquals(0, activity.getContentResolver().delete(apk, null, null));
        assertTrue(new File(dir, "u.apk").exists());
    }
}
