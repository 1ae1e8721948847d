package com.cyravex.core_common.network.errors

import com.cyravex.core_common.network.models.api.response.CustomBodyError

/**
 * Null unless this is a CyravexApiError whose error body was parsed.
 */
fun Throwable.getCustomBodyError(): CustomBodyError? =
    (this as? CyravexApiError)?.cyravexCustomBodyError
