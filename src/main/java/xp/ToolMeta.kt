/*
 * Describes a tool and whether it starts out enabled.
 */
package xp

data class ToolMeta(
    val id: String,
    val name: String,
    val shortDesc: String,
    val defaultEnabled: Boolean
)
