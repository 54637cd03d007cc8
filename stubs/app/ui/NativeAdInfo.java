package app.ui;

/** Stand-in for the MapleHaze ad SDK's native ad content, kept in app.ui where the app reads it: no ad, no data, nothing sent. */
public class NativeAdInfo {
    public String publisher;
    public String title;
    public String description;
    public String icon_url;
    public String img_url;
    public String deep_link;
    public String video_url;
    public String video_image_url;
    public String app_name;
    public String package_name;
    public String ad_url;
    public int interact_type;
}
