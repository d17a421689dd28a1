/*
 * Builds PictureSelector requests. Each entry point picks the camera or the gallery and a media
 * type. For photos, the private pickPhotos and forPhotos steps then add the selection mode, the
 * Glide engine, compression and the fixed request code, and forResult opens the screen. The video
 * calls skip compression and take a request code from the caller. One stateless GlideEngine object
 * serves every request.
 */
package com.beldetec.android.ui.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens PictureSelector's camera or gallery. Photos come back compressed (LocalMedia.compressPath)
 * under PictureConfig.CHOOSE_REQUEST; read them with PictureSelector.obtainMultipleResult.
 */
object ImageSelectHelper {

    /**
     * Photo limit of pickPhotoMul when the caller gives none.
     */
    private const val MAX_PHOTOS = 9

    /**
     * The camera is limited to still images; forPhotos adds compression and the CHOOSE_REQUEST
     * code.
     */
    fun takePhotoDefault(activity: Activity) = forPhotos(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()))

    fun takePhotoDefault(fragment: Fragment) = forPhotos(PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage()))

    /**
     * Plain alias of takePhotoDefault.
     */
    fun takePhoto(activity: Activity) = takePhotoDefault(activity)

    /**
     * max caps how many photos can be picked: pickPhotoMul(activity, 3) allows three, and leaving
     * max out allows MAX_PHOTOS, which is 9.
     */
    fun pickPhotoMul(activity: Activity, max: Int = MAX_PHOTOS) =
        forPhotos(pickPhotos(PictureSelector.create(activity), PictureConfig.MULTIPLE).maxSelectNum(max))

    /**
     * Same as the activity version, but started from a fragment.
     */
    fun pickPhotoMul(fragment: Fragment, max: Int = MAX_PHOTOS) =
        forPhotos(pickPhotos(PictureSelector.create(fragment), PictureConfig.MULTIPLE).maxSelectNum(max))

    /**
     * One photo; picking it returns at once.
     */
    fun pickPhotoSingleDefault(activity: Activity) =
        forPhotos(pickPhotos(PictureSelector.create(activity), PictureConfig.SINGLE).isSingleDirectReturn(true))

    /**
     * Plain alias of pickPhotoSingleDefault.
     */
    fun pickPhotoSingle(activity: Activity) = pickPhotoSingleDefault(activity)

    /**
     * Video clips are not compressed. A caller can pass its own request code to tell video results
     * apart from photo results, which always use CHOOSE_REQUEST.
     */
    fun takeVideo(activity: Activity, requestCode: Int = PictureConfig.CHOOSE_REQUEST) =
        PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo()).forResult(requestCode)

    /**
     * One video from the gallery.
     */
    fun pickVideo(activity: Activity, requestCode: Int = PictureConfig.CHOOSE_REQUEST) =
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine)
            .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true).forResult(requestCode)

    /**
     * Opens an image-only gallery with the single or multiple selection mode given by the caller.
     */
    private fun pickPhotos(selector: PictureSelector, mode: Int): PictureSelectionModel =
        selector.openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine).selectionMode(mode)

    /**
     * Every photo request ends here, so all photo results are compressed and arrive under
     * CHOOSE_REQUEST.
     */
    private fun forPhotos(model: PictureSelectionModel) =
        model.imageEngine(GlideEngine).isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST)

    /**
     * Draws the gallery's thumbnails and previews with Glide.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        // The long-image view and the completion callback are ignored; the image is loaded into
        // the plain ImageView the same way as the simpler overload.
        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            longImageView: SubsamplingScaleImageView?,
            callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            // centerCrop fills the folder cover cell without letterboxing.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            // Grid thumbnails are cropped to fill their cells, like the folder covers.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
