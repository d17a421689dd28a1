/*
 * Shows the reading position as a page seek bar with the chapter title and lets the user jump to a
 * page or chapter. The book comes from the fragment arguments, progress snapshots arrive from the
 * activity-scoped ReaderViewModel through onProgressChanged, and each jump goes through
 * ReaderManager.pageSwitch with the book's uuid and a zero-based page number. The
 * readerProgressEntity field holds the latest snapshot, which the click handler and drag updates
 * check before switching.
 */
package com.braravik.reader.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentReaderProgressBinding;
import com.braravik.reader.ui.viewmodel.ReaderViewModel;

public class ReadProgressFragment extends BaseAppFragment<FragmentReaderProgressBinding> implements View.OnClickListener {
    private ReaderProgressEntity readerProgressEntity;
    private DocumentEntity documentEntity;
    private ReaderViewModel viewModel;

    /**
     * The entity is passed as a Parcelable under the key "entity", which initData reads back.
     */
    public static Fragment getInstance(DocumentEntity entity) {
        ReadProgressFragment fragment = new ReadProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reader_progress;
    }

    @Override
    protected void initView() {
        FragmentReaderProgressBinding binding = getDataBinding();
        binding.setListener(this);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //手动滑动改变时回调此方法，参数1是当前seekBar，参数2是改变的最新值即progress
                if (fromUser && readerProgressEntity != null && documentEntity != null) {
                    // Both the snapshot and the book must be present before a jump; each
                    // user-driven change jumps immediately, and onStopTrackingTouch switches to
                    // the final position once more.
                    ReaderManager.pageSwitch(documentEntity.getBookUuid(), seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //手动滑动开始时此方法被回调，参数是当前的seekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //手动滑动结束时此方法被回调，参数是当前的seekBar；
                ReaderManager.pageSwitch(documentEntity.getBookUuid(), seekBar.getProgress());
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(getActivity()).get(ReaderViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            documentEntity = bundle.getParcelable("entity");
        }
        // Observes with this fragment as lifecycle owner, then applies any value already held so
        // the bar is filled immediately; the local variable below shadows the field, which
        // onProgressChanged sets.
        viewModel.getReaderProgressEntityLiveData().observe(this, this::onProgressChanged);
        ReaderProgressEntity readerProgressEntity = viewModel.getReaderProgressEntityLiveData().getValue();
        FragmentReaderProgressBinding binding = getDataBinding();
        if (readerProgressEntity != null) {
            onProgressChanged(readerProgressEntity);
            binding.seekbar.setOriginProgress(readerProgressEntity.getPageNum());
        }
    }

    private void onProgressChanged(ReaderProgressEntity readerProgressEntity) {
        this.readerProgressEntity = readerProgressEntity;
        FragmentReaderProgressBinding binding = getDataBinding();
        // Max is pageCount - 1 because pages are indexed from zero, e.g. 120 pages give a range of
        // 0 to 119 with pageNum as the position.
        binding.seekbar.setMax(readerProgressEntity.getPageCount() - 1);
        binding.seekbar.setProgress(readerProgressEntity.getPageNum());
        binding.tvChapterTitle.setText(readerProgressEntity.getChapterName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.img_left == id) {
            // A negative previous or next chapter page number means there is no such chapter, so
            // the tap is ignored.
            if (readerProgressEntity != null && readerProgressEntity.getPreviousChapterPageNum() >= 0) {
                ReaderManager.pageSwitch(documentEntity.getBookUuid(), readerProgressEntity.getPreviousChapterPageNum());
            }
        } else if (R.id.img_right == id) {
            if (readerProgressEntity != null && readerProgressEntity.getNextChapterPageNum() >= 0) {
                ReaderManager.pageSwitch(documentEntity.getBookUuid(), readerProgressEntity.getNextChapterPageNum());
            }
        }
    }
}
