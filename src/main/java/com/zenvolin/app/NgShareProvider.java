/*
 * Serves files from the app's cache "ng_share" directory to other apps by URI, read-only. Each URI
 * is reduced to its last path segment and resolved to a canonical file that must sit directly in
 * that directory, so openFile and query use the same lookup. getType picks the MIME type from the
 * name's extension, and insert, update and delete change nothing.
 */
package com.zenvolin.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;

import unnamed.EqualityHelper;

public final class NgShareProvider extends ContentProvider {

    /**
     * Returns the file only when its canonical parent equals the canonical share directory and it
     * is a regular file; a decoded last segment of "../x" resolves outside and yields null. Also
     * returns null without a context or a segment. Checked exceptions, such as an IOException from
     * getCanonicalFile, are rethrown unchecked.
     */
    public final File resolveShareFile(Uri uri) {
        final File dir;

        try {
            final Context context;

            context = getContext();
            if (context == null) {
                return null;
            }

            dir = new File(context.getCacheDir(), "ng_share").getCanonicalFile();
            final String name;

            if ((name = uri.getLastPathSegment()) == null) {
                return null;
            }

            File file;

            file = new File(dir, name).getCanonicalFile();

            // Only serve regular files located directly in the share directory
            if (EqualityHelper.areEqual(file.getParentFile(), dir) && file.isFile()) {
                return file;
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        final File file;

        // Any mode other than exactly "r" is refused, including "w" and "rw".
        if (!mode.equals("r")) {
            throw new SecurityException("read only");
        }

        file = resolveShareFile(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }

        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public final Cursor query(
        Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder
    ) {
        final File file;
        if ((file = resolveShareFile(uri)) == null) {
            return null;
        }

        final MatrixCursor cursor;
        // Without a projection it reports display name and size; any other requested column gets
        // null.
        final String[] columns = projection != null ? projection : new String[]{"_display_name", "_size"};
        final Collection row = new ArrayList(columns.length);
        for (final String col : columns) {
            Object value;

            if (EqualityHelper.areEqual(col, "_display_name")) {
                value = file.getName();
            } else {
                value = EqualityHelper.areEqual(col, "_size") ? Long.valueOf(file.length()) : null;
            }

            row.add(
                value
            );
        }

        cursor = new MatrixCursor(columns);
        // Always a single row, describing the one resolved file.
        cursor.addRow(row.toArray(new Object[0]));
        return cursor;
    }

    @Override
    public final String getType(Uri uri) {
        final String name;

        name = uri.getLastPathSegment();
        // Names ending in .apk get the package-archive type; anything else, including a missing
        // segment, is reported as image/png.
        return (name != null ? name : "").endsWith(".apk") ? "application/vnd.android.package-archive": "image/png";
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
