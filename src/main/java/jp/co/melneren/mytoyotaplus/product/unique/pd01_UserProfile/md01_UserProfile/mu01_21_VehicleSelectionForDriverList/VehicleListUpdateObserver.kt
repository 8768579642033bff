package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList

import androidx.lifecycle.Observer

/**
 * The vehicle selection for the driver list screen's (MU01_21) observer of the view model's
 * updateDone event, taken out of the observer class that R8 had merged for many fragments
 * (app.biometric.FragmentEventObserver case 8): the list the view model has just loaded
 * (vehicleList) goes into the screen's adapter. The adapter's refresh is notifyDataSetChanged.
 */
internal class VehicleListUpdateObserver(
    private val fragment: MU01_21_VehicleSelectionForDriverListFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val mU01_21_VehicleSelectionForDriverListFragment = fragment
        // obj is not used. The list comes from the view model's vehicleList (the case's driverList), and a null or
        // empty list leaves the adapter's current items in place.
        val drivers = mU01_21_VehicleSelectionForDriverListFragment.getVehicleSelectionViewModel().vehicleList.value
        if (drivers != null && !drivers.isEmpty()) {
            val mU01_21_VehicleListAdapter = mU01_21_VehicleSelectionForDriverListFragment.adapter
            // Clear-then-addAll replaces the items, and refresh is called only after the
            // new items are in.
            mU01_21_VehicleListAdapter.items.clear()
            mU01_21_VehicleListAdapter.items.addAll(drivers)
            mU01_21_VehicleListAdapter.notifyDataSetChanged()
            return
        }
        return
    }
}
