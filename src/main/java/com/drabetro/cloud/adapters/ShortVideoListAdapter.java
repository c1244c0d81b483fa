/*
 * Binds a list of short-video items into cards that show a thumbnail, title, publish time and like
 * count, and sends a like request when a card's like area is tapped. A video counts as liked if
 * its is_digged flag is 1 or if a boolean saved under its content id through XmlUtils is true.
 * bindItem and praise both use this check, and a successful praise writes that key. Each holder
 * sizes its thumbnail from the screen width when it is created, so all cards share one size.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.common.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.cloud.base.ShapeUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.helper.DiggHelper;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.utils.ToastUtils;
import com.cmstopcloud.librarys.utils.XmlUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 短视频列表adapter
 */
public class ShortVideoListAdapter extends RecyclerViewHeaderFooterAdapter<NewItem> {

	public ShortVideoListAdapter(Context context) {
		super(context);
	}

	@Override
	public void bindItem(final RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, final int position) {
		ShortVideoItemViewHolder holder = (ShortVideoItemViewHolder) viewHolder;
		final NewItem item = mList.get(position);
		Glide.with(mContext).load(item.getThumb()).placeholder(R.drawable.default_9_16).error(R.drawable.default_9_16)
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumb);
		holder.titleText.setText(item.getTitle());
		holder.timeText.setText(item.getPublished());
		// A count of zero shows the thumb_up label text instead of the digit 0.
		if (item.getDigg() == 0) {
			holder.diggText.setText(R.string.thumb_up);
		} else {
			holder.diggText.setText(formatDiggCount(mContext, item.getDigg()));
		}
		//判断是否点过赞
		if (item.getIs_digged() == 1 || XmlUtils.getInstance(mContext).getKeyBooleanValue(item.getContentid(), false)) {
			holder.diggIcon.setImageResource(R.drawable.icon_praised);
		} else {
			holder.diggIcon.setImageResource(R.drawable.icon_praise);
		}
		// The listener captures the position from this bind, and praise reads mList at that
		// position when the card is tapped.
		holder.llPraise.setOnClickListener(view -> onPraiseClick(holder, position, view));
	}

	@Override
	public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.short_video_list_item, null);
		return new ShortVideoItemViewHolder(itemView);
	}

	private void onPraiseClick(ShortVideoItemViewHolder viewHolder, int position, View view) {
		praise(viewHolder, position);
	}

	private void praise(ShortVideoItemViewHolder viewHolder, int position) {
		NewItem newsItem = mList.get(position);
		// Items that are already liked return here before any request is made, so repeat taps send
		// nothing.
		if (newsItem.getIs_digged() == 1 || XmlUtils.getInstance(mContext).getKeyBooleanValue(newsItem.getContentid(), false)) {
			return;
		}
		// Disabling the like area until a callback runs stops a second request while one is
		// pending; both callbacks enable it again.
		viewHolder.llPraise.setEnabled(false);
		DiggHelper.requestDigg(mContext, newsItem, new CmsSubscriber(mContext) {
			@Override
			public void onSuccess(Object data) {
				viewHolder.llPraise.setEnabled(true);
				newsItem.setIs_digged(1);
				newsItem.setDigg(newsItem.getDigg() + 1);
				// The list may have changed since the tap, so the item is stored where it is now.
				int index = ShortVideoListAdapter.this.mList.indexOf(newsItem);
				if (index >= 0) ShortVideoListAdapter.this.mList.set(index, newsItem);
				// The saved key makes bindItem show the liked icon on later binds, even when the
				// item's is_digged is 0. Rows are bound again, so a holder that now shows another
				// item keeps that item's icon and count.
				XmlUtils.getInstance(ShortVideoListAdapter.this.mContext).saveKey(newsItem.getContentid(), true);
				notifyDataSetChanged();
			}

			@Override
			public void onFailure(String error) {
				viewHolder.llPraise.setEnabled(true);
				ToastUtils.show(ShortVideoListAdapter.this.mContext, error);
			}
		});
	}

	/**
	 * 点赞数 格式化返回字串
	 *
	 * @param digg 点赞数
	 */
	public String formatDiggCount(Context context, int digg) {
		// Counts below 10000 are shown as plain digits, so 9876 gives "9876".
		if (digg < 10000) {
			return "" + digg;
		} else {
			// Larger counts are shown in units of ten thousand with one decimal, rounded half up.
			// For example, 12345 becomes 1.2345 and formats as "1.2", and 99999 becomes 9.9999 and
			// formats as "10.0".
			DecimalFormat df = new DecimalFormat("#.0");
			df.setRoundingMode(RoundingMode.HALF_UP);

			String dig = df.format(digg / 10000.0);

			// A trailing ".0" is dropped, so 20000 gives "2" and 99999 gives "10", each followed
			// by the ten_thousand string.
			if (dig.endsWith(".0")) {
				dig = dig.replace(".0", "");
			}
			return dig + context.getString(R.string.ten_thousand);
		}
	}

	/**
	 * This is an inner, non-static class so that it can read the adapter's mContext when sizing
	 * its views.
	 */
	public class ShortVideoItemViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

		public LinearLayout llPraise;
		public ImageView diggIcon;
		public ImageView thumb;
		public TextView titleText;
		public TextView timeText;
		public TextView diggText;
		public RelativeLayout contentLayout;

		public ShortVideoItemViewHolder(View view) {
			super(view);
			llPraise = (LinearLayout) view.findViewById(R.id.ll_praise);
			diggIcon = (ImageView) view.findViewById(R.id.tv_digg_icon);
			thumb = (ImageView) view.findViewById(R.id.iv_thumb);
			titleText = (TextView) view.findViewById(R.id.tv_title);
			timeText = (TextView) view.findViewById(R.id.tv_time);
			diggText = (TextView) view.findViewById(R.id.tv_digg);
			contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);

			int screenPadding = mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thumb.getLayoutParams();
			// Two cards share the screen width minus 15dp. For example, a 1080px screen with 45px
			// padding gives a width of 517px, and a height of 517*320/180 = 919px, a 9:16 portrait
			// frame that matches the default_9_16 placeholder.
			int thumbWidth = (ScreenUtils.getScreenWidth(mContext) - screenPadding) / 2;
			layoutParams.width = thumbWidth;
			layoutParams.height = thumbWidth * 320 / 180;

			int roundRadius = mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_4DP);
			// Gives the card body a white background with corners rounded by 4dp.
			contentLayout.setBackground(ShapeUtils.createRectangleGradientDrawable(roundRadius, Color.WHITE));
		}
	}
}
