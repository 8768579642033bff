/*
 * Callbacks for peripheral attach and detach, given either as an object or as a service type, and
 * for errors with sub-codes.
 */
package jp.co.ralmetro.navi.platform;

/* package */ interface IPeripheralListener {
    void attachDevice(Object obj);

    void detachDevice(Object obj);

    void attachDevice(PeripheralConstants.ServiceType service_id);

    void detachDevice(PeripheralConstants.ServiceType service_id);

    void onError(PeripheralConstants.ServiceType service_id, int err_no, int sub_err_no);
}
