/*
 * Displays the about_fragment layout as its own activity screen; onCreate sets that layout first,
 * then calls the init and click helpers, whose bodies are empty.
 */
package com.pelberix.hintsresidentguid.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelberix.hintsresidentguid.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_fragment);
        init();
        click();


    }


    private void click() {
    }

    private void init() {

    }

}
