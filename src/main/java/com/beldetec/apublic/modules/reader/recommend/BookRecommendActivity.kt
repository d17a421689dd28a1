/*
 * Opens a titled screen whose content is a StackRoomTabFragment for an optional type id.
 */
package com.beldetec.apublic.modules.reader.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.modules.reader.StackRoomTabFragment
import com.beldetec.apublic.utils.ToolBarManager

class BookRecommendActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.ac_book_recommend

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be null, because startActivity accepts null for both.
        val title = intent.getStringExtra("title")
        val typeId = intent.getStringExtra("typeId")
        ToolBarManager.with(this)
            .setTitle(title)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The second argument is true exactly when no typeId was passed.
        val fragment = StackRoomTabFragment.newInstance(typeId, typeId == null)
        // Replace leaves flContent holding only this fragment.
        fragmentTransaction.replace(R.id.flContent, fragment)
        fragmentTransaction.commit()
    }

    companion object {
        /**
         * typeId defaults to null, which the screen treats as the no-type case.
         */
        fun startActivity(context: Context, title: String?, typeId: String? = null) {
            val intent = Intent(context, BookRecommendActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("typeId", typeId)
            context.startActivity(intent)
        }
    }

}
