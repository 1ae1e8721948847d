/*
 * Builds TrackerProvider values from two API shapes. Supported providers go through fromApiModel,
 * which rejects any blank field, and their list drops the rejected entries. Unsupported models are
 * mapped field by field without checks, so their list always has one provider per input.
 */
package com.cyravex.tracker.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.tracker.models.api.response.ApiModelTrackerModelUnsupported
import com.cyravex.tracker.models.api.response.ApiModelTrackerProvider
import com.cyravex.tracker.models.local.TrackerProvider

object TrackerProviderParser :
    ParentApiModelParser<ApiModelTrackerProvider, TrackerProvider>("TrackerProviderParser") {

    /**
     * Keeps the input order and performs no filtering, so the output size always equals the input
     * size.
     */
    fun fromListOfApiModelTrackerModelUnsupported(
        listApiModelTrackerModelUnsupported: List<ApiModelTrackerModelUnsupported>
    ): List<TrackerProvider> = mutableListOf<TrackerProvider>().apply {
        listApiModelTrackerModelUnsupported.forEach {
            add(fromApiModelTrackerModelUnsupported(it))
        }
    }.toList()

    // Unsupported models have no identifier, so the title is used in its place
    fun fromApiModelTrackerModelUnsupported(apiModelTrackerModelUnsupported: ApiModelTrackerModelUnsupported) =
        TrackerProvider(
            identifier = apiModelTrackerModelUnsupported.title,
            title = apiModelTrackerModelUnsupported.title,
            icon = apiModelTrackerModelUnsupported.icon,
            linkUrl = apiModelTrackerModelUnsupported.documentationUrl ?: ""
        )

    /**
     * A rejected entry gives a failed Result, which getOrNull turns into null, and it is then
     * skipped. For example, three inputs with one blank title yield two providers in their
     * original order.
     */
    fun fromListOfApiModelTrackerProvider(
        listApiModelTrackerProvider: List<ApiModelTrackerProvider>
    ): List<TrackerProvider> = mutableListOf<TrackerProvider>().apply {
        listApiModelTrackerProvider.forEach {
            fromApiModel(it).getOrNull().let { trackerProvider ->
                if (trackerProvider != null) add(trackerProvider)
            }
        }
    }.toList()

    /**
     * Unlike TrackerParser, all four fields are required here, icon and linkUrl included. The
     * checks run in the order identifier, title, icon, linkUrl, and only the first blank field is
     * reported.
     */
    override fun fromApiModel(apiModel: ApiModelTrackerProvider): Result<TrackerProvider> {

        if (apiModel.identifier.isNullOrBlank()) return reportError(
            apiModel,
            "identifier",
            apiModel.identifier
        )

        if (apiModel.title.isNullOrBlank()) return reportError(
            apiModel,
            "title",
            apiModel.title
        )

        if (apiModel.icon.isNullOrBlank()) return reportError(
            apiModel,
            "icon",
            apiModel.icon
        )

        if (apiModel.linkUrl.isNullOrBlank()) return reportError(
            apiModel,
            "linkUrl",
            apiModel.linkUrl
        )

        // Each field has passed its check, so all four are used here as non-null values.
        return Result.success(
            TrackerProvider(
                identifier = apiModel.identifier,
                title = apiModel.title,
                icon = apiModel.icon,
                linkUrl = apiModel.linkUrl
            )
        )
    }
}
