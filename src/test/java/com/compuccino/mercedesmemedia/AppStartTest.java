/*
 * Robolectric tests of start-up: documents are registered for each language, the info action opens
 * the document list in the device language, and the terms screen stays open after a denial but
 * returns RESULT_OK on acceptance. JUnit builds a new instance per test, so main is always a fresh
 * MainActivity that has already launched the terms of use.
 */
package com.compuccino.mercedesmemedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.compuccino.mercedesmemedia.activities.MainActivity;
import com.daimler.memedia.android.R;

import ldsso.LdssoActivity;
import ldsso.LdssoLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final String DOCUMENTS = "legal/2046_1/";

    private final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startRegistersEachLanguage() {
        // Index 2 is the terms-of-use slot in LegalDocument's page order.
        assertEquals(DOCUMENTS + "de/TERMS_OF_USE.htm", LdssoLauncher.getDocument("2046_1", "de").getPages().get(2));
        assertEquals(7, LdssoLauncher.getDocument("2046_1", "en-US").getPages().size());
    }

    @Test
    public void infoActionShowsTheDefaultLanguage() {
        // Drops the terms-of-use launch made in MainActivity.onCreate, so the next started
        // activity is the one from the info action.
        shadowOf(main).getNextStartedActivity();
        // Each entry is the locale language, then the expected document folder; French is expected
        // to fall back to en-US.
        for (String language : new String[] {"de/de", "fr/en-US", "en/en-US"}) {
            Locale.setDefault(new Locale(language.split("/")[0]));
            shadowOf(main).getOptionsMenu().performIdentifierAction(R.string.action_button_info, 0);
            Intent info = shadowOf(main).getNextStartedActivity();
            assertEquals("Info", info.getStringExtra(Intent.EXTRA_TITLE));
            assertEquals(DOCUMENTS + language.split("/")[1] + "/INFORMATION_ABOUT.htm",
                    info.getStringArrayExtra(LdssoActivity.PAGES)[0]);
        }
    }

    @Test
    public void termsOfUseDenyThenAccept() {
        assertEquals(2, shadowOf(main).peekNextStartedActivityForResult().requestCode);
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(DOCUMENTS + "en-US/TERMS_OF_USE.htm", terms.getStringExtra(LdssoActivity.PAGE));
        Activity screen = Robolectric.buildActivity(LdssoActivity.class, terms).setup().get();
        // The content frame holds the vertical layout LdssoActivity builds for terms: page at 0,
        // accept at 1, deny at 2.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Button accept = (Button) layout.getChildAt(1);
        Button deny = (Button) layout.getChildAt(2);
        deny.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Terms of use", shadowOf(alert).getTitle());
        assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("Accept", accept.getText());
        accept.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
