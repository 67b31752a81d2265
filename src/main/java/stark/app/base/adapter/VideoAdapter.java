/*
 * Fills item_video rows from a list of VideoBean, with each row showing a title and a Glide image
 * from getImageUrl. The constructor accepts only a VideoActivity, and that activity serves as the
 * context for inflation and image loading. A tap on a row's details area goes to the
 * ViewClickListener with the bound position and the whole list. No view is passed, since each row
 * has only one clickable area.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hong.yu.mplay.R;

import java.util.List;

import stark.app.base.activity.VideoActivity;
import stark.app.base.bean.VideoBean;

public class VideoAdapter extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Shared list; null gives getItemCount zero rows.
     */
    public List<VideoBean> mVideoBean;

    public VideoAdapter(VideoActivity context, List<VideoBean> videoBean) {
        this.mContext = context;
        this.mVideoBean = videoBean;
    }

    @Override
    public int getItemCount() {
        return mVideoBean != null ? mVideoBean.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Valid because onCreateViewHolder always returns MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;

        viewHolder.mTvVideoTitle.setText(mVideoBean.get(position).getTitle());
        // The image URL, not the video itself, is the source Glide loads.
        Glide.with(mContext).load(mVideoBean.get(position).getImageUrl()).into(viewHolder.mIvVideoImage);
        viewHolder.mLlVideoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the list so the receiver can read the tapped entry at
                // position.
                mViewClickListener.onViewClick(position,mVideoBean);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video,parent,false);
        return new MyViewHolder(view);
    }

    /**
     * Declared non-static, so each holder carries a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvVideoImage;
        public TextView mTvVideoTitle;
        public LinearLayout mLlVideoDetails;
        public MyViewHolder(View view) {
           super(view);
            mIvVideoImage = view.findViewById(R.id.iv_video_image);
            mTvVideoTitle = view.findViewById(R.id.tv_video_title);
            mLlVideoDetails = view.findViewById(R.id.ll_video_details);
        }
    }
    public ViewClickListener mViewClickListener;

    /**
     * Call before the list can be tapped; the click handler uses the listener directly.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onViewClick(int position , List<VideoBean> videoBean);
    }
}
