/*
 * Routes each value passed to c to one of several view-model or repository actions, chosen by the
 * kind fixed at construction. c casts the value and forwards it to onFailure, onGameSelected,
 * onTokensReceived or onWebviewToken. Each of those switches on kind again to pick the concrete
 * action. The target, holder and argument fields mean different things for each kind, so every
 * constructor call must pass objects of the types that kind later casts to. Otherwise a
 * ClassCastException is thrown when the callback fires.
 */
package com.cyravex.companion.repositories;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.gson.n;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle;
import com.cyravex.core_network.models.api.response.OAuthTokens;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.games.models.local.Game;
import com.cyravex.games.ui.list.GamesListViewModel;
import com.cyravex.home.ui.HomeViewModel;
import com.cyravex.messaging.ui.details.ConversationViewModel;
import com.cyravex.onboarding.ui.login.LoginViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel;
import com.cyravex.tracker.ui.details.TrackerDetailsViewModel;
import com.cyravex.up.ui.SpottedUserViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.q;

// Shared consumer for several call sites; the kind selects which handler runs
public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.c {
    /**
     * Kinds 0 to 7 have their own cases. Any other value falls to the default of c, which treats
     * the value as a webview token.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: the submission repository for 0, a callback for 1, 2 and 3, a
     * String for 4, 5 and 6, and a view model for 7 and the default.
     */
    public final Object target;
    /**
     * This is the test id for kind 0, the first SignInPassword argument for 5 and 6, and the first
     * buildWebviewUri argument for 7 and the default.
     */
    public final String argument;
    /**
     * This is the unsent post for kind 0, a view model for 1, 2, 3, 5 and 6, and a callback for 4,
     * 7 and the default.
     */
    public final Object holder;

    /**
     * This shape fits the webview kinds, where target is read as a view model and holder is
     * invoked with the built Uri.
     */
    public CallbackDispatcher(BaseViewModel target, String argument, kotlin.jvm.functions.c holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * Runs for kinds 5 and 6. Both build a SignInPassword from argument then target, pass it to a
     * view-model field through k, and finish with resetState.
     */
    public final void onTokensReceived(OAuthTokens tokens) {
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(tokens, "it");
                SignInPassword password = new SignInPassword(this.argument, (String) this.target);
                LoginViewModel model = (LoginViewModel) this.holder;
                model.mutableErrorMessage.k(password);
                model.resetState();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(tokens, "it");
                SignInPassword password = new SignInPassword(this.argument, (String) this.target);
                RegisterLegalViewModel model = (RegisterLegalViewModel) this.holder;
                model.legalError.k(password);
                try {
                    // Overwrites installation_register_code with an empty string instead of
                    // removing the key, so a later read of that key returns the empty value, not
                    // the read's default.
                    SharedPreferences.Editor editor = model.storage.preferences.edit();
                    editor.putString("installation_register_code", "");
                    editor.apply();
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                }
                model.resetState();
                break;
            }
        }
    }

    /**
     * Runs for kinds 1 and 2. The game goes to the target callback first, then the view model
     * stops auto refresh (kind 1) or resets its state (kind 2).
     */
    public final void onGameSelected(Game game) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(game, "game");
                com.google.firebase.components.d logger = timber.log.a.a;
                game.toString();
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                ((kotlin.jvm.functions.c) this.target).invoke(game);
                ((GamesListViewModel) this.holder).stopAutoRefresh();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(game, "game");
                com.google.firebase.components.d logger = timber.log.a.a;
                game.toString();
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                ((kotlin.jvm.functions.c) this.target).invoke(game);
                ((HomeViewModel) this.holder).resetState();
                break;
            }
        }
    }

    /**
     * Kinds 0, 3 and 4 expect a Throwable, 1 and 2 a Game, 5 and 6 OAuthTokens, and 7 and any
     * other kind a String. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public final void c(Object value) {
        switch (this.kind) {
            case 0:
                this.onFailure((Throwable) value);
                break;
            case 1:
                this.onGameSelected((Game) value);
                break;
            case 2:
                this.onGameSelected((Game) value);
                break;
            case 3:
                this.onFailure((Throwable) value);
                break;
            case 4:
                this.onFailure((Throwable) value);
                break;
            case 5:
                this.onTokensReceived((OAuthTokens) value);
                break;
            case 6:
                this.onTokensReceived((OAuthTokens) value);
                break;
            case 7:
                this.onWebviewToken((String) value);
                break;
            default:
                this.onWebviewToken((String) value);
        }
    }

    /**
     * Builds a Uri from argument and the token with the static AuthRepository.buildWebviewUri and
     * passes it to the holder callback. Kind 7 reads the repository from a
     * TrackerDetailsViewModel, the default from a SpottedUserViewModel.
     */
    public final void onWebviewToken(String token) {
        switch (this.kind) {
            case 7: {
                Intrinsics.checkNotNullParameter(token, "token");
                com.google.firebase.components.d logger = timber.log.a.a;
                "Webview token ".concat(token);
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                AuthRepository authRepository = ((TrackerDetailsViewModel) this.target).authRepository;
                // getClass dereferences the field, so a null repository throws
                // NullPointerException even though buildWebviewUri is static.
                authRepository.getClass();
                Uri uri = AuthRepository.buildWebviewUri(this.argument, token);
                ((kotlin.jvm.functions.c) this.holder).invoke(uri);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(token, "token");
                com.google.firebase.components.d logger = timber.log.a.a;
                "Webview token ".concat(token);
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                AuthRepository networkRepository = ((SpottedUserViewModel) this.target).networkRepository;
                networkRepository.getClass();
                Uri uri = AuthRepository.buildWebviewUri(this.argument, token);
                kotlin.jvm.functions.c callback = (kotlin.jvm.functions.c) this.holder;
                // Only this branch checks the Uri before invoking the callback, so a null Uri
                // throws here instead of reaching the callback.
                Intrinsics.checkNotNull(uri);
                callback.invoke(uri);
                break;
            }
        }
    }

    /**
     * Kind 0 saves unsent sit-to-stand results, kind 3 notifies the conversation view model, and
     * kind 4 or any other kind passes the String in target to the holder callback.
     */
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(error, "it");
                com.cyravex.core_common.storage.CyravexPreferences statesStore = ((TestSubmissionRepository) this.target).statesStore;
                ApiModelTestSitToStandResultsPostBundle bundle = new ApiModelTestSitToStandResultsPostBundle((ApiModelTestSitToStandResultsPost) this.holder, this.argument);
                Intrinsics.checkNotNullParameter(statesStore, "<this>");
                SharedPreferences preferences = statesStore.preferences;
                // Saves the unsent results locally as JSON
                try {
                    SharedPreferences.Editor editor = preferences.edit();
                    // The default is a new empty LinkedHashSet, so the first save starts from no
                    // entries.
                    Set<String> stringSet = preferences.getStringSet("companion_saved_sts_results", new LinkedHashSet<>());
                    Intrinsics.checkNotNull(stringSet);
                    ArrayList savedResults = q.A1((Collection) stringSet);
                    // Each failure appends one serialized bundle. For example, with two bundles
                    // already stored the list grows to three, which is passed to q.D1 and written
                    // back under the same key.
                    savedResults.add(new n().h(bundle));
                    editor.putStringSet("companion_saved_sts_results", q.D1(savedResults));
                    editor.apply();
                } catch (Throwable t) {
                    // Errors while saving are reported to CrashUtils and swallowed, so the
                    // callback returns normally.
                    com.cyravex.core_common.utils.CrashUtils.INSTANCE.reportException(t);
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(error, "it");
                ((kotlin.jvm.functions.a) this.target).invoke();
                ConversationViewModel model = (ConversationViewModel) this.holder;

                model.messagesState.k(error);

                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.i(args);

                model.resetState();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                // For this kind, target holds a String that is handed unchanged to the holder
                // callback. The error itself is only null-checked.
                String token = (String) this.target;
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.i(args);
                ((kotlin.jvm.functions.c) this.holder).invoke(token);
                break;
            }
        }
    }

    /**
     * This takes holder before argument. Kind 0 is built through it with the repository, the post
     * and the test id.
     */
    public CallbackDispatcher(Object target, Object holder, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.argument = argument;
    }

    /**
     * Here argument comes first, so callers choosing this overload pass the String before target
     * and holder.
     */
    public CallbackDispatcher(String argument, Object target, Object holder, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.holder = holder;
    }
}
