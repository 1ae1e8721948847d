/*
 * View binding whose root is a BlurView. inflate builds it from dialog_up_presentation, looks up
 * each child view by id and wraps the player view in a LinearOrPlayerBinding stored as
 * toolbarLayout. getRoot returns the root BlurView. inflate does not check the lookups, so an id
 * absent from the layout leaves the matching field null rather than throwing during inflate.
 */
package com.cyravex.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.google.android.material.button.MaterialButton;
import com.cyravex.questionnaire.databinding.LinearOrPlayerBinding;

import eightbitlab.com.blurview.BlurView;

public final class BlurBottomBarBinding implements ViewBinding {
    /**
     * Holds the inflated root itself; getRoot returns it, and it is a separate field from topView.
     */
    public final BlurView rootView;
    public final BlurView topView;
    public final LinearLayout bottomContainer;
    public final ImageButton backButton;
    public final AppCompatImageView logoImage;
    public final MaterialButton bottomPrimaryButton;
    public final MaterialButton bottomSecondaryButton;
    public final LinearOrPlayerBinding toolbarLayout;

    public BlurBottomBarBinding(BlurView rootView, BlurView topView, LinearLayout bottomContainer, ImageButton backButton, AppCompatImageView logoImage, MaterialButton bottomPrimaryButton, MaterialButton bottomSecondaryButton, LinearOrPlayerBinding toolbarLayout) {
        this.rootView = rootView;
        this.topView = topView;
        this.bottomContainer = bottomContainer;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.bottomPrimaryButton = bottomPrimaryButton;
        this.bottomSecondaryButton = bottomSecondaryButton;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates dialog_up_presentation; its video is a PlayerView, so toolbarLayout takes the player
     * variant.
     */
    public static BlurBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so it is attached at most once; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_up_presentation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same PlayerView reference is given as both of LinearOrPlayerBinding's first two
        // arguments.
        PlayerView playerView = root.findViewById(R.id.player_view);
        // Casting root requires the layout's top element to be a BlurView; topView is looked up
        // separately by its own id.
        return new BlurBottomBarBinding((BlurView) root, root.findViewById(R.id.top_view), root.findViewById(R.id.bottom_container),
                root.findViewById(R.id.back_button), root.findViewById(R.id.logo_image), root.findViewById(R.id.bottom_primary_button),
                root.findViewById(R.id.bottom_secondary_button), new LinearOrPlayerBinding(playerView, playerView, 1));
    }
}
