/*
 * Shows the media list handed over by the hidden grid as swipeable full-screen pages, starting at
 * the tapped position and keeping the current page when the activity is recreated. The media type
 * from the intent picks both the hidden and reveal folders and the texts of the reveal
 * confirmation dialog. Confirming passes this activity to a listener, and startReveal shows a
 * blocking progress dialog and hands it to a worker thread. The ad loads only while a network is
 * active and follows the activity's pause, resume and destroy calls, and analytics are told of
 * start and stop.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ui.base.BaseImageActivity;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;
import br.com.privovex.sembuyikanfotovideo.config.UILApplication;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;

public class ImagePagerActivity extends BaseImageActivity  {
    /**
     * Filled from the "Midias" extra the grid puts in openMediaPager; the pager adapter is given
     * this same reference, not a copy.
     */
    ArrayList<Galery> mediaList;
    private PagerImageAdapter pagerAdapter;
    int mediaType;
    /**
     * Both paths stay empty unless mediaType is 1, 2 or 3.
     */
    String hiddenFolderPath = "";
    String revealFolderPath = "";
    DisplayImageOptions displayImageOptions;
    ViewPager viewPager;
    private AdView adView;
    /**
     * Set in the same switch as the folder paths, so each type's dialog texts match its folders.
     */
    private int revealTitleRes = 0;
    private int revealMessageRes = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_pager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((UILApplication) getApplication()).getTracker(UILApplication.TrackerType.APP_TRACKER);

        // declaração do ADMob nessa activity da aplicação
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // Counts a connection that is still being set up as available.
        boolean isNetwork = networkInfo != null && networkInfo.isConnectedOrConnecting();

        adView = (AdView) findViewById(R.id.adViewMidiaPager);
        // With no network the ad view is GONE, so it also takes no layout space.
        if (isNetwork){
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("A910E1C6056108B0FBBC2DD6BB7A6977")
                    .build();
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        }else{
            adView.setVisibility(View.GONE);
        }

        Bundle bundle = getIntent().getExtras();
        // The extras keys here ("Midias", "PosicaoMidia", "TipoMidia") must match those the grid
        // writes in openMediaPager.
        mediaList = getIntent().getParcelableArrayListExtra("Midias");

        // Falls back to the first page when the extra is absent.
        int pagerPosition = bundle.getInt("PosicaoMidia", 0);
        mediaType = bundle.getInt("TipoMidia", 0);

        // setando os caminhos da imagem para apoar para as pastas de escondida e desbloqueada
        switch (mediaType){
            case 1:
                hiddenFolderPath = MediaPaths.hiddenImagesDir;
                revealFolderPath = MediaPaths.whatsappImagesDir;
                revealTitleRes = R.string.pager_imagem_revelar_title_dialog;
                revealMessageRes = R.string.pager_imagem_revelar_dialog;
                break;
            case 2:
                hiddenFolderPath = MediaPaths.hiddenVideoDir;
                revealFolderPath = MediaPaths.whatsappVideoDir;
                revealTitleRes = R.string.pager_video_revelar_title_dialog;
                revealMessageRes = R.string.pager_video_revelar_dialog;
                break;
            case 3:
                hiddenFolderPath = MediaPaths.hiddenAudioDir;
                revealFolderPath = MediaPaths.whatsappAudioDir;
                revealTitleRes = R.string.pager_audio_revelar_title_dialog;
                revealMessageRes = R.string.pager_audio_revelar_dialog;
                break;
        }

        // A saved position wins over the one from the intent: opened at page 3 and swiped to page
        // 7, the activity comes back at 7 after rotation.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt("STATE_POSITION");
        }

        // Full-size pages are not written to the disk cache, and each view is cleared before
        // loading so a reused page never flashes the previous image; loaded bitmaps fade in over
        // 300 ms.
        DisplayImageOptions.Builder builderRenderOptionsImage = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300));
        displayImageOptions = builderRenderOptionsImage.build();

        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new PagerImageAdapter(mediaList);
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, since the pager can only select a page once it knows the page
        // count.
        viewPager.setCurrentItem(pagerPosition);
    }

    /**
     * ouvinte para que  o botão voltar retorne sempre para tela inicial
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unhandled items return false here instead of going to the superclass.
        switch(item.getItemId()){
            case android.R.id.home:
                // para voltar a tela principal (sempre)
                finish();
                return true;
            case R.id.item_clear_memory_cache:
                // Frees the decoded bitmaps held in memory; later pages reload from their paths.
                imageLoader.clearMemoryCache();
                return true;
            case R.id.item_revelar_midia:
                // Both buttons get their own listener bound to this activity; the texts come from
                // the ids chosen by mediaType.
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(revealTitleRes))
                        .setMessage(getResources().getString(revealMessageRes))
                        .setPositiveButton(android.R.string.yes, new ImagePagerConfirmListener(this))
                        .setNegativeButton(android.R.string.no, new ImagePagerCancelListener(this))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        if (adView != null) {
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
    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy()
    {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }


    /**
     * inicia uma thread que revela a mídia exibindo o progresso
     * */
    public void startReveal(){
        // ProgressDialog.show returns a dialog that is already visible; the worker thread gets it
        // so that it can report the work's end.
        ProgressDialog progressDialog = ProgressDialog.show(this,
                getResources().getString(R.string.progress_dialog_aguarde_title),
                getResources().getString(R.string.progress_dialog_processando_msg)
        );

        // como revelar a imagem indo para um lugar ou outro
        new ImagePagerRevealThread(this, progressDialog).start();
    }

    /**
     * On activity start, registers this activity with the helper.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        // Analytics activity tracking is reported after the superclass has started.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    /**
     * On activity stop, notifies the helper.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    class PagerImageAdapter extends PagerAdapter {

        /**
         * Lets the page listeners reach the enclosing activity.
         */
        final ImagePagerActivity activity = ImagePagerActivity.this;
        private ArrayList<Galery> items;
        private LayoutInflater layoutInflater;

        PagerImageAdapter(ArrayList<Galery> items) {
            // Kept by reference, so the page count follows any change to the activity's mediaList
            // object.
            this.items = items;
            layoutInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {

            // Inflated without attaching, because the view is added to the container below at
            // index 0.
            View imageLayout = layoutInflater.inflate(R.layout.item_pager_image, view, false);
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
            ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);

            imageLoader.displayImage(items.get(position).getPath(), imageView, displayImageOptions, new ImagePagerImageLoadListener(this, progressBar));
            // Each page's listener gets that page's position so that it can tell which item was
            // tapped.
            imageView.setOnClickListener(new ImagePagerVideoClickListener(this, position));
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the exact view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the page view itself, so identity with the
            // view is the test.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
