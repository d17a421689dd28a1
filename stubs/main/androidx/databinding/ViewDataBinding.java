// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes: finds the views of a processed layout (mapBindings), observes the
 * bound Observables and runs executeBindings on the main looper after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /** Root view to binding (instead of the tag R.id.dataBinding of the real runtime, which needs a library id). */
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();

    private final View mRoot;
    private final WeakPropertyListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                if (!mPendingRebind) {
                    return;
                }
                mPendingRebind = false;
            }
            // Unlike the real runtime, which waits until the root view is attached to a window
            // before rebinding, this stub runs the pending bindings whether or not mRoot is
            // attached.
            executePendingBindings();
        }
    };
    /** As in the real runtime, the next frame runs pending bindings before its layout pass (the message may come after it). */
    private final Choreographer mChoreographer = Choreographer.getInstance();
    private final Choreographer.FrameCallback mFrameCallback = frameTimeNanos -> mRebindRunnable.run();
    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    /**
     * The bindingComponent is checked but not stored on the binding, and unlike the real runtime,
     * which throws IllegalStateException when the constructing thread has no Looper, this stub
     * builds a binding on any thread.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mLocalFieldObservers = new WeakPropertyListener[localFieldCount];
        mRoot = root;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of"
                    + " DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (sBindings) {
            return view == null ? null : sBindings.get(view);
        }
    }

    /** Associates the root view with this binding. */
    protected void setRootTag(View view) {
        synchronized (sBindings) {
            sBindings.put(view, this);
        }
    }

    /** Associates each root view of a merge layout with this binding. */
    protected void setRootTag(View[] views) {
        synchronized (sBindings) {
            for (View view : views) {
                sBindings.put(view, this);
            }
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when an observed field changes; true requests a rebind. Not abstract: ten committed Impls with no
     * observed fields (localFieldCount 0) do not override it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Stores the owner; while it is below STARTED, rebind requests are dropped and ON_START runs the pending
     * bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            // The real runtime also hands the owner to each local field listener so LiveData
            // fields are observed with it; these listeners only follow Observable, so here the
            // owner only gates rebinds and triggers ON_START.
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Schedules one executePendingBindings on the main looper (coalesced); a contained binding asks its container. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Both a handler message and a frame callback are posted, where the real runtime posts
        // only the frame callback on current API levels; whichever runs first clears
        // mPendingRebind, so the second returns without rebinding.
        mUIThreadHandler.post(mRebindRunnable);
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    /** Runs the pending bindings now; a contained binding runs its container's. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // The real runtime lets registered OnRebindCallback listeners observe or cancel this pass;
        // this stub has none and always calls executeBindings directly.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes the included binding forward its rebinds to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Moves the listener of slot localFieldId to observable (null: unregister only). Returns true when the
     * observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable);
            return true;
        }
        if (listener.mTarget == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        return false;
    }

    private void registerTo(int localFieldId, Observable observable) {
        WeakPropertyListener listener = new WeakPropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
    }

    private void handleFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (onFieldChange(mLocalFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getFromArray(int[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return 0;
        }
        return arr[index];
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23, whereas the real runtime falls back to
        // Resources.getColor on older versions.
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        // Context.getDrawable exists only from API 21, whereas the real runtime falls back to
        // Resources.getDrawable on older versions.
        return view.getContext().getDrawable(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Walks the tree depth first: a root tagged layout.._N goes to N, a view tagged binding_N to N, an untagged
     * view whose id is in viewsWithIds to its index; under a bound view, children tagged layout/<name>_0 that match
     * its includes are bound as included layouts (with the following layout/<name>_N siblings for a merge).
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        final int indexInIncludes;
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            int lastMatchingIndex = findLastMatching(viewGroup, i);
                            if (lastMatchingIndex == i) {
                                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                            } else {
                                final int includeCount = lastMatchingIndex - i + 1;
                                final View[] included = new View[includeCount];
                                for (int j = 0; j < includeCount; j++) {
                                    included[j] = viewGroup.getChildAt(i + j);
                                }
                                bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                                i += includeCount - 1;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the last following sibling tagged like the first one with another number (merge include). */
    private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
        final String firstViewTag = (String) viewGroup.getChildAt(firstIncludedIndex).getTag();
        final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1);
        final int tagSequenceIndex = tagBase.length();
        final int count = viewGroup.getChildCount();
        int max = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < count; i++) {
            final Object objTag = viewGroup.getChildAt(i).getTag();
            final String tag = objTag instanceof String ? (String) objTag : null;
            if (tag != null && tag.startsWith(tagBase)) {
                if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
                    return max;
                }
                if (isNumeric(tag, tagSequenceIndex)) {
                    max = i;
                }
            }
        }
        return max;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** Per parent binding index: the included layout names, their binding indexes and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Property callback holding its binding weakly; it removes itself once the binding is collected. */
    private static class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinder;
        private final int mLocalFieldId;
        private final Observable mTarget;

        WeakPropertyListener(ViewDataBinding binder, int localFieldId, Observable target) {
            mBinder = new WeakReference<>(binder);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void unregister() {
            mTarget.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = mBinder.get();
            if (binder == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            binder.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts; holds the binding weakly. */
    private static class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding dataBinding = mBinding.get();
            if (dataBinding != null) {
                dataBinding.executePendingBindings();
            }
        }
    }
}
