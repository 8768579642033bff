/*
 * Replays a recorded location log. openLocationLog opens the log file named by StorageManager and
 * skips two header lines; a ReplayTask posted on the handler then parses one comma-separated
 * record per run, hands it to LocationUpdatesService while replaying is true, and schedules itself
 * after the time gap to the next valid record. readValidLine and parseTimestamp filter the lines,
 * and stop or stopReplay end playback and close the reader. lastLocation, replaying and
 * retryDelayMs are static and shared by all instances.
 */
package jp.co.ralmetro.navi.platform;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

final
public class LocationLogReplayer
{
	public BufferedReader reader = null;
	public Handler handler = new Handler(Looper.myLooper());
	/**
	 * One slot for the active task; stopReplay stops it and clears the slot.
	 */
	public final ReplayTaskBase[] tasks = new ReplayTaskBase[1];

	/**
	 * Reset to 500 ms on stop or when the next record is due at once, and set to the gap plus 1000
	 * ms when a delayed run is scheduled.
	 */
	public static long retryDelayMs = 10000L;
	public static Location lastLocation;
	public static boolean replaying;
	/** Accent colour of the location-service notification while a log is replayed (my choice: no
	 * evidence of the original value). */
	public static final int NOTIFY_COLOR = android.graphics.Color.RED;

	public LocationLogReplayer()
	{
	}

	// レコードのUNIX時刻を取得（null・空欄は0、不正なレコードは-1）
	public final long parseTimestamp(final String record)
	{
		// Returns 0 for a null record or an empty first column, which run treats as the end of
		// playback, and -1 when the record lacks exactly nine columns or a numeric column fails to
		// parse; e.g. "1000,35.6,139.7,40,5,123456,1.2,90,gps" gives 1000.
		long ret = 0;
		if (null != record)
		{
			ret = -1;
			String[] param = record.split(",");
			if (9 == param.length)
			{
				String strUnixTime = param[0].trim();
				if (0 == strUnixTime.length())
				{
					ret = 0;
				}
				else
				{
					try
					{
						ret = Long.parseLong(strUnixTime);
						// The columns parseRecord reads as numbers must parse as well, else the record is invalid.
						for (int i = 1; i < 8; i++)
						{
							Double.parseDouble(param[i]);
						}
						Long.parseLong(param[5]);
					}
					catch (NumberFormatException e)
					{
						ret = -1;
					}
				}
			}
		}
		return ret;
	}

	public final String readValidLine(final BufferedReader reader)
	{
		// Returns null at end of file or on a read error, closing the reader, and "" for a line
		// without nine columns; parseTimestamp gives -1 for "" (one column), so run's loop skips
		// it, and 0 for null, which stops playback.
		String record = null;
		if (null != reader)
		{
			try { record = reader.readLine(); }
			catch (IOException e) { e.printStackTrace(); }

			if (null == record)
			{
				try { reader.close(); }
				catch (IOException e) { e.printStackTrace(); }
			} else if (9 != record.split(",").length)
			{
				record = "";
			}
		}
		return record;
	}

	public final boolean openLocationLog()
	{
		String record = null;

		try
		{
			String path = StorageManager.getInstance().getLocationLogPath();
			if (null != path)
			{
				FileInputStream inp = new FileInputStream(path);
				reader = new BufferedReader(
						new InputStreamReader(inp, StandardCharsets.UTF_8));
			}
		}
		catch (IOException e) { e.printStackTrace(); }

		if (null != reader)
		{
			// 先頭2行を読み飛ばす
			for (int line = 0; (line < 2); line++)
			{
				try { record = reader.readLine(); }
				catch (IOException e)
				{
					e.printStackTrace();
					record = null;
					break;
				}
			}
			// record holds the second line read, so success means both header lines were present;
			// otherwise the reader is closed and cleared.
			if (null == record)
			{
				try { reader.close(); }
				catch (IOException e) { e.printStackTrace(); }
				reader = null;
			}
		}
		return (null != record);
	}

	public final void stopReplay()
	{
		for (int i = 0; i < tasks.length; i++)
		{
			if (null != tasks[i])
			{
				tasks[i].stop();
				tasks[i] = null;
			}
		}
		replaying = false;
	}

	public abstract class ReplayTaskBase
		implements Runnable
	{
		public BufferedReader reader;
		public String line;
		public long lastTimestamp;

		public ReplayTaskBase(final BufferedReader reader, final String line, final long lastTimestamp)
		{
			this.reader = reader;
			this.line = line;
			this.lastTimestamp = lastTimestamp;
		}

		public final void stop()
		{
			// handler and the cleared reader field belong to the enclosing replayer, so stopping
			// one task removes its pending runs and leaves the replayer with no handler and no
			// reader.
			if (null != handler)
			{
				handler.removeCallbacks(this);
				handler = null;
			}
			if (null != reader)
			{
				try
				{
					reader.close();
					reader = null;
					LocationLogReplayer.this.reader = null;
				}
				catch (IOException e) { e.printStackTrace(); }
			}
			retryDelayMs = 500L;
		}

		@Override
		final public void run()
		{
			if (null != line)
			{
				// The current line is delivered first; the next one is then read to decide the
				// delay.
				Location received = parseRecord(line);
				received.getProvider();
				received.getTime();
				System.currentTimeMillis();

				if (LocationLogReplayer.replaying)
				{
					if (null == LocationUpdatesService.instance)
					{
						// Created on demand when no service instance exists yet.
						LocationUpdatesService.instance = new LocationUpdatesService();
					}
					LocationUpdatesService.instance.handleLocation(received);
				}

				lastLocation = received;

				// 次の有効なレコードまで読み進める
				long timestamp;
				// Skips records that give -1; a null or empty-time record gives 0 and ends
				// playback below.
				do
				{
					line = readValidLine(reader);
				}
				while ((-1) == (timestamp = parseTimestamp(line)));

				// Timestamps are taken as milliseconds because the gap is the postDelayed delay:
				// with lastTimestamp 1000 and a next record at 3000, the task runs again in 2000
				// ms and retryDelayMs becomes 3000.
				if (timestamp > lastTimestamp)
				{
					long delay = timestamp - lastTimestamp;
					lastTimestamp = timestamp;
					System.currentTimeMillis();

					handler.postDelayed(this, delay);
					retryDelayMs = delay + 1000L;
				}
				else if (0L == timestamp)
				{
					stop();
				}
				else
				{
					// A record that is not later than the previous one runs immediately.
					handler.post(this);
					retryDelayMs = 500L;
				}
			}
			else
			{
				stop();
			}
		}	// run()

		// 項目順: 0:UNIX時刻, 1:緯度, 2:経度, 3:高度, 4:精度, 5:時刻, 6:速度, 7:方位, 8:プロバイダ
		private Location parseRecord(final String record)
		{
			// Stays null when the record lacks nine columns.
			Location ret = null;
			String[] param = record.split(",");
			if (9 == param.length)
			{
				// The provider is column 8 and the fix time is column 5; column 0 only paces the
				// replay.
				ret = new Location(param[8]);
				ret.setLatitude(Double.valueOf(param[1]));
				ret.setLongitude(Double.valueOf(param[2]));
				ret.setAltitude(Double.valueOf(param[3]));
				ret.setAccuracy(Float.valueOf(param[4]));
				ret.setTime(Long.parseLong(param[5]));
				ret.setSpeed(Float.valueOf(param[6]));
				// A bearing is set only when it is not negative; a negative one leaves the
				// Location without a bearing.
				if (!(0.0f > Float.valueOf(param[7])))
				{
					ret.setBearing(Float.valueOf(param[7]));
				}
			}
			return ret;
		}
	}	// ReplayTaskBase


	public final class ReplayTask
		extends ReplayTaskBase
	{
		public ReplayTask(final BufferedReader reader, final String line
			, final long lastTimestamp)
		{
			super(reader, line, lastTimestamp);
		}
	}
}
