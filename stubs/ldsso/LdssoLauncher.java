// Stand-in for the LDSSO legal documents library, which no registry serves.
package ldsso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import legaldocs.LegalDocument;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LdssoLauncher {

    private static final Map<String, LegalDocument> DOCUMENTS = new HashMap<>();

    public static void initialize(Context context, String version, List<LegalDocument> documents) {
        if (documents.isEmpty()) {
            throw new IllegalArgumentException("No legal documents for " + version);
        }
        for (LegalDocument document : documents) {
            DOCUMENTS.put(version + "/" + document.getLanguage(), document);
        }
    }

    public static LegalDocument getDocument(String version, String language) {
        LegalDocument document = DOCUMENTS.get(version + "/" + language);
        if (document == null) {
            throw new IllegalArgumentException("Not initialized: " + version + "/" + language);
        }
        return document;
    }

    public static void showInfo(Context context, String version, String language, String title) {
        context.startActivity(new Intent(context, LdssoActivity.class).putExtra(Intent.EXTRA_TITLE, title)
                .putExtra(LdssoActivity.PAGES, getDocument(version, language).getPages().toArray(new String[0])));
    }

    public static void showTermsOfUse(Activity activity, int requestCode, String version, String language,
            String alertTitle, String alertMessage, String alertPositiveButtonText, String acceptButtonText,
            String denyButtonText) {
        activity.startActivityForResult(new Intent(activity, LdssoActivity.class)
                .putExtra(LdssoActivity.PAGE, getDocument(version, language).getPages().get(2))
                .putExtra(LdssoActivity.TERMS, new String[] {alertTitle, alertMessage, alertPositiveButtonText,
                        acceptButtonText, denyButtonText}), requestCode);
    }
}
