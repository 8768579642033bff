/*
 * Singleton that packs files into a zip archive and unpacks an archive into a directory. Both
 * methods report the outcome as an int: 0 on success, or a negative code chosen by the kind of
 * exception caught. Creating the instance calls the native activateObject. The class initializer
 * then calls activateClass, so the object-level call runs first. Paths inside archives are
 * flattened: only base file names are written and restored.
 */
package jp.co.ralmetro.navi.platform;



import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;


class ZipFileManager {
    /**
     * Equals the 1024-byte copy buffers both methods allocate.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * The methods return these codes as literals. -10 means a directory was given as a source. -4
     * means a file could not be opened or created. -1 means a SecurityException occurred, -2 means
     * some other I/O failure, and -100 means the archive failed to close.
     */
    private static final int ERR_ARGUMENT = -10;
    private static final int ERR_FILE_NOT_FOUND = -4;
    private static final int ERR_FORMAT = -3;
    private static final int ERR_FULL = -2;
    private static final int ERR_INTERNAL = -100;
    private static final int ERR_PROTECTED = -1;
    private static final String EXTENSION_ZIP = ".zip";
    private static final int RESULT_SUCCESS = 0;
    private static final String TAG = "ZipFileManager";
    private static final ZipFileManager sInstance;

    private native void activateObject();

    private static native void activateClass();

    static {
        // The constructor, and with it activateObject, runs here before activateClass.
        sInstance = new ZipFileManager();
        activateClass();
    }

    public static ZipFileManager getInstance() {
        return sInstance;
    }

    private ZipFileManager() {
        activateObject();
    }

    /**
     * Writes each source file into targetDir/targetFile.zip. For example, targetDir "out" or
     * "out/" with targetFile "logs" both give "out/logs.zip". Entries are written in array order;
     * an empty array yields an archive with no entries and a result of 0.
     */
    public int compressFiles(String[] sourcefileList, String targetDir, String targetFile) {
        int compStatus = 0;
        ArrayList<String> targetFilePathList = new ArrayList<>();
        // A null array throws NullPointerException here, before the zip file is created.
        for (String targetPath : sourcefileList) {
            targetFilePathList.add(targetPath);
        }
        byte[] buff = new byte[1024];
        String zipPath;
        if (targetDir.endsWith(File.separator)) {
            zipPath = targetDir + targetFile + EXTENSION_ZIP;
        } else {
            zipPath = targetDir + File.separator + targetFile + EXTENSION_ZIP;
        }
        ZipOutputStream zipOutputStream;
        try {
            zipOutputStream = new ZipOutputStream(new FileOutputStream(zipPath));
        } catch (FileNotFoundException e9) {
            // The zip file could not be created, so no entry is written and -4 is returned.
            return -4;
        }
        try {
            for (int i = 0; i < targetFilePathList.size(); i++) {
                File fileCheck = new File(targetFilePathList.get(i));
                if (fileCheck.isDirectory()) {
                    // Rejecting a directory lands in the IllegalArgumentException catch and
                    // returns -10. Entries written so far stay in the archive, which is closed and
                    // left on disk.
                    throw new IllegalArgumentException();
                }
                InputStream fileInputStream = new FileInputStream(targetFilePathList.get(i));
                try {
                    // Only the base name is stored, so "a/x.txt" and "b/x.txt" clash. putNextEntry
                    // then throws ZipException, an IOException, and the call returns -2.
                    String fileName = new File(targetFilePathList.get(i)).getName();
                    zipOutputStream.putNextEntry(new ZipEntry(fileName));
                    while (true) {
                        int len = fileInputStream.read(buff);
                        if (len == -1) {
                            break;
                        }
                        zipOutputStream.write(buff, 0, len);
                    }
                } catch (IOException e) {
                    fileInputStream.close();
                    compStatus = -2;
                    try {
                        zipOutputStream.close();
                    } catch (IOException e2) {
                    }
                    return compStatus;
                } catch (Throwable th) {
                    fileInputStream.close();
                    throw th;
                }
                fileInputStream.close();
                zipOutputStream.closeEntry();
            }
        } catch (FileNotFoundException e) {
            compStatus = -4;
            try {
                zipOutputStream.close();
            } catch (IOException e2) {
            }
            return compStatus;
        } catch (SecurityException e5) {
            compStatus = -1;
            try {
                zipOutputStream.close();
            } catch (IOException e6) {
            }
            return compStatus;
        } catch (IllegalArgumentException e10) {
            compStatus = -10;
            try {
                zipOutputStream.close();
            } catch (IOException e11) {
            }
            return compStatus;
        } catch (IOException e3) {
            compStatus = -2;
            try {
                zipOutputStream.close();
            } catch (IOException e4) {
            }
            return compStatus;
        } catch (Throwable th) {
            try {
                zipOutputStream.close();
            } catch (IOException e7) {
            }
            throw th;
        }
        // Closing writes the archive's central directory, so a failure here is reported as -100
        // even though every entry was copied.
        try {
            zipOutputStream.close();
        } catch (IOException e8) {
            compStatus = -100;
        }
        return compStatus;
    }

    /**
     * Unpacks every entry of targetFile into targetDir and returns 0, -4, -1 or -2.
     */
    public int extractZipFile(String targetFile, String targetDir) {
        // With an empty or null targetDir the archive's own folder is used, so "a/b/c.zip" unpacks
        // into "a/b/". A separator is appended when it is missing.
        if (TextUtils.isEmpty(targetDir)) {
            File fileCheck = new File(targetFile);
            targetDir = fileCheck.getParent() + File.separator;
        } else if (!targetDir.endsWith(File.separator)) {
            targetDir = targetDir + File.separator;
        }
        int decompStatus = 0;
        ZipInputStream zipinputstream = null;
        try {
            try {
                zipinputstream = new ZipInputStream(new FileInputStream(targetFile));
                while (true) {
                    ZipEntry zipentry = zipinputstream.getNextEntry();
                    if (zipentry == null) {
                        break;
                    }
                    // Only the last name element is kept, so the entry "dir/x.txt" is written as
                    // targetDir + "x.txt". A later entry with the same base name overwrites the
                    // earlier file.
                    File checkFile = new File(zipentry.getName());
                    BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(targetDir + checkFile.getName()));
                    try {
                        byte[] buff = new byte[1024];
                        while (true) {
                            int len = zipinputstream.read(buff);
                            if (len == -1) {
                                break;
                            }
                            bufferedoutputstream.write(buff, 0, len);
                        }
                        // Each entry's output is closed before the next entry is read. On any
                        // Throwable the output is closed and the error is rethrown to the catches
                        // below.
                        zipinputstream.closeEntry();
                        bufferedoutputstream.close();
                    } catch (Throwable th) {
                        bufferedoutputstream.close();
                        throw th;
                    }
                }
            } catch (FileNotFoundException e) {
                // Also reached when an output file cannot be created, not only when the archive is
                // missing.
                decompStatus = -4;
                if (zipinputstream != null) {
                    try {
                        zipinputstream.close();
                    } catch (IOException e2) {
                    }
                }
            } catch (SecurityException e3) {
                decompStatus = -1;
                if (zipinputstream != null) {
                    try {
                        zipinputstream.close();
                    } catch (IOException e4) {
                    }
                }
            } catch (IOException e5) {
                decompStatus = -2;
                if (zipinputstream != null) {
                    try {
                        zipinputstream.close();
                    } catch (IOException e6) {
                    }
                }
            }
            return decompStatus;
        } finally {
            if (zipinputstream != null) {
                try {
                    zipinputstream.close();
                } catch (IOException e7) {
                }
            }
        }
    }
}
