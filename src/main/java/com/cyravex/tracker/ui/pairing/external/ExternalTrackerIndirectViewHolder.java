/*
 * Pairs one list fragment with one row's ExternalTrackerIndirectListBinding, passing that
 * binding's root view to the superclass constructor. Both references are kept as public final
 * fields, so code holding the holder can reach the fragment and the row's views.
 */
package com.cyravex.tracker.ui.pairing.external;

import androidx.recyclerview.widget.z1;

import com.cyravex.tracker.databinding.ExternalTrackerIndirectListBinding;

public final class ExternalTrackerIndirectViewHolder extends z1 {
    public final ExternalTrackerIndirectListFragment listFragment;
    public final ExternalTrackerIndirectListBinding binding;

    public ExternalTrackerIndirectViewHolder(ExternalTrackerIndirectListFragment externalTrackerIndirectListFragment, ExternalTrackerIndirectListBinding externalTrackerIndirectListBinding) {
        super(externalTrackerIndirectListBinding.root);
        this.listFragment = externalTrackerIndirectListFragment;
        this.binding = externalTrackerIndirectListBinding;
    }
}
