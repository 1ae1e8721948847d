/*
 * jsoup visitor that builds plain text in a shared StringBuilder. Text nodes contribute their
 * text. Elements whose tag has flag b set, and br elements, contribute at most one space, and only
 * when the buffer already has content.
 */
package com.cyravex.app;

import androidx.work.d0;

import org.jsoup.nodes.p;
import org.jsoup.parser.a0;
import org.jsoup.select.r;

public final class PlainTextExtractor implements r {
    public Object element;
    public final Object builder;

    public PlainTextExtractor(org.jsoup.nodes.i element, StringBuilder builder) {
        this.element = element;
        this.builder = builder;
    }

    // Appends the text of text nodes and a separating space before block elements and line breaks
    @Override
    public final void b(org.jsoup.nodes.o node, int depth) {
        Object obj = this.builder;
        if (node instanceof p) {
            p textNode = (p) node;
            StringBuilder sb = (StringBuilder) obj;
            int unused = org.jsoup.nodes.i.B0;
            org.jsoup.nodes.b attributes = textNode.Z;
            // Text comes from the "text" attribute when the node has attributes, otherwise from
            // z0.
            String text = attributes == null ? textNode.z0 : attributes.e("text");
            // When i.t holds for X the text is appended unchanged; otherwise it goes through d0.f
            // together with the result of p.o on the buffer.
            if (org.jsoup.nodes.i.t(textNode.X)) {
                sb.append(text);
                return;
            } else {
                d0.f(sb, text, p.o(sb));
                return;
            }
        }
        // Any node that is neither a text node nor an element adds nothing.
        if (!(node instanceof org.jsoup.nodes.i)) {
            return;
        }
        org.jsoup.nodes.i elementNode = (org.jsoup.nodes.i) node;
        StringBuilder sb2 = (StringBuilder) obj;
        // Nothing is added while the buffer is empty, so the output never starts with a separator
        // space.
        if (sb2.length() > 0) {
            a0 tag = elementNode.z0;
            // The space is skipped when p.o reports true for the buffer, so back-to-back block
            // elements add only one space when that check covers the trailing space just added.
            if ((tag.b || tag.a.equals("br")) && !p.o(sb2)) {
                sb2.append(" ");
            }
        }
    }

    @Override
    public final void c(org.jsoup.nodes.o node, int depth) {
    }
}
