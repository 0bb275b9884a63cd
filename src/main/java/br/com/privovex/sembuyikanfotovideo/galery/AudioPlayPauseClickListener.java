/*
 * Shows and hides a per-cell progress bar while the image loader fetches a thumbnail for the
 * import grid. The bar is made visible and emptied when a load starts, and it is hidden when the
 * load fails or completes. Its fill comes from GaleryAddImageProgressListener, which works on the
 * same holder.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.view.View;
import android.widget.Button;

/**
 * Listener do player de AUDIO. Botão Play-Pause
 * */
class AudioPlayPauseClickListener implements View.OnClickListener {

    final HiddenAudioItemClickListener audioItemListener;
    final Button playButton;

    AudioPlayPauseClickListener(HiddenAudioItemClickListener audioItemListener, Button playButton) {
        this.audioItemListener = audioItemListener;
        this.playButton = playButton;
    }

    @Override
    public void onClick(View v) {
        if (audioItemListener.audioActivity.mediaPlayer.isPlaying()) {
            audioItemListener.audioActivity.mediaPlayer.pause();
            playButton.setText("\u25BA"); //Play character
        } else {
            audioItemListener.audioActivity.mediaPlayer.start();
            playButton.setText("||");
        }
    }

}
