/*
 * Launcher screen: each of the three buttons stores its index ("0", "1" or "2") through
 * SessionManager and then starts ItemsActivity. The intent carries no extra, so the stored value
 * is the only thing passed on.
 */
package com.pelberix.hintsresidentguid.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelberix.hintsresidentguid.R;
import com.pelberix.hintsresidentguid.helper.SessionManager;

/**
 * The launcher: each button stores its type through SessionManager and opens ItemsActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int[] buttons = {R.id.type0, R.id.type1, R.id.type2};
        for (int type = 0; type < buttons.length; type++) {
            // Copied per iteration because the lambda cannot capture the changing loop variable;
            // button type1 therefore always stores "1".
            String keyId = String.valueOf(type);
            findViewById(buttons[type]).setOnClickListener(v -> {
                // apply() writes to disk later but updates the in-memory preferences at once, so
                // the activity started on the next line already reads the new id.
                new SessionManager(getApplicationContext()).setKeyId(keyId);
                startActivity(new Intent(this, ItemsActivity.class));
            });
        }
    }
}
