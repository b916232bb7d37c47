/*
 * Shows one web page in a WebView, chosen by the menu code that the hosting MenuNavigation
 * activity reports. onCreateView maps the code to an address constant, checks connectivity, then
 * either loads the page with JavaScript and zoom settings or shows an offline message.
 * Pull-to-refresh calls onRefresh, where the shared messageShown flag decides between a plain
 * reload and asking the activity to open the page again.
 */
package com.travel.world_network._fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.travel.abujiddah.R;
import com.travel.world_network.DetectConnection;
import com.travel.world_network.MenuNavigation;

import static com.travel.world_network._config.setting.*;

/**
 * Must be hosted by MenuNavigation, since both methods cast getActivity() to it and any other host
 * throws ClassCastException.
 */
public class WebviewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private String url_web;
    private WebView webView;
    ProgressBar progressBar;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set whenever the offline message is loaded and never cleared here, so from then on each
     * connected refresh goes through showPage.
     */
    private boolean messageShown;

    public WebviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_webview, container, false);

        progressBar = v.findViewById(R.id.pbProgress);
        webView = v.findViewById(R.id.webView);

        // Hides the progress bar once a page finishes; nothing here shows it again, so it stays
        // hidden on later reloads.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });

        // The hosting activity tells which menu entry was chosen
        String menuCode = ((MenuNavigation) getActivity()).getMenuCode();
        // Codes "1" to "13" each select one constant; for example "9" gives TIKET_BUS.
        if (menuCode.equals("1")) {
            url_web = TIKET_PESAWAT;

        } else if (menuCode.equals("2")) {
            url_web = TIKET_KERETA;

        }else if (menuCode.equals("3")) {
            url_web = VOUCHER_HOTEL;

        }else if (menuCode.equals("4")) {
            url_web = PAKET_TOUR;

        }else if (menuCode.equals("5")) {
            url_web = RENTAL_CAR;

        }else if (menuCode.equals("6")) {
            url_web = UMROH;

        }else if (menuCode.equals("7")) {
            url_web = PPOB;

        }else if (menuCode.equals("8")) {
            url_web = JUAL_PULSA;

        }else if (menuCode.equals("9")) {
            url_web = TIKET_BUS;

        }else if (menuCode.equals("10")) {
            url_web = KONTAK;

        }else if (menuCode.equals("11")) {
            url_web = USAHA;

        }else if (menuCode.equals("12")) {
            url_web = URL_ROOT;

        }else if (menuCode.equals("13")) {
            url_web = REGISTER_RESELLER;

        }

        // When offline, the message is loaded as HTML data instead of the page, and the settings
        // below are not applied.
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
            messageShown = true;

        } else {
            // Clearing cache and history first means back navigation starts at this page.
            webView.clearCache(true);
            webView.clearHistory();

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.loadUrl(url_web);
        }

        refreshLayout = v.findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(this);

        return v;
    }

    @Override
    public void onRefresh() {
        // Repeats the check from onCreateView, so losing the connection between refreshes swaps
        // the page for the offline message.
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
            messageShown = true;

        } else if (messageShown) {
            // reload() would repeat the message: open the chosen page afresh, with its settings.
            ((MenuNavigation) getActivity()).showPage();

        } else {
            webView.reload();
        }
        // Stops the spinner in every branch, before the new page has finished loading.
        refreshLayout.setRefreshing(false);
    }

}
