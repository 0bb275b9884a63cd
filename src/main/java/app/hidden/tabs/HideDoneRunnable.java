package app.hidden.tabs;

/**
 * Recarrega as contagens de video, atualiza o rotulo na thread de UI e fecha o dialogo de progresso.
 */
class HideDoneRunnable implements Runnable {
    final HideActionClickListener parent;

    HideDoneRunnable(HideActionClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.fragment.loadVideoCounts();
        parent.fragment.getActivity().runOnUiThread(new HideCountUpdateRunnable(this));
        parent.fragment.pd.dismiss();
    }
}
