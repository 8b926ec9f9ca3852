/*
 * Shows a wallpaper chosen by an integer code from the launching intent and lets the user save it,
 * share it or make it the system wallpaper, decoding the full-size drawable off the UI thread for
 * each action. onCreate first checks the storage write permission, then maps the code to a preview
 * drawable and attaches one click listener per button. Each click builds a local AsyncTask:
 * onPreExecute swaps in a spinning view, doInBackground decodes and writes, and onPostExecute
 * restores the buttons and reports the result. The tasks share the bitmap field btmp, and the save
 * task passes the file name to its later Open action through savedImageName. The same
 * code-to-drawable table is repeated for the preview, the Set as task, the save task and getPic,
 * so a new wallpaper needs an entry in all four.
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
 * Shows one wallpaper from the WPposition code table and offers three actions, each run as its own
 * AsyncTask. Save writes a copy to the public Pictures folder, Set as hands a 1920x1920 copy to a
 * "Set as" chooser, and Set wallpaper sets the system wallpaper cropped to the screen.
 */
public class SecondActivity extends AppCompatActivity {
    /**
     * Bitmap from whichever task decoded last. Each task assigns it in doInBackground before
     * reading it, and the set wallpaper task overwrites it with the square from getPic before
     * cropping. The field outlives a task, so the last full-size bitmap stays referenced until the
     * next task replaces it or the activity goes away.
     */
    Bitmap btmp;
    /**
     * Log tag used by storeImage. getName returns the fully qualified name, so log lines carry the
     * package prefix as well as the class name.
     */
    private static final String TAG = SecondActivity.class.getName() ;
    /**
     * Base file name, without the .png extension, of the most recent save. SaveTask writes it in
     * doInBackground, and the snackbar's Open action reads it only when tapped, so Open rebuilds
     * the path from whichever save task last reached that assignment.
     */
    String savedImageName;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. Results
     * that carry any other code fall through that switch untouched.
     */
    private static final int MY_PERMISSIONS_REQUEST = 0;

    /**
     * Runs once per activity instance. It settles the permission flow, fills the preview and
     * installs the three click listeners. Nothing is decoded at full size here, so the heavy
     * bitmap work happens only when a button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if this call is left out, and calling it
        // first lets AppCompat set up its delegate before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since the buttons, spinners and image view
        // all come from activity_second. Without it each lookup would return null.
        setContentView(R.layout.activity_second);
        // Kept final so the value can be read here; only its "name2" extra is used, further down.
        final Intent intent = getIntent();
        // Sampled once, before any request is made. On API levels below 23 checkSelfPermission
        // reports the install-time grant, so on those devices the request branch is skipped and
        // the closing check below never fires.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The two rationale checks give three cases. On a first launch the permission is missing
        // and no rationale is due, so the system dialog is requested. After one refusal the
        // rationale flag is true, so no request is sent and the check below closes the activity.
        // After the user has chosen not to be asked again the flag is false once more, so a
        // request is sent again; the system answers it at once as denied, without a dialog,
        // through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is true only after an earlier refusal where
                // the user did not ask to stop being asked. In that state this branch sends no
                // request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    // The request is asynchronous. onCreate carries on and builds the whole screen
                    // while the dialog is pending, and the answer comes back through
                    // onRequestPermissionsResult with MY_PERMISSIONS_REQUEST as its code.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST);

                }
        }
            // The value was read before requestPermissions, so it reflects the state at launch, not
            // the user's answer. That answer arrives later in onRequestPermissionsResult, so only a
            // launch that made no request closes here.
            if(permissionCheck==PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                // finish only asks the system to close the activity and does not return from
                // onCreate. The toast and every statement after it still run, and the listeners
                // are still installed on a screen that is about to go away.
                this.finish();
                // A toast is drawn by the system, so it still appears after the activity closes.
                // The application context keeps the toast from holding on to the finishing
                // activity.
                Toast.makeText(getApplicationContext(),"Enable permissions for set wallpapers!",Toast.LENGTH_SHORT).show();
            }
        // Loaded once and shared by all three spinners. Each task starts it on its own spinner in
        // onPreExecute and clears it in onPostExecute, so the rotation is visual only and reports
        // no progress.
        final Animation animationRotateCenter = AnimationUtils.loadAnimation(this, R.anim.rotate_center);

        // Each action button pairs with the spinner that replaces it while its task runs.
        // saveButton (button3) pairs with rot_eff (button4), setAsButton (button5) with rot_eff2
        // (button6), and setWallpaperButton (button) with rot_eff3 (button2).
        final ImageButton saveButton = findViewById(R.id.button3);
        final ImageButton setAsButton = findViewById(R.id.button5);
        final ImageButton setWallpaperButton = findViewById(R.id.button);

        // rot_eff, rot_eff2 and rot_eff3 are image buttons used only as spinners. None of them
        // gets a click listener, so tapping one does nothing.
        final ImageButton rot_eff = findViewById(R.id.button4);
        final ImageButton rot_eff2 = findViewById(R.id.button6);
        final ImageButton rot_eff3 = findViewById(R.id.button2);
        // The spinners start hidden, and each is visible only between its task's onPreExecute and
        // onPostExecute.
        rot_eff.setVisibility(View.GONE);
        rot_eff2.setVisibility(View.GONE);
        rot_eff3.setVisibility(View.GONE);
        // Wallpaper code taken from the extra "name2", or 0 when the extra is missing, in which
        // case the first entry is shown. Codes come in blocks of ten: the tens pick a drawable
        // letter group and the units 0 to 5 pick entry 1 to 6 within it. Worked example: 23 is
        // group 20 (letter c), unit 3, so the preview shows c4m and the tasks decode c4.
        final int WPposition = intent.getIntExtra("name2", 0);
        // Shows only the preview drawable. The full-size drawable, without the m suffix, is
        // decoded later by whichever task runs.
        ImageView img = findViewById(R.id.imageView);
        // A code outside the table matches no case. There is no default branch, so the image view
        // keeps whatever its layout gives it and no error is raised.
        switch (WPposition){
            // First block, tens digit 0, letter a. The same six-per-block layout repeats for every
            // group down to 170.
            case 0: img.setImageResource(R.drawable.a1m);
                break;
            case 1: img.setImageResource(R.drawable.a2m);
                break;
            case 2: img.setImageResource(R.drawable.a3m);
                break;
            case 3: img.setImageResource(R.drawable.a4m);
                break;
            case 4: img.setImageResource(R.drawable.a5m);
                break;
            case 5: img.setImageResource(R.drawable.a6m);
                break;
            // Second block, tens digit 1, letter b. Each block holds exactly six codes, so units 6
            // to 9 have no case in any block.
            case 10: img.setImageResource(R.drawable.b1m);
                break;
            case 11: img.setImageResource(R.drawable.b2m);
                break;
            case 12: img.setImageResource(R.drawable.b3m);
                break;
            case 13: img.setImageResource(R.drawable.b4m);
                break;
            case 14: img.setImageResource(R.drawable.b5m);
                break;
            case 15: img.setImageResource(R.drawable.b6m);
                break;
            case 20: img.setImageResource(R.drawable.c1m);
                break;
            case 21: img.setImageResource(R.drawable.c2m);
                break;
            case 22: img.setImageResource(R.drawable.c3m);
                break;
            case 23: img.setImageResource(R.drawable.c4m);
                break;
            case 24: img.setImageResource(R.drawable.c5m);
                break;
            case 25: img.setImageResource(R.drawable.c6m);
                break;
            case 30: img.setImageResource(R.drawable.d1m);
                break;
            case 31: img.setImageResource(R.drawable.d2m);
                break;
            case 32: img.setImageResource(R.drawable.d3m);
                break;
            case 33: img.setImageResource(R.drawable.d4m);
                break;
            case 34: img.setImageResource(R.drawable.d5m);
                break;
            case 35: img.setImageResource(R.drawable.d6m);
                break;
            case 40: img.setImageResource(R.drawable.e1m);
                break;
            case 41: img.setImageResource(R.drawable.e2m);
                break;
            case 42: img.setImageResource(R.drawable.e3m);
                break;
            case 43: img.setImageResource(R.drawable.e4m);
                break;
            case 44: img.setImageResource(R.drawable.e5m);
                break;
            case 45: img.setImageResource(R.drawable.e6m);
                break;
            case 50: img.setImageResource(R.drawable.f1m);
                break;
            case 51: img.setImageResource(R.drawable.f2m);
                break;
            case 52: img.setImageResource(R.drawable.f3m);
                break;
            case 53: img.setImageResource(R.drawable.f4m);
                break;
            case 54: img.setImageResource(R.drawable.f5m);
                break;
            case 55: img.setImageResource(R.drawable.f6m);
                break;
            case 60: img.setImageResource(R.drawable.g1m);
                break;
            case 61: img.setImageResource(R.drawable.g2m);
                break;
            case 62: img.setImageResource(R.drawable.g3m);
                break;
            case 63: img.setImageResource(R.drawable.g4m);
                break;
            case 64: img.setImageResource(R.drawable.g5m);
                break;
            case 65: img.setImageResource(R.drawable.g6m);
                break;
            case 70: img.setImageResource(R.drawable.h1m);
                break;
            case 71: img.setImageResource(R.drawable.h2m);
                break;
            case 72: img.setImageResource(R.drawable.h3m);
                break;
            case 73: img.setImageResource(R.drawable.h4m);
                break;
            case 74: img.setImageResource(R.drawable.h5m);
                break;
            case 75: img.setImageResource(R.drawable.h6m);
                break;
            case 80: img.setImageResource(R.drawable.i1m);
                break;
            case 81: img.setImageResource(R.drawable.i2m);
                break;
            case 82: img.setImageResource(R.drawable.i3m);
                break;
            case 83: img.setImageResource(R.drawable.i4m);
                break;
            case 84: img.setImageResource(R.drawable.i5m);
                break;
            case 85: img.setImageResource(R.drawable.i6m);
                break;
            case 90: img.setImageResource(R.drawable.j1m);
                break;
            case 91: img.setImageResource(R.drawable.j2m);
                break;
            case 92: img.setImageResource(R.drawable.j3m);
                break;
            case 93: img.setImageResource(R.drawable.j4m);
                break;
            case 94: img.setImageResource(R.drawable.j5m);
                break;
            case 95: img.setImageResource(R.drawable.j6m);
                break;
            case 100: img.setImageResource(R.drawable.k1m);
                break;
            case 101: img.setImageResource(R.drawable.k2m);
                break;
            case 102: img.setImageResource(R.drawable.k3m);
                break;
            case 103: img.setImageResource(R.drawable.k4m);
                break;
            case 104: img.setImageResource(R.drawable.k5m);
                break;
            case 105: img.setImageResource(R.drawable.k6m);
                break;
            case 110: img.setImageResource(R.drawable.l1m);
                break;
            case 111: img.setImageResource(R.drawable.l2m);
                break;
            case 112: img.setImageResource(R.drawable.l3m);
                break;
            case 113: img.setImageResource(R.drawable.l4m);
                break;
            case 114: img.setImageResource(R.drawable.l5m);
                break;
            case 115: img.setImageResource(R.drawable.l6m);
                break;
            case 120: img.setImageResource(R.drawable.m1m);
                break;
            case 121: img.setImageResource(R.drawable.m2m);
                break;
            case 122: img.setImageResource(R.drawable.m3m);
                break;
            case 123: img.setImageResource(R.drawable.m4m);
                break;
            case 124: img.setImageResource(R.drawable.m5m);
                break;
            case 125: img.setImageResource(R.drawable.m6m);
                break;
            // After group 120 (m), the next group, 130, uses letter o, and the letters carry on
            // from there to s at 170. The tens value, not the letter's place in the alphabet,
            // selects the group.
            case 130: img.setImageResource(R.drawable.o1m);
                break;
            case 131: img.setImageResource(R.drawable.o2m);
                break;
            case 132: img.setImageResource(R.drawable.o3m);
                break;
            case 133: img.setImageResource(R.drawable.o4m);
                break;
            case 134: img.setImageResource(R.drawable.o5m);
                break;
            case 135: img.setImageResource(R.drawable.o6m);
                break;
            case 140: img.setImageResource(R.drawable.p1m);
                break;
            case 141: img.setImageResource(R.drawable.p2m);
                break;
            case 142: img.setImageResource(R.drawable.p3m);
                break;
            case 143: img.setImageResource(R.drawable.p4m);
                break;
            case 144: img.setImageResource(R.drawable.p5m);
                break;
            case 145: img.setImageResource(R.drawable.p6m);
                break;
            case 150: img.setImageResource(R.drawable.q1m);
                break;
            case 151: img.setImageResource(R.drawable.q2m);
                break;
            case 152: img.setImageResource(R.drawable.q3m);
                break;
            case 153: img.setImageResource(R.drawable.q4m);
                break;
            case 154: img.setImageResource(R.drawable.q5m);
                break;
            case 155: img.setImageResource(R.drawable.q6m);
                break;
            case 160: img.setImageResource(R.drawable.r1m);
                break;
            case 161: img.setImageResource(R.drawable.r2m);
                break;
            case 162: img.setImageResource(R.drawable.r3m);
                break;
            case 163: img.setImageResource(R.drawable.r4m);
                break;
            case 164: img.setImageResource(R.drawable.r5m);
                break;
            case 165: img.setImageResource(R.drawable.r6m);
                break;
            case 170: img.setImageResource(R.drawable.s1m);
                break;
            case 171: img.setImageResource(R.drawable.s2m);
                break;
            case 172: img.setImageResource(R.drawable.s3m);
                break;
            case 173: img.setImageResource(R.drawable.s4m);
                break;
            case 174: img.setImageResource(R.drawable.s5m);
                break;
            case 175: img.setImageResource(R.drawable.s6m);
                break;
        }

        // Listener for the Set as action. The task class is declared inside onClick so it can read
        // the final locals captured above: the spinner, the other two buttons, the shared
        // animation and WPposition.
        setAsButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Local AsyncTask with no parameters, progress or result. Every outcome is carried
                // through side effects on the activity's fields, the file system and the chooser.
                class SetAsTask extends AsyncTask<Void, Void, Void>{



                    /**
                     * Runs on the UI thread inside execute(), before the task is handed to the
                     * executor, so the spinner appears at once even if another task is still
                     * queued ahead of it.
                     */
                    @Override
                    protected void onPreExecute()
                    {
                        // AsyncTask's own onPreExecute does nothing, but the call keeps the
                        // override chain intact if the base class changes.
                        super.onPreExecute();
                        // The spinner stays visible and rotating until onPostExecute clears it.
                        rot_eff2.setVisibility(View.VISIBLE);
                        rot_eff2.startAnimation(animationRotateCenter);
                        // Hides the other two actions while this one runs, so neither can be
                        // tapped on this screen until the task finishes; the Set as button itself
                        // stays on screen.
                        saveButton.setVisibility(View.GONE);
                        setWallpaperButton.setVisibility(View.GONE);


                    }

                    /**
                     * Decodes the selected drawable, writes it to the fixed private file and opens
                     * the chooser on that file. It returns null in every case, the early return
                     * included.
                     */
                    @Override
                    protected Void doInBackground(Void... params) {

                        // Same code table as the preview, pointing at the full-size drawables. A
                        // code with no case leaves btmp as it was before this run.
                        switch (WPposition) {
                            case 0:
                                // decodeResource builds a full bitmap at the drawable's
                                // density-scaled size, and createScaledBitmap then makes a
                                // separate 1920x1920 square from it with filtering off. The source
                                // is stretched to a square whatever its aspect ratio, and no field
                                // keeps the decoded original.
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a1), 1920, 1920, false);
                                break;
                            case 1:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a2), 1920, 1920, false);
                                break;
                            case 2:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a3), 1920, 1920, false);
                                break;
                            case 3:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a4), 1920, 1920, false);
                                break;
                            case 4:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a5), 1920, 1920, false);
                                break;
                            case 5:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a6), 1920, 1920, false);
                                break;
                            case 10:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b1), 1920, 1920, false);
                                break;
                            case 11:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b2), 1920, 1920, false);
                                break;
                            case 12:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b3), 1920, 1920, false);
                                break;
                            case 13:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b4), 1920, 1920, false);
                                break;
                            case 14:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b5), 1920, 1920, false);
                                break;
                            case 15:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b6), 1920, 1920, false);
                                break;
                            case 20:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c1), 1920, 1920, false);
                                break;
                            case 21:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c2), 1920, 1920, false);
                                break;
                            case 22:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c3), 1920, 1920, false);
                                break;
                            case 23:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c4), 1920, 1920, false);
                                break;
                            case 24:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c5), 1920, 1920, false);
                                break;
                            case 25:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c6), 1920, 1920, false);
                                break;
                            case 30:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d1), 1920, 1920, false);
                                break;
                            case 31:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d2), 1920, 1920, false);
                                break;
                            case 32:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d3), 1920, 1920, false);
                                break;
                            case 33:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d4), 1920, 1920, false);
                                break;
                            case 34:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d5), 1920, 1920, false);
                                break;
                            case 35:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d6), 1920, 1920, false);
                                break;
                            case 40:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e1), 1920, 1920, false);
                                break;
                            case 41:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e2), 1920, 1920, false);
                                break;
                            case 42:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e3), 1920, 1920, false);
                                break;
                            case 43:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e4), 1920, 1920, false);
                                break;
                            case 44:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e5), 1920, 1920, false);
                                break;
                            case 45:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e6), 1920, 1920, false);
                                break;
                            case 50:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f1), 1920, 1920, false);
                                break;
                            case 51:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f2), 1920, 1920, false);
                                break;
                            case 52:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f3), 1920, 1920, false);
                                break;
                            case 53:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f4), 1920, 1920, false);
                                break;
                            case 54:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f5), 1920, 1920, false);
                                break;
                            case 55:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f6), 1920, 1920, false);
                                break;
                            case 60:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g1), 1920, 1920, false);
                                break;
                            case 61:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g2), 1920, 1920, false);
                                break;
                            case 62:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g3), 1920, 1920, false);
                                break;
                            case 63:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g4), 1920, 1920, false);
                                break;
                            case 64:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g5), 1920, 1920, false);
                                break;
                            case 65:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g6), 1920, 1920, false);
                                break;
                            case 70:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h1), 1920, 1920, false);
                                break;
                            case 71:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h2), 1920, 1920, false);
                                break;
                            case 72:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h3), 1920, 1920, false);
                                break;
                            case 73:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h4), 1920, 1920, false);
                                break;
                            case 74:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h5), 1920, 1920, false);
                                break;
                            case 75:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h6), 1920, 1920, false);
                                break;
                            case 80:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i1), 1920, 1920, false);
                                break;
                            case 81:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i2), 1920, 1920, false);
                                break;
                            case 82:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i3), 1920, 1920, false);
                                break;
                            case 83:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i4), 1920, 1920, false);
                                break;
                            case 84:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i5), 1920, 1920, false);
                                break;
                            case 85:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i6), 1920, 1920, false);
                                break;
                            case 90:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j1), 1920, 1920, false);
                                break;
                            case 91:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j2), 1920, 1920, false);
                                break;
                            case 92:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j3), 1920, 1920, false);
                                break;
                            case 93:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j4), 1920, 1920, false);
                                break;
                            case 94:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j5), 1920, 1920, false);
                                break;
                            case 95:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j6), 1920, 1920, false);
                                break;
                            case 100:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k1), 1920, 1920, false);
                                break;
                            case 101:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k2), 1920, 1920, false);
                                break;
                            case 102:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k3), 1920, 1920, false);
                                break;
                            case 103:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k4), 1920, 1920, false);
                                break;
                            case 104:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k5), 1920, 1920, false);
                                break;
                            case 105:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k6), 1920, 1920, false);
                                break;
                            case 110:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l1), 1920, 1920, false);
                                break;
                            case 111:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l2), 1920, 1920, false);
                                break;
                            case 112:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l3), 1920, 1920, false);
                                break;
                            case 113:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l4), 1920, 1920, false);
                                break;
                            case 114:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l5), 1920, 1920, false);
                                break;
                            case 115:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l6), 1920, 1920, false);
                                break;
                            case 120:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m1), 1920, 1920, false);
                                break;
                            case 121:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m2), 1920, 1920, false);
                                break;
                            case 122:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m3), 1920, 1920, false);
                                break;
                            case 123:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m4), 1920, 1920, false);
                                break;
                            case 124:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m5), 1920, 1920, false);
                                break;
                            case 125:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m6), 1920, 1920, false);
                                break;
                            case 130:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o1), 1920, 1920, false);
                                break;
                            case 131:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o2), 1920, 1920, false);
                                break;
                            case 132:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o3), 1920, 1920, false);
                                break;
                            case 133:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o4), 1920, 1920, false);
                                break;
                            case 134:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o5), 1920, 1920, false);
                                break;
                            case 135:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o6), 1920, 1920, false);
                                break;
                            case 140:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p1), 1920, 1920, false);
                                break;
                            case 141:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p2), 1920, 1920, false);
                                break;
                            case 142:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p3), 1920, 1920, false);
                                break;
                            case 143:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p4), 1920, 1920, false);
                                break;
                            case 144:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p5), 1920, 1920, false);
                                break;
                            case 145:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p6), 1920, 1920, false);
                                break;
                            case 150:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q1), 1920, 1920, false);
                                break;
                            case 151:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q2), 1920, 1920, false);
                                break;
                            case 152:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q3), 1920, 1920, false);
                                break;
                            case 153:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q4), 1920, 1920, false);
                                break;
                            case 154:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q5), 1920, 1920, false);
                                break;
                            case 155:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q6), 1920, 1920, false);
                                break;
                            case 160:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r1), 1920, 1920, false);
                                break;
                            case 161:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r2), 1920, 1920, false);
                                break;
                            case 162:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r3), 1920, 1920, false);
                                break;
                            case 163:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r4), 1920, 1920, false);
                                break;
                            case 164:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r5), 1920, 1920, false);
                                break;
                            case 165:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r6), 1920, 1920, false);
                                break;
                            case 170:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s1), 1920, 1920, false);
                                break;
                            case 171:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s2), 1920, 1920, false);
                                break;
                            case 172:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s3), 1920, 1920, false);
                                break;
                            case 173:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s4), 1920, 1920, false);
                                break;
                            case 174:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s5), 1920, 1920, false);
                                break;
                            case 175:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s6), 1920, 1920, false);
                                break;
                            }

                        // Writes the single file LW.png, replacing the one from the previous run.
                        // If it cannot be written, the chooser below is not opened.
                        if (!storeImage(btmp)) return null;

                        // ACTION_ATTACH_DATA asks the user to pick an app that will take the image
                        // as its data. The local intent is new here and unrelated to the launching
                        // intent read in onCreate.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_ATTACH_DATA);
                        // Must match the name getOutputMediaFile gives the file, or the Uri below
                        // would point at a file storeImage never wrote.
                        String mImageName="LW.png";
                        // Rebuilt with the same expression getOutputMediaFile uses, so both name
                        // the same Wallpapers folder under the root of external storage.
                        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()+ "/Android/data/"
                                + getApplicationContext().getPackageName()
                                + "/Wallpapers");
                        // The MIME type is fixed to image/png to match the PNG format used by
                        // storeImage.
                        // A file Uri fails on Android 7 and later, so the file goes through the
                        // provider, as the save action's Open does, with a read grant.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // getUriForFile turns the path into a content Uri under the given
                        // authority. It throws IllegalArgumentException if no path configured for
                        // that provider covers the Wallpapers folder. The read grant set just
                        // before lets the receiving app open the Uri, and setFlags replaces any
                        // earlier flags rather than adding to them.
                        intent.setDataAndType(FileProvider.getUriForFile(SecondActivity.this, "com.example.lightwallpapers.provider", new File(mediaStorageDir.getPath() + File.separator + mImageName)), "image/png");
                        // Started from doInBackground only after storeImage has returned true, so
                        // the chosen app opens a complete file. The spinner is cleared later, by
                        // onPostExecute.
                        startActivity(Intent.createChooser(intent, "Set as"));

                        // AsyncTask<Void, Void, Void> still needs a return value, and null is the
                        // only Void value.
                        return null;
                    }



                    /**
                     * Runs on the UI thread after doInBackground returns, on success and on the
                     * early return alike, and undoes exactly what onPreExecute changed.
                     */
                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        // Stops the rotation before the spinner is hidden, then brings back the
                        // two buttons onPreExecute hid.
                        rot_eff2.clearAnimation();
                        rot_eff2.setVisibility(View.GONE);
                        saveButton.setVisibility(View.VISIBLE);
                        setWallpaperButton.setVisibility(View.VISIBLE);

                    }
                }
                // Each click creates a new task. The Set as button itself stays visible, so
                // repeated taps queue further runs.
                // execute() puts the task on the shared serial executor. A task started from
                // another button waits until this one finishes.
                new SetAsTask().execute();

            }


        });

        // Read once when the activity is created. The set wallpaper task uses these sizes rather
        // than reading them again when it runs.
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        // getIdentifier looks up the platform dimension by name and returns 0 when the device has
        // no such resource, which the task checks before reading it. The id is looked up once
        // here; the pixel size is resolved inside the task.
        final int resourceId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        // Listener for the set wallpaper action. Like the other two, it builds a fresh task per
        // click and uses WPposition, metrics and resourceId as captured, effectively final values.
        setWallpaperButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Local task for the system wallpaper action. Its outcome reaches the user only
                // through the failed flag and the toast.
                class SetWallpaperTask extends AsyncTask<Void, Void, Void>{
                    // Set when setBitmap fails, so that no success is shown.
                    boolean failed;



                    /**
                     * Follows the other tasks: the spinner is turned on, the save and Set as
                     * buttons are hidden, and this task's own button stays visible.
                     */
                    @Override
                    protected void onPreExecute()
                    {
                        super.onPreExecute();
                        rot_eff3.setVisibility(View.VISIBLE);
                        rot_eff3.startAnimation(animationRotateCenter);

                        saveButton.setVisibility(View.GONE);
                        setAsButton.setVisibility(View.GONE);


                    }

                    /**
                     * Resolves the navigation bar height, builds the square bitmap with getPic,
                     * crops a screen-shaped strip from it and hands the strip to WallpaperManager.
                     * Only an IOException from setBitmap sets failed.
                     */
                    @Override
                    protected Void doInBackground(Void... params) {
                        // Stays 0 when the platform has no navigation_bar_height resource, so the
                        // square side is then exactly the longer screen side.
                        int navigationBarHeight = 0;

                        // A resource id of 0 means the lookup found nothing, so only a found id is
                        // resolved to a size.
                        if (resourceId > 0) {
                            // getDimensionPixelSize converts the dimension to whole pixels for
                            // this device's density. It rounds so that any non-zero size gives at
                            // least one pixel.
                            navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
                        }
                        // Scale to a square covering the screen plus navigation bar, then crop the horizontal centre
                        Bitmap cbmp;
                        // Equal width and height count as portrait. The test picks which screen
                        // side, plus the bar, sets the square size; the other side sets the crop
                        // width.
                        if (metrics.heightPixels >= metrics.widthPixels)
                        {
                            // The square side is the screen height plus the bar, so the square is
                            // taller than the visible screen by the bar height, and the crop below
                            // keeps that full height.
                            btmp = getPic(metrics.heightPixels + navigationBarHeight, WPposition);
                            // Worked example for a portrait screen of 1080x1920 with a 126 px
                            // navigation bar. dsize is 1920 + 126 = 2046, x is (2046 - 1080) / 2 =
                            // 483, and the crop is 1080x2046 starting at (483, 0). The crop always
                            // uses the full height of the square, and x + width stays within the
                            // square because its side is the longer screen side plus the bar, which
                            // is never less than the shorter side.
                            cbmp = Bitmap.createBitmap(btmp, (metrics.heightPixels + navigationBarHeight - metrics.widthPixels) / 2, 0, metrics.widthPixels, metrics.heightPixels + navigationBarHeight);
                        }
                        else
                        {
                            // Landscape branch. The square side is the width plus the bar height,
                            // so in both branches the square follows the longer screen side.
                            btmp = getPic(metrics.widthPixels + navigationBarHeight, WPposition);
                            // Worked example for a landscape screen of 1920x1080 with a 126 px
                            // bar: the square side is 2046, x is (2046 - 1080) / 2 = 483, and the
                            // crop is 1080 wide and 2046 tall starting at (483, 0), so this branch
                            // also yields a strip taller than it is wide. Integer division drops
                            // the half pixel when the difference is odd: a 1081 px side on a 2046
                            // square gives x = 482.
                            cbmp = Bitmap.createBitmap(btmp, (metrics.widthPixels + navigationBarHeight - metrics.heightPixels) / 2, 0, metrics.heightPixels, metrics.widthPixels + navigationBarHeight);
                        }

                        // getInstance returns the manager for the application context. setBitmap
                        // then replaces the current system wallpaper with cbmp, and no further
                        // cropping is done here.
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                        try {
                            // An IOException is printed and marks the task failed.
                            wallpaperManager.setBitmap(cbmp);

                        } catch (IOException ex) {
                            // The stack trace goes to the standard error log only. The user sees
                            // no message, because onPostExecute returns before the toast when
                            // failed is set.
                            ex.printStackTrace();
                            failed = true;
                        }


                        return null;
                    }

                    /**
                     * Runs on the UI thread once the wallpaper call has finished or failed. It
                     * puts back the two buttons onPreExecute hid before deciding on the toast.
                     */
                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        // Stops the rotation started in onPreExecute before the spinner is hidden.
                        rot_eff3.clearAnimation();
                        rot_eff3.setVisibility(View.GONE);
                        saveButton.setVisibility(View.VISIBLE);
                        setAsButton.setVisibility(View.VISIBLE);
                        // The toast is shown only when the wallpaper was set.
                        if (failed) return;
                        // Shown through the application context for a short duration, only after
                        // setBitmap returned without an exception.
                        Toast.makeText(getApplicationContext(),"Successfully",Toast.LENGTH_SHORT).show();

                    }
                }
                // A new task object per click, since an AsyncTask instance can run only once and a
                // second execute on it throws IllegalStateException. execute() queues it behind
                // any task still running.
                new SetWallpaperTask().execute();
            }
        });

        // Listener for the save action. Its task writes a named PNG to the public Pictures folder
        // and then offers to open it.
        saveButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Local task that decodes the full drawable, records its name and writes it
                // through saveImageToExternal. The failed flag decides whether the snackbar is
                // shown.
                class SaveTask extends AsyncTask<Void, Void, Void>{
                    // Set when saving fails, so that no success is shown.
                    boolean failed;



                    /**
                     * The spinner is turned on and the Set as and set wallpaper buttons are
                     * hidden, while the save button stays visible.
                     */
                    @Override
                    protected void onPreExecute()
                    {
                        // The no-op base call, as in the other tasks, comes before the view
                        // changes.
                        super.onPreExecute();
                        rot_eff.setVisibility(View.VISIBLE);
                        rot_eff.startAnimation(animationRotateCenter);
                        setAsButton.setVisibility(View.GONE);
                        setWallpaperButton.setVisibility(View.GONE);


                    }

                    /**
                     * Builds the file name from the drawable picked by WPposition and writes the
                     * 1920x1920 copy. It returns null whether or not the write succeeded.
                     */
                    @Override
                    protected Void doInBackground(Void... params) {
                        // Each case below sets it to that drawable's own resource name, which is
                        // what makes the saved file names differ between wallpapers.
                        String drawableName = "";

                        // Same code table again, now also recording the drawable name. Each case
                        // names the same resource it decodes, so the file name matches the saved
                        // picture.
                        switch (WPposition) {
                            case 0:
                                // Same 1920x1920 unfiltered scale as the Set as task, so a saved
                                // file and a shared file of one wallpaper have the same pixel
                                // size.
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a1), 1920, 1920, false);
                                drawableName="a1";
                                break;
                            case 1:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a2), 1920, 1920, false);
                                drawableName="a2";
                                break;
                            case 2:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a3), 1920, 1920, false);
                                drawableName="a3";
                                break;
                            case 3:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a4), 1920, 1920, false);
                                drawableName="a4";
                                break;
                            case 4:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a5), 1920, 1920, false);
                                drawableName="a5";
                                break;
                            case 5:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a6), 1920, 1920, false);
                                drawableName="a6";
                                break;
                            case 10:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b1), 1920, 1920, false);
                                drawableName="b1";
                                break;
                            case 11:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b2), 1920, 1920, false);
                                drawableName="b2";
                                break;
                            case 12:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b3), 1920, 1920, false);
                                drawableName="b3";
                                break;
                            case 13:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b4), 1920, 1920, false);
                                drawableName="b4";
                                break;
                            case 14:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b5), 1920, 1920, false);
                                drawableName="b5";
                                break;
                            case 15:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b6), 1920, 1920, false);
                                drawableName="b6";
                                break;
                            case 20:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c1), 1920, 1920, false);
                                drawableName="c1";
                                break;
                            case 21:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c2), 1920, 1920, false);
                                drawableName="c2";
                                break;
                            case 22:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c3), 1920, 1920, false);
                                drawableName="c3";
                                break;
                            case 23:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c4), 1920, 1920, false);
                                drawableName="c4";
                                break;
                            case 24:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c5), 1920, 1920, false);
                                drawableName="c5";
                                break;
                            case 25:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c6), 1920, 1920, false);
                                drawableName="c6";
                                break;
                            case 30:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d1), 1920, 1920, false);
                                drawableName="d1";
                                break;
                            case 31:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d2), 1920, 1920, false);
                                drawableName="d2";
                                break;
                            case 32:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d3), 1920, 1920, false);
                                drawableName="d3";
                                break;
                            case 33:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d4), 1920, 1920, false);
                                drawableName="d4";
                                break;
                            case 34:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d5), 1920, 1920, false);
                                drawableName="d5";
                                break;
                            case 35:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d6), 1920, 1920, false);
                                drawableName="d6";
                                break;
                            case 40:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e1), 1920, 1920, false);
                                drawableName="e1";
                                break;
                            case 41:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e2), 1920, 1920, false);
                                drawableName="e2";
                                break;
                            case 42:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e3), 1920, 1920, false);
                                drawableName="e3";
                                break;
                            case 43:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e4), 1920, 1920, false);
                                drawableName="e4";
                                break;
                            case 44:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e5), 1920, 1920, false);
                                drawableName="e5";
                                break;
                            case 45:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e6), 1920, 1920, false);
                                drawableName="e6";
                                break;
                            case 50:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f1), 1920, 1920, false);
                                drawableName="f1";
                                break;
                            case 51:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f2), 1920, 1920, false);
                                drawableName="f2";
                                break;
                            case 52:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f3), 1920, 1920, false);
                                drawableName="f3";
                                break;
                            case 53:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f4), 1920, 1920, false);
                                drawableName="f4";
                                break;
                            case 54:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f5), 1920, 1920, false);
                                drawableName="f5";
                                break;
                            case 55:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f6), 1920, 1920, false);
                                drawableName="f6";
                                break;
                            case 60:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g1), 1920, 1920, false);
                                drawableName="g1";
                                break;
                            case 61:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g2), 1920, 1920, false);
                                drawableName="g2";
                                break;
                            case 62:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g3), 1920, 1920, false);
                                drawableName="g3";
                                break;
                            case 63:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g4), 1920, 1920, false);
                                drawableName="g4";
                                break;
                            case 64:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g5), 1920, 1920, false);
                                drawableName="g5";
                                break;
                            case 65:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g6), 1920, 1920, false);
                                drawableName="g6";
                                break;
                            case 70:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h1), 1920, 1920, false);
                                drawableName="h1";
                                break;
                            case 71:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h2), 1920, 1920, false);
                                drawableName="h2";
                                break;
                            case 72:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h3), 1920, 1920, false);
                                drawableName="h3";
                                break;
                            case 73:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h4), 1920, 1920, false);
                                drawableName="h4";
                                break;
                            case 74:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h5), 1920, 1920, false);
                                drawableName="h5";
                                break;
                            case 75:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h6), 1920, 1920, false);
                                drawableName="h6";
                                break;
                            case 80:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i1), 1920, 1920, false);
                                drawableName="i1";
                                break;
                            case 81:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i2), 1920, 1920, false);
                                drawableName="i2";
                                break;
                            case 82:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i3), 1920, 1920, false);
                                drawableName="i3";
                                break;
                            case 83:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i4), 1920, 1920, false);
                                drawableName="i4";
                                break;
                            case 84:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i5), 1920, 1920, false);
                                drawableName="i5";
                                break;
                            case 85:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i6), 1920, 1920, false);
                                drawableName="i6";
                                break;
                            case 90:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j1), 1920, 1920, false);
                                drawableName="j1";
                                break;
                            case 91:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j2), 1920, 1920, false);
                                drawableName="j2";
                                break;
                            case 92:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j3), 1920, 1920, false);
                                drawableName="j3";
                                break;
                            case 93:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j4), 1920, 1920, false);
                                drawableName="j4";
                                break;
                            case 94:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j5), 1920, 1920, false);
                                drawableName="j5";
                                break;
                            case 95:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j6), 1920, 1920, false);
                                drawableName="j6";
                                break;
                            case 100:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k1), 1920, 1920, false);
                                drawableName="k1";
                                break;
                            case 101:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k2), 1920, 1920, false);
                                drawableName="k2";
                                break;
                            case 102:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k3), 1920, 1920, false);
                                drawableName="k3";
                                break;
                            case 103:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k4), 1920, 1920, false);
                                drawableName="k4";
                                break;
                            case 104:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k5), 1920, 1920, false);
                                drawableName="k5";
                                break;
                            case 105:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k6), 1920, 1920, false);
                                drawableName="k6";
                                break;
                            case 110:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l1), 1920, 1920, false);
                                drawableName="l1";
                                break;
                            case 111:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l2), 1920, 1920, false);
                                drawableName="l2";
                                break;
                            case 112:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l3), 1920, 1920, false);
                                drawableName="l3";
                                break;
                            case 113:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l4), 1920, 1920, false);
                                drawableName="l4";
                                break;
                            case 114:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l5), 1920, 1920, false);
                                drawableName="l5";
                                break;
                            case 115:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l6), 1920, 1920, false);
                                drawableName="l6";
                                break;
                            case 120:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m1), 1920, 1920, false);
                                drawableName="m1";
                                break;
                            case 121:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m2), 1920, 1920, false);
                                drawableName="m2";
                                break;
                            case 122:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m3), 1920, 1920, false);
                                drawableName="m3";
                                break;
                            case 123:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m4), 1920, 1920, false);
                                drawableName="m4";
                                break;
                            case 124:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m5), 1920, 1920, false);
                                drawableName="m5";
                                break;
                            case 125:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m6), 1920, 1920, false);
                                drawableName="m6";
                                break;
                            case 130:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o1), 1920, 1920, false);
                                drawableName="o1";
                                break;
                            case 131:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o2), 1920, 1920, false);
                                drawableName="o2";
                                break;
                            case 132:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o3), 1920, 1920, false);
                                drawableName="o3";
                                break;
                            case 133:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o4), 1920, 1920, false);
                                drawableName="o4";
                                break;
                            case 134:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o5), 1920, 1920, false);
                                drawableName="o5";
                                break;
                            case 135:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o6), 1920, 1920, false);
                                drawableName="o6";
                                break;
                            case 140:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p1), 1920, 1920, false);
                                drawableName="p1";
                                break;
                            case 141:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p2), 1920, 1920, false);
                                drawableName="p2";
                                break;
                            case 142:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p3), 1920, 1920, false);
                                drawableName="p3";
                                break;
                            case 143:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p4), 1920, 1920, false);
                                drawableName="p4";
                                break;
                            case 144:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p5), 1920, 1920, false);
                                drawableName="p5";
                                break;
                            case 145:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p6), 1920, 1920, false);
                                drawableName="p6";
                                break;
                            case 150:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q1), 1920, 1920, false);
                                drawableName="q1";
                                break;
                            case 151:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q2), 1920, 1920, false);
                                drawableName="q2";
                                break;
                            case 152:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q3), 1920, 1920, false);
                                drawableName="q3";
                                break;
                            case 153:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q4), 1920, 1920, false);
                                drawableName="q4";
                                break;
                            case 154:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q5), 1920, 1920, false);
                                drawableName="q5";
                                break;
                            case 155:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q6), 1920, 1920, false);
                                drawableName="q6";
                                break;
                            case 160:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r1), 1920, 1920, false);
                                drawableName="r1";
                                break;
                            case 161:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r2), 1920, 1920, false);
                                drawableName="r2";
                                break;
                            case 162:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r3), 1920, 1920, false);
                                drawableName="r3";
                                break;
                            case 163:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r4), 1920, 1920, false);
                                drawableName="r4";
                                break;
                            case 164:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r5), 1920, 1920, false);
                                drawableName="r5";
                                break;
                            case 165:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r6), 1920, 1920, false);
                                drawableName="r6";
                                break;
                            case 170:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s1), 1920, 1920, false);
                                drawableName="s1";
                                break;
                            case 171:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s2), 1920, 1920, false);
                                drawableName="s2";
                                break;
                            case 172:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s3), 1920, 1920, false);
                                drawableName="s3";
                                break;
                            case 173:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s4), 1920, 1920, false);
                                drawableName="s4";
                                break;
                            case 174:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s5), 1920, 1920, false);
                                drawableName="s5";
                                break;
                            case 175:
                                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s6), 1920, 1920, false);
                                drawableName="s6";
                                break;
                        }

                        // Worked example: code 23 gives drawableName "c4", so mImageName is "LWc4"
                        // and saveImageToExternal writes LWc4.png. Saving the same wallpaper again
                        // reuses the name and overwrites that file.
                        String mImageName = "LW" + drawableName;
                        // Stored in the field so the snackbar's Open action, created later on the
                        // UI thread, can rebuild the same path. The value is written before the
                        // file exists, and it stays set even if the write below fails.
                        savedImageName = mImageName;
                        try {
                            // An IOException is printed and marks the task failed, so
                            // onPostExecute shows no "Successfully" snackbar.
                            saveImageToExternal(mImageName, btmp);
                        } catch (IOException e) {
                            // Printed to standard error only. The flag set next is what keeps the
                            // snackbar from appearing.
                            e.printStackTrace();
                            failed = true;
                        }

                        return null;
                    }



                    @Override
                    protected void onPostExecute(Void result) {
                        // Runs on the UI thread after the file write, or after the printed
                        // failure, which ends it once the buttons are back.
                        super.onPostExecute(result);
                        // Stops the spinner's rotation before hiding it, then brings back the two
                        // buttons onPreExecute hid.
                        rot_eff.clearAnimation();
                        rot_eff.setVisibility(View.GONE);
                        setAsButton.setVisibility(View.VISIBLE);
                        setWallpaperButton.setVisibility(View.VISIBLE);
                        // On failure the method ends here, after the buttons are back, so no
                        // snackbar and no Open action are created.
                        if (failed) return;
                        // The same Pictures/LightWallpapers folder saveImageToExternal wrote to.
                        // The Open action below captures this File, so it has to stay effectively
                        // final.
                        File path = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES+"/LightWallpapers");
                        // Makes sure the folder exists again and ignores the result. After a
                        // successful save the folder is already there, so the call changes nothing
                        // then.
                        path.mkdirs();
                        // Anchored on the main_content view of this layout. LENGTH_LONG keeps it
                        // on screen long enough for the user to reach the Open action.
                        Snackbar snackbar = Snackbar
                                .make(findViewById(R.id.main_content), "Successfully", Snackbar.LENGTH_LONG);
                        // Tapping Open builds a viewing intent for the saved PNG. It reads
                        // savedImageName when tapped, not when the snackbar was built.
                        snackbar.setAction("Open", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A fresh intent is made on each tap, so flags and data from an
                                // earlier tap are never carried over.
                                Intent intent = new Intent();
                                intent.setAction(android.content.Intent.ACTION_VIEW);
                                // From Android 7 (API 24), a file Uri passed to another app raises
                                // FileUriExposedException. Newer devices therefore go through the
                                // FileProvider with a read grant, and older ones use the plain
                                // file Uri.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The authority must name a FileProvider whose configured
                                    // paths cover the public Pictures folder, or getUriForFile
                                    // throws IllegalArgumentException. The file name is the saved
                                    // base name plus .png, matching saveImageToExternal.
                                    Uri contentUri = FileProvider.getUriForFile(SecondActivity.this, "com.example.lightwallpapers.provider", new File(path, savedImageName+".png"));
                                    intent.setDataAndType(contentUri, "image/*");}
                                else{
                                    // Plain file Uri for API levels below 24, where the viewer
                                    // reads the public file directly with no grant.
                                    intent.setDataAndType(Uri.fromFile(new File(path, savedImageName+".png")), "image/*");}

                                // Opens the file in the app that handles the view intent, or in
                                // the system's picker when several apps can and none is the
                                // default.
                                startActivity(intent);
                            }
                        });
                        // The snackbar's own view, used here only to recolour its background.
                        View sbView = snackbar.getView();
                        // Makes the Open action text white against the background set next.
                        snackbar.setActionTextColor(Color.WHITE);
                        // parseColor reads a #RRGGBB string and throws IllegalArgumentException
                        // for a string it cannot read.
                        sbView.setBackgroundColor(Color.parseColor("#00b44b"));


                        // Shown last, after the action and colours are set, so it appears already
                        // styled.
                        snackbar.show();

                    }
                }
                // A fresh SaveTask per click, queued on the same serial executor as the other two
                // actions.
                new SaveTask().execute();
            }
        });


    }
    /**
     * Returns the drawable for Wpos, scaled without filtering to a dsize by dsize square, for the
     * set wallpaper task. dsize must be positive, since createScaledBitmap rejects a width or
     * height of 0 or less. Worked example: dsize 2046 and Wpos 0 give a 2046x2046 copy of a1.
     */
    private Bitmap getPic(int dsize, int Wpos) {
        // A local that shadows the field of the same name; the caller assigns the returned value
        // to the field. It stays null for a Wpos that no case matches, and null is then returned.
        Bitmap btmp = null;
        // Same code table as the other three, with the target size taken from dsize instead of the
        // fixed 1920.
        switch (Wpos) {
            case 0:
                // Code 0 decodes a1 and scales it to dsize on both sides. Every other case differs
                // only in the drawable it decodes.
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a1), dsize, dsize, false);
                break;
            case 1:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a2), dsize, dsize, false);
                break;
            case 2:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a3), dsize, dsize, false);
                break;
            case 3:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a4), dsize, dsize, false);
                break;
            case 4:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a5), dsize, dsize, false);
                break;
            case 5:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.a6), dsize, dsize, false);
                break;
            case 10:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b1), dsize, dsize, false);
                break;
            case 11:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b2), dsize, dsize, false);
                break;
            case 12:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b3), dsize, dsize, false);
                break;
            case 13:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b4), dsize, dsize, false);
                break;
            case 14:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b5), dsize, dsize, false);
                break;
            case 15:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.b6), dsize, dsize, false);
                break;
            case 20:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c1), dsize, dsize, false);
                break;
            case 21:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c2), dsize, dsize, false);
                break;
            case 22:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c3), dsize, dsize, false);
                break;
            case 23:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c4), dsize, dsize, false);
                break;
            case 24:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c5), dsize, dsize, false);
                break;
            case 25:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.c6), dsize, dsize, false);
                break;
            case 30:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d1), dsize, dsize, false);
                break;
            case 31:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d2), dsize, dsize, false);
                break;
            case 32:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d3), dsize, dsize, false);
                break;
            case 33:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d4), dsize, dsize, false);
                break;
            case 34:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d5), dsize, dsize, false);
                break;
            case 35:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.d6), dsize, dsize, false);
                break;
            case 40:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e1), dsize, dsize, false);
                break;
            case 41:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e2), dsize, dsize, false);
                break;
            case 42:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e3), dsize, dsize, false);
                break;
            case 43:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e4), dsize, dsize, false);
                break;
            case 44:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e5), dsize, dsize, false);
                break;
            case 45:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.e6), dsize, dsize, false);
                break;
            case 50:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f1), dsize, dsize, false);
                break;
            case 51:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f2), dsize, dsize, false);
                break;
            case 52:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f3), dsize, dsize, false);
                break;
            case 53:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f4), dsize, dsize, false);
                break;
            case 54:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f5), dsize, dsize, false);
                break;
            case 55:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.f6), dsize, dsize, false);
                break;
            case 60:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g1), dsize, dsize, false);
                break;
            case 61:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g2), dsize, dsize, false);
                break;
            case 62:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g3), dsize, dsize, false);
                break;
            case 63:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g4), dsize, dsize, false);
                break;
            case 64:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g5), dsize, dsize, false);
                break;
            case 65:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.g6), dsize, dsize, false);
                break;
            case 70:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h1), dsize, dsize, false);
                break;
            case 71:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h2), dsize, dsize, false);
                break;
            case 72:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h3), dsize, dsize, false);
                break;
            case 73:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h4), dsize, dsize, false);
                break;
            case 74:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h5), dsize, dsize, false);
                break;
            case 75:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.h6), dsize, dsize, false);
                break;
            case 80:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i1), dsize, dsize, false);
                break;
            case 81:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i2), dsize, dsize, false);
                break;
            case 82:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i3), dsize, dsize, false);
                break;
            case 83:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i4), dsize, dsize, false);
                break;
            case 84:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i5), dsize, dsize, false);
                break;
            case 85:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.i6), dsize, dsize, false);
                break;
            case 90:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j1), dsize, dsize, false);
                break;
            case 91:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j2), dsize, dsize, false);
                break;
            case 92:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j3), dsize, dsize, false);
                break;
            case 93:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j4), dsize, dsize, false);
                break;
            case 94:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j5), dsize, dsize, false);
                break;
            case 95:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.j6), dsize, dsize, false);
                break;
            case 100:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k1), dsize, dsize, false);
                break;
            case 101:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k2), dsize, dsize, false);
                break;
            case 102:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k3), dsize, dsize, false);
                break;
            case 103:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k4), dsize, dsize, false);
                break;
            case 104:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k5), dsize, dsize, false);
                break;
            case 105:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.k6), dsize, dsize, false);
                break;
            case 110:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l1), dsize, dsize, false);
                break;
            case 111:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l2), dsize, dsize, false);
                break;
            case 112:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l3), dsize, dsize, false);
                break;
            case 113:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l4), dsize, dsize, false);
                break;
            case 114:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l5), dsize, dsize, false);
                break;
            case 115:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.l6), dsize, dsize, false);
                break;
            case 120:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m1), dsize, dsize, false);
                break;
            case 121:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m2), dsize, dsize, false);
                break;
            case 122:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m3), dsize, dsize, false);
                break;
            case 123:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m4), dsize, dsize, false);
                break;
            case 124:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m5), dsize, dsize, false);
                break;
            case 125:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.m6), dsize, dsize, false);
                break;
            case 130:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o1), dsize, dsize, false);
                break;
            case 131:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o2), dsize, dsize, false);
                break;
            case 132:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o3), dsize, dsize, false);
                break;
            case 133:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o4), dsize, dsize, false);
                break;
            case 134:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o5), dsize, dsize, false);
                break;
            case 135:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.o6), dsize, dsize, false);
                break;
            case 140:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p1), dsize, dsize, false);
                break;
            case 141:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p2), dsize, dsize, false);
                break;
            case 142:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p3), dsize, dsize, false);
                break;
            case 143:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p4), dsize, dsize, false);
                break;
            case 144:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p5), dsize, dsize, false);
                break;
            case 145:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.p6), dsize, dsize, false);
                break;
            case 150:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q1), dsize, dsize, false);
                break;
            case 151:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q2), dsize, dsize, false);
                break;
            case 152:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q3), dsize, dsize, false);
                break;
            case 153:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q4), dsize, dsize, false);
                break;
            case 154:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q5), dsize, dsize, false);
                break;
            case 155:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.q6), dsize, dsize, false);
                break;
            case 160:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r1), dsize, dsize, false);
                break;
            case 161:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r2), dsize, dsize, false);
                break;
            case 162:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r3), dsize, dsize, false);
                break;
            case 163:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r4), dsize, dsize, false);
                break;
            case 164:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r5), dsize, dsize, false);
                break;
            case 165:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.r6), dsize, dsize, false);
                break;
            case 170:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s1), dsize, dsize, false);
                break;
            case 171:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s2), dsize, dsize, false);
                break;
            case 172:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s3), dsize, dsize, false);
                break;
            case 173:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s4), dsize, dsize, false);
                break;
            case 174:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s5), dsize, dsize, false);
                break;
            case 175:
                btmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.s6), dsize, dsize, false);
                break;
        }
        // The caller receives the new square, or null when Wpos matched nothing.
        return btmp;
    }

    /**
     * Writes the image as a PNG to the path from getOutputMediaFile. If that path is null, it logs
     * and returns without writing. Failures to open or write the file are logged, not rethrown.
     * Returns whether the file was written.
     */
    private boolean storeImage(Bitmap image) {
        // When not null, the path is the single LW.png in the private Wallpapers folder, so each
        // call overwrites the previous file.
        File pictureFile = getOutputMediaFile();
        // Null comes only from a folder that could not be created.
        if (pictureFile == null) {
            Log.d(TAG,
                    "Error creating media file, check storage permissions: ");
            // Logged at debug level only. The caller checks the false return and skips the
            // chooser.
            return false;
        }
        try {
            // Opening the stream creates the file or truncates an existing one, so a smaller image
            // never leaves trailing bytes from the last one.
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless and ignores the quality argument of 100. compress writes the whole
            // encoded image into the stream before returning.
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Closing releases the file before the Set as task builds a Uri to it.
            fos.close();
            // Reached only after compress and close completed without an exception.
            return true;
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it has to be caught first;
            // the reverse order would not compile.
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            // Any other I/O failure while writing or closing lands here. Both catches fall through
            // to the false return below.
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
        // Reached from either catch. The file may already exist, partly written, because
        // FileOutputStream created it before the failure.
        return false;
    }

    /**
     * Builds the path of the one private file used for sharing, creating its folder on first use.
     * It returns null when the folder cannot be created.
     */
    private File getOutputMediaFile(){


        // App-specific folder under the root of external storage. The Set as task builds the same
        // string again to find the file.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()+ "/Android/data/"
                + getApplicationContext().getPackageName()
                +"/Wallpapers");

        // Starts true, so an existing folder counts as success without a mkdirs call.
        boolean success = true;
        // mkdirs also creates any missing parents and returns false when it cannot create the
        // folder.
        if (!mediaStorageDir.exists()) {
            success = mediaStorageDir.mkdirs();
        }

        // Only this flag decides. A folder that exists but cannot be written shows up later as a
        // FileNotFoundException in storeImage.
        if (success) {
            // A fixed name, so every share writes over the same file, and the Set as task reads it
            // back by this same name.
            String mImageName="LW.png";
            return new File(mediaStorageDir.getPath() + File.separator + mImageName);
        }
        // Null tells storeImage the folder could not be created; storeImage then logs it and
        // returns false.
        return null;
    }

    /**
     * Writes bm as imgName.png into the public Pictures/LightWallpapers folder and asks the media
     * scanner to index it. Any failure reaches the caller as an IOException: a failure to open the
     * file passes through directly, and anything else inside the try becomes a new IOException.
     */
    public void saveImageToExternal(String imgName, Bitmap bm) throws IOException {
        // A public shared folder, so the file stays after the app is removed and other apps can
        // see it, unlike the private LW.png.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/LightWallpapers");
        // The result is ignored. If the folder cannot be created, the FileOutputStream below fails
        // with FileNotFoundException.
        path.mkdirs();
        // Joins the base name with .png, the same rule the Open action uses to find the file
        // again.
        File imageFile = new File(path, imgName+".png");
        // Opened outside the try, so a FileNotFoundException here reaches the caller unchanged and
        // never reaches the catch below.
        FileOutputStream out = new FileOutputStream(imageFile);
        try{
            // Quality 100 has no effect for lossless PNG; the whole image is encoded into the
            // stream.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The stream is flushed and closed before the scan is requested, so the scanner reads
            // the complete file.
            out.flush();
            out.close();
            // Asks the media scanner to add the file to the media store so gallery apps list it.
            // The call returns at once and the listener runs after the scan. No MIME type is
            // passed, so the scanner infers it from the file.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[] { imageFile.getAbsolutePath() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        // Scan result: path is the scanned file and uri is its media store entry,
                        // which is null when the scan fails. The listener only logs.
                        public void onScanCompleted(String path, Uri uri) {
                            // Logged at info level under its own fixed tag rather than TAG.
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        } catch(Exception e) {
            // Any exception from the write, flush, close or scan request is replaced by a new
            // IOException with no message or cause, so the caller learns only that saving failed.
            throw new IOException();
        }
    }
    /**
     * Receives the answer to the request made in onCreate. An empty grantResults array, which the
     * system delivers when the request is cancelled, is treated like a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only MY_PERMISSIONS_REQUEST is handled. Any other code matches no case, and the method
        // returns without effect.
        switch (requestCode) {
            // The braces give the case its own scope, and the return below leaves the method, so
            // no break is needed.
            case MY_PERMISSIONS_REQUEST: {
                // Only the first entry is checked, because the request named a single permission.
                // On a grant nothing needs doing, since the screen and listeners were already
                // built in onCreate.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)  {

                } else {

                    // Shown before the activity closes; a toast stays visible after the activity
                    // is gone.
                    Toast.makeText(getApplicationContext(),"Enable Permissions for set wallpapers!",Toast.LENGTH_SHORT).show();
                    // Closes the screen on any result other than a grant, since the save and Set
                    // as actions both write to external storage.
                    this.finish();
                }
                return;
            }
        }
    }
}
