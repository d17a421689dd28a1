/*
 * Shows image, gif and video elements in a RecyclerView that looks endless. It reports
 * Integer.MAX_VALUE items whenever the list is non-empty and maps each adapter position back into
 * the list with a modulo. The element's type picks the view: an image gets a large-image view in
 * large mode or a plain ImageView otherwise, a gif gets a plain ImageView, and a video gets an
 * inflated placeholder layout. Binding loads content through ImageLoader and wires click and
 * long-click callbacks that receive the wrapped index.
 */
package com.braravik.reader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.R;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.core.element.ImageElement;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.view.ReaderGifView;
import com.braravik.reader.view.ReaderLargeImageView;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter {

    private List<Element> galleries;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * When true, image elements get a ReaderLargeImageView instead of a plain ImageView; it is set
     * only through the two-argument constructor.
     */
    private boolean largeMode;

    public GalleryAdapter(List<Element> gallery) {
        this.galleries = gallery;
    }

    public GalleryAdapter(List<Element> gallery, boolean largeMode) {
        this.galleries = gallery;
        this.largeMode = largeMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 3: image, 4: gif, 5: video
        switch (viewType) {
            // The case values are the element types returned by getType, and any other type
            // throws.
            case 3:{
                if(largeMode){
                    viewHolder = new RecyclerView.ViewHolder(new ReaderLargeImageView(parent.getContext())) {
                    };
                }else {
                    viewHolder = new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
                    };
                }
            }
            break;
            case 4:
                viewHolder = new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
                };
                break;
            case 5:
                // Inflated without a parent; full-size layout params are set below instead.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reader_video_place_holder, null);
                viewHolder = new RecyclerView.ViewHolder(view) {
                };
                break;
            default:
                throw new IllegalArgumentException("不支持的类型");
        }

        // Each item fills the RecyclerView in both directions, so one element is shown per page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewHolder.itemView.setLayoutParams(layoutParams);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int _positionStart) {
        // Logs how many full laps through the list this position lies; for example, position 25
        // with 10 elements gives 2.
        LogUtils.d("GalleryAdapter", "onBindViewHolder " + _positionStart / getRealItemCount());
        // Wraps into the real list: with 10 elements, position 25 binds element 5. getItemCount
        // reports 0 for an empty list, so binding does not happen with a zero count.
        int position = _positionStart % getRealItemCount();
        Element item = galleries.get(position);

        // Each cast relies on the view having been created for the same element's type, so a
        // large-image view is bound to an ImageElement.
        if (holder.itemView instanceof ReaderLargeImageView) {
            ReaderLargeImageView imageView = (ReaderLargeImageView) holder.itemView;
            imageView.setImageElement((ImageElement) item);
        } else if (holder.itemView instanceof ReaderGifView) {
            ReaderGifView gifView = (ReaderGifView) holder.itemView;
            gifView.setGifElement((GifElement) item);
        } else if (holder.itemView instanceof ImageView) {
            ImageView imageView = (ImageView) holder.itemView;

            if(item instanceof  ImageElement) {
                ImageLoader.getImageLoader().loadImage(imageView, item.getFileContentUri());
            }else {
                GifElement gifElement = (GifElement) item;
                ImageLoader.getImageLoader().loadGif(imageView, item.getFileContentUri(), gifElement.isAutoStart(), -1);
            }
        } else {
            // The remaining holders are the video placeholder layout, and only its iv_place_holder
            // child gets the video's preview image.
            VideoElement videoElement = (VideoElement) item;

            ImageView imageView = holder.itemView.findViewById(R.id.iv_place_holder);
            ImageLoader.getImageLoader().loadImage(imageView, videoElement.getPlaceImagePath());
        }

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener gets the index into the real list, not the huge adapter position.
                onItemClickListener.onItemClick(holder, _positionStart % getRealItemCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                return onItemLongClickListener.onItemLongClick(holder, _positionStart % getRealItemCount());
            }
            // With no long-click listener the event is still reported as consumed.
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The same modulo as in binding, so type and bound element always come from the same list
        // entry.
        Element item = galleries.get(position % getRealItemCount());
        return item.getType();
    }

    public int getRealItemCount() {
        return ListUtils.size(galleries);
    }

    @Override
    public int getItemCount() {
        // A non-empty list is reported as Integer.MAX_VALUE items so scrolling does not reach an
        // end; getRealItemCount gives the true size.
        return ListUtils.isNullOrEmpty(galleries) ? 0 : Integer.MAX_VALUE;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(@NonNull RecyclerView.ViewHolder holder, int position);
    }
}
