package app.hidden.tabs;

class UnhideCountUpdateRunnable implements Runnable {
    final UnhideDoneRunnable parent;

    UnhideCountUpdateRunnable(UnhideDoneRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        parent.parent.fragment.audioCountLabel.setText("(" + parent.parent.fragment.qtAudios + "/" + parent.parent.fragment.qtAudiosEscondidos + ")");
    }
}
