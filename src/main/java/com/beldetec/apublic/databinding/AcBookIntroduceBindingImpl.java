/*
 * Binds a book-introduction layout to three variables: a click listener, a BookInfoBean and an
 * observed TitleBean. Each setter stores its value, sets that variable's bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the object's lock, then
 * updates only the views those bits touch. The book's cover path, name, author and content go to
 * the image and three text views, and the listener goes to the collect and borrowing views.
 * TitleBean is registered as observed field 0, so its change notifications mark it dirty through
 * onFieldChange.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcBookIntroduceBindingImpl extends AcBookIntroduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions take slots 7 to 9 of the ten-slot bindings
        // array. The root and the bound views fill the lower slots.
        sViewsWithIds.put(R.id.cvImage, 7);
        sViewsWithIds.put(R.id.tvBrowseCount, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcBookIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcBookIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the single slot that setTitleEntity registers as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.ivBookImage.setTag(null);
        this.tvBookName.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvCollect.setTag(null);
        this.tvBorrowing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable owns bit 0x8, and it falls inside both masks, 0xc and 0xa, in
                // executeBindings, so the next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and makes the method return false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.book == variableId) {
            setBook((com.beldetec.apublic.beans.BookInfoBean) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setBook(@Nullable com.beldetec.apublic.beans.BookInfoBean Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Swaps the observed object in slot 0, so notifications from the previous TitleBean stop
        // and the new one's reach onFieldChange.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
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
        // Only a whole-object change (BR._all) marks the title dirty. A notification for a single
        // field returns false and triggers no rebind.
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
            // Flags are read and zeroed under the lock, so a setter that runs during this pass
            // sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookCoverPath = null;
        java.lang.String bookBookName = null;
        java.lang.String bookAuthor = null;
        java.lang.String bookContent = null;
        android.view.View.OnClickListener listener = mListener;
        com.beldetec.apublic.beans.BookInfoBean book = mBook;

        // 0xc is book (0x4) or all (0x8). When book is null the four strings stay null, and the
        // image and text views receive null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (book != null) {
                    // read book.coverPath
                    bookCoverPath = book.getCoverPath();
                    // read book.bookName
                    bookBookName = book.getBookName();
                    // read book.author
                    bookAuthor = book.getAuthor();
                    // read book.content
                    bookContent = book.getContent();
                }
        }
        // 0xa is listener (0x2) or all (0x8). After only setBook the flags are 0x4, and 0x4 & 0xa
        // is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvCollect.setOnClickListener(listener);
            this.tvBorrowing.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.beldetec.apublic.utils.BindAdapter.bookImage(this.ivBookImage, bookCoverPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bookBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, bookAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, bookContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): listener
        flag 2 (0x4L): book
        flag 3 (0x8L): null
    flag mapping end*/
}
