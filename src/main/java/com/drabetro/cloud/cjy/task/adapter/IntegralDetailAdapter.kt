/*
 * Shows a list of credit records, with the inflated rows from createHolder filled by bindItem
 * through ItemViewHolder.bindData. Each row shows a task name, a time and a credit line in which
 * only the operation text is tinted. The row at position 0 gets a white background with rounded
 * top corners, and every later row gets a plain white one.
 */
package com.drabetro.cloud.cjy.task.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drabetro.cloud.base.ShapeUtils
import com.drabetro.cloud.cjy.task.entity.TaskRuleEntity
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder
import com.xjmty.yuminxian.R

class IntegralDetailAdapter(context: Context) :
    RecyclerViewHeaderFooterAdapter<TaskRuleEntity>(context) {

    override fun bindItem(holder: RecyclerViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        if (holder is ItemViewHolder) {
            val value = mList[position]
            holder.bindData(value)
            if (position == 0) {
                val radius = mContext.resources.getDimension(R.dimen.DIMEN_8DP)
                // The first four values of the radius array are the dimension and the last four
                // are zero.
                holder.itemView.background = ShapeUtils.createRectangleGradientDrawable(
                    floatArrayOf(
                        radius, radius, radius, radius, 0f, 0f, 0f, 0f
                    ), Color.WHITE
                )
            } else {
                // This reset is needed because a recycled holder that once showed position 0 would
                // otherwise keep its rounded background.
                holder.itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // With a null parent, the layout_* attributes on the item root are not applied at
        // inflation time.
        return ItemViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.task_center_integral_detail_item_view, null)
        )
    }

    class ItemViewHolder(itemView: View) : RecyclerViewHolder(itemView) {
        private val nameTV: TextView = itemView.findViewById(R.id.nameTV)
        private val timeTV: TextView = itemView.findViewById(R.id.timeTV)
        private val integralNumTV: TextView = itemView.findViewById(R.id.integralNumTV)

        fun bindData(item: TaskRuleEntity) {
            nameTV.text = item.task_name
            timeTV.text = item.time_format
            val context = itemView.context
            // A null operation becomes empty, so the span covers nothing and the line starts with
            // the two spaces.
            val operation = item.operation ?: ""
            val credits = "$operation  ${context.getString(R.string.credits)}"
            val spannableString = SpannableString(credits)
            // For example, with operation "+5" the text is "+5  " followed by the credits string,
            // and characters 0 to 2 get the orange color.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FA8937)),
                0,
                operation.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            integralNumTV.text = spannableString
        }
    }
}
