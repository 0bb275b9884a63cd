/*
 * Negative-button handler for the hide-videos confirmation; its onClick does nothing, so choosing
 * no only closes the dialog.
 */
package app.hidden.tabs;

import android.content.DialogInterface;

class VideoHideCancelListener
  implements DialogInterface.OnClickListener
{
  final VideoHideClickListener owner;
  
  VideoHideCancelListener(VideoHideClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
