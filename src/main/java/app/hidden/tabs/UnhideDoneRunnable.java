package app.hidden.tabs;

class UnhideDoneRunnable implements Runnable {
    final UnhideActionClickListener parent;

    UnhideDoneRunnable(UnhideActionClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        parent.fragment.loadAudioCounts();
        parent.fragment.getActivity().runOnUiThread(new UnhideCountUpdateRunnable(this));
        parent.fragment.pd.dismiss();
    }
}
