/*
 * Plays a five-second full-screen red packet presentation. It shows the amount from
 * TodayRedpackInfo, queues an SVGA animation, fades the price row in and out, and then closes
 * itself. Two AnimatorSet fields drive the timing and are ended when the window detaches. The
 * close icon ends the presentation early, while taps outside the dialog do not.
 */
package com.norvaza.finance.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.opensource.svgaplayer.SVGAImageView;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TodayRedpackInfo;
import com.norvaza.finance.utils.SvgaQueuePlayer;

import rx.functions.Action1;

public class RedPackDialog extends Dialog {

  private final Context context;
  /**
   * Read in onCreate, where its money and type are used without a null check.
   */
  private final TodayRedpackInfo redpackInfo;

  public RedPackDialog(@NonNull Context context, TodayRedpackInfo redpackInfo) {
    super(context);
    this.context = context;
    this.redpackInfo = redpackInfo;

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_red_pack);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    getWindow().setGravity(Gravity.CENTER);
    setCanceledOnTouchOutside(false);
    SVGAImageView svgaImageView = findViewById(R.id.svgaImage);
    TextView tvVipStatus = findViewById(R.id.tv_vip_status);
    TextView tvLogin = findViewById(R.id.tv_login);
    TextView tvPrice = findViewById(R.id.tv_price);
    ImageView ivClose = findViewById(R.id.iv_close);
    LinearLayout llPrice = findViewById(R.id.ll_price);
    tvPrice.setText(redpackInfo.getRedpackMoney());
    // Type 2 shows the VIP status line, and every other type shows the login line instead.
    if (redpackInfo.getType() == 2) {
      tvVipStatus.setVisibility(View.VISIBLE);
      tvLogin.setVisibility(View.GONE);
    } else {
      tvVipStatus.setVisibility(View.GONE);
      tvLogin.setVisibility(View.VISIBLE);
    }
    // Price row timeline: a fade-in from 760 to 1160 ms, then a hold at full opacity for 3280 ms,
    // ending at 4440 ms.
    ObjectAnimator animator = ObjectAnimator.ofFloat(llPrice, "alpha", 0.0f, 1.0f)
        .setDuration(400);
    ObjectAnimator animator2 = ObjectAnimator.ofFloat(llPrice, "alpha", 1.0f, 1.0f)
        .setDuration(3280);
    showAnimator.play(animator)
        .after(760)
        .before(animator2);
    showAnimator.start();
    // This separate set begins its fade-out at 4440 ms, when the hold ends, and finishes at 5000
    // ms.
    ObjectAnimator animator3 = ObjectAnimator.ofFloat(llPrice, "alpha", 1.0f, 0.0f)
        .setDuration(560);
    dismissAnimator.play(animator3)
        .after(4440);
    dismissAnimator.start();
    // Adding the listener after start still catches the end, which comes seconds later. The dialog
    // is not dismissed if its Activity is already finishing; with any other context it is
    // dismissed unconditionally.
    dismissAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (context instanceof Activity) {
          if (!((Activity) context).isFinishing()) {
            dismiss();
          }
        } else {
          dismiss();
        }
      }
    });
    SvgaQueuePlayer svgaQueuePlayer = new SvgaQueuePlayer(getContext(), svgaImageView);
    svgaQueuePlayer.enqueue("red_pack_5s");
    // RxView.clicks emits once per tap, and any tap closes the dialog at once, ahead of the timed
    // dismissal.
    RxView.clicks(ivClose).subscribe(new Action1<Void>() {
      @Override
      public void call(Void unused) {
        dismiss();
      }
    });
  }

  /**
   * Created with the instance, so both sets exist before onCreate configures and starts them.
   */
  AnimatorSet showAnimator = new AnimatorSet();
  AnimatorSet dismissAnimator = new AnimatorSet();

  @Override
  public void onDetachedFromWindow() {
    // Ending both sets on detach stops their pending delays; end() also jumps running animations
    // to their final values.
    if (showAnimator != null) {
      showAnimator.end();
    }
    if (dismissAnimator != null) {
      dismissAnimator.end();
    }
    super.onDetachedFromWindow();
  }
}
