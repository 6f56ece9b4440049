/*
 * Feeds a grid of plain TextView cells, each showing a prize's money followed by the mapped
 * currency word. The selected prize's cell is painted in the highlight color, so the highlight
 * follows the data's isSelect flags each time the cells are redrawn.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import com.garrilix.common.bean.ZfbLotteryData
import com.ralrolio.common_business.R

/** The nine-grid lottery's cells: each prize's money, the cell the draw's light is on highlighted. */
class LotteryAdapter(private val context: Context?, private val list: List<ZfbLotteryData>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell is reused only if it is a TextView; otherwise a new 72 dp tall, centered
        // cell is built.
        val cell = convertView as? TextView ?: TextView(context).apply {
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp(72))
            gravity = Gravity.CENTER
            textSize = 18f
            setTextColor(context.getColor(R.color.lottery_text))
        }
        val prize = list[position]
        cell.text = prize.money + WordReplaceUtil.getMappedString(R.string.yuan)
        cell.setBackgroundResource(if (prize.isSelect) R.color.lottery_cell_selected else R.color.lottery_cell)
        return cell
    }
}
