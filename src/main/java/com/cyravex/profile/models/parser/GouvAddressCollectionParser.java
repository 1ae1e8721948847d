/*
 * Turns an address-search response collection into a list of Address objects. Each feature's
 * properties go through GouvAddressPropertiesParser, and a feature is dropped when its properties
 * are null or their parse result is a kotlin Result failure. The single stateless INSTANCE returns
 * an Object, which AddressRepository checks for Result.Failure before casting it to a list.
 */
package com.cyravex.profile.models.parser;

import com.cyravex.core_network.models.parser.ParentApiModelParser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Address;
import com.cyravex.profile.models.api.response.ApiGouvModelAddressCollection;
import com.cyravex.profile.models.api.response.ApiGouvModelAddressFeatures;
import com.cyravex.profile.models.api.response.ApiGouvModelAddressProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Result;

public final class GouvAddressCollectionParser extends
        ParentApiModelParser<ApiGouvModelAddressCollection, List<? extends Address>> {
    public static final int $stable = 0;
    public static final GouvAddressCollectionParser INSTANCE = new GouvAddressCollectionParser();

    private GouvAddressCollectionParser() {
        super("GouvAddressCollectionParser");
    }

    @Override
    public Object fromApiModel(ApiGouvModelAddressCollection apiGouvModelAddressCollection) {
        Address address;

        // A null collection throws here, before any feature is read.
        Intrinsics.checkNotNullParameter(apiGouvModelAddressCollection, "apiModel");
        List<ApiGouvModelAddressFeatures> features = apiGouvModelAddressCollection.getFeatures();
        // Null features return an empty list early instead of failing in the loop.
        if (features == null) {
            return Collections.emptyList();
        }
        // Addresses keep feature order; three features where the second has null properties give a
        // two-element list of the first and third.
        ArrayList addresses = new ArrayList();
        for (ApiGouvModelAddressFeatures addressFeatures : features) {
            ApiGouvModelAddressProperties properties = addressFeatures.getProperties();
            Object parsed = null;
            if (properties != null) {
                // The properties parser result is an Object that may be a Result failure rather
                // than an Address, hence the instanceof check.
                Object result = GouvAddressPropertiesParser.INSTANCE.fromApiModel(properties);
                // Features whose properties fail to parse are skipped.
                if (!(result instanceof Result.Failure)) {
                    parsed = result;
                }
                // parsed is still null when the properties parser returned a failure, and the null check
                // below drops it.
                address = (Address) parsed;
            } else {
                // Features without properties produce no address and are skipped by the null
                // check.
                address = null;
            }
            if (address != null) {
                addresses.add(address);
            }
        }
        return addresses;
    }
}
