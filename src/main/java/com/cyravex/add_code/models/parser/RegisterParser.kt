/*
 * Turns an ApiModelRegister into a RegistrationType result: a known type gives success, while any
 * other type, null or empty included, is handed to reportError with the field name and value.
 */
package com.cyravex.add_code.models.parser

import com.cyravex.add_code.models.api.response.ApiModelRegister
import com.cyravex.add_code.models.local.RegistrationType
import com.cyravex.core_network.models.parser.ParentApiModelParser

/**
 * Register answer parser
 */
object RegisterParser : ParentApiModelParser<ApiModelRegister, RegistrationType>("RegisterParser") {

    override fun fromApiModel(apiModel: ApiModelRegister): Result<RegistrationType> =
        RegistrationType.with(apiModel.type)?.let { Result.success(it) }
            ?: reportError(apiModel, "type", apiModel.type)
}
