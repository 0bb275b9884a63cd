/*
 * onCreate installs the toolbar and has FileUtils create the app's folders. It then stores the
 * storage-permission result in the static PermissionUtils.permissionFlag, requests the permission
 * when it is missing, and attaches a two-page pager. Permission results that reach the activity
 * are passed on to every fragment. The options menu opens the PIN and secrets editors or reveals
 * everything through FileUtils.
 */
package br.com.privovex.sembuyikanfotovideo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import app.hidden.tabs.HiddenGalleryTab;
import app.hidden.tabs.HideRevealTab;
import app.media.FileUtils;
import app.media.PermissionUtils;
import br.com.privovex.sembuyikanfotovideo.login.EditPinActivity;
import br.com.privovex.sembuyikanfotovideo.login.EditSecretsActivity;
import br.com.privovex.whatsappmediahidder.R;

/**
 * Tela principal: as abas "um clique" (esconder/revelar tudo) e "galeria escondida".
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);

		// Runs on every creation, before the permission check, so the folders are attempted even
		// while the permission is still missing.
		FileUtils.createAllFolders();
		FileUtils.createMediaFolders();

		// The tabs read the flag when they build their views, so it is set before the pager is.
		PermissionUtils.permissionFlag = PermissionUtils.hasStoragePermission(this);
		if (!PermissionUtils.permissionFlag) {
			PermissionUtils.checkOrRequestPermission(this);
		}

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
	}

	/**
	 * The request goes out from this activity with code 0, so the tabs get the result from here.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Every fragment the manager holds gets each result; no request code is checked here.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The three known ids return true as consumed; any other id goes to the superclass.
		switch (item.getItemId()) {
		case R.id.item_editar_pin:
			startActivity(new Intent(this, EditPinActivity.class));
			return true;
		case R.id.item_editar_pergunta:
			startActivity(new Intent(this, EditSecretsActivity.class));
			return true;
		case R.id.item_revelar_tudo:
			FileUtils.moveAllWithProgress(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Inner class, so getString resolves against the activity. Position 0 builds a HideRevealTab
	 * and every other position builds a HiddenGalleryTab. getCount of 2 limits positions to 0 and
	 * 1, and getPageTitle follows the same split.
	 */
	class MainPagerAdapter extends FragmentPagerAdapter {

		MainPagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int position) {
			return position == 0 ? new HideRevealTab() : new HiddenGalleryTab();
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getString(position == 0 ? R.string.tab_umclique_title : R.string.tab_galeria_title);
		}
	}
}
