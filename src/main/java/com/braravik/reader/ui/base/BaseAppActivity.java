/*
 * Base activity that builds a view model and a data-binding content view in onCreate and exposes
 * both to subclasses through protected fields; subclasses supply the layout id, the view model and
 * how toasts are shown.
 */
package com.braravik.reader.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.braravik.reader.utils.DialogUtils;

public abstract class BaseAppActivity<D extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected D dataBinding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before the layout is bound, so dataBinding is still null while
        // initViewModel runs.
        viewModel = initViewModel();
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }


    /**
     * 获取布局资源 id.
     *
     * @return The layout resource id used as the content view.
     */
    protected abstract int getLayoutId();

    /**
     * Initialize the view model.
     */
    protected abstract VM initViewModel();

    protected abstract void showToast(String message);

    protected abstract void showToast(String message, int duration);

    protected final void showDialogFragment(DialogFragment dialogFragment) {
        // The dialog's class simple name is used as its tag, so two instances of the same class
        // share one tag.
        DialogUtils.showDialogFragment(getSupportFragmentManager(), dialogFragment, dialogFragment.getClass().getSimpleName());
    }
}
