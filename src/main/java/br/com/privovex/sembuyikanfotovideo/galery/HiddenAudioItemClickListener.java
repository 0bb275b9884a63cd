/*
 * Handles a tap on a row of the hidden-audio list. It starts playback of that row through the
 * activity, then opens a player dialog with the track name, a stop button and a play/pause button.
 * Both button listeners get this object back and reach the activity's shared mediaPlayer through
 * audioActivity. So playAudio must set up that player before either button is used.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

/**
 * Listener dos items da lista de Audios escondidos.
 * */
class HiddenAudioItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * This is shared with AudioStopClickListener and AudioPlayPauseClickListener, which reach
     * mediaPlayer through it.
     */
    final GaleryHiddenAudio audioActivity;

    HiddenAudioItemClickListener(GaleryHiddenAudio audioActivity) {
        this.audioActivity = audioActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // Playback starts before the dialog is built, so audio is already running when the dialog
        // appears.
        audioActivity.playAudio(position);

        final Dialog dialog = new Dialog(audioActivity);
        dialog.setContentView(R.layout.dialog_play_music);
        dialog.setTitle(audioActivity.getResources().getString(R.string.dialog_audio_player_title));

        final TextView audioName = (TextView) dialog.findViewById(R.id.audioTextView);
        final Button stopButton = (Button) dialog.findViewById(R.id.audioStop);
        final Button playButton = (Button) dialog.findViewById(R.id.audioPlay);

        // The same position indexes galleryItems, so that list must be in the same order as the
        // list adapter's rows.
        audioName.setText(audioActivity.galleryItems.get(position).getName());
        stopButton.setOnClickListener(new AudioStopClickListener(this, dialog));
        // Each tap creates a new dialog and new listeners, bound to this particular dialog and
        // button.
        playButton.setOnClickListener(new AudioPlayPauseClickListener(this, playButton));

        dialog.show();
    }

}
