package app.fragments

import androidx.fragment.app.DialogFragment

/** The base of the app's dialog fragments (ColorPickerDialog): shown over a screen, dismissed by it. */
abstract class BaseFragment : DialogFragment()
