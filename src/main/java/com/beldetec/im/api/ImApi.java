/*
 * Login and logout contract; ImApiImpl implements it and reports the login outcome through
 * ImLoginListener.
 */
package com.beldetec.im.api;

import com.beldetec.im.listeners.ImLoginListener;

//封装环信sdk的接口
public interface ImApi {
    void login(String username, String password, ImLoginListener loginListener);

    void logout();
}
