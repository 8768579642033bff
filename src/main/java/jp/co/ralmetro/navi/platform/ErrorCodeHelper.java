package jp.co.ralmetro.navi.platform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Base of the binary debug log writers: appends records to the file that the subclass names, and
 * turns what a record is about into the record's numeric code. An exception's code is its hex
 * error code (0x1000..0x1FFF, as DebugLogWriter.toErrorThrowable gives it); any other value's code
 * is its hash code, or 0 for null.
 */
abstract class ErrorCodeHelper {

    /** Guards the shared file name and counters of the writers. */
    protected static final Object lock = new Object();

    public abstract String getLogPath();

    public abstract String getLogFileName();

    public abstract int isDebugEnabled();

    /** Appends one record to getLogPath()/getLogFileName(); does nothing without a path. */
    protected final void writeLog(byte[] record) {
        String path = getLogPath();
        if (path == null || record == null) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        synchronized (lock) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, getLogFileName()), true)) {
                out.write(record);
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /** The current time in the given pattern. */
    protected static String formatDate(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date());
    }

    static long toCode(Object value) {
        if (value instanceof Exception) {
            return toErrorCode((Exception) value);
        }
        return Objects.hashCode(value);
    }

    static long toErrorCode(Throwable e) {
        if (!(e instanceof Exception)) {
            return Objects.hashCode(e);
        }
        return Long.parseLong(DebugLogWriter.toErrorThrowable((Exception) e, "1802").getMessage(), 16);
    }

    static long getErrorCode(Throwable e) {
        return toErrorCode(e);
    }
}
