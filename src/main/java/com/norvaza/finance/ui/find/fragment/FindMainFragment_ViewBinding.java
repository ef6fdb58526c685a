/*
 * Connects the view fields of a FindMainFragment to views inside an inflated layout, and later
 * disconnects them. The constructor looks up each resource id under the given root view and stores
 * the result in the matching fragment field. A lookup fails, with a message naming that field,
 * when the id is not found or the view is not of the requested class. unbind() nulls every field
 * and the stored target. The binding must therefore be built once after the layout is inflated and
 * unbound at most once when those views are discarded.
 */
package com.norvaza.finance.ui.find.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.find.BannerIndicator;
import com.norvaza.finance.widget.MarketUpDownView;

public class FindMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind() sets this to null, which marks the binding as
     * cleared.
     */
    private FindMainFragment target;

    /**
     * The source view must be the root that contains every id below, because each lookup searches
     * only under it.
     */
    @UiThread
    public FindMainFragment_ViewBinding(FindMainFragment target, View source) {
        this.target = target;

        // Lookups run top to bottom, so if one throws, every field after it stays unassigned.
        target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.market_Sel = Utils.findRequiredViewAsType(source, R.id.market_sel, "field 'market_Sel'", TextView.class);
        target.options_Sel = Utils.findRequiredViewAsType(source, R.id.options_sel, "field 'options_Sel'", TextView.class);
        // The four "No_Data" containers are looked up as RelativeLayout, so the layout must
        // declare each of them as that class or a subclass of it.
        target.find_Zj_No_Data = Utils.findRequiredViewAsType(source, R.id.find_zj_no_data, "field 'find_Zj_No_Data'", RelativeLayout.class);
        target.find_Zt_No_Data = Utils.findRequiredViewAsType(source, R.id.find_zt_no_data, "field 'find_Zt_No_Data'", RelativeLayout.class);
        target.find_Zt_Bot = Utils.findRequiredViewAsType(source, R.id.find_zt_bot, "field 'find_Zt_Bot'", LinearLayout.class);
        target.find_Zb_No_Data = Utils.findRequiredViewAsType(source, R.id.find_zb_no_data, "field 'find_Zb_No_Data'", RelativeLayout.class);
        target.find_Xt_No_Data = Utils.findRequiredViewAsType(source, R.id.find_xt_no_data, "field 'find_Xt_No_Data'", RelativeLayout.class);
        target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
        target.mudrvRatio = Utils.findRequiredViewAsType(source, R.id.mudrv_ratio, "field 'mudrvRatio'", MarketUpDownView.class);
        target.tvDropCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_count, "field 'tvDropCount'", TextView.class);
        // These two fields share a class but take different ids: indicator comes from
        // zj_bot_indicator and mXtindicator from xt_bot_indicator. The field names do not follow
        // the ids here.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.zj_bot_indicator, "field 'indicator'", BannerIndicator.class);
        target.mXtindicator = Utils.findRequiredViewAsType(source, R.id.xt_bot_indicator, "field 'mXtindicator'", BannerIndicator.class);
        target.zjAllData = Utils.findRequiredViewAsType(source, R.id.zj_all_data, "field 'zjAllData'", TextView.class);
        target.goZtAll = Utils.findRequiredViewAsType(source, R.id.go_zt_all, "field 'goZtAll'", TextView.class);
        target.zbGoall = Utils.findRequiredViewAsType(source, R.id.zb_goall, "field 'zbGoall'", TextView.class);
        target.xt_go_all = Utils.findRequiredViewAsType(source, R.id.xt_go_all, "field 'xt_go_all'", TextView.class);
        target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
        target.tvXt = Utils.findRequiredViewAsType(source, R.id.tv_xt, "field 'tvXt'", TextView.class);
        target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
        target.sl_go_all = Utils.findRequiredViewAsType(source, R.id.sl_go_all, "field 'sl_go_all'", TextView.class);
        target.zb_ban = Utils.findRequiredViewAsType(source, R.id.zb_ban, "field 'zb_ban'", ViewPager.class);
        target.findVp = Utils.findRequiredViewAsType(source, R.id.findVp, "field 'findVp'", ViewPager.class);
        target.xt_ban = Utils.findRequiredViewAsType(source, R.id.xt_ban, "field 'xt_ban'", ViewPager.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // The point groups are matched by number suffix: pointGroup to pointgroup, pointGroup1 to
        // pointgroup1, and so on. pointGroup3 and pointGroup4 take pointgroup3 and pointgroup4.
        target.pointGroup = Utils.findRequiredViewAsType(source, R.id.pointgroup, "field 'pointGroup'", LinearLayout.class);
        target.pointGroup1 = Utils.findRequiredViewAsType(source, R.id.pointgroup1, "field 'pointGroup1'", LinearLayout.class);
        target.pointGroup3 = Utils.findRequiredViewAsType(source, R.id.pointgroup3, "field 'pointGroup3'", LinearLayout.class);
        target.pointGroup4 = Utils.findRequiredViewAsType(source, R.id.pointgroup4, "field 'pointGroup4'", LinearLayout.class);
        target.vp_rise_viewpage = Utils.findRequiredViewAsType(source, R.id.vp_rise_viewpage, "field 'vp_rise_viewpage'", ViewPager.class);
      target.find_rise_bot = Utils.findRequiredViewAsType(source, R.id.find_rise_bot, "field 'find_rise_bot'", LinearLayout.class);
        target.ll_hot_zt = Utils.findRequiredViewAsType(source, R.id.ll_hot_zt, "field 'll_hot_zt'", LinearLayout.class);
        // This uses findRequiredView with no class argument, so any view type under rise_top_view
        // is accepted and the field holds a plain View.
        target.rise_top_view = Utils.findRequiredView(source, R.id.rise_top_view, "field 'rise_top_view'");
        // The abbreviated TextView fields take their ids in lower case, for example tvCLB from
        // tv_clb.
        target.tvCLB = Utils.findRequiredViewAsType(source, R.id.tv_clb, "field 'tvCLB'", TextView.class);
        target.tvQL = Utils.findRequiredViewAsType(source, R.id.tv_ql, "field 'tvQL'", TextView.class);
        target.tvJJ = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJJ'", TextView.class);
        target.tvZJ = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZJ'", TextView.class);
        target.tvZJZT = Utils.findRequiredViewAsType(source, R.id.tv_zjzt, "field 'tvZJZT'", TextView.class);
        // These three fields take "go_" ids whose wording differs from the field names: tvZJZPAll
        // from go_zjzp_all, tvBXZJAll from go_bxzj_all and tvCLXGAll from go_clxg_all.
        target.tvZJZPAll = Utils.findRequiredViewAsType(source, R.id.go_zjzp_all, "field 'tvZJZPAll'", TextView.class);
        target.tvBXZJAll = Utils.findRequiredViewAsType(source, R.id.go_bxzj_all, "field 'tvBXZJAll'", TextView.class);
        target.tvCLXGAll = Utils.findRequiredViewAsType(source, R.id.go_clxg_all, "field 'tvCLXGAll'", TextView.class);
        target.ivAIXuanGu = Utils.findRequiredViewAsType(source, R.id.iv_ai_xuangu, "field 'ivAIXuanGu'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the fragment.
        FindMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a second unbind() hits the exception above
        // instead of doing nothing.
        this.target = null;

        // Nulling each field drops the fragment's references to the old view hierarchy. Until a
        // new binding is made, fragment code must not read these fields.
        target.customRefreshLayout = null;
        target.rlTop = null;
        target.market_Sel = null;
        target.options_Sel = null;
        target.find_Zj_No_Data = null;
        target.find_Zt_No_Data = null;
        target.find_Zt_Bot = null;
        target.find_Zb_No_Data = null;
        target.find_Xt_No_Data = null;
        target.tvRiseCount = null;
        target.mudrvRatio = null;
        target.tvDropCount = null;
        target.indicator = null;
        target.mXtindicator = null;
        target.zjAllData = null;
        target.goZtAll = null;
        target.zbGoall = null;
        target.xt_go_all = null;
        target.tvXg = null;
        target.tvXt = null;
        target.tvSl = null;
        target.sl_go_all = null;
        target.zb_ban = null;
        target.findVp = null;
        target.xt_ban = null;
        target.ivSearch = null;
        target.pointGroup = null;
        target.pointGroup1 = null;
        target.pointGroup3 = null;
        target.pointGroup4 = null;
        target.vp_rise_viewpage=null;
        target.find_rise_bot=null;
        target.ll_hot_zt=null;
        target.rise_top_view=null;
        target.tvCLB=null;
        target.tvQL=null;
        target.tvJJ=null;
        target.tvZJ=null;
        target.tvZJZT=null;
        target.tvZJZPAll=null;
        target.tvBXZJAll=null;
        target.tvCLXGAll=null;
        target.ivAIXuanGu=null;
    }
}
