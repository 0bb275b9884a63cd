/*
 * Accepts a file name when it contains any string from MediaPaths.videoExtensions, so video files
 * can be listed and counted.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

public class VideoFileFilter
  implements FilenameFilter
{
  @Override
  public boolean accept(File dir, String name)
  {
    for (String extension : MediaPaths.videoExtensions)
    {
      // Matches a video extension anywhere in the name, not only at the end. The directory
      // argument is ignored.
      if (name.contains(extension)) {
        return true;
      }
    }
    // Reached when no extension matches, which is also the result whenever videoExtensions is
    // empty.
    return false;
  }
}
