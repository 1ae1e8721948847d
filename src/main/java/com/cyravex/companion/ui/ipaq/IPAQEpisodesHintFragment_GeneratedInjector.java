/*
 * Declares the hook that injects dependencies into an IPAQEpisodesHintFragment.
 */
package com.cyravex.companion.ui.ipaq;

public interface IPAQEpisodesHintFragment_GeneratedInjector {
  void injectIPAQEpisodesHintFragment(IPAQEpisodesHintFragment iPAQEpisodesHintFragment);
}
