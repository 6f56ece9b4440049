/*
 * Binds each answer slot's character and paints its background from the slot's state.
 */
package com.garrilix.walk.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.walk.R
import com.garrilix.walk.home.model.AnswerItem

/** The four answer slots; each one's colour tells its state (empty, selected, right, wrong). */
class PicGuessIdiomAdapter : BaseQuickAdapter<AnswerItem, BaseViewHolder>(R.layout.item_dati_result_answer_text) {
    /**
     * Indexed by AnswerItem.state, so the order must stay empty, selected, right, wrong. A state
     * outside 0..3 throws ArrayIndexOutOfBoundsException in convert.
     */
    private val stateColors = intArrayOf(R.color.idiom_slot, R.color.idiom_slot_selected, R.color.idiom_right, R.color.idiom_wrong)

    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
        holder.setText(R.id.tvWord, item.word)
            .setBackgroundColor(R.id.tvWord, ContextCompat.getColor(context, stateColors[item.state]))
    }
}
