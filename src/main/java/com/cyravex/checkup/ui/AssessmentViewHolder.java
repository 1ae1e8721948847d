/*
 * Holds an item binding for the assessment adapter, plus static helpers for showing requirements.
 * styleRequirementIcon sets a requirement's icon from its done state. The add helpers filter an
 * assessment's mandatory or optional requirements by done state and pass the matches to
 * moveUpToThree, which fills target up to three entries. When several add helpers are called in
 * turn on one target, earlier calls take the free slots first, and later ones add only what room
 * is left.
 */
package com.cyravex.checkup.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import android.widget.ImageViewStyleApplier;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;
import com.cyravex.assessments.databinding.ItemAssessmentBinding;
import com.cyravex.assessments.models.local.Assessment;
import com.cyravex.assessments.models.local.Requirement;

import java.util.ArrayList;

public final class AssessmentViewHolder extends RecyclerView.ViewHolder {

    public final AssessmentAdapter adapter;
    public final ViewBinding binding;
    public final long animationDuration = 2000;

    /**
     * Done requirements get the check icon, no rotation and the primary color; pending ones get
     * the hourglass rotated 225 degrees on a light grey background. Both are tinted white.
     */
    public static void styleRequirementIcon(ShapeableImageView shapeableImageView, Requirement requirement) {
        Context context = shapeableImageView.getContext();
        int iconRes = 0;
        if (requirement.getDone()) {
            iconRes = R.drawable.ic_check;
        } else {
            iconRes = R.drawable.ic_hourglass;
        }
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        new ImageViewStyleApplier.StyleBuilder(new ImageViewStyleApplier(shapeableImageView)).src(drawable).apply();
        shapeableImageView.setRotation(requirement.getDone() ? 0.0f : 225.0f);
        shapeableImageView.setBackgroundColor(ContextCompat.getColor(shapeableImageView.getContext(), requirement.getDone() ? R.color.appLightPrimary : R.color.ultraLightGrey));
        shapeableImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(shapeableImageView.getContext(), R.color.white)));
    }

    public static final void moveUpToThree(ArrayList source, ArrayList target) {
        // Moves items from the head of source until target holds three or source is empty: with
        // one item in target and four in source, two are moved and two remain. A target already
        // holding three gets nothing.
        while (target.size() < 3 && !source.isEmpty()) {
            Requirement requirement = (Requirement) source.get(0);
            target.add(requirement);
            source.remove(requirement);
        }
    }

    public static final void addDoneMandatory(Assessment assessment, ArrayList target) {
        Iterable<Requirement> mandatoryRequirements = assessment.getMandatoryRequirements();
        ArrayList matching = new ArrayList();
        for (Object requirement : mandatoryRequirements) {
            if (((Requirement) requirement).getDone()) {
                matching.add(requirement);
            }
        }
        // Only as many done mandatory requirements as fit are moved in; the rest stay in the
        // discarded copy.
        moveUpToThree(new ArrayList(matching), target);
    }

    public static final void addDoneOptional(Assessment assessment, ArrayList target) {
        Iterable<Requirement> optionalRequirements = assessment.getOptionalRequirements();
        ArrayList matching = new ArrayList();
        for (Object requirement : optionalRequirements) {
            if (((Requirement) requirement).getDone()) {
                matching.add(requirement);
            }
        }
        moveUpToThree(new ArrayList(matching), target);
    }

    public static final void addPendingOptional(Assessment assessment, ArrayList target) {
        Iterable<Requirement> optionalRequirements = assessment.getOptionalRequirements();
        ArrayList matching = new ArrayList();
        for (Object requirement : optionalRequirements) {
            if (!((Requirement) requirement).getDone()) {
                matching.add(requirement);
            }
        }
        moveUpToThree(new ArrayList(matching), target);
    }


    /**
     * The binding's root becomes this holder's item view; the binding is kept so the holder can
     * reach the item's child views.
     */
    public AssessmentViewHolder(final AssessmentAdapter assessmentAdapter, ItemAssessmentBinding assessmentItemBinding) {
        super(assessmentItemBinding.getRoot());
        this.adapter = assessmentAdapter;
        this.binding = assessmentItemBinding;
    }

}
