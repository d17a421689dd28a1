/*
 * Shows and dismisses DialogFragments. Each call does nothing on null arguments or a destroyed
 * manager, and falls back to state-loss-tolerant calls once the manager has saved its state.
 */
package com.braravik.reader.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogUtils {

    /**
     * 防止  java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
     */
    public static boolean showDialogFragment(FragmentManager manager, DialogFragment fragment, String tag) {
        // false means nothing was shown.
        if (fragment == null || manager == null) {
            return false;
        }
        if (manager.isDestroyed()) {
            return false;
        }

        if (manager.isStateSaved()) {
            // A manual add committed with commitAllowingStateLoss; the dialog may be lost if the
            // activity is later restored.
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        } else {
            fragment.show(manager, tag);
        }

        return true;
    }

    /**
     * 防止  java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
     */
    public static void dismissDialogFragment(DialogFragment dialogFragment, FragmentManager manager) {
        if (dialogFragment == null || manager == null) {
            return;
        }
        if (manager.isDestroyed()) {
            return;
        }

        if (manager.isStateSaved()) {
            // Same trade-off as in showDialogFragment: the dismissal may not survive a state
            // restore.
            dialogFragment.dismissAllowingStateLoss();
        } else {
            dialogFragment.dismiss();
        }
    }
}
