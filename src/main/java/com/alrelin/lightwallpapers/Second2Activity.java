/*
 * Displays one wallpaper chosen by an integer position from the launching intent and runs three
 * image actions on it. Each action is an AsyncTask declared inside a click listener in onCreate.
 * Every action decodes the drawable without the m suffix for that position into the shared btmp
 * field. Set as then writes the fixed LW.png and opens a chooser on it. Set wallpaper crops a
 * piece of getPic's square and hands it to WallpaperManager. Save writes a named PNG through
 * saveImageToExternal and offers an Open action. While a task runs, its spinner turns and the
 * other two action buttons are hidden, and onPostExecute reverses this. The storage permission is
 * checked and requested in onCreate, and onRequestPermissionsResult closes the activity when it is
 * refused.
 */
package com.alrelin.lightwallpapers;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows one wallpaper chosen by the "name2" extra and offers three actions, each run on an
 * AsyncTask. Set as hands a 1920 px PNG to other apps, Set wallpaper sets the system wallpaper
 * cropped to the screen, and Save writes a PNG to Pictures/LightWallpapers. Without
 * WRITE_EXTERNAL_STORAGE the activity asks for it, and a denial closes it.
 */
public class Second2Activity extends AppCompatActivity {

    /**
     * Log tag taken from the fully qualified class name, so it includes the package
     * com.alrelin.lightwallpapers. Only storeImage logs with it. The media scanner callback in
     * saveImageToExternal uses its own ExternalStorage tag instead, so filtering on this tag does
     * not show scan results.
     */
    private static final String TAG = Second2Activity.class.getName();


    /**
     * Request code passed to requestPermissions in onCreate. onRequestPermissionsResult acts only
     * when the returned code equals this value. The support library's activity accepts only
     * request codes that fit in the lower 16 bits, so a replacement value must stay within that
     * range or requestPermissions throws.
     */
    private static final int MY_PERMISSIONS_REQUEST = 0;

    /**
     * Shared by all three tasks. Set as and Save assign a 1920 by 1920 scale of the chosen
     * drawable here, and the wallpaper task assigns the square from getPic. Each task reads it
     * only after its own assignment in the same doInBackground. Nothing outside the tasks reads
     * it.
     */
    Bitmap btmp;

    /**
     * Base name without the .png extension of the file the save task last wrote, such as LWbb3. It
     * is assigned on the worker thread in doInBackground, before the write is attempted. It is
     * read on the main thread only when a Snackbar's Open action is tapped, so a later save
     * changes which file an older Snackbar would open.
     */
    String savedImageName;

    /**
     * Builds the whole screen in one pass: permission handling first, then view lookups, the
     * preview for the position, and the three click listeners. The views, the position, the
     * animation and the display metrics are all captured from final locals here, so a button tap
     * looks nothing up again before starting its task.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call before the activity does its own work; an Activity
        // whose onCreate skips it fails with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every id looked up below, including main_content, which
        // the save Snackbar attaches to. Before this call findViewById would return null for all
        // of them.
        setContentView(R.layout.activity_second2);

        // The launching intent carries the wallpaper position under the extra name2. It is read
        // further down, after the views exist.
        Intent intent = getIntent();

        // Snapshot taken before any request is made. requestPermissions is asynchronous and
        // returns at once, so this value still holds the pre-request answer when the finish check
        // below reads it.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // A second, fresh check of the same permission. When the permission is already granted,
        // neither the request nor the finish below happens and the screen simply works.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale is false on a first request and after the user
            // chose not to be asked again, and true after an earlier plain denial. So the request
            // is made on a first launch and after a permanent refusal, where the system answers at
            // once with a denial that reaches onRequestPermissionsResult. After a plain denial no
            // dialog appears, and the check below closes the activity instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                // The single permission goes in a one-element array. The answer's grantResults
                // therefore has at most one entry, which is the only one
                // onRequestPermissionsResult reads.
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST);
            }
        }
        // finish() does not return from onCreate, so the views and listeners below are still set
        // up. The toast uses the application context, which lets it show after the activity is
        // gone.
        // A request's answer arrives in onRequestPermissionsResult, so only a launch that made no
        // request closes here.
        if(permissionCheck == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            finish();
            Toast.makeText(getApplicationContext(),
                    "Enable permissions for set wallpapers!", Toast.LENGTH_SHORT).show();
        }

        // One Animation object loaded from the rotate_center resource serves all three spinners.
        // Each task starts it on its own spinner in onPreExecute and clears it from that view in
        // onPostExecute. It is final because the local task classes read it.
        final Animation animationRotateCenter = AnimationUtils.loadAnimation(this, R.anim.rotate_center);

        // The three action buttons: button3 saves, button5 opens the Set as chooser and button
        // sets the system wallpaper. While any one action runs, the other two are hidden, which
        // keeps a second action from starting through those buttons.
        final ImageButton saveButton = findViewById(R.id.button3);
        final ImageButton setAsButton = findViewById(R.id.button5);
        final ImageButton setWallpaperButton = findViewById(R.id.button);
        // The three spinners, one per action: rot_eff belongs to Save, rot_eff2 to Set as and
        // rot_eff3 to Set wallpaper. Each is visible only while its own task runs.
        final ImageButton rot_eff = findViewById(R.id.button4);
        final ImageButton rot_eff2 = findViewById(R.id.button6);
        final ImageButton rot_eff3 = findViewById(R.id.button2);

        // Spinners are hidden in code whatever the layout sets, so the screen opens with only the
        // action buttons and the preview visible.
        rot_eff.setVisibility(View.GONE);
        rot_eff2.setVisibility(View.GONE);
        rot_eff3.setVisibility(View.GONE);


        // getIntExtra falls back to 0 when the extra is absent, so a launch without name2 shows
        // and acts on the position 0 image. It is declared final because the local task classes
        // read it from inside their methods.
        final int WPposition = intent.getIntExtra("name2", 0);

        // Shows the small preview variant of the chosen wallpaper. The actions never read back
        // from this view; each one decodes its own copy from resources.
        final ImageView img = findViewById(R.id.imageView);


        // Positions come in blocks of six. The tens part picks a letter group and the last digit,
        // 0 to 5, picks the image within it, so 12 gives bb3m. The preview uses resources ending
        // in m, while the actions decode the same names without the m. Adding a wallpaper means
        // adding the same case here, in the Set as and Save switches, and in getPic. A position
        // with no case leaves this view untouched by the switch.
        switch(WPposition) {
            case 0:
                img.setImageResource(R.drawable.ba1m);
            break;
            case 1:
                img.setImageResource(R.drawable.ba2m);
            break;
            case 2:
                img.setImageResource(R.drawable.ba3m);
            break;
            case 3:
                img.setImageResource(R.drawable.ba4m);
                break;
            case 4:
                img.setImageResource(R.drawable.ba5m);
                break;
            case 5:
                img.setImageResource(R.drawable.ba6m);
                break;
            // The second group starts at 10, not 6. Positions 6 to 9 have no case here or in any
            // other switch of this class, and the same gap repeats in every block of ten.
            case 10:
                img.setImageResource(R.drawable.bb1m);
                break;
            case 11:
                img.setImageResource(R.drawable.bb2m);
                break;
            case 12:
                img.setImageResource(R.drawable.bb3m);
                break;
            case 13:
                img.setImageResource(R.drawable.bb4m);
                break;
            case 14:
                img.setImageResource(R.drawable.bb5m);
                break;
            case 15:
                img.setImageResource(R.drawable.bb6m);
                break;
            case 20:
                img.setImageResource(R.drawable.bc1m);
                break;
            case 21:
                img.setImageResource(R.drawable.bc2m);
                break;
            case 22:
                img.setImageResource(R.drawable.bc3m);
                break;
            case 23:
                img.setImageResource(R.drawable.bc4m);
                break;
            case 24:
                img.setImageResource(R.drawable.bc5m);
                break;
            case 25:
                img.setImageResource(R.drawable.bc6m);
                break;
            case 30:
                img.setImageResource(R.drawable.bd1m);
                break;
            case 31:
                img.setImageResource(R.drawable.bd2m);
                break;
            case 32:
                img.setImageResource(R.drawable.bd3m);
                break;
            case 33:
                img.setImageResource(R.drawable.bd4m);
                break;
            case 34:
                img.setImageResource(R.drawable.bd5m);
                break;
            case 35:
                img.setImageResource(R.drawable.bd6m);
                break;
            case 40:
                img.setImageResource(R.drawable.be1m);
                break;
            case 41:
                img.setImageResource(R.drawable.be2m);
                break;
            case 42:
                img.setImageResource(R.drawable.be3m);
                break;
            case 43:
                img.setImageResource(R.drawable.be4m);
                break;
            case 44:
                img.setImageResource(R.drawable.be5m);
                break;
            case 45:
                img.setImageResource(R.drawable.be6m);
                break;
            case 50:
                img.setImageResource(R.drawable.bf1m);
                break;
            case 51:
                img.setImageResource(R.drawable.bf2m);
                break;
            case 52:
                img.setImageResource(R.drawable.bf3m);
                break;
            case 53:
                img.setImageResource(R.drawable.bf4m);
                break;
            case 54:
                img.setImageResource(R.drawable.bf5m);
                break;
            case 55:
                img.setImageResource(R.drawable.bf6m);
                break;
            case 60:
                img.setImageResource(R.drawable.bg1m);
                break;
            case 61:
                img.setImageResource(R.drawable.bg2m);
                break;
            case 62:
                img.setImageResource(R.drawable.bg3m);
                break;
            case 63:
                img.setImageResource(R.drawable.bg4m);
                break;
            case 64:
                img.setImageResource(R.drawable.bg5m);
                break;
            case 65:
                img.setImageResource(R.drawable.bg6m);
                break;
            case 70:
                img.setImageResource(R.drawable.bh1m);
                break;
            case 71:
                img.setImageResource(R.drawable.bh2m);
                break;
            case 72:
                img.setImageResource(R.drawable.bh3m);
                break;
            case 73:
                img.setImageResource(R.drawable.bh4m);
                break;
            case 74:
                img.setImageResource(R.drawable.bh5m);
                break;
            case 75:
                img.setImageResource(R.drawable.bh6m);
                break;
            case 80:
                img.setImageResource(R.drawable.bi1m);
                break;
            case 81:
                img.setImageResource(R.drawable.bi2m);
                break;
            case 82:
                img.setImageResource(R.drawable.bi3m);
                break;
            case 83:
                img.setImageResource(R.drawable.bi4m);
                break;
            case 84:
                img.setImageResource(R.drawable.bi5m);
                break;
            case 85:
                img.setImageResource(R.drawable.bi6m);
                break;
            case 90:
                img.setImageResource(R.drawable.bj1m);
                break;
            case 91:
                img.setImageResource(R.drawable.bj2m);
                break;
            case 92:
                img.setImageResource(R.drawable.bj3m);
                break;
            case 93:
                img.setImageResource(R.drawable.bj4m);
                break;
            case 94:
                img.setImageResource(R.drawable.bj5m);
                break;
            case 95:
                img.setImageResource(R.drawable.bj6m);
                break;
            case 100:
                img.setImageResource(R.drawable.bk1m);
                break;
            case 101:
                img.setImageResource(R.drawable.bk2m);
                break;
            case 102:
                img.setImageResource(R.drawable.bk3m);
                break;
            case 103:
                img.setImageResource(R.drawable.bk4m);
                break;
            case 104:
                img.setImageResource(R.drawable.bk5m);
                break;
            case 105:
                img.setImageResource(R.drawable.bk6m);
                break;
            case 110:
                img.setImageResource(R.drawable.bl1m);
                break;
            case 111:
                img.setImageResource(R.drawable.bl2m);
                break;
            case 112:
                img.setImageResource(R.drawable.bl3m);
                break;
            case 113:
                img.setImageResource(R.drawable.bl4m);
                break;
            case 114:
                img.setImageResource(R.drawable.bl5m);
                break;
            case 115:
                img.setImageResource(R.drawable.bl6m);
                break;
            case 120:
                img.setImageResource(R.drawable.bm1m);
                break;
            case 121:
                img.setImageResource(R.drawable.bm2m);
                break;
            case 122:
                img.setImageResource(R.drawable.bm3m);
                break;
            case 123:
                img.setImageResource(R.drawable.bm4m);
                break;
            case 124:
                img.setImageResource(R.drawable.bm5m);
                break;
            case 125:
                img.setImageResource(R.drawable.bm6m);
                break;
            // After the bm group at 120, the group at 130 uses the bo resources. The letter in a
            // resource name therefore cannot be computed from the tens digit alone, so each case
            // has to be written out.
            case 130:
                img.setImageResource(R.drawable.bo1m);
                break;
            case 131:
                img.setImageResource(R.drawable.bo2m);
                break;
            case 132:
                img.setImageResource(R.drawable.bo3m);
                break;
            case 133:
                img.setImageResource(R.drawable.bo4m);
                break;
            case 134:
                img.setImageResource(R.drawable.bo5m);
                break;
            case 135:
                img.setImageResource(R.drawable.bo6m);
                break;
            case 140:
                img.setImageResource(R.drawable.bp1m);
                break;
            case 141:
                img.setImageResource(R.drawable.bp2m);
                break;
            case 142:
                img.setImageResource(R.drawable.bp3m);
                break;
            case 143:
                img.setImageResource(R.drawable.bp4m);
                break;
            case 144:
                img.setImageResource(R.drawable.bp5m);
                break;
            case 145:
                img.setImageResource(R.drawable.bp6m);
                break;
            case 150:
                img.setImageResource(R.drawable.bq1m);
                break;
            case 151:
                img.setImageResource(R.drawable.bq2m);
                break;
            case 152:
                img.setImageResource(R.drawable.bq3m);
                break;
            case 153:
                img.setImageResource(R.drawable.bq4m);
                break;
            case 154:
                img.setImageResource(R.drawable.bq5m);
                break;
            case 155:
                img.setImageResource(R.drawable.bq6m);
                break;
            case 160:
                img.setImageResource(R.drawable.br1m);
                break;
            case 161:
                img.setImageResource(R.drawable.br2m);
                break;
            case 162:
                img.setImageResource(R.drawable.br3m);
                break;
            case 163:
                img.setImageResource(R.drawable.br4m);
                break;
            case 164:
                img.setImageResource(R.drawable.br5m);
                break;
            case 165:
                img.setImageResource(R.drawable.br6m);
                break;
            case 170:
                img.setImageResource(R.drawable.bs1m);
                break;
            case 171:
                img.setImageResource(R.drawable.bs2m);
                break;
            case 172:
                img.setImageResource(R.drawable.bs3m);
                break;
            case 173:
                img.setImageResource(R.drawable.bs4m);
                break;
            case 174:
                img.setImageResource(R.drawable.bs5m);
                break;
            case 175:
                // 175 is the highest position handled. Any larger value, or a negative one,
                // matches no case in this or the other switches.
                img.setImageResource(R.drawable.bs6m);
                break;
        }

        // Captured once in onCreate and read later by the wallpaper task on its worker thread. The
        // crop therefore uses the display size as it was when this activity instance was created.
        final DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();


        // First SetWallPaper
        setAsButton.setOnClickListener(new View.OnClickListener() {
            // Each tap defines and starts a fresh task. The task class is local to this method, so
            // it reads the final locals WPposition, the buttons and the animation directly.
            @Override
            public void onClick(View v) {
                // All three type parameters are Void: the task takes no input, publishes no
                // progress and returns nothing, so onPostExecute always receives null.
                class SetAsTask extends AsyncTask<Void, Void, Void> {

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();

                            // onPreExecute runs on the main thread at the moment execute is
                            // called, before the task waits in the serial queue. The spinner
                            // therefore appears even while an earlier task is still working in its
                            // doInBackground.
                            rot_eff2.setVisibility(View.VISIBLE);
                            rot_eff2.startAnimation(animationRotateCenter);
                            // Only the other two buttons are hidden. setAsButton stays visible, so
                            // another tap queues a second SetAsTask behind this one.
                            saveButton.setVisibility(View.GONE);
                            setWallpaperButton.setVisibility(View.GONE);

                        }

                        /**
                         * Runs on a worker thread. It decodes the chosen drawable, scales it to
                         * 1920 by 1920 into btmp, writes that to LW.png through storeImage and
                         * then opens the chooser on the written file. The fixed target size
                         * ignores the source's aspect ratio, so a source that is not square is
                         * stretched to fit.
                         */
                        protected Void doInBackground(Void... param) {

                            // Same position-to-resource mapping as the preview switch, but with
                            // the names without m. The false filter argument selects unfiltered
                            // scaling. A position with no case assigns nothing here, and btmp
                            // keeps what it held before.
                            switch (WPposition) {
                                case 0:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba1), 1920, 1920, false);
                                    break;
                                case 1:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba2), 1920, 1920, false);
                                    break;
                                case 2:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba3), 1920, 1920, false);
                                    break;
                                case 3:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba4), 1920, 1920, false);
                                    break;
                                case 4:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba5), 1920, 1920, false);
                                    break;
                                case 5:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba6), 1920, 1920, false);
                                    break;
                                case 10:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb1), 1920, 1920, false);
                                    break;
                                case 11:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb2), 1920, 1920, false);
                                    break;
                                case 12:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb3), 1920, 1920, false);
                                    break;
                                case 13:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb4), 1920, 1920, false);
                                    break;
                                case 14:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb5), 1920, 1920, false);
                                    break;
                                case 15:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb6), 1920, 1920, false);
                                    break;
                                case 20:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc1), 1920, 1920, false);
                                    break;
                                case 21:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc2), 1920, 1920, false);
                                    break;
                                case 22:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc3), 1920, 1920, false);
                                    break;
                                case 23:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc4), 1920, 1920, false);
                                    break;
                                case 24:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc5), 1920, 1920, false);
                                    break;
                                case 25:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc6), 1920, 1920, false);
                                    break;
                                case 30:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd1), 1920, 1920, false);
                                    break;
                                case 31:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd2), 1920, 1920, false);
                                    break;
                                case 32:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd3), 1920, 1920, false);
                                    break;
                                case 33:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd4), 1920, 1920, false);
                                    break;
                                case 34:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd5), 1920, 1920, false);
                                    break;
                                case 35:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd6), 1920, 1920, false);
                                    break;
                                case 40:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be1), 1920, 1920, false);
                                    break;
                                case 41:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be2), 1920, 1920, false);
                                    break;
                                case 42:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be3), 1920, 1920, false);
                                    break;
                                case 43:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be4), 1920, 1920, false);
                                    break;
                                case 44:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be5), 1920, 1920, false);
                                    break;
                                case 45:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be6), 1920, 1920, false);
                                    break;
                                case 50:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf1), 1920, 1920, false);
                                    break;
                                case 51:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf2), 1920, 1920, false);
                                    break;
                                case 52:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf3), 1920, 1920, false);
                                    break;
                                case 53:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf4), 1920, 1920, false);
                                    break;
                                case 54:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf5), 1920, 1920, false);
                                    break;
                                case 55:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf6), 1920, 1920, false);
                                    break;
                                case 60:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg1), 1920, 1920, false);
                                    break;
                                case 61:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg2), 1920, 1920, false);
                                    break;
                                case 62:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg3), 1920, 1920, false);
                                    break;
                                case 63:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg4), 1920, 1920, false);
                                    break;
                                case 64:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg5), 1920, 1920, false);
                                    break;
                                case 65:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg6), 1920, 1920, false);
                                    break;
                                case 70:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh1), 1920, 1920, false);
                                    break;
                                case 71:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh2), 1920, 1920, false);
                                    break;
                                case 72:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh3), 1920, 1920, false);
                                    break;
                                case 73:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh4), 1920, 1920, false);
                                    break;
                                case 74:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh5), 1920, 1920, false);
                                    break;
                                case 75:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh6), 1920, 1920, false);
                                    break;
                                case 80:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi1), 1920, 1920, false);
                                    break;
                                case 81:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi2), 1920, 1920, false);
                                    break;
                                case 82:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi3), 1920, 1920, false);
                                    break;
                                case 83:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi4), 1920, 1920, false);
                                    break;
                                case 84:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi5), 1920, 1920, false);
                                    break;
                                case 85:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi6), 1920, 1920, false);
                                    break;
                                case 90:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj1), 1920, 1920, false);
                                    break;
                                case 91:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj2), 1920, 1920, false);
                                    break;
                                case 92:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj3), 1920, 1920, false);
                                    break;
                                case 93:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj4), 1920, 1920, false);
                                    break;
                                case 94:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj5), 1920, 1920, false);
                                    break;
                                case 95:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj6), 1920, 1920, false);
                                    break;
                                case 100:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk1), 1920, 1920, false);
                                    break;
                                case 101:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk2),1920,1920,false);
                                    break;
                                case 102:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk3), 1920, 1920, false);
                                    break;
                                case 103:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk4), 1920, 1920, false);
                                    break;
                                case 104:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk5), 1920, 1920, false);
                                    break;
                                case 105:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk6), 1920, 1920, false);
                                    break;
                                case 110:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl1), 1920, 1920, false);
                                    break;
                                case 111:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl2), 1920, 1920, false);
                                    break;
                                case 112:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl3), 1920, 1920, false);
                                    break;
                                case 113:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl4), 1920, 1920, false);
                                    break;
                                case 114:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl5), 1920, 1920, false);
                                    break;
                                case 115:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl6), 1920, 1920, false);
                                    break;
                                case 120:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm1), 1920, 1920, false);
                                    break;
                                case 121:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm2), 1920, 1920, false);
                                    break;
                                case 122:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm3), 1920, 1920, false);
                                    break;
                                case 123:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm4), 1920, 1920, false);
                                    break;
                                case 124:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm5), 1920, 1920, false);
                                    break;
                                case 125:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm6), 1920, 1920, false);
                                    break;
                                case 130:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo1), 1920, 1920, false);
                                    break;
                                case 131:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo2), 1920, 1920, false);
                                    break;
                                case 132:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo3), 1920, 1920, false);
                                    break;
                                case 133:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo4), 1920, 1920, false);
                                    break;
                                case 134:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo5), 1920, 1920, false);
                                    break;
                                case 135:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo6), 1920, 1920, false);
                                    break;
                                case 140:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp1), 1920, 1920, false);
                                    break;
                                case 141:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp2), 1920, 1920, false);
                                    break;
                                case 142:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp3), 1920, 1920, false);
                                    break;
                                case 143:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp4), 1920, 1920, false);
                                    break;
                                case 144:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp5), 1920, 1920, false);
                                    break;
                                case 145:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp6), 1920, 1920, false);
                                    break;
                                case 150:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq1), 1920, 1920, false);
                                    break;
                                case 151:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq2), 1920, 1920, false);
                                    break;
                                case 152:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq3), 1920, 1920, false);
                                    break;
                                case 153:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq4), 1920, 1920, false);
                                    break;
                                case 154:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq5), 1920, 1920, false);
                                    break;
                                case 155:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq6), 1920, 1920, false);
                                    break;
                                case 160:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br1), 1920, 1920, false);
                                    break;
                                case 161:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br2), 1920, 1920, false);
                                    break;
                                case 162:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br3), 1920, 1920, false);
                                    break;
                                case 163:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br4), 1920, 1920, false);
                                    break;
                                case 164:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br5), 1920, 1920, false);
                                    break;
                                case 165:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br6), 1920, 1920, false);
                                    break;
                                case 170:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs1), 1920, 1920, false);
                                    break;
                                case 171:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs2), 1920, 1920, false);
                                    break;
                                case 172:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs3), 1920, 1920, false);
                                    break;
                                case 173:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs4), 1920, 1920, false);
                                    break;
                                case 174:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs5), 1920, 1920, false);
                                    break;
                                case 175:
                                    btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs6), 1920, 1920, false);
                                    break;
                            }

                            // storeImage writes the fixed LW.png into the folder built below. If
                            // it cannot be written, the chooser is not opened.
                            if (!storeImage(btmp)) return null;

                            // This local Intent shadows the intent from onCreate, which the task
                            // does not need because WPposition was already read.
                            // ACTION_ATTACH_DATA asks the receiving app to attach the image
                            // somewhere it chooses, such as a wallpaper or a contact photo.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_ATTACH_DATA);
                            // Must equal the name that getOutputMediaFile returns, because the Uri
                            // below has to point at the file storeImage has just written.
                            String mImageName = "LW.png";
                            // Builds the same folder path as getOutputMediaFile, as a separate
                            // copy. If either copy changes without the other, the chooser would be
                            // handed a file other than the one written.
                            File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                                                        + "/Android/data/"
                                                        + getApplicationContext().getPackageName()
                                                        + "/Wallpapers");

                            // A file Uri fails on Android 7 and later, so the file goes through
                            // the provider, as the save action's Open does, with a read grant.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // getUriForFile maps the authority to a FileProvider and throws
                            // IllegalArgumentException when none matches or the file lies outside
                            // that provider's configured paths. The Open action in the save task
                            // uses the same authority string. The type image/png matches the PNG
                            // format storeImage writes.
                            intent.setDataAndType(FileProvider.getUriForFile(Second2Activity.this, "com.example.lightwallpapers.provider", new File(mediaStorageDir.getPath() + File.separator + mImageName)), "image/png");
                            // createChooser wraps the intent so the user picks the target app on
                            // every tap, with Set as as the dialog title, instead of a remembered
                            // default opening at once.
                            startActivity(Intent.createChooser(intent, "Set as"));


                            return null;
                        }

                        /**
                         * Runs on the main thread after doInBackground returns normally, including
                         * the early return when LW.png could not be written. The spinner therefore
                         * stops and the buttons come back in both cases.
                         */
                        @Override
                        protected void onPostExecute(Void result){
                            super.onPostExecute(result);
                            // Stops the rotation started in onPreExecute on this spinner, then
                            // hides it and shows the two buttons that onPreExecute hid.
                            rot_eff2.clearAnimation();
                            rot_eff2.setVisibility(View.GONE);
                            saveButton.setVisibility(View.VISIBLE);
                            setWallpaperButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // An AsyncTask instance can run only once, and a second execute throws
                    // IllegalStateException. That is why every click builds a new task.
                    // execute() queues the task on AsyncTask's shared serial executor, so tasks
                    // started from different buttons run one after another rather than side by
                    // side.
                    new SetAsTask().execute();
            }
        });

// Second SetWallPaper

        setWallpaperButton.setOnClickListener(new View.OnClickListener() {

            // Each tap builds a new SetWallpaperTask. The task reads the metrics captured in
            // onCreate together with WPposition, and gets its square image from getPic rather than
            // from an inline switch.
            @Override
            public void onClick(View v) {
                // Sets the system wallpaper from a square sized to the longer screen side plus the
                // navigation bar, cropped to the screen. onPostExecute then shows a "Successfully"
                // toast if it was set.
                class SetWallpaperTask extends AsyncTask<Void, Void, Void> {
                        // Set when setBitmap fails, so that no success is shown.
                        boolean failed;

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();

                            // Same pattern as Set as: this action's spinner is shown and turning,
                            // the other two buttons are hidden, and setWallpaperButton stays
                            // visible, so further taps queue more tasks.
                            rot_eff3.setVisibility(View.VISIBLE);
                            rot_eff3.startAnimation(animationRotateCenter);
                            saveButton.setVisibility(View.GONE);
                            setAsButton.setVisibility(View.GONE);

                        }

                        /**
                         * Sizes a square to the longer display side plus navigationBarHeight. It
                         * then cuts a strip from that square starting at y 0 and centred
                         * horizontally, and hands the strip to WallpaperManager.
                         */
                        protected Void doInBackground(Void... param) {
                            // Holds the cropped strip that is passed to setBitmap. btmp keeps the
                            // full uncropped square.
                            Bitmap cbmp;
                            // Stays 0 unless the platform dimen below exists. Its value both
                            // widens dsize and lengthens the strip by that many pixels.
                            int navigationBarHeight = 0;


                            // getIdentifier returns 0 when the platform has no such dimen. In that
                            // case navigationBarHeight stays 0 and the crop uses the bare display
                            // metrics.
                            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                            if (resourceId > 0) {
                                // getDimensionPixelSize converts the dimen to whole pixels for
                                // this device's density, so it can be added directly to the
                                // DisplayMetrics pixel counts.
                                navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
                            }

                            // Picks the longer side: height when the display is taller than wide
                            // or square, width otherwise. In both branches the strip is as wide as
                            // the shorter side and as tall as the longer side plus
                            // navigationBarHeight.
                            if(metrics.heightPixels >= metrics.widthPixels) {

                                // dsize is the longer side plus the bar, so the square is tall
                                // enough for the full strip. For example, 1080 by 1920 with a 144
                                // pixel bar gives dsize 2064.
                                int dsize = metrics.heightPixels+navigationBarHeight;

                                // getPic returns a new dsize by dsize bitmap, and the shared field
                                // takes it.
                                btmp = getPic(dsize,WPposition);

                                // x is half the leftover width, which centres the strip. With 1080
                                // by 1920 and a 144 bar, x = (2064 - 1080) / 2 = 492, and the
                                // strip is 1080 wide and 2064 tall, ending at 492 + 1080 = 1572,
                                // inside the square. Because x plus width equals (dsize + width) /
                                // 2, it never exceeds dsize while navigationBarHeight is not
                                // negative, so createBitmap gets a valid area.
                                cbmp = Bitmap.createBitmap(btmp,(metrics.heightPixels+navigationBarHeight-metrics.widthPixels)/2,0,metrics.widthPixels,metrics.heightPixels+navigationBarHeight);

                            } else {

                                // Landscape branch: the width is the longer side, so it sizes the
                                // square. For example, 1920 by 1080 with a 144 bar gives dsize
                                // 2064.
                                int dsize = metrics.widthPixels+navigationBarHeight;

                                btmp = getPic(dsize, WPposition);

                                // The same centring with the two sides swapped. For 1920 by 1080
                                // with a 144 bar, x = (2064 - 1080) / 2 = 492, and the strip is
                                // 1080 wide and 2064 tall, the same shape as in the portrait
                                // branch.
                                cbmp = Bitmap.createBitmap(btmp,(metrics.widthPixels+navigationBarHeight-metrics.heightPixels)/2,0,metrics.heightPixels,metrics.widthPixels+navigationBarHeight);

                            }


                            // Uses the application context, so the manager is not tied to this
                            // activity instance, whose task may outlive the screen.
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                            try{

                                // setBitmap replaces the system wallpaper. An IOException is
                                // printed and marks the task failed.
                                wallpaperManager.setBitmap(cbmp);
                            }catch(IOException e){
                                e.printStackTrace();
                                failed = true;
                            }


                            return null;
                        }

                        /**
                         * Restores the spinner and buttons before the failure check, so they come
                         * back whether or not setBitmap succeeded.
                         */
                        @Override
                        protected void onPostExecute(Void result){
                            super.onPostExecute(result);
                            rot_eff3.clearAnimation();
                            rot_eff3.setVisibility(View.GONE);
                            saveButton.setVisibility(View.VISIBLE);
                            setAsButton.setVisibility(View.VISIBLE);
                            if (failed) return;

                            // Uses the application context like the other toasts in this class,
                            // with the short display duration.
                            Toast.makeText(getApplicationContext(),
                                    "Successfully",Toast.LENGTH_SHORT).show();

                        }
                    }
                    new SetWallpaperTask().execute();
                }
        });

// Third SetWallPaper (Save in File)

        saveButton.setOnClickListener(new View.OnClickListener() {

            // Each tap builds a new SaveTask. It saves under a per-position name, unlike Set as,
            // which always overwrites LW.png.
            @Override
            public void onClick(View v) {
                // Saves the scaled image to the public Pictures folder. On success, onPostExecute
                // shows a Snackbar whose Open action views the file just written.
                class SaveTask extends AsyncTask<Void, Void, Void> {
                    // Set when saving fails, so that no success is shown.
                    boolean failed;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();

                        // Same pattern as the other tasks: this spinner turns, Set as and Set
                        // wallpaper are hidden, and saveButton stays visible, so repeated taps
                        // queue more saves.
                        rot_eff.setVisibility(View.VISIBLE);
                        rot_eff.startAnimation(animationRotateCenter);
                        setAsButton.setVisibility(View.GONE);
                        setWallpaperButton.setVisibility(View.GONE);

                    }

                    /**
                     * Unlike the other two tasks, each case here also sets mImageName to the
                     * resource's name, and that name later becomes the file name.
                     */
                    @Override
                    protected Void doInBackground(Void... param) {

                        String mImageName = "";

                        // Same mapping as the Set as switch, with the name added. For example,
                        // position 45 gives be6 and, after the prefix below, the file LWbe6.png.
                        switch (WPposition) {
                            case 0:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba1), 1920, 1920, false);
                                mImageName = "ba1";
                                break;
                            case 1:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba2), 1920, 1920, false);
                                mImageName = "ba2";
                                break;
                            case 2:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba3), 1920, 1920, false);
                                mImageName = "ba3";
                                break;
                            case 3:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba4), 1920, 1920, false);
                                mImageName = "ba4";
                                break;
                            case 4:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba5), 1920, 1920, false);
                                mImageName = "ba5";
                                break;
                            case 5:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba6), 1920, 1920, false);
                                mImageName = "ba6";
                                break;
                            case 10:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb1), 1920, 1920, false);
                                mImageName = "bb1";
                                break;
                            case 11:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb2), 1920, 1920, false);
                                mImageName = "bb2";
                                break;
                            case 12:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb3), 1920, 1920, false);
                                mImageName = "bb3";
                                break;
                            case 13:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb4), 1920, 1920, false);
                                mImageName = "bb4";
                                break;
                            case 14:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb5), 1920, 1920, false);
                                mImageName = "bb5";
                                break;
                            case 15:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb6), 1920, 1920, false);
                                mImageName = "bb6";
                                break;
                            case 20:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc1), 1920, 1920, false);
                                mImageName = "bc1";
                                break;
                            case 21:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc2), 1920, 1920, false);
                                mImageName = "bc2";
                                break;
                            case 22:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc3), 1920, 1920, false);
                                mImageName = "bc3";
                                break;
                            case 23:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc4), 1920, 1920, false);
                                mImageName = "bc4";
                                break;
                            case 24:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc5), 1920, 1920, false);
                                mImageName = "bc5";
                                break;
                            case 25:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc6), 1920, 1920, false);
                                mImageName = "bc6";
                                break;
                            case 30:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd1), 1920, 1920, false);
                                mImageName = "bd1";
                                break;
                            case 31:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd2), 1920, 1920, false);
                                mImageName = "bd2";
                                break;
                            case 32:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd3), 1920, 1920, false);
                                mImageName = "bd3";
                                break;
                            case 33:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd4), 1920, 1920, false);
                                mImageName = "bd4";
                                break;
                            case 34:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd5), 1920, 1920, false);
                                mImageName = "bd5";
                                break;
                            case 35:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd6), 1920, 1920, false);
                                mImageName = "bd6";
                                break;
                            case 40:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be1), 1920, 1920, false);
                                mImageName = "be1";
                                break;
                            case 41:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be2), 1920, 1920, false);
                                mImageName = "be2";
                                break;
                            case 42:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be3), 1920, 1920, false);
                                mImageName = "be3";
                                break;
                            case 43:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be4), 1920, 1920, false);
                                mImageName = "be4";
                                break;
                            case 44:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be5), 1920, 1920, false);
                                mImageName = "be5";
                                break;
                            case 45:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be6), 1920, 1920, false);
                                mImageName = "be6";
                                break;
                            case 50:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf1), 1920, 1920, false);
                                mImageName = "bf1";
                                break;
                            case 51:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf2), 1920, 1920, false);
                                mImageName = "bf2";
                                break;
                            case 52:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf3), 1920, 1920, false);
                                mImageName = "bf3";
                                break;
                            case 53:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf4), 1920, 1920, false);
                                mImageName = "bf4";
                                break;
                            case 54:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf5), 1920, 1920, false);
                                mImageName = "bf5";
                                break;
                            case 55:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf6), 1920, 1920, false);
                                mImageName = "bf6";
                                break;
                            case 60:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg1), 1920, 1920, false);
                                mImageName = "bg1";
                                break;
                            case 61:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg2), 1920, 1920, false);
                                mImageName = "bg2";
                                break;
                            case 62:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg3), 1920, 1920, false);
                                mImageName = "bg3";
                                break;
                            case 63:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg4), 1920, 1920, false);
                                mImageName = "bg4";
                                break;
                            case 64:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg5), 1920, 1920, false);
                                mImageName = "bg5";
                                break;
                            case 65:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg6), 1920, 1920, false);
                                mImageName = "bg6";
                                break;
                            case 70:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh1), 1920, 1920, false);
                                mImageName = "bh1";
                                break;
                            case 71:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh2), 1920, 1920, false);
                                mImageName = "bh2";
                                break;
                            case 72:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh3), 1920, 1920, false);
                                mImageName = "bh3";
                                break;
                            case 73:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh4), 1920, 1920, false);
                                mImageName = "bh4";
                                break;
                            case 74:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh5), 1920, 1920, false);
                                mImageName = "bh5";
                                break;
                            case 75:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh6), 1920, 1920, false);
                                mImageName = "bh6";
                                break;
                            case 80:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi1), 1920, 1920, false);
                                mImageName = "bi1";
                                break;
                            case 81:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi2), 1920, 1920, false);
                                mImageName = "bi2";
                                break;
                            case 82:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi3), 1920, 1920, false);
                                mImageName = "bi3";
                                break;
                            case 83:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi4), 1920, 1920, false);
                                mImageName = "bi4";
                                break;
                            case 84:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi5), 1920, 1920, false);
                                mImageName = "bi5";
                                break;
                            case 85:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi6), 1920, 1920, false);
                                mImageName = "bi6";
                                break;
                            case 90:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj1), 1920, 1920, false);
                                mImageName = "bj1";
                                break;
                            case 91:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj2), 1920, 1920, false);
                                mImageName = "bj2";
                                break;
                            case 92:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj3), 1920, 1920, false);
                                mImageName = "bj3";
                                break;
                            case 93:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj4), 1920, 1920, false);
                                mImageName = "bj4";
                                break;
                            case 94:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj5), 1920, 1920, false);
                                mImageName = "bj5";
                                break;
                            case 95:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj6), 1920, 1920, false);
                                mImageName = "bj6";
                                break;
                            case 100:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk1), 1920, 1920, false);
                                mImageName = "bk1";
                                break;
                            case 101:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk2), 1920, 1920, false);
                                mImageName = "bk2";
                                break;
                            case 102:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk3), 1920, 1920, false);
                                mImageName = "bk3";
                                break;
                            case 103:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk4), 1920, 1920, false);
                                mImageName = "bk4";
                                break;
                            case 104:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk5), 1920, 1920, false);
                                mImageName = "bk5";
                                break;
                            case 105:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk6), 1920, 1920, false);
                                mImageName = "bk6";
                                break;
                            case 110:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl1), 1920, 1920, false);
                                mImageName = "bl1";
                                break;
                            case 111:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl2), 1920, 1920, false);
                                mImageName = "bl2";
                                break;
                            case 112:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl3), 1920, 1920, false);
                                mImageName = "bl3";
                                break;
                            case 113:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl4), 1920, 1920, false);
                                mImageName = "bl4";
                                break;
                            case 114:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl5), 1920, 1920, false);
                                mImageName = "bl5";
                                break;
                            case 115:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl6), 1920, 1920, false);
                                mImageName = "bl6";
                                break;
                            case 120:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm1), 1920, 1920, false);
                                mImageName = "bm1";
                                break;
                            case 121:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm2), 1920, 1920, false);
                                mImageName = "bm2";
                                break;
                            case 122:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm3), 1920, 1920, false);
                                mImageName = "bm3";
                                break;
                            case 123:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm4), 1920, 1920, false);
                                mImageName = "bm4";
                                break;
                            case 124:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm5), 1920, 1920, false);
                                mImageName = "bm5";
                                break;
                            case 125:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm6), 1920, 1920, false);
                                mImageName = "bm6";
                                break;
                            case 130:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo1), 1920, 1920, false);
                                mImageName = "bo1";
                                break;
                            case 131:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo2), 1920, 1920, false);
                                mImageName = "bo2";
                                break;
                            case 132:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo3), 1920, 1920, false);
                                mImageName = "bo3";
                                break;
                            case 133:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo4), 1920, 1920, false);
                                mImageName = "bo4";
                                break;
                            case 134:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo5), 1920, 1920, false);
                                mImageName = "bo5";
                                break;
                            case 135:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo6), 1920, 1920, false);
                                mImageName = "bo6";
                                break;
                            case 140:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp1), 1920, 1920, false);
                                mImageName = "bp1";
                                break;
                            case 141:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp2), 1920, 1920, false);
                                mImageName = "bp2";
                                break;
                            case 142:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp3), 1920, 1920, false);
                                mImageName = "bp3";
                                break;
                            case 143:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp4), 1920, 1920, false);
                                mImageName = "bp4";
                                break;
                            case 144:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp5), 1920, 1920, false);
                                mImageName = "bp5";
                                break;
                            case 145:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp6), 1920, 1920, false);
                                mImageName = "bp6";
                                break;
                            case 150:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq1), 1920, 1920, false);
                                mImageName = "bq1";
                                break;
                            case 151:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq2), 1920, 1920, false);
                                mImageName = "bq2";
                                break;
                            case 152:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq3), 1920, 1920, false);
                                mImageName = "bq3";
                                break;
                            case 153:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq4), 1920, 1920, false);
                                mImageName = "bq4";
                                break;
                            case 154:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq5), 1920, 1920, false);
                                mImageName = "bq5";
                                break;
                            case 155:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq6), 1920, 1920, false);
                                mImageName = "bq6";
                                break;
                            case 160:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br1), 1920, 1920, false);
                                mImageName = "br1";
                                break;
                            case 161:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br2), 1920, 1920, false);
                                mImageName = "br2";
                                break;
                            case 162:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br3), 1920, 1920, false);
                                mImageName = "br3";
                                break;
                            case 163:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br4), 1920, 1920, false);
                                mImageName = "br4";
                                break;
                            case 164:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br5), 1920, 1920, false);
                                mImageName = "br5";
                                break;
                            case 165:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br6), 1920, 1920, false);
                                mImageName = "br6";
                                break;
                            case 170:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs1), 1920, 1920, false);
                                mImageName = "bs1";
                                break;
                            case 171:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs2), 1920, 1920, false);
                                mImageName = "bs2";
                                break;
                            case 172:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs3), 1920, 1920, false);
                                mImageName = "bs3";
                                break;
                            case 173:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs4), 1920, 1920, false);
                                mImageName = "bs4";
                                break;
                            case 174:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs5), 1920, 1920, false);
                                mImageName = "bs5";
                                break;
                            case 175:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs6), 1920, 1920, false);
                                mImageName = "bs6";
                                break;
                        }

                        // The resource name gets the "LW" prefix, so position 12 is saved as
                        // Pictures/LightWallpapers/LWbb3.png. savedImageName keeps the name for the
                        // Snackbar's Open action, which runs after this task has finished.
                        mImageName = "LW" + mImageName;
                        savedImageName = mImageName;

                        try {
                            // An IOException here is printed and marks the task failed, so
                            // onPostExecute reports no "Successfully".
                            saveImageToExternal(mImageName, btmp);
                        } catch (IOException e) {
                            e.printStackTrace();
                            failed = true;
                        }

                    return null;
                }

                /**
                 * Runs on the main thread once the save returns. The buttons come back first, and
                 * only a save that did not fail goes on to build the Snackbar.
                 */
                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    rot_eff.clearAnimation();
                    rot_eff.setVisibility(View.GONE);
                    setAsButton.setVisibility(View.VISIBLE);
                    setWallpaperButton.setVisibility(View.VISIBLE);
                    if (failed) return;
                    // This is the same folder that saveImageToExternal writes to. The Open action
                    // rebuilds the file path from it and savedImageName.
                    final File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/LightWallpapers");
                    // mkdirs returns false when the folder already exists, and its result is
                    // ignored here. On this path the save has just written into that folder.
                    path.mkdirs();

                    // The Snackbar attaches through main_content from the layout and stays up for
                    // the long duration. Open runs the listener below on each tap while the
                    // Snackbar is visible.
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.main_content), "Successfully", Snackbar.LENGTH_LONG)
                            .setAction("Open", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Builds a plain VIEW intent for the saved file. It reads
                                    // savedImageName when Open is tapped, not when the Snackbar is
                                    // built.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // Android 7.0 and later receive a provider content Uri with a
                                    // read grant, and older versions receive a file Uri. Both name
                                    // Pictures/LightWallpapers plus savedImageName with .png.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        Uri contentUri = FileProvider.getUriForFile(Second2Activity.this,
                                                "com.example.lightwallpapers.provider",
                                                new File(path, savedImageName + ".png"));
                                        intent.setDataAndType(contentUri, "image/*");
                                    } else {
                                        intent.setDataAndType(Uri.fromFile(new File(path,  savedImageName + ".png")), "image/*");
                                    }
                                    // Started from this activity, so the viewer opens on top of
                                    // this screen and Back returns here.
                                    startActivity(intent);

                                }
                            });

                    //Snackbar Color in Result
                    View snackbarView = snackbar.getView();
                    // Affects only the Open action's text, not the message text.
                    snackbar.setActionTextColor(Color.WHITE);
                    // parseColor accepts the #RRGGBB form and makes the colour fully opaque.
                    // Setting it on the Snackbar's view replaces the default background.
                    snackbarView.setBackgroundColor(Color.parseColor("#00b44b"));
                    // Only one Snackbar is on screen at a time, so a newer one from a later save
                    // replaces this one if it is still showing.
                    snackbar.show();
                }
            }

            new SaveTask().execute();
        }
    });

}
/**
 * Decodes the drawable for position Wpos and scales it to a dsize by dsize square, stretching a
 * source that is not square. The wallpaper crop depends on the result being exactly dsize on each
 * side. An unlisted Wpos returns null, and createScaledBitmap throws IllegalArgumentException when
 * dsize is 0 or negative.
 */
private Bitmap getPic(int dsize, int Wpos) {

    // This local shadows the btmp field, so getPic changes no shared state; the caller decides
    // where the result goes.
    Bitmap btmp = null;

    // Same cases as the two switches in the tasks, but the size comes from dsize instead of the
    // fixed 1920.
    switch (Wpos) {
        case 0:
            // decodeResource produces the bitmap at the density the resource system picks for this
            // device. createScaledBitmap then resamples it to dsize in a single unfiltered step.
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba1), dsize, dsize, false);

            break;
        case 1:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba2), dsize, dsize, false);

            break;
        case 2:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba3), dsize, dsize, false);

            break;
        case 3:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba4), dsize, dsize, false);

            break;
        case 4:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba5), dsize, dsize, false);

            break;
        case 5:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ba6), dsize, dsize, false);

            break;
        case 10:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb1), dsize, dsize, false);

            break;
        case 11:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb2), dsize, dsize, false);

            break;
        case 12:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb3), dsize, dsize, false);

            break;
        case 13:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb4), dsize, dsize, false);

            break;
        case 14:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb5), dsize, dsize, false);

            break;
        case 15:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bb6), dsize, dsize, false);

            break;
        case 20:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc1), dsize, dsize, false);

            break;
        case 21:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc2), dsize, dsize, false);

            break;
        case 22:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc3), dsize, dsize, false);

            break;
        case 23:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc4), dsize, dsize, false);

            break;
        case 24:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc5), dsize, dsize, false);

            break;
        case 25:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bc6), dsize, dsize, false);

            break;
        case 30:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd1), dsize, dsize, false);

            break;
        case 31:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd2), dsize, dsize, false);

            break;
        case 32:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd3), dsize, dsize, false);

            break;
        case 33:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd4), dsize, dsize, false);

            break;
        case 34:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd5), dsize, dsize, false);

            break;
        case 35:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bd6), dsize, dsize, false);

            break;
        case 40:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be1), dsize, dsize, false);

            break;
        case 41:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be2), dsize, dsize, false);

            break;
        case 42:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be3), dsize, dsize, false);

            break;
        case 43:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be4), dsize, dsize, false);

            break;
        case 44:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be5), dsize, dsize, false);

            break;
        case 45:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.be6), dsize, dsize, false);

            break;
        case 50:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf1), dsize, dsize, false);

            break;
        case 51:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf2), dsize, dsize, false);

            break;
        case 52:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf3), dsize, dsize, false);

            break;
        case 53:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf4), dsize, dsize, false);

            break;
        case 54:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf5), dsize, dsize, false);

            break;
        case 55:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bf6), dsize, dsize, false);

            break;
        case 60:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg1), dsize, dsize, false);

            break;
        case 61:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg2), dsize, dsize, false);

            break;
        case 62:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg3), dsize, dsize, false);

            break;
        case 63:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg4), dsize, dsize, false);

            break;
        case 64:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg5), dsize, dsize, false);

            break;
        case 65:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bg6), dsize, dsize, false);

            break;
        case 70:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh1), dsize, dsize, false);

            break;
        case 71:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh2), dsize, dsize, false);

            break;
        case 72:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh3), dsize, dsize, false);

            break;
        case 73:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh4), dsize, dsize, false);

            break;
        case 74:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh5), dsize, dsize, false);

            break;
        case 75:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bh6), dsize, dsize, false);

            break;
        case 80:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi1), dsize, dsize, false);

            break;
        case 81:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi2), dsize, dsize, false);

            break;
        case 82:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi3), dsize, dsize, false);

            break;
        case 83:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi4), dsize, dsize, false);

            break;
        case 84:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi5), dsize, dsize, false);

            break;
        case 85:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bi6), dsize, dsize, false);

            break;
        case 90:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj1), dsize, dsize, false);

            break;
        case 91:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj2), dsize, dsize, false);

            break;
        case 92:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj3), dsize, dsize, false);

            break;
        case 93:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj4), dsize, dsize, false);

            break;
        case 94:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj5), dsize, dsize, false);

            break;
        case 95:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bj6), dsize, dsize, false);

            break;
        case 100:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk1), dsize, dsize, false);

            break;
        case 101:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk2), dsize, dsize, false);

            break;
        case 102:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk3), dsize, dsize, false);

            break;
        case 103:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk4), dsize, dsize, false);

            break;
        case 104:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk5), dsize, dsize, false);

            break;
        case 105:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bk6), dsize, dsize, false);

            break;
        case 110:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl1), dsize, dsize, false);

            break;
        case 111:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl2), dsize, dsize, false);

            break;
        case 112:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl3), dsize, dsize, false);

            break;
        case 113:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl4), dsize, dsize, false);

            break;
        case 114:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl5), dsize, dsize, false);

            break;
        case 115:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bl6), dsize, dsize, false);

            break;
        case 120:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm1), dsize, dsize, false);

            break;
        case 121:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm2), dsize, dsize, false);

            break;
        case 122:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm3), dsize, dsize, false);

            break;
        case 123:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm4), dsize, dsize, false);

            break;
        case 124:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm5), dsize, dsize, false);

            break;
        case 125:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bm6), dsize, dsize, false);

            break;
        case 130:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo1), dsize, dsize, false);

            break;
        case 131:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo2), dsize, dsize, false);

            break;
        case 132:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo3), dsize, dsize, false);

            break;
        case 133:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo4), dsize, dsize, false);

            break;
        case 134:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo5), dsize, dsize, false);

            break;
        case 135:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bo6), dsize, dsize, false);

            break;
        case 140:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp1), dsize, dsize, false);

            break;
        case 141:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp2), dsize, dsize, false);

            break;
        case 142:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp3), dsize, dsize, false);

            break;
        case 143:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp4), dsize, dsize, false);

            break;
        case 144:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp5), dsize, dsize, false);

            break;
        case 145:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bp6), dsize, dsize, false);

            break;
        case 150:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq1), dsize, dsize, false);

            break;
        case 151:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq2), dsize, dsize, false);

            break;
        case 152:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq3), dsize, dsize, false);

            break;
        case 153:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq4), dsize, dsize, false);

            break;
        case 154:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq5), dsize, dsize, false);

            break;
        case 155:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bq6), dsize, dsize, false);

            break;
        case 160:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br1), dsize, dsize, false);

            break;
        case 161:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br2), dsize, dsize, false);

            break;
        case 162:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br3), dsize, dsize, false);

            break;
        case 163:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br4), dsize, dsize, false);

            break;
        case 164:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br5), dsize, dsize, false);

            break;
        case 165:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.br6), dsize, dsize, false);

            break;
        case 170:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs1), dsize, dsize, false);

            break;
        case 171:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs2), dsize, dsize, false);

            break;
        case 172:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs3), dsize, dsize, false);

            break;
        case 173:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs4), dsize, dsize, false);

            break;
        case 174:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs5), dsize, dsize, false);

            break;
        case 175:
            btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.bs6), dsize, dsize, false);

            break;
    }
    // null when no case matched Wpos, otherwise a new square bitmap of side dsize.
    return btmp;
}

    /**
     * Writes the image as PNG to the fixed LW.png in the app's Wallpapers folder, replacing any
     * earlier file. Failures are logged at debug level and never thrown; the result tells the caller
     * whether the file was written.
     */
    private boolean storeImage(Bitmap image) {
        // null here means the Wallpapers folder was missing and could not be created.
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG,
                    "Error creating media file, check storage permissions: ");
            return false;
        }
        try {
            // FileOutputStream truncates an existing LW.png, so each Set as replaces the previous
            // file's contents.
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so the quality value 100 has no effect on the bytes written.
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Closing flushes and releases the file before the caller builds the chooser intent on
            // it. This is reached only when compress did not throw.
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
        // Reached only after one of the caught exceptions, each of which has already been logged.
        return false;
    }

    /** Create a File for saving an image */
    private File getOutputMediaFile(){
        // A Wallpapers folder under Android/data and the package name, on the external storage
        // root. It is joined by string concatenation, so the root path gets exactly one slash
        // added after it.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + getApplicationContext().getPackageName()
                + "/Wallpapers");

        // mkdirs also creates missing parent folders. null is returned only when the folder is
        // absent and could not be made, which storeImage reports together with a hint about
        // permissions.
        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                return null;
            }
        }

        // Fixed name, so every call returns the same path and one LW.png is shared by all
        // positions.
        String mImageName="LW.png";
        return new File(mediaStorageDir.getPath() + File.separator + mImageName);
    }

    /**
     * Writes bm as imgName.png in Pictures/LightWallpapers and asks the media scanner to index it.
     * The stream is opened outside the try, so its FileNotFoundException reaches the caller
     * unchanged. Any exception inside the try is rethrown as a bare IOException without message or
     * cause.
     */
    public void saveImageToExternal (String imgName, Bitmap bm) throws IOException {
        final File path = Environment.getExternalStoragePublicDirectory(
                // Environment.DIRECTORY_PICTURES -> /storage/emulater/0(sdcard)/PICTURES
                // /storage/emulater/0(sdcard)/PICTURES/LightWallpapers
                Environment.DIRECTORY_PICTURES+"/LightWallpapers"
        );
        // The result of mkdirs is ignored. If the folder cannot be made, the FileOutputStream
        // below fails and the caller sees an IOException.
        if (!path.exists()) {
            // Make it, if it doesn't exit
            path.mkdirs();
        }
        // An existing file with the same name is replaced, so saving the same position twice
        // leaves one file.
        final File imageFile = new File(path, imgName + ".png");
        FileOutputStream out = new FileOutputStream(imageFile);
        try {
            // Compression runs before flush and close, so the scanner is asked to index the file
            // only after all bytes are written and the stream is closed.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Tell the media scanner about the new file so that it is immediately available to the user.

            MediaScannerConnection.scanFile(getApplicationContext(), new String[] { imageFile.getAbsolutePath() }, null, new MediaScannerConnection.OnScanCompletedListener() {

                // Called on the scanner connection's thread when indexing ends. uri is null if the
                // file was not added to the media store, and the log shows that as uri=null.
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });
        } catch (Exception e) { throw new IOException(); }
    }

    /**
     * Receives the answer to the request made in onCreate. A grant needs no action, because the
     * views and listeners were already set up. Any other answer closes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Codes other than MY_PERMISSIONS_REQUEST match no case and are ignored.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST:
                {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                    else {
                        // Any answer other than a grant ends here, including a cancelled request
                        // that arrives with empty arrays. The toast uses the application context,
                        // so it still shows after finish.
                        Toast.makeText(getApplicationContext(),
                                "Enable Permissions for set wallpapers!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    return;
                }
        }
    }
}
