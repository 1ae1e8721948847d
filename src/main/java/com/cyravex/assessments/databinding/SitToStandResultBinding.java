/*
 * Bundles the sit-to-stand result views so code can reach them through typed fields. The page
 * finds each view and calls the public constructor directly, because the class has no inflate or
 * bind of its own and does no lookups.
 */
package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.BottomFadingScrollView;

/**
 * Holds the kept views of fragment_assessment_sittostand_result: date, count, the five level bars, the incorrect-move row and the level value. The result page looks the views up itself and passes them in this order.
 */
public final class SitToStandResultBinding implements ViewBinding {
    /**
     * Kept with its concrete type because getRoot returns it only as a View; use this field when
     * the scroll view's own methods are needed.
     */
    @NonNull
    public final BottomFadingScrollView root;
    @NonNull
    public final TextView completedDateLabel;
    @NonNull
    public final TextView countValue;
    /**
     * There is one field per bar and no array, so code that touches every bar must name graphBar1
     * through graphBar5 one by one.
     */
    @NonNull
    public final View graphBar1;
    @NonNull
    public final View graphBar2;
    @NonNull
    public final View graphBar3;
    @NonNull
    public final View graphBar4;
    @NonNull
    public final View graphBar5;
    @NonNull
    public final TextView incorrectCountLabel;
    @NonNull
    public final Group incorrectMoveGroup;
    @NonNull
    public final ImageView incorrectMoveIcon;
    @NonNull
    public final TextView levelValue;

    public SitToStandResultBinding(@NonNull BottomFadingScrollView root,
            @NonNull TextView completedDateLabel,
            @NonNull TextView countValue,
            @NonNull View graphBar1,
            @NonNull View graphBar2,
            @NonNull View graphBar3,
            @NonNull View graphBar4,
            @NonNull View graphBar5,
            @NonNull TextView incorrectCountLabel,
            @NonNull Group incorrectMoveGroup,
            @NonNull ImageView incorrectMoveIcon,
            @NonNull TextView levelValue) {
        this.root = root;
        this.completedDateLabel = completedDateLabel;
        this.countValue = countValue;
        this.graphBar1 = graphBar1;
        this.graphBar2 = graphBar2;
        this.graphBar3 = graphBar3;
        this.graphBar4 = graphBar4;
        this.graphBar5 = graphBar5;
        this.incorrectCountLabel = incorrectCountLabel;
        this.incorrectMoveGroup = incorrectMoveGroup;
        this.incorrectMoveIcon = incorrectMoveIcon;
        this.levelValue = levelValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
