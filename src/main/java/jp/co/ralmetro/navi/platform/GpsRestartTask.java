/*
 * Restarts location updates for a LocationUpdatesService by removing its callback and registering
 * it again on the looper of the thread running this task. It then sends a GPS fault event and a
 * local broadcast and clears the service's timeout handler and runnable. These last steps run even
 * when the restart throws, because SecurityException and NullPointerException are caught and
 * ignored.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final
class GpsRestartTask
		implements Runnable
{
	public final LocationUpdatesService service;

	public GpsRestartTask(final LocationUpdatesService service)
	{
		this.service = service;
	}

	@Override
	public final void run()
	{
		// 測位情報更新の再起動処理
		try
		{
			// 測位情報更新リスナー停止
			// ロケーションクライアントからコールバックを消す
			service.locationClient.removeLocationUpdates(service.locationCallback);

			// 測位情報更新リスナー開始
			// ロケーションクライアントにコールバックを登録する
			service.locationClient.requestLocationUpdates(service.locationRequest, service.locationCallback, Looper.myLooper());
			// lastUpdateTime is refreshed only when both calls succeed.
			service.lastUpdateTime = System.currentTimeMillis();
		} catch (SecurityException | NullPointerException unlikely)
		{
			unlikely.toString();
		}

		FaultEvent.getInstance().sendFaultEvent(
				"GPS", "TMO", "UpdatingLocation restart");

		// ブロードキャストインテントを作成して送信する
		Intent intent = new Intent("jp.co.aisin_aw.locationupdatesforegroundservice.broadcast");

		LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);

		// ハンドラ破棄
		service.timeoutHandler = null;
		service.timeoutRunnable = null;

		if (null != LocationUpdatesService.instance)
		{
		}
	}
}
