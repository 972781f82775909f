/*
 * Adds an always-shown info action to every screen that extends it and opens the legal information
 * when it is tapped.
 */
package com.compuccino.mercedesmemedia.activities;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.daimler.memedia.android.R;

import legal.LegalDocuments;

public class BaseActivity extends Activity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The title's string resource id is reused as the item id, which is how
        // onOptionsItemSelected recognises the tap.
        menu.add(Menu.NONE, R.string.action_button_info, Menu.NONE, R.string.action_button_info)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.action_button_info) {
            LegalDocuments.showInfo(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
