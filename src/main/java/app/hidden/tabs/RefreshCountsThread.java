/*
 * Worker thread that reloads all three count pairs on HideRevealTab, posts CountLabelsUpdater to
 * the UI thread to show them, then dismisses the given dialog.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;

class RefreshCountsThread extends Thread{
    final HideRevealTab owner;
    final ProgressDialog pd;

    RefreshCountsThread(final HideRevealTab owner, final ProgressDialog pd) {
        this.owner = owner;
        this.pd = pd;
    }

    @Override
    public void run() {
        owner.loadImageCounts();
        owner.loadVideoCounts();
        owner.loadAudioCounts();
        owner.getActivity().runOnUiThread(new CountLabelsUpdater(this));
        pd.dismiss();
    }
}
