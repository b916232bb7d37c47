/*
 * Hosts one web-page fragment and an options menu built from a string-array resource. Choosing an
 * entry stores its number as the menu code and swaps in a fresh fragment.
 */
package com.travel.world_network;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.travel.abujiddah.R;
import com.travel.world_network._fragment.WebviewFragment;

public class MenuNavigation extends FragmentActivity {
    // Starts on the home page, URL_ROOT.
    private String menuCode = "12";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the previous fragment, so only a first start
        // needs to show one.
        if (savedInstanceState == null) {
            showPage();
        }
    }

    public String getMenuCode() {
        return menuCode;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] labels = getResources().getStringArray(R.array.menu_labels);
        // Ids start at 1, so the label at index 0 gets code "1" and the label at index 1 gets code
        // "2".
        for (int i = 0; i < labels.length; i++) {
            // The item's id is its menu code.
            menu.add(Menu.NONE, i + 1, i, labels[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuCode = String.valueOf(item.getItemId());
        showPage();
        return true;
    }

    public void showPage() {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new WebviewFragment()).commit();
    }
}
