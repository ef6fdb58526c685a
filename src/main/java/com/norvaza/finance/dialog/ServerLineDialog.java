/*
 * Lets the user pick one of two server lines. A changed choice is stored under the SERVER_TYPE
 * preference and the app is shut down. onCreate builds the list, marks the stored line as selected
 * and binds item clicks to switchLine. The context must be an Activity because exitApp casts it.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.prefs.PreferenceUtil;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.adapter.CommonTabAdapter;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.databinding.SwitchDomainDialogBinding;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerLineDialog extends Dialog {
    private final Context context;

    private CommonTabAdapter adapter;
    private SwitchDomainDialogBinding binding;

    public ServerLineDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = SwitchDomainDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);
        binding.tvCancel.setOnClickListener(this::onCloseClick);
        adapter = new CommonTabAdapter(context);

        List<CommonTabBean> datas = new ArrayList<>();
        datas.add(new CommonTabBean("线路1", false));
        datas.add(new CommonTabBean("线路2", false));

        binding.rvRoad.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRoad.setAdapter(adapter);
        adapter.setItems(datas);

        // With more than five lines the list is capped at 200 dp tall, so the RecyclerView scrolls
        // instead of growing the dialog.
        if (datas.size() > 5) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvRoad.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(context, 200.0F);
            binding.rvRoad.setLayoutParams(layoutParams);
        }

        // Read once here and captured by the click lambda. A negative stored value is clamped to
        // position 0 for the selection.
        int serverType = PreferenceUtil.getInt(context, "SERVER_TYPE", 0);
        adapter.setSelectedPosition(Math.max(serverType, 0));
        adapter.setOnItemClickListener(index -> switchLine(serverType, index));

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Tapping the already stored line does nothing. Any other index is saved and announced as 线路
     * plus index + 1, so index 1 shows 线路2, and then the dialog closes.
     */
    private void switchLine(int serverType, int index) {
        if (serverType == index) {
            return;
        }

        PreferenceUtil.putInt(context, "SERVER_TYPE", index);
        ToastUtils.showCentered(context, "切换到线路" + (index + 1));
        dismiss();

        // The 800 ms delay gives the toast time to appear before exitApp finishes every activity
        // in the task and ends the process with System.exit(0).
        new Handler().postDelayed(this::exitApp, 800);
    }

    private void exitApp() {
        ((Activity) context).finishAffinity();
        System.exit(0);
    }
}
