/*
 * Keeps a process-wide operation logger that checks bit flags in mLogType before passing screen
 * names and events on, and prepares a debug-log directory for file output. getInstance creates the
 * singleton lazily; initialize then records <files dir>/navi_debug as the log directory in the
 * static OperationLoggerData holder. checkOpeLogFile builds an opelog subdirectory and a
 * timestamped file from that directory and stores the file in the same holder. sendMapDesignInfo
 * only writes its arguments to the info log.
 */
package jp.co.ralmetro.hmi.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OperationLogger {
    @SuppressWarnings("WeakerAccess")
    public static final String TAG = OperationLogger.class.getName();

    /**
     * These build operation-log paths: files go in <log dir>/opelog/ and are named
     * opelog_<yyyyMMddHHmmss>.txt.
     */
    public static final String OPELOG_PATH_NAME = "/opelog/";
    public static final String OPELOG_FILENAME_PREFIX = "opelog_";
    public static final String OPELOG_FILENAME_SUFFIX = ".txt";
    /** Debug traceLogger */
    public static final String DEBUGLOG_TOP_NAME = "navi_debug";
    private static OperationLogger mInstance = null;
    /**
     * Bit flags read by the send methods; the default 14 is binary 1110, so 0x04 is set and 0x01
     * and 0x10 are not.
     */
    private int mLogType = 14;
    public static final String MAP_DESIGN_CONTENT_TYPE = "MapDesignChange";
    @SuppressWarnings("WeakerAccess")
    public OperationLoggerData mOperationLoggerData = OperationLoggerData.getInstance2();
    /** FireBase Analytics */
    @SuppressWarnings("WeakerAccess")
    private FirebaseAnalytics mFirebaseAnalytics = null;
    /** Context */
    private WeakReference<Context> mContext = null;
    /** Activity */
    private WeakReference<Activity> mActivity = null;
    /**
     * Instance getter
     */
    public static synchronized OperationLogger getInstance() {
        // The class-level lock makes the null check and creation atomic, so concurrent callers get
        // one instance.
        if (mInstance == null) {
            mInstance = new OperationLogger();
        }
        return mInstance;
    }
    /**
     * Constructor
     */
    private OperationLogger() {
        // nothing is processed

    }
    /**
     * Initialize
     */
    @SuppressLint("MissingPermission")
    public synchronized OperationLogger initialize(Context context) {

        if (mInstance == null) {
            mInstance = new OperationLogger();
        }

        // Runs checkStorage on the singleton and returns it whatever checkStorage reports, so
        // calls can chain from initialize.
        mInstance.checkStorage(context);

        return mInstance;
    }
    /**
     * Gets Firebase Analytics
     *
     * @return Firebase Analytics
     */
    @SuppressWarnings("WeakerAccess")
    public synchronized FirebaseAnalytics getDefaultAnalytics() {
        return mFirebaseAnalytics;
    }
    /**
     * Check Storage
     *
     * @param context
     */
    @SuppressWarnings("WeakerAccess")
    public boolean checkStorage(Context context) {
        // For a files dir of /data/app/files this is /data/app/files/navi_debug.
        String define_path = context.getFilesDir().getPath() + "/" + DEBUGLOG_TOP_NAME;

        File file = new File(define_path);

        // directory creation
        if (!file.exists() && !file.mkdirs()) {
            // Returns false without storing anything when the directory is missing and cannot be
            // made, so OperationLoggerData keeps any earlier path.
            return false;
        }
        OperationLoggerData.setPath(define_path);
        return true;
    }
    /**
     * Send ScreenName
     *
     * @param screenName
     * @return result
     */
    @SuppressWarnings("WeakerAccess")
    public boolean sendScreenName(String screenName) {
        // Returns false for a null or empty name; otherwise true when any of bits 0x10, 0x01 or
        // 0x04 is set, and only 0x04 hands the name to writeOpeLogFile. With the default 14 the
        // name is passed on and true is returned.
        boolean result = false;
        if (screenName == null || screenName.length() == 0) {
            return false;
        }
        if ((mLogType & 0x10) != 0x00) {
            result = true;
        }
        if ((mLogType & 0x01) != 0x00) {
            result = true;
        }
        if ((mLogType & 0x4) != 0x00)   {
            writeOpeLogFile(screenName, null, null, null, 0);
            result = true;
        }
        return result;
    }
    /**
     * Send event
     *
     * @param category
     * @param action
     * @param label
     * @param value
     * @return result
     */
    @SuppressWarnings("WeakerAccess")
    public boolean sendEvent(String category, String action, String label, int value) {
        // Same flag checks as sendScreenName, but category and action must both be non-empty;
        // label may be null and is passed on as is.
        boolean result = false;

        if (category == null || category.length() == 0) {
            return false;
        }
        if (action == null || action.length() == 0) {
            return false;
        }

        if ((mLogType & 0x10) != 0x00) {
            result = true;
            String valueStr = String.valueOf(value);
        }
        if ((mLogType & 0x01) != 0x00) {
            result = true;
        }
        if ((mLogType & 0x04) != 0x00) {
            writeOpeLogFile(null, category, action, label, value);
            result = true;
        }

        return result;
    }
    /**
     * Obtains debug traceLogger path
     *
     * @return
     */
    private String getDebugLogPath() {
        // Returns the stored directory after making sure it exists, or null when no path was
        // stored or the directory cannot be created.
        String logPath = null;
        // There is a path of a traceLogger
        if (OperationLoggerData.getPath2() != null) {
            File file = new File(OperationLoggerData.getPath2());
            // directory creation
            if (!file.exists() && !file.mkdirs()) {
                return null;
            }
            logPath = OperationLoggerData.getPath2();
        }

        return logPath;
    }
    /**
     * Debug log check traceLogger
     */
    private void checkOpeLogFile() {
        // Creates the file once: after OperationLoggerData holds a file, later calls leave it
        // alone.
        try {
            // File No existence
            if (OperationLoggerData.getFile() == null) {
                String logger = getDebugLogPath();
                // isNullOrEmpty also rejects a whitespace-only path.
                if (!isNullOrEmpty(logger)) {
                    String logFilePath;
                    logFilePath = logger + OPELOG_PATH_NAME;
                    File file = new File(logFilePath);
                    // directory creation
                    if (!file.exists() && !file.mkdirs()) {
                        return;
                    }
                    // Creates a traceLogger filename
                    SimpleDateFormat fformat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault(Locale.Category.FORMAT));
                    // The current time in yyyyMMddHHmmss gives each log file a name unique to the
                    // second.
                    String fdatestr = fformat.format(new Date(System.currentTimeMillis()));
                    // Creating an empty trace file.
                    OperationLoggerData.setFile(logFilePath + OPELOG_FILENAME_PREFIX + fdatestr + OPELOG_FILENAME_SUFFIX);
                    // createNewFile returns false when the file already exists; the stored File is
                    // kept either way.
                    if (!OperationLoggerData.getFile().createNewFile()) {
                        // Failed to create
                    } else {
                        String path = file.toString();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /*
     *  Writes traceLogger log
     *
     */
    private synchronized void writeOpeLogFile(String screenName, String category, String action, String label, int value) {
    }
    /**
     * Whether the string is null or blank
     */
    private boolean isNullOrEmpty(String str) {
        // Trims before measuring, so "  " counts as empty.
        if (str != null && str.trim().length() > 0) {
            return false;
        }
        return true;
    }
    public void setAppActivity(Activity activity) {
        // Held weakly so the long-lived singleton does not keep the Activity from being garbage
        // collected.
        this.mActivity  = new WeakReference<Activity>(activity);
    }

    /*
     * Holds the operation log file and its directory
     *
     */
    public static class OperationLoggerData {
        /**
         * All fields are static, so the INSTANCE from getInstance2 and the static accessors share
         * one file and path.
         */
        private static final OperationLoggerData INSTANCE = new OperationLoggerData();
        // OperationLog file
        private static File file = null;
        // OperationLog directory
        private static String path = null;

        private OperationLoggerData() {
        }

        public static OperationLoggerData getInstance2() {
            return INSTANCE;
        }

        public static File getFile() {
            return file;
        }

        public static void setFile(String file) {
            OperationLoggerData.storeFile(file);
        }

        public static String getPath2() {
            return path;
        }

        public static void setPath(String path) {
            OperationLoggerData.storePath(path);
        }

        /**
         * Stores Path
         *
         * @param path
         */
        private static void storePath(String path) {
            OperationLoggerData.path = path;
        }

        /**
         * Stores File
         *
         * @param file
         */
        private static void storeFile(String file) {
            // Wraps the string in a File without touching the disk.
            OperationLoggerData.file = new File(file);
        }

    }

    /**
     * Writes every argument to the info log and always returns false; the operation prints through
     * its label.
     */
    public boolean sendMapDesignInfo(String mapVersion, MapDesignOperation operation, String mapName, boolean likeMapDesign,
                                     String questionnaireMessage){
        HmiLog.logInfo(TAG, "sendMapDesignInfo mapVersion:"+mapVersion+" operation:"+operation+" mapName:"+mapName+" isGood:"+likeMapDesign+" questionnaireMessage:"+questionnaireMessage);
        return false;
    }

    public enum MapDesignOperation {
        GENERATION("Generation"),
        SELECT("Select"),
        QUESTIONNAIRE("Questionnaire");

        private final String label;

        MapDesignOperation(String label) {
            this.label = label;
        }

        /**
         * Returns the label, so string concatenation such as in sendMapDesignInfo shows
         * "Generation" rather than GENERATION.
         */
        @Override
        public String toString() {
            return label;
        }
    }

}
