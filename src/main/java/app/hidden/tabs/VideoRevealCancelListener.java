/*
 * Negative-button handler for the reveal-videos confirmation; its onClick does nothing, so
 * choosing no only closes the dialog.
 */
package app.hidden.tabs;

import android.content.DialogInterface;

class VideoRevealCancelListener
  implements DialogInterface.OnClickListener
{
  final VideoRevealClickListener owner;
  
  VideoRevealCancelListener(VideoRevealClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
