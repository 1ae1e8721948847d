/*
 * Converts API response models for trackers and tracker models into the local Tracker and
 * TrackerModel types, as extension functions on their companions. List overloads map each element
 * in order through the single-item converter, so they keep order and return an empty list for
 * empty input. Nullable variants return null for null input and otherwise build the same object as
 * the non-null form. A tracker's nested model goes through the nullable model converter, so a
 * tracker without a model gets a null trackerModel.
 */
package com.cyravex.player.models.parser

import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.models.api.response.ApiModelTracker
import com.cyravex.player.models.api.response.ApiModelTrackerModel
import com.cyravex.player.models.api.response.ApiModelTrackerModelUnsupported
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.models.local.TrackerModel

/**
 * Reads the player's trackers list and passes it to the list overload.
 */
fun Tracker.Companion.fromApiModelPlayer(apiModelPlayer: ApiModelPlayer): List<Tracker> {
    return Tracker.fromApiModelTracker(apiModelPlayer.trackers)
}

fun Tracker.Companion.fromApiModelTracker(apiModelTrackers: List<ApiModelTracker>): List<Tracker> {
    return apiModelTrackers.map {
        fromApiModelTracker(it)
    }
}

/**
 * Copies each field across, with uid becoming id; the nested model goes through the nullable
 * converter so a missing model stays null.
 */
fun Tracker.Companion.fromApiModelTracker(apiModelTracker: ApiModelTracker): Tracker {
    return Tracker(
        id = apiModelTracker.uid,
        deviceIdentifier = apiModelTracker.deviceIdentifier,
        provider = apiModelTracker.provider,
        type = apiModelTracker.type,
        userRepair = apiModelTracker.userRepair,
        pairedToProvider = apiModelTracker.pairedToProvider,
        trackerModel = TrackerModel.fromApiModelTrackerModelNullable(apiModelTracker.trackerModel)
    )
}

/**
 * Builds the same Tracker as the non-null overload, field for field, so a change to one mapping
 * has to be repeated here.
 */
fun Tracker.Companion.fromApiModelTrackerNullable(apiModelTracker: ApiModelTracker?): Tracker? {
    return if (apiModelTracker != null)
        Tracker(
            id = apiModelTracker.uid,
            deviceIdentifier = apiModelTracker.deviceIdentifier,
            provider = apiModelTracker.provider,
            type = apiModelTracker.type,
            userRepair = apiModelTracker.userRepair,
            pairedToProvider = apiModelTracker.pairedToProvider,
            trackerModel = TrackerModel.fromApiModelTrackerModelNullable(apiModelTracker.trackerModel)
        )
    else null
}

fun TrackerModel.Companion.fromApiModelTrackerModelNullable(apiModelTrackerModel: ApiModelTrackerModel?): TrackerModel? {
    return if (apiModelTrackerModel != null)
        // The API's iconUrl field becomes icon in the local model.
        TrackerModel (
            identifier = apiModelTrackerModel.identifier,
            icon = apiModelTrackerModel.iconUrl,
            linkUrl = apiModelTrackerModel.linkUrl,
            title = apiModelTrackerModel.title,
        )
    else
        null
}

fun TrackerModel.Companion.fromApiModelTrackerModel(apiModelTrackerModel: ApiModelTrackerModel): TrackerModel {
    return TrackerModel (
        identifier = apiModelTrackerModel.identifier,
        icon = apiModelTrackerModel.iconUrl,
        linkUrl = apiModelTrackerModel.linkUrl,
        title = apiModelTrackerModel.title,
    )
}

fun TrackerModel.Companion.fromApiModelTrackerModel(apiModelTrackerModels: List<ApiModelTrackerModel>): List<TrackerModel> {
    return apiModelTrackerModels.map {
        fromApiModelTrackerModel(it)
    }
}

/**
 * The title fills both identifier and title, and a null documentationUrl becomes an empty linkUrl,
 * so the result always has a non-null link.
 */
fun TrackerModel.Companion.fromApiModelTrackerModelUnsupported(apiModelTrackerModelUnsupported: ApiModelTrackerModelUnsupported): TrackerModel {
    return TrackerModel (
        identifier = apiModelTrackerModelUnsupported.title,
        icon = apiModelTrackerModelUnsupported.icon,
        linkUrl = apiModelTrackerModelUnsupported.documentationUrl ?:"",
        title = apiModelTrackerModelUnsupported.title,
    )
}

/**
 * Maps each unsupported entry through the single-item converter and keeps the input order.
 */
fun TrackerModel.Companion.fromApiModelTrackerModelUnsupported(
    listApiModelTrackerModelUnsupported:
    List<ApiModelTrackerModelUnsupported>):
        List<TrackerModel> {
    return listApiModelTrackerModelUnsupported.map {
        fromApiModelTrackerModelUnsupported(it)
    }
}
