/*
 * Pairs a message text with a list of tags and an id drawn at random for each instance.
 */
package app.model

import java.util.UUID

class BlockMessage(
    val message: String,
    val tags: List<String>,
) {
    /**
     * A fresh UUID is made for every instance and equals checks it first, so two messages built
     * with the same text and tags are not equal.
     */
    val id = UUID.randomUUID().toString()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockMessage) return false

        if (id != other.id) return false
        if (message != other.message) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + tags.hashCode()

        return result
    }

    override fun toString(): String {
        return "BlockMessage(id=$id, message=$message, tags=$tags)"
    }
}
