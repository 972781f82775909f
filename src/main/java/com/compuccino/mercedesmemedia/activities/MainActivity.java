/*
 * Start screen that shows the terms of use each time it is created.
 */
package com.compuccino.mercedesmemedia.activities;

import android.os.Bundle;

import legal.LegalDocuments;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LegalDocuments.showTermsOfUse(this);
    }
}
