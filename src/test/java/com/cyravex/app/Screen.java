package com.cyravex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as Android would under Robolectric: launches activities and tells what is on screen. */
public final class Screen {

    private Activity current;
    /** The activities under the current one that wait for its result, innermost first. */
    private final java.util.ArrayDeque<Activity> waiting = new java.util.ArrayDeque<>();

    /** The activities of the task, as Android holds them until a start that clears the task ends them. */
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    /** The screens of the running test, whose activities end with it. */
    private static final List<Screen> open = new ArrayList<>();

    private Screen(ActivityController<? extends Activity> controller) {
        current = controller.get();
        task.add(controller);
        open.add(this);
    }

    /**
     * Ends the test's activities (paused, stopped, destroyed, their windows removed), as Android does when the
     * process ends: work that the app finishes after the test can then lay out none of their views while the
     * next test starts, before its application exists.
     */
    static void closeAll() {
        open.forEach(screen -> screen.task.forEach(ActivityController::close));
        open.clear();
    }

    /** Launches the activity as the launcher does, and follows the activities it starts. */
    public static Screen launch(Class<? extends Activity> launcher) {
        createContentProviders();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
        return new Screen(controller);
    }

    /** Launches the intent's activity as another app or screen does, with the intent's extras. */
    @SuppressWarnings("unchecked")
    public static Screen launch(android.content.Intent intent) {
        createContentProviders();
        try {
            return new Screen(Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the manifest's content providers, as Android does when it starts the app's process. */
    @SuppressWarnings("unchecked")
    private static void createContentProviders() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            android.content.pm.ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(
                        (Class<? extends android.content.ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, following started activities, until the condition holds or 20 s pass. */
    public Screen waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            followStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this;
    }

    public Screen waitForActivity(Class<? extends Activity> type) {
        return waitUntil(() -> type.isInstance(current));
    }

    private void followStartedActivity() {
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(current).getNextStartedActivity();
        }
        if ((next == null || next.getComponent() == null) && current.isFinishing() && !waiting.isEmpty()) {
            // The finished activity's result goes back to the one that started it, as Android delivers it.
            Activity previous = waiting.pop();
            shadowOf(previous).receiveResult(current.getIntent(), shadowOf(current).getResultCode(),
                    shadowOf(current).getResultIntent());
            current = previous;
            return;
        }
        if (next == null || next.getComponent() == null) {
            return;
        }
        int clearTask = android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((next.getFlags() & clearTask) == clearTask) {
            // Android ends the task's activities (paused, stopped, destroyed: their work stops) before the new one starts.
            task.forEach(ActivityController::close);
            task.clear();
            waiting.clear();
        } else if (!current.isFinishing()) {
            waiting.push(current);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            task.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity activity() {
        return current;
    }

    /** Clicks the first shown view whose text is the given one. */
    public Screen click(String text) {
        View view = findText(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view with text " + text + "\n" + describe());
        }
        view.performClick();
        return this;
    }

    static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the EditText of the view with the id (an EditText or a TextInputLayout). */
    public Screen type(int id, String text) {
        View view = current.findViewById(id);
        if (view instanceof com.google.android.material.textfield.TextInputLayout) {
            view = ((com.google.android.material.textfield.TextInputLayout) view).getEditText();
        }
        ((android.widget.EditText) view).setText(text);
        return this;
    }

    /** The visible texts, in view order. */
    public List<String> texts() {
        return texts(current.getWindow().getDecorView());
    }

    /** The visible texts under the root (such as a dialog's window); fails on a shown snackbar that is not readable. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout && !unreadable(view).isEmpty()) {
            throw new AssertionError("snackbar not readable: " + unreadable(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The resumed fragments, outermost first. */
    public List<String> fragments() {
        List<String> names = new ArrayList<>();
        if (current instanceof FragmentActivity) {
            collectFragments(((FragmentActivity) current).getSupportFragmentManager(), names);
        }
        return names;
    }

    private static void collectFragments(FragmentManager manager, List<String> names) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isResumed()) {
                names.add(fragment.getClass().getName());
                collectFragments(fragment.getChildFragmentManager(), names);
            }
        }
    }

    /**
     * What a person could not read on the current screen: each shown label or button with no text (an EditText
     * aside), and each pair of shown views of one ConstraintLayout or snackbar drawn over each other. Empty when readable.
     */
    public List<String> unreadable() {
        return unreadable(current.getWindow().getDecorView());
    }

    /** The same for the shown views under the root, such as a dialog's window. */
    public static List<String> unreadable(View root) {
        List<String> faults = new ArrayList<>();
        collectUnreadable(root, faults);
        return faults;
    }

    /** Fails, naming the views, unless the current screen is readable (see {@link #unreadable()}). */
    public Screen assertReadable() {
        List<String> faults = unreadable();
        if (!faults.isEmpty()) {
            throw new AssertionError(faults + "\n" + describe());
        }
        return this;
    }

    /** Fails, naming the views, unless the shown views under the root (such as a dialog's window) become readable. */
    public void assertReadable(View root) {
        waitUntil(() -> unreadable(root).isEmpty());
        List<String> faults = unreadable(root);
        if (!faults.isEmpty()) {
            throw new AssertionError(faults + "\n" + describe());
        }
    }

    /** The screen once its loader has gone and it is laid out: what the readability check reads. */
    public Screen loaded() {
        return waitUntil(() -> current.getWindow().getDecorView().findViewById(com.cyravex.app.R.id.loader) == null
                && !current.getWindow().getDecorView().isLayoutRequested());
    }

    private static void collectUnreadable(View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && !(view instanceof android.widget.EditText)
                && ((TextView) view).getText().length() == 0
                && (view instanceof android.widget.Button
                        || view.getWidth() > view.getPaddingLeft() + view.getPaddingRight())) {
            faults.add("blank " + name(view));
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            collectUnreadable(child, faults);
            if ((group instanceof androidx.constraintlayout.widget.ConstraintLayout
                    || group instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout) && child.isShown()
                    && !(child instanceof androidx.constraintlayout.widget.ConstraintHelper)
                    && child.getWidth() > 0 && child.getHeight() > 0) {
                for (View other : shown) {
                    if (child.getLeft() < other.getRight() && other.getLeft() < child.getRight()
                            && child.getTop() < other.getBottom() && other.getTop() < child.getBottom()) {
                        faults.add(name(other) + " under " + name(child));
                    }
                }
                shown.add(child);
            }
        }
    }

    static String name(View view) {
        return view.getClass().getSimpleName() + (view.getId() > 0 && (view.getId() >>> 24) != 0
                ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
    }

    /** What the start command prints. */
    public String describe() {
        return "activity: " + current.getClass().getName() + "\nfragments: " + fragments() + "\ntexts: " + texts();
    }
}
