package com.zalbemex.burn.models

import java.io.Serializable

/** The base of every reply model: whether the call succeeded, and the server's message. */
open class Model : Serializable {
    open var message: String? = null
    var isSuccess: Boolean = false
}
