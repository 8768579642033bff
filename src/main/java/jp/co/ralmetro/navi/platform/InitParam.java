package jp.co.ralmetro.navi.platform;

import app.memory.FilePathBuilder;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Singleton that reports startup modes (data reset, cache clear) and records the APL module
 * version once boot has completed.
 */
class InitParam {
    // Constants
    private final static int SPAL_IF_START_DATA_RESET_NONE = 0x00;
    private final static int SPAL_IF_START_DATA_RESET_PROGUPDATE = 0x01;

    private final static int SPAL_IF_START_CACHE_CLEAR_NONE = 0x00;
    private final static int SPAL_IF_START_CACHE_CLEAR_ALL = 0x01;

    // Variables
    private final static InitParam mInstance = new InitParam();
    /**
     * Guards against binding the native side more than once for this instance.
     */
    private boolean mJniInitialized = false;
    private Context mContext;

    // Tag
    private final static String TAG = "InitParam";
    private final static String APL_MODULE_VERSION_FILENAME = "APLModuleVersion";

    /**
     * @fn getInstance()
     * @brief
     *      Get instance
     * @return
     *      Class instance
     */
    public static InitParam getInstance() {
        // The instance is built when the class is initialized, so setNativeInstance() runs then.
        // The native library must already be loaded by that point, or creating mInstance fails
        // with UnsatisfiedLinkError.
        return mInstance;
    }

    /**
     * @fn InitParam()
     * @brief
     *      Constructor
     * @param none
     * @return none
     */
    private InitParam() {
        initialize();
    }

    /**
     * @fn initialize()
     * @brief
     *      Call native constructor
     * @param none
     * @return none
     */
    private void initialize() {
        if (!mJniInitialized) {
            setNativeInstance();
            mJniInitialized = true;
        }
    }

    /**
     * @fn setNativeInstance()
     * @brief
     *      Native constructor
     * @param none
     * @return none
     */
    public native void setNativeInstance();


    /**
     * @fn setContext()
     * @brief
     *      Set context
     * @param context application context
     * @return none
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * @fn GetInitParam_dataResetMode()
     * @brief
     *      Get data reset mode
     * @param none
     * @return data reset mode
     */
    public int GetInitParam_dataResetMode() {
        // check APL module version
        if (checkAplModuleVersion(false)) {
            return SPAL_IF_START_DATA_RESET_PROGUPDATE;
        }

        return SPAL_IF_START_DATA_RESET_NONE;
    }

    /**
     * @fn GetInitParam_cacheClearMode()
     * @brief
     *      Get cache clear mode
     * @param none
     * @return cache clear mode
     */
    public int GetInitParam_cacheClearMode() {
        if (checkBackupFileDeleteFlag()) {
            return SPAL_IF_START_CACHE_CLEAR_ALL;
        }

        return SPAL_IF_START_CACHE_CLEAR_NONE;
    }

    /**
     * @fn notifyBootComplete()
     * @brief
     *      Boot completed
     * @param none
     * @return none
     */
    public void notifyBootComplete() {
        // Order: the delete flag is cleared first and the new version is recorded last. Until that
        // last step, GetInitParam_dataResetMode() still reports PROGUPDATE.
        if (checkBackupFileDeleteFlag()) {
            setBackupFileDeleteFlag(false);
        }
        // create backup directory
        StorageManager.getInstance().createDirectoryIfBackupDir(StorageManager.getInstance().getInternalPath());
        checkAplModuleVersion(true);
    }

    /**
     * @fn getVersion()
     * @brief
     *      Get version from native
     * @param none
     * @return version of platform
     */
    public static native String getVersion();

    /**
     * @fn checkBackupFileDeleteFlag()
     * @brief
     *      Check backup file delete flag
     * @param none
     * @return always false
     */
    private boolean checkBackupFileDeleteFlag() {
        // the debug setting is read but not applied
        boolean flag = InternalPlatformDebugDiagFragment.backupFileDelete;
        return false;
    }

    /**
     * @fn setBackupFileDeleteFlag()
     * @brief
     *      Set backup file delete flag (the value is not stored)
     * @param flag true/false
     * @return none
     */
    private void setBackupFileDeleteFlag(boolean flag) {
        boolean current = InternalPlatformDebugDiagFragment.backupFileDelete;
    }

    /**
     * @fn checkAplModuleVersion()
     * @brief
     *      Check APL module version
     *      This method does following
     *          1. Check APL module version info file
     *          2. Compare saved version and APL module version
     *          3. Create APL module version info file (if needed)
     *          4. Update APL module version info file
     * @param create true: create file(if file not exist), (if version is different, update version)
     *               false: do nothing
     * @return true: APL module version is different
     *         false: No APL module version change
     */
    private boolean checkAplModuleVersion(boolean create) {
        boolean isDataReset = false;

        String version = getVersion();
        if (version == null) {
            return isDataReset;
        }

        // get version file path
        File file = new File(FilePathBuilder.build(new StringBuilder(), StorageManager.getInstance().getInternalPath(),
                "/", APL_MODULE_VERSION_FILENAME));

        // check APL module version
        if (!file.exists()) { // not exist
            isDataReset = true;

            if (create) {
                // create version info file
                PrintStream os = null;
                try {
                    // Append mode only matters when the file exists. In this branch it does not,
                    // so the file ends up holding exactly one line.
                    os = new PrintStream(new FileOutputStream(file.getPath(), true), false, "UTF-8");
                    os.printf("%s", version);
                    // println adds the line separator that readLine() strips again. Writing "1.2"
                    // gives a saved first line of "1.2", which equals the next version check.
                    os.println();
                    os.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (os != null) os.close();
                }
            }
        } else { // exist
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(file.getPath()), StandardCharsets.UTF_8));
                // Only the first line is compared. An empty file gives null here, which never
                // equals a non-null version, so it counts as a change.
                String savedVersion = reader.readLine();
                if (!version.equals(savedVersion)) {
                    if (create) {
                        // update version info file
                        PrintStream os = null;
                        try {
                            // No append flag, so the old contents are truncated and replaced by
                            // the current version.
                            os = new PrintStream(new FileOutputStream(file.getPath()), false, "UTF-8");
                            os.printf("%s", version);
                            os.println();
                            os.flush();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (os != null) os.close();
                        }
                    }
                    // Reported as changed even if the rewrite above failed. A read failure before
                    // this line leaves the result false.
                    isDataReset = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return isDataReset;
    }
}
