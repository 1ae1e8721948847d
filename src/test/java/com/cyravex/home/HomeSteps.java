/*
 * Shared steps for the home tests: home gives a signed-in online launch already checked to be on
 * home, fragment finds an added fragment through nested fragment managers, and texts, click and
 * type work on the Compose semantics tree under a given view, such as a sheet's own view. All the
 * Compose helpers go through nodes, which walks the view tree down to each ComposeView whose first
 * child is a ViewRootForTest and flattens its unmerged semantics tree in pre-order. node picks the
 * first node whose joined text equals the wanted text, and click and type climb from it through
 * its parents to the nearest node offering the needed action.
 */
package com.cyravex.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyravex.account.AccountSteps;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.Steps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Steps of the home tests: a signed-in start on home, and the composables of a fragment's own view (sheets, dialogs). */
final class HomeSteps {

    private HomeSteps() {
    }

    /** A signed-in, online start that lands on home showing the seed's program. */
    static Screen home() {
        Steps.online();
        new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        // Checking the seed program's title asserts that home's data is drawn, not only that the
        // fragment is shown.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Active walking"));
        return screen;
    }

    /** The first added fragment of the type, in the activity or nested in its fragments. */
    static <T extends Fragment> T fragment(Screen screen, Class<T> type) {
        // Null both when the activity is not a FragmentActivity and when no added fragment of the
        // type exists.
        return screen.activity() instanceof FragmentActivity
                ? find(((FragmentActivity) screen.activity()).getSupportFragmentManager(), type) : null;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Each fragment is tested before its children, and it must also be added, so a
            // matching fragment not yet attached or being removed is passed over and the search
            // goes on into its children.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the composables under the view draw. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(root)) {
            // Nodes without text, or with an empty text list, are skipped.
            if (text(node) != null) {
                texts.add(text(node));
            }
        }
        return texts;
    }

    /** Clicks the composable under the view showing the text, or its nearest clickable parent. */
    static void click(View root, String text) {
        SemanticsNode node = node(root, text);
        // Text often sits on a child of the clickable element, so the walk goes up from the
        // matched node and invokes the first onClick found, then stops.
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            AccessibilityAction<Function0<Boolean>> action =
                    at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (action != null) {
                action.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no clickable " + text + " in " + texts(root));
    }

    /** Types into the text field under the view labelled with the text. */
    static void type(View root, String label, String value) {
        // Same upward walk as click, but for the setText action, so the label's node may be a
        // child of the field.
        for (SemanticsNode at = node(root, label); at != null; at = at.getParent()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                    at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (action != null) {
                // Wrapped as an AnnotatedString with empty span and paragraph style lists, the
                // form setText takes.
                action.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
                return;
            }
        }
        throw new AssertionError("no field " + label + " in " + texts(root));
    }

    private static SemanticsNode node(View root, String text) {
        for (SemanticsNode node : nodes(root)) {
            // Exact match on the joined text; when several composables show it, the first in
            // pre-order wins.
            if (text.equals(text(node))) {
                return node;
            }
        }
        throw new AssertionError("no composable " + text + " in " + texts(root));
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // An empty list counts as no text.
        if (text == null || text.isEmpty()) {
            return null;
        }
        StringBuilder all = new StringBuilder();
        for (AnnotatedString part : text) {
            // Parts are joined with no separator, so a text split as Active and walking matches
            // only Activewalking.
            all.append(part.getText());
        }
        return all.toString();
    }

    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // Only a ComposeView whose first child is a ViewRootForTest has a semantics owner to read;
        // any other view group, including a ComposeView without such a child, is walked through
        // its children.
        if (view instanceof ComposeView && ((ComposeView) view).getChildCount() > 0
                && ((ComposeView) view).getChildAt(0) instanceof ViewRootForTest) {
            // The unmerged tree keeps each child's own text and actions apart instead of merging
            // them into the clickable parent, which lets click and type climb from a text node to
            // its actionable ancestor.
            collect(((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        // Pre-order: a parent is added before its children, which sets the order node searches in.
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }
}
