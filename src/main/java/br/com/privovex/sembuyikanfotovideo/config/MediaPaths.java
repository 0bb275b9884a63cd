/*
 * Builds fixed absolute paths under the external storage root: the WhatsApp media folders that
 * files are taken from, the matching folders under a dot-prefixed secure directory that they are
 * moved into, and the file extension lists for each media kind.
 */
package br.com.privovex.sembuyikanfotovideo.config;

import android.os.Environment;

public class MediaPaths {
	
	/**
	 * Read once when the class loads, so every path below uses the root seen at that moment.
	 */
	private static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	
	public static final String secureMediaDir = storageRoot+"/.secure/.media/";
	public static final String thumbnailsDir = storageRoot+"/DCIM/.thumbnails/";
	public static final String hiddenImagesDir = secureMediaDir+".WhatsApp Images/";
	public static final String hiddenAudioDir = secureMediaDir+".WhatsApp Audio/";
	public static final String hiddenVideoDir = secureMediaDir+".WhatsApp Video/";
	
	public static final String whatsappImagesDir = storageRoot+"/WhatsApp/Media/WhatsApp Images/";
	public static final String whatsappAudioDir = storageRoot+"/WhatsApp/Media/WhatsApp Audio/";
	public static final String whatsappVideoDir = storageRoot+"/WhatsApp/Media/WhatsApp Video/";
	
	public static final String[] imageExtensions = {".jpg",".jpeg",".png",".gif", ".bmp"};
	public static final String[] videoExtensions = {".mp4",".3gp"};
	public static final String[] audioExtensions = {".m4a", ".mp3", ".3gp", ".wav", ".ogg", ".aac"};

}
