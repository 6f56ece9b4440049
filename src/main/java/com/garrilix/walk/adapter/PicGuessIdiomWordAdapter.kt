/*
 * Displays a list of characters, putting each Char as a one-character string into the tvWord view
 * of an item_dati_result_answer_text row.
 */
package com.garrilix.walk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.walk.R

class PicGuessIdiomWordAdapter : BaseQuickAdapter<Char, BaseViewHolder>(R.layout.item_dati_result_answer_text) {
    override fun convert(holder: BaseViewHolder, item: Char) {
        holder.setText(R.id.tvWord, item.toString())
    }
}
