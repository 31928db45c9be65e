/*
 * A text view that renders HTML. setHtml parses it with a new HtmlImageGetter for images and an
 * HtmlTagHandler for extra tags, then rewrites the image spans before showing the result. Each
 * ImageSpan is replaced by a CenteredImageSpan over the same drawable, so images that load later
 * still appear. Images whose source contains fileKey also get a ClickableSpan that reports to the
 * OnImageClickListener. imageSpans and imageSources are rebuilt on each setHtml of a
 * SpannableStringBuilder result and share one index order.
 */
package com.belderen.parent.toolbox.view.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * @desc 富文本显示
 */
public class RichTextView extends AppCompatTextView {
    private OnImageClickListener imageClickListener;

    private Context context;

    // 所有图片的span
    private ImageSpan[] imageSpans;
    private String[] imageSources;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 显示 html 内容
     *
     * @param html
     */
    public void setHtml(String html) {
        Spanned spanned;
        try {
            spanned = Html.fromHtml(html, new HtmlImageGetter(context, this), new HtmlTagHandler(context));
        } catch (RuntimeException e) {
            spanned = Html.fromHtml(html, new HtmlImageGetter(context, this), null);
        }
        // Spans are rewritten before setText, so the view lays out the final spans.
        setImageClickable(spanned);
        setText(spanned);
    }


    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }


    private void setImageClickable(Spanned html) {
        if (html instanceof SpannableStringBuilder) {
            // 获取所有的span样式
            imageSpans = html.getSpans(0, html.length(), ImageSpan.class);
            imageSources = new String[imageSpans.length];

            // 获取所有的图片
            for (int i = 0; i < imageSpans.length; i++) {
                imageSources[i] = imageSpans[i].getSource();
                int start = html.getSpanStart(imageSpans[i]);
                int end = html.getSpanEnd(imageSpans[i]);
                // Reuses the ImageSpan's drawable, the DelegatingDrawable from HtmlImageGetter, so
                // the later Glide result still fills the new span.
                Drawable drawable = imageSpans[i].getDrawable();
                CenteredImageSpan span = new CenteredImageSpan(drawable);

                // 含 fileKey 的图片可点击
                if (imageSources[i].contains("fileKey")) {
                    // Copied to a final local for the anonymous class. A click reports this
                    // image's source, all sources and its index, so the second image gives
                    // position 1.
                    final int position = i;

                    ((SpannableStringBuilder) html).setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The listener is read at click time, and a tap with no listener set
                            // does nothing.
                            if (imageClickListener != null) {
                                imageClickListener.onImageClick(imageSources[position], imageSources, position);
                            }
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                ((SpannableStringBuilder) html).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 去除原来的ImageSpan
                ((SpannableStringBuilder) html).removeSpan(imageSpans[i]);
            }
        }
        // ClickableSpans only receive taps through LinkMovementMethod. It is set even when the
        // result was not a SpannableStringBuilder and no spans were rewritten.
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface OnImageClickListener {
        /**
         * 回调
         *
         * @param imageUrl 点击的图片链接
         * @param urlList  富文本全部图片链接
         * @param position 被点击图片的索引
         */
        void onImageClick(String imageUrl, String[] urlList, int position);
    }
}
