/*
 * Maps an API unread-count response to a local UnreadCount through the shared INSTANCE.
 */
package com.cyravex.messaging.models.parser;

import androidx.annotation.NonNull;

import com.cyravex.core_network.models.parser.ParentApiModelParser;
import com.cyravex.messaging.models.api.response.ApiModelUnreadCount;
import com.cyravex.messaging.models.local.UnreadCount;

public final class UnreadCountParser
    extends ParentApiModelParser<ApiModelUnreadCount, UnreadCount> {

  public static final UnreadCountParser INSTANCE = new UnreadCountParser();

  private UnreadCountParser() {
    super("UnreadCountParser");
  }

  @NonNull
  @Override
  public Object fromApiModel(@NonNull ApiModelUnreadCount apiModel) {
    // A missing count becomes 0, so a response without the field reads as nothing unread.
    return new UnreadCount(apiModel.getCount() != null ? apiModel.getCount() : 0);
  }

}
