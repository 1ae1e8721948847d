/*
 * Reads and writes companion settings and saved physical test results in the SharedPreferences
 * held by a CyravexPreferences. Each save method turns every object into a string with an n
 * instance and replaces the whole stored set under its key. Each getter parses every string back
 * and drops entries that throw or yield null. A getter returns s.X when its key has never been
 * written. Each save and get pair uses the same key for its type, which must stay true if a key is
 * renamed.
 */
package com.cyravex.companion.storage;

import android.content.SharedPreferences;

import androidx.compose.ui.window.b;

import com.google.gson.n;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle;
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost;
import com.cyravex.companion.models.local.PhysicalTestsAccess;
import com.cyravex.core_common.storage.CyravexPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.q;
import kotlin.collections.s;
import kotlin.jvm.internal.Intrinsics;

/**
 * Preference accessors for companion data, called on a CyravexPreferences receiver. Saved results
 * are kept as string sets, one string per result.
 */
public abstract class CompanionStorageKt {
    /**
     * Reads the access string with "autoeval" as the default when the key is absent, and
     * PhysicalTestsAccess.Companion.with turns that string into the returned PhysicalTestsAccess.
     */
    public static final PhysicalTestsAccess getPhysicalTestAccess(CyravexPreferences cyravexPreferences) {
        Intrinsics.checkNotNullParameter(cyravexPreferences, "<this>");
        PhysicalTestsAccess.Companion companion = PhysicalTestsAccess.Companion;
        String string = cyravexPreferences.preferences.getString("companion_physical_test_access", "autoeval");
        return companion.with(string);
    }

    public static final List<ApiModelTestSitToStandResultsPostBundle> getSavedStsResults(CyravexPreferences cyravexPreferences) {
        List<ApiModelTestSitToStandResultsPostBundle> result;
        Intrinsics.checkNotNullParameter(cyravexPreferences, "<this>");
        List list = null;
        // The null default tells a missing key apart from a stored empty set: a missing key ends
        // in s.X below, while an empty stored set gives an empty ArrayList.
        Set<String> stringSet = cyravexPreferences.preferences.getStringSet("companion_saved_sts_results", null);
        if (stringSet != null) {
            Iterable<String> iterable = stringSet;
            Collection bundles = new ArrayList();
            for (String str : iterable) {
                ApiModelTestSitToStandResultsPostBundle apiModelTestSitToStandResultsPostBundle = null;
                try {
                    // A new n is made for each entry, and an exception leaves the local null, so a
                    // bad string skips only itself; for example, three stored strings with one
                    // malformed give a list of two.
                    n gson = new n();
                    apiModelTestSitToStandResultsPostBundle = (ApiModelTestSitToStandResultsPostBundle) gson.d(ApiModelTestSitToStandResultsPostBundle.class, str);
                } catch (Exception e) {
                    // entries that cannot be parsed are skipped
                }
                if (apiModelTestSitToStandResultsPostBundle != null) {
                    bundles.add(apiModelTestSitToStandResultsPostBundle);
                }
            }
            list = (List) bundles;
        }
        result = list;
        if (result == null) {
            result = s.X;
        }
        return result;
    }

    /**
     * Same steps as getSavedStsResults, on the TM6 key and result type.
     */
    public static final List<ApiModelTestTm6ResultsPost> getSavedTm6Results(CyravexPreferences cyravexPreferences) {
        List<ApiModelTestTm6ResultsPost> result;
        Intrinsics.checkNotNullParameter(cyravexPreferences, "<this>");
        List list = null;
        Set<String> stringSet = cyravexPreferences.preferences.getStringSet("companion_saved_tm6_results", null);
        if (stringSet != null) {
            Iterable<String> iterable = stringSet;
            Collection posts = new ArrayList();
            for (String str : iterable) {
                ApiModelTestTm6ResultsPost apiModelTestTm6ResultsPost = null;
                try {
                    n gson = new n();
                    apiModelTestTm6ResultsPost = (ApiModelTestTm6ResultsPost) gson.d(ApiModelTestTm6ResultsPost.class, str);
                } catch (Exception e) {
                    // entries that cannot be parsed are skipped
                }
                if (apiModelTestTm6ResultsPost != null) {
                    posts.add(apiModelTestTm6ResultsPost);
                }
            }
            list = (List) posts;
        }
        result = list;
        if (result == null) {
            result = s.X;
        }
        return result;
    }

    /**
     * Overwrites the stored set with one string per element of set, so results missing from set
     * are removed from storage. Equal strings collapse into one set entry, so two results that
     * serialize the same are kept once. Any Throwable from building or writing the set goes to b.F
     * and does not reach the caller.
     */
    public static final void saveStsResults(CyravexPreferences cyravexPreferences, Set<ApiModelTestSitToStandResultsPostBundle> set) {
        Intrinsics.checkNotNullParameter(cyravexPreferences, "<this>");
        try {
            SharedPreferences.Editor edit = cyravexPreferences.preferences.edit();
            ArrayList serialized = new ArrayList<>(kotlin.collections.n.O0(set, 10));
            for (ApiModelTestSitToStandResultsPostBundle bundle : set) {
                serialized.add(new n().h(bundle));
            }
            edit.putStringSet("companion_saved_sts_results", q.D1(serialized));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a get right after this sees the new set.
            edit.apply();
        } catch (Throwable e) {
            b.F(e);
        }
    }

    /**
     * Mirrors saveStsResults for TM6 results under their own key.
     */
    public static final void saveTm6Results(CyravexPreferences cyravexPreferences, Set<ApiModelTestTm6ResultsPost> set) {
        Intrinsics.checkNotNullParameter(cyravexPreferences, "<this>");
        try {
            SharedPreferences.Editor edit = cyravexPreferences.preferences.edit();
            ArrayList serialized = new ArrayList<>(kotlin.collections.n.O0(set, 10));
            for (ApiModelTestTm6ResultsPost post : set) {
                serialized.add(new n().h(post));
            }
            edit.putStringSet("companion_saved_tm6_results", q.D1(serialized));
            edit.apply();
        } catch (Throwable e) {
            b.F(e);
        }
    }

    /**
     * Stores the flag under its own key; no method in this class reads it back.
     */
    public static final void setQaapUpToDate(CyravexPreferences cyravexPreferences, boolean upToDate) {
        Intrinsics.checkNotNullParameter(cyravexPreferences, "<this>");
        SharedPreferences.Editor edit = cyravexPreferences.preferences.edit();
        edit.putBoolean("companion_qaap_uptodate", upToDate);
        edit.apply();
    }
}
