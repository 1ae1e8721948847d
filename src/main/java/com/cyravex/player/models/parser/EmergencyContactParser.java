/*
 * Maps an emergency contact between its network model and the local EmergencyContact model in both
 * directions, copying name, first name and phone number one to one. The constructor is private, so
 * INSTANCE is the only object, and it passes its own name to the parent constructor.
 */
package com.cyravex.player.models.parser;

import com.cyravex.core_network.models.parser.ParentApiModelParser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.api.response.ApiModelEmergencyContact;
import com.cyravex.player.models.local.EmergencyContact;

public final class EmergencyContactParser extends ParentApiModelParser<ApiModelEmergencyContact, EmergencyContact> {
    public static final EmergencyContactParser INSTANCE = new EmergencyContactParser();

    private EmergencyContactParser() {
        super("EmergencyContactParser");
    }

    public final ApiModelEmergencyContact toApiModelEmergencyContact(EmergencyContact emergencyContact) {
        Intrinsics.checkNotNullParameter(emergencyContact, "emergencyContact");
        // The three values keep the same order on both sides: name, then first name, then phone
        // number.
        return new ApiModelEmergencyContact(emergencyContact.getName(), emergencyContact.getFirstName(), emergencyContact.getPhoneNumber());
    }

    @Override
    public Object fromApiModel(ApiModelEmergencyContact apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // Always builds an EmergencyContact despite the Object return type, after rejecting a null
        // apiModel.
        return new EmergencyContact(apiModel.getName(), apiModel.getFirstName(), apiModel.getPhoneNumber());
    }
}
