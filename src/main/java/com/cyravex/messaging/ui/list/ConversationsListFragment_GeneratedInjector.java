/*
 * Declares the hook through which Dagger fills a ConversationsListFragment's injected members.
 */
package com.cyravex.messaging.ui.list;

public interface ConversationsListFragment_GeneratedInjector {
  void injectConversationsListFragment(ConversationsListFragment conversationsListFragment);
}
