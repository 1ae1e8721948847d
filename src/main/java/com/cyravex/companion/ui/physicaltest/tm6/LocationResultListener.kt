package com.cyravex.companion.ui.physicaltest.tm6

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * The location callback of the walk screen: each fix goes to the position check before the walk and
 * to the walk's data. It is removed from the location client when the screen goes away.
 */
class LocationResultListener(val fragment: TM6Fragment) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        result.locations.forEach {
            fragment.viewModel.locationStabilizing(it)
            fragment.viewModel.addNewTm6Data(it)
        }
    }
}
