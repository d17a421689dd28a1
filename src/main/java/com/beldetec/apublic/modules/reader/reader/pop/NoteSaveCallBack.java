/*
 * Lets a caller hear whether a server note save succeeded or failed.
 */
package com.beldetec.apublic.modules.reader.reader.pop;

import com.beldetec.android.network.beans.ResponseBean;

public interface NoteSaveCallBack {
    void onError(ResponseBean bean);

    void onSuccess();
}
