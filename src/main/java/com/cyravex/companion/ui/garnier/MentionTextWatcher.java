/*
 * Serves as one TextWatcher for several screens and picks its behavior by mode. Mode 0 toggles a
 * GarnierFragment button by whether the text is empty, 1 records a Borg scale answer, 2 refreshes
 * a conversation's send button and suggestions, 3 revalidates a registration form, and any other
 * value edits mentions in a MentionsEditText. Modes 0 to 3 act only in onTextChanged. In mentions
 * mode the three callbacks work in turn: beforeTextChanged swaps mention spans near the cursor for
 * e spans, onTextChanged marks repeated text after them with a spans, and afterTextChanged deletes
 * the marked text and puts the mentions back. Each callback then forwards the event to the other
 * watchers in A0.
 */
package com.cyravex.companion.ui.garnier;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.cyravex.companion.databinding.PhysicalTestBorgScaleBinding;
import com.cyravex.companion.databinding.ScrollFormBinding;
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment;
import com.cyravex.messaging.ui.details.ConversationFragment;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsFragment;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public final class MentionTextWatcher implements TextWatcher {
    public final Object owner;

    /**
     * Chooses the branch in each callback, and owner is cast to the class that branch expects. The
     * one-argument constructor sets 4, which falls into the mentions branch.
     */
    public int mode;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Modes 0 to 3 ignore afterTextChanged, and only the default mentions branch does any work
        // here.
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                MentionsEditText editText = (MentionsEditText) owner;
                // All three mentions callbacks return early while C0 is set, and C0 is set only
                // here, around the rewrite below.
                if (editText.C0 || s == null) {
                    return;
                }
                // The replacements below change s and fire text callbacks again; with C0 set, the
                // mentions branches of those nested calls return at once instead of rewriting
                // spans again.
                editText.C0 = true;
                // Deletes each region marked by onTextChanged with an a span, then removes the
                // span; deleting first removes the repeated characters themselves, not just the
                // marker.
                for (com.linkedin.android.spyglass.ui.a duplicateSpan : s.getSpans(0, s.length(), com.linkedin.android.spyglass.ui.a.class)) {
                    int spanStart = s.getSpanStart(duplicateSpan);
                    s.replace(spanStart, s.getSpanEnd(duplicateSpan), "");
                    s.removeSpan(duplicateSpan);
                }
                // Each e span from beforeTextChanged is turned back into its MentionSpan. The text
                // from the span's start is overwritten with the display string for the mention's
                // current w0 mode, and the MentionSpan is reattached over exactly that many
                // characters with flags 33 (exclusive at both ends). For example, a 7-character
                // display string at start 4 in a 20-character text replaces 4..11; if the text had
                // only 9 characters, spanEnd clamps to 9 and the text grows to 11.
                com.linkedin.android.spyglass.ui.e[] underlyingSpans = s.getSpans(0, s.length(), com.linkedin.android.spyglass.ui.e.class);
                for (com.linkedin.android.spyglass.ui.e span : underlyingSpans) {
                    int start = s.getSpanStart(span);
                    MentionSpan mentionSpan = span.a;
                    String displayString = mentionSpan.X.getTextForDisplayMode(mentionSpan.w0);
                    int displayStringLength = displayString.length();
                    int spanEnd = Math.min(start + displayStringLength, s.length());
                    s.replace(start, spanEnd, displayString);
                    s.setSpan(span.a, start, start + displayStringLength, 33);
                    s.removeSpan(span);
                }
                editText.c(s);
                String avoidedPrefix = editText.F0;
                // Query handling is skipped while the last keyword still starts with the avoided prefix.
                boolean keepAvoidedPrefix = false;
                // Example: with prefix "@jo", keywords "hi @jo" end in "@jo", so the prefix is
                // kept and no query is made. Keywords "hi @ja" clear the prefix and continue to
                // the query. A keywords string of only spaces splits into an empty array, which
                // also keeps the prefix.
                if (avoidedPrefix != null) {
                    String currKeywords = editText.getCurrentKeywordsString();
                    String[] kwds = currKeywords.split(" ");
                    int length = kwds.length;
                    if (length == 0 || kwds[length - 1].startsWith(avoidedPrefix)) {
                        keepAvoidedPrefix = true;
                    } else {
                        editText.setAvoidedPrefix(null);
                    }
                }
                if (!keepAvoidedPrefix) {
                    // A valid query token is handed to x0.d when x0 is set; in every other case
                    // y0.a() is called, if y0 is set.
                    com.linkedin.android.spyglass.tokenization.a queryToken = editText.getQueryTokenIfValid();
                    com.linkedin.android.spyglass.tokenization.interfaces.a tokenReceiver;
                    if (queryToken != null && (tokenReceiver = editText.x0) != null) {
                        tokenReceiver.d(queryToken);
                    } else {
                        com.linkedin.android.spyglass.suggestions.interfaces.c suggestionsListener = editText.y0;
                        if (suggestionsListener != null) {
                            suggestionsListener.a();
                        }
                    }
                }
                // The guard is cleared before forwarding, so the watchers in A0 other than this
                // one and null entries receive the text as finished by the rewrite.
                editText.C0 = false;
                int size = editText.A0.size();
                for (int i = 0; i < size; i++) {
                    TextWatcher textWatcher = (TextWatcher) editText.A0.get(i);
                    if (textWatcher != null && textWatcher != this) {
                        textWatcher.afterTextChanged(s);
                    }
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                MentionsEditText editText = (MentionsEditText) owner;
                // Skipped while afterTextChanged is rewriting the text, so its own replacements
                // never move mentions into e spans.
                if (editText.C0) {
                    return;
                }
                int selectionStart = editText.getSelectionStart();
                SpannableStringBuilder editable = editText.getMentionsText();
                int editableLength = editable.length();
                // Picks the first mention that ends exactly at the cursor, which is the one a
                // deletion at the cursor would hit.
                MentionSpan[] spans = editable.getSpans(0, editableLength, MentionSpan.class);
                MentionSpan mentionToDelete = null;
                if (spans != null) {
                    for (MentionSpan it : spans) {
                        if (editable.getSpanEnd(it) == selectionStart) {
                            mentionToDelete = it;
                            break;
                        }
                    }
                }
                boolean handled = false;
                // True for a one-character backspace (count 1, after 0) and for any pure deletion
                // (after 0, such as removing a 4-character selection). It is also true when count
                // is one more than after, as when 3 characters are replaced by 2. Typing 5
                // characters (count 0, after 5) gives false.
                boolean isSingleDelete = (count == after + 1) || after == 0;
                com.linkedin.android.spyglass.mentions.c NONE = com.linkedin.android.spyglass.mentions.c.NONE;
                // A deletion at a mention's end only sets Z the first time, and later deletions
                // shrink its display. With PARTIAL_NAME_DELETE a FULL mention goes to PARTIAL on
                // the second deletion and to NONE on the third; any other style goes straight to
                // NONE.
                if (isSingleDelete && mentionToDelete != null) {
                    handled = true;
                    if (mentionToDelete.Z) {
                        com.linkedin.android.spyglass.mentions.b deleteStyle = mentionToDelete.X.getDeleteStyle();
                        com.linkedin.android.spyglass.mentions.c currentDisplayStyle = mentionToDelete.w0;
                        if (deleteStyle == com.linkedin.android.spyglass.mentions.b.PARTIAL_NAME_DELETE && currentDisplayStyle == com.linkedin.android.spyglass.mentions.c.FULL) {
                            mentionToDelete.w0 = com.linkedin.android.spyglass.mentions.c.PARTIAL;
                        } else {
                            mentionToDelete.w0 = NONE;
                        }
                    } else {
                        mentionToDelete.Z = true;
                    }
                }
                // When no mention was handled above, tokenStart walks back from the cursor until
                // the tokenizer's f is true for the previous character, the text start is reached,
                // or w0 is null. In the last case the range stays empty.
                if (!handled) {
                    int searchLimit = editText.getSelectionStart();
                    int tokenStart = searchLimit;
                    while (tokenStart > 0) {
                        com.linkedin.android.spyglass.tokenization.interfaces.b tokenizer = editText.w0;
                        if (tokenizer == null || ((com.linkedin.android.spyglass.tokenization.impl.a) tokenizer).f(s.charAt(tokenStart - 1))) {
                            break;
                        }
                        tokenStart--;
                    }
                    Editable editable2 = editText.getText();
                    MentionSpan[] mentionsInTokenSearchRange = editable2.getSpans(tokenStart, searchLimit, MentionSpan.class);
                    // Each mention in the range whose w0 is not NONE is moved into an e span that
                    // holds the mention and its end. The e span uses flags 34 (exclusive start,
                    // inclusive end), so text typed at the mention's end falls inside it until
                    // afterTextChanged rebuilds the mention.
                    for (MentionSpan mention2 : mentionsInTokenSearchRange) {
                        if (mention2.w0 != NONE) {
                            int spanStart = editable2.getSpanStart(mention2);
                            int spanEnd = editable2.getSpanEnd(mention2);
                            editable2.setSpan(new com.linkedin.android.spyglass.ui.e(mention2, spanEnd), spanStart, spanEnd, 34);
                            editable2.removeSpan(mention2);
                        }
                    }
                }
                // Forwarding comes after the span swap, so the watchers in A0 see the e spans that
                // are already in place.
                int size = editText.A0.size();
                for (int i = 0; i < size; i++) {
                    TextWatcher textWatcher = (TextWatcher) editText.A0.get(i);
                    if (textWatcher != null && textWatcher != this) {
                        textWatcher.beforeTextChanged(s, start, count, after);
                    }
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                int garnierStable = GarnierFragment.STABLE;
                ViewBinding garnierBinding = ((GarnierFragment) owner).binding;
                Intrinsics.checkNotNull(garnierBinding);
                Button button = ((ScrollFormBinding) garnierBinding).secondaryButton;
                Intrinsics.checkNotNull(button, "bottomButton");
                // The bottomButton check makes a missing button fail at once with that name; G
                // receives whether the text is non-empty.
                com.google.firebase.crashlytics.internal.common.g.G(button, s != null && s.length() != 0);
                return;
            case 1:
                // The step is used 1-based: step 2 with text "Light" at index 3 of answerValues
                // stores 3 in selectedIndices[1]. Text not found in answerValues stores -1.
                if (s != null && s.length() != 0) {
                    PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment = (PhysicalTestBorgScaleFragment) owner;
                    int step = physicalTestBorgScaleFragment.currentStep;
                    if (step - 1 < physicalTestBorgScaleFragment.selectedIndices.length) {
                        physicalTestBorgScaleFragment.selectedIndices[step - 1] = Integer.valueOf(physicalTestBorgScaleFragment.answerValues.indexOf(s.toString()));
                    }
                    ViewBinding borgScaleBinding = ((PhysicalTestBorgScaleFragment) owner).binding;
                    Intrinsics.checkNotNull(borgScaleBinding);
                    Button button2 = ((PhysicalTestBorgScaleBinding) borgScaleBinding).bottomButton;
                    Intrinsics.checkNotNull(button2, "bottomButton");
                    com.google.firebase.crashlytics.internal.common.g.F(button2);
                    return;
                }
                // Empty text leaves selectedIndices unchanged and passes the bottom button to D
                // instead of F.
                PhysicalTestBorgScaleFragment borgScaleFragment = (PhysicalTestBorgScaleFragment) owner;
                int borgScaleStable = PhysicalTestBorgScaleFragment.ZERO_INDEX;
                ViewBinding hiddenButtonBinding = borgScaleFragment.binding;
                Intrinsics.checkNotNull(hiddenButtonBinding);
                Button button3 = ((PhysicalTestBorgScaleBinding) hiddenButtonBinding).bottomButton;
                Intrinsics.checkNotNull(button3, "bottomButton");
                com.google.firebase.crashlytics.internal.common.g.D(button3);
                return;
            case 2:
                try {
                    ConversationFragment.updateSendButton((ConversationFragment) owner, s);
                    // Suggestions are turned off when the text or the current keywords string is
                    // shorter than 2 characters; for example "a" turns them off, while "ab" with
                    // keywords "ab" leaves them as they were.
                    if (s == null || s.length() < 2 || ConversationFragment.bindingOf((ConversationFragment) owner).messageInput.getCurrentKeywordsString().length() < 2) {
                        ((ConversationFragment) owner).updateSuggestionsVisibility(false);
                        return;
                    }
                    return;
                } catch (Exception ex) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.h();
                    return;
                }
            case 3:
                int registerStable = RegisterIdentityDetailsFragment.DEFAULT_VALUE;
                ((RegisterIdentityDetailsFragment) owner).updateValidateButtonState();
                return;
            default:
                MentionsEditText editText = (MentionsEditText) owner;
                // Editing needs an Editable, because the spans below are added to the text in
                // place; plain CharSequence input is only skipped, not forwarded.
                if (editText.C0 || !(s instanceof Editable) || editText.getTokenizer() == null) {
                    return;
                }
                Editable editable = (Editable) s;
                int newCursorPosition = Selection.getSelectionStart(editable);
                com.linkedin.android.spyglass.tokenization.interfaces.b tokenizer = editText.getTokenizer();
                if (tokenizer != null) {
                    // The cursor first steps back over characters for which f is true, then back
                    // over characters for which it is false. If f were true only for spaces, a
                    // cursor at the end of "hi ab " would step back past the space and then past
                    // "ab", stopping at 3.
                    while (newCursorPosition > 0) {
                        char c = editable.charAt(newCursorPosition - 1);
                        com.linkedin.android.spyglass.tokenization.impl.a tokenizerImpl = (com.linkedin.android.spyglass.tokenization.impl.a) tokenizer;
                        if (!tokenizerImpl.f(c)) {
                            break;
                        }
                        newCursorPosition--;
                    }
                    while (newCursorPosition > 0) {
                        com.linkedin.android.spyglass.tokenization.interfaces.b currentTokenizer = editText.w0;
                        if (currentTokenizer == null) {
                            break;
                        }
                        char c2 = editable.charAt(newCursorPosition - 1);
                        if (((com.linkedin.android.spyglass.tokenization.impl.a) currentTokenizer).f(c2)) {
                            break;
                        }
                        newCursorPosition--;
                    }
                    // Text right after a placeholder that repeats its content gets marked for removal.
                    com.linkedin.android.spyglass.ui.e[] mentionSpans = editable.getSpans(newCursorPosition, newCursorPosition + 1, com.linkedin.android.spyglass.ui.e.class);
                    // The text from the cursor to the e span's end is compared with the same
                    // number of characters that follow it. For an e span ending at 8 with the
                    // cursor at 5, 5..8 is compared with 8..11, and a match marks 8..11 with an a
                    // span. A cursor at or past the end, or a region that runs off the text, is
                    // skipped.
                    for (com.linkedin.android.spyglass.ui.e underlyingSpan : mentionSpans) {
                        int mentionSpanEnd = underlyingSpan.b;
                        int virtualSpanEnd = mentionSpanEnd + (mentionSpanEnd - newCursorPosition);
                        if (virtualSpanEnd > mentionSpanEnd && virtualSpanEnd <= editable.length()) {
                            CharSequence span1 = editable.subSequence(newCursorPosition, mentionSpanEnd);
                            CharSequence span2 = editable.subSequence(mentionSpanEnd, virtualSpanEnd);
                            if (span1.toString().equals(span2.toString())) {
                                editable.setSpan(new com.linkedin.android.spyglass.ui.a(), mentionSpanEnd, virtualSpanEnd, 33);
                            }
                        }
                    }
                }
                // The span check runs before forwarding, so the watchers in A0 see the a span
                // markers when they get the event.
                int size = editText.A0.size();
                for (int i = 0; i < size; i++) {
                    TextWatcher textWatcher = (TextWatcher) editText.A0.get(i);
                    if (textWatcher != null && textWatcher != this) {
                        textWatcher.onTextChanged(s, start, before, count);
                    }
                }
                return;
        }
    }

    /**
     * Used for the mentions behavior: mode 4 matches no case, so every callback runs its default
     * branch.
     */
    public MentionTextWatcher(MentionsEditText owner) {
        this(4, owner);
    }

    public MentionTextWatcher(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
