/*
 * Base activity for image screens that shares the ImageLoader singleton and adds one options menu.
 * Choosing the clear-memory-cache item empties the loader's memory cache and consumes the event.
 * Any other item returns false, so it is not consumed here.
 */
package app.ui.base;

import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import br.com.privovex.whatsappmediahidder.R;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseImageActivity
  extends AppCompatActivity
{
  protected ImageLoader imageLoader = ImageLoader.getInstance();
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.galeria_menu_pager, menu);
    return true;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == R.id.item_clear_memory_cache)
    {
      this.imageLoader.clearMemoryCache();
      return true;
    }
    return false;
  }
}
