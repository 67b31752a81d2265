/*
 * Binds HomeDataBean entries to rows of the shared item_album_play layout. Glide loads the
 * thumbnail from getVideoUrl, and the name, size and type fill the three text views. The list
 * passed in is held by reference and only read here, so the caller must notify the adapter after
 * changing it. A tap on the row's details area or on its dialog icon goes to the single
 * ViewClickListener. The listener gets the tapped view, the position bound with the row and the
 * full list.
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

public class EncryptFileAdapter extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Shared with the caller; null makes getItemCount return zero, so onBindViewHolder is never
     * reached with it.
     */
    public List<HomeDataBean> mHomeDataBeans;

    public EncryptFileAdapter(Context context, List<HomeDataBean> homeDataBean) {
        this.mContext = context;
        this.mHomeDataBeans = homeDataBean;
    }

    @Override
    public int getItemCount() {
        return mHomeDataBeans != null ? mHomeDataBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Safe cast in practice: onCreateViewHolder is the only source of holders and it always
        // builds MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // The video URL is handed straight to Glide, which produces the thumbnail image for the
        // row.
        Glide.with(mContext).load(mHomeDataBeans.get(position).getVideoUrl()).into(myViewHolder.mIvAlbumPlayImage);
        myViewHolder.mTvAlbumPlayTitle.setText(mHomeDataBeans.get(position).getName());
        myViewHolder.mTvAlbumPlaySize.setText(mHomeDataBeans.get(position).getSize());
        // Unlike AlbumAdapter, this adapter also fills the type text view, which the shared layout
        // provides.
        myViewHolder.mTvAlbumPlayType.setText(mHomeDataBeans.get(position).getType());
        // Listeners are set again on every bind, replacing those from the row's previous use when
        // a holder is recycled.
        myViewHolder.mLlAlbumPlayDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(v, position, mHomeDataBeans);
            }
        });
        // The dialog icon reports through the same callback, so the receiver must compare the view
        // to learn which control was tapped.
        myViewHolder.mIvAlbumPlayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(v, position, mHomeDataBeans);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row layout as the other album-style adapters, inflated without attaching so
        // RecyclerView can place it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_play, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Static so holders keep no reference to the adapter; caches the six row views used on each
     * bind.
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
     * Set this before the list can be tapped, since the click handlers call the listener without a
     * check.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onViewClick(View view, int position, List<HomeDataBean> phoneFileBeans);
    }

}
