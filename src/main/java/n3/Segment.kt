/*
 * Value type holding content text, a type and a nullable extra.
 */
package n3

data class Segment(val content: String, val type: AiApiClient, val extra: String?)
