/*
 * Holds one history entry as a title and a video address. Equality over both fields lets
 * collections treat two entries with the same pair as one.
 */
package stark.app.base.bean;

import java.util.Objects;

/**
 * One play history entry. Gson writes and reads the two fields by name.
 */
public class HistoryRecordBean {
    public String title;
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Equal when both title and videoUrl are equal (nulls included), so a HashSet drops repeats.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and it lets a subclass compare equal to this class.
        if (!(o instanceof HistoryRecordBean)) {
            return false;
        }
        HistoryRecordBean that = (HistoryRecordBean) o;
        // Objects.equals treats two nulls as equal, so two entries with no title and the same URL
        // match.
        return Objects.equals(title, that.title) && Objects.equals(videoUrl, that.videoUrl);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal entries always hash alike.
        return Objects.hash(title, videoUrl);
    }

    @Override
    public String toString() {
        return "HistoryRecordBean{" +
                "title='" + title + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
