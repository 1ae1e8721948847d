/*
 * Wraps a view binding for one row. The binding's root view goes to the z1 superclass, and the
 * binding and its owning PrescriptionPreviewAdapter are kept for later use.
 */
package com.cyravex.agenda.ui;

import androidx.recyclerview.widget.z1;
import androidx.viewbinding.ViewBinding;

public final class AgendaViewHolder2 extends z1 {
    public final PrescriptionPreviewAdapter adapter;
    public final ViewBinding binding;

    public AgendaViewHolder2(PrescriptionPreviewAdapter prescriptionPreviewAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = prescriptionPreviewAdapter;
        this.binding = viewBinding;
    }
}
