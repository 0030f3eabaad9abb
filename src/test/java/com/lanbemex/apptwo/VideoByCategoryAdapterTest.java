/*
 * Binds four category rows through VideoByCategoryAdapter in a RecyclerView hosted by a
 * Robolectric FragmentActivity; Gson parses the rows from a YourVideosChannel payload. The test
 * then checks each card's title, its category label and the source given to its thumbnail. Each
 * row is chosen to take a different thumbnail path: a bundled drawable, a YouTube image from
 * videoId, a YouTube image from videoUrl, and an upload URL built from videoThumbnail.
 */
package com.lanbemex.apptwo;

import static com.lanbemex.apptwo.AppDriver.card;
import static com.lanbemex.apptwo.AppDriver.glideModel;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanbemex.apptwo.Adapter.VideoByCategoryAdapter;
import com.lanbemex.apptwo.Model.LatestVideosModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoByCategoryAdapterTest {

    @Test
    public void bindsCardsByItsOwnThumbnailRules() throws Exception {
        // Row 0 has no videoId, videoUrl or videoThumbnail. Row 2 is typed server, yet its
        // videoUrl still yields a YouTube image, so videoType alone does not pick the source.
        LatestVideosModel category = new Gson().fromJson("{\"YourVideosChannel\":["
                + "{\"videoTitle\":\"App Channel\",\"categoryName\":\"Live Shows\",\"videoType\":\"server\",\"videoDuration\":\"7\"},"
                + "{\"videoTitle\":\"Travel Diary\",\"categoryName\":\"Travel\",\"videoType\":\"youtube\",\"videoId\":\"ytTravel008\",\"videoDuration\":\"yt\"},"
                + "{\"videoTitle\":\"Music Video\",\"categoryName\":\"Music\",\"videoType\":\"server\",\"videoDuration\":\"tube\",\"videoUrl\":\"ytMusic0004\"},"
                + "{\"videoTitle\":\"Cooking Class\",\"categoryName\":\"Food\",\"videoType\":\"server\",\"videoDuration\":\"1.0.0\",\"videoThumbnail\":\"cooking.jpg\"}]}",
                LatestVideosModel.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new LinearLayoutManager(activity));
        grid.setAdapter(new VideoByCategoryAdapter(activity, category.getYourVideosChannel()));
        // Making the grid the content view gives it a window, so it can lay out and bind its rows.
        activity.setContentView(grid);

        RecyclerView.ViewHolder first = card(grid, 0);
        assertEquals("App Channel", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
        // The count view shows the row's categoryName, not a number.
        assertEquals("Live Shows", ((TextView) first.itemView.findViewById(R.id.count)).getText().toString());
        // With nothing to build a URL from, row 0 falls back to the bundled drawable
        // R.drawable.tss.
        assertEquals(R.drawable.tss, glideModel(first.itemView.findViewById(R.id.thumbnail)));
        assertEquals("http://img.youtube.com/vi/ytTravel008/hqdefault.jpg", glideModel(card(grid, 1).itemView.findViewById(R.id.thumbnail)));
        // Row 2's videoUrl ytMusic0004 is placed into the same YouTube image pattern that row 1
        // builds from its videoId.
        assertEquals("http://img.youtube.com/vi/ytMusic0004/hqdefault.jpg", glideModel(card(grid, 2).itemView.findViewById(R.id.thumbnail)));
        // Row 3's file name is appended to a fixed upload path, so cooking.jpg becomes the full
        // media.example URL.
        assertEquals("http://media.example/app/your_videos_channel/upload/cooking.jpg", glideModel(card(grid, 3).itemView.findViewById(R.id.thumbnail)));
    }
}
