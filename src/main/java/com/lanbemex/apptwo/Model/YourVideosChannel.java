/*
 * Read-only holder for one video: Gson sets the private fields by reflection, and the getters only
 * return them.
 */
package com.lanbemex.apptwo.Model;

/**
 * One video of the API's list, as Gson fills it.
 */
public class YourVideosChannel {

    private String videoTitle;
    private String categoryName;
    private String videoType;
    private String videoId;
    private String videoDuration;
    private String videoUrl;
    private String videoThumbnail;
    private String videoDescription;

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public String getVideoDescription() {
        return videoDescription;
    }
}
