/*
 * Confirmation dialog for automatic page flipping: one listener handles both buttons, where cancel
 * closes the dialog and confirm posts a START ReadAutoFlippingEvent on ReaderEventBus.
 */
package com.braravik.reader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.ui.databinding.DialogFragmentAutoFlipConfirmBinding;
import com.braravik.reader.ui.event.ReadAutoFlippingEvent;

public class AutoFlipConfirmDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentAutoFlipConfirmBinding dataBinding
                = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_auto_flip_confirm, null, false);
        dataBinding.setListener(v -> {
            if (v.getId() == R.id.tv_cancel) {
                // Allowing state loss lets cancel close the dialog even after the host has saved
                // its state.
                dismissAllowingStateLoss();

            } else if (v.getId() == R.id.tv_confirm) {
                // Confirm only posts the event and leaves the dialog open. Only cancel dismisses it
                // here.
                ReaderEventBus.post(new ReadAutoFlippingEvent(ReadAutoFlippingEvent.START));
            }
        });
        return dataBinding.getRoot();
    }
}
