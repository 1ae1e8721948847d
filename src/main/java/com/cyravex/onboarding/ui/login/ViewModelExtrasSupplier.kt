/*
 * Supplies CreationExtras from a lazily held owner, with the branch chosen by the index given at
 * construction. invoke sends every index, including ones outside 0 to 23, to creationExtras(),
 * which switches on the same index again. Most indices pass the owner to c1.B and return the
 * result's defaultViewModelCreationExtras when it implements HasDefaultViewModelProviderFactory,
 * and CreationExtras.Empty otherwise. Indices 15, 19 and 20 instead pass the owner to
 * androidx.compose.ui.window.b.e and read defaultViewModelCreationExtras with no fallback.
 */
package com.cyravex.onboarding.ui.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.crashlytics.internal.model.c1

/**
 * The casts of owner check only that it is a Lazy, which it always is, because generic arguments
 * are erased at runtime. A Lazy holding the wrong type therefore passes these casts and only fails
 * where its value is used.
 */
class ViewModelExtrasSupplier(private val owner: Lazy<*>,private val index: Int) : Function0<CreationExtras> {
    /**
     * Every branch, including else, makes the same call, so the result depends only on the switch
     * inside creationExtras. The index is read twice and never changes between the two reads.
     */
    override fun invoke(): CreationExtras {
        return when(index){
            0->creationExtras()
            1->creationExtras()
            2->creationExtras()
            3->creationExtras()
            4->creationExtras()
            5->creationExtras()
            6->creationExtras()
            7->creationExtras()
            8->creationExtras()
            9->creationExtras()
            10->creationExtras()
            11->creationExtras()
            12->creationExtras()
            13->creationExtras()
            14->creationExtras()
            15->creationExtras()
            16->creationExtras()
            17->creationExtras()
            18->creationExtras()
            19->creationExtras()
            20->creationExtras()
            21->creationExtras()
            22->creationExtras()
            23->creationExtras()
            else->creationExtras()
        }
    }

    // Lazy is covariant, so Lazy<Nothing> fits whatever element type the entry helper expects
    @Suppress("UNCHECKED_CAST")
    private fun creationExtras(): CreationExtras {
        // Of all Int values, only 15, 19 and 20 take the b.e path. Every other value, including
        // negatives and anything above 23, ends up on the c1.B path with the type check, either
        // through its own branch or through else.
        return when(index){
            // Example with index 0: if c1.B returns an object implementing
            // HasDefaultViewModelProviderFactory, that object's default extras come back. If it
            // returns an owner without that interface, CreationExtras.Empty comes back, so the
            // caller always gets a non-null CreationExtras.
            0-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
                when (it){
                    is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
            // Indices 1 to 14, 16 to 18 and 21 to 23 repeat the index 0 branch exactly. A change
            // to the fallback has to be made in each copy for them to keep returning the same
            // thing.
            1-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
                when (it){
                    is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
            2-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            3-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            4-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            5-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            6-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            7-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            8-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            9-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            10-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            11-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            12-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            13-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            14-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            // This path has no type check and no Empty fallback: defaultViewModelCreationExtras is
            // read directly from whatever b.e returns. The cast to Lazy<Nothing> lets the same
            // owner fit the parameter type b.e expects.
            15-> androidx.compose.ui.window.b.e(owner as Lazy<Nothing>).defaultViewModelCreationExtras
            16-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            17-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            18-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            // Index 19 uses the same b.e path as index 15.
            19-> androidx.compose.ui.window.b.e(owner as Lazy<Nothing>).defaultViewModelCreationExtras
            // Index 20 uses the same b.e path as index 15.
            20-> androidx.compose.ui.window.b.e(owner as Lazy<Nothing>).defaultViewModelCreationExtras
            21-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            22-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            23-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
            when (it){
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        }
            else-> c1.B(owner as Lazy<ViewModelStoreOwner>).let {
        // Any index not listed above, such as 24 or -1, lands here and gets the same c1.B handling
        // as index 0.
        when (it){
        is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
    }
        }
    }
}
