/*
 * Image-load callback with two modes, set by its constructor: kind 0 serves a row of the direct
 * list and kind 1 feeds a coroutine channel. b receives a loaded resource and a receives a
 * failure. In kind 0 both update the row's logo view. In kind 1, b sends the resource and its
 * mapped source to the producer, and a passes the exception to a Function1 held in extra.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.onboarding.ui.register.RegisterUiHandler;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.models.local.TrackerProvider;

import kotlin.jvm.functions.Function1;

public final class ProviderLogoRequestListener implements com.bumptech.glide.request.e {
    // 0: provider logo in the direct list, 1: forwards the load result to an image state channel
    public final int kind;
    /**
     * owner and extra are untyped so that one class can hold either a holder and a provider for
     * kind 0, or a producer and a RegisterUiHandler for kind 1; each branch casts them back to
     * that pair.
     */
    public final Object owner;
    public final Object extra;

    public ProviderLogoRequestListener(ProviderViewHolder providerViewHolder, TrackerProvider trackerProvider) {
        this.kind = 0;
        this.owner = providerViewHolder;
        this.extra = trackerProvider;
    }

    @Override
    public final boolean b(Object resource, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                SharedHelpers.checkParameterNotNull(model, "model");
                SharedHelpers.checkParameterNotNull(dataSource, "dataSource");
                ProviderViewHolder providerViewHolder = (ProviderViewHolder) this.owner;
                ShapeableImageView thirdView = (ShapeableImageView) providerViewHolder.binding.thirdView;
                SharedHelpers.checkNotNullMessage(thirdView, "itemLogo");
                // On success the logo is passed true and gets the provider title as its content
                // description, and false is returned.
                com.bumptech.glide.load.h.G1(thirdView, true);
                ((ShapeableImageView) providerViewHolder.binding.thirdView).setContentDescription(((TrackerProvider) this.extra).getTitle());
                return false;
            default:
                SharedHelpers.checkParameterNotNull(model, "model");
                SharedHelpers.checkParameterNotNull(dataSource, "dataSource");
                kotlinx.coroutines.channels.v producer = (kotlinx.coroutines.channels.v) this.owner;
                int sourceOrdinal = dataSource.ordinal();
                com.skydoves.landscapist.DataSource imageSource;
                // Maps the DataSource ordinal: 0, 2 and 3 become DISK, 1 becomes NETWORK and 4
                // becomes MEMORY, and any other ordinal throws androidx.fragment.app.v. For
                // example, a load that reports ordinal 1 is sent as NETWORK.
                if (sourceOrdinal != 0) {
                    if (sourceOrdinal != 1) {
                        if (sourceOrdinal != 2) {
                            if (sourceOrdinal != 3) {
                                if (sourceOrdinal != 4) {
                                    throw new androidx.fragment.app.v(14, 0);
                                }
                                imageSource = com.skydoves.landscapist.DataSource.MEMORY;
                            } else {
                                imageSource = com.skydoves.landscapist.DataSource.DISK;
                            }
                        } else {
                            imageSource = com.skydoves.landscapist.DataSource.DISK;
                        }
                    } else {
                        imageSource = com.skydoves.landscapist.DataSource.NETWORK;
                    }
                } else {
                    imageSource = com.skydoves.landscapist.DataSource.DISK;
                }
                // The resource and its mapped source are sent on the producer, j(null) is then
                // called on it, and true is returned.
                SharedHelpers.consumeChannelValue(producer, new com.skydoves.landscapist.g(resource, imageSource));
                ((kotlinx.coroutines.channels.u) producer).j(null);
                return true;
        }
    }

    @Override
    public final void a(GlideException exception, com.bumptech.glide.request.target.e target) {
        switch (this.kind) {
            case 0:
                SharedHelpers.checkParameterNotNull(target, "target");
                // A null exception is accepted: root causes are logged only when one is given, and
                // the logo is passed false either way.
                if (exception != null) {
                    exception.logRootCauses("Stridely");
                }
                ShapeableImageView thirdView = (ShapeableImageView) ((ProviderViewHolder) this.owner).binding.thirdView;
                SharedHelpers.checkNotNullMessage(thirdView, "itemLogo");
                com.bumptech.glide.load.h.G1(thirdView, false);
                return;
            default:
                // The exception, which may be null, goes to the Function1 held in extra, so the
                // RegisterUiHandler passed to the kind 1 constructor must implement Function1.
                SharedHelpers.checkParameterNotNull(target, "target");
                ((Function1) this.extra).invoke(exception);
                return;
        }
    }

    public ProviderLogoRequestListener(kotlinx.coroutines.channels.v producer, RegisterUiHandler registerUiHandler) {
        this.kind = 1;
        this.owner = producer;
        this.extra = registerUiHandler;
    }
}
