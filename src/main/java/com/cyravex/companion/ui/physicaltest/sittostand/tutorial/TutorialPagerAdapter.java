/*
 * Creates the slide fragments for a tutorial pager and picks sit-to-stand or TM6 slides by which
 * constructor built the adapter. Each call to createFragment returns a new fragment whose
 * arguments hold the pager position under "arg_slide_number".
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialSlideFragment;
import com.cyravex.core_ui.utils.PagerFragmentAdapter;

public final class TutorialPagerAdapter extends PagerFragmentAdapter {
    // 0: sit-to-stand tutorial slides, otherwise TM6 tutorial slides
    public final int kind;

    public TutorialPagerAdapter(TM6TutorialFragment fragment, int itemCount) {
        super(fragment, itemCount);
        kind = 1;
    }

    public TutorialPagerAdapter(SitToStandTutorialFragment fragment, int itemCount) {
        super(fragment, itemCount);
        kind = 0;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("arg_slide_number", position);
                    Fragment fragment = new SitToStandTutorialSlideFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
            default:
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("arg_slide_number", position);
                    Fragment fragment = new TM6TutorialSlideFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
        }
    }

}
