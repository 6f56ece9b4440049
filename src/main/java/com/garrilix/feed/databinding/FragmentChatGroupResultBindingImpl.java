/*
 * Maps the result page into eleven slots: 0 is the root, 1 to 3 are the back text, the avatar
 * image and the name text, and 4 to 10 are the id'd views. It then wires the back tap and
 * schedules the first bind(), which copies three values from the view model into the avatar, name
 * and title views.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment;
import com.garrilix.feed.viewmodel.ChatGroupResultViewModel;

public class FragmentChatGroupResultBindingImpl extends FragmentChatGroupResultBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.flStatusBar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.splashContainer, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.tvRedPacketAmount, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }

    private final TextView mboundView1;

    private final ImageView mboundView2;

    private final TextView mboundView3;

    public FragmentChatGroupResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentChatGroupResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (ImageView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        // Slots 0 to 3 are the views found by binding tag; their tags are cleared now that they
        // are mapped.
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        click(mboundView1, () -> { if (mClick != null) mClick.onClickBack(); });
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable ChatGroupResultFragment.ClickBackHandler click) {
        mClick = click;
        changed();
    }

    @Override
    public void setViewModel(@Nullable ChatGroupResultViewModel viewModel) {
        mViewModel = viewModel;
        changed();
    }

    @Override
    protected void bind() {
        // A null view model skips every update, so the views keep the text and image they showed
        // last, or the layout's defaults before the first model arrives.
        if (mViewModel != null) {
            // The image helper hands the URL, the view and the view's context to ImageLoader,
            // which does the loading.
            image(mboundView2, mViewModel.getMasterAvatar());
            text(mboundView3, mViewModel.getMasterName());
            text(tvTitle, mViewModel.getHbTitle());
        }
    }
}
