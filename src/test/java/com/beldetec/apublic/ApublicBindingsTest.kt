/*
 * Inflates three data-binding layouts under Robolectric and checks each generated binding class.
 * Every public final View or nested binding field must be non-null, and a value set on a binding
 * variable must reach its view after executePendingBindings. assertAllViewsFound reflects over the
 * binding's public fields, so every view the binding class exposes is covered without being named.
 * Each test inflates its own binding, and the tests share nothing but the application context.
 */
package com.beldetec.apublic

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beldetec.android.ui.mvvm.entity.TitleBean
import com.beldetec.apublic.beans.NoteBookBean
import com.beldetec.apublic.databinding.AcNoteListBinding
import com.beldetec.apublic.databinding.AcShcoolListBinding
import com.beldetec.apublic.databinding.ItemNoteBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Apublic layouts inflate through the mapper chain, find every view, and set values reach their views. */
@RunWith(RobolectricTestRunner::class)
class ApublicBindingsTest {

    /**
     * The Robolectric application is the context that LayoutInflater.from uses for every inflation
     * here.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null parent with attachToRoot false gives a binding over a detached root. T is inferred
     * from the declared type of the variable that receives the result.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(app), layoutId, null, false)

    /** Every public final View or included-binding field of the Binding is found. */
    private fun assertAllViewsFound(binding: ViewDataBinding) {
        // Class.fields lists only public fields, inherited ones included. Requiring final narrows
        // them to fields assigned once, when the binding is constructed.
        val fields = binding.javaClass.fields.filter {
            Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) ||
                ViewDataBinding::class.java.isAssignableFrom(it.type))
        }
        // Guards against a pass that proves nothing: if the filter matched no field, the forEach
        // below would check nothing.
        assertTrue(fields.isNotEmpty())
        // The message names both class and field, for example ItemNoteBinding.tvBookName, so a
        // failure points at the exact view that was not found.
        fields.forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }

    @Test
    fun itemEntityReachesItsTextViews() {
        val binding: ItemNoteBinding = inflate(R.layout.item_note)
        assertAllViewsFound(binding)
        val note = NoteBookBean().apply { bookName = "城南旧事"; author = "林海音"; noteNum = "3" }
        // setVariable returns true only when the layout declares the variable, so this also checks
        // that the layout uses the name behind BR.entity.
        assertTrue(binding.setVariable(BR.entity, note))
        // Bindings are applied lazily. Without this call the text views would still hold their
        // layout values when they are read.
        binding.executePendingBindings()
        assertEquals("城南旧事", binding.tvBookName.text.toString())
        assertEquals("林海音", binding.tvAuthor.text.toString())
        assertEquals("3", binding.tvNoteNum.text.toString())
        assertNotNull(binding.ivCover.drawable)
    }

    @Test
    fun screenTitleReachesTheIncludedToolbar() {
        val binding: AcNoteListBinding = inflate(R.layout.ac_note_list)
        assertAllViewsFound(binding)
        // An included layout with its own binding appears as a field of the outer binding, so its
        // views are checked in a second pass.
        assertAllViewsFound(binding.layoutBindingToolbar)
        val title = TitleBean()
        title.setTitle("读书笔记")
        // The title is set on the outer binding, but the assertion reads it from the included
        // toolbar binding, so the value must be passed down into the include.
        binding.titleEntity = title
        binding.executePendingBindings()
        assertEquals("读书笔记", binding.layoutBindingToolbar.toolbarTvTitle.text.toString())
    }

    @Test
    fun listScreenHasItsRecyclerAndTitle() {
        val binding: AcShcoolListBinding = inflate(R.layout.ac_shcool_list)
        assertAllViewsFound(binding)
        // No activity is involved here, so the layout manager has to come from the inflated layout
        // or its binding.
        assertNotNull(binding.recycler.layoutManager)
        binding.title = "选择学校"
        binding.executePendingBindings()
        assertEquals("选择学校", binding.tvTitle.text.toString())
    }
}
