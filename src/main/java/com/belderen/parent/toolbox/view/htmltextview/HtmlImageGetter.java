/*
 * Supplies images to Html.fromHtml for a TextView. getDrawable returns an empty DelegatingDrawable
 * at once and starts a Glide load. That load's ImageTarget later sizes the image, fills the
 * delegate and resets the text so layout picks up the new size. The getter registers itself on the
 * TextView under a tag, which lets a later getter for the same view cancel this one's loads and
 * lets animated images route invalidations back to textView.invalidate.
 */
package com.belderen.parent.toolbox.view.htmltextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.graphics.drawable.DrawableWrapper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;

import java.util.HashSet;
import java.util.Set;

public final class HtmlImageGetter implements Drawable.Callback, Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    private final Set<ImageTarget> imageTargets;
    private final ColorDrawable placeholder;

    /**
     * Returns the getter last tagged on the view, or null if none has been tagged.
     */
    public static HtmlImageGetter fromView(View view) {
        return (HtmlImageGetter) view.getTag(R.id.drawable_callback_tag);
    }

    public void clearTargets() {
        // Looks up the getter currently tagged on textView, which may not be this one. Called from
        // the constructor, it cancels the previous getter's loads before the tag is overwritten.
        final HtmlImageGetter bitmapGetter = HtmlImageGetter.fromView(textView);
        if (bitmapGetter != null) {
            for (ImageTarget target : bitmapGetter.imageTargets) {
                Glide.clear(target);
            }
        }
    }

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        // Must run before the tag is replaced below. On a view with no earlier getter it does
        // nothing.
        this.clearTargets();

        this.imageTargets = new HashSet<>();
        this.textView.setTag(R.id.drawable_callback_tag, this);
        this.placeholder = new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public Drawable getDrawable(String source) {


        final DelegatingDrawable d = new DelegatingDrawable();
        // Gives the placeholder a 60 by 30 box, so the placeholder and error states have nonzero
        // bounds for onLoadStarted and onLoadFailed to copy.
        placeholder.setBounds(0, 0, 60, 30);

        Logger.log("Downloading from: " + source);
        Glide
                .with(context)
                .load(source)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(new ImageTarget(textView, d, source.contains("fileKey")));
        return d;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Reached from animated resources through DelegatingDrawable's callback; redraws the whole
        // view for each frame.
        textView.invalidate();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {

    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {

    }

    /**
     * Glide target on the TextView that delivers one image into its DelegatingDrawable.
     */
    private class ImageTarget extends ViewTarget<TextView, GlideDrawable> {
        private final DelegatingDrawable drawable;
        private Request request;
        private final boolean fileKey;

        private ImageTarget(TextView textView, DelegatingDrawable drawable, boolean fileKey) {
            super(textView);
            // Registered at construction so that clearTargets can cancel this load later.
            imageTargets.add(this);
            this.drawable = drawable;
            this.fileKey = fileKey;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {

            final DrawableWrapper wrapper = new DrawableWrapper(drawable);
            // A wrapper around the delegate takes the placeholder's bounds (60 by 30 from
            // getDrawable) and is invalidated. The delegate holds no resource until
            // onResourceReady.
            wrapper.setBounds(placeholder.getBounds());
            wrapper.invalidateDrawable(placeholder);
            wrapper.invalidateSelf();
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            final DrawableWrapper wrapper = new DrawableWrapper(drawable);
            // Handled the same way as onLoadStarted, since getDrawable passes the same placeholder
            // object as the error drawable.
            wrapper.setBounds(errorDrawable.getBounds());
            wrapper.invalidateDrawable(errorDrawable);
            wrapper.invalidateSelf();
        }



        @Override
        public void onResourceReady(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

            int originWidth=resource.getIntrinsicWidth();
            int originHeight=resource.getIntrinsicHeight();

            // Compute bounds so the image fits the available width
            final TextView target = getView();
            int padding = target.getCompoundPaddingLeft() + target.getCompoundPaddingRight();

            int finalWidth = 0, finalHeight = 0;

            int viewWidth = target.getWidth() - padding;
            // fileKey images shorter than two text lines are doubled. For example, 100 by 20 with
            // a 40 px line height becomes 200 by 40.
            if (fileKey && originHeight<textView.getLineHeight() * 2.0f) {
                finalWidth= (int) (2.0f*originWidth);
                finalHeight= (int) (2.0f*originHeight);

                // If the doubled width exceeds the view, the image is scaled to the view width
                // with its aspect kept. A viewWidth of 150 gives 150 by 20/(100/150) = 30.
                if (viewWidth<finalWidth){
                    finalWidth= (int) (target.getWidth()-padding);
                    finalHeight= (int) (originHeight/(originWidth/((float) finalWidth)));
                }

            }else{
                // Other images keep their size when it fits and otherwise shrink to the available
                // width. For example, 800 by 600 in a 400 px view becomes 400 by 300.
                if (viewWidth>=originWidth){
                    finalWidth=originWidth;
                    finalHeight=originHeight;
                }else{
                    finalWidth= (int) (target.getWidth()-padding);
                    finalHeight= (int) (originHeight/(originWidth/((float) finalWidth)));
                }
            }
            Rect rect = new Rect(0, 0,finalWidth,finalHeight);

            resource.setBounds(rect);
            // Resource and delegate get the same bounds. CenteredImageSpan measures the delegate's
            // bounds, so this sets the image's size in the text.
            drawable.setBounds(rect);
            drawable.setResource(resource);

            // Animated resources loop forever (-1), and their invalidations reach the getter
            // through the tag, which stays so that a later getter can also clear these loads.
            if (resource.isAnimated()) {
                final Drawable.Callback callback = (Drawable.Callback) target.getTag(R.id.drawable_callback_tag);
                if (callback != null) {
                    drawable.setCallback(callback);
                    resource.setLoopCount(-1);
                    resource.start();
                }
            }
            // Force a relayout of any text inside the view (including the one the drawable is
            // attached to) now that the image has loaded
            target.setText(target.getText());
        }

        /**
         * Both accessors keep the request in this target's own field, so the many targets on one
         * TextView each track their own request.
         */
        @Override
        public Request getRequest() {
            return request;
        }

        @Override
        public void setRequest(Request request) {
            this.request = request;
        }
    }
}
