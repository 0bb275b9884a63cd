/*
 * Background thread that reveals files in folder by removing .hidden from each name matched by
 * HiddenFileFilter, so a.jpg.hidden becomes a.jpg.
 */
package app.media;

import app.filter.HiddenFileFilter;

final class UnhideFilesThread extends Thread {

    final String folder;

    UnhideFilesThread(String folder){
        this.folder = folder;
    }

    @Override
    public void run(){
        String[] filenames = FileUtils.listFileNames(folder, new HiddenFileFilter());
        if(filenames != null){
            for(int i = 0; i < filenames.length; i++){
                if(filenames[i].contains(".hidden")){
                    // folder must end with a separator. If the plain name already exists,
                    // renameFile skips the rename and the file stays hidden.
                    filenames[i] = FileUtils.renameFile(folder, filenames[i], filenames[i].replace(".hidden", ""), 1);
                }
            }
        }
    }
}
