package com.beldetec.android.base.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * Gson helpers. Null or empty input gives a null model or list, an empty map or JsonObject; text
 * that does not parse as the model (a plain text) gives a null model.
 */
class JsonUtil {
    companion object {

        private val gson = Gson()

        fun moderToString(model: Any?): String = gson.toJson(model)

        fun <T> strToModel(json: String?, clazz: Class<T>): T? {
            if (json.isNullOrEmpty()) return null
            return try { gson.fromJson(json, clazz) } catch (e: JsonSyntaxException) { null }
        }

        /**
         * Null or empty input (nothing saved) gives null, as Gson answers it; other text that is not
         * an array gives an empty list. The type is Gson's platform type, so callers may read the
         * result as a list or as a List? that is null when nothing was saved.
         */
        fun <T> jsonToList(json: String?, clazz: Class<T>) =
            if (json.isNullOrEmpty()) gson.fromJson<MutableList<T>>(json, MutableList::class.java)
            else JsonParser.parseString(json).let { array ->
                if (!array.isJsonArray) mutableListOf()
                else array.asJsonArray.mapTo(mutableListOf()) { gson.fromJson(it, clazz) }
            }

        fun jsonToMap(json: String?): MutableMap<String, Any> {
            if (json.isNullOrEmpty()) return mutableMapOf()
            val type = object : TypeToken<MutableMap<String, Any>>() {}.type
            return gson.fromJson<MutableMap<String, Any>>(json, type) ?: mutableMapOf()
        }

        /**
         * Throws JsonParseException (or IllegalStateException for a non-object) on malformed input.
         */
        fun stringToJson(json: String?): JsonObject {
            if (json.isNullOrEmpty()) return JsonObject()
            return JsonParser.parseString(json).asJsonObject
        }

        fun moderToJsonObject(model: Any?): JsonObject {
            if (model == null) return JsonObject()
            return gson.toJsonTree(model).asJsonObject
        }
    }
}
