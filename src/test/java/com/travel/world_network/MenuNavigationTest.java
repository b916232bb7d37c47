/*
 * Robolectric tests run MenuNavigation through a real activity lifecycle and fake connectivity
 * through the connectivity service's shadow. They check the embedded WebView's shadow for the URL
 * or offline text it loaded, its reload count, its progress bar and menu navigation. Network state
 * is set before the action under test, because DetectConnection reads it at that moment.
 */
package com.travel.world_network;

import static android.net.NetworkInfo.DetailedState;
import static android.net.NetworkInfo.State;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.travel.abujiddah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {
    private static final String OFFLINE = "Maaf Internet Anda tidak stabil";
    private static final String HOME = "https://www.wisata-contoh.example/";

    private MenuNavigation start() {
        MenuNavigation activity = Robolectric.buildActivity(MenuNavigation.class).setup().get();
        // The fragment commit is asynchronous, so idling the main looper runs it and places the
        // WebView before any findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ShadowConnectivityManager network() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private ShadowWebView webView(MenuNavigation activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    private void online() {
        // Sets an active network that exists and is connected, which checkInternetConnection
        // reports as true.
        network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, 1, 0, true, State.CONNECTED));
    }

    private void swipeDown(View layout) {
        // Drags from y=10 to y=2000 at a fixed x, a 1990-pixel pull that these tests rely on to
        // start the layout's refresh.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 2000, 0));
    }

    @Test
    public void startLoadsHomePage() {
        WebView view = start().findViewById(R.id.webView);
        // With no menu choice made, the default code leads to the home URL, and page setup also
        // clears the cache and enables JavaScript.
        assertEquals(HOME, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).wasClearCacheCalled());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void menuEntryLoadsItsPage() {
        MenuNavigation activity = start();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Tiket Pesawat", menu.getItem(0).getTitle().toString());
        // The label at index 0 has item id 1, so clicking it must set the menu code to "1" and
        // load that entry's page.
        shadowOf(activity).clickMenuItem(menu.getItem(0).getItemId());
        // The click commits a new fragment transaction, which runs only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.getMenuCode());
        assertEquals("https://wisata-contoh.example/tiket-pesawat/", webView(activity).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsMessageInsteadOfPage() {
        // A null active network makes checkInternetConnection return false before the first page
        // loads.
        network().setActiveNetworkInfo(null);
        MenuNavigation activity = start();
        ShadowWebView view = webView(activity);
        // When offline, the message is loaded as data and no URL is requested.
        assertEquals(OFFLINE, view.getLastLoadData().data);
        assertNull(view.getLastLoadedUrl());
        online();
        // After going online, a pull must produce a real load of the home URL.
        swipeDown(activity.findViewById(R.id.swipeRefresh));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HOME, webView(activity).getLastLoadedUrl());
    }

    @Test
    public void swipeDownReloadsOnlineAndShowsMessageOffline() {
        MenuNavigation activity = start();
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipeRefresh);
        swipeDown(layout);
        assertEquals(1, webView(activity).getReloadInvocations());
        assertFalse(layout.isRefreshing());
        // An online pull reloads once and stops the spinner, while an offline pull shows the
        // message and leaves the reload count unchanged.
        network().setActiveNetworkInfo(null);
        swipeDown(layout);
        assertEquals(OFFLINE, webView(activity).getLastLoadData().data);
        assertEquals(1, webView(activity).getReloadInvocations());
        online();
        swipeDown(layout);
        // The count is still 1, so a pull made online right after the offline message does not
        // call reload.
        assertEquals(1, webView(activity).getReloadInvocations());
    }

    @Test
    public void progressDrivesBarAndFinishedPageHidesIt() {
        MenuNavigation activity = start();
        WebView view = activity.findViewById(R.id.webView);
        ProgressBar bar = activity.findViewById(R.id.pbProgress);
        // Calls the registered chrome client directly to simulate 40 percent loaded.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar.getProgress());
        // A finished page hides the bar whatever its URL, even an empty one.
        shadowOf(view).getWebViewClient().onPageFinished(view, "");
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void detectConnectionNeedsAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        online();
        assertTrue(DetectConnection.checkInternetConnection(context));
        // A network that exists but is disconnected still gives false, which covers the
        // isConnected half of the check.
        network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, 1, 0, true, State.DISCONNECTED));
        assertFalse(DetectConnection.checkInternetConnection(context));
    }
}
