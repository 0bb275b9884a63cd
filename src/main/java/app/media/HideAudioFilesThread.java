/*
 * Appends ".hidden" to the audio file names inside hiddenAudioDir on a separate thread, picking
 * files with AudioFileFilter.
 */
package app.media;

import app.filter.AudioFileFilter;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Adds ".hidden" to files in hiddenAudioDir. Names that already contain it are skipped, so running
 * twice never doubles the suffix.
 */
final class HideAudioFilesThread extends Thread {

    @Override
    public void run(){
        AudioFileFilter filter = new AudioFileFilter();
        // AudioFileFilter matches an extension anywhere in the name, so "a.mp3.hidden" is listed
        // too, and the check below skips it.
        String[] filenames = FileUtils.listFileNames(MediaPaths.hiddenAudioDir, filter);
        // A null listing is skipped.
        if(filenames != null){
            for(int i = 0; i < filenames.length; i++){
                if(!filenames[i].contains(".hidden")){
                    // The name returned by renameFile replaces the entry, so "a.mp3" becomes
                    // "a.mp3.hidden" in the array.
                    filenames[i] = FileUtils.renameFile(MediaPaths.hiddenAudioDir, filenames[i], filenames[i] + ".hidden", 1);
                }
            }
        }
    }
}
