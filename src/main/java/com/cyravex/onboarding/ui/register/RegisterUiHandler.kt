/*
 * Bundles many unrelated one-argument callbacks into one class. invoke switches on the id given at
 * construction, casts target and the argument to the types that id expects, and returns either a
 * computed value or Unit. Several ids share helpers that switch on the same id again: 0, 1 and 3
 * use updateButtonVisibility, 7, 13 and 17 use handleError, 19, 21 and 23 use buildDescriptor, and
 * 20 and 22 use describeElement. The id, the target and the argument must therefore agree in type,
 * or a cast throws ClassCastException.
 */
package com.cyravex.onboarding.ui.register

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.cyravex.core_common.network.errors.ApiException
import com.cyravex.core_ui.BaseActivity
import com.cyravex.core_ui.navigate
import com.cyravex.onboarding.ui.login.FragmentTextWatcher
import com.cyravex.player.models.local.Player
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogPhoneStepFragment
import com.cyravex.program.ui.detail.DetailConstraintFunction
import com.cyravex.questionnaire.models.local.Answer
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.ui.AbstractQuestionnaireFragment
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment
import com.cyravex.rating.ui.RatingDialogFragment
import com.cyravex.rating.ui.RatingOption
import kotlin.jvm.internal.Lambda

/**
 * Several one-argument callbacks in one class; [id] chooses the callback and [target] is the object it works on.
 */
class RegisterUiHandler(
    @JvmField val id: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a label of the form "name: " followed by the result of a() on the element's
     * descriptor. Id 20 reads names from f_2 and descriptors from g, and any other id (22 from
     * invoke) reads them from e and i(index). The index must fall inside those arrays, or the
     * lookup throws.
     */
    fun describeElement(index: Int): CharSequence = when (id) {
        20 -> {
            val descriptor = target as kotlinx.serialization.descriptors.h
            descriptor.f_2[index] + ": " + descriptor.g[index].a()
        }
        else -> {
            val descriptor = target as kotlinx.serialization.internal.v0
            descriptor.e[index] + ": " + descriptor.i(index).a()
        }
    }

    /**
     * Only true counts as shown, so false and null both take the else branches. For ids 0 and 1
     * they make the button visible directly. Id 3 from invoke reaches the last branch, which
     * navigates to the e-mail step with the start fragment's access code details when the value is
     * true and does nothing otherwise.
     */
    fun updateButtonVisibility(shown: Boolean?) {
        when (id) {
            0 -> if (shown == true) {
                val fragment = target as RegisterEndFragment
                com.bumptech.glide.load.h.U(fragment.binding.registerEndButton, androidx.appcompat.widget.d(12, fragment))
            } else {
                (target as RegisterEndFragment).binding.registerEndButton.visibility = View.VISIBLE
            }
            1 -> if (shown == true) {
                val fragment = target as RegisterHomeFragment
                com.bumptech.glide.load.h.U(fragment.binding.registerHomeHeyPilotButton, androidx.appcompat.widget.d(13, fragment))
            } else {
                (target as RegisterHomeFragment).binding.registerHomeHeyPilotButton.visibility = View.VISIBLE
            }
            else -> if (shown == true) {
                val fragment = target as RegisterStartFragment
                fragment.navigate(ActionGoToRegisterEmail(fragment.args.accessCodeDetails))
            }
        }
    }

    /**
     * Ids 7, 13 and 17 from invoke arrive here; any other id throws NullPointerException.
     */
    fun handleError(throwable: Throwable) {
        when (id) {
            7 -> {
                com.google.firebase.components.d.i(arrayOf<Any?>())
                androidx.compose.ui.window.b.F(throwable)
                try {
                    // The first error code is ignored; the second one is shown to the user.
                    val isIgnoredError = throwable is ApiException &&
                        l4.E(throwable)?.code == "f6cb1ad2-3fdb-11ed-b878-0242ac120002"
                    // Only an ApiException carrying the second constant gets a user error built
                    // and shown; every other throwable goes straight on to dismissing the parent
                    // dialog.
                    if (!isIgnoredError && throwable is ApiException &&
                        l4.E(throwable)?.code == "cfaf9af8-3fdc-11ed-b878-0242ac120002"
                    ) {
                        val userError = coil.request.n.C("", "", throwable)
                        // An empty title means nothing is shown.
                        if (userError.title.length > 0) {
                            val activity = (target as AbstractQuestionnaireFragment).activity
                            if (activity != null) {
                                val fragment = target as AbstractQuestionnaireFragment
                                val baseActivity = activity as BaseActivity
                                // The message is attached to the view three parent fragments up
                                // when that chain exists and has a view; otherwise the fragment's
                                // own root is used.
                                val view = fragment.parentFragment?.parentFragment?.parentFragment?.view
                                    ?: fragment.binding.root
                                l4.w(baseActivity, view, userError)?.i()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions while building or showing the message are caught, so the parent
                    // dialog below is still dismissed.
                    com.google.firebase.components.d.G()
                }
                (target as AbstractQuestionnaireFragment).dismissParentDialog()
            }
            // Stores the throwable on target's z0 field with no further handling.
            13 -> (target as com.skydoves.landscapist.glide.b).z0 = throwable
            17 -> (target as kotlinx.coroutines.sync.h).c()
            else -> throw NullPointerException()
        }
    }

    /**
     * Id 19 adds a "type" element and a "value" element, then copies serializer.b onto the
     * builder. The value descriptor's name wraps c() of the serializer's class in the polymorphic
     * prefix, so "Shape" gives "kotlinx.serialization.Polymorphic<Shape>". Id 21 only copies d_2.
     * Any other id (23 from invoke) adds "first", "second" and "third" from the three
     * sub-serializers, in that order.
     */
    fun buildDescriptor(builder: kotlinx.serialization.descriptors.a) {
        when (id) {
            19 -> {
                kotlinx.serialization.descriptors.a.a(builder, "type", kotlinx.serialization.internal.h1.b)
                val serializer = target as kotlinx.serialization.e
                kotlinx.serialization.descriptors.a.a(
                    builder,
                    "value",
                    com.google.firebase.b.z(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e).c() + ">",
                        kotlinx.serialization.descriptors.k.a,
                        arrayOf<kotlinx.serialization.descriptors.g>(),
                        DetailConstraintFunction.EMPTY_BUILDER
                    )
                )
                builder.b = serializer.b
            }
            21 -> {
                builder.b = (target as kotlinx.serialization.internal.w).d_2
            }
            else -> {
                val serializer = target as kotlinx.serialization.internal.i1
                kotlinx.serialization.descriptors.a.a(builder, "first", serializer.a_2.descriptor)
                kotlinx.serialization.descriptors.a.a(builder, "second", serializer.b_2.descriptor)
                kotlinx.serialization.descriptors.a.a(builder, "third", serializer.c.descriptor)
            }
        }
    }

    /**
     * Side-effect ids return Unit, while ids 10, 14, 15, 16, 20, 22 and 24 return a computed value
     * instead.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> {
            updateButtonVisibility(value as Boolean?)
            Unit
        }
        1 -> {
            updateButtonVisibility(value as Boolean?)
            Unit
        }
        2 -> {
            val text = value as String
            (target as RegisterPhoneFragment).binding.phoneInputLayout.editText?.setText(text)
            Unit
        }
        // Id 3 shares updateButtonVisibility with ids 0 and 1 but reaches its last branch, the
        // start fragment's navigation.
        3 -> {
            updateButtonVisibility(value as Boolean?)
            Unit
        }
        4 -> {
            val result = value as SavePasswordResult
            // The pending intent from the save-password result is wrapped in an
            // IntentSenderRequest so the target launcher can start it and deliver its result.
            val request = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
            @Suppress("UNCHECKED_CAST")
            (target as ActivityResultLauncher<IntentSenderRequest>).launch(request)
            Unit
        }
        5 -> {
            val player = value as Player
            val fragment = target as EditContactDialogPhoneStepFragment
            val phoneLayout = fragment.binding.phoneLayout
            phoneLayout.setErrorIconOnClickListener(TextInputClearClickListener(phoneLayout, 11))
            val editText = phoneLayout.editText
            if (editText != null) {
                // The watcher is attached before the number is set, so it also reacts to the
                // prefilled text. A layout without an EditText skips both steps.
                editText.addTextChangedListener(FragmentTextWatcher(phoneLayout, 5, fragment))
                editText.setText(player.phoneNumber)
            }
            Unit
        }
        6 -> {
            val scope = value as androidx.constraintlayout.compose.f
            val parent = scope.c
            androidx.constraintlayout.compose.f.a(scope, parent.c, parent.e)
            androidx.camera.core.d.y(scope.f_2, parent.d, 20, 4)
            androidx.camera.core.d.y(scope.d, target as androidx.constraintlayout.compose.j, 0.0f, 6)
            scope.d(androidx.constraintlayout.compose.v(androidx.compose.ui.window.f.x0))
            Unit
        }
        7 -> {
            handleError(value as Throwable)
            Unit
        }
        8 -> {
            // A null outroduction leaves both texts unchanged. Otherwise its title fills
            // subtitleText and its description fills titleText, with a null description treated as
            // an empty string.
            val outroduction = (value as QuestionnaireDetails).outroduction
            if (outroduction != null) {
                val fragment = target as QuestionnaireOutroFragment
                fragment.binding.subtitleText.text = outroduction.title
                val description = outroduction.description
                fragment.binding.titleText.text = androidx.compose.ui.window.b.u(description ?: "", 63)
            }
            Unit
        }
        9 -> {
            val message = value as Pair<*, *>
            // Passes the question fragment's root view together with the message pair, in the same
            // way the register legal handler does for its id 2.
            val root = (target as QuestionnaireQuestionFragment).binding.root
            v1.r(root, "getRoot(...)", message, root, message)
            Unit
        }
        10 -> {
            val answer = value as Answer
            // Returns true when both answers share a questionId: 4 and 4 give true, while 4 and 5
            // give false.
            answer.questionId == (target as Answer).questionId
        }
        11 -> {
            // Only LIKE and DISLIKE change the dialog; null or any other option returns Unit
            // without touching the views.
            val option = value as RatingOption?
            if (option != null && (option == RatingOption.LIKE || option == RatingOption.DISLIKE)) {
                val fragment = target as RatingDialogFragment
                fragment.binding.ratingBackground.setBackgroundResource(option.backgroundRes)
                fragment.binding.ratingTextBackground.setBackgroundResource(option.textBackgroundRes)
                fragment.binding.ratingLikeIcon.setImageResource(option.likeIconRes)
                fragment.binding.ratingDislikeIcon.setImageResource(option.dislikeIconRes)
                // Without a context the label colours stay as they are, but the backgrounds and
                // icons set above still apply.
                val context = fragment.context
                if (context != null) {
                    // Each label gets the option's text colour through a programmatic Paris style.
                    val likeStyleApplier: com.airbnb.paris.b = android.view.a(fragment.binding.likeLabel)
                    val likeStyleBuilder = com.airbnb.paris.styles.c()
                    val likeStyles = ArrayList<com.airbnb.paris.styles.d>()
                    val likeColor = androidx.core.content.d.a(context, option.likeTextColorRes)
                    val textViewAttrs = com.airbnb.paris.a.b
                    likeStyleBuilder.a.put(textViewAttrs[3], com.airbnb.paris.attribute_values.a(likeColor))
                    // The list was created just above, so it is empty here and the builder always
                    // receives the style name.
                    if (likeStyles.size == 0) {
                        likeStyleBuilder.b = "a programmatic style"
                    }
                    // The map holds the colour put above, so it is not empty and exactly one style
                    // joins the list before it is applied to the like label.
                    if (!likeStyleBuilder.a.isEmpty()) {
                        likeStyles.add(com.airbnb.paris.styles.d(likeStyleBuilder))
                        com.airbnb.paris.styles.c()
                    }
                    likeStyleApplier.a(okhttp3.u0.p("a programmatic style", likeStyles))

                    val dislikeStyleApplier: com.airbnb.paris.b = android.view.a(fragment.binding.dislikeLabel)
                    val dislikeStyleBuilder = com.airbnb.paris.styles.c()
                    val dislikeStyles = ArrayList<com.airbnb.paris.styles.d>()
                    val dislikeColor = androidx.core.content.d.a(context, option.dislikeTextColorRes)
                    dislikeStyleBuilder.a.put(textViewAttrs[3], com.airbnb.paris.attribute_values.a(dislikeColor))
                    // The same steps as for the like label, using the option's dislike text
                    // colour.
                    if (dislikeStyles.size == 0) {
                        dislikeStyleBuilder.b = "a programmatic style"
                    }
                    if (!dislikeStyleBuilder.a.isEmpty()) {
                        dislikeStyles.add(com.airbnb.paris.styles.d(dislikeStyleBuilder))
                        com.airbnb.paris.styles.c()
                    }
                    dislikeStyleApplier.a(okhttp3.u0.p("a programmatic style", dislikeStyles))
                }
                // Both instruction lines follow the option's showDislikeInstructions flag, while
                // the OK button is passed true for either option.
                val showInstructions = option.showDislikeInstructions
                com.bumptech.glide.load.h.G1(fragment.binding.ratingDislikeInstructionsLine1, showInstructions)
                com.bumptech.glide.load.h.G1(fragment.binding.ratingDislikeInstructionsLine2, showInstructions)
                com.bumptech.glide.load.h.G1(fragment.binding.ratingOkButton, true)
            }
            Unit
        }
        12 -> {
            val receiver = value as androidx.compose.ui.semantics.u
            androidx.compose.ui.semantics.s.d(receiver, (target as com.skydoves.landscapist.m).b)
            androidx.compose.ui.semantics.s.e(receiver, 5)
            Unit
        }
        13 -> {
            handleError(value as Throwable)
            Unit
        }
        // The collection itself prints as "(this Collection)" rather than through its toString,
        // which would recurse if a collection contains itself.
        14 -> if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
        15 -> {
            val entry = value as Map.Entry<*, *>
            val map = target as AbstractMap<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Formats the entry as key=value and replaces either side that is the map itself with
            // "(this Map)". For a map m holding the entry (1, m), the result is "1=(this Map)".
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val entryValue = entry.value
            keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
        }
        16 -> kotlin.text.i.E1(target as CharSequence, value as kotlin.ranges.g)
        17 -> {
            handleError(value as Throwable)
            Unit
        }
        19 -> {
            buildDescriptor(value as kotlinx.serialization.descriptors.a)
            Unit
        }
        // Ids 20 and 22 return the label for the element at the given index.
        20 -> describeElement((value as Number).toInt())
        21 -> {
            buildDescriptor(value as kotlinx.serialization.descriptors.a)
            Unit
        }
        22 -> describeElement((value as Number).toInt())
        23 -> {
            buildDescriptor(value as kotlinx.serialization.descriptors.a)
            Unit
        }
        // Ignores the argument and returns target itself.
        24 -> target as kotlinx.serialization.b
        else -> {
            (target as okhttp3.internal.cache.j).F0 = true
            // Id 18, and any id above 24, sets target's F0 flag to true before returning Unit.
            Unit
        }
    }
}
