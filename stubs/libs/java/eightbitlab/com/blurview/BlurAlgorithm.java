// Stand-in for BlurView's (eightbitlab.com.blurview, not served by the registry) BlurAlgorithm: only what the app calls.
package eightbitlab.com.blurview;

/**
 * Marks the way a BlurView blurs; this stand-in draws no blur, so the algorithm only carries its radius limit.
 */
public interface BlurAlgorithm {
    float maxRadius();
}
