/*
 * Background thread that hides each video in the hidden video folder by appending .hidden to any
 * name lacking it, so clip.mp4 becomes clip.mp4.hidden.
 */
package app.media;

import app.filter.VideoFileFilter;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

final class HideVideoFilesThread extends Thread {

    @Override
    public void run(){
        VideoFileFilter filter = new VideoFileFilter();
        String[] filenames = FileUtils.listFileNames(MediaPaths.hiddenVideoDir, filter);
        if(filenames != null){
            for(int i = 0; i < filenames.length; i++){
                // contains, not endsWith, so a name with .hidden anywhere in it is left alone.
                if(!filenames[i].contains(".hidden")){
                    filenames[i] = FileUtils.renameFile(MediaPaths.hiddenVideoDir, filenames[i], filenames[i] + ".hidden", 1);
                }
            }
        }
    }
}
