/*
 * A plain holder of four strings for one list item, with getters, setters and a toString that
 * prints every field. It does not override equals, so two beans with the same fields are still
 * different objects.
 */
package stark.app.base.bean;

/**
 * One video file in a list: name, formatted size, absolute path (videoUrl) and source type.
 */
public class HomeDataBean {
    public String name;
    public String size;
    public String videoUrl;
    public String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside quotes, for example name='null'.
        return "HomeDataBean{" +
                "name='" + name + '\'' +
                ", size='" + size + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
