// Stand-in for BlurView's (eightbitlab.com.blurview, not served by the registry) BlurView: a FrameLayout that
// keeps the blur settings and draws its overlay colour over its background instead of a blurred copy of the root view.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private float radius = 16f;
    private int overlayColor = Color.TRANSPARENT;
    private Drawable frameClearDrawable;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        // This always picks RenderEffectBlur, whereas BlurView picks RenderScriptBlur below
        // Android 12.
        return setupWith(rootView, new RenderEffectBlur());
    }

    public ViewGroup getRootViewForBlur() {
        return rootView;
    }

    public float getBlurRadius() {
        return algorithm != null ? Math.min(radius, algorithm.maxRadius()) : radius;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        // The flag is only stored here; with auto update on, BlurView redraws the blur on each
        // pre-draw of the root view.
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        // The drawable is stored but never drawn, whereas BlurView paints it under the blurred
        // content.
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurEnabled && overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
    }
}
