package fragments

import androidx.fragment.app.Fragment

/**
 * A screen that edits the blocking configuration; its lock switch warns when it is turned on
 * (CheckedChangeDispatcher's last kind). No screen of this version extends it.
 */
abstract class ConfigurationFragment : Fragment()
