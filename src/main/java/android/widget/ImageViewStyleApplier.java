/*
 * Applies styles to an ImageView by reading the scale type, tint and source drawable from a
 * typed-array wrapper and setting them through an ImageViewProxy. A parent style is handed to a
 * ViewStyleApplier on the same view, which applies the view-level attributes. The nested builders
 * record values keyed by attribute id, and applyTo builds that style and applies it through a new
 * applier for the target view.
 */
package android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewStyleApplier;

import com.airbnb.paris.R;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ImageViewProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

public final class ImageViewStyleApplier extends StyleApplier<ImageViewProxy, ImageView> {

  public ImageViewStyleApplier(ImageView view) {
    super(new ImageViewProxy(view));
  }

  /**
   * The parent style goes through a ViewStyleApplier that shares this applier's debug listener, so
   * debug output covers both levels.
   */
  @Override protected void applyParent(Style parentStyle) {
    ViewStyleApplier styleApplier = new ViewStyleApplier(getView());
    styleApplier.setDebugListener(getDebugListener());
    styleApplier.apply(parentStyle);
  }

  @Override
  protected int[] attributes() {
    // Index constants such as Paris_ImageView_android_tint are positions in this array, and the
    // builders below use them to look up each attribute id.
    return R.styleable.Paris_ImageView;
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper arr) {
    getView().getContext().getResources();

  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

    // Each attribute is set only when the style has a value for it, so absent attributes leave the
    // view's current setting as it is.
    if (a.hasValue(R.styleable.Paris_ImageView_android_scaleType)) {
      getProxy().setScaleType(a.getInt(R.styleable.Paris_ImageView_android_scaleType));
    }

    // Tint is read only on API 21 or higher, so on earlier versions a tint in the style has no
    // effect.
    if (Build.VERSION.SDK_INT >= 21) {
      if (a.hasValue(R.styleable.Paris_ImageView_android_tint)) {
        getProxy().setTint(a.getColorStateList(R.styleable.Paris_ImageView_android_tint));
      }
    }

    if (a.hasValue(R.styleable.Paris_ImageView_android_src)) {
      getProxy().setSrc(a.getDrawable(R.styleable.Paris_ImageView_android_src));
    }

  }

  public static void assertStylesContainSameAttributes(Context context) {

  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
  }

  public final static class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ImageViewStyleApplier> {

    public StyleBuilder(ImageViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      return this;
    }
  }

  @SuppressWarnings("UnusedDeclaration")
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * The raw int is stored under the android:scaleType id, taken from the styleable array at the
     * scaleType index, and processAttributes reads it back with getInt.
     */
    public B scaleType(int value) {
      getBuilder().put(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_scaleType],
          value);
      // The unchecked cast returns the concrete builder type B, so calls chain on subclasses
      // without losing their own methods.
      return (B)this;
    }

    public B scaleTypeRes(int resId) {
      getBuilder().putRes(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_scaleType],
          resId);
      return (B)this;
    }

    public B tint(ColorStateList value) {
      getBuilder().put(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_tint],
          value);
      return (B)this;
    }

    public B tintRes(int resId) {
      getBuilder().putRes(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_tint],
          resId);
      return (B)this;
    }

    /**
     * Unlike tint(ColorStateList), putColor stores a single color int, while tintRes stores a
     * resource id.
     */
    public B tint(int value) {
      getBuilder().putColor(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_tint],
          value);
      return (B)this;
    }

    public B src(Drawable value) {
      getBuilder().put(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_src],
          value);
      return (B)this;
    }

    public B srcRes(int resId) {
      getBuilder().putRes(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_src],
          resId);
      return (B)this;
    }

    /**
     * A new applier is made for each call, and the builder is returned, so one builder can style
     * several views.
     */
    public B applyTo(ImageView view) {
      new ImageViewStyleApplier(view).apply(build());
      return (B)this;
    }
  }

}
