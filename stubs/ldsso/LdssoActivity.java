// Stand-in for the LDSSO legal documents library, which no registry serves: its screens.
package ldsso;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

public class LdssoActivity extends Activity {

    public static final String PAGES = "ldsso.pages";
    public static final String PAGE = "ldsso.page";
    public static final String TERMS = "ldsso.terms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        String[] pages = getIntent().getStringArrayExtra(PAGES);
        if (pages != null) {
            ListView list = new ListView(this);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pages));
            list.setOnItemClickListener((parent, view, position, id) ->
                    startActivity(new Intent(this, LdssoActivity.class).putExtra(PAGE, pages[position])));
            setContentView(list);
            return;
        }
        WebView page = new WebView(this);
        page.loadUrl("file:///android_asset/" + getIntent().getStringExtra(PAGE));
        String[] terms = getIntent().getStringArrayExtra(TERMS);
        if (terms == null) {
            setContentView(page);
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button accept = new Button(this);
        accept.setText(terms[3]);
        accept.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        Button deny = new Button(this);
        deny.setText(terms[4]);
        deny.setOnClickListener(view -> new AlertDialog.Builder(this).setTitle(terms[0]).setMessage(terms[1])
                .setPositiveButton(terms[2], null).show());
        layout.addView(accept);
        layout.addView(deny);
        setContentView(layout);
    }
}
