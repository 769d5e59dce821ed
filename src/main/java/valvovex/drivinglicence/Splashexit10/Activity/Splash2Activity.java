/*
 * Shows a full-screen start screen with a start button, privacy and share links, a grid of other
 * apps read from cached JSON, and a native ad when online. scheduleSplashLoad compares the saved
 * fetch time with now, then either fetches fresh JSON on a background thread or parses the cache
 * through loadSplashData. A successful fetch stores the response and the time, then calls
 * scheduleSplashLoad again, which now sees a recent timestamp and parses what was just saved. The
 * _splashLoaded flag set by parsing decides whether back opens BackActivity or a
 * press-twice-to-exit prompt. Storage permission requests gate the start and share actions, and
 * their answers arrive in onRequestPermissionsResult.
 */
package valvovex.drivinglicence.Splashexit10.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import valvovex.drivinglicence.R;
import valvovex.drivinglicence.actss.FirstActivity;

import app.splash.BlogUrls;
import app.splash.exit.adapter.MoreAppsAdapter;
import app.minenor.FbNativeAdListener;
import app.splash.exit.util.ApiClient;
import app.splash.exit.util.PrefsManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash2Activity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Request code for the share flow's write-permission request; onRequestPermissionsResult
     * switches on it to build the share intent.
     */
    public static final int SHARE_REQUEST_CODE = 4;
    /**
     * Request code used by checkAndRequestStoragePermissions when asking for read and write
     * storage together.
     */
    private static final int REQUEST_PERMISSION_SETTING = 2000;
    /**
     * Parallel lists filled by loadSplashData, where index i in each list describes the same app;
     * the grid click handler reads appLinks by position. Being static, they outlive the activity,
     * so they are cleared before each refill.
     */
    public static ArrayList<String> iconUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    public GridView moreAppsGrid;
    /**
     * Milliseconds between now and the saved fetch time, set by scheduleSplashLoad.
     */
    public long timeDifference = 0;
    /**
     * Whole hours from timeDifference, truncated by integer division: 5 h 59 min gives 5.
     */
    public int hours_Diff = 0;
    /**
     * Set after a fetch succeeds; loadSplashData checks it so that an empty "data" array starts at
     * most one more fetch rather than a repeating fetch-and-parse cycle.
     */
    public boolean loadedSplash = false;
    public InterstitialAd interstitialAd;
    public ImageView startButton;
    public PrefsManager prefs;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;
    /**
     * True once cached JSON held a non-empty "data" array; onBackPressed uses it to choose the
     * BackActivity route.
     */
    public boolean _splashLoaded = false;
    public LinearLayout bannerLayout;
    /**
     * Arms the second back press; a posted task resets it 2000 ms later.
     */
    public boolean backPressedOnce = false;
    /**
     * Set to 0 in onCreate; BackActivity is opened only while it is 0.
     */
    public int backState = 0;

    /**
     * Static entry point for the dialog's OK handler; it re-runs the check on the given activity
     * and returns true only when both storage permissions are already held.
     */
    public static boolean retryStoragePermissions(Splash2Activity splash2Activity) {
        return splash2Activity.checkAndRequestStoragePermissions();
    }

    @Override
    public void onBackPressed() {

        if (isNetworkAvailable()) {
            String json1 = prefs.getString("exit_json");
            if (!TextUtils.isEmpty(json1) || isNetworkAvailable()) {
                // With the app list parsed, back opens BackActivity in place of the exit prompt;
                // the return skips the prompt even when backState is not 0.
                if (_splashLoaded) {
                    if (backState == 0) {
                        startActivity(new Intent(this, BackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }

                    return;
                }
            }


            // A second press inside the 2000 ms window finishes the activity; a first press only
            // arms the flag and shows the snackbar on bannerLayout.
            if (backPressedOnce) {
                finish();
                super.onBackPressed();
            }
            backPressedOnce = true;
            Snackbar snackbar = Snackbar.make(bannerLayout, "click BACK again to exit", Snackbar.LENGTH_SHORT);
            View view = snackbar.getView();
            TextView tv = view.findViewById(R.id.snackbar_text);      /*assigning the text id to  tv*/
            tv.setTextColor(Color.WHITE);                           /*changing the color*/

            snackbar.show();
            Toast.makeText(this, "click BACK again to exit", Toast.LENGTH_LONG);
            // The handler is bound to the current thread's looper, so the reset runs on the UI
            // thread and a later press starts a new two-press cycle.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {

            // Offline the BackActivity route is not tried, and only the two-press exit applies.
            if (backPressedOnce) {
                finish();
                super.onBackPressed();
            }
            backPressedOnce = true;
            Snackbar snackbar = Snackbar.make(bannerLayout, "click BACK again to exit", Snackbar.LENGTH_SHORT);
            View view = snackbar.getView();
            TextView tv = view.findViewById(R.id.snackbar_text);      /*assigning the text id to  tv*/
            tv.setTextColor(Color.WHITE);                           /*changing the color*/

            snackbar.show();
            Toast.makeText(this, "click BACK again to exit", Toast.LENGTH_LONG);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onClick(View view) {
        // Each id is tested on its own; the share link only asks for write permission, and the
        // share itself continues in onRequestPermissionsResult.
        if (view.getId() == R.id.llprivacy) startActivity(new Intent(this, WebActivity.class));
        if (view.getId() == R.id.llshare) ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SHARE_REQUEST_CODE);

        if (view.getId() == R.id.llstart1) {

            // From API 23 storage permissions are granted at run time: FirstActivity opens only
            // when both are already held; otherwise the request is shown and the user must tap
            // again after granting, since the result handler does not open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkAndRequestStoragePermissions()) {
                    startActivity(new Intent(getApplicationContext(), FirstActivity.class));
                }
            } else {

                // Below API 23 the permissions are granted at install, so no check is made.
                startActivity(new Intent(getApplicationContext(), FirstActivity.class));


            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backState = 0;
        // for testing device
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));
        // prefs must be assigned before scheduleSplashLoad, which reads and writes through it.
        prefs = PrefsManager.getInstance(this);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        moreAppsGrid = (GridView) findViewById(R.id.gvMoreApps);
        startButton = (ImageView) findViewById(R.id.llstart1);
        startButton.setOnClickListener(this);
        findViewById(R.id.llprivacy).setOnClickListener(this);
        findViewById(R.id.llshare).setOnClickListener(this);
        // Runs before nativeAdContainer is looked up; it only uses prefs and moreAppsGrid, both
        // assigned above.
        scheduleSplashLoad();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // Online the native ad container replaces the banner; offline the banner shows and the
        // container is removed from layout.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);

            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            // Load events go to FbNativeAdListener, which is given this activity.
            nativeAd.setAdListener(new FbNativeAdListener(this));
            nativeAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case SHARE_REQUEST_CODE:
                // Reads only the first result, matching the single permission asked for by the
                // share link.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    String extraText = "Driving Licence";
                    sendIntent.setType("image/*");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, extraText + " Created By :" + "https://play.google.com/store/apps/details?id=valvovex.drivinglicence&hl=en");
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                    // insertImage stores the banner bitmap in the device image collection and
                    // returns its content URI as a string, which is attached as EXTRA_STREAM.
                    String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    Uri imageUri = Uri.parse(pathofBmp);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(sendIntent, "Share Image using"));
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }


                break;

            case REQUEST_PERMISSION_SETTING:
                // Both storage permissions start as granted, so a permission missing from the
                // results array is treated as granted.
                Map<String, Integer> perms = new HashMap<String, Integer>();

                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // An empty results array means the request was cancelled, so nothing is checked.
                if (grantResults.length > 0) {
                    // Results overwrite the granted defaults by permission name, so a permission
                    // not in this request keeps its default.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }

                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // No rationale for either permission means the user chose not to be asked
                        // again, so only a settings hint is shown; otherwise a dialog whose OK
                        // re-runs the request.
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (!showRationale) {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                        } else {
                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            retryStoragePermissions(Splash2Activity.this);
                                            break;
                                        case DialogInterface.BUTTON_NEGATIVE:

                                            break;
                                    }
                                }
                            };

                            // Message and buttons are set through the builder's params; both
                            // buttons share okListener, in which only the positive button acts.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            AlertController.AlertParams params = builder.P;
                            params.mMessage = "Permission required for this app";
                            params.mPositiveButtonText = "OK";
                            params.mPositiveButtonListener = okListener;
                            params.mNegativeButtonText = "Cancel";
                            params.mNegativeButtonListener = okListener;
                            builder.create().show();
                        }
                    }


                }


                break;
        }
    }

    /**
     * Parses the cached JSON: an optional privacy_link becomes BlogUrls.blogUrl for WebActivity,
     * and a non-empty "data" array rebuilds the app lists and grid adapter. An empty array fetches
     * unless a fetch already succeeded, and no cache fetches at once.
     */
    public final void loadSplashData() {
        String json = prefs.getString("splash1_json");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jResponse = new JSONObject(json);
                // optString returns an empty string for a missing key, so the isEmpty test is what
                // skips an absent link.
                if (jResponse.optString("privacy_link") != null && !TextUtils.isEmpty(jResponse.optString("privacy_link"))) {
                    BlogUrls.blogUrl = jResponse.optString("privacy_link");

                    Log.e("privacy", jResponse.optString("privacy_link"));
                }
                // A missing "data" key throws here; the catch below prints it, and the grid and
                // click listener are still set up after it.
                JSONArray jsonArray = jResponse.getJSONArray("data");

                if (jsonArray.length() != 0) {


                    _splashLoaded = true;
                    iconUrls.clear();
                    appNames.clear();
                    appLinks.clear();


                    // A missing field in any entry throws JSONException: entries before it stay in
                    // the lists, _splashLoaded stays true, and no new adapter is set.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        String appName = jObj.getString("application_name");
                        String link = jObj.getString("application_link");
                        String icon = jObj.getString("icon");
                        // Each icon value is a file name appended to a fixed base path, e.g.
                        // "a.png" gives ".../images/a.png".
                        iconUrls.add("http://moreapps.example/images/" + icon);
                        appNames.add(appName);
                        appLinks.add(link);
                    }
                    final MoreAppsAdapter adapter = new MoreAppsAdapter(this, appLinks, iconUrls, appNames);
                    // The adapter is set on the UI thread, as this method is also reached from the
                    // fetch callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapter);
                        }
                    });

                } else {

                    if (!loadedSplash)
                        fetchSplashJson();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fetchSplashJson();
        }
        // Attached on every call, replacing any earlier listener; it reads the static appLinks at
        // the tapped position.
        moreAppsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                Uri uri = Uri.parse(appLinks.get(position));
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Splash2Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Ad objects are released before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The request runs on its own thread. On success the response and time are saved and
     * scheduleSplashLoad runs again; failure does nothing, so the cache and grid stay as they
     * were.
     */
    public final void fetchSplashJson() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The int is concatenated into the path, giving "splash_15/1356".
                String MORE_APP_URL = "splash_15/" + 1356;
                ApiClient.request("", MORE_APP_URL
                        , false, new ApiClient.ResponseCallback() {
                            @Override
                            public void onSuccess(int responseCode, String response) {

                                loadedSplash = true;
                                System.out.println("Response-" + response);
                                System.out.println("Code-" + responseCode);

                                // Saving the JSON and time before scheduleSplashLoad makes the new
                                // hours_Diff 0, so the saved data is parsed and no second fetch
                                // starts.
                                prefs.putString("splash1_json", response);

                                saveFetchTime();
                                scheduleSplashLoad();
                            }

                            @Override
                            public void onFailure(int errorCode, String response) {

                            }
                        });
            }

        });
        thread.start();
    }

    /**
     * Returns true only when read and write storage are both held; otherwise it requests just the
     * missing ones under REQUEST_PERMISSION_SETTING and returns false, with the answer arriving
     * later in onRequestPermissionsResult.
     */
    public final boolean checkAndRequestStoragePermissions() {
        int READ_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (WRITE_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (READ_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PERMISSION_SETTING);
            return false;
        }
        return true;
    }



    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false; a network still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void scheduleSplashLoad() {
        Calendar calendar = Calendar.getInstance();
        // Formatting now and parsing it back drops the milliseconds and uses the same pattern as
        // the saved time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String curr_date = sdf.format(calendar.getTime());
        // A missing or unreadable saved time makes parse throw; the catch sets hours_Diff to 0,
        // which leads to loadSplashData, and that fetches itself when no JSON is cached.
        String prev_date = prefs.getString("time_of_get_app_splash");
        try {
            Date cDate = sdf.parse(curr_date);
            Date pDate = sdf.parse(prev_date);
            timeDifference = cDate.getTime() - pDate.getTime();
            hours_Diff = (int) (timeDifference / DateUtils.HOUR_IN_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
            hours_Diff = 0;
        }
        // Refetches when the saved time is ahead of now or at least 6 hours old: saved 08:00 and
        // now 14:30 gives 6 and fetches, now 13:59 gives 5 and parses the cache. Offline the cache
        // is used either way.
        if (hours_Diff < 0 || hours_Diff >= 6) {
            if (isNetworkAvailable()) {
                fetchSplashJson();
            } else {
                loadSplashData();
            }
        } else {
            loadSplashData();
        }

    }

    public void saveFetchTime() {
        Calendar c = Calendar.getInstance();
        // Must keep the same pattern that scheduleSplashLoad parses; changing one without the
        // other makes every parse fail and blocks refetching.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String timeForSplash = df.format(c.getTime());
        prefs.putString("time_of_get_app_splash", timeForSplash);
    }
}
