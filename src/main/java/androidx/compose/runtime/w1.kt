package androidx.compose.runtime

// True once the observed state reaches ShutDown.
val w1: suspend (v1) -> Boolean =
    { state -> state == v1.ShutDown }
