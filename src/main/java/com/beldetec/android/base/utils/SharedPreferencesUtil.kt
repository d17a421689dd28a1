/*
 * Wraps one private SharedPreferences file by name. put stages typed values on an editor made on
 * first use, and apply hands them to the editor's apply and drops it. The getters read the file
 * itself, so they see staged values only after apply.
 */
package com.beldetec.android.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.beldetec.android.base.context.ContextManager

/**
 * SharedPreferences by file name: SharedPreferencesUtil.name("app_data").put("k", 1).apply().
 */
object SharedPreferencesUtil {

    /**
     * Each call returns a new Preferences with its own editor, so apply on one does not write puts
     * made on another.
     */
    @JvmStatic
    fun name(file: String): Preferences =
        Preferences(ContextManager.context.getSharedPreferences(file, Context.MODE_PRIVATE))

    class Preferences(private val preferences: SharedPreferences) {

        private var editor: SharedPreferences.Editor? = null

        /**
         * Stages a value; apply() writes the staged values.
         */
        fun put(key: String, value: Any): Preferences {
            val edit = editor ?: preferences.edit().also { editor = it }
            // Other types throw; a Kotlin Double such as 1.5 is rejected, while earlier puts stay
            // staged.
            when (value) {
                is Int -> edit.putInt(key, value)
                is Boolean -> edit.putBoolean(key, value)
                is Float -> edit.putFloat(key, value)
                is Long -> edit.putLong(key, value)
                is String -> edit.putString(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass.name}")
            }
            return this
        }

        fun apply() {
            editor?.apply()
            editor = null
        }

        fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

        fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

        fun getFloat(key: String, defValue: Float): Float = preferences.getFloat(key, defValue)
    }
}
