package com.norvaza.finance.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvaza.finance.AppConstants;

/**
 * Protocol pages of the inner-model purchase, shown through {@link WebViewActivity}. The "flag"
 * extra picks the page: 2 and 4 are the risk disclosure, 3 and 5 the service agreement. The ids
 * the callers pass ("referenceId", "productId", "priceId") are kept on the intent; the shared
 * agreement pages take none of them.
 */
public class InnerProtocolWebActivity extends WebViewActivity {

    public static void launch(Context context, int flag, int productId) {
        launch(context, flag, productId, -1);
    }

    public static void launch(Context context, int flag, int productId, int priceId) {
        Intent intent = new Intent(context, InnerProtocolWebActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("productId", productId);
        intent.putExtra("priceId", priceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        int flag = intent.getIntExtra("flag", 0);
        if (flag == 2 || flag == 4) {
            intent.putExtra("title", "风险揭示书");
            intent.putExtra("url", AppConstants.RISK_TIP_URL);
        } else {
            // Flags 3 and 5: the service agreement, the app's protocol page.
            intent.putExtra("title", "服务协议");
            intent.putExtra("url", AppConstants.PROTOCOL_URL);
        }
        super.onCreate(savedInstanceState);
    }
}
