/*
 * Sets up the app's private storage folders, unpacks bundled zip assets when their checksum has
 * changed, and passes the resulting paths to native code. The one shared instance keeps the folder
 * paths in fields that checkStorage fills in, and the getters return null until then. The map and
 * design extractors each read a one-line checksum asset, compare it with a value saved in the
 * default SharedPreferences, and call extract_assets_zip, which reports failure through
 * mZipExtractFailed. The log path getters recreate the debug folder if it is missing and build
 * file names from the current date or time.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.co.ralmetro.navi.R;

/**
 * All state lives in the single instance from getInstance; the path fields stay null until
 * checkStorage sets them.
 */
class StorageManager {
    /**
     * 定数
     */
    private static final String TAG = "StorageManager";

    /**
     * Top-level folder names placed under context.getFilesDir(); getDebugLogCopyFromPath spells
     * out the same "navi_debug" name literally.
     */
    public static final String DEBUGLOG_TOP_NAME = "navi_debug";
    private static final String NAVIDATA_TOP_NAME = "navi_data";
    private static final String TMP_TOP_NAME = "navi_tmp";
    /**
     * Also the fixed prefix of the map asset names built in extract_map_main.
     */
    private static final String DB_TOP_NAME = "maps";

    /**
     * Battery log names are "Battery_" + a 14-digit yyyyMMddHHmmss stamp + ".csv", so each second
     * gives a new name.
     */
    private static final String BATTERY_LOG_WRITE_START = "Battery_";
    private static final String BATTERY_LOG_WRITE_END = ".csv";
    /**
     * Location log names are "Location_" + an 8-digit yyyymmdd day + ".csv"; fixed width and zero
     * padding make name order match day order.
     */
    private static final String LOCATION_LOG_WRITE_START = "Location_";
    private static final String LOCATION_LOG_WRITE_END = ".csv";

    /**
     * When this fixed-name file is present, getLocationLogPath returns it in preference to any
     * dated file.
     */
    private static final String LOCATION_LOG_NAME = "LocationLog.csv";
    private static final String PLATFORM_DEBUG_SETTINGS_NAME = "PlatformDebugSettings.json";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final StorageManager sInstance = new StorageManager();
    /**
     * private変数
     */
    private String mDebugLogDirPath = null;
    private String mInternalDirPath = null;
    /**
     * Set by createDirectoryIfTmpDir before that folder is emptied.
     */
    private String mTmpDirPath = null;
    private String mMemLogDirPath = null;
    /**
     * Assigned only at the end of a checkStorage run that gets past every early return.
     */
    private String mPlatformDbgSettingPathName = null;
    private PlatformConstants mLogManager;
    /**
     * Reset at the start of each extract_assets_zip call and read by callers right after it
     * returns.
     */
    private boolean mZipExtractFailed = false;

    // Constructor
    private StorageManager() { }

    public static StorageManager getInstance() {
        return sInstance;
    }

    /**
     * Makes <files>/maps with a single mkdir when absent and returns null only if that fails;
     * otherwise returns "<files>/maps" plus the area suffix, e.g. "/JP" gives ".../files/maps/JP".
     * The area subfolder itself is not created here.
     */
    private String createDBpath(Context context) {
        String internalDirPath = context.getFilesDir().getPath();

        String dbRequestDirPath  = JoinPath(internalDirPath, "/", DB_TOP_NAME);
        File dbRequestDir = new File(dbRequestDirPath);
        if (!dbRequestDir.exists()){
            boolean result = dbRequestDir.mkdir();
            if (!result) {
                return null;
            }
        }
        StringBuilder builder = dbRequestDirPath(internalDirPath, "/", DB_TOP_NAME);
        builder.append(getAreaType());

        return builder.toString();
    }

    public native static int getNativeCntType();
    public native static void jb1(String dbPath);
    public native static void setLogDispFlg(boolean val);

    /**
     * Only these four single-bit codes map to a folder suffix, e.g. 0x04 gives "/NA"; any other
     * value, including 0 or a mix such as 0x03, gives null, which checkStorage treats as failure.
     */
    private String getAreaType() {
        String areaDir = null;
        switch(getNativeCntType()){
            case 0x08:
                areaDir = "/ME";
                break;
            case 0x04:
                areaDir = "/NA";
                break;
            case 0x02:
                areaDir = "/SEA";
                break;
            case 0x01:
                areaDir = "/JP";
                break;
            default:
                areaDir = null;
                break;
        }
        return areaDir;
    }

    /**
     * Single-level mkdir whose result is ignored, so the parent must already exist; a BACKUPS
     * child is then made inside it.
     */
    private void createDirectoryIfNeeded(String path, Context context) {
        File navi_data_dir = new File(path);
        if (!navi_data_dir.exists()) {
            navi_data_dir.mkdir();
        }
        createDirectoryIfBackupDir(path);
    }

    /**
     * Makes one folder level when absent and ignores the result.
     */
    private void createDirectoryIfSpallogDir(String path) {
        File unexpected_dir = new File(path);
        if (!unexpected_dir.exists()) {
            unexpected_dir.mkdir();
        }
    }

    /**
     * Appends "/BACKUPS" directly to path, so path must not end with a separator; mkdir creates no
     * missing parents.
     */
    public void createDirectoryIfBackupDir(String path) {
        String backup_path = joinPathMap(path, "/BACKUPS");
        File backup_dir = new File(backup_path);
        if (!backup_dir.exists()) {
            backup_dir.mkdir();
        }
    }

    /**
     * The path is recorded first, so getTmpPath knows it even if the removal or mkdir below fails.
     */
    private void createDirectoryIfTmpDir(String path) {
        mTmpDirPath = path;
        File tmp_dir = new File(path);

        try {
            // waitFor blocks until the shell removal ends, so the exists check below sees an empty
            // tmp folder gone and recreates it; any exception is only printed and setup continues.
            Runtime.getRuntime().exec("rm -R " + path).waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!tmp_dir.exists()) {
            tmp_dir.mkdir();
        }
    }
    /**
     * Unlike the tmp folder, existing contents here are kept across starts.
     */
    private void createDirectoryIfMemDir(String directory) {
        mMemLogDirPath = directory;
        File mem_dir = new File(directory);

        if (!mem_dir.exists()) {
            mem_dir.mkdir();
        }
    }

    /**
     * Extracts every entry of the zip asset under pathname. The entry name is split into parent
     * and file name and rejoined under pathname, so entry "a/b.txt" with pathname P is written to
     * "P/a/b.txt". IO errors end the loop and set mZipExtractFailed, and files written before the
     * error stay on disk.
     */
    private void extract_assets_zip(String pathname, String filename, Context context) {
        ZipInputStream zipis = null;
        OutputStream os = null;
        mZipExtractFailed = false;

        try {
            zipis = new ZipInputStream(context.getAssets().open(filename));

            while (true) {
                ZipEntry zipEntry = zipis.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                File tmpFile = new File(zipEntry.getName());
                String path;
                if (tmpFile.getParentFile() != null) {
                    path = pathname + "/" + tmpFile.getParentFile().toString() + "/" + tmpFile.getName();
                } else {
                    path = pathname + "/" + tmpFile.getName();
                }
                File outFile = new File(path);
                // Directory entries get a single-level mkdir, while file entries create every
                // missing parent, so archives without explicit directory entries still unpack.
                if (zipEntry.isDirectory()) {
                    outFile.mkdir();
                } else {
                    File parentDirs = outFile.getParentFile();

                    // 親フォルダ作成
                    if (!parentDirs.exists()) {
                        parentDirs.mkdirs();
                    }

                    // ファイル作成
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path));
                    // Kept in os so the finally block can close the output if reading or writing
                    // throws partway through an entry.
                    os = bos;

                    int readBytes;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not the whole archive, so
                    // the outer loop moves on to the next entry.
                    while ((readBytes = zipis.read(buffer)) != -1) {
                        bos.write(buffer, 0, readBytes);
                    }

                    zipis.closeEntry();
                    bos.close();

                    boolean result = outFile.exists();
                    String strResult = outFile.toString();
                }
            }
        } catch (FileNotFoundException e) {
            // A missing asset or an output file that cannot be opened both land here, stopping
            // extraction of later entries.
            mZipExtractFailed = true;
        } catch (IOException e) {
            mZipExtractFailed = true;
        } finally {
            if (os != null) { try { os.close(); } catch (IOException ex) { ex.printStackTrace(); } }
            if (zipis != null) { try { zipis.close(); } catch (IOException ex) { ex.printStackTrace(); } }
        }
    }

    /**
     * Asset names come from the area suffix: "/JP" becomes "_JP", giving "maps_JP.md5" and
     * "maps_JP.zip". The zip is unpacked into internalDirPath.
     */
    private void extract_map_main(String internalDirPath, String filename, Context context){
        BufferedReader in = null;
        InputStream is = null;
        String mapsFilePath  = "maps" + filename.replaceAll("/", "_") + ".zip";
        String mapsMd5FilePath  = "maps" + filename.replaceAll("/", "_") + ".md5";
        String data = "";
        try {
            is = context.getAssets().open(mapsMd5FilePath);
            in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String tmp;
            // Only the last line read is kept as the checksum, so a one-line file yields that
            // line.
            while ((tmp = in.readLine()) != null) {
                data = tmp;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch ( Exception e) {
            data = "";
        }finally{
            if(is != null) { try { is.close(); } catch(IOException e) { e.printStackTrace(); }}
            if(in != null) { try { in.close(); } catch(IOException e) { e.printStackTrace(); }}
        }

        try {
            if(!data.isEmpty()) {

                SharedPreferences preferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

                // The stored value defaults to "", so the first run with a non-empty checksum
                // always extracts; a matching checksum skips extraction even if the files were
                // removed.
                if (!data.equals(preferences.getString(context.getString(R.string.pref_key_maps_md5), ""))) {
                    // Existing files are overwritten in place; nothing under internalDirPath is
                    // deleted first.
                    extract_assets_zip(internalDirPath, mapsFilePath, context);
                    SharedPreferences.Editor editor = preferences.edit();
                    String edit = preferences.getString(context.getString(R.string.pref_key_maps_md5), "");
                    // The checksum is stored only after extract_assets_zip returns without an IO
                    // error. If this call is skipped, every start re-extracts.
                    if (!mZipExtractFailed) {
                        editor.putString(context.getString(R.string.pref_key_maps_md5), data);
                        editor.apply();
                    }
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch ( Exception e) {
        }finally{
            if(is != null) { try { is.close(); } catch(IOException e) { e.printStackTrace(); }}
            if(in != null) { try { in.close(); } catch(IOException e) { e.printStackTrace(); }}
        }
    }

    /**
     * Follows the map routine with fixed asset names "sdk_design.md5" and "sdk_design.zip", but it
     * also re-extracts when the checksum matches and the <internalDirPath>/sdk_design folder is
     * missing, and it deletes that folder before unpacking.
     */
    private void extract_design_main(String internalDirPath, Context context){
        BufferedReader in = null;
        InputStream is = null;
        String sdkDesignFilePath  = "sdk_design.md5";
        String data = "";
        try {
            is = context.getAssets().open(sdkDesignFilePath);
            in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String tmp;
            while ((tmp = in.readLine()) != null) {
                data = tmp;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch ( Exception e) {
            data = "";
        }finally{
            if(is != null) { try { is.close(); } catch(IOException e) { e.printStackTrace(); }}
            if(in != null) { try { in.close(); } catch(IOException e) { e.printStackTrace(); }}
        }

        try {
            if(!data.isEmpty()) {
                SharedPreferences preferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

                boolean needZipExtract = false;

                // A changed checksum forces extraction; with an unchanged one, only a missing
                // sdk_design folder does.
                if (!data.equals(preferences.getString(context.getString(R.string.pref_key_sdk_design_md5), ""))) {
                    needZipExtract = true;
                } else {
                    File file = new File(internalDirPath + "/sdk_design");
                    if (!file.exists()) {
                        // フォルダが存在しない場合
                        needZipExtract = true;
                    }
                }

                if (true == needZipExtract) {
                    try {
                        // ファイル全削除
                        recursiveDeleteFile(internalDirPath + "/sdk_design");
                    } catch (Exception e) {
                    }

                    try {
                        // ファイル展開
                        extract_assets_zip(internalDirPath, "sdk_design.zip", context);

                        // MD5保存
                        SharedPreferences.Editor editor = preferences.edit();
                        String edit = preferences.getString(context.getString(R.string.pref_key_sdk_design_md5), "");
                        // The new checksum is saved only when the unpack reported no IO error, so
                        // a failed run retries on the next start.
                        if (!mZipExtractFailed) {
                            editor.putString(context.getString(R.string.pref_key_sdk_design_md5), data);
                            editor.apply();
                        }
                    } catch (RuntimeException e) {
                        throw e;
                    } catch ( Exception e) {
                    }
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch ( Exception e) {
        }finally{
            if(is != null) { try { is.close(); } catch(IOException e) { e.printStackTrace(); }}
            if(in != null) { try { in.close(); } catch(IOException e) { e.printStackTrace(); }}
        }
    }

    public native static void jb2(String path);
    public native static void jb4(String path);
    public native static void jb3(String path);

    /**
     * Only builds the string; no folder is created or checked.
     */
    public String getDebugLogCopyFromPath(Context context) {
        String path = context.getFilesDir().getPath() + "/navi_debug";
        return path;
    }

    public String getDebugLogCopyToPath(Context context) {
        String path = context.getExternalFilesDir(null).toString();
        return path;
    }

    /**
     * Returns true only when the area code is known, the area debug folder exists or can be made,
     * and the DB path is non-null. The data, tmp and mem folders are set up first, so their paths
     * are cached even when this returns false.
     */
    public boolean checkStorage(Context context) {

        String internalDirPath = context.getFilesDir().getPath() + "/" + NAVIDATA_TOP_NAME;
        String internalDBPath = context.getFilesDir().getPath();
        String navi_tmp_path = context.getFilesDir().getPath() + "/" + TMP_TOP_NAME;
        String navi_debug_path = context.getFilesDir().getPath() + "/" + DEBUGLOG_TOP_NAME;


        // FLASHにディレクトリ作成
        createDirectoryIfNeeded(internalDirPath, context);
        mInternalDirPath = internalDirPath;

        // 一時ファイル格納先ディレクトリ作成
        createDirectoryIfTmpDir(navi_tmp_path);


        // デバックログ出力ディレクトリ作成
        createDirectoryIfMemDir(navi_debug_path);

        //エリア種別決められているかチェックする
        String areaPath = getAreaType();
        // An unknown area returns before any extraction or native path setup.
        if(areaPath == null){
            return false;
        }

        // DB 配置/展開　完了チェック
        String dbRequestDirPath  = "";
        String dbPath  = "";
        if (new File(internalDBPath).exists()) {
            // The map zip is later unpacked into this <files>/maps folder, not into the area
            // subfolder that dbPath names.
            dbRequestDirPath = JoinPath(internalDBPath, "/", DB_TOP_NAME);
            dbPath = createDBpath(context);

            // デバックログ出力ディレクトリ作成
            mDebugLogDirPath = joinPathMap(navi_debug_path, areaPath);

            File debugLogDir = new File(mDebugLogDirPath);
            if(!debugLogDir.exists()){
                boolean result = debugLogDir.mkdirs();
                if (!result) {
                    return false;
                }
            }
            jb3(mDebugLogDirPath);
        }

        // dbPath is null only when createDBpath could not create the maps folder.
        if(dbPath != null){
            // Both unpack steps run before jb1 receives the DB path, so its files are in place by
            // then.
            extract_map_main(dbRequestDirPath, areaPath,context);
            extract_design_main(internalDirPath,context);
            jb1(dbPath);
        } else{
            return false;
        }

        // パスをNativeへ設定
        jb2(internalDirPath);
        jb4(navi_tmp_path);
        mPlatformDbgSettingPathName = JoinPath(internalDirPath, "/", PLATFORM_DEBUG_SETTINGS_NAME);
        boolean backupFileDelete = InternalPlatformDebugDiagFragment.backupFileDelete;
        setLogDispFlg(false);

        return true;
    }

    /**
     * Recomputes the path on every call, so the native area code is queried again and the maps
     * folder is recreated if it was deleted; returns null if that mkdir fails.
     */
    public String getDBpath(Context context) {
        return createDBpath(context);
    }

    public String getPlatformDbgSettingPathName() {
        return mPlatformDbgSettingPathName;
    }

    /**
     * This and the getters below share a pattern: null before checkStorage set the field, mkdirs
     * if the folder was deleted since, and null if it cannot be recreated.
     */
    public String getInternalPath() {
        String internalPath = null;
        if (mInternalDirPath != null) {
            File internalDir = new File(mInternalDirPath);
            if (!internalDir.exists()){
                boolean result = internalDir.mkdirs();
                if (!result) {
                    return null;
                }
            }
            internalPath = mInternalDirPath;
        }
        return internalPath;
    }

    public String getTmpPath() {
        String tmpPath = null;
        if (mTmpDirPath != null) {
            File tmpDir = new File(mTmpDirPath);
            if (!tmpDir.exists()){
                boolean result = tmpDir.mkdirs();
                if (!result) {
                    return null;
                }
            }
            tmpPath = mTmpDirPath;
        }
        return tmpPath;
    }

    /**
     * The mem folder path is set even when checkStorage later returns false for an unknown area.
     */
    public String getMemLogPathForWriting() {
        String memLogPath = null;
        if (mMemLogDirPath != null) {
            File memLogDir = new File(mMemLogDirPath);
            if (!memLogDir.exists()){
                boolean result = memLogDir.mkdirs();
                if (!result) {
                    return null;
                }
            }
            memLogPath = mMemLogDirPath;
        }
        return memLogPath;
    }

    /**
     * mDebugLogDirPath is set only when checkStorage got as far as the area folder, so this stays
     * null after an early return.
     */
    public String getDebugLogPath() {
        String debugLogPath = null;
        if (mDebugLogDirPath != null) {
            File debugLogDir = new File(mDebugLogDirPath);
            if (!debugLogDir.exists()){
                boolean result = debugLogDir.mkdirs();
                if (!result) {
                    return null;
                }
            }
            debugLogPath = mDebugLogDirPath;
        }
        return debugLogPath;
    }

    /**
     * Each call formats the current local time, so two calls within the same second return the
     * same path; the file itself is not created.
     */
    public String getBatteryLogPathForWriting() {
        String batteryLogPath = null;
        if (mDebugLogDirPath != null) {
            File debugLogDir = new File(mDebugLogDirPath);
            if (!debugLogDir.exists()){
                boolean result = debugLogDir.mkdirs();
                if (!result) {
                    return null;
                }
            }

            String strDate = "yyyyMMddHHmmss";
            SimpleDateFormat sdf = new SimpleDateFormat(strDate, Locale.getDefault(Locale.Category.FORMAT));
            String currentDateTime = sdf.format(new Date(System.currentTimeMillis()));

            StringBuilder builder = joinPathMapexBattery_end(mDebugLogDirPath, "/", BATTERY_LOG_WRITE_START, currentDateTime, BATTERY_LOG_WRITE_END);
            batteryLogPath = builder.toString();
        }
        return batteryLogPath;
    }

    /**
     * Falls back to the dated files when the fixed-name log is absent; returns null when none
     * match or the folder listing fails.
     */
    public String getLocationLogPath() {
        String LocationLogPath = null;
        if (mDebugLogDirPath != null) {
            File debugLogDir = new File(mDebugLogDirPath);
            if (!debugLogDir.exists()){
                boolean result = debugLogDir.mkdirs();
                if (!result) {
                    return null;
                }
            }

            File latestLocationLogFile = new File(JoinPathMapex(mDebugLogDirPath, "/", LOCATION_LOG_NAME));
            if (latestLocationLogFile.exists()) {
                LocationLogPath = JoinPathMapex(mDebugLogDirPath, "/", LOCATION_LOG_NAME);
            } else {
                ArrayList<String> locationLogFiles = new ArrayList<>();
                File debugLogDir_getLocationLogPath = new File(mDebugLogDirPath);
                File[] debugLogDirFilesList = debugLogDir_getLocationLogPath.listFiles();
                // file name searching
                if(debugLogDirFilesList != null) {
                    for (File file : debugLogDirFilesList) {
                        // check whether start 'Location_'
                        if (file.isFile() && file.getName().startsWith(LOCATION_LOG_WRITE_START)) {
                            // check whether end '.csv'
                            if (file.isFile() && file.getName().endsWith(LOCATION_LOG_WRITE_END)) {
                                locationLogFiles.add(file.getName());
                            }
                        }
                    }
                }
                // give up latest file searching, if there is no files in the debug log dir
                if (locationLogFiles.size() <= 0) {
                    return null;
                }
                // Because the date is fixed width and zero padded, the lexicographically last name
                // is the most recent day.
                Collections.sort(locationLogFiles);
                LocationLogPath = mDebugLogDirPath + "/" + locationLogFiles.get(locationLogFiles.size() - 1);
            }
        }
        return LocationLogPath;
    }

    /**
     * The date comes from the Asia/Tokyo calendar regardless of the device time zone, so writers
     * share one file per Tokyo day. Calendar.MONTH is zero-based, hence the +1, and %02d pads,
     * e.g. month index 2 becomes "03". The file is not created here.
     */
    public String getLocationLogPathForWriting() {
        String LocationLogPath = null;
        if (mDebugLogDirPath != null) {
            File debugLogDir = new File(mDebugLogDirPath);
            if (!debugLogDir.exists()){
                boolean result = debugLogDir.mkdirs();
                if (!result) {
                    return null;
                }
            }

            // Create new location log file, of which name is change based on calendar day.
            Calendar cal = Calendar.getInstance(Locale.JAPAN);
            cal.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
            String yyyymmdd = String.valueOf(cal.get(Calendar.YEAR)) +
                    String.format(Locale.US, "%1$02d", (cal.get(Calendar.MONTH) + 1)) +
                    String.format(Locale.US, "%1$02d", cal.get(Calendar.DATE));
            String todayLocationLogName = LOCATION_LOG_WRITE_START + yyyymmdd + LOCATION_LOG_WRITE_END;
            String newLocationLogPath = JoinPathMapex(mDebugLogDirPath, "/", todayLocationLogName);
            LocationLogPath = newLocationLogPath;
        }
        return LocationLogPath;
    }

    /**
     * The helpers below only concatenate their parts in order; none adds, removes or normalizes
     * separators.
     */
    private static StringBuilder joinPathMapexBattery_end(String base, String separator, String addition, String date, String end) {
        StringBuilder joinedPath = new StringBuilder();
        joinedPath.append(base);
        joinedPath.append(separator);
        joinedPath.append(addition);
        joinedPath.append(date);
        joinedPath.append(end);
        return joinedPath;
    }

    private static String JoinPathMapex(String s, String str, String ls_Debug_Log_Temp) {
        return joinPathMapex(s, str,ls_Debug_Log_Temp).toString();
    }

    private static StringBuilder joinPathMapex(String base, String separator, String addition) {
        StringBuilder joinedPath = new StringBuilder();
        joinedPath.append(base);
        joinedPath.append(separator);
        joinedPath.append(addition);
        return joinedPath;

    }

    /**
     * Takes no separator argument, so the addition must start with one, as "/BACKUPS" does.
     */
    private static String joinPathMap(String base, String addition) {
        StringBuilder joinedPath = new StringBuilder();
        joinedPath.append(base);
        joinedPath.append(addition);
        return joinedPath.toString();

    }

    private static String JoinPath(String s, String str, String color) {
        return joinPath(s, str,color);
    }

    /**
     * Returns the builder rather than a String so createDBpath can append the area suffix.
     */
    private static StringBuilder dbRequestDirPath(String base, String separator, String addition) {
        StringBuilder finalPath = new StringBuilder();
        finalPath
                .append(base)
                .append(separator).append(addition);
        return finalPath;
    }

    private static String joinPath(String base, String separator, String addition) {
        StringBuilder joinedPath = new StringBuilder();
        joinedPath.append(base);
        joinedPath.append(separator);
        joinedPath.append(addition);
        return joinedPath.toString();
    }

    /**
     * Deletes depth first because File.delete fails on a non-empty folder; null or missing paths
     * return at once, a failed listing counts as no children, and delete results are ignored, so a
     * partial tree can remain.
     */
    private void recursiveDeleteFile(String filePath) {
        if (filePath == null) {
            return;
        }
        File target = new File(filePath);
        if (target.exists() == false) {
            return;
        }
        if (target.isDirectory()) {
            File[] files = target.listFiles();
            if (files != null) {
                for (File itemFile : files) {
                    recursiveDeleteFile(itemFile.getPath());
                }
            }
        }
        target.delete();
    }

}
