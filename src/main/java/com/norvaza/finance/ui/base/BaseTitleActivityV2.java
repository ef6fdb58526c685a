/*
 * Adds page analytics to titled activities: it reports resume and pause to MobclickAgent and,
 * while trackBrowse is true, times each visit as a BrowseInfo. Each onResume creates a fresh
 * BrowseInfo and starts it; onPause stamps it with the page source and id kept in the static
 * PageInfo and uploads it. The title bar's left image is wired to finish the activity.
 */
package com.norvaza.finance.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BaseTitleActivity;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.statistics.BrowseInfoUploader;
import com.norvaza.finance.statistics.PageInfo;
import com.norvaza.finance.statistics.bean.BrowseInfo;

public abstract class BaseTitleActivityV2<T extends BasePresenter> extends BaseTitleActivity<T> {

  protected BrowseInfo browseInfo;
  /**
   * Read in both onResume and onPause, so it should be set before the activity first resumes.
   */
  public boolean trackBrowse = true;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

    // leftImage comes from the superclass and is only used after super.onCreate has run.
    leftImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    if (trackBrowse) {
      PageInfo.start(this);
      browseInfo = new BrowseInfo();
      BrowseInfoUploader.start(NorvazaApplication.getInstance(), browseInfo);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
    if (trackBrowse) {
      // Guards a pause that follows no tracked resume, for example when trackBrowse was turned on
      // after the last onResume.
      if (browseInfo != null) {
        browseInfo.setPageSource(PageInfo.pageSource);
        browseInfo.setPageId(PageInfo.pageId);
        BrowseInfoUploader.upload(NorvazaApplication.getInstance(), browseInfo);
      }
    } else {
      // Untracked pages clear the shared page id so a later page does not report this one's id.
      PageInfo.pageId = "";
    }
  }
}
