// Stand-in for AndroidPdfViewer's PDFView (its renderer is a native Android library): reads the document with iText and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.itextpdf.text.pdf.PdfReader;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends View {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean bestQuality;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openInputStream(uri));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    /**
     * Stored only, and nothing reads it, whereas AndroidPdfViewer renders pages into a
     * higher-quality bitmap format when it is true.
     */
    public void useBestQuality(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    /** Moves to the page, kept within the loaded document's pages. */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private interface DocumentSource {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final DocumentSource documentSource;
        private int defaultPage;
        private String password;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnRenderListener onRenderListener;

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /**
         * The listener is dropped and never called, unlike AndroidPdfViewer, which calls it as the
         * pages scroll.
         */
        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        /**
         * Dropped as well: taps never reach this listener, whereas AndroidPdfViewer passes each
         * tap to it.
         */
        public Configurator onTap(OnTapListener onTapListener) {
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        /**
         * Dropped: no page is rendered, so no page error is ever reported, unlike
         * AndroidPdfViewer's per-page render failures.
         */
        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        /**
         * Opens the document as the viewer does, on the main thread after this call returns: its page
         * count goes to onLoad and onRender; a missing, unreadable or protected document whose password
         * is absent or wrong goes to onError (iText's BadPasswordException for a password).
         */
        public void load() {
            // The whole document is read and parsed on the main thread itself, so a large file
            // blocks the looper. AndroidPdfViewer instead decodes in a background task and only
            // calls back on the main thread.
            mainThread.post(() -> {
                PdfReader reader = null;
                try (InputStream in = documentSource.open()) {
                    if (in == null) {
                        throw new FileNotFoundException("No document to open");
                    }
                    byte[] document = readAll(in);
                    reader = password == null || password.isEmpty()
                            ? new PdfReader(document)
                            : new PdfReader(document, password.getBytes(StandardCharsets.UTF_8));
                    pageCount = reader.getNumberOfPages();
                    currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
                } catch (IOException | RuntimeException e) {
                    pageCount = 0;
                    currentPage = 0;
                    if (onErrorListener != null) {
                        onErrorListener.onError(e);
                    }
                    return;
                } finally {
                    if (reader != null) {
                        reader.close();
                    }
                }
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pageCount);
                }
                if (onRenderListener != null) {
                    onRenderListener.onInitiallyRendered(pageCount);
                }
            });
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
