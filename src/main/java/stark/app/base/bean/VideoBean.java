/*
 * A plain mutable holder of three strings for one online video. It overrides neither equals nor
 * toString, so it compares and prints by object identity.
 */
package stark.app.base.bean;

/**
 * One video of the online list: title, cover image and address.
 */
public class VideoBean {
    public String title;
    public String imageUrl;
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
