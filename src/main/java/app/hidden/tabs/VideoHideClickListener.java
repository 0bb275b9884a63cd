/*
 * Handles the video hide button on HideRevealTab. When PermissionUtils.permissionFlag is set, it
 * shows a yes/no alert whose yes button runs VideoHideConfirmListener and whose no button does
 * nothing. Otherwise it calls the permission check, and this click shows no dialog.
 */
package app.hidden.tabs;

import android.app.AlertDialog;
import android.view.View;

import app.media.PermissionUtils;

import br.com.privovex.whatsappmediahidder.R;

class VideoHideClickListener
  implements View.OnClickListener
{
  final HideRevealTab owner;
  
  VideoHideClickListener(HideRevealTab owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view)
  {
    if (PermissionUtils.permissionFlag)
    {
      new AlertDialog.Builder(this.owner.getActivity()).setTitle(this.owner.getResources().getString(R.string.umclique_tab_videos_esconder_dialog_title)).setMessage(this.owner.getResources().getString(R.string.umclique_tab_videos_esconder_dialog)).setPositiveButton(android.R.string.yes, new VideoHideConfirmListener(this)).setNegativeButton(android.R.string.no, new VideoHideCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
      return;
    }
    PermissionUtils.checkOrRequestPermission(this.owner.getActivity());
  }
}
