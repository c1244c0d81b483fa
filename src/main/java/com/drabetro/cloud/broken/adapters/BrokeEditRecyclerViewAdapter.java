/*
 * Shows the local media picked for an edit screen as a grid of removable tiles. getItemViewType
 * maps each BrokeMediaIndex to audio (3), video (4) or image (2). onCreateViewHolder builds a
 * BrokeAudioView holder for audio and an inflated image/video tile for the rest, and
 * onBindViewHolder fills that holder from the item's local path. Each delete control reports its
 * view and the holder's current adapter position to the ItemClickListener, which does the removal.
 * setViewHolderListener only reaches holders created after it is called, because the listener is
 * read when a holder is built.
 */
package com.drabetro.cloud.broken.adapters;

import app.core.common.utils.ScreenUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.AppImageUtils;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import com.cmstopcloud.librarys.utils.BgTool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xjmty.yuminxian.R;

public class BrokeEditRecyclerViewAdapter extends BaseRecyclerViewAdapter<BrokeMediaIndex> {
    /**
     * Passed into each image/video holder when it is created. Audio holders get null instead.
     */
    protected OnItemClickListener holderListener;
    /**
     * Notified by every delete control. It may be null, and then taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public BrokeEditRecyclerViewAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Sizes a tile so three fit across the screen at a 4:3 ratio. The two dimensions, doubled, are
     * taken off the width before it is split. For example, on a 1080 px screen where they resolve
     * to 45 and 10.5 px, padding is 111, width is 969 / 3 = 323, and height is 323 / 4 * 3 = 80 *
     * 3 = 240, because the integer division runs before the multiply. The right and bottom margins
     * set the gaps between tiles.
     */
    private void applyItemLayout(View view) {
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        float screenWidth = ScreenUtils.getScreenWidth(context);
        float padding = (context.getResources().getDimension(R.dimen.DIMEN_15DP) + context.getResources()
                .getDimension(R.dimen.DIMEN_3D5P)) * 2;
        int itemWidth = (int) ((screenWidth - padding) / 3);
        int height = itemWidth / 4 * 3;
        lparams.width = itemWidth;
        lparams.height = height;
        lparams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.DIMEN_3D5P), (int) context
                .getResources().getDimension(R.dimen.DIMEN_10DP));
        view.setLayoutParams(lparams);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder viewHolder, int position) {
        // The cases match the type codes from getItemViewType, so each cast below fits the holder
        // that onCreateViewHolder built for that type.
        int type = getItemViewType(position);
        switch (type) {
            case 2:
                final ViewHolder imageHolder = (ViewHolder) viewHolder;
                applyItemLayout(imageHolder.imageItemLayout);
                imageHolder.centerTagLayout.setVisibility(View.GONE);
                String imgUri = "file://" + items.get(position).getPath();
                AppImageUtils.setNewsItemImage(context, imgUri, imageHolder.thumbView, ImageOptionsUtils.getListOptions(1),
                        R.drawable.loading_more_default_bg);
                // A new listener is set on each bind, which replaces any listener left from an
                // earlier item on a recycled holder.
                imageHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != itemClickListener) {
                            // getAdapterPosition is read at tap time rather than using the
                            // captured position, so the index stays right after earlier items are
                            // removed or moved.
                            itemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            case 3:
                // Reuses the variable declared in the image case; here it holds the audio file's
                // URI, which goes to the audio view with its stored duration.
                imgUri = "file://" + items.get(position).getPath();
                final AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
                audioViewHolder.audioView.setAudio(imgUri, items.get(position).getAudioTime(), false);
                audioViewHolder.audioView.setOnDeleteAudioClickListener(new BrokeAudioView.OnDeleteAudioClickListener() {
                    @Override
                    public void onDeleteClick(View view) {
                        if (null != itemClickListener) {
                            itemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            case 4:
                final ViewHolder videoHolder = (ViewHolder) viewHolder;
                applyItemLayout(videoHolder.imageItemLayout);
                // Video tiles show the center tag with a white play icon over the thumbnail; image
                // tiles hide the tag.
                videoHolder.centerTagLayout.setVisibility(View.VISIBLE);
                BgTool.setTextColorAndIcon(context, videoHolder.centerPicText, R.string.text_icon_play, R.color
                        .color_ffffff, true);
                ImageLoader.getInstance().displayImage("file://" + items.get(position).getPath(), videoHolder
                        .thumbView, ImageOptionsUtils.getListOptions(1));
                videoHolder.deleteView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (null != itemClickListener) {
                            itemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewViewHolder viewHolder;
        // Any type other than 3 gets the shared image/video layout, which the image and video
        // cases both cast to ViewHolder.
        if (viewType == 3) {
            BrokeAudioView audioView = new BrokeAudioView(context);
            viewHolder = new AudioViewHolder(audioView);
        } else {
            // Inflated with no parent. applyItemLayout then sets RelativeLayout parameters on the
            // inner tile layout during binding.
            View view = View.inflate(context, R.layout.broke_edit_image_or_video_item, null);
            viewHolder = new ViewHolder(view, holderListener);
        }
        return viewHolder;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public void setViewHolderListener(OnItemClickListener listener) {
        holderListener = listener;
    }

    // 3 is an audio item, 4 a video item, anything else is shown as an image
    @Override
    public int getItemViewType(int position) {
        int type;
        // getType is read again for each comparison; audio is checked before video.
        if (items.get(position).getType() == 3) {
            type = 3;
        } else if (items.get(position).getType() == 4) {
            type = 4;
        } else {
            type = 2;
        }
        return type;
    }

    /**
     * Holds the views of one image or video tile, looked up once by id when it is created.
     */
    public static class ViewHolder extends BaseRecyclerViewViewHolder {
        public ImageView thumbView;
        public ImageView deleteView;
        public RelativeLayout imageItemLayout;
        public RelativeLayout centerTagLayout;
        public TextView centerPicText;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            deleteView = itemView.findViewById(R.id.iv_delete);
            imageItemLayout = itemView.findViewById(R.id.rl_image_item);
            centerTagLayout = itemView.findViewById(R.id.news_item_center_tag);
            centerPicText = itemView.findViewById(R.id.news_item_center_pic);
        }
    }

    /**
     * Wraps a BrokeAudioView used directly as the item view. It passes no item click listener, so
     * audio rows only report deletes.
     */
    public static class AudioViewHolder extends BaseRecyclerViewViewHolder {
        public BrokeAudioView audioView;

        public AudioViewHolder(View itemView) {
            super(itemView, null);
            audioView = (BrokeAudioView) itemView;
        }
    }

    /**
     * Gets the tapped delete view and the item's current adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

}
