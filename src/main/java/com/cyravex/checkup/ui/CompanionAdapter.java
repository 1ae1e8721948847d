/*
 * Shows a single companion card in a RecyclerView, styled according to the current physical-tests
 * access value. Binding attaches a CheckupButtonListener to six views, each carrying its own index
 * from 0 to 5. The access value then picks the MediEval or AutoEval style, enabled or disabled.
 * The holder adds a seventh listener, index 6, when the card is disabled. Holder creation checks
 * that every required view in the inflated layout exists and fails with the resource name of the
 * first missing one.
 */
package com.cyravex.checkup.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.companion.databinding.SpinnerFormBinding;
import com.cyravex.companion.models.local.PhysicalTestsAccess;

public final class CompanionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CheckupFragmentHolder listener;
    /**
     * Read on every bind; nothing in this class asks for a rebind when it changes.
     */
    public PhysicalTestsAccess physicalTestsAccess;

    public CompanionAdapter(CheckupFragmentHolder checkupFragmentHolder) {
        this.listener = checkupFragmentHolder;
        // Until a caller assigns a value, the card binds with the enabled AutoEval style.
        this.physicalTestsAccess = PhysicalTestsAccess.AutoEval;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder below, so the cast always receives a
        // CompanionViewHolder.
        CompanionViewHolder companionViewHolder = (CompanionViewHolder) holder;
        Intrinsics.checkNotNullParameter(companionViewHolder, "holder");
        SpinnerFormBinding spinnerFormBinding = companionViewHolder.binding;
        // Listeners are built from the holder's adapter; that is this adapter whenever the holder
        // was created here.
        CompanionAdapter companionAdapter = companionViewHolder.adapter;
        // Each view gets a distinct index from 0 to 5, and every bind replaces the listeners again
        // on a recycled view.
        spinnerFormBinding.inputLayout.setOnClickListener(new CheckupButtonListener(companionAdapter, 0));
        spinnerFormBinding.firstSpinner.setOnClickListener(new CheckupButtonListener(companionAdapter, 1));
        spinnerFormBinding.typeSpinner.setOnClickListener(new CheckupButtonListener(companionAdapter, 2));
        spinnerFormBinding.inputLayoutContainer.setOnClickListener(new CheckupButtonListener(companionAdapter, 3));
        spinnerFormBinding.rowLayout.setOnClickListener(new CheckupButtonListener(companionAdapter, 4));
        spinnerFormBinding.captionView.setOnClickListener(new CheckupButtonListener(companionAdapter, 5));
        // A null value makes the enum switch below throw a NullPointerException.
        PhysicalTestsAccess physicalTestsAccess = companionAdapter.physicalTestsAccess;
        switch (physicalTestsAccess) {
            case MediEval:
                companionViewHolder.applyMediEvalStyle(true);
                break;
            case AutoEval:
                companionViewHolder.applyAutoEvalStyle(true);
                break;
            // NoAccess and the locked MediEval value both show the MediEval style disabled.
            // AutoEvalLockByCyravex shows the AutoEval style disabled.
            case NoAccess:
            case MedievalLockByCyravex:
                companionViewHolder.applyMediEvalStyle(false);
                break;
            case AutoEvalLockByCyravex:
                companionViewHolder.applyAutoEvalStyle(false);
                break;
            // Any other value leaves the views styled as they were at the previous bind.
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, so the parent supplies only layout parameters and
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_companion, viewGroup, false);
        // id always holds the id of the lookup about to run, so the exception names the first
        // missing view.
        int id = R.id.companion_certif_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.companion_certif_button);
        if (imageButton != null) {
            id = R.id.companion_garnier_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.companion_garnier_button);
            if (materialButton != null) {
                id = R.id.companion_ipaq_button;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.companion_ipaq_button);
                if (materialButton2 != null) {
                    id = R.id.companion_physical;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.companion_physical);
                    if (constraintLayout != null) {
                        id = R.id.companion_physical_title1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.companion_physical_title1);
                        if (textView != null) {
                            id = R.id.companion_questionnaire_title1;
                            // The questionnaire title, the 6-minute illustration and the results
                            // title are only checked for presence; none of them is passed into the
                            // binding.
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.companion_questionnaire_title1)) != null) {
                                id = R.id.companion_sitToStand;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.companion_sitToStand);
                                if (constraintLayout2 != null) {
                                    id = R.id.companion_sitToStand_illustration;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.companion_sitToStand_illustration);
                                    if (imageView != null) {
                                        id = R.id.companion_sitToStand_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.companion_sitToStand_title);
                                        if (textView2 != null) {
                                            id = R.id.companion_tm6;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.companion_tm6);
                                            if (constraintLayout3 != null) {
                                                id = R.id.companion_tm6_illustration;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.companion_tm6_illustration)) != null) {
                                                    id = R.id.companion_tm6_title;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.companion_tm6_title);
                                                    if (textView3 != null) {
                                                        id = R.id.results_button;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.results_button);
                                                        if (constraintLayout4 != null) {
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.results_title)) != null) {
                                                                // Built only after all thirteen lookups succeed,
                                                                // using the inflated root plus the eleven views that
                                                                // were kept.
                                                                return new CompanionViewHolder(this, new SpinnerFormBinding((ConstraintLayout) inflate, imageButton, materialButton, materialButton2, constraintLayout, textView, constraintLayout2, imageView, textView2, constraintLayout3, textView3, constraintLayout4));
                                                            }
                                                            // results_title is the one id assigned after its
                                                            // lookup fails rather than before, so the exception
                                                            // still names it.
                                                            id = R.id.results_title;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the message gives the full resource name of the view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        // Always exactly one card, whatever the data.
        return 1;
    }
}
