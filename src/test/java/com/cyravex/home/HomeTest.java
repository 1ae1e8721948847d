package com.cyravex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.home.models.local.ModelHome;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.home.ui.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: a signed-in start lands on it and it shows the home the server computes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void aSignedInStartLandsOnHomeShowingTheSeedsHome() {
        new SignedIn();
        String home = HomeFragment.class.getName();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(home) && homeData(screen) != null
                && texts(screen).contains("Active walking"));

        assertTrue(screen.describe(), screen.fragments().contains(home));
        ModelHome data = homeData(screen);
        assertEquals("prog-claire-walk", data.getPrograms().get(0).getId());
        assertEquals(7000, data.getMinGoal().getSteps());
        assertEquals(7, data.getDailies().size());
        assertTrue(texts(screen).toString(), texts(screen).contains("Active walking"));
    }

    private static ModelHome homeData(Screen screen) {
        if (!(screen.activity() instanceof FragmentActivity)) {
            return null;
        }
        return new ViewModelProvider((FragmentActivity) screen.activity()).get(HomeViewModel.class).getHomeData().getValue();
    }

    /** The texts the home composable draws, read from its semantics. */
    private static List<String> texts(Screen screen) {
        List<String> texts = new ArrayList<>();
        android.view.View view = screen.activity().findViewById(com.cyravex.app.R.id.compose_view);
        if (view instanceof ComposeView && ((ComposeView) view).getChildCount() > 0
                && ((ComposeView) view).getChildAt(0) instanceof ViewRootForTest) {
            collect(((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
