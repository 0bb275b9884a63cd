/*
 * Static helpers that move media files between visible media folders and hidden folders named in
 * MediaPaths. Hidden folders are created with a .nomedia file so the Android media scanner skips
 * them. A file is hidden by appending .hidden to its name and shown again by stripping it. Longer
 * jobs run on threads started here: hide and unhide renames, cache clearing, and
 * MoveMediaRunnable, which moves every hidden file back while a spinner dialog blocks the screen.
 * Paths are joined by plain string concatenation, so folder arguments must end with a separator.
 */
package app.media;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import app.filter.AudioFileFilter;
import app.filter.ImageFileFilter;
import app.filter.VideoFileFilter;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

public class FileUtils {

    /**
     * Move um arquivo
     */
    public static void moveFile(String inputPath, String inputFile,
                                String outputPath) {

        // The streams are declared outside the try so that finally can close them after any
        // failure.
        FileInputStream in = null;
        FileOutputStream out = null;

        try {

            // create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A file of the same name in the output folder is kept, and this one stays where it is.
            if (new File(outputPath + inputFile).exists()) {
                return;
            }

            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + inputFile);

            // Copies in 1024-byte chunks. read returns -1 at end of file, and only the bytes
            // actually read are written.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file (You have now copied the file)
            out.flush();
            out.close();

            // delete the original file
            new File(inputPath + inputFile).delete();

        } catch (FileNotFoundException fnfe1) {
            // Errors are only logged, so callers cannot tell that a move failed. The source is
            // kept because its deletion comes after a complete copy.
            Log.e("tag", "" + fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", "" + e.getMessage());
        } finally {
            // After a failed open, read or write the streams are still open; closing twice does
            // nothing.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("tag", "" + e.getMessage());
            }
        }

    }

    /**
     * File.listFiles returns null when folder is not a readable directory, and so does this
     * method.
     */
    public static File[] listFiles(String folder) {
        File gFolder = new File(folder);
        return gFolder.listFiles();
    }

    /**
     * Returns null when folder is not a readable directory, which is why the hide and unhide
     * threads check for null.
     */
    public static String[] listFileNames(String folder, FilenameFilter ff) {
        File gFolder = new File(folder);
        return gFolder.list(ff);
    }

    /**
     * Returns an empty array if folder is not a directory.
     */
    public static File[] listFiles(String folder, FilenameFilter ff) {
        File gFolder = new File(folder);
        File[] files = gFolder.listFiles(ff);
        return files == null ? new File[0] : files;
    }

    /**
     * Deletes only the direct entries of path. File.delete does not recurse, so a non-empty
     * subfolder stays.
     */
    public static void clearFolder(String path) {
        File[] filesInFolder = listFiles(path);
        if (exists(path)) {
            for (File folderFile : filesInFolder) {
                folderFile.delete();
            }
        }
    }

    public static boolean exists(String path) {
        File f = new File(path);
        return f.exists();
    }

    /**
     * Returns true when the folder was missing and mkdirs was called. The result of mkdirs itself
     * is not checked.
     */
    private static boolean createFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
            return true;
        } else {
            return false;
        }
    }

    public static void createMediaFolders() {
        createFolder(MediaPaths.whatsappImagesDir);
        createFolder(MediaPaths.whatsappVideoDir);
        createFolder(MediaPaths.whatsappAudioDir);
    }

    /**
     * A missing folder or a non-directory counts as 0 files.
     */
    public static int countFiles(String path, FilenameFilter filter) {

        File dir = new File(path);
        File[] files = dir.listFiles(filter);
        if (files == null) {
            return 0;
        }
        return files.length;
    }

    /**
     * path must end with a separator. createNewFile leaves an existing .nomedia file untouched.
     */
    public static void createNoMediaFile(String path) {
        File noMediaFile = new File(path + ".nomedia");
        try {
            noMediaFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * opc 1 returns the bare new name. Any other value returns the absolute path. For example,
     * folder "/x/", "a.jpg" to "a.jpg.hidden" gives "a.jpg.hidden" or "/x/a.jpg.hidden". The new
     * name is returned even if oldFile did not exist, or was not renamed because a file of the new
     * name is there.
     */
    public static String renameFile(String folder, String currentfilename,
                                    String newfilename, int opc) {
        File oldFile = new File(folder + currentfilename);
        File newFile = new File(folder + newfilename);
        // Nothing is renamed when the target name is taken. For example, hiding a.jpg while
        // a.jpg.hidden exists leaves a.jpg visible.
        if (oldFile.exists() && !newFile.exists()) {
            oldFile.renameTo(newFile);
        }
        if (opc == 1) {
            return newFile.getName();
        } else {
            return newFile.getAbsolutePath();
        }

    }

    /**
     * Every entry gets the same flag. A missing folder gives an empty list.
     */
    public static ArrayList<Galery> listGalery(String gallery, FilenameFilter ff,
                                               boolean flag) {

        File folder = new File(gallery);
        String[] files_names = folder.list(ff);
        ArrayList<Galery> files = new ArrayList<Galery>();
        if (files_names == null) {
            return files;
        }
        for (String file_name : files_names) {
            files.add(new Galery(file_name, flag));
        }
        return files;
    }


    /**
     * A .nomedia file is written only when a folder is newly created, so existing folders are left
     * as they are.
     */
    public static void createAllFolders() {
        File secureMediaFolder = new File(MediaPaths.secureMediaDir);
        File hiddenImagesFolder = new File(MediaPaths.hiddenImagesDir);
        File hiddenVideoFolder = new File(MediaPaths.hiddenVideoDir);
        File hiddenAudioFolder = new File(MediaPaths.hiddenAudioDir);
        if (!secureMediaFolder.exists()) {
            secureMediaFolder.mkdirs();
            createNoMediaFile(MediaPaths.secureMediaDir);
        }
        if (!hiddenImagesFolder.exists()) {
            hiddenImagesFolder.mkdirs();
            createNoMediaFile(MediaPaths.hiddenImagesDir);
        }
        if (!hiddenVideoFolder.exists()) {
            hiddenVideoFolder.mkdirs();
            createNoMediaFile(MediaPaths.hiddenVideoDir);
        }
        if (!hiddenAudioFolder.exists()) {
            hiddenAudioFolder.mkdirs();
            createNoMediaFile(MediaPaths.hiddenAudioDir);
        }
    }

    /**
     * The start methods return at once. The work runs on a new thread with no callback, so callers
     * cannot know when it finishes.
     */
    public static void startUnhideFiles(String folder) {
        new UnhideFilesThread(folder).start();
    }

    public static void startHideImageFiles() {
        new HideImageFilesThread().start();
    }

    public static void startHideVideoFiles() {
        new HideVideoFilesThread().start();
    }

    public static void startHideAudioFiles() {
        new HideAudioFilesThread().start();
    }

    /**
     * Only MEDIA_MOUNTED counts. Storage mounted read-only gives false.
     */
    public static boolean isStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    public static Uri getVideoUri(Context context, File videof) {

        String path = videof.getAbsolutePath();
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{path}, null);
        Uri videoUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor
                    .getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            videoUri = Uri.withAppendedPath(
                    Uri.parse("content://media/external/video/media"), ""
                            + id);
        } else if (videof.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, path);
            videoUri = context
                    .getContentResolver()
                    .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            values);
        }
        // The cursor is closed on every path, whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        return videoUri;
    }

    public static void startClearCache() {
        new ClearCacheThread().start();
    }

    /**
     * Builds and shows a dialog, so it must be called on the UI thread. The hidden folders are
     * listed before the worker starts, so files added later are not moved. The dialog cannot be
     * cancelled and stays up until MoveMediaRunnable dismisses it.
     */
    public static void moveAllWithProgress(Context context) {
        File[] images = listFiles(MediaPaths.hiddenImagesDir,
                new ImageFileFilter());
        File[] videos = listFiles(MediaPaths.hiddenVideoDir,
                new VideoFileFilter());
        File[] audios = listFiles(MediaPaths.hiddenAudioDir,
                new AudioFileFilter());
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context
                .getString(R.string.item_despr_all_progressdialog_title));
        progressDialog.setMessage(context
                .getString(R.string.item_despr_all_progressdialog_msg));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new MoveMediaRunnable(images, videos, audios, context,
                progressDialog)).start();
    }
}
