/*
 * Adds a small floating label to an activity showing "[服务" plus the first three characters of
 * DataClient.serverHost. Each call inflates and adds another view on top of the content.
 */
package com.norvaza.finance.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.security.DataClient;

public class ServiceIpFloatUtils {

    //展示服务器地址前缀
    public static void showServiceIp(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.float_view_service, null);

        TextView ip = (TextView) v.findViewById(R.id.tv_ip);
        // substring(0, 3) throws if serverHost is shorter than three characters.
        ip.setText("[服务" + DataClient.serverHost.substring(0, 3) + "]");
        activity.addContentView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
