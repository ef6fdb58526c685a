/*
 * Maps each data binding layout resource id to its layout name and binding class, held in three
 * static maps that add fills once during class initialization and that are only read afterwards.
 * getDataBinder takes a layout id and returns null when it is not registered. Otherwise it checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the binding by
 * reflection through its (DataBindingComponent, View) constructor. getLayoutId goes the other way,
 * from a tag string back to the id.
 */
package androidx.databinding;

import android.view.View;

import com.norvaza.finance.R;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's binder mapper, which the data binding build step would generate: for each data
 * binding layout, the "layout/<name>_0" tag its root carries and the binding class made for it.
 * Binding classes are loaded by name, so a layout whose binding is not built fails alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to its layout name. getDataBinder uses it to rebuild the expected tag and
     * in its error messages.
     */
    private static final Map<Integer, String> LAYOUT_NAMES = new HashMap<>();
    /**
     * Reverse index from tag string to layout id, used by getLayoutId. Its keys must be built the
     * same way as the tag getDataBinder compares, or lookups will miss.
     */
    private static final Map<String, Integer> TAG_LAYOUTS = new HashMap<>();
    /**
     * Maps a layout id to the simple name of its binding class. A layout counts as a data binding
     * layout only if it has an entry here.
     */
    private static final Map<Integer, String> BINDING_CLASSES = new HashMap<>();
    /**
     * Ends with a dot so a simple name can be appended as is; for example, HotVideoBinding becomes
     * com.norvaza.finance.databinding.HotVideoBinding.
     */
    private static final String BINDING_PACKAGE = "com.norvaza.finance.databinding.";

    static {
        // Each entry gives the layout id, the layout name and the binding class simple name. The
        // name must match the layout's resource name, because it becomes the tag the root view is
        // checked against.
        add(R.layout.activity_advisor_list, "activity_advisor_list", "ActivityAdvisorListBinding");
        add(R.layout.activity_bidding_x_analysis, "activity_bidding_x_analysis",
                "SelfAnalysisBinding");
        add(R.layout.activity_chat_room_list, "activity_chat_room_list", "ChatRoomMainBindingImpl");
        add(R.layout.activity_debug_setting, "activity_debug_setting",
                "ActivityDebugSettingBindingImpl");
        add(R.layout.activity_free_lesson, "activity_free_lesson", "FreeLessonBinding");
        add(R.layout.activity_hot_video, "activity_hot_video", "HotVideoBinding");
        add(R.layout.activity_internal_list, "activity_internal_list",
                "ActivityInternalListBinding");
        add(R.layout.activity_investment_detail, "activity_investment_detail", "PostDetailBinding");
        add(R.layout.activity_k_line, "activity_k_line", "IncludeTextRowBinding");
        add(R.layout.activity_k_line_list, "activity_k_line_list", "ActivityKLineListBindingImpl");
        add(R.layout.activity_live_trailer, "activity_live_trailer",
                "ActivityLiveTrailerBindingImpl");
        add(R.layout.activity_main, "activity_main", "BottomMenuBinding");
        add(R.layout.activity_private_msg_center, "activity_private_msg_center",
                "RefreshListBinding");
        add(R.layout.activity_quote_details_layout, "activity_quote_details_layout",
                "ScrollTextBinding");
        add(R.layout.activity_tg_detail_to_dialog, "activity_tg_detail_to_dialog",
                "ActivityTgDetailToDialogBindingImpl");
        add(R.layout.activity_tg_home, "activity_tg_home", "HomeFragmentBinding");
        add(R.layout.activity_tg_order_list, "activity_tg_order_list", "RefreshRecyclerBinding");
        add(R.layout.activity_tg_private_chat_layout, "activity_tg_private_chat_layout",
                "ChatDetailBinding");
        add(R.layout.activity_tg_search, "activity_tg_search", "SearchBinding");
        add(R.layout.activity_tgtj, "activity_tgtj", "ActivityTgtjBindingImpl");
        add(R.layout.activity_user_info, "activity_user_info", "UserInfoBinding");
        add(R.layout.activity_user_isolation_layout, "activity_user_isolation_layout",
                "ActivityIncludeBinding");
        add(R.layout.activity_video_live_list, "activity_video_live_list",
                "ActivityVideoLiveListBindingImpl");
        add(R.layout.activity_x_analysis_search, "activity_x_analysis_search",
                "XAnalysisSearchBindingImpl");
        add(R.layout.fragment_advisor_main, "fragment_advisor_main", "AdvisorMainBinding");
        add(R.layout.fragment_bidding_x_analysis, "fragment_bidding_x_analysis",
                "FragmentBiddingXAnalysisBindingImpl");
        add(R.layout.fragment_bidding_x_analysis_choice_self, "fragment_bidding_x_analysis_choice_self",
                "StockFundFlowBinding");
        add(R.layout.fragment_chat_room_layout, "fragment_chat_room_layout", "LiveHeaderBinding");
        add(R.layout.fragment_chat_room_main, "fragment_chat_room_main", "FragmentChatRoomBinding");
        add(R.layout.fragment_chat_room_pager, "fragment_chat_room_pager",
                "FragmentChatRoomMainBinding2");
        add(R.layout.fragment_choice_list, "fragment_choice_list", "StockRecommendBinding");
        add(R.layout.fragment_choice_self_new, "fragment_choice_self_new", "FragmentIndexBinding");
        add(R.layout.fragment_circle, "fragment_circle", "FragmentCircleBindingImpl");
        add(R.layout.fragment_internal_main, "fragment_internal_main",
                "FragmentInternalMainBindingImpl");
        add(R.layout.fragment_message_board_layout, "fragment_message_board_layout",
                "LineNoDataRefreshBinding");
    }

    /**
     * Writes all three maps under the same id so they stay in step, and a repeated id or name
     * replaces the earlier entry. For example, activity_main registers the tag
     * "layout/activity_main_0".
     */
    private static void add(int layoutId, String name, String bindingClass) {
        LAYOUT_NAMES.put(layoutId, name);
        TAG_LAYOUTS.put("layout/" + name + "_0", layoutId);
        BINDING_CLASSES.put(layoutId, bindingClass);
    }

    /**
     * Returns null for a layout that is not a data binding layout, and throws when the view's
     * root tag does not name layoutId.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Checked before the view is read, so an unregistered layout returns null without touching
        // the view.
        String bindingClass = BINDING_CLASSES.get(layoutId);
        if (bindingClass == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String name = LAYOUT_NAMES.get(layoutId);
        // The built string is the receiver of equals, so a tag of any type can be compared. A tag
        // that is not a String never equals it and fails here.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: "
                    + tag);
        }
        // getConstructor finds only a public constructor. If the loaded class is not a
        // ViewDataBinding, asSubclass throws ClassCastException, which the catches below do not
        // handle.
        try {
            return Class.forName(BINDING_PACKAGE + bindingClass).asSubclass(ViewDataBinding.class)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown inside the binding's constructor is rethrown as is, so
            // callers see the original. Any other cause is wrapped, with the class name as the
            // message.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(bindingClass, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for " + name + ": " + bindingClass,
                    e);
        }
    }

    /**
     * A null or unregistered tag gives 0. For example, "layout/activity_main_0" gives
     * R.layout.activity_main, while "layout/activity_main_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : TAG_LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
