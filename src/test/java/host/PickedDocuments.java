package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for the phone's documents provider, which the system's picker (OPEN_DOCUMENT) hands the app a
 * document of: a file of this machine that the user picks becomes a content Uri of this provider
 * ({@link #pick(File)}), whose type follows the file's name (image/png, image/jpeg) and whose content is the file.
 */
public final class PickedDocuments extends ContentProvider {
    /** The authority of the phone's local storage documents. */
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    private static final Map<String, File> picked = new ConcurrentHashMap<>();
    private static Object installedFor;

    /** The content Uri the picker hands the app for [file] (the provider registered with the app once). */
    public static Uri pick(File file) {
        if (installedFor != org.robolectric.RuntimeEnvironment.getApplication()) {
            // Once for each application (each test has its own).
            Robolectric.setupContentProvider(PickedDocuments.class, AUTHORITY);
            installedFor = org.robolectric.RuntimeEnvironment.getApplication();
        }
        String id = "primary:" + file.getName();
        picked.put(id, file);
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("document").appendPath(id).build();
        // The document's content, as the app's content resolver reads it (openInputStream).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> {
                    try {
                        return new java.io.FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
        return uri;
    }

    private static File file(Uri uri) throws FileNotFoundException {
        File file = picked.get(uri.getLastPathSegment());
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String name = String.valueOf(uri.getLastPathSegment()).toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        File file = picked.get(uri.getLastPathSegment());
        if (file != null) {
            cursor.addRow(new Object[]{file.getName(), file.length()});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
