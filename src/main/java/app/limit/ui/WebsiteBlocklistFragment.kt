/*
 * Shows the stored website list and lets the user edit it. The list is read from
 * SavedPreferencesLoader when the view is created and changed by row toggles and the add dialog.
 * After each toggle it is written back through saveBlockedWebsites, which also broadcasts a
 * focus-mode refresh limited to this app. updateEmptyState then switches between the empty text
 * and the list. binding is valid only between onCreateView and onDestroyView.
 */
package app.limit.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvotro.reality.R
import com.ralvotro.reality.databinding.FragmentBlocklistWebsitesBinding
import com.ralvotro.reality.utils.SavedPreferencesLoader

class WebsiteBlocklistFragment : Fragment() {

    lateinit var prefs: SavedPreferencesLoader
    private var _binding: FragmentBlocklistWebsitesBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    val binding get() = _binding!!
    
    /**
     * It is replaced in onViewCreated before being given to WebsiteAdapter, so after that the
     * adapter and the fragment share one list until it is reassigned again.
     */
    var blockedWebsites = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlocklistWebsitesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = SavedPreferencesLoader(requireContext())
        
        // SYNC: Always load fresh from shared preferences
        val savedData = prefs.getFocusModeData()
        // The stored set is copied into a new ArrayList, so edits do not touch the loaded data
        // until saveBlockedWebsites writes them.
        blockedWebsites = ArrayList(savedData.blockedWebsites)

        binding.websiteList.layoutManager = LinearLayoutManager(requireContext())
        // This only reads blockedWebsites, so it can run before the adapter is attached and
        // already reflects the loaded list.
        updateEmptyState()

        binding.websiteList.adapter = WebsiteAdapter(this, blockedWebsites, { domain, isChecked ->
            if (isChecked) {
                // If current mode is Whitelist, we remove from blocked list (it's a "white entry")
                // Otherwise we add to blocked list
                val isWhitelist = prefs.getFocusModeData().websiteMode == "WHITELIST"
                
                // The mode is read from preferences on every toggle rather than once, so each
                // toggle follows whatever mode is stored at that moment.
                if (isWhitelist) {
                    blockedWebsites.remove(domain)
                } else {
                    // The contains check keeps duplicates out. A domain toggled on twice in a
                    // non-whitelist mode is added only once.
                    if (!blockedWebsites.contains(domain)) {
                        blockedWebsites.add(domain)
                    }
                }
            } else {
                // Inverse logic
                val isWhitelist = prefs.getFocusModeData().websiteMode == "WHITELIST"
                if (isWhitelist) {
                    if (!blockedWebsites.contains(domain)) blockedWebsites.add(domain)
                } else {
                     blockedWebsites.remove(domain)
                }
            }
            // This saves and broadcasts after either branch, even when nothing changed, for
            // example when a domain that was never listed is removed.
            saveBlockedWebsites()
            updateEmptyState()
        })

        binding.btnAddWebsite.setOnClickListener {
            showAddDialog()
        }
    }

    /**
     * Asks for a domain to add. (The add once navigated to a route, action_blocklist_to_add, of a
     * navigation graph that this app does not have.) Add is app.ui.handlers.ActionClickListener
     * kind 17: trimmed and lowercased, the entry must contain a dot and not be listed yet.
     */
    private fun showAddDialog() {
        val input = EditText(requireContext())
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Add website")
            .setView(input)
            .setPositiveButton("Add", app.ui.handlers.ActionClickListener(17, input, this))
            .setNegativeButton("Cancel", null)
            .show()
    }

    fun saveBlockedWebsites() {
        val savedData = prefs.getFocusModeData()
        // Only blockedWebsites is replaced. The other focus-mode fields come from the data just
        // loaded, so they are written back as they were.
        savedData.blockedWebsites = HashSet(blockedWebsites)
        prefs.saveFocusModeData(savedData)
        
        val intent = Intent("com.ralvotro.reality.refresh.focus_mode")
        // setPackage limits delivery of the broadcast to receivers inside this app.
        intent.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(intent)
    }
    
    fun updateEmptyState() {
        if (blockedWebsites.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.websiteList.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.websiteList.visibility = View.VISIBLE
        }
    }
}
