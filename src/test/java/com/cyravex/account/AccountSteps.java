/*
 * Finds composables by the text they show and triggers them through semantics actions instead of
 * touch events. nodes walks the activity's view tree, entering only shown views, and for each
 * ComposeView whose first child is a test root it collects the unmerged semantics tree
 * depth-first. texts and the action helpers all work on that flat list in that order. A matched
 * node passes the action to its nearest ancestor that carries it, so a text inside a clickable row
 * triggers the row. accountHub chains these helpers with the shared Steps helpers and asserts
 * after each screen.
 */
package com.cyravex.account;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import static org.junit.Assert.assertTrue;

import com.cyravex.account.ui.AccountFragment;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.Steps;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Steps of the account and profile tests: the hub from a signed-in start, and the texts and clicks of the shown composables. */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** A signed-in start, then home's account entry: the hub with the player's initials. */
    public static Screen accountHub() {
        // Both preconditions are in place before launch; the following assertion expects home to
        // be the first screen shown.
        Steps.online();
        // Constructed only for its side effect, and the instance is discarded.
        new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        // shows waits, so the entry may appear later than the fragment; on failure the message
        // lists every visible text.
        assertTrue(texts(screen).toString(), shows(screen, "My account"));
        click(screen, "My account");
        assertTrue(screen.describe(), Steps.shows(screen, AccountFragment.class));
        assertTrue(texts(screen).toString(), shows(screen, "CM"));
        return screen;
    }

    /** Clicks the shown dialog's confirm button (the sign-out dialog's title has the same text). */
    public static void confirmDialog(Screen screen) {
        // Searches only two levels down, among the children of the primary navigation fragment's
        // children, and clicks the first DialogFragment it finds.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen.activity())
                .getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) child).getDialog().findViewById(com.cyravex.app.R.id.confirm_button).performClick();
                    return;
                }
            }
        }
        // Reached when no DialogFragment exists at that depth.
        throw new AssertionError("no dialog\n" + screen.describe());
    }

    /**
     * Texts come in tree order, one per node that has text, so duplicates stay: two rows showing
     * "Edit" give two entries.
     */
    public static List<String> texts(Screen screen) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(screen)) {
            String text = text(node);
            if (text != null) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** Waits until a composable shows the text; true when one does. */
    public static boolean shows(Screen screen, String text) {
        // The result comes from a fresh check after waiting, not from waitUntil itself.
        screen.waitUntil(() -> texts(screen).contains(text));
        return texts(screen).contains(text);
    }

    /** Clicks the composable showing the text, or its nearest clickable parent. */
    public static void click(Screen screen, String text) {
        // Acts on the first node in tree order whose whole text equals the argument.
        action(screen, text, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Clicks the composable showing the text in the given place (0 the first), or its nearest clickable parent. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void click(Screen screen, String text, int index) {
        for (SemanticsNode node : nodes(screen)) {
            // index counts down only on text matches: with index 1, the first match compares 1 to
            // 0 and leaves 0, and the second match compares 0 to 0 and is used.
            if (text.equals(text(node)) && index-- == 0) {
                // Walks from the match toward the root, so the match's own onClick wins over an
                // ancestor's.
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    AccessibilityAction<Function0<Boolean>> action = at.getConfig()
                            .getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null) {
                        // The Boolean result of the action is ignored.
                        action.getAction().invoke();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no composable " + text + " in " + texts(screen) + "\n" + screen.describe());
    }

    /** Long-presses the composable showing the text, or its nearest long-clickable parent. */
    public static void longClick(Screen screen, String text) {
        action(screen, text, SemanticsActions.INSTANCE.getOnLongClick());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void action(Screen screen, String text,
            androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        for (SemanticsNode node : nodes(screen)) {
            // A match with no ancestor carrying the action falls through to the next node with the
            // same text.
            if (text.equals(text(node))) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    AccessibilityAction<Function0<Boolean>> action = at.getConfig().getOrElseNullable(key, () -> null);
                    if (action != null) {
                        action.getAction().invoke();
                        return;
                    }
                }
            }
        }
        // The error lists every visible text and the screen description.
        throw new AssertionError("no composable " + text + " in " + texts(screen) + "\n" + screen.describe());
    }

    private static String text(SemanticsNode node) {
        // A node's text is a list of parts, joined here with no separator: ["My", " account"]
        // gives "My account".
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text == null || text.isEmpty()) {
            return null;
        }
        StringBuilder all = new StringBuilder();
        for (AnnotatedString part : text) {
            all.append(part.getText());
        }
        return all.toString();
    }

    private static List<SemanticsNode> nodes(Screen screen) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // Only the activity's own window is walked; views in a separate dialog window are not
        // reached.
        collectViews(screen.activity().getWindow().getDecorView(), nodes);
        return nodes;
    }

    private static void collectViews(View view, List<SemanticsNode> nodes) {
        // A hidden view's whole subtree is skipped, so text inside a gone or invisible container
        // never matches.
        if (!view.isShown()) {
            return;
        }
        // A ComposeView that matches contributes its semantics tree instead of its Android
        // children; any other ComposeView is walked as a plain ViewGroup.
        if (view instanceof ComposeView && ((ComposeView) view).getChildCount() > 0
                && ((ComposeView) view).getChildAt(0) instanceof ViewRootForTest) {
            collectNodes(((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), nodes);
            }
        }
    }

    private static void collectNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        // Pre-order, parent before children, which sets the order that texts and the first-match
        // helpers use.
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collectNodes(child, nodes);
        }
    }
}
