package app.limit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.SearchQueryListener
import com.ralvotro.reality.databinding.FragmentBlocklistAppsBinding
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The apps tab of the blocklist screen (also named AppSelectionFragment): the launcher apps, each
 * with a check box and, once checked, its four block modes. selectedAppList starts from the stored
 * focus-mode selected apps and is the adapter's selection; "confirm" stores it back. Mode changes
 * are stored at once by BlockModeToggleListener.
 */
class AppSelectionHolder : Fragment() {
    lateinit var savedPreferencesLoader: SavedPreferencesLoader
    var binding: FragmentBlocklistAppsBinding? = null
    val selectedAppList = HashSet<String>()
    var items: List<AppItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBlocklistAppsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedPreferencesLoader = SavedPreferencesLoader(requireContext())
        selectedAppList.addAll(savedPreferencesLoader.getFocusModeData().selectedApps)
        binding!!.appList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this, 1))
        binding!!.selectAll.setOnClickListener {
            items.forEach { selectedAppList.add(it.packageName) }
            refreshList()
        }
        binding!!.confirmSelection.setOnClickListener {
            savedPreferencesLoader.saveFocusModeSelectedApps(selectedAppList.toList())
            // The same refresh broadcast as after a mode change.
            (binding!!.appList.adapter as? BlocklistAdapter)?.onSelectionChanged?.invoke()
            Toast.makeText(requireContext(), "Saved", Toast.LENGTH_SHORT).show()
        }
        // Tied to the view, so a load that ends after the view is gone sets up nothing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            InstalledAppsLoader(this@AppSelectionHolder).load()
        }
    }

    /** Redraws the rows and shows the number of selected apps on the confirm button. */
    fun refreshList() {
        binding?.appList?.adapter?.notifyDataSetChanged()
        binding?.confirmSelection?.text = "Save (${selectedAppList.size})"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
