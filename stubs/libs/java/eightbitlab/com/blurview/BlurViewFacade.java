// Stand-in for BlurView's (eightbitlab.com.blurview, not served by the registry) BlurViewFacade: only what the app calls.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Chained settings of a BlurView, returned by BlurView.setupWith.
 */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
