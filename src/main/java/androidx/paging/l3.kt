/*
 * Bundles many small callbacks into one Function1, with caseIndex choosing the behaviour and
 * firstCapture and secondCapture cast to whatever that case needs. invoke(Any?) is the entry
 * point. It sends indexes 1, 13 and 14 to onFutureComplete, 4 and 8 to 10 to the String overload,
 * and 5 and 6 to the List overload. It handles 7, 11, 12 and every other index itself. The cases
 * update Compose state, questionnaire screens, conversation messages and future completion, or
 * open a mailto chooser. Each case assumes the captures and argument have the types it casts them
 * to, and a mismatch throws ClassCastException at run time.
 */
package androidx.paging

import android.content.Intent
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult

import com.google.accompanist.systemuicontroller.SystemUiController
import com.cyravex.app.R
import com.cyravex.assessments.ui.AssessmentDetailsController
import com.cyravex.assessments.ui.AssessmentDetailsFragment
import com.cyravex.checkup.databinding.FragmentCheckupBinding
import com.cyravex.checkup.ui.AssessmentAdapter
import com.cyravex.checkup.ui.CheckupFragment
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.models.local.UserType
import com.cyravex.messaging.ui.details.ConversationFragment
import com.cyravex.messaging.ui.details.ConversationObserver
import com.cyravex.messaging.ui.details.ConversationRunnable
import com.cyravex.partner.models.local.Partner
import com.cyravex.partner.ui.choice.PartnerChoiceDialogFragment
import com.cyravex.questionnaire.databinding.ButtonsTextBinding
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

import org.json.JSONObject

import timber.log.Timber

import unnamed.AppUtils

/**
 * The captures are stored as Any?, so generic casts such as List<Nothing>, State<Color> and
 * i<Any?> cannot be checked, and the warning is suppressed here.
 */
@Suppress("UNCHECKED_CAST")
class l3(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?
) : Function1<Any?, Any> {
    
    /**
     * Every branch returns Unit except case 7.
     */
    override fun invoke(p: Any?): Any {
        when (caseIndex) {
            1 -> {
                onFutureComplete(p as Throwable?)
                return Unit
            }
            4 -> {
                // Casting to String makes Kotlin choose the more specific invoke(String) overload;
                // without the cast the call would recurse into this method, and a null p fails the
                // cast.
                invoke(p as String)
                return Unit
            }
            5 -> {
                // Casting to List<*> likewise selects invoke(List<*>) rather than this method.
                invoke(p as List<*>)
                return Unit
            }
            6 -> {
                invoke(p as List<*>)
                return Unit
            }
            7 -> {
                (firstCapture as SystemUiController)
                    .setStatusBarColor((secondCapture as State<Color>).value)
                // Sets the status bar to the colour currently held in the State.
                return androidx.compose.foundation.text.p(4)
            }
            8 -> {
                invoke(p as String)
                return Unit
            }
            9 -> {
                invoke(p as String)
                return Unit
            }
            10 -> {
                invoke(p as String)
                return Unit
            }
            11 -> {
                val questionnaire = p as QuestionnaireDetails
                // Without an introduction, the two text views and the JSON id entry are skipped,
                // but the button label below is still set; a null description is parsed as empty
                // HTML.
                questionnaire.introduction?.let { introductionData ->
                    with(firstCapture as QuestionnaireIntroFragment) {
                        val paramsMap = secondCapture as JSONObject
                        (viewBinding!! as ButtonsTextBinding).bodyText.text = introductionData.title
                        (viewBinding!! as ButtonsTextBinding).titleText.text =
                            HtmlCompat.fromHtml(
                                introductionData.description ?: "",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        // JSONObject.put replaces any earlier value under the same key, so running
                        // this again still leaves one id.
                        paramsMap.put(
                            getString(R.string.analytics_questionnaire_id_property_key),
                            questionnaire.id
                        )
                    }
                }

                with(firstCapture as QuestionnaireIntroFragment) {
                    (viewBinding!! as ButtonsTextBinding).thirdButton
                        .apply {
                            // The confirm label from resources is always the base text, and a
                            // duration suffix is appended only when duration is non-null.
                            val sb = StringBuilder(context.getString(R.string.questionnaire_intro_confirm_button))
                            questionnaire.duration?.also { rawDuration ->
                                val duration = rawDuration.toDuration(DurationUnit.SECONDS)
                                // MeasureFormat and Measure from android.icu need API 24, so older
                                // devices fall back to Duration.toString, where 150 seconds gives
                                // 2m 30s.
                                val formattedDuration = if (Build.VERSION.SDK_INT >= 24) {
                                    val measureFormat = MeasureFormat.getInstance(
                                        Locale.getDefault(),
                                        MeasureFormat.FormatWidth.SHORT
                                    )
                                    // toComponents folds hours into whole minutes: 3700 seconds
                                    // gives 61 minutes and 40 seconds, so both measures are
                                    // formatted, 120 seconds gives minutes only, and 45 or 0
                                    // seconds gives seconds only.
                                    duration.toComponents { minutes, seconds, _ ->
                                        when {
                                            minutes > 0L && seconds > 0 -> measureFormat.formatMeasures(
                                                Measure(minutes, MeasureUnit.MINUTE),
                                                Measure(seconds, MeasureUnit.SECOND)
                                            )
                                            minutes > 0L -> measureFormat.formatMeasures(
                                                Measure(minutes, MeasureUnit.MINUTE)
                                            )
                                            else -> measureFormat.formatMeasures(
                                                Measure(seconds, MeasureUnit.SECOND)
                                            )
                                        }
                                    }
                                } else {
                                    duration.toString()
                                }
                                // String.format uses the default locale and wraps the formatted
                                // duration in parentheses after a leading space.
                                val estimatedDurationText = String.format(
                                    " (%s)",
                                    formattedDuration
                                )
                                sb.append(estimatedDurationText)
                            }
                            text = sb.toString()
                        }
                }
                return Unit
            }
            12 -> {
                // Number.toInt truncates, so a Double of 2.9 becomes 2.
                val entriesCount = (p as Number).toInt()
                // Only a positive count submits an answer, but updateSubmitButtons is called every
                // time, with true only when the count is above zero.
                if (entriesCount > 0) {
                    (firstCapture as QuestionnaireQuestionFragment).submitNumericAnswer(secondCapture as QuestionnaireDetails, entriesCount)
                }
                (firstCapture as QuestionnaireQuestionFragment).updateSubmitButtons(secondCapture as QuestionnaireDetails, entriesCount > 0)
                return Unit
            }
            13 -> {
                onFutureComplete(p as Throwable?)
                return Unit
            }
            14 -> {
                onFutureComplete(p as Throwable?)
                return Unit
            }
            else -> {
                // j() runs while holding the monitor of firstCapture, so it is serialized with any
                // other code that locks the same object.
                synchronized(firstCapture as okhttp3.internal.cache.j) {
                    (secondCapture as androidx.compose.runtime.a1).j()
                }
                return Unit
            }
        }
    }
    
    /**
     * Deferred.getCompleted is experimental API, which is why the opt-in is needed; it throws
     * unless the Deferred has already finished.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun onFutureComplete(t: Throwable?) {
        // invoke reaches this method with index 1, 13 or 14, but the method is public, so any
        // other index falls to the last branch.
        when (caseIndex) {
            1 -> {
                // A null t means the Deferred finished normally, and its value is passed to a();
                // an error that is not a cancellation goes to b().
                if (t != null) {
                    // On the JVM the coroutines CancellationException is this same class, so
                    // coroutine cancellation takes this path.
                    if (t is CancellationException) {
                        val outputCompleter = firstCapture as androidx.concurrent.futures.i<Any?>
                        // d is set before the cancel attempt, and a, b and c are cleared only when
                        // b exists and its Y.cancel(true) returns true.
                        outputCompleter.d = true
                        val future = outputCompleter.b
                        if (future != null && future.Y.cancel(true)) {
                            outputCompleter.a = null
                            outputCompleter.b = null
                            outputCompleter.c = null
                        }
                    } else {
                        (firstCapture as androidx.concurrent.futures.i<Any?>).b(t)
                    }
                } else {
                    (firstCapture as androidx.concurrent.futures.i<Any?>).a((secondCapture as Deferred<*>).getCompleted())
                }
            }
            // t is ignored in this branch and in the last one.
            13 -> {
                (firstCapture as kotlinx.coroutines.android.d).Z.removeCallbacks(secondCapture as Runnable)
            }
            else -> {
                (firstCapture as kotlinx.coroutines.sync.d).g(secondCapture)
            }
        }
    }
    
    /**
     * Both branches stop the refresh indicator before giving the new list to an adapter, with a c0
     * built from an index and the fragment as the second argument.
     */
    operator fun invoke(list: List<*>) {
        when (caseIndex) {
            5 -> {
                with(firstCapture as AssessmentDetailsFragment) {
                    swipeContainer.isRefreshing = false
                    (secondCapture as AssessmentDetailsController).submitList(
                        list as List<Nothing>,
                        com.google.firebase.messaging.c0(2, this)
                    )
                }
            }
            else -> {
                // invoke reaches this branch with index 6; binding must be non-null, or the !!
                // throws.
                val fragment = firstCapture as CheckupFragment
                (fragment.binding!! as FragmentCheckupBinding).checkupTabRefreshLayout.isRefreshing = false
                (secondCapture as AssessmentAdapter).submitList(
                    list as List<Nothing>,
                    com.google.firebase.messaging.c0(3, fragment)
                )
            }
        }
    }
    
    operator fun invoke(body: String) {
        when (caseIndex) {
            // uppercase() ignores the device locale, so "abc" becomes "ABC" everywhere.
            4 -> {
                (firstCapture as MutableState<Boolean>).value = false
                (secondCapture as MutableState<String?>).value = body.uppercase()
            }
            // Clears the input and prepends a local copy of the unsent message. Timestamps are
            // milliseconds times 1000, so 1,700 ms gives 1,700,000. Calendar is read twice, so the
            // id and the message time may differ. A missing player gives an empty id and pseudo.
            8 -> {
                Timber.d("message not sent: $body")
                (firstCapture as ConversationFragment).binding.messageInput.setText("")
                (firstCapture as ConversationFragment).messagesAdapter.prependNewItems(
                    listOf(
                        Message(
                            AppUtils.createId("messagesenterror", Calendar.getInstance().timeInMillis * 1000),
                            body,
                            Calendar.getInstance().timeInMillis * 1000,
                            User(
                                (firstCapture as ConversationFragment).viewModel.player.value?.id ?: "",
                                (firstCapture as ConversationFragment).viewModel.player.value?.pseudo ?: "",
                            ),
                            UserType.ME,
                            null,
                            emptyList(),
                            secondCapture as List<Nothing>,
                            false,
                            true,
                        )
                    ),
                    ConversationRunnable(firstCapture as ConversationFragment, 1)
                )
            }
            // Re-sorts the adapter around the sent message's id, then reloads a page from
            // firstMessageDate, or from NOW_VALUE when that is null.
            9 -> {
                Timber.d("message sent: $body")
                (firstCapture as ConversationFragment).messagesAdapter
                    .sortByMessageId((secondCapture as Message).id)
                (firstCapture as ConversationFragment).viewModel.loadPage(
                    (firstCapture as ConversationFragment).conversationFlag,
                    (firstCapture as ConversationFragment).conversationId,
                    (firstCapture as ConversationFragment).messagesAdapter.firstMessageDate
                        ?: (firstCapture as ConversationFragment).NOW_VALUE,
                    false,
                    true,
                    ConversationObserver(firstCapture as ConversationFragment, 9)
                )
            }
            else -> {
                // invoke reaches this branch with index 10.
                val usernameMail = (firstCapture as PartnerChoiceDialogFragment).getString(R.string.support_email)
                val subject = (firstCapture as PartnerChoiceDialogFragment).getString(R.string.partner_choice_ask_code_mail_subject, (secondCapture as Partner).name)
                // This local body shadows the parameter, but its initializer still reads the
                // parameter, which is placed in the mail text after the partner name.
                val body =
                    (firstCapture as PartnerChoiceDialogFragment).getString(
                        R.string.partner_choice_ask_code_mail_body,
                        (secondCapture as Partner).name,
                        body
                    )
                // ACTION_SENDTO with a bare mailto: URI limits the targets to apps that handle
                // mailto links, and EXTRA_EMAIL must be given as an array of addresses.
                Intent(Intent.ACTION_SENDTO).also { intent ->
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(usernameMail))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(Intent.EXTRA_TEXT, body)
                    // After the chooser starts, the dialog navigates up and posts an empty Bundle
                    // under CHOICE_PARTNER_REQUEST, so a listener registered for that key is
                    // notified.
                    val chooser = Intent.createChooser(intent, null)
                    (firstCapture as PartnerChoiceDialogFragment).startActivity(chooser)
                    (firstCapture as PartnerChoiceDialogFragment).navigateUp()
                    (firstCapture as PartnerChoiceDialogFragment).setFragmentResult(
                        "CHOICE_PARTNER_REQUEST",
                        Bundle(0)
                    )
                }
            }
        }
    }
}
