package com.ralvotro.reality

import androidx.fragment.app.Fragment

/**
 * A page that asks the user to confirm its step before acting on it; the confirmation's positive
 * button (DialogClickListener's last kind) calls onConfirmed.
 */
abstract class ProtocolFragment : Fragment() {
    abstract fun onConfirmed()
}
