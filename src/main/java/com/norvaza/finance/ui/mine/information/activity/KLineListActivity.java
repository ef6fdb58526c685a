/*
 * Lists binary data files kept under the app's private files directory and, when one is tapped,
 * decodes it and shows its contents in a dialog. The "fuquan" extra, read in initView, picks the
 * mode. With 0, initData walks yn_file/norm three directory levels deep and keeps one .dat file
 * per leaf directory. With any other value, it collects every entry of
 * yn_file/KLine/<dir>/_<fuquan>. On a tap, the file name is split into a prefix and a numeric
 * code: mode 0 maps the prefix to an indicator bean and prints the latest records as text, while
 * other modes convert the records into Kline objects for KlineInfoDialog.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FileListAdapter;
import com.norvaza.finance.databinding.ActivityKLineListBinding;
import com.norvaza.finance.dialog.KlineInfoDialog;
import com.norvaza.finance.dialog.SocketInfoDialog;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.security.bean.FillKlineEntity;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.norm.CYE;
import com.norvaza.security.bean.norm.CYR;
import com.norvaza.security.bean.norm.CYS;
import com.norvaza.security.bean.norm.DingDiKongJian;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.DuoKongJunCe;
import com.norvaza.security.bean.norm.HuoChouSanWei;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.LongFengYunTu;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QiangZheHengQiang;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.SanHuXian;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.WaiZiChiGu;
import com.norvaza.security.bean.norm.WuXianPu;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.utils.BinaryFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KLineListActivity extends DataBindingActivity<ActivityKLineListBinding> {

    /**
     * Created empty in initView and filled by initData, so initData depends on initView having run
     * first.
     */
    private FileListAdapter fileAdapter;
    private KlineInfoDialog klineDialog;
    /**
     * The stock code the current klineDialog was built for; each click compares the tapped file's
     * code against it to decide whether a new dialog is needed.
     */
    private String klineDialogCode;

    /**
     * Mode switch: 0 means indicator files; any other value is also used as the "_<fuquan>"
     * subdirectory suffix. 95 and 96 each get their own title, and every other non-zero value
     * shares a third title.
     */
    private int fuquan;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_k_line_list;
    }

    /**
     * The value is put under the "fuquan" key, which initView reads back with a default of 0.
     */
    public static void start(Context context, int fuquan) {
        Intent intent = new Intent(context, KLineListActivity.class);
        intent.putExtra("fuquan", fuquan);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();

        // Built fresh on each call, and replaceAll swaps the adapter's whole contents rather than
        // appending.
        List<File> fileList = new ArrayList<>();

        File filesDir = getFilesDir();
        if (fuquan == 0) {
            File filePath = new File(filesDir, "yn_file/norm");
            if (filePath.exists()) {
                boolean d = filePath.isDirectory();
            }

            // Matching ignores case in both the suffix and the file name, so ".DAT" files are
            // accepted too.
            String[] targetExts = {".dat"};
            File[] cookies = filePath.listFiles();
            // A missing or unreadable norm directory returns before replaceAll, leaving the
            // adapter with the empty list created in initView.
            if (cookies == null) return;

            for (File cookie : cookies) {
                if (!cookie.isDirectory()) continue;
                File[] level1Files = cookie.listFiles();
                if (level1Files == null) continue;
                for (File level2 : level1Files) {
                    if (!level2.isDirectory()) continue;
                    File[] subDirs = level2.listFiles();
                    if (subDirs == null) continue;
                    for (File level3 : subDirs) {
                        if (!level3.isDirectory()) continue;
                        List<File> files = listFilesWithSuffix(level3, targetExts);
                        // Only the first matching file of each leaf directory is listed.
                        // File.listFiles gives no ordering guarantee, so which file that is
                        // depends on the file system.
                        if (!files.isEmpty()) {
                            File firstFile = files.get(0);
                            if (firstFile != null) {
                                fileList.add(firstFile);
                            }
                        }
                    }
                }
            }

            fileAdapter.replaceAll(fileList);
            Log.e("==================", "fileList size: " + fileList.size());
        } else {
            File filePath = new File(filesDir, "yn_file/KLine");
            if (filePath.exists()) {
                boolean d = filePath.isDirectory();
            }

            // Unlike mode 0, a missing KLine directory still reaches replaceAll, which then clears
            // the list.
            File[] dirs = filePath.listFiles();
            if (dirs != null) {
                for (File dir : dirs) {
                    // Example: with fuquan 95 and an entry named A, this lists
                    // yn_file/KLine/A/_95. A plain-file entry or a missing subdirectory yields
                    // null and is skipped.
                    File[] files = new File(filesDir, "yn_file/KLine/" + dir.getName() + "/_" + fuquan).listFiles();
                    if (files != null) {
                        // Every entry is added with no suffix or directory filter.
                        fileList.addAll(Arrays.asList(files));
                    }
                }
            }
            fileAdapter.replaceAll(fileList);
        }
    }

    /**
     * Returns only regular files whose names end with one of the suffixes; an unreadable directory
     * gives an empty list instead of null.
     */
    private static List<File> listFilesWithSuffix(File dir, String[] suffixes) {
        List<File> result = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) return result;
        for (File f : files) {
            if (f.isFile() && matchesAnySuffix(f, suffixes)) {
                result.add(f);
            }
        }
        return result;
    }

    /**
     * Both sides are lowercased and null suffixes are ignored. For example, "ci_1.DAT" matches
     * ".dat".
     */
    private static boolean matchesAnySuffix(File file, String[] suffixes) {
        String name = file.getName().toLowerCase();
        for (String suffix : suffixes) {
            if (suffix == null) continue;
            if (name.endsWith(suffix.toLowerCase())) return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitlePaddingTop(binding.includedBinding.titleLayout);

        binding.includedBinding.ivBack.setOnClickListener(this::onBackClick);
        // Must be set before the title is chosen here and before initData reads it.
        fuquan = getIntent().getIntExtra("fuquan", 0);
        String title = fuquan == 0 ? "指标文件" :
                (fuquan == 95 ? "前复权文件" :
                        (fuquan == 96 ? "后复权文件" : "不复权文件"));
        binding.includedBinding.tvTitle.setText(title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        fileAdapter = new FileListAdapter(this, new ArrayList<>());
        binding.rvList.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Names must look like prefix_code.ext. For "ci_600000.dat", parts is ["ci",
                // "600000.dat"], parts2 is ["600000", "dat"], and code is "600000".
                File file = fileAdapter.getFile(position);
                String name2 = file.getName();
                String[] parts = name2.split("_");
                String[] parts2 = parts[1].split("\\.");
                String code = parts2[0];
                if (fuquan == 0) {
                    // Same value as parts[0]. A prefix that matches no case below shows nothing.
                    String name = name2.split("_")[0];
                    switch (name) {
                        case "ci":
                            showKLine(CIZhiBiao.class, file.getPath());
                            break;
                        case "bhln":
                            showKLine(BingHuoLiangNeng.class, file.getPath());
                            break;
                        case "shx":
                            showKLine(SanHuXian.class, file.getPath());
                            break;
                        case "dkjc":
                            showKLine(DuoKongJunCe.class, file.getPath());
                            break;
                        case "dxxl":
                            showKLine(DuanXianXunLong.class, file.getPath());
                            break;
                        case "hcsw":
                            showKLine(HuoChouSanWei.class, file.getPath());
                            break;
                        case "jddd":
                            showKLine(DingDiKongJian.class, file.getPath());
                            break;
                        case "jgnl":
                            showKLine(JiGouNengLiang.class, file.getPath());
                            break;
                        case "lfyt":
                            showKLine(LongFengYunTu.class, file.getPath());
                            break;
                        case "nxtj":
                            showKLine(NiuXiongTianJi.class, file.getPath());
                            break;
                        case "qscy":
                            showKLine(QuShiChangYing.class, file.getPath());
                            break;
                        case "qzhq":
                            showKLine(QiangZheHengQiang.class, file.getPath());
                            break;
                        case "scqr":
                            showKLine(CYR.class, file.getPath());
                            break;
                        case "scqs":
                            showKLine(CYE.class, file.getPath());
                            break;
                        case "scyk":
                            showKLine(CYS.class, file.getPath());
                            break;
                        case "slby":
                            showKLine(ShuangLongBoYi.class, file.getPath());
                            break;
                        case "zjdl":
                            showKLine(ZiJinDongLiang.class, file.getPath());
                            break;
                        case "zjsd":
                            showKLine(ZiJinShenDu.class, file.getPath());
                            break;
                        case "zlcm":
                            showKLine(ZhuLiChouMa.class, file.getPath());
                            break;
                        case "foreign":
                            showKLine(WaiZiChiGu.class, file.getPath());
                            break;
                        case "wxppe":
                            showKLine(WuXianPu.class, file.getPath());
                            break;
                    }
                } else {
                    // Records are read as FillKlineEntity structs; a null or empty result still
                    // opens the dialog, with an empty list.
                    List<FillKlineEntity> fillKlineEntities = BinaryFileUtils.readStructList(FillKlineEntity.class, file.getPath());
                    List<Kline> klineVOList = new ArrayList<>();
                    if (fillKlineEntities != null && !fillKlineEntities.isEmpty()) {
                        for (int i = 0; i < fillKlineEntities.size(); i++) {
                            Kline kline = new Kline();
                            // The code must be all digits because Integer.parseInt throws
                            // NumberFormatException otherwise.
                            kline.convert(Integer.parseInt(code), fillKlineEntities.get(i));
                            klineVOList.add(kline);
                        }
                    }
                    // The dialog is created once per stock code and reused for later clicks on the same code.
                    if (klineDialog == null || !code.equals(klineDialogCode)) {
                        klineDialog = new KlineInfoDialog(KLineListActivity.this, code);
                        klineDialogCode = code;
                    }
                    klineDialog.show();
                    // The list is replaced on every click, so a reused dialog shows the newly
                    // tapped file's records.
                    klineDialog.setKlines(klineVOList);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Long clicks are not consumed and trigger no action.
                return false;
            }
        });
    }

    // Shows the last 30 records of the file, newest first
    private <T> void showKLine(Class<T> cls, String path) {
        // The bean class tells the reader how to decode records into mList; a null result leaves
        // the screen unchanged.
        HttpEntity keyValueEntity = BinaryFileUtils.readHttpEntity(cls, path);
        if (keyValueEntity == null) return;
        HttpEntity keyValueEntity2 = keyValueEntity;
        List list = keyValueEntity2.mList;
        int size = list.size();
        // Example: with 50 records, subList(20, 50) keeps the last 30; with 30 or fewer, the whole
        // list is used.
        if (size > 30) {
            list = list.subList(size - 30, size);
        }
        // Because subList is a view and Collections.reverse works in place, this also reorders
        // those elements inside keyValueEntity.mList.
        Collections.reverse(list);
        // The list's toString output is the text shown.
        showInfoDialog(list.toString());
    }

    /**
     * Created on first use and reused for every later indicator file.
     */
    private SocketInfoDialog infoDialog;
    private void showInfoDialog(String text) {
        if (infoDialog == null) {
            infoDialog = new SocketInfoDialog(context);
        }
        // Shown only if it is not already visible, and its text is replaced on each call.
        if (!infoDialog.isShowing()) {
            infoDialog.show();
        }
        infoDialog.setSocketInfo(text);
    }

}
