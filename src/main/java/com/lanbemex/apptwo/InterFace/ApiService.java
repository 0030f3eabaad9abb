/*
 * Retrofit interface for the video API: one GET to api.php with the category passed as the cat_id
 * query parameter, answered as a LatestVideosModel.
 */
package com.lanbemex.apptwo.InterFace;

import com.lanbemex.apptwo.Model.LatestVideosModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The videos of one category.
     */
    @GET("api.php")
    Call<LatestVideosModel> getVideosByCategory(@Query("cat_id") String categoryId);
}
