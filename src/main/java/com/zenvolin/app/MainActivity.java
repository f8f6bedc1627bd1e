/*
 * Hosts the Flutter view and answers Dart calls on one method channel, covering deep links, app
 * version and update install, update progress, package checks, runtime permissions, image saving
 * and sharing, and picture-in-picture settings. Images to share are written to the cache directory
 * "ng_share" and handed out as content URIs under the package's ".ngshare" authority, which is the
 * directory NgShareProvider reads from. Calls that need a runtime permission keep their result in
 * a field and finish it later from onRequestPermissionsResult, matched by request code. The status
 * and byte counters are volatile fields read by getUpdateProgress while the thread started in
 * handleDeepLink may be running.
 */
package com.zenvolin.app;

import android.app.PictureInPictureParams;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Rational;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import unnamed.BooleanDispatchRunnable;
import unnamed.CloseableHelper;
import unnamed.DispatchRunnable;
import unnamed.EngineMessenger;
import unnamed.EqualityHelper;
import unnamed.FileHelper;
import unnamed.FlutterHostActivity;
import unnamed.GrowableList;
import unnamed.ListHelper;
import unnamed.MapHelper;
import unnamed.MethodCallArgs;
import unnamed.MethodCallHandler;
import unnamed.MethodChannelClient;
import unnamed.MethodResult;
import unnamed.Pair;
import unnamed.PackageFlagsHelper;
import unnamed.PendingResult;
import unnamed.PictureInPictureApi31Helper;
import unnamed.PictureInPictureHelper;

public final class MainActivity extends FlutterHostActivity implements MethodCallHandler {

    /**
     * Picture-in-picture aspect ratio parts, 16:9 until setPipParams replaces them; buildPipParams
     * turns them into a Rational, e.g. 16 and 9 give about 1.78.
     */
    public int aspectWidth = 16;
    public int aspectHeight = 9;
    /**
     * Call and result of an image save waiting for the storage permission under request code 4721;
     * a newer save answers the older one with false before replacing it.
     */
    public Pair pendingPermissionRequest;
    /**
     * Result waiting for the camera and microphone request under code 4722; it is cleared before
     * being answered so it completes only once.
     */
    public PendingResult pendingPermissionCallback;

    /**
     * Update state returned by getUpdateProgress: "idle" lets getVersionInfo delete a leftover
     * update file, and "running" makes handleDeepLink return without starting another thread.
     * Volatile, so a write on one thread is seen by readers on another.
     */
    public volatile String status = "idle";
    /**
     * True between onStop and the next onStart.
     */
    public boolean inBackground;
    /**
     * Set in configureFlutterEngine and null before that, which onPictureInPictureModeChanged
     * checks.
     */
    public MethodChannelClient pipChannel;
    /**
     * From API 31 this goes into the params themselves; below that, onUserLeaveHint enters
     * picture-in-picture by hand when it is set.
     */
    public boolean pipAutoEnter;
    /**
     * When true, onCreate replays a launch intent that carries data through onNewIntent, and only
     * on a fresh start.
     */
    public boolean openWithIntentOnLaunch;

    /**
     * Progress counters that handleDeepLink resets to zero when a run starts and that
     * getUpdateProgress returns.
     */
    public volatile long downloadedBytes;
    public volatile long totalBytes;

    /**
     * Takes the first route it finds: the launch intent's data URI while deep linking is enabled,
     * then a "route" string extra, then the activity's "io.flutter.InitialRoute" meta-data, and
     * otherwise null. A data URI with deep linking off falls through to the later sources instead
     * of ending the search.
     */
    @Override
    public final String getInitialRoute() {
        Intent intent;
        Uri uri;
        String intentUrl;

        intent = getIntent();
        if (intent != null && (uri = intent.getData()) != null) {
            if (!isDeepLinkingEnabled()) {
                uri = null;
            }
            if (uri != null && (intentUrl = uri.toString()) != null) {
                return intentUrl;
            }
        }

        if (getIntent().hasExtra("route")) {
            return getIntent().getStringExtra("route");
        }

        try {
            final BaseBundle metaData = getActivityMetaData();

            if (metaData != null) {
                return metaData.getString("io.flutter.InitialRoute");
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return null;
    }

    public final Uri saveShareImage(byte[] bytes) throws IOException {
        final long now;
        final File[] contents;
        final File shareDir = new File(getCacheDir(), "ng_share");
        // The result is ignored, and a directory that already exists is fine.
        shareDir.mkdirs();

        now = System.currentTimeMillis();
        if ((contents = shareDir.listFiles()) != null) {
            for (final File file : contents) {
                // Prunes .png files older than 24 hours (86,400,000 ms); a file modified 25 h ago
                // is deleted and one from 23 h ago stays. The update APK does not end in .png, so
                // this pass never removes it.
                if (file.getName().endsWith(".png") && (now - file.lastModified()) > 24L * 60L * 60L * 1000L) {
                    file.delete();
                }
            }
        }

        final File file = new File(shareDir, "sampleapp-" + now + ".png");
        FileHelper.writeBytes(file, bytes);
        return Uri.parse("content://" + getPackageName() + ".ngshare/" + file.getName());
    }

    public final boolean handleDeepLink(String urlString) {
        final String host;

        final Uri uri = Uri.parse(urlString);

        // A URL with no host compares as an empty string, which matches neither host rule.
        if (uri.getHost() == null) {
            host = "";
        } else {
            host = uri.getHost();
        }

        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        final String hostLower = host.toLowerCase(Locale.ROOT);

        // Because of the leading dot in the suffix, "a.sampleapp.example" matches while
        // "xsampleapp.example" does not.
        if (!EqualityHelper.areEqual(uri.getScheme(), "https") || !(hostLower.equals("sampleapp.example") || hostLower.endsWith(".sampleapp.example") )) {
            return false;
        }

        // A second request during a run is acknowledged with true, but its URL is not used.
        if (EqualityHelper.areEqual(status, "running")) {
            return true;
        }

        status = "running";
        downloadedBytes = 0L;
        totalBytes = 0L;

        // The runnable gets this activity and the URL, and this method returns before it runs.
        new Thread(new DispatchRunnable(22, this, urlString)).start();
        return true;
    }

    /**
     * Returns {"version": versionName or "", "code": long version code}. From API 33 it queries
     * with PackageFlagsHelper's flags and below that with 0. Both paths also delete the cached
     * update APK while status is "idle", so a leftover file goes when no run is active.
     */
    public final Map getVersionInfo() throws PackageManager.NameNotFoundException {
        final long code;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            final PackageInfo packageInfo = getPackageManager().getPackageInfo(
                getPackageName(),
                PackageFlagsHelper.defaultFlags()
            );

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                code = packageInfo.getLongVersionCode();
            } else {
                code = packageInfo.versionCode;
            }

            // Deleting a file that does not exist just returns false, so this does nothing when no
            // update file is present.
            if (EqualityHelper.areEqual(status, "idle")) {
                getUpdateApkFile().delete();
            }

            final String versionName;

            if (packageInfo.versionName == null) {
                versionName = "";
            } else {
                versionName = packageInfo.versionName;
            }

            return MapHelper.mapOf(
                new Pair("version", versionName), new Pair("code", code)
            );
        } else {
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(
                getPackageName(),
                0
            );

            // Before API 28 only the int versionCode exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                code = packageInfo.getLongVersionCode();
            } else {
                code = packageInfo.versionCode;
            }

            if (EqualityHelper.areEqual(status, "idle")) {
                getUpdateApkFile().delete();
            }

            final String versionName;

            if (packageInfo.versionName == null) {
                versionName = "";
            } else {
                versionName = packageInfo.versionName;
            }

            return MapHelper.mapOf(
                new Pair("version", versionName), new Pair("code", code)
            );
        }
    }

    /**
     * Returns one of four strings to Dart: "missing" when no APK is cached, "permission" after
     * opening the unknown-sources settings, "ok" once the installer intent starts, and "failed"
     * when no activity handles either intent.
     */
    public final String installUpdate() {
        final File file;

        file = getUpdateApkFile();
        if (!file.isFile()) {
            return "missing";
        }

        try {
            final Intent intent;

            // From API 26 installing needs the per-app unknown-sources grant. The user must grant
            // it and then call again, because this path does not retry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                startActivity(new Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + getPackageName())
                ));
                return "permission";
            }

            intent = new Intent("android.intent.action.VIEW");
            // The URI uses the same authority as shared images, and the provider reports the
            // package-archive type for names ending in .apk.
            intent.setDataAndType(
                Uri.parse("content://" + getPackageName() + ".ngshare/" + file.getName()),
                "application/vnd.android.package-archive"
            );
            // Grant read access to the URI and start in a new task
            intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK
            );
            startActivity(intent);
            return "ok";
        } catch (ActivityNotFoundException e) {
            return "failed";
        }
    }

    /**
     * A recreated activity has non-null saved state and skips the replay, so the same link is not
     * handled twice.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final Intent intent;

        super.onCreate(savedInstanceState);
        if (openWithIntentOnLaunch) {
            if (savedInstanceState != null) {
                return;
            }

            intent = getIntent();
            if ((intent != null ? intent.getData() : null) != null) {
                onNewIntent(getIntent());
            }
        }
    }

    /**
     * One channel, named after the package, carries the Dart side's calls to the methods below
     * and the "pip" call back to it.
     */
    @Override
    public final void configureFlutterEngine(EngineMessenger messenger) {
        // pipChannel stays null until this runs.
        pipChannel = new MethodChannelClient(messenger, getPackageName());
        pipChannel.setMethodCallHandler(this);
    }

    /**
     * Dispatches by method name. Most methods answer at once; requestShareePermissions and
     * shareImage may keep the result and answer it later from onRequestPermissionsResult. Any
     * exception, including a ClassCastException or NullPointerException from a wrong or missing
     * argument, becomes an error whose code is the exception's simple class name.
     */
    @Override
    public final void onMethodCall(MethodCallArgs call, PendingResult result) {
        try {
            switch (call.method) {
                case "handleDeepLink":
                    result.success(handleDeepLink((String) call.argument("url")));
                    return;
                case "getVersionInfo":
                    result.success(getVersionInfo());
                    return;
                case "installUpdate":
                    result.success(installUpdate());
                    return;
                case "getUpdateProgress":
                    result.success(MapHelper.mapOf(new Pair("status", status),
                        new Pair("downloadedBytes", downloadedBytes), new Pair("totalBytes", totalBytes)));
                    return;
                case "isPackageInstalled":
                    result.success(isPackageInstalled((String) call.argument("packageName")));
                    return;
                case "requestShareePermissions":
                    requestShareePermissions(call, result);
                    return;
                case "shareImage":
                    shareImage(call, result);
                    return;
                case "shareToInstagramOrFacebook":
                    result.success(shareToInstagramOrFacebook(call));
                    return;
                case "shareToOtherApp":
                    result.success(shareToOtherApp(call));
                    return;
                case "setPipParams":
                    // Unboxing a missing argument throws NullPointerException, which is caught
                    // below. Fields set before the failure keep their new values, so a missing
                    // pipAutoEnter still leaves the new aspect ratio in place.
                    aspectWidth = (Integer) call.argument("aspectWidth");
                    aspectHeight = (Integer) call.argument("aspectHeight");
                    pipAutoEnter = (Boolean) call.argument("pipAutoEnter");
                    // True when the params were built and applied; false on devices without
                    // picture-in-picture or when applying them throws.
                    result.success(buildPipParams() != null);
                    return;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            result.error(e.getClass().getSimpleName(), e.getMessage(), null);
        }
    }

    /**
     * Sends the new mode to Dart through "pip" without waiting for a reply. After leaving
     * picture-in-picture it posts a runnable to the main looper 300 ms later, passing the false
     * flag and the selector 4.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfiguration) {
        Handler handler;

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfiguration);

        if (pipChannel != null) {
            pipChannel.invokeMethod("pip", isInPictureInPictureMode, null);
        }

        if (isInPictureInPictureMode) {
            return;
        }

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new BooleanDispatchRunnable(this, isInPictureInPictureMode, 4), 300L);
    }

    /**
     * Completes whichever request the code belongs to. Code 4722 answers the camera and microphone
     * result; 4721 runs the waiting image save only if the first entry is granted. Other codes,
     * and codes with nothing waiting, are ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PendingResult callback;
        final Pair pending;
        final MethodCallArgs call;
        final MethodResult result;

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 4722) {
            if ((callback = pendingPermissionCallback) == null) {
                return;
            }

            // Cleared before answering, so a repeated callback cannot complete the same result
            // twice.
            pendingPermissionCallback = null;

            // An empty array means the request was interrupted, so it counts as denied.
            if (grantResults.length == 0) {
                callback.success(false);
                return;
            }

            // Every requested permission must be granted for a true result.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    callback.success(false);
                    return;
                }
            }

            callback.success(true);
            return;
        }

        if (requestCode != 4721) {
            return;
        }

        if ((pending = pendingPermissionRequest) == null) {
            return;
        }

        call = (MethodCallArgs) pending.first;
        result = (MethodResult) pending.second;
        // Cleared first so that a later shareImage can start a fresh wait.
        pendingPermissionRequest = null;

        // Only the first entry is checked, because shareImage requests a single permission.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            boolean saved = false;
            try {
                saved = saveImageToGallery(call);
            } catch (Exception e) {
            }

            if (saved) {
                result.success(true);
                return;
            }
        }
        result.success(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        inBackground = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        inBackground = true;
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        final PictureInPictureParams params;

        // From API 31 on, auto-enter is handled by the PiP params
        if (this.pipAutoEnter && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && (params = buildPipParams()) != null) {
            try {
                PictureInPictureHelper.enterPictureInPicture(this, params);
            } catch (Exception e) { }
        }
    }

    /**
     * True when the package manager knows the name and false on NameNotFoundException; other
     * exceptions reach the caller. On recent API levels the answer is subject to the platform's
     * package-visibility filtering.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageFlagsHelper.getPackageInfo(getPackageManager(), packageName, PackageFlagsHelper.defaultFlags());
            } else {
                getPackageManager().getPackageInfo(packageName, 0);
            }
            return true;
        }  catch (final PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Builds the list from the "camera" and "mic" flags, where only Boolean.TRUE counts, and keeps
     * the entries not yet granted. If none are missing it answers true at once, which includes the
     * case where neither flag is set. Otherwise it requests them with code 4722 and keeps the
     * result for onRequestPermissionsResult.
     */
    public final void requestShareePermissions(MethodCallArgs call, PendingResult callback) {
        final GrowableList requested;
        final GrowableList permissions;

        requested = new GrowableList(10);
        if (EqualityHelper.areEqual(call.argument("camera"), Boolean.TRUE))
            requested.add("android.permission.CAMERA");
        if (EqualityHelper.areEqual(call.argument("mic"), Boolean.TRUE))
            requested.add("android.permission.RECORD_AUDIO");
        permissions = ListHelper.build(requested);

        final ArrayList missing;
        final Iterator iterator;

        missing = new ArrayList();
        iterator = permissions.listIterator(0);
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (checkSelfPermission((String) next) != PackageManager.PERMISSION_GRANTED) {
                missing.add(next);
            }
        }

        if (missing.isEmpty()) {
            callback.success(Boolean.TRUE);
            return;
        }

        // A request that is still waiting is answered false first, so only the newest caller is
        // kept and no result is left hanging.
        if (pendingPermissionCallback != null) {
            pendingPermissionCallback.success(Boolean.FALSE);
        }

        pendingPermissionCallback = callback;
        requestPermissions(
            (String[]) missing.toArray(new String[0]), 4722
        );
    }

    /**
     * Returns null below API 26 or without the picture-in-picture feature. Otherwise it builds
     * params from the stored ratio, plus auto-enter from API 31, applies them to the activity and
     * returns them. It returns null if applying throws, e.g. for a ratio outside the range the
     * platform accepts.
     */
    public final PictureInPictureParams buildPipParams() {
        final PictureInPictureParams.Builder builder;
        final PictureInPictureParams params;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            return null;
        }

        builder = PictureInPictureHelper.newParamsBuilder()
            .setAspectRatio(
                new Rational(this.aspectWidth, this.aspectHeight)
            );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PictureInPictureApi31Helper.setAutoEnterEnabled(builder, this.pipAutoEnter);
        }

        params = builder.build();

        try {
            setPictureInPictureParams(params);
            return params;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Below API 29, saving into public Pictures needs WRITE_EXTERNAL_STORAGE. Without it, the call
     * and result wait under code 4721 and the save runs in onRequestPermissionsResult. Otherwise
     * it saves at once and answers with the outcome.
     */
    public final void shareImage(MethodCallArgs call, PendingResult callback) throws IOException {
        MethodResult waitingResult;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            final Pair pending;

            pending = pendingPermissionRequest;

            // An older waiting save is answered false so its caller is not left waiting when it is
            // replaced.
            if (pending != null && (waitingResult = (MethodResult) pending.second) != null) {
                waitingResult.success(Boolean.FALSE);
            }

            pendingPermissionRequest = new Pair(call, callback);
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 4721);
            return;
        }

        callback.success(saveImageToGallery(call));
    }

    /**
     * Sends the "png" bytes as a story to one of two packages, chosen by whether "app" equals
     * "instagram". It returns false when there is no image, the chosen package is missing, or the
     * second target has no "appId". The image goes through saveShareImage; the intent carries its
     * URI with a read grant, plus the app id and, for the first target, an optional link.
     */
    public final boolean shareToInstagramOrFacebook(MethodCallArgs call) throws IOException {
        final byte[] image;
        String requestedAppId;
        final String sourceLink;
        final boolean isInstagram;
        final String packageName;

        if ((image = (byte[]) call.argument("png")) == null) {
            return false;
        }

        if ((requestedAppId = (String) call.argument("appId")) == null) {
            requestedAppId = "";
        }
        sourceLink = (String) call.argument("link");

        isInstagram = EqualityHelper.areEqual(call.argument("app"), "instagram");

        if (isInstagram) {
            packageName = "com.instagram.android";
        } else {
            packageName = "com.facebook.katana";
        }

        if (!isPackageInstalled(packageName)) {
            return false;
        }
        // The second target's intent needs an application id extra, so an empty id fails before
        // any file is written.
        if (!isInstagram && requestedAppId.length() == 0) {
            return false;
        }

        final Intent intent;
        final Uri uri;

        uri = saveShareImage(image);

        intent = new Intent(
            isInstagram ? "com.instagram.share.ADD_TO_STORY" : "com.facebook.stories.ADD_TO_STORY"
        );
        intent.setPackage(packageName);
        intent.setDataAndType(uri, "image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isInstagram) {
            String sourceApplication;

            // Falls back to this package's name when no app id is given.
            if (requestedAppId.length() == 0) {
                sourceApplication = getPackageName();
            } else {
                sourceApplication = requestedAppId;
            }

            intent.putExtra("source_application", sourceApplication);
            if (sourceLink != null) {
                if (sourceLink.length() != 0) {
                    intent.putExtra("content_url", sourceLink);
                }
            }
        } else {
            intent.putExtra("com.facebook.platform.extra.APPLICATION_ID", requestedAppId);
        }
        grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends ACTION_SEND to the package findWhatsAppPackage returns, with an optional "png" image
     * and "text". An image makes the type image/png with a stream extra; otherwise the type is
     * text/plain. Returns false if no package is found or no activity handles the intent.
     */
    public final boolean shareToOtherApp(MethodCallArgs call) throws IOException {
        final String whatsappPackage;
        final byte[] image;
        final String extraText;
        final Uri imageUri;

        whatsappPackage = findWhatsAppPackage();
        if (whatsappPackage == null) {
            return false;
        }

        image = (byte[]) call.argument("png");
        extraText = (String) call.argument("text");

        if (image != null) {
            imageUri = saveShareImage(image);
        } else {
            imageUri = null;
        }

        final Intent intent;

        intent = new Intent("android.intent.action.SEND");

        intent.setPackage(whatsappPackage);
        if (imageUri != null) {
            intent.setType("image/png");

            intent.putExtra("android.intent.extra.STREAM", imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }

        if (extraText != null) {
            if (extraText.length() != 0) {
                intent.putExtra("android.intent.extra.TEXT", extraText);
            }
        }
        if (imageUri != null) {
            // The explicit grant to the named package is added on top of the read flag on the
            // intent.
            grantUriPermission(whatsappPackage, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Fixed path cache/ng_share/sampleapp-update.apk, in the directory the provider serves, so
     * installUpdate can hand it out by name. Creates the directory but not the file.
     */
    public final File getUpdateApkFile() {
        final File shareDir;

        shareDir = new File(getCacheDir(), "ng_share");
        shareDir.mkdirs();
        return new File(shareDir, "sampleapp-update.apk");
    }

    /**
     * Checks the two names in order and returns the first one installed, so the first wins when
     * both are present; returns null when neither is.
     */
    public final String findWhatsAppPackage() {
        final Iterator iterator = ListHelper.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"}).iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();

            if (isPackageInstalled((String) next)) {
                return (String) next;
            }
        }
        return null;
    }

    /**
     * Saves the "png" bytes under Pictures/SampleApp, using "name" or a millisecond-timestamp
     * default. From API 29 it goes through MediaStore; below that it writes the file directly and
     * asks the media scanner to index it. Returns false when there is no image or a step yields
     * null, and I/O errors propagate.
     */
    public final boolean saveImageToGallery(MethodCallArgs call) throws IOException {
        final byte[] image;
        String displayName;
        final Uri uri;

        if ((image = (byte[]) call.argument("png")) == null) {
            return false;
        }

        if ((displayName = (String) call.argument("name")) == null) {
            displayName = "sampleapp-" + System.currentTimeMillis() + ".png";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentValues values;
            final OutputStream outputStream;

            values = new ContentValues();

            values.put("_display_name", displayName);
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/SampleApp");
            // is_pending=1 hides the entry from other apps until the bytes are written, and it is
            // cleared afterwards.
            values.put("is_pending", 1);

            if ((uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)) == null) {
                return false;
            }

            if ((outputStream = getContentResolver().openOutputStream(uri)) == null) {
                return false;
            }
            try {
                outputStream.write(image);
            } catch (final Throwable th) {
                // Close the stream and rethrow the failure
                try {
                    throw th;
                } finally {
                    CloseableHelper.closeFinally(outputStream, th);
                }
            }

            // On success the stream is closed here; the catch above closes it only on failure.
            outputStream.close();
            values.clear();
            // Clearing values first means the update changes only is_pending, which publishes the
            // finished image.
            values.put("is_pending", 0);

            getContentResolver().update(uri, values, null, null);
            return true;

        } else {
            final File directory;
            final File file;

            // Below API 29 this writes straight to shared storage, which is why shareImage
            // requests WRITE_EXTERNAL_STORAGE on those versions.
            directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleApp");

            // An existing directory skips mkdirs, and only a failed creation returns false.
            if (!directory.exists() && !directory.mkdirs()) {
                return false;
            }
            file = new File(directory, displayName);
            FileHelper.writeBytes(file, image);
            // Scanning is asynchronous and has no callback, so true is returned before the image
            // is indexed.
            MediaScannerConnection.scanFile(
                this,
                new String[]{file.getAbsolutePath()},
                new String[]{"image/png"},
                null
            );
            return true;
        }
    }
}
