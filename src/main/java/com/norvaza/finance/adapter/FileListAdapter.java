/*
 * Lists files in the item_k_line_list layout, showing each file's name and its size in whole
 * kilobytes; BaseListAdapter holds the data list and calls convert once per row.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseListAdapter<File> {

    @Override
    protected void convert(BaseViewHolder holder, File item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // Integer division truncates, so 2047 bytes shows "1 KB" and any file under 1024 bytes
        // shows "0 KB".
        holder.setText(R.id.tv_file_size, (item.length() / 1024) + " KB");

    }

    public FileListAdapter(Context context, List<File> data) {
        super(context, R.layout.item_k_line_list, data);
    }

    public File getFile(int position) {
        return data.get(position);
    }
}
