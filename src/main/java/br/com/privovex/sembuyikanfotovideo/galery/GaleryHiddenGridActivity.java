package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.filter.ImageFileFilter;
import app.filter.VideoFileFilter;
import app.media.FileUtils;
import app.ui.base.PauseOnScrollActivity;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;
import br.com.privovex.sembuyikanfotovideo.config.UILApplication;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lists the hidden media of one type (mediaType 1 is images, 2 is videos) in a grid and lets
 * several items be selected and revealed. A long press starts a modal action mode that this
 * activity handles itself.
 */
public class GaleryHiddenGridActivity extends PauseOnScrollActivity implements AbsListView.MultiChoiceModeListener {
    protected DisplayImageOptions displayImageOptions;
    protected ProgressDialog progressDialog;
    protected ArrayList<Galery> mediaList;
    protected GaleryGridAdapter gridAdapter;
    protected ArrayList<Galery> selectedMedia;
    protected ActionMode.Callback actionModeCallback;
    private AdView adView;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galeria_escondida);
        // Set here and cleared just before the pager or add screen is started.
        restarted = true;

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Obtém o tracker do aplicativo
        ((UILApplication) getApplication()).getTracker(UILApplication.TrackerType.APP_TRACKER);

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no network. The ad is only requested when
        // connected or connecting; otherwise it is GONE so it takes no space.
        boolean isNetwork = networkInfo != null && networkInfo.isConnectedOrConnecting();

        adView = (AdView) findViewById(R.id.adViewGaleriaEscondida);
        if (isNetwork){
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("A91CCCF4CA58AF8A47250000BFAB6A7A")
                    .build();
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        }else{
            adView.setVisibility(View.GONE);
        }

        Bundle bundle = getIntent().getExtras();
        // "tipoMidia" (lower-case t) must be present. Only 1 and 2 load a list.
        mediaType = bundle.getInt("tipoMidia");

        if (mediaType == 1) {
            setTitle(R.string.galeria_imagem_title);
            loadImages();
        }else if(mediaType == 2){
            setTitle(R.string.galeria_video_title);
            loadVideos();
        }

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);

        displayImageOptions = builder.build();

        // ouvindo o click das imagens

        listView = (GridView) findViewById(R.id.gridview);
        // MULTIPLE_MODAL plus this listener means the action mode callbacks below run on
        // selection.
        listView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(this);
        // The selection is kept in the items' flags, which a restored grid would not set, so the
        // grid saves no state of its own.
        listView.setSaveEnabled(false);

        gridAdapter = new GaleryGridAdapter();

        listView.setAdapter(gridAdapter);
        listView.setOnItemClickListener(new HiddenGridItemClickListener(this));

        actionModeCallback = this;
        listView.setOnItemLongClickListener(new HiddenGridLongClickListener(this));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int totSelected = listView.getCheckedItemCount();

        // Exactly one item uses the singular text; any other count, including 0, shows the number
        // first, e.g. "3 " + plural text.
        if (totSelected != 1){
            actionMode.setSubtitle(totSelected + " " + getResources().getString(R.string.menu_item_select_varios_subtitle));
        }else{
            actionMode.setSubtitle(R.string.menu_item_select_unico_subtitle);
        }

        int titleText = 0, messageText = 0;

        switch(mediaType){
            case 1:
                titleText = R.string.umclique_tab_imagens_revelar_dialog_title;
                messageText = R.string.umclique_tab_imagens_revelar_selected_dialog;
                break;

            case 2:
                titleText = R.string.umclique_tab_videos_revelar_dialog_title;
                messageText = R.string.umclique_tab_videos_revelar_selected_dialog;
                break;

            case 3:
                titleText = R.string.umclique_tab_audios_revelar_dialog_title;
                messageText = R.string.umclique_tab_audios_revelar_selected_dialog;
                break;
        }

        // Revealing only starts from the dialog's positive button. The listener receives the
        // action mode so it can act on it.
        if(menuItem.getItemId() == R.id.item_revelar){
            // confirmar a ação de revelar
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(titleText))
                    .setMessage(getResources().getString(messageText))
                    .setPositiveButton(android.R.string.yes, new HiddenGridRevealListener(this, actionMode))
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

        // Every item is reported as handled, including ones other than reveal.
        return true;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        int totSelected = listView.getCheckedItemCount();

        if (totSelected != 1){
            mode.setSubtitle(totSelected + " " + getResources().getString(R.string.menu_item_select_varios_subtitle));
        }else{
            mode.setSubtitle(R.string.menu_item_select_unico_subtitle);
        }

        // The selection is mirrored on the Galery item so the adapter can draw it and
        // revealSelected can collect it. The position indexes mediaList directly, so the grid
        // order must match mediaList order.
        mediaList.get(position).setSelected(checked);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * cria o menu de seleção de itens e é chamado mais de uma vez pelo Android
     * */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // The action mode bar replaces the toolbar; it is shown again in onDestroyActionMode.
        toolbar.setVisibility(View.GONE);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.contextual_menu, menu);

        menu.findItem(R.id.item_revelar).setVisible(true);

        // setar os titulos do menu
        actionMode.setTitle(R.string.menu_item_select_title);
        // The first subtitle uses the plural text with no count; the count appears once items are
        // checked.
        actionMode.setSubtitle(R.string.menu_item_select_varios_subtitle);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Ending the mode unchecks everything, so every flag is cleared. Otherwise recycled cells
        // would stay dimmed and the next reveal would include stale items.
        for (Galery media: mediaList){
            media.setSelected(false);
        }

        toolbar.setVisibility(View.VISIBLE);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * ouvinte para que  o botão voltar retorne sempre para tela inicial
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()){
            case android.R.id.home:
                // para voltar a tela principal (sempre)
                finish();
                return true;

            case R.id.item_add_midia:
                openAddMediaActivity();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * abre a mídia escolhida no visualizador
     * */
    final void openMediaPager(int position){
        restarted = false;
        Intent intent = new Intent(this, ImagePagerActivity.class);
        // The whole list is sent and the pager opens at position, so the position must index this
        // same list.
        intent.putParcelableArrayListExtra("Midias", mediaList);
        intent.putExtra("PosicaoMidia", position);
        intent.putExtra("TipoMidia", mediaType);
        // Request codes 1 and 2 are the only ones onActivityResult reloads for.
        startActivityForResult(intent, 2); // abrir o visualizador com o código 2
    }

    /**
     * abre a activity para adicioar novas midias
     * */
    private void openAddMediaActivity(){
        restarted = false;
        Intent intent = new Intent(this, GaleryAddGridActivity.class);
        intent.putExtra("tipoMidia", mediaType);
        startActivityForResult(intent, 1); // abrir "add" com o código 1
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy()
    {
        if (adView != null) {
            adView.destroy();
        }

        hideFiles(mediaType);
        super.onDestroy();
    }

    // ao voltar da activity de adicionar ou de visualizar, recarrega a lista de mídias
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload happens only on RESULT_OK. The result must carry "returnTipoMidia"; with the
        // default 0 neither loader runs and the grid is left empty, because the clear below comes
        // first.
        if((requestCode == 1 || requestCode == 2) && (resultCode == RESULT_OK)){
            mediaType = data.getIntExtra("returnTipoMidia", 0);

            mediaList.clear();
            mediaList.trimToSize();

            // Both loaders assign a new list to mediaList. The adapter reads the field on every
            // call, so the notify below picks it up.
            switch(mediaType){

                case 1:
                    loadImages();
                    break;

                case 2:
                    loadVideos();
                    break;
            }

            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * revela as mídias selecionadas em segundo plano
     * */
    public void revealSelected(int tipoMidia){
        selectedMedia = new ArrayList<Galery>();

        String pathHidden = "", pathReveal = "";

        switch (tipoMidia){
            case 1:
                pathHidden = MediaPaths.hiddenImagesDir;
                pathReveal = MediaPaths.whatsappImagesDir;
                break;
            case 2:
                pathHidden = MediaPaths.hiddenVideoDir;
                pathReveal = MediaPaths.whatsappVideoDir;
                break;
            case 3:
                pathHidden = MediaPaths.hiddenAudioDir;
                pathReveal = MediaPaths.whatsappAudioDir;
                break;
        }

        // Selection comes from the Galery flags, not from the grid's checked positions.
        for (Galery media : mediaList){
            if(media.isSelected()){
                selectedMedia.add(media);
            }
        }

        // Order matters: doInBackground moves from index 0 (hidden) to index 1 (revealed).
        String folders[] = {pathHidden, pathReveal};

        new GaleryHiddenGridActivity.RevealTask(gridAdapter).execute(folders);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * quando houver um retorno será chamado
     * */
    @Override
    protected void onRestart() {

        super.onRestart();

        // atualizar a galeria
        if(gridAdapter != null){
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ao reveler uma imagem ele cria um laço para atualizar a lista
     * e carregas as imagens no gridview
     * */
    private class RevealTask extends AsyncTask<String, Void, ArrayList<Galery>> {

        public RevealTask(GaleryGridAdapter gridAdapter) {
            // Stores the adapter in the activity's field. revealSelected passes that same field,
            // so the reference does not change.
            GaleryHiddenGridActivity.this.gridAdapter = gridAdapter;
        }

        private boolean finished = false;

        @Override
        protected void onPostExecute(ArrayList<Galery> result){
            // apontamento da barra de progresso
            if(progressDialog != null && progressDialog.isShowing()){
                try{
                    // dismiss can throw IllegalArgumentException when the dialog's window is no
                    // longer attached, e.g. after the activity is gone. It is ignored so the
                    // refresh below still runs.
                    progressDialog.dismiss();
                }catch(IllegalArgumentException iae){
                    // fica vazio porque essas exceção tem que ser suprimida para evitar erro
                }
            }

            // Runs on the UI thread: the list without the revealed items replaces the one the grid
            // drew from.
            mediaList = result;
            gridAdapter.notifyDataSetChanged();

        }

        @Override
        protected void onPreExecute() {

            progressDialog = new ProgressDialog(GaleryHiddenGridActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_revelar_title_1));
            progressDialog.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_revelar_msg_1));
            progressDialog.setProgress(0);
            // Max is the number of selected items. With 0 selected, progress 0 already equals max
            // 0 and the loop ends after one empty pass.
            progressDialog.setMax(selectedMedia.size());
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected ArrayList<Galery> doInBackground(String... paths) {
            // The grid reads mediaList on the UI thread meanwhile, so the revealed items are removed
            // from a copy.
            ArrayList<Galery> remaining = new ArrayList<Galery>(mediaList);
            // Each item adds exactly 1 to progress, so a single pass over selectedMedia brings
            // progress to max and ends the loop.
            while(progressDialog.getProgress() <= progressDialog.getMax() && !finished){

                Iterator<Galery> galeriesIterator = remaining.iterator();

                for(Galery media: selectedMedia){
                    // Paths are joined by plain concatenation, so both folders must end with a
                    // separator.
                    FileUtils.moveFile(paths[0], media.getName(), paths[1]);

                    // indexar a mídia revelada para o android
                    MediaScannerConnection.scanFile(GaleryHiddenGridActivity.this, new String[]{paths[1] + media.getName()}, null, null);

                    progressDialog.incrementProgressBy(1);

                    // apontamento das medias selecionadas
                    while(galeriesIterator.hasNext()){
                        Galery mediaHiddenTemp = galeriesIterator.next();
                        // quando o as duas galerias tiverem o mesmo nome, a galeria da lista de midias será removida
                        if(mediaHiddenTemp.getName().equals(media.getName())){
                            galeriesIterator.remove();
                        }
                    }

                    // The previous iterator is exhausted. Without a fresh one, later selected
                    // items would never be removed from the list.
                    galeriesIterator = remaining.listIterator();// atualiza o list, caso contrário retornaria erro
                }

                if(progressDialog.getProgress() == progressDialog.getMax()){
                    finished = true;
                }
            }

            return remaining;
        }
    }

    /**
     * seta o caminho da lista
     * */
    public void loadImages(){
        ImageFileFilter filter = new ImageFileFilter();
        mediaList = FileUtils.listGalery(MediaPaths.hiddenImagesDir, filter, true);

        // renomeando imagens para o já removendo o ".hidden" do nome para nao aparecer o nome ".hidden" nas imagens
        for (Galery media: mediaList){
            // Names containing ".hidden" are renamed on disk and the returned name is kept. Every
            // occurrence is dropped, e.g. "a.hidden.jpg" becomes "a.jpg".
            if(media.getName().contains(".hidden")){
                media.setName(FileUtils.renameFile(MediaPaths.hiddenImagesDir, media.getName(), media.getName().replace(".hidden",""), 1));
            }
        }

        // render da uri no gridview
        for(Galery media: mediaList){
            media.setPath("file://" + MediaPaths.hiddenImagesDir + media.getName());
        }
    }

    /**
     * carrega os vídeos escondidos da pasta
     * */
    public void loadVideos(){

        VideoFileFilter f = new VideoFileFilter();
        mediaList = FileUtils.listGalery(MediaPaths.hiddenVideoDir, f, true);

        // renomeando o nome do vídeo a medida que lista a galeria
        for (Galery media: mediaList){
            if(media.getName().contains(".hidden")){
                media.setName(FileUtils.renameFile(MediaPaths.hiddenVideoDir, media.getName(), media.getName().replace(".hidden",""), 1));
            }
        }

        // The folder is listed again after the renames, and the list is rebuilt from those files.
        // Videos get content URIs rather than file paths.
        File listFiles[] =  FileUtils.listFiles(MediaPaths.hiddenVideoDir, f);

        mediaList = new ArrayList<Galery>();

        for (File file: listFiles){
            Galery mediaTemp = new Galery(file.getName(), true);

            // obter o uri do vídeo
            mediaTemp.setPath(FileUtils.getVideoUri(this, file).toString());
            mediaList.add(mediaTemp);
        }
    }

    /**
     * grid adapter responsável por renderizar a visualização das fotos em miniatura
     * */
    public class GaleryGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaList.size();
        }

        @Override
        public Galery getItem(int position) {
            return mediaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they change whenever items are removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final GridViewHolder gridViewHolder;

            // The cell is inflated once and its views cached in the tag for reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_grid_image, parent, false);
                gridViewHolder = new GridViewHolder();
                gridViewHolder.image = (ImageView) convertView.findViewById(R.id.image);
                gridViewHolder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
                gridViewHolder.selectedMark = (ImageView) convertView.findViewById(R.id.selectedImageView);
                convertView.setTag(gridViewHolder);
            } else {
                gridViewHolder = (GridViewHolder) convertView.getTag();
            }

            // Both branches set alpha and the mark, because a recycled cell still carries the
            // previous item's state.
            if(mediaList.get(position).isSelected()){
                gridViewHolder.image.setAlpha(0.3f);
                gridViewHolder.selectedMark.setVisibility(View.VISIBLE);
            }else{
                gridViewHolder.image.setAlpha(1.0f);
                gridViewHolder.selectedMark.setVisibility(View.INVISIBLE);
            }

            imageLoader.displayImage(mediaList.get(position).getPath(), gridViewHolder.image, displayImageOptions, new HiddenGridImageLoadListener(this, gridViewHolder), new HiddenGridImageProgressListener(this, gridViewHolder));
            return convertView;
        }
    }

    /**
     * guarda as views de cada célula da grade
     * */
    static class GridViewHolder {
        ImageView image;
        ProgressBar progress;
        ImageView selectedMark;
    }
}
