// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): XML/XHTML reader
package com.syteria.kernel.emu;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A forgiving reader for the XML and XHTML files of an EPUB: it builds an element tree, never
 * fetches a DTD, knows the HTML entities books use, closes HTML void elements, and closes an
 * unmatched end tag's open children. Element and attribute names are lower-cased.
 */
final class Markup {
    private static final Set<String> VOID = new HashSet<>(Arrays.asList(
            "br", "img", "hr", "meta", "link", "input", "col", "area", "base", "source", "wbr", "embed", "param"));
    private static final Pattern ATTR = Pattern.compile("([^\\s=/>]+)(?:\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+))?");
    private static final Pattern ENCODING = Pattern.compile("encoding\\s*=\\s*[\"']([A-Za-z0-9._-]+)[\"']");

    private Markup() {
    }

    static final class Node {
        /** Null for a text node. */
        final String name;
        final Map<String, String> attrs = new LinkedHashMap<>();
        final List<Node> children = new ArrayList<>();
        final String text;

        Node(String name, String text) {
            this.name = name;
            this.text = text;
        }

        /** The name without its namespace prefix ("dc:title" gives "title"). */
        String local() {
            return name == null ? null : name.substring(name.indexOf(':') + 1);
        }

        String attr(String key) {
            return attrs.get(key);
        }

        /** Every element below this one (depth first) whose local name is the given one. */
        List<Node> all(String local) {
            List<Node> out = new ArrayList<>();
            collect(this, local, out);
            return out;
        }

        private static void collect(Node n, String local, List<Node> out) {
            for (Node c : n.children) {
                if (c.name != null) {
                    if (local.equals(c.local())) {
                        out.add(c);
                    }
                    collect(c, local, out);
                }
            }
        }

        Node first(String local) {
            List<Node> found = all(local);
            return found.isEmpty() ? null : found.get(0);
        }

        /** All text below this element, white space collapsed and trimmed. */
        String textContent() {
            StringBuilder sb = new StringBuilder();
            appendText(this, sb);
            return sb.toString().replaceAll("\\s+", " ").trim();
        }

        private static void appendText(Node n, StringBuilder sb) {
            if (n.name == null) {
                sb.append(n.text);
                return;
            }
            for (Node c : n.children) {
                appendText(c, sb);
            }
        }
    }

    /** Decodes the bytes by their XML declaration (UTF-8 when there is none) and parses them. */
    static Node parse(byte[] bytes) {
        Charset cs = StandardCharsets.UTF_8;
        String head = new String(bytes, 0, Math.min(bytes.length, 200), StandardCharsets.ISO_8859_1);
        Matcher m = ENCODING.matcher(head);
        if (head.startsWith("<?xml") && m.find() && Charset.isSupported(m.group(1))) {
            cs = Charset.forName(m.group(1));
        }
        String s = new String(bytes, cs);
        if (s.startsWith("\uFEFF")) {
            s = s.substring(1);
        }
        return parse(s);
    }

    static Node parse(String s) {
        Node root = new Node("#document", null);
        List<Node> stack = new ArrayList<>();
        stack.add(root);
        int i = 0;
        int n = s.length();
        while (i < n) {
            Node top = stack.get(stack.size() - 1);
            if (s.startsWith("<!--", i)) {
                int e = s.indexOf("-->", i + 4);
                i = e < 0 ? n : e + 3;
            } else if (s.startsWith("<![CDATA[", i)) {
                int e = s.indexOf("]]>", i + 9);
                int end = e < 0 ? n : e;
                top.children.add(new Node(null, s.substring(i + 9, end)));
                i = e < 0 ? n : e + 3;
            } else if (s.startsWith("<!", i) || s.startsWith("<?", i)) {
                int e = s.indexOf('>', i);
                i = e < 0 ? n : e + 1;
            } else if (s.startsWith("</", i)) {
                int e = s.indexOf('>', i);
                String name = s.substring(i + 2, e < 0 ? n : e).trim().toLowerCase();
                for (int k = stack.size() - 1; k > 0; k--) {
                    if (stack.get(k).name.equals(name)) {
                        while (stack.size() > k) {
                            stack.remove(stack.size() - 1);
                        }
                        break;
                    }
                }
                i = e < 0 ? n : e + 1;
            } else if (s.charAt(i) == '<' && i + 1 < n && (Character.isLetter(s.charAt(i + 1)) || s.charAt(i + 1) == '_')) {
                int e = tagEnd(s, i + 1);
                String body = s.substring(i + 1, e < 0 ? n : e);
                boolean selfClosing = body.endsWith("/");
                if (selfClosing) {
                    body = body.substring(0, body.length() - 1);
                }
                int sp = 0;
                while (sp < body.length() && !Character.isWhitespace(body.charAt(sp))) {
                    sp++;
                }
                Node el = new Node(body.substring(0, sp).toLowerCase(), null);
                Matcher am = ATTR.matcher(body.substring(sp));
                while (am.find()) {
                    String v = am.group(2);
                    if (v == null) {
                        v = "";
                    } else if (v.startsWith("\"") || v.startsWith("'")) {
                        v = v.substring(1, v.length() - 1);
                    }
                    el.attrs.put(am.group(1).toLowerCase(), decode(v));
                }
                top.children.add(el);
                if (!selfClosing && !VOID.contains(el.name)) {
                    stack.add(el);
                    if (el.name.equals("script") || el.name.equals("style")) {
                        int close = s.toLowerCase().indexOf("</" + el.name, e < 0 ? n : e);
                        i = close < 0 ? n : close;
                        continue;
                    }
                }
                i = e < 0 ? n : e + 1;
            } else {
                int e = s.indexOf('<', i + 1);
                int end = e < 0 ? n : e;
                top.children.add(new Node(null, decode(s.substring(i, end))));
                i = end;
            }
        }
        return root;
    }

    /** Index of the '>' ending a start tag, skipping quoted attribute values. */
    private static int tagEnd(String s, int from) {
        char quote = 0;
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == '>') {
                return i;
            }
        }
        return -1;
    }

    private static final Map<String, String> ENTITIES = new LinkedHashMap<>();

    static {
        String[] pairs = {"lt", "<", "gt", ">", "amp", "&", "quot", "\"", "apos", "'", "nbsp", "\u00A0",
                "mdash", "\u2014", "ndash", "\u2013", "hellip", "\u2026", "ldquo", "\u201C", "rdquo", "\u201D",
                "lsquo", "\u2018", "rsquo", "\u2019", "middot", "\u00B7", "copy", "\u00A9", "reg", "\u00AE",
                "trade", "\u2122", "times", "\u00D7", "divide", "\u00F7", "laquo", "\u00AB", "raquo", "\u00BB",
                "bull", "\u2022", "deg", "\u00B0", "ensp", "\u2002", "emsp", "\u2003", "thinsp", "\u2009"};
        for (int i = 0; i < pairs.length; i += 2) {
            ENTITIES.put(pairs[i], pairs[i + 1]);
        }
    }

    static String decode(String s) {
        if (s.indexOf('&') < 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            if (semi > i + 1 && semi - i <= 10) {
                String name = s.substring(i + 1, semi);
                String value = null;
                try {
                    if (name.startsWith("#x") || name.startsWith("#X")) {
                        value = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
                    } else if (name.startsWith("#")) {
                        value = new String(Character.toChars(Integer.parseInt(name.substring(1))));
                    } else {
                        value = ENTITIES.get(name);
                    }
                } catch (IllegalArgumentException e) {
                    value = null;
                }
                if (value != null) {
                    sb.append(value);
                    i = semi + 1;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
