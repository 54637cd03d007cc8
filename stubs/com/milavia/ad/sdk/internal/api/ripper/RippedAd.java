package com.milavia.ad.sdk.internal.api.ripper;

import java.util.List;

/** Stand-in for the ad aggregator SDK's read-out ad content (a plain value holder): no ad, no data, nothing sent. */
public class RippedAd {
    public final String corporation;
    public final String title;
    public final String description;
    public final String iconUrl;
    public final String imageUrl;
    public final String videoUrl;
    public final String videoImageUrl;
    public final String extra;
    public final String deepLinkUrl;
    public final String clickUrl;
    public final String appUrl;
    public final String appName;
    public final String appPkg;

    public RippedAd(String corporation, String title, String description, String iconUrl, String imageUrl,
                    String videoUrl, String videoImageUrl, String extra, String deepLinkUrl, String clickUrl,
                    String appUrl, String appName, String appPkg) {
        this.corporation = corporation;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.videoImageUrl = videoImageUrl;
        this.extra = extra;
        this.deepLinkUrl = deepLinkUrl;
        this.clickUrl = clickUrl;
        this.appUrl = appUrl;
        this.appName = appName;
        this.appPkg = appPkg;
    }

    public static String combineStrWithComma(List<String> values) {
        return values == null ? null : String.join(",", values);
    }

    public static class Builder {
        private String corporation, title, description, iconUrl, imageUrl, deepLinkUrl, videoUrl, videoImageUrl,
                appName, appPkg, clickUrl, appUrl;

        public Builder setCorporation(String corporation) { this.corporation = corporation; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setDescription(String description) { this.description = description; return this; }

        public Builder setIconUrl(String iconUrl) { this.iconUrl = iconUrl; return this; }

        public Builder setImageUrl(String imageUrl) { this.imageUrl = imageUrl; return this; }

        public Builder setDeepLinkUrl(String deepLinkUrl) { this.deepLinkUrl = deepLinkUrl; return this; }

        public Builder setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; return this; }

        public Builder setVideoImageUrl(String videoImageUrl) { this.videoImageUrl = videoImageUrl; return this; }

        public Builder setAppName(String appName) { this.appName = appName; return this; }

        public Builder setAppPkg(String appPkg) { this.appPkg = appPkg; return this; }

        public Builder setClickUrl(String clickUrl) { this.clickUrl = clickUrl; return this; }

        public Builder setAppUrl(String appUrl) { this.appUrl = appUrl; return this; }

        public RippedAd build() {
            return new RippedAd(corporation, title, description, iconUrl, imageUrl, videoUrl, videoImageUrl, null,
                    deepLinkUrl, clickUrl, appUrl, appName, appPkg);
        }
    }
}
