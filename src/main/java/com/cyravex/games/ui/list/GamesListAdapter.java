/*
 * Creates the view holders for a games list on top of EmptyAwareAdapter, which receives the shared
 * GameDiffCallback instance. A viewType of 0 inflates the two-line empty placeholder and binds it
 * as ItemEmptyStateBinding. Any other value builds item_game and gathers seven of its child views
 * into a GamesDetailBinding, or throws naming the first one that is absent. Both paths wrap the
 * binding in a GameViewHolder that also receives this adapter.
 */
package com.cyravex.games.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.v1;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.core_ui.databinding.ItemEmptyStateBinding;
import com.cyravex.core_ui.utils.EmptyAwareAdapter;
import com.cyravex.games.databinding.GamesDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GamesListAdapter extends EmptyAwareAdapter {

    public final boolean showRegistration;
    /**
     * Wraps the GamesListFragment2 that owns this list and is fixed at construction.
     */
    public final GamesListHost host;
    public boolean isPlaceholderShown;

    public GamesListAdapter(boolean showRegistration, GamesListHost host) {
        super(GameDiffCallback.instance);
        this.showRegistration = showRegistration;
        this.host = host;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This Kotlin null check makes a null parent throw at once instead of failing later during
        // inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every non-zero view type takes the item_game path, not just one value; only 0 gives the
        // placeholder.
        if (viewType != 0) {
            // Binds item_game by hand, reporting the first child view that is missing
            View view = v1.f(parent, R.layout.item_game, parent, false);
            // missingId is reassigned before each lookup, so it always names the id now being
            // checked. When a lookup yields null, the nested ifs fall through to the throw with
            // that id. For example, if the date child is absent, missingId holds item_game_date
            // when the check fails, and the message names it.
            int missingId = R.id.item_game_action_button;
            MaterialButton actionButton = (MaterialButton) com.google.firebase.b.N(view, R.id.item_game_action_button);
            if (actionButton != null) {
                missingId = R.id.item_game_buttons;
                // item_game_buttons and item_game_card are only checked for presence; neither is
                // kept in the binding.
                if ((ConstraintLayout) com.google.firebase.b.N(view, R.id.item_game_buttons) != null) {
                    missingId = R.id.item_game_card;
                    if ((ConstraintLayout) com.google.firebase.b.N(view, R.id.item_game_card) != null) {
                        missingId = R.id.item_game_date;
                        AppCompatTextView date = (AppCompatTextView) com.google.firebase.b.N(view, R.id.item_game_date);
                        if (date != null) {
                            missingId = R.id.item_game_description;
                            AppCompatTextView description = (AppCompatTextView) com.google.firebase.b.N(view,
                                    R.id.item_game_description);
                            if (description != null) {
                                missingId = R.id.item_game_illustration;
                                ImageView illustration = (ImageView) com.google.firebase.b.N(view, R.id.item_game_illustration);
                                if (illustration != null) {
                                    missingId = R.id.item_game_register_status;
                                    AppCompatTextView registerStatus = (AppCompatTextView) com.google.firebase.b.N(view,
                                            R.id.item_game_register_status);
                                    if (registerStatus != null) {
                                        missingId = R.id.item_game_registration_deadline;
                                        AppCompatTextView registrationDeadline = (AppCompatTextView) com.google.firebase.b.N(view,
                                                R.id.item_game_registration_deadline);
                                        if (registrationDeadline != null) {
                                            missingId = R.id.item_game_title;
                                            AppCompatTextView title = (AppCompatTextView) com.google.firebase.b.N(view,
                                                    R.id.item_game_title);
                                            if (title != null) {
                                                missingId = R.id.item_game_unregister_button;
                                                MaterialButton unregisterButton = (MaterialButton) com.google.firebase.b.N(view,
                                                        R.id.item_game_unregister_button);
                                                if (unregisterButton != null) {
                                                    // The root itself is cast to ConstraintLayout, so
                                                    // item_game must have one at its top; any other root
                                                    // type throws ClassCastException here.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // The argument order must match the
                                                    // GamesDetailBinding constructor: root, action
                                                    // button, date, description, illustration, register
                                                    // status, registration deadline, title, unregister
                                                    // button.
                                                    GamesDetailBinding binding = new GamesDetailBinding(root,
                                                            actionButton, date, description, illustration, registerStatus,
                                                            registrationDeadline, title, unregisterButton);
                                                    return new GameViewHolder(this, binding);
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
            // This line is reached only when some lookup returned null. getResourceName turns the
            // numeric id into its resource name for the message, and the exception stops holder
            // creation.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // The placeholder layout is inflated against parent without attaching it, so RecyclerView
        // can attach it itself.
        return new GameViewHolder(this, ItemEmptyStateBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_placeholder_with_two_description, parent, false)));
    }

}
