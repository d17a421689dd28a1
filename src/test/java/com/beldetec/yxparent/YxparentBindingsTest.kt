/*
 * Inflates data-binding classes under Robolectric through DataBindingUtil and uses reflection to
 * check that every public final View field was bound. It then sets variables and flushes them with
 * executePendingBindings to compare view text and visibility. The main-screen test covers the
 * layout both with and without a user and child set. The list-item test binds through setVariable
 * with the generic BR.entity id, the way an adapter would.
 */
package com.beldetec.yxparent

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beldetec.apublic.BR
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.beans.UserBean
import com.beldetec.yxparent.databinding.ActivityMainBinding
import com.beldetec.yxparent.databinding.ItemClassNoticeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** activity_main and a list item inflate through the root mapper, find every view, and set entities reach their views. */
@RunWith(RobolectricTestRunner::class)
class YxparentBindingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null parent and false keep the root unattached; T is inferred from the declared type at
     * the call site.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(app), layoutId, null, false)

    /** Every public final View field of the Binding is found. */
    private fun assertAllViewsFound(binding: ViewDataBinding) {
        // Public fields only, including inherited ones; a null one fails with the binding class
        // and field name as the message.
        val fields = binding.javaClass.fields.filter {
            Modifier.isFinal(it.modifiers) && View::class.java.isAssignableFrom(it.type)
        }
        // Guards against passing vacuously if reflection finds no View fields at all.
        assertTrue(fields.isNotEmpty())
        fields.forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }

    @Test
    fun mainScreenShowsUserAndChildOrPlaceholders() {
        val binding: ActivityMainBinding = inflate(R.layout.activity_main)
        assertAllViewsFound(binding)
        // Flushed with no variables set, so the placeholder child text and the default avatar are
        // what show.
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.bing_child_no_info), binding.tvStudentName.text.toString())
        assertNotNull(binding.ivAvatar.drawable)

        binding.userBean = UserBean().apply { name = "王芳" }
        binding.childInfo = ChildInfoBean().apply { childName = "王小明" }
        binding.executePendingBindings()
        assertEquals("王芳", binding.tvName.text.toString())
        // The child name goes through the bing_child format string rather than straight into the
        // view.
        assertEquals(app.getString(R.string.bing_child, "王小明"), binding.tvStudentName.text.toString())
    }

    @Test
    fun listItemTakesItsEntityAsTheAdapterSetsIt() {
        val binding: ItemClassNoticeBinding = inflate(R.layout.item_class_notice)
        assertAllViewsFound(binding)
        val notice = ClassNoticeBean().apply { title = "家长会通知"; pubdate = "2026-12-17"; isRead = 1 }
        // setVariable returns true only when the layout declares a variable with that id.
        assertTrue(binding.setVariable(BR.entity, notice))
        binding.executePendingBindings()
        assertEquals("家长会通知", binding.tvTitle.text.toString())
        assertEquals("2026-12-17", binding.tvDate.text.toString())
        // isRead 1 makes the unread marker INVISIBLE, so it keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, binding.ivUnread.visibility)
    }
}
