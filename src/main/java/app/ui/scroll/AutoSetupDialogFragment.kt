package app.ui.scroll

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.CreateTaskList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TaskListConfig
import com.ralvotro.reality.databinding.DialogAddEditTaskListBinding
import com.ralvotro.reality.databinding.DialogAutoSetupBinding
import com.ralvotro.reality.databinding.DialogSetupProgressBinding
import com.ralvotro.reality.ui.activity.ProfileActivity
import app.ui.handlers.FolderSetupCoroutine
import app.ui.handlers.searchFoldersCoroutine
import com.ralvotro.reality.databinding.ItemTaskListConfigBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The task lists the nightly protocol files tasks into (task_list_configs): each has a name and
 * the prompt tag that tells the AI what goes there. Adding one creates the list in Google Tasks.
 */
class AutoSetupDialogFragment : DialogFragment() {
    private lateinit var binding: DialogAutoSetupBinding
    private val configs = mutableListOf<TaskListConfig>()
    private lateinit var host: ProfileActivity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        host = requireActivity() as ProfileActivity
        binding = DialogAutoSetupBinding.inflate(LayoutInflater.from(requireContext()))
        binding.rvTaskLists.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTaskLists.adapter = Adapter()
        binding.btnAddList.setOnClickListener { showAddDialog() }
        reload()
        return MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle("Task Lists")
            .setView(binding.root)
            .setPositiveButton("Done", null)
            .setNeutralButton("Set up Drive") { _, _ ->
                MaterialAlertDialogBuilder(host, 0)
                    .setTitle("Drive Folders")
                    .setItems(arrayOf("Find existing Reality folders", "Create Reality folders"), app.ui.handlers.DialogClickListener(this, 6))
                    .show()
            }
            .create()
    }

    /** Finds ([search]) or creates the Reality Drive folders, showing the progress in a dialog. */
    fun startSetup(search: Boolean, unused: Any?) {
        val activity = host
        val progress = DialogSetupProgressBinding.inflate(LayoutInflater.from(activity))
        val dialog = MaterialAlertDialogBuilder(activity, 0).setView(progress.root).setCancelable(false).show()
        val job = activity.lifecycleScope.launch {
            if (search) searchFoldersCoroutine(activity, progress.progressBar, dialog, progress.tvLog)
            else FolderSetupCoroutine(activity, progress.progressBar, dialog, progress.tvLog).run()
        }
        progress.btnCancel.setOnClickListener { job.cancel(); dialog.dismiss() }
    }

    fun reload() {
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            val all = withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).taskListConfigDao().getAll() }
            configs.clear()
            configs.addAll(all)
            binding.rvTaskLists.adapter?.notifyDataSetChanged()
            host.refreshUi()
        }
    }

    /** The add form, or with [config] the edit form filled with its name and tag. */
    private fun showAddDialog(config: TaskListConfig? = null) {
        val form = DialogAddEditTaskListBinding.inflate(LayoutInflater.from(requireContext()))
        config?.let { form.etListName.setText(it.displayName); form.etDescription.setText(it.description) }
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(if (config == null) "Add Task List" else "Edit Task List")
            .setView(form.root)
            .setPositiveButton(if (config == null) "Add" else "Save") { _, _ ->
                val name = form.etListName.text.toString().trim()
                val tag = form.etDescription.text.toString().trim()
                if (name.isNotEmpty()) {
                    if (config == null) addList(name, tag) else editList(config.copy(displayName = name, description = tag))
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun addList(name: String, tag: String) {
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            val listId = withContext(Dispatchers.IO) {
                val created = CreateTaskList(context, name, null).invokeSuspend(Unit)
                val id = (created as? com.google.api.services.tasks.model.TaskList)?.id
                id?.also { AppDatabase.getDatabase(context).taskListConfigDao().insert(TaskListConfig(0, it, name, tag)) }
            }
            if (listId == null) Toast.makeText(context, "Failed to create task list", Toast.LENGTH_SHORT).show()
            reload()
        }
    }

    /** Stores the edited name and tag; the list keeps its id in Google Tasks. */
    private fun editList(config: TaskListConfig) {
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).taskListConfigDao().update(config) }
            reload()
        }
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTaskListConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = configs.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val config = configs[position]
            holder.item.tvListName.text = config.displayName
            holder.item.tvListDescription.text = config.description
            holder.item.btnDelete.setOnClickListener {
                MaterialAlertDialogBuilder(requireContext()).setTitle("Delete ${config.displayName}?")
                    .setPositiveButton("Delete", app.ui.handlers.ActionClickListener(16, this@AutoSetupDialogFragment, config))
                    .setNegativeButton("Cancel", null).show()
            }
            holder.item.btnEdit.setOnClickListener { showAddDialog(config) }
        }
    }

    private class Holder(val item: ItemTaskListConfigBinding) : RecyclerView.ViewHolder(item.root)
}
