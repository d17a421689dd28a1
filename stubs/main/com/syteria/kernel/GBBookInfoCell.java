// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): book metadata entry
package com.syteria.kernel;

/**
 * One metadata entry of a book, e.g. key "title".
 */
public class GBBookInfoCell {
    public String mKey;
    public String mValue;

    public GBBookInfoCell(String key, String value) {
        mKey = key;
        mValue = value;
    }

    @Override
    public String toString() {
        return mKey + "=" + mValue;
    }
}
