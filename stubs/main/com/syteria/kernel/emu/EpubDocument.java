// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): EPUB book
package com.syteria.kernel.emu;

import com.syteria.kernel.GBBookInfoCell;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzStream;
import com.syteria.kernel.epublib.QzeLinkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An EPUB read from its zip: META-INF/container.xml names the OPF, whose spine gives the chapters
 * (XHTML files, read as paragraphs), whose metadata gives the book map and the cover, and whose
 * nav document (EPUB 3) or NCX (EPUB 2) gives the table of contents; without either, each chapter
 * is an entry titled by its first heading. A file that is not a zip (a plain book) is served whole
 * as the content entry META-INF/cliff-content.db and has no chapters. The books are not encrypted,
 * so no key is needed.
 */
public final class EpubDocument extends FlowDocument {
    public static final String CONTENT_ENTRY = "META-INF/cliff-content.db";

    private final File file;
    private ZipFile zip;
    private boolean plain;
    private final List<String> chapterPaths = new ArrayList<>();
    /** Chapter text by chapter: inserted chapters hold theirs from the start. */
    private final List<XhtmlText> texts = new ArrayList<>();
    private final List<String[]> metadata = new ArrayList<>();
    private String coverPath;
    private String navPath;
    private String ncxPath;
    private TocNode toc;

    public EpubDocument(String path) {
        super(false);
        this.file = new File(path);
    }

    /** 0 ok; 1 unreadable file; 2 zip without container.xml or content entry; 3 no OPF or empty spine. */
    public synchronized long prepare() {
        if (!file.isFile()) {
            return 1;
        }
        try {
            if (!isZip(file)) {
                plain = true;
                return 0;
            }
            zip = new ZipFile(file);
            byte[] container = entry("META-INF/container.xml");
            if (container == null) {
                return zip.getEntry(CONTENT_ENTRY) != null ? 0 : 2;
            }
            Markup.Node rootfile = Markup.parse(container).first("rootfile");
            String opfPath = rootfile == null ? null : rootfile.attr("full-path");
            byte[] opfBytes = opfPath == null ? null : entry(opfPath);
            if (opfBytes == null) {
                return 3;
            }
            readOpf(Markup.parse(opfBytes), dir(opfPath));
            return chapterPaths.isEmpty() ? 3 : 0;
        } catch (IOException e) {
            return 1;
        }
    }

    private static boolean isZip(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            return in.read() == 'P' && in.read() == 'K';
        }
    }

    private void readOpf(Markup.Node opf, String opfDir) {
        Map<String, String> hrefs = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        String coverId = null;
        for (Markup.Node item : opf.all("item")) {
            String id = item.attr("id");
            String href = item.attr("href");
            if (id == null || href == null) {
                continue;
            }
            String path = resolve(opfDir, href);
            hrefs.put(id, path);
            types.put(id, item.attr("media-type"));
            String props = item.attr("properties");
            if (props != null && (" " + props + " ").contains(" nav ")) {
                navPath = path;
            }
            if (props != null && (" " + props + " ").contains(" cover-image ")) {
                coverPath = path;
            }
        }
        Markup.Node metadataNode = opf.first("metadata");
        if (metadataNode != null) {
            for (Markup.Node m : metadataNode.children) {
                if (m.name == null) {
                    continue;
                }
                if (m.local().equals("meta") && "cover".equals(m.attr("name"))) {
                    coverId = m.attr("content");
                } else if (m.name.startsWith("dc:") && !m.textContent().isEmpty()) {
                    metadata.add(new String[]{m.local(), m.textContent()});
                }
            }
        }
        if (coverPath == null && coverId != null) {
            coverPath = hrefs.get(coverId);
        }
        Markup.Node spine = opf.first("spine");
        if (spine != null) {
            String tocId = spine.attr("toc");
            if (tocId != null) {
                ncxPath = hrefs.get(tocId);
            }
            for (Markup.Node ref : spine.all("itemref")) {
                String path = hrefs.get(ref.attr("idref"));
                if (path != null) {
                    chapterPaths.add(path);
                    texts.add(null);
                }
            }
        }
        if (ncxPath == null) {
            for (Map.Entry<String, String> t : types.entrySet()) {
                if ("application/x-dtbncx+xml".equals(t.getValue())) {
                    ncxPath = hrefs.get(t.getKey());
                }
            }
        }
    }

    private byte[] entry(String path) throws IOException {
        ZipEntry e = findEntry(path);
        if (e == null) {
            return null;
        }
        try (InputStream in = zip.getInputStream(e)) {
            return StreamData.readAll(in);
        }
    }

    private ZipEntry findEntry(String path) {
        if (zip == null || path == null) {
            return null;
        }
        String p = path.startsWith("/") ? path.substring(1) : path;
        ZipEntry e = zip.getEntry(p);
        if (e != null) {
            return e;
        }
        for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
            ZipEntry z = en.nextElement();
            if (z.getName().equalsIgnoreCase(p)) {
                return z;
            }
        }
        return null;
    }

    static String dir(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash + 1);
    }

    /** The zip path of an href relative to a folder ("" is the root), keeping any "#anchor". */
    static String resolve(String baseDir, String href) {
        String fragment = "";
        int hash = href.indexOf('#');
        if (hash >= 0) {
            fragment = href.substring(hash);
            href = href.substring(0, hash);
        }
        try {
            href = URLDecoder.decode(href.replace("+", "%2B"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            // an href with a bare % stays as written
        }
        if (href.isEmpty()) {
            return fragment;
        }
        String joined = href.startsWith("/") ? href.substring(1) : baseDir + href;
        List<String> parts = new ArrayList<>();
        for (String part : joined.split("/")) {
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else if (!part.isEmpty() && !part.equals(".")) {
                parts.add(part);
            }
        }
        return String.join("/", parts) + fragment;
    }

    @Override
    public synchronized int chapterCount() {
        return chapterPaths.size();
    }

    @Override
    public synchronized List<Para> paras(int chapter) {
        return text(chapter).paras;
    }

    private XhtmlText text(int chapter) {
        XhtmlText t = texts.get(chapter);
        if (t == null) {
            byte[] bytes;
            try {
                bytes = entry(chapterPaths.get(chapter));
            } catch (IOException e) {
                bytes = null;
            }
            t = new XhtmlText(Markup.parse(bytes == null ? new byte[0] : bytes));
            texts.set(chapter, t);
        }
        return t;
    }

    /** Adds a chapter of plain text (one paragraph per line) before the given index. */
    public synchronized void insertChapter(int index, String content) {
        int at = Math.max(0, Math.min(index, chapterPaths.size()));
        StringBuilder html = new StringBuilder("<body>");
        for (String line : content.split("\n")) {
            html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        }
        chapterPaths.add(at, "#inserted-" + at);
        texts.add(at, new XhtmlText(Markup.parse(html.append("</body>").toString())));
        clearAll();
    }

    /** The chapter whose file is the path (exact or as a tail, ignoring case), or -1. */
    private int chapterOf(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < chapterPaths.size(); i++) {
            if (chapterPaths.get(i).equalsIgnoreCase(p)) {
                return i;
            }
        }
        for (int i = 0; i < chapterPaths.size(); i++) {
            if (chapterPaths.get(i).toLowerCase().endsWith("/" + p.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    /** Position of an href ("path" or "path#anchor"; an explicit anchor wins), or null for unknown files. */
    public synchronized QzFlowPosition positionOfLink(String href, String anchor) {
        if (href == null) {
            return null;
        }
        String path = href;
        int hash = href.indexOf('#');
        if (hash >= 0) {
            if (anchor == null) {
                anchor = href.substring(hash + 1);
            }
            path = href.substring(0, hash);
        }
        int ch = chapterOf(resolve("", path));
        if (ch < 0) {
            return null;
        }
        QzFlowPosition pos = positionOfId(ch, anchor);
        return pos != null ? pos : new QzFlowPosition(ch, 0, 0);
    }

    /** Position of an element id in a chapter, or null. */
    public synchronized QzFlowPosition positionOfId(int ch, String id) {
        if (ch < 0 || ch >= chapterPaths.size() || id == null) {
            return null;
        }
        XhtmlText t = text(ch);
        int[] a = t.anchors.get(id);
        if (a == null) {
            return null;
        }
        if (a[0] >= t.paras.size()) {
            return t.paras.isEmpty() ? new QzFlowPosition(ch, 0, 0)
                    : new QzFlowPosition(ch, t.paras.size() - 1, t.paras.get(t.paras.size() - 1).text.length() - 1);
        }
        return new QzFlowPosition(ch, a[0], a[1]);
    }

    /** The link under a point of a page: type 1 external (has a scheme), 2 internal; null if none. */
    public synchronized QzeLinkInfo linkAt(Page page, float x, float y) {
        Para.Link link = page.linkAt(x, y);
        if (link == null) {
            return null;
        }
        QzeLinkInfo info = new QzeLinkInfo();
        String href = link.href;
        if (href.matches("^[A-Za-z][A-Za-z0-9+.-]*:.*")) {
            info.mLinkType = 1;
            info.mLinkTarget = href;
        } else {
            info.mLinkType = 2;
            int hash = href.indexOf('#');
            if (hash == 0) {
                info.mLinkTarget = href;
                info.mLinkAnchor = href.substring(1);
            } else {
                String resolved = resolve(dir(chapterPaths.get(page.chapter)), href);
                int h = resolved.indexOf('#');
                info.mLinkTarget = h < 0 ? resolved : resolved.substring(0, h);
                info.mLinkAnchor = h < 0 ? null : resolved.substring(h + 1);
            }
        }
        info.mStartPos = page.position(paraOfLink(page, link), link.begin);
        info.mEndPos = page.position(paraOfLink(page, link), link.end);
        return info;
    }

    private int paraOfLink(Page page, Para.Link link) {
        List<Para> ps = paras(page.chapter);
        for (int p = 0; p < ps.size(); p++) {
            if (ps.get(p).links.contains(link)) {
                return p;
            }
        }
        return 0;
    }

    /** Height in pixels of the range laid out at the given width with the book's typesetting. */
    public synchronized long layoutHeight(int ch, QzFlowPosition start, QzFlowPosition end, int width) {
        if (ch < 0 || ch >= chapterPaths.size() || start == null || end == null) {
            return 0;
        }
        List<Para> ps = paras(ch);
        float size = (float) ts.fontSize;
        float lineHeight = (float) (ts.fontSize * ts.lineGap);
        float gap = (float) (ts.fontSize * Math.max(0, ts.paraSpacing - 1));
        float height = 0;
        int lines = 0;
        for (int p = (int) Math.max(start.mParaIndex, 0); p <= Math.min(end.mParaIndex, ps.size() - 1); p++) {
            String t = ps.get(p).text;
            int from = p == start.mParaIndex ? (int) Math.min(Math.max(start.mAtomIndex, 0), t.length()) : 0;
            int to = p == end.mParaIndex ? (int) Math.min(Math.max(end.mAtomIndex, from), t.length()) : t.length();
            int n = Layout.breakLines(Para.ofChars(t.substring(from, to)), p, width, (float) (ts.firstLineIndent * size), size).size();
            if (n > 0) {
                height += (lines > 0 ? gap : 0) + n * lineHeight;
                lines += n;
            }
        }
        return (long) Math.ceil(height);
    }

    /** The table of contents, read on first use. */
    public synchronized TocNode tocRoot() {
        if (toc == null) {
            toc = new TocNode(null, null, 0);
            try {
                if (navPath != null && entry(navPath) != null) {
                    readNav(Markup.parse(entry(navPath)), dir(navPath));
                }
                if (toc.children.isEmpty() && ncxPath != null && entry(ncxPath) != null) {
                    Markup.Node navMap = Markup.parse(entry(ncxPath)).first("navmap");
                    if (navMap != null) {
                        readNcx(navMap, toc, dir(ncxPath));
                    }
                }
            } catch (IOException e) {
                toc.children.clear();
            }
            if (toc.children.isEmpty()) {
                for (int i = 0; i < chapterPaths.size(); i++) {
                    String title = text(i).title;
                    String path = chapterPaths.get(i);
                    toc.children.add(new TocNode(title != null ? title : path.substring(path.lastIndexOf('/') + 1), path, 1));
                }
            }
        }
        return toc;
    }

    private void readNav(Markup.Node doc, String navDir) {
        Markup.Node nav = null;
        for (Markup.Node n : doc.all("nav")) {
            String type = n.attr("epub:type");
            if (type != null && type.contains("toc")) {
                nav = n;
                break;
            }
            if (nav == null) {
                nav = n;
            }
        }
        Markup.Node ol = nav == null ? null : nav.first("ol");
        if (ol != null) {
            readNavList(ol, toc, navDir);
        }
    }

    private void readNavList(Markup.Node ol, TocNode parent, String navDir) {
        for (Markup.Node li : ol.children) {
            if (li.name == null || !li.local().equals("li")) {
                continue;
            }
            Markup.Node label = null;
            Markup.Node sub = null;
            for (Markup.Node c : li.children) {
                if (c.name == null) {
                    continue;
                }
                if (label == null && (c.local().equals("a") || c.local().equals("span"))) {
                    label = c;
                } else if (sub == null && c.local().equals("ol")) {
                    sub = c;
                }
            }
            if (label == null) {
                continue;
            }
            String href = label.attr("href");
            TocNode node = new TocNode(label.textContent(), href == null ? null : resolve(navDir, href), parent.depth + 1);
            parent.children.add(node);
            if (sub != null) {
                readNavList(sub, node, navDir);
            }
        }
    }

    private void readNcx(Markup.Node parentEl, TocNode parent, String ncxDir) {
        for (Markup.Node point : parentEl.children) {
            if (point.name == null || !point.local().equals("navpoint")) {
                continue;
            }
            Markup.Node label = point.first("navlabel");
            Markup.Node content = null;
            for (Markup.Node c : point.children) {
                if (c.name != null && c.local().equals("content")) {
                    content = c;
                }
            }
            String src = content == null ? null : content.attr("src");
            TocNode node = new TocNode(label == null ? "" : label.textContent(), src == null ? null : resolve(ncxDir, src), parent.depth + 1);
            parent.children.add(node);
            readNcx(point, node, ncxDir);
        }
    }

    /** The cover image bytes, or null when the book names no cover. */
    public synchronized byte[] cover() {
        try {
            return coverPath == null ? null : entry(coverPath);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized GBBookInfoCell[] bookMap() {
        GBBookInfoCell[] cells = new GBBookInfoCell[metadata.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new GBBookInfoCell(metadata.get(i)[0], metadata.get(i)[1]);
        }
        return cells;
    }

    /** A stream over a file of the book; a plain book serves itself as the content entry. */
    public synchronized QzStream fileStream(String path) {
        if (plain) {
            return StreamData.create(file, CONTENT_ENTRY.equals(path) ? null : path);
        }
        ZipEntry e = findEntry(path);
        return StreamData.create(file, e != null ? e.getName() : path);
    }

    @Override
    public synchronized void close() {
        super.close();
        if (toc != null) {
            toc.release();
            toc = null;
        }
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e) {
                // the zip is dropped either way
            }
            zip = null;
        }
    }
}
