/*
 * Full-width bottom dialog with a return action and a cancel action. init wires both: return
 * notifies BookReturnListener and then closes, while cancel only closes.
 */
package com.beldetec.apublic.dialogs;

import android.view.Gravity;

import com.beldetec.android.ui.base.dialog.BaseDialog;
import com.beldetec.apublic.R;
import com.beldetec.apublic.databinding.DialogBookReturnBinding;

public class ReturnBookDialog extends BaseDialog<DialogBookReturnBinding> {

    private BookReturnListener returnListener;

    public void setReturnListener(BookReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    @Override
    protected void init() {
        // With no listener set, this tap does nothing and the dialog stays open. With one, the
        // callback runs before dismiss.
        dataBinding.tvBookReturn.setOnClickListener(v -> {
            if (returnListener != null) {
                returnListener.onReturnBook();
                dismiss();
            }
        });
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_book_return;
    }

    @Override
    protected int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    public interface BookReturnListener {
        void onReturnBook();
    }

}
