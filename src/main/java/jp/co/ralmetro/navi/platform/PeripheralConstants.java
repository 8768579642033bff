/*
 * Shared constants for peripheral services: error codes, service and signal states, module types,
 * and lookup tables from a service type to its management name and to the USB descriptor values
 * for each module. The tables are wrapped as unmodifiable, so a put or add on them throws
 * UnsupportedOperationException.
 */
package jp.co.ralmetro.navi.platform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

interface PeripheralConstants {

    // no error
    int _error_cause_no_error = 0x00000000;
    // any errors or warrnings
    int _error_cause_not_found = 0xFFFFFF9C;
    /**
     * As ints these codes are negative, counting down by one from -100 for _error_cause_not_found
     * to -110 for _error_cause_initial_setting_failed.
     */
    int _error_cause_permission_denied = 0xFFFFFF9B;
    int _error_cause_not_supported = 0xFFFFFF9A;
    int _error_cause_open_failed = 0xFFFFFF99;
    int _error_cause_no_interface = 0xFFFFFF98;
    int _error_cause_no_endpoint = 0xFFFFFF97;
    int _error_cause_no_bulkin_endpoint = 0xFFFFFF96;
    int _error_cause_no_bulkout_endpoint = 0xFFFFFF95;
    int _error_cause_transmit_failed = 0xFFFFFF94;
    int _error_cause_receive_failed = 0xFFFFFF93;
    int _error_cause_initial_setting_failed = 0xFFFFFF92;

// operation state
    // off
    int _peripheral_service_state_off = 0;
    // on
    int _peripheral_service_state_on = 1;

    // signal status
    // initial
    int _peripheral_signal_status_initial = -1;
    // off
    int _peripheral_signal_status_off = 0;
    // on
    int _peripheral_signal_status_on = 1;

    // peripheral module type
    // gnss
    int _peripheral_module_type_gnss = 0;
    // can
    int _peripheral_module_type_can = 1;


    // connection state
    enum ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    enum ServiceType {
        IFBOX_USB_SERVICE(1), GENERIC_SERVICE(0x1000);
        public final int code;
        ServiceType(int i) {
            this.code = i;
        }

        /**
         * Linear search over the constants; an unknown code such as 2 returns null, while 0x1000
         * gives GENERIC_SERVICE.
         */
        static public ServiceType fromCode(int code) {
            for(ServiceType t: ServiceType.values()){
                if(t.code == code){
                    return t;
                }
            }
            return null;
        }
    };

    // connected interface type
    // ifbox usb communicaiton service
    int _peripheral_service_type_ifbox = 0;

    // management service list
    Map<ServiceType, String> _management_service_list = Collections.unmodifiableMap(new HashMap<ServiceType, String>() {{
        // _usb_connection is a compile-time constant, so it is inlined here even though it is
        // declared below. GENERIC_SERVICE has no entry, so looking it up yields null.
        put(ServiceType.IFBOX_USB_SERVICE, _usb_connection);
    }});

    String _usb_connection = "USB_CONNECTION";

    // usb product decriptor list of ublox0
    List<Integer> _usb_device_descriptor_ublox0 = Collections.unmodifiableList(new ArrayList<Integer>() {{
        add(0x1546);
        add(0x01A8);
    }});

    // usb product decriptor list of can0
    List<Integer> _usb_device_descriptor_can0 = Collections.unmodifiableList(new ArrayList<Integer>() {{
        add(0x281D);
        add(0x4330);
    }});

    /**
     * Keyed by module type; it must stay below the two lists it holds, because interface fields
     * are initialized in textual order.
     */
    Map<Integer, List<Integer>> _usb_device_descriptors_ifbox = Collections.unmodifiableMap(new HashMap<Integer, List<Integer>>() {{
        put(_peripheral_module_type_gnss, _usb_device_descriptor_ublox0);
        put(_peripheral_module_type_can, _usb_device_descriptor_can0);
    }});

    // usb product decriptor list of ifbox interface
    Map<ServiceType, Map<Integer, List<Integer>>> _usb_device_descriptors = Collections.unmodifiableMap(new HashMap<ServiceType, Map<Integer, List<Integer>>>() {{
        // Only IFBOX_USB_SERVICE has descriptors; other service types yield null.
        put(ServiceType.IFBOX_USB_SERVICE, _usb_device_descriptors_ifbox);
    }});
}
