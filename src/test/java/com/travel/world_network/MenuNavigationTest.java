package com.travel.world_network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.travel.abujiddah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

    private MenuNavigation start() {
        MenuNavigation activity = Robolectric.buildActivity(MenuNavigation.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private WebView webView(MenuNavigation activity) {
        return (WebView) activity.findViewById(R.id.webView);
    }

    @Test
    public void startLoadsHomePage() {
        assertEquals("https://www.wisata-contoh.example/", shadowOf(webView(start())).getLastLoadedUrl());
    }
}
