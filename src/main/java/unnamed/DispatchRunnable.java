package unnamed;

import com.zenvolin.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DeliveryTarget target;
    public final DeliveryItem argument;
    // The owner and value of the kinds made as (kind, owner[, value]), such as 22, the update
    // download of MainActivity.
    public final Object owner;
    public final Object value;

    public DispatchRunnable(DeliveryTarget target, DeliveryItem argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.owner = null;
        this.value = null;
    }

    public DispatchRunnable(int kind, Object owner) {
        this(kind, owner, null);
    }

    public DispatchRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.target = null;
        this.argument = null;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.owner != null) {
            runForOwner();
            return;
        }
        // Kind 0 calls deliverPrimary and kind 1 calls deliverSecondary. Any other value calls
        // deliverFallback, so each run makes exactly one delivery.
        switch (this.kind) {
            case 0:
                this.target.deliverPrimary(this.argument);
                return;
            case 1:
                this.target.deliverSecondary(this.argument);
                return;
            default:
                this.target.deliverFallback(this.argument);
                return;
        }
    }

    private void runForOwner() {
        // Kind 22 is the update download that MainActivity.handleDeepLink starts.
        if (this.kind == 22) {
            downloadUpdate((MainActivity) this.owner, (String) this.value);
        }
    }

    /**
     * Fetches the URL into the activity's update APK file, counting the bytes as they arrive. The
     * status ends as "done", or as "failed" with the partial file removed, also when the body ends
     * before the length that the response announced.
     */
    private static void downloadUpdate(MainActivity activity, String url) {
        final File file = activity.getUpdateApkFile();
        try {
            final URLConnection connection = new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                activity.totalBytes = connection.getContentLengthLong();
                final byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    activity.downloadedBytes += count;
                }
                if (activity.totalBytes != -1 && activity.downloadedBytes < activity.totalBytes) {
                    throw new IOException("body ended before its announced length");
                }
            }
            activity.status = "done";
        } catch (IOException e) {
            file.delete();
            activity.status = "failed";
        }
    }
}
