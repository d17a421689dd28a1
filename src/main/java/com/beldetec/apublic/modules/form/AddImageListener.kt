/*
 * Callback for an image-add tap, carrying the item's position and its allowed image count.
 */
package com.beldetec.apublic.modules.form

interface AddImageListener {
    fun onImageAddClick(position: Int, enableCount: Int)
}
