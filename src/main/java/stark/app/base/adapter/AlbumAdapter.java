/*
 * Shows a list of Material entries in a RecyclerView, with each row inflated from item_album_play.
 * Each row shows a Glide image loaded from the file path, a title and a size. The adapter holds
 * the caller's list by reference, so removeItem and any outside change both alter what is shown.
 * Taps on the row's details area and on its dialog icon go to the one ViewClickListener. The
 * listener gets the tapped view, so it can tell the two apart, plus the row position and the whole
 * list.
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

import stark.app.base.bean.Material;

/*
  播放界面 专辑适配器
 */

public class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Used by Glide and LayoutInflater for every row the adapter creates or binds.
     */
    public Context mContext;
    /**
     * Shared with the caller rather than copied; when null, getItemCount reports zero rows, so no
     * row is ever bound.
     */
    public List<Material> mMaterialList;

    public AlbumAdapter(Context context, List<Material> materialList) {
        this.mContext = context;
        this.mMaterialList = materialList;

    }

    @Override
    public int getItemCount() {
        return mMaterialList != null ? mMaterialList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // The file path itself is Glide's source, so the thumbnail comes from the media file; the
        // title and size below read the same list element.
        Glide.with(mContext).load(mMaterialList.get(position).getFilePath()).into(viewHolder.mIvAlbumPlayImage);
        viewHolder.mTvAlbumPlayTitle.setText(mMaterialList.get(position).getTitle());
        viewHolder.mTvAlbumPlaySize.setText(mMaterialList.get(position).getFileSize());

        // position is fixed when the row is bound, which is why removeItem asks the rows after a
        // removal to rebind.
        viewHolder.mLlAlbumPlayDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers pass the same position and list; only the view argument
                // distinguishes a details tap from a dialog tap.
                mViewClickListener.onViewClick(v, position, mMaterialList);
            }
        });
        //      对话
        viewHolder.mIvAlbumPlayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(v, position, mMaterialList);
            }
        });
    }

    //      移除条目并刷新其后的位置
    public void removeItem(int position){
        // The element must leave the list before the notifications, because getItemCount must
        // already report the new size. Example: with 5 items, removeItem(1) leaves 4, then
        // notifyItemRangeChanged(1, 4) rebinds from index 1 on so each row's captured position
        // matches its new index.
        mMaterialList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent lets the
        // layout params in item_album_play apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_play, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds the row's views once, so rebinding a recycled row does no lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mLlAlbumPlayDetails;
        public ImageView mIvAlbumPlayImage;
        public TextView mTvAlbumPlayTitle;
        public TextView mTvAlbumPlaySize;
        public ImageView mIvAlbumPlayDialog;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlAlbumPlayDetails = itemView.findViewById(R.id.ll_album_play_details);
            mIvAlbumPlayImage = itemView.findViewById(R.id.iv_album_play_image);
            mTvAlbumPlayTitle = itemView.findViewById(R.id.tv_album_play_title);
            mTvAlbumPlaySize = itemView.findViewById(R.id.tv_album_play_size);
            mIvAlbumPlayDialog = itemView.findViewById(R.id.iv_album_play_dialog);
        }
    }

    //    item  点击 事件
    public ViewClickListener mViewClickListener;

    /**
     * Must be called before any row is tapped, since both click handlers call the listener
     * directly.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onViewClick(View view, int position, List<Material> materialList);
    }
}
