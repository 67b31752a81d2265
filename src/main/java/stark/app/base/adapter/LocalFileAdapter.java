/*
 * Shows HomeDataBean entries in rows of item_album_play. Glide loads each thumbnail from
 * getVideoUrl, and the name, size and type fill the text views. The adapter reads the caller's
 * list by reference on every count and bind. Row taps and dialog-icon taps both go to one
 * ViewClickListener, with the tapped view, the position captured at bind time and the full list.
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

import stark.app.base.bean.HomeDataBean;

public class LocalFileAdapter extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Not copied, so edits by the caller show up only after the caller notifies the adapter; null
     * yields zero rows.
     */
    public List<HomeDataBean> mHomeDataBeans;

    public LocalFileAdapter(Context context, List<HomeDataBean> beans) {
        this.mContext = context;
        this.mHomeDataBeans = beans;
    }

    @Override
    public int getItemCount() {
        return mHomeDataBeans != null ? mHomeDataBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only MyViewHolder instances are created by this adapter, so the cast cannot meet another
        // type.
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // Glide fetches and decodes the video URL into the row image, replacing whatever image the
        // recycled row showed before.
        Glide.with(mContext).load(mHomeDataBeans.get(position).getVideoUrl()).into(viewHolder.mIvAlbumPlayImage);
        viewHolder.mTvAlbumPlayTitle.setText(mHomeDataBeans.get(position).getName());
        viewHolder.mTvAlbumPlaySize.setText(mHomeDataBeans.get(position).getSize());
        viewHolder.mTvAlbumPlayType.setText(mHomeDataBeans.get(position).getType());

        // Rebinding a recycled holder installs fresh listeners, so each tap reports this row's
        // current position, not an old one.
        viewHolder.mLlAlbumPlayDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(v, position, mHomeDataBeans);
            }
        });
        //      对话
        viewHolder.mIvAlbumPlayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same callback as the details tap; the view argument tells them apart.
                mViewClickListener.onViewClick(v, position, mHomeDataBeans);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the album row layout, not attached to parent because RecyclerView adds it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_play, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the six views of a row so binding avoids repeated findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mLlAlbumPlayDetails;
        public ImageView mIvAlbumPlayImage;
        public TextView mTvAlbumPlayTitle;
        public TextView mTvAlbumPlaySize;
        public TextView mTvAlbumPlayType;
        public ImageView mIvAlbumPlayDialog;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlAlbumPlayDetails = itemView.findViewById(R.id.ll_album_play_details);
            mIvAlbumPlayImage = itemView.findViewById(R.id.iv_album_play_image);
            mTvAlbumPlayTitle = itemView.findViewById(R.id.tv_album_play_title);
            mTvAlbumPlaySize = itemView.findViewById(R.id.tv_album_play_size);
            mTvAlbumPlayType = itemView.findViewById(R.id.tv_album_play_type);
            mIvAlbumPlayDialog = itemView.findViewById(R.id.iv_album_play_dialog);

        }
    }

    public ViewClickListener mViewClickListener;

    /**
     * Must be set before taps, because both handlers call the listener directly.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onViewClick(View view, int position, List<HomeDataBean> homeDataBeans);
    }

}
