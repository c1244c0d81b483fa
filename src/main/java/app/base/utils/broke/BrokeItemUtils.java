/*
 * Builds list rows for reports from the broke_item_view layout and fills them. getViewType chooses
 * the picture type when the report has a thumb. createHolder shows or hides the thumb view once by
 * that type, so a holder must only bind items of the type it was made for. The reply status shows
 * only when a setting is given and asks for it.
 */
package app.base.utils.broke;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.utils.ImageLoadUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.broken.entities.BrokeItem;
import com.drabetro.cloud.broken.entities.NewsBrokeSettingItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * Report rows: title, text, time and reply status, with the picture when the report has one.
 * Compact mode leaves out the text.
 */
public class BrokeItemUtils {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;

    public static int getViewType(BrokeItem item) {
        // A null or empty thumb gives TYPE_TEXT.
        return TextUtils.isEmpty(item.thumb) ? TYPE_TEXT : TYPE_PICTURE;
    }

    public static RecyclerViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broke_item_view, parent, false);
        // The thumb view keeps this visibility for the holder's whole life.
        view.findViewById(R.id.iv_thumb).setVisibility(type == TYPE_PICTURE ? View.VISIBLE : View.GONE);
        return new RecyclerViewHolder(view);
    }

    public static void bind(RecyclerViewHolder holder, BrokeItem item, NewsBrokeSettingItem setting, boolean compactMode) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.title);
        TextView contentView = view.findViewById(R.id.tv_content);
        contentView.setText(item.content);
        contentView.setVisibility(compactMode ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.created);
        TextView statusView = view.findViewById(R.id.tv_status);
        // The text follows the replied flag even when the status view is hidden.
        statusView.setText(item.replied ? R.string.broke_replied : R.string.broke_not_replied);
        // A null setting hides the status.
        statusView.setVisibility(setting != null && setting.showReplyStatus ? View.VISIBLE : View.GONE);
        // Text rows load no image, because their thumb view is gone.
        if (getViewType(item) == TYPE_PICTURE) {
            ImageLoadUtils.displayImage(item.thumb, (ImageView) view.findViewById(R.id.iv_thumb), ImageOptionsUtils.getListOptions(1));
        }
    }
}
