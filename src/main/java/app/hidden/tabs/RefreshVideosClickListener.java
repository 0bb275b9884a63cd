/*
 * Click handler for the video refresh button. It shows the fragment's shared pd and starts
 * RefreshVideosRunnable, which dismisses that dialog when done.
 */
package app.hidden.tabs;

/**
 * Com permissao e armazenamento disponivel, mostra o dialogo de progresso e recarrega as contagens
 * de video em uma thread de fundo; sem armazenamento, mostra o aviso correspondente.
 */
class RefreshVideosClickListener implements android.view.View.OnClickListener {
    /**
     * Fragmento dono do botao.
     */
    final HideRevealTab fragment;

    RefreshVideosClickListener(HideRevealTab fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // Without permissionFlag the click does nothing at all: no request and no message.
        if (app.media.PermissionUtils.permissionFlag) {
            if (app.media.FileUtils.isStorageMounted()) {
                fragment.pd.show();
                // Counting runs off the UI thread, while the dialog shown just before stays up.
                new Thread(new RefreshVideosRunnable(this)).start();
            } else {
                app.media.DialogHelper.showStorageUnavailableDialog(fragment.getActivity());
            }
        }
    }
}
