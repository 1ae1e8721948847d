/*
 * Maps an address between its network model and the local Address model in both directions.
 * Street, zipcode, city and country are copied one to one, through the single shared INSTANCE.
 */
package com.cyravex.player.models.parser;

import com.cyravex.core_network.models.parser.ParentApiModelParser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.api.response.ApiModelAddress;
import com.cyravex.player.models.local.Address;

public final class AddressParser extends ParentApiModelParser<ApiModelAddress, Address> {
    public static final AddressParser INSTANCE = new AddressParser();

    private AddressParser() {
        super("AddressParser");
    }

    public final ApiModelAddress toApiModelAddress(Address address) {
        // A null address makes this check throw before any field is read.
        Intrinsics.checkNotNullParameter(address, "address");
        return new ApiModelAddress(address.getStreet(), address.getZipcode(), address.getCity(), address.getCountry());
    }

    @Override
    public Object fromApiModel(ApiModelAddress apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // Always builds an Address despite the Object return type, and no field is checked or
        // transformed on the way.
        return new Address(apiModel.getStreet(), apiModel.getZipcode(), apiModel.getCity(), apiModel.getCountry());
    }
}
