/*
 * List activity for images or videos that pauses image loading while the list scrolls and hides
 * the media again after the user comes back. The scroll listener is rebuilt on every resume from
 * the two pause flags, which survive recreation through the saved state bundle. onRestart unhides
 * the folder for mediaType and marks the instance as restarted, and each onStop after that hides
 * the files again. Analytics tracking starts and stops with the activity.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import app.media.FileUtils;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

import com.google.analytics.tracking.android.EasyTracker;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class PauseOnScrollActivity
    extends BaseImageActivity
{
  /**
   * Must be assigned before onResume runs, because the scroll listener is attached to it there.
   */
  protected AbsListView listView;
  protected boolean pauseOnFling = false;
  protected boolean pauseOnScroll = true;
  protected boolean restarted;
  /**
   * 1 selects images and 2 selects videos for hiding and unhiding; the default 0 makes both do
   * nothing.
   */
  public int mediaType;
  
  /**
   * A new listener is built on each call, so flag changes restored from saved state take effect at
   * the next resume.
   */
  private void setupScrollListener()
  {
    this.listView.setOnScrollListener(new PauseOnScrollListener(this.imageLoader, this.pauseOnScroll, this.pauseOnFling));
  }
  
  // Hides the files of the given media type (1 or 2) again
  protected void hideFiles(int mediaType)
  {
    // Any type other than 1 or 2 does nothing.
    switch (mediaType)
    {
      default: 
        return;
      case 1: 
        FileUtils.startHideImageFiles();
        return;
      case 2: 
        FileUtils.startHideVideoFiles();
        return;
    }
  }
  
  // Unhides the folder that belongs to the given media type (1 or 2)
  protected void unhideFiles(int mediaType)
  {
    switch (mediaType)
    {
      default: 
        return;
      case 1: 
        FileUtils.startUnhideFiles(MediaPaths.hiddenImagesDir);
        return;
      case 2: 
        FileUtils.startUnhideFiles(MediaPaths.hiddenVideoDir);
        return;
    }
  }
  
  @Override
  protected void onRestart()
  {
    super.onRestart();
    // Once set, this flag stays true for the instance, so every later onStop hides again. Example:
    // start, then stop (nothing hidden), then restart (unhide), then stop (hide).
    this.restarted = true;
    unhideFiles(this.mediaType);
  }
  
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
    // The fallbacks match the field defaults, so a bundle without these keys leaves the behaviour
    // unchanged.
    this.pauseOnScroll = savedInstanceState.getBoolean("STATE_PAUSE_ON_SCROLL", true);
    this.pauseOnFling = savedInstanceState.getBoolean("STATE_PAUSE_ON_FLING", false);
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    setupScrollListener();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    outState.putBoolean("STATE_PAUSE_ON_SCROLL", this.pauseOnScroll);
    outState.putBoolean("STATE_PAUSE_ON_FLING", this.pauseOnFling);
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    EasyTracker.getInstance(this).activityStart(this);
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    EasyTracker.getInstance(this).activityStop(this);
    if (this.restarted) {
      hideFiles(this.mediaType);
    }
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    // Always returns true, so the menu is shown without changing its items.
    return true;
  }
}
