// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer.PDFView; not served): shows a PDF file one page at a
// time, drawn with android.graphics.pdf.PdfRenderer where the platform can render (a device); where it cannot (a JVM
// under Robolectric) the page count is read from the file's /Type /Page objects. A fling turns the page (vertical or
// horizontal as configured), a double tap zooms in at the tap and back out, and "page / count" is shown at the bottom.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES_COUNT = Pattern.compile("/Type\\s*/Pages[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private Bitmap pageBitmap;
    private int pageBitmapIndex = -1;
    private int pageCount;
    private int currentPage;
    private String error;
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private boolean doubletapEnabled = true;
    private float zoom = 1f;
    private float zoomX;
    private float zoomY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!swipeEnabled || pageCount == 0) {
                    return false;
                }
                float velocity = swipeHorizontal ? velocityX : velocityY;
                float other = swipeHorizontal ? velocityY : velocityX;
                if (Math.abs(velocity) <= Math.abs(other)) {
                    return false;
                }
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubletapEnabled) {
                    return false;
                }
                // Double tap only toggles between 1x and 2x around the tap here, with no pinch
                // zoom, while the real library also zooms by pinch and steps through more than one
                // zoom level on double tap.
                if (zoom == 1f) {
                    zoom = 2f;
                    zoomX = e.getX();
                    zoomY = e.getY();
                } else {
                    zoom = 1f;
                }
                invalidate();
                return true;
            }
        });
    }

    /** Starts configuring the display of file; nothing is opened until Configurator.load(). */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * The document is opened and its pages counted on the calling thread in this stub, while the
     * real library decodes the document in the background and reports success or failure through
     * its load and error callbacks.
     */
    private void load(File file, int defaultPage) {
        recycle();
        error = null;
        pageCount = 0;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // The file is unreadable or the platform cannot render PDFs: the page count is read from the file below.
        }
        if (pageCount <= 0) {
            closeRenderer();
            try {
                pageCount = countPages(file);
                if (pageCount == 0) {
                    error = "Not a PDF document: " + file.getName();
                }
            } catch (IOException e) {
                error = "Cannot open " + file.getPath() + ": " + e.getMessage();
            }
        }
        currentPage = pageCount == 0 ? 0 : Math.max(0, Math.min(pageCount - 1, defaultPage));
        zoom = 1f;
        invalidate();
    }

    /** Number of page objects in the PDF; when they are packed in compressed streams, the page tree's /Count. */
    private static int countPages(File file) throws IOException {
        byte[] bytes;
        try (InputStream in = new FileInputStream(file)) {
            bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            return 0;
        }
        int pages = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            pages++;
        }
        if (pages > 0) {
            return pages;
        }
        int count = 0;
        Matcher tree = PAGES_COUNT.matcher(text);
        while (tree.find()) {
            String value = tree.group(1) != null ? tree.group(1) : tree.group(2);
            count = Math.max(count, Integer.parseInt(value));
        }
        return count;
    }

    private void jumpTo(int page) {
        int target = Math.max(0, Math.min(pageCount - 1, page));
        if (target != currentPage) {
            currentPage = target;
            zoom = 1f;
            invalidate();
        }
    }

    /** The current page drawn to fit the view's width (or height), or null when the platform cannot render it. */
    private Bitmap pageBitmap(int width, int height) {
        if (renderer == null || width <= 0 || height <= 0) {
            return null;
        }
        if (pageBitmapIndex == currentPage && pageBitmap != null) {
            return pageBitmap;
        }
        try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
            float scale = Math.min(width / (float) page.getWidth(), height / (float) page.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                    Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            if (pageBitmap != null) {
                pageBitmap.recycle();
            }
            pageBitmap = bitmap;
            pageBitmapIndex = currentPage;
            return bitmap;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pageBitmapIndex = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        if (error != null) {
            // Load errors are drawn as text in the view in this stub, while the real library hands
            // them to its error callback.
            canvas.drawText(error, cx, getHeight() / 2f, textPaint);
            return;
        }
        if (pageCount == 0) {
            return;
        }
        float lineHeight = textPaint.getFontSpacing();
        Bitmap bitmap = pageBitmap(getWidth(), (int) (getHeight() - lineHeight * 2));
        canvas.save();
        if (zoom != 1f) {
            canvas.scale(zoom, zoom, zoomX, zoomY);
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2f, 0f, null);
        } else {
            canvas.drawText("Page " + (currentPage + 1), cx, getHeight() / 2f, textPaint);
        }
        canvas.restore();
        // This "page / count" text is drawn by the stub itself, while the real PDFView shows a
        // page number only through a scroll handle set on it.
        canvas.drawText((currentPage + 1) + " / " + pageCount, cx, getHeight() - lineHeight, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void closeRenderer() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // Already closed or never opened by the platform: nothing is left to release.
        }
        renderer = null;
        descriptor = null;
    }

    private void recycle() {
        closeRenderer();
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        pageBitmapIndex = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Settings for showing one file; load() applies them and opens the file. */
    public class Configurator {

        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean enableDoubletap = true;
        private int defaultPage = 0;

        private Configurator(File file) {
            this.file = file;
        }

        /** Whether a fling turns the page. */
        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Pages turn with a horizontal fling (true) or a vertical one (false). */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Whether a double tap zooms in and out. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        /** Page shown first, counted from 0. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.swipeEnabled = enableSwipe;
            PDFView.this.swipeHorizontal = swipeHorizontal;
            PDFView.this.doubletapEnabled = enableDoubletap;
            PDFView.this.load(file, defaultPage);
        }
    }
}
