/*
 * Declares one method that injects dependencies into a given ConversationFragment.
 */
package com.cyravex.messaging.ui.details;

public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
