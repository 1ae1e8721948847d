/*
 * Bundles one Location sample with its date, coordinates, accuracy, azimut, speed and step count.
 */
package com.cyravex.companion.models.local

import android.location.Location

data class TM6DataPoint(
    var location: Location,
    var date: Long,
    var long: Double ,
    var lat: Double,
    var accuracy: Float,
    var azimut: Float,
    var speed: Float,
    var steps: Int
)
