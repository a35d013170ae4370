/*
 * Robolectric tests that drive the real activities: the launcher buttons, the item list, the
 * details screen with its back and next buttons, and the toolbar menus. Helpers open an activity,
 * follow the intent it started to the next activity, and force the RecyclerView to lay out so that
 * its rows exist. MobileAds is replaced by a shadow that records the app id, so the tests can
 * check that both the list and the details start the ad library.
 */
package com.pelberix.hintsresidentguid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.pelberix.hintsresidentguid.Activities.AboutActivity;
import com.pelberix.hintsresidentguid.Activities.DetailsActivity;
import com.pelberix.hintsresidentguid.Activities.ItemsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * instrumentedPackages makes Robolectric instrument the ad package; shadows apply only to
 * instrumented classes, so without it the Ads shadow would not replace MobileAds.initialize.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.Ads.class, instrumentedPackages = "com.google.android.gms.ads")
public class AppTest {

    /** Keeps the app id that the ad library was started with. */
    @Implements(MobileAds.class)
    public static class Ads {
        /**
         * Static and not reset between tests, so each test sets it to null before the call it
         * checks.
         */
        static String appId;

        @Implementation
        protected static void initialize(Context context, String id) {
            appId = id;
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its layout and
        // listeners are in place.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Robolectric records started intents instead of launching them. This method takes the next
     * recorded intent (a NullPointerException if there is none), checks its target class, then
     * really opens that activity with the same intent and its extras.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return open(to, next);
    }

    /** Lays the whole list out and returns its rows' views. */
    private static RecyclerView rows(Activity items) {
        RecyclerView list = items.findViewById(R.id.recyclerview);
        // A RecyclerView creates children only after measure and layout. The tall exact size lets
        // all the rows the tests touch exist at once, so child index i matches adapter position i.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /**
     * Titles in child order, which after rows() is adapter order from the top.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i).findViewById(R.id.title)));
        }
        return titles;
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private List<String> array(int id) {
        return Arrays.asList(app.getResources().getStringArray(id));
    }

    private static Menu menu(Activity activity) {
        // Idling the main looper first lets menu inflation posted during setup run before the
        // toolbar menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Opens the list with whatever type is stored (the first when none is) and clicks the given
     * row.
     */
    private static DetailsActivity details(int row) {
        ItemsActivity items = open(ItemsActivity.class, null);
        rows(items).getChildAt(row).performClick();
        return follow(items, DetailsActivity.class);
    }

    @Test
    public void eachStartButtonOpensTheListOfItsType() throws Exception {
        // Takes the launcher from the manifest, so the test follows whichever activity the app
        // starts with.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        int[] buttons = {R.id.type0, R.id.type1, R.id.type2};
        int[] titles = {R.array.item1, R.array.item2, R.array.item3};
        // A new launcher is opened each round, because the previous one has moved on to its
        // ItemsActivity. Type i must show the string array item(i+1).
        for (int type = 0; type < 3; type++) {
            Activity start = open(launcher, launch);
            start.findViewById(buttons[type]).performClick();
            assertEquals(array(titles[type]), shown(rows(follow(start, ItemsActivity.class))));
        }
    }

    @Test
    public void listWithNoStoredTypeShowsTheFirstAndARowOpensItsDetails() {
        // Cleared so the next assertion proves that opening ItemsActivity itself called
        // MobileAds.initialize.
        Ads.appId = null;
        ItemsActivity items = open(ItemsActivity.class, null);
        assertEquals(app.getString(R.string.app_id), Ads.appId);
        RecyclerView list = rows(items);
        assertEquals(array(R.array.item1), shown(list));
        // Every row shows the same ic_chapter drawable, whatever its title.
        for (int i = 0; i < 9; i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.image);
            assertEquals(R.drawable.ic_chapter, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Row 4 is the fifth entry, so the details must show item1[4] and description0[4].
        list.getChildAt(4).performClick();
        // Cleared again so the details screen must start the ad library on its own.
        Ads.appId = null;
        DetailsActivity details = follow(items, DetailsActivity.class);
        assertEquals(app.getString(R.string.app_id), Ads.appId);
        assertEquals(array(R.array.item1).get(4), text(details.findViewById(R.id.txt_title)));
        assertEquals(array(R.array.description0).get(4), text(details.findViewById(R.id.txt_detail)));
    }

    @Test
    public void backAndNextWalkTheEntriesAndStopAtTheEnds() {
        List<String> titles = array(R.array.item1);
        // Starts on the first entry, so back has nothing before it and must show a toast.
        DetailsActivity details = details(0);
        TextView title = details.findViewById(R.id.txt_title);
        details.findViewById(R.id.back).performClick();
        assertEquals("No previous item thier", ShadowToast.getTextOfLatestToast());
        assertEquals(titles.get(0), text(title));
        // Each next click moves one entry forward and updates the title and the detail together,
        // from entry 1 to entry 8.
        for (int i = 1; i <= 8; i++) {
            details.findViewById(R.id.next).performClick();
            assertEquals(titles.get(i), text(title));
            assertEquals(array(R.array.description0).get(i), text(details.findViewById(R.id.txt_detail)));
        }
        // Only the back toast so far; the eight next clicks stayed in range and showed none.
        assertEquals(1, ShadowToast.shownToastCount());
        // At the last entry (index 8), next shows a toast and keeps the entry; back still steps to
        // index 7 afterwards.
        details.findViewById(R.id.next).performClick();
        assertEquals("No next item thier", ShadowToast.getTextOfLatestToast());
        assertEquals(titles.get(8), text(title));
        details.findViewById(R.id.back).performClick();
        assertEquals(titles.get(7), text(title));
    }

    @Test
    public void shareFromTheListAndTheDetailsOffersTheStoreAddress() {
        // The same share action is checked on the list and on the details of the third entry.
        for (Activity activity : new Activity[]{open(ItemsActivity.class, null), details(2)}) {
            menu(activity).performIdentifierAction(R.id.share, 0);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the plain-text send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.example.rxlistview",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void aboutOpensFromTheListAndIsHiddenOnTheDetails() {
        ItemsActivity items = open(ItemsActivity.class, null);
        // About is visible in the list's menu and opens AboutActivity. On the details screen,
        // share stays visible but about is hidden.
        assertTrue(menu(items).findItem(R.id.about).isVisible());
        menu(items).performIdentifierAction(R.id.about, 0);
        follow(items, AboutActivity.class);
        Menu detailsMenu = menu(details(0));
        assertTrue(detailsMenu.findItem(R.id.share).isVisible());
        assertFalse(detailsMenu.findItem(R.id.about).isVisible());
    }
}
