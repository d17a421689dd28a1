package com.beldetec.android.base.event.event

/**
 * EventBus payload base; type tells apart the actions one event class carries.
 */
open class BaseEvent @JvmOverloads constructor(var type: Int = 0)
