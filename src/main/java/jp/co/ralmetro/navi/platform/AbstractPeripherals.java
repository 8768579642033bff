/*
 * Gives Peripherals implementations do-nothing defaults: lifecycle and listener calls are ignored,
 * getType2 and getState return -1, setOutputs reports false, and both GPIO callback methods throw
 * UnsupportedOperationException, so a subclass that uses GPIO must override them.
 */
package jp.co.ralmetro.navi.platform;

import java.util.List;

abstract public class AbstractPeripherals
	implements Peripherals
{
	public void init() { }
	public void start() { }
	public void stop() { }
	public int getType2() { return -1; }
	public int getState() { return -1; }
	public void addListener(final IPeripheralListener listener) { }
	public boolean setOutputs( final List<Object> baseInfo)
	{
		return false;
	}
	public void setGpioCallback(final GpioSignalStatusCallback callback)
	{
		throw new UnsupportedOperationException();
	}
	public void removeGpioCallback(final GpioSignalStatusCallback callback)
	{
		throw new UnsupportedOperationException();
	}
}
