/*
 * Holds a title, file path and file size as strings and lets them travel between Android
 * components through a Parcel. writeToParcel writes the three fields, and CREATOR rebuilds the
 * object through the Parcel constructor, so both sides must handle the fields in the same order.
 */
package stark.app.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Material implements Parcelable {
    public String title  ;
    public String filePath;
    public String fileSize;

    public Material(){
        super();
    }
    /**
     * Reads title, filePath and fileSize in the order writeToParcel writes them, so adding or
     * reordering a field means changing both methods together.
     */
    public Material(Parcel in) {
        title = in.readString();
        filePath = in.readString();
        fileSize = in.readString();
    }
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };

    public static Creator<Material> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the three string fields holds a file descriptor, so no special
        // contents flag applies.
        return 0;
    }
    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getTitle() {
        return title;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Material{" +
                "title='" + title + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the read order the Parcel constructor relies on.
        parcel.writeString(title);
        parcel.writeString(filePath);
        parcel.writeString(fileSize);
    }
}
