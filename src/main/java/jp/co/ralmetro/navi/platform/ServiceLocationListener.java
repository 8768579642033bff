package jp.co.ralmetro.navi.platform;

import task.AirConditionerSettingModel;
import task.WelveZoViewModel;

import android.location.Location;

public final
class ServiceLocationListener
		implements WelveZoViewModel<Location>
{
	public final LocationUpdatesService service;

	public ServiceLocationListener(final LocationUpdatesService service)
	{
		this.service = service;
	}

	@Override
	public final void onComplete(final AirConditionerSettingModel<Location> task)
	{
		// Only a successful, non-null result replaces service.location; otherwise the previous
		// location stays.
		if ((task.isSuccessful()) && (null != task.getResult()))
		{
			service.location = task.getResult();
		}
		else if (null != LocationUpdatesService.instance)
		{
		}
	}
}
