/*
 * AndroidViewModel subtype that BaseAppActivity uses as the bound for its view model; it holds the
 * Application.
 */
package com.braravik.reader.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel( @NonNull Application application) {
        super(application);
    }
}
