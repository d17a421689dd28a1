/*
 * Tells which app variant is running by comparing the APP_HOST string resource with fixed
 * package-style identifiers, with one check per variant.
 */
package com.beldetec.apublic.utils

import com.beldetec.android.base.context.ContextManager
import com.beldetec.apublic.R

class ClientHelper {

    companion object {

        /**
         * Each check reads the resource again on every call; because the literals differ, at most
         * one check returns true for a given build.
         */
        fun isReviser():Boolean{
            val host = ContextManager.context.getString(R.string.APP_HOST)
            return host == "com.beldetec.reviser"
        }

        fun isParent():Boolean{
            val host = ContextManager.context.getString(R.string.APP_HOST)
            return host == "com.braravik.yxparent"
        }

        fun isTeacher():Boolean{
            val host = ContextManager.context.getString(R.string.APP_HOST)
            return host == "com.braravik.yxteacher"
        }

        fun isStudent():Boolean{
            val host = ContextManager.context.getString(R.string.APP_HOST)
            return host == "com.braravik.yxstudent"
        }

        fun isLibrary():Boolean {
            val host = ContextManager.context.getString(R.string.APP_HOST)
            return host == "com.school.cloud"
        }

    }
}
