/*
 * Shows a document on a page as a placeholder image that opens the document's content URI in an
 * outside viewer when tapped. On attach the image view is created, loaded, given its click
 * handler, added and positioned, and the base hook is called last. Detach removes the view. A tap
 * builds a view intent that grants read access to the URI and is pinned to one package. If no
 * activity can handle it, a toast reports the failure and nothing starts.
 */
package com.braravik.reader.core.element;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.braravik.reader.R;
import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderDocumentView;

public class DocumentElement extends Element {
    private Uri placeholderUri;
    private ImageView imageView;

    public DocumentElement(Uri contentUri, Rect bounds, Uri placeholderUri) {
        super(contentUri, bounds);
        this.placeholderUri = placeholderUri;
    }

    @Override
    public int getType() {
        return ElementType.CONTENT;
    }

    @Override
    public void onAttachedToWindow(ViewGroup parent) {
        imageView = new ReaderDocumentView(parent.getContext());
        ImageLoader.getImageLoader().loadImage(imageView, placeholderUri);
        imageView.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent action = new Intent(Intent.ACTION_VIEW);
            // Read permission lets the receiving app open a content URI it could not otherwise
            // access.
            action.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            action.setData(getFileContentUri());
            // Pinning the package means no chooser appears and only that one app can resolve the
            // intent.
            action.setPackage("cn.wps.moffice_eng");
            // Querying first avoids the ActivityNotFoundException that startActivity throws when
            // nothing resolves.
            if (ListUtils.isNullOrEmpty(context.getPackageManager().queryIntentActivities(action, 0))) {
                Toast.makeText(context, context.getString(R.string.open_document_failed), Toast.LENGTH_SHORT).show();
            } else {
                context.startActivity(action);
            }
        });
        parent.addView(imageView);
        // Set after addView, which supplies the default params that the cast relies on.
        imageView.setLayoutParams(UIUtils.getLayoutParams(
                (ViewGroup.MarginLayoutParams) imageView.getLayoutParams(),
                getBounds(), getOffsetY(), getScale()));
        super.onAttachedToWindow(parent);
    }

    @Override
    public void onDetachedFromWindow(ViewGroup parent) {
        parent.removeView(imageView);
        super.onDetachedFromWindow(parent);
    }
}
