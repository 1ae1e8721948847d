package com.cyravex.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyravex.app.Screen;
import com.google.android.gms.auth.api.identity.CredentialSavingClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/** Steps the onboarding job tests share: the device online, waits on screens, dialogs and started intents. */
public final class Steps {

    private Steps() {
    }

    /** Gives the device's active network internet capability, which the view models check first. */
    public static void online() {
        online(true);
    }

    /** The device's network has internet (true) or none (false). */
    public static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Waits until a fragment of the type is resumed and the screen it replaced has left its container (its exit
     * transition ended, so a click can't reach the old screen's views); true when it is.
     */
    public static boolean shows(Screen screen, Class<? extends Fragment> type) {
        screen.waitUntil(() -> screen.fragments().contains(type.getName()) && alone(screen, type));
        return screen.fragments().contains(type.getName());
    }

    private static boolean alone(Screen screen, Class<? extends Fragment> type) {
        return screen.activity() instanceof FragmentActivity
                && alone(((FragmentActivity) screen.activity()).getSupportFragmentManager(), type);
    }

    private static boolean alone(androidx.fragment.app.FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return !(fragment.getView().getParent() instanceof ViewGroup)
                        || ((ViewGroup) fragment.getView().getParent()).getChildCount() == 1;
            }
            if (fragment.isAdded() && alone(fragment.getChildFragmentManager(), type)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the screen shows the text; true when it does. */
    public static boolean showsText(Screen screen, String text) {
        screen.waitUntil(() -> screen.texts().contains(text) || dialogTexts(screen).contains(text));
        return screen.texts().contains(text) || dialogTexts(screen).contains(text);
    }

    /** Runs the main looper for the time, as it passes on the device. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The activity's next started intent, waited for (20 s at most) without following it. The system's permission
     * prompt (home asks for notifications when it opens) is passed over: whether it is still queued depends on timing.
     */
    public static Intent nextStarted(Activity activity) {
        Intent started = null;
        for (long end = System.currentTimeMillis() + 20_000; started == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(activity).getNextStartedActivity();
            if (started != null && android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                started = null;
            }
        }
        return started;
    }

    /**
     * Answers, as the user, Google's prompt that the activity started through an intent sender (One Tap's pick, the
     * save prompt): continuing returns the prompt's intent, which carries what it shows; the save prompt keeps it.
     */
    public static void continueInGooglePrompt(Activity activity, Intent prompt) {
        if ("com.google.android.gms.auth.api.identity.SAVE_PASSWORD".equals(prompt.getAction())) {
            CredentialSavingClient.acceptSavePrompt(activity, prompt);
        }
        answerPrompt(activity, Activity.RESULT_OK, prompt);
    }

    /** Answers, as the user, another app's screen (Google's or Play's prompt) started through an intent sender. */
    public static void answerPrompt(Activity activity, int resultCode, Intent data) {
        ((androidx.activity.ComponentActivity) activity).getActivityResultRegistry().dispatchResult(
                shadowOf(activity).getLastIntentSenderRequest().requestCode, resultCode, data);
    }

    /** Clicks the view with the text in the shown dialog. */
    public static void clickInDialog(Screen screen, String text) {
        View view = find(dialogRoot(screen), text);
        if (view == null) {
            throw new AssertionError("no dialog view with text " + text + "\n" + screen.describe());
        }
        view.performClick();
    }

    private static View dialogRoot(Screen screen) {
        for (Fragment fragment : allFragments(((FragmentActivity) screen.activity()).getSupportFragmentManager())) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private static java.util.List<Fragment> allFragments(androidx.fragment.app.FragmentManager manager) {
        java.util.List<Fragment> all = new java.util.ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            all.addAll(allFragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    private static java.util.List<String> dialogTexts(Screen screen) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        View root = screen.activity() instanceof FragmentActivity ? dialogRoot(screen) : null;
        if (root != null) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
