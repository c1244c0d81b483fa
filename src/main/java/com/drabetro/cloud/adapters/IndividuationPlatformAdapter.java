/*
 * Shows official-account platforms as cards with name, description, avatar, a background image
 * sized to the screen and a follow button. onBindViewHolder recomputes the card margins and
 * background size on every bind, picks the background from the entity's bgmode and bgimg, and
 * shows the follow button only for accounts not yet subscribed. Two listeners are kept: the row
 * listener from setHolderListener, handed to holders as they are created, and the follow listener,
 * looked up only when the button is tapped.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.utils.ScreenUtils;

import com.drabetro.cloud.base.AppImageUtils;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.officialaccount.entity.PlatformDetailEntity;
import com.drabetro.cloud.views.IndividuationPlatformView;
import com.cmstopcloud.librarys.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xjmty.yuminxian.R;

public class IndividuationPlatformAdapter extends BaseRecyclerViewAdapter<PlatformDetailEntity>{

    private OnItemClickListener holderListener;
    private IndividuationPlatformView.OnFollowClickListener itemClickListener;

    public IndividuationPlatformAdapter(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter.BaseRecyclerViewViewHolder holder, final int position) {

        SimpleViewHolder holder2 = (SimpleViewHolder) holder;
        holder2.nameView.setText(items.get(position).getAccountName());
        holder2.introductionView.setText(items.get(position).getDesc());
        ImageLoader.getInstance().displayImage(items.get(position).getAvatar(),holder2.userIconView, ImageOptionsUtils.getHeadOptions());

        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The casts need the card's params to be RecyclerView.LayoutParams and the background's to
        // be RelativeLayout.LayoutParams; any other params type throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder2.cardView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder2.backgroundView.getLayoutParams();
        // Only the side margins are set to 10dp; top and bottom are reset to 0 on every bind.
        layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.DIMEN_10DP),
                0, (int)context.getResources().getDimension(R.dimen.DIMEN_10DP),
                0);
        // Width is the screen width minus two 58dp insets, and height follows 16:9 with the
        // integer division done before multiplying: a 1080 px screen with 58dp at 174 px gives
        // 1080 - 348 = 732 wide, 732 / 16 = 45, times 9 = 405 high.
        layoutParams2.width = (int)(screenWidth - context.getResources().getDimension(R.dimen.DIMEN_58DP
        )*2);
        layoutParams2.height = layoutParams2.width / 16 * 9;
        holder2.backgroundView.setLayoutParams(layoutParams2);
        holder2.cardView.setLayoutParams(layoutParams);


        // The default drawable is used when bgmode is 0 or no background image is given; otherwise
        // the image loads with that same drawable as fallback.
        if (items.get(position).getBgmode() == 0 || StringUtils.isEmpty(items.get(position).getBgimg()))
            holder2.backgroundView.setImageResource(R.drawable.platform_home_default_bg);
        else
            AppImageUtils.setNewsItemImage(context, items.get(position).getBgimg(), holder2.backgroundView, ImageOptionsUtils.getListOptions(1), R.drawable.platform_home_default_bg);

        // The follow button shows only when issubscribed is 0; any other value hides it.
        if (items.get(position).getIssubscribed() == 0)
            holder2.followView.setVisibility(View.VISIBLE);

        else holder2.followView.setVisibility(View.GONE);

        // Reports the position captured at bind time; the listener is checked on tap, so it may be
        // set after binding.
        holder2.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null)
                    itemClickListener.onFollowClick(v, position);
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.individuation_platform_item, parent, false);
        return new SimpleViewHolder(view, holderListener);
    }

    public static class SimpleViewHolder extends BaseRecyclerViewAdapter.BaseRecyclerViewViewHolder {
        public TextView nameView, introductionView;
        public ImageView backgroundView;
        public ImageView followView, userIconView;
        public CardView cardView;

        public SimpleViewHolder(View v, OnItemClickListener listener) {
            super(v, listener);
            nameView = v.findViewById(R.id.individuation_platform_name_tv);
            introductionView = v.findViewById(R.id.individuation_platform_introduction_tv);
            backgroundView = v.findViewById(R.id.individuation_platform_iv);
            followView = v.findViewById(R.id.individuation_platform_follow_iv);
            userIconView = v.findViewById(R.id.individuation_platform_user_icon);
            cardView = v.findViewById(R.id.individuation_platform_item);
        }
    }

    /**
     * Only holders created after this call get the listener, since it is passed in the holder
     * constructor.
     */
    public void setHolderListener(OnItemClickListener listener) {
        holderListener = listener;
    }

    public void setItemClickListener(IndividuationPlatformView.OnFollowClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

}
