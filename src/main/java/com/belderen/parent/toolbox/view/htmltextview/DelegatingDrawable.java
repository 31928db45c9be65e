/*
 * A drawable whose content can be supplied after it has been handed out. HtmlImageGetter returns
 * one per image at parse time, and setResource plugs in the GlideDrawable once it arrives.
 * Drawing, alpha and color filter go to the current resource. The resource's invalidate and
 * schedule requests pass up through this object's own callback.
 */
package com.belderen.parent.toolbox.view.htmltextview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public final class DelegatingDrawable extends Drawable implements Drawable.Callback {

    /**
     * Null until the first setResource. Every forwarding method checks for that, so a delegate
     * with no resource draws nothing.
     */
    private GlideDrawable drawable;

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no resource yet, opacity is reported as PixelFormat.UNKNOWN.
        return drawable != null ? drawable.getOpacity() : PixelFormat.UNKNOWN;
    }

    public void setResource(final GlideDrawable resource) {
        if (this.drawable != null) {
            // Detaches the previous resource so its invalidations stop reaching this drawable.
            // resource must be non-null, because it is dereferenced right after.
            this.drawable.setCallback(null);
        }
        resource.setCallback(this);
        this.drawable = resource;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Invalidations from the resource, such as animation frames, are relayed to whatever holds
        // this drawable as its callback. For animated images HtmlImageGetter sets that callback to
        // the getter tagged on the view.
        if (getCallback() != null) {
            getCallback().invalidateDrawable(who);
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        if (getCallback() != null) {
            getCallback().scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        if (getCallback() != null) {
            getCallback().unscheduleDrawable(who, what);
        }
    }
}
