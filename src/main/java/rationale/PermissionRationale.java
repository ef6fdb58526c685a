package rationale;

import android.content.Context;

import com.norvaza.finance.widget.PermissionDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Explains a permission request in the app's permission dialog before it is asked again:
 * confirm goes on with the request, cancel drops it.
 */
public class PermissionRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        PermissionDialog dialog = new PermissionDialog(context, null);
        dialog.setListener(new PermissionDialog.PermissionListener() {
            @Override
            public void onConfirm() {
                executor.execute();
            }

            @Override
            public void onCancel() {
                executor.cancel();
            }
        });
        dialog.show();
    }
}
