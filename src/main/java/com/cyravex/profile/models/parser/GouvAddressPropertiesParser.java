/*
 * Maps one set of address properties to an Address built from the name, post code and city, with
 * the country always set to France. It uses one shared INSTANCE, and a null model throws from the
 * parameter check.
 */
package com.cyravex.profile.models.parser;

import com.cyravex.core_network.models.parser.ParentApiModelParser;
import com.cyravex.player.models.local.Address;
import com.cyravex.profile.models.api.response.ApiGouvModelAddressProperties;

import kotlin.jvm.internal.Intrinsics;

public final class GouvAddressPropertiesParser extends
        ParentApiModelParser<ApiGouvModelAddressProperties, Address> {
    public static final int $stable = 0;
    public static final GouvAddressPropertiesParser INSTANCE = new GouvAddressPropertiesParser();

    private GouvAddressPropertiesParser() {
        super("GouvAddressPropertiesParser");
    }

    @Override
    public Object fromApiModel(ApiGouvModelAddressProperties apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        return new Address(apiModel.getName(), apiModel.getPostCode(), apiModel.getCity(), "France");
    }
}
