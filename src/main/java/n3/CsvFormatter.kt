package n3

/**
 * Mode 0 quotes a single cell. Any other mode converts a whole pipe-separated line.
 */
class CsvFormatter(private val mode: Int) : (String) -> String {
    override fun invoke(input: String): String {
        return when (mode) {
            // Trims the cell, doubles its quotes and wraps it in quotes.
            0 -> {
                val sb = StringBuilder()
                sb.append('"')
                // Quotes are doubled per CSV, so ` say "hi" ` becomes `"say ""hi"""`.
                val escaped = input.trim().replace("\"", "\"\"")
                sb.append(escaped)
                sb.append('"')
                sb.toString()
            }

            // Turns a pipe-separated line into comma-separated quoted cells.
            else -> input.trim().trimEnd('|').split("|")
                .joinToString(",", transform = QUOTE_CELL)
        }
    }

    companion object {
        @JvmField
        val QUOTE_CELL = CsvFormatter(0)

        @JvmField
        val JOIN_LINE = CsvFormatter(1)
    }
}
