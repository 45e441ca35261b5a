/*
 * Builds fade and zoom view animations, each a single alpha or scale animation wrapped in an
 * AnimationSet that holds its final frame. Fade helpers take a caller duration with a fallback,
 * while zoom helpers use a fixed duration and take a listener.
 */
package g.c0.a.f0.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {

    /**
     * Zoom length in milliseconds, since the zoom helpers accept no duration.
     */
    private static final int defaultDuration = 300;

    /**
     * Fade length in milliseconds, used when the caller passes zero or less.
     */
    private static final int fadeDuration = 300;

    public static Animation fadeIn(Context context, int duration) {
        AnimationSet set = new AnimationSet(context, null);
        // Fill-after keeps the view at the end alpha instead of restoring it.
        set.setFillAfter(true);
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        // A duration of 0 or -5 gives 300 ms, while 150 gives 150 ms.
        if (duration > 0) animation.setDuration(duration); else animation.setDuration(fadeDuration);
        set.addAnimation(animation);
        return set;
    }

    public static Animation fadeOut(Context context, int duration) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        if (duration > 0) animation.setDuration(duration); else animation.setDuration(fadeDuration);
        set.addAnimation(animation);
        return set;
    }

    public static Animation zoomIn(Context context, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        // Scales around the view's center
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(defaultDuration);
        // The listener goes on the set, so its callbacks track the whole set.
        set.setAnimationListener(listener);
        set.addAnimation(animation);
        return set;
    }

    public static Animation zoomOut(Context context, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        set.setAnimationListener(listener);
        // Scales around the view's center
        ScaleAnimation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(defaultDuration);
        set.addAnimation(animation);
        return set;
    }
}
