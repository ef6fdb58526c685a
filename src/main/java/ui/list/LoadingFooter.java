/*
 * Footer for a load-more list that switches one spinner and one message line between the states
 * the list reports: loading, finished or no more, error, and waiting for a tap. It stays GONE
 * until the first state call. onWaitToLoadMore stores the listener, and a tap anywhere on the
 * footer then calls it.
 */
package ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.loading.LoadingView;
import com.norvaza.common.R;
import com.norvaza.common.widget.recyclerview.LoadMoreRecyclerView;

/**
 * 列表加载更多的Footer, [加载数据]-[正在加载数据...]-[没有更多数据]
 */
public class LoadingFooter extends LinearLayout
        implements LoadMoreRecyclerView.LoadMoreView, View.OnClickListener {

    private final LoadingView loadingView;
    private final TextView messageView;
    private LoadMoreRecyclerView.LoadMoreListener retryListener;


    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
        // Converts 60 dp to pixels, rounding by adding 0.5 before the cast: at density 2.0 this
        // gives 120.5, stored as 120.
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density + 0.5));

        // Must run before the two lookups below, which find their views only in the inflated
        // layout.
        inflate(getContext(), R.layout.view_load_more_footer, this);

        loadingView = findViewById(R.id.loading_view);
        messageView = findViewById(R.id.tv_load_message);

        loadingView.setCircleColors(
                ContextCompat.getColor(getContext(), R.color.loading_circle_start),
                ContextCompat.getColor(getContext(), R.color.loading_circle_middle),
                ContextCompat.getColor(getContext(), R.color.loading_circle_end)
        );

        // The whole footer is the click target; the handler does nothing until a listener has been
        // stored.
        setOnClickListener(this);
    }

    /**
     * Both visible branches hide the spinner and differ only in the text. hidden makes the footer
     * INVISIBLE rather than GONE, so it keeps its height in the list.
     */
    @Override
    public void onLoadFinish(boolean showNoMore, boolean hidden) {
        if (!hidden) {
            setVisibility(View.VISIBLE);
            if (showNoMore) {
                loadingView.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(R.string.load_more_no_more);
            } else {
                loadingView.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(R.string.load_more_finished);
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        // A null or empty message falls back to the generic error string; errorCode is not used.
        messageView.setText(TextUtils.isEmpty(errorMessage) ? getContext().getString(R.string.load_more_error) : errorMessage);
    }

    @Override
    public void onLoading() {
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.load_more_loading);

    }

    @Override
    public void onWaitToLoadMore(LoadMoreRecyclerView.LoadMoreListener listener) {
        // The listener is not cleared by any later state call, so a tap after loading, finishing
        // or an error still calls it.
        this.retryListener = listener;
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.load_more_tap_to_load);
    }

    @Override
    public void onClick(View v) {
        if (retryListener != null) {
            retryListener.onLoadMore();
        }
    }
}
