package xp

import com.google.gson.reflect.TypeToken

/**
 * Gson type for a list of strings.
 */
class StringListTypeToken : TypeToken<List<String>>()
