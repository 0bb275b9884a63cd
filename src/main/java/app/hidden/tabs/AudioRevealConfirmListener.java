/*
 * Runs when the user confirms revealing audios and reaches the tab through the click listener's
 * owner. It calls revealAudios only when storage is mounted and qtAudiosEscondidos is above zero.
 * A zero count shows a long toast instead, and unmounted storage shows the storage dialog.
 */
package app.hidden.tabs;

import android.content.DialogInterface;
import android.widget.Toast;

import app.media.DialogHelper;
import app.media.FileUtils;

import br.com.privovex.whatsappmediahidder.R;

class AudioRevealConfirmListener
  implements DialogInterface.OnClickListener
{
  final AudioRevealClickListener owner;
  
  AudioRevealConfirmListener(AudioRevealClickListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (FileUtils.isStorageMounted())
    {
      if (this.owner.owner.qtAudiosEscondidos > 0)
      {
        this.owner.owner.revealAudios();
        return;
      }
      Toast.makeText(this.owner.owner.getActivity(), this.owner.owner.getResources().getString(R.string.umclique_tab_toast_file_nao_existe), Toast.LENGTH_LONG).show();
      return;
    }
    DialogHelper.showStorageUnavailableDialog(this.owner.owner.getActivity());
  }
}
