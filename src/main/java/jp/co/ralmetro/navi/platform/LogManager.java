package jp.co.ralmetro.navi.platform;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * The navigation part's own log files. NaviComponents points logDir at "<debug log path>/NaviSDK_log"
 * on start-up and sets the output state (NaviComponents.setLogStatus); while output is on, log and
 * output append time-stamped lines to the current file, which is opened on first use. Files older
 * than the keeping period are removed by NaviComponents through collectLogFiles.
 */
public final class LogManager {
    /** Guards the current file: writers and the deletion of the file being written. */
    public static final Object lock = new Object();

    /** Application context, null until NaviComponents has started. */
    public static Context context;

    /** Folder that holds the log files. */
    public static String logDir;

    /** Path of the file being written, or null when none is open. */
    public static String currentEntry;

    public static LogState logState = LogState.LOGSTATE_NONE;

    /** True while logState lets lines out (NaviComponents.setLogStatus). */
    public static boolean outputEnabled;

    /** Set when logState changed; the next line written records the new state first. */
    public static boolean statusChanged;

    /** The battery receiver registered while logging, or null. */
    public static BatteryInfoReceiver batteryReceiver;

    private static final String FILE_PREFIX = "NaviSDK_";
    private static final String FILE_SUFFIX = ".log";

    private LogManager() {
    }

    /**
     * Formats the message with String.format and writes it as an information line, when output is on.
     */
    public static void log(String format, Object... args) {
        if (outputEnabled) {
            output("[ INFO ]", format, args);
        }
    }

    /**
     * Writes one line "time level message" to the current log file, opening one if none is open.
     * Lines are dropped while no log folder is set or the file can't be written.
     */
    public static void output(String level, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        synchronized (lock) {
            if (currentEntry == null) {
                openLogFile();
            }
            if (currentEntry == null) {
                return;
            }
            String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US).format(new Date());
            try (PrintWriter writer = new PrintWriter(new FileWriter(currentEntry, true))) {
                if (statusChanged) {
                    statusChanged = false;
                    writer.println(time + " [ INFO ] logState=" + logState);
                }
                writer.println(time + " " + level + " " + message);
            } catch (IOException e) {
                currentEntry = null;
            }
        }
    }

    /**
     * Starts a new log file named after the current time in logDir and makes it the current one.
     * Leaves currentEntry null when no folder is set or the file can't be made.
     */
    public static void openLogFile() {
        synchronized (lock) {
            if (logDir == null) {
                return;
            }
            File dir = new File(logDir);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            String name = FILE_PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + FILE_SUFFIX;
            File file = new File(dir, name);
            try {
                if (file.exists() || file.createNewFile()) {
                    currentEntry = file.getPath();
                }
            } catch (IOException e) {
                currentEntry = null;
            }
        }
    }

    /**
     * Lists the log files in logDir into list (when not null), oldest first when sortByDate is set.
     *
     * @return the number of log files found
     */
    public static long collectLogFiles(ArrayList<LogFileEntry> list, boolean sortByDate) {
        if (logDir == null) {
            return 0L;
        }
        File[] files = new File(logDir).listFiles();
        if (files == null) {
            return 0L;
        }
        ArrayList<LogFileEntry> found = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith(FILE_PREFIX) && file.getName().endsWith(FILE_SUFFIX)) {
                found.add(new LogFileEntry(file.getPath(), new Date(file.lastModified())));
            }
        }
        if (sortByDate) {
            Collections.sort(found, (a, b) -> a.date.compareTo(b.date));
        }
        if (list != null) {
            list.addAll(found);
        }
        return found.size();
    }
}
