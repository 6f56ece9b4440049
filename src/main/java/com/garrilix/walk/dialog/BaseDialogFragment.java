package com.garrilix.walk.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.bean.GoldBean;

/**
 * Base of the gold dialogs: the layout getLayoutId() names (rootView), set up by setupViews, over a
 * transparent window, with a spinner while loading. close() ends the dialog; answers of a gold
 * fetch come to onGoldFetched / onFetchFailed.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Activity activity;
    protected String pageTitle;
    protected String logTag = "BaseDialogFragment";
    protected String goldMsg;
    protected View closeView;
    protected View rootView;
    protected boolean isShowing;
    private boolean released;
    private ProgressBar loadingView;

    protected abstract int getLayoutId();

    protected abstract void setupViews(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        rootView = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(rootView);
        loadingView = new ProgressBar(inflater.getContext());
        loadingView.setVisibility(View.GONE);
        frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    protected void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** Closes the dialog; with release, answers still on their way are dropped (isReleased). */
    protected void close(boolean release) {
        released = release;
        dismissAllowingStateLoss();
    }

    protected boolean isReleased() {
        return released;
    }

    public void onGoldFetched(GoldBean bean, String msg) {
    }

    public void onFetchFailed(String msg) {
    }
}
