package n3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.CoilImageListener
import coil.load
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.databinding.ItemChatMessageBinding

/**
 * The AI chat's messages: sender and text, links in the text clickable, images (`![..](url)`)
 * shown below it. messages is the screen's own list; the reply being streamed is written into the
 * last row (streamingView when the row's text view is known, else by rebinding that row).
 */
class ChatMessageAdapter(val messages: MutableList<ChatMessage>) :
    RecyclerView.Adapter<ChatMessageAdapter.Holder>() {

    var streamingView: TextView? = null
    var streamingTextView: TextView?
        get() = streamingView
        set(value) { streamingView = value }
    var isStreaming = false
    var scrollPending = false

    class Holder(val binding: ItemChatMessageBinding) : RecyclerView.ViewHolder(binding.root)

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val msg = messages[position]
        val b = holder.binding
        val context = b.root.context
        b.tvSender.text = if (msg.isUser) "You" else "Reality"
        val text = SpannableStringBuilder()
        val images = ArrayList<String>()
        for (segment in segments(msg.text)) {
            when (segment.type) {
                AiApiClient.TEXT -> text.append(segment.content)
                AiApiClient.LINK -> {
                    val start = text.length
                    text.append(segment.content)
                    text.setSpan(URLSpan(segment.extra), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                AiApiClient.IMAGE -> images.add(segment.content)
            }
        }
        b.tvMessage.text = if (msg.isTyping && msg.text.isEmpty()) "…" else text
        b.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        // Images of an earlier binding of this row go; this message's are added after the card.
        while (b.root.childCount > 2) b.root.removeViewAt(2)
        for (url in images) {
            val image = ImageView(context)
            image.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (200 * context.resources.displayMetrics.density).toInt())
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.load(url) { listener(CoilImageListener()) }
            image.setOnClickListener(app.ui.handlers.ClickActionListener(17, url, context))
            b.root.addView(image)
        }
        b.cardMessage.setOnClickListener(app.ui.handlers.ClickActionListener(19, msg, holder))
        b.cardMessage.setOnLongClickListener(app.ui.handlers.LongClickHandler(2, context, msg.text))
    }

    /** Splits a message into text, links (`[label](url)` or a bare address) and images (`![alt](url)`). */
    fun segments(text: String): List<Segment> {
        val result = ArrayList<Segment>()
        var last = 0
        for (match in PATTERN.findAll(text)) {
            if (match.range.first > last) result.add(Segment(text.substring(last, match.range.first), AiApiClient.TEXT, null))
            val (image, label, url) = match.destructured
            when {
                image.isNotEmpty() -> result.add(Segment(image, AiApiClient.IMAGE, null))
                url.isNotEmpty() -> result.add(Segment(label, AiApiClient.LINK, url))
                else -> result.add(Segment(match.value, AiApiClient.LINK, match.value))
            }
            last = match.range.last + 1
        }
        if (last < text.length) result.add(Segment(text.substring(last), AiApiClient.TEXT, null))
        return result
    }

    private companion object {
        val PATTERN = Regex("""!\[[^\]]*]\((\S+?)\)|\[([^\]]+)]\((\S+?)\)|https?://[^\s)]+""")
    }
}
