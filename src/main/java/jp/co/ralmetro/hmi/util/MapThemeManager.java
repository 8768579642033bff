/*
 * Manages map design themes stored in a map_design folder inside the app's files directory.
 * copyAssetsIfNeeded mirrors the bundled map_design asset tree onto disk when the version.txt in
 * assets differs from the one on disk. copyExternalToSdcard imports an outside folder as an
 * external_ subdirectory, which the asset refresh leaves in place. getThemeList scans that
 * directory: it pairs bundled theme folders with display names from a string array by sorted
 * index, then appends external themes named by their userdata.json. The themes found therefore
 * depend on the copy having run first.
 */
package jp.co.ralmetro.hmi.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.ralmetro.hmi.R;

import org.json.JSONObject;

public class MapThemeManager {
    private static final String TAG = "jp.co.ralmetro.hmi.util.e";

    private static String getMapDesignDirName() {
        return "map_design";
    }

    /**
     * Reads the stream line by line and joins the lines without separators, so line breaks are
     * dropped. Closing the reader on return also closes the stream.
     */
    private static String readStreamToString(InputStream stream) throws IOException {
        StringBuffer streamString = new StringBuffer();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                streamString.append(line);
            }
        }
        return streamString.toString();
    }

    private static List<Pair<String, String>> getExternalCustomizeThemes(Context context, boolean guideModeFlag) {
        List<Pair<String, String>> externalCustomizeThemes = new ArrayList<>();
        String mapDesignDir = getMapDesignDir(context);
        File[] files = new File(mapDesignDir).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith("external_");
            }
        });
        // listFiles gives null when the directory is missing or unreadable, which here means there
        // are no external themes.
        if (files == null) {
            return externalCustomizeThemes;
        }
        for (File f : files) {
            if (!f.isFile()) {
                File mapCustomize = new File(String.format("%s/%s", f.getPath(), "mapCustomize.json"));
                if (mapCustomize.exists()) {
                    // In guide mode, mapCustomizeGuide.json replaces mapCustomize.json when
                    // present. mapCustomize.json must still exist for the folder to count.
                    if (guideModeFlag) {
                        File mapCustomizeGuide = new File(String.format("%s/%s", f.getPath(), "mapCustomizeGuide.json"));
                        if (mapCustomizeGuide.isFile()) {
                            mapCustomize = mapCustomizeGuide;
                        }
                    }
                    File userdata = new File(String.format("%s/%s", f.getPath(), "userdata.json"));
                    if (userdata.exists()) {
                        FileInputStream fileInputStream = null;
                        InputStreamReader inputStreamReader = null;
                        try {
                            fileInputStream = new FileInputStream(userdata);
                            inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                            StringBuilder jsonBuilder = new StringBuilder();
                            char[] jsonChars = new char[1024];
                            int readSize;
                            while ((readSize = inputStreamReader.read(jsonChars)) != -1) {
                                jsonBuilder.append(jsonChars, 0, readSize);
                            }
                            JSONObject jsonObject = new JSONObject(jsonBuilder.toString());
                            String mapDesignDisplayName = jsonObject.getString("Name");
                            externalCustomizeThemes.add(new Pair<>(mapDesignDisplayName, String.format("file://%s", mapCustomize.getPath())));
                        } catch (RuntimeException e) {
                            HmiLog.logError(TAG, "getExternalCustomizeThemes[RuntimeException]", e);
                        } catch (Exception e) {
                            HmiLog.logError(TAG, "getExternalCustomizeThemes[User Data Read Failed]", e);
                        } finally {
                            // Both streams are closed here whether parsing succeeded or not.
                            // Closing the reader already closes the file stream beneath it.
                            try {
                                if (inputStreamReader != null) {
                                    inputStreamReader.close();
                                }
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                            } catch (IOException e) {
                                HmiLog.logError(TAG, "getExternalCustomizeThemes[Release Input Stream Error]", e);
                            }
                        }
                    }
                }
            }
        }
        return externalCustomizeThemes;
    }

    /**
     * Copies externalDir into map_design as external_<folder name>. This happens only when
     * externalDir is a directory directly containing mapCustomize.json, with the name matched
     * case-insensitively. An earlier import with the same name is deleted first.
     */
    public static void copyExternalToSdcard(Context context, String externalDir) {
        File targetExternalMapDesignDir = new File(externalDir);
        if (targetExternalMapDesignDir.exists() && targetExternalMapDesignDir.isDirectory()) {
            String[] mapCustomizeFiles = targetExternalMapDesignDir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.equalsIgnoreCase("mapCustomize.json");
                }
            });
            if (mapCustomizeFiles != null && mapCustomizeFiles.length != 0) {
                Process process = null;
                try {
                    String targetMapDesignDir = getMapDesignDir(context) + File.separatorChar + "external_" + targetExternalMapDesignDir.getName();
                    File target = new File(targetMapDesignDir);
                    if (target.exists()) {
                        // The true flag lets the deletion remove this external_ folder, which the
                        // guard in deleteSdCardTarget would otherwise skip.
                        deleteSdCardTarget(targetMapDesignDir, true);
                    }
                    // Runs cp -r in a child process and blocks until it exits. The finally block
                    // destroys the process on every path.
                    ProcessBuilder builder = new ProcessBuilder("cp", "-r", externalDir, targetMapDesignDir);
                    process = builder.start();
                    process.waitFor();
                } catch (RuntimeException e) {
                    HmiLog.logError(TAG, "doCopyFromExternal2Sdcard[RuntimeException]", e);
                } catch (Exception e) {
                    HmiLog.logError(TAG, "doCopyFromExternal2Sdcard[Copy file failed.]", e);
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }
        }
    }

    /**
     * Recursively copies the asset tree under targetAsset into outDir, keeping relative paths.
     *
     * @param assetManager AssetManager
     * @param targetAsset  copy from
     * @param outDir       copy to
     */
    private static void copyAssetsToSdcard(AssetManager assetManager, String targetAsset, String outDir) throws IOException {
        // AssetManager.list returns the names of entries under the path. An entry with children of
        // its own is treated as a directory and copied recursively; any other entry is treated as
        // a file.
        String[] assetName = assetManager.list(targetAsset);
        if (assetName == null) {
            return;
        }
        for (String filename : assetName) {
            String curTargetAsset = String.format("%s/%s", targetAsset, filename);
            boolean isAssetsDirectory = hasAssetChildren(assetManager, curTargetAsset);
            if (isAssetsDirectory) {
                HmiLog.logInfo(TAG, "doCopyAssets2Sdcard Directory");
                // Output paths repeat the full asset path under outDir, so asset
                // map_design/a/b.json lands at outDir/map_design/a/b.json. The directory is made
                // before recursing so that child files have a parent.
                boolean isMakeDirecotry = new File(String.format("%s/%s", outDir, curTargetAsset)).mkdirs();
                HmiLog.logInfo(TAG, "doCopyAssets2Sdcard isMakeDirectory:" + isMakeDirecotry);
                copyAssetsToSdcard(assetManager, curTargetAsset, outDir);
            } else {
                HmiLog.logInfo(TAG, "doCopyAssets2Sdcard File");
                File targetDir = new File(String.format("%s/%s", outDir, targetAsset));
                File outFile = new File(targetDir, filename);
                try (InputStream in = assetManager.open(curTargetAsset);
                     OutputStream out = new FileOutputStream(outFile)) {
                    copyStream(in, out);
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the
     * caller's try-with-resources does that.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = in.read(buffer);
            if (read != -1) {
                out.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * Deletes a file or directory tree depth first. When isTargetExternalCustomize is false, any
     * external_ directory met at any depth is left untouched, so refreshing the assets keeps
     * imported themes.
     */
    public static void deleteSdCardTarget(String targetPath, boolean isTargetExternalCustomize) {
        File target = new File(targetPath);
        if (!target.exists()) {
            HmiLog.logInfo(TAG, "doDeleteSdCard target is not exists");
            return;
        }
        if (isExternalCustomizeDir(targetPath) && !isTargetExternalCustomize) {
            HmiLog.logInfo(TAG, "doDeleteSdCard target is external customize");
            return;
        }
        if (target.isDirectory()) {
            HmiLog.logInfo(TAG, "doDeleteSdCard target is directory");
            String[] file_list = target.list();
            if (file_list == null) {
                HmiLog.logInfo(TAG, "doDeleteSdCard target is empty");
            } else {
                for (String s : file_list) {
                    deleteSdCardTarget(String.format("%s/%s", targetPath, s), isTargetExternalCustomize);
                }
            }
        }
        // A directory still holding a preserved external_ folder is not empty, so its delete
        // returns false and the failure is only logged.
        boolean isDelete = target.delete();
        if (!isDelete) {
            HmiLog.logInfo(TAG, "doDeleteSdCard fail delete");
        }
    }

    /**
     * Returns false when version.txt is missing on disk, which forces a fresh copy. Because line
     * breaks are dropped on read, versions that differ only in line breaks compare equal.
     */
    private static boolean isSameAssetsVersion(Context context) throws IOException {
        boolean isSameVersion = false;
        AssetManager assetManager = context.getAssets();
        File sdcardVersionFile = new File(String.format("%s/%s", getMapDesignDir(context), "version.txt"));
        boolean sdcardVersionFileExists = sdcardVersionFile.exists();
        HmiLog.logInfo(TAG, "checkSameVersion sdcardVersionFileExists:" + sdcardVersionFileExists);
        if (sdcardVersionFileExists) {
            InputStream assetsInputStream = assetManager.open(String.format("%s/%s", getMapDesignDirName(), "version.txt"));
            FileInputStream sdcardInputStream = new FileInputStream(sdcardVersionFile);
            String assetsVersionString = readStreamToString(assetsInputStream);
            String sdcardVersionString = readStreamToString(sdcardInputStream);
            HmiLog.logInfo(TAG, "checkSameVersion assetsVersionString:" + assetsVersionString);
            HmiLog.logInfo(TAG, "checkSameVersion sdcardVersionString:" + sdcardVersionString);
            isSameVersion = assetsVersionString.equals(sdcardVersionString);
        }
        return isSameVersion;
    }

    private static boolean hasAssetChildren(AssetManager assetManager, String path) throws IOException {
        String[] assetList = assetManager.list(path);
        return assetList != null && assetList.length > 0;
    }

    /**
     * True only for an existing directory whose own name begins with external_. A plain file with
     * that prefix does not count.
     */
    public static boolean isExternalCustomizeDir(String targerPath) {
        boolean isExternalCustomize = false;
        File target = new File(targerPath);
        if (target.exists() && target.isDirectory()) {
            String fileName = target.getName();
            isExternalCustomize = fileName.startsWith("external_");
        }
        return isExternalCustomize;
    }

    private static List<String> getCustomizeThemeUris(Context context, boolean guideModeFlag) {
        List<String> uriList = new ArrayList<>();
        String mapDesignDir = getMapDesignDir(context);
        File mapDesignDirectory = new File(mapDesignDir);
        File[] files = mapDesignDirectory.listFiles();
        if (files == null) {
            return uriList;
        }
        for (File f : files) {
            if (!f.isFile()) {
                if (!f.getName().startsWith("external_")) {
                    File mapCustomize = new File(String.format("%s/%s", f.getPath(), "mapCustomize.json"));
                    if (mapCustomize.exists()) {
                        if (guideModeFlag) {
                            File mapCustomizeGuide = new File(String.format("%s/%s", f.getPath(), "mapCustomizeGuide.json"));
                            if (mapCustomizeGuide.isFile()) {
                                mapCustomize = mapCustomizeGuide;
                            }
                        }
                        uriList.add(String.format("file://%s", mapCustomize.getPath()));
                    }
                }
            }
        }
        Collections.sort(uriList);
        return uriList;
    }

    /**
     * The refresh runs in this order: check the version, delete map_design while keeping external_
     * folders, recreate it, then copy the assets. The copy targets the files directory itself
     * because asset paths already begin with map_design. version.txt is copied along with them, so
     * the next call finds matching versions.
     */
    public static void copyAssetsIfNeeded(Context context) {
        try {
            if (!isSameAssetsVersion(context)) {
                HmiLog.logInfo(TAG, "doCopyAssets2Sdcard[CALL](Do copy)");
                deleteSdCardTarget(getMapDesignDir(context), false);
                boolean isMakeDirectory = new File(getMapDesignDir(context)).mkdirs();
                HmiLog.logInfo(TAG, "doCopyAssets2Sdcard[CALL] isMakeDirectory:" + isMakeDirectory);
                AssetManager assetManager = context.getAssets();
                String assetsTargetPath = getMapDesignDirName();
                String outPath = getFilesDirPath(context);
                copyAssetsToSdcard(assetManager, assetsTargetPath, outPath);
            } else {
                HmiLog.logInfo(TAG, "doCopyAssets2Sdcard[CALL](No copy)");
            }
        } catch (IOException e) {
            HmiLog.logError(TAG, "doCopyAssets2Sdcard[CALL]", e);
        }
    }

    private static List<String> getThemeNames(Context context) {
        List<String> names = new ArrayList<>();
        Collections.addAll(names, context.getResources().getStringArray(R.array.nav_hmi_map_design_names));
        return names;
    }

    /**
     * Pairs the i-th configured name with the i-th sorted URI. With 3 names and 2 URIs only 2
     * themes are built, and surplus entries on either side are dropped. External themes follow; if
     * nothing is found, one fallback entry with URI unknown is returned.
     */
    public static List<Pair<String, String>> getThemeList(Context context, boolean guideModeFlag) {
        List<Pair<String, String>> themes = new ArrayList<>();
        List<String> names = getThemeNames(context);
        List<String> uris = getCustomizeThemeUris(context, guideModeFlag);
        int loopMax = Math.min(uris.size(), names.size());
        for (int i = 0; i < loopMax; i++) {
            themes.add(new Pair<>(names.get(i), uris.get(i)));
        }
        List<Pair<String, String>> externalCustomizeThemes = getExternalCustomizeThemes(context, guideModeFlag);
        if (externalCustomizeThemes.size() != 0) {
            themes.addAll(externalCustomizeThemes);
        }
        if (themes.isEmpty()) {
            themes.add(new Pair<>("初期テーマ", "unknown"));
        }
        return themes;
    }

    private static String getFilesDirPath(Context context) {
        return String.format("%s", context.getFilesDir());
    }

    /**
     * All theme paths hang off this directory, the map_design folder inside the app's files
     * directory.
     */
    private static String getMapDesignDir(Context context) {
        String sdcardCacheDirName = getMapDesignDirName();
        return String.format("%s/%s", getFilesDirPath(context), sdcardCacheDirName);
    }
}
