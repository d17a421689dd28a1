// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener; not served).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {

    /** The wheel came to rest on item, the position-th option. */
    void onOptionSelected(int position, Object item);
}
