/*
 * Shows WhatsApp images or videos, chosen by the tipoMidia intent extra, in a grid where the user
 * multi-selects items and hides them. Selection lives in each Galery's selected flag:
 * onItemCheckedStateChanged sets it, the adapter dims checked cells from it, and
 * onDestroyActionMode clears it. The hide action opens a confirmation dialog. hideMedia gathers
 * the flagged items and starts GaleryAddCopyRunnable on a new thread, with a progress dialog. Ads
 * load only when a network is available.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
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

public class GaleryAddGridActivity extends PauseOnScrollActivity implements AbsListView.MultiChoiceModeListener {
	

	DisplayImageOptions displayOptions;
	ArrayList<Galery> galleryItems;
	ArrayList<Galery> selectedItems;
	GaleryAddGridActivity.GalleryGridAdapter adapter;
	ActionMode.Callback actionModeCallback;
	private Toolbar toolbar;
	private AdView adView;
	
	/**
	 * tipoMidia selects the source and destination folders: 1 images, 2 videos, 3 audio; any other
	 * value leaves both as empty strings. selectedItems is rebuilt on every call, so it holds only
	 * the items flagged at this moment, in grid order.
	 */
	public void hideMedia(final int tipoMidia) {
		String diretorioOrigem = "";
		String diretorioDestino = "";
		selectedItems = new ArrayList<Galery>();
		
		switch (tipoMidia) {
		case 1:
			diretorioOrigem = MediaPaths.whatsappImagesDir;
			diretorioDestino = MediaPaths.hiddenImagesDir;
			break;
		case 2:
			diretorioOrigem = MediaPaths.whatsappVideoDir;
			diretorioDestino = MediaPaths.hiddenVideoDir;
			break;
		case 3:
			diretorioOrigem = MediaPaths.whatsappAudioDir;
			diretorioDestino = MediaPaths.hiddenAudioDir;
			break;
		default:
			break;
		}
		for (Galery item: galleryItems )
		{
			if(item.isSelected())
			{
				selectedItems.add(item);
			}
		}
		
		final ProgressDialog progressBar = new ProgressDialog(this);
		progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressBar.setTitle(getResources().getString(R.string.umclique_tab_progressdialog_esconder_title_1));
		progressBar.setMessage(getResources().getString(R.string.umclique_tab_progressdialog_esconder_msg_1));
		progressBar.setProgress(0);
		// The bar's maximum equals the number of selected items, e.g. 4 selected files give a
		// 0-to-4 scale; with none selected the maximum is 0.
		progressBar.setMax( selectedItems.size() );
		progressBar.setCanceledOnTouchOutside( false );
		// Neither a touch outside nor the back key can close the dialog while the copy thread
		// runs.
		progressBar.setCancelable( false );
		progressBar.show();
		// The copy work runs off the UI thread; the runnable gets this activity, the dialog, both
		// folders and tipoMidia.
		new Thread(new GaleryAddCopyRunnable(this, progressBar, diretorioOrigem, diretorioDestino, tipoMidia)).start();

	}


	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {



		// Returning false tells the framework the action menu needs no update after
		// onCreateActionMode built it.
		return false;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem mAddMidia;
		MenuItem mClearMemoryCache;
		mAddMidia = menu.findItem(R.id.item_add_midia);
		mClearMemoryCache = menu.findItem(R.id.item_clear_memory_cache);
		// Both items are hidden on this screen; findItem must find them in the menu, or setVisible
		// would throw a NullPointerException.
		mAddMidia.setVisible(false);
		mClearMemoryCache.setVisible(false);
		return true;
	}



	@Override
	public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.activity_galeria_escondida);

		// Cria a Toolbar e a define como a barra de açoes/ActionBar para esta atividade
		toolbar = (Toolbar)findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); // exibe o botão para voltar e cham a funcao home ao ser clicado
		((UILApplication) getApplication()).getTracker(
				UILApplication.TrackerType.APP_TRACKER);

		ConnectivityManager	connectivityManager = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A missing active network counts as offline.
		boolean isConnected = activeNetworkInfo != null &&
				activeNetworkInfo.isConnectedOrConnecting();
		adView = (AdView)findViewById(R.id.adViewGaleriaEscondida);

		// The ad view is shown and loaded only with a connection; otherwise GONE removes it from
		// the layout entirely.
		if(isConnected)
		{
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("A910E1C6056108B0FBBC2DD6BB7A6977")
					.build();
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(adRequest);
		}
		else
		{
			adView.setVisibility(View.GONE);
		}
		// The intent must carry extras holding the int tipoMidia; only 1 (images) and 2 (videos)
		// fill the grid below.
		mediaType = getIntent().getExtras().getInt("tipoMidia");
		switch (mediaType) {
		case 1:
			setTitle(R.string.galeria_add_imagem_title);
			// List the WhatsApp images and give each one a file:// path
			ImageFileFilter filter = new ImageFileFilter();
			galleryItems = FileUtils.listGalery(MediaPaths.whatsappImagesDir, filter,false);
			for (Galery item: galleryItems )
			{
				item.setPath("file://"+MediaPaths.whatsappImagesDir  + item.getName());
			}
			break;
		case 2:
			setTitle(R.string.galeria_add_video_title);
			VideoFileFilter videoFilter = new VideoFileFilter();			
	        galleryItems = FileUtils.listGalery(MediaPaths.whatsappVideoDir,videoFilter, true);
	        File[] listVideos = FileUtils.listFiles(MediaPaths.whatsappVideoDir, videoFilter);
	        // The list is rebuilt from the raw file array so each video's path is the Uri string
	        // from FileUtils.getVideoUri, in listFiles order.
	        galleryItems = new ArrayList<Galery>();
	        for (File file: listVideos )
	        {
	        	Galery video = new Galery(file.getName(), true);
	        	video.setPath( FileUtils.getVideoUri(this, file).toString());
	        	galleryItems.add(video);
	        }
			break;
		default:
			break;
		}
		// Image display options
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, so a 100x100 thumbnail takes
        // 20,000 bytes rather than 40,000.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk( false).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
		listView = (GridView) findViewById(R.id.gridview);
		// In modal multiple-choice mode a long press starts the action mode, and later taps toggle
		// items through onItemCheckedStateChanged.
		listView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
		listView.setMultiChoiceModeListener(this);
		// The selection is kept in the items' flags, which a restored grid would not set, so the
		// grid saves no state of its own.
		listView.setSaveEnabled(false);
		adapter = new GaleryAddGridActivity.GalleryGridAdapter();
		listView.setAdapter(adapter);
		actionModeCallback = this;
		listView.setOnItemLongClickListener(new GaleryAddLongClickListener(this));
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// The toolbar is hidden while the contextual bar is up and shown again in
		// onDestroyActionMode.
		toolbar.setVisibility(View.GONE);
		getMenuInflater().inflate(R.menu.contextual_menu, menu);
		menu.findItem(R.id.item_esconder).setVisible(true);
		mode.setTitle(R.string.menu_item_select_title);
		mode.setSubtitle(R.string.menu_item_select_varios_subtitle);
		return true;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		restarted=true;
		super.onDestroy();
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Clearing every flag on exit keeps the adapter from drawing stale selections the next
		// time the grid is shown.
		for (Galery item: galleryItems )
		{
			item.setSelected(false);
		}
		toolbar.setVisibility(View.VISIBLE);
	}


	@Override
	public void onItemCheckedStateChanged(ActionMode mode, int position,
			long id, boolean checked) {
		int selectCount = listView.getCheckedItemCount();

		// One checked item gets the singular subtitle; any other count, for example 3, becomes 3
		// followed by a space and the plural text.
		switch (selectCount) {
		case 1:
			mode.setSubtitle(R.string.menu_item_select_unico_subtitle);
			break;
		default:
			mode.setSubtitle(""+selectCount + " "+ getResources().getString(R.string.menu_item_select_varios_subtitle));
			break;
		}	
		// position is the grid position, which equals the index into galleryItems because the
		// adapter counts and draws that list in order; notifyDataSetChanged redraws the cells so
		// the new alpha shows.
		galleryItems.get(position).setSelected(checked);
		this.adapter.notifyDataSetChanged();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // up button in the action bar closes this screen
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		
		int selectCount = listView.getCheckedItemCount();
		switch (selectCount) {
		case 1:
			mode.setSubtitle(R.string.menu_item_select_unico_subtitle);
			break;
		default:
			mode.setSubtitle(""+selectCount + " "+getResources().getString(R.string.menu_item_select_varios_subtitle));
			break;
		}
		
		// The dialog title and message string ids depend on mediaType: 1 images, 2 videos, 3
		// audio.
		int diretorioTitle = 0;
		int msgConfirmacao = 0;

		switch (mediaType) {
		case 1:
			diretorioTitle = R.string.umclique_tab_imagens_esconder_dialog_title;
			msgConfirmacao = R.string.umclique_tab_imagens_esconder_selected_dialog;
			break;
		case 2:
			diretorioTitle = R.string.umclique_tab_videos_esconder_dialog_title;
			msgConfirmacao = R.string.umclique_tab_videos_esconder_selected_dialog;
			break;
		case 3:
			diretorioTitle = R.string.umclique_tab_audios_esconder_dialog_title;
			msgConfirmacao = R.string.umclique_tab_audios_esconder_selected_dialog;
			break;
		default:
			break;
		}		
		// Only the hide item opens the confirmation dialog; every item returns true, marking the
		// click as handled.
		if (item.getItemId() == R.id.item_esconder)
		{
		new AlertDialog.Builder(this)
		.setTitle(getResources().getString(diretorioTitle))
		.setMessage(getResources().getString(msgConfirmacao))
		.setPositiveButton(android.R.string.yes, new GaleryAddHideListener(this, mode))
		.setNegativeButton(android.R.string.no, new GaleryAddCancelListener(this))
		.setIcon(android.R.drawable.ic_dialog_alert)
		.show();

		return true;
		}
		return true;
	}

	public class GalleryGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return galleryItems.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, matching how items are addressed everywhere in this activity.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			final GalleryGridHolder holder;

			// A new cell is inflated only when the grid has none to recycle; the holder cached as
			// the view's tag avoids repeated findViewById calls.
			if(view == null) {
				view = getLayoutInflater().inflate(R.layout.item_grid_image, parent, false);
				holder = new GalleryGridHolder();
				holder.image = (ImageView)view.findViewById(R.id.image);
				holder.progress = (ProgressBar)view.findViewById(R.id.progress);
				holder.selectedImage = (ImageView)view.findViewById(R.id.selectedImageView);
				view.setTag(holder);
			} else {
				holder = (GalleryGridHolder) view.getTag();
			}
			if (galleryItems.get(position).isSelected())			
			{
				// A selected cell is drawn at 30 percent opacity with its check image visible;
				// unselected cells reset both, which recycled views need.
				holder.image.setAlpha(0.3f);
				holder.selectedImage.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.image.setAlpha(1.0f);
				holder.selectedImage.setVisibility(View.INVISIBLE);
			}
			// Stores the position on the item each time its cell is drawn.
			galleryItems.get(position).setPosition(position);
			// Both listeners are built around this cell's holder, so load and progress events
			// reach this cell's views.
			imageLoader.displayImage(galleryItems.get(position).getPath(), holder.image, displayOptions,new GaleryAddImageLoadListener(this, holder), new GaleryAddImageProgressListener(this, holder));
			return view;
		}
	}

	static class GalleryGridHolder {
		ImageView image;
		ProgressBar progress;
		ImageView selectedImage;
	}
}
