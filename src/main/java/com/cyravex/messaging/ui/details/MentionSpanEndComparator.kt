package com.cyravex.messaging.ui.details

import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionsEditable

/**
 * A comparator to sort mention spans according to end index, in descending order.
 */
class MentionSpanEndComparator(
    private val mentionsText: MentionsEditable,
) : Comparator<MentionSpan> {
    override fun compare(
        firstSpan: MentionSpan?,
        secondSpan: MentionSpan?,
    ): Int {
        // Comparing the second span before the first gives descending order: spans ending at 9 and
        // 3 sort as 9, then 3.
        return compareValues(mentionsText.getSpanEnd(secondSpan), mentionsText.getSpanEnd(firstSpan))
    }
}
