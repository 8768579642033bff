/*
 * Writes fixed-size binary debug records, picks rolling log file names for the URL_CON debug log,
 * and turns exceptions into Throwables that carry a four-hex-digit error code. Logging state is
 * static and shared: the static block derives logPath from the storage manager's debug log path
 * and forces logging off when that path is absent. isDebugEnabled decides once whether logging is
 * on, writeRecord builds a record, hands it to writeLog and counts it under lock, and
 * getLogFileName starts a new file name once 100 records have been counted.
 */
package jp.co.ralmetro.navi.platform;

import app.memory.MessageFormatter;

import android.content.SharedPreferences;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Locale;

public final class DebugLogWriter
        extends ErrorCodeHelper
{
    public static String logPath;
    public static String logFileName;
    public static int logDirCount;
    public static int logRecCount;
    /**
     * -1 means undecided, 0 off and 1 on; once decided, the value is kept for the life of the
     * process.
     */
    public static int debugState = -1;

    static
    {
        StorageManager strageMng;

        strageMng = StorageManager.getInstance();

        String debugLogPath = strageMng.getDebugLogPath();

        if (null != debugLogPath)
        {
            // Log files go in a URL_CON subdirectory, e.g. a debug path /x gives /x/URL_CON.
            logPath = MessageFormatter.concat(debugLogPath, "/URL_CON");
            Log.isLoggable("URL_CON", Log.DEBUG);
        }
        else
        {
            logPath = null;
            debugState = 0;
        }
    }

    /*--------------------------------------------------------------------------*/
    /* メソッド                                                                */
    /*--------------------------------------------------------------------------*/

    public static Throwable toErrorThrowable(
            Exception e, String errorCode)
    {
        Throwable ret;

        // Prefers the exception's cause, and falls back to a new Throwable whose message is
        // errorCode when there is no exception or it has no cause.
        try
        {
            if (null == e)
            {
                ret = new Throwable(errorCode);
            }
            else
            {
                ret = e.getCause();

                if (ret == null)
                {
                    ret = new Throwable(errorCode);
                }
            }

            // エラーコードが範囲外(0x1000～0x1FFF以外)の場合は指定コードに置き換える
            if ((Integer.parseInt(ret.getMessage(), 16) < 4096) ||
                    (Integer.parseInt(ret.getMessage(), 16) > 8191))
            {

                // The message is read as hex, so a cause message "2000" (8192) is out of range and
                // replaced, while "103A" (4154) is kept.
                ret = new Throwable(errorCode);
            }
        }
        catch (RuntimeException minret)
        {
            // A message that is null or not hex makes parseInt throw NumberFormatException, so the
            // result falls back to code 1802 rather than to errorCode.
            ret = new Throwable("1802");
        }
        catch (OutOfMemoryError e1)
        {
            throw new OutOfMemoryError("getErrorCode out of memory error\n");
        }
        return ret;
    }

    @Override
    public final String getLogPath()
    {
        return logPath;
    }

    /**
     * Builds a 46-byte big-endian record (ByteBuffer's default order): bytes 0-1 year, 2 month
     * (1-12), 3 day, 4 hour, 5 minute, 6 second, 7-8 milliseconds, 9-12 module, 13 level minus
     * one, 14-21 code, 22-29 param1, 30-37 param2, 38-45 zero. Nothing is built unless
     * isDebugEnabled returns 1, and RuntimeExceptions are swallowed.
     */
    public final void writeRecord(
            int module, int level, long code, long param1, long param2)
    {
        byte[] record; //  [46];
        byte[] work;
        Calendar calendar;
        int length;

        try
        {
            if (1 == isDebugEnabled())
            {
                // 出力対象外のレベルは記録しない
                if ((0 == level) || ((level - 1) < 2))
                {
                    // Only levels of 3 and above are written; 0, 1, 2 and negative levels return
                    // here.
                    return;
                }

                record = new byte[46];

                // Time fields come from the current time in a calendar for the Japanese locale,
                // using the default time zone.
                calendar = Calendar.getInstance(Locale.JAPAN);
                length = 2;
                work = ByteBuffer.allocate(length).putShort(
                        (short) calendar.get(Calendar.YEAR)).array();
                System.arraycopy(work, 0, record, 0, length);
                record[2] = (byte) (calendar.get(Calendar.MONTH) + 1);
                record[3] = (byte) (calendar.get(Calendar.DATE));
                record[4] = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
                record[5] = (byte) (calendar.get(Calendar.MINUTE));
                record[6] = (byte) (calendar.get(Calendar.SECOND));
                System.arraycopy(
                        ByteBuffer.allocate(2).putShort(
                                (short) (calendar.get(Calendar.MILLISECOND))).array(), 0, record, 7, 2);

                System.arraycopy(ByteBuffer.allocate(4).putInt(module).array(), 0, record,
                        9, 4);

                // Stored one lower than passed, e.g. level 4 is stored as 3; the & 0xFF keeps only
                // the low byte.
                record[13] = (byte) ((level - 1) & 0xFF);
                System.arraycopy(ByteBuffer.allocate(8).putLong(code).array(), 0, record,
                        14, 8);
                System.arraycopy(ByteBuffer.allocate(8).putLong(param1).array(), 0,
                        record, 22, 8);
                System.arraycopy(ByteBuffer.allocate(8).putLong(param2).array(), 0,
                        record, 30, 8);
                System.arraycopy(ByteBuffer.allocate(8).putLong(0).array(), 0,
                        record, 38, 8);

                writeLog(record);

                // The count shares lock with getLogFileName, which resets it when rolling over to
                // a new file.
                synchronized (lock)
                {
                    logRecCount = logRecCount + 1;
                }
            }

        }
        catch (RuntimeException e)
        {
            e.getMessage();
            String.valueOf(logDirCount);
        }
    }

    /**
     * Shorthand that writes a level-4 record (stored as 3) with both parameters zero.
     */
    public final void writeRecord(int module, long code)
    {
        long param1;
        long param2;

        try
        {
            if (1 == isDebugEnabled())
            {
                param1 = 0;
                param2 = 0;

                writeRecord(module, 4, code, param1, param2);
            }
        }
        catch (RuntimeException e)
        {
            e.getMessage();
            String.valueOf(logDirCount);
        }
    }

    @Override
    public final String getLogFileName()
    {
        String ret;
        Locale locale = Locale.JAPAN;

        ret = null;

        // A new name is made on first use or once 100 records have been counted, e.g. the fourth
        // file is LOG_3_ followed by month-to-millisecond digits and .log; the directory counter
        // then advances and the record count restarts at 0.
        synchronized (lock)
        {
            // 100レコードごとにファイルを切り替える
            if ((null == logFileName) || (100 <= logRecCount))
            {
                logFileName = "LOG_" +
                        String.valueOf(logDirCount) +
                        "_" +
                        formatDate("MMddHHmmssSSS", locale) +
                        ".log";

                logDirCount = logDirCount + 1;
                logRecCount = 0;
            }
            ret = logFileName;
        }
        return ret;
    }

    @Override
    public final int isDebugEnabled()
    {
        // Double-checked: the unlocked test skips the lock once the state is decided, and the
        // second test inside the lock keeps two threads from both reading the preferences.
        if (-1 == debugState)
        {
            synchronized (lock)
            {
                if (-1 == debugState)
                {
                    try
                    {
                        SharedPreferences preferences = GeniviLogConfig.preferences;
                        String key;
                        boolean flag;

                        // The flag is a boolean preference keyed by GeniviLogConfig.cachedLogDir;
                        // missing preferences, a null key or a RuntimeException all leave logging
                        // off.
                        if ((null != preferences) && (null != (key = GeniviLogConfig.cachedLogDir)))
                        {
                            flag = preferences.getBoolean(key, false);
                        }
                        else
                        {
                            flag = false;
                        }

                        if (true == flag)
                        {
                            debugState = 1;
                        }
                        else
                        {
                            debugState = 0;
                        }
                    }
                    catch (RuntimeException e)
                    {
                        debugState = 0;
                    }
                }
            }
        }

        if (Log.isLoggable("URL_CON", Log.DEBUG))
        {
            String.valueOf(debugState);
        }

        return debugState;
    }
}
