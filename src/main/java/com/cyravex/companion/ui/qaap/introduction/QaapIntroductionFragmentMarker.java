package com.cyravex.companion.ui.qaap.introduction;

/** Implemented by the generated component that injects {@link QaapIntroductionFragment}. */
public interface QaapIntroductionFragmentMarker {
}
