package com.cyravex.core_common.network.models.api.response;

import android.content.Context;

import com.cyravex.core_common.R;

/**
 * Builds a UserError from a message alone: the title stays empty and the message is the
 * description. UserError's companion is one of these.
 */
public class UserErrorFactory {

    public static UserError fromMessage(String message) {
        return new UserError("", message);
    }

    public static UserError createNoConnectionError(Context context) {
        return fromMessage(context.getString(R.string.noconnection_error_label));
    }

    public static UserError createNetworkError(Context context) {
        return fromMessage(context.getString(R.string.cyravex_api_connection_failed));
    }
}
