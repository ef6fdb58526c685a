/*
 * Shows a placeholder fragment whose one text view displays a fixed prefix followed by the integer
 * given to newInstance. That number reaches onViewCreated through the argument bundle under the
 * key "type".
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.common.ui.base.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @BindView(R.id.tv_text)
    TextView tvText;
    public static EmptyFragment newInstance(int type){
        EmptyFragment f = new EmptyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void setStatusBarInfo(int state, boolean immediate) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on newInstance having set the arguments; if the "type" key is absent, getInt
        // gives 0.
        tvText.setText("测试" + getArguments().getInt("type"));
    }
}
