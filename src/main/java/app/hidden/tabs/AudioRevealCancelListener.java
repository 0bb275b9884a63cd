package app.hidden.tabs;

import android.content.DialogInterface;

class AudioRevealCancelListener
  implements DialogInterface.OnClickListener
{
  final AudioRevealClickListener owner;
  
  AudioRevealCancelListener(AudioRevealClickListener paramAudioRevealClickListener)
  {
    this.owner = paramAudioRevealClickListener;
  }
  
  /**
   * Does nothing; the dialog dismisses itself and no audio files are revealed.
   */
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
