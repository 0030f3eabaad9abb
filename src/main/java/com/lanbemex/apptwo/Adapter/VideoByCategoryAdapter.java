/*
 * Binds YourVideosChannel records into list_item_video cells, showing the title, the category name
 * in the count view, and a thumbnail picked by source. The video id gives a YouTube still for type
 * "youtube". The URL field gives the same still when the duration field matches one of five
 * markers. Duration "7" shows the R.drawable.tss image. Anything else loads a file from the upload
 * folder named by the thumbnail field.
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

public class VideoByCategoryAdapter extends RecyclerView.Adapter<VideoByCategoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<YourVideosChannel> videoByCategoryList;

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


    /**
     * Keeps the caller's context and list object. The context feeds two of the four Glide loads,
     * and the item view's context feeds the other two.
     */
    public VideoByCategoryAdapter(Context mContext, List<YourVideosChannel> categoryList) {
        this.mContext = mContext;
        this.videoByCategoryList = categoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The record is read once here, but the branch tests below fetch it from the list again by
        // position; both refer to the same element.
        final YourVideosChannel video = videoByCategoryList.get(position);
        holder.title.setText(video.getVideoTitle());
        holder.count.setText(video.getCategoryName());

        // Comparisons ignore case and are called on the type and duration values, so neither may
        // be null for a bound item.
        if (videoByCategoryList.get(position).getVideoType().equalsIgnoreCase("youtube"))
        {
            Glide.with(mContext)
                    .load("http://img.youtube.com/vi/" + videoByCategoryList.get(position).getVideoId() + "/hqdefault.jpg")
                    .error(R.drawable.tss)
                    .into(holder.thumbnail);
        }
        else if (videoByCategoryList.get(position).getVideoDuration()
                .equalsIgnoreCase("tube")||videoByCategoryList.get(position).getVideoDuration()
                .equalsIgnoreCase("frame")||videoByCategoryList.get(position).getVideoDuration()
                .equalsIgnoreCase("6.00")||videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("3.00")||videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("4.00")) {
            Glide.with(holder.itemView.getContext())
                    .load("http://img.youtube.com/vi/" + videoByCategoryList.get(position).getVideoUrl() + "/hqdefault.jpg")
                    .error(R.drawable.tss)
                    .into(holder.thumbnail);

        }
        else {
            // Duration "7" loads a drawable resource rather than a network image, and neither of
            // these last loads sets an error image.
            if (videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("7")) {


                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.tss)
                        .into(holder.thumbnail);

            } else {
                Glide.with(mContext)
                        .load("http://media.example/app/your_videos_channel/upload/" + video.getVideoThumbnail())
                        .into(holder.thumbnail);
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero cells and no bind calls.
        return videoByCategoryList.size();
    }
}
