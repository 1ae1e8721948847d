/*
 * Turns an integer tag plus one untyped target into a single no-argument function, so many screens
 * and helpers can share one Function0 class. invoke picks the branch by tag: some tags read a
 * value off the target and return it, and others run invokeAction, which navigates, refreshes or
 * commits a fragment and yields Unit. Tag 23 runs classpathRoots. It lists the class loader's
 * plain directories and every jar holding a manifest, opening each jar by reading its zip central
 * directory. The target must have the type its tag expects, or the cast throws ClassCastException.
 */
package com.cyravex.companion.ui.ipaq

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandConstants
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestFragment
import com.cyravex.companion.ui.CompanionProfileCompletionFragment
import com.cyravex.companion.ui.qaap.results.QaapEndFragment
import com.cyravex.goal.ui.GoalFragment
import com.cyravex.home.models.local.Shortcut
import com.cyravex.home.ui.HomeViewModel
import com.cyravex.onboarding.ui.login.LoginFragment
import com.cyravex.onboarding.ui.register.RegisterLegalFragment
import com.cyravex.onboarding.ui.register.RegisterSwitchLambda
import com.cyravex.partner.ui.choice.PartnerChoiceDialogFragment
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogBaseFragment
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogEmergencyContactStepFragment
import com.cyravex.program.models.local.ProgramAbstract
import com.cyravex.program.ui.detail.ProgramDetailLambda
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.ui.AbstractQuestionnaireFragment
import com.cyravex.questionnaire.ui.QuestionnaireConsentFragment
import com.cyravex.up.ui.UpPresentationDialogFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections

// A single Function0 whose behaviour is selected by [tag] and applied to [target].
class DispatchingLambda(
    val tag: Int,
    val target: Any?,
) : Function0<Any?> {

    /**
     * Tags 0–5, 7–9, 11, 14 and 15 return Unit through invokeAction, and so does any tag outside
     * 0–23. The other tags return the looked-up or computed value.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> invokeAction()
        1 -> invokeAction()
        2 -> invokeAction()
        3 -> invokeAction()
        4 -> invokeAction()
        5 -> invokeAction()
        6 -> (target as Shortcut).illustration
        7 -> invokeAction()
        8 -> invokeAction()
        9 -> invokeAction()
        10 -> (target as EditContactDialogBaseFragment).defaultViewModelProviderFactory
        11 -> invokeAction()
        12 -> (target as ProgramAbstract).icon
        13 -> (target as AbstractQuestionnaireFragment).defaultViewModelProviderFactory
        14 -> invokeAction()
        15 -> invokeAction()
        16 -> androidx.appcompat.graphics.drawable.f(3, target as com.skydoves.landscapist.b)
        17 -> com.google.firebase.crashlytics.internal.common.g.W(target as Array<Any?>)
        18 -> (target as Iterable<*>).iterator()
        // Returns the target itself, unchanged and uncast, so a null target yields null here.
        19 -> target
        20 -> {
            val serializer = target as kotlinx.serialization.e
            // Each call builds a new descriptor named "kotlinx.serialization.Polymorphic" with no
            // element descriptors. Its builder is a RegisterSwitchLambda with tag 19 that wraps
            // the same serializer.
            val descriptor = com.google.firebase.b.z(
                "kotlinx.serialization.Polymorphic",
                kotlinx.serialization.descriptors.c.a,
                arrayOf<kotlinx.serialization.descriptors.g>(),
                RegisterSwitchLambda(19, serializer),
            )
            // Wraps the fresh descriptor together with the serializer's own a member.
            kotlinx.serialization.descriptors.b(descriptor, serializer.a)
        }

        21 -> {
            val descriptor = target as kotlinx.serialization.descriptors.h
            com.bumptech.glide.d.d0(descriptor, descriptor.k)
        }

        // The !! throws NullPointerException when e is null. Every element is cast to
        // X509Certificate, so a non-certificate element fails the whole call.
        22 -> ((target as okhttp3.internal.connection.l).e!!.a() as Iterable<*>).map { it as X509Certificate }
        23 -> classpathRoots()
        else -> invokeAction()
    }

    /**
     * Only tags that invoke routes here can reach these branches. Any tag that matches none of
     * them, including any tag above 23 or below 0, falls into the else branch and is treated as a
     * permissions job.
     */
    private fun invokeAction() {
        when (tag) {
            0 -> (target as IPAQFragment).navigate(IPAQFragmentDirections.Companion.actionNext())
            // Builds the directions from the fixed SitToStand test type and the id carried in this
            // fragment's own arguments.
            1 -> (target as SitToStandEndTestFragment).navigate(SitToStandConstants.Companion.j(PhysicalTestType.SitToStand, (target as SitToStandEndTestFragment).args.id))
            2 -> (target as CompanionProfileCompletionFragment).popBackStack()
            3 -> QaapEndFragment.onFinish((target as QaapEndFragment))
            4 -> (target as GoalFragment).navigateUp()
            // Passes true to refresh.
            5 -> (target as HomeViewModel).refresh(true)
            7 -> (target as LoginFragment).login()
            8 -> {
                val fragment = target as RegisterLegalFragment

                // Uses directions with no arguments, so only the action id is needed.
                fragment.navigate(ActionOnlyNavDirections(R.id.action_go_to_register_end_dest))
            }

            9 -> (target as PartnerChoiceDialogFragment).navigateUp()
            11 -> {
                val fragment = target as EditContactDialogEmergencyContactStepFragment

                fragment.navigate(ActionOnlyNavDirections(R.id.action_edit_contact_emergency_contact_step_go_to_outro))
            }

            14 -> {
                com.google.firebase.components.d.d(*arrayOf<Any>())

                val fragment = target as QuestionnaireConsentFragment
                // The value may be absent. A null QuestionnaireDetails takes the dismiss path
                // below, just like details without an outroduction.
                val questionnaire = fragment.getViewModel().questionnaireDetails.value as QuestionnaireDetails?

                if (questionnaire?.outroduction != null) {
                    com.google.firebase.components.d.d()
                    // Goes to the outro only when the questionnaire defines an outroduction.
                    // Otherwise the parent dialog is closed.
                    fragment.navigate(ActionOnlyNavDirections(R.id.action_questionnaire_question_go_to_outro))
                } else {
                    fragment.dismissParentDialog()
                }
            }

            15 -> (target as UpPresentationDialogFragment).navigateUp()
            else -> {
                // Any tag with no branch above must carry a permissions.dispatcher.ktx.j target,
                // or this cast throws.
                val job = target as permissions.dispatcher.ktx.j

                // allowStateLoss lets the commit run even after the activity has saved its state.
                // In that case the added fragment can be lost if the state is later restored.
                job.b.supportFragmentManager.commit(allowStateLoss = true) {
                    val permissions = job.a
                    // Adds a new c fragment to the activity's root content container.
                    add(android.R.id.content, permissions.dispatcher.ktx.c().apply {
                        arguments = Bundle().apply {
                            // The requested permission strings go into the fragment's arguments
                            // under the key "key:permissions".
                            putStringArray("key:permissions", permissions)
                        }
                    })
                }
            }
        }
    }

    // Lists the class loader's roots: jar files opened as zip file systems, followed by plain directories.
    private fun classpathRoots(): List<Pair<*, *>> {
        // The class loader and file system used below both come from the target.
        val resourceFileSystem = target as okio.internal.d
        val classLoader = resourceFileSystem.b
        val systemFileSystem = resourceFileSystem.c

        val fileRoots = ArrayList<Pair<*, *>>()
        for (url in Collections.list(classLoader.getResources(""))) {
            // Only file: URLs are kept. Roots under any other protocol are dropped.
            if (url.protocol == "file") {
                fileRoots.add(Pair(systemFileSystem, okhttp3.u0.r(File(url.toURI()))))
            }
        }

        val jarRoots = ArrayList<Pair<*, *>>()
        for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
            val urlString = url.toString()
            // Only manifests found inside local jars count. Example:
            // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" passes this check.
            if (!urlString.startsWith("jar:file:")) continue
            val separatorIndex = urlString.lastIndexOf("!")
            if (separatorIndex == -1) continue

            // substring(4, …) drops the "jar:" prefix and everything from the last "!". The
            // example above becomes "file:/a/b.jar", which is turned into a File and then a path.
            val zipPath = okhttp3.u0.r(File(URI.create(urlString.substring(4, separatorIndex))))
            val entryFilter = ProgramDetailLambda.zipEntryFilter
            // use closes the handle even when parsing throws. The IOException still escapes
            // classpathRoots, so one malformed jar aborts the whole listing.
            val zipFileSystem = systemFileSystem.j(zipPath).use { handle ->
                // Scan backwards for the end of central directory record.
                var scanOffset = handle.e() - 22
                // Files too short to hold a 22-byte end record are rejected at once.
                if (scanOffset < 0L) {
                    throw IOException("not a zip: size=" + handle.e())
                }
                // The comment-length field is 16 bits, so the search goes back at most 65536
                // bytes. For a 100-byte file: scanOffset 78, stopOffset max(78 − 65536, 0) = 0.
                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                lateinit var record: androidx.appcompat.app.c1
                while (true) {
                    // A new source is opened at each candidate offset and closed in the finally
                    // block, whether or not the signature matched.
                    val source = androidx.core.content.pm.g.c(handle.h(scanOffset))
                    try {
                        if (source.e0() == 101010256) {
                            // Masking with 0xffff reads each 16-bit field as unsigned, so a raw
                            // short of -1 becomes 65535.
                            val diskNumber = source.h().toInt() and 0xffff
                            val diskWithCentralDirectory = source.h().toInt() and 0xffff
                            val entryCount = (source.h().toInt() and 0xffff).toLong()
                            val totalEntryCount = (source.h().toInt() and 0xffff).toLong()
                            // Multi-disk archives are refused. Both disk numbers must be 0, and
                            // the two entry counts must agree.
                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            source.skip(4L)
                            // Masking with 0xffffffffL keeps offsets at or above 2^31 positive.
                            val centralDirectoryOffset = source.e0().toLong() and 0xffffffffL
                            val commentLength = source.h().toInt() and 0xffff
                            // c1 is built from the comment length, the entry count and the central
                            // directory offset, in that order.
                            record = androidx.appcompat.app.c1(commentLength, entryCount, centralDirectoryOffset)
                            source.m(record.a.toLong())
                            break
                        }
                    } finally {
                        source.close()
                    }
                    // Steps back one byte per attempt until the signature matches or stopOffset is
                    // passed.
                    scanOffset -= 1L
                    if (scanOffset < stopOffset) {
                        throw IOException("not a zip: end of central directory signature not found")
                    }
                }

                // A zip64 locator right before the record replaces its counts and offsets.
                val locatorOffset = scanOffset - 20
                // The locator is looked for only when this offset is above zero.
                if (locatorOffset > 0L) {
                    androidx.core.content.pm.g.c(handle.h(locatorOffset)).use { locatorSource ->
                        if (locatorSource.e0() == 117853008) {
                            val diskWithRecord = locatorSource.e0()
                            val zip64RecordOffset = locatorSource.l0()
                            // The archive must be a single disk: the record's disk must be 0 and
                            // the disk total must be 1.
                            if (locatorSource.e0() != 1 || diskWithRecord != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            androidx.core.content.pm.g.c(handle.h(zip64RecordOffset)).use { zip64Source ->
                                val signature = zip64Source.e0()
                                if (signature != 101075792) {
                                    throw IOException(
                                        "bad zip: expected "
                                            + com.google.firebase.crashlytics.internal.common.g.Q(101075792)
                                            + " but was "
                                            + com.google.firebase.crashlytics.internal.common.g.Q(signature)
                                    )
                                }
                                zip64Source.skip(12L)
                                val diskNumber = zip64Source.e0()
                                val diskWithCentralDirectory = zip64Source.e0()
                                val entryCount = zip64Source.l0()
                                // The two 64-bit entry counts must match, and both disk numbers
                                // must be 0, or the archive is refused as spanned.
                                if (entryCount != zip64Source.l0() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                zip64Source.skip(8L)
                                val centralDirectoryOffset = zip64Source.l0()
                                // Keeps the first constructor argument of the earlier record. The
                                // count and offset are replaced with their 64-bit values.
                                record = androidx.appcompat.app.c1(record.a, entryCount, centralDirectoryOffset)
                            }
                        }
                    }
                }

                val entries = ArrayList<okio.internal.e>()
                androidx.core.content.pm.g.c(handle.h(record.c)).use { source ->
                    val entryCount = record.b
                    var index = 0L
                    // Reads exactly the entry count the record names, one entry per step, from one
                    // source that starts at the central directory.
                    while (index < entryCount) {
                        val entry = com.google.firebase.crashlytics.internal.common.g.a0(source)
                        // A single failing entry aborts reading the whole jar, not just that
                        // entry.
                        if (entry.g >= record.c) {
                            throw IOException("bad zip: local file header offset >= central directory offset")
                        }
                        // Entries that the filter rejects have already been consumed from the
                        // source, so the next read still starts at the following entry.
                        if (entryFilter.invoke(entry) as Boolean) {
                            entries.add(entry)
                        }
                        index += 1L
                    }
                }
                // The resulting file system is built from the jar path, the system file system,
                // and the kept entries after they pass through g.q.
                okio.j0(zipPath, systemFileSystem, com.google.firebase.crashlytics.internal.common.g.q(entries))
            }
            // Each jar is paired with the constant okio.internal.d.e, while directories are paired
            // with their own path.
            jarRoots.add(Pair(zipFileSystem, okio.internal.d.e))
        }
        // Jar roots come first in the result, followed by directory roots.
        return jarRoots + fileRoots
    }

}
