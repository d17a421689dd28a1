import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget

class TransformationUtils(private val target: ImageView) :
    ImageViewTarget<Bitmap>(target) {
    /**
     * A null resource only clears the image and leaves the layout height as it is.
     */
    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(resource)
        resource?.let {
            // Scale the height so the bitmap keeps its aspect ratio at the view's width
            val scale = (0.1 * target.width).toFloat() / (0.1 * it.width).toFloat()
            // For example, a 1080 px view and a 540x300 bitmap give a scale of 2.0 and a height of
            // 600.
            val h = (scale * it.height).toInt()
            val params = target.layoutParams
            params.height = h
            target.layoutParams = params
        }
    }
}
