package n3

/**
 * The kind of a Segment of a chat message (the name the code gives it): plain text, a link, or an
 * image shown from its address.
 */
enum class AiApiClient { TEXT, LINK, IMAGE }
