/*
 * Six per-session files a native session bridge exposes; a getter may return null, as the no-op
 * set shows.
 */
package crashlytics.nativesession;

import java.io.File;

public interface SessionFiles {
    File getBeginSessionFile();

    File getCustomLogFile();

    File getKeysFile();

    File getMetadataFile();

    File getMinidumpFile();

    File getUserFile();
}
