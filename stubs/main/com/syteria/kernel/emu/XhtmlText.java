// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): XHTML to paragraphs
package com.syteria.kernel.emu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The text of one XHTML chapter as paragraphs: each block element (p, div, h1-h6, li, tr, ...)
 * and each br starts a new paragraph, white space is collapsed (kept in pre), head, script and
 * style are skipped, empty paragraphs are dropped. Element ids become anchors (paragraph,
 * character) and a elements with href become links.
 */
final class XhtmlText {
    private static final Set<String> BLOCKS = new HashSet<>(Arrays.asList(
            "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "ul", "ol", "dl", "dt", "dd", "blockquote",
            "pre", "table", "tr", "section", "article", "aside", "header", "footer", "nav", "figure",
            "figcaption", "hr", "body", "caption", "address", "center"));
    private static final Set<String> SKIPPED = new HashSet<>(Arrays.asList(
            "head", "script", "style", "title", "svg", "math", "audio", "video", "object"));

    final List<Para> paras = new ArrayList<>();
    final Map<String, int[]> anchors = new HashMap<>();
    final String title;
    private final StringBuilder cur = new StringBuilder();
    private final List<Para.Link> pendingLinks = new ArrayList<>();
    private int pre;

    XhtmlText(Markup.Node doc) {
        Markup.Node body = doc.first("body");
        walk(body != null ? body : doc);
        flush();
        Markup.Node h = null;
        for (String tag : new String[]{"h1", "h2", "h3", "h4", "h5", "h6", "title"}) {
            h = doc.first(tag);
            if (h != null && !h.textContent().isEmpty()) {
                break;
            }
        }
        title = h == null || h.textContent().isEmpty() ? null : h.textContent();
    }

    private void walk(Markup.Node n) {
        if (n.name == null) {
            appendText(n.text);
            return;
        }
        if (SKIPPED.contains(n.local())) {
            return;
        }
        if (n.local().equals("br")) {
            flush();
            return;
        }
        boolean block = BLOCKS.contains(n.local());
        if (block) {
            flush();
        }
        String id = n.attr("id");
        if (id == null && n.local().equals("a")) {
            id = n.attr("name");
        }
        if (id != null && !anchors.containsKey(id)) {
            anchors.put(id, new int[]{paras.size(), cur.length()});
        }
        if (n.local().equals("pre")) {
            pre++;
        }
        int linkStart = cur.length();
        int linkPara = paras.size();
        for (Markup.Node c : n.children) {
            walk(c);
        }
        if (n.local().equals("pre")) {
            pre--;
        }
        String href = n.local().equals("a") ? n.attr("href") : null;
        if (href != null && !href.isEmpty() && linkPara == paras.size() && cur.length() > linkStart) {
            pendingLinks.add(new Para.Link(linkStart, cur.length(), href));
        }
        if (block || n.local().equals("td") || n.local().equals("th")) {
            if (!block && cur.length() > 0 && cur.charAt(cur.length() - 1) != ' ') {
                cur.append(' ');
            }
            if (block) {
                flush();
            }
        }
    }

    private void appendText(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (pre > 0) {
                if (c == '\n') {
                    flush();
                } else if (c != '\r') {
                    cur.append(c);
                }
            } else if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') {
                if (cur.length() > 0 && cur.charAt(cur.length() - 1) != ' ') {
                    cur.append(' ');
                }
            } else {
                cur.append(c);
            }
        }
    }

    private void flush() {
        int end = cur.length();
        while (end > 0 && Character.isWhitespace(cur.charAt(end - 1))) {
            end--;
        }
        if (end > 0) {
            Para para = Para.ofChars(cur.substring(0, end));
            for (Para.Link link : pendingLinks) {
                para.links.add(new Para.Link(link.begin, Math.min(link.end, end), link.href));
            }
            paras.add(para);
        }
        for (int[] anchor : anchors.values()) {
            if (anchor[0] == paras.size() - 1 && anchor[1] > end - 1 && end > 0) {
                anchor[1] = Math.max(0, end - 1);
            }
        }
        pendingLinks.clear();
        cur.setLength(0);
    }
}
