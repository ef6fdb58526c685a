/*
 * A table view with a fixed middle column and horizontally scrolling left and right column groups.
 * Each side has a title scroll view and a content scroll view, and three vertical lists (left
 * data, middle content, right data) hold the rows. setAdapters assigns the five adapters, centres
 * the left data list on a requested row, then binds listeners. A horizontal scroll on any side
 * moves its partner on the same side to the same offset and moves the opposite side to the
 * mirrored offset. A RecyclerScrollLinker connects vertical scrolling of the three lists.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StyledTextBuilder;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SliderMidContentAdapter;
import com.norvaza.finance.adapter.XAnalysisAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右滑动视图
 */
public class LeftRightSlidingView extends FrameLayout implements View.OnTouchListener {

    private RecyclerView titleLeftRecycler, titleRightRecycler;
    private LinkedHorizontalScrollView contentLeftScroll, contentRightScroll;
    private RecyclerView dataLeftRecycler, midContentRecycler, dataRightRecycler;
    private TextView titleText;
    private final Context context;
    private LinkedHorizontalScrollView titleLeftScroll, titleRightScroll;
    /**
     * Kept so that a later setAdapters call can detach the previous linker from all three lists
     * before attaching a new one, so no list is driven by two linkers.
     */
    private RecyclerScrollLinker scrollLinker;

    public LeftRightSlidingView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LeftRightSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * All ten views come from the inflated layout. The two title lists scroll horizontally and the
     * three data lists vertically.
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.left_right_sliding_view_layout, this);
        titleLeftRecycler = view.findViewById(R.id.rv_title_left);
        titleText = view.findViewById(R.id.tv_title);
        titleRightRecycler = view.findViewById(R.id.rv_title_right);
        contentLeftScroll = view.findViewById(R.id.hsv_content_left);
        dataLeftRecycler = view.findViewById(R.id.rv_data_left);
        midContentRecycler = view.findViewById(R.id.rv_content_mid);
        contentRightScroll = view.findViewById(R.id.hsv_content_right);
        dataRightRecycler = view.findViewById(R.id.rv_data_right);
        titleLeftScroll = view.findViewById(R.id.hsv_title_left);
        titleRightScroll = view.findViewById(R.id.hsv_title_right);

        titleLeftRecycler.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,
                false));
        titleRightRecycler.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,
                false));
        dataLeftRecycler.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false));
        midContentRecycler.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false));
        dataRightRecycler.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false));
    }

    /**
     * The mirrored offset is the left content's maximum scroll (child width minus view width)
     * minus l. Example: child 800 and view 300 give a maximum of 500, so l = 100 sends the right
     * views to 400. Moves go through scrollToHorizontal, which does not fire the target's
     * listener, so the callbacks do not trigger each other.
     */
    private void onContentLeftScrolled(int l, int t, int oldl, int oldt) {
        // 内容左边和内容右边滑动
        contentRightScroll.scrollToHorizontal(contentLeftScroll.getChildAt(0).getWidth()
                - contentLeftScroll.getWidth() - l);
        // 内容左边和头部左边滑动
        titleLeftScroll.scrollToHorizontal(l);

        // The left content's widths are also used for the right title, so the mirror holds only
        // while both sides have the same scroll range.
        titleRightScroll.scrollToHorizontal(contentLeftScroll.getChildAt(0).getWidth()
                - contentLeftScroll.getWidth() - l);
    }

    /**
     * The same rule driven from the right content: the right title follows l directly, and both
     * left views go to the right content's maximum scroll minus l.
     */
    private void onContentRightScrolled(int l, int t, int oldl, int oldt) {
        // 内容右边和头部右边滑动
        titleRightScroll.scrollToHorizontal(l);
        // 内容右边和内容左边
        contentLeftScroll.scrollToHorizontal(contentRightScroll.getChildAt(0).getWidth()
                - contentRightScroll.getWidth() - l);
        // 内容右边和头部左边
        titleLeftScroll.scrollToHorizontal(contentRightScroll.getChildAt(0).getWidth()
                - contentRightScroll.getWidth() - l);
    }

    /**
     * Driven from the left title, but the mirrored offset still uses the left content's widths,
     * not the title's own.
     */
    private void onTitleLeftScrolled(int l, int t, int oldl, int oldt) {
        // 头部左边和内容左边滑动
        contentLeftScroll.scrollToHorizontal(l);
        // 头部左边和内容右边滑动
        contentRightScroll.scrollToHorizontal(contentLeftScroll.getChildAt(0).getWidth()
                - contentLeftScroll.getWidth() - l);
        // 头部左边和头部右边滑动
        titleRightScroll.scrollToHorizontal(contentLeftScroll.getChildAt(0).getWidth()
                - contentLeftScroll.getWidth() - l);
    }

    /**
     * Driven from the right title, with the mirror computed from the right content's widths.
     */
    private void onTitleRightScrolled(int l, int t, int oldl, int oldt) {
        // 头部右边和内容右边滑动
        contentRightScroll.scrollToHorizontal(l);
        // 头部右边和内容左边滑动
        contentLeftScroll.scrollToHorizontal(contentRightScroll.getChildAt(0).getWidth()
                - contentRightScroll.getWidth() - l);
        // 头部右边和头部左边滑动
        titleLeftScroll.scrollToHorizontal(contentRightScroll.getChildAt(0).getWidth()
                - contentRightScroll.getWidth() - l);
    }

    /**
     * The adapters must be passed in this order: title left, title right, left data, middle
     * content, right data. Fewer than five does nothing. Indexes 2 and 4 are cast to
     * XAnalysisAdapter and index 3 to SliderMidContentAdapter, so other adapter types in those
     * slots throw ClassCastException.
     */
    public void setAdapters(int centerPosition, RecyclerView.Adapter... adapters) {
        if (adapters.length < 5) {
            return;
        }
        titleLeftRecycler.setAdapter(adapters[0]);
        titleRightRecycler.setAdapter(adapters[1]);
        dataLeftRecycler.setAdapter(adapters[2]);
        midContentRecycler.setAdapter(adapters[3]);
        dataRightRecycler.setAdapter(adapters[4]);

        // 任一列表没有数据则不做定位和联动处理
        if (((XAnalysisAdapter) adapters[2]).getData().isEmpty() ||
                ((XAnalysisAdapter) adapters[4]).getData().isEmpty() ||
                ((SliderMidContentAdapter) adapters[3]).getItems().isEmpty()
        ) {
            return;
        }
        // Only the left data list is positioned. The posted task runs after this frame, once the
        // new adapter's rows are laid out, so the visible positions it reads are current.
        dataLeftRecycler.scrollToPosition(2);
        dataLeftRecycler.post(new Runnable() {
            @Override
            public void run() {
                final LinearLayoutManager lm = (LinearLayoutManager) dataLeftRecycler.getLayoutManager();
                if (lm != null) {
                    final int itemCount = lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition();
                    // Subtracts half of lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition() from centerPosition and clamps the
                    // result at 0. Example: centerPosition 10 and a difference of 6 give 7.
                    // centerPosition 2 gives 0.
                    int realP = centerPosition - itemCount / 2;
                    if (realP > 0) {
                        dataLeftRecycler.scrollToPosition(realP);
                    } else {
                        dataLeftRecycler.scrollToPosition(0);
                    }
                }
            }
        });
        bindScrollListeners();
    }

    /**
     * Each one-shot global layout listener removes itself on the first layout, then posts
     * fullScroll(FOCUS_RIGHT) so the scroll runs once child widths are known. fullScroll fires the
     * left content listener, which sets the right views to maximum minus maximum, which is 0.
     */
    private void bindScrollListeners() {
        contentLeftScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentLeftScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentLeftScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        contentLeftScroll.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        });
        titleLeftScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleLeftScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                titleLeftScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        titleLeftScroll.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        });
        contentLeftScroll.setOnScrollChangedListener(this::onContentLeftScrolled);
        contentRightScroll.setOnScrollChangedListener(this::onContentRightScrolled);
        titleLeftScroll.setOnScrollChangedListener(this::onTitleLeftScrolled);
        titleRightScroll.setOnScrollChangedListener(this::onTitleRightScrolled);
        // The linker receives the lists in left, middle, right order.
        List<RecyclerView> recyclers = new ArrayList<>();
        recyclers.add(dataLeftRecycler);
        recyclers.add(midContentRecycler);
        recyclers.add(dataRightRecycler);
        // This detaches the linker from an earlier setAdapters call. Without it, each call would
        // add one more listener to every list.
        if (scrollLinker != null) {
            dataLeftRecycler.removeOnScrollListener(scrollLinker);
            midContentRecycler.removeOnScrollListener(scrollLinker);
            dataRightRecycler.removeOnScrollListener(scrollLinker);
        }
        RecyclerScrollLinker linker = new RecyclerScrollLinker(recyclers);
        scrollLinker = linker;
        dataLeftRecycler.addOnScrollListener(linker);
        midContentRecycler.addOnScrollListener(linker);
        dataRightRecycler.addOnScrollListener(linker);
    }

    /**
     * Both text setters write to the same title TextView, so the latest call wins.
     */
    public void setMidColorText(StyledTextBuilder styledText) {
        titleText.setText(styledText);
    }

    public void setMidText(String text) {
        titleText.setText(text);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every event to the view's normal handling.
        return false;
    }
}
