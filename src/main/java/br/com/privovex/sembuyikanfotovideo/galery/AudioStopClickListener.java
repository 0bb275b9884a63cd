package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.Dialog;
import android.view.View;

/**
 * Listener do player de AUDIO. Botão Stop
 * */
class AudioStopClickListener implements View.OnClickListener {

    final HiddenAudioItemClickListener audioItemListener;
    final Dialog dialog;

    AudioStopClickListener(HiddenAudioItemClickListener audioItemListener, Dialog dialog) {
        this.audioItemListener = audioItemListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Stops the activity's shared MediaPlayer and then closes the player dialog. After stop(),
        // the player must be prepared again before it can play.
        audioItemListener.audioActivity.mediaPlayer.stop();
        dialog.dismiss();
    }

}
