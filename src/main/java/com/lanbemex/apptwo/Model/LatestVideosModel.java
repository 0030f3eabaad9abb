/*
 * Gson target for the API's answer to one category request.
 */
package com.lanbemex.apptwo.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API's answer for one category: its videos under "YourVideosChannel".
 */
public class LatestVideosModel {

    /**
     * Gson fills this from the JSON key YourVideosChannel; if the key is missing the list stays
     * null rather than empty.
     */
    @SerializedName("YourVideosChannel")
    private List<YourVideosChannel> yourVideosChannel;

    public List<YourVideosChannel> getYourVideosChannel() {
        return yourVideosChannel;
    }
}
