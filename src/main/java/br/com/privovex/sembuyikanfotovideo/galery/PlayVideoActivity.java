/*
 * Full-screen video player screen. On create it sets up the toolbar with an Up button and requests
 * the analytics tracker. It shows a banner ad only when a network is connected or connecting, and
 * otherwise hides the banner. It then plays the path given in the "videoLink" extra through a
 * VideoView with standard media controls. The ad view's pause, resume and destroy calls follow the
 * activity lifecycle, and EasyTracker is started and stopped in onStart and onStop.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import br.com.privovex.sembuyikanfotovideo.config.UILApplication;
import br.com.privovex.whatsappmediahidder.R;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PlayVideoActivity extends AppCompatActivity {

    /**
     * This is kept as a field so that onPause, onResume and onDestroy can forward the lifecycle to
     * it. It stays null until onCreate assigns it.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_play_video);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because a toolbar was just installed with
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tracker do GA
        ((UILApplication) getApplication()).getTracker(UILApplication.TrackerType.APP_TRACKER);

        // Check da internet
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // A missing active network (null NetworkInfo) counts as not connected. A connection still
        // being set up counts as connected.
        boolean connected = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        // AdMob
        adView = (AdView) findViewById(R.id.adViewVideoPlayer);
        // The ad is requested only when connected. When offline, the banner is hidden so it takes
        // no layout space.
        if (connected) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("A910E1C6056108B0FBBC2DD6BB7A6977")
                    .build();

            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        //Inicializa o Video
        Bundle extras = getIntent().getExtras();
        // The activity must be started with extras containing "videoLink", as
        // ImagePagerVideoClickListener does. If there are no extras, this line throws.
        String videoLink = extras.getString("videoLink");
        VideoView videoView = (VideoView) this.findViewById(R.id.playVideoView);
        // The value is a file path parsed as a Uri, so a plain path becomes a Uri with no scheme.
        Uri mUri = Uri.parse(videoLink);
        MediaController mediaController = new MediaController(this);

        videoView.setMediaController(mediaController);
        videoView.setVideoURI(mUri);
        // The controller is attached before the URI is set and playback starts, so the user's
        // controls are available from the start.
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // The null check skips ad calls if onCreate did not get as far as assigning the view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button just finishes this activity and returns to the pager beneath it.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before the superclass call, and in onResume it is resumed after the
            // superclass call, mirroring each other.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Analytics activity tracking is paired with the activityStop call in onStop.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EasyTracker.getInstance(this).activityStop(this);
    }
}
