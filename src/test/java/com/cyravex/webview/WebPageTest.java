/*
 * Robolectric tests of the web page screen that a signed-in start opens when the player's account
 * holds an auto-display-webview page. Each test begins with startOnThePage. It seeds the
 * StubBackend's server state, launches BootstrapActivity, and waits until a DefaultWebViewActivity
 * shows a WebViewFragment that has loaded the page with a webview-token. The tests then drive that
 * WebView through its Robolectric shadow: follow plays a link tap into the WebViewClient,
 * showImageChooser plays a file input into the WebChromeClient, and loadedToken checks the loaded
 * URL and token against the server state.
 */
package com.cyravex.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.app.ui.webview.WebViewFragment;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.Steps;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page screen that the start shows when the player has a page to display (auto-display-webview). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Only its path, "/news/spring-walks", is compared with what loads, because the loaded URL
     * also carries a webview-token query parameter.
     */
    private static final String PAGE = "https://app.vendor.example/news/spring-walks";

    /**
     * Backend whose server state each test seeds and reads through backend.server().state().
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** The shown web page fragment of a DefaultWebViewActivity, or null. */
    public static WebViewFragment page(Screen screen) {
        // Any other activity, such as the start still on BootstrapActivity, gives null, so a wait
        // on page(screen) != null keeps polling.
        if (!(screen.activity() instanceof DefaultWebViewActivity)) {
            return null;
        }
        // Only fragments nested inside the activity's top-level fragments are searched, so a
        // WebViewFragment added straight to the activity is not found.
        for (Fragment host : ((FragmentActivity) screen.activity()).getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                // A fragment whose view is not created is skipped, so a page counts only once its
                // view exists.
                if (fragment instanceof WebViewFragment && fragment.getView() != null) {
                    return (WebViewFragment) fragment;
                }
            }
        }
        return null;
    }

    /** The page sends the web view to this link (as a tap on it would). */
    public static boolean follow(WebView webView, String link) {
        Uri uri = Uri.parse(link);
        // This returns the WebViewClient's answer: true when the app handles the link itself,
        // false when WebView would load it. The request claims a main-frame GET with a user
        // gesture, as a tap would.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /** A signed-in start for a player whose account holds a page to show: the web page screen, loading it. */
    private Screen startOnThePage() {
        Steps.online();
        SignedIn signedIn = new SignedIn();
        // The property is seeded before launch so that the start finds the page on the player's
        // account.
        backend.server().state().playerByEmail(SignedIn.EMAIL).addProperty("auto-display-webview", PAGE);
        Screen screen = Screen.launch(BootstrapActivity.class);
        // Waiting for the token in the last loaded URL, not only for the fragment, lets callers
        // read the token at once. String.valueOf turns a null URL into "null", so the check cannot
        // throw.
        screen.waitUntil(() -> page(screen) != null
                && String.valueOf(shadowOf(page(screen).getWebView()).getLastLoadedUrl()).contains("webview-token="));
        // The screen's description is the failure message if the wait ended without a page.
        assertTrue(screen.describe(), page(screen) != null);
        return screen;
    }

    /** The page's file input asks for an image, as WebView does: the chooser intent is started for a result. */
    private static void showImageChooser(WebView webView, ValueCallback<Uri[]> callback) {
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The WebChromeClient gets params whose createIntent returns the image GET_CONTENT intent.
        // The tests expect the app to start that intent for a result and to answer the callback.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[] {"image/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return chooser; }
                });
    }

    /**
     * Returns the token only after checking both that the page's path was loaded and that the
     * server issued the token.
     */
    private String loadedToken(WebView webView) {
        Uri loaded = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        // Only paths are compared, so "/news/spring-walks" matches whatever query was added. In
        // the refresh test this also shows that the redirect-to site was not loaded.
        assertEquals(Uri.parse(PAGE).getPath(), loaded.getPath());
        String token = loaded.getQueryParameter("webview-token");
        // The token doubles as the failure message, so a failure shows the value missing from
        // webviewTokens.
        assertTrue(token, backend.server().state().object("webviewTokens").has(token));
        return token;
    }

    @Test
    public void thePageLoadsWithItsTokenShowsOnceLoadedAndItsCloseReturnsToTheStart() {
        Screen screen = startOnThePage();
        WebViewFragment page = page(screen);
        WebView webView = page.getWebView();
        loadedToken(webView);
        // The web view stays INVISIBLE while the page loads.
        assertEquals(View.INVISIBLE, webView.getVisibility());

        // The page's script tells the app it has loaded (the JS bridge "android").
        page.loadFinished();
        screen.waitUntil(() -> webView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, webView.getVisibility());
        screen.assertReadable();

        // The close button leaves the page for the start's home screen.
        screen.activity().findViewById(R.id.closeButton).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
    }

    @Test
    public void aTokenRefreshAskingForAnotherSiteStaysOnThePage() {
        Screen screen = startOnThePage();
        WebView webView = page(screen).getWebView();
        String first = loadedToken(webView);

        // true means the app took the custom-scheme link instead of loading it. Uri.encode makes
        // the target "https%3A%2F%2Felsewhere.example%2Fcollect", so the whole address sits in one
        // query value.
        assertTrue(follow(webView, "cyravex-app://refresh-token?redirect-to="
                + Uri.encode("https://elsewhere.example/collect")));
        // A new load is recognised by the first token vanishing from the URL. loadedToken then
        // checks that PAGE's path is still loaded and that the new token was issued by the server.
        screen.waitUntil(() -> !shadowOf(webView).getLastLoadedUrl().contains(first));
        assertTrue(!loadedToken(webView).equals(first));
    }

    @Test
    public void aFileInputOfThePageGetsThePickedFile() {
        Screen screen = startOnThePage();
        WebView webView = page(screen).getWebView();
        // A one-slot array lets the lambda store the value passed to the callback.
        Uri[][] picked = new Uri[1][];
        showImageChooser(webView, uris -> picked[0] = uris);

        // The chooser must actually have been started by the app, not only built.
        Intent started = Steps.nextStarted(screen.activity());
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        Uri photo = Uri.parse("content://media/external/images/7");
        // An OK result carrying the photo as data must reach the callback as a one-element array.
        shadowOf(screen.activity()).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[] {photo}, picked[0]);
    }

    @Test
    public void aFileInputAnsweredWithoutAFileGetsNone() {
        Screen screen = startOnThePage();
        WebView webView = page(screen).getWebView();
        boolean[] answered = {false};
        // answered turns true only if the callback receives null.
        showImageChooser(webView, uris -> answered[0] = uris == null);

        // The OK result carries an Intent without data.
        shadowOf(screen.activity()).receiveResult(Steps.nextStarted(screen.activity()), android.app.Activity.RESULT_OK, new Intent());
        assertTrue(answered[0]);
    }

    @Test
    public void theRecreatedPageKeepsItsCloseButton() {
        Screen screen = startOnThePage();
        // A second activity is built from the first one's intent, fully set up, then recreated as
        // on a configuration change. Its close button must still be visible afterwards.
        android.app.Activity recreated = Robolectric.buildActivity(DefaultWebViewActivity.class, screen.activity().getIntent())
                .setup().recreate().get();
        assertEquals(View.VISIBLE, recreated.findViewById(R.id.closeButton).getVisibility());
    }
}
