/*
 * Negative-button handler for the hide-audios confirmation; its onClick does nothing, so choosing
 * no only closes the dialog.
 */
package app.hidden.tabs;

import android.content.DialogInterface;

class AudioHideCancelListener
  implements DialogInterface.OnClickListener
{
  final AudioHideClickListener owner;
  
  AudioHideCancelListener(AudioHideClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
