/*
 * Pages one grid of images through eighteen image adapters, plus one extra state where the grid is
 * hidden and a text label is shown instead. The int field page holds the current state and is
 * shared by three listeners set up in onCreate. The floating button steps forward and the back
 * image button steps backward, and both wrap around through the label state, so the cycle has
 * nineteen stops. A tap on a grid cell turns the tapped position into a global image index based
 * on page and passes it to SecondActivity. The options menu opens a market details page or an
 * email chooser.
 */
package com.alrelin.lightwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

public class FreeActivity extends AppCompatActivity {

    FloatingActionButton fab = null;
    /**
     * Shows "n / 18", where n is page + 1 for pages 0 to 17, and shows "19" while page is 999.
     */
    TextView counter = null;
    /**
     * Visible only while page is 999, when it takes the grid's place.
     */
    TextView label = null;
    ImageButton backButton = null;

    /**
     * Current state: 0 to 17 picks an adapter, and 999 marks the label state. It starts at 0 to
     * match the ImageAdapterS adapter and the "1 / 18" text set in onCreate. The grid click
     * listener only reads it, while the two button listeners read and write it.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free);

        label = findViewById(R.id.textView3);
        // Hidden at start because page starts at 0, which is a grid state; only transitions into
        // or out of 999 change its visibility afterwards.
        label.setVisibility(View.GONE);

        counter = findViewById(R.id.textView);
        counter.setText("1 / 18");

        // Declared final so the anonymous listeners below can capture it; they swap adapters on
        // this one view rather than creating new grids.
        final GridView gridview = findViewById(R.id.gridview);

        gridview.setAdapter(new ImageAdapterS(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Each page shows a block of ten images; shift the grid position to the global image index
                switch (page) {
                    // Offsets fall by ten as page rises: page 0 adds 170 and page 16 adds 10. For
                    // example, on page 3 a tap at position 4 sends index 144. Page 17 has no case,
                    // so its positions pass through unchanged and its first cell is index 0. In
                    // state 999 the grid is GONE and receives no taps.
                    case 0:
                        position = position + 170;
                        break;
                    case 1:
                        position = position + 160;
                        break;
                    case 2:
                        position = position + 150;
                        break;
                    case 3:
                        position = position + 140;
                        break;
                    case 4:
                        position = position + 130;
                        break;
                    case 5:
                        position = position + 120;
                        break;
                    case 6:
                        position = position + 110;
                        break;
                    case 7:
                        position = position + 100;
                        break;
                    case 8:
                        position = position + 90;
                        break;
                    case 9:
                        position = position + 80;
                        break;
                    case 10:
                        position = position + 70;
                        break;
                    case 11:
                        position = position + 60;
                        break;
                    case 12:
                        position = position + 50;
                        break;
                    case 13:
                        position = position + 40;
                        break;
                    case 14:
                        position = position + 30;
                        break;
                    case 15:
                        position = position + 20;
                        break;
                    case 16:
                        position = position + 10;
                        break;
                }

                // The index travels as an int extra under the key "name2", so SecondActivity must
                // read that same key.
                Intent intent = new Intent(FreeActivity.this, SecondActivity.class);
                intent.putExtra("name2", position);
                startActivity(intent);
            }
        });

        backButton = findViewById(R.id.imageButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Backward step: each case sets the counter and adapter for page minus one, then
                // stores the new page. Page 0 goes to the label state 999 instead of straight to
                // 17, and 999 then leads to 17. From the first page, two presses therefore reach
                // the last page.
                switch (page) {
                    case 0:
                        // Entering the label state only hides the grid and leaves the current
                        // adapter attached. That is why case 999 below must attach a new adapter
                        // when it brings the grid back.
                        counter.setText("19");
                        gridview.setVisibility(View.GONE);
                        label.setVisibility(View.VISIBLE);
                        page = 999;
                        break;
                    case 1:
                        counter.setText("1 / 18");
                        gridview.setAdapter(new ImageAdapterS(getApplicationContext()));
                        page = 0;
                        break;
                    case 2:
                        counter.setText("2 / 18");
                        gridview.setAdapter(new ImageAdapterR(getApplicationContext()));
                        page = 1;
                        break;
                    case 3:
                        counter.setText("3 / 18");
                        gridview.setAdapter(new ImageAdapterQ(getApplicationContext()));
                        page = 2;
                        break;
                    case 4:
                        counter.setText("4 / 18");
                        gridview.setAdapter(new ImageAdapterP(getApplicationContext()));
                        page = 3;
                        break;
                    case 5:
                        counter.setText("5 / 18");
                        gridview.setAdapter(new ImageAdapterO(getApplicationContext()));
                        page = 4;
                        break;
                    case 6:
                        counter.setText("6 / 18");
                        gridview.setAdapter(new ImageAdapterMM(getApplicationContext()));
                        page = 5;
                        break;
                    case 7:
                        counter.setText("7 / 18");
                        gridview.setAdapter(new ImageAdapterL(getApplicationContext()));
                        page = 6;
                        break;
                    case 8:
                        counter.setText("8 / 18");
                        gridview.setAdapter(new ImageAdapterK(getApplicationContext()));
                        page = 7;
                        break;
                    case 9:
                        counter.setText("9 / 18");
                        gridview.setAdapter(new ImageAdapterJ(getApplicationContext()));
                        page = 8;
                        break;
                    case 10:
                        counter.setText("10 / 18");
                        gridview.setAdapter(new ImageAdapterI(getApplicationContext()));
                        page = 9;
                        break;
                    case 11:
                        counter.setText("11 / 18");
                        gridview.setAdapter(new ImageAdapterH(getApplicationContext()));
                        page = 10;
                        break;
                    case 12:
                        counter.setText("12 / 18");
                        gridview.setAdapter(new ImageAdapterG(getApplicationContext()));
                        page = 11;
                        break;
                    case 13:
                        counter.setText("13 / 18");
                        gridview.setAdapter(new ImageAdapterF(getApplicationContext()));
                        page = 12;
                        break;
                    case 14:
                        counter.setText("14 / 18");
                        gridview.setAdapter(new ImageAdapterE(getApplicationContext()));
                        page = 13;
                        break;
                    case 15:
                        counter.setText("15 / 18");
                        gridview.setAdapter(new ImageAdapterD(getApplicationContext()));
                        page = 14;
                        break;
                    case 16:
                        counter.setText("16 / 18");
                        gridview.setAdapter(new ImageAdapterOC1(getApplicationContext()));
                        page = 15;
                        break;
                    case 17:
                        counter.setText("17 / 18");
                        gridview.setAdapter(new ImageAdapterSP(getApplicationContext()));
                        page = 16;
                        break;
                    // Leaving the label state has to restore both views' visibility as well as
                    // load page 17's adapter. Setting only the adapter would leave the grid hidden
                    // behind the label.
                    case 999:
                        counter.setText("18 / 18");
                        label.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                        gridview.setAdapter(new ImageAdapter(getApplicationContext()));
                        page = 17;
                        break;
                }
            }
        });

        fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Forward step mirrors the back listener: case k loads the adapter for page k + 1
                // and shows "k + 2 / 18". For example, pressing on page 4 attaches ImageAdapterMM,
                // shows "6 / 18" and stores 5. The adapter order here must match the back
                // listener's order, or the two directions would disagree about what a page holds.
                switch (page) {
                    case 0:
                        counter.setText("2 / 18");
                        gridview.setAdapter(new ImageAdapterR(getApplicationContext()));
                        page = 1;
                        break;
                    case 1:
                        counter.setText("3 / 18");
                        gridview.setAdapter(new ImageAdapterQ(getApplicationContext()));
                        page = 2;
                        break;
                    case 2:
                        counter.setText("4 / 18");
                        gridview.setAdapter(new ImageAdapterP(getApplicationContext()));
                        page = 3;
                        break;
                    case 3:
                        counter.setText("5 / 18");
                        gridview.setAdapter(new ImageAdapterO(getApplicationContext()));
                        page = 4;
                        break;
                    case 4:
                        counter.setText("6 / 18");
                        gridview.setAdapter(new ImageAdapterMM(getApplicationContext()));
                        page = 5;
                        break;
                    case 5:
                        counter.setText("7 / 18");
                        gridview.setAdapter(new ImageAdapterL(getApplicationContext()));
                        page = 6;
                        break;
                    case 6:
                        counter.setText("8 / 18");
                        gridview.setAdapter(new ImageAdapterK(getApplicationContext()));
                        page = 7;
                        break;
                    case 7:
                        counter.setText("9 / 18");
                        gridview.setAdapter(new ImageAdapterJ(getApplicationContext()));
                        page = 8;
                        break;
                    case 8:
                        counter.setText("10 / 18");
                        gridview.setAdapter(new ImageAdapterI(getApplicationContext()));
                        page = 9;
                        break;
                    case 9:
                        counter.setText("11 / 18");
                        gridview.setAdapter(new ImageAdapterH(getApplicationContext()));
                        page = 10;
                        break;
                    case 10:
                        counter.setText("12 / 18");
                        gridview.setAdapter(new ImageAdapterG(getApplicationContext()));
                        page = 11;
                        break;
                    case 11:
                        counter.setText("13 / 18");
                        gridview.setAdapter(new ImageAdapterF(getApplicationContext()));
                        page = 12;
                        break;
                    case 12:
                        counter.setText("14 / 18");
                        gridview.setAdapter(new ImageAdapterE(getApplicationContext()));
                        page = 13;
                        break;
                    case 13:
                        counter.setText("15 / 18");
                        gridview.setAdapter(new ImageAdapterD(getApplicationContext()));
                        page = 14;
                        break;
                    case 14:
                        counter.setText("16 / 18");
                        gridview.setAdapter(new ImageAdapterOC1(getApplicationContext()));
                        page = 15;
                        break;
                    case 15:
                        counter.setText("17 / 18");
                        gridview.setAdapter(new ImageAdapterSP(getApplicationContext()));
                        page = 16;
                        break;
                    case 16:
                        counter.setText("18 / 18");
                        gridview.setAdapter(new ImageAdapter(getApplicationContext()));
                        page = 17;
                        break;
                    // Moving past the last page enters the label state. The next press, case 999,
                    // restores the grid at page 0 with ImageAdapterS, which closes the cycle.
                    case 17:
                        counter.setText("19");
                        gridview.setVisibility(View.GONE);
                        label.setVisibility(View.VISIBLE);
                        page = 999;
                        break;
                    case 999:
                        counter.setText("1 / 18");
                        label.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                        gridview.setAdapter(new ImageAdapterS(getApplicationContext()));
                        page = 0;
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_main items appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items fall through to return true after starting their activity; any other item
        // is left to the superclass default.
        switch (item.getItemId()) {
            case R.id.action_about:
                // An ACTION_VIEW intent on a market-scheme URI opens the details page for the
                // package id given in the URI.
                Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lightwallpapers"));
                startActivity(browseIntent);
                break;
            case R.id.action_error:
                // ACTION_SENDTO with a mailto URI built from parts limits the targets to apps that
                // handle mailto. The subject is a fixed string and the body starts empty, and
                // createChooser shows the app picker titled "Send via" on every send.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LW 1.4.0.1");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send via"));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
