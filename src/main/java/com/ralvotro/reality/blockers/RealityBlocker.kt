package com.ralvotro.reality.blockers

/**
 * Only the nested FocusModeData is used by the app; it is stored by SavedPreferencesLoader.
 */
class RealityBlocker {

    /**
     * A manual focus session. Every parameter has a default, so FocusModeData() is a session that
     * is turned off. modeType 2 blocks only selectedApps. websiteMode "WHITELIST" turns
     * blockedWebsites into the allowed list.
     */
    data class FocusModeData(
        var isTurnedOn: Boolean = false,
        val endTime: Long = 0L,
        var selectedApps: HashSet<String> = HashSet(),
        val modeType: Int = 2,
        var blockedWebsites: HashSet<String> = HashSet(),
        val websiteMode: String = "BLACKLIST",
        var isTapasyaTriggered: Boolean = false
    )
}
