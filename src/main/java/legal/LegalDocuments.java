/*
 * Registers the bundled legal HTML pages with LdssoLauncher and opens its info and terms-of-use
 * screens. Languages are the folder names under the asset folder "legal/<version>", and each one
 * becomes a LegalDocument with seven page paths. initialize is meant to run before the show
 * methods. Each show call works out the display language again from the device locale.
 */
package legal;

import android.content.Context;

import com.compuccino.mercedesmemedia.activities.BaseActivity;
import com.daimler.memedia.android.R;

import db.Log;
import ldsso.LdssoLauncher;
import legaldocs.LegalDocument;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LegalDocuments {

    /**
     * Builds one LegalDocument per language folder, so an empty language list gives an empty
     * document list.
     */
    private static List<LegalDocument> createDocuments(List<String> languages) {
        List<LegalDocument> docs = new ArrayList<>(languages.size());
        for (String lang : languages) {
            String path = "legal/" + getLegalVersion() + "/" + lang + "/";
            docs.add(new LegalDocument(lang,
                    path + "INFORMATION_ABOUT.htm",
                    path + "APP_DESCRIPTION.htm",
                    path + "TERMS_OF_USE.htm",
                    path + "DATA_PROTECTION_NOTICE.htm",
                    path + "FOSS_INFORMATION.htm",
                    path + "THIRD_PARTY_CONTENT.htm",
                    path + "LEGAL_NOTICE.htm"));
        }
        return docs;
    }

    private static List<String> listLanguages(Context context) {
        List<String> languages;
        try {
            // The folder's child names are taken as language tags. If listing fails, the warning
            // is logged and an empty list is used, which later makes findDefaultLanguage throw.
            String[] list = context.getAssets().list("legal/" + getLegalVersion());
            if (list != null) {
                languages = Arrays.asList(list);
            } else {
                languages = Collections.emptyList();
            }
        } catch (IOException ex) {
            Log.warn(ex, "No languages found");
            languages = Collections.emptyList();
        }
        return languages;
    }

    private static String findDefaultLanguage(Context context) {
        List<String> languages = listLanguages(context);
        // getLanguage returns only the language code, e.g. "de", so this exact match needs a
        // folder named just "de".
        String defaultLang = Locale.getDefault().getLanguage().replace('_', '-');

        if (languages.contains(defaultLang)) {
            return defaultLang;
        }
        // check if we have locale without country suffix
        String langWithoutCountry = defaultLang.substring(0, 2).toUpperCase(Locale.getDefault());
        for (String lang : languages) {
            if (lang.toUpperCase(Locale.getDefault()).startsWith(langWithoutCountry)) {
                return lang;
            }
        }
        // Default to U.S. English
        if (languages.contains("en-US")) {
            return "en-US";
        }
        if (languages.contains("en")) {
            return "en";
        }

        // Reached when no folder matches the locale and neither "en-US" nor "en" exists, so both
        // show methods fail with an unchecked exception.
        Log.error("Cannot find default language");
        throw new RuntimeException("Cannot find default language");
    }


    public static void initialize(Context context) {
        try {
            List<String> languages = listLanguages(context);
            LdssoLauncher.initialize(context, getLegalVersion(), createDocuments(languages));
        } catch (IllegalArgumentException ex) {
            Log.error("Error initialization LDSSO: %s", ex.getLocalizedMessage());
        }
    }

    public static void showInfo(Context context) {
        LdssoLauncher.showInfo(context, getLegalVersion(), findDefaultLanguage(context),
                context.getString(R.string.action_button_info));
    }

    public static void showTermsOfUse(Context context) {
        // The context is cast to BaseActivity, so passing any other context throws
        // ClassCastException.
        LdssoLauncher.showTermsOfUse((BaseActivity) context, 2, getLegalVersion(), findDefaultLanguage(context),
                context.getString(R.string.tou_alert_title),
                context.getString(R.string.tou_alert_message),
                context.getString(R.string.tou_alert_positive_button_text),
                context.getString(R.string.tou_accept_button_text),
                context.getString(R.string.tou_deny_button_text));
    }

    /**
     * One value names both the asset folder and the version given to LdssoLauncher, which keeps
     * the two in step.
     */
    private static String getLegalVersion() {
        return "2046_1";
    }

}
