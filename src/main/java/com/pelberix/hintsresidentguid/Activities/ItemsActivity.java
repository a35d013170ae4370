/*
 * Lists entries in a RecyclerView, each pairing a title with an image reference from one of three
 * string-array pairs, chosen by a type that SessionManager returns as a string and init parses to
 * an int. onCreate runs init, then declare, which sets a linear layout manager and builds an
 * ItemAdapter over the still empty userArrayList. creatingObservable then fills that same list
 * through getData and hands it to the adapter via setData. A banner ad follows the activity
 * lifecycle, and the options menu offers share and an about entry that opens AboutActivity.
 */
package com.pelberix.hintsresidentguid.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelberix.hintsresidentguid.R;
import com.pelberix.hintsresidentguid.adapters.ItemAdapter;
import com.pelberix.hintsresidentguid.helper.SessionManager;
import com.pelberix.hintsresidentguid.model.User;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemsActivity extends AppCompatActivity {


    ItemAdapter dataAdapter;
    RecyclerView recyclerview;

    /**
     * Shared list: the adapter is built with it, and getData appends to it and returns it.
     */
    ArrayList<User> userArrayList;
    SessionManager sessionManager;

    String position = "0";
    /**
     * Parsed session key id; 0, 1 and 2 each select one pair of title and image arrays.
     */
    int type;
    Toolbar toolbar;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_activity);
        // init must run first, because declare uses recyclerview, userArrayList, type and toolbar,
        // which init sets.
        init();
        declare();

    }


    private void declare() {


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        dataAdapter = new ItemAdapter(this, userArrayList, type);
        recyclerview.setAdapter(dataAdapter);
        // Must come after the adapter is created, because onNext calls dataAdapter.setData.
        creatingObservable();
        setSupportActionBar(toolbar);


    }


    private void creatingObservable() {
        // Observable.just takes an already computed value, so getData runs here before
        // subscribing; with no scheduler given, onNext and onComplete then run on this thread
        // inside subscribe.
        Observable<ArrayList<User>> observable = Observable.just(getData());

        observable.subscribe(new Observer<ArrayList<User>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<User> users) {
                // users is the same list the adapter was built with, since getData returns
                // userArrayList.
                dataAdapter.setData(users);
            }

            @Override
            public void onError(Throwable e) {
                // Logs the error with an empty tag.
                Log.d("", "onError()", e);

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Picks the title and image arrays for type and appends one User per index, pairing
     * item.get(i) with images.get(i); three titles add three users, the images array must be at
     * least as long as the titles, and a second call would append the same entries again. A type
     * other than 0, 1 or 2 leaves item null.
     */
    public ArrayList<User> getData() {
        List<String> item = null;
        List<String> images = null;

        if (type == 0) {
            item = Arrays.asList(getResources().getStringArray(R.array.item1));
            images = Arrays.asList(getResources().getStringArray(R.array.item_images1));
        }
        if (type == 1) {
            item = Arrays.asList(getResources().getStringArray(R.array.item2));
            images = Arrays.asList(getResources().getStringArray(R.array.item_images2));

        }
        if (type == 2) {
            item = Arrays.asList(getResources().getStringArray(R.array.item3));
            images = Arrays.asList(getResources().getStringArray(R.array.item_images3));

        }


        for (int i = 0; i < item.size(); i++) {
            User model = new User(item.get(i), images.get(i));
            userArrayList.add(model);

        }


        return userArrayList;
    }

    private void init() {
        sessionManager = new SessionManager(getApplicationContext());
        // Integer.parseInt throws NumberFormatException if the stored key id is not a plain
        // integer.
        type = Integer.parseInt(sessionManager.getKeyId());
        recyclerview = findViewById(R.id.recyclerview);
        // Created empty here so declare can give the adapter the same list that getData fills
        // later.
        userArrayList = new ArrayList<>();

        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        toolbar = findViewById(R.id.toolbar);

        // A default request with no extra settings, loaded into the banner right after
        // MobileAds.initialize.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Unlike DetailsActivity, this keeps the about entry visible.
        menuInflater.inflate(R.menu.menu_item, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.share:


                // Same plain-text share as DetailsActivity; the second EXTRA_TEXT replaces the
                // first, so only the link text is sent.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, R.string.app_name);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.rxlistview");
                startActivity(Intent.createChooser(sendIntent, "Share"));

                break;


            case R.id.about:
                // Opens the about screen on top of this list.
                Intent intent = new Intent(ItemsActivity.this, AboutActivity.class);
                startActivity(intent);

                break;

        }
        // Every selected item, share and about included, also goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the ad before the base class pauses; onResume resumes it only after the base
        // class has resumed.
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
}
