/*
 * Creates an object from the given context, sets its field c from the R.navigation.main_navigation
 * resource, points it at BottomNavigationActivity and returns it to the caller.
 */
package com.cyravex.app.utils.navigation;

import android.content.Context;

import androidx.camera.core.imagecapture.l;
import androidx.navigation.b0;
import androidx.navigation.k0;

import com.cyravex.app.R;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.core_common.utils.navigation.NavigationListener;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class MainNavigationFactory implements NavigationListener {

    public final l createMainNavigation(Context context) {
        SharedHelpers.checkParameterNotNull(context, "context");
        l builder = new l(context);
        // The resource is read using the context held by the newly built object, so this step must
        // follow construction.
        builder.c = new k0((Context) builder.a_2, new b0()).b(R.navigation.main_navigation);
        builder.t();
        // BottomNavigationActivity is passed as a class literal, so no activity instance is needed
        // when this method runs.
        builder.q(BottomNavigationActivity.class);
        return builder;
    }

}
