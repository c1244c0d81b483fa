/*
 * Turns a list of NewItem into slide cards showing a thumbnail, title, source and a small type
 * label. onCreateViewHolder inflates five_slide_view_item and passes each holder the listener
 * stored by setHolderListener, so that setter has to run before holders are created.
 * onBindViewHolder fills the text and image, then setTagText picks the label or hides it.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.utils.ImageLoadUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.xjmty.yuminxian.R;

public class FiveSlideNewsViewAdapter extends BaseRecyclerViewAdapter<NewItem> {
    protected OnItemClickListener holderListener;

    public FiveSlideNewsViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, final int position) {
        final FiveSlideViewHolder holder2 = (FiveSlideViewHolder) holder;
        NewItem newItem = items.get(position);
        // A null entry leaves the holder's views as they were.
        if (newItem == null) return;
        holder2.title.setText(newItem.getTitle());
        // An empty or null source falls back to the editor_recommendation string.
        holder2.source.setText(TextUtils.isEmpty(newItem.getSource()) ? context.getString(R.string.editor_recommendation) : newItem.getSource());
        ImageLoadUtils.loadImage(newItem.getThumb(), holder2.image, ImageOptionsUtils.getDefaultId(14));
        setTagText(newItem, holder2.tag);
    }

    @Override
    public FiveSlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.five_slide_view_item, parent, false);
        return new FiveSlideViewHolder(view, holderListener);
    }

    private void setTagText(NewItem newsItem, TextView textView) {
        // Visibility is restored first because a recycled holder may have been hidden by the item
        // it showed before.
        textView.setVisibility(View.VISIBLE);
        // Poster items take precedence over appid: a nonzero poster_id shows the ad label only
        // when has_ident is true and hides the tag otherwise, without looking at appid.
        if (newsItem.getPoster_id() != 0) {
            if (newsItem.isHas_ident()) textView.setText(R.string.ad);
            else textView.setVisibility(View.GONE);
            return;
        }
        // Otherwise appid chooses the label, e.g. appid 4 shows the video string and -9 the stick
        // string; any value not listed hides the tag.
        switch (newsItem.getAppid()) {
            case -9:
                textView.setText(R.string.stick);
                break;
            case 1:
                textView.setText(R.string.hot_article);
                break;
            case 2:
                textView.setText(R.string.gallery);
                break;
            case 8:
                textView.setText(R.string.vote);
                break;
            case 5:
                textView.setText(R.string.audio);
                break;
            case 4:
                textView.setText(R.string.video);
                break;
            case 3:
                textView.setText(R.string.link);
                break;
            case 10:
                textView.setText(R.string.special);
                break;
            case 11:
                textView.setText(R.string.live);
                break;
            case 12:
                textView.setText(R.string.activity);
                break;
            case 700:
                textView.setText(R.string.political_official_account);
                break;
            case 308:
                textView.setText(R.string.platform_account);
                break;
            case 13:
                textView.setText(R.string.survey);
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    public class FiveSlideViewHolder extends BaseRecyclerViewViewHolder {
        private ImageView image;
        private TextView title;
        private TextView source;
        private TextView tag;

        public FiveSlideViewHolder(View v, OnItemClickListener listener) {
            super(v, listener);
            image = v.findViewById(R.id.five_slide_image);
            title = v.findViewById(R.id.five_slide_title);
            tag = v.findViewById(R.id.five_slide_tag);
            source = v.findViewById(R.id.five_slide_source);
        }
    }

    /**
     * Only holders created after this call get the listener, since it is passed in the holder
     * constructor.
     */
    public void setHolderListener(OnItemClickListener listener) {
        holderListener = listener;
    }
}
