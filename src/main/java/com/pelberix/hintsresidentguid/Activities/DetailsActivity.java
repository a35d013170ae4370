/*
 * Shows one title and description pair taken from string-array resources, picked by two string
 * extras in the launching Intent: "value" chooses which pair of arrays to load and "item" gives
 * the starting index. initViews binds the views, reads both extras, loads the two parallel lists
 * and shows the starting entry; initObject then loads a banner ad; clickViews wires back and next
 * buttons that move the shared index pos within 0 to 8 and redisplay that entry. The ad view is
 * paused, resumed and destroyed along with the activity, and the options menu hides its about
 * entry and keeps share.
 */
package com.pelberix.hintsresidentguid.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelberix.hintsresidentguid.R;

import java.util.Arrays;
import java.util.List;

public class DetailsActivity extends AppCompatActivity {


    /**
     * Banner ad view, set in initViews and later used by initObject and the lifecycle callbacks.
     */
    private AdView mAdView;
    TextView txt_title, txt_detail;
    /**
     * The "item" extra kept as a string, used only by the equals checks that pick the first entry
     * shown.
     */
    String position = "0";
    /**
     * Parsed "value" extra; selects which title and description arrays are loaded.
     */
    int value = 0;
    Toolbar toolbar;
    /**
     * Titles, read in step with description by the same index pos.
     */
    List<String> item;
    List<String> description;
    Button back, next;
    /**
     * Index of the entry now shown; changed only by the back and next buttons.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // initViews must run before initObject, because initObject calls loadAd on mAdView, which
        // initViews looks up.
        initViews();
        initObject();
        clickViews();


    }

    private void clickViews() {
        back.setOnClickListener(v -> {

            // Stops at the first entry so item.get never receives -1; at pos 0 a toast appears and
            // nothing moves, at pos 3 the screen shows entry 2.
            if (pos <= 0) {


                Toast.makeText(this, "No previous item thier", Toast.LENGTH_SHORT).show();


            } else {
                pos--;

                txt_title.setText(item.get(pos));
                txt_detail.setText(description.get(pos));


            }


        });
        next.setOnClickListener(v -> {


            // The three checks run in sequence on the same pos: from 7 the second check steps to 8
            // and shows entry 8 while the other two stay false; from 8 only the toast appears; the
            // last check can only fire when the starting index was above 8, since a press never
            // moves pos past 8.
            if (pos == 8) {
                Toast.makeText(this, "No next item thier", Toast.LENGTH_SHORT).show();

            }

            if (pos < 8) {
                pos++;

                txt_title.setText(item.get(pos));
                txt_detail.setText(description.get(pos));


            }

            if (pos > 8) {
                Toast.makeText(this, "No next item thier", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private void initObject() {


        // A default request with no extra settings.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this, getString(R.string.app_id));


    }


    private void initViews() {
        txt_title = findViewById(R.id.txt_title);

        txt_detail = findViewById(R.id.txt_detail);
        mAdView = findViewById(R.id.adView);

        back = findViewById(R.id.back);
        next = findViewById(R.id.next);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Intent intent = getIntent();
        // "item" is read twice, once kept as text for the display checks and once parsed into pos;
        // Integer.parseInt throws NumberFormatException if an extra is not a plain integer.
        position = intent.getStringExtra("item");
        value = Integer.parseInt(intent.getStringExtra("value"));
        pos = Integer.parseInt(intent.getStringExtra("item"));


        // Each value from 0 to 8 loads its own description array; values 3 to 8 reuse the item3
        // titles, and any other value leaves both lists null.
        if (value == 0) {
            item = Arrays.asList(getResources().getStringArray(R.array.item1));

            description = Arrays.asList(getResources().getStringArray(R.array.description0));

        }
        if (value == 1) {
            item = Arrays.asList(getResources().getStringArray(R.array.item2));

            description = Arrays.asList(getResources().getStringArray(R.array.description1));


        }
        if (value == 2) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description2));

        }
        if (value == 3) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description3));
        }
        if (value == 4) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description4));

        }
        if (value == 5) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description5));
        }
        if (value == 6) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description6));
        }
        if (value == 7) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description7));
        }
        if (value == 8) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));

            description = Arrays.asList(getResources().getStringArray(R.array.description8));
        }


        // Shows the entry whose index matches the "item" text, so "4" shows item.get(4) and
        // description.get(4); a text outside "0" to "8" sets no text here.
        if (position.equals("0")) {
            txt_title.setText(item.get(0));

            txt_detail.setText(description.get(0));

        }
        if (position.equals("1")) {
            txt_title.setText(item.get(1));

            txt_detail.setText(description.get(1));

        }
        if (position.equals("2")) {
            txt_title.setText(item.get(2));

            txt_detail.setText(description.get(2));

        }
        if (position.equals("3")) {
            txt_title.setText(item.get(3));

            txt_detail.setText(description.get(3));

        }
        if (position.equals("4")) {
            txt_title.setText(item.get(4));

            txt_detail.setText(description.get(4));

        }
        if (position.equals("5")) {
            txt_title.setText(item.get(5));

            txt_detail.setText(description.get(5));

        }
        if (position.equals("6")) {
            txt_title.setText(item.get(6));

            txt_detail.setText(description.get(6));

        }
        if (position.equals("7")) {
            txt_title.setText(item.get(7));

            txt_detail.setText(description.get(7));

        }
        if (position.equals("8")) {
            txt_title.setText(item.get(8));

            txt_detail.setText(description.get(8));

        }


    }


    @Override
    public void onPause() {
        // The ad is paused before the base class pauses, and in onResume it resumes only after the
        // base class has resumed.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }


    @Override
    public void onDestroy() {
        // Releases the ad before the base class tears the activity down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_item, menu);
        // Hides the about entry from the shared menu_item layout on this screen; returning true
        // lets the menu show.
        MenuItem item = menu.findItem(R.id.about);
        if (item != null) {
            item.setVisible(false);
        }
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {

            // Builds a plain-text ACTION_SEND; the second putExtra under EXTRA_TEXT replaces the
            // first, so only the store link text is sent through the chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, R.string.app_name);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.rxlistview");
            startActivity(Intent.createChooser(sendIntent, "Share"));

        }
        // Falls through to the base class for every item, the share item included.
        return super.onOptionsItemSelected(item);
    }

}
