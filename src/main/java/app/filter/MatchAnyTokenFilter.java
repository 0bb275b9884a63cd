package app.filter;

import java.io.File;
import java.io.FilenameFilter;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

public class MatchAnyTokenFilter
  implements FilenameFilter
{
  @Override
  public boolean accept(File paramFile, String paramString)
  {
    String[] extensions = MediaPaths.videoExtensions;
    int j = extensions.length;
    int i = 0;
    while (i < j)
    {
      // Matches a video extension anywhere in the name, not only at the end. The directory
      // argument is ignored.
      if (paramString.contains(extensions[i])) {
        return true;
      }
      i += 1;
    }
    return false;
  }
}
