// Stand-in for the Outbrain SDK's recommendation; Serializable, since it travels as an intent extra.
package com.fentario.OBSDK.Entities;

import java.io.Serializable;
import java.util.Date;

public class OBRecommendation implements Serializable {
    private final String content;
    private final Date publishDate;
    private final OBThumbnail thumbnail;
    private final String sourceName;
    private final boolean paid;
    private final boolean video;
    private final boolean openInCustomTabs;
    private final String url;

    public OBRecommendation(String content, Date publishDate, OBThumbnail thumbnail, String sourceName,
                            boolean paid, boolean video, boolean openInCustomTabs, String url) {
        this.content = content;
        this.publishDate = publishDate;
        this.thumbnail = thumbnail;
        this.sourceName = sourceName;
        this.paid = paid;
        this.video = video;
        this.openInCustomTabs = openInCustomTabs;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public OBThumbnail getThumbnail() {
        return thumbnail;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean shouldOpenInCustomTabs() {
        return openInCustomTabs;
    }

    public String getUrl() {
        return url;
    }
}
