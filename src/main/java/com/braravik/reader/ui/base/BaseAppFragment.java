/*
 * Fragment base that inflates its data-binding layout in onCreateView and then runs three hooks in
 * a fixed order: initData, initView, setValue. Subclasses override getLayoutId. The binding exists
 * only between onCreateView and onDestroyView. finish and showDialogFragment act on the host
 * activity and do nothing when the fragment is detached.
 */
package com.braravik.reader.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.braravik.reader.utils.DialogUtils;

public class BaseAppFragment<D extends ViewDataBinding> extends DialogFragment {

    private static final int NO_ID = 0;

    protected D dataBinding = null;

    public D getDataBinding() {
        return dataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        // With the default id of 0, no binding is made and no view is returned, so none of the
        // three hooks run.
        if (layout == NO_ID) {
            return null;
        }
        dataBinding = DataBindingUtil.inflate(inflater, layout, container, false);
        // Making this fragment the lifecycle owner lets LiveData used in the layout's expressions
        // update the views while the fragment is active.
        dataBinding.setLifecycleOwner(this);
        initData();
        initView();
        setValue();
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field here means getDataBinding returns null once the view is destroyed, so
        // callers must not keep using it after that point.
        dataBinding = null;
    }


    protected int getLayoutId() {
        return NO_ID;
    }

    protected void initData() {
    }


    protected void initView() {
    }


    protected void setValue() {
    }

    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogUtils.showDialogFragment(activity.getSupportFragmentManager(), dialogFragment, dialogFragment.getClass().getSimpleName());
        }
    }
}
