/*
 * Shows one wallpaper pack in a grid, choosing the adapter and action-bar title from the integer
 * extra "name". Tapping a tile opens SecondActivity with a wallpaper index built from the pack
 * number and the tile position. The pack value is captured once in onCreate and reused by the
 * click listener.
 */
package com.alrelin.lightwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class PackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra falls back to pack 0; any value outside 0–6 keeps the title "Pack" and
        // sets no adapter.
        final int pack = getIntent().getIntExtra("name", 0);

        GridView gridview = findViewById(R.id.gridview);
        TextView txt3 = findViewById(R.id.textView3);
        // Hidden by default so that only pack 6 makes it visible.
        txt3.setVisibility(View.GONE);

        String title = "Pack";
        switch (pack) {
            case 0:
                gridview.setAdapter(new ImageAdapter(this));
                title = "A";
                break;

            case 1:
                title = "B";
                gridview.setAdapter(new ImageAdapterSP(this));
                break;

            case 2:
                gridview.setAdapter(new ImageAdapterOC1(this));
                title = "C";
                break;

            case 3:
                gridview.setAdapter(new ImageAdapterD(this));
                title = "D";
                break;

            case 4:
                gridview.setAdapter(new ImageAdapterE(this));
                title = "E";
                break;

            case 5:
                gridview.setAdapter(new ImageAdapterF(this));
                title = "F";
                break;
            // No adapter is set here, so the grid shows no items and the click listener below
            // never fires for this pack.
            case 6:
                txt3.setVisibility(View.VISIBLE);
                title = "G";
                break;
        }

        getSupportActionBar().setTitle(title);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Map the position within the pack to the overall wallpaper index
                int code = 0;
                // The offset is ten times the pack number, e.g. pack 3 at position 4 gives 34.
                // Indexes stay distinct across packs only while each pack holds at most ten items.
                switch (pack) {
                    case 0:
                        code = position;
                        break;
                    case 1:
                        code = position + 10;
                        break;
                    case 2:
                        code = position + 20;
                        break;
                    case 3:
                        code = position + 30;
                        break;
                    case 4:
                        code = position + 40;
                        break;
                    case 5:
                        code = position + 50;
                        break;
                }

                Intent intent = new Intent(PackActivity.this, SecondActivity.class);
                // The key "name2" is separate from the "name" extra this activity reads.
                intent.putExtra("name2", code);
                startActivity(intent);
            }
        });
    }

}
