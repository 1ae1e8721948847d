/*
 * Holds the application context and the stores the fitness code needs, and supplies the Google
 * account used for fitness API calls. The constructor resolves the cheating app list from stored
 * preferences, and getGoogleAccount returns the cached signed-in account or builds a fallback
 * carrying the fitness scopes. The static block builds the shared fitness options from six data
 * types and an estimated-steps data source before any instance exists.
 */
package com.cyravex.fitness.manager;

import android.accounts.Account;
import android.app.Application;

import com.bumptech.glide.load.h;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.j;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.zzb;
import com.google.android.play.core.appupdate.b;
import com.google.firebase.platforminfo.c;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_network.config.NetworkConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.q;

public final class FitnessManager {
    /**
     * Built once in the static block and read by getGoogleAccount to obtain the scopes for the
     * fallback account.
     */
    public static final com.google.android.gms.fitness.b fitnessOptions;

    /**
     * The source pairs DataType.x0 with the name "estimated_steps".
     */
    public static final DataSource estimatedStepsSource;

    public final Application application;

    public final IdentityStore preferences;

    public final NetworkConfig configManager;

    public final List<String> cheatingApps;

    public final TimestampStore cheatingPrefs;

    public final CyravexPreferences storage;

    public FitnessManager(Application application, IdentityStore preferences, TimestampStore cheatingPrefs, NetworkConfig configManager, CyravexPreferences storage) {
        this.application = application;
        this.preferences = preferences;
        this.cheatingPrefs = cheatingPrefs;
        this.configManager = configManager;
        this.storage = storage;

        // Use the stored cheating app list, falling back to the blocked packages
        final List<String> blockedPackages = cheatingPrefs.blockedPackages;
        // The blocked packages, passed through D1, are what getStringSet returns when no
        // "cheating_app_list" entry is stored.
        Set defaultApps = q.D1(blockedPackages);
        Set<String> storedApps = cheatingPrefs.preferences.getStringSet("cheating_app_list", defaultApps);
        // When getStringSet yields null, blockedPackages itself becomes the list; otherwise the
        // stored set is turned into a list by z1.
        cheatingApps = storedApps != null ? q.z1(storedApps) : blockedPackages;
    }

    public final GoogleSignInAccount getGoogleAccount() {
        Application context = application;
        GoogleSignInAccount googleSignInAccount;
        // Field b of the sign-in store is read under the store's own lock.
        j signInStore = j.a(context);
        synchronized (signInStore) {
            googleSignInAccount = signInStore.b;
        }
        GoogleSignInAccount lastSignedInAccount = googleSignInAccount;
        // The fallback runs only when no account is cached; a cached account is returned as it is,
        // with no scopes added.
        if (lastSignedInAccount == null) {
            b.C(context, "please provide a valid Context object");
            b.C(fitnessOptions, "please provide valid GoogleSignInOptionsExtension");
            lastSignedInAccount = h.i0(context);
            if (lastSignedInAccount == null) {
                // When i0 also returns null, a placeholder account named "<<default account>>" of
                // type "com.google" is built with an empty scope set.
                Account account = new Account("<<default account>>", "com.google");
                Set hashSet = new HashSet();
                String str = account.name;
                lastSignedInAccount = GoogleSignInAccount.o(null, null, str, null, null, null, null, 0L, str, hashSet);
            }

            // The fitness option scopes are added to the account's F0 collection only on the
            // fallback path.
            Scope[] scopes = h.K1(new ArrayList(fitnessOptions.a));
            if (scopes != null) {
                Collections.addAll(lastSignedInAccount.F0, scopes);
            }
        }

        return lastSignedInAccount;
    }

    static {
        // Six data types are named here: the first serves both the estimated-steps source and the
        // options, and all six are added to the options builder.
        DataType dataType = DataType.x0;
        DataType dataType2 = DataType.Q0;
        DataType dataType3 = DataType.M0;
        DataType dataType4 = DataType.N0;
        DataType dataType5 = DataType.z0;
        DataType dataType6 = DataType.O0;

        zzb sourceType = zzb.Y;
        // D receives the non-null condition for the data type before the DataSource is created.
        b.D("Must set data type", dataType != null);
        estimatedStepsSource = new DataSource(dataType, 1, null, sourceType, "estimated_steps");

        // The order in which types are added matches their declaration order above.
        c builder = new c(0);
        builder.a(dataType);
        builder.a(dataType2);
        builder.a(dataType3);
        builder.a(dataType4);
        builder.a(dataType5);
        builder.a(dataType6);
        fitnessOptions = new com.google.android.gms.fitness.b(builder);
    }
}
