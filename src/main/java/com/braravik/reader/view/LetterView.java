/*
 * An empty ConstraintLayout subclass; both constructors only call through to the plain Context
 * constructor and add no behavior.
 */
package com.braravik.reader.view;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braravik.reader.core.element.AutoLoadElement;

public class LetterView extends ConstraintLayout {
  public LetterView(Context context) {
    super(context);
  }

  public LetterView(Context context, AutoLoadElement element) {
    this(context);
  }
}
