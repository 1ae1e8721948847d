/*
 * Converts an API conversations response into a local ConversationsList by running every header of
 * its current and history lists through ConversationHeaderParser and keeping only those that
 * convert. Order within each list is kept, and the two lists are built independently of each
 * other. One shared INSTANCE is used, since the constructor is private.
 */
package com.cyravex.messaging.models.parser;

import androidx.annotation.NonNull;

import com.cyravex.core_network.models.parser.ParentApiModelParser;
import com.cyravex.messaging.models.api.response.ApiModelConversationHeader;
import com.cyravex.messaging.models.api.response.ApiModelConversationsList;
import com.cyravex.messaging.models.local.ConversationHeader;
import com.cyravex.messaging.models.local.ConversationsList;

import java.util.ArrayList;
import java.util.List;

public final class ConversationsListParser
    extends ParentApiModelParser<ApiModelConversationsList, ConversationsList> {

  public static final ConversationsListParser INSTANCE = new ConversationsListParser();

  private ConversationsListParser() {
    super("ConversationsListParser");
  }

  @NonNull
  @Override
  public Object fromApiModel(@NonNull ApiModelConversationsList apiModel) {
    List<ConversationHeader> current = new ArrayList<>();
    // getCurrent() and getHistory() must not return null, because the for-each loops iterate them
    // directly.
    for (ApiModelConversationHeader headerApi : apiModel.getCurrent()) {
      // The call returns either the header itself or a Result.Failure, hence the Object type and
      // the instanceof check.
      // Headers that failed to parse are skipped
      ConversationHeader header = ConversationHeaderParser.INSTANCE.fromApiModelOrNull(headerApi);
      if (header != null) {
        current.add(header);
      }
    }

    // For example, three history headers where the middle one converts to null give a two-element
    // list holding the first and third.
    List<ConversationHeader> history = new ArrayList<>();
    for (ApiModelConversationHeader headerApi : apiModel.getHistory()) {
      ConversationHeader header = ConversationHeaderParser.INSTANCE.fromApiModelOrNull(headerApi);
      if (header != null) {
        history.add(header);
      }
    }

    return new ConversationsList(current, history);
  }

}
