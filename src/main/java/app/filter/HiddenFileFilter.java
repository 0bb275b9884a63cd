/*
 * Accepts any file whose name contains ".hidden" anywhere, ignoring the directory.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

public class HiddenFileFilter
  implements FilenameFilter
{
  @Override
  public boolean accept(File dir, String name)
  {
    return name.contains(".hidden");
  }
}
