package androidx.recyclerview.widget;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Add transformers to perform complex page transformations.
 * <p>
 * The order of the transformers defines the order in which the page transformations are applied. Transformers
 * lower down the list work on the transformations that happened before them.
 *
 */
public final class CompositePageTransformer implements PageTransformer {

	@NonNull
	private final List<PageTransformer> mTransformers = new ArrayList<>();

	/**
	 * Add a transformer to the bottom of the list
	 */
	public void addTransformer(@NonNull PageTransformer transformer) {
		mTransformers.add(transformer);
	}

	/**
	 * Remove a transformer from the list
	 */
	public void removeTransformer(@NonNull PageTransformer transformer) {
		mTransformers.remove(transformer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void transformPage(@NonNull View page, float position, boolean reverseDrawingOrder) {
		// Each transformer runs on the same page in list order, so later ones can override
		// properties set earlier. An empty list leaves the page untouched.
		for (PageTransformer transformer : mTransformers) {
			transformer.transformPage(page, position, reverseDrawingOrder);
		}
	}
}
