// Stand-in for the Hyphenate IM SDK (not served): push settings of the logged-in account.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {

    EMPushManager() {
    }

    /** Stores the name shown in offline pushes on the logged-in account. */
    public boolean updatePushNickname(String nickname) throws HyphenateException {
        synchronized (EMServer.LOCK) {
            EMServer.Account account = EMServer.account(EMClient.getInstance().getCurrentUser());
            if (account == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
            account.pushNickname = nickname;
            return true;
        }
    }
}
