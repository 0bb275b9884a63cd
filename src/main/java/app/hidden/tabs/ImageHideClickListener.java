/*
 * Click handler for the hide-images button. When permissionFlag is set, it shows a yes/no alert
 * whose buttons are ImageHideConfirmListener and ImageHideCancelListener. Both receive this
 * listener so they can reach the fragment through it. Otherwise it only asks PermissionUtils to
 * check or request the permission.
 */
package app.hidden.tabs;

/**
 * Pede confirmacao antes de esconder as imagens; sem permissao, verifica ou solicita a permissao.
 */
class ImageHideClickListener implements android.view.View.OnClickListener {
    /**
     * Fragmento dono do botao.
     */
    final HideRevealTab fragment;

    ImageHideClickListener(HideRevealTab fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {

        // The static flag is read on every click, so a later change to it affects the next click.
        if (app.media.PermissionUtils.permissionFlag) {

            new android.app.AlertDialog.Builder(fragment.getActivity())
                    .setTitle(fragment.getResources().getString(br.com.privovex.whatsappmediahidder.R.string.umclique_tab_imagens_esconder_dialog_title))
                    .setMessage(fragment.getResources().getString(br.com.privovex.whatsappmediahidder.R.string.umclique_tab_imagens_esconder_dialog))
                    .setPositiveButton(android.R.string.yes, new ImageHideConfirmListener(this))
                    .setNegativeButton(android.R.string.no, new ImageHideCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            // No dialog appears and nothing is hidden on this path, so the user must click again.
            app.media.PermissionUtils.checkOrRequestPermission(fragment.getActivity());
        }

    }

}
