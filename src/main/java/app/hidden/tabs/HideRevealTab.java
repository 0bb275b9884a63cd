/*
 * Fragment that shows, per media kind, how many files sit in the source directory and in the
 * hidden directory, and starts threads that hide or reveal all of them. RefreshCountsThread (all
 * kinds) or RefreshImagesRunnable (images only) fill the qt* fields through the load*Counts
 * methods, then post label updates to the UI thread. Each hide or reveal method lists the files
 * first, shows a blocking horizontal dialog sized to that list, and hands both to a task thread.
 * Counting waits on the static PermissionUtils.permissionFlag, and onRequestPermissionsResult
 * reruns it once permission arrives.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;

import app.filter.HiddenFileFilter;
import app.filter.AudioFileFilter;
import app.filter.ImageFileFilter;
import app.filter.VideoFileFilter;
import app.media.DialogHelper;
import app.media.FileUtils;
import app.media.PermissionUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;
import br.com.privovex.whatsappmediahidder.R;

public class HideRevealTab extends Fragment {

    protected AdView adView;

    /**
     * Package-private so the count threads write them through load*Counts and the label updaters
     * read them; each pair is source count and hidden count, and stays 0 until a refresh has run.
     */
    int qtImagensEscondidas = 0;
    int qtImagens = 0;
    int qtVideosEscondidos = 0;
    int qtVideos = 0;
    int qtAudiosEscondidos = 0;
    int qtAudios = 0;

    Button hideImagesButton;
    Button revealImagesButton;
    Button hideVideosButton;
    Button revealVideosButton;
    Button hideAudiosButton;
    Button revealAudiosButton;
    /**
     * Spinner dialog built in onCreateView and used by the initial count, the permission retry and
     * RefreshImagesRunnable, which dismisses it; hide and reveal methods build their own local
     * dialogs instead.
     */
    ProgressDialog pd;
    TextView imageCountLabel;
    TextView videoCountLabel;
    TextView audioCountLabel;
    /**
     * Filter instances used for counting; the hide methods create new instances of the same
     * classes for listing.
     */
    VideoFileFilter videoFilter = new VideoFileFilter();
    ImageFileFilter imageFilter = new ImageFileFilter();
    AudioFileFilter audioFilter = new AudioFileFilter();
    /**
     * One filter counts all three hidden directories, while each source directory uses its
     * kind-specific filter.
     */
    HiddenFileFilter  hiddenFilter = new HiddenFileFilter();
    private ImageView refreshImagesIcon;
    private ImageView refreshVideosIcon;
    private ImageView refreshAudiosIcon;

    /**
     * Called from worker threads; stores the source audio count under AudioFileFilter and the
     * hidden audio count under HiddenFileFilter. The image and video loaders follow the same
     * pattern.
     */
    final void loadAudioCounts(){
        qtAudios = FileUtils.countFiles(MediaPaths.whatsappAudioDir, audioFilter);
        qtAudiosEscondidos = FileUtils.countFiles(MediaPaths.hiddenAudioDir,hiddenFilter);
    }
    final void loadImageCounts(){
        qtImagens = FileUtils.countFiles(MediaPaths.whatsappImagesDir,imageFilter);
        qtImagensEscondidas =FileUtils.countFiles(MediaPaths.hiddenImagesDir,hiddenFilter);
    }
    final void loadVideoCounts(){
        qtVideos = FileUtils.countFiles(MediaPaths.whatsappVideoDir,videoFilter);
        qtVideosEscondidos = FileUtils.countFiles(MediaPaths.hiddenVideoDir,hiddenFilter);
    }

    /**
     * Files are listed before the dialog exists so its maximum equals their count (40 files give
     * max 40). The dialog cannot be canceled by touch or back, so it stays up while
     * HideAudiosTask, which receives both, runs on a new thread. The local pd shadows the field,
     * leaving the shared spinner untouched.
     */
    public void hideAudios(){
        File[] allDir =  FileUtils.listFiles(MediaPaths.whatsappAudioDir, new AudioFileFilter());
        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_esconder_title_1));
        pd.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_esconder_msg_1));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setProgress(0);
        pd.setMax(allDir.length);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        new Thread(new HideAudiosTask(this, pd, allDir)).start();
    }
    /**
     * Same flow as hideAudios for images: list with ImageFileFilter, size and show a fixed dialog,
     * then run HideImagesTask on its own thread with that exact list.
     */
    public void hideImages() {

        File[] allDir =  FileUtils.listFiles(MediaPaths.whatsappImagesDir, new ImageFileFilter());
        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_esconder_title_1));
        pd.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_esconder_msg_1));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setProgress(0);
        pd.setMax(allDir.length);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        new Thread(new HideImagesTask(this, pd, allDir)).start();
    }
    /**
     * Same flow for videos with VideoFileFilter and HideVideosTask.
     */
    public void hideVideos(){
        File[] allDir =  FileUtils.listFiles(MediaPaths.whatsappVideoDir, new VideoFileFilter());
        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_esconder_title_1));
        pd.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_esconder_msg_1));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setProgress(0);
        pd.setMax(allDir.length);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        new Thread(new HideVideosTask(this, pd, allDir)).start();
    }
    /**
     * Reveal lists the hidden audio directory without a filter, so every entry there counts toward
     * the bar maximum and goes to RevealAudiosTask; the dialog uses the reveal strings instead of
     * the hide ones.
     */
    public void revealAudios(){
        File[] allDir =  FileUtils.listFiles(MediaPaths.hiddenAudioDir);

        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_revelar_title_1));
        pd.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_revelar_msg_1));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setProgress(0);
        pd.setMax(allDir.length);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        new Thread(new RevealAudiosTask(this, pd, allDir)).start();

    }
    /**
     * Same unfiltered reveal flow for the hidden image directory, handed to RevealImagesTask.
     */
    public void revealImages() {
        File[] allDir =  FileUtils.listFiles(MediaPaths.hiddenImagesDir);
        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_revelar_title_1));
        pd.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_revelar_msg_1));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setProgress(0);
        pd.setMax(allDir.length);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        new Thread(new RevealImagesTask(this, pd, allDir)).start();

    }
    /**
     * Same unfiltered reveal flow for the hidden video directory, handed to RevealVideosTask.
     */
    public void revealVideos(){
        File[] allDir =  FileUtils.listFiles(MediaPaths.hiddenVideoDir);
        ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_revelar_title_1));
        pd.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_revelar_msg_1));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setProgress(0);
        pd.setMax(allDir.length);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();


        new Thread(new RevealVideosTask(this, pd, allDir)).start();

    }
    /**
     * Forwards the lifecycle to the ad view only when one is set; destroy and pause reach the ad
     * before the superclass, resume after it.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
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
     * Only request code 0 is handled. A grant in the first result sets the static flag checked by
     * every permission-gated click in these tabs and reruns the count that onCreateView skipped. A
     * denial or empty result leaves the flag and labels unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.permissionFlag = true;
                    startTaskWithDialog(pd);
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_umclique_tab, container, false);


        ConnectivityManager connMgr = (ConnectivityManager)
                getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // the connection state is queried but not used
        }

        // Views are kept in fields because the listeners and count updaters reach them through
        // this fragment.
        hideImagesButton = (Button) v.findViewById(R.id.esconderImagensButton);
        revealImagesButton = (Button) v.findViewById(R.id.revelarImagensButton);
        hideVideosButton = (Button) v.findViewById(R.id.esconderVideosButton);
        revealVideosButton = (Button) v.findViewById(R.id.revelarVideosButton);
        hideAudiosButton = (Button) v.findViewById(R.id.esconderAudiosButton);
        revealAudiosButton = (Button) v.findViewById(R.id.revelarAudiosButton);

        refreshImagesIcon = (ImageView) v.findViewById(R.id.refreshCountImagens);
        refreshVideosIcon = (ImageView) v.findViewById(R.id.refreshCountVideos);
        refreshAudiosIcon = (ImageView) v.findViewById(R.id.refreshCountAudios);

        imageCountLabel = (TextView) v.findViewById(R.id.qtAllImagensLabel);
        videoCountLabel = (TextView) v.findViewById(R.id.qtAllVideosLabel);
        audioCountLabel = (TextView) v.findViewById(R.id.qtAllAudioLabel);


        // The spinner has no maximum because counting reports no progress; it lives in the field
        // so the permission callback and RefreshImagesRunnable reach the same instance.
        pd = new ProgressDialog(getActivity());
        pd.setTitle(getString(R.string.progress_dialog_aguarde_title));
        pd.setMessage(getString(R.string.progress_dialog_processando_msg));
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);



        // Counts load as soon as the view exists, but only if permission was already granted;
        // otherwise the labels keep their layout text until the permission callback reruns this.
        startTaskWithDialog(pd);


        // Every listener is built around this fragment, which holds the views, counts and dialog
        // they work with.
        refreshImagesIcon.setOnClickListener(new RefreshImagesClickListener(this));
        refreshVideosIcon.setOnClickListener(new RefreshVideosClickListener(this));
        refreshAudiosIcon.setOnClickListener(new RefreshAudiosClickListener(this));
        hideImagesButton.setOnClickListener(new ImageHideClickListener(this));
        revealImagesButton.setOnClickListener(new ImageRevealClickListener(this));

        hideVideosButton.setOnClickListener(new VideoHideClickListener(this));
        revealVideosButton.setOnClickListener(new VideoRevealClickListener(this));

        hideAudiosButton.setOnClickListener(new AudioHideClickListener(this));
        revealAudiosButton.setOnClickListener(new AudioRevealClickListener(this));
        return v;
    }

    /**
     * Without the permission flag nothing happens; unmounted storage shows the storage dialog
     * instead; otherwise the spinner is shown before RefreshCountsThread starts, so the screen
     * stays blocked until that thread dismisses it.
     */
    private void startTaskWithDialog(ProgressDialog pd) {
        if(PermissionUtils.permissionFlag){

            if (!FileUtils.isStorageMounted()) {
                DialogHelper.showStorageUnavailableDialog(getActivity());
            } else {
                pd.show();
                new RefreshCountsThread(this, pd).start();
            }
        }
    }

}
