/*
 * Plain media item holding a file name, a display path, and selected and hidden flags. It is
 * passed between components as a Parcelable through GaleryCreator.
 */
package br.com.privovex.sembuyikanfotovideo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Galery implements Parcelable {
    private String path;
    private String name;
    private boolean selected;
    private boolean hidden;
    private int position;

    public Galery(String name, boolean hidden) {

        this.name = name;
        this.hidden = hidden;
        this.selected = false;
    }

    public Galery() {
        super();
    }
    public static final Parcelable.Creator<Galery> CREATOR = new GaleryCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other swaps path and name. position is not parceled, so it is 0 after reading.
     */
    public Galery(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
 		   this.name = name;
    }
    public void setPath(String path) {
 		   this.path = path;
    }

   public boolean isSelected() {
 		   return selected;
   }
   public void setSelected(boolean selected) {
  		   this.selected = selected;
   }

    public String getName() {
        return name;
    }
    public void setPosition(int position) {
  		   this.position = position;
   }
}
