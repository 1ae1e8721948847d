/*
 * Array adapter for a row of three step dots with items 0, 1 and 2. Every dot up to and including
 * selectedPosition is drawn highlighted and the rest are grey.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.databinding.PagingDotBinding;

public final class PagingDotAdapter extends ArrayAdapter {
    public final int selectedPosition;

    public PagingDotAdapter(Context context, int selectedPosition) {
        // until(0, 3) excludes 3, so the list holds exactly three items.
        super(context, R.layout.item_edit_contact_paging_dot, kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.until(0, 3)));
        this.selectedPosition = selectedPosition;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled view is bound again instead of inflating a new one.
        PagingDotBinding binding = convertView != null ? PagingDotBinding.bindEditContact(convertView) : PagingDotBinding.bindEditContact(LayoutInflater.from(getContext()).inflate(R.layout.item_edit_contact_paging_dot, parent, false));
        Context context = getContext();
        // With selectedPosition 1, dots 0 and 1 get the primary background and dot 2 gets the grey
        // one. A negative value greys all dots, and 2 or more highlights all of them.
        int backgroundRes = position <= this.selectedPosition ? R.drawable.bg_round_appprimary_10dp : R.drawable.bg_round_ultralightgrey_10dp;
        Drawable background = androidx.core.content.ContextCompat.getDrawable(context, backgroundRes);
        binding.pagingDot.setBackground(background);
        ConstraintLayout layout = binding.getRootLayout();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }
}
