/*
 * Supplies MultiType item binders for the chat group list, one per message bean. The shared base
 * inflates a data-binding layout into a MessageHolder and lets the subclass bind its item. It then
 * executes pending bindings at once, so the row shows the new item before it is drawn rather than
 * on a later frame. Envelope rows send taps to a RedEnvelopeClickListener, and ad rows load a feed
 * ad into their container.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.bean.MessageLeftADBean
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean
import com.garrilix.feed.chat_group.bean.MessageRightTextBean
import com.garrilix.feed.databinding.ChatGroupLeftAdViewBinding
import com.garrilix.feed.databinding.ChatGroupLeftRedEnvelopeBinding
import com.garrilix.feed.databinding.ChatGroupLeftTextViewBinding
import com.garrilix.feed.databinding.ChatGroupRightTextViewBinding
import me.drakeet.multitype.ItemViewBinder

/** A chat message's row, held by its binding. */
class MessageHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

/** The chat group's binders (MultiType): each inflates its message layout and binds the message to it. */
abstract class MessageViewBinder<T : Any, B : ViewDataBinding>(private val layout: Int) : ItemViewBinder<T, MessageHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        MessageHolder(DataBindingUtil.inflate(inflater, layout, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: MessageHolder, item: T) {
        // The unchecked cast holds as long as a binder's B matches the layout it passes in, since
        // the holder was inflated from that layout.
        bind(holder.binding as B, item)
        holder.binding.executePendingBindings()
    }

    abstract fun bind(binding: B, item: T)
}

/**
 * Text rows only set the item; the layout's bindings do the rest.
 */
class MessageLeftTextViewBinder : MessageViewBinder<MessageLeftTextBean, ChatGroupLeftTextViewBinding>(R.layout.chat_group_left_text_view) {
    override fun bind(binding: ChatGroupLeftTextViewBinding, item: MessageLeftTextBean) = binding.setItem(item)
}

class MessageRightTextViewBinder : MessageViewBinder<MessageRightTextBean, ChatGroupRightTextViewBinding>(R.layout.chat_group_right_text_view) {
    override fun bind(binding: ChatGroupRightTextViewBinding, item: MessageRightTextBean) = binding.setItem(item)
}

/** An envelope's row; a tap hands the envelope to the listener. */
class MessageLeftRedEnvelopeViewBinder(private val listener: RedEnvelopeClickListener) :
    MessageViewBinder<MessageLeftRedEnvelopeBean, ChatGroupLeftRedEnvelopeBinding>(R.layout.chat_group_left_red_envelope) {
    override fun bind(binding: ChatGroupLeftRedEnvelopeBinding, item: MessageLeftRedEnvelopeBean) {
        binding.setItem(item)
        // The listener is set again on every bind, so a recycled row opens the envelope it now
        // shows, not the earlier one.
        binding.root.setOnClickListener { listener.openRedEnvelope(item) }
    }
}

/** An ad message's row: the feed ad goes into its container. */
class MessageLeftADViewBinder : MessageViewBinder<MessageLeftADBean, ChatGroupLeftAdViewBinding>(R.layout.chat_group_left_ad_view) {
    override fun bind(binding: ChatGroupLeftAdViewBinding, item: MessageLeftADBean) {
        binding.setItem(item)
        // showAd gets the root context only when it is an Activity, otherwise null. It runs on
        // every bind, including when a recycled row scrolls back into view.
        ADHelper.showAd(binding.root.context as? Activity, binding.adContainer, NativeFeedBean(module_type = "聊天群信息流"))
    }
}

/** Hears a tap on a chat group's red envelope. */
interface RedEnvelopeClickListener {
    fun openRedEnvelope(redEnvelopeBean: MessageLeftRedEnvelopeBean)
}
