/*
 * Draws an image loaded from a URL inline in a TextView's text. Until the image arrives, getSize
 * reserves a placeholder box and draw paints nothing. getDrawable starts a Glide load. When the
 * load completes on the main thread, the drawable gets its bounds, is stored in the shared cache,
 * and the TextView's text is set again so getSize and draw run with the real image. The TextView
 * is held weakly. The vertical alignment passed to the constructor drives both the line metrics in
 * getSize and the offset in draw.
 */
package com.bravinex.cyhshop.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bravinex.baselib.views.MainRequestListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public class NetImageSpan extends DynamicDrawableSpan {
    private String imageUrl;
    /**
     * Requested size in pixels. A width or height left at 0, as with the three-argument
     * constructor, falls back to the image's intrinsic size after loading, or to 96 for the
     * placeholder in getSize.
     */
    private int height;
    private int width;
    /**
     * Null until a load succeeds. It is written from the Glide callback and read during layout and
     * drawing.
     */
    private AtomicReference<Drawable> drawableCache = new AtomicReference<>();
    /**
     * Weak so the span does not keep the TextView alive. The TextView is both the Glide lifecycle
     * owner and the view whose text is reset when the image lands.
     */
    private WeakReference<TextView> textViewRef;

    public NetImageSpan(int verticalAlignment, String imageUrl, TextView textView) {
        super(verticalAlignment);
        this.imageUrl = imageUrl;
        this.textViewRef = new WeakReference<>(textView);
    }


    public NetImageSpan(int verticalAlignment, String imageUrl, TextView textView,int width,int height) {
        super(verticalAlignment);
        this.imageUrl = imageUrl;
        this.height = height;
        this.width = width;
        this.textViewRef = new WeakReference<>(textView);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            canvas.save();
            Rect bounds = drawable.getBounds();

            // Placing the drawable's bottom on the line bottom is already the ALIGN_BOTTOM result;
            // the other alignments shift up from there.
            int transY = (bottom - bounds.bottom);
            if (mVerticalAlignment == ALIGN_BASELINE) {
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // Moving up by the font descent puts the image bottom on the baseline.
                transY -= fm.descent;
            } else if (mVerticalAlignment == ALIGN_CENTER) {

                // Example: a line from top 0 to bottom 40 and a 20 px image give transY = (40 -
                // 20) - (20 - 10) = 10, so the image spans 10 to 30, centred on the line.
                int halfLineHeight = (bottom - top) / 2;
                int halfImageHeight = (bounds.bottom - bounds.top) / 2;

                transY -= halfLineHeight - halfImageHeight;
            }

            // restore below undoes this translation, so later spans draw in unmoved coordinates.
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public Drawable getDrawable() {

        // Returns null until the callback has stored the drawable; a call made while the cache is
        // empty starts a Glide request.
        if (drawableCache.get() == null) {
            // submit() loads without a view target, so the drawable reaches this span only through
            // the listener.
            Glide.with(textViewRef.get())
                    .load(imageUrl)
                    .listener(new MainRequestListener<Drawable>() {
                        @Override
                        protected void onResourceReadyOnMain(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // getSize and draw read these bounds, so they are set before the
                            // drawable is cached. Each side falls back to the intrinsic size when
                            // the requested value is 0.
                            resource.setBounds(0,0, width==0? resource.getIntrinsicWidth():width,height==0? resource.getIntrinsicHeight():height);
                            drawableCache.set(resource);
                            // re-set the text so the span is measured and drawn again with the loaded image
                            if (textViewRef.get() != null) {
                                textViewRef.get().setText(textViewRef.get().getText());
                            }

                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load leaves the cache empty, so the placeholder size stays
                            // and a later getDrawable call starts another request.
                            return super.onLoadFailed(e, model, target, isFirstResource);
                        }
                    }).submit();
        }

        return drawableCache != null ? drawableCache.get() : null;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // Measuring calls getDrawable, so the first layout pass can start the load.
        Drawable drawable = getDrawable();
        // Placeholder box used before the image loads: the requested size, or 96 px for a
        // dimension left at 0.
        Rect rect = new Rect(0, 0, width!=0? width:96, height!=0? height:96);
        if (drawable != null) {
            rect = drawable.getBounds();

        }

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            switch (mVerticalAlignment) {
                case ALIGN_BOTTOM:
                    // The ascent reaches rect.bottom above the incoming descent, then the descent
                    // is zeroed. Example: a 40 px image and descent 8 give ascent -32 and descent
                    // 0.
                    fm.ascent = -rect.bottom + fm.descent;
                    fm.descent = 0;
                    break;
                case ALIGN_CENTER:
                    // center the image on the text line
                    fm.ascent = (int) (fmPaint.ascent - (drHeight - fontHeight) / 2.0F);
                    // Example: font ascent -30 and descent 10 (height 40) with a 60 px image give
                    // ascent -40 and descent 20, so the extra 20 px is split evenly above and
                    // below.
                    fm.descent = fm.ascent + drHeight;
                    break;
                case ALIGN_BASELINE:

                    // Baseline alignment puts the whole image above the baseline.
                    fm.ascent = -rect.bottom;
                    fm.descent = 0;
                    break;

            }


            // The line's outer bounds are made equal to the image metrics chosen above.
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }

        // Bounds start at 0, so the right edge is the span's width.
        return rect.right;
    }
}
