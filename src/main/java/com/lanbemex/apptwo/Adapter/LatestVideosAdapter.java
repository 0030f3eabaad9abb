/*
 * Fills grid cells from the list_item_video layout with one YourVideosChannel record each: the
 * title, the category name in the count view, and a thumbnail. onBindViewHolder picks the
 * thumbnail source in this order. A type of "youtube" gives a YouTube still built from the video
 * id. A duration field matching one of five markers gives the same still built from the URL field.
 * "7" gives the bundled app icon. Anything else loads a file from the upload folder named by the
 * thumbnail field.
 */
package com.lanbemex.apptwo.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbemex.apptwo.Model.YourVideosChannel;
import com.lanbemex.apptwo.R;

import java.util.List;

public class LatestVideosAdapter extends RecyclerView.Adapter<LatestVideosAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list object as passed, and positions from onBindViewHolder index
     * straight into it.
     */
    private List<YourVideosChannel> latestVideoslist;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);

        }
    }


    public LatestVideosAdapter(Context mContext, List<YourVideosChannel> categoryList) {
        this.mContext = mContext;
        this.latestVideoslist = categoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets its layout params, but not attached, since
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final YourVideosChannel video = latestVideoslist.get(position);
        holder.title.setText(video.getVideoTitle());
        holder.count.setText(video.getCategoryName());

        // The type and duration getters must not return null for a bound item, because each
        // comparison is called on them. "YouTube" matches too, since the check ignores case, and a
        // failed load shows R.drawable.tss.
        if (latestVideoslist.get(position).getVideoType().equalsIgnoreCase("youtube"))
        {
            Glide.with(holder.itemView.getContext())
                    .load("http://img.youtube.com/vi/" + latestVideoslist.get(position).getVideoId() + "/hqdefault.jpg")
                    .error(R.drawable.tss)
                    .into(holder.thumbnail);
        }
        else if (latestVideoslist.get(position).getVideoDuration()
                .equalsIgnoreCase("tube")||latestVideoslist.get(position).getVideoDuration()
                .equalsIgnoreCase("frame")||latestVideoslist.get(position).getVideoDuration()
                .equalsIgnoreCase("6.00")||latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("3.00")||latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("4.00")) {
            Glide.with(holder.itemView.getContext())
                    .load("http://img.youtube.com/vi/" + latestVideoslist.get(position).getVideoUrl() + "/hqdefault.jpg")
                    .error(R.drawable.tss)
                    .into(holder.thumbnail);

        }
        else {
            // Neither of these last two loads sets an error image, unlike the YouTube cases above.
            if (latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("7")) {


                Glide.with(holder.itemView.getContext())
                        .load(R.mipmap.iconmain)
                        .into(holder.thumbnail);

            } else {
                Glide.with(holder.itemView.getContext())
                        .load("http://media.example/app/your_videos_channel/upload/" + video.getVideoThumbnail())
                        .into(holder.thumbnail);
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero cells and no bind calls.
        return latestVideoslist.size();
    }
}
