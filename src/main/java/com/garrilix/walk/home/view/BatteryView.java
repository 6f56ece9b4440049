/*
 * Draws a battery gauge behind two stacked, centred texts. onDraw fills the view from the bottom
 * up to the level and strokes a rounded frame around it. Only reset() changes level and charging:
 * it rewrites both texts and starts or cancels the repeating wave animator, whose frames
 * invalidate the view so that onDraw shifts the wave.
 */
package com.garrilix.walk.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.common.utils.BatteryUtils;
import com.garrilix.walk.R;

/**
 * The charge card's battery (HomeBatteryView is this view): filled to the battery's level, the
 * level in figures and whether it is charging. While charging a wave runs on the fill; each round
 * of the wave tells the wave listener. Tapping the level reads the battery again; tapping the state
 * opens the system's battery page.
 */
public class BatteryView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path fill = new Path();
    private final TextView levelText;
    private final TextView stateText;
    private final ValueAnimator wave = ValueAnimator.ofFloat(0f, 1f);
    private Runnable waveAnimatorReplaceListener;
    private int level;
    private boolean charging;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw unless this flag is cleared, and without it the fill and
        // frame would never appear.
        setWillNotDraw(false);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        levelText = new TextView(context);
        levelText.setTextSize(28);
        stateText = new TextView(context);
        levelText.setTextColor(getResources().getColor(R.color.charge_battery_text));
        stateText.setTextColor(getResources().getColor(R.color.charge_battery_text));
        texts.addView(levelText);
        texts.addView(stateText);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        levelText.setOnClickListener(new BatteryClickListener(this, false));
        stateText.setOnClickListener(new BatteryClickListener(this, true));
        wave.setDuration(2000);
        // With endless repeats, each 2000 ms round ends in onAnimationRepeat, which is where the
        // listener runs.
        wave.setRepeatCount(ValueAnimator.INFINITE);
        wave.addUpdateListener(animation -> invalidate());
        wave.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (waveAnimatorReplaceListener != null) {
                    waveAnimatorReplaceListener.run();
                }
            }
        });
        // Called last in the constructor, because it writes both texts and may start the wave,
        // whose listeners are already in place by then.
        reset();
    }

    /** Run on each round of the charging wave. */
    public void setWaveAnimatorReplaceListener(Runnable listener) {
        waveAnimatorReplaceListener = listener;
    }

    /** Reads the battery's level and charge state again; the wave runs while charging. */
    public void reset() {
        level = BatteryUtils.getBatteryLevel(getContext());
        charging = BatteryUtils.isCharging(getContext());
        levelText.setText(level + "%");
        stateText.setText(charging ? R.string.charge_battery_charging : R.string.charge_battery_not_charging);
        if (!charging) {
            wave.cancel();
        } else if (!wave.isStarted()) {
            wave.start();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless invalidation once the view leaves the window; the wave stays stopped
        // until reset() runs again.
        wave.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // top is how far the fill stands below the view's top edge: h 200 at level 75 gives 200 *
        // 25 / 100 = 50.
        float w = getWidth(), h = getHeight(), top = h * (100 - level) / 100f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(charging ? R.color.charge_battery_charging : R.color.charge_battery_level));
        fill.reset();
        fill.moveTo(0, h);
        // The fill's top is a wave while charging, flat otherwise.
        float phase = charging ? (float) wave.getAnimatedValue() : 0f;
        // The top edge is sampled every 4 px. The sine covers one full period across the width,
        // and a phase running from 0 to 1 slides it by one width per round. The last sample may
        // fall short of w, and the lineTo(w, h) below closes that gap.
        for (int x = 0; x <= w; x += 4) {
            float y = charging ? top + 6f * (float) Math.sin(2 * Math.PI * (x / w + phase)) : top;
            // The clamp keeps the crest inside the view: at level 100, top is 0 and the crest
            // would otherwise reach -6.
            fill.lineTo(x, Math.min(Math.max(y, 0), h));
        }
        fill.lineTo(w, h);
        fill.close();
        canvas.drawPath(fill, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(getResources().getColor(R.color.charge_battery_frame));
        // The 6 px stroke is centred on its line, so the inset of 3 keeps all of it inside the
        // view.
        canvas.drawRoundRect(3, 3, w - 3, h - 3, 24, 24, paint);
    }
}
