/*
 * A thread that lists the image names in hiddenImagesDir through ImageFileFilter and, for each
 * name lacking the suffix, renames the file and stores the name that FileUtils.renameFile returns
 * back into the array.
 */
package app.media;

import app.filter.ImageFileFilter;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Adds ".hidden" to images in hiddenImagesDir. Names that already contain it are skipped, so
 * running twice never doubles the suffix.
 */
final class HideImageFilesThread extends Thread {



    @Override
    public void run(){
        ImageFileFilter filter = new ImageFileFilter();
        String[] filenames = FileUtils.listFileNames(MediaPaths.hiddenImagesDir, filter);
        // A null list skips the loop, so nothing is renamed.
        if(filenames != null){
            for(int i = 0; i < filenames.length; i++){
                if(!filenames[i].contains(".hidden")){
                    filenames[i] = FileUtils.renameFile(MediaPaths.hiddenImagesDir, filenames[i], filenames[i] + ".hidden", 1);
                }
            }
        }
    }
}
