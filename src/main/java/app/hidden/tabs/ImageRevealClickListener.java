/*
 * Handles the image reveal button on HideRevealTab. When PermissionUtils.permissionFlag is set, it
 * shows a yes/no alert whose yes button runs ImageRevealConfirmListener and whose no button runs
 * ImageRevealCancelListener. Otherwise it calls the permission check, and this click shows no
 * dialog.
 */
package app.hidden.tabs;

import android.app.AlertDialog;
import android.view.View;

import app.media.PermissionUtils;

import br.com.privovex.whatsappmediahidder.R;

class ImageRevealClickListener
  implements View.OnClickListener
{
  final HideRevealTab owner;
  
  ImageRevealClickListener(HideRevealTab owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view)
  {
    if (PermissionUtils.permissionFlag)
    {
      new AlertDialog.Builder(this.owner.getActivity()).setTitle(this.owner.getResources().getString(R.string.umclique_tab_imagens_revelar_dialog_title)).setMessage(this.owner.getResources().getString(R.string.umclique_tab_imagens_revelar_dialog)).setPositiveButton(android.R.string.yes, new ImageRevealConfirmListener(this)).setNegativeButton(android.R.string.no, new ImageRevealCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
      return;
    }
    PermissionUtils.checkOrRequestPermission(this.owner.getActivity());
  }
}
