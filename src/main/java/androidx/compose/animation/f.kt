package androidx.compose.animation

// kind 0 compares the given state with the captured one; the other kinds return the captured value
class f(
    private val kind: Int,
    private val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Uses equals, so a null state matches a captured null value.
        0 -> p1 == value
        else -> value
    }
}
