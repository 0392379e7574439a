package xp

import com.google.gson.reflect.TypeToken

/**
 * Gson type for a set of strings.
 */
class StringSetTypeToken : TypeToken<Set<String>>()
