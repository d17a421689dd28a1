/*
 * Implements the ac_book_detail binding. It holds four variables (a TitleBean, a BookInfoBean, a
 * click listener and a boxed showAllIntro flag) and pushes them into the views and into an
 * included toolbar binding. Each setter records its value, sets one bit in mDirtyFlags under a
 * lock and asks for a rebind; executeBindings later takes and clears the bits and refreshes only
 * the view groups each bit feeds. The TitleBean is the only variable registered for observation,
 * and it reaches the screen only through the toolbar. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to that included binding.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcBookDetailBindingImpl extends AcBookDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. The toolbar layout included at the root (index 0) fills slot 11,
        // and that slot holds its binding object rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {11},
            new int[] { com.beldetec.android.ui.R.layout.layout_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 15 hold views that have plain ids and no binding expressions.
        sViewsWithIds.put(R.id.rvCate, 12);
        sViewsWithIds.put(R.id.llIntro, 13);
        sViewsWithIds.put(R.id.tvIntro, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    public AcBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 16 as in IncludedLayouts, so the array can hold every slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AcBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, while the indexes come from the layout.
        // For example, ivBook is slot 1 and tvCollect is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.beldetec.apublic.view.justtext.JustTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.ivBook.setTag(null);
        this.llToggleBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the toolbar binding to this one, so a rebind it requests is
        // routed through this binding.
        this.mboundView01 = (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        // mboundView7 and mboundView9 have no public field. They are kept because executeBindings
        // sets the toggle icon and a visibility on them.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.transView.setTag(null);
        this.tvBookAuthor.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBorrowing.setTag(null);
        this.tvCollect.setTag(null);
        this.tvToggleBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every group mask below (0x11, 0x12, 0x14, 0x18)
                // includes it, so one pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.book == variableId) {
            setBook((com.beldetec.apublic.beans.BookInfoBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showAllIntro == variableId) {
            setShowAllIntro((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Registers the bean as observed field 0, so its change notifications come back through
        // onFieldChange. Registering a new bean drops the old registration.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    public void setBook(@Nullable com.beldetec.apublic.beans.BookInfoBean Book) {
        // The book is not registered, so changes made inside a BookInfoBean reach the views only
        // when setBook or invalidateAll runs again.
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setShowAllIntro(@Nullable Boolean ShowAllIntro) {
        // Null is accepted and is read as false in executeBindings.
        this.mShowAllIntro = ShowAllIntro;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showAllIntro);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only BR._all sets bit 0x1. A change reported for one property returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits a setter sets during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        java.lang.String bookCover = null;
        boolean book_collect = false;
        java.lang.String bookName = null;
        com.beldetec.apublic.beans.BookInfoBean book = mBook;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String bookAuthor = null;
        java.lang.Boolean showAllIntro = mShowAllIntro;
        android.graphics.drawable.Drawable drawableBookCollect = null;

        // 0x12 means book (0x2) or full refresh (0x10). With a null book, the name, author and
        // cover stay null and book_collect stays false, so the normal collect icon is chosen.
        if ((dirtyFlags & 0x12L) != 0) {


                if (book != null) {
                    // read book.coverPath
                    bookCover = book.getCoverPath();
                    // read book.bookName
                    bookName = book.getBookName();
                    // read book.author
                    bookAuthor = book.getAuthor();
                    // read book.collect
                    book_collect = book.isCollect();
                }
            // Bits 0x200 and 0x400 record which branch of book.collect was taken. They are set
            // only on the local copy, and nothing after this reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(book_collect) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read book.collect ? @drawable/library_ic_collect_selected : @drawable/library_ic_collect_normal
            drawableBookCollect = getDrawableFromResource(tvCollect, book_collect ? com.beldetec.apublic.R.drawable.library_ic_collect_selected : com.beldetec.apublic.R.drawable.library_ic_collect_normal);
        }
        java.lang.String tvToggleBtnAndroidString = null;
        java.lang.String tvToggleBtnShowAllIntro90StringTvToggleBtnAndroidStringViewAllTvToggleBtnAndroidStringViewPart = null;
        android.graphics.drawable.Drawable mboundView7ShowAllIntro70009AndroidDrawableLibraryIcDownMboundView7AndroidDrawableLibraryIcUp = null;
        boolean showAllIntro90 = false;
        int mboundView9AndroidVisibilityShowAllIntro80 = 0;
        boolean showAllIntro80 = false;

        // 0x18 means showAllIntro (0x8) or full refresh. safeUnbox turns a null flag into false,
        // and showAllIntro90 is simply its negation.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(showAllIntro)
                showAllIntro80 = androidx.databinding.ViewDataBinding.safeUnbox(showAllIntro);
                // read !safeUnbox(showAllIntro)
                showAllIntro90 = !showAllIntro80;
            if((dirtyFlags & 0x18L) != 0) {
                // Bits 0x20 to 0x4000 only describe this choice on the local copy; no later test
                // uses them.
                if(showAllIntro80) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(showAllIntro90) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read safeUnbox(showAllIntro) ? View.VISIBLE : View.GONE
                mboundView9AndroidVisibilityShowAllIntro80 = showAllIntro80 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read showAllIntro ? @drawable/library_ic_up : @drawable/library_ic_down
                mboundView7ShowAllIntro70009AndroidDrawableLibraryIcDownMboundView7AndroidDrawableLibraryIcUp = getDrawableFromResource(mboundView7, showAllIntro80 ? com.beldetec.apublic.R.drawable.library_ic_up : com.beldetec.apublic.R.drawable.library_ic_down);
                // read tvToggleBtn.getResources()
                tvToggleBtnAndroidString = tvToggleBtn.getResources().getString(showAllIntro80 ?  com.beldetec.apublic.R.string.view_part : com.beldetec.apublic.R.string.view_all);

                // read tvToggleBtn.getResources().getString(showAllIntro ? com.beldetec.apublic.R.string.view_part : com.beldetec.apublic.R.string.view_all)
                tvToggleBtnShowAllIntro90StringTvToggleBtnAndroidStringViewAllTvToggleBtnAndroidStringViewPart = tvToggleBtnAndroidString;
        }
        // 0x14 means listener (0x4) or full refresh. One listener serves the toggle row, the
        // borrowing text and the collect icon, and it receives whichever view was clicked.
        if ((dirtyFlags & 0x14L) != 0) {

            this.llToggleBtn.setOnClickListener(listener);
            this.tvBorrowing.setOnClickListener(listener);
            this.tvCollect.setOnClickListener(listener);
        }
        // Example: true gives mboundView9 VISIBLE, the up icon on mboundView7 and the view_part
        // string on tvToggleBtn. False or null gives GONE, the down icon and view_all.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7ShowAllIntro70009AndroidDrawableLibraryIcDownMboundView7AndroidDrawableLibraryIcUp);
            this.mboundView9.setVisibility(mboundView9AndroidVisibilityShowAllIntro80);
            // transView is the inverse of mboundView9. The constant is non-zero only when
            // showAllIntro is false, so transView is VISIBLE while the intro is collapsed and GONE
            // when it is fully shown.
            this.transView.setVisibility(((int) (showAllIntro80 ?  0L : 0x800L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggleBtn, tvToggleBtnShowAllIntro90StringTvToggleBtnAndroidStringViewAllTvToggleBtnAndroidStringViewPart);
        }
        // Book views are written after the listener block. The cover path goes through
        // BindAdapter.bookImage rather than a framework adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            com.beldetec.apublic.utils.BindAdapter.bookImage(this.ivBook, bookCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, bookAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bookName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvCollect, drawableBookCollect);
        }
        // 0x11 means titleEntity or full refresh. The bean is passed on to the toolbar binding,
        // since no view in this layout uses it directly.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setTitleEntity(titleEntity);
        }
        // Runs the toolbar binding's pending work now, after its titleEntity was set above, so
        // both update in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): book
        flag 2 (0x4L): listener
        flag 3 (0x8L): showAllIntro
        flag 4 (0x10L): null
        flags 5-14: branches of book.collect and showAllIntro
    flag mapping end*/
}
