package com.norvaza.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose footer view follows the load-more states of {@link LoadMoreView}.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public LoadMoreRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Asks for the next page.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * A footer view that shows the load-more state.
     */
    public interface LoadMoreView {
        void onLoading();

        void onLoadFinish(boolean showNoMore, boolean hidden);

        void onLoadError(int errorCode, String errorMessage);

        /**
         * Waits for a tap that calls listener.
         */
        void onWaitToLoadMore(LoadMoreListener listener);
    }
}
