/*
 * Handles a load result by casting it (to a List when hidden is 0, otherwise to a Throwable) and
 * then calling isLoading.k(false) on the model in both cases.
 */
package com.cyravex.activity.ui.detail

class ActivityLoadCallback(private val model: ActivityViewModel, private val hidden: Int) :  (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (hidden) {
            0 -> {
                it as List<*>
                model.isLoading.k(false)
            }

            else -> {
                it as Throwable
                com.google.firebase.components.d.H()
                model.isLoading.k(false)
            }
        }
    }
}
