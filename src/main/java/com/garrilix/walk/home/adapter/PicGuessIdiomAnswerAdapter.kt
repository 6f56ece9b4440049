/*
 * Binds each candidate character, taking its colour from isSelectable and its visibility from
 * isRemoved, on the same item layout the answer slots use.
 */
package com.garrilix.walk.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.walk.R
import com.garrilix.walk.home.model.AnswerItem

/** The candidate characters: a used one is greyed, a removed one is hidden. */
class PicGuessIdiomAnswerAdapter : BaseQuickAdapter<AnswerItem, BaseViewHolder>(R.layout.item_dati_result_answer_text) {
    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
        holder.setText(R.id.tvWord, item.word)
            .setBackgroundColor(R.id.tvWord, ContextCompat.getColor(context, if (item.isSelectable) R.color.idiom_slot else R.color.idiom_used))
        // Visibility is set both ways because recycled holders keep the last value. INVISIBLE
        // rather than GONE keeps a removed cell's space, so the other candidates don't move.
        holder.itemView.visibility = if (item.isRemoved) View.INVISIBLE else View.VISIBLE
    }
}
