// Stand-in for AndroidPdfViewer's DefaultScrollHandle: an empty view, as the stand-in PDFView draws nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
