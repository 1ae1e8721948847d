// Stand-in for BlurView's (eightbitlab.com.blurview, not served by the registry) RenderScriptBlur: only what the app calls.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public float maxRadius() {
        return 25f;
    }
}
