package app.hidden.tabs;

import android.content.DialogInterface;

class VideoRevealCancelListener
  implements DialogInterface.OnClickListener
{
  final VideoRevealClickListener owner;
  
  VideoRevealCancelListener(VideoRevealClickListener paramVideoRevealClickListener)
  {
    this.owner = paramVideoRevealClickListener;
  }
  
  /**
   * Does nothing; the dialog dismisses itself and no videos are revealed.
   */
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
