/*
 * Rebuilds Galery objects from a Parcel through Galery's Parcel constructor and sizes typed arrays
 * for Parcelable.Creator.
 */
package br.com.privovex.sembuyikanfotovideo.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class GaleryCreator implements Parcelable.Creator<Galery> {
    @Override
    public Galery createFromParcel(Parcel source) {
            return new Galery(source);
    }

    @Override
    public Galery[] newArray(int size) {
            return new Galery[size];
    }
}
