/*
 * RecyclerView adapter that serves two provider lists from one class. viewType 0 builds direct
 * rows owned by ExternalTrackerDirectActivity, and viewType 1 builds indirect rows owned by
 * ExternalTrackerIndirectListFragment. The constructor that is used fixes viewType and owner, and
 * every callback switches on that field. onCreateViewHolder binds the row views into a binding and
 * holder, and onBindViewHolder loads each provider's icon and title and wires its click listeners.
 * In the indirect list, a row whose identifier is OTHER_CHOICE is shown as a text card instead of
 * a logo.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.agenda.databinding.SnackbarBinding;
import com.cyravex.agenda.ui.SwitchingClickListener;
import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.databinding.ExternalTrackerIndirectListBinding;
import com.cyravex.tracker.models.local.TrackerProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProviderListAdapter extends RecyclerView.Adapter {
    // 0: direct tracker list, 1: indirect tracker list
    public final int viewType;
    /**
     * Typed as Object so one field can hold either owner; each create branch casts it back to the
     * type its constructor stored.
     */
    public final Object owner;
    /**
     * Stored as passed, with no copy made here; positions given to onBindViewHolder index into it
     * directly.
     */
    public final List providers;

    public ProviderListAdapter(ExternalTrackerDirectActivity externalTrackerDirectActivity, ArrayList arrayList) {
        this.viewType = 0;
        this.owner = externalTrackerDirectActivity;
        this.providers = arrayList;
    }

    public ProviderListAdapter(ExternalTrackerIndirectListFragment externalTrackerIndirectListFragment, ArrayList arrayList) {
        this.viewType = 1;
        this.owner = externalTrackerIndirectListFragment;
        this.providers = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object obj = this.owner;
        // This switches on the field set in the constructor and never reads the viewType
        // parameter, so all rows of one adapter get the same layout.
        switch (this.viewType) {
            case 0:
                SharedHelpers.checkParameterNotNull(parent, "parent");
                View inflateInternal = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_external_tracker_direct, parent, false);
                // i records the id of the view being looked up, so if a lookup returns null, the
                // thrown exception names that id.
                int i = R.id.item_logo;
                ShapeableImageView shapeableImageView = (ShapeableImageView) com.google.firebase.b.N(inflateInternal, R.id.item_logo);
                if (shapeableImageView != null) {
                    i = R.id.item_text;
                    TextView textView = (TextView) com.google.firebase.b.N(inflateInternal, R.id.item_text);
                    if (textView != null) {
                        i = R.id.item_text_card;
                        MaterialCardView materialCardView = (MaterialCardView) com.google.firebase.b.N(inflateInternal, R.id.item_text_card);
                        if (materialCardView != null) {
                            // The root ConstraintLayout is passed twice, once as the root and once
                            // as a view slot of SnackbarBinding; ProviderViewHolder uses
                            // secondView as its item view.
                            return new ProviderViewHolder((ExternalTrackerDirectActivity) obj, new SnackbarBinding((ConstraintLayout) inflateInternal, shapeableImageView, textView, materialCardView, (ConstraintLayout) inflateInternal));
                        }
                    }
                }
                // Reached only when one of the three lookups returned null; getResourceName turns
                // i into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflateInternal.getResources().getResourceName(i)));
            default:
                SharedHelpers.checkParameterNotNull(parent, "parent");
                View inflateInternal2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_external_tracker_indirect, parent, false);
                // Same null-check chain as the direct branch, here over four views, with i2
                // recording the id being resolved.
                int i2 = R.id.item_card;
                MaterialCardView materialCardView2 = (MaterialCardView) com.google.firebase.b.N(inflateInternal2, R.id.item_card);
                if (materialCardView2 != null) {
                    i2 = R.id.item_logo;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) com.google.firebase.b.N(inflateInternal2, R.id.item_logo);
                    if (shapeableImageView2 != null) {
                        i2 = R.id.item_text;
                        TextView textView2 = (TextView) com.google.firebase.b.N(inflateInternal2, R.id.item_text);
                        if (textView2 != null) {
                            i2 = R.id.item_text_card;
                            TextView textView3 = (TextView) com.google.firebase.b.N(inflateInternal2, R.id.item_text_card);
                            if (textView3 != null) {
                                return new ExternalTrackerIndirectViewHolder((ExternalTrackerIndirectListFragment) obj, new ExternalTrackerIndirectListBinding((ConstraintLayout) inflateInternal2, materialCardView2, shapeableImageView2, textView2, textView3, (ConstraintLayout) inflateInternal2));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateInternal2.getResources().getResourceName(i2)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                // This cast matches the holder type that onCreateViewHolder creates for viewType
                // 0.
                ProviderViewHolder providerViewHolder = (ProviderViewHolder) viewHolder;
                SharedHelpers.checkParameterNotNull(providerViewHolder, "holder");
                TrackerProvider trackerProvider = (TrackerProvider) this.providers.get(i);
                SharedHelpers.checkParameterNotNull(trackerProvider, "item");
                SnackbarBinding snackbarBinding = providerViewHolder.binding;
                RequestManager requestManager = Glide.with(((ShapeableImageView) snackbarBinding.thirdView).getContext());
                SharedHelpers.checkNotNullMessage(requestManager, "with(...)");
                // The icon request gets a ProviderLogoRequestListener for this holder and
                // provider, so a load success or failure can update this row's logo view.
                RequestBuilder request = ((RequestBuilder) com.google.android.gms.dynamite.f.s0(requestManager, trackerProvider.getIcon()).b()).E(new ProviderLogoRequestListener(providerViewHolder, trackerProvider));
                ShapeableImageView thirdView = (ShapeableImageView) snackbarBinding.thirdView;
                request.into(thirdView);
                snackbarBinding.textView.setText(trackerProvider.getTitle());
                // Listeners are replaced on every bind, so a recycled row opens the provider at
                // its latest position.
                thirdView.setOnClickListener(new ProviderClickListener(providerViewHolder, trackerProvider, 0));
                ((MaterialCardView) snackbarBinding.firstView).setOnClickListener(new ProviderClickListener(providerViewHolder, trackerProvider, 1));
                return;
            default:
                ExternalTrackerIndirectViewHolder externalTrackerIndirectViewHolder = (ExternalTrackerIndirectViewHolder) viewHolder;
                SharedHelpers.checkParameterNotNull(externalTrackerIndirectViewHolder, "holder");
                TrackerProvider trackerProvider2 = (TrackerProvider) this.providers.get(i);
                SharedHelpers.checkParameterNotNull(trackerProvider2, "item");
                // An OTHER_CHOICE row puts its title on the text card and makes no icon request.
                // Every other provider loads its icon into the logo view and its title into the
                // text view.
                boolean equalsNullSafe = SharedHelpers.equalsNullSafe(trackerProvider2.getIdentifier(), "OTHER_CHOICE");
                ExternalTrackerIndirectListBinding externalTrackerIndirectListBinding = externalTrackerIndirectViewHolder.binding;
                if (equalsNullSafe) {
                    externalTrackerIndirectListBinding.itemTextCard.setText(trackerProvider2.getTitle());
                    externalTrackerIndirectListBinding.itemRoot.setContentDescription(trackerProvider2.getTitle());
                    ShapeableImageView shapeableImageView = externalTrackerIndirectListBinding.itemLogo;
                    SharedHelpers.checkNotNullMessage(shapeableImageView, "itemLogo");
                    // Called with false for OTHER_CHOICE; the G1 calls further down set this same
                    // view again from equalsNullSafe.
                    com.bumptech.glide.load.h.G1(shapeableImageView, false);
                } else {
                    RequestManager requestManager2 = Glide.with(externalTrackerIndirectListBinding.itemLogo.getContext());
                    SharedHelpers.checkNotNullMessage(requestManager2, "with(...)");
                    // The default indirect logo drawable is passed to both l and f on this
                    // request.
                    RequestBuilder request2 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.google.android.gms.dynamite.f.s0(requestManager2, trackerProvider2.getIcon()).b()).l(R.drawable.img_external_tracker_indirect_default_logo)).f(R.drawable.img_external_tracker_indirect_default_logo);
                    ShapeableImageView shapeableImageView2 = externalTrackerIndirectListBinding.itemLogo;
                    request2.into(shapeableImageView2);
                    com.bumptech.glide.load.h.G1(shapeableImageView2, true);
                    shapeableImageView2.setContentDescription(trackerProvider2.getTitle());
                    externalTrackerIndirectListBinding.itemText.setText(trackerProvider2.getTitle());
                }
                // These three G1 calls run for both row kinds with opposite flags: the card gets
                // equalsNullSafe, and the logo and text get its negation. An OTHER_CHOICE row gets
                // true, false, false, and any other row gets false, true, true.
                MaterialCardView materialCardView = externalTrackerIndirectListBinding.itemCard;
                SharedHelpers.checkNotNullMessage(materialCardView, "itemCard");
                com.bumptech.glide.load.h.G1(materialCardView, equalsNullSafe);
                ShapeableImageView shapeableImageView3 = externalTrackerIndirectListBinding.itemLogo;
                SharedHelpers.checkNotNullMessage(shapeableImageView3, "itemLogo");
                boolean z = !equalsNullSafe;
                com.bumptech.glide.load.h.G1(shapeableImageView3, z);
                TextView textView = externalTrackerIndirectListBinding.itemText;
                SharedHelpers.checkNotNullMessage(textView, "itemText");
                com.bumptech.glide.load.h.G1(textView, z);
                // A separate SwitchingClickListener with the value 20 is created for each of the
                // logo, text and card, and all three carry the same holder and provider.
                View[] viewArr = new View[3];
                viewArr[0] = shapeableImageView3;
                viewArr[1] = textView;
                MaterialCardView materialCardView2 = externalTrackerIndirectListBinding.itemCard;
                SharedHelpers.checkNotNullMessage(materialCardView2, "itemCard");
                viewArr[2] = materialCardView2;
                Iterator it = ((List<View>) com.google.android.play.core.appupdate.b.i0(viewArr)).iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setOnClickListener(new SwitchingClickListener(externalTrackerIndirectViewHolder, 20, trackerProvider2));
                }
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Both view types report the full list size, so every provider, OTHER_CHOICE included,
        // gets a row.
        switch (this.viewType) {
            case 0:
                return this.providers.size();
            default:
                return this.providers.size();
        }
    }
}
