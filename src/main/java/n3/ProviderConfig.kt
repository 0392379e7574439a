package n3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.databinding.ItemToolToggleBinding
import xp.ToolMeta

/**
 * The AI tools' switches: one row per tool (name, short description, switch), toolStates holding
 * each tool's state by id (its default until toggled), and onToolToggled told of every change.
 */
class ProviderConfig(
    private val tools: List<ToolMeta>,
    val toolStates: MutableMap<String, Boolean>,
    val onToolToggled: (String, Boolean) -> Unit
) : RecyclerView.Adapter<ProviderConfig.Holder>() {

    class Holder(val binding: ItemToolToggleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = tools.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemToolToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tool = tools[position]
        holder.binding.tvToolName.text = tool.name
        holder.binding.tvToolDesc.text = tool.shortDesc
        holder.binding.switchTool.setOnCheckedChangeListener(null)
        holder.binding.switchTool.isChecked = toolStates[tool.id] ?: tool.defaultEnabled
        holder.binding.switchTool.setOnCheckedChangeListener(app.ui.handlers.CheckedChangeHandler(3, this, tool))
    }
}
