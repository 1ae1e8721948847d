/*
 * Walks the app's first screens on a small phone, signed out and then signed in, and checks each
 * one for controls a finger could not use. Each step taps a text with `touch` and then waits in
 * `settled` until the windows are still. `collectFaults` then walks every window that `windows`
 * finds for the current activity. A view counts as a control when it is clickable or shows text.
 * It is faulted when it has no size, or is cut off with no scrolling ancestor. A clickable control
 * is also faulted when a touch at its centre, traced with `reached`, lands outside it.
 */
package com.cyravex.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyravex.agenda.ui.AgendaFragment;
import com.cyravex.agenda.ui.details.SessionFragment;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.games.ui.list.GamesListFragment;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.messaging.ui.list.ConversationsListFragment;
import com.cyravex.onboarding.Steps;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screens from the start on a phone of 360 by 740 dp, drawn with native graphics and reached by touch: every
 * shown control (a clickable view, or a text) has a size, lies whole on the screen (or in a scrolling view that
 * brings it there), and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPhoneTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private Screen screen;

    /** Frames come only as the clock moves, as on a device: an endless animation can't keep the looper busy. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theScreensWithinThreeTouchesOfTheStartAreUsable() {
        Steps.online();
        screen = Screen.launch(BootstrapActivity.class);
        assertUsableOn(UnauthenticatedHomeFragment.class);
        touch("Log in");
        assertUsableOn(LoginFragment.class);

        // The constructor signs in through the API and asserts that it succeeded, so the fresh
        // launch below is expected to open the home screen rather than the signed-out one.
        new SignedIn();
        screen = Screen.launch(BootstrapActivity.class);
        assertUsableOn(HomeFragment.class);
        touch("Check-up");
        assertUsableOn(CheckupFragment.class);
        touch("Games");
        assertUsableOn(GamesListFragment.class);
        touch("Messages");
        assertUsableOn(ConversationsListFragment.class);
        touch("Agenda");
        assertUsableOn(AgendaFragment.class);
        touch("Brisk walk in the park");
        assertUsableOn(SessionFragment.class);
    }

    private void assertUsableOn(Class<? extends androidx.fragment.app.Fragment> fragment) {
        assertTrue(screen.describe(), Steps.shows(screen, fragment));
        settled();
        // Every window is searched with itself as root, so touch points and hit tests for a dialog
        // stay within the dialog's own view tree.
        List<String> faults = new ArrayList<>();
        for (View root : windows()) {
            collectFaults(root, root, faults);
        }
        assertTrue(fragment.getSimpleName() + ": " + faults + "\n" + screen.describe(), faults.isEmpty());
    }

    /** Waits until the screen has stood still for a second: its loader gone, laid out, and no list animating. */
    private void settled() {
        // Holds the time the current still spell began, with Long.MAX_VALUE meaning moving. Any
        // moving poll resets it. If stillness starts at 5000 ms, the condition first holds at a
        // poll at or after 6000 ms. waitUntil still returns after its 20 s cap, and the checks
        // then run on whatever is shown.
        long[] still = {Long.MAX_VALUE};
        screen.loaded().waitUntil(() -> {
            boolean moving = windows().stream().anyMatch(root -> root.isLayoutRequested() || animating(root));
            still[0] = moving ? Long.MAX_VALUE : Math.min(still[0], System.currentTimeMillis());
            return System.currentTimeMillis() - still[0] >= 1000;
        });
    }

    private static boolean animating(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) view).isAnimating()) {
            return true;
        }
        // The loop condition repeats the ViewGroup test, so a plain view skips the loop and the
        // cast is only reached for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (animating(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Touches the shown view with the text at its centre, through its window, as a finger does. */
    private void touch(String text) {
        List<View> roots = windows();
        // windows() lists the bottom window first, so reversing it searches a dialog before the
        // activity beneath it.
        Collections.reverse(roots);
        for (View root : roots) {
            View view = Screen.findText(root, text);
            if (view != null) {
                Rect shown = new Rect();
                // The rect becomes the visible part of the view, so the tap lands at the centre of
                // what is shown, not of the whole view.
                assertTrue(text + " is off the screen", view.getGlobalVisibleRect(shown));
                View target = view;
                // The tap is judged against the nearest clickable ancestor, since the text itself
                // is often not clickable. With none, the climb stops at the root.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                View reached = reached(root, shown.exactCenterX(), shown.exactCenterY());
                assertTrue(text + ": the touch reaches " + reached, reached != null && within(target, reached));
                long now = SystemClock.uptimeMillis();
                // A down and an up at the same point and time make a tap that the view hierarchy
                // turns into a click.
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                    root.dispatchTouchEvent(event);
                    event.recycle();
                }
                return;
            }
        }
        throw new AssertionError("no view with text " + text + "\n" + screen.describe());
    }

    /** The windows on the screen: the current activity's and those of its dialogs, bottom first. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        try {
            // A root is kept only when shown, laid out with a width, and owned by the current
            // activity. Windows of other activities are not counted.
            for (String name : global.getViewRootNames()) {
                View root = global.getRootView(name);
                if (root.isShown() && root.getWidth() > 0 && owner(root) == screen.activity()) {
                    windows.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return windows;
    }

    /** The activity whose window, or whose dialog's window, the root is. */
    private static android.app.Activity owner(View root) throws ReflectiveOperationException {
        // The root's window is read through its mWindow field by reflection. That window's
        // callback is the activity, possibly wrapped by AppCompat, or the dialog for a dialog's
        // window.
        java.lang.reflect.Field field = root.getClass().getDeclaredField("mWindow");
        field.setAccessible(true);
        Object callback = ((android.view.Window) field.get(root)).getCallback();
        while (callback instanceof androidx.appcompat.view.WindowCallbackWrapper) {
            callback = ((androidx.appcompat.view.WindowCallbackWrapper) callback).getWrapped();
        }
        // A dialog's context may wrap the activity in context wrappers, so they are unwrapped
        // until an Activity or a non-wrapper is found. The latter gives null.
        Object context = callback instanceof android.app.Dialog ? ((android.app.Dialog) callback).getContext() : callback;
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    private static void collectFaults(View root, View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        // Precedence makes this clickable OR (a TextView with non-empty text). An empty TextView
        // that is not clickable is no control.
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        Rect shown = new Rect();
        boolean onScreen = view.getGlobalVisibleRect(shown);
        // The branches are exclusive, so each view gets at most one fault, the first that applies.
        // A 48 px button showing only 30 px is reported "cut off" unless an ancestor scrolls. Only
        // clickable controls fully on screen reach the touch check.
        if (control && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add("0 px: " + name(view));
        } else if (control && (!onScreen || shown.width() < view.getWidth() || shown.height() < view.getHeight())
                && !scrolls(view)) {
            faults.add((onScreen ? "cut off: " : "off the screen: ") + name(view));
        } else if (control && onScreen && view.isClickable()
                && !within(view, reached(root, shown.exactCenterX(), shown.exactCenterY()))) {
            faults.add("not reached by a touch: " + name(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFaults(root, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    /** Whether a view around it scrolls, so that it can be brought on the screen. */
    private static boolean scrolls(View view) {
        // Any ancestor that can scroll either way on either axis is enough to exempt the view.
        // Whether that scroll would bring this view into sight is not checked.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            View group = (View) parent;
            if (group.canScrollVertically(1) || group.canScrollVertically(-1)
                    || group.canScrollHorizontally(1) || group.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the reached view is the view or one of its children. */
    private static boolean within(View view, View reached) {
        // The walk starts at reached and climbs its parents. A null reached runs no loop and gives
        // false.
        for (Object parent = reached; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == view) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at the window's point reaches, as ViewGroup hands it down: the top child first. */
    private static View reached(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            // Children are gathered last-added first, then sorted by Z, highest first. The sort is
            // stable, so children of equal Z keep the last-drawn-first order in which a ViewGroup
            // hands down touches.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                int[] at = new int[2];
                child.getLocationInWindow(at);
                // Only VISIBLE children are tried, with half-open bounds in window coordinates. A
                // child whose subtree has no clickable view lets the search go on to the children
                // below it.
                if (child.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + child.getWidth()
                        && y >= at[1] && y < at[1] + child.getHeight()) {
                    View reached = reached(child, x, y);
                    if (reached != null) {
                        return reached;
                    }
                }
            }
        }
        // With no clickable descendant at the point, the view answers for itself if it takes
        // clicks or long clicks, and otherwise gives null.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String name(View view) {
        // TextViews also carry their quoted text, so each fault names which label or button it
        // means.
        return Screen.name(view) + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
