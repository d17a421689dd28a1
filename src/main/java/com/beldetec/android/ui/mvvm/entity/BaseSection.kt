/*
 * Pairs a header flag with one payload so that section adapters can tell header rows from data
 * rows.
 */
package com.beldetec.android.ui.mvvm.entity

import com.chad.library.adapter.base.entity.SectionEntity

open class BaseSection<T>(override val isHeader: Boolean, var dataBean: T) : SectionEntity
