/*
 * Lists a document's bookmarks: swiping an item reveals a delete action, and tapping one jumps the
 * reader to that bookmark and closes this screen. initData wires the recycler, observes the view
 * model's bookmark list to switch between empty and data states, and then asks the view model to
 * load.
 */
package com.braravik.reader.ui;

import androidx.core.content.ContextCompat;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.ui.adapter.BookmarkAdapter;
import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentBookmarkBinding;
import com.braravik.reader.ui.viewmodel.BookmarkViewModel;
import com.braravik.reader.ui.viewmodel.entities.BookmarkEntity;
import com.braravik.reader.ui.widget.ContentType;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.ScreenUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class BookmarkFragment extends BaseAppFragment<FragmentBookmarkBinding> {
    private DocumentEntity mDocumentEntity;
    private BookmarkViewModel viewModel;
    /**
     * One red delete button on the right of each row; a height of -1 is the MATCH_PARENT value, so
     * the button fills the row height.
     */
    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem item = new SwipeMenuItem(getActivity());
        item.setImage(R.drawable.shq_ic_delete);
        item.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_ff4f2c));
        item.setWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_63));
        item.setHeight(-1);
        rightMenu.addMenuItem(item);
    };
    private BookmarkAdapter bookmarkAdapter = new BookmarkAdapter();
    private OnItemMenuClickListener mItemMenuClickListener = (menuBridge, adapterPosition) -> {
        // The item is read before remove so the view model deletes the bookmark at the swiped
        // position; removing the last one switches to the empty state.
        viewModel.deleteBookmark(mDocumentEntity, bookmarkAdapter.getItem(adapterPosition));
        bookmarkAdapter.remove(adapterPosition);
        if (bookmarkAdapter.isEmpty()) {
            getDataBinding().multiStateView.setContentType(ContentType.EMPTY);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmark;
    }

    @Override
    protected void initView() {
        viewModel = new BookmarkViewModel(getActivity().getApplication());
    }

    @Override
    protected void initData() {
        // Requires arguments holding the DocumentEntity under "entity"; a missing bundle makes
        // this throw.
        mDocumentEntity = getArguments().getParcelable("entity");
        getDataBinding().recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        getDataBinding().recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        getDataBinding().recycler.setAdapter(bookmarkAdapter);
        FragmentBookmarkBinding binding = getDataBinding();
        // Replaces the instance made in initView; the observer and the load below both use this
        // one.
        viewModel = new BookmarkViewModel(getActivity().getApplication());
        viewModel.getBookmarkLiveData().observe(this, bookmarkEntities -> {
            if (ListUtils.isNullOrEmpty(bookmarkEntities)) {
                binding.multiStateView.setContentType(ContentType.EMPTY);
            } else {
                binding.multiStateView.setContentType(ContentType.DATA);
                bookmarkAdapter.setNewData(bookmarkEntities);
            }
            // Set on every emission, including the empty case.
            getDataBinding().setHorizontally(ScreenUtils.isHorizontally(getContext()));
        });

        bookmarkAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookmarkEntity bookmarkEntity = bookmarkAdapter.getItem(position);
            // A page number of -1 means the bookmark has no page, so its chapter, paragraph and
            // atom indexes locate it instead; for example, chapter 2, paragraph 5, atom 0 becomes
            // new BookPosition(2, 5, 0).
            if (-1 != bookmarkEntity.getPageNum()) {
                ReaderManager.pageSwitch(mDocumentEntity.getBookUuid(), bookmarkEntity.getPageNum(), false);
                finish();
            } else {
                ReaderManager.pageSwitch(mDocumentEntity.getBookUuid(),
                        new BookPosition(bookmarkEntity.getChapterIndex(), bookmarkEntity.getParagraphIndex(), bookmarkEntity.getAtomIndex()));
                finish();
            }
        });
        // Called after the observer is registered, so a result posted to the bookmark live data is
        // handled by the code above.
        viewModel.loadBookmarkList(mDocumentEntity);
    }
}
