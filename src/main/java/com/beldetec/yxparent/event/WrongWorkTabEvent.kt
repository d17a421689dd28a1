/*
 * Event carrying a lesson id string that can be reassigned after construction.
 */
package com.beldetec.yxparent.event

import com.beldetec.android.base.event.event.BaseEvent

class WrongWorkTabEvent(var lessonId: String) : BaseEvent()
