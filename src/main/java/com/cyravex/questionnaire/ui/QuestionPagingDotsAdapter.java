/*
 * List adapter that draws one paging dot per question. The dot for each position up to and
 * including the current index gets the active background, and every later dot gets a grey rounded
 * one. Each row reuses convertView when one is given, otherwise it inflates the dot layout. The
 * row is then bound and its background set.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravex.app.R;
import com.cyravex.profile.databinding.PagingDotBinding;

import java.util.List;

// extends ArrayAdapter
public final class QuestionPagingDotsAdapter extends ArrayAdapter {

    /**
     * Zero-based index of the current question. With currentIndex 2 and five questions, dots 0 to
     * 2 are active and dots 3 and 4 are grey.
     */
    public final int currentIndex;

    public QuestionPagingDotsAdapter(Context context, List questions, int currentIndex) {
        // The list goes straight to ArrayAdapter. getView uses only the position, never the item
        // itself.
        super(context, R.layout.item_questionnaire_question_paging_dot, questions);
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.currentIndex = currentIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PagingDotBinding binding;
        if (convertView != null) {
            // Rebinding the recycled row avoids inflating a new view for every position.
            binding = PagingDotBinding.bindQuestionnaire(convertView);
        } else {
            Context context = getContext();

            LayoutInflater inflater = LayoutInflater.from(context);

            // attachToRoot is false because the AdapterView adds the returned view to the parent
            // itself.
            binding = PagingDotBinding.bindQuestionnaire(inflater.inflate(R.layout.item_questionnaire_question_paging_dot, parent, false));
        }

        int drawableResId;
        // The <= makes the current question's dot active too, so currentIndex + 1 dots are active.
        // A negative index leaves every dot grey.
        if (position <= currentIndex) {
            drawableResId = R.drawable.bg_questionnaire_question_paging_dot_active;
        } else {
            drawableResId = R.drawable.bg_round_ultralightgrey_10dp;
        }

        Context context2 = getContext();

        Drawable background = androidx.core.content.c.b(context2, drawableResId);

        // The background is set on every call, so a recycled row never keeps the colour from its
        // old position.
        binding.pagingDot.setBackground(background);
        ConstraintLayout layout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

}
