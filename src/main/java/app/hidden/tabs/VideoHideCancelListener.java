package app.hidden.tabs;

import android.content.DialogInterface;

class VideoHideCancelListener
  implements DialogInterface.OnClickListener
{
  final VideoHideClickListener owner;
  
  VideoHideCancelListener(VideoHideClickListener paramVideoHideClickListener)
  {
    this.owner = paramVideoHideClickListener;
  }
  
  /**
   * Does nothing; the dialog dismisses itself and no videos are hidden.
   */
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
