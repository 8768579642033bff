package jp.co.ralmetro.navi.platform;

import java.util.Date;

/**
 * One navigation log file found in LogManager.logDir: its path and the time it was last written.
 */
public final class LogFileEntry {
    public final String path;
    public final Date date;

    public LogFileEntry(String path, Date date) {
        this.path = path;
        this.date = date;
    }
}
