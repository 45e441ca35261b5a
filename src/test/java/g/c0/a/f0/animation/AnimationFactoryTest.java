/*
 * Tests AnimationFactory's fade and zoom animations under Robolectric by running each one from
 * time 0 on a 100x100 view and sampling its Transformation at chosen times. Fade tests check alpha
 * halfway through the expected duration, and that a non-positive duration behaves like 300 ms.
 * Zoom tests check where the scale matrix moves the top-left corner, and that the test, acting as
 * listener, records start and then end in events.
 */
package g.c0.a.f0.animation;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest implements Animation.AnimationListener {

    Context context = RuntimeEnvironment.getApplication();
    /**
     * Listener calls append here, and assertZoom compares the whole string, so both the order and
     * the spacing of events matter.
     */
    String events = "";

    public void onAnimationStart(Animation a) { events += "start "; }
    public void onAnimationEnd(Animation a) { events += "end"; }
    public void onAnimationRepeat(Animation a) { }

    /** Drives it as a 100x100 view does, from time 0. */
    Transformation at(Animation animation, long time) {
        // Initializing only once keeps the start time fixed, so a second call continues the same
        // run.
        if (!animation.isInitialized()) {
            animation.initialize(100, 100, 200, 200);
            animation.setStartTime(0);
        }
        Transformation t = new Transformation();
        animation.getTransformation(time, t);
        return t;
    }

    @Test
    public void fadeInRunsGivenDurationOr300ms() {
        Animation fade = AnimationFactory.fadeIn(context, 1000);
        assertEquals(0.5f, at(fade, 500).getAlpha(), 0.01f);
        // A duration of -1 must act as 300 ms, giving alpha 0.5 at 150 ms.
        assertEquals(0.5f, at(AnimationFactory.fadeIn(context, -1), 150).getAlpha(), 0.01f);
        assertTrue(fade.getFillAfter());
    }

    @Test
    public void fadeOutFallsBackTo300msAndKeepsEndState() {
        Animation fade = AnimationFactory.fadeOut(context, 0);
        assertEquals(0.5f, at(fade, 150).getAlpha(), 0.01f);
        assertTrue(fade.getFillAfter());
    }

    @Test
    public void zoomInScalesAboutCentreAndTellsListener() {
        assertZoom(AnimationFactory.zoomIn(context, this), 1);
    }

    @Test
    public void zoomOutScalesAboutCentreAndTellsListener() {
        assertZoom(AnimationFactory.zoomOut(context, this), 0);
    }

    /** Scaled about the centre (50, 50), the corner is (25, 25) halfway. */
    void assertZoom(Animation zoom, float end) {
        assertScale(0.5f, at(zoom, 150));
        assertEquals("start ", events);
        // Time 5000 is past the end, which fires onAnimationEnd and yields the final scale.
        assertScale(end, at(zoom, 5000));
        assertEquals("start end", events);
        assertTrue(zoom.getFillAfter());
    }

    void assertScale(float scale, Transformation t) {
        float[] corner = {0, 0};
        t.getMatrix().mapPoints(corner);
        // For scale 0.5 the corner maps to (25, 25), for scale 1 to (0, 0), and for scale 0 to the
        // centre (50, 50).
        assertArrayEquals(new float[] {50 - 50 * scale, 50 - 50 * scale}, corner, 0.01f);
    }
}
