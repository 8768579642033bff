/*
 * Samples system memory from /proc/meminfo and either shows it on the debug screen or appends it
 * to a print stream. A handler on the creating thread's looper drives both: message 2 samples for
 * display and reposts itself every second, message 3 samples for file output every minute, so each
 * loop keeps running until its messages are removed.
 */
package jp.co.ralmetro.navi.platform;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import jp.co.ralmetro.navi.R;

public final class MemoryMonitor
{
	public final DebugInfoView owner;
	public PrintStream printStream = null;

	public final Handler handler = new Handler(Looper.myLooper(), new Handler.Callback()
	{
		@Override
		public final boolean handleMessage(Message msg)
		{
			if (2 == msg.what)
			{
				sampleMemInfo(0);
				handler.sendEmptyMessageDelayed(2, 1000);
			}
			else if (3 == msg.what)
			{
				sampleMemInfo(1);
				handler.sendEmptyMessageDelayed(3, 60000);
			}
			return true;
		}
	});

	public MemoryMonitor(final DebugInfoView owner)
	{
		this.owner = owner;
	}

	// mode 0: 画面表示, それ以外: ファイル出力
	public final void sampleMemInfo(final int mode)
	{
		// Reads the first two lines of /proc/meminfo and takes the second whitespace-separated
		// field of each as kB, dividing by 1024, e.g. "MemTotal: 2048000 kB" gives 2000.0; the
		// second line, usually MemFree, is treated as available memory.
		double memTotal = 0;
		double memAvailable = 0;
		BufferedReader reader = null;
		boolean retval = false;
		final File file = new File("/proc/meminfo");
		try
		{
			reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(file.getPath()), StandardCharsets.UTF_8));
			// 1行目: MemTotal, 2行目: MemFree
			String record = reader.readLine();
			if (!StringUtils.isEmpty(record))
			{
				final String[] totalMem = record.split("\\s+");
				record = reader.readLine();
				if(!StringUtils.isEmpty(record))
				{
					final String[] freeMem = record.split("\\s+");
					memTotal = Integer.parseInt(totalMem[1]) / 1024.0;
					memAvailable = Integer.parseInt(freeMem[1]) / 1024.0;
					retval = true;
				}
			}
		}
		catch (RuntimeException e)
		{
			// Parse errors such as NumberFormatException or a too-short line are rethrown after
			// the finally block closes the reader. Checked errors such as a missing file are only
			// printed and leave retval false, so nothing is output.
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (reader != null)
				{
					reader.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		if (!retval) return;
		final Runtime runtime = Runtime.getRuntime();
		runtime.totalMemory();
		runtime.freeMemory();
		Debug.getNativeHeapSize();
		Debug.getNativeHeapAllocatedSize();
		Debug.getNativeHeapFreeSize();
		if (mode == 0)
		{
			if (null != owner)
			{
				// requireActivity throws IllegalStateException when the fragment is not attached.
				TextView textView = owner.fragment.requireActivity().findViewById(R.id.textView_displayinfo_memory);
				if (null != textView)
				{
					owner.fragment.getActivity();
					// Shows total, used (total minus free) and free in MB with six decimals, e.g.
					// 2000.000000,1500.000000,500.000000.
					textView.setText(String.format("%f,%f,%f", memTotal, (memTotal - memAvailable),
							memAvailable));
					textView.setVisibility(View.VISIBLE);
				}
			}
		}
		else if ((null != printStream))
		{
			// Writes the same three values with a trailing comma, one line per sample, flushed
			// each time; skipped when no print stream is set.
			printStream.printf("%f,%f,%f,", memTotal, (memTotal - memAvailable),
					memAvailable);
			printStream.println();
			printStream.flush();
		}
	}

}
