/*
 * Backs the privacy conditions screen. It keeps the saved state handle and the configuration,
 * exposes one navigation event source, and builds the URLs of legal pages from the configured base
 * URL.
 */
package com.cyravex.privacyconditions.ui;

import android.net.Uri;

import androidx.work.impl.model.h;

import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.config.LegalType;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

final public class PrivacyConditionsViewModel extends BaseViewModel {
    public final h savedStateHandle;
    public final Configuration configuration;
    public final SingleLiveEvent navigationEvents;
    public final SingleLiveEvent navigationEventsView;

    public PrivacyConditionsViewModel(h savedStateHandle, Configuration configuration, ConnectivityChecker networkManager) {
        super(networkManager);
        this.savedStateHandle = savedStateHandle;
        this.configuration = configuration;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        // Both fields point to the same SingleLiveEvent, so anything posted through one is seen by
        // observers of the other.
        this.navigationEvents = singleLiveEvent;
        this.navigationEventsView = singleLiveEvent;
    }

    /**
     * Appends the path segment legal and a type query parameter to the base URL. For example, a
     * base path /api and a type path p give a result ending in /api/legal?type=p.
     */
    public final String buildLegalUrl(LegalType legalType) {
        Uri.Builder uriBuilder = this.configuration.baseUrl.buildUpon();
        if (uriBuilder != null) {
            uriBuilder = uriBuilder.appendEncodedPath("legal");
        } else {
            uriBuilder = null;
        }
        if (uriBuilder != null) {
            uriBuilder.appendQueryParameter("type", legalType.path);
        }
        Uri uri = uriBuilder != null ? uriBuilder.build() : null;
        if (uri == null) {
            uri = Uri.EMPTY;
        }
        return uri.toString();
    }
}
