/*
 * Drives one USB device identified by vendor and product id. getType2 finds it in the system
 * device list and checks permission. getState then opens a connection, claims the interface at
 * interfaceIndex, indexes its endpoints and prepares one IN and one OUT bulk request, and the read
 * and write methods move data over that shared connection, returning byte counts or negative error
 * codes. A broadcast receiver registered in the constructor reports attach and detach of matching
 * devices to the listener. init tears the connection down, and stop also unregisters the receiver.
 */
package jp.co.ralmetro.navi.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Handler;
import android.os.Looper;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

/*-------------------------------------------------------------------------------------------*//*!
 *		@brief		USBデバイスクラス
 *//*--------------------------------------------------------------------------------------------*/
public final class PeripheralUsbManager extends AbstractPeripherals implements PeripheralConstants {
	private static final String TAG = "PeripheralUsbManager";
	private static final long TOUT_8BIT_GO_WRITE  = 200; /*!< 書込タイムアウト(ms) */
	private static final long TOUT_LINECODE = 200; /*!< LineCoding送信タイムアウト(ms) */

	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		USBリクエスト
	 *//*--------------------------------------------------------------------------------------------*/
	public static final class TimeoutRequest extends UsbRequest {
		/**
		 * Timeouts work by posting cancelTask on the main looper after a request is queued. When
		 * it fires, cancel() marks the request and aborts it so the pending requestWait returns,
		 * and the caller then finds cancelled set.
		 */
		public final Handler		handler	   = new Handler(Looper.getMainLooper()); /*!< ハンドラ     */
		public final Runnable		cancelTask = new Runnable() {
			@Override
			public final void run() {
				cancel(); /*!< タイムアウトでキャンセルさせる */
			}
		};
		/**
		 * Reset by each queue and set by cancel. All three methods hold the request's own lock,
		 * the same lock callers take when they read this flag.
		 */
		public boolean cancelled = false; /*!< キャンセルフラグ */

		/*-----------------------------------------------------------------------------------*//*!
		 *		@brief		リクエストキャンセル
		 *//*------------------------------------------------------------------------------------*/
		@Override
		public final synchronized boolean cancel() {
			cancelled = true;
			return(super.cancel());
		}

		/*-----------------------------------------------------------------------------------*//*!
		 *		@brief		リクエストキュー
		 *		@param buffer			ByteBuffer
		 *		@return
		 *//*------------------------------------------------------------------------------------*/
		@Override
		public final synchronized boolean queue(ByteBuffer buffer) {
			// Cleared before queueing so a timeout left over from an earlier transfer does not
			// make this one look cancelled.
			cancelled = false;
			return(super.queue(buffer));
		}

		/*-----------------------------------------------------------------------------------*//*!
		 *		@brief		リクエストキュー
		 *		@param buffer		    ByteBuffer
		 *		@param length		    送信長
		 *		@return					true:正常 false:異常
		 *//*------------------------------------------------------------------------------------*/
		@Override
		public final synchronized boolean queue(ByteBuffer buffer, int length) {
			cancelled = false;
			return(super.queue(buffer, length));
		}
	}

	/* キーはエンドポイントの方向＋種別 (2:BULK送信, 130:BULK受信) */
	public final HashMap<Integer, UsbEndpoint> endpoints = new HashMap<Integer, UsbEndpoint>(); /*!< USBエンドポイント */
	public IPeripheralListener listener = null; /*!< USBリスナー */
	/**
	 * The value -1 means no interface has been chosen, and getState returns -103 while it holds.
	 * init passes it to getInterface, so it must be valid whenever a connection is open.
	 */
	public int interfaceIndex = -1;
	/**
	 * Set only by getType2 and cleared by init. getState refuses to open the device until it is
	 * true.
	 */
	public boolean deviceFound = false;

	public UsbDevice					device;
	public UsbDeviceConnection			connection;
	public ByteBuffer					inBuffer;
	public ByteBuffer					outBuffer;
	public TimeoutRequest				inRequest;
	public TimeoutRequest				outRequest;
	public final UsbManager			usbManager;
	public final Context appContext;

	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		コンストラクタ
	 *//*--------------------------------------------------------------------------------------------*/
	public PeripheralUsbManager(final Context context, final Object vendorId) {
		// The second argument must be a UsbDevice. Its vendor and product ids become the match key
		// for isTargetDevice.
		usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
		this.appContext = context.getApplicationContext();
		this.device = (UsbDevice)vendorId;

		device.getVendorId();
		device.getProductId();

		// One filter covers both attach and detach, and the receiver goes on the application
		// context, the same context stop unregisters it from.
		final IntentFilter attached = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
		attached.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
		appContext.registerReceiver(attachReceiver, attached);
	}

	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		USB BULK送信(WRITE要求)
	 *		@param buffer		    送信データ
	 *		@return                 送信サイズ
	 * 			返却値が正数の場合、送信サイズ <br>
	 * 			返却値が負数の場合、エラーコード <br>
	 * 			　-103...送信処理失敗(管理対象のデバイス異常)  <br>
	 * 			　-107...送信処理失敗(管理対象のBULK送信エンドポイントなし)  <br>
	 * 			　-108...送信処理失敗(アプリのバッファー異常)  <br>
	 *//*--------------------------------------------------------------------------------------------*/
	public final int writeBuffer(final ByteBuffer buffer) {
		if (connection == null)					return (-103);	/* 接続未実施 */
		if (endpoints.get(2) == null)	return (-107);	/* BULK送信EPなし */
		if (outRequest == null)					return (-107);	/* 送信Request未準備 */

		// The result is the buffer's position after completion minus its position before queueing.
		// For example, 10 before and 74 after returns 64.
		int position = buffer.position();
		boolean result = false;

		try {
			result = outRequest.queue(buffer);
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
		// A queue failure, including an exception caught just above, leaves result false and gives
		// -108.
		if (!result) {
			return (-108); /* バッファサイズ異常 */
		}

		UsbRequest UsbRequest = null;
		try {
			synchronized (outRequest) {
				// The 200 ms timeout is armed only after queueing succeeds. If it fires, cancel()
				// aborts the transfer and requestWait returns.
				outRequest.handler.postDelayed(outRequest.cancelTask, TOUT_8BIT_GO_WRITE);
			}
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
			return (-108); /* タイムアウト設定失敗 */
		}

		try {
			// requestWait returns whichever queued request on this connection completes next. The
			// loop therefore passes over other completions and stops on outRequest or on null.
			do{
				UsbRequest = connection.requestWait();
			} while(UsbRequest != null && UsbRequest != outRequest );
		}  catch (BufferOverflowException e) {
			e.getLocalizedMessage();
		} catch (IllegalArgumentException e) {
			e.getLocalizedMessage();
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
		}

		boolean cancelled;
		try {
			// The pending timeout is removed before the flag is read. A timeout that already fired
			// leaves cancelled true, and the method returns -108 even though requestWait returned
			// the request.
			outRequest.handler.removeCallbacks(outRequest.cancelTask);
			synchronized (outRequest) {
				cancelled = outRequest.cancelled;
			}
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
			return (-108); /* 送信失敗 */
		}

		if(UsbRequest == null) {
			return (-108); /* 送信まずい */
		} else if (cancelled) {
			return (-108); /* 送信まずい */
		}

		return (buffer.position() - position); /* 送信サイズ */
	}

	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		USB BULK受信(READ要求)
	 *		@param buffer		受信バッファ
	 *		@param length		受信長
	 *		@param timeout		タイムアウト(ms)
	 *		@return				受信サイズ
	 * 			返却値が正数の場合、受信サイズ <br>
	 * 			返却値が負数の場合、エラーコード <br>
	 * 			　-103...受信処理失敗(管理対象のデバイス異常)  <br>
	 * 			　-106...受信処理失敗(管理対象のBULK受信エンドポイントなし)  <br>
	 * 			　-109...受信処理失敗(管理対象のBULK受信リクエストがキャンセルされた)  <br>
	 *//*--------------------------------------------------------------------------------------------*/
	public final int readBuffer(final ByteBuffer buffer, final int length, final int timeout) {
		if (connection == null)					        return (-103); /* 接続未実施 */
		if (endpoints.get(130) == null)	    return (-106); /* BULK受信EPなし */
		if (inRequest == null)					        return (-106); /* 受信リクエスト作成失敗 */

		int position = buffer.position();
		boolean result = false;

		try {
			result = inRequest.queue(buffer);
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
		if (!result) {
			return (-109); /* バッファサイズ異常 */
		}
		
		UsbRequest usbRequest = null;
		try {
			synchronized (inRequest) {
				// A timeout of zero or less posts no cancel task, so the wait lasts until the
				// transfer completes.
				if (timeout > 0) {
					inRequest.handler.postDelayed(inRequest.cancelTask, timeout);
				}
			}
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
			return (-109); /* タイムアウト設定失敗 */
		}

		try {
			do{
				usbRequest = connection.requestWait();
			} while(usbRequest != null && usbRequest != inRequest );
		} catch (BufferOverflowException e) {
			e.getLocalizedMessage();
		} catch (IllegalArgumentException e) {
			e.getLocalizedMessage();
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
		}

		boolean cancelled;
		try {
			inRequest.handler.removeCallbacks(inRequest.cancelTask);
			synchronized (inRequest) {
				cancelled = inRequest.cancelled;
			}
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
			return (-109); /* リクエストキャンセル失敗 */
		}

		// A null from requestWait and a timed-out request both give -109, the same code as a queue
		// failure.
		if(usbRequest == null) {
			return (-109); /* requestWait()取得失敗 */
		} else if (cancelled) {
			return (-109); /* リクエストキャンセルされていた */
		}

		return (buffer.position() - position); /* 受信サイズ */
	}
	
	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		USB CONTROL転送(送信)
	 *		@param buffer		    設定データ (USB_CDC_REQ_SET_LINE_CODING要求用)
	 *		@return                 設定サイズ
	 * 			返却値が0以上の場合、設定サイズ <br>
	 * 			返却値が負数の場合、エラーコード <br>
	 * 			　-103...送信処理失敗(管理対象のデバイス異常)  <br>
	 * 			　-108...送信処理失敗(CONTROL転送失敗)  <br>
	 *//*--------------------------------------------------------------------------------------------*/
	public final int setLineCoding(final byte[] buffer) {
		int ret = 0;
		if (connection == null)		return (-103);  /* 接続未実施 */

		try{
			// Sends 7 bytes from the start of buffer with value and index 0, so buffer must hold
			// at least 7 bytes. A negative transfer result becomes -108; otherwise the byte count
			// sent is returned.
			ret = connection.controlTransfer(
					0x21, /* クラス要求・インタフェース宛 */
					0x20, /* SET_LINE_CODING */
					0,
					0,
					buffer,
					7,
					(int)TOUT_LINECODE
			);
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
			return (-108);
		}

		if (ret < 0) return (-108); /* 設定失敗 */
		return (ret); /* 設定サイズ */
	}

	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		USB BULK送信(BULK)
	 *		@param buf		    送信データ (先頭から送信)
	 *      @param length       要求サイズ
	 *      @param timeout      タイムアウト(ms)
	 *		@return                 送信サイズ
	 * 			返却値が正数の場合、送信サイズ <br>
	 * 			返却値が負数の場合、エラーコード <br>
	 * 			　-103...送信処理失敗(管理対象のデバイス異常)  <br>
	 * 			　-107...送信処理失敗(管理対象のBULK送信エンドポイントなし)  <br>
	 * 			　-108...送信処理失敗(アプリのバッファー異常)  <br>
	 *//*--------------------------------------------------------------------------------------------*/
	public final int bulkWrite(final byte[] buf, final int length, final int timeout) {
		if (connection == null)		        return (-103);	/* 接続未実施 */
		final UsbEndpoint epOut = endpoints.get(2);
		if (epOut == null)		            return (-107);   /* BULK送信EPなし */

		int ret = -1;
		try{
			// A synchronous transfer from offset 0 that needs no prepared request and uses the
			// caller's timeout. A result of 0 counts as failure along with negative ones, so both
			// give -108.
			ret = connection.bulkTransfer(epOut, buf, 0, length, timeout);
		} catch (NullPointerException e) {
			e.getLocalizedMessage();
			return (-108);
		}

		if (ret <= 0) return (-108); /* 送信失敗 */
		return (ret); /* 送信サイズ */
	}

	/*-------------------------------------------------------------------------------------------*//*!
     *		@brief		初期化
     *      @return     なし
     *--------------------------------------------------------------------------------------------*/
	@Override
	public final void init() {
		// Undoes getState in reverse: it releases the claimed interface, closes the connection,
		// forgets the endpoints and closes both requests. It also clears deviceFound, so getType2
		// must succeed again before getState can reopen. device and interfaceIndex are kept.
		if (connection != null) {
			UsbInterface iface = device.getInterface(interfaceIndex);
			connection.releaseInterface(iface);
			connection.close();
			connection = null;
		}

		deviceFound = false;
		endpoints.clear();

		if (inRequest != null) {
			inRequest.close();
			inRequest = null;
		}

		if (outRequest != null) {
			outRequest.close();
			outRequest = null;
		}
	}

	/*-------------------------------------------------------------------------------------------*//*!
	 *		@brief		リスナー登録
	 *		@param listener		リスナー
	 *		@return				なし
	 *//*--------------------------------------------------------------------------------------------*/
	@Override
	public final synchronized void addListener(final IPeripheralListener listener) {
		this.listener = listener;
	}

	public final boolean isTargetDevice(UsbDevice usbDevice) {
		usbDevice.getVendorId();
		usbDevice.getProductId();

		// Matches on vendor and product id only, so any unit of the same model counts as the
		// target.
		return device.getVendorId() == usbDevice.getVendorId() &&
				device.getProductId() == usbDevice.getProductId();
	}

	@Override
	public final int getState() {
		// Opens the device on first use and returns 0 at once once connected. It needs getType2 to
		// have set deviceFound and needs interfaceIndex to be chosen. Each later failure closes
		// whatever it opened, so connection stays null and the next call retries from the start.
		if (connection != null) return 0; /* 接続済み */
		if (!deviceFound) return -100; /* デバイス未接続 */
		if (-1 == interfaceIndex) return -103;

		connection = usbManager.openDevice(device);
		if (connection == null) {
			LogManager.log("%s: openDevice(%d,%d) : failed to open device", TAG, device.getVendorId(), device.getProductId());
			return -103;
		}

		UsbInterface iface = device.getInterface(interfaceIndex);
		// Passing true as the force flag makes the claim detach any kernel driver bound to the
		// interface.
		if (!connection.claimInterface(iface, true)) {
			connection.close();
			connection = null;
			LogManager.log("%s: openDevice(%d,%d) : failed to get interface", TAG, device.getVendorId(), device.getProductId());
			return -104;
		}

		final int count = iface.getEndpointCount();
		if (count == 0) {
			connection.releaseInterface(iface);
			connection.close();
			connection = null;
			LogManager.log("%s: openDevice(%d,%d) : no endpoint", TAG, device.getVendorId(), device.getProductId());
			return -105;
		}

		for (int i = 0; i < count; i++) {
			int direction = iface.getEndpoint(i).getDirection();
			int type = iface.getEndpoint(i).getType();
			// The key is direction plus type: bulk IN is 128 + 2 = 130 and bulk OUT is 0 + 2 = 2.
			// A later endpoint with the same direction and type replaces an earlier one.
			endpoints.put(direction + type, iface.getEndpoint(i) );

			LogManager.log("%s: openDevice(%d,%d) : usb endpoint(%d) direction=%d, type=%d", TAG, device.getVendorId(), device.getProductId(), i, direction, type);
		}

		// A request is created only for a direction that has a bulk endpoint. If one is missing,
		// its request stays null and the matching read or write returns -106 or -107.
		UsbEndpoint epIn = endpoints.get(130);
		if (epIn != null) {
			inRequest = new TimeoutRequest();
			inRequest.initialize(connection, epIn);
		}

		UsbEndpoint epOut = endpoints.get(2);
		if (epOut != null) {
			outRequest = new TimeoutRequest();
			outRequest.initialize(connection, epOut);
		}

		return 0;
	}

	@Override
	public final synchronized void start() {
		// Clears the listener, so the receiver ignores broadcasts until addListener is called
		// after start.
		listener = null;
	}

	@Override
	public final void stop() {
		// unregisterReceiver throws if the receiver is not registered, so stop can run only once
		// per instance.
		init();
		appContext.unregisterReceiver(attachReceiver);
	}

	@Override
	public final int getType2() {
		// Once the device is found, this returns 0 without rescanning or rechecking permission
		// until init clears deviceFound. The scan replaces the held device with the first matching
		// list entry, which is the object openDevice later uses.
		if (deviceFound)
			return 0;

		for (UsbDevice uDevice : usbManager.getDeviceList().values()) {
			if (isTargetDevice(uDevice)) {
				device = uDevice;
				deviceFound = true;
				break;
			}
		}

		if (!deviceFound) {
			// When nothing matches, the log shows the held device's ids, which the scan left
			// unchanged.
			LogManager.log("%s: detectDevice(%d,%d) : management device not connected", TAG, device.getVendorId(), device.getProductId());
			return -100; /* デバイス未接続 */
		}

		// Permission is checked on the held device object, which the scan has replaced with the
		// matching entry from the device list.
		if (usbManager.hasPermission(device)) {
			return 0;
		} else {
			LogManager.log("%s: detectDevice(%d,%d) : permission denied", TAG, device.getVendorId(), device.getProductId());
			return -101; /* 許可済み要求外 */
		}
	}

	public final int getVendorId2() {
		return device.getVendorId();
	}
	
	public final int getProductId() {
		return device.getProductId();
	}

	/**
	 * USB接続
	 */
	public final BroadcastReceiver attachReceiver = new BroadcastReceiver() {
		@Override
		public final synchronized void onReceive(final Context context, final Intent intent){
			// On attach of a matching device, the held device is replaced before the listener is
			// told, so a later getState opens the new object. On detach, the listener is only
			// notified and the connection is not closed here.
			if (listener == null) return;

			final String action = intent.getAction();

			if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {

				UsbDevice uDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

				if (isTargetDevice(uDevice)) {
					LogManager.log("%s: onReceive : start, action = ATTACHED, Device(%d,%d)", TAG, uDevice.getVendorId(), uDevice.getProductId());

					device = uDevice;
					listener.attachDevice(uDevice);
				} 
			} else if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {

				UsbDevice uDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

				if (isTargetDevice(uDevice)) {
					LogManager.log("%s: onReceive : start, action = DETACHED, Device(%d,%d)", TAG, uDevice.getVendorId(), uDevice.getProductId());
					listener.detachDevice(uDevice);
				}
			}
		}
	};
}
