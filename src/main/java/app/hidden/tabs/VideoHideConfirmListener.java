/*
 * Runs when the user confirms hiding videos and reaches the tab through the click listener's
 * owner. It calls hideVideos only when storage is mounted and the tab's qtVideos count is above
 * zero. A zero count shows a long toast instead, and unmounted storage shows the storage dialog.
 */
package app.hidden.tabs;

import android.content.DialogInterface;
import android.widget.Toast;

import app.media.DialogHelper;
import app.media.FileUtils;

import br.com.privovex.whatsappmediahidder.R;

class VideoHideConfirmListener
  implements DialogInterface.OnClickListener
{
  final VideoHideClickListener owner;
  
  VideoHideConfirmListener(VideoHideClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (FileUtils.isStorageMounted())
    {
      if (this.owner.owner.qtVideos > 0)
      {
        this.owner.owner.hideVideos();
        return;
      }
      Toast.makeText(this.owner.owner.getActivity(), this.owner.owner.getResources().getString(R.string.umclique_tab_toast_file_nao_existe), Toast.LENGTH_LONG).show();
      return;
    }
    DialogHelper.showStorageUnavailableDialog(this.owner.owner.getActivity());
  }
}
