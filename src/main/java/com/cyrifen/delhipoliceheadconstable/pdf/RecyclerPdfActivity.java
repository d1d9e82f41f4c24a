/*
 * Shows a screen listing old exam papers. On creation it inflates the layout, starts loading a
 * banner ad, sets the action bar title from the launching intent and plays an entry animation on
 * the list container. It then builds an in-memory list of 49 Product entries, papers 01 to 49.
 * Each entry pairs a display title and a shared book icon with a download URL for a numbered PDF.
 * Finally it hands that list to a ProductAdapter and attaches the adapter to a RecyclerView with a
 * vertical linear layout, so the rows come from the entries written out in onCreate.
 */
package com.cyrifen.delhipoliceheadconstable.pdf;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyrifen.delhipoliceheadconstable.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All setup happens in onCreate; the RecyclerView and banner AdView are kept as fields, but no
 * other method here reads them afterwards.
 */
public class RecyclerPdfActivity extends AppCompatActivity {

    /**
     * Assigned from the layout in onCreate; it is package-private, so other classes in this
     * package can reach it.
     */
    RecyclerView recyclerView;
    /**
     * Banner ad view found in the layout; if activity_recycler_pdf has no adView id, findViewById
     * returns null and the loadAd call below throws a NullPointerException.
     */
    private AdView mAdView;

    /**
     * Runs once for each activity instance; every lookup below depends on the layout set at the
     * start, so setContentView has to stay ahead of all findViewById calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call; if it is skipped, the framework throws
        // once this method returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout that must contain adView, myrecyclerView and rec; findViewById
        // returns null for any id it cannot find in this layout.
        setContentView(R.layout.activity_recycler_pdf);


        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading in the background; the rest of onCreate goes on without waiting, and the
        // banner fills in when the ad arrives.
        mAdView.loadAd(adRequest);


        // List view for the papers; it gets its layout manager and adapter at the end of onCreate,
        // once the list is complete.
        recyclerView = findViewById(R.id.myrecyclerView);

        // Filled below in paper order and passed to the adapter only when all entries are in.
        List<Product> productList = new ArrayList<>();

        // Shows the up arrow in the action bar; these calls assume the activity's theme supplies
        // an action bar, since getSupportActionBar is used without a check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The launching intent passes the screen title under the "title" key; if that extra is
        // absent, getStringExtra returns null.
        String title = getIntent().getStringExtra("title");
        // Replaces the default label with the title taken from the intent.
        getSupportActionBar().setTitle(title);
        // Animation loaded from resources, using this activity as the context.
        Animation animTranslate = AnimationUtils.loadAnimation(RecyclerPdfActivity.this, R.anim.anim_about_card_show);
        RelativeLayout rec = findViewById(R.id.rec);
        // Starts the animation on the container rec, so the list area animates in as the screen
        // opens.
        rec.startAnimation(animTranslate);


        // Paper 01 goes first, at index 0. Every entry passes 1 as its first constructor argument
        // and uses the same book icon, so only the title and the URL differ from one entry to the
        // next.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 01",

                        R.drawable.ic_baseline_menu_book_24,

                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Index 1 holds paper 02 and its file 2.pdf; the title pads the number to two digits, but
        // the file name does not.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 02",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Each title string begins with a space, and that space is part of the text passed to
        // Product.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 03",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        // Paper N is always at index N minus 1, so paper 04 is at index 3.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 04",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/4.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));


        // Each URL names the PDF by paper number, and its query string carries alt=media and a
        // token parameter.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 05",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // To add a paper, copy one entry and change the title number and the file number together,
        // so that each title keeps matching its file.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 06",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 07 at index 6 points to 7.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 07",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/7.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        // Paper 08 sits at index 7.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 08",

                        R.drawable.ic_baseline_menu_book_24,

                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // Paper 09 at index 8 is the last title that needs a leading zero.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 09",

                        R.drawable.ic_baseline_menu_book_24,

                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        // Paper 10 at index 9 is the first entry whose title and file name both use the same two
        // digits, 10 and 10.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 10",

                        R.drawable.ic_baseline_menu_book_24,

                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 11",

                        R.drawable.ic_baseline_menu_book_24,

                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/11.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        // Paper 12 at index 11 points to 12.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 12",

                        R.drawable.ic_baseline_menu_book_24,

                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/12.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        productList.add(
                new Product(

                        1,
                        " Old Paper - 13",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        // Paper 14 sits at index 13.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 14",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/14.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 15",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/15.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 16 at index 15 points to 16.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 16",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/16.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 17",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/17.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 18 sits at index 17.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 18",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/18.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 19",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/19.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 20 at index 19 completes the first twenty entries.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 20",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/20.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 21",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/21.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 22 sits at index 21.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 22",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/22.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 23",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/23.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 24 at index 23 points to 24.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 24",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/24.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 25 at index 24 is the middle entry of indices 0 to 48.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 25",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/25.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 26",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/26.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 27",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/27.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 28 sits at index 27.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 28",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/28.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 29",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/29.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 30 at index 29 points to 30.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 30",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/30.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 31",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/31.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 32",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/32.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 33 sits at index 32.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 33",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/33.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 34",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/34.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 35",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/35.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 36 at index 35 points to 36.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 36",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/36.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 37",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/37.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 38",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/38.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 39 sits at index 38.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 39",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/39.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 40 at index 39 completes the first forty entries.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 40",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/40.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 41",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/41.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 42",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/42.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 43 sits at index 42.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 43",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/43.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 44",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/44.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 45",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/45.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 46 at index 45 points to 46.pdf.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 46",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/46.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(
                new Product(

                        1,
                        " Old Paper - 47",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/47.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Paper 48 sits at index 47, one before the end.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 48",

                        R.drawable.ic_baseline_menu_book_24,


                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/48.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        // Paper 49 is the last entry, at index 48, and brings the list size to 49; a paper added
        // after it would take index 49.
        productList.add(
                new Product(

                        1,
                        " Old Paper - 49",

                        R.drawable.ic_baseline_menu_book_24,


                        " https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/49.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // Built only once the list holds all 49 entries, with this activity as the context.
        ProductAdapter adapter = new ProductAdapter(this, productList);

        // LinearLayoutManager given only a context lays items out in a single vertical column;
        // without a layout manager the RecyclerView lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Once the adapter is attached, the RecyclerView asks it for item views when it lays
        // itself out after onCreate returns.
        recyclerView.setAdapter(adapter);

    }
}
