/*
 * Looks up a database cursor for a given content URI.
 */
package app.image.loader;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorSource {
  Cursor query(Uri uri);
}
