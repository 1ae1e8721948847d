package com.cyravex.companion.ui.qaap.results;

/** Implemented by the generated component that injects {@link QaapEndFragment}. */
public interface QaapEndFragmentMarker {
}
