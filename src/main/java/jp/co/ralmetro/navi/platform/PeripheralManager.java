/*
 * Tracks the connection state of each peripheral service type and reports changes to a per-service
 * callback on the main thread. connect picks a service type from the device list, matching USB
 * devices against descriptor tables by vendor and product ID. It then reuses a registered service
 * instance if that instance accepts the devices, and otherwise builds a new one in a background
 * ConnectTask. attachDevice rechecks a registered instance and detachDevice resets it. Every path
 * ends in updateStatus, which filters transitions, records the new state and posts a
 * StatusNotifier, while device errors come back through onError and IFBOX_USB_SERVICE changes also
 * go to native code.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Holds one state, callback and service instance per service type. The public entry points lock on
 * this instance, and the background tasks take the same lock only around their map reads, map
 * changes and status updates.
 */
final class PeripheralManager implements Peripherals, IPeripheralListener, PeripheralConstants {
    public static final PeripheralManager INSTANCE = new PeripheralManager();
    /**
     * Every StatusNotifier is posted here, so callbacks run on the main looper whichever thread
     * changed the state.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Entries are put only by ConnectTask after getState returns 0, and ConnectTask removes the
     * old entry before building a new one.
     */
    public final HashMap<ServiceType, AbstractPeripherals> services = new HashMap<>();
    public final HashMap<ServiceType, PeripheralStatusCallback> callbacks = new HashMap<>();
    /**
     * Module ID each connected device reported (InterfaceBoxManager registers it, null once
     * closed); NaviComponents.getPeripheralVersion reads it.
     */
    public final HashMap<ServiceType, String> moduleIds = new HashMap<>();

    /**
     * Last state that updateStatus accepted; the constructor seeds DISCONNECTED for each type in
     * the inherited management service list.
     */
    public final HashMap<ServiceType, ConnectionState> states = new HashMap<>();
    public final HashMap<ServiceType, List<Object>> pendingRequests = new HashMap<>();

    public PeripheralManager() {
        for (Map.Entry<ServiceType, String> entry : _management_service_list.entrySet()) {
            states.put(entry.getKey(), ConnectionState.DISCONNECTED);
        }
    }

    /**
     * Not synchronized: every caller here is synchronized or wraps the call in a block on this
     * instance, because it reads and writes states. With errorCode 0 only three transitions pass:
     * DISCONNECTED to CONNECTING, CONNECTING to CONNECTED, and any other state to DISCONNECTED; a
     * nonzero code passes whenever the last state is not DISCONNECTED. A filtered call neither
     * notifies nor changes states. Example: ConnectTask failing with -100 after connect set
     * CONNECTING passes, posts onError(NOT_FOUND) and stores DISCONNECTED.
     */
    public final void updateStatus(ServiceType service, int errorCode, ConnectionState state) {
        Objects.toString(state);
        boolean notifySwitch = false;
        ConnectionState lastState = states.get(service);
        if (errorCode == 0) {
            if ((state == ConnectionState.CONNECTING && lastState == ConnectionState.DISCONNECTED) ||
                    (state == ConnectionState.CONNECTED && lastState == ConnectionState.CONNECTING) ||
                    (state == ConnectionState.DISCONNECTED && lastState != ConnectionState.DISCONNECTED)) {
                notifySwitch = true;
            }
        } else if (lastState != ConnectionState.DISCONNECTED) {
            notifySwitch = true;
        }
        if (notifySwitch) {
            PeripheralStatusCallback callback = callbacks.get(service);
            mainHandler.post(new StatusNotifier(service, errorCode, state, callback));
            // The state is stored when the notifier is posted, so the next update is filtered
            // against it even before the callback has run.
            states.put(service, state);
        }
        Objects.toString(lastState);
        Objects.toString(state);
    }

    /**
     * Returns false for a null callback, for a null or empty list, or for a service already
     * CONNECTING; otherwise it returns true, and the outcome arrives later through the callback.
     */
    public final synchronized boolean connect(final Context context, final List<Object> devices, PeripheralStatusCallback callback) {
        if (callback == null) {
            return false;
        }
        if (devices == null) {
            return false;
        }
        if (devices.isEmpty()) {
            return false;
        }
        devices.size();
        // Non-USB lists, and USB lists that match no descriptor table, fall back to
        // GENERIC_SERVICE.
        ServiceType service = ServiceType.GENERIC_SERVICE;
        if (devices.get(0) instanceof UsbDevice) {
            devices.size();
            for (Map.Entry<ServiceType, String> entry : _management_service_list.entrySet()) {
                if (!entry.getValue().equals(("USB_CONNECTION"))) {
                    continue;
                }
                boolean match = false;
                Map<Integer, List<Integer>> m = _usb_device_descriptors.get(entry.getKey());
                // A table qualifies only if it has as many entries as there are devices and each
                // device finds one entry whose list holds both its vendor ID and its product ID;
                // the same entry may satisfy several devices. Example: two devices and a two-entry
                // table match if each device's pair sits in some entry.
                if (match = (m != null && devices.size() == m.size())) {
                    // Every device in the list must match an entry
                    for (UsbDevice peripheral : (List<UsbDevice>) (List<?>) devices) {
                        match = false;
                        for (Map.Entry<Integer, List<Integer>> usb_entry : m.entrySet()) {
                            List<Integer> pid_vid_list = usb_entry.getValue();
                            if (pid_vid_list.contains((Integer) peripheral.getVendorId()) &&
                                    pid_vid_list.contains((Integer) peripheral.getProductId())) {
                                match = true;
                            }
                        }
                        if (!match) {
                            break;
                        }
                    }
                }
                if (match) {
                    service = entry.getKey();
                    break;
                }
            }
            Objects.toString(service);
            devices.size();
        }
        Objects.toString(service);
        devices.size();
        ConnectionState lastState = states.get(service);
        if (lastState == ConnectionState.CONNECTING) {
            return false;
        }
        // Dropping straight to DISCONNECTED without notifying lets the CONNECTING update below
        // pass the DISCONNECTED-to-CONNECTING rule, so a reconnect still reports onConnecting.
        if (lastState == ConnectionState.CONNECTED) {
            states.put(service, ConnectionState.DISCONNECTED);
        }
        // Registered before the first update so the CONNECTING notification already reaches the
        // new callback.
        callbacks.put(service, callback);
        updateStatus(service, 0, ConnectionState.CONNECTING);

        ConnectionState nextState = ConnectionState.DISCONNECTED;
        int errorCode = 0;
        AbstractPeripherals peripherals = services.get(service);
        if (peripherals != null) {
            // An existing instance that accepts the devices skips the background task, and the
            // service goes from CONNECTING to CONNECTED at once.
            if (peripherals.setOutputs(devices) == true) {
                nextState = ConnectionState.CONNECTED;
            }
        }
        if (nextState == ConnectionState.DISCONNECTED) {
            // Each attempt gets its own one-thread executor; shutdown right after execute lets the
            // queued task finish and the thread end.
            final ExecutorService pool = Executors.newSingleThreadExecutor();
            try {
                pool.execute(new ConnectTask(context, service, devices));
                pool.shutdown();
            } catch (RejectedExecutionException | NullPointerException e) {
                String msg = e.getLocalizedMessage();
            }
        } else {
            updateStatus(service, errorCode, nextState);
        }
        Objects.toString(service);
        devices.size();
        return true;
    }

    @Override
    public final void attachDevice(Object device) {
    }

    @Override
    public final synchronized void attachDevice(final ServiceType service) {
        Objects.toString(service);
        ConnectionState lastState = states.get(service);
        if (lastState == ConnectionState.CONNECTING || lastState == ConnectionState.CONNECTED) {
            Objects.toString(lastState);
            return;
        }
        final AbstractPeripherals peripherals = services.get(service);
        if (peripherals == null) {
            // No service instance registered for this service type
            return;
        }
        final ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            pool.execute(new Runnable() {
                @Override
                public final void run() {
                    long timestamp = SystemClock.elapsedRealtimeNanos();
                    ConnectionState nextState = ConnectionState.DISCONNECTED;

                    // A nonzero getType2 result ends the task with no status update, so the state
                    // stays as it was.
                    if (peripherals.getType2() == 0) {
                        synchronized (PeripheralManager.this) {
                            updateStatus(service, 0, ConnectionState.CONNECTING);
                        }
                        // getState runs outside the lock and returns the error code; 0 leads to
                        // CONNECTED, and any other value is reported with DISCONNECTED.
                        int errorCode = peripherals.getState();
                        if (errorCode == 0) {
                            nextState = ConnectionState.CONNECTED;
                            {
                                Objects.toString(service);
                                if (service == ServiceType.IFBOX_USB_SERVICE) {
                                    PeripheralManager.this.nativeNotifyServiceState(timestamp, 0, 1);
                                }
                                Objects.toString(service);
                            }
                        }
                        synchronized (PeripheralManager.this) {
                            updateStatus(service, errorCode, nextState);
                        }
                        nextState.toString();
                    }
                }
            });
            pool.shutdown();
        } catch (RejectedExecutionException | NullPointerException e) {
            String msg = e.getLocalizedMessage();
        }
        Objects.toString(service);
    }

    @Override
    public final void detachDevice(Object device) {
    }

    @Override
    public final synchronized void detachDevice(final ServiceType service) {
        Objects.toString(service);
        if (states.get(service) == ConnectionState.DISCONNECTED) {
            return;
        }
        final long timestamp = SystemClock.elapsedRealtimeNanos();
        final AbstractPeripherals peripherals;
        peripherals = services.get(service);
        if (peripherals != null) {
            peripherals.init();
            Objects.toString(service);
            if (service == ServiceType.IFBOX_USB_SERVICE) {
                PeripheralManager.this.nativeNotifyServiceState(timestamp, 0, 0);
            }
            Objects.toString(service);
            updateStatus(service, 0, ConnectionState.DISCONNECTED);
        }
        Objects.toString(service);
    }

    /**
     * Implemented natively; onError passes every device error except INITIAL_SETTING_FAILED here,
     * stamped with elapsedRealtimeNanos.
     */
    public native void nativeNotifyAnomalyDevice(long timestamp, int deviceId, int errorCode);

    /**
     * Called with code 0, state 1 after a successful IFBOX USB connection and state 0 on detach.
     */
    public native void nativeNotifyServiceState(long timestamp, int code, int state);

    @Override
    public final synchronized void onError(ServiceType service, int deviceId, int errorCode) {
        Objects.toString(service);
        if (errorCode == PeripheralErrorCause.INITIAL_SETTING_FAILED.getInt()) {
            updateStatus(service, errorCode, states.get(service));
        } else {
            long timestamp = SystemClock.elapsedRealtimeNanos();
            nativeNotifyAnomalyDevice(timestamp, deviceId, errorCode);
        }
        Objects.toString(service);
    }

    /**
     * Holds one accepted status change and delivers it on the main looper; a null callback makes
     * it do nothing.
     */
    public static final class StatusNotifier implements Runnable {
        public final PeripheralConstants.ServiceType service;
        public final int errorCode;
        public final ConnectionState state;
        public final PeripheralStatusCallback callback;

        public StatusNotifier(PeripheralConstants.ServiceType service, int errorCode, ConnectionState state, PeripheralStatusCallback callback) {
            this.service = service;
            this.errorCode = errorCode;
            this.state = state;
            this.callback = callback;
        }

        @Override
        public final void run() {
            PeripheralStatusCallback callback;
            if ((callback = this.callback) != null) {
                try {
                    // A nonzero code takes precedence over the state; a code matching no
                    // PeripheralErrorCause is delivered as null.
                    if (this.errorCode != 0) {
                        PeripheralErrorCause errorCode = null;
                        for (PeripheralErrorCause cause : PeripheralErrorCause.values()) {
                            if (cause.getInt() == this.errorCode) {
                                errorCode = cause;
                                break;
                            }
                        }
                        callback.onError(errorCode);
                    } else if (this.state == ConnectionState.CONNECTING) {
                        callback.onConnecting();
                    } else if (this.state == ConnectionState.CONNECTED) {
                        callback.onConnected(service.code);
                    } else {
                        callback.onDisconnected();
                    }
                } catch (NullPointerException e) {
                    String msg = e.getLocalizedMessage();
                }
            }
        }
    }

    /**
     * Builds a fresh service instance off the main thread, holding the lock only around map access
     * and the final update, so stop and getState can block without holding up the synchronized
     * entry points.
     */
    public final class ConnectTask implements Runnable {
        public final Context context;
        public final ServiceType service;
        public final ArrayList<Object> devices;

        public ConnectTask(Context context, ServiceType service, List<Object> devices) {
            this.context = context;
            this.service = service;
            // Copied, so later changes to the caller's list do not reach the task.
            this.devices = new ArrayList<>(devices);
        }

        @Override
        public final void run() {
            long timestamp = SystemClock.elapsedRealtimeNanos();
            ConnectionState nextState = ConnectionState.DISCONNECTED;
            // Stays NOT_FOUND (-100) when no instance is built for this service type.
            int errorCode = PeripheralErrorCause.NOT_FOUND.getInt();

            AbstractPeripherals peripherals;
            synchronized (PeripheralManager.this) {
                peripherals = services.get(service);
            }
            if (peripherals != null) {
                // The old instance is stopped and dropped before a new one is built, so a failed
                // attempt leaves no instance registered.
                peripherals.stop();
            }

            synchronized (PeripheralManager.this) {
                services.remove(service);
            }
            Context app_context = context.getApplicationContext();
            Objects.toString(service);
            devices.size();
            peripherals = null;
            // Only IFBOX_USB_SERVICE is built here; every other type ends with NOT_FOUND.
            if (service == ServiceType.IFBOX_USB_SERVICE) {
                peripherals = new InterfaceBoxManager(app_context, service, devices);
            }
            Objects.toString(service);
            devices.size();
            if (peripherals != null) {
                errorCode = peripherals.getType2();
                if (errorCode == 0) {
                    // Added before getState runs, so this manager's onError already receives the
                    // instance's errors during that call.
                    peripherals.addListener(PeripheralManager.this);
                    errorCode = peripherals.getState();
                    if (errorCode == 0) {
                        synchronized (PeripheralManager.this) {
                            services.put(service, peripherals);
                        }
                        nextState = ConnectionState.CONNECTED;
                        {
                            Objects.toString(service);
                            if (service == ServiceType.IFBOX_USB_SERVICE) {
                                PeripheralManager.this.nativeNotifyServiceState(timestamp, 0, 1);
                            }
                            Objects.toString(service);
                        }
                    }
                }
            }

            synchronized (PeripheralManager.this) {
                updateStatus(service, errorCode, nextState);
            }
        }
    }
}
