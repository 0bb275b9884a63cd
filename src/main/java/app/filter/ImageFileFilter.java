/*
 * Accepts a file name when it contains any string from MediaPaths.imageExtensions, so image files
 * can be listed and counted.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

public class ImageFileFilter
  implements FilenameFilter
{
  @Override
  public boolean accept(File dir, String name)
  {
    for (String extension : MediaPaths.imageExtensions)
    {
      // Matches an image extension anywhere in the name, not only at the end. The directory
      // argument is ignored.
      if (name.contains(extension)) {
        return true;
      }
    }
    // Reached when no extension matches, which is also the result whenever imageExtensions is
    // empty.
    return false;
  }
}
