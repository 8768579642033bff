/*
 * Tracks battery level and power-connection times from system broadcasts through one shared
 * instance, whose receiver and filter (level changed, power connected, power disconnected) are
 * built in the constructor for registration elsewhere. The DebugInfoView listener is told when the
 * first broadcast arrives and whenever power is connected. Times are whole seconds since the
 * epoch, kept as int.
 */
package jp.co.ralmetro.navi.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.PrintStream;

public final class BatteryMonitor
{
	public int lastChangeTime = 0;
	public int lastLevel = 0;
	public int chargeDuration = 0;

	public PrintStream printStream = null;

	public IntentFilter filter;
	public BroadcastReceiver receiver;

	public DebugInfoView listener = null;

	public final static BatteryMonitor INSTANCE = new BatteryMonitor();

	public BatteryMonitor()
	{
		filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		filter.addAction(Intent.ACTION_POWER_CONNECTED);
		filter.addAction(Intent.ACTION_POWER_DISCONNECTED);

		receiver = new BroadcastReceiver()
		{
			@Override
			public final void onReceive(Context context, Intent intent)
			{
				int level = intent.getIntExtra(
					BatteryManager.EXTRA_LEVEL, -1);

				// An intent without EXTRA_LEVEL gives -1, which does not replace a level already stored below.
				int now = (int)(System.currentTimeMillis() / 1000);

				// 初回受信時は状態を記録するのみ
				if(lastLevel == 0)
				{
					lastLevel = level;
					lastChangeTime = now;

					listener.onBatteryStateChanged();

					return;
				}

				BatteryMonitor monitor = BatteryMonitor.this;

				if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED))
				{
					monitor.listener.onBatteryStateChanged();
					// Seconds since the previous recorded change, e.g. disconnected at 1000 and
					// connected at 1600 gives 600.
					monitor.chargeDuration = now - monitor.lastChangeTime;
					monitor.lastChangeTime = now;
				}
				else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED))
				{
					monitor.lastChangeTime = now;
				}
				else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED))
				{
					// レベルのみ更新
				}
				else
				{
					return;
				}
				if (level != -1)
				{
					monitor.lastLevel = level;
				}
			}
		};

	}

	static public BatteryMonitor getInstance(){
		return INSTANCE;
	}

	public final void setListener(DebugInfoView l){
		listener = l;
	}

}
