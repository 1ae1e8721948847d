/*
 * Declares the hook through which Dagger fills a ConversationsListTabFragment's injected members.
 */
package com.cyravex.messaging.ui.list;

public interface ConversationsListTabFragment_GeneratedInjector {
  void injectConversationsListTabFragment(ConversationsListTabFragment conversationsListTabFragment);
}
