package com.cyravex.tracker.ui

/**
 * Status of the tracker card; the account hub opens the pairing activity on [PairingRequiredStatus]
 * and the tracker details otherwise.
 */
sealed class TrackerCardStatus

/**
 * The tracker card's status while the tracker still has to be paired.
 */
object PairingRequiredStatus : TrackerCardStatus()
