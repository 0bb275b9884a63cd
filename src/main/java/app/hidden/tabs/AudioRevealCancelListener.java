/*
 * Negative-button handler for the reveal-audios confirmation; its onClick does nothing, so
 * choosing no only closes the dialog.
 */
package app.hidden.tabs;

import android.content.DialogInterface;

class AudioRevealCancelListener
  implements DialogInterface.OnClickListener
{
  final AudioRevealClickListener owner;
  
  AudioRevealCancelListener(AudioRevealClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
