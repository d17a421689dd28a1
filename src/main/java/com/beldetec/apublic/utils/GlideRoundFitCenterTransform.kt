/*
 * Glide calls transform with pooled bitmaps, and the fitted intermediate bitmap comes from that
 * same pool. The ID plus the radius form the disk cache key. equals and hashCode compare only the
 * radius, so instances with equal radii share cached results and different radii never collide.
 */
package com.beldetec.apublic.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: fit-center the bitmap into the target size, then round its corners by radius px.
 */
class GlideRoundFitCenterTransform(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val fitted = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, fitted, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // For radius 8 the digest receives the ID string followed by "8". CHARSET is the charset
        // Glide's Key interface declares.
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundFitCenterTransform && other.radius == radius

    /**
     * Mixes in the ID so this hash differs from other transformations that hash only an int.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    companion object {
        private const val ID = "com.beldetec.apublic.utils.GlideRoundFitCenterTransform"
    }
}
