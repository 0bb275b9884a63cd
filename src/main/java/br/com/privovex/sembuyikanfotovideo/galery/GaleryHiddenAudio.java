package br.com.privovex.sembuyikanfotovideo.galery;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.filter.AudioFileFilter;
import app.media.FileUtils;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;
import br.com.privovex.sembuyikanfotovideo.config.UILApplication;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the hidden audio folder and plays the tapped entry with a single shared MediaPlayer.
 */
public class GaleryHiddenAudio extends AppCompatActivity {
	MediaPlayer mediaPlayer;		
	private ListView audioList;
	ArrayList<Galery> galleryItems;

	/**
	 * reset() must come before setDataSource on a player that already had a source, or
	 * setDataSource throws IllegalStateException. prepare() is synchronous and blocks this thread.
	 * An IOException is only logged, so a bad file plays nothing. index must lie within
	 * galleryItems.
	 */
	public void playAudio(int index){
		try {
			mediaPlayer.reset(); //reseta a midia anterior
			mediaPlayer.setDataSource(galleryItems.get(index).getPath());  //define um novo caminho
			mediaPlayer.prepare(); //prepara
			mediaPlayer.start(); //e finalmente começa a tocar a nova midia.
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_escondido);

		// Cria a Toolbar e a define como a barra de açoes/ActionBar para esta atividade
		Toolbar toolbar = (Toolbar)findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); // exibe o botão para voltar e cham a funcao home ao ser clicado

		((UILApplication) getApplication()).getTracker(
				UILApplication.TrackerType.APP_TRACKER);

		setTitle(R.string.galeria_audio_title);
		mediaPlayer = new MediaPlayer();	
		audioList = (ListView) findViewById(R.id.listAudio);
		//define o fluxo de midia para o mp3 do android
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); 

		AudioFileFilter filter = new AudioFileFilter();
		galleryItems = FileUtils.listGalery(MediaPaths.hiddenAudioDir, filter, true);
		// Names containing ".hidden" are renamed on disk with every occurrence removed, for
		// example "a.hidden.mp3" becomes "a.mp3". The item takes the name renameFile returns, so
		// the path set below points at the file on disk.
		for (Galery item: galleryItems )
		{
			if (item.getName().contains(".hidden"))
			{
				item.setName(FileUtils.renameFile(MediaPaths.hiddenAudioDir, item.getName(), item.getName().replace(".hidden", "") ,1));	
			}
			item.setPath(MediaPaths.hiddenAudioDir  + item.getName());
		}
		audioList.setAdapter(new GaleryAudioAdapter(galleryItems));
		audioList.setOnItemClickListener(new HiddenAudioItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onPause has normally stopped playback already, so the stop below runs only if audio is
		// still playing. The player is then released; it is made again only in onCreate.
		FileUtils.startHideAudioFiles();
		
		if (mediaPlayer.isPlaying()) mediaPlayer.stop();
		mediaPlayer.release();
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
	protected void onPause() {
		super.onPause();
		// After stop(), a later playAudio still works because it calls reset() before setting the
		// new source.
		if (mediaPlayer.isPlaying()) mediaPlayer.stop();
	}

	@Override
	protected void onStart() {
		super.onStart();

		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}    


	@Override
	protected void onStop() {
		super.onStop();

		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	public class GaleryAudioAdapter extends BaseAdapter{
		private ArrayList<Galery> items;

		public GaleryAudioAdapter(ArrayList<Galery> list){
			// Keeps the list it is given rather than a copy, so the renamed names from onCreate
			// are shown.
			items = list;			
		}

		@Override
		public int getCount() {			
			return items.size();
		}

		@Override
		public Object getItem(int index) {
			return items.get(index);
		}

		@Override
		public long getItemId(int index) {

			return index;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// o layout item_list_audio é um item de lista
			View view = convertView;
			GaleryAudioHolder holder;
			if(view == null) 
			{
				view = getLayoutInflater().inflate(R.layout.item_list_audio, parent, false);
				holder = new GaleryAudioHolder();
				holder.nameText = (TextView)view.findViewById(R.id.nomeMidiaText);
				view.setTag(holder);
			} else {
				holder =  (GaleryAudioHolder) view.getTag() ;
			}		
			holder.nameText.setText(items.get(position).getName());
			return view;		
		}
	}
	static class GaleryAudioHolder {
		TextView nameText;
	}
}
