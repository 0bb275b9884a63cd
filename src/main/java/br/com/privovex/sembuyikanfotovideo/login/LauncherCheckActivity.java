/*
 * Entry screen that routes the user. When storage is mounted it opens LoginActivity if a user is
 * already registered and RegisterPinActivity otherwise, then finishes so it is not left in the
 * back stack. Without mounted storage it shows an error dialog whose OK button closes the
 * activity.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.hide.db.UserDao;
import app.database.DatabaseHelper;
import app.media.FileUtils;
import br.com.privovex.whatsappmediahidder.R;

public class LauncherCheckActivity extends Activity {
	
	private DatabaseHelper database;
	private UserDao pinDao;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (FileUtils.isStorageMounted()) {
			database = new DatabaseHelper(this);
			pinDao = new UserDao(this);
			
			Intent intent;
			if (pinDao.hasUser()) {
				intent = new Intent(this, LoginActivity.class);
			} else {
				intent = new Intent(this, RegisterPinActivity.class);
			}
			database.close();
			startActivity(intent);
			finish();
		} else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.stat_notify_error);
            builder.setTitle(R.string.error);
            builder.setMessage(R.string.error_mount_sd_dialog);
            // The listener finishes this activity, so the app ends here.
            builder.setPositiveButton(R.string.botao_ok, new LauncherCheckDialogListener(this));
            builder.show();
		}
	}
}
