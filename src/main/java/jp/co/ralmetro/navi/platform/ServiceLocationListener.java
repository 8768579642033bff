/*
 * Receives the completion of a location Task and stores a successful, non-null result as the
 * service's current location; a failed task or a null result leaves the stored location unchanged.
 */
package jp.co.ralmetro.navi.platform;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import android.location.Location;

public final
class ServiceLocationListener
		implements OnCompleteListener<Location>
{
	public final LocationUpdatesService service;

	public ServiceLocationListener(final LocationUpdatesService service)
	{
		this.service = service;
	}

	@Override
	public final void onComplete(final Task<Location> task)
	{
		if ((task.isSuccessful()) && (null != task.getResult()))
		{
			service.location = task.getResult();
		}
		else if (null != LocationUpdatesService.instance)
		{
		}
	}
}
