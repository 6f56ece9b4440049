// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup laid over the activity's
// window on a dim background. show() builds it once (addInnerContent adds the content of getImplLayoutId() to
// popupContentView, then onCreate), lays it over the window and calls adjustContentHeight and onShow;
// dismiss() takes it off and calls onDismiss and onDestroy (one asked for during show() does so once
// it is shown). Back and a tap on the dim dismiss it unless the builder said otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** What XPopup.Builder set; the builder hands it over in asCustom. */
    public static class Settings {
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public int shadowBgColor = Color.parseColor("#80000000");
        public int maxWidth;
        public int popupWidth;
        public PopupPosition popupPosition;
    }

    public Settings settings = new Settings();
    private FrameLayout popupContentView;
    private boolean showing;
    /** Set while show() runs; a dismiss() asked for then closes the popup once it is shown. */
    private boolean opening, dismissAsked;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (settings.dismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return settings.maxWidth;
    }

    protected int getPopupWidth() {
        return settings.popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Where popupContentView sits in the window, and its size. */
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT,
                getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Adds the popup's content to popupContentView. */
    protected void addInnerContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
    }

    protected void onCreate() {}

    protected void adjustContentHeight() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    /** The container of the popup's content. */
    public FrameLayout getPopupContentView() {
        return popupContentView;
    }

    /** The popup's content, inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return popupContentView.getChildAt(0);
    }

    /** The Dialog that holds the popup: none, the popup lies on the activity's window. */
    public Dialog getDialog() {
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BasePopupView show() {
        opening = true;
        if (popupContentView == null) {
            setBackgroundColor(settings.shadowBgColor);
            setOnClickListener(v -> {
                if (settings.dismissOnTouchOutside) dismiss();
            });
            popupContentView = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = BasePopupView.this.getMaxWidth();
                    int mode = MeasureSpec.getMode(widthSpec);
                    if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthSpec) > max)) {
                        widthSpec = MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            popupContentView.setClickable(true);
            addView(popupContentView, contentLayoutParams());
            addInnerContent();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        if (!showing) {
            Context c = getContext();
            while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (c instanceof ComponentActivity) ((ComponentActivity) c).getOnBackPressedDispatcher().addCallback(back);
            showing = true;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
            adjustContentHeight();
            onShow();
        }
        opening = false;
        if (dismissAsked) {
            dismissAsked = false;
            dismiss();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            dismissAsked = opening;
            return;
        }
        showing = false;
        back.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
    }
}
