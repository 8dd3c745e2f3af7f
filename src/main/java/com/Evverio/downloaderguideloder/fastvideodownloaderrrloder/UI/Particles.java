/*
 * Animates eight icons that start below the bottom edge, rise at a speed tied to their size, spin,
 * and restart below the view once they have passed the top. onSizeChanged creates the particles
 * for the new size. The TimeAnimator created on attach calls advance each frame and then
 * invalidates, and onDraw paints each particle that overlaps the view. The time listener skips
 * frames until the view is laid out, and the animator is discarded on detach and rebuilt on the
 * next attach.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import java.util.Random;

/**
 * View that draws icons rising and spinning across it.
 * */


public class Particles extends View {

    public static class Particle {
        public float positionX;
        public float positionY;
        public float scale;
        public float alpha;
        public float speed;
    }

    /**
     * A fixed seed gives the same sequence of sizes and positions on every run.
     */
    public final Random random = new Random(10);
    public final Particle[] particles = new Particle[8];
    public Drawable icon;
    public float maxIconRadius;
    public float speedScale;

    public TimeAnimator animator;

    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIcon(R.drawable.stars);

        // Find the maximum radius of our icon
        maxIconRadius = Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()) / 2f;
        // Pixels per second
        speedScale = getResources().getDisplayMetrics().density * 180;
    }

    public void setIcon(int iconResId) {
        icon = getContext().getDrawable(iconResId);
    }

    public final void resetParticle(Particle particle, int w, int h) {
        // Pick a random scale to make this icon appear smaller and farther away
        particle.scale = 0.4f + 0.5f * random.nextFloat();
        particle.positionX = random.nextFloat() * w;
        // Placing the center one radius below the bottom keeps the icon fully hidden at first; the
        // extra offset of up to h/4 staggers the entries.
        particle.positionY = h + particle.scale * maxIconRadius;
        particle.positionY += random.nextFloat() * h / 4;

        // Alpha and speed are tied to scale. Smaller (farther away) icons should be
        // more transparent and should move more slowly
        particle.alpha = random.nextFloat() * 0.5f + (particle.scale * 0.5f);
        // For example, scale 0.5 and alpha 0.5 with speedScale 360 give 0.5*360*0.5 = 90 px per
        // second.
        particle.speed = particle.alpha * speedScale * particle.scale;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                // isLaidOut exists only from API 19, so on older versions frames are advanced
                // without this check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isLaidOut())
                    return;
                advance(Particles.this, deltaTime);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
        animator.setTimeListener(null);
        animator.removeAllListeners();
        // Cleared so the next attach creates a fresh animator, and so pause, which checks for
        // null, does nothing while the view is detached.
        animator = null;
    }

    public static void advance(Particles that, float dtMs) {
        float dt = dtMs / 1000f;
        int w = that.getWidth();
        int h = that.getHeight();
        for (Particle p : that.particles) {
            // For example, at 90 px per second and a 16 ms frame, the icon moves up 1.44 px.
            p.positionY -= p.speed * dt;
            // Resets once the bottom of the icon (center plus radius) is above the top edge, so
            // the icon vanishes fully before it respawns.
            if (p.positionY + p.scale * that.maxIconRadius < 0) {
                that.resetParticle(p, w, h);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < particles.length; i++) {
            Particle p = new Particle();
            resetParticle(p, w, h);
            particles[i] = p;
        }
    }

    public void pause() {
        if (animator != null && animator.isRunning()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int h = getHeight();
        for (Particle p : particles) {
            // Compute the icon radius. For this to look correct, it should match
            // the computation used in advance()
            float radius = p.scale * maxIconRadius;
            // Skips icons whose vertical extent lies entirely outside 0..h.
            if (p.positionY + radius >= 0 && p.positionY - radius <= h) {
                int count = canvas.save();
                canvas.translate(p.positionX, p.positionY);
                // The angle goes from 360 degrees, when the icon's bottom is at the bottom edge,
                // to 0 at the top, so each icon turns once while crossing the view.
                canvas.rotate((p.positionY + radius) / h * 360f);
                int iR = Math.round(radius);
                icon.setBounds(-iR, -iR, iR, iR);
                // For example, alpha 0.5 gives round(127.5) = 128.
                icon.setAlpha(Math.round(0xFF * p.alpha));
                icon.draw(canvas);
                // Restoring the saved state keeps this particle's translate and rotate from adding
                // up with the next one's.
                canvas.restoreToCount(count);
            }
        }
    }
}
