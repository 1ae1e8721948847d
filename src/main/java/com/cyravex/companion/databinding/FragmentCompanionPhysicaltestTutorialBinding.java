package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import androidx.media3.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.cyravex.companion.R;

/**
 * Holds every view of fragment_companion_physicaltest_tutorial. The root ConstraintLayout is also
 * exposed as content, so both point to one object.
 */
public final class FragmentCompanionPhysicaltestTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButtonSlide;

  @NonNull
  public final Button bottomButtonVideo;

  /**
   * This is the same instance getRoot returns, not a separate child layout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageButton tabLayoutLeftArrow;

  @NonNull
  public final ImageButton tabLayoutRightArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView tutorialAnim;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final ConstraintLayout viewSlider;

  @NonNull
  public final ConstraintLayout viewVideoplayer;

  private FragmentCompanionPhysicaltestTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButtonSlide, @NonNull Button bottomButtonVideo,
      @NonNull ConstraintLayout content, @NonNull ViewPager2 pager, @NonNull Button quitButton,
      @NonNull TabLayout tabLayout, @NonNull ImageButton tabLayoutLeftArrow,
      @NonNull ImageButton tabLayoutRightArrow, @NonNull TextView title,
      @NonNull LottieAnimationView tutorialAnim, @NonNull PlayerView video,
      @NonNull ConstraintLayout viewSlider, @NonNull ConstraintLayout viewVideoplayer) {
    this.rootView = rootView;
    this.bottomButtonSlide = bottomButtonSlide;
    this.bottomButtonVideo = bottomButtonVideo;
    this.content = content;
    this.pager = pager;
    this.quitButton = quitButton;
    this.tabLayout = tabLayout;
    this.tabLayoutLeftArrow = tabLayoutLeftArrow;
    this.tabLayoutRightArrow = tabLayoutRightArrow;
    this.title = title;
    this.tutorialAnim = tutorialAnim;
    this.video = video;
    this.viewSlider = viewSlider;
    this.viewVideoplayer = viewVideoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionPhysicaltestTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view only when attachToParent is true. A null parent
   * with attachToParent true throws at addView.
   */
  @NonNull
  public static FragmentCompanionPhysicaltestTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated tree whose root must be a ConstraintLayout. Every other field must be found
   * below the root, or the method throws naming the first missing id.
   */
  @NonNull
  public static FragmentCompanionPhysicaltestTutorialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomButtonSlide;
      Button bottomButtonSlide = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonSlide == null) {
        break missingId;
      }

      id = R.id.bottomButtonVideo;
      Button bottomButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonVideo == null) {
        break missingId;
      }

      // content is the root itself. findChildViewById only searches below the view it is given, so
      // the root is taken directly and needs no id check. This cast runs after both buttons are
      // found, so a root of another type throws ClassCastException only at that point.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_left_arrow;
      ImageButton tabLayoutLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLeftArrow == null) {
        break missingId;
      }

      id = R.id.tab_layout_right_arrow;
      ImageButton tabLayoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorial_anim;
      LottieAnimationView tutorialAnim = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnim == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_slider;
      ConstraintLayout viewSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSlider == null) {
        break missingId;
      }

      id = R.id.view_videoplayer;
      ConstraintLayout viewVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoplayer == null) {
        break missingId;
      }

      // The same rootView is passed both as root and as content.
      return new FragmentCompanionPhysicaltestTutorialBinding((ConstraintLayout) rootView,
          bottomButtonSlide, bottomButtonVideo, content, pager, quitButton, tabLayout,
          tabLayoutLeftArrow, tabLayoutRightArrow, title, tutorialAnim, video, viewSlider,
          viewVideoplayer);
    }
    // id is the failed lookup, because each step stores its id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
