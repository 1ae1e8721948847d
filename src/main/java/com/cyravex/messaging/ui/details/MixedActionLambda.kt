/*
 * Packs many small deferred actions into one function object: caseIndex picks the branch, and the
 * two captured values are cast to whatever that branch expects. Cases 0 to 6 run through runAction
 * and return Unit, cases 7 to 9 build a SerialDescriptor, case 10 builds a map of JSON alternative
 * names, and any other case returns a name array. A caseIndex paired with captured values of the
 * wrong types fails with ClassCastException at the first cast.
 */
package com.cyravex.messaging.ui.details

import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.navigate
import com.cyravex.messaging.models.local.Message
import com.cyravex.onboarding.databinding.UnauthenticatedHomeBinding
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment
import com.cyravex.onboarding.ui.UnauthenticatedHomeViewModel
import com.cyravex.onboarding.ui.register.SuggestionsLoadingDescriptor
import com.cyravex.program.models.local.ProgramAbstract
import com.cyravex.program.ui.detail.ProgramFragment
import com.cyravex.program.ui.detail.`ProgramFragment$registerForExportFile$1$2$afterExportDialog$1`
import com.cyravex.program.ui.detail.steps.StepEntry
import com.cyravex.program.ui.detail.steps.StepItem
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

class MixedActionLambda(
    val capturedValue: Any?,
    val caseIndex: Int,
    val capturedOwner: Any?
) : () -> Any? {

    override fun invoke(): Any? =
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6 -> runAction()
            7 -> createDescriptor()
            8 -> createDescriptor()
            9 -> createDescriptor()
            10 -> {
                val descriptor = capturedValue as SerialDescriptor
                val json = capturedOwner as kotlinx.serialization.json.b
                // Maps each alternative JSON name to the index of the property that declares it,
                // so a name can later be resolved to its element.
                val map = LinkedHashMap<String, Int>()
                kotlinx.coroutines.y.y(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, and such elements add no names.
                    val jsonNames = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        if (map.containsKey(name)) {
                            throw kotlinx.serialization.l(
                                "The suggested name '$name' for property ${descriptor.getElementName(index)}" +
                                    " is already one of the names for property " +
                                    "${descriptor.getElementName(map.getValue(name))} in $descriptor",
                                1
                            )
                        }
                        map[name] = index
                    }
                }
                // A descriptor with no alternative names gets the shared empty map instead of the
                // empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            else -> {
                // Returns an array sized to the element count with every slot null.
                val descriptor = capturedValue as SerialDescriptor
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                // Only descriptors without elements are supported here
                if (count > 0) {
                    descriptor.getElementName(0)
                    throw NullPointerException()
                }
                names
            }
        }

    fun runAction() {
        when (caseIndex) {
            0 -> {
                // Passes the message's id to the fragment's messages adapter.
                val capturedOwner = capturedOwner as Message
                val capturedValue = capturedValue as ConversationFragment
                capturedValue.messagesAdapter.sortByMessageId(capturedOwner.id)
            }

            1 -> {
                val capturedOwner = capturedOwner as View
                val capturedValue = capturedValue as UnauthenticatedHomeFragment
                // handleAction runs with the clicked view's context; on any exception the default
                // error label is wrapped in a UserError and passed, with the binding root and the
                // fragment, to com.bumptech.glide.d.M.
                try {
                    (capturedValue.viewModel.value as UnauthenticatedHomeViewModel).handleAction(capturedOwner.context)
                } catch (e: Exception) {
                    com.google.firebase.components.d.G()
                    val errorMessage = capturedValue.getString(R.string.common_default_errorLabel)
                    val userError = UserError.fromMessage(errorMessage)
                    com.bumptech.glide.d.M(
                        (capturedValue.binding as UnauthenticatedHomeBinding).root,
                        capturedValue,
                        userError
                    )
                }
            }

            2 -> {
                val capturedOwner = capturedOwner as Uri
                val capturedValue = capturedValue as ProgramFragment

                com.google.firebase.components.d.d(arrayOf<Any?>())

                // The dialog is built from four string resources (title, message, validate and
                // cancel buttons) and a callback that holds both the fragment and the export Uri,
                // then shown through the child fragment manager under the tag
                // "openingSharingExportDialog".
                coil.request.v.Y(
                    R.string.program_details_export_modal_title,
                    R.string.program_details_export_modal_message,
                    R.string.program_details_export_modal_validate_button,
                    R.string.program_details_export_modal_cancel_button,
                    `ProgramFragment$registerForExportFile$1$2$afterExportDialog$1`(
                        capturedValue,
                        capturedOwner
                    ),
                    null,
                    96
                ).show(capturedValue.childFragmentManager, "openingSharingExportDialog")
            }

            // Cases 3 and 4 both hand the item's value string to the captured callback; they
            // differ only in whether the item is a StepItem or a StepEntry.
            3 -> {
                val capturedOwner = capturedOwner as StepItem
                val capturedValue = capturedValue as (String) -> Unit
                capturedValue(capturedOwner.value)
            }

            4 -> {
                val capturedOwner = capturedOwner as StepEntry
                val capturedValue = capturedValue as (String) -> Unit
                capturedValue(capturedOwner.value)
            }

            5 -> {
                val capturedOwner = capturedOwner as ProgramAbstract
                val capturedValue = capturedValue as (Long, Int) -> Unit
                // The captured callback receives the program's id and its health value, in that
                // order.
                capturedValue(capturedOwner.id, capturedOwner.health)
            }

            else -> {
                val capturedOwner = capturedOwner as QuestionnaireQuestionFragment
                val questionnaire = capturedValue as QuestionnaireDetails
                com.google.firebase.components.d.d(arrayOf<Any?>())
                // A questionnaire with an outroduction navigates to the outro screen; without one,
                // the questionnaire is finished directly.
                if (questionnaire.outroduction != null) {
                    com.google.firebase.components.d.d()
                    capturedOwner.navigate(ActionOnlyNavDirections(R.id.action_questionnaire_question_go_to_outro))
                } else {
                    com.google.firebase.components.d.d()
                    capturedOwner.finishQuestionnaire()
                }
            }
        }
    }

    /**
     * Cases 7 and 9 pass the captured string and other arguments to com.google.firebase.b.z, while
     * case 8 builds its descriptor from enum constants.
     */
    fun createDescriptor(): SerialDescriptor = when (caseIndex) {
        7 -> com.google.firebase.b.z(
            this.capturedValue as String, kotlinx.serialization.descriptors.c.b, emptyArray(),
            kotlinx.serialization.f(this.capturedOwner as kotlinx.serialization.g, 1)
        )

        8 -> {
            val capturedOwner = capturedOwner as String
            val capturedValue = capturedValue as kotlinx.serialization.internal.w
            // A descriptor already held in d_2 is returned as is; only when it is null is a new
            // one built from the captured constants.
            capturedValue.d_2 as SerialDescriptor? ?: run {
                val values = capturedValue.c as Array<Enum<*>>
                val descriptor = kotlinx.serialization.internal.v(capturedOwner, values.size)
                // Each constant's name is added in declaration order, so a descriptor for three
                // constants gets three elements indexed 0 to 2.
                for (value in values) {
                    descriptor.k(value.name, false)
                }
                descriptor
            }
        }

        else -> com.google.firebase.b.z(
            this.capturedValue as String, kotlinx.serialization.descriptors.n.d, emptyArray(),
            SuggestionsLoadingDescriptor(21, this.capturedOwner as kotlinx.serialization.internal.w)
        )
    }
}
