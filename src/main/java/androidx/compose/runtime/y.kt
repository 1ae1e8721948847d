/*
 * Applies one captured change, chosen by X, when given an applier, slots and a remember manager;
 * invoke only forwards to a.
 */
package androidx.compose.runtime

class y(@JvmField val X: Int, @JvmField val Y: Any?) : Function3<d, p2, d0, Unit> {

    fun a(applier: d, slots: p2, rememberManager: d0) {
        when (X) {
            0 -> {
                // Queues the captured effect on the remember manager.
                @Suppress("UNCHECKED_CAST")
                val effect = Y as () -> Unit
                rememberManager.d.add(effect)
            }
            1 -> {
                // Each element is passed to applier.c in array order, and an empty array does
                // nothing.
                val nodes = Y as Array<Any?>
                for (node in nodes) {
                    applier.c(node)
                }
            }
            else -> {
                // The anchor is converted by slots.c before slots.k receives it.
                val anchor = Y as c
                slots.k(slots.c(anchor))
            }
        }
    }

    override fun invoke(applier: d, slots: p2, rememberManager: d0) {
        a(applier, slots, rememberManager)
    }
}
