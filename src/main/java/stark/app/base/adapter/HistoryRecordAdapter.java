/*
 * Lists HistoryRecordBean entries in item_album_play rows, with a Glide thumbnail from getVideoUrl
 * and the record's title. The size and type texts are fixed for every row, and the dialog icon is
 * hidden. The list is held by reference from the constructor and read on each bind. A tap on the
 * details area reaches the ViewClickListener with the view, the bound position and the full list;
 * no other control reports taps.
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

import stark.app.base.bean.HistoryRecordBean;

public class HistoryRecordAdapter extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Caller-owned list; a null value gives zero rows.
     */
    public List<HistoryRecordBean> mHistoryRecordBeans;

    public HistoryRecordAdapter(Context context, List<HistoryRecordBean> beans) {
        this.mContext = context;
        this.mHistoryRecordBeans = beans;
    }

    @Override
    public int getItemCount() {
        return mHistoryRecordBeans != null ? mHistoryRecordBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders always come from onCreateViewHolder, so they are always MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;

        Glide.with(mContext).load(mHistoryRecordBeans.get(position).getVideoUrl()).into(viewHolder.mIvAlbumPlayImage);
        // Title comes from getTitle, where the HomeDataBean adapters use getName.
        viewHolder.mTvAlbumPlayTitle.setText(mHistoryRecordBeans.get(position).getTitle());
        // 大小和来源为固定文本
        viewHolder.mTvAlbumPlaySize.setText("8.97MB");
        viewHolder.mTvAlbumPlayType.setText("来自本地");
        // Set to GONE on every bind, so a recycled holder never shows the icon, and its space in
        // the row collapses; it gets no click listener.
        viewHolder.mIvAlbumPlayDialog.setVisibility(View.GONE);
        // position is captured at bind time, so the list must be re-notified after any change for
        // taps to report current indices.
        viewHolder.mLlAlbumPlayDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(v, position, mHistoryRecordBeans);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the album row layout; parent supplies layout params while RecyclerView does the
        // attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_play, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The dialog icon is still looked up here so onBindViewHolder can hide it.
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
     * Needed before the first tap on a row's details area.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onViewClick(View view, int position, List<HistoryRecordBean> historyRecordBeans);
    }


}
