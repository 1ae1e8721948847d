// Stand-in for BlurView's (eightbitlab.com.blurview, not served by the registry) RenderEffectBlur: only what the app calls.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }

    @Override
    public float maxRadius() {
        return Float.MAX_VALUE;
    }
}
